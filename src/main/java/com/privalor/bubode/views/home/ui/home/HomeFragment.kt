/*
 * Shows video items from OfferViewModel in a RecyclerView, with a progress bar visible until data
 * arrives. onViewCreated requests the list with the stored access token, shows the progress bar
 * and registers the observer. Each emission hides the progress bar and replaces the contents of
 * the list that the lazily built adapter reads. initLayout attaches that adapter to rvHome.
 */
package com.privalor.bubode.views.home.ui.home

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.privalor.bubode.R
import com.privalor.bubode.base.BaseFragment
import com.privalor.bubode.databinding.FragmentHomeBinding
import com.privalor.bubode.helper.PreferenceManager
import com.privalor.bubode.helper.Utils
import com.privalor.bubode.helper.lifecycleActivity
import com.privalor.bubode.models.AddListModel
import com.privalor.bubode.views.home.ui.home.adapter.VideoViewAdapter
import com.privalor.bubode.views.home.ui.offers.OfferViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment: BaseFragment<FragmentHomeBinding, OfferViewModel>() {

    private val vm: OfferViewModel by viewModels()
    /**
     * The adapter keeps this same list instance, so the list is only ever changed in place and
     * never reassigned.
     */
    private val videoList = ArrayList<AddListModel.Data>()

    private val adapter: VideoViewAdapter by lazy {
        VideoViewAdapter(
            requireContext(),
            videoList
        )
    }


    override val bindingVariable: Int get() = 12

    override val viewmodel: OfferViewModel get() = vm

    override val layoutId: Int get() = R.layout.fragment_home

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.addList(PreferenceManager.getInstance(requireContext()).accessToken)
        binding.progressBar12.visibility = View.VISIBLE
        Utils.setStatusBarColour(
            lifecycleActivity, ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        setupObservers()

    }

    override fun initLayout() {
       binding.rvHome.adapter=adapter
    }

    override fun setupObservers() {
        vm.videoList.observe(viewLifecycleOwner) {
            binding.progressBar12.visibility = View.GONE
            // Clearing before adding replaces the old items instead of appending duplicates, and
            // notifyDataSetChanged then rebinds every row.
            videoList.clear()
            videoList.addAll(it)
            adapter.notifyDataSetChanged()

        }
    }

}
