/*
 * Loads the dashboard's data from the backend through Retrofit and pushes the results straight
 * into the DashboardFragment given to setContext, instead of exposing observable state. Each
 * request sends the stored access token and shows the fragment's progress bar. When the body is
 * present and not flagged as an error, the returned list is filtered: business types whose
 * services value is TIME_ONLY go to the grid adapter, and ads of type image go to
 * ViewPagerDashBoard for the slider. HTTP errors, empty bodies and network failures hide the
 * progress bar again. When offline, a toast is shown and no request is made.
 */
package com.privalor.bubode.views.home.ui.dashboard;

import android.app.Application;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.privalor.bubode.R;
import com.privalor.bubode.api.ApiInterface;
import com.privalor.bubode.api.ApiService;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.helper.ViewPagerDashBoard;
import com.privalor.bubode.models.AddListModel;
import com.privalor.bubode.models.BusinessTypeSuccessModel;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardViewModel extends AndroidViewModel {
    /**
     * Both load methods and their callbacks reach the UI only through this reference, so
     * setContext must be called before either load method.
     */
    private DashboardFragment dashboardFragment;

    public DashboardViewModel(@NonNull Application application) {
        super(application);
    }

    public void setContext(DashboardFragment dashboardFragment) {
        this.dashboardFragment = dashboardFragment;
    }

    public void getBusinessTypes() {
        // The connectivity check comes first, so an offline call shows a toast and never touches
        // the progress bar.
        if (Utils.isNetworkAvailable(dashboardFragment.getLifecycleActivity())) {
            dashboardFragment.dashboardBinding.progressBar.setVisibility(View.VISIBLE);
            ApiInterface business_type = ApiService.getClient(dashboardFragment.getLifecycleActivity()).create(ApiInterface.class);
            Call<BusinessTypeSuccessModel> categoryCall = business_type.getBusinessType(PreferenceManager.getInstance(dashboardFragment.getLifecycleActivity()).getAccessToken());
            categoryCall.enqueue(new Callback<BusinessTypeSuccessModel>() {
                @Override
                public void onResponse(@NotNull Call<BusinessTypeSuccessModel> call, @NotNull Response<BusinessTypeSuccessModel> response) {
                    // isSuccessful means an HTTP 2xx status. The bar is hidden here whether or not
                    // a body is present.
                    if (response.isSuccessful()) {
                        dashboardFragment.dashboardBinding.progressBar.setVisibility(View.GONE);
                        if (response.body() != null) {
                            // A body flagged isError is dropped without a toast, and the grid
                            // keeps whatever it showed before.
                            if (!response.body().isError()) {
                                List<BusinessTypeSuccessModel.Data> data = new ArrayList<>();
                                // Keeps items in server order, matching without regard to case.
                                // For example, services values [TIME_ONLY, OTHER, time_only] keep
                                // the first and third items.
                                for (int i = 0; i < response.body().getData().size(); i++) {
                                    if (response.body().getData().get(i).getServices().equalsIgnoreCase("TIME_ONLY")) {
                                        data.add(response.body().getData().get(i));
                                    }
                                }

                                // The first response creates the adapter and stores it on the
                                // fragment. Later responses swap in the new data. setAdapter runs
                                // in both branches because a newly inflated view's RecyclerView
                                // starts without an adapter.
                                if (dashboardFragment.recyclerView_Adapter == null) {
                                    dashboardFragment.recyclerView_Adapter = new HomeGridAdapter(dashboardFragment.getLifecycleActivity(), data);
                                    dashboardFragment.dashboardBinding.recyclerView.setAdapter(dashboardFragment.recyclerView_Adapter);
                                } else {
                                    dashboardFragment.recyclerView_Adapter.setData(data);
                                    dashboardFragment.dashboardBinding.recyclerView.setAdapter(dashboardFragment.recyclerView_Adapter);
                                }
                            }
                        } else {
                            // Reached when the status is 2xx but the body is empty.
                            Log.d("error!!", "errorsucess");
                            Toast.makeText(dashboardFragment.getLifecycleActivity(), "something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        dashboardFragment.dashboardBinding.progressBar.setVisibility(View.GONE);
                        Toast.makeText(dashboardFragment.getLifecycleActivity(), "something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NotNull Call<BusinessTypeSuccessModel> call, @NotNull Throwable t) {
                    // Failures only log and hide the bar; unlike the other error paths, no toast
                    // is shown.
                    Log.d("error!!", "error");
                    dashboardFragment.dashboardBinding.progressBar.setVisibility(View.GONE);

                }
            });
        } else {
            Toast.makeText(dashboardFragment.getLifecycleActivity(), R.string.please_check_internet, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Follows the same connectivity check, token and progress-bar handling as getBusinessTypes,
     * but calls the ads endpoint.
     */
    public void getAddList() {
        if (Utils.isNetworkAvailable(dashboardFragment.getLifecycleActivity())) {
            dashboardFragment.dashboardBinding.progressBar.setVisibility(View.VISIBLE);
            ApiInterface business_type = ApiService.getClient(dashboardFragment.getLifecycleActivity()).create(ApiInterface.class);
            Call<AddListModel> categoryCall = business_type.getAddsList(PreferenceManager.getInstance(dashboardFragment.getLifecycleActivity()).getAccessToken());
            categoryCall.enqueue(new Callback<AddListModel>() {
                @Override
                public void onResponse(@NotNull Call<AddListModel> call, @NotNull Response<AddListModel> response) {
                    if (response.isSuccessful()) {
                        dashboardFragment.dashboardBinding.progressBar.setVisibility(View.GONE);
                        if (response.body() != null) {
                            if (!response.body().isError()) {
                                List<AddListModel.Data> urls = new ArrayList<>();

                                for (int i = 0; i < response.body().getData().size(); i++) {
                                    // Only image ads are kept, matched without regard to case.
                                    // Types [image, video, IMAGE] keep two items.
                                    if (response.body().getData().get(i).getType().equalsIgnoreCase("image")) {
                                        urls.add(response.body().getData().get(i));

                                    }
                                }
                                // The filtered list is passed on even when it is empty, for
                                // example when every ad is a video.
                                ViewPagerDashBoard viewPagerDashBoard = new ViewPagerDashBoard();
                                viewPagerDashBoard.settingViewPager(dashboardFragment, urls);


                            }
                        } else {
                            Log.d("error!!", "errorsucess");
                            Toast.makeText(dashboardFragment.getLifecycleActivity(), "something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        dashboardFragment.dashboardBinding.progressBar.setVisibility(View.GONE);
                        Toast.makeText(dashboardFragment.getLifecycleActivity(), "something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NotNull Call<AddListModel> call, @NotNull Throwable t) {
                    Log.d("error!!", "error");
                    dashboardFragment.dashboardBinding.progressBar.setVisibility(View.GONE);

                }
            });
        } else {
            Toast.makeText(dashboardFragment.getLifecycleActivity(), R.string.please_check_internet, Toast.LENGTH_SHORT).show();
        }

    }
}
