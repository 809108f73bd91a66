/*
 * Binds the dashboard card layout, whose root is a MaterialCardView, to typed fields for its title
 * text and image. The inflate overloads inflate the layout and pass the root to bind, which finds
 * both children by id and builds the binding. A caller that already holds an inflated view can
 * call bind alone. A missing child stops binding with a NullPointerException carrying the resource
 * name of that id.
 */
package com.mirabex.choicebazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.mirabex.choicebazar.R;

public final class CardviewDashboardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardViewDashboard;

  @NonNull
  public final TextView dashTitle;

  @NonNull
  public final ImageView ivDashImage;

  private CardviewDashboardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewDashboard, @NonNull TextView dashTitle,
      @NonNull ImageView ivDashImage) {
    this.rootView = rootView;
    this.cardViewDashboard = cardViewDashboard;
    this.dashTitle = dashTitle;
    this.ivDashImage = ivDashImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardview_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewDashboardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The root itself serves as cardViewDashboard; the cast fails with ClassCastException if the
      // given view is not a MaterialCardView.
      MaterialCardView cardViewDashboard = (MaterialCardView) rootView;

      id = R.id.dash_title;
      TextView dashTitle = rootView.findViewById(id);
      if (dashTitle == null) {
        break missingId;
      }

      id = R.id.iv_dash_image;
      ImageView ivDashImage = rootView.findViewById(id);
      if (ivDashImage == null) {
        break missingId;
      }

      return new CardviewDashboardBinding((MaterialCardView) rootView, cardViewDashboard, dashTitle,
          ivDashImage);
    }
    // Reached only through a break, so id is the first lookup that returned null; for a missing
    // title the message ends with the name of dash_title in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
