/*
 * Declares one method that takes a HomeFragment to be injected.
 */
package com.privalor.bubode.views.home.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
