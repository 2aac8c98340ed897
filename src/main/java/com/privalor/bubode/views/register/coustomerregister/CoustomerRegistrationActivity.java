/*
 * Customer sign-up screen with a two-step flow: the send-OTP button asks the view model for a code
 * for the entered number, and doregister gathers the form into a SignupModel for createUser. The
 * OTP response LiveData drives a progress dialog and toasts through setObservers. Registration is
 * refused until the privacy checkbox is ticked. Back navigation always replaces this screen with
 * LoginActivity.
 */
package com.privalor.bubode.views.register.coustomerregister;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.privalor.bubode.R;
import com.privalor.bubode.api.ResponseStatus;
import com.privalor.bubode.databinding.ActivityCoustomerRegistrationBinding;
import com.privalor.bubode.helper.LoadingIndicator;
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.models.SignupModel;
import com.privalor.bubode.views.login.coustomerlogin.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

//Customer Registration Activity
public class CoustomerRegistrationActivity extends AppCompatActivity {


    /**
     * Created in onCreate by DataBindingUtil; every view access in this class goes through it.
     */
    public ActivityCoustomerRegistrationBinding binding; //For binding
    private CustomerRegistrationViewModel customerRegistrationViewModel; //Corresponding view model
    private LoadingIndicator loader; //To show loadings

    /**
     * Mirrors the checkbox through its click listener, but doregister reads the checkbox directly.
     */
    public boolean check = false;
    /**
     * Shown while the OTP request is in LOADING and dismissed on SUCCESS or ERROR.
     */
    private ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Utils.setStatusBarColour(this, ContextCompat.getColor(this, R.color.white));


        // Inflates the layout and must run before any binding field is touched below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coustomer_registration);
        // The provider is scoped to this activity, so the same view model and its LiveData survive
        // configuration changes.
        customerRegistrationViewModel = new ViewModelProvider(this).get(CustomerRegistrationViewModel.class);
        loader = new LoadingIndicator(this.getApplicationContext(), false);
        progressDialog = new ProgressDialog(this);

        binding.setViewModel(customerRegistrationViewModel);
        binding.executePendingBindings();


        binding.progressBar.setVisibility(View.GONE);

