/*
 * Holds no state or logic; a ViewModelProvider can create it through the no-argument constructor.
 */
package com.privalor.bubode.views.home.ui.shop;

import androidx.lifecycle.ViewModel;

public class ShopProductViewModel extends ViewModel {

    public ShopProductViewModel() {

    }

}
