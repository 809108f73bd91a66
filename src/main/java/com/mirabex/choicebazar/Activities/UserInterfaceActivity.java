/*
 * Builds the store's dashboard screen and turns each tap into a launch of HomeActivity with a web
 * address in the "url" extra. Taps come from the drawer menu, the bottom bar, the search field,
 * the cart button and the drawer header email. Fields set in onCreate (the view binding, the
 * context and activity references, and the middle fragment) are used later by the listeners and by
 * onBackPressed, so onCreate must run first. Opening the drawer shrinks and shifts the main
 * content. Back scrolls the middle fragment to its top first, and only a later press shows the
 * help dialog.
 */
package com.mirabex.choicebazar.Activities;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.mirabex.choicebazar.Fragments.MiddleFragment;
import com.mirabex.choicebazar.Help.Help;
import com.mirabex.choicebazar.HomeActivity;
import com.mirabex.choicebazar.R;
import com.mirabex.choicebazar.databinding.ActivityUserInterfaceBinding;

/**
 * Implements both navigation listener interfaces so the drawer and the bottom bar feed the same
 * onNavigationItemSelected, which tells the two sources apart only by menu item id.
 */
public class UserInterfaceActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Generated view binding, inflated at the start of onCreate; every view lookup and listener
     * below goes through it, so it must be set before any of them run.
     */
    ActivityUserInterfaceBinding binding;
    /**
     * Scale of the content when the drawer is fully open: at slideOffset 1 the content is drawn at
     * 70 percent of its size.
     */
    static final float END_SCALE = 0.7f;
    /**
     * Both context and activity are assigned this same activity in onCreate, before any listener
     * that reads them can fire.
     */
    Context context;
    Activity activity;
    AlertDialog.Builder builder;
    Animation topAnim, bottomAnim, leftAnim, rightAnim;
    /**
     * Only middle is assigned in this class; onBackPressed reads its view, so it must be the
     * fragment placed in the container.
     */
    Fragment left, middle, right;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating through the binding and passing its root to setContentView ties every binding
        // field to the views actually on screen.
        binding = ActivityUserInterfaceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        context = this;

        //Setting window colors
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            // setStatusBarColor exists only from API 21, which is why it sits behind the version
            // check.
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.primary1));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            // Same API 21 guard, here for the bottom system navigation bar colour.
            window.setNavigationBarColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, available from API 23, asks for dark status bar
            // icons so they stay visible over a light background.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        //Dialog builder
        builder = new AlertDialog.Builder(this);

        //Bottom nav
        binding.homeBottomNav.setItemIconTintList(null);
        // The listener is attached before the default selection below, so that selection already
        // passes through onNavigationItemSelected.
        binding.homeBottomNav.setOnNavigationItemSelectedListener(UserInterfaceActivity.this);

        //Animation
        topAnim = AnimationUtils.loadAnimation(this, R.anim.top_animation);
        bottomAnim = AnimationUtils.loadAnimation(this, R.anim.bottom_animation);
        leftAnim = AnimationUtils.loadAnimation(this, R.anim.left_animation);
        rightAnim = AnimationUtils.loadAnimation(this, R.anim.right_animation);


        // Index 0 is the first header view of the drawer; the email text view is looked up inside
        // it rather than in the activity layout.
        View header = binding.navView.getHeaderView(0);
        TextView textView = header.findViewById(R.id.tvEmail);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Hands a mailto address to whichever app handles ACTION_VIEW for it, then applies
                // the slide animation to that launch.
                intent.setData(Uri.parse("mailto:info@store.example"));
                context.startActivity(intent);
                activity.overridePendingTransition(R.anim.slideout, R.anim.slidein);
            }
        });

        //Default Bottom nav selection
        binding.homeBottomNav.setSelectedItemId(R.id.bottomNabDashboard);

        //Showing original nav icon colors
        binding.navView.setItemIconTintList(null);

        //Click on Nav icon
        binding.userDashboardNavIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the left drawer when it is closed and closes it when it is open.
                if (!binding.homeDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.homeDrawerLayout.openDrawer(GravityCompat.START);
                } else {
                    binding.homeDrawerLayout.closeDrawer(GravityCompat.START);
                }
            }
        });

        //Search button action
        binding.userInterfaceBtnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Getting the search text
                String s = binding.userInterfaceSearchText.getText().toString().trim().toLowerCase();

                //Validating search text
                if (s.isEmpty()) {
                    return;
                }
                //Encoding the search text for the query, spaces become '+'
                String url = "https://www.store.example/?s=" + Uri.encode(s, " ").replace(" ", "+") + "&post_type=product&product_cat=0";

                //Intent to home activity
                Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
                intent.putExtra("url", url);
                // From API 21 the tapped button is paired with the transition name
                // "cardView_dashboard" for a shared-element transition; the started activity needs
                // a view with that same name for the element to animate across.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Pair[] pairs = new Pair[1];
                    View search = activity.findViewById(R.id.userInterfaceBtnSearch);
                    pairs[0] = new Pair<View, String>(search, "cardView_dashboard");
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                    startActivity(intent, options.toBundle());
                } else {
                    startActivity(intent);
                    // overridePendingTransition takes effect only when called right after
                    // startActivity, so these two lines must stay in this order.
                    overridePendingTransition(R.anim.slideout, R.anim.slidein);
                }
            }
        });

        //Cart button action
        binding.userInterfaceBtnCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Intent to home activity

                Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
                intent.putExtra("url", "https://www.store.example/cart/");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Pair[] pairs = new Pair[1];
                    View sharedView = activity.findViewById(R.id.userInterfaceBtnCart);
                    pairs[0] = new Pair<View, String>(sharedView, "cardView_dashboard");
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                    startActivity(intent, options.toBundle());
                } else {
                    startActivity(intent);
                    overridePendingTransition(R.anim.slideout, R.anim.slidein);
                }
            }
        });


        //Search input text
        binding.userInterfaceSearchText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //Hiding keyboard
                if (!hasFocus) {
                    // Fires whenever the field loses focus, including when dispatchTouchEvent
                    // clears its focus after a tap outside it.
                    hideKeyboard(v);
                }
            }
        });

        //Middle layout
        middle = new MiddleFragment(activity,this);
        // replace removes whatever fragment the container already holds, so after a recreation the
        // container again holds a fresh MiddleFragment, the one onBackPressed reads.
        getSupportFragmentManager().beginTransaction().replace(binding.userInterfaceFragmentContainer.getId(), middle).commit();

        //Animation nav drawer
        animationNavDrawer();
    }

    //Hide keyboard method
    public void hideKeyboard(View view) {
        // The flag value 0 asks for a plain hide; the view's window token tells the input method
        // which window's keyboard to close.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    //Hide keyboard when touching outside the focused text field
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checking only ACTION_DOWN makes the outside-tap test run once per gesture, not for every
        // move or up event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                // Compares the raw touch coordinates with the focused field's visible rectangle; a
                // touch inside the field leaves focus and the keyboard as they are.
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    // Clearing focus also triggers the search field's focus listener, so the
                    // keyboard hide is requested there as well as on the next lines.
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the touch that closed the keyboard still reaches the
        // view under the finger.
        return super.dispatchTouchEvent(ev);
    }

    //Animation nav drawer
    private void animationNavDrawer() {
        //Nav Drawer
        binding.navView.bringToFront();
        binding.navView.setNavigationItemSelectedListener(this);
        binding.homeDrawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // slideOffset runs from 0 (closed) to 1 (open). With END_SCALE 0.7 and offset 0.5,
                // diffScaledOffset is 0.5 × 0.3 = 0.15 and the content scale is 0.85; fully open
                // it reaches 0.7.
                float diffScaledOffset = slideOffset * (1 - END_SCALE);
                float offsetScale = 1 - diffScaledOffset;
                binding.homeLyThree.setScaleX(offsetScale);
                binding.homeLyThree.setScaleY(offsetScale);

                //Translating the screen on x axis after being scaled
                final float xOffset = (drawerView.getWidth() * slideOffset);
                // No pivot is set here, so the default centre pivot applies and scaling pulls the
                // left edge inward by half the lost width. With a 300 px drawer, 1000 px content
                // and offset 0.5: xOffset is 150 and xOffsetDiff is 1000 × 0.15 / 2 = 75, so the
                // translation is 75. That leaves the content's left edge at 150, against the
                // drawer's moving edge.
                final float xOffsetDiff = binding.homeLyThree.getWidth() * diffScaledOffset / 2;
                final float xTranslation = xOffset - xOffsetDiff;
                binding.homeLyThree.setTranslationX(xTranslation);
            }
        });
    }

    //Nav item selected method
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        //Side drawer
        if (item.getItemId() == R.id.mainMenuHome) {
            // The Home entry only closes the drawer and starts no activity.
            binding.homeDrawerLayout.closeDrawers();
        }
        //Side drawer
        else if (item.getItemId() == R.id.mainMenuMyOrders) {
            // This branch and every other web-page branch below follow one pattern: an intent to
            // HomeActivity carrying a fixed address, with a shared-element transition from the
            // view found under the menu item's id on API 21+, or a slide animation below that. The
            // drawer's orders entry and the bottom bar's orders entry use the same address.
            Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
            intent.putExtra("url", "https://www.store.example/my-account/orders/");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Pair[] pairs = new Pair[1];
                View sharedView = activity.findViewById(R.id.mainMenuMyOrders);
                pairs[0] = new Pair<View, String>(sharedView, "cardView_dashboard");
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
                overridePendingTransition(R.anim.slideout, R.anim.slidein);
            }
        }
        //Side drawer
        else if (item.getItemId() == R.id.mainMenuFavourite) {
            Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
            intent.putExtra("url", "https://www.store.example/wishlist/");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Pair[] pairs = new Pair[1];
                View sharedView = activity.findViewById(R.id.mainMenuFavourite);
                pairs[0] = new Pair<View, String>(sharedView, "cardView_dashboard");
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
                overridePendingTransition(R.anim.slideout, R.anim.slidein);
            }
        }
        //Side drawer
        else if (item.getItemId() == R.id.mainMenuWallet) {
            Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
            intent.putExtra("url", "https://www.store.example/my-account/woo-wallet/");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Pair[] pairs = new Pair[1];
                View sharedView = activity.findViewById(R.id.mainMenuWallet);
                pairs[0] = new Pair<View, String>(sharedView, "cardView_dashboard");
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
                overridePendingTransition(R.anim.slideout, R.anim.slidein);
            }
        }
        //Side drawer
        else if (item.getItemId() == R.id.mainMenuOffer) {
            Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
            intent.putExtra("url", "https://www.store.example/product-category/offer/");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Pair[] pairs = new Pair[1];
                View sharedView = activity.findViewById(R.id.mainMenuOffer);
                pairs[0] = new Pair<View, String>(sharedView, "cardView_dashboard");
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
                overridePendingTransition(R.anim.slideout, R.anim.slidein);
            }
        }
        //Side drawer
        else if (item.getItemId() == R.id.mainMenuAccount) {
            Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
            // The same account address is also used by the bottom bar's account item.
            intent.putExtra("url", "https://www.store.example/my-account/edit-account/");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Pair[] pairs = new Pair[1];
                View sharedView = activity.findViewById(R.id.mainMenuAccount);
                pairs[0] = new Pair<View, String>(sharedView, "cardView_dashboard");
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
                overridePendingTransition(R.anim.slideout, R.anim.slidein);
            }
        }
        //Side drawer
        else if (item.getItemId() == R.id.mainMenuLiveChat) {
            Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
            // Unlike the other entries, this address points at an external social page rather than
            // the store's own site, yet it still opens inside HomeActivity.
            intent.putExtra("url", "https://www.facebook.com/examplestore/");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Pair[] pairs = new Pair[1];
                View sharedView = activity.findViewById(R.id.mainMenuLiveChat);
                pairs[0] = new Pair<View, String>(sharedView, "cardView_dashboard");
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
                overridePendingTransition(R.anim.slideout, R.anim.slidein);
            }
        }
        //Side drawer
        else if (item.getItemId() == R.id.mainMenuHelp) {
            Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
            intent.putExtra("url", "https://www.store.example/contact-us-4/");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Pair[] pairs = new Pair[1];
                View sharedView = activity.findViewById(R.id.mainMenuHelp);
                pairs[0] = new Pair<View, String>(sharedView, "cardView_dashboard");
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
                overridePendingTransition(R.anim.slideout, R.anim.slidein);
            }
        }
        //Side drawer
        else if (item.getItemId() == R.id.mainMenuAbout) {
            Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
            intent.putExtra("url", "https://www.store.example/about-store/ ");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Pair[] pairs = new Pair[1];
                View sharedView = activity.findViewById(R.id.mainMenuAbout);
                pairs[0] = new Pair<View, String>(sharedView, "cardView_dashboard");
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
                overridePendingTransition(R.anim.slideout, R.anim.slidein);
            }
        }
        //Side drawer
        else if (item.getItemId() == R.id.mainMenuPrivacy) {
            Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
            intent.putExtra("url", "https://www.store.example/privacy-policy-2/");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Pair[] pairs = new Pair[1];
                View sharedView = activity.findViewById(R.id.mainMenuPrivacy);
                pairs[0] = new Pair<View, String>(sharedView, "cardView_dashboard");
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
                overridePendingTransition(R.anim.slideout, R.anim.slidein);
            }
        }
        //Side drawer
        else if (item.getItemId() == R.id.mainMenuTerms) {
            Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
            intent.putExtra("url", "https://www.store.example/terms-and-condition/");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Pair[] pairs = new Pair[1];
                View sharedView = activity.findViewById(R.id.mainMenuTerms);
                pairs[0] = new Pair<View, String>(sharedView, "cardView_dashboard");
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
                overridePendingTransition(R.anim.slideout, R.anim.slidein);
            }
        }
        //Side drawer
        else if (item.getItemId() == R.id.mainMenuRefund) {
            Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
            intent.putExtra("url", "https://www.store.example/returns/");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Pair[] pairs = new Pair[1];
                View sharedView = activity.findViewById(R.id.mainMenuRefund);
                pairs[0] = new Pair<View, String>(sharedView, "cardView_dashboard");
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
                overridePendingTransition(R.anim.slideout, R.anim.slidein);
            }
        }
        //Bottom nav
        else if (item.getItemId() == R.id.bottomNabHome) {
            // The bottom bar branches start here; they are reached through the same listener
            // because the bottom bar was registered with this activity in onCreate.
            Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
            intent.putExtra("url", "https://www.store.example/shop/");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Pair[] pairs = new Pair[1];
                View sharedView = activity.findViewById(R.id.bottomNabHome);
                pairs[0] = new Pair<View, String>(sharedView, "cardView_dashboard");
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
                overridePendingTransition(R.anim.slideout, R.anim.slidein);
            }
        }
        //Bottom nav
        else if (item.getItemId() == R.id.bottomNabAccount) {
            Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
            intent.putExtra("url", "https://www.store.example/my-account/edit-account/");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Pair[] pairs = new Pair[1];
                View sharedView = activity.findViewById(R.id.bottomNabAccount);
                pairs[0] = new Pair<View, String>(sharedView, "cardView_dashboard");
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
                overridePendingTransition(R.anim.slideout, R.anim.slidein);
            }
        }
        //Bottom nav
        else if (item.getItemId() == R.id.bottomNabMyOrder) {
            Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
            intent.putExtra("url", "https://www.store.example/my-account/orders/");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Pair[] pairs = new Pair[1];
                View sharedView = activity.findViewById(R.id.bottomNabMyOrder);
                pairs[0] = new Pair<View, String>(sharedView, "cardView_dashboard");
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
                overridePendingTransition(R.anim.slideout, R.anim.slidein);
            }
        }
        //Bottom nav
        else if (item.getItemId() == R.id.bottomNabCall) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // A tel URI is handed to whatever app handles ACTION_VIEW for it; the app itself
            // places no call, and HomeActivity is not involved.
            intent.setData(Uri.parse("tel:01000000000"));
            context.startActivity(intent);
            activity.overridePendingTransition(R.anim.slideout, R.anim.slidein);
        }
        // Returning true for every id, including ids that match no branch such as the dashboard
        // item, tells both views to show the item as selected.
        return true;
    }

    //Back pressed
    @Override
    public void onBackPressed() {
        // getView is non-null only once the middle fragment has created its view, and the lookup
        // searches that fragment's layout, not the activity's.
        NestedScrollView nestedScrollView = middle.getView().findViewById(R.id.nestedScrollView);
        // A non-zero scroll position means the content is scrolled down, so the first back press
        // scrolls to the top and only a press at the top reaches the dialog.
        if(nestedScrollView.getScrollY() != 0) {
            nestedScrollView.setSmoothScrollingEnabled(true);
            nestedScrollView.fullScroll(View.FOCUS_UP);
        }
        else{
            // The superclass back handler is not called on either path, so back presses handled
            // here go only to scrolling or to the Help dialog.
            Help help = new Help(activity, context);
            help.showBottomDialog();
        }
    }

    //Resetting the bottom navigation selection on resume
    @Override
    protected void onResume() {
        super.onResume();
        // Tapping a bottom item leaves it highlighted after the launch returns true; reselecting
        // the dashboard id on resume restores the default highlight, and since that id matches no
        // branch nothing is relaunched.
        binding.homeBottomNav.setSelectedItemId(R.id.bottomNabDashboard);
    }
}
