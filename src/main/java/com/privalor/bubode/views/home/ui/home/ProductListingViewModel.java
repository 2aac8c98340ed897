/*
 * An empty ViewModel with no state; its constructor does nothing.
 */
package com.privalor.bubode.views.home.ui.home;

import androidx.lifecycle.ViewModel;

public class ProductListingViewModel extends ViewModel {

    public ProductListingViewModel() {

    }
}
