/*
 * Runs a business search for the text it is given and shows the results on the SearchActivity it
 * was bound to. doSearch builds the request, sends it with the stored access token, and keeps the
 * call in currentCall. A newer search cancels and replaces the older one. Both callbacks compare
 * their call with currentCall, so only the latest search can change the screen. A non-empty result
 * list gets a fresh horizontal adapter, and an empty one switches to the no-data text. Server
 * errors and transport failures leave the list as it was and show a short toast.
 */
package com.privalor.bubode.views.search;

import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privalor.bubode.R;
import com.privalor.bubode.api.ApiInterface;
import com.privalor.bubode.api.ApiService;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.models.BusinessSearchSuccessModel;
import com.privalor.bubode.models.SearchRequestModel;
import com.privalor.bubode.views.home.ui.home.AppointmentHorizontalAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchViewModel extends AndroidViewModel {

    private SearchActivity searchActivity;
    private AppointmentHorizontalAdapter appointmentHorizontalAdapter;
    /**
     * The search still in flight. It is set before enqueue, so the callbacks can tell whether they
     * belong to the latest search.
     */
    private Call<BusinessSearchSuccessModel> currentCall;


    public SearchViewModel(Application application) {
        super(application);
    }

    /**
     * Must be called before doSearch. The activity is used for the network check, the API client,
     * the stored token and every UI update.
     */
    public void setContext(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    /**
     * Each call sends a new request. Its reply later replaces the list or shows the no-data text.
     */
    public void doSearch(String search) {
        if (Utils.isNetworkAvailable(searchActivity)) {
            SearchRequestModel searchRequestModel = new SearchRequestModel();
            SearchRequestModel.SearchParams searchParams = new SearchRequestModel.SearchParams();
            searchParams.setSearchText(search);
            searchRequestModel.setSearchParams(searchParams);
            ApiInterface apiInterface = ApiService.getClient(searchActivity).create(ApiInterface.class);
            Call<BusinessSearchSuccessModel> call = apiInterface.doSearch(PreferenceManager.getInstance(searchActivity).getAccessToken(), searchRequestModel);
            // Cancel the previous search before replacing it, so typing "ca" then "cat" leaves
            // only the "cat" call able to update the screen.
            if (currentCall != null) {
                currentCall.cancel();
            }
            currentCall = call;
            call.enqueue(new Callback<BusinessSearchSuccessModel>() {
                @Override
                public void onResponse(Call<BusinessSearchSuccessModel> call, Response<BusinessSearchSuccessModel> response) {
                    // Drops any reply from a call that has since been replaced. A slow "ca" reply
                    // that arrives after the "cat" search began is ignored.
                    if (call != currentCall) {
                        return;
                    }
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            if (!response.body().isError()) {
                                // An empty list hides the recycler view and shows the no-data text
                                // instead of an empty row.
                                if (response.body().getData().size() != 0) {
                                    searchActivity.hideNoDataText();
                                    searchActivity.showRecyclerView();
                                    // A new adapter and layout manager are created for every
                                    // result set rather than updating the old adapter.
                                    appointmentHorizontalAdapter = new AppointmentHorizontalAdapter(searchActivity, response.body().getData());
                                    LinearLayoutManager horizontalLayoutManagerHorizontal = new LinearLayoutManager(searchActivity, LinearLayoutManager.HORIZONTAL, false);
                                    searchActivity.setRecyclerViewLayoutManager(horizontalLayoutManagerHorizontal);
                                    searchActivity.setRecyclerViewAdapter(appointmentHorizontalAdapter);

                                }
                                else {
                                    searchActivity.showNoDataText();
                                    searchActivity.hideRecyclerView();
                                }
                            } else {
                                // A reply flagged as an error shows the server's message when
                                // there is one, and a generic text otherwise.
                                if (response.body().getMessage() != null) {
                                    Toast.makeText(searchActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(searchActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            Log.d("error!!", "errorsucess");
                            Toast.makeText(searchActivity, "something went wrong", Toast.LENGTH_SHORT).show();

                        }
                    } else
                        Toast.makeText(searchActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(Call<BusinessSearchSuccessModel> call, Throwable t) {
                    if (call != currentCall) {
                        return;
                    }
                    // A transport failure is logged and reported with a toast; the screen keeps
                    // whatever it showed before.
                    Log.d("error!!", "error");
                    Toast.makeText(searchActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // When offline, no request is made and currentCall is left unchanged, so an earlier
            // search still in flight can still update the screen.
            Toast.makeText(searchActivity, R.string.please_check_internet, Toast.LENGTH_SHORT).show();

        }


    }
}
