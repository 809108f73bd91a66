/*
 * Binds the middle fragment layout, whose root is a NestedScrollView, to typed fields for its
 * banners, texts, recycler views, pager, refresh layout, web view, spinner, and the views named
 * for retry, no-internet and progress. inflate creates the tree and calls bind. bind finds each
 * child by id in a fixed order and builds one binding that holds them all. The first lookup that
 * returns null stops the search, and a NullPointerException names that id's resource, so a binding
 * is returned only when every child exists. Callers then read the final fields instead of
 * searching the tree again.
 */
package com.mirabex.choicebazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.card.MaterialCardView;
import com.mirabex.choicebazar.R;
import com.mirabex.choicebazar.TouchyWebView;

public final class FragmentMiddleBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView cardRetry;

  @NonNull
  public final ConstraintLayout homeLyThree;

  @NonNull
  public final ImageView middleBanner1;

  @NonNull
  public final ImageView middleBanner2;

  @NonNull
  public final TextView middleCategoryText;

  @NonNull
  public final TextView middleRecentProductText;

  @NonNull
  public final RecyclerView middleRecyclerView1;

  @NonNull
  public final RecyclerView middleRecyclerView2;

  @NonNull
  public final TextView middleShopByBrandText;

  @NonNull
  public final ImageView middleSwipe;

  @NonNull
  public final ViewPager2 middleViewPager;

  /**
   * Holds the root itself, the same object that getRoot returns, because bind casts rootView
   * instead of looking it up by id.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noInternet;

  @NonNull
  public final LinearLayout onBoardDotLinearLayout1;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final ImageView retryImage;

  @NonNull
  public final TextView retryText;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TouchyWebView webView;

  /**
   * Receives every view already resolved by bind; the constructor is private, so instances come
   * only from bind.
   */
  private FragmentMiddleBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView cardRetry, @NonNull ConstraintLayout homeLyThree,
      @NonNull ImageView middleBanner1, @NonNull ImageView middleBanner2,
      @NonNull TextView middleCategoryText, @NonNull TextView middleRecentProductText,
      @NonNull RecyclerView middleRecyclerView1, @NonNull RecyclerView middleRecyclerView2,
      @NonNull TextView middleShopByBrandText, @NonNull ImageView middleSwipe,
      @NonNull ViewPager2 middleViewPager, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout noInternet, @NonNull LinearLayout onBoardDotLinearLayout1,
      @NonNull RelativeLayout progressBar, @NonNull ImageView retryImage,
      @NonNull TextView retryText, @NonNull SpinKitView spinKit, @NonNull SwipeRefreshLayout swipe,
      @NonNull TouchyWebView webView) {
    this.rootView = rootView;
    this.cardRetry = cardRetry;
    this.homeLyThree = homeLyThree;
    this.middleBanner1 = middleBanner1;
    this.middleBanner2 = middleBanner2;
    this.middleCategoryText = middleCategoryText;
    this.middleRecentProductText = middleRecentProductText;
    this.middleRecyclerView1 = middleRecyclerView1;
    this.middleRecyclerView2 = middleRecyclerView2;
    this.middleShopByBrandText = middleShopByBrandText;
    this.middleSwipe = middleSwipe;
    this.middleViewPager = middleViewPager;
    this.nestedScrollView = nestedScrollView;
    this.noInternet = noInternet;
    this.onBoardDotLinearLayout1 = onBoardDotLinearLayout1;
    this.progressBar = progressBar;
    this.retryImage = retryImage;
    this.retryText = retryText;
    this.spinKit = spinKit;
    this.swipe = swipe;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than parent,
    // which is what bind needs; parent still lends its layout parameters.
    View root = inflater.inflate(R.layout.fragment_middle, parent, false);
    if (attachToParent) {
      // parent.addView runs only when requested, and it throws NullPointerException if parent is
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiddleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The label and the String declared after this block share a name but not a namespace, so the
    // later local variable does not clash with the label.
    missingId: {
      id = R.id.cardRetry;
      // findViewById returns a generic View subtype, so a view of another class under this id
      // throws ClassCastException at this assignment rather than taking the missing-id path.
      MaterialCardView cardRetry = rootView.findViewById(id);
      if (cardRetry == null) {
        break missingId;
      }

      id = R.id.homeLyThree;
      ConstraintLayout homeLyThree = rootView.findViewById(id);
      if (homeLyThree == null) {
        break missingId;
      }

      id = R.id.middleBanner1;
      ImageView middleBanner1 = rootView.findViewById(id);
      if (middleBanner1 == null) {
        break missingId;
      }

      id = R.id.middleBanner2;
      ImageView middleBanner2 = rootView.findViewById(id);
      if (middleBanner2 == null) {
        break missingId;
      }

      id = R.id.middleCategoryText;
      TextView middleCategoryText = rootView.findViewById(id);
      if (middleCategoryText == null) {
        break missingId;
      }

      id = R.id.middleRecentProductText;
      TextView middleRecentProductText = rootView.findViewById(id);
      if (middleRecentProductText == null) {
        break missingId;
      }

      id = R.id.middleRecyclerView1;
      RecyclerView middleRecyclerView1 = rootView.findViewById(id);
      if (middleRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.middleRecyclerView2;
      RecyclerView middleRecyclerView2 = rootView.findViewById(id);
      if (middleRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.middleShopByBrandText;
      TextView middleShopByBrandText = rootView.findViewById(id);
      if (middleShopByBrandText == null) {
        break missingId;
      }

      id = R.id.middleSwipe;
      ImageView middleSwipe = rootView.findViewById(id);
      if (middleSwipe == null) {
        break missingId;
      }

      id = R.id.middleViewPager;
      ViewPager2 middleViewPager = rootView.findViewById(id);
      if (middleViewPager == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot cause the missing-id path; a root that
      // is not a NestedScrollView throws ClassCastException here.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      // Lookups continue in the order written, so when several views are missing, only the
      // earliest is reported, such as no_internet before spin_kit.
      id = R.id.no_internet;
      LinearLayout noInternet = rootView.findViewById(id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.onBoardDotLinearLayout1;
      LinearLayout onBoardDotLinearLayout1 = rootView.findViewById(id);
      if (onBoardDotLinearLayout1 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RelativeLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry_image;
      ImageView retryImage = rootView.findViewById(id);
      if (retryImage == null) {
        break missingId;
      }

      id = R.id.retry_text;
      TextView retryText = rootView.findViewById(id);
      if (retryText == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      // The web view is the last lookup, so reaching the return below means every earlier lookup
      // succeeded.
      id = R.id.webView;
      TouchyWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView for getRoot and once as the nestedScrollView
      // field, so both refer to the same object.
      return new FragmentMiddleBinding((NestedScrollView) rootView, cardRetry, homeLyThree,
          middleBanner1, middleBanner2, middleCategoryText, middleRecentProductText,
          middleRecyclerView1, middleRecyclerView2, middleShopByBrandText, middleSwipe,
          middleViewPager, nestedScrollView, noInternet, onBoardDotLinearLayout1, progressBar,
          retryImage, retryText, spinKit, swipe, webView);
    }
    // For example, if middleBanner2 is absent, the search breaks right after middleBanner1
    // succeeded; id still equals R.id.middleBanner2, and getResourceName supplies its
    // package:id/middleBanner2 style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
