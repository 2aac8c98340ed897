/*
 * Hosts the change-password screen. It sets a white status bar, inflates the data-bound layout,
 * gets the retained ChangePasswordViewModel, binds it as the layout's model and then hands itself
 * to the view model. The binding field is public because the view model reaches into it to show
 * and hide the progress bar. For that reason the binding must be assigned before any request can
 * start.
 */
package com.privalor.bubode.views.changepassword;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.privalor.bubode.R;
import com.privalor.bubode.databinding.ActivityChangePaswordBinding;
import com.privalor.bubode.helper.Utils;

public class ChangePaswordActivity extends AppCompatActivity {
    public ActivityChangePaswordBinding activityChangePaswordBinding;
    private ChangePasswordViewModel changePasswordViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusBarColour(this, ContextCompat.getColor(this, R.color.white));
        activityChangePaswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_pasword);
        changePasswordViewModel = new ViewModelProvider(this).get(ChangePasswordViewModel.class);
        activityChangePaswordBinding.setChangePasswordModel(changePasswordViewModel);
        activityChangePaswordBinding.executePendingBindings();
        // This runs after binding so the view model's reference is set before the user can trigger
        // doChangePassword from the layout.
        changePasswordViewModel.setContext(this);
    }
}
