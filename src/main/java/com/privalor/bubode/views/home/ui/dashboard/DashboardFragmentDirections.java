/*
 * Builds the navigation actions that leave the home destination. Each wraps one action id in an
 * ActionOnlyNavDirections that carries no arguments.
 */
package com.privalor.bubode.views.home.ui.dashboard;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.privalor.bubode.R;

public class DashboardFragmentDirections {
  /**
   * The private constructor leaves only the static factories usable.
   */
  private DashboardFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavigationHomeToListingFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_home_to_listingFragment);
  }

  @NonNull
  public static NavDirections actionNavigationHomeToNavigationProfile() {
    return new ActionOnlyNavDirections(R.id.action_navigation_home_to_navigation_profile);
  }
}
