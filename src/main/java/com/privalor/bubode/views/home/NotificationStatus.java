/*
 * Keeps one process-wide "new notification" flag in a static field; it starts false and is lost
 * when the process ends.
 */
package com.privalor.bubode.views.home;

public class NotificationStatus {
    private static boolean hasNewNotification = false;

    public static boolean hasNewNotification() {
        return hasNewNotification;
    }

    public static void setHasNewNotification(boolean hasNewNotification) {
        NotificationStatus.hasNewNotification = hasNewNotification;
    }
}
