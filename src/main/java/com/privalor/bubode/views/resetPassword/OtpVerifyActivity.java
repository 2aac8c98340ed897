/*
 * Collects a four-part one-time code and a new password, then hands them to ResetPasswordViewModel
 * to verify, or asks it to resend the code. onCreate binds the layout, gets the activity-scoped
 * view model and registers itself through setContext. That registration must come before any
 * click, because the view model's network methods reach back into this activity's binding for the
 * progress bar, toasts and navigation. The value passed in the "username" extra is reused as the
 * email for resend requests, and focus moves through the code fields as each one is filled.
 */
package com.privalor.bubode.views.resetPassword;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.privalor.bubode.R;
import com.privalor.bubode.databinding.ActivityOtpVerifyBinding;
import com.privalor.bubode.models.OtpVerifyRequestModel;
import com.privalor.bubode.models.ResetPasswordRequestModel;

public class OtpVerifyActivity extends AppCompatActivity {
    /**
     * Public so ResetPasswordViewModel can show and hide progressBar4 on this screen directly.
     */
    public ActivityOtpVerifyBinding activityOtpVerifyBinding;
    private ResetPasswordViewModel resetPasswordViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityOtpVerifyBinding = DataBindingUtil.setContentView(this, R.layout.activity_otp_verify);
        // Filled by ResetPasswordViewModel when it opens this screen after a successful code
        // request; captured here and reused by the resend click listener.
        String username=getIntent().getStringExtra("username");
         // ViewModelProvider returns the same instance after a configuration change, so the
         // setContext call below points it at the newly created activity each time.
         resetPasswordViewModel = new ViewModelProvider(this).get(ResetPasswordViewModel.class);
        resetPasswordViewModel.setContext(OtpVerifyActivity.this);
        activityOtpVerifyBinding.setViewModel(resetPasswordViewModel);

        activityOtpVerifyBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // equalsIgnoreCase("") is true only for an empty string, so a field holding just a
                // space counts as filled; all four code fields must be non-empty before the
                // password is even checked.
                if(!activityOtpVerifyBinding.etOtpOne.getText().toString().equalsIgnoreCase("")&&
                        !activityOtpVerifyBinding.etOtpTwo.getText().toString().equalsIgnoreCase("")&&
                        !activityOtpVerifyBinding.etOtpThree.getText().toString().equalsIgnoreCase("")&&
                        !activityOtpVerifyBinding.etOtpFour.getText().toString().equalsIgnoreCase("")){
                    if (!activityOtpVerifyBinding.etNewPassword.getText().toString().equalsIgnoreCase("")){
                        String otp;
                        // Joins the fields in order, for example "4", "0", "7", "1" gives the
                        // reset code "4071".
                        otp=activityOtpVerifyBinding.etOtpOne.getText().toString()+activityOtpVerifyBinding.etOtpTwo.getText().toString()+ activityOtpVerifyBinding.etOtpThree.getText().toString()+ activityOtpVerifyBinding.etOtpFour.getText().toString();
                        OtpVerifyRequestModel otpVerifyRequestModel=new OtpVerifyRequestModel();
                        otpVerifyRequestModel.setNew_password(activityOtpVerifyBinding.etNewPassword.getText().toString());
                        otpVerifyRequestModel.setReset_code(otp);
                        resetPasswordViewModel.doVerifyActivity(otpVerifyRequestModel);
                    }
                   else
                    {
                        // A missing password is flagged on its own field, while a missing code
                        // shows a toast instead.
                        activityOtpVerifyBinding.etNewPassword.setError("Enter the new password");
                    }

                }
                else {
                    Toast.makeText(OtpVerifyActivity.this, "Enter Otp", Toast.LENGTH_LONG).show();
                }
            }
        });
        activityOtpVerifyBinding.tvResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResetPasswordRequestModel resetPasswordRequestModel=new ResetPasswordRequestModel();
                resetPasswordRequestModel.setEmail(username);
                // Sends the same request type as the first reset step, with the extra's value as
                // the email.
                resetPasswordViewModel.doResentPassword(resetPasswordRequestModel);
            }
        });
        activityOtpVerifyBinding.ivBackOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // DiskCacheStrategy.NONE keeps Glide from writing this bundled drawable to its disk cache.
        Glide.with(OtpVerifyActivity.this).load(R.drawable.ic_password).diskCacheStrategy(DiskCacheStrategy.NONE).into(activityOtpVerifyBinding.imageView37);
        doNexteditext();

    }

    // Moves focus to the next OTP field as soon as a digit is typed
    private void doNexteditext() {
        // Only the first three fields get watchers, so focus stops on the fourth; deleting text
        // reports count 0 and leaves focus where it is.
        activityOtpVerifyBinding.etOtpOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, so typing "5" gives count 1 and
                // focus jumps to field two.
                if (count > 0) activityOtpVerifyBinding.etOtpTwo.requestFocus();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        activityOtpVerifyBinding.etOtpTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count > 0) activityOtpVerifyBinding.etOtpThree.requestFocus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        activityOtpVerifyBinding.etOtpThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count > 0) activityOtpVerifyBinding.etOtpFour.requestFocus();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
