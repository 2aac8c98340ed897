/*
 * Declares how Hilt injects the members of a BusinessGalleryFragment.
 */
package com.privalor.bubode.views.home.business_gallery;

public interface BusinessGalleryFragment_GeneratedInjector {
  void injectBusinessGalleryFragment(BusinessGalleryFragment businessGalleryFragment);
}
