/*
 * Wraps the background layout, whose root is a LinearLayout, and exposes its message text, banner
 * card and image as typed fields. Both inflate methods end in bind, and a caller that already has
 * an inflated view can call bind directly. bind finds each child by id once, so later code reads
 * fields instead of searching the tree again. If a child is missing, binding stops with a
 * NullPointerException that names that id, so a binding object exists only when every field is
 * set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mirabex.choicebazar.R;

public final class BackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backMsg;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final CardView dashBannerCard;

  @NonNull
  public final ImageView ivDashImage;

  private BackgroundBinding(@NonNull LinearLayout rootView, @NonNull TextView backMsg,
      @NonNull LinearLayout background, @NonNull CardView dashBannerCard,
      @NonNull ImageView ivDashImage) {
    this.rootView = rootView;
    this.backMsg = backMsg;
    this.background = background;
    this.dashBannerCard = dashBannerCard;
    this.ivDashImage = ivDashImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, so the parent only supplies layout parameters;
    // attaching happens below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.back_msg;
      TextView backMsg = rootView.findViewById(id);
      if (backMsg == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind receives a view that is not a LinearLayout,
      // even after the lookup above succeeded.
      LinearLayout background = (LinearLayout) rootView;

      id = R.id.dash_banner_card;
      CardView dashBannerCard = rootView.findViewById(id);
      if (dashBannerCard == null) {
        break missingId;
      }

      id = R.id.iv_dash_image;
      ImageView ivDashImage = rootView.findViewById(id);
      if (ivDashImage == null) {
        break missingId;
      }

      return new BackgroundBinding((LinearLayout) rootView, backMsg, background, dashBannerCard,
          ivDashImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
