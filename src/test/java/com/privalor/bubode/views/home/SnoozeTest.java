/*
 * Robolectric tests for the snooze and stop paths of push notifications. A pushed message is
 * shown, and its first action opens SnoozeOptionsActivity. The chosen option schedules an alarm,
 * which the test fires through the shadow AlarmManager so the notification is shown again. The
 * SnoozeDialog tests cover two cases: an exact alarm aimed at MyFirebasePushMessagingService when
 * exact alarms are allowed, and a request to the exact-alarm settings screen when they are not.
 * The last test covers the toast from StopReceiver.
 */
package com.privalor.bubode.views.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.privalor.bubode.MyFirebasePushMessagingService;
import com.privalor.bubode.PushHost;
import com.privalor.bubode.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SnoozeTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the app's AlarmManager. It lets the tests read the alarms that were scheduled and
     * fire one immediately, with no wait.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    private static void push(String text) {
        // Clearing every shown notification first makes PushHost.shown(0) refer to this message
        // alone. The same text goes in both the body and the "desc" key.
        PushHost.notifications().cancelAll();
        PushHost.deliver(PushHost.message("gcm.n.e", "1", "gcm.notification.body", text, "desc", text));
    }

    /** Taps Snooze on the shown notification and picks the option at index; returns minutes from now to the alarm. */
    private long snooze(int option) throws Exception {
        // Sending the notification's first action starts an activity. That started intent is then
        // used to build SnoozeOptionsActivity.
        PushHost.shown(0).actions[0].actionIntent.send();
        SnoozeOptionsActivity options = Robolectric.buildActivity(SnoozeOptionsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The time is read just before the click, so the gap only adds a few milliseconds.
        // Math.round absorbs them: for example, 600,012 ms / 60000.0 = 10.0002, which rounds to
        // 10.
        long now = System.currentTimeMillis();
        list.performItemClick(list.getAdapter().getView(option, null, list), option, option);
        assertTrue(options.isFinishing());
        return Math.round((alarms.peekNextScheduledAlarm().triggerAtTime - now) / 60000.0);
    }

    private String fireAndRead() {
        // Clearing first makes the notification posted by the alarm the only one, at index 0.
        PushHost.notifications().cancelAll();
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        // The message is read from the custom content view of the notification, not from its title
        // or body extras.
        return ((TextView) PushHost.content(PushHost.shown(0)).findViewById(R.id.notification_message)).getText().toString();
    }

    @Test
    public void eachOptionSetsItsTimeAndReplacesTheEarlierSnooze() throws Exception {
        // Options 0, 1 and 2 are expected to give 5, 10 and 15 minutes, which is 5 * (i + 1).
        String[] texts = {"Tow", "Forgot key", "Maintanance"};
        for (int i = 0; i < 3; i++) {
            push(texts[i]);
            assertEquals(5 * (i + 1), snooze(i));
        }
        // Three snoozes leave a single alarm, so each one replaced the previous. Firing it must
        // show the last message pushed.
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals("Maintanance", fireAndRead());
    }

    @Test
    public void snoozeDialogSetsAnExactAlarmForThePushService() {
        // Exact alarms are allowed before the dialog is built, so the button click schedules the
        // alarm straight away.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        SnoozeDialog dialog = Robolectric.buildActivity(SnoozeDialog.class, new Intent(app, SnoozeDialog.class)).setup().get();
        long now = System.currentTimeMillis();
        dialog.findViewById(R.id.btn_30_min).performClick();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // Thirty minutes is 1,800,000 ms. A 1,000 ms tolerance covers the time between reading now
        // and the click.
        assertEquals(30 * 60000, alarm.triggerAtTime - now, 1000);
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.getWindowLengthMs());
        // The alarm's PendingIntent must target the push service as a service intent, not an
        // activity or a broadcast.
        assertEquals(MyFirebasePushMessagingService.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertTrue(shadowOf(alarm.operation).isServiceIntent());
        assertEquals("Notification snoozed for 30 minutes", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void withoutExactAlarmsTheDialogAsksThenSchedulesOnceAllowed() {
        // Exact alarms are not allowed here first. The assertions below expect the click to ask
        // for the permission instead of scheduling.
        SnoozeDialog dialog = Robolectric.buildActivity(SnoozeDialog.class, new Intent(app, SnoozeDialog.class)).setup().get();
        dialog.findViewById(R.id.btn_1_hour).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(dialog).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, asked.intent.getAction());
        assertNull(alarms.peekNextScheduledAlarm());

        // The permission is granted only after the request, and then the result is delivered. The
        // dialog must then schedule the one-hour alarm (3,600,000 ms) it held back.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        long now = System.currentTimeMillis();
        shadowOf(dialog).receiveResult(asked.intent, Activity.RESULT_OK, null);
        assertEquals(60 * 60000, alarms.peekNextScheduledAlarm().triggerAtTime - now, 1000);
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void stopReceiverSaysNotificationStopped() {
        app.sendBroadcast(new Intent(app, StopReceiver.class));
        // The broadcast is only dispatched when the main looper runs. Without idling, no toast
        // exists yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Notification stopped", ShadowToast.getTextOfLatestToast());
    }
}
