/*
 * Shows the interest selection screen. It sets the layout and status bar colour, then asks the
 * view model to load interests using the stored access token. It also wires a close icon that
 * finishes the activity and configures a searchable multi-select spinner with a select-all button.
 * doUpadteInterest takes a View, which matches the click-handler signature, and it submits the
 * view model's postData list only when that list holds at least one entry.
 */
package com.privalor.bubode.views.intrest;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;
import com.privalor.bubode.R;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.helper.Utils;

public class InterestActivity extends AppCompatActivity {


    private InterestViewModel interestViewModel;
    public MultiSpinnerSearch multiSelectSpinnerWithSearch;
    public ProgressBar progressBar5;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interest);
        // Applied right after setContentView, so the colour is set before the rest of the views
        // are looked up.
        Utils.setStatusBarColour(this, ContextCompat.getColor(this, R.color.offwhite));

        progressBar5 = findViewById(R.id.progressBar5);


        interestViewModel.getInterest(PreferenceManager.getInstance(this).getAccessToken());


        ImageView close = findViewById(R.id.imageView21);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Turns on search inside the spinner, shows a select-all button, and sets the hint,
        // empty-list and clear-button texts.
        multiSelectSpinnerWithSearch = findViewById(R.id.multipleItemSelectionSpinner);
        multiSelectSpinnerWithSearch.setSearchEnabled(true);
        multiSelectSpinnerWithSearch.setSearchHint("Select your Interest");
        multiSelectSpinnerWithSearch.setEmptyTitle("Not Data Found!");
        multiSelectSpinnerWithSearch.setShowSelectAllButton(true);
        multiSelectSpinnerWithSearch.setClearText("Close & Clear");


  }

    public void doUpadteInterest(View view) {

        // An empty list sends no request and shows a toast instead; a list such as ["music"] is
        // posted as it is.
        if(interestViewModel.postData.size()!=0){
            interestViewModel.doPostInterest(interestViewModel.postData);
        }else{
            Toast.makeText(this, R.string.please_select_interest, Toast.LENGTH_SHORT).show();
        }

    }

}
