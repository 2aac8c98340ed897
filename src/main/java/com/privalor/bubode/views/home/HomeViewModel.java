/*
 * Registers this device's push token with the backend and copies the signed-in user's profile
 * details into local preferences, using asynchronous Retrofit calls for both. setContext must run
 * before either request method, because both use the held HomeActivity for the network check, the
 * preferences, the API client and toasts. Each call first checks connectivity. Only a successful
 * response that is not flagged as an error writes to PreferenceManager. Failed calls are only
 * logged, so callers get no result back.
 */
package com.privalor.bubode.views.home;

import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;

import com.privalor.bubode.R;
import com.privalor.bubode.api.ApiInterface;
import com.privalor.bubode.api.ApiService;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.models.PushRequestModel;
import com.privalor.bubode.models.PushSuccessModel;
import com.privalor.bubode.models.UserDetailSuccessModel;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeViewModel extends AndroidViewModel {

    /**
     * Activity set by setContext and used as the Context for every call below; it is null until
     * setContext runs, so calling a request method before that has no usable context.
     */
    private HomeActivity homeActivity;

    public HomeViewModel(Application application) {
        super(application);
    }

    public void setContext(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    /**
     * Builds a PushRequestModel from the given token and a stored device id, then posts it with
     * the saved access token; the outcome is only recorded by setting the push flag.
     */
    public void setPusToken(String token){
        if (Utils.isNetworkAvailable(homeActivity)) {
            PushRequestModel pushRequestModel = new PushRequestModel();
            pushRequestModel.setDevice_type("Android");
            pushRequestModel.setRefresh_token(token);
            // A device id is created only when none is stored or the stored one is empty, so later
            // calls reuse it: "android" followed by the current epoch milliseconds, e.g. "android"
            // + 1234567 gives "android1234567".
            if(PreferenceManager.getInstance(homeActivity).getDeviceId()==null || PreferenceManager.getInstance(homeActivity).getDeviceId().equalsIgnoreCase("")){
                PreferenceManager.getInstance(homeActivity).setDeviceId("android"+ Calendar.getInstance().getTimeInMillis());
            }
            // Read back from preferences so the request carries the id just stored on a first run.
            pushRequestModel.setDevice_id(PreferenceManager.getInstance(homeActivity).getDeviceId());
            // The same token fills both refresh_token and token fields of the request.
            pushRequestModel.setToken(token);

            ApiInterface apiInterface = ApiService.getClient(homeActivity).create(ApiInterface.class);
            Call<PushSuccessModel> call = apiInterface.setPushTokenDetails(PreferenceManager.getInstance(homeActivity).getAccessToken(), pushRequestModel);

            // enqueue runs the request off the calling thread; on Android, Retrofit delivers these
            // callbacks on the main thread, so writing preferences and logging here happens after
            // the method has returned.
            call.enqueue(new Callback<PushSuccessModel>() {
                @Override
                public void onResponse(Call<PushSuccessModel> call, Response<PushSuccessModel> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            if (!response.body().isError()) {
                                // The "Success" marker is written only when the HTTP call
                                // succeeded, a body was parsed and its error flag is false; every
                                // other outcome leaves the stored value as it was.
                                PreferenceManager.getInstance(homeActivity).setPush("Success");
                            }
                        } else {
                            Log.d("error!!", "errorsucess");
                        }
                    }
                }

                @Override
                public void onFailure(Call<PushSuccessModel> call, Throwable t) {
                    Log.d("error!!", "error");
                }
            });

        } else {
            // With no network, no request is sent and only a short toast is shown.
            Toast.makeText(homeActivity, R.string.please_check_internet, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses the access token passed in rather than the one in preferences; when offline, it does
     * nothing and shows no message.
     */
    public void getUserDetails(String accessToken){
        if (Utils.isNetworkAvailable(homeActivity)) {
            ApiInterface apiInterface = ApiService.getClient(homeActivity).create(ApiInterface.class);
            Call<UserDetailSuccessModel> call = apiInterface.getUserDetails(accessToken);

            call.enqueue(new Callback<UserDetailSuccessModel>() {
                @Override
                public void onResponse(Call<UserDetailSuccessModel> call, Response<UserDetailSuccessModel> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            if (!response.body().isError()) {
                                // extra holds a JSON object as a string; its "Location" value is
                                // stored as text, e.g. {"Location":"Lagos"} stores "Lagos".
                                if (response.body().getData().getExtra() != null){
                                    // A malformed string or a missing "Location" key throws
                                    // JSONException, which is caught here so the phone number and
                                    // image below are still saved.
                                    try {
                                        JSONObject obj = new JSONObject(response.body().getData().getExtra());
                                        PreferenceManager.getInstance(homeActivity).setUserLocation(obj.get("Location").toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Stored whatever the server returned, including null, while the
                                // image below is written only when the URL is non-null so an
                                // earlier one is kept.
                                PreferenceManager.getInstance(homeActivity).setPhoneNumber(response.body().getData().getPhone_number());
                                if (response.body().getData().getProfile_image_mobile_url() != null){
                                    PreferenceManager.getInstance(homeActivity).setImage(response.body().getData().getProfile_image_mobile_url());
                                }
                            }
                        } else {
                            Log.d("error!!", "errorsucess");
                        }
                    }else {
                        // Non-2xx responses and successful empty bodies log the same message, so
                        // the log alone does not tell them apart.
                        Log.d("error!!", "errorsucess");
                    }
                }

                @Override
                public void onFailure(Call<UserDetailSuccessModel> call, Throwable t) {
                    Log.d("error!!", "error");
                }
            });
        }
    }
}
