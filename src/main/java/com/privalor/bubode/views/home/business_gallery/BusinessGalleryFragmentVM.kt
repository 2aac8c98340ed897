/*
 * Talks to the gallery API through Retrofit and exposes the results to the fragment as LiveData.
 * getBusinessGallery fetches the list and publishes it to videoList. The like and unlike methods
 * set loader around their request. When that HTTP call succeeds, they call getBusinessGallery
 * again, so the like state shown comes from a fresh fetch. Retrofit runs enqueue callbacks on the
 * Android main thread, which is where a LiveData value may be set.
 */
package com.privalor.bubode.views.home.business_gallery

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.privalor.bubode.api.ApiInterface
import com.privalor.bubode.api.ApiService
import com.privalor.bubode.base.BaseViewModel
import com.privalor.bubode.views.home.business_gallery.model.BusinessGalleryItemData
import com.privalor.bubode.views.home.business_gallery.model.BusinessGalleryResponseModel
import com.privalor.bubode.views.home.business_gallery.model.LikeBusinessResponseModel
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BusinessGalleryFragmentVM @Inject constructor(): BaseViewModel(){
    /**
     * Each emission is a whole replacement list; the fragment copies it into the list its adapter
     * holds.
     */
    val videoList = MutableLiveData<ArrayList<BusinessGalleryItemData>>()
    /**
     * True while a like or unlike request is in flight; the gallery fetch never sets it.
     */
    val loader = MutableLiveData<Boolean>()

    /**
     * Publishes only when the HTTP call succeeds, the body is present and its error flag is false.
     * In every other case videoList keeps its previous value, or gets an empty list when it has
     * none yet, so the screen stops waiting.
     */
    fun getBusinessGallery(token: String) {
        // A client and a service are built on every call rather than kept on the view model.
        val apiInterface = ApiService.getClient(null).create(ApiInterface::class.java)

        val call: Call<BusinessGalleryResponseModel> = apiInterface.getBusinessGallery(token)

        call.enqueue(object : Callback<BusinessGalleryResponseModel?> {
            override fun onResponse(
                call: Call<BusinessGalleryResponseModel?>,
                response: Response<BusinessGalleryResponseModel?>
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        // A 200 response whose body has error set to true publishes nothing here,
                        // so the previous list stays in place.
                        if (!response.body()!!.error) {
                            videoList.value = response.body()!!.data as ArrayList<BusinessGalleryItemData>
                        }
                    } else {
                        Log.d("error!!", "errorsucess")
                    }
                }
                if (videoList.value == null) videoList.value = ArrayList()
            }

            override fun onFailure(call: Call<BusinessGalleryResponseModel?>, t: Throwable) {
                Log.d("error!!", "error")
                if (videoList.value == null) videoList.value = ArrayList()
            }
        })
    }

    fun likeBusinessGallery(token: String, id: String) {
        // Set before enqueue and cleared first in both callbacks, so every outcome hides the
        // loader, including an HTTP error status.
        loader.value = true
        val apiInterface = ApiService.getClient(null).create(ApiInterface::class.java)

        val call: Call<LikeBusinessResponseModel> = apiInterface.likeBusinessGallery(token, id)

        call.enqueue(object : Callback<LikeBusinessResponseModel?> {
            override fun onResponse(
                call: Call<LikeBusinessResponseModel?>,
                response: Response<LikeBusinessResponseModel?>
            ) {
                loader.value = false
                // Only the HTTP status is checked, and the like response body is never read. For
                // example, a tap on item "a" sets loader to true, then a 200 response clears it
                // and starts a new fetch whose list replaces the current one. A failure leaves the
                // list as it was.
                if (response.isSuccessful) {

                    // Reload the gallery so the like state is refreshed
                    getBusinessGallery(token)

                }
            }

            override fun onFailure(call: Call<LikeBusinessResponseModel?>, t: Throwable) {
                loader.value = false
                Log.d("error!!", "error")
            }
        })
    }

    fun unLikeBusinessGallery(token: String, id: String) {
        // Same flow as likeBusinessGallery but calls the unlike endpoint, with the same loader
        // handling and the same reload on success.
        loader.value = true
        val apiInterface = ApiService.getClient(null).create(ApiInterface::class.java)

        val call: Call<LikeBusinessResponseModel> = apiInterface.unLikeBusinessGallery(token, id)

        call.enqueue(object : Callback<LikeBusinessResponseModel?> {
            override fun onResponse(
                call: Call<LikeBusinessResponseModel?>,
                response: Response<LikeBusinessResponseModel?>
            ) {
                loader.value = false
                if (response.isSuccessful) {

                    // Reload the gallery so the like state is refreshed
                    getBusinessGallery(token)

                }
            }

            override fun onFailure(call: Call<LikeBusinessResponseModel?>, t: Throwable) {
                loader.value = false
                Log.d("error!!", "error")
            }
        })
    }


}
