/*
 * Wraps NotificationManagerCompat to create a notification channel and to post or cancel
 * notifications that open a given activity when tapped. On Android O and later,
 * registerNotificationChannel should run before posting, because the builders refer to a channel
 * id. triggerNotification posts a big-text notification with a drawable as its large icon.
 * updateWithPicture first downloads a bitmap on the calling thread and shows it as both the large
 * icon and the big picture, and it puts the target URL into the tap intent. Both use PendingIntent
 * request code 0, so for the same activity class they share one PendingIntent, and the caller's
 * flags decide whether its extras are refreshed.
 */
package com.mirabex.choicebazar.FireBase.Notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class MyAppNotificationManager {
    private Context context;
    /**
     * Created once from the context, so that notify and cancel go through one compat manager,
     * which also handles older API levels.
     */
    NotificationManagerCompat notificationManagerCompat;


    public MyAppNotificationManager(Context context) {
        this.context = context;
        notificationManagerCompat=NotificationManagerCompat.from(context);
    }

    /*Registration of Notification Channel*/
    public void registerNotificationChannel(String channel_id,String channel_name,String description){
        // Channels exist only from API 26. On older versions nothing is registered, and the
        // builder's priority controls how the notification behaves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_DEFAULT sets the channel's level. The priority passed to the builders
            // only takes effect below API 26.
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channel_id, channel_name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /*Notification Trigger function*/
    public void triggerNotification(Class class_name, String channel_id, String contentTitle, String contentText,String bigTextStyleText,int priority,boolean autoCancel,int notification_id,int intent_flags,int notification_small_icon,int notification_large_icon){
        Intent intent =new Intent(context,class_name);
        intent.putExtra("count",contentTitle);
        // NEW_TASK is required when an activity is started from a non-activity context such as a
        // service. CLEAR_TASK removes the task's existing activities, so the target becomes the
        // root of the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Extras are not part of PendingIntent matching, so request code 0 with the same target
        // class matches any earlier PendingIntent from here. Passing FLAG_UPDATE_CURRENT replaces
        // the old extras with these ones.
        PendingIntent pi =PendingIntent.getActivity(context,0,intent,intent_flags);
        NotificationCompat.Builder notification_builder=new NotificationCompat.Builder(context,channel_id)
                .setSmallIcon(notification_small_icon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),notification_large_icon))
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setStyle(new NotificationCompat.BigTextStyle()
                .bigText(bigTextStyleText))
                .setPriority(priority)
                .setContentIntent(pi)
                .setChannelId(channel_id)
                .setAutoCancel(autoCancel);

        // Posting with an id that is already on screen updates that notification rather than
        // adding a new one.
        notificationManagerCompat.notify(notification_id,notification_builder.build());
    }
    public void updateWithPicture(Class class_name, String channel_id, String contentTitle, String contentText, String bigTextStyleText,int priority, boolean autoCancel, int notification_id, int intent_flags,int notification_small_icon,String notificationLargeIconUrl, String urlForBitmap,String mainUrl){
        // Stays null if the download or decode fails, in which case the builder receives a null
        // large icon and a null picture.
        Bitmap bitmap = null;
        try {
            // This is a blocking network read and must run off the main thread. A null or
            // malformed URL throws MalformedURLException, an IOException, so bitmap stays null and
            // no picture is shown. Undecodable data also gives null.
            try (InputStream in = new URL(urlForBitmap).openConnection().getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            System.out.println(e);
        }
        // Unlike triggerNotification, this intent has no task flags set on it.
        Intent intent =new Intent(context,class_name);
        intent.putExtra("url",mainUrl);
        // Tells HomeActivity that back should return to the dashboard.
        intent.putExtra("notification",true);
        PendingIntent pi =PendingIntent.getActivity(context,0,intent,intent_flags);
        NotificationCompat.Builder notification_builder=new NotificationCompat.Builder(context,channel_id)
                .setSmallIcon(notification_small_icon)
                .setLargeIcon(bitmap)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setPriority(priority)
                .setContentIntent(pi)
                .setChannelId(channel_id)
                .setAutoCancel(autoCancel);
        notification_builder.setStyle(new NotificationCompat.BigPictureStyle()
                .bigPicture(bitmap)
                .setBigContentTitle(bigTextStyleText));
        notificationManagerCompat.notify(notification_id,notification_builder.build());
    }






    /**
     * Removes the notification posted under this id, such as the one that updateWithPicture
     * replaces in place.
     */
    public void cancelNotification(int notification_id){
        notificationManagerCompat.cancel(notification_id);
    }



}
