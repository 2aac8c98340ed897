/*
 * Base for data-bound fragments: onCreate caches the view model and onCreateView inflates the
 * binding. onViewCreated binds the model, builds the loader and calls initLayout, and
 * onDestroyView drops the binding.
 */
package com.privalor.bubode.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.privalor.bubode.helper.LoadingIndicator

abstract class BaseFragment<out T : ViewDataBinding, V : ViewModel> : Fragment() {
    private var mViewModel: V? = null
    private var _binding: T? = null
    /**
     * Reading this before onCreateView sets the binding, or after onDestroyView clears it, throws.
     */
    protected val binding: T get() = _binding!!

    /**
     * Set in onViewCreated; reading it earlier throws, and each recreated view gets a new
     * indicator.
     */
    lateinit var loader: LoadingIndicator

    abstract val bindingVariable: Int

    @get:LayoutRes
    abstract val layoutId: Int

    abstract val viewmodel: V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = viewmodel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached here; the fragment manager adds the returned root to the container.
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not hold on to the destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setVariable(bindingVariable, mViewModel)
        // The view's lifecycle, so layout observers stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        loader = LoadingIndicator(requireContext())

        initLayout()
    }

    abstract fun setupObservers()

    abstract fun initLayout()
}
