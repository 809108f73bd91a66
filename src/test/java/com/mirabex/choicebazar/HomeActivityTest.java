/*
 * Robolectric tests of HomeActivity, the screen that shows a store page in a WebView. open
 * launches it with an optional url extra. The tests then call its WebViewClient by hand and read
 * the intents it starts. swipe reaches the refresh listener, and request makes a request for
 * either the page itself or a part of it; MiddleFragmentTest reuses swipe.
 */
package com.mirabex.choicebazar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;

import com.mirabex.choicebazar.Activities.UserInterfaceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HomeActivityTest {

    static HomeActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        // With no url the intent carries no extra, and the activity falls back to its default
        // page.
        if (url != null) intent.putExtra("url", url);
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /** Pulls the page down: runs the refresh listener that the activity set. */
    public static void swipe(SwipeRefreshLayout layout) throws Exception {
        // mListener is a private field of SwipeRefreshLayout and is read by reflection; under any
        // other field name getDeclaredField throws NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** A request whose only answer is whether it loads the page itself rather than a part of it. */
    static WebResourceRequest request(boolean mainFrame) {
        // The handler returns mainFrame for every method, so only methods that return a boolean,
        // such as isForMainFrame, can be called on the proxy.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(), new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> mainFrame);
    }

    static WebView webView(HomeActivity activity) {
        return activity.findViewById(R.id.webView);
    }

    @Test
    public void backFromANotificationReturnsToTheDashboard() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("url", "https://www.store.example/shop/").putExtra("notification", true);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // When the screen was opened from a notification, back starts the dashboard and finishes
        // this screen.
        activity.onBackPressed();
        assertEquals(UserInterfaceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadsThePageInItsUrlExtraOrItsDefaultPage() {
        assertEquals("https://www.store.example/cart/", shadowOf(webView(open("https://www.store.example/cart/"))).getLastLoadedUrl());
        assertEquals("https://maker.example/", shadowOf(webView(open(null))).getLastLoadedUrl());
        // Mixed content is disallowed whichever page is loaded.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView(open(null)).getSettings().getMixedContentMode());
    }

    @Test
    public void anAddressThatIsNotAWebPageGoesToAnotherAppAndTheScreenCloses() {
        // At launch, each address that is not a web page is handed to another app with a view
        // intent, and the screen finishes.
        for (String address : new String[]{"tel:01000000000", "https://play.google.com/store/apps/details?id=x", "https://maps.google.com/?q=shop", "whatsapp://send?text=hi"}) {
            HomeActivity activity = open(address);
            Intent other = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, other.getAction());
            assertEquals(address, other.getDataString());
            assertTrue(activity.isFinishing());
        }
        // When no app handles the address, the screen stays open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no app handles tel:
        assertFalse(open("tel:01000000000").isFinishing());
    }

    @Test
    public void linksInThePageFollowTheActivitysRules() {
        HomeActivity activity = open("https://www.store.example/shop/");
        WebView webView = webView(activity);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        for (String link : new String[]{"sms:01000000000", "https://play.google.com/store/apps/details?id=x", "https://maps.google.com/?q=shop", "whatsapp://send?text=hi"}) {
            assertTrue(link, client.shouldOverrideUrlLoading(webView, link));
            assertEquals(link, shadowOf(activity).getNextStartedActivity().getDataString());
        }
        // Unlike the middle fragment, this client lets the web view follow store pages itself, and
        // nothing starts.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://www.store.example/product/bag/"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        shadowOf(activity.getApplication()).checkActivities(true); // no app handles tel:
        // A tel: link that no app handles is still claimed, and the screen stays open.
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:01000000000"));
        assertFalse(activity.isFinishing());

        // Offline, a store link is claimed and the page gives way to the no-internet panel.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://www.store.example/product/bag/"));
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_internet).getVisibility());
    }

    @Test
    public void aLoadErrorShowsTheProblemPanelAndSwipeAndRetryReload() throws Exception {
        HomeActivity activity = open("https://www.store.example/shop/");
        WebView webView = webView(activity);
        // Finishing page 2 makes it the page that swipe and retry reload.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://www.store.example/shop/page/2/");
        // An error for a part of the page changes nothing; only an error for the page itself hides
        // the view and shows the panel with its problem message.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, request(false), null); // a picture on the page
        assertEquals(View.GONE, activity.findViewById(R.id.no_internet).getVisibility());
        shadowOf(webView).getWebViewClient().onReceivedError(webView, request(true), null);
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_internet).getVisibility());
        assertTrue(((TextView) activity.findViewById(R.id.back_msg)).getText().toString().startsWith("There might be a problem!!"));

        // Blanking the view before each reload means each check can pass only if page 2 is loaded
        // again.
        webView.loadUrl("about:blank");
        swipe(activity.findViewById(R.id.swipe));
        assertEquals("https://www.store.example/shop/page/2/", shadowOf(webView).getLastLoadedUrl());
        webView.loadUrl("about:blank");
        activity.findViewById(R.id.card_retry).performClick();
        assertEquals("https://www.store.example/shop/page/2/", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void drawerItemsOpenTheirPagesAndHomeReturnsToTheDashboard() {
        HomeActivity activity = open("https://www.store.example/shop/");
        NavigationView nav = activity.findViewById(R.id.navView);
        // A drawer item starts a new web screen on its page and finishes this one, so screens
        // replace each other rather than stack.
        nav.getMenu().performIdentifierAction(R.id.mainMenuRefund, 0);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.shop.example/returns/", page.getStringExtra("url"));
        assertTrue(activity.isFinishing());

        // On this screen Home starts the dashboard.
        activity = open("https://www.store.example/shop/");
        ((NavigationView) activity.findViewById(R.id.navView)).getMenu().performIdentifierAction(R.id.mainMenuHome, 0);
        assertEquals(UserInterfaceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backWalksThePageHistoryThenLeaves() {
        HomeActivity activity = open("https://www.store.example/shop/");
        // While the view can go back, back steps one page back through its history and the screen
        // stays; once it cannot, back finishes without starting the dashboard.
        shadowOf(webView(activity)).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView(activity)).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadowOf(webView(activity)).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
