/*
 * Supplies OfferViewModel instances for dependency injection: get and newInstance each build a new
 * view model, while create returns one shared factory that InstanceHolder builds lazily.
 */
package com.privalor.bubode.views.home.ui.offers;

import dagger.internal.Factory;

public final class OfferViewModel_Factory implements Factory<OfferViewModel> {
  @Override
  public OfferViewModel get() {
    return newInstance();
  }

  public static OfferViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferViewModel newInstance() {
    return new OfferViewModel();
  }

  private static final class InstanceHolder {
    private static final OfferViewModel_Factory INSTANCE = new OfferViewModel_Factory();
  }
}
