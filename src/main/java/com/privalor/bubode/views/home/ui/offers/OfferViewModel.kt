/*
 * Loads the ad list for the given token and publishes only its video entries through videoList for
 * observers.
 */
package com.privalor.bubode.views.home.ui.offers

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.privalor.bubode.api.ApiInterface
import com.privalor.bubode.api.ApiService
import com.privalor.bubode.models.AddListModel

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OfferViewModel @Inject constructor() : ViewModel() {

    /**
     * Set only after a successful, non-error response. It can be an empty list when no entry is a
     * video.
     */
    val videoList = MutableLiveData<ArrayList<AddListModel.Data>>()


    fun addList(token:String) {
        val apiClient = ApiService.getClient(null).create(ApiInterface::class.java)
        val call = apiClient.getAddsList(token)
        call.enqueue(object : Callback<AddListModel?> {
            override fun onResponse(call: Call<AddListModel?>, response: Response<AddListModel?>) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        // An error-flagged body, an unsuccessful status and a network failure all
                        // leave videoList unchanged. Only a null body or a failure is logged.
                        if (!(response.body()!!.isError)){
                            val arrayList = ArrayList<AddListModel.Data>()

                            for (i in 0 until response.body()!!.data.size) {
                                // The type match ignores case. Entries typed Video, VIDEO and
                                // video are kept while image is dropped, so these 4 entries become
                                // 3.
                                if (response.body()!!.data[i].type.equals("video",true)){
                                    arrayList.add(response.body()!!.data[i])
                                }
                            }
                            videoList.value=arrayList
                        }

                    } else {
                        Log.d("error!!", "errorsucess")
                    }
                }
            }

            override fun onFailure(call: Call<AddListModel?>, t: Throwable) {
                Log.d("error!!", "error")

            }
        })
    }
}
