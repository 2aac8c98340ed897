package com.privalor.bubode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privalor.bubode.views.myAppointment.MyAppointmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.URL;

/** LEGACY graphics: a bitmap decoded from a drawable names it in its description. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class MyFirebasePushMessagingServiceTest {

    /**
     * Appends files/ to the bubode.api property, or to its local default; icon images are fetched
     * from there.
     */
    private static final String FILES = System.getProperty("bubode.api", "http://127.0.0.1:8080/") + "files/";

    /**
     * Sets the notification title and body, and the data key desc, to the same text; the icon
     * extra is added only when one is given.
     */
    private static Intent alert(String text, String icon) {
        Intent message = PushHost.message("gcm.n.e", "1", "gcm.notification.title", "Alert", "gcm.notification.body", text, "desc", text);
        return icon == null ? message : message.putExtra("icon", icon);
    }

    /**
     * Casts straight to BitmapDrawable, so any other drawable in the icon view ends the test with
     * ClassCastException.
     */
    private static Bitmap icon(View content) {
        return ((BitmapDrawable) ((ImageView) content.findViewById(R.id.notification_icon)).getDrawable()).getBitmap();
    }

    @Test
    public void pushShowsTheAlertAndTapOpensTheNotificationsTab() throws Exception {
        PushHost.deliver(alert("Windows open", FILES + "alert-window.png"));
        Notification shown = PushHost.shown(0);
        assertEquals("com.privalor.bubode", shown.getChannelId());
        View content = PushHost.content(shown);
        assertEquals("Alert", ((TextView) content.findViewById(R.id.notification_title)).getText().toString());
        assertEquals("Windows open", ((TextView) content.findViewById(R.id.notification_message)).getText().toString());
        try (InputStream served = new URL(FILES + "alert-window.png").openStream()) {
            assertEquals(BitmapFactory.decodeStream(served).getWidth(), icon(content).getWidth());
        }

        // Fires the PendingIntent; Robolectric records the activity it would start instead of
        // launching it.
        shown.contentIntent.send();
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MyAppointmentActivity screen = Robolectric.buildActivity(MyAppointmentActivity.class, tap).setup().get();
        // Index 1 is the second tab.
        assertEquals(1, screen.activityMyAppointmentBinding.tabnotification.getSelectedTabPosition());
    }

    @Test
    public void withoutAnIconTheTextPicksTheDrawable() {
        // Matching is case sensitive: lower-case "windows open" falls back to ic_notification,
        // just as text with no entry does. "Tow" gets an icon address that does not exist, so a
        // failed download still ends in the text's drawable.
        String[][] cases = {{"penalty/fine", "penalty_fine"}, {"Windows open", "window_not_closed"},
                {"Tyre puncture", "tyre_problem"}, {"Tow", "tow_away"}, {"Forgot key", "forgot_key"},
                {"Maintanance", "maintenance"}, {"windows open", "ic_notification"}, {"Engine on", "ic_notification"}};
        for (String[] c : cases) {
            // Clearing first makes shown(0) wait for this case's notification rather than return
            // the previous one.
            PushHost.notifications().cancelAll();
            PushHost.deliver(alert(c[0], c[0].equals("Tow") ? FILES + "no-such-icon.png" : null));
            String drawn = shadowOf(icon(PushHost.content(PushHost.shown(0)))).getDescription();
            // The trailing space stops one drawable name from matching as the prefix of a longer
            // one.
            assertTrue(c[0] + " drew " + drawn, drawn.contains("drawable/" + c[1] + " "));
        }
    }

    @Test
    public void notificationOrDataAloneShowsNothing() {
        for (Intent message : new Intent[] {PushHost.message("gcm.n.e", "1", "gcm.notification.body", "Tow"),
                PushHost.message("desc", "Tow")}) {
            MyFirebasePushMessagingService service = PushHost.deliver(message);
            // Waiting for stopSelf ensures that the service has finished with the message before
            // the check.
            Backend.await(() -> shadowOf(service).isStoppedBySelf());
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shadowOf(PushHost.notifications()).getAllNotifications().isEmpty());
    }
}
