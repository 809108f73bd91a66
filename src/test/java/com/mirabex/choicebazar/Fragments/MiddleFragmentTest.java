/*
 * Robolectric tests of the dashboard's middle fragment: its slider and dots, banners, category and
 * brand grids, and the embedded recent-products web view. Each test sets up the dashboard activity
 * that hosts the fragment, idles the main looper, and keeps the fragment's web view for the link
 * and loading checks. Pages that leave the fragment are read through the dashboard test's
 * webScreenUrl, so they must be starts of HomeActivity carrying a url extra.
 */
package com.mirabex.choicebazar.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mirabex.choicebazar.Activities.UserInterfaceActivity;
import com.mirabex.choicebazar.Activities.UserInterfaceActivityTest;
import com.mirabex.choicebazar.Adapter.MyAdapter;
import com.mirabex.choicebazar.Adapter.MySliderAdapter;
import com.mirabex.choicebazar.HomeActivityTest;
import com.mirabex.choicebazar.Modal.ItemModalClass;
import com.mirabex.choicebazar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MiddleFragmentTest {
    static final String RECENT = "https://www.store.example/recent-products/";
    UserInterfaceActivity activity;
    WebView webView;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(UserInterfaceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        webView = activity.findViewById(R.id.webView);
    }

    String webScreenUrl() {
        return UserInterfaceActivityTest.webScreenUrl(activity);
    }

    /**
     * Exactly five dots are expected: primary1 at the current index and primary4 everywhere else;
     * the index goes into the message so that a failure names the dot.
     */
    void assertDots(int current) {
        LinearLayout dots = activity.findViewById(R.id.onBoardDotLinearLayout1);
        assertEquals(5, dots.getChildCount());
        for (int i = 0; i < 5; i++) {
            int colour = activity.getColor(i == current ? R.color.primary1 : R.color.primary4);
            assertEquals("dot " + i, colour, ((TextView) dots.getChildAt(i)).getCurrentTextColor());
        }
    }

    @Test
    public void sliderMovesBackAndForthEveryFiveSecondsWithItsDotsAndShopNowOpensTheShop() {
        ViewPager2 pager = activity.findViewById(R.id.middleViewPager);
        assertEquals(5, pager.getAdapter().getItemCount());
        assertDots(0);
        // Every 5 seconds the slider moves one page, from 0 up to the last page 4 and then back
        // down to 0 and up again, so the trace 1, 2, 3, 4, 3, 2, 1, 0, 1 covers both turns; the
        // dots follow each step.
        for (int expected : new int[]{1, 2, 3, 4, 3, 2, 1, 0, 1}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(expected, pager.getCurrentItem());
            assertDots(expected);
        }
        activity.findViewById(R.id.sliderBtnShopNow).performClick();
        assertEquals("https://www.store.example/shop/", webScreenUrl());
    }

    @Test
    public void bothBannersOpenTheOfferCategory() {
        activity.findViewById(R.id.middleBanner1).performClick();
        assertEquals("https://www.store.example/product-category/offer/", webScreenUrl());
        activity.findViewById(R.id.middleBanner2).performClick();
        assertEquals("https://www.store.example/product-category/offer/", webScreenUrl());
    }

    @Test
    public void nineCategoryCardsInThreeColumnsOpenTheirCategory() {
        RecyclerView categories = activity.findViewById(R.id.middleRecyclerView1);
        assertEquals(9, categories.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) categories.getLayoutManager()).getSpanCount());
        // findViewHolderForAdapterPosition returns only items that are laid out, so position 4,
        // the fifth of nine cards in three columns, must already be on screen.
        View gift = categories.findViewHolderForAdapterPosition(4).itemView;
        assertEquals("Gift", ((TextView) gift.findViewById(R.id.dash_title)).getText().toString());
        assertNotNull(((ImageView) gift.findViewById(R.id.iv_dash_image)).getDrawable());
        gift.performClick();
        assertEquals("https://www.store.example/product-category/gift-items-collection/", webScreenUrl());
    }

    @Test
    public void fortySixBrandCardsInTwoSidewaysRowsSizedForTheScreen() {
        RecyclerView brands = activity.findViewById(R.id.middleRecyclerView2);
        GridLayoutManager grid = (GridLayoutManager) brands.getLayoutManager();
        assertEquals(46, brands.getAdapter().getItemCount());
        assertEquals(2, grid.getSpanCount());
        assertEquals(RecyclerView.HORIZONTAL, grid.getOrientation());
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        View first = brands.findViewHolderForAdapterPosition(0).itemView;
        // The expected width is the screen width less 30 × (density + 1) pixels, split three ways
        // and truncated; at 320 pixels and density 1 that is (320 - 60) / 3 = 86.
        assertEquals((int) ((metrics.widthPixels - 30 * (metrics.density + 1)) / 3), first.getLayoutParams().width);
        first.performClick();
        assertEquals("https://www.store.example/shop/?filter_brand=a4tech", webScreenUrl());
    }

    @Test
    public void anItemThatIsNotACardGetsAnEmptyPlace() {
        RecyclerView categories = activity.findViewById(R.id.middleRecyclerView1);
        // Both adapters get one item built with 0 as its first argument; the child counts show
        // that each still creates one view for it.
        categories.setAdapter(new MyAdapter(activity, activity, Arrays.asList(new ItemModalClass(0, "Gift", "https://www.store.example/", R.drawable.gift)), ""));
        ViewPager2 pager = activity.findViewById(R.id.middleViewPager);
        pager.setAdapter(new MySliderAdapter(activity, activity, Arrays.asList(new ItemModalClass(0, "", R.drawable.slide1, "", "")), pager));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, categories.getChildCount());
        // The first child of a ViewPager2 is its inner RecyclerView, which holds the pages.
        assertEquals(1, ((RecyclerView) pager.getChildAt(0)).getChildCount());
    }

    @Test
    public void recentProductsPanelLoadsItsPageAndShowsItWhenLoaded() {
        // Before any page finishes, the recent page has been requested and the view stays hidden,
        // with mixed content disallowed.
        assertEquals(RECENT, shadowOf(webView).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
        assertEquals(View.GONE, webView.getVisibility());
        // onPageFinished is called by hand because Robolectric loads no page; once it runs, the
        // view becomes visible.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, RECENT);
        assertEquals(View.VISIBLE, webView.getVisibility());
    }

    @Test
    public void recentProductsLinksFollowTheFragmentsRules() {
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Phone, mail, WhatsApp and Play Store links are claimed, and each starts a view intent
        // with the same address.
        for (String link : new String[]{"tel:01000000000", "mailto:a@b.example", "whatsapp://send?text=hi", "https://play.google.com/store/apps/details?id=x"}) {
            assertTrue(link, client.shouldOverrideUrlLoading(webView, link));
            Intent other = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, other.getAction());
            assertEquals(link, other.getDataString());
        }
        // Maps links are sent to the maps app package.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://maps.google.com/?q=shop"));
        assertEquals("com.google.android.apps.maps", shadowOf(activity).getNextStartedActivity().getPackage());

        // The recent page itself loads in place: false lets the web view follow it, and nothing
        // starts.
        assertFalse(client.shouldOverrideUrlLoading(webView, RECENT));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Any other store page is claimed and opened in the web screen.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://www.store.example/product/bag/"));
        assertEquals("https://www.store.example/product/bag/", webScreenUrl());

        // With activity checks on, starting an intent that no app handles throws
        // ActivityNotFoundException; the client still claims the link and the error does not reach
        // the test.
        shadowOf(activity.getApplication()).checkActivities(true); // no app handles tel:
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:01000000000"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void offlineALinkShowsTheNoInternetPanel() {
        // A null active network counts as offline: the link is claimed but nothing starts, and the
        // view gives way to the no-internet panel.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://www.store.example/product/bag/"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_internet).getVisibility());
    }

    @Test
    public void swipeAndRetryReloadTheLastPageAndTheHeadingReloadsTheFirst() throws Exception {
        String page2 = RECENT + "page/2/";
        // Finishing page 2 by hand makes it the last page; loading about:blank afterwards changes
        // the last loaded URL, so the next check passes only if the swipe reloads page 2.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, page2);
        webView.loadUrl("about:blank");
        HomeActivityTest.swipe(activity.findViewById(R.id.swipe));
        assertEquals(page2, shadowOf(webView).getLastLoadedUrl());

        // The heading reloads the first recent page, yet retry still goes to page 2, because the
        // last page changes only when a page finishes.
        activity.findViewById(R.id.middleRecentProductText).performClick();
        assertEquals(RECENT, shadowOf(webView).getLastLoadedUrl());

        activity.findViewById(R.id.cardRetry).performClick();
        assertEquals(page2, shadowOf(webView).getLastLoadedUrl());
    }
}
