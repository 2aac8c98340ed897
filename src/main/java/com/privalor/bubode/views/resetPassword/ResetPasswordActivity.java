/*
 * Asks for an email address and starts the reset by passing it to
 * ResetPasswordViewModel.doChangePassword. On success the view model opens OtpVerifyActivity and
 * closes this screen. setContext must run in onCreate before any click, because the view model
 * uses this activity's binding for its progress bar, its toasts and the email it forwards.
 */
package com.privalor.bubode.views.resetPassword;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.privalor.bubode.R;
import com.privalor.bubode.databinding.ActivityResetPasswordBinding;
import com.privalor.bubode.models.ResetPasswordRequestModel;

public class ResetPasswordActivity extends AppCompatActivity {
    /**
     * Public so the view model can toggle progressBar5 and read etEmailForgot when it forwards the
     * email.
     */
    public ActivityResetPasswordBinding activityResetPasswordBinding;
    private ResetPasswordViewModel resetPasswordViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityResetPasswordBinding= DataBindingUtil.setContentView(this,R.layout.activity_reset_password);
         resetPasswordViewModel=new ViewModelProvider(this).get(ResetPasswordViewModel.class);
        resetPasswordViewModel.setContext(ResetPasswordActivity.this);
        activityResetPasswordBinding.setViewModel(resetPasswordViewModel);
        // Applies the view-model binding immediately instead of waiting for the next frame.
        activityResetPasswordBinding.executePendingBindings();
        activityResetPasswordBinding.btnConfirmForgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only an empty field is rejected here; whitespace-only or malformed text is sent
                // as typed.
                if(!activityResetPasswordBinding.etEmailForgot.getText().toString().equals("")){
                    ResetPasswordRequestModel resetPasswordRequestModel=new ResetPasswordRequestModel();
                    resetPasswordRequestModel.setEmail(activityResetPasswordBinding.etEmailForgot.getText().toString());
                    resetPasswordViewModel.doChangePassword(resetPasswordRequestModel);
                }
                else {
                    Toast.makeText(ResetPasswordActivity.this, "Please enter the email", Toast.LENGTH_SHORT).show();
                }
            }
        });
        activityResetPasswordBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Loads the bundled drawable into the header image through Glide.
        Glide.with(ResetPasswordActivity.this).load(R.drawable.ic_otp).into(activityResetPasswordBinding.imageView36);

    }
}
