/*
 * Loads business listings for the business listing screen into the activity's horizontal
 * RecyclerView, and loads promotional ads for its view pager. setContext must be called with the
 * activity before any request method, because every method reads the network state, preferences,
 * progress bar and views through that stored activity. Each request method checks connectivity,
 * shows the progress bar, sends an authenticated Retrofit call built from values in
 * PreferenceManager, and hides the progress bar in its callbacks. The three listing requests share
 * one adapter field: the nearby and filter requests reuse it once it exists, while a search always
 * replaces it.
 */
package com.privalor.bubode.views.business;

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
import com.privalor.bubode.models.AddListModel;
import com.privalor.bubode.models.BusinessSearchRequestModel;
import com.privalor.bubode.models.BusinessSearchSuccessModel;
import com.privalor.bubode.models.FIlterModel;
import com.privalor.bubode.models.SearchBusinessRequestModel;
import com.privalor.bubode.views.home.ui.home.AppointmentHorizontalAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessListingViewModel extends AndroidViewModel {
    /**
     * Shared by all three listing requests and null until the first non-empty result arrives.
     * After that, the nearby and filter requests reuse it through updateData, so the RecyclerView
     * keeps one adapter and one layout manager.
     */
    private AppointmentHorizontalAdapter appointmentHorizontalAdapter;
    /**
     * Supplies the Context, binding and views for every call below; it stays null until setContext
     * runs.
     */
    private BusinessListingActivity businessListingActivity;

    public BusinessListingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Must be called before any request method, since they all read the activity through this
     * field; each call replaces the stored reference.
     */
    public void setContext(BusinessListingActivity businessListingActivity){
        this.businessListingActivity = businessListingActivity;
    }

    /**
     * Requests businesses of the given type id near the location saved in PreferenceManager.
     * Results fill the RecyclerView, and an empty or null list shows tv_nodata instead. An error
     * flag in the body shows its message, a non-2xx status or empty body shows a generic toast,
     * and a network failure shows a retry toast. Offline, only a toast appears and no request is
     * sent.
     */
    public void getALlBusinessListNearMe(int id){
        if (Utils.isNetworkAvailable(businessListingActivity)) {
            // Shown before the call is queued; every callback path below hides it again.
            businessListingActivity.activityBusinessListingBinding.progressBar.setVisibility(View.VISIBLE);
            ApiInterface apiInterface = ApiService.getClient(businessListingActivity).create(ApiInterface.class);
            BusinessSearchRequestModel businessSearchRequestModel = new BusinessSearchRequestModel();
            businessSearchRequestModel.setBusinessTypeId(id);
            // The coordinates come from preferences rather than a live fix, so they are whatever
            // values were last stored there.
            BusinessSearchRequestModel.Location location = new BusinessSearchRequestModel.Location();
            location.setLongtitude(PreferenceManager.getInstance(businessListingActivity).getLongitude());
            location.setLatitude(PreferenceManager.getInstance(businessListingActivity).getLatitude());
            businessSearchRequestModel.setLocation(location);
            // The stored access token is passed to the call alongside the request body.
            Call<BusinessSearchSuccessModel> call = apiInterface.getBusinessWithLocation(PreferenceManager.getInstance(businessListingActivity).getAccessToken(), businessSearchRequestModel);
            // enqueue runs the call off the main thread. Retrofit on Android delivers the
            // callbacks on the main thread, which is why they can touch views directly.
            call.enqueue(new Callback<BusinessSearchSuccessModel>() {
                @Override
                public void onResponse(@NonNull Call<BusinessSearchSuccessModel> call, @NonNull Response<BusinessSearchSuccessModel> response) {
                    businessListingActivity.activityBusinessListingBinding.progressBar.setVisibility(View.GONE);
                    // Reading the result needs both a 2xx status and a parsed body; if either is
                    // missing, the generic toast at the end is shown.
                    if (response.isSuccessful() && response.body() != null) {
                        if (!response.body().isError()) {
                            List<BusinessSearchSuccessModel.Data> data = response.body().getData();
                            // Example: a first response of 3 items creates the adapter and a
                            // horizontal LinearLayoutManager. A later response of 5 items only
                            // passes them to updateData and leaves the existing layout manager in
                            // place.
                            if (data != null && !data.isEmpty()) {
                                businessListingActivity.tv_nodata.setVisibility(View.GONE);
                                businessListingActivity.recyclerView_appointment.setVisibility(View.VISIBLE);
                                if (appointmentHorizontalAdapter == null) {
                                    appointmentHorizontalAdapter = new AppointmentHorizontalAdapter(businessListingActivity, data);
                                    LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(businessListingActivity, LinearLayoutManager.HORIZONTAL, false);
                                    businessListingActivity.recyclerView_appointment.setLayoutManager(horizontalLayoutManager);
                                    businessListingActivity.recyclerView_appointment.setAdapter(appointmentHorizontalAdapter);
                                } else {
                                    appointmentHorizontalAdapter.updateData(data);
                                }
                            } else {
                                businessListingActivity.tv_nodata.setVisibility(View.VISIBLE);
                                businessListingActivity.recyclerView_appointment.setVisibility(View.GONE);
                            }
                        } else {
                            // A server-reported error shows its message only when one is present;
                            // otherwise the list is left as it was.
                            String message = response.body().getMessage();
                            if (message != null) Toast.makeText(businessListingActivity, message, Toast.LENGTH_SHORT).show();
                        }
                    } else Toast.makeText(businessListingActivity, "Something went wrong", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(@NonNull Call<BusinessSearchSuccessModel> call, @NonNull Throwable t) {
                    // Transport failures with no response at all end here, and the list keeps its
                    // previous content.
                    businessListingActivity.activityBusinessListingBinding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(businessListingActivity, "Failed to load data. Please try again.", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(businessListingActivity, R.string.please_check_internet, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as getALlBusinessListNearMe, but the body is a FIlterModel carrying the
     * specialisation id and goes to the filter endpoint. Because both methods share the adapter
     * field, whichever call finishes later decides what the list shows.
     */
    public void getALLFilterDataByBusiness(int specializationId) {
        if (Utils.isNetworkAvailable(businessListingActivity)) {
            businessListingActivity.activityBusinessListingBinding.progressBar.setVisibility(View.VISIBLE);
            ApiInterface apiInterface = ApiService.getClient(businessListingActivity).create(ApiInterface.class);
            FIlterModel filterModel = new FIlterModel();
            filterModel.setBusinessTypeSpecialisationId(specializationId);
            FIlterModel.Location location = new FIlterModel.Location();
            location.setLongtitude(PreferenceManager.getInstance(businessListingActivity).getLongitude());
            location.setLatitude(PreferenceManager.getInstance(businessListingActivity).getLatitude());
            filterModel.setLocation(location);
            Call<BusinessSearchSuccessModel> call = apiInterface.getFilterDataByBusiness(PreferenceManager.getInstance(businessListingActivity).getAccessToken(), filterModel);
            call.enqueue(new Callback<BusinessSearchSuccessModel>() {
                @Override
                public void onResponse(@NonNull Call<BusinessSearchSuccessModel> call, @NonNull Response<BusinessSearchSuccessModel> response) {
                    businessListingActivity.activityBusinessListingBinding.progressBar.setVisibility(View.GONE);
                    if (response.isSuccessful() && response.body() != null) {
                        if (!response.body().isError()) {
                            List<BusinessSearchSuccessModel.Data> data = response.body().getData();
                            if (data != null && !data.isEmpty()) {
                                businessListingActivity.tv_nodata.setVisibility(View.GONE);
                                businessListingActivity.recyclerView_appointment.setVisibility(View.VISIBLE);
                                // Reuses any adapter that a nearby or filter call has already
                                // created; only the first non-empty result builds one.
                                if (appointmentHorizontalAdapter == null) {
                                    appointmentHorizontalAdapter = new AppointmentHorizontalAdapter(businessListingActivity, data);
                                    LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(businessListingActivity, LinearLayoutManager.HORIZONTAL, false);
                                    businessListingActivity.recyclerView_appointment.setLayoutManager(horizontalLayoutManager);
                                    businessListingActivity.recyclerView_appointment.setAdapter(appointmentHorizontalAdapter);
                                } else {
                                    appointmentHorizontalAdapter.updateData(data);
                                }
                            } else {
                                businessListingActivity.tv_nodata.setVisibility(View.VISIBLE);
                                businessListingActivity.recyclerView_appointment.setVisibility(View.GONE);
                            }
                        } else {
                            String message = response.body().getMessage();
                            if (message != null) Toast.makeText(businessListingActivity, message, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(businessListingActivity, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BusinessSearchSuccessModel> call, @NonNull Throwable t) {
                    businessListingActivity.activityBusinessListingBinding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(businessListingActivity, "Failed to load data. Please try again.", Toast.LENGTH_SHORT).show();
                }
            });
        } else Toast.makeText(businessListingActivity, R.string.please_check_internet, Toast.LENGTH_SHORT).show();
    }

    /**
     * Searches by free text, and the request carries only the query, with no location. Unlike the
     * other two listing calls, a non-empty result always builds a new adapter and layout manager
     * and replaces the shared field, so later nearby or filter calls update this new adapter.
     */
    public void performSearch(String query){
        if (Utils.isNetworkAvailable(businessListingActivity)) {
            businessListingActivity.activityBusinessListingBinding.progressBar.setVisibility(View.VISIBLE);
            ApiInterface apiInterface = ApiService.getClient(businessListingActivity).create(ApiInterface.class);
            SearchBusinessRequestModel searchBusinessRequestModel = new SearchBusinessRequestModel();
            searchBusinessRequestModel.setSearchText(query);
            Call<BusinessSearchSuccessModel> call = apiInterface.getSearchResult(PreferenceManager.getInstance(businessListingActivity).getAccessToken(), searchBusinessRequestModel);
            call.enqueue(new Callback<BusinessSearchSuccessModel>() {
                @Override
                public void onResponse(@NonNull Call<BusinessSearchSuccessModel> call, @NonNull Response<BusinessSearchSuccessModel> response) {
                    // A non-2xx response only hides the progress bar and shows no toast. For every
                    // 2xx response, the progress bar is hidden here before the body is examined.
                    if (response.isSuccessful()) {
                        businessListingActivity.activityBusinessListingBinding.progressBar.setVisibility(View.GONE);
                        if (response.body() != null) {
                            // Without braces, the else after the data check binds to the inner if,
                            // and the following else-if binds to this error check. So an empty or
                            // null list shows tv_nodata, while an error flag shows the server
                            // message when it is not null.
                            if (!response.body().isError())
                                if (response.body().getData() != null && response.body().getData().size()!=0){
                                    businessListingActivity.tv_nodata.setVisibility(View.GONE);
                                    businessListingActivity.recyclerView_appointment.setVisibility(View.VISIBLE);
                                    // Replaces any adapter made by the other requests instead of
                                    // calling updateData.
                                    appointmentHorizontalAdapter = new AppointmentHorizontalAdapter(businessListingActivity, response.body().getData());
                                    LinearLayoutManager horizontalLayoutManagerHorizontal = new LinearLayoutManager(businessListingActivity, LinearLayoutManager.HORIZONTAL, false);
                                    businessListingActivity.recyclerView_appointment.setLayoutManager(horizontalLayoutManagerHorizontal);
                                    businessListingActivity.recyclerView_appointment.setAdapter(appointmentHorizontalAdapter);
                                }else {
                                    businessListingActivity.tv_nodata.setVisibility(View.VISIBLE);
                                    businessListingActivity.recyclerView_appointment.setVisibility(View.GONE);
                                }
                            else if (response.body().getMessage() != null ) {
                                Toast.makeText(businessListingActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Log.d("error!!", "errorsucess");
                            Toast.makeText(businessListingActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    } else
                        businessListingActivity.activityBusinessListingBinding.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(@NonNull Call<BusinessSearchSuccessModel> call, @NonNull Throwable t) {
                    // A failure only logs and hides the progress bar; the user gets no message.
                    Log.d("error!!", "error");
                    businessListingActivity.activityBusinessListingBinding.progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            Toast.makeText(businessListingActivity, R.string.please_check_internet, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Fetches the ad list and passes only its image entries to ViewPagerSetting, which sets up the
     * activity's pager. An error flag in the body hides the progress bar and does nothing else. A
     * null body or a non-2xx status shows a generic toast.
     */
    public void getAddList(){
        if (Utils.isNetworkAvailable(businessListingActivity)){
            businessListingActivity.activityBusinessListingBinding.progressBar.setVisibility(View.VISIBLE);
            ApiInterface apiInterface = ApiService.getClient(businessListingActivity).create(ApiInterface.class);
            Call<AddListModel>call = apiInterface.getAddsList(PreferenceManager.getInstance(businessListingActivity).getAccessToken());
            call.enqueue(new Callback<AddListModel>() {
                @Override
                public void onResponse(@NonNull Call<AddListModel> call, @NonNull Response<AddListModel> response) {
                    if (response.isSuccessful()){
                        businessListingActivity.activityBusinessListingBinding.progressBar.setVisibility(View.GONE);
                        if (response.body()!=null){
                            if (!response.body().isError()){
                                List<AddListModel.Data> dataList=new ArrayList<>();
                                // Example: entries typed image, video and IMAGE give a dataList of
                                // two, because the match ignores case, and their order is kept.
                                for (int i=0;i<response.body().getData().size();i++){
                                    if (response.body().getData().get(i).getType().equalsIgnoreCase("image"))
                                    dataList.add(response.body().getData().get(i));
                                }
                                // The filtered list goes to ViewPagerSetting even when it is
                                // empty.
                                ViewPagerSetting viewPagerSetting=new ViewPagerSetting();
                                viewPagerSetting.settingViewPager(businessListingActivity,dataList);
                            }
                        }else {
                            Log.d("error!!", "errorsucess");
                            Toast.makeText(businessListingActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        businessListingActivity.activityBusinessListingBinding.progressBar.setVisibility(View.GONE);
                        Toast.makeText(businessListingActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<AddListModel> call, @NonNull Throwable t) {
                    // As with search, a failure logs and hides the progress bar without a toast.
                    Log.d("error!!", "error");
                    businessListingActivity.activityBusinessListingBinding.progressBar.setVisibility(View.GONE);
                }
            });
        }else {
            Toast.makeText(businessListingActivity,R.string.please_check_internet,Toast.LENGTH_SHORT).show();
        }
    }
}
