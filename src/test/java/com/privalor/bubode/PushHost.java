package com.privalor.bubode;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.firebase.messaging.FcmBroadcastProcessor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * FCM's host part: Play services hands a high-priority message to firebase-messaging's FcmBroadcastProcessor,
 * which asks Android for the app's MESSAGING_EVENT service; Android then starts it.
 */
public final class PushHost {

    private PushHost() {
    }

    /** The RECEIVE intent of a message: alternating keys and values ("gcm.*" for the notification, others data). */
    public static Intent message(String... keysAndValues) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        intent.putExtra("from", "1000000000").putExtra("google.message_id", "0:" + System.nanoTime());
        for (int i = 0; i < keysAndValues.length; i += 2) {
            intent.putExtra(keysAndValues[i], keysAndValues[i + 1]);
        }
        return intent;
    }

    public static MyFirebasePushMessagingService deliver(Intent message) {
        Application app = RuntimeEnvironment.getApplication();
        new FcmBroadcastProcessor(app).process(message);
        Backend.await(() -> shadowOf(app).peekNextStartedService() != null);
        return Robolectric.buildService(MyFirebasePushMessagingService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1).get();
    }

    public static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Waits until notification id is shown, then returns it. */
    public static Notification shown(int id) {
        Backend.await(() -> shadowOf(notifications()).getNotification(id) != null);
        return shadowOf(notifications()).getNotification(id);
    }

    /** The notification's custom layout as the system would draw it. */
    public static View content(Notification notification) {
        Application app = RuntimeEnvironment.getApplication();
        return notification.contentView.apply(app, new FrameLayout(app));
    }
}
