/*
 * Checks that the email, old password and new password fields are filled, then sends a
 * change-password request through Retrofit and reports the result with toasts.
 * ChangePaswordActivity creates this view model, binds it to the layout and passes itself in
 * through setContext. Every step of doChangePassword uses that activity as its Context and for its
 * progress bar, so setContext must run before any request. The request is queued asynchronously.
 * Its callbacks hide the progress bar and choose a message from the HTTP status and from the
 * body's error flag, data and message.
 */
package com.privalor.bubode.views.changepassword;

import android.app.Application;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.privalor.bubode.R;
import com.privalor.bubode.api.ApiInterface;
import com.privalor.bubode.api.ApiService;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.models.ChangePasswordRequestModel;
import com.privalor.bubode.models.ChangePasswordSuccessModel;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordViewModel extends AndroidViewModel {
    /**
     * These observable fields are exposed to the data-bound layout and are only read when
     * doChangePassword runs.
     */
    public ObservableField<String> email = new ObservableField<>();
    public ObservableField<String> oldPassword = new ObservableField<>();
    public ObservableField<String> newPassword = new ObservableField<>();
    /**
     * Stays null until setContext is called, so calling doChangePassword first throws a
     * NullPointerException.
     */
    private ChangePaswordActivity changePaswordActivity;

    public ChangePasswordViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Runs the checks in order: connectivity, then that each field is non-null and non-empty. Each
     * failed check shows its own toast, sends no request and never shows the progress bar.
     */
    public void doChangePassword() {
        if (Utils.isNetworkAvailable(changePaswordActivity)) {
            if (email.get() != null && oldPassword.get() != null && newPassword.get() != null
                    && !email.get().equalsIgnoreCase("") && !oldPassword.get().equalsIgnoreCase("") && !newPassword.get().equalsIgnoreCase("")) {

                // The bar is hidden again on every HTTP status and on failure.
                changePaswordActivity.activityChangePaswordBinding.progressBar.setVisibility(View.VISIBLE);
                // A Retrofit service is created from the shared client on every call rather than
                // kept in a field.
                ApiInterface apiInterface = ApiService.getClient(changePaswordActivity).create(ApiInterface.class);
                ChangePasswordRequestModel changePasswordRequestModel = new ChangePasswordRequestModel();
                changePasswordRequestModel.setEmail(Objects.requireNonNull(email.get()).trim());
                changePasswordRequestModel.setNewPassword(Objects.requireNonNull(newPassword.get()).trim());
                changePasswordRequestModel.setOldPassword(Objects.requireNonNull(oldPassword.get()).trim());
                // The token is read from preferences each time, so a token stored after the screen
                // opened is still used.
                String token = PreferenceManager.getInstance(changePaswordActivity).getAccessToken();
                Call<ChangePasswordSuccessModel> call = apiInterface.doChangePassword(token, changePasswordRequestModel);
                call.enqueue(new Callback<ChangePasswordSuccessModel>() {
                    @Override
                    public void onResponse(Call<ChangePasswordSuccessModel> call, Response<ChangePasswordSuccessModel> response) {
                        // isSuccessful only means an HTTP 2xx status. The body's isError flag then
                        // separates an application-level failure from a real success.
                        if (response.isSuccessful()) {
                            changePaswordActivity.activityChangePaswordBinding.progressBar.setVisibility(View.GONE);
                            if (response.body() != null) {
                                // Message choice: on success, the server's data text, or
                                // R.string.passord_change if there is none. On error, the server's
                                // message, or a generic text if there is none.
                                if (!response.body().isError()) {
                                    if (response.body().getData() != null) {
                                        Toast.makeText(changePaswordActivity, response.body().getData(), Toast.LENGTH_SHORT).show();

                                    } else {
                                        Toast.makeText(changePaswordActivity, R.string.passord_change, Toast.LENGTH_SHORT).show();

                                    }
                                } else {


                                    if (response.body().getMessage() != null) {
                                        Toast.makeText(changePaswordActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                                    } else {
                                        Toast.makeText(changePaswordActivity, "something went wrong", Toast.LENGTH_SHORT).show();

                                    }
                                }
                            } else {
                                // A 2xx response whose body is null, for example one that could
                                // not be converted, ends here.
                                Toast.makeText(changePaswordActivity, "something went wrong", Toast.LENGTH_SHORT).show();

                            }
                        } else {
                            changePaswordActivity.activityChangePaswordBinding.progressBar.setVisibility(View.GONE);
                            Toast.makeText(changePaswordActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Called for network errors or a failed request or response conversion; no
                    // HTTP status is available here.
                    @Override
                    public void onFailure(Call<ChangePasswordSuccessModel> call, Throwable t) {
                        Log.d("error!!", "error");
                        changePaswordActivity.activityChangePaswordBinding.progressBar.setVisibility(View.GONE);
                        Toast.makeText(changePaswordActivity, "something went wrong", Toast.LENGTH_SHORT).show();

                    }
                });
            } else {
                Toast.makeText(changePaswordActivity, "enter all the fields", Toast.LENGTH_SHORT).show();

            }
        } else {
            Toast.makeText(changePaswordActivity, R.string.please_check_internet, Toast.LENGTH_SHORT).show();


        }
    }

    /**
     * ViewModelProvider keeps this object across configuration changes, and the activity calls
     * this on every creation, so the reference is replaced by the current activity.
     */
    public void setContext(ChangePaswordActivity changePaswordActivity) {
        this.changePaswordActivity = changePaswordActivity;
    }
}
