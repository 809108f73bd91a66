/*
 * Gives typed access to the exit dialog layout: a MaterialCardView root that holds two extended
 * floating action buttons and a header text. inflate creates the view tree and hands it to bind.
 * bind looks up the two buttons and then the header by id, in that order, and reuses the root
 * itself as materialCardView. If any lookup returns null, binding stops there and a
 * NullPointerException names the missing id, so callers never receive a partly filled object.
 */
package com.mirabex.choicebazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mirabex.choicebazar.R;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ExtendedFloatingActionButton extDialogBtnExit;

  @NonNull
  public final ExtendedFloatingActionButton extDialogBtnShop;

  /**
   * This is the same view as rootView, exposed as a public field, whereas rootView itself is
   * reachable only through getRoot.
   */
  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView signInHeader;

  private ExitDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull ExtendedFloatingActionButton extDialogBtnExit,
      @NonNull ExtendedFloatingActionButton extDialogBtnShop,
      @NonNull MaterialCardView materialCardView, @NonNull TextView signInHeader) {
    this.rootView = rootView;
    this.extDialogBtnExit = extDialogBtnExit;
    this.extDialogBtnShop = extDialogBtnShop;
    this.materialCardView = materialCardView;
    this.signInHeader = signInHeader;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.extDialogBtnExit;
      ExtendedFloatingActionButton extDialogBtnExit = rootView.findViewById(id);
      if (extDialogBtnExit == null) {
        break missingId;
      }

      id = R.id.extDialogBtnShop;
      ExtendedFloatingActionButton extDialogBtnShop = rootView.findViewById(id);
      if (extDialogBtnShop == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot trigger the missing-id path; the cast
      // fails if the root is not a MaterialCardView.
      MaterialCardView materialCardView = (MaterialCardView) rootView;

      id = R.id.signInHeader;
      TextView signInHeader = rootView.findViewById(id);
      if (signInHeader == null) {
        break missingId;
      }

      return new ExitDialogBinding((MaterialCardView) rootView, extDialogBtnExit, extDialogBtnShop,
          materialCardView, signInHeader);
    }
    // For example, if extDialogBtnShop is absent, id still equals R.id.extDialogBtnShop here, and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
