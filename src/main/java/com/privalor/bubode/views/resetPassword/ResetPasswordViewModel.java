/*
 * Runs the three network calls of the password-reset flow for the two reset screens: request a
 * code, resend it, and verify it along with a new password. Each screen gets its own instance
 * through ViewModelProvider and passes itself in through the matching setContext overload. Each
 * method then uses that stored activity for the connectivity check, the API client, the progress
 * bar, toasts and navigation. Every call follows the same shape: check the network, show progress,
 * enqueue, then hide progress and branch on the body's error flag.
 */
package com.privalor.bubode.views.resetPassword;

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
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.models.CommonSuccessModel;
import com.privalor.bubode.models.OtpVerifyRequestModel;
import com.privalor.bubode.models.ResetPasswordRequestModel;
import com.privalor.bubode.views.login.coustomerlogin.LoginActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordViewModel extends AndroidViewModel {
    /**
     * Set only by the first setContext overload, so it stays null in an instance owned by
     * OtpVerifyActivity; doChangePassword depends on it.
     */
    public ResetPasswordActivity resetPasswordActivitys;
    /**
     * Set only by the second overload, so it stays null in an instance owned by
     * ResetPasswordActivity; doResentPassword and doVerifyActivity depend on it.
     */
    public OtpVerifyActivity otpVerifyActivitys;
    /**
     * The Application-only constructor lets the default AndroidViewModel factory create this
     * class.
     */
    public  ResetPasswordViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Java picks the overload from the caller's static type, so each screen fills only its own
     * field.
     */
    public void setContext(ResetPasswordActivity resetPasswordActivity) {
        this.resetPasswordActivitys=resetPasswordActivity;
    }
    public void setContext(OtpVerifyActivity otpVerifyActivity) {
        this.otpVerifyActivitys=otpVerifyActivity;
    }
    /**
     * Requests a reset code for the email in the model; when offline it only shows the
     * connectivity toast and sends nothing.
     */
    public void doChangePassword(ResetPasswordRequestModel resetPasswordRequestModel) {
        if (Utils.isNetworkAvailable(resetPasswordActivitys)) {
            resetPasswordActivitys.activityResetPasswordBinding.progressBar5.setVisibility(View.VISIBLE);
            ApiInterface service = ApiService.getClient(resetPasswordActivitys).create(ApiInterface.class);
            Call<CommonSuccessModel> call =service .doResetPassword(resetPasswordRequestModel);
            // Retrofit runs the request off the main thread and delivers these callbacks on the
            // Android main thread, so views and toasts can be touched directly.
            call.enqueue(new Callback<CommonSuccessModel>() {
                @Override
                public void onResponse(Call<CommonSuccessModel> call, Response<CommonSuccessModel> response) {
                    // isSuccessful means an HTTP status of 200 to 299; any other status skips the
                    // body and shows the generic toast.
                    if (response.isSuccessful()) {
                        // Hidden before the body checks so the spinner stops on every 2xx path,
                        // including a null body.
                        resetPasswordActivitys.activityResetPasswordBinding.progressBar5.setVisibility(View.GONE);
                        if (response.body() != null) {
                            // A 2xx reply can still report failure through isError; the flow moves
                            // to the code screen only when that flag is false.
                            if(!response.body().isError())
                            {
                                Intent intent=new Intent(resetPasswordActivitys,OtpVerifyActivity.class);
                                // The email is read from the field again when the reply arrives,
                                // so the code screen receives the field's current text under the
                                // "username" key.
                                intent.putExtra("username",resetPasswordActivitys.activityResetPasswordBinding.etEmailForgot.getText().toString());
                                resetPasswordActivitys.startActivity(intent);
                                resetPasswordActivitys.overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
                                // Finishing removes the email screen from the back stack, so going
                                // back from the code screen does not return here.
                                resetPasswordActivitys.finish();

                            }
                            else {
                                // Uses the server's message when it is present and falls back to
                                // the generic text otherwise.
                                if (response.body().getMessage()!=null)
                                {
                                    Toast.makeText(resetPasswordActivitys, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                }
                                else {
                                    Toast.makeText(resetPasswordActivitys, "something went wrong", Toast.LENGTH_SHORT).show();
                                }
                            }

                        }else {
                            Log.d("error!!","errorsucess");
                            Toast.makeText(resetPasswordActivitys, "something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        resetPasswordActivitys.activityResetPasswordBinding.progressBar5.setVisibility(View.GONE);
                        Toast.makeText(resetPasswordActivitys, "something went wrong", Toast.LENGTH_SHORT).show();

                    }
                }
                @Override
                public void onFailure(Call<CommonSuccessModel> call, Throwable t) {
                    Log.d("error!!","error");
                    resetPasswordActivitys.activityResetPasswordBinding.progressBar5.setVisibility(View.GONE);
                    Toast.makeText(resetPasswordActivitys, "something went wrong", Toast.LENGTH_SHORT).show();
                }
            });
        }
        else {
            Toast.makeText(resetPasswordActivitys, R.string.please_check_internet, Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Resends the code through the same doResetPassword endpoint as doChangePassword, but reports
     * through progressBar4 and only shows "Otp Sent", leaving the user on the code screen.
     */
    public void doResentPassword(ResetPasswordRequestModel resetPasswordRequestModel) {
        if (Utils.isNetworkAvailable(otpVerifyActivitys)) {
            otpVerifyActivitys.activityOtpVerifyBinding.progressBar4.setVisibility(View.VISIBLE);
            ApiInterface service = ApiService.getClient(otpVerifyActivitys).create(ApiInterface.class);
            Call<CommonSuccessModel> call =service .doResetPassword(resetPasswordRequestModel);
            call.enqueue(new Callback<CommonSuccessModel>() {
                @Override
                public void onResponse(Call<CommonSuccessModel> call, Response<CommonSuccessModel> response) {
                    if (response.isSuccessful()) {
                        otpVerifyActivitys.activityOtpVerifyBinding.progressBar4.setVisibility(View.GONE);
                        if (response.body() != null) {
                            if(!response.body().isError())
                            {
                                Toast.makeText(otpVerifyActivitys, "Otp Sent", Toast.LENGTH_LONG).show();

                            }
                            else {
                                if (response.body().getMessage()!=null)
                                {
                                    Toast.makeText(otpVerifyActivitys, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                }
                                else {
                                    Toast.makeText(otpVerifyActivitys, "something went wrong", Toast.LENGTH_SHORT).show();
                                }
                            }

                        }else {
                            Log.d("error!!","errorsucess");
                            Toast.makeText(otpVerifyActivitys, "something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        otpVerifyActivitys.activityOtpVerifyBinding.progressBar4.setVisibility(View.GONE);
                        Toast.makeText(otpVerifyActivitys, "something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onFailure(Call<CommonSuccessModel> call, Throwable t) {
                    Log.d("error!!","error");
                    otpVerifyActivitys.activityOtpVerifyBinding.progressBar4.setVisibility(View.GONE);
                    Toast.makeText(otpVerifyActivitys, "something went wrong", Toast.LENGTH_SHORT).show();
                }
            });
        }
        else {
            Toast.makeText(otpVerifyActivitys, R.string.please_check_internet, Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Submits the joined code and new password to doVerifyOtp; when the reply reports no error, it
     * opens LoginActivity and finishes the code screen.
     */
    public void doVerifyActivity(OtpVerifyRequestModel otpVerifyRequestModel) {
        if (Utils.isNetworkAvailable(otpVerifyActivitys)) {
            otpVerifyActivitys.activityOtpVerifyBinding.progressBar4.setVisibility(View.VISIBLE);
            ApiInterface service = ApiService.getClient(otpVerifyActivitys).create(ApiInterface.class);
            Call<CommonSuccessModel> call =service .doVerifyOtp(otpVerifyRequestModel);
            call.enqueue(new Callback<CommonSuccessModel>() {
                @Override
                public void onResponse(Call<CommonSuccessModel> call, Response<CommonSuccessModel> response) {
                    if (response.isSuccessful()) {
                        otpVerifyActivitys.activityOtpVerifyBinding.progressBar4.setVisibility(View.GONE);
                        if (response.body() != null) {
                            if(!response.body().isError())
                            {
                              // The login intent carries no extras, so the login screen receives
                              // neither the email nor the password.
                              Intent intent=new Intent(otpVerifyActivitys, LoginActivity.class);
                              otpVerifyActivitys.startActivity(intent);
                              otpVerifyActivitys.overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
                              // Finishing the code screen means going back from login does not
                              // return to it.
                              otpVerifyActivitys.finish();

                            }
                            else {
                                if (response.body().getMessage()!=null)
                                {
                                    Toast.makeText(otpVerifyActivitys, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                }
                                else {
                                    Toast.makeText(otpVerifyActivitys, "something went wrong", Toast.LENGTH_SHORT).show();
                                }
                            }

                        }else {
                            Log.d("error!!","errorsucess");
                            Toast.makeText(otpVerifyActivitys, "something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        // Non-2xx statuses hide the spinner and show only the generic toast; any
                        // server message in the error body is not read.
                        otpVerifyActivitys.activityOtpVerifyBinding.progressBar4.setVisibility(View.GONE);
                        Toast.makeText(otpVerifyActivitys, "something went wrong", Toast.LENGTH_SHORT).show();

                    }
                }
                @Override
                public void onFailure(Call<CommonSuccessModel> call, Throwable t) {
                    Log.d("error!!","error");
                    otpVerifyActivitys.activityOtpVerifyBinding.progressBar4.setVisibility(View.GONE);
                    Toast.makeText(otpVerifyActivitys, "something went wrong", Toast.LENGTH_SHORT).show();
                }
            });
        }
        else {
            Toast.makeText(otpVerifyActivitys, R.string.please_check_internet, Toast.LENGTH_SHORT).show();
        }
    }
}
