/*
 * Shows the signed-in user's bookings and notifications on one screen, and receives payment
 * results for bookings. onCreate binds the layout to MyAppoinmentViewModel. It wires the active
 * and inactive buttons to the view model's booking loads and the tab bar to the two panels, then
 * loads active bookings and notifications. fetchNotifications calls the server and keeps entries
 * whose user_id matches the stored user id. It records each one in SharedPreferences and hands the
 * list to initRecyclerView, which orders them newest first, drops repeats and installs a
 * NotificationAdapter. Payment callbacks send the payment id to the view model, or hide the
 * progress bar on error.
 */
package com.privalor.bubode.views.myAppointment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privalor.bubode.R;
import com.privalor.bubode.api.ApiInterface;
import com.privalor.bubode.api.ApiService;
import com.privalor.bubode.databinding.ActivityMyAppointmentBinding;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.helper.Utils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.razorpay.PaymentResultListener;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The payment SDK reports the outcome of a checkout to the activity that implements
 * PaymentResultListener, so results arrive in onPaymentSuccess and onPaymentError below.
 */
public class MyAppointmentActivity extends AppCompatActivity implements PaymentResultListener {
    public ActivityMyAppointmentBinding activityMyAppointmentBinding;
    /**
     * Public because MyAppointmentAdapter calls getPaymentDetails through this field when a card's
     * Pay button is tapped.
     */
    public MyAppoinmentViewModel myAppoinmentViewModel;
    /**
     * 1 while the first tab (position 0) is selected and 2 while the notifications tab (position
     * 1) is. Both the tab listener and the notification-launch branch set it.
     */
    private int tabSelected = 1;
    private RecyclerView recyclerView;
    private NotificationAdapter notificationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityMyAppointmentBinding = DataBindingUtil.setContentView(MyAppointmentActivity.this, R.layout.activity_my_appointment);
        Utils.setStatusBarColour(MyAppointmentActivity.this, ContextCompat.getColor(this, R.color.offwhite));
        // ViewModelProvider hands back the same instance across configuration changes, so
        // setContext runs again on every onCreate to point the view model at the current activity.
        myAppoinmentViewModel = new ViewModelProvider(this).get(MyAppoinmentViewModel.class);
        myAppoinmentViewModel.setContext(MyAppointmentActivity.this);
        activityMyAppointmentBinding.setViewModel(myAppoinmentViewModel);
        // Applies the view model to the layout right away instead of waiting for the next frame.
        activityMyAppointmentBinding.executePendingBindings();

        // Check if launched from notification
        if (getIntent().hasExtra("fromNotification")) {
            fetchNotifications(); // Show notifications
            tabSelected = 2; // Mark the selected tab as notifications
            // The tab listener is registered further down, so selecting the tab here does not run
            // it. This branch therefore sets the panel visibility itself.
            activityMyAppointmentBinding.tabnotification.getTabAt(1).select(); // Select the notifications tab
            activityMyAppointmentBinding.notification.setVisibility(View.VISIBLE);
            activityMyAppointmentBinding.notificationDynamic.setVisibility(View.GONE);
            activityMyAppointmentBinding.includedNotificationLayout.recyclerNotification.setVisibility(View.VISIBLE);
        }