        binding.tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String urlString = "https://app.example/public/privacy-policy.html";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // Tying the intent to one browser package makes startActivity throw
                // ActivityNotFoundException when that app is absent, which the catch turns into a
                // normal chooser launch.
                intent.setPackage("com.android.chrome");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // Chrome browser presumably not installed so allow user to choose instead
                    intent.setPackage(null);
                    startActivity(intent);
                }
            }
        });


        binding.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.checkBox.isChecked()) {
                    check = true;
                } else {
                    check = false;
                }
            }
        });
        customerRegistrationViewModel.setContext(this);


        // This text view acts as a back control and so also leads to the login screen.
        binding.textView10.setOnClickListener(view -> onBackPressed());

        binding.btnSendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Get the user input
                String mobileNumber = binding.etMobile.getText().toString().trim();

                // Validate mobile number
                if (mobileNumber.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please enter mobile number", Toast.LENGTH_SHORT).show();
                } else {

                    // The "+91" prefix is added only when missing: "9876543210" is sent as
                    // "+919876543210", while "+919876543210" is sent unchanged.
                    if(!mobileNumber.startsWith("+91")){
                        mobileNumber = "+91" + mobileNumber;
                    }

                    // Send API request to send OTP
                    customerRegistrationViewModel.sendOtp(mobileNumber);
                }
            }
        });

        // Registered once per onCreate with this activity as lifecycle owner, so updates stop when
        // the activity is destroyed.
        setObservers();
    }

    private void setObservers(){

        // Each status toggles the dialog: LOADING shows it, SUCCESS dismisses it and toasts the
        // data, and ERROR dismisses it and toasts the message.
        customerRegistrationViewModel.getOtpResponse().observe(this, stringResponseModel -> {

            if (stringResponseModel.getStatus() == ResponseStatus.LOADING) {
                progressDialog.show();
            } else if (stringResponseModel.getStatus() == ResponseStatus.SUCCESS) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), stringResponseModel.getData(), Toast.LENGTH_SHORT).show();
            } else if (stringResponseModel.getStatus() == ResponseStatus.ERROR) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), stringResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void doregister(View view) {

        // The checkbox is checked before any field, so an unticked box only shows the privacy
        // toast and marks no field errors.
        if (binding.checkBox.isChecked()) {
            // All six fields must be non-empty, compared before trimming.
            if (!binding.etMobile.getText().toString().equalsIgnoreCase("") && !binding.etPassword.getText().toString().equalsIgnoreCase("")
                    && !binding.etEmail.getText().toString().equalsIgnoreCase("") && !binding.etUserName.getText().toString().equalsIgnoreCase("")
                    && !binding.etLocation.getText().toString().equalsIgnoreCase("") && !binding.etOtp.getText().toString().equalsIgnoreCase("")) {
                SignupModel signupModel = new SignupModel();

                // Every "+" is removed before sending, so "+919876543210" is stored as
                // "919876543210" and a number without "+" goes through as typed.
                if (binding.etMobile.getText().toString().contains("+")) {
                    String mob = binding.etMobile.getText().toString();
                    String mob1 = mob.replace("+", "");
                    signupModel.setPhone_number(mob1.trim());
                } else {
                    signupModel.setPhone_number(binding.etMobile.getText().toString().trim());
                }
                signupModel.setEmail(binding.etEmail.getText().toString().trim());
                signupModel.setPassword(binding.etPassword.getText().toString().trim());
                signupModel.setName(binding.etUserName.getText().toString().trim());
                signupModel.setDob("18-01-1996");
                signupModel.setOtp(binding.etOtp.getText().toString().trim());

                // The location uses the same {"Location": ...} JSON shape that the profile edit
                // screen later reads back.
                JSONObject obj = new JSONObject();
                try {
                    obj.put("Location", binding.etLocation.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                signupModel.setExtra(obj.toString());


                binding.progressBar.setVisibility(View.VISIBLE);


                customerRegistrationViewModel.createUser(signupModel);

            } else {
                // Each field gets an error if empty, and its error is cleared if filled, so marks
                // from an earlier failed attempt disappear once fixed.
                if (binding.etMobile.getText().toString().equalsIgnoreCase("")) {
                    binding.etMobile.setError("Enter mobile number");
                } else {
                    binding.etMobile.setError(null);
                }
                if (binding.etPassword.getText().toString().equalsIgnoreCase("")) {
                    binding.etPassword.setError("Enter Password");
                } else {
                    binding.etPassword.setError(null);
                }
                if (binding.etUserName.getText().toString().equalsIgnoreCase("")) {
                    binding.etUserName.setError("Enter Name");
                } else {
                    binding.etUserName.setError(null);
                }
                if (binding.etEmail.getText().toString().equalsIgnoreCase("")) {
                    binding.etEmail.setError("Enter Email");
                } else {
                    binding.etEmail.setError(null);
                }
                if (binding.etLocation.getText().toString().equalsIgnoreCase("")) {
                    binding.etLocation.setError("Enter Location");
                } else {
                    binding.etLocation.setError(null);
                }
                if (binding.etOtp.getText().toString().equalsIgnoreCase("")) {
                    binding.etOtp.setError("Enter OTP");
                } else {
                    binding.etOtp.setError(null);
                }
            }
        } else {
            Toast.makeText(this, "Please accept the privacy and policy", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onBackPressed() {
        // After the default back handling, this method always opens LoginActivity and finishes, so
        // back never returns to an earlier screen's state.
        super.onBackPressed();
        Intent intent= new Intent(this, LoginActivity.class);
        startActivity(intent);
        // Called right after startActivity so the slide animation applies to this transition.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        finish();
    }
}
