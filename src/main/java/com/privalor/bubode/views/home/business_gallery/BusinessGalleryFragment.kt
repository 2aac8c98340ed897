/*
 * Shows a business gallery in a list and forwards like and unlike taps to the view model. onCreate
 * starts the gallery request with the stored access token, and onViewCreated shows the progress
 * bar and registers the observers. LiveData hands its latest value to a new observer, so a result
 * that arrives before the view exists still reaches the list. Each videoList emission hides the
 * progress bar and replaces the contents of the list the adapter shares.
 */
package com.privalor.bubode.views.home.business_gallery

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.privalor.bubode.R
import com.privalor.bubode.databinding.FragmentBusinessGalleryBinding
import com.privalor.bubode.helper.PreferenceManager
import com.privalor.bubode.views.home.business_gallery.adapter.BusinessGalleryAdapter
import com.privalor.bubode.views.home.business_gallery.model.BusinessGalleryItemData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BusinessGalleryFragment : Hilt_BusinessGalleryFragment<FragmentBusinessGalleryBinding, BusinessGalleryFragmentVM>(),
    BusinessGalleryAdapter.BusinessGalleryAdapterListener {

    private val vm: BusinessGalleryFragmentVM by viewModels()
    /**
     * The adapter holds this same list object, so it is changed in place rather than replaced, and
     * the adapter must be notified after each change.
     */
    private val list = ArrayList<BusinessGalleryItemData>()
    /**
     * Lazy because requireContext needs the fragment to be attached; the fragment itself is the
     * listener for like and unlike taps.
     */
    private val adapter: BusinessGalleryAdapter by lazy {
        BusinessGalleryAdapter(requireContext(), list, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            val id = it.getString("business_id")
        }

            // Runs once per fragment instance, not once per view, so a recreated view gets the
            // view model's cached list without a new request.
            vm.getBusinessGallery(
                PreferenceManager.getInstance(requireContext()).accessToken
            )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressBar12.visibility = View.VISIBLE

        setupObservers()
    }

    override val bindingVariable: Int get() {
        return 12
    }

    override val viewmodel: BusinessGalleryFragmentVM get() {
        return vm
    }

    override val layoutId: Int get() {
        return R.layout.fragment_business_gallery
    }

    override fun initLayout() {
        binding.rvBusinessGallery.adapter = adapter
    }

    override fun setupObservers() {
        // loader tracks only the like and unlike requests; the gallery load uses progressBar12
        // instead.
        vm.loader.observe(viewLifecycleOwner) {
            if (it) {
                loader.show()
            } else {
                loader.hide()
            }
        }

        vm.videoList.observe(viewLifecycleOwner) {
            binding.progressBar12.visibility = View.GONE
            // An empty emission leaves the list empty with the progress bar hidden.
            list.clear()
            list.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onLikeClicked(id: String) {
        val token = PreferenceManager.getInstance(requireContext()).accessToken
        vm.likeBusinessGallery(token, id)
    }

    override fun onUnLikeClicked(id: String) {
        val token = PreferenceManager.getInstance(requireContext()).accessToken
        vm.unLikeBusinessGallery(token, id)
    }
}
