/*
 * Base for data-bound activities: onCreate sets the layout through data binding and binds the
 * subclass's view model to the layout variable. It then calls setupParameters and initLayout, in
 * that order.
 */
package com.privalor.bubode.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

abstract class BaseActivity<out T : ViewDataBinding, V : ViewModel> : AppCompatActivity() {
    private var mViewModel: V? = null
    private var _binding: T? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    protected val binding: T
        get() = _binding!!

    abstract val bindingVariable: Int

    @get:LayoutRes
    abstract val layoutId: Int

    abstract val viewModel: V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, layoutId)
        // Read once so the same instance goes to the binding.
        mViewModel = viewModel
        binding.setVariable(bindingVariable, mViewModel)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        setupParameters()
        initLayout()
    }

    abstract fun setupParameters()

    abstract fun initLayout()

    abstract fun setupObserver()
}
