/*
 * Binds the header layout, a LinearLayout root with an image and two text views, to final fields.
 * inflate creates the tree and calls bind, which finds the image, then the email text, then the
 * name text by id. It constructs the binding only when all three exist. The first one that is
 * absent ends the search and is reported by resource name in a NullPointerException.
 */
package com.mirabex.choicebazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirabex.choicebazar.R;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDashImage;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  private HeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDashImage,
      @NonNull TextView tvEmail, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDashImage = ivDashImage;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root keeps no container layout parameters and must
    // be added to a parent by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_dash_image;
      ImageView ivDashImage = rootView.findViewById(id);
      if (ivDashImage == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a view that is not a LinearLayout passes every id
      // check and fails only here, with ClassCastException.
      return new HeaderBinding((LinearLayout) rootView, ivDashImage, tvEmail, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
