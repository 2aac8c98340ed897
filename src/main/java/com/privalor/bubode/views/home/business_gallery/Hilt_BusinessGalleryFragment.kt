/*
 * Abstract BaseFragment that forwards its binding type T and view model type V unchanged and adds
 * no members.
 */
package com.privalor.bubode.views.home.business_gallery

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.privalor.bubode.base.BaseFragment

abstract class Hilt_BusinessGalleryFragment<T : ViewDataBinding, V : ViewModel> : BaseFragment<T, V>()
