/*
 * Binds the slider item layout, a MaterialCardView root that contains a shop-now button and an
 * image. Either inflate overload inflates the layout and hands the root to bind. bind looks up the
 * button, takes the root as sliderCardView, then looks up the image. When a lookup returns null,
 * control leaves the labelled block and a NullPointerException reports that id's resource name;
 * otherwise one binding object holds all the views for later use.
 */
package com.mirabex.choicebazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mirabex.choicebazar.R;

public final class SliderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ExtendedFloatingActionButton sliderBtnShopNow;

  /**
   * The same object as rootView, set by casting the root rather than by an id lookup.
   */
  @NonNull
  public final MaterialCardView sliderCardView;

  @NonNull
  public final ImageView sliderImage;

  private SliderBinding(@NonNull MaterialCardView rootView,
      @NonNull ExtendedFloatingActionButton sliderBtnShopNow,
      @NonNull MaterialCardView sliderCardView, @NonNull ImageView sliderImage) {
    this.rootView = rootView;
    this.sliderBtnShopNow = sliderBtnShopNow;
    this.sliderCardView = sliderCardView;
    this.sliderImage = sliderImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.slider, parent, false);
    // The root is added here, after inflating with attachment off, so inflate returns the root
    // itself rather than parent; parent must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.sliderBtnShopNow;
      ExtendedFloatingActionButton sliderBtnShopNow = rootView.findViewById(id);
      if (sliderBtnShopNow == null) {
        break missingId;
      }

      MaterialCardView sliderCardView = (MaterialCardView) rootView;

      id = R.id.sliderImage;
      ImageView sliderImage = rootView.findViewById(id);
      if (sliderImage == null) {
        break missingId;
      }

      return new SliderBinding((MaterialCardView) rootView, sliderBtnShopNow, sliderCardView,
          sliderImage);
    }
    // If sliderImage is missing, id still holds R.id.sliderImage, so the message reads "Missing
    // required view with ID: " followed by a name ending in id/sliderImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
