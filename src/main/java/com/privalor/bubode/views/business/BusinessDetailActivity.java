/*
 * Shows one business's details and lets the user pick a date and time, then check whether that
 * slot is free. The business arrives in one of two ways: as a parcelable "business" extra, or,
 * when a nonzero business_id extra is present, from an asynchronous network call whose callback
 * fills business, businessData and the header views. onCreate wires the call, chat, map, share,
 * back, date, time and check handlers. The date and time pickers write the shared date and time
 * fields, which the check button passes to the ViewModel's doCheckAvailable together with
 * businessTypId. The ViewModel is also asked for promotions for businessTypId near the end of
 * setup.
 */
package com.privalor.bubode.views.business;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.privalor.bubode.R;
import com.privalor.bubode.api.ApiInterface;
import com.privalor.bubode.api.ApiService;
import com.privalor.bubode.databinding.ActivityBusinessDetailBinding;
import com.privalor.bubode.helper.AppController;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.models.BusinessSearchSuccessModel;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessDetailActivity extends AppCompatActivity {

    /**
     * Created by DataBindingUtil.setContentView in onCreate; every view access before that point
     * would fail, so it must stay the first thing set after the status bar.
     */
    public ActivityBusinessDetailBinding activityBusinessDetailBinding;
    private BusinessDetailViewModel businessDetailViewModel;
    /**
     * Starts as the businessTypeId extra (-1 when absent) and is replaced by business_id when that
     * extra is nonzero. Without any extras it stays at the int default 0. It keys the promotions
     * request, the availability check and the share link.
     */
    public int businessTypId;
    /**
     * date is built as year-month-day with no zero padding, and time as HH:mm:00. localDate joins
     * them with a space when the check button is pressed.
     */
    public String date, localDateForSelect, time, localDate, localtime;
    /**
     * Set either from the parcelable extra or in the network callback through a Gson round trip;
     * it stays null until one of those runs. The map and share handlers read it on tap.
     */
    public BusinessSearchSuccessModel.Data business;
    protected ArrayList<BusinessSearchSuccessModel.Data> businessList = new ArrayList<>();
    public String business_address;
    private String type;
    /**
     * These are looked up by id near the end of onCreate and are null before then; listeners that
     * use them only run after a tap, so the lookups have happened by that time.
     */
    public AppCompatButton btnCheck, btnBook, btnPay;
    public TextView btnDate, btnTime;
    /**
     * Read from the "cost" extra with -1 when missing, and shown on the pay button label.
     */
    public Float cost;
    private Intent callIntent;
    private BusinessDetailActivity businessDetailActivity;
    /**
     * Both come from AppController; a null or empty value hides the matching call or chat icon.
     */
    public String phone, whtaspp;
    public ProgressBar progressBar;
    private String currentUTC;
    private VideoView videoView;
    /**
     * Assigned only inside the getBusinessDetails success callback.
     */
    private BusinessData businessData;
    /**
     * Holds the last path segment of a deep-link URI when the activity was opened with intent
     * data; otherwise it keeps its empty default.
     */
    private String id_2 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            // Light status bar colour first, then the light-status-bar flag, so the system draws
            // dark icons that stay visible on the light background.
            Utils.setStatusBarColour(this, ContextCompat.getColor(this, R.color.offwhite));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        activityBusinessDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_business_detail);

        // Initialize ViewModel with the current activity as the ViewModelStoreOwner
        businessDetailViewModel = new ViewModelProvider(this).get(BusinessDetailViewModel.class);

        // Set the ViewModel to the binding
        businessDetailViewModel.setContext(BusinessDetailActivity.this);
        activityBusinessDetailBinding.setBusinessDetailViewModel(businessDetailViewModel);
        // Applies the ViewModel binding immediately instead of on the next frame, so bound views
        // are populated before the code below changes them.
        activityBusinessDetailBinding.executePendingBindings();

        Bundle bundle = getIntent().getExtras();

        Uri deepLinkUri = getIntent().getData();
        if (deepLinkUri != null) {
            id_2 = deepLinkUri.getLastPathSegment();
        }


        // All business-specific setup depends on extras. Without a bundle only the picker, check,
        // share, back and pay handlers are attached, businessTypId stays 0 and cost stays null.
        if (bundle != null) {

            businessTypId = bundle.getInt("businessTypeId", -1); // Get the businessTypeId
            // 0 means the extra is absent and selects the parcelable branch below.
            int business_id = bundle.getInt("business_id",0);

            ApiInterface ai = ApiService.getClient(this).create(ApiInterface.class);

            String token = PreferenceManager.getInstance(this).getAccessToken();

            cost = bundle.getFloat("cost", -1f);
            phone = AppController.getInstance().getPhoneStore();
            whtaspp = AppController.getInstance().getWhatsapp();

            // getBusinessDetails only enqueues the request and returns at once. The views for this
            // branch are filled later in its callback, not here.
            if (business_id != 0) {
                getBusinessDetails(token, business_id);
                // From here on, promotions, the availability check and the share link use the
                // business id instead of the type id.
                businessTypId = business_id;
                if (businessData != null) {
                    business_address = businessData.getBusinessAddress();
                    activityBusinessDetailBinding.tvAddress.setText(businessData.getBusinessAddress());
                    if (businessData.getProfileImageUrl() != null) {
                        String url = bundle.getString(businessData.getProfileImageUrl(), "");
                        Glide.with(this)
                                .load(url)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)

                                .into(activityBusinessDetailBinding.ivProfileImage);
                    }
                }
            } else {
                business = bundle.getParcelable("business");
                if (business != null) {
                    business_address = business.getBusiness_address();
                    String url = business.getProfile_image_url();

                    // Image and address are shown only when an address is present; a business with
                    // no address keeps the layout's default image and address text.
                    if (business_address != null) {
                        if (url != null) {
                            Glide.with(this)
                                    .load(url)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(activityBusinessDetailBinding.ivProfileImage);
                            Log.d("GlideURL", "URL: " + Utils.getGlideUrl(url, this));
                        }
                        activityBusinessDetailBinding.tvAddress.setText(business_address);
                    }

                    String businessProfileName = business.getBusiness_name();
                    if (businessProfileName != null) {
                        activityBusinessDetailBinding.tvName.setText(businessProfileName);
                    }
                    if (business.getBusiness_type() != null) {
                        // The leading spaces indent the type text inside tvDes; the network
                        // callback uses the same padding.
                        activityBusinessDetailBinding.tvDes.setText("       " + business.getBusiness_type());
                    }
                }

            }

            // This local shadows the type field, so the field is never assigned here.
            String type = bundle.getString("type");
            activityBusinessDetailBinding.tvSepc.setText(type);
            // At this point business is set only by the parcelable branch, because the network
            // callback has not run yet. The callback does not update the rating view.
            if (business != null) {
                Float avg = business.getAvg_rating();
                if (avg == null)
                    avg = 0f;
                // A rating of 4.5f shows as "4.5", and a missing rating shows as "0.0".
                activityBusinessDetailBinding.textView45.setText(avg.toString());
                Log.e(String.valueOf(avg), "rating");
            }

            // The "time" extra is read twice: once to choose the open or closed state and once for
            // the text.
            if (bundle.getString("time") == null) {
                // No opening time for today: show closed and open on next day
                String boldNumber = "<font color='#EE0000'>closed</font>";
                activityBusinessDetailBinding.tvTime.setText(Html.fromHtml("Today: " + boldNumber));
                activityBusinessDetailBinding.tvOpen.setText("Open on next day");
            } else {
                // Opening time is given: show open and the time
                activityBusinessDetailBinding.tvOpen.setText("Open");
                activityBusinessDetailBinding.tvTime.setText(bundle.getString("time"));
            }

            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call, so no call permission is involved.
            if (phone != null && (!phone.equalsIgnoreCase(""))) {
                activityBusinessDetailBinding.ivCallImage.setVisibility(View.VISIBLE);
                activityBusinessDetailBinding.ivCallImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse("tel:" + phone));
                        startActivity(callIntent);
                    }
                });
            } else {
                activityBusinessDetailBinding.ivCallImage.setVisibility(View.GONE);
            }

            if (whtaspp != null && !whtaspp.isEmpty()) {
                activityBusinessDetailBinding.ivChat.setVisibility(View.VISIBLE);
                activityBusinessDetailBinding.ivChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The stored number gets the fixed prefix +91 and is turned into a link by
                        // getWhatsAppDeepLink. The link is opened only if the package check
                        // succeeds; otherwise a toast is shown.
                        String phoneNumber = "+91" + whtaspp;
                        if (isPackageInstalled("com.whatsapp", getPackageManager())) {
                            String url = getWhatsAppDeepLink(phoneNumber);
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(i);
                        } else {
                            Toast.makeText(BusinessDetailActivity.this, "WhatsApp is not installed on your device", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                activityBusinessDetailBinding.ivChat.setVisibility(View.GONE);
            }


            activityBusinessDetailBinding.imageView24.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Any exception here is caught and the user is shown a short message. This
                    // covers Google Maps not being installed (the intent is pinned to its
                    // activity) and business being unset, which only the parcelable branch
                    // assigns.
                    try {
                        // The query puts latitude and longitude after loc:, then the business name
                        // in parentheses as a label.
                        String uri = "http://maps.google.com/maps?q=loc:"
                                + business.getLatitude() + "," + business.getLongtitude() + " (" + business.getBusiness_name() + ")";
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(BusinessDetailActivity.this, "Unable to open the map", Toast.LENGTH_SHORT).show();
                    }
                }
            });


        }

        // Opening the date picker shows the check button and hides book and pay, so any new
        // selection has to be checked again before booking.
        activityBusinessDetailBinding.cons1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar mcurrentDate = Calendar.getInstance();
                int myear = mcurrentDate.get(Calendar.YEAR);
                int mMonth = mcurrentDate.get(Calendar.MONTH);
                int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
                activityBusinessDetailBinding.btnCheck.setVisibility(View.VISIBLE);
                activityBusinessDetailBinding.button6.setVisibility(View.INVISIBLE);
                activityBusinessDetailBinding.button7.setVisibility(View.INVISIBLE);
                // The dialog opens on today's year, month and day.
                DatePickerDialog mDatePicker = new DatePickerDialog(BusinessDetailActivity.this,R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    private int Year;
                    private int Month;
                    private int Day;

                    public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {

                        Year = selectedyear;
                        // DatePicker months are 0-based, so 1 is added. The parts are not
                        // zero-padded: month index 2, day 5 gives "YYYY-3-5".
                        Month = selectedmonth + 1;
                        Day = selectedday;

                        date = Year + "-" + Month + "-" + Day;
                        localDateForSelect = date;
                        // btnDate is looked up later in onCreate, but this runs only after the
                        // user picks a date, so it is set by then.
                        btnDate.setText(date);
                        String inputDateString = Year + "-" + Month + "-" + Day;
                        Month = selectedmonth;
                    }
                }, myear, mMonth, mDay);
                // A minimum one second before now disables earlier days while keeping today
                // selectable.
                mDatePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                mDatePicker.show();


            }
        });


        btnBook = findViewById(R.id.button6);
        btnPay = findViewById(R.id.button);
        btnDate = findViewById(R.id.btn_date);
        btnTime = findViewById(R.id.btn_time);
        btnCheck = findViewById(R.id.btn_Check);
        progressBar = findViewById(R.id.progressBar2);


        // Uses whichever businessTypId onCreate ended with: business_id, the type id extra, -1 or
        // 0.
        businessDetailViewModel.getPromotions(businessTypId);

        // Float concatenation gives labels such as "Pay 250.0".
        activityBusinessDetailBinding.button7.setText("Pay " + cost);
        activityBusinessDetailBinding.button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        activityBusinessDetailBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to the previous activity in the back stack.
                finish();
            }
        });

        activityBusinessDetailBinding.cons2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The time picker opens only after a date has been chosen; otherwise a toast asks
                // for the date.
                if ((date != null && !date.equalsIgnoreCase(""))) {
                    // Get current time for calculation
                    final Calendar c = Calendar.getInstance();
                    int mHour = c.get(Calendar.HOUR_OF_DAY);
                    int mMinute = c.get(Calendar.MINUTE);

                    activityBusinessDetailBinding.btnCheck.setVisibility(View.VISIBLE);
                    activityBusinessDetailBinding.button6.setVisibility(View.INVISIBLE);
                    activityBusinessDetailBinding.button7.setVisibility(View.INVISIBLE);

                    // The last argument false makes the dialog use a 12-hour clock.
                    TimePickerDialog mTimePicker = new TimePickerDialog(BusinessDetailActivity.this, R.style.DialogTheme, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            // Check if a date has been selected
                            if (date != null && !date.isEmpty()) {
                                // Saving time for booking purposes
                                // Format the selected hour and minute to a standard time string
                                String time = String.format("%02d:%02d:00", hourOfDay, minute);
                                // The qualified name is needed because the local variable time
                                // shadows the field.
                                BusinessDetailActivity.this.time = time;
                                // Define date formats for conversion
                                DateFormat f1 = new SimpleDateFormat("HH:mm:ss");
                                DateFormat f2 = new SimpleDateFormat("h:mm:ss a");

                                String formattedTime = "";
                                // The string was built in f1's own pattern, so parsing is expected
                                // to succeed. If it threw, btnTime would be set to an empty
                                // string.
                                try {
                                    Date parsedDate = f1.parse(time);
                                    // Format the date to desired format
                                    formattedTime = f2.format(parsedDate);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                btnTime.setText(formattedTime);

                            } else {
                                Toast.makeText(BusinessDetailActivity.this, "Select Date", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, mHour, mMinute, false);
                    mTimePicker.show(); // Show the time picker dialog
                } else {
                    Toast.makeText(BusinessDetailActivity.this, "Please select the date", Toast.LENGTH_SHORT).show();
                }
            }

        });

        //Check the slot status
        btnCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both the date and time fields must be non-empty; choosing only a date is
                // rejected with a toast.
                if (date != null && !date.equalsIgnoreCase("") && time != null && !time.equalsIgnoreCase("")) {

                    // For example "YYYY-3-5 14:05:00". The joined value and the separate parts are
                    // all passed to the ViewModel.
                    localDate = date + " " + time;
                    localtime = time; // storing the time in another variable
                    businessDetailViewModel.doCheckAvailable(localDate, businessTypId, date, time);
                } else {
                    Toast.makeText(BusinessDetailActivity.this, "Select date and time", Toast.LENGTH_SHORT).show();
                }
            }
        });

        activityBusinessDetailBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // business is still null when opened through business_id before the network
                // callback has finished, or when no business extra was supplied.
                if (business == null) {
                    Toast.makeText(BusinessDetailActivity.this, "Business details are not available yet", Toast.LENGTH_SHORT).show();
                    return;
                }
                // appendQueryParameter percent-encodes the name and id. A null name becomes the
                // text "null" through String.valueOf.
                Uri.Builder dynamicLinkUriBuilder = Uri.parse("https://bizapp.example/public/business-info/").buildUpon().
                        appendQueryParameter("name", String.valueOf(business.getBusiness_name()))
                        .appendQueryParameter("business_id", String.valueOf(businessTypId));

                String shareBody = dynamicLinkUriBuilder.build().toString();

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

                // createChooser makes the system show the app picker with the title "Share" every
                // time, instead of reusing a default share target.
                startActivity(Intent.createChooser(shareIntent, "Share"));
            }
        });

    }

    /**
     * Logs the request inputs, then enqueues the call asynchronously and returns at once. All
     * results arrive in the callback below, which is the only place businessData is assigned and
     * the only place business is set for the business_id path.
     */
    private void getBusinessDetails(String token, int businessId) {
        // Only log whether a token is present, never its value
        Log.d("API_TOKEN", token != null ? "present" : "missing");
        Log.d("API_BUSINESS_ID", String.valueOf(businessId));

        ApiInterface apiInterface = ApiService.businessGetClient().create(ApiInterface.class);

        Call<BusinessResponse> call = apiInterface.getBusinessDetails(token, businessId);
        call.enqueue(new Callback<BusinessResponse>() {
            @Override
            public void onResponse(Call<BusinessResponse> call, Response<BusinessResponse> response) {
                Log.d("API_URL", call.request().url().toString());
                if (response.isSuccessful()) {
                    BusinessResponse businessResponse = response.body();
                    // Success requires a body, a false error flag and non-null data. Any other
                    // case is logged with its reason and then handled like an unsuccessful HTTP
                    // response.
                    if (businessResponse != null && !businessResponse.getError() && businessResponse.getData() != null) {
                        businessData = businessResponse.getData();
                        // Serialising to JSON and parsing back copies only fields whose JSON names
                        // match in both classes; the rest keep their defaults. After this,
                        // business is no longer null, so the map and share handlers can use it.
                        business = new Gson().fromJson(new Gson().toJson(businessData), BusinessSearchSuccessModel.Data.class);
                        business_address = businessData.getBusinessAddress();
                        String urk = businessData.getProfileImageUrl();

                        if (business_address != null) {

                            if (urk != null) {
                                // Loading with the application context ties the request to the
                                // application instead of this activity's lifecycle.
                                Glide.with(getApplicationContext())
                                        .load(urk)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .into(activityBusinessDetailBinding.ivProfileImage);

                                Log.d("GlideURL", "URL: " + Utils.getGlideUrl(urk, getApplicationContext())); // Log the URL for debugging
                            }
                            activityBusinessDetailBinding.tvAddress.setText(business_address);
                        }

                        String businessProfileName = businessData.getBusinessName();
                        if (businessProfileName != null) {
                            activityBusinessDetailBinding.tvName.setText(businessProfileName);
                        }
                        if (businessData.getBusinessType() != null) {
                            activityBusinessDetailBinding.tvDes.setText("       " + businessData.getBusinessType());
                        }

                        // Log the data received from the server
                        Log.d("API_RESPONSE", "Business Data: " + businessData);
                    } else {
                        // Detailed logging of potential issues
                        String errorMessage = "Response Error: ";
                        if (businessResponse == null) {
                            errorMessage += "Response is null.";
                        } else if (businessResponse.getData() == null) {
                            errorMessage += "Business Data is null.";
                        } else {
                            errorMessage += "Error Flag: " + businessResponse.getError();
                        }
                        Log.e("API_RESPONSE", errorMessage + " Code: " + response.code());

                        // Handle the error response
                        handleErrorResponse(response);
                    }
                } else {
                    // Handle the error response
                    handleErrorResponse(response);
                }
            }

            @Override
            public void onFailure(Call<BusinessResponse> call, Throwable t) {
                Log.d("API_URL", call.request().url().toString());
                // Reached on network failures or when the request or response could not be
                // processed; no HTTP status is available here.
                Log.e("API_ERROR", "Request Failed: " + t.getMessage(), t);
                Toast.makeText(BusinessDetailActivity.this, "Request failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Handles error responses from the server.
     */
    private void handleErrorResponse(Response<BusinessResponse> response) {
        // Log the error
        Log.e("API_RESPONSE", "Unsuccessful response. Code: " + response.code());

        // Retrieve and log the error body
        ResponseBody errorBody = response.errorBody();
        // Retrofit provides an error body only for unsuccessful responses.
        if (errorBody != null) {
            try {
                // Attempt to read the error body as a string
                String errorString = errorBody.string();
                Log.e("API_RESPONSE", "Error Body: " + errorString);
            } catch (IOException e) {
                Log.e("API_RESPONSE", "Error reading error body", e);
            }
        } else {
            Log.e("API_RESPONSE", "No error body available");
        }

        // Provide user-friendly error feedback
        Toast.makeText(this, "Error loading data. Code: " + response.code(), Toast.LENGTH_SHORT).show();
    }

    private boolean isAppInstalled() {
        PackageManager packageManager = getPackageManager();
        try {
            // Looks up this application's own package name; the lookup result decides true or
            // false.
            packageManager.getPackageInfo(getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Function to find BusinessSearchSuccessModel.Data by businessTypeId
    public BusinessSearchSuccessModel.Data getBusinessDataById(int businessTypeId) {
        // Linear scan of businessList that returns the first entry whose business type id matches.
        // It returns null when nothing matches or the list is empty.
        for (BusinessSearchSuccessModel.Data data : businessList) {
            if (data.getBusiness_type_id() == businessTypeId) {
                return data; // Return the found data
            }
        }
        return null; // Return null if no match is found
    }

    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is not visible on the
            // device, which becomes false.
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private String getWhatsAppDeepLink(String phoneNumber) {
        // Plain concatenation of the base address and the number as given, so any leading + is
        // kept as is.
        return "https://wa.me/" + phoneNumber;
    }

}
