/*
 * Supplies the NavDirections for the navigation action from the shop screen to the shop product
 * fragment through one static factory, and the private constructor blocks instantiation.
 */
package com.privalor.bubode.views.home.ui.shop;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.privalor.bubode.R;

public class ShopDetailFragmentDirections {
  private ShopDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavigationShopToShopProductFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_shop_to_shopProductFragment);
  }
}
