/*
 * Responds to a broadcast by showing a short "Notification stopped" toast; it reads nothing from
 * the intent and changes no state.
 */
package com.privalor.bubode.views.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class StopReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Display a toast message
        Toast.makeText(context, "Notification stopped", Toast.LENGTH_SHORT).show();
    }
}
