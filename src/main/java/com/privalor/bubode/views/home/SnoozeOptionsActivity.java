/*
 * Opened with a message and an icon file path. It immediately shows a list of snooze durations
 * and, when the user picks one, sets an alarm that later broadcasts the same message and icon to
 * SnoozeReceiver. The icon is carried between components as a PNG file in the cache directory, not
 * inside the intent. The activity finishes on a choice or on cancel. scheduleSnooze and the
 * permission callback form a second path that targets the messaging service on the
 * elapsed-realtime clock.
 */
package com.privalor.bubode.views.home;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.privalor.bubode.MyFirebasePushMessagingService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SnoozeOptionsActivity extends Activity {
    private static final String TAG = "SnoozeOptionsActivity";

    /**
     * Used only by scheduleSnooze's permission request and matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_SCHEDULE_EXACT_ALARM_PERMISSION = 777;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        String message = intent.getStringExtra("message");
        String iconBitmapFilePath = intent.getStringExtra("iconBitmapFilePath");
        // decodeFile returns null when the path is null or unreadable, so iconBitmap can be null
        // from here on.
        Bitmap iconBitmap = BitmapFactory.decodeFile(iconBitmapFilePath); // Decode bitmap from file
        showSnoozeOptionsDialog(message,iconBitmap);
    }

    private void showSnoozeOptionsDialog(String message, Bitmap iconBitmap) {
        // The labels and minute values are parallel arrays: the tapped row index picks the
        // minutes, e.g. row 1 gives 10.
        final String[] snoozeOptions = {"5 minutes", "10 minutes", "15 minutes"};
        final int[] snoozeTimes = {5, 10, 15};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Snooze Options")
                .setItems(snoozeOptions, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int snoozeMinutes = snoozeTimes[which];
                        snooze(snoozeMinutes,message,iconBitmap);
                        finish(); // Close the dialog
                    }
                });

        // Closing the dialog without choosing also finishes the activity, so the blank host
        // activity does not stay behind.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });

        builder.create().show();
    }

    /**
     * Sets a wall-clock RTC_WAKEUP alarm through set, which the system may deliver somewhat late;
     * for example, 10 minutes adds 600,000 ms to the current time.
     */
    private void snooze(int snoozeMinutes, String message, Bitmap iconBitmap) {
        long triggerTime = System.currentTimeMillis() + snoozeMinutes * 60 * 1000; // Convert minutes to milliseconds
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

        Intent intent = new Intent(this, SnoozeReceiver.class); // Delivered to SnoozeReceiver when the alarm fires
        intent.setAction("com.privalor.bubode.SNOOZE_NOTIFICATION");
        intent.putExtra("message", message);
        // The fixed file name means each snooze overwrites the previous icon file.
        String iconBitmapFileName = "notification_icon_snooze.png";
        String iconBitmapFilePath = saveBitmapToFile(iconBitmap, iconBitmapFileName);
        intent.putExtra("iconBitmapFilePath", iconBitmapFilePath);

        // The fixed request code 100 and FLAG_UPDATE_CURRENT mean a new snooze replaces the extras
        // of an earlier pending one, and setting an alarm with an equal PendingIntent replaces the
        // earlier alarm.
        PendingIntent p1 = PendingIntent.getBroadcast(this, 100, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT); // Pending Intent
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, p1); // Set alarm to trigger at the specified time

    }

    /**
     * Cancels notification id 0, then aims the alarm at the messaging service instead of the
     * receiver, timed on the elapsed-realtime clock so wall-clock changes do not move it.
     */
    private void scheduleSnooze(int minutes, String message,Bitmap iconBitmap) {
        // Cancel existing notification
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancel(0); // Assuming notification ID is 0


        // Create intent to handle snooze action
        Intent snoozeIntent = new Intent(this, MyFirebasePushMessagingService.class);
        snoozeIntent.setAction("com.privalor.bubode.SNOOZE_NOTIFICATION");
        snoozeIntent.putExtra("message", message);
        String iconBitmapFileName = "notification_icon_snooze.png";
        String iconBitmapFilePath = saveBitmapToFile(iconBitmap, iconBitmapFileName);
        snoozeIntent.putExtra("iconBitmapFilePath", iconBitmapFilePath);

        PendingIntent pendingSnoozeIntent = PendingIntent.getService(this, 0, snoozeIntent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);

        // Schedule the snooze alarm using AlarmManager
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        long snoozeTimeMillis = SystemClock.elapsedRealtime() + minutes * 60 * 1000;

        Log.d(TAG, "Scheduling snooze for " + minutes + " minutes.");

        // Check if USE_EXACT_ALARM permission is granted
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_EXACT_ALARM) == PackageManager.PERMISSION_GRANTED) {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, snoozeTimeMillis, pendingSnoozeIntent);
            Log.d(TAG, "Snooze set for " + minutes + " minutes.");
        } else {
            // Request permission
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.USE_EXACT_ALARM}, REQUEST_CODE_SCHEDULE_EXACT_ALARM_PERMISSION);
            Log.e(TAG, "SCHEDULE_EXACT_ALARM permission is not granted. Snooze not set.");
        }
        // Inform user about snooze
        Toast.makeText(this, "Notification snoozed for " + minutes + " minutes", Toast.LENGTH_SHORT).show();
    }
    /**
     * The result is only logged; a grant here does not reschedule the snooze.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_SCHEDULE_EXACT_ALARM_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d(TAG, "Permission GRANTED for SCHEDULE_EXACT_ALARM");
            } else {
                Log.e(TAG, "Permission denied for SCHEDULE_EXACT_ALARM");
            }
        }
    }
    /**
     * Writes the bitmap as a PNG into the app cache directory and returns its absolute path, or
     * null if anything throws, including a null bitmap. PNG is lossless, so the quality value 100
     * has no effect. The stream is closed in finally whether the write succeeds or fails.
     */
    private String saveBitmapToFile(Bitmap bitmap, String fileName) {
        FileOutputStream fos = null;
        try {
            File file = new File(getCacheDir(), fileName);
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

}
