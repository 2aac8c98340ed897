/*
 * Lists businesses of one type, read from the "businessTypeId" and "cate" extras. Loading,
 * searching and ads are left to BusinessListingViewModel, and a horizontal filter row shows the
 * shared specialization list from HomeGridAdapter. The activity also acts as its own
 * LocationListener: once location permission exists, it receives fixes and reverse-geocodes them
 * with Geocoder. It saves the first resolved locality and coordinates to PreferenceManager. A
 * static field exposes the live instance to other classes; onCreate sets it and onDestroy clears
 * it.
 */
package com.privalor.bubode.views.business;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.privalor.bubode.R;
import com.privalor.bubode.databinding.ActivityBusinessListingBinding;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.views.home.ui.dashboard.HomeGridAdapter;
import com.privalor.bubode.views.home.ui.home.CatgoriesHorizontalAdapter;

import java.util.List;
import java.util.Locale;

public class BusinessListingActivity extends AppCompatActivity implements LocationListener {
    public BusinessListingViewModel businessListingViewModel;
    public ViewPager viewPager;
    private RecyclerView recyclerViewCategories;
    public RecyclerView recyclerView_appointment;
    /**
     * Set in onCreate and cleared in onDestroy only while it still refers to the instance being
     * destroyed.
     */
    public  static BusinessListingActivity businessListingActivity;
    private LinearLayout pager_indicator;
    private ImageView[] dots;
    private LocationManager locationManager;
    private String name;
    public  TextView tv_nodata;
    /**
     * Stays 0 when the intent has no extras or lacks the "businessTypeId" key.
     */
    private int businessTypId;

    public ActivityBusinessListingBinding activityBusinessListingBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        businessListingActivity = this;

        Intent in = getIntent();
        if (in.getExtras() != null) {
            businessTypId = in.getIntExtra("businessTypeId", 0);
            name = in.getStringExtra("cate");

        }
        // Lays content out behind the status bar and makes the bar transparent, so the layout
        // draws up to the top edge.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
       activityBusinessListingBinding = DataBindingUtil.setContentView(this, R.layout.activity_business_listing);
       // The provider keeps one view model per activity instance. setContext must run before any
       // of its loading calls, because they use this activity's views.
       businessListingViewModel= new ViewModelProvider(this).get(BusinessListingViewModel.class);
        businessListingViewModel.setContext(this);
        locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);

    viewPager =  findViewById(R.id.viewpager);
        activityBusinessListingBinding.textView14.setText("Find Your "+name);
        recyclerViewCategories = findViewById(R.id.horizontal_recyclerView);
        recyclerView_appointment = findViewById(R.id.recyclerView_appointment);
        pager_indicator = findViewById(R.id.linearlayout);
        tv_nodata = findViewById(R.id.tv_nodata);
        // Requests location permission or starts updates before the lists load. Nothing below
        // depends on a location fix.
        gettingPermission();







        activityBusinessListingBinding.cardView.setPreventCornerOverlap(false);
        activityBusinessListingBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false for other actions
                // lets the default handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputManager = (InputMethodManager) BusinessListingActivity.this.getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(BusinessListingActivity.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // Empty text reloads the default list for the business type. Whitespace-only
                    // text passes this check and is searched after trimming, so performSearch
                    // receives an empty string.
                    if(activityBusinessListingBinding.etSearch.getText().toString().equalsIgnoreCase("")){
                        businessListingViewModel.getALlBusinessListNearMe(businessTypId);
                    }
                    else {
                        businessListingViewModel.performSearch(activityBusinessListingBinding.etSearch.getText().toString().trim());

                    }
                    return true;
                }

                return false;
            }
        });
        // Initial load of the business list, followed by the ad list for the pager.
        businessListingViewModel.getALlBusinessListNearMe(businessTypId);
        businessListingViewModel.getAddList();

        // Uses the static specialization list held by HomeGridAdapter, so it shows whatever that
        // class last stored.
        CatgoriesHorizontalAdapter catgoriesHorizontalAdapter = new CatgoriesHorizontalAdapter( this, HomeGridAdapter.business_type_specializations);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        activityBusinessListingBinding.horizontalRecyclerViewFilter.setLayoutManager(horizontalLayoutManager);
        activityBusinessListingBinding.horizontalRecyclerViewFilter.setAdapter(catgoriesHorizontalAdapter);

    }

    /**
     * When neither location permission is held, both are requested with code 100 and the method
     * returns. Updates then start in onRequestPermissionsResult.
     */
    private void gettingPermission() {
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
            return;
        } else {
            try {
                // A minimum time and distance of 0 deliver every fix to onLocationChanged. With only
                // coarse location, the network provider is used, since GPS needs fine location.
                locationManager.requestLocationUpdates(ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER, 0, 0, this);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only code 100, the request from gettingPermission, is handled.
        switch (requestCode) {
            case 100:
                boolean Flag = true;
                // One denied entry shows the toast and stops the loop. An empty result array, such
                // as a cancelled dialog, leaves Flag true, and the permission re-check below then
                // returns.
                for (int grantResult : grantResults)
                    if (grantResult == PackageManager.PERMISSION_DENIED) {
                        Flag = false;
                        Toast.makeText(this, "Insufficient Privileges. Please grant requested permissions.", Toast.LENGTH_SHORT).show();
                        break;
                    }

                if (Flag) {
                    if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
                    return;
                }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops location callbacks so the manager no longer holds this activity. This is safe to
        // call even when updates were never requested.
        locationManager.removeUpdates(this);
        // A newer instance may already have replaced the static reference, so it is cleared only
        // when it still points here.
        if (businessListingActivity == this) {
            businessListingActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(Location location) {
        double longitude = location.getLongitude();
        double latitude = location.getLatitude();

        try {
            Geocoder geo = new Geocoder(getApplicationContext(), Locale.getDefault());
            // Asks for at most one address near the fix.
            List<Address> addresses = geo.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses.isEmpty()) {
            } else {
                // Only stores the first resolved location when none is saved yet
                if (PreferenceManager.getInstance(this).getLocation().equalsIgnoreCase("")) {
                    // Saves the locality and coordinates of the resolved address, not the raw
                    // coordinates of the fix.
                    PreferenceManager.getInstance(this).setLocation(addresses.get(0).getLocality());
                    PreferenceManager.getInstance(this).setLongitude(addresses.get(0).getLongitude());
                    PreferenceManager.getInstance(this).setLatitude(addresses.get(0).getLatitude());
                }
            }
        } catch (Exception e) {
        }
    }
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }
    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }
}
