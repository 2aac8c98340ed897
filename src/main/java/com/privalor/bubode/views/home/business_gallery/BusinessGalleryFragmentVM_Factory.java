/*
 * Supplies BusinessGalleryFragmentVM to Dagger: get and newInstance build a fresh view model on
 * each call with its no-argument constructor, while create returns one shared factory held in a
 * nested class that the JVM initializes on first use.
 */
package com.privalor.bubode.views.home.business_gallery;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class BusinessGalleryFragmentVM_Factory implements Factory<BusinessGalleryFragmentVM> {
  @Override
  public BusinessGalleryFragmentVM get() {
    return newInstance();
  }

  public static BusinessGalleryFragmentVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusinessGalleryFragmentVM newInstance() {
    return new BusinessGalleryFragmentVM();
  }

  private static final class InstanceHolder {
    private static final BusinessGalleryFragmentVM_Factory INSTANCE = new BusinessGalleryFragmentVM_Factory();
  }
}
