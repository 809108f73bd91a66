/*
 * Wraps the right fragment layout, a FrameLayout root with no bound children, so getRoot is the
 * only thing callers get.
 */
package com.mirabex.choicebazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirabex.choicebazar.R;

public final class FragmentRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentRightBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation; adding the view is
    // left to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRightBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so any FrameLayout passes; a different view type throws
    // ClassCastException here.
    return new FragmentRightBinding((FrameLayout) rootView);
  }
}
