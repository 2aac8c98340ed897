/*
 * Receives the snooze alarm broadcast, rebuilds the message, icon and sound, and asks the
 * messaging service class to post the notification again. It handles only the snooze action that
 * SnoozeOptionsActivity sets. The icon is reloaded from the file path carried in the intent.
 */
package com.privalor.bubode.views.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.privalor.bubode.MyFirebasePushMessagingService;
import com.privalor.bubode.R;

public class SnoozeReceiver extends BroadcastReceiver {
    private static final String TAG = "SnoozeReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action skips the notification but still reaches the log line at the end.
        if ("com.privalor.bubode.SNOOZE_NOTIFICATION".equals(intent.getAction())) {
            String message = intent.getStringExtra("message");
            String iconBitmapFilePath = intent.getStringExtra("iconBitmapFilePath");
            // A missing or unreadable file gives a null bitmap, which is passed on as is.
            Bitmap iconBitmap = BitmapFactory.decodeFile(iconBitmapFilePath);
            Log.d(TAG, "Received snooze notification with message: " + message);
            // Generate the notification using the provided method
            Uri soundPath = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.audio_file);
            // A new service instance is created only to call its notification method with this
            // receiver's context.
            MyFirebasePushMessagingService myFirebasePushMessagingService = new MyFirebasePushMessagingService();
            myFirebasePushMessagingService.generatePushNotification(context, message, iconBitmap, soundPath);
        }
        // Logged for every broadcast, including ones already handled above.
        Log.d(TAG, "Received snooze notification with message: " + "not getting");

    }
}
