/*
 * Registers OfferViewModel with Dagger under its fully qualified class name. BindsModule puts the
 * view model into a map of ViewModel bindings keyed by that name, and KeyModule adds the same name
 * to a set of keys, so the two strings must match exactly.
 */
package com.privalor.bubode.views.home.ui.offers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OfferViewModel_HiltModules {
  private OfferViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privalor.bubode.views.home.ui.offers.OfferViewModel")
    public abstract ViewModel binds(OfferViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.privalor.bubode.views.home.ui.offers.OfferViewModel";
    }
  }
}
