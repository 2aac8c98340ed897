/*
 * Empty ViewModel for the promotion detail screen; it holds no state.
 */
package com.privalor.bubode.views.home.ui.appointment;

import androidx.lifecycle.ViewModel;

public class AppointmentPromotionDetailViewModel extends ViewModel {
}
