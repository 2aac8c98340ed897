/*
 * Checks PushNotificationHandler.scheduleNotification through Robolectric's alarm shadow. Two
 * messages are scheduled, yet exactly one exact alarm remains, timed for the later delay. Firing
 * that alarm posts the second message on channel_id, so the later call replaces the earlier alarm
 * instead of adding another.
 */
package com.privalor.bubode.views.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.content.Context;

import com.privalor.bubode.PushHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationHandlerTest {

    @Test
    public void latestScheduledMessageIsNotifiedWhenTheAlarmFires() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Read before scheduling and compared with a 1000 ms tolerance. A 10-minute delay
        // therefore expects triggerAtTime to be about now plus 600000.
        long now = System.currentTimeMillis();
        PushNotificationHandler.scheduleNotification(app, "Insurance expires tomorrow", 3 * 60000);
        PushNotificationHandler.scheduleNotification(app, "Licence expires tomorrow", 10 * 60000);
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(10 * 60000, alarm.triggerAtTime - now, 1000);
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.getWindowLengthMs());

        alarms.fireAlarm(alarm);
        Notification shown = PushHost.shown(1);
        assertEquals("channel_id", shown.getChannelId());
        assertNotNull(PushHost.notifications().getNotificationChannel("channel_id"));
        assertEquals("Licence expires tomorrow", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
