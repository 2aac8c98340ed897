/*
 * Loads and saves user interests over Retrofit for a SearchFilterActivity, which must be supplied
 * through setContext before any network method runs. Each of those methods takes its network
 * check, progress bar, toasts and API client context from that activity. The usual chain starts
 * with getUserInterest, which appends the saved interests to postData and then calls getInterest.
 * getInterest fetches the full list and builds a ColorFilterSearchAdapter that is given that same
 * postData list as its selected list. doPostInterest sends a list as user_interests, and on
 * success it opens HomeActivity and finishes this task's activities.
 */
package com.privalor.bubode.views.intrest;

import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.privalor.bubode.R;
import com.privalor.bubode.api.ApiInterface;
import com.privalor.bubode.api.ApiService;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.models.InterestSuccessModel;
import com.privalor.bubode.models.PostInterestModel;
import com.privalor.bubode.models.PostIntersetSuccessModel;
import com.privalor.bubode.models.UserIntrestSuccessModel;
import com.privalor.bubode.views.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InterestViewModel extends AndroidViewModel {

    /**
     * Null until setContext is called; each network method dereferences it without a check.
     */
    private SearchFilterActivity interestActivity;
    /**
     * Public so that the activities can read it; entries are only appended in this class and never
     * cleared, so a second getUserInterest call adds the same interests again.
     */
    public ArrayList<String> postData = new ArrayList<>();

    public InterestViewModel(@NonNull Application application) {
        super(application);

    }

    public void setContext(SearchFilterActivity context){
         interestActivity = context;
    }

    /**
     * The network check comes first: when offline, only a toast is shown, no request is made and
     * the progress bar is left as it is.
     */
    public void getInterest(String accessToken) {
        if (Utils.isNetworkAvailable(interestActivity)) {
            ApiInterface apiInterface = ApiService.getClient(interestActivity).create(ApiInterface.class);
            Call<InterestSuccessModel> call = apiInterface.getInterestList(accessToken);
            call.enqueue(new Callback<InterestSuccessModel>() {
                @Override
                public void onResponse(Call<InterestSuccessModel> call, Response<InterestSuccessModel> response) {

                    // The progress bar is hidden before the body is examined; a body flagged with
                    // isError shows nothing further.
                    if (response.isSuccessful()) {
                        interestActivity.progressBars.setVisibility(View.GONE);
                        if (response.body() != null) {
                            if (!response.body().isError()) {
                                // The adapter receives the response data and the activity, and it
                                // is handed postData as its selection list. The activity's setData
                                // is then called to display it.
                                interestActivity.colorAdapter = new ColorFilterSearchAdapter(response.body().getData(), interestActivity);
                                interestActivity.colorAdapter.setSelectedArrayList(postData);
                                interestActivity.setData();
                            }

                        } else {
                            // A successful status with an empty body is handled like a failed
                            // response.
                            interestActivity.progressBars.setVisibility(View.GONE);
                            Log.d("error!!", "errorsucess");
                            Toast.makeText(interestActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        interestActivity.progressBars.setVisibility(View.GONE);
                        Log.d("error!!", "errorsucess");
                        Toast.makeText(interestActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<InterestSuccessModel> call, Throwable t) {
                    // A transport failure only logs and hides the progress bar; no toast is shown.
                    Log.d("error!!", "error");
                    interestActivity.progressBars.setVisibility(View.GONE);
                }
            });
        } else {
            Toast.makeText(interestActivity, R.string.please_check_internet, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The parameter shadows the postData field; InterestActivity passes the field itself. The
     * progress bar is shown before the request is sent.
     */
    public void doPostInterest(List<String> postData) {
        if (Utils.isNetworkAvailable(interestActivity)) {
            interestActivity.progressBars.setVisibility(View.VISIBLE);
            PostInterestModel postInterestModel = new PostInterestModel();
            postInterestModel.setUser_interests(postData);

            ApiInterface apiInterface = ApiService.getClient(interestActivity).create(ApiInterface.class);
            // The access token is read from PreferenceManager here rather than passed in, unlike
            // getInterest and getUserInterest.
            Call<PostIntersetSuccessModel> call = apiInterface.doPostInterest(PreferenceManager.getInstance(interestActivity).getAccessToken(), postInterestModel);
            call.enqueue(new Callback<PostIntersetSuccessModel>() {
                @Override
                public void onResponse(Call<PostIntersetSuccessModel> call, Response<PostIntersetSuccessModel> response) {

                    if (response.isSuccessful()) {
                        interestActivity.progressBars.setVisibility(View.GONE);
                        if (response.body() != null) {
                            // finishAffinity closes this activity and the ones below it in the
                            // same task, so Back from HomeActivity does not return here.
                            if (!response.body().isError()) {
                                Toast.makeText(interestActivity, "Interest Updated", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(interestActivity, HomeActivity.class);
                                interestActivity.startActivity(intent);
                                interestActivity.finishAffinity();
                            } else {
                                // A server-reported error shows the server's own message instead
                                // of the generic text.
                                Toast.makeText(interestActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }


                        } else {
                            interestActivity.progressBars.setVisibility(View.GONE);
                            Log.d("error!!", "errorsucess");
                            Toast.makeText(interestActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        interestActivity.progressBars.setVisibility(View.GONE);
                        Log.d("error!!", "errorsucess");
                        Toast.makeText(interestActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<PostIntersetSuccessModel> call, Throwable t) {
                    Log.d("error!!", "error");
                    interestActivity.progressBars.setVisibility(View.GONE);
                }
            });
        } else {
            Toast.makeText(interestActivity, R.string.please_check_internet, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The progress bar stays visible across both requests, because this method does not hide it on
     * success and getInterest hides it on its own response. For example, saved interests
     * ["music","art"] are added to postData before the full list is fetched.
     */
    public void getUserInterest(String accessToken) {
        if (Utils.isNetworkAvailable(interestActivity)) {
            interestActivity.progressBars.setVisibility(View.VISIBLE);
            ApiInterface apiInterface = ApiService.getClient(interestActivity).create(ApiInterface.class);
            Call<UserIntrestSuccessModel> call = apiInterface.getUserInterest(accessToken);
            call.enqueue(new Callback<UserIntrestSuccessModel>() {
                @Override
                public void onResponse(@NonNull Call<UserIntrestSuccessModel> call, @NonNull Response<UserIntrestSuccessModel> response) {

                    if (response.isSuccessful()) {
                        if (response.body() != null) {


                            // Empty data skips the loop, but the full interest list is still
                            // fetched below.
                            if (response.body().getData().size() != 0) {

                                for (int i = 0; i < response.body().getData().size(); i++) {

                                    postData.add(response.body().getData().get(i).getInterest());
                                }

                            }

                            // The access token is read again from PreferenceManager instead of
                            // reusing this method's accessToken parameter.
                            getInterest(PreferenceManager.getInstance(interestActivity).getAccessToken());

                        } else {
                            interestActivity.progressBars.setVisibility(View.GONE);
                            Log.d("error!!", "errorsucess");
                            Toast.makeText(interestActivity, "something went wrong", Toast.LENGTH_SHORT).show();

                        }


                    } else {
                        interestActivity.progressBars.setVisibility(View.GONE);
                        Log.d("error!!", "errorsucess");
                        Toast.makeText(interestActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<UserIntrestSuccessModel> call, Throwable t) {
                    // On transport failure the chain stops, so getInterest is never called and the
                    // interest list is not loaded.
                    Log.d("error!!", "error");
                    interestActivity.progressBars.setVisibility(View.GONE);
                }
            });
        } else {
            Toast.makeText(interestActivity, R.string.please_check_internet, Toast.LENGTH_SHORT).show();
        }
    }


}
