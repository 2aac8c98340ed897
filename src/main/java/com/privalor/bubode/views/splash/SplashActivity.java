/*
 * Entry screen with two choice cards. The service card always opens BusinessOwnerActivity. The
 * consumer card checks for a stored access token: with one it goes to HomeActivity, and without
 * one it goes to LoginActivity. The status bar is tinted before the layout is set.
 */
package com.privalor.bubode.views.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.privalor.bubode.R;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.views.businessowner.BusinessOwnerActivity;
import com.privalor.bubode.views.home.HomeActivity;
import com.privalor.bubode.views.login.coustomerlogin.LoginActivity;

public class SplashActivity extends AppCompatActivity {
    /**
     * The two tappable cards from the splash layout, looked up in onCreate after setContentView.
     */
    private CardView ivCoustomer,ivBusiness;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusBarColour(this, ContextCompat.getColor(this, R.color.white));
        setContentView(R.layout.activity_splash);
        ivCoustomer= findViewById(R.id.consumer);
        ivBusiness= findViewById(R.id.service);
        ivBusiness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The splash screen is not finished here, so Back from the business owner flow
                // returns to this choice.
                Intent intent = new Intent(SplashActivity.this, BusinessOwnerActivity.class);
                startActivity(intent);
            }
        });
        ivCoustomer.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
            // A non-empty token counts as signed in. Home opens on top and the splash stays on the
            // back stack. With an empty token, Login opens and the splash is finished, so Back
            // from Login leaves the app.
            if (!PreferenceManager.getInstance(SplashActivity.this).getAccessToken().equals("")) {
                Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                startActivity(intent);

            } else {
                Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
           }
       });

        if (getIntent() != null && getIntent().getAction() != null) {
            if (getIntent().getAction().equals(Intent.ACTION_VIEW)) {

            }
        }
    }

}
