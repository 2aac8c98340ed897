/*
 * Backs the listing screen's search: performSearch checks the network, shows the fragment's
 * progress bar, and sends the search text with the stored access token through the API client.
 * setContext must run first, since every method reaches its context, binding and list through the
 * stored fragment. Retrofit delivers the result on the main thread, where the first successful
 * result creates the appointment adapter and later results replace its data.
 * getALlBusinessListNearMe only warns with a toast when there is no network.
 */
package com.privalor.bubode.views.home.ui.home;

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
import com.privalor.bubode.models.BusinessSearchSuccessModel;
import com.privalor.bubode.models.SearchBusinessRequestModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListingViewModel extends AndroidViewModel {

    private ListingFragment listingFragment;
    /**
     * Created on the first successful search and kept, so later searches reuse it and do not reset
     * the list's layout manager.
     */
    private AppointmentHorizontalAdapter appointmentHorizontalAdapter;

    public ListingViewModel(@NonNull Application application) {
        super(application);
    }

    public void setContext(ListingFragment listingFragment) {
        this.listingFragment = listingFragment;
    }

    public void getALlBusinessListNearMe(int businessTypeId) {
        // Shows a toast when no network is available; nothing else happens in either case.
        if (!Utils.isNetworkAvailable(listingFragment.getLifecycleActivity())) {
            Toast.makeText(listingFragment.getLifecycleActivity(), R.string.please_check_internet, Toast.LENGTH_SHORT).show();
        }
    }

    //  function to perform search through etsearch
    public void performSearch(String searchText) {
        if (Utils.isNetworkAvailable(listingFragment.getLifecycleActivity())) {
            // The spinner is shown before the call, then hidden on failure and on any HTTP
            // response.
            listingFragment.listingFragmentBinding.progressBar.setVisibility(View.VISIBLE);
            ApiInterface apiInterface = ApiService.getClient(listingFragment.getLifecycleActivity()).create(ApiInterface.class);
            SearchBusinessRequestModel searchBusinessRequestModel = new SearchBusinessRequestModel();
            searchBusinessRequestModel.setSearchText(searchText);
            // The request carries the access token from the preferences and a body holding only
            // the search text.
            Call<BusinessSearchSuccessModel> call = apiInterface.getSearchResult(PreferenceManager.getInstance(listingFragment.getLifecycleActivity()).getAccessToken(), searchBusinessRequestModel);
            call.enqueue(new Callback<BusinessSearchSuccessModel>() {
                @Override
                public void onResponse(Call<BusinessSearchSuccessModel> call, Response<BusinessSearchSuccessModel> response) {
                    if (response.isSuccessful()) {
                        listingFragment.listingFragmentBinding.progressBar.setVisibility(View.GONE);
                        if (response.body() != null) {
                            // A body flagged as an error only hides the spinner and leaves the
                            // current list unchanged.
                            if (!response.body().isError()) {
                                // The first result attaches a horizontal layout manager and the
                                // adapter to the appointment list; after that only the adapter's
                                // data is swapped.
                                if (appointmentHorizontalAdapter == null) {
                                    appointmentHorizontalAdapter = new AppointmentHorizontalAdapter(listingFragment.getLifecycleActivity(), response.body().getData());
                                    LinearLayoutManager horizontalLayoutManagerHorizontal = new LinearLayoutManager(listingFragment.getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false);
                                    listingFragment.recyclerView_appointment.setLayoutManager(horizontalLayoutManagerHorizontal);
                                    listingFragment.recyclerView_appointment.setAdapter(appointmentHorizontalAdapter);
                                } else {
                                    appointmentHorizontalAdapter.setData(response.body().getData());
                                }
                            } else {
                                listingFragment.listingFragmentBinding.progressBar.setVisibility(View.GONE);
                            }
                        } else {
                            // A successful response with no body shows a generic error toast.
                            Log.d("error!!", "errorsucess");
                            Toast.makeText(listingFragment.getLifecycleActivity(), "something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        listingFragment.listingFragmentBinding.progressBar.setVisibility(View.GONE);
                        Toast.makeText(listingFragment.getLifecycleActivity(), "something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BusinessSearchSuccessModel> call, Throwable t) {
                    // Network or conversion failures are only logged and hide the spinner, with no
                    // message to the user.
                    Log.d("error!!", "error");
                    listingFragment.listingFragmentBinding.progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            Toast.makeText(listingFragment.getLifecycleActivity(), R.string.please_check_internet, Toast.LENGTH_SHORT).show();
        }
    }
}
