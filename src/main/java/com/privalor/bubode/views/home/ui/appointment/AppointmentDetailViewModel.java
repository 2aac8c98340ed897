/*
 * Runs the appointment screen's two network requests with Retrofit: loading a business type's
 * promotions, and booking a business at a chosen time. Both methods reach the screen only through
 * the fragment stored by setContext, which must be called first. They use it for the Context, the
 * progress bar and toasts. Each request checks connectivity, shows progressBar2, enqueues the call
 * and hides the bar again in its callbacks, which Retrofit runs on the Android main thread.
 */
package com.privalor.bubode.views.home.ui.appointment;

import android.app.Application;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privalor.bubode.R;
import com.privalor.bubode.api.ApiInterface;
import com.privalor.bubode.api.ApiService;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.models.BookingRequestModel;
import com.privalor.bubode.models.BookingSuccessModel;
import com.privalor.bubode.models.PromotionSuccessModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppointmentDetailViewModel extends AndroidViewModel {
    /**
     * Both requests use the binding and Context of whichever fragment last called setContext.
     */
    private AppointmentDetailFragment appointmentDetailFragment;
    public AppointmentDetailViewModel(@NonNull Application application) {
        super(application);
    }
    public void setContext(AppointmentDetailFragment appointmentDetailFragment) {
        this.appointmentDetailFragment = appointmentDetailFragment;

    }

    public void getPromotions(int id) {

        // Relative path passed as the request URL: id 7 gives auth/user/business/promotion/7, and
        // the fragment's -1 default gives promotion/-1.
        String url = "auth/user/business/promotion/"+id;
        // Without a connection no request is sent, and only the please_check_internet toast
        // appears.
        if (Utils.isNetworkAvailable(appointmentDetailFragment.getLifecycleActivity())) {
            appointmentDetailFragment.appointmentDetailFragmentBinding.progressBar2.setVisibility(View.VISIBLE);
            // A Retrofit client and ApiInterface are built on every call from
            // ApiService.getClient.
            ApiInterface apiInterface = ApiService.getClient(appointmentDetailFragment.getLifecycleActivity()).create(ApiInterface.class);
            Call<PromotionSuccessModel> call = apiInterface.getPromotionContent(PreferenceManager.getInstance(appointmentDetailFragment.getLifecycleActivity()).getAccessToken(),url);
            call.enqueue(new Callback<PromotionSuccessModel>() {
                @Override
                public void onResponse(Call<PromotionSuccessModel> call, Response<PromotionSuccessModel> response) {
                    // The progress bar is hidden on every status and on failure.
                    if (response.isSuccessful()) {
                        appointmentDetailFragment.appointmentDetailFragmentBinding.progressBar2.setVisibility(View.GONE);
                        if (response.body() != null) {
                            // A body with its error flag set ends here with no message; only a
                            // success sets the list's layout manager.
                            if (!response.body().isError()) {

                                response.body().getData();
                                // Lays the recycler view out as one horizontal, non-reversed row.
                                LinearLayoutManager horizontalLayoutManagerHorizontal = new LinearLayoutManager(appointmentDetailFragment.getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false);
                                appointmentDetailFragment.appointmentDetailFragmentBinding.recyclerView.setLayoutManager(horizontalLayoutManagerHorizontal);

                            }
                        } else {
                            // A successful status with an empty body is reported as a generic
                            // failure.
                            Log.d("error!!", "errorsucess");
                            Toast.makeText(appointmentDetailFragment.getLifecycleActivity(), "something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        appointmentDetailFragment.appointmentDetailFragmentBinding.progressBar2.setVisibility(View.GONE);
                        Toast.makeText(appointmentDetailFragment.getLifecycleActivity(), "something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<PromotionSuccessModel> call, Throwable t) {
                    Log.d("error!!", "error");
                    appointmentDetailFragment.appointmentDetailFragmentBinding.progressBar2.setVisibility(View.GONE);
                }
            });
        } else {
            Toast.makeText(appointmentDetailFragment.getLifecycleActivity(), R.string.please_check_internet, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Sends businessId and bookingTime unchanged in a BookingRequestModel; the fragment passes
     * currentUTC, which is null until a time is picked.
     */
    public void doBooking(int businessId, String bookingTime) {
        if (Utils.isNetworkAvailable(appointmentDetailFragment.getLifecycleActivity())) {
            appointmentDetailFragment.appointmentDetailFragmentBinding.progressBar2.setVisibility(View.VISIBLE);
            BookingRequestModel bookingRequestModel= new BookingRequestModel();
            bookingRequestModel.setBooking_time(bookingTime);
            bookingRequestModel.setBusiness_id(businessId);
            ApiInterface apiInterface = ApiService.getClient(appointmentDetailFragment.getLifecycleActivity()).create(ApiInterface.class);
            // The saved access token goes in as the first argument of doBooking, as it does for
            // getPromotionContent.
            Call<BookingSuccessModel> call = apiInterface.doBooking(PreferenceManager.getInstance(appointmentDetailFragment.getLifecycleActivity()).getAccessToken(),bookingRequestModel);
            call.enqueue(new Callback<BookingSuccessModel>() {
                @Override
                public void onResponse(Call<BookingSuccessModel> call, Response<BookingSuccessModel> response) {
                    if (response.isSuccessful()) {
                        appointmentDetailFragment.appointmentDetailFragmentBinding.progressBar2.setVisibility(View.GONE);
                        if (response.body() != null) {
                            if (!response.body().isError()) {

                             // The booking time comes back from the server and is passed through
                             // Utils.DateFormat before display.
                             String localtime=Utils.DateFormat(response.body().getData().getBooking_time());
                                // The formatted time is appended straight after Booking completed,
                                // with no space between them.
                                Toast.makeText(appointmentDetailFragment.getLifecycleActivity(), "Booking completed"+localtime, Toast.LENGTH_SHORT).show();


                            } else {
                                // When the body's error flag is set, the server's own message is
                                // shown.
                                Toast.makeText(appointmentDetailFragment.getLifecycleActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Log.d("error!!", "errorsucess");
                            Toast.makeText(appointmentDetailFragment.getLifecycleActivity(), "something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A status outside 200 to 299 hides the bar and shows the generic message,
                        // as an empty body does.
                        appointmentDetailFragment.appointmentDetailFragmentBinding.progressBar2.setVisibility(View.GONE);
                        Toast.makeText(appointmentDetailFragment.getLifecycleActivity(), "something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BookingSuccessModel> call, Throwable t) {
                    // A network or parsing failure hides the progress bar and tells the user.
                    Log.d("error!!", "error");
                    appointmentDetailFragment.appointmentDetailFragmentBinding.progressBar2.setVisibility(View.GONE);
                    Toast.makeText(appointmentDetailFragment.getLifecycleActivity(), "something went wrong", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(appointmentDetailFragment.getLifecycleActivity(), R.string.please_check_internet, Toast.LENGTH_SHORT).show();
        }
    }

}
