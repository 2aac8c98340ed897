/*
 * Builds navigation actions out of the listing screen to the shop and to the appointment detail
 * screen, neither with arguments; the private constructor allows only the static factories.
 */
package com.privalor.bubode.views.home.ui.home;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.privalor.bubode.R;

public class ListingFragmentDirections {
  private ListingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionListingFragmentToNavigationShop() {
    return new ActionOnlyNavDirections(R.id.action_listingFragment_to_navigation_shop);
  }

  @NonNull
  public static NavDirections actionListingFragmentToAppointmentDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_listingFragment_to_appointmentDetailFragment);
  }
}
