package com.mirabex.choicebazar.FireBase;

import android.app.PendingIntent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.mirabex.choicebazar.FireBase.Notification.MyAppNotificationManager;
import com.mirabex.choicebazar.HomeActivity;
import com.mirabex.choicebazar.R;

/**
 * Turns FCM notification messages into a picture notification that opens HomeActivity.
 */
public class MyFirebaseMassage extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d("TAG", "onMessageReceived Called: ");

        MyAppNotificationManager notificationManager = new MyAppNotificationManager(getApplicationContext());
            if (remoteMessage == null) {
            } else {
                // Data-only messages are ignored.
                if (remoteMessage.getNotification() != null) {
                    // Stays "" when there is no data payload. It becomes null when data is present
                    // but has no "url" key.
                    String url="";


                    if (remoteMessage.getData().size() > 0) {
                         url = remoteMessage.getData().get("url");

                    }
                    // a notification without an image is shown without a picture
                    String imageUrl = remoteMessage.getNotification().getImageUrl() != null ? remoteMessage.getNotification().getImageUrl().toString() : null;
                    // Channel "news" must exist on Android O and later before anything is posted
                    // there; registering it again changes nothing.
                    notificationManager.registerNotificationChannel("news", "News", "News and offers from the store");
                    // FCM calls this on a worker thread, so the blocking image download inside
                    // updateWithPicture is allowed here. The fixed id means each message replaces
                    // the previous notification.
                    notificationManager.updateWithPicture(HomeActivity.class,"news",remoteMessage.getNotification().getTitle(),remoteMessage.getNotification().getBody(),remoteMessage.getNotification().getTitle(),NotificationCompat.PRIORITY_HIGH, true,getResources().getInteger(R.integer.notificationId), PendingIntent.FLAG_UPDATE_CURRENT,R.mipmap.ic_launcher,imageUrl,imageUrl,url);
                }
            }

    }

}
