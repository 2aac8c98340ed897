package com.privalor.bubode;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * If the "notification_message" extra is absent, message is null and the notification shows
     * only its title.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Handle alarm trigger
        // This method will be called when the alarm is triggered

        // Retrieve notification message from the intent
        String message = intent.getStringExtra("notification_message");
        // Call method to send the notification
        sendNotification(context, message);
    }

    /**
     * Id 1 is fixed, so each alarm replaces the previous notification rather than adding another.
     */
    private void sendNotification(Context context, String message) {
        // Get the notification manager
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Create a notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel_id")
                .setSmallIcon(R.drawable.ic_notification) // Set notification icon
                .setContentTitle("Notification Title") // Set notification title
                .setContentText(message) // Set notification message
                .setPriority(NotificationCompat.PRIORITY_DEFAULT); // Set notification priority

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel("channel_id", "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Display the notification
        notificationManager.notify(1, builder.build());
    }
}
