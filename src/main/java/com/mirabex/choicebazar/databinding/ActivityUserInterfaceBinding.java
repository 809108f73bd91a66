/*
 * Binds the activity_user_interface layout, whose root is a DrawerLayout, to typed fields for its
 * bottom navigation, drawer menu, search box, buttons and fragment container. inflate builds the
 * views and calls bind. bind checks each required id in turn and returns a binding only when all
 * are present; otherwise it throws with the name of the first missing view. homeDrawerLayout and
 * the private root are the same object.
 */
package com.mirabex.choicebazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.mirabex.choicebazar.R;

public final class ActivityUserInterfaceBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView homeBottomNav;

  @NonNull
  public final DrawerLayout homeDrawerLayout;

  @NonNull
  public final ConstraintLayout homeLyThree;

  @NonNull
  public final NavigationView navView;

  /**
   * Typed LinearLayout. bind assigns the lookup result to this type, so a view of another class
   * under R.id.relativeLayout throws ClassCastException there.
   */
  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final ImageView userDashboardNavIcon;

  @NonNull
  public final ImageView userInterfaceBtnCart;

  @NonNull
  public final ImageView userInterfaceBtnSearch;

  @NonNull
  public final FrameLayout userInterfaceFragmentContainer;

  @NonNull
  public final TextInputEditText userInterfaceSearchText;

  /**
   * Private, so every instance comes through bind with every field set to a view that was found.
   */
  private ActivityUserInterfaceBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView homeBottomNav, @NonNull DrawerLayout homeDrawerLayout,
      @NonNull ConstraintLayout homeLyThree, @NonNull NavigationView navView,
      @NonNull LinearLayout relativeLayout, @NonNull ImageView userDashboardNavIcon,
      @NonNull ImageView userInterfaceBtnCart, @NonNull ImageView userInterfaceBtnSearch,
      @NonNull FrameLayout userInterfaceFragmentContainer,
      @NonNull TextInputEditText userInterfaceSearchText) {
    this.rootView = rootView;
    this.homeBottomNav = homeBottomNav;
    this.homeDrawerLayout = homeDrawerLayout;
    this.homeLyThree = homeLyThree;
    this.navView = navView;
    this.relativeLayout = relativeLayout;
    this.userDashboardNavIcon = userDashboardNavIcon;
    this.userInterfaceBtnCart = userInterfaceBtnCart;
    this.userInterfaceBtnSearch = userInterfaceBtnSearch;
    this.userInterfaceFragmentContainer = userInterfaceFragmentContainer;
    this.userInterfaceSearchText = userInterfaceSearchText;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root starts without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the addView below runs at most once. Passing true
    // with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_interface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInterfaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing view. The search
    // stops at the first gap, so later missing views are not reported in the same call.
    missingId: {
      id = R.id.homeBottomNav;
      BottomNavigationView homeBottomNav = rootView.findViewById(id);
      if (homeBottomNav == null) {
        break missingId;
      }

      // Taken from the root by a cast, not looked up. ClassCastException follows if the root is
      // not a DrawerLayout.
      DrawerLayout homeDrawerLayout = (DrawerLayout) rootView;

      id = R.id.homeLyThree;
      ConstraintLayout homeLyThree = rootView.findViewById(id);
      if (homeLyThree == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      LinearLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.userDashboardNavIcon;
      ImageView userDashboardNavIcon = rootView.findViewById(id);
      if (userDashboardNavIcon == null) {
        break missingId;
      }

      id = R.id.userInterfaceBtnCart;
      ImageView userInterfaceBtnCart = rootView.findViewById(id);
      if (userInterfaceBtnCart == null) {
        break missingId;
      }

      id = R.id.userInterfaceBtnSearch;
      ImageView userInterfaceBtnSearch = rootView.findViewById(id);
      if (userInterfaceBtnSearch == null) {
        break missingId;
      }

      id = R.id.userInterfaceFragmentContainer;
      FrameLayout userInterfaceFragmentContainer = rootView.findViewById(id);
      if (userInterfaceFragmentContainer == null) {
        break missingId;
      }

      id = R.id.userInterfaceSearchText;
      TextInputEditText userInterfaceSearchText = rootView.findViewById(id);
      if (userInterfaceSearchText == null) {
        break missingId;
      }

      // Reached only once all nine looked-up views exist.
      return new ActivityUserInterfaceBinding((DrawerLayout) rootView, homeBottomNav,
          homeDrawerLayout, homeLyThree, navView, relativeLayout, userDashboardNavIcon,
          userInterfaceBtnCart, userInterfaceBtnSearch, userInterfaceFragmentContainer,
          userInterfaceSearchText);
    }
    // Turns the failing id into a readable name such as
    // "com.mirabex.choicebazar:id/homeBottomNav".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a binding with absent views is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
