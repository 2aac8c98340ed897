/*
 * Shows a booking summary built from the launching intent's extras (business name, address, date,
 * time, unit amount and image) and lets the user choose a quantity in a picker dialog, unless the
 * "type" extra is TIME_ONLY. The click handlers in onCreate and the dialog built in show() share
 * the intent and np fields. np stays null until the dialog has been opened once, and that decides
 * whether booking sends the picker value or count. Booking and payment are handed to
 * BusinessDetailViewModel. Razorpay results come back through onPaymentSuccess and onPaymentError,
 * and a success passes the payment id on to the view model.
 */
package com.privalor.bubode.views.business;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.privalor.bubode.R;
import com.privalor.bubode.databinding.ActivitySelectCountBinding;
import com.privalor.bubode.helper.Utils;
import com.razorpay.PaymentResultListener;

import java.util.Objects;

public class SelectCountActivity extends AppCompatActivity implements NumberPicker.OnValueChangeListener, PaymentResultListener {
    /**
     * Quantity shown at start and sent when the picker was never opened; nothing in this class
     * changes it, so it stays 1.
     */
    private int count = 1;
    private BusinessDetailViewModel businessDetailViewModel;
    public ActivitySelectCountBinding activitySelectCountBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //app colour
        Utils.setStatusBarColour(this, ContextCompat.getColor(this, R.color.white));
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //binding
        activitySelectCountBinding = DataBindingUtil.setContentView(SelectCountActivity.this, R.layout.activity_select_count);
        //view model assign
        businessDetailViewModel = new ViewModelProvider(this).get(BusinessDetailViewModel.class);
        activitySelectCountBinding.setBusinessDetailViewModel(businessDetailViewModel);
        // Applies the view-model binding at once, so layout expressions run before the text views
        // are filled below.
        activitySelectCountBinding.executePendingBindings();

        // Kept in a field because the click listeners and show() read extras from it later, at
        // click time.
        intent = getIntent();

        //setting booking details
        activitySelectCountBinding.tvBusiness.setText(intent.getStringExtra("businessName"));
        activitySelectCountBinding.tvAddress.setText(intent.getStringExtra("address"));


        // Concatenating with "" turns a missing extra into the text "null" instead of passing null
        // to setText.
        activitySelectCountBinding.tvDate.setText("" + intent.getStringExtra("date"));
        activitySelectCountBinding.tvTime.setText("" + intent.getStringExtra("time"));

        activitySelectCountBinding.tvCount.setText(String.valueOf(count));
        // A missing amount defaults to 0 and shows "₹ 0.0"; the total starts equal to the unit
        // amount because count is 1.
        activitySelectCountBinding.tvAmount.setText("₹ " + intent.getFloatExtra("amount", 0));
        activitySelectCountBinding.tvTotalAmount.setText("₹ " + intent.getFloatExtra("amount", 0));


        // DiskCacheStrategy.NONE keeps the image out of Glide's disk cache, so it is not read back
        // from disk on a later launch.
        Glide.with(SelectCountActivity.this).load(intent.getStringExtra("image")).diskCacheStrategy(DiskCacheStrategy.NONE).into(activitySelectCountBinding.imageView33);

        activitySelectCountBinding.tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // requireNonNull throws if the "type" extra is absent; a TIME_ONLY booking (case
                // ignored) never opens the picker.
                if (!Objects.requireNonNull(intent.getStringExtra("type")).equalsIgnoreCase("TIME_ONLY")) {
                    show();
                }
            }
        });
        activitySelectCountBinding.btnBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Objects.requireNonNull(intent.getStringExtra("type")).equalsIgnoreCase("TIME_ONLY")) {
                    // A non-null np means the dialog was opened at least once, and its current
                    // value (0 to 100) is sent whichever dialog button closed it.
                    if (np != null) {
                        //posting booking details to server
                        businessDetailViewModel.doBooking(intent.getStringExtra("localDate"), intent.getIntExtra("id", 0), np.getValue(), SelectCountActivity.this);
                    } else {
                        businessDetailViewModel.doBooking(intent.getStringExtra("localDate"), intent.getIntExtra("id", 0), count, SelectCountActivity.this);
                    }
                } else {
                    // TIME_ONLY bookings always send a quantity of 1.
                    businessDetailViewModel.doBooking(intent.getStringExtra("localDate"), intent.getIntExtra("id", 0), 1, SelectCountActivity.this);
                }


            }
        });
        activitySelectCountBinding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //doing payment interation
               businessDetailViewModel.payClick(SelectCountActivity.this);
            }
        });
        activitySelectCountBinding.imageView32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private Intent intent;
    private NumberPicker np;

    /**
     * Each call builds a new dialog and replaces np, so the book button always reads the most
     * recently created picker.
     */
    public void show() {
        final Dialog d = new Dialog(SelectCountActivity.this);
        d.setTitle("NumberPicker");
        d.setContentView(R.layout.dialog);
        Button b1 = (Button) d.findViewById(R.id.button1);
        Button b2 = (Button) d.findViewById(R.id.button2);

        np = d.findViewById(R.id.numberPicker1);
        np.setMaxValue(100);
        np.setMinValue(0);
        // With wrapping off, scrolling stops at 0 and 100 instead of cycling.
        np.setWrapSelectorWheel(false);
        np.setOnValueChangedListener(this);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                activitySelectCountBinding.tvCount.setText(String.valueOf("Oty " + np.getValue()));
                // Total is the unit amount times the picked value, e.g. amount 150.0 and value 3
                // gives "₹ 450.0".
                activitySelectCountBinding.tvTotalAmount.setText("₹ " + intent.getFloatExtra("amount", 0) * np.getValue());

                d.dismiss();
            }
        });
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
            }
        });
        d.show();
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        Log.d("vcd", "dhvjj");
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        // Any exception from the toast or the server post is logged, so the payment callback does
        // not crash the activity.
        try {
            Toast.makeText(this, "Payment Successful: " + razorpayPaymentID, Toast.LENGTH_SHORT).show();
            //trns id posting to server
            businessDetailViewModel.setPaymentIdToServer(razorpayPaymentID, SelectCountActivity.this);
        } catch (Exception e) {
            Log.e("TAG", "Exception in onPaymentSuccess", e);
        }
    }

    @Override
    public void onPaymentError(int code, String response) {
        try {
            Toast.makeText(this, "Payment failed: " + code + " " + response, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e("TAG", "Exception in onPaymentError", e);
        }
    }


}
