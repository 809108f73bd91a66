/*
 * Robolectric tests of how the Firebase messaging service and the notification helper post
 * notifications. receive builds the bundle that a RemoteMessage is made from and passes it to a
 * freshly set-up service. Each test therefore drives the same onMessageReceived path that a real
 * push takes, then reads what the system NotificationManager holds.
 */
package com.mirabex.choicebazar.FireBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.mirabex.choicebazar.Activities.UserInterfaceActivity;
import com.mirabex.choicebazar.FireBase.Notification.MyAppNotificationManager;
import com.mirabex.choicebazar.HomeActivity;
import com.mirabex.choicebazar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    final Context context = RuntimeEnvironment.getApplication();
    final NotificationManager manager = context.getSystemService(NotificationManager.class);

    void receive(String title, String image, String url) {
        Bundle bundle = new Bundle();
        // Only a bundle with a title gets the notification keys, including gcm.n.e, which marks it
        // as a notification message; with a null title the message carries data only.
        if (title != null) {
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.title", title);
            bundle.putString("gcm.n.body", "Body of " + title);
        }
        if (image != null) bundle.putString("gcm.n.image", image);
        if (url != null) bundle.putString("url", url);
        Robolectric.setupService(MyFirebaseMassage.class).onMessageReceived(new RemoteMessage(bundle));
    }

    @Test
    public void aNotificationMessagePostsOnNewsWithPictureAndOpensTheWebScreen() throws Exception {
        // A real 4 by 4 PNG written to a temporary file gives the service an image it can load
        // from a file URI without any network.
        File png = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        receive("Sale", png.toURI().toString(), "https://www.store.example/shop/");

        assertEquals(1, shadowOf(manager).size());
        assertNotNull(manager.getNotificationChannel("news"));
        // The id is read from the same integer resource that the service posts under.
        Notification notification = shadowOf(manager).getNotification(context.getResources().getInteger(R.integer.notificationId));
        assertEquals("news", notification.getChannelId());
        assertEquals("Sale", notification.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(notification.getLargeIcon());
        // The tap intent opens the web screen on the message's url and flags that it came from a
        // notification.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("https://www.store.example/shop/", tap.getStringExtra("url"));
        assertTrue(tap.getBooleanExtra("notification", false));
    }

    @Test
    public void aMessageWithoutImagePostsWithoutPicture() {
        receive("News", null, null);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("News", notification.extras.getString(Notification.EXTRA_TITLE));
        assertNull(notification.getLargeIcon());
    }

    @Test
    public void aDataOnlyMessagePostsNothing() {
        // A bundle without the notification keys posts nothing, even when it has a url.
        receive(null, null, "https://www.store.example/shop/");
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void helperRegistersChannelTriggersAndCancels() {
        MyAppNotificationManager helper = new MyAppNotificationManager(context);
        helper.registerNotificationChannel("orders", "Orders", "Order updates");
        assertEquals("Orders", manager.getNotificationChannel("orders").getName().toString());

        // The long text becomes the big-text style and the class becomes the target of the tap
        // intent; 7 is the id used to look the notification up and to cancel it.
        helper.triggerNotification(UserInterfaceActivity.class, "orders", "Shipped", "Your order is on its way", "Long text", 0, true, 7, PendingIntent.FLAG_UPDATE_CURRENT, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        Notification notification = shadowOf(manager).getNotification(7);
        assertEquals("Long text", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(UserInterfaceActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // Cancelling by the same id removes it from the manager.
        helper.cancelNotification(7);
        assertNull(shadowOf(manager).getNotification(7));
    }
}
