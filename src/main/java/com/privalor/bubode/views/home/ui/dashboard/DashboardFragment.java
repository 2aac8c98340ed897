/*
 * The home dashboard screen. It inflates the layout, wires the click handlers and asks
 * DashboardViewModel to load business types and ads; the view model writes the results back into
 * this fragment's public binding and adapter fields. The buttons open the appointment list,
 * search, a barcode scanner, the profile destination and a Places autocomplete picker for choosing
 * a location. onActivityResult sorts the returned results: a picked place is saved to
 * PreferenceManager and shown in the location field, and a scanned string is opened as a URL in
 * Chrome. onResume refreshes the saved location and the notification dot each time the screen
 * comes back.
 */
package com.privalor.bubode.views.home.ui.dashboard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.privalor.bubode.R;
import com.privalor.bubode.databinding.FragmentDashboardBinding;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.helper.ViewPagerAdapter;
import com.privalor.bubode.views.home.HomeActivity;
import com.privalor.bubode.views.home.NotificationStatus;
import com.privalor.bubode.views.myAppointment.MyAppointmentActivity;
import com.privalor.bubode.views.search.SearchActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import fibamlscan.library.BarcodeType;
import fibamlscan.library.PreviewActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Timer;

public class DashboardFragment extends Fragment {
    /**
     * Request code for the barcode scanner. The Places picker uses the literal 100, so the two
     * codes must stay different for onActivityResult to tell the results apart.
     */
    public static final int BARCODE_RESULT = 1;
    public ViewPagerAdapter mAdapter;
    int currentPage = 0;
    Timer timer;
    final long DELAY_MS = 1000;//delay in milliseconds before task is to be executed
    final long PERIOD_MS = 3000; // time in milliseconds between successive task executions.
    /**
     * Public so DashboardViewModel can reach the progress bar and the grid from its network
     * callbacks. It is inflated before the two loads below are started.
     */
    public FragmentDashboardBinding dashboardBinding;
    private DashboardViewModel dashboardViewModel;
    private int position;
    private ImageView[] dots;
    private int dotsCount;
    private LinearLayout pager_indicator;
    public ViewPager intro_images;
    private Handler handler;
    private RecyclerView recyclerView;
    /**
     * The view model creates this adapter on the first business-type response and reuses it on
     * later responses through setData.
     */
    public HomeGridAdapter recyclerView_Adapter;
    /**
     * The view manager
     */
    private GridLayoutManager recyclerViewLayoutManager;
    private TextView tvPlace;
    private AlertDialog alertDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        dashboardViewModel =
                new ViewModelProvider(this).get(DashboardViewModel.class);
        Utils.setStatusBarColour(getLifecycleActivity(), ContextCompat.getColor(getLifecycleActivity(), R.color.offwhite));
        // Assumes the host is HomeActivity; any other host makes this cast throw
        // ClassCastException.
        if (((HomeActivity) getLifecycleActivity()).container != null) {
            ((HomeActivity) getLifecycleActivity()).container.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
        }
        // Must run before getBusinessTypes and getAddList, because both reach this fragment only
        // through the reference stored here.
        dashboardViewModel.setContext(this);
        dashboardBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);
        // A two-column grid holds the business types that the view model fills in.
        recyclerViewLayoutManager = new GridLayoutManager(getLifecycleActivity(), 2);
        dashboardBinding.recyclerView.setLayoutManager(recyclerViewLayoutManager);
        // Places must be initialized with the API key before the autocomplete intent built in the
        // editText3 handler can be used.
        Places.initialize(getLifecycleActivity(), getString(R.string.google_maps_key));
        dashboardBinding.qrCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scanned value comes back to onActivityResult under BARCODE_RESULT in the
                // "RETURN_BARCODE" extra.
                startActivityForResult(PreviewActivity.getStartingIntent(getContext(), BarcodeType.ALL_FORMATS.type), BARCODE_RESULT);
            }
        });
        dashboardBinding.textView12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getLifecycleActivity(), MyAppointmentActivity.class);
                getLifecycleActivity().startActivity(intent);
            }
        });
        // Opens the same screen as textView12, but starts it from the fragment rather than from
        // the activity.
        dashboardBinding.imageView7.setOnClickListener(view -> {
            Intent intent = new Intent(getLifecycleActivity(), MyAppointmentActivity.class);
            startActivity(intent);
        });
        // Both requests are enqueued at once and share one progress bar. Whichever callback
        // returns first hides the bar, even if the other request is still running.
        dashboardViewModel.getBusinessTypes();
        dashboardViewModel.getAddList();
        dashboardBinding.imageView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getLifecycleActivity(), SearchActivity.class);
                getLifecycleActivity().startActivity(intent);
            }
        });
        dashboardBinding.editText3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the address, coordinates and name are requested; the result handler stores
                // and shows just the name.
                List<Place.Field> fields = Arrays.asList(Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.NAME);
                Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).build(getContext());
                // The picker's result arrives in onActivityResult under request code 100.
                startActivityForResult(intent, 100);
            }
        });

        dashboardBinding.imageView44.setOnClickListener(view ->
                Navigation.findNavController(dashboardBinding.imageView44).navigate(R.id.action_navigation_home_to_navigation_profile));

        // The greeting is set only when a non-empty name is stored; otherwise the layout's default
        // text stays.
        if (!PreferenceManager.getInstance(getLifecycleActivity()).getName().equalsIgnoreCase("")) {
            dashboardBinding.textView11.setText("Welcome " + PreferenceManager.getInstance(getLifecycleActivity()).getName());

        }
        return dashboardBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a location saved while the screen was away shows up on return.
        if (!PreferenceManager.getInstance(getLifecycleActivity()).getLoc().equalsIgnoreCase("")) {
            dashboardBinding.editText3.setText(PreferenceManager.getInstance(getLifecycleActivity()).getLoc());

        }
        boolean hasNewNotification = NotificationStatus.hasNewNotification();
        dashboardBinding.notificationDot.setVisibility(hasNewNotification ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                place.getLatLng();
                PreferenceManager.getInstance(getContext()).setLocation(place.getName());
                dashboardBinding.editText3.setText(place.getName());
            }
        } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
            Status status = Autocomplete.getStatusFromIntent(data);
            Log.d("status!!", String.valueOf(status.getStatusMessage()));
        } else if (requestCode == BARCODE_RESULT && data != null) {
            String url = data.getStringExtra("RETURN_BARCODE");
            if (url != null) {
                openUrlInBrowser(url);
            }
        }

    }

    /**
     * The intent is pinned to Chrome's package, so other browsers are never offered. Any scanned
     * string is parsed into a Uri and passed on unchecked.
     */
    private void openUrlInBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // Chrome is not available; the link is not opened
        }
    }

    /**
     * A wrapper over getActivity() that returns null while the fragment is detached.
     * DashboardViewModel calls it for every context it needs.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
