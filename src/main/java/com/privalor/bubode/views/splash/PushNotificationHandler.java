/*
 * Schedules one exact wake-up alarm that broadcasts the given message to AlarmReceiver after the
 * given delay.
 */
package com.privalor.bubode.views.splash;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.privalor.bubode.AlarmReceiver;

public class PushNotificationHandler {
    // Method to schedule a notification
    public static void scheduleNotification(Context context, String notificationMessage, long delayMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("notification_message", notificationMessage);

        // Request code 0 and FLAG_CANCEL_CURRENT mean each call replaces any alarm still pending
        // from an earlier call, because extras do not make the intents differ.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        // Calculate the scheduled time
        long currentTime = System.currentTimeMillis();
        // The trigger time is wall-clock time plus delayMillis, matching the RTC_WAKEUP clock used
        // below.
        long inTenMinutes = currentTime + delayMillis;
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, inTenMinutes, pendingIntent);
    }
}
