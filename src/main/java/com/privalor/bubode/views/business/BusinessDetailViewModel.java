/*
 * Runs the booking flow for one business across two screens: it loads promotions into a grid,
 * checks that a slot is free, creates the booking, fetches the amount to pay, opens a Razorpay
 * checkout and reports the payment id back to the server. Each network method checks connectivity
 * first. It then shows a progress bar and enqueues an asynchronous Retrofit call that carries the
 * stored access token. In the callback it hides the bar and either updates the views or shows a
 * toast. getPromotions and doCheckAvailable use the activity given to setContext, so setContext
 * must run before them. The SelectCountActivity methods take their activity as a parameter
 * instead. A successful doBooking chains into getPaymentDetails. That call stores its response in
 * body, which payClick later reads for the checkout options.
 */
package com.privalor.bubode.views.business;

import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.GridLayoutManager;

import com.privalor.bubode.R;
import com.privalor.bubode.api.ApiInterface;
import com.privalor.bubode.api.ApiService;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.models.BookingAmountModel;
import com.privalor.bubode.models.BookingRequestModel;
import com.privalor.bubode.models.BookingSuccessModel;
import com.privalor.bubode.models.CapturePaymentRequestModel;
import com.privalor.bubode.models.CheckAvailabilitySuccessModel;
import com.privalor.bubode.models.PromotionSuccessModel;
import com.privalor.bubode.views.home.ui.appointment.AppointmentDetailAdapter;
import com.privalor.bubode.views.myAppointment.MyAppointmentActivity;
import com.google.gson.JsonObject;
import com.razorpay.Checkout;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessDetailViewModel extends AndroidViewModel {

   /**
    * Set only through setContext. A null value here makes getPromotions and doCheckAvailable fail
    * on their first use of the activity.
    */
   private  BusinessDetailActivity businessDetailActivity;
   /**
    * Starts as an empty model. It is replaced by each successful HTTP response in
    * getPaymentDetails, and payClick reads its currency, amount and order id.
    */
   private BookingAmountModel body = new BookingAmountModel();
    public BusinessDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void setContext(BusinessDetailActivity businessDetailActivity) {
        this.businessDetailActivity=businessDetailActivity;
    }
    /**
     * The business id is appended to the path, so businessId 7 requests
     * "auth/user/business/promotion/7".
     */
    public void getPromotions(int businessId ) {
        String url = "auth/user/business/promotion/"+businessId;
        if (Utils.isNetworkAvailable(businessDetailActivity)) {
            businessDetailActivity.activityBusinessDetailBinding.progressBar2.setVisibility(View.VISIBLE);
            ApiInterface apiService =
                    ApiService.getClient(businessDetailActivity).create(ApiInterface.class);

            Call<PromotionSuccessModel> call = apiService.getPromotionContent(PreferenceManager.getInstance(businessDetailActivity).getAccessToken(),url);
            call.enqueue(new Callback<PromotionSuccessModel>() {
                @Override
                public void onResponse(Call<PromotionSuccessModel> call, Response<PromotionSuccessModel> response) {
                    // The progress bar is hidden on every outcome except a successful response
                    // whose body is null, which only logs and toasts. When the body reports an
                    // error, nothing is shown to the user.
                    if (response.isSuccessful()) {
                        businessDetailActivity.activityBusinessDetailBinding.progressBar2.setVisibility(View.GONE);

                        if (response.body() != null) {

                            if (!response.body().isError()) {
                                response.body().getData();
                                AppointmentDetailAdapter appointmentHorizontalAdapter = new AppointmentDetailAdapter(businessDetailActivity, response.body().getData());
                                // Three columns per row.
                                GridLayoutManager recyclerViewLayoutManager = new GridLayoutManager(businessDetailActivity, 3);
                                businessDetailActivity.activityBusinessDetailBinding.recyclerView.setLayoutManager(recyclerViewLayoutManager);
                                businessDetailActivity.activityBusinessDetailBinding.recyclerView.setAdapter(appointmentHorizontalAdapter);
                            }
                        } else {
                            Log.d("error!!", "errorsucess");

                            Toast.makeText(businessDetailActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                        }


                    } else {
                        businessDetailActivity.activityBusinessDetailBinding.progressBar2.setVisibility(View.GONE);
                        Toast.makeText(businessDetailActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<PromotionSuccessModel> call, Throwable t) {
                    // A transport failure, such as no response or a parse error, only hides the
                    // bar and shows no message.
                    Log.d("error!!", "error");

                    businessDetailActivity.activityBusinessDetailBinding.progressBar2.setVisibility(View.GONE);

                }
            });

        } else {
            Toast.makeText(businessDetailActivity, R.string.please_check_internet, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Sends the booking time, business id and quantity. On success the Book button gives way to
     * Pay, and the new booking's id is passed to getPaymentDetails. The progress bar is left
     * visible on success because getPaymentDetails shows it again and hides it when its own call
     * returns.
     */
    public void doBooking(String dateTime,int businessTypeId, int qty, SelectCountActivity activity) {
        if (Utils.isNetworkAvailable(activity)) {
            activity.activitySelectCountBinding.progressBar9.setVisibility(View.VISIBLE);

            BookingRequestModel requestDataBooking = new BookingRequestModel();
            requestDataBooking.setBooking_time(dateTime);
            requestDataBooking.setBusiness_id(businessTypeId);
            requestDataBooking.setQuantity(qty);
            ApiInterface apiService =
                    ApiService.getClient(activity).create(ApiInterface.class);
            Call<BookingSuccessModel> call = apiService.doBooking(PreferenceManager.getInstance(activity).getAccessToken(), requestDataBooking);
            call.enqueue(new Callback<BookingSuccessModel>() {
                @Override
                public void onResponse(Call<BookingSuccessModel> call, Response<BookingSuccessModel> response) {
                    if (response.isSuccessful()) {

                        if (response.body() != null) {

                            if (!response.body().isError()) {
                                // Reformats the server's booking time with Utils.DateFormat, only
                                // for the confirmation toast.
                                String dateTime = Utils.DateFormat(response.body().getData().getBooking_time());
                                activity.activitySelectCountBinding.btnPay.setVisibility(View.VISIBLE);
                                activity.activitySelectCountBinding.btnBook.setVisibility(View.INVISIBLE);
                               Toast.makeText(activity, "Your slot is Booked"+dateTime, Toast.LENGTH_SHORT).show();
                                getPaymentDetails(String.valueOf(response.body().getData().getId()),activity);
                            } else {

                                activity.activitySelectCountBinding.progressBar9.setVisibility(View.INVISIBLE);
                                Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                            }
                        } else {
                            Log.d("error!!", "errorsucess");
                            activity.activitySelectCountBinding.progressBar9.setVisibility(View.INVISIBLE);

                            Toast.makeText(activity, "something went wrong", Toast.LENGTH_SHORT).show();
                        }


                    } else {
                        activity.activitySelectCountBinding.progressBar9.setVisibility(View.INVISIBLE);

                    }
                }

                @Override
                public void onFailure(Call<BookingSuccessModel> call, Throwable t) {
                    Log.d("error!!", "error");
                    activity.activitySelectCountBinding.progressBar9.setVisibility(View.INVISIBLE);

                }
            });


        } else {
            Toast.makeText(activity, R.string.please_check_internet, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * The request time is built from date and time, not from the dateTime argument. On success the
     * screen moves on to SelectCountActivity, which carries the slot and the business details
     * taken from the activity's fields.
     */
    public void doCheckAvailable(String dateTime, int businessTypeId, String date, String time) {
        if (Utils.isNetworkAvailable(businessDetailActivity)) {
            businessDetailActivity.progressBar.setVisibility(View.VISIBLE);
            // Raises the bar above sibling views so it is not drawn behind them.
            businessDetailActivity.progressBar.bringToFront();
            // If date cannot be parsed, formatDate returns an empty string, so the request time
            // becomes a space followed by time.
            String formatedDate = formatDate(date);
            String finalDateTime = formatedDate + " " + time;
            BookingRequestModel requestDataBooking = new BookingRequestModel();
            requestDataBooking.setBooking_time(finalDateTime);
            requestDataBooking.setBusiness_id(businessTypeId);
            ApiInterface apiService =
                    ApiService.getClient(businessDetailActivity).create(ApiInterface.class);
            Call<CheckAvailabilitySuccessModel> call = apiService.doCheckAvailability(PreferenceManager.getInstance(businessDetailActivity).getAccessToken(), requestDataBooking);
            call.enqueue(new Callback<CheckAvailabilitySuccessModel>() {
                @Override
                public void onResponse(Call<CheckAvailabilitySuccessModel> call, Response<CheckAvailabilitySuccessModel> response) {
                    if (response.isSuccessful()) {
                        // Hidden here for every successful HTTP status, so the isError branch
                        // below has no need to hide it again.
                        businessDetailActivity.progressBar.setVisibility(View.GONE);

                        if (response.body() != null) {

                            if (!response.body().isError()) {

                                Toast.makeText(businessDetailActivity, R.string.availabile, Toast.LENGTH_SHORT).show();
                                // The "date" and "Date" extras carry the same value. Intent extra
                                // keys are case-sensitive, so both are stored.
                                Intent intent = new Intent(businessDetailActivity, SelectCountActivity.class);
                                intent.putExtra("date",businessDetailActivity.localDateForSelect);
                                intent.putExtra("time",businessDetailActivity.localtime);
                                intent.putExtra("businessName",businessDetailActivity.business.getBusiness_name());
                                intent.putExtra("id",businessDetailActivity.businessTypId);
                                intent.putExtra("amount",businessDetailActivity.cost);
                                intent.putExtra("type",businessDetailActivity.business.getType());
                                intent.putExtra("Date",businessDetailActivity.localDateForSelect);
                                intent.putExtra("localDate",businessDetailActivity.localDate);
                                intent.putExtra("address",businessDetailActivity.business_address);
                                intent.putExtra("image",businessDetailActivity.business.getProfile_image_url());
                               businessDetailActivity.startActivity(intent);

                            } else {

                                Toast.makeText(businessDetailActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                            }
                        } else {
                            businessDetailActivity.progressBar.setVisibility(View.GONE);

                            Log.d("error!!", "errorsucess");

                            Toast.makeText(businessDetailActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                        }


                    } else {
                        businessDetailActivity.progressBar.setVisibility(View.GONE);
                        Toast.makeText(businessDetailActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<CheckAvailabilitySuccessModel> call, Throwable t) {
                    Log.d("error!!", "error");
                    businessDetailActivity.progressBar.setVisibility(View.GONE);

                }
            });


        } else {
            Toast.makeText(businessDetailActivity, R.string.please_check_internet, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Parses and formats with the same pattern, so a valid date comes back in the same form but
     * zero-padded. A single-digit month or day, for example month 5, returns as "05". Both
     * formatters use the default locale and a lenient parse. A ParseException is printed and an
     * empty string is returned.
     */
    private String formatDate(String myDate) {
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        String str = "";

        try {
            date = inputFormat.parse(myDate);
            str = outputFormat.format(date);
            System.out.println(str);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Asks the server for the payment details of a booking id, using the path
     * "auth/user/business/booking/pay/" plus the id. It is called from doBooking's success branch.
     */
    public void getPaymentDetails(String appointmentId , SelectCountActivity activity) {
        if (Utils.isNetworkAvailable(activity)) {
            activity.activitySelectCountBinding.progressBar9.setVisibility(View.VISIBLE);

            String url = "auth/user/business/booking/pay/"+appointmentId;

            ApiInterface apiService =
                    ApiService.getClient(activity).create(ApiInterface.class);

            Call<BookingAmountModel> call = apiService.getPaymentDetails(PreferenceManager.getInstance(activity).getAccessToken(),url);
            call.enqueue(new Callback<BookingAmountModel>() {
                @Override
                public void onResponse(Call<BookingAmountModel> call, Response<BookingAmountModel> response) {
                    if (response.isSuccessful()) {
                        activity.activitySelectCountBinding.progressBar9.setVisibility(View.GONE);
                        // Assigned before the null check, so body holds whatever the last
                        // successful HTTP response carried, even a null body or an error body.
                        body = response.body();
                        if (response.body() != null) {

                            if (!response.body().isError()) {
                                float paymentamount = response.body().getData().getAmount();
                                // The amount is divided by 100 and truncated to a whole number for
                                // the button label. For example, 49950 becomes 499.5 and then 499.
                                // The checkout still receives the undivided value.
                                int amount = (int) (paymentamount / 100);
                                activity.activitySelectCountBinding.btnPay.setText("Pay "+amount+" ››");

                            } else {

                                Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                            }
                        } else {
                            activity.activitySelectCountBinding.progressBar9.setVisibility(View.GONE);
                            Log.d("error!!", "errorsucess");

                            Toast.makeText(activity, "something went wrong", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        activity.activitySelectCountBinding.progressBar9.setVisibility(View.GONE);
                        Toast.makeText(activity, "something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BookingAmountModel> call, Throwable t) {
                    Log.d("error!!", "error");
                    activity.activitySelectCountBinding.progressBar9.setVisibility(View.GONE);

                }
            });

        } else {
            Toast.makeText(activity, R.string.please_check_internet, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Wraps the payment id in a CapturePaymentRequestModel and posts it. Any non-null JSON body
     * counts as success, with no check of its content.
     */
    public void setPaymentIdToServer(String razorpayPaymentID, SelectCountActivity activity) {
        if (Utils.isNetworkAvailable(activity)) {
            activity.activitySelectCountBinding.progressBar9.setVisibility(View.VISIBLE);

            CapturePaymentRequestModel capturePaymentRequestModel = new CapturePaymentRequestModel();
            capturePaymentRequestModel.setPayment_id(razorpayPaymentID);

            ApiInterface apiService =
                    ApiService.getClient(activity).create(ApiInterface.class);

            Call<JsonObject> call = apiService.capturePayment(PreferenceManager.getInstance(activity).getAccessToken(),capturePaymentRequestModel);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        activity.activitySelectCountBinding.progressBar9.setVisibility(View.GONE);

                        if (response.body() != null) {
                            // Finishing this screen after opening the appointment list keeps Back
                            // from returning to a paid booking screen.
                            Intent intent = new Intent(activity, MyAppointmentActivity.class);
                            activity.startActivity(intent);
                            activity.finish();
                        } else {
                            activity.activitySelectCountBinding.progressBar9.setVisibility(View.GONE);
                            Log.d("error!!", "errorsucess");

                            Toast.makeText(activity, "something went wrong", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        activity.activitySelectCountBinding.progressBar9.setVisibility(View.GONE);
                        Toast.makeText(activity, "something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Log.d("error!!", "error");
                    activity.activitySelectCountBinding.progressBar9.setVisibility(View.GONE);

                }
            });

        } else {
            Toast.makeText(activity, R.string.please_check_internet, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Builds the Razorpay options from the payment details stored by getPaymentDetails and the
     * user's saved email and phone, then opens the checkout over the given activity. Any exception
     * while building or opening is caught and shown in a toast with its message. This covers a
     * JSONException from put and a failure caused by body lacking data.
     */
    public void payClick(SelectCountActivity activity) {
        if (Utils.isNetworkAvailable(activity)) {

            final Checkout checkout = new Checkout();

            checkout.setKeyID("YOUR_RAZORPAY_KEY_ID");

            try {
                JSONObject options = new JSONObject();

                /**
                 * Merchant Name
                 */
                options.put("name", "BUBODE");

                // The currency comes from the server's payment details, not from a fixed value.
                options.put("currency", body.getData().getCurrency());

                /**
                 * Amount as returned by the server, in the smallest currency unit
                 */
                options.put("amount", body.getData().getAmount());
                // The id returned with the payment details is passed as the checkout's order id.
                options.put("order_id", body.getData().getId());
                options.put("theme.color","#FF8E28");

                // Prefilled contact fields come from PreferenceManager, so the checkout form
                // starts with the user's saved email and phone.
                JSONObject prefill = new JSONObject();
                prefill.put("email", PreferenceManager.getInstance(activity).getEmail());
                prefill.put("contact",
                        PreferenceManager.getInstance(activity).getPhoneNumber());
                options.put("prefill", prefill);
                checkout.open(activity, options);


            } catch (Exception e) {
                Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT)
                        .show();
            }

        } else {
            Toast.makeText(activity, R.string.please_check_internet, Toast.LENGTH_SHORT).show();

        }
    }
}
