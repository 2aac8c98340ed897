/*
 * Shows a listing screen with an auto-advancing image pager and its dot indicator, a search box,
 * category and appointment lists, and a location listener. onCreateView inflates the binding,
 * finds the views, sends search actions to the view model and asks for location permission.
 * onActivityCreated runs after that, builds the view model and gives it this fragment so it can
 * reach the binding and the appointment list. onResume starts a timer that steps the pager through
 * a main-thread Handler, and onStop stops it. Location updates start once permission is held and
 * are removed in onDestroyView.
 */
package com.privalor.bubode.views.home.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.privalor.bubode.R;
import com.privalor.bubode.databinding.ListingFragmentBinding;
import com.privalor.bubode.helper.FadePageTransformer;
import com.privalor.bubode.helper.ViewPagerAdapter;

import java.util.Timer;
import java.util.TimerTask;

public class ListingFragment extends Fragment implements ViewPager.OnPageChangeListener, LocationListener {

    private ListingViewModel mViewModel;
    private ViewPagerAdapter mAdapter;
    /**
     * Public because ListingViewModel reaches the progress bar through it when a search runs.
     */
    public ListingFragmentBinding listingFragmentBinding;
    private ViewPager viewPager;
    private LinearLayout pager_indicator;
    private int dotsCount;
    private ImageView[] dots;
    private LocationManager locationManager;
    /**
     * Read from the arguments in onCreateView: -1 when the "businessTypeId" key is missing, and
     * left at 0 when there are no arguments at all.
     */
    private int businessTypId;
    private RecyclerView recyclerViewCategories;
    /**
     * Public so ListingViewModel can give it a layout manager and adapter after the first
     * successful search.
     */
    public RecyclerView recyclerView_appointment;

    public static ListingFragment newInstance() {
        return new ListingFragment();
    }
    private int[] mImageResources = {
            R.drawable.ic_bussinessicon,
            R.drawable.ic_delivery,
            R.drawable.ic_loginimage
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        listingFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.listing_fragment, container, false);
        // The location service is looked up here because gettingPermission, called at the end of
        // this method, may start updates straight away.
        locationManager = (LocationManager) getLifecycleActivity().getSystemService(Context.LOCATION_SERVICE);

        Bundle bundle = getArguments();
        if (bundle != null) {
            businessTypId = bundle.getInt("businessTypeId", -1);
        }

        viewPager = listingFragmentBinding.getRoot().findViewById(R.id.viewpager);
        recyclerViewCategories = listingFragmentBinding.getRoot().findViewById(R.id.horizontal_recyclerView);
        recyclerView_appointment = listingFragmentBinding.getRoot().findViewById(R.id.recyclerView_appointment);
        pager_indicator = listingFragmentBinding.getRoot().findViewById(R.id.linearlayout);
        listingFragmentBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search and consumes the event; any
                // other action returns false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // mViewModel is set in onActivityCreated, which runs after this method, so the
                    // listener relies on that call having happened before the user can search.
                    mViewModel.performSearch(listingFragmentBinding.etSearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        gettingPermission();

        return listingFragmentBinding.getRoot();
    }

