/*
 * Runs a business text search for the offers screen and pushes the results into businessList. It
 * also shows or hides the progress bar, the no-data text and the list directly on the attached
 * OfferFragment. setContext must be called first, because doSearch and the follow callbacks
 * dereference that fragment with a non-null assertion. Follow and unfollow requests set loader
 * while each call is in flight. On success they rerun the search with empty text, so the list
 * reloads. Only the most recently enqueued search may change the screen.
 */
package com.privalor.bubode.views.home.ui.offers

import android.app.Application
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.privalor.bubode.R
import com.privalor.bubode.api.ApiInterface
import com.privalor.bubode.api.ApiService
import com.privalor.bubode.helper.PreferenceManager
import com.privalor.bubode.helper.Utils
import com.privalor.bubode.models.BusinessSearchSuccessModel
import com.privalor.bubode.models.SearchRequestModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ListBusinessViewModel(application: Application) : AndroidViewModel(application) {
    private var offerFragment: OfferFragment? = null
    /**
     * Holds the search call that was enqueued last. The callbacks compare against it by identity,
     * so they can drop responses from searches that have since been replaced.
     */
    private var currentCall: Call<BusinessSearchSuccessModel?>? = null
    @JvmField
    var businessList: MutableLiveData<ArrayList<BusinessSearchSuccessModel.Data>> = MutableLiveData()
    fun setContext(offerFragment: OfferFragment?) {
        this.offerFragment = offerFragment
    }
     /**
      * True while a follow or unfollow request is in flight, and false once it answers or fails.
      * doSearch never touches it and uses the fragment's progress bar instead.
      */
     val loader = MutableLiveData<Boolean>()

    /**
     * Null or empty search text is passed through unchanged in the request's search params.
     * Offline, no request is sent and only a toast is shown.
     */
    fun doSearch(search: String?) {
        if (Utils.isNetworkAvailable(offerFragment!!.lifecycleActivity)) {
            offerFragment!!.progressBar.visibility = View.VISIBLE
            val searchRequestModel = SearchRequestModel()
            val searchParams = SearchRequestModel.SearchParams()
            searchParams.searchText = search
            searchRequestModel.searchParams = searchParams
            val apiClient = ApiService.getClient(offerFragment!!.lifecycleActivity)
                .create(ApiInterface::class.java)
            val call = apiClient.doSearch(
                PreferenceManager.getInstance(offerFragment!!.lifecycleActivity)
                    .getAccessToken(), searchRequestModel)
            // Only the latest search may fill the list; an earlier one still under way is cancelled.
            currentCall?.cancel()
            currentCall = call
            call.enqueue(object : Callback<BusinessSearchSuccessModel?> {
                override fun onResponse(
                    call: Call<BusinessSearchSuccessModel?>,
                    response: Response<BusinessSearchSuccessModel?>,
                ) {
                    // A response for a call that has since been replaced is ignored. This stops a
                    // slow earlier search from overwriting the list or hiding the spinner of a
                    // newer one.
                    if (call !== currentCall) return
                    if (response.isSuccessful) {
                        offerFragment!!.progressBar.visibility = View.GONE

                        if (response.body() != null) {
                            // The body's own error flag separates application-level errors from
                            // actual results. Errors are reported through the body's message, or
                            // through a generic toast when that message is null.
                            if (!(response.body()!!.isError)) {
                                // For example, 3 entries hide the no-data text, show the list and
                                // publish the 3 entries. 0 entries show the no-data text and hide
                                // the list.
                                if (response.body()!!.data.size != 0) {
                                    offerFragment!!.tvNodata.visibility = View.GONE
                                    offerFragment!!.recyclerView_appointment.visibility = View.VISIBLE
                                    businessList.value = response.body()!!.data as ArrayList<BusinessSearchSuccessModel.Data>
                                } else {
                                    offerFragment!!.tvNodata.visibility = View.VISIBLE
                                    offerFragment!!.recyclerView_appointment.visibility = View.GONE
                                }
                            } else {
                                if (response.body()!!.message != null) {
                                    Toast.makeText(offerFragment!!.lifecycleActivity,
                                        response.body()!!.message, Toast.LENGTH_SHORT).show()
                                } else {
                                    Toast.makeText(offerFragment!!.lifecycleActivity,
                                        "something went wrong",
                                        Toast.LENGTH_SHORT).show()
                                }
                            }
                        } else {
                            // The progress bar was already hidden above, so a successful status
                            // with no body only logs and shows a generic toast.
                            Log.d("error!!", "errorsucess")
                            Toast.makeText(offerFragment!!.lifecycleActivity,
                                "something went wrong",
                                Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        offerFragment!!.progressBar.visibility = View.GONE
                        Toast.makeText(offerFragment!!.lifecycleActivity,
                            "something went wrong",
                            Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<BusinessSearchSuccessModel?>, t: Throwable) {
                    // A cancelled earlier search also ends up here. Since it is no longer
                    // currentCall, it returns before hiding the progress bar that the newer search
                    // still needs.
                    if (call !== currentCall) return
                    Log.d("error!!", "error")
                    offerFragment!!.progressBar.visibility = View.GONE
                }
            })
        } else {
            Toast.makeText(offerFragment!!.lifecycleActivity,
                R.string.please_check_internet,
                Toast.LENGTH_SHORT).show()
        }
    }


    fun followBusinessGallery(token: String, id: String) {
        loader.value = true
        val apiClient = ApiService.getClient(null).create(ApiInterface::class.java)
        val call = apiClient.followBusiness(token, id)
        call.enqueue(object : Callback<FollowResponseModel?> {
            override fun onResponse(call: Call<FollowResponseModel?>, response: Response<FollowResponseModel?>) {
                loader.value=false
                val fragment = offerFragment
                // The refresh goes through doSearch, which writes to the fragment's views. So it
                // runs only while the fragment is attached and has a view, and otherwise nothing
                // more happens after the loader is cleared.
                if (response.isSuccessful && fragment != null && fragment.isAdded && fragment.view != null) {
                    doSearch("")
                }
            }

            // A failure only clears the loader and logs; the list is left as it was.
            override fun onFailure(call: Call<FollowResponseModel?>, t: Throwable) {
                loader.value=false
                Log.d("error!!", "error")
            }
        })
    }
    /**
     * Works like followBusinessGallery but calls the unfollow endpoint. It uses the same loader
     * handling and the same guarded refresh with an empty search.
     */
    fun unFollowBusinessGallery(token: String, id: String) {
        loader.value=true
        val apiClient = ApiService.getClient(null).create(ApiInterface::class.java)
        val call = apiClient.unFollowBusiness(token, id)
        call.enqueue(object : Callback<FollowResponseModel?> {
            override fun onResponse(call: Call<FollowResponseModel?>, response: Response<FollowResponseModel?>) {
                loader.value=false
                val fragment = offerFragment
                if (response.isSuccessful && fragment != null && fragment.isAdded && fragment.view != null) {
                    doSearch("")
                }
            }

            override fun onFailure(call: Call<FollowResponseModel?>, t: Throwable) {
                loader.value=false
                Log.d("error!!", "error")
            }
        })
    }

}
