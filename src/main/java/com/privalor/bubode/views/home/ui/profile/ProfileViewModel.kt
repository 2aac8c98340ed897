/*
 * Loads profile data over Retrofit in two different ways. The vehicle list is published through
 * LiveData as a LOADING state followed by SUCCESS or ERROR, which observers read. User details are
 * written directly into the fragment's views and into PreferenceManager. Those writes reach the
 * fragment through the reference stored by setContext, so setContext must run before
 * getUserDetails. Both requests run asynchronously, and the state is changed in Retrofit
 * callbacks, which Android delivers on the main thread.
 */
package com.privalor.bubode.views.home.ui.profile

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.privalor.bubode.api.ApiInterface
import com.privalor.bubode.api.ApiService
import com.privalor.bubode.api.ResponseModel
import com.privalor.bubode.api.ResponseStatus
import com.privalor.bubode.helper.PreferenceManager
import com.privalor.bubode.helper.Utils
import com.privalor.bubode.models.MyVehicleListModel
import com.privalor.bubode.models.UserDetailSuccessModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * This is set only by setContext. getUserDetails dereferences it with !!, so a call before
     * setContext, or after it has been set to null, throws.
     */
    private var profileFragment: ProfileFragment? = null

    private val _myVehicleListLiveData = MutableLiveData<ResponseModel<List<MyVehicleListModel.Data>>>()
    val myVehicleListLiveData: LiveData<ResponseModel<List<MyVehicleListModel.Data>>> = _myVehicleListLiveData


    /**
     * Callers observe myVehicleListLiveData for the outcome, because this method returns before
     * the request completes.
     */
    fun getMyVehicleLists(userId: String) {

        // LOADING is set synchronously through value, so this method must be called on the main
        // thread.
        _myVehicleListLiveData.value =
            ResponseModel(status = ResponseStatus.LOADING, data = null, message = null)

        val apiInterface = ApiService.getClient().create(ApiInterface::class.java)
        val call = apiInterface.getMyVehicleList(userId)

        call.enqueue(object : Callback<MyVehicleListModel> {
            override fun onResponse(
                call: Call<MyVehicleListModel>,
                response: Response<MyVehicleListModel>
            ) {
                // isSuccessful covers any 2xx status. A 2xx response with no body still yields
                // SUCCESS, with data set to null.
                if (response.isSuccessful) {
                    _myVehicleListLiveData.value =
                        ResponseModel(
                            status = ResponseStatus.SUCCESS,
                            data = response.body()?.data,
                            message = null
                        )
                } else {

                    // For a non-2xx response, message carries the HTTP reason phrase, not the
                    // parsed body.
                    _myVehicleListLiveData.value =
                        ResponseModel(
                            status = ResponseStatus.ERROR,
                            data = null,
                            message = response.message()
                        )
                }
            }

            // This runs for network or conversion failures. The message of the Throwable may be
            // null.
            override fun onFailure(call: Call<MyVehicleListModel>, t: Throwable) {
                _myVehicleListLiveData.value =
                    ResponseModel(
                        status = ResponseStatus.ERROR,
                        data = null,
                        message = t.message
                    )
            }

        })
    }

    fun setContext(profileFragment: ProfileFragment?) {
        this.profileFragment = profileFragment
    }

    /**
     * Holds the latest non-null profile image URL from getUserDetails. It has no value until that
     * URL arrives.
     */
    private val _profileImageUrl = MutableLiveData<String>()
    val profileImageUrl: LiveData<String>
        get() = _profileImageUrl


    /**
     * When no network is available, the request is skipped silently, and no LiveData or view
     * changes.
     */
    fun getUserDetails(accessToken: String?) {
        if (Utils.isNetworkAvailable(profileFragment!!.lifecycleActivity)) {
            val apiInterface = ApiService.getClient(profileFragment!!.lifecycleActivity)
                .create(ApiInterface::class.java)
            val call: Call<UserDetailSuccessModel> = apiInterface.getUserDetails(accessToken)
            call.enqueue(object : Callback<UserDetailSuccessModel> {
                override fun onResponse(
                    call: Call<UserDetailSuccessModel>,
                    response: Response<UserDetailSuccessModel>
                ) {
                    // Stops here if the fragment lost its activity or view while the request was
                    // in flight, since the later steps touch both.
                    if (profileFragment?.activity == null || profileFragment?.view == null) return
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (!response.body()!!.isError) {
                                // The phone number is saved before the image check, so it is
                                // stored even when there is no image URL.
                                PreferenceManager.getInstance(profileFragment!!.lifecycleActivity).setPhoneNumber(response.body()!!.data.phone_number)

                                // Every view update below, including phone, name and code, happens
                                // only when the image URL is non-null.
                                if (response.body()!!.data.profile_image_mobile_url != null) {
                                    _profileImageUrl.value = response.body()!!.data.profile_image_mobile_url ?: ""
                                    Utils.getGlideUrl(
                                        response.body()?.data?.profile_image_mobile_url,
                                        profileFragment?.lifecycleActivity
                                    )
                                    // Glide runs only while the activity and iv_profile both
                                    // exist. Disk and memory caching are turned off, so a changed
                                    // image at the same URL is fetched again.
                                    profileFragment?.activity?.let {
                                        profileFragment?.iv_profile?.let { imageView ->
                                            Glide.with(it)
                                                .load(response.body()?.data?.profile_image_mobile_url)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .skipMemoryCache(true)
                                                .into(imageView)
                                        }
                                    }
                                    PreferenceManager.getInstance(profileFragment!!.lifecycleActivity).setImage(response.body()!!.data.profile_image_mobile_url)
                                    PreferenceManager.getInstance(profileFragment!!.lifecycleActivity).setPhoneNumber(response.body()!!.data.phone_number)
                                    profileFragment!!.tv_phone.text =
                                        response.body()!!.data.phone_number
                                    profileFragment!!.tv_profile_name.text =
                                        response.body()!!.data.name
                                    // The code view keeps its previous text when the code is
                                    // absent.
                                    if (response.body()?.data?.bubode_code != null) {
                                        profileFragment?.tv_bubode_code?.text =
                                            response.body()?.data?.bubode_code
                                        Log.d(
                                            "bubodecodecode",
                                            response.body()?.data?.bubode_code.toString()
                                        )
                                    }
                                }

                                // Email and name are stored whenever isError is false, whether or
                                // not an image URL was present.
                                PreferenceManager.getInstance(profileFragment!!.lifecycleActivity)
                                    .setEmail(response.body()!!.data.email)
                                PreferenceManager.getInstance(profileFragment!!.lifecycleActivity)
                                    .setName(response.body()!!.data.name)
                                // This runs after email and name are written to preferences.
                                profileFragment!!.updateProfileDeatils()
                            }
                        } else {
                            // A 2xx response with an empty body is only logged, and views and
                            // preferences stay unchanged.
                            Log.d("error!!", "errorsucess")
                        }
                    } else {
                        // A non-2xx response is only logged.
                        Log.d("error!!", "errorsucess")
                    }
                }

                // A network failure is only logged, with no retry and no change of state.
                override fun onFailure(call: Call<UserDetailSuccessModel>, t: Throwable) {
                    Log.d("error!!", "error")
                }
            })

        }

    }
}
