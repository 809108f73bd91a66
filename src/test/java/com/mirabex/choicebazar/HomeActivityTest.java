package com.mirabex.choicebazar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.mirabex.choicebazar.Activities.UserInterfaceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    static HomeActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        if (url != null) intent.putExtra("url", url);
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    static WebView webView(HomeActivity activity) {
        return activity.findViewById(R.id.webView);
    }

    @Test
    public void backFromANotificationReturnsToTheDashboard() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("url", "https://www.store.example/shop/").putExtra("notification", true);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        activity.onBackPressed();
        assertEquals(UserInterfaceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadsThePageInItsUrlExtraOrItsDefaultPage() {
        assertEquals("https://www.store.example/cart/", shadowOf(webView(open("https://www.store.example/cart/"))).getLastLoadedUrl());
        assertEquals("https://maker.example/", shadowOf(webView(open(null))).getLastLoadedUrl());
    }
}
