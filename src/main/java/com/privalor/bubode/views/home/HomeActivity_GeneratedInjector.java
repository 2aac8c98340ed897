package com.privalor.bubode.views.home;

/**
 * Injector for {@link HomeActivity}, used to perform members-injection.
 */
public interface HomeActivity_GeneratedInjector {
  /**
   * Called with the activity instance whose fields are to be injected.
   */
  void injectHomeActivity(HomeActivity homeActivity);
}