        activityMyAppointmentBinding.btnActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Highlights the pressed button and greys the other before asking the view model
                // for active bookings. The inactive handler below swaps the same two drawables the
                // other way.
                activityMyAppointmentBinding.btnActive.setBackgroundDrawable(getDrawable(R.drawable.bg_button));
                activityMyAppointmentBinding.btnInactive.setBackgroundDrawable(getDrawable(R.drawable.bg_button_grey));
                myAppoinmentViewModel.getAllBookingActive();
            }
        });
        activityMyAppointmentBinding.btnInactive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activityMyAppointmentBinding.btnInactive.setBackgroundDrawable(getDrawable(R.drawable.bg_button));
                activityMyAppointmentBinding.btnActive.setBackgroundDrawable(getDrawable(R.drawable.bg_button_grey));
                myAppoinmentViewModel.getAllBookingInactive();
            }
        });
        // Active bookings load on open without touching either button's background, so the
        // starting highlight comes from the layout.
        myAppoinmentViewModel.getAllBookingActive();
        activityMyAppointmentBinding.imageView21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Position 0 shows the notificationDynamic panel and hides the list. Position 1 refetches
        // notifications every time it is selected and shows the list. Unselect and reselect do
        // nothing, so tapping the tab that is already selected does not refetch.
        activityMyAppointmentBinding.tabnotification.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    tabSelected = 1;
                    activityMyAppointmentBinding.notification.setVisibility(View.GONE);
                    activityMyAppointmentBinding.notificationDynamic.setVisibility(View.VISIBLE);
                    activityMyAppointmentBinding.includedNotificationLayout.recyclerNotification.setVisibility(View.GONE);
                } else if (tab.getPosition() == 1) {
                    fetchNotifications();
                    tabSelected = 2;
                    activityMyAppointmentBinding.notification.setVisibility(View.VISIBLE);
                    activityMyAppointmentBinding.notificationDynamic.setVisibility(View.GONE);
                    activityMyAppointmentBinding.includedNotificationLayout.recyclerNotification.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        View notificationLayout = activityMyAppointmentBinding.notification.getRootView();
        notificationLayout.setVisibility(View.GONE);

        // Notifications are fetched on every creation, whichever tab is showing, so the list is
        // already filled when the user switches to it.
        fetchNotifications();
    }

    /**
     * Offline, it only shows a toast. Otherwise it sends the stored access token to
     * getNotifications and handles the reply asynchronously; nothing on screen changes until
     * onResponse runs.
     */
    private void fetchNotifications() {
        if (Utils.isNetworkAvailable(this)) {
            ApiInterface apiInterface = ApiService.getClient1(MyAppointmentActivity.this).create(ApiInterface.class);

            String token = PreferenceManager.getInstance(MyAppointmentActivity.this).getAccessToken();

            Log.d("fetchNotifications", "Fetching notifications");

            Call<ResponseBody> call = apiInterface.getNotifications(token);

            call.enqueue(new Callback<ResponseBody>() {
                // Retrofit on Android delivers callbacks on the main thread, which is why views
                // are changed directly in here.
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    Gson gson = new Gson();
                    try {
                     // The body is read as a raw string and parsed as a top-level JSON array. A
                     // body that is not an array, or cannot be read, throws and is caught below,
                     // and then the existing list is left as it was.
                     String json = response.body().string();
                        JsonArray dataArray = JsonParser.parseString(json).getAsJsonArray();
List<Notification> notifications =new ArrayList<Notification>();
                        for (JsonElement dataElement : dataArray) {
                            Notification notification = gson.fromJson(dataElement, Notification.class);
                            // The stored user id is read again for each element, and only equal
                            // user_id values are kept. For example, with stored id 42, an element
                            // carrying user_id 7 is skipped.
                            int userId = PreferenceManager.getInstance(MyAppointmentActivity.this).getUserId();

                            // Filter notifications based on userId
                            if (userId == notification.getUserId()) {

                                // The placeholder layout is hidden once a matching entry is found.
                                // With no matches, it keeps whatever visibility it had.
                                activityMyAppointmentBinding.includedNotificationLayout.demoLayout.setVisibility(View.GONE);
                                notifications.add(notification);
                                // Save notification data to SharedPreferences
                                saveNotificationToSharedPreferences(notification);
                            }
                        }

                        // Runs even when nothing matched, so an adapter with zero rows replaces
                        // any earlier one.
                        initRecyclerView(notifications);
                    } catch (IOException | RuntimeException e) {
                        Log.e("NotificationResponse", "Error parsing JSON response: " + e.getMessage());
                    }


                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                }
            });
        } else {
            Toast.makeText(MyAppointmentActivity.this, R.string.please_check_internet, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Sorts newest first, then keeps the first entry for each type and created_at pair.
     * Collections.sort is stable, so among entries sharing a key, the one earlier in the server's
     * order survives. For example, two entries of the same type with the same created_at become
     * one row, while the same type at another time stays. A fresh layout manager and adapter are
     * set on every call.
     */
    private void initRecyclerView(List<Notification> notifications) {
        Collections.sort(notifications, new Comparator<Notification>() {
            @Override
            public int compare(Notification n1, Notification n2) {
                // Compared to the second; an unparsable date sorts after all others.
                return Long.compare(createdAtMillis(n2.getCreatedAt()), createdAtMillis(n1.getCreatedAt()));  // Sort in descending order (most recent first)
            }
        });
        List<Notification> filteredNotifications = new ArrayList<>();
        Set<String> uniqueNotifications = new HashSet<>();

        for (Notification notification : notifications) {
            String key = notification.getType() + "-" + notification.getCreatedAt();  // Unique identifier based on type and createdAt

            if (!uniqueNotifications.contains(key)) {
                filteredNotifications.add(notification);
                uniqueNotifications.add(key);
            }
        }


        recyclerView = activityMyAppointmentBinding.includedNotificationLayout.recyclerNotification;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        notificationAdapter = new NotificationAdapter(filteredNotifications);
        recyclerView.setAdapter(notificationAdapter);
    }

    /**
     * Reads created_at with the yyyy-MM-dd'T'HH:mm:ss pattern in US locale and the device's
     * default time zone. parse stops after the seconds, so trailing text such as fractions or a
     * zone suffix is ignored. A ParseException gives Long.MIN_VALUE.
     */
    private static long createdAtMillis(String createdAt) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        try {
            return sdf.parse(createdAt).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return Long.MIN_VALUE;
        }
    }

    /**
     * The stored value is the moment the entry was processed on this device, not its created_at.
     * The key comes from the millisecond clock, so two saves in the same millisecond share one key
     * and the later value replaces the earlier.
     */
    private void saveNotificationToSharedPreferences(Notification notification) {
        SharedPreferences sharedPreferences = getSharedPreferences("NotificationPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // Format the current date to display in a readable format
        String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());

        // Save notification date and type
        editor.putString("notification_" + System.currentTimeMillis(), timestamp);  // Unique key for the notification
        // A single fixed key, so after a fetch it holds the type of the last matching entry
        // processed. apply writes to disk in the background.
        editor.putString("notification_type", notification.getType());

        editor.apply();
    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Called by MyAppointmentAdapter when the rating area of a completed booking is tapped. It
     * passes that booking's business id to the view model's question dialog.
     */
    public void createRating(int business_id) {
        myAppoinmentViewModel.showQuestionDialog(business_id);
    }

    /**
     * Shows the payment id, then sends it to the server through the view model. Any exception is
     * logged rather than thrown back into the SDK callback.
     */
    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        // Handle successful payment
        try {
            Toast.makeText(this, "Payment Successful: " + razorpayPaymentID, Toast.LENGTH_SHORT).show();
            myAppoinmentViewModel.setPaymentIdToServer(razorpayPaymentID, MyAppointmentActivity.this);
        } catch (Exception e) {
            Log.e("TAG", "Exception in onPaymentSuccess", e);
        }
    }

    /**
     * Shows the error code and message and hides progressBar4. No booking state is changed here.
     */
    @Override
    public void onPaymentError(int code, String response) {
        // Handle payment error
        try {
            Toast.makeText(this, "Payment failed: " + code + " " + response, Toast.LENGTH_SHORT).show();
            activityMyAppointmentBinding.progressBar4.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("TAG", "Exception in onPaymentError", e);
        }
    }


}
