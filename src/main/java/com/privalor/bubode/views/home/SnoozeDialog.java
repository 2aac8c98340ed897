/*
 * Shows a dialog-styled activity with three snooze buttons and sets a one-time exact wake-up alarm
 * aimed at the push messaging service. On Android 12 and later it first checks that exact alarms
 * are allowed. If they are not, it opens the system settings screen and retries when the user
 * returns, using the stored duration. The activity closes itself once an alarm has been set.
 */
package com.privalor.bubode.views.home;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;
import android.widget.Toast;

import com.privalor.bubode.MyFirebasePushMessagingService;
import com.privalor.bubode.R;

public class SnoozeDialog extends Activity {

    /**
     * Identifies the settings round trip in onActivityResult.
     */
    private static final int REQUEST_CODE_SCHEDULE_EXACT_ALARM = 111;
    /**
     * Kept in a field because the duration must survive the trip to the settings screen and back.
     */
    private int snoozeMinutes; // Store snooze duration

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate a custom layout with snooze options
        setContentView(R.layout.activity_snooze_dialog);

        Button btn15Min = findViewById(R.id.btn_15_min);
        Button btn30Min = findViewById(R.id.btn_30_min);
        Button btn1Hour = findViewById(R.id.btn_1_hour);

        // The buttons map to 15, 30 and 60 minutes.
        btn15Min.setOnClickListener(v -> checkPermissionAndScheduleSnooze(15));
        btn30Min.setOnClickListener(v -> checkPermissionAndScheduleSnooze(30));
        btn1Hour.setOnClickListener(v -> checkPermissionAndScheduleSnooze(60));
    }

    private void checkPermissionAndScheduleSnooze(int minutes) {
        snoozeMinutes = minutes; // Store the selected snooze duration

        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // From API 31 exact alarms need permission, so canScheduleExactAlarms decides between
        // scheduling now and sending the user to settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Check for Android 12 (API level 31) or higher
            if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                scheduleSnooze(minutes);
            } else {
                requestExactAlarmPermission();
            }
        } else {
            scheduleSnooze(minutes); // For lower versions, no permission needed
        }
    }

    private void requestExactAlarmPermission() {
        Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
        startActivityForResult(intent, REQUEST_CODE_SCHEDULE_EXACT_ALARM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The settings screen returns no useful result code, so the permission is checked again
        // instead of reading resultCode.
        if (requestCode == REQUEST_CODE_SCHEDULE_EXACT_ALARM) {
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            // The settings request is only launched on API 31 and above, so this branch is the
            // only one that can be reached.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                    scheduleSnooze(snoozeMinutes);
                } else {
                    // If the user did not allow exact alarms, the dialog stays open and the user
                    // can tap again.
                    Toast.makeText(this, "Permission required to schedule exact alarms", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void scheduleSnooze(int minutes) {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(this, MyFirebasePushMessagingService.class);
        // Request code 0 with FLAG_ONE_SHOT targets the service with an intent that has no extras,
        // so the service receives no message content from here.
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);

        // Minutes are converted to milliseconds in int arithmetic, e.g. 15 becomes 900,000 and 60
        // becomes 3,600,000, then added to the current wall-clock time.
        long triggerAtMillis = System.currentTimeMillis() + minutes * 60 * 1000;

        if (alarmManager != null) {
            // RTC_WAKEUP uses wall-clock time and wakes the device when the alarm is due.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        }

        Toast.makeText(this, "Notification snoozed for " + minutes + " minutes", Toast.LENGTH_SHORT).show();
        finish(); // Close dialog after setting snooze
    }
}
