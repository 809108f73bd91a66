/*
 * Robolectric tests of the store's dashboard activity, each run on a freshly set-up activity whose
 * main looper has been drained. Most tests press a control, then read the next started intent
 * through webScreenUrl, which checks that it targets HomeActivity and returns its url extra.
 * Reading a started intent removes it from the queue, so each check sees only the start caused
 * just before it. The drawer and back tests drive time by hand, idling the looper so that
 * animations end before their state is read.
 */
package com.mirabex.choicebazar.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mirabex.choicebazar.Fragments.MiddleFragment;
import com.mirabex.choicebazar.HomeActivity;
import com.mirabex.choicebazar.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The fixed screen size gives the decor view a nonzero width and height, which drawFrames needs to
 * build its bitmaps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class UserInterfaceActivityTest {
    ActivityController<UserInterfaceActivity> controller;
    UserInterfaceActivity activity;

    @Before
    public void open() {
        // setup runs create, start, post-create, resume and visible in that order, so the views
        // and the dashboard fragment exist before a test begins.
        controller = Robolectric.buildActivity(UserInterfaceActivity.class).setup();
        activity = controller.get();
        // Runs whatever setup posted to the main looper, so its effects are visible to the first
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The drawer moves as it is drawn: draws the screen frame by frame for a second. */
    void drawFrames() {
        View decor = activity.getWindow().getDecorView();
        // Sixty steps of 16 ms advance the clock by 960 ms in all.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // A new bitmap the size of the decor view is made each frame; Bitmap.createBitmap
            // rejects a zero width or height, so the decor view must already be laid out.
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    String webScreenUrl() {
        return webScreenUrl(activity);
    }

    /** The page that the last web screen started from the activity was opened on. */
    public static String webScreenUrl(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call after one start
        // finds nothing; the caller must have caused a start, because a null intent fails at
        // getComponent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("url");
    }

    @Test
    public void opensTheDashboardWithTheMiddleFragment() {
        assertTrue(activity.findViewById(R.id.userInterfaceSearchText).isShown());
        assertTrue(activity.findViewById(R.id.userInterfaceBtnCart).isShown());
        assertTrue(activity.findViewById(R.id.userDashboardNavIcon).isShown());
        assertEquals(R.id.bottomNabDashboard, activity.binding.homeBottomNav.getSelectedItemId());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.userInterfaceFragmentContainer) instanceof MiddleFragment);

        // recreate destroys and rebuilds the activity from its saved state, so the new instance is
        // read from the controller again before the fragment is checked.
        activity = controller.recreate().get(); // the screen turns
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.userInterfaceFragmentContainer) instanceof MiddleFragment);
        assertTrue(activity.findViewById(R.id.middleViewPager).isShown());
    }

    @Test
    public void searchOpensTheStoreSearchForTheTrimmedLowerCasedText() {
        // Text that is blank once trimmed starts nothing, so the next started intent is null.
        activity.binding.userInterfaceSearchText.setText("   ");
        activity.binding.userInterfaceBtnSearch.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Trimming gives Red Shoes&Bags and lower-casing gives red shoes&bags; form encoding then
        // turns the space into + and the & into %26 in the expected query.
        activity.binding.userInterfaceSearchText.setText("  Red Shoes&Bags ");
        activity.binding.userInterfaceBtnSearch.performClick();
        assertEquals("https://www.store.example/?s=red+shoes%26bags&post_type=product&product_cat=0", webScreenUrl());
    }

    @Test
    public void cartOpensTheCartPage() {
        activity.binding.userInterfaceBtnCart.performClick();
        assertEquals("https://www.store.example/cart/", webScreenUrl());
    }

    @Test
    public void menuButtonTogglesTheDrawerAndTheContentShrinks() {
        activity.binding.userDashboardNavIcon.performClick();
        drawFrames();
        // While the drawer is open the content is scaled to 0.7, and it returns to 1 once the
        // drawer closes; 0.01 allows for float rounding.
        assertTrue(activity.binding.homeDrawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(0.7f, activity.binding.homeLyThree.getScaleX(), 0.01f);

        activity.binding.userDashboardNavIcon.performClick();
        drawFrames();
        assertFalse(activity.binding.homeDrawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(1f, activity.binding.homeLyThree.getScaleX(), 0.01f);
    }

    @Test
    public void drawerItemsOpenTheirPagesAndHomeClosesTheDrawer() {
        int[] items = {R.id.mainMenuMyOrders, R.id.mainMenuFavourite, R.id.mainMenuWallet, R.id.mainMenuOffer, R.id.mainMenuAccount,
                R.id.mainMenuLiveChat, R.id.mainMenuHelp, R.id.mainMenuAbout, R.id.mainMenuPrivacy, R.id.mainMenuTerms, R.id.mainMenuRefund};
        // Only the prefix is checked here; because each read removes its intent, every pass sees
        // the page of its own item.
        for (int item : items) {
            activity.binding.navView.getMenu().performIdentifierAction(item, 0);
            assertTrue(webScreenUrl().startsWith("https://www."));
        }
        activity.binding.navView.getMenu().performIdentifierAction(R.id.mainMenuWallet, 0);
        assertEquals("https://www.store.example/my-account/woo-wallet/", webScreenUrl());

        // Idling one second after opening lets the drawer finish its slide before Home is chosen.
        activity.binding.homeDrawerLayout.openDrawer(GravityCompat.START);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Home closes the drawer instead of starting a screen, so after another second the drawer
        // is shut and no intent is queued.
        activity.binding.navView.getMenu().performIdentifierAction(R.id.mainMenuHome, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(activity.binding.homeDrawerLayout.isDrawerOpen(GravityCompat.START));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The e-mail address in the drawer header opens a mailto view intent.
        activity.binding.navView.getHeaderView(0).findViewById(R.id.tvEmail).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:info@store.example", mail.getDataString());
    }

    @Test
    public void bottomBarOpensPagesAndTheDialerAndDashboardIsSelectedOnResume() {
        activity.binding.homeBottomNav.setSelectedItemId(R.id.bottomNabHome);
        assertEquals("https://www.store.example/shop/", webScreenUrl());
        activity.binding.homeBottomNav.setSelectedItemId(R.id.bottomNabAccount);
        assertEquals("https://www.store.example/my-account/edit-account/", webScreenUrl());
        activity.binding.homeBottomNav.setSelectedItemId(R.id.bottomNabMyOrder);
        assertEquals("https://www.store.example/my-account/orders/", webScreenUrl());
        // The call item starts the dialer with a tel: address rather than a web screen, so the raw
        // intent is read instead of going through webScreenUrl.
        activity.binding.homeBottomNav.setSelectedItemId(R.id.bottomNabCall);
        assertEquals("tel:01000000000", shadowOf(activity).getNextStartedActivity().getDataString());

        // Pausing and resuming puts the selection back on the dashboard item, whichever item was
        // chosen last.
        controller.pause().resume();
        assertEquals(R.id.bottomNabDashboard, activity.binding.homeBottomNav.getSelectedItemId());
    }

    @Test
    public void backScrollsToTheTopThenShowsTheExitSheet() {
        NestedScrollView scroll = activity.findViewById(R.id.nestedScrollView);
        // The first back press scrolls a scrolled page back to the top and shows no exit sheet;
        // the looper is idled so the scroll can complete.
        scroll.scrollTo(0, 500);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, scroll.getScrollY());
        assertNull(ShadowDialog.getLatestDialog());

        // With the page already at the top, the second back press shows the bottom sheet.
        activity.onBackPressed();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The shop button only dismisses the sheet, and the activity keeps running.
        sheet.findViewById(R.id.extDialogBtnShop).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(activity.isFinishing());

        // A third back press shows a new sheet, whose exit button finishes the activity and starts
        // the home screen.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.extDialogBtnExit).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void touchingOutsideTheSearchFieldHidesTheKeyboard() {
        EditText search = activity.binding.userInterfaceSearchText;
        search.requestFocus();
        shadowOf(activity).setCurrentFocus(search); // Robolectric keeps the activity's focus apart from the window's
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        imm.showSoftInput(search, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());

        // A single down event at x 10, y 1500, away from the search field, hides the keyboard; no
        // up event is sent.
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 1500, 0));
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}
