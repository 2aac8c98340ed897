/*
 * Base view model holding a toolbar title that views can observe.
 */
package com.privalor.bubode.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {
    val toolBarTitle = MutableLiveData<String>()

}
