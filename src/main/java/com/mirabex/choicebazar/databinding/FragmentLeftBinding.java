/*
 * Wraps the left fragment layout, a FrameLayout with no bound children, so the binding holds only
 * its root.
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

public final class FragmentLeftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentLeftBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off; the flag below decides whether the root is then added to
    // parent.
    View root = inflater.inflate(R.layout.fragment_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeftBinding bind(@NonNull View rootView) {
    // Fails early with a message naming the argument, since the root is the only thing checked; a
    // non-null view that is not a FrameLayout fails at the cast below with ClassCastException
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentLeftBinding((FrameLayout) rootView);
  }
}
