/*
 * Gives the navigation action from the appointment detail screen to the promotion detail screen;
 * the returned directions carry only the action id, with no arguments.
 */
package com.privalor.bubode.views.home.ui.appointment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.privalor.bubode.R;

public class AppointmentDetailFragmentDirections {
    private AppointmentDetailFragmentDirections() {
    }

    public static NavDirections actionAppointmentDetailFragmentToAppointmentPromotionDetailFragment() {
        return new ActionOnlyNavDirections(R.id.action_appointmentDetailFragment_to_appointmentPromotionDetailFragment);
    }
}
