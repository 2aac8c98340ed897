/*
 * Search screen that loads the user's interests through the view model and shows them in a
 * two-column list with a search box. onCreate passes the activity to the view model, starts the
 * fetch with the stored access token, and wires the Done, search and back controls. colorAdapter
 * is lateinit and is not assigned in this class. It must therefore be set before setData runs or
 * the search box fires, or those calls throw.
 */
package com.privalor.bubode.views.intrest

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.privalor.bubode.R
import com.privalor.bubode.databinding.ActivitySearchFilterBinding
import com.privalor.bubode.helper.PreferenceManager
import com.privalor.bubode.helper.Utils

class SearchFilterActivity : AppCompatActivity() {

    private lateinit var binding : ActivitySearchFilterBinding
    private var viewModel : InterestViewModel?= null
    lateinit var progressBars: ProgressBar
    lateinit var colorAdapter: ColorFilterSearchAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //setup status bar colour
        Utils.setStatusBarColour(this, ContextCompat.getColor(this, R.color.offwhite))
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        progressBars = binding.progressBar
        viewModel = ViewModelProvider(this).get(InterestViewModel ::class.java)

        viewModel!!.setContext(this)
        fetchColorData()

        binding.apply {
            btnDone.setOnClickListener {
                // This posts whatever the view model holds in postData. The adapter's
                // selectedArrayList is not passed from here.
                viewModel!!.doPostInterest(viewModel!!.postData)
            }
            // Text ending in a space clears the filter so every item shows. Any other text is used
            // as typed, inner spaces included. For example, "dark " shows all items, while "dark
            // b" filters on "dark b".
            etSearch.doOnTextChanged { text, start, before, count ->
                if (text.toString().contains(" ")){
                    if (text.toString().endsWith(" ")){
                        colorAdapter.filter.filter("")
                    }else{
                        colorAdapter.filter.filter(text)
                    }
                }else{
                    colorAdapter.filter.filter(text)
                }
            }
            ivBackNav.setOnClickListener {
               finish()
            }
        }

    }

    private fun fetchColorData() {
        viewModel!!.getUserInterest(PreferenceManager.getInstance(this).accessToken)
    }

    /**
     * Public so that code outside this screen can attach the list after colorAdapter has been
     * assigned.
     */
    fun setData() {
        binding.contentList.layoutManager = GridLayoutManager(this, 2)
        binding.contentList.adapter = colorAdapter
    }


    override fun onDestroy() {
        super.onDestroy()
        viewModel = null
    }
}
