/*
 * Holds typed references to the views of the activity_home layout, whose root is a DrawerLayout,
 * so an activity can reach them without its own findViewById calls. inflate builds the layout and
 * hands its root to bind. bind looks up each required view by id and either returns a filled
 * binding or throws, naming the first view it could not find. The root also serves as
 * homeDrawerLayout, so both fields point at the same object.
 */
package com.mirabex.choicebazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.mirabex.choicebazar.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same DrawerLayout object as homeDrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MaterialCardView cardRetry;

  @NonNull
  public final DrawerLayout homeDrawerLayout;

  @NonNull
  public final ConstraintLayout homeLyThree;

  @NonNull
  public final ConstraintLayout homeLyTwo;

  @NonNull
  public final Toolbar homeToolbar;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayout noInternet;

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
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which has checked every looked-up view for null
   * before calling this.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull MaterialCardView cardRetry,
      @NonNull DrawerLayout homeDrawerLayout, @NonNull ConstraintLayout homeLyThree,
      @NonNull ConstraintLayout homeLyTwo, @NonNull Toolbar homeToolbar,
      @NonNull NavigationView navView, @NonNull LinearLayout noInternet,
      @NonNull RelativeLayout progressBar, @NonNull ImageView retryImage,
      @NonNull TextView retryText, @NonNull SpinKitView spinKit, @NonNull SwipeRefreshLayout swipe,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.cardRetry = cardRetry;
    this.homeDrawerLayout = homeDrawerLayout;
    this.homeLyThree = homeLyThree;
    this.homeLyTwo = homeLyTwo;
    this.homeToolbar = homeToolbar;
    this.navView = navView;
    this.noInternet = noInternet;
    this.progressBar = progressBar;
    this.retryImage = retryImage;
    this.retryText = retryText;
    this.spinKit = spinKit;
    this.swipe = swipe;
    this.webView = webView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so parent only supplies layout params and the root is
    // added by hand only when asked. Passing true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so when a view is missing, break leaves the block with id holding
    // the view that failed. The lookups run in field order and stop at the first missing one.
    missingId: {
      id = R.id.card_retry;
      MaterialCardView cardRetry = rootView.findViewById(id);
      if (cardRetry == null) {
        break missingId;
      }

      // No lookup is done here because the root itself is the drawer. The cast throws
      // ClassCastException if the layout's root is some other view type.
      DrawerLayout homeDrawerLayout = (DrawerLayout) rootView;

      id = R.id.homeLyThree;
      ConstraintLayout homeLyThree = rootView.findViewById(id);
      if (homeLyThree == null) {
        break missingId;
      }

      id = R.id.homeLyTwo;
      ConstraintLayout homeLyTwo = rootView.findViewById(id);
      if (homeLyTwo == null) {
        break missingId;
      }

      id = R.id.homeToolbar;
      Toolbar homeToolbar = rootView.findViewById(id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.no_internet;
      LinearLayout noInternet = rootView.findViewById(id);
      if (noInternet == null) {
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

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found their view.
      return new ActivityHomeBinding((DrawerLayout) rootView, cardRetry, homeDrawerLayout,
          homeLyThree, homeLyTwo, homeToolbar, navView, noInternet, progressBar, retryImage,
          retryText, spinKit, swipe, webView);
    }
    // Gives the full name, e.g. "com.mirabex.choicebazar:id/webView", for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
