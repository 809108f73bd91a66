/*
 * Shows a shop website inside a WebView, with a side navigation drawer, pull-to-refresh and a
 * no-connection panel. onCreate reads optional "url", "action" and "notification" extras and sets
 * up the window, drawer and WebView through webSettingInit. It then hands the start URL to
 * webHelp, which loads it in the WebView or passes it to another app. The WebViewClient and the
 * refresh and retry listeners share the flags errorOccur, swipe and clearView, plus siteUrl, the
 * last page that loaded without a main-frame error, which is what they reload. Drawer items
 * replace this activity with a new one, and onBackPressed walks the WebView history before
 * leaving.
 */
package com.mirabex.choicebazar;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ybq.android.spinkit.style.Wave;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.mirabex.choicebazar.Activities.UserInterfaceActivity;
import com.mirabex.choicebazar.databinding.ActivityHomeBinding;

public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener,

        BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Loading overlay; the handlers in this class hide it at page start, finish, error, refresh,
     * retry and back.
     */
    private RelativeLayout progressBar;
    private WebView myWebView;
    /**
     * Both activity and context hold this instance once onCreate runs; the anonymous listeners and
     * the menu handler use them to start activities and find views.
     */
    Activity activity;
    Context context;
    Animation topAnim, bottomAnim, leftAnim, rightAnim;
    int count = 0;
    /**
     * Set from the "action" extra; the value "back" makes the back key leave at once instead of
     * walking WebView history.
     */
    String action = "";
    /**
     * Set from the "notification" extra; when true and the history is empty, the back key opens
     * UserInterfaceActivity before this activity closes.
     */
    boolean notification = false;
    /**
     * Reload target for swipe, retry and offline navigation. It starts as the default, is replaced
     * by the "url" extra, and is then updated by onPageFinished for each page that finishes
     * without a main-frame error.
     */
    String siteUrl = "https://maker.example/";
    String backUpUrl = "https://maker.example/";
    /**
     * Prefixes that shouldOverrideUrlLoading lets the WebView load itself; they are tested only
     * after URLUtil.isNetworkUrl has returned false.
     */
    String base = " https://store.example/";
    String baseA = " https://www.store.example/";
    /**
     * Set by a main-frame load error and cleared at the end of the next onPageFinished, so the
     * failed URL never becomes siteUrl.
     */
    boolean errorOccur = false;
    /**
     * Set when an error blanks the WebView; the next refresh or back press clears the view once
     * and resets it.
     */
    boolean clearView = false;
    /**
     * True from the moment a pull-to-refresh starts until the next onPageStarted or onPageFinished
     * resets it.
     */
    boolean swipe = false;
    ActivityHomeBinding binding;

    /**
     * Smallest scale of the content while the drawer is fully open: 1.0 when closed, 0.7 when
     * open.
     */
    static final float END_SCALE = 0.7f;

    LinearLayout layout;
    CardView cardView;
    AlertDialog.Builder builder;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Initial text of back_msg; error_msg replaces it when a main-frame error occurs.
     */
    String msg = "Please wait, Loading...!!!";
    String error_msg = "Opps!! Swipe to retry or Go back";
    private TextView back_msg;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "MissingPermission"})
    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_home);

        // The second setContentView replaces the first, so the findViewById calls below and the
        // binding fields refer to the same view tree.
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        back_msg = findViewById(R.id.back_msg);
        back_msg.setText(msg);

        // Keeps the keyboard hidden on entry and tints both system bars with the app colour.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.specific));
        getWindow().setNavigationBarColor(ContextCompat.getColor(getApplicationContext(), R.color.specific));

        // A light status bar, available from API 23, draws dark status icons over the tinted bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        builder = new AlertDialog.Builder(this);
        // Lets the WebView keep the site's cookies, so login sessions survive across page loads.
        CookieManager.getInstance().setAcceptCookie(true);
        activity = this;
        context = this;

        // Precondition: any extras bundle must include "url", because siteUrl is taken from it
        // without a check and later used with startsWith in webHelp.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            siteUrl = bundle.getString("url");
            backUpUrl = bundle.getString("url");
            if (getIntent().hasExtra("action")) {
                action = bundle.getString("action");
            }
            if (getIntent().hasExtra("notification")) {
                notification = bundle.getBoolean("notification");
            }
        }

        // A null tint list keeps each drawer icon's own colours instead of a single theme tint.
        binding.navView.setItemIconTintList(null);
        animationNavDrawer();

        // Tapping the email line in the drawer header opens a mailto: view intent, with the slide
        // transition.
        TextView textView = binding.navView.getHeaderView(0).findViewById(R.id.tvEmail);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent emailintent = new Intent(android.content.Intent.ACTION_VIEW);
                emailintent.setData(Uri.parse("mailto:" + "info@shop.example"));
                context.startActivity(emailintent);
                activity.overridePendingTransition(R.anim.slideout, R.anim.slidein);
            }
        });

        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout = findViewById(R.id.swipe);
        // The indeterminate spinner uses the Wave drawable from the spinkit library.
        ProgressBar spinKit = findViewById(R.id.spin_kit);
        Drawable indeterminateDrawable = new Wave();
        spinKit.setIndeterminateDrawable(indeterminateDrawable);
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setColorSchemeResources(R.color.red_A700, R.color.green_A700, R.color.blue_A700);
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(Color.WHITE);
        swipeRefreshLayout.setBackgroundColor(Color.TRANSPARENT);

        // A transparent WebView background lets the layout behind it show until the page paints.
        myWebView = findViewById(R.id.webView);
        myWebView.setBackgroundColor(Color.TRANSPARENT);

        // The retry card sits on the no-connection panel, which is shown in place of the WebView
        // when offline or after a main-frame error.
        cardView = findViewById(R.id.card_retry);
        layout = findViewById(R.id.no_internet);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // The settings must be applied before webHelp starts the first load, so that page already
        // runs with JavaScript, DOM storage and the cache mode.
        webSettingInit();
        // May start another app and finish this activity at once if siteUrl is not a web URL.
        webHelp(siteUrl);

        myWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each new page resets the refresh flag and hides both spinners, then picks the
                // WebView or the offline panel from the current connectivity.
                swipe = false;
                swipeRefreshLayout.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
                // Fallback after 60000 ms, one minute, that hides the spinners again in case no
                // finish callback arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 60000);
                if (isConnected()) {
                    myWebView.setVisibility(View.VISIBLE);
                    layout.setVisibility(View.GONE);
                } else {
                    myWebView.setVisibility(View.GONE);
                    layout.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Only successful pages become the reload target. Example: page A finishes, so
                // siteUrl = A. A link to B then fails in the main frame, so errorOccur is true
                // when B finishes and siteUrl stays A. A swipe then reloads A.
                if (!errorOccur) {
                    siteUrl = url;
                }
                if (!swipe) {
                    progressBar.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                }
                // Restores LOAD_DEFAULT caching, since a pull-to-refresh switches to LOAD_NO_CACHE
                // for a single reload.
                myWebView.getSettings().setAppCacheEnabled(true);
                myWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                // Resets the per-load state so the next navigation starts clean.
                count = 0;
                errorOccur = false;
                swipe = false;
            }

            // The request-based overload exists from API 23, and isForMainFrame lets it react only
            // to failures of the page itself.
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // a failing picture or script leaves the page shown
                if (!request.isForMainFrame()) return;
                // Swaps the WebView for the error panel and marks it for clearing, so stale
                // content is not shown on the next refresh or back.
                errorOccur = true;
                clearView = true;
                myWebView.setVisibility(View.GONE);
                myWebView.clearView();
                layout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                error_msg = "There might be a problem!!\nCheck internet connection\nGo back OR Swipe";
                back_msg.setText(error_msg);
            }

            // Returning true means the app handled the URL and the WebView must not load it;
            // returning false lets the WebView load it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                swipeRefreshLayout.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                if (isConnected()) {
                    // Dialer, SMS, MMS and mail schemes go to an external app. The method returns
                    // true even when no app accepts them, so the WebView never tries to load them.
                    if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("smsto:") ||
                            url.startsWith("mailto:") || url.startsWith("mms:") || url.startsWith("mmsto:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        try {
                            startActivity(intent);
                            overridePendingTransition(R.anim.slideout, R.anim.slidein);
                        } catch (android.content.ActivityNotFoundException anfe) {
                            // no app can open the link; stay on this page
                        }
                        return true;
                    } else if (url.contains("play.google.com")) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                            overridePendingTransition(R.anim.slideout, R.anim.slidein);
                            return true;
                        } catch (android.content.ActivityNotFoundException anfe) {
                            Uri uri = Uri.parse(url);
                            String host = uri.getHost();
                            String query = uri.getQuery();
                            view.loadUrl("https://" + host + uri.getPath() + "?" + query);
                            return true;
                        }
                    } else if (url.contains("maps.google.com")) {
                        try {
                            Intent mapIntent = new Intent(Intent.ACTION_VIEW);
                            mapIntent.setData(Uri.parse(url));
                            // Restricting the intent to the maps package means the fallback path
                            // runs whenever that app is absent, even if other apps could show the
                            // link.
                            mapIntent.setPackage("com.google.android.apps.maps");
                            startActivity(mapIntent);
                            overridePendingTransition(R.anim.slideout, R.anim.slidein);
                            return true;
                        } catch (android.content.ActivityNotFoundException anfe) {
                            Uri uri = Uri.parse(url);
                            String host = uri.getHost();
                            String query = uri.getQuery();
                            view.loadUrl("https://" + host + uri.getPath() + "?" + query);
                            return true;
                        }
                    } else if (URLUtil.isNetworkUrl(url)) {
                        return false;
                    } else if (url.startsWith(base)) {
                        return false;
                    } else if (url.startsWith(baseA)) {
                        return false;
                    } else {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                            overridePendingTransition(R.anim.slideout, R.anim.slidein);
                            return true;
                        } catch (android.content.ActivityNotFoundException anfe) {
                            Uri uri = Uri.parse(url);
                            String host = uri.getHost();
                            view.loadUrl("https://" + host);
                            return false;
                        }
                    }
                } else {
                    // Offline navigation is cancelled and siteUrl is requested again; loadWebSite
                    // then shows the offline panel because there is no connection.
                    loadWebSite(siteUrl);
                    return true;
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Marks a user refresh and hides the pull spinner at once, so the page's own load
            // events drive the UI.
            swipe = true;
            swipeRefreshLayout.setRefreshing(false);
            progressBar.setVisibility(View.GONE);
            // Clears the content left by an error once before reloading.
            if (clearView) {
                myWebView.clearView();
                clearView = false;
            }
            // Bypasses the cache for this reload so the page comes fresh from the network;
            // onPageFinished switches back to LOAD_DEFAULT.
            myWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            myWebView.getSettings().setDomStorageEnabled(true);
            myWebView.getSettings().setAppCachePath("/data/data/"+ getPackageName() +"/cache");
            myWebView.getSettings().setAppCacheEnabled(true);
            swipeRefreshLayout.setColorSchemeResources(R.color.red_A700, R.color.green_A700, R.color.blue_A700);
            swipeRefreshLayout.setProgressBackgroundColorSchemeColor(Color.WHITE);
            // Reloads the last good page, not the URL that failed.
            myWebView.loadUrl(siteUrl);
        });

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry hides the WebView and asks loadWebSite for siteUrl again; onPageStarted
                // shows the WebView once the page begins loading.
                progressBar.setVisibility(View.GONE);
                binding.webView.setVisibility(View.GONE);
                error_msg = "Opps!! Wait to load or Go back";
                // Hides the overlay again after 2000 ms, two seconds.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                    }
                }, 2000);
                loadWebSite(siteUrl);
            }
        });
    }


    // Hands non-web links to other apps and loads web links in the WebView.
    public void webHelp(String url) {
        if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("smsto:") || url.startsWith("mailto:") || url.startsWith("mms:") || url.startsWith("mmsto:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            try {
                startActivity(intent);
                overridePendingTransition(R.anim.slideout, R.anim.slidein);
                finish();
            } catch (ActivityNotFoundException unused) {
                // no app can open the link; stay on this screen
            }
            return;
        }
        // Store links launch externally and close this activity; if no app is found, the link
        // itself loads in the WebView.
        if (url.contains("play.google.com")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                overridePendingTransition(R.anim.slideout, R.anim.slidein);
                finish();
            } catch (ActivityNotFoundException unused) {
                myWebView.loadUrl(url);
            }
        } else if (url.contains("maps.google.com")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                intent.setPackage("com.google.android.apps.maps");
                startActivity(intent);
                overridePendingTransition(R.anim.slideout, R.anim.slidein);
                finish();
            } catch (ActivityNotFoundException exception) {
                // no app can open the link; stay on this screen
            }
        } else if (URLUtil.isNetworkUrl(url)) {
            myWebView.loadUrl(siteUrl);
        } else {
            // Any remaining scheme goes to whichever app claims it, and this activity finishes if
            // the launch succeeds.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                finish();
            } catch (ActivityNotFoundException exception) {
                // no app can open the link; stay on this screen
            }
        }
    }

    /**
     * Configures the WebView once, before the first load; the refresh listener and onPageFinished
     * later change only the cache mode and app cache.
     */
    private void webSettingInit() {
        myWebView.getSettings().setLoadsImagesAutomatically(true);
        // Never allowing mixed content blocks http resources inside https pages.
        myWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        myWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        myWebView.setSoundEffectsEnabled(true);
        myWebView.requestFocus();
        myWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        myWebView.setScrollbarFadingEnabled(true);
        myWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);


        WebSettings mWebSettings = myWebView.getSettings();
        mWebSettings.setLightTouchEnabled(true);
        // JavaScript and geolocation are on for the site's scripts. Wide viewport with overview
        // mode fits the page width to the screen.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setUseWideViewPort(true);
        // Pinch zoom works, but the on-screen zoom buttons are hidden.
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setEnableSmoothTransition(true);
        mWebSettings.setSavePassword(true);
        mWebSettings.setSaveFormData(true);

        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setEnableSmoothTransition(true);
        mWebSettings.setSavePassword(true);
        mWebSettings.setSaveFormData(true);

        // Uses a hardware layer from API 19 and a software layer below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            myWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            myWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        myWebView.getSettings().setDomStorageEnabled(true);
        // The app cache lives under the app's own data directory; LOAD_DEFAULT follows the HTTP
        // cache headers.
        myWebView.getSettings().setAppCachePath("/data/data/" + getPackageName() + "/cache");
        myWebView.getSettings().setAppCacheEnabled(true);
        myWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

    }

    /**
     * When online it starts the load and hides both the WebView and the offline panel;
     * onPageStarted then makes the WebView visible again. When offline it shows only the panel.
     */
    private void loadWebSite(String sUrl) {
        if (isConnected()) {
            progressBar.setVisibility(View.GONE);
            myWebView.loadUrl(sUrl);
            layout.setVisibility(View.GONE);
            myWebView.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            myWebView.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reports a connection only when the active network is CONNECTED, available and connected.
     */
    public boolean isConnected() {
        boolean connected = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing connectivity service counts as offline.
            if (connectivityManager == null) {
                return false;
            }
            // With no active network, getActiveNetworkInfo returns null. The exception that
            // follows is caught below, so the result is false.
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo.getState() == NetworkInfo.State.CONNECTED && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected()) {
                connected = true;
            }
            return connected;
        } catch (Exception e) {
            return false;
        }
    }

    private void animationNavDrawer() {
        // Navigation Drawer
        binding.navView.bringToFront();
        binding.navView.setNavigationItemSelectedListener(this);


        binding.homeDrawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // Example: slideOffset 0.5 gives diffScaledOffset 0.5 × 0.3 = 0.15, so the content
                // scales to 0.85.
                final float diffScaledOffset = slideOffset * (1 - END_SCALE);
                final float offsetScale = 1 - diffScaledOffset;
                binding.homeLyThree.setScaleX(offsetScale);
                binding.homeLyThree.setScaleY(offsetScale);

                // Scaling about the centre pulls the left edge in by width × diff / 2. With a
                // drawer 300 px wide and content 1000 px wide at offset 0.5: xOffset = 150,
                // xOffsetDiff = 75, so the translation is 75 and the content's left edge lands at
                // 150, on the drawer's edge.
                final float xOffset = drawerView.getWidth() * slideOffset;
                final float xOffsetDiff = binding.homeLyThree.getWidth() * diffScaledOffset / 2;
                final float xTranslation = xOffset - xOffsetDiff;
                binding.homeLyThree.setTranslationX(xTranslation);
            }
        });

    }

    /**
     * Shared by the drawer and the bottom bar. Each matched item starts a new activity and
     * finishes this one. Home opens UserInterfaceActivity with a shared-element "title"
     * transition; every other item relaunches HomeActivity with a different "url" extra and a
     * "cardView_dashboard" transition. Below API 21 the slide animation is used instead. The new
     * HomeActivity receives only "url", so its action stays "" and notification false. Returning
     * true marks the item as selected, even when no id matches.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.mainMenuHome) {
            Intent intent = new Intent(context.getApplicationContext(), UserInterfaceActivity.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair<View, String>(activity.findViewById(R.id.mainMenuHome), "title");
                ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                startActivity(intent, activityOptions.toBundle());
            } else {
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slideout, R.anim.slidein);
            }
            finish();
        } else if (menuItem.getItemId() == R.id.mainMenuMyOrders){
            Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
            intent.putExtra("url", "https://www.shop.example/my-account/orders/");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair<View, String>(activity.findViewById(R.id.mainMenuMyOrders), "cardView_dashboard");
                ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                startActivity(intent, activityOptions.toBundle());
            } else {
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slideout, R.anim.slidein);
            }
            finish();
        } else if (menuItem.getItemId() == R.id.mainMenuFavourite){
            Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
            intent.putExtra("url", "https://www.shop.example/wishlist/");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair<View, String>(activity.findViewById(R.id.mainMenuFavourite), "cardView_dashboard");
                ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                startActivity(intent, activityOptions.toBundle());
            } else {
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slideout, R.anim.slidein);
            }
            finish();
        } else if (menuItem.getItemId() == R.id.mainMenuWallet){
            Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
            intent.putExtra("url", "https://www.shop.example/my-account/woo-wallet/");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair<View, String>(activity.findViewById(R.id.mainMenuWallet), "cardView_dashboard");
                ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                startActivity(intent, activityOptions.toBundle());
            } else {
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slideout, R.anim.slidein);
            }
            finish();
        } else if (menuItem.getItemId() == R.id.mainMenuOffer){
            Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
            intent.putExtra("url", "https://www.shop.example/product-category/offer/");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair<View, String>(activity.findViewById(R.id.mainMenuOffer), "cardView_dashboard");
                ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                startActivity(intent, activityOptions.toBundle());
            } else {
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slideout, R.anim.slidein);
            }
            finish();
        } else if (menuItem.getItemId() == R.id.mainMenuAccount){
            Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
            intent.putExtra("url", "https://www.shop.example/my-account/edit-account/");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair<View, String>(activity.findViewById(R.id.mainMenuAccount), "cardView_dashboard");
                ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                startActivity(intent, activityOptions.toBundle());
            } else {
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slideout, R.anim.slidein);
            }
            finish();
        } else if (menuItem.getItemId() == R.id.mainMenuLiveChat){
            Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
            intent.putExtra("url", "https://www.facebook.com/exampleshop/");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair<View, String>(activity.findViewById(R.id.mainMenuLiveChat), "cardView_dashboard");
                ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                startActivity(intent, activityOptions.toBundle());
            } else {
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slideout, R.anim.slidein);
            }
            finish();
        } else if (menuItem.getItemId() == R.id.mainMenuHelp){
            Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
            intent.putExtra("url", "https://www.shop.example/contact-us-4/");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair<View, String>(activity.findViewById(R.id.mainMenuHelp), "cardView_dashboard");
                ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                startActivity(intent, activityOptions.toBundle());
            } else {
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slideout, R.anim.slidein);
            }
            finish();
        } else if (menuItem.getItemId() == R.id.mainMenuAbout){
            Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
            intent.putExtra("url", "https://www.shop.example/about-us/ ");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair<View, String>(activity.findViewById(R.id.mainMenuAbout), "cardView_dashboard");
                ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                startActivity(intent, activityOptions.toBundle());
            } else {
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slideout, R.anim.slidein);
            }
            finish();
        }else if (menuItem.getItemId() == R.id.mainMenuPrivacy){
            Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
            intent.putExtra("url", "https://www.shop.example/privacy-policy-2/");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair<View, String>(activity.findViewById(R.id.mainMenuPrivacy), "cardView_dashboard");
                ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                startActivity(intent, activityOptions.toBundle());
            } else {
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slideout, R.anim.slidein);
            }
            finish();
        } else if (menuItem.getItemId() == R.id.mainMenuTerms){
            Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
            intent.putExtra("url", "https://www.shop.example/terms-and-condition/");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair<View, String>(activity.findViewById(R.id.mainMenuTerms), "cardView_dashboard");
                ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                startActivity(intent, activityOptions.toBundle());
            } else {
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slideout, R.anim.slidein);
            }
            finish();
        } else if (menuItem.getItemId() == R.id.mainMenuRefund){
            Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
            intent.putExtra("url", "https://www.shop.example/returns/");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair<View, String>(activity.findViewById(R.id.mainMenuRefund), "cardView_dashboard");
                ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                startActivity(intent, activityOptions.toBundle());
            } else {
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slideout, R.anim.slidein);
            }
            finish();
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // Order matters: an "action" of "back" leaves at once, before any WebView history is
        // considered.
        if (action.equals("back")) {
            super.onBackPressed();
        } else if (myWebView.canGoBack()) {
            if (clearView) {
                myWebView.clearView();
                clearView = false;
            }
            progressBar.setVisibility(View.GONE);
            myWebView.goBack();
        } else {
            // At the root of the history the back key is ignored while a refresh spinner shows. A
            // screen opened from a notification first opens UserInterfaceActivity, so the app does
            // not simply close.
            if (!swipeRefreshLayout.isRefreshing()) {
                if (notification) {
                    Intent intent = new Intent(context.getApplicationContext(), UserInterfaceActivity.class);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Pair[] pairs = new Pair[1];
                        pairs[0] = new Pair<View, String>(activity.findViewById(R.id.mainMenuHome), "title");
                        ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(activity, pairs);
                        startActivity(intent, activityOptions.toBundle());
                    } else {
                        startActivity(intent);
                        activity.overridePendingTransition(R.anim.slideout, R.anim.slidein);
                    }
                }
                super.onBackPressed();
            }
        }
    }
}
