/*
 * Feeds the key string from the view model's KeyModule to Dagger as a Factory of String, reusing
 * one factory instance held in a lazily initialized nested class.
 */
package com.privalor.bubode.views.home.business_gallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class BusinessGalleryFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("unchecked")
  public String get() {
    return provide();
  }

  public static BusinessGalleryFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(BusinessGalleryFragmentVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BusinessGalleryFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessGalleryFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
