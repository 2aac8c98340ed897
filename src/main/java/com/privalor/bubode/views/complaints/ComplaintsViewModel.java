/*
 * Makes the complaints screen's Retrofit calls and writes their results straight into the
 * activity's views. Each request method checks connectivity, shows progressBar7, enqueues an
 * asynchronous call and hides the bar in its callback. Creating or closing a ticket chains into
 * getAllTickets, so the list refreshes after a success. setContext must run first: every request
 * method uses the stored activity, and the create and close calls use the token it caches. Errors
 * reach the user only as toasts and reach developers as log lines.
 */
package com.privalor.bubode.views.complaints;

import android.app.Application;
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
import com.privalor.bubode.models.AllTicketsSuccessModel;
import com.privalor.bubode.models.CommonSuccessModel;
import com.privalor.bubode.models.CreateTicketRequestModel;
import com.privalor.bubode.models.CreateTicketSuccessModel;
import com.privalor.bubode.models.UserDetailSuccessModel;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComplaintsViewModel extends AndroidViewModel {


    /**
     * Strong reference to the activity, set by setContext and used for views, toasts and
     * preferences.
     */
    private ComplaintsActivity complaintsActivity;
    /**
     * Cached in setContext. The create and close calls and their follow-up reloads use it, while
     * getAllTickets and getUserDetails use the token passed to them.
     */
    private String token;

    public ComplaintsViewModel(@NonNull Application application) {
        super(application);
    }

    public void setContext(ComplaintsActivity complaintsActivity) {
        this.complaintsActivity = complaintsActivity;
        token = PreferenceManager.getInstance(complaintsActivity).getAccessToken();
    }

    public void getAllTickets(String token) {

        // When offline, only a toast appears: no request is sent and the progress bar is left as
        // it was.
        if (Utils.isNetworkAvailable(complaintsActivity)) {
            complaintsActivity.activityComplaintsBinding.progressBar7.setVisibility(View.VISIBLE);
            ApiInterface apiInterface = ApiService.getClient(complaintsActivity).create(ApiInterface.class);
            Call<AllTicketsSuccessModel> call = apiInterface.getAllTickets(token);
            call.enqueue(new Callback<AllTicketsSuccessModel>() {
                @Override
                public void onResponse(Call<AllTicketsSuccessModel> call, Response<AllTicketsSuccessModel> response) {
                    if (response.isSuccessful()) {
                        // Hidden before the body checks so a successful response always clears the
                        // spinner, whatever it contains.
                        complaintsActivity.activityComplaintsBinding.progressBar7.setVisibility(View.GONE);
                        if (response.body() != null) {
                            // An empty list sets no adapter, so whatever adapter was attached
                            // before keeps showing its rows.
                            if (response.body().getData().size() != 0) {
                                List<AllTicketsSuccessModel.Data> allTicketsSuccessModelList = response.body().getData();


                                // Reverses the server's list in place, so [A, B, C] becomes [C, B,
                                // A] and the last item received shows first.
                                Collections.reverse(allTicketsSuccessModelList);

                                // Each non-empty load builds a new adapter and replaces the
                                // previous one rather than calling setData.
                                complaintsActivity.complaintsAdapter = new ComplaintsAdapter(complaintsActivity, allTicketsSuccessModelList);
                                complaintsActivity.activityComplaintsBinding.recyclerView.setAdapter(complaintsActivity.complaintsAdapter);
                            }
                        } else {
                            complaintsActivity.activityComplaintsBinding.progressBar7.setVisibility(View.GONE);
                            Log.d("error!!", "errorsucess");
                            Toast.makeText(complaintsActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        complaintsActivity.activityComplaintsBinding.progressBar7.setVisibility(View.GONE);
                        Log.d("error!!", "errorsucess");
                        Toast.makeText(complaintsActivity, "something went wrong", Toast.LENGTH_SHORT).show();


                    }
                }

                @Override
                public void onFailure(Call<AllTicketsSuccessModel> call, Throwable t) {
                    Log.d("error!!", "error");
                    // Retrofit calls onFailure for transport errors or responses it cannot
                    // process, and handleError shows the same long toast for all of them.
                    handleError(t);
                    complaintsActivity.activityComplaintsBinding.progressBar7.setVisibility(View.GONE);
                }
            });
        } else
            Toast.makeText(complaintsActivity, R.string.please_check_internet, Toast.LENGTH_SHORT).show();

    }

    /**
     * Copies the profile's phone number, image URL, email and name into PreferenceManager, where
     * the adapter reads the name when it binds rows.
     */
    public void getUserDetails(String token) {

        if (Utils.isNetworkAvailable(complaintsActivity)) {
            complaintsActivity.activityComplaintsBinding.progressBar7.setVisibility(View.VISIBLE);
            ApiInterface apiInterface = ApiService.getClient(complaintsActivity).create(ApiInterface.class);
            Call<UserDetailSuccessModel> call = apiInterface.getUserDetails(token);
            call.enqueue(new Callback<UserDetailSuccessModel>() {
                @Override
                public void onResponse(Call<UserDetailSuccessModel> call, Response<UserDetailSuccessModel> response) {
                    if (response.isSuccessful()) {
                        complaintsActivity.activityComplaintsBinding.progressBar7.setVisibility(View.GONE);
                        if (response.body() != null) {
                            // The body's own error flag decides the outcome: when it is set, the
                            // server's message is toasted and nothing is stored.
                            if (!response.body().isError()) {
                                PreferenceManager.getInstance(complaintsActivity).setPhoneNumber(response.body().getData().getPhone_number());

                                // The stored image is replaced only when the server sends one, so
                                // a null URL keeps the previous picture.
                                if (response.body().getData().getProfile_image_mobile_url() != null) {
                                    PreferenceManager.getInstance(complaintsActivity).setImage(response.body().getData().getProfile_image_mobile_url());
                                }

                                PreferenceManager.getInstance(complaintsActivity).setEmail(response.body().getData().getEmail());
                                PreferenceManager.getInstance(complaintsActivity).setName(response.body().getData().getName());

                            } else {
                                Toast.makeText(complaintsActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            complaintsActivity.activityComplaintsBinding.progressBar7.setVisibility(View.GONE);
                            Log.d("error!!", "errorsucess");

                            Toast.makeText(complaintsActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        complaintsActivity.activityComplaintsBinding.progressBar7.setVisibility(View.GONE);
                        Log.d("error!!", "errorsucess");
                        Toast.makeText(complaintsActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<UserDetailSuccessModel> call, Throwable t) {
                    // Unlike getAllTickets, a failure here only logs and hides the bar, with no
                    // toast.
                    Log.d("error!!", "error");
                    complaintsActivity.activityComplaintsBinding.progressBar7.setVisibility(View.GONE);
                }
            });
        } else
            Toast.makeText(complaintsActivity, R.string.please_check_internet, Toast.LENGTH_SHORT).show();

    }

    /**
     * Posts the dialog's title and message using the cached token.
     */
    public void createTicketRequestModel(CreateTicketRequestModel createTicketRequestModel) {


        if (Utils.isNetworkAvailable(complaintsActivity)) {
            complaintsActivity.activityComplaintsBinding.progressBar7.setVisibility(View.VISIBLE);
            ApiInterface apiInterface = ApiService.getClient(complaintsActivity).create(ApiInterface.class);
            Call<CreateTicketSuccessModel> call = apiInterface.CreateTicket(token, createTicketRequestModel);
            call.enqueue(new Callback<CreateTicketSuccessModel>() {
                @Override
                public void onResponse(Call<CreateTicketSuccessModel> call, Response<CreateTicketSuccessModel> response) {
                    if (response.isSuccessful()) {

                        complaintsActivity.activityComplaintsBinding.progressBar7.setVisibility(View.GONE);

                        if (response.body() != null) {
                            // A successful HTTP response can still carry an error flag, in which
                            // case the server's message is toasted and the list is not reloaded.
                            if (!response.body().isError()) {
                                Toast.makeText(complaintsActivity, "complaints added", Toast.LENGTH_SHORT).show();
                                // Reloads the list with the cached token; getAllTickets shows the
                                // progress bar again while it runs.
                                getAllTickets(token);

                            } else {
                                Toast.makeText(complaintsActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            complaintsActivity.activityComplaintsBinding.progressBar7.setVisibility(View.GONE);
                            Log.d("error!!", "errorsucess");
                            Toast.makeText(complaintsActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        complaintsActivity.activityComplaintsBinding.progressBar7.setVisibility(View.GONE);
                        Log.d("error!!", "errorsucess");

                        Toast.makeText(complaintsActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<CreateTicketSuccessModel> call, Throwable t) {
                    Log.d("error!!", "error");
                    handleError(t);
                    complaintsActivity.activityComplaintsBinding.progressBar7.setVisibility(View.GONE);
                }
            });
        } else
            Toast.makeText(complaintsActivity, R.string.please_check_internet, Toast.LENGTH_SHORT).show();

    }

    public void closeSupportTicket(int id) {

        if (Utils.isNetworkAvailable(complaintsActivity)) {
            complaintsActivity.activityComplaintsBinding.progressBar7.setVisibility(View.VISIBLE);
            // The id is built into a relative path: id 42 gives "auth/user/support/42/close",
            // which is passed to closeTicket as its path argument.
            String endUrl = "auth/user/support/" + id + "/close";
            ApiInterface apiInterface = ApiService.getClient(complaintsActivity).create(ApiInterface.class);
            Call<CommonSuccessModel> call = apiInterface.closeTicket(token, endUrl);
            call.enqueue(new Callback<CommonSuccessModel>() {
                @Override
                public void onResponse(Call<CommonSuccessModel> call, Response<CommonSuccessModel> response) {
                    if (response.isSuccessful()) {

                        complaintsActivity.activityComplaintsBinding.progressBar7.setVisibility(View.GONE);
                        // Any non-null body counts as success here, with no error-flag check like
                        // the one in createTicketRequestModel.
                        if (response.body() != null) {
                            Toast.makeText(complaintsActivity, "complaints Closed", Toast.LENGTH_SHORT).show();
                            // The reload brings back the ticket with its new status, so its button
                            // turns grey and reads "Closed".
                            getAllTickets(token);
                        } else {
                            complaintsActivity.activityComplaintsBinding.progressBar7.setVisibility(View.GONE);
                            Log.d("error!!", "errorsucess");
                            Toast.makeText(complaintsActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        complaintsActivity.activityComplaintsBinding.progressBar7.setVisibility(View.GONE);
                        Log.d("error!!", "errorsucess");
                        Toast.makeText(complaintsActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<CommonSuccessModel> call, Throwable t) {
                    // A failed close only logs and hides the bar, so the user sees no message and
                    // the list stays unchanged.
                    Log.d("error!!", "error");
                    complaintsActivity.activityComplaintsBinding.progressBar7.setVisibility(View.GONE);

                }
            });

        } else
            Toast.makeText(complaintsActivity, R.string.please_check_internet, Toast.LENGTH_SHORT).show();

    }

    /**
     * Dialog handling stays in the activity; the view model only asks it to open the dialog.
     */
    public void createTicket() {
        complaintsActivity.showQuestionDialog();

    }

    /**
     * The throwable is not inspected, so every failure that reaches this method produces the same
     * long toast.
     */
    private void handleError(Throwable error) {
        Toast.makeText(complaintsActivity, "ERROR IN FETCHING API RESPONSE. Try again", Toast.LENGTH_LONG).show();

    }
}
