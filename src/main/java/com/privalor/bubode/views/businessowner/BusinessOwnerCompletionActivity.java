/*
 * Displays the activity_business_owner_completion layout and holds no other logic, state or
 * listeners.
 */
package com.privalor.bubode.views.businessowner;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.privalor.bubode.R;

public class BusinessOwnerCompletionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_owner_completion);
    }
}
