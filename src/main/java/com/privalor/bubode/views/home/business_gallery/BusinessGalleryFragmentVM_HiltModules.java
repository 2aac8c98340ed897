/*
 * Registers BusinessGalleryFragmentVM with Hilt's view model lookup through two Dagger modules:
 * one binds the view model into a string-keyed map of ViewModel, and the other adds the same
 * class-name string to a set of keys.
 */
package com.privalor.bubode.views.home.business_gallery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessGalleryFragmentVM_HiltModules {
  private BusinessGalleryFragmentVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.privalor.bubode.views.home.business_gallery.BusinessGalleryFragmentVM")
    public abstract ViewModel binds(BusinessGalleryFragmentVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      // Same string as the StringKey on binds above.
      return "com.privalor.bubode.views.home.business_gallery.BusinessGalleryFragmentVM";
    }
  }
}