    // permissions for getting location through fetching Latitude and longitude
    private void gettingPermission() {
        //  checking locaton permission
        if (ActivityCompat.checkSelfPermission(getLifecycleActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getLifecycleActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //if permission is not granted
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    100);
        } else {
            //else part startupdate , when permission granted directly, location get fetched
            try {
                // A minimum time of 0 ms and distance of 0 m means every fix is delivered to
                // onLocationChanged. With only coarse location, the network provider is used, since
                // GPS needs fine location.
                locationManager.requestLocationUpdates(ActivityCompat.checkSelfPermission(getLifecycleActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER, 0, 0, this);
            } catch (SecurityException e) {
                // On a SecurityException the trace is printed and no updates are registered.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 100 matches the code passed to requestPermissions in gettingPermission; any
        // other code is ignored.
        switch (requestCode) {
            case 100:
                boolean isAllPermissionsGranted = true;

                // Stops at the first denied result, so the toast is shown once; for example,
                // results of granted then denied show one toast and start no updates.
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_DENIED) {
                        isAllPermissionsGranted = false;
                        Toast.makeText(getLifecycleActivity(), "Insufficient Privileges. Please grant requested permissions.",
                                Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                // if allPermissionsGranted is true, the location permissions have been granted.
                if (isAllPermissionsGranted) {
                    // Checked again before requesting updates; if neither location permission is
                    // held, the method returns without registering.
                    if (ActivityCompat.checkSelfPermission(getLifecycleActivity(), Manifest.permission.ACCESS_FINE_LOCATION) !=
                            PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getLifecycleActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                        return;
                    // Reached only when every requested permission, fine location included, was
                    // granted, so the GPS provider can be used.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
                }
                break;
        }
    }

    /**
     * Created in onResume on the main thread, so runnables posted to it from the timer thread run
     * on the UI thread.
     */
    private Handler handler;
    Timer timer;
    /**
     * Index of the next page the timer will show; it wraps to 0 after reaching 3.
     */
    int currentPage = 0;

    final long DELAY_MS = 1000;//delay in milliseconds before task is to be executed
    final long PERIOD_MS = 3000; // time in milliseconds between successive task executions.

    @Override
    public void onResume() {
        super.onResume();
        // Cancels a timer left over from an earlier resume so two timers never drive the pager at
        // once.
        if (timer != null) {
            timer.cancel();
        }
        handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // Resets before showing the page, so the sequence is 0, 1, 2, 0, and so on.
                if (currentPage == 3) {
                    currentPage = 0;
                }
                // Post-increment shows currentPage and then advances it: the first tick, 1000 ms
                // after resume, shows page 0, then one page every 3000 ms.
                viewPager.setCurrentItem(currentPage++, true);
            }
        };
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so the page change is posted to the
                // handler instead of touching the ViewPager here.
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);
        // Removing before adding keeps this fragment registered once even though onResume runs on
        // every return to the screen.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        viewPager.setPageTransformer(false, new FadePageTransformer());
    }

    /**
     * Adds one unselected dot per adapter page with 4-pixel side margins, then marks the first dot
     * selected; it needs at least one page for dots[0] to exist.
     */
    private void setUiPageViewController() {
        dotsCount = mAdapter.getCount();
        dots = new ImageView[dotsCount];
        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(getLifecycleActivity());
            dots[i].setImageDrawable(ContextCompat.getDrawable(getLifecycleActivity(), R.drawable.nonselecteditem_dot));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(4, 0, 4, 0);
            pager_indicator.addView(dots[i], params);
        }
        dots[0].setImageDrawable(ContextCompat.getDrawable(getLifecycleActivity(), R.drawable.selecteditem_dot));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(ListingViewModel.class);
        // Gives the view model this fragment, which it uses for its context, the binding and the
        // appointment list.
        mViewModel.setContext(this);
        // businessTypId was already read from the arguments in onCreateView, which runs before
        // this method.
        mViewModel.getALlBusinessListNearMe(businessTypId);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewCategories.setLayoutManager(horizontalLayoutManager);
    }

    private int position;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Drawables need the host activity, so nothing is updated once the fragment is detached.
        if (getLifecycleActivity() != null) {
            this.position = position;
            // Resets every dot to unselected before highlighting the one at the new position.
            for (int index = 0; index < dotsCount; index++) {
                dots[index].setImageDrawable(ContextCompat.getDrawable(getLifecycleActivity(), R.drawable.nonselecteditem_dot));
            }
            dots[position].setImageDrawable(ContextCompat.getDrawable(getLifecycleActivity(), R.drawable.selecteditem_dot));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void onStop() {
        super.onStop();
        // Drops any page change already posted by the timer, then cancels the timer; onResume
        // creates both again.
        handler.removeCallbacksAndMessages(null);
        timer.cancel();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener registered in gettingPermission or onRequestPermissionsResult.
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        double lat = location.getLatitude();
        double log = location.getLongitude();
        // fetching latitude and longitude here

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


    /**
     * Returns the host activity, or null when the fragment is not attached; ListingViewModel uses
     * it as its Context.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
