/*
 * Supplies the navigation action from the second fragment to the first; the class cannot be
 * instantiated and the action carries no arguments.
 */
package com.privalor.bubode.views.home;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.privalor.bubode.R;

public class SecondFragmentDirections {
  private SecondFragmentDirections() {
  }

  public static NavDirections actionSecondFragmentToFirstFragment() {
    return new ActionOnlyNavDirections(R.id.action_SecondFragment_to_FirstFragment);
  }
}
