/*
 * Builds the login screen through data binding. It sets a white status bar, inflates the layout,
 * fetches the activity-scoped LoginViewModel and gives it this activity as its context before
 * binding it to the layout. Pending bindings run at once, and the progress bar is then hidden. The
 * only listener set here sends a tap on textView7 to the password reset screen with a slide
 * animation.
 */
package com.privalor.bubode.views.login.coustomerlogin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.privalor.bubode.R;
import com.privalor.bubode.databinding.ActivityLoginBinding;
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.views.resetPassword.ResetPasswordActivity;

//Customer login: the binding sends login and register clicks to LoginViewModel
public class LoginActivity extends AppCompatActivity {

    public ActivityLoginBinding activityLoginBinding;
    private LoginViewModel loginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusBarColour(this, ContextCompat.getColor(this, R.color.white));
        activityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Set before binding, so the ViewModel already has a context when any bound click reaches
        // it.
        loginViewModel.setContext(this);
        activityLoginBinding.setLoginViewModel(loginViewModel);
        activityLoginBinding.executePendingBindings();
        activityLoginBinding.progressBar.setVisibility(View.GONE);

        activityLoginBinding.textView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, ResetPasswordActivity.class);
                startActivity(intent);
                // Called right after startActivity so that the slide animations apply to this
                // transition.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
        });
    }
}
