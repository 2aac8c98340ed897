/*
 * Runs a search screen that passes every edit of the search field straight to
 * SearchViewModel.doSearch, after giving the view model this activity through setContext. The
 * public methods here only toggle the result list and the no-data text, or install the list's
 * adapter and layout manager. Nothing in this class calls them. They depend on onCreate having
 * bound the lateinit views first, since touching those fields earlier throws.
 */
package com.privalor.bubode.views.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.privalor.bubode.R
import com.privalor.bubode.views.home.ui.home.AppointmentHorizontalAdapter

class SearchActivity : AppCompatActivity() {

    /**
     * Obtained through ViewModelProvider, so it is scoped to this activity and outlives
     * configuration changes.
     */
    private lateinit var searchViewModel: SearchViewModel
    private lateinit var progressBar: ProgressBar
    private lateinit var recyclerViewAppointment: RecyclerView
    private lateinit var tvNodata: TextView
    private lateinit var etSearch: EditText
    private lateinit var ivBackNav: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)

        recyclerViewAppointment = findViewById(R.id.contentList)
        tvNodata = findViewById(R.id.tv_no_data)
        etSearch = findViewById(R.id.et_search)
        ivBackNav = findViewById(R.id.iv_backNav)
        progressBar = findViewById(R.id.progressBar)
        searchViewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        // The view model gets this activity before any search can run, because the text watcher is
        // only attached further down.
        searchViewModel.setContext(this)

        // Focus goes to the search field at once, so typing lands there without a tap.
        etSearch.requestFocus()
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
               // This fires on every change, including deletions, so each keystroke starts its own
               // search. A null text would reach doSearch as the string "null", because toString
               // on a null reference returns that.
               searchViewModel.doSearch(text.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        }

        etSearch.addTextChangedListener(textWatcher)

        ivBackNav.setOnClickListener {
            finish()
        }

    }


    /**
     * Switching visibility between VISIBLE and GONE removes the view from layout entirely, not
     * just from sight.
     */
    fun showNoDataText(){
        tvNodata.visibility = View.VISIBLE
    }

    fun hideNoDataText(){
        tvNodata.visibility = View.GONE
    }

    fun showRecyclerView(){
        recyclerViewAppointment.visibility = View.VISIBLE
    }

    fun hideRecyclerView(){
        recyclerViewAppointment.visibility = View.GONE
    }

    /**
     * This replaces any adapter the list had, and only accepts an AppointmentHorizontalAdapter.
     */
    fun setRecyclerViewAdapter(adapter: AppointmentHorizontalAdapter){
        recyclerViewAppointment.adapter = adapter
    }

    fun setRecyclerViewLayoutManager(layoutManager: RecyclerView.LayoutManager){
        recyclerViewAppointment.layoutManager = layoutManager
    }


}
