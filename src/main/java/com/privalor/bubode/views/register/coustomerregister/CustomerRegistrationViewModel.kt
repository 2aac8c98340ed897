/*
 * Runs customer sign-up and OTP requests for the registration screen over Retrofit. setContext
 * stores the activity, and both request methods read it for the network check, the API client,
 * toasts and navigation, so it should be set before either method is called. createUser posts the
 * signup data, saves the returned token, id and name in PreferenceManager, and then moves on to
 * VideoActivity. sendOtp reports its progress as loading, success or error through otpResponse.
 * Retrofit runs these callbacks on the main thread, which lets them set LiveData values and show
 * toasts directly.
 */
package com.privalor.bubode.views.register.coustomerregister

import android.app.Application
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.AndroidViewModel

import com.privalor.bubode.R
import com.privalor.bubode.api.ApiInterface
import com.privalor.bubode.api.ApiService
import com.privalor.bubode.api.ResponseModel
import com.privalor.bubode.api.SingleLiveEvent
import com.privalor.bubode.helper.PreferenceManager
import com.privalor.bubode.helper.Utils
import com.privalor.bubode.models.SignupModel
import com.privalor.bubode.models.SignupSuccessModel
import com.privalor.bubode.views.register.coustomerregister.model.SendIOtpRequestModel
import com.privalor.bubode.views.register.coustomerregister.model.SendOtpResponseModel
import com.privalor.bubode.views.video.VideoActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomerRegistrationViewModel(application: Application) : AndroidViewModel(application) {
    
    /**
     * This reference is kept until another setContext call replaces it. The callbacks read it when
     * the response arrives, not when the request was made.
     */
    private var coustomerRegistrationActivity: CoustomerRegistrationActivity? = null
    
    /**
     * Observers see loading when an OTP request starts, followed by either success carrying the
     * server message or error carrying a message text, including one for a missing network.
     */
    val otpResponse = SingleLiveEvent<ResponseModel<String>>()

    fun setContext(coustomerRegistrationActivity: CoustomerRegistrationActivity?) {
        this.coustomerRegistrationActivity = coustomerRegistrationActivity
    }

    /**
     * This method only hides the progress bar, in its response and failure paths, and never shows
     * it; showing the bar is left to the caller.
     */
    fun createUser(signupModel: SignupModel) {
        val isNetworkAvailable: Boolean =
            Utils.isNetworkAvailable(coustomerRegistrationActivity)
        if (isNetworkAvailable) {
            val apiInterface: ApiInterface = ApiService.getClient(coustomerRegistrationActivity)
                .create(ApiInterface::class.java)
            val call = apiInterface.createUser(signupModel)
            call.enqueue(object : Callback<SignupSuccessModel> {
                override fun onResponse(
                    call: Call<SignupSuccessModel>,
                    response: Response<SignupSuccessModel>
                ) {
                    // The progress bar is hidden on this 2xx path and also on the non-2xx path
                    // below.
                    if (response.isSuccessful) {
                        coustomerRegistrationActivity?.binding?.progressBar?.visibility = View.GONE
                        if (response.body() != null) {
                            // A null isError counts as failure here, because only an explicit
                            // false takes the success path.
                            if ((response.body()?.isError) == false) {
                                // Each value is stored through its own getInstance call before
                                // VideoActivity is started.
                                PreferenceManager.getInstance(coustomerRegistrationActivity)
                                    .accessToken = response.body()!!.data.token
                                PreferenceManager.getInstance(coustomerRegistrationActivity)
                                    .userId = response.body()!!.data.id
                                PreferenceManager.getInstance(coustomerRegistrationActivity)
                                    .name = response.body()!!.data.name
                                val intent = Intent(
                                    coustomerRegistrationActivity,
                                    VideoActivity::class.java
                                )
                                coustomerRegistrationActivity?.startActivity(intent)
                                coustomerRegistrationActivity?.overridePendingTransition(
                                    R.anim.slide_in_left,
                                    R.anim.slide_out_left
                                )
                                // Finishing removes the registration screen from the back stack,
                                // so pressing back does not return to it.
                                coustomerRegistrationActivity?.finish()
                            } else {
                                // Shows the server message when there is one, and otherwise a
                                // generic text.
                                if ((response.body()?.message) != null) Toast.makeText(
                                    coustomerRegistrationActivity,
                                    response.body()?.message, Toast.LENGTH_SHORT
                                ).show() else Toast.makeText(
                                    coustomerRegistrationActivity,
                                    "something went wrong",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            Log.d("error!!", "errorsucess")
                            Toast.makeText(
                                coustomerRegistrationActivity, "something went wrong",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        coustomerRegistrationActivity!!.binding.progressBar.visibility = View.GONE
                        Toast.makeText(
                            coustomerRegistrationActivity, "something went wrong",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // Network or parsing failures only log and hide the progress bar, and no toast is
                // shown.
                override fun onFailure(call: Call<SignupSuccessModel>, t: Throwable) {
                    Log.d("error!!", "error")
                    coustomerRegistrationActivity!!.binding.progressBar.visibility = View.GONE
                }
            })
        } else {
            // When there is no network, no request is made and the progress bar is left unchanged.
            Toast.makeText(
                coustomerRegistrationActivity, R.string.please_check_internet,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun sendOtp(phoneNumber: String) {
        val isNetworkAvailable = Utils.isNetworkAvailable(coustomerRegistrationActivity)
        if (isNetworkAvailable) {
            // Loading is emitted before the request is queued, so observers can react straight
            // away.
            otpResponse.value = ResponseModel.loading()
            val apiInterface = ApiService.getClient(coustomerRegistrationActivity).create(ApiInterface::class.java)
            val sendIOtpRequestModel = SendIOtpRequestModel(phoneNumber)
            val call = apiInterface.sendOtp("", sendIOtpRequestModel)
            call.enqueue(object : Callback<SendOtpResponseModel> {
                override fun onResponse(
                    call: Call<SendOtpResponseModel>,
                    response: Response<SendOtpResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            // Only status 1 counts as success. The success value is the server
                            // message, which may be null.
                            if (response.body()!!.status == 1) {
                                otpResponse.value = ResponseModel.success(response.body()!!.message)
                            } else {
                                // Both the error value and the toast fall back to a generic text
                                // when the server message is null.
                                otpResponse.value = ResponseModel.error(response.body()!!.message ?: "Something went wrong")
                                if (response.body()!!.message != null) Toast.makeText(
                                    coustomerRegistrationActivity, response.body()!!.message,
                                    Toast.LENGTH_SHORT
                                ).show() else Toast.makeText(
                                    coustomerRegistrationActivity, "something went wrong",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            otpResponse.value = ResponseModel.error("Something went wrong")
                            Toast.makeText(
                                coustomerRegistrationActivity, "something went wrong",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        // Non-2xx responses emit a fixed error and show a toast without reading
                        // the error body.
                        otpResponse.value = ResponseModel.error("Something went wrong")
                        Toast.makeText(
                            coustomerRegistrationActivity, "something went wrong",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // Transport failures emit an error but show no toast, unlike the other error
                // paths.
                override fun onFailure(call: Call<SendOtpResponseModel>, t: Throwable) {
                    Log.d("error!!", "error")
                    otpResponse.value = ResponseModel.error("Something went wrong")
                }
            })
        } else {
            // When there is no network only an error is emitted, and no loading value comes before
            // it.
            otpResponse.value = ResponseModel.error("Please check your internet connection")
        }
    }
}
