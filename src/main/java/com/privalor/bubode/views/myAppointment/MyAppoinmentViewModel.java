/*
 * Drives the appointments screen: it loads active or completed bookings into one shared
 * RecyclerView adapter, collects a star rating through a dialog, and runs payment. Payment is a
 * chain: getPaymentDetails fetches the amount and order into body, then payClick opens Razorpay
 * Checkout with those values. After the activity reports a payment id, setPaymentIdToServer sends
 * it for capture and reloads completed bookings. setContext must be called first, because every
 * method except setPaymentIdToServer works through the stored activity, its binding's progressBar4
 * and the stored access token.
 */
package com.privalor.bubode.views.myAppointment;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.privalor.bubode.R;
import com.privalor.bubode.api.ApiInterface;
import com.privalor.bubode.api.ApiService;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.models.BookingAmountModel;
import com.privalor.bubode.models.CapturePaymentRequestModel;
import com.privalor.bubode.models.CreateReviewRequestModel;
import com.privalor.bubode.models.MyAppoinmentSuccessModel;
import com.privalor.bubode.models.ReviewCreateSuceesModel;
import com.google.gson.JsonObject;
import com.razorpay.Checkout;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyAppoinmentViewModel extends AndroidViewModel {



    /**
     * Every method except setPaymentIdToServer uses this; it is also used indirectly there,
     * because that method reloads the list through getAllBookingInactive.
     */
    private MyAppointmentActivity myAppointmentActivity;
    /**
     * Created on the first successful load of either list and reused afterwards. Both list loads
     * write into it, so whichever response arrives last decides the rows shown.
     */
    private MyAppointmentAdapter appointmentAdapter;
    /**
     * Holds the dialog most recently built by showQuestionDialog; the Ask button dismisses
     * whatever this field holds when it is clicked.
     */
    private MaterialDialog dialog;
    /**
     * Written by getPaymentDetails for any 2xx reply, even a null or error body, and read by
     * payClick.
     */
    private BookingAmountModel body;


    public MyAppoinmentViewModel(@NonNull Application application) {
        super(application);
    }

    public void setContext(MyAppointmentActivity myAppointmentActivity) {
        this.myAppointmentActivity = myAppointmentActivity;
    }


    /**
     * Sends the stored access token. The first success attaches a vertical LinearLayoutManager and
     * a new adapter to recyclerView2; later successes only replace the adapter's data.
     */
    public void getAllBookingActive() {
        if (Utils.isNetworkAvailable(myAppointmentActivity)){

            myAppointmentActivity.activityMyAppointmentBinding.progressBar4.setVisibility(View.VISIBLE);


            ApiInterface apiInterface = ApiService.getClient(myAppointmentActivity).create(ApiInterface.class);

            Call<MyAppoinmentSuccessModel> call = apiInterface.getBookingsActive(PreferenceManager.getInstance(myAppointmentActivity).getAccessToken());

            call.enqueue(new Callback<MyAppoinmentSuccessModel>() {
                @Override
                public void onResponse(Call<MyAppoinmentSuccessModel> call, Response<MyAppoinmentSuccessModel> response) {
                    if (response.isSuccessful()){
                        myAppointmentActivity.activityMyAppointmentBinding.progressBar4.setVisibility(View.GONE);
                        if(response.body()!=null){
                            if (!response.body().isError()){
                                if (appointmentAdapter == null) {

                                    appointmentAdapter = new MyAppointmentAdapter(myAppointmentActivity, response.body().getData());
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(myAppointmentActivity, RecyclerView.VERTICAL, false);
                                    myAppointmentActivity.activityMyAppointmentBinding.recyclerView2.setLayoutManager(linearLayoutManager);
                                    myAppointmentActivity.activityMyAppointmentBinding.recyclerView2.setAdapter(appointmentAdapter);
                                } else {
                                    appointmentAdapter.setData(response.body().getData());
                                }
                            }else{
                                // The bar was already hidden above. An error flag leaves the
                                // current list unchanged and shows no message.
                                myAppointmentActivity.activityMyAppointmentBinding.progressBar4.setVisibility(View.GONE);

                            }
                        }else {
                            Log.d("error!!", "errorsucess");
                            Toast.makeText(myAppointmentActivity, "something went wrong",Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A non-2xx reply, like onFailure, only hides the bar; no toast is shown.
                        myAppointmentActivity.activityMyAppointmentBinding.progressBar4.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<MyAppoinmentSuccessModel> call, Throwable t) {
                    Log.d("error!!", "error");
                    myAppointmentActivity.activityMyAppointmentBinding.progressBar4.setVisibility(View.GONE);
                }
            });


        } else {
            Toast.makeText(myAppointmentActivity, R.string.please_check_internet,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Identical to getAllBookingActive except that it calls getBookingCompleted; it is also called
     * after a payment is captured.
     */
    public void getAllBookingInactive() {
        if (Utils.isNetworkAvailable(myAppointmentActivity)){

            myAppointmentActivity.activityMyAppointmentBinding.progressBar4.setVisibility(View.VISIBLE);


            ApiInterface apiInterface = ApiService.getClient(myAppointmentActivity).create(ApiInterface.class);

            Call<MyAppoinmentSuccessModel> call = apiInterface.getBookingCompleted(PreferenceManager.getInstance(myAppointmentActivity).getAccessToken());

            call.enqueue(new Callback<MyAppoinmentSuccessModel>() {
                @Override
                public void onResponse(Call<MyAppoinmentSuccessModel> call, Response<MyAppoinmentSuccessModel> response) {
                    if (response.isSuccessful()){
                        myAppointmentActivity.activityMyAppointmentBinding.progressBar4.setVisibility(View.GONE);
                        if(response.body()!=null){
                            if (!response.body().isError()){
                                // Switching between active and completed bookings swaps the data
                                // inside the existing adapter rather than building a new one.
                                if (appointmentAdapter == null) {

                                    appointmentAdapter = new MyAppointmentAdapter(myAppointmentActivity, response.body().getData());
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(myAppointmentActivity, RecyclerView.VERTICAL, false);
                                    myAppointmentActivity.activityMyAppointmentBinding.recyclerView2.setLayoutManager(linearLayoutManager);
                                    myAppointmentActivity.activityMyAppointmentBinding.recyclerView2.setAdapter(appointmentAdapter);
                                } else {
                                    appointmentAdapter.setData(response.body().getData());
                                }
                            }else{
                                myAppointmentActivity.activityMyAppointmentBinding.progressBar4.setVisibility(View.GONE);

                            }
                        }else {
                            Log.d("error!!", "errorsucess");
                            Toast.makeText(myAppointmentActivity, "something went wrong",Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        myAppointmentActivity.activityMyAppointmentBinding.progressBar4.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<MyAppoinmentSuccessModel> call, Throwable t) {
                    Log.d("error!!", "error");
                     myAppointmentActivity.activityMyAppointmentBinding.progressBar4.setVisibility(View.GONE);
                }
            });


        } else {
            Toast.makeText(myAppointmentActivity, R.string.please_check_internet,Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The rating and business id go in one request with the stored token. bringToFront raises the
     * bar above its siblings so it stays visible over the list.
     */
    public void createReview(float rating, int business_id) {
        if (Utils.isNetworkAvailable(myAppointmentActivity)){
            myAppointmentActivity.activityMyAppointmentBinding.progressBar4.setVisibility(View.VISIBLE);
            myAppointmentActivity.activityMyAppointmentBinding.progressBar4.bringToFront();
            CreateReviewRequestModel requestModel = new CreateReviewRequestModel();
            requestModel.setRating(rating);
            requestModel.setBusiness_id(business_id);
            myAppointmentActivity.activityMyAppointmentBinding.progressBar4.setVisibility(View.VISIBLE);

            ApiInterface apiInterface = ApiService.getClient(myAppointmentActivity).create(ApiInterface.class);
            Call<ReviewCreateSuceesModel> call = apiInterface.CreateReview(PreferenceManager.getInstance(myAppointmentActivity).getAccessToken(), requestModel);
            call.enqueue(new Callback<ReviewCreateSuceesModel>() {
                @Override
                public void onResponse(Call<ReviewCreateSuceesModel> call, Response<ReviewCreateSuceesModel> response) {
                    if (response.isSuccessful()) {
                        myAppointmentActivity.activityMyAppointmentBinding.progressBar4.setVisibility(View.GONE);
                        if(response.body()!=null){
                            if (!response.body().isError()){
                                // Success only shows a toast; neither list is reloaded.
                                Toast.makeText(myAppointmentActivity, "Rating added", Toast.LENGTH_LONG).show();

                            } else {
                                Toast.makeText(myAppointmentActivity, "something went wrong", Toast.LENGTH_LONG).show();
                            }
                        }else {
                            Log.d("error!!", "errorsucess");
                            Toast.makeText(myAppointmentActivity, "something went wrong",Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A non-2xx reply hides the bar without a message.
                        myAppointmentActivity.activityMyAppointmentBinding.progressBar4.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<ReviewCreateSuceesModel> call, Throwable t) {
                    Log.d("error!!", "error");
                    myAppointmentActivity.activityMyAppointmentBinding.progressBar4.setVisibility(View.GONE);
                }
            });

        } else {
            Toast.makeText(myAppointmentActivity, R.string.please_check_internet,Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * autoDismiss(false) keeps the dialog open until the Ask button dismisses it or the user
     * cancels it with back, since it is cancelable. A touch outside does not close it.
     */
    public void showQuestionDialog(int business_id) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(myAppointmentActivity)
                .customView(R.layout.popuopwindow, false)
                .canceledOnTouchOutside(false)
                .autoDismiss(false)
                .cancelable(true);


        dialog = builder.build();
        // A transparent window background leaves only the custom layout's own background visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        // A missing custom view throws before anything is shown or wired.
        if (dialog.getCustomView() == null) {
            throw new AssertionError();
        } else {
            generateLayoutQuestionPopup(dialog.getCustomView(), business_id);
        }

        dialog.show();
    }

    /**
     * The listener reads the RatingBar when clicked. For example, 3.5 stars on business 12 calls
     * createReview(3.5f, 12), then dismisses the dialog at once without waiting for the reply.
     */
    private void generateLayoutQuestionPopup(View view, int busineessid) {
        Button Ask = (Button) view.findViewById(R.id.button5);
        RatingBar ratings = (RatingBar) view.findViewById(R.id.ratingBar3);

        Ask.setOnClickListener(view1 -> {
            createReview(ratings.getRating(), busineessid);
            dialog.dismiss();
        });

    }

    /**
     * Builds a relative path per booking; id 42 gives "auth/user/business/booking/pay/42". Without
     * a network the method does nothing and shows no toast.
     */
    public void getPaymentDetails(int id) {
        if (Utils.isNetworkAvailable(myAppointmentActivity)) {
            String url = "auth/user/business/booking/pay" + "/" + id;

            myAppointmentActivity.activityMyAppointmentBinding.progressBar4.setVisibility(View.VISIBLE);

            ApiInterface apiInterface = ApiService.getClient(myAppointmentActivity).create(ApiInterface.class);
            Call<BookingAmountModel> call = apiInterface.getPaymentDetails(PreferenceManager.getInstance(myAppointmentActivity).getAccessToken(), url);
            call.enqueue(new Callback<BookingAmountModel>() {
                @Override
                public void onResponse(Call<BookingAmountModel> call, Response<BookingAmountModel> response) {
                    if (response.isSuccessful()) {
                        // Stored before the null and error checks, so payClick always sees the
                        // latest reply.
                        body = response.body();
                        if (response.body() != null) {
                            if (!response.body().isError()) {

                                // Success leads straight into Checkout, using the body just
                                // stored.
                                payClick();

                            } else {
                                myAppointmentActivity.activityMyAppointmentBinding.progressBar4.setVisibility(View.GONE);
                                Toast.makeText(myAppointmentActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            myAppointmentActivity.activityMyAppointmentBinding.progressBar4.setVisibility(View.GONE);
                            Log.d("error!!", "errorsucess");
                            Toast.makeText(myAppointmentActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A non-2xx reply only hides the bar.
                        myAppointmentActivity.activityMyAppointmentBinding.progressBar4.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<BookingAmountModel> call, Throwable t) {
                    Log.d("error!!", "error");
                    myAppointmentActivity.activityMyAppointmentBinding.progressBar4.setVisibility(View.GONE);
                }
            });
        }
    }



    /**
     * Uses the activity passed in, not the field, for the network check, UI and token. Any
     * non-null 2xx body counts as success; its contents are not inspected before the completed
     * list is reloaded.
     */
    public void setPaymentIdToServer(String razorpayPaymentID, MyAppointmentActivity selectCountActivity) {
        if (Utils.isNetworkAvailable(selectCountActivity)){
            selectCountActivity.activityMyAppointmentBinding.progressBar4.setVisibility(View.VISIBLE);
            CapturePaymentRequestModel requestModel = new CapturePaymentRequestModel();
            requestModel.setPayment_id(razorpayPaymentID);
            ApiInterface apiInterface = ApiService.getClient(selectCountActivity).create(ApiInterface.class);
            Call<JsonObject> call = apiInterface.capturePayment(PreferenceManager.getInstance(selectCountActivity).getAccessToken(), requestModel);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        selectCountActivity.activityMyAppointmentBinding.progressBar4.setVisibility(View.GONE);
                        if(response.body()!=null){

                            // This reload goes through the myAppointmentActivity field, so
                            // setContext must still have been called.
                            getAllBookingInactive();


                        }else {
                            selectCountActivity.activityMyAppointmentBinding.progressBar4.setVisibility(View.GONE);
                            Log.d("error!!", "errorsucess");
                            Toast.makeText(selectCountActivity, "something went wrong",Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        selectCountActivity.activityMyAppointmentBinding.progressBar4.setVisibility(View.GONE);
                        Toast.makeText(selectCountActivity, "something went wrong",Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Log.d("error!!", "error");
                   selectCountActivity.activityMyAppointmentBinding.progressBar4.setVisibility(View.GONE);
                }
            });

        } else {
            Toast.makeText(selectCountActivity, R.string.please_check_internet,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads currency, amount and order id from body.getData(). Any exception while building
     * options or opening Checkout, including a null body or null data, is caught and shown as
     * "Error in payment: " followed by the message.
     */
    public  void payClick() {
        if (Utils.isNetworkAvailable(myAppointmentActivity)) {
            Checkout co = new Checkout();
            co.setKeyID("YOUR_RAZORPAY_KEY_ID");

            try {

                JSONObject options = new JSONObject();
                options.put("name", "BUBODE");
                // The currency, amount and order_id values are passed exactly as the server sent
                // them, with no conversion here.
                options.put("currency", body.getData().getCurrency());
                options.put("amount", body.getData().getAmount());
                options.put("order_id", body.getData().getId());
                options.put("theme.color", "#FF8E28");
                JSONObject prefill = new JSONObject();
                // The email and phone prefill come from preferences and are used as stored.
                prefill.put("email", PreferenceManager.getInstance(myAppointmentActivity).getEmail());
                prefill.put("contact", PreferenceManager.getInstance(myAppointmentActivity).getPhoneNumber());
                options.put("prefill", prefill);


                // Checkout reports the payment outcome through the activity given here; this class
                // receives no callback from it.
                co.open(myAppointmentActivity, options);

            } catch (Exception e) {
                Toast.makeText(myAppointmentActivity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();

            }

        }else {
            // This toast appears only when payClick is called directly; when it runs from
            // getPaymentDetails, the network was already checked.
            Toast.makeText(myAppointmentActivity, R.string.please_check_internet,Toast.LENGTH_SHORT).show();
        }
    }

    }
