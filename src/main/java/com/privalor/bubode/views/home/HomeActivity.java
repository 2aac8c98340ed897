/*
 * Hosts the main bottom-navigation screen, and from onCreate starts its side tasks: loading user
 * details through HomeViewModel, requesting runtime permissions, routing incoming deep links and
 * dynamic links to the business detail screen or the gallery destination, fetching notifications
 * and starting location updates. fetchNotifications runs in onCreate and again on each onResume,
 * and compares the current user's notification count with the count stored in the
 * NotificationPrefs preferences to set NotificationStatus. The FCM token goes to the view model
 * only while the stored push value is empty. gettingPermission is called again from
 * onRequestPermissionsResult, and each location fix is reverse-geocoded, with the first resolved
 * locality kept in PreferenceManager.
 */
package com.privalor.bubode.views.home;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.privalor.bubode.R;
import com.privalor.bubode.api.ApiInterface;
import com.privalor.bubode.api.ApiService;
import com.privalor.bubode.helper.IOnBackPressed;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.views.business.BusinessDetailActivity;
import com.privalor.bubode.views.home.business_gallery.BusinessGalleryFragment;
import com.privalor.bubode.views.myAppointment.Notification;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@AndroidEntryPoint
public class HomeActivity extends Hilt_HomeActivity implements LocationListener {
    public ConstraintLayout container;
    private MediaPlayer mediaPlayer;
    private HomeViewModel homeViewModel;
    private LocationManager locationManager;
    /**
     * Holds only the current user's notifications from the last parsed response. It stays null
     * until a response has been parsed, which onResume checks.
     */
    private ArrayList<Object> notifications;
    /**
     * Opened in onCreate before the first fetchNotifications call; its notificationSize key keeps
     * the count from the previous parsed fetch.
     */
    private SharedPreferences sharedPreferences;
    private int NOTIFICATION_ID = 123;
    private static final int REQUEST_CODE_SCHEDULE_EXACT_ALARM_PERMISSION = 603;

    private static final int CAMERA_PERMISSION_REQUEST_CODE = 101;

    /**
     * Request code of the combined request in permission(); onRequestPermissionsResult tells it
     * apart from 603 and from the location request code 100.
     */
    private static final int PERMISSION_ALL = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusBarColour(this, ContextCompat.getColor(this, R.color.offwhite));
        setContentView(R.layout.activity_home);
         container = findViewById(R.id.container);
        // The light-status-bar flag draws dark status bar icons, so they stay visible on the
        // off-white colour set above.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The activity is handed to the view model as context before the first call that uses it,
        // getUserDetails with the stored access token.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        homeViewModel.setContext(this);
        homeViewModel.getUserDetails(PreferenceManager.getInstance(this).getAccessToken());
        // The boolean result is not read here; the grant outcome arrives later in
        // onRequestPermissionsResult under PERMISSION_ALL.
        permission();

        // Plain URIs are routed in this order: business_id query parameter, then post_id, then the
        // dynamic-link host with the last path segment. For example, a link with business_id=42
        // opens BusinessDetailActivity with the int extra 42.
        Uri deepLinkUri = getIntent().getData();
        if (deepLinkUri != null) {
            // Check if the URL contains the "business_id" parameter
            String businessIdParam = deepLinkUri.getQueryParameter("business_id");
            if (businessIdParam != null) {
                // 0 means missing or unparsable, so business_id=abc logs an error and opens
                // nothing, and business_id=0 is skipped the same way.
                int businessId = 0;
                try {
                    businessId = Integer.parseInt(businessIdParam);
                } catch (NumberFormatException e) {
                    Log.e("DeepLink", "Invalid business_id format");
                }

                // Handle the business_id value here
                if(businessId!=0){
                    Intent intent = new Intent(this, BusinessDetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("business_id", businessId);
                    Log.d("BusinessID",String.valueOf(businessId));
                    startActivityForResult(intent, 888);
                }

            }else {
                String postIdParam = deepLinkUri.getQueryParameter("post_id");
                if (postIdParam != null) {
                    int postId = 0;
                    try {
                        postId = Integer.parseInt(postIdParam);
                    } catch (NumberFormatException e) {
                        Log.e("DeepLink", "Invalid post_id format");
                    }

                    // Handle the post_id value here
                    if (postId != 0) {
                        // Only this intent's extras are used: they become the argument bundle of
                        // the business_gallery destination, so the gallery gets post_id as an int.
                        Intent intentp = new Intent(this, BusinessGalleryFragment.class);
                        intentp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intentp.putExtra("post_id", postId);
                        Log.d("PostID", String.valueOf(postId));
                        Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.business_gallery, intentp.getExtras());
                    }
                }

                else {
                    // Handle the host when post_id is not present
                    if (deepLinkUri.getHost() != null && deepLinkUri.getHost().equals("bubodeapp.page.link")) {
                        // Unlike the branch above, post_id here is the last path segment as a
                        // String, so the gallery can receive either type under the same key.
                        Intent intent = new Intent(this, BusinessGalleryFragment.class);
                        intent.putExtra("post_id", deepLinkUri.getLastPathSegment());
                        Log.d("Post_ID", "Navigating to post: " + deepLinkUri.getLastPathSegment());
                        Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.business_gallery, intent.getExtras());
                    }
                }

            }
        }
        // Resolves the same launch intent through Firebase Dynamic Links. Its listeners are
        // registered with this activity, so they run later on the main thread and are dropped when
        // the activity stops.
        checkDynamicLink();
        // Must be assigned before fetchNotifications, whose response callback reads and writes the
        // notificationSize key.
        sharedPreferences = getSharedPreferences("NotificationPrefs", MODE_PRIVATE);
        fetchNotifications();

        BottomNavigationView navView = findViewById(R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_profile, R.id.navigation_home, R.id.navigation_offers, R.id.navigation_bag, R.id.business_gallery)
                .build();

        // NavigationUI ties the bottom menu to the nav host, so selecting an item navigates to the
        // destination with the same ID.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        NavigationUI.setupWithNavController(navView, navController);
        // A null tint list shows the menu icons in their own drawable colours instead of the
        // default selected and unselected tint.
        navView.setItemIconTintList(null);


         // Runtime notification permission exists only from Android 13, so on older versions this
         // request is skipped.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
             if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                 // Permission is not granted
                 ActivityCompat.requestPermissions(this,
                         new String[]{Manifest.permission.POST_NOTIFICATIONS},
                         107);
             }
         }

         // The token reaches setPusToken only while the stored push value is empty; onResume
         // repeats the same check, so a token is still sent on a later resume if that value stays
         // empty.
         FirebaseMessaging.getInstance()
                 .getToken()
                 .addOnCompleteListener(new OnCompleteListener<String>() {
                     @Override
                     public void onComplete(@NonNull Task<String> task) {
                         if (!task.isSuccessful()) {
                             Log.w("TAG", "Fetching FCM registration token failed", task.getException());
                             return;
                         }
                         // Get new FCM registration token
                         String token = task.getResult();


                         if (PreferenceManager.getInstance(HomeActivity.this).getPush().equals("")) {
                             homeViewModel.setPusToken(token);
                         }
                     }
                 });

         // Must be set before gettingPermission, which registers this activity on it as the
         // LocationListener.
         locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
         gettingPermission();
    }

    /**
     * Asks for SCHEDULE_EXACT_ALARM under code 603; onRequestPermissionsResult only logs the
     * outcome for that code.
     */
    private void scheduleAlarmPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.SCHEDULE_EXACT_ALARM) != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.SCHEDULE_EXACT_ALARM},
                    REQUEST_CODE_SCHEDULE_EXACT_ALARM_PERMISSION);
        }
    }


    private void checkDynamicLink() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // A null PendingDynamicLinkData means the intent carried no dynamic link,
                        // so deepLink stays null and nothing is routed.
                        Uri deepLink = null;
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                        }
                        if (deepLink != null) {
                            String postId = deepLink.getLastPathSegment();
                            Log.d("DeepLink", "Received link: " + deepLink.toString());


                            // parseInt(null) throws NumberFormatException, so a link on this host
                            // without business_id is caught, logged, and leaves businessId at 0.
                            if (deepLink.getHost() != null && deepLink.getHost().equals("bubode.com")) {
                                int businessId = 0;
                                try {
                                    businessId = Integer.parseInt(deepLink.getQueryParameter("business_id"));
                                } catch (NumberFormatException e) {
                                    Log.e("DeepLink", "Invalid business_id format");
                                }

                                // Handle the business_id value here
                                if (businessId != 0) {
                                    Intent intent = new Intent(HomeActivity.this, BusinessDetailActivity.class);
                                    intent.putExtra("business_id", businessId);
                                    Log.d("business_id", String.valueOf(businessId));
                                    startActivity(intent);
                                }
                            } else if (deepLink.getHost() != null && deepLink.getHost().equals("bubodeapp.page.link")) {
                                Intent intent = new Intent(HomeActivity.this, BusinessGalleryFragment.class);
                                intent.putExtra("post_id", postId);
                                Log.d("Post_ID", "Navigating to post: " + postId);
                                Navigation.findNavController(HomeActivity.this, R.id.nav_host_fragment).navigate(R.id.business_gallery, intent.getExtras());

                             }
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // A failed lookup is only logged; the screen stays on its current
                        // destination.
                        Log.e("DeepLink", "Failed to retrieve dynamic link", e);
                    }
                });
    }

    /**
     * Only logs the launch intent's data URI, or which of the intent and URI is absent; it routes
     * nothing.
     */
    private void deeplink() {
        Intent intent = getIntent();
        if (intent != null) {
            Uri deepLinkUri = intent.getData();
            if (deepLinkUri != null) {
                String uriString = deepLinkUri.toString();
                Log.d("DeepLinkURI", "URI: " + uriString);
            } else {
                Log.d("DeepLinkURI", "No URI found in the intent data");
            }
        } else {
            Log.d("DeepLinkURI", "No intent found");
        }

    }

    /**
     * The app's package name selects this app's page in the system notification settings.
     */
    private void openNotificationSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        startActivity(intent);
    }

    private void createNotificationChannel(String channelId, String channelName) {
        // Notification channels exist only from API 26, so on older versions this does nothing.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Keeps the notifications whose userId matches the stored user id and compares their count
     * with the saved one. For example, saved 3 and now 5 shows a toast for 2 new items and sets
     * the flag to true, while now 3 or 2 sets it to false. After each parsed response the current
     * count is saved for the next comparison.
     */
    private void fetchNotifications() {
        if (Utils.isNetworkAvailable(this)) {
            // A new Retrofit service is created on every call, each time with the stored access
            // token.
            ApiInterface apiInterface = ApiService.getClient1(this).create(ApiInterface.class);

// Get the access token
            String accessToken = PreferenceManager.getInstance(this).getAccessToken();
            Call<ResponseBody> call1 = apiInterface.getNotifications(accessToken);

// Enqueue the call and handle the response
            call1.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call1, Response<ResponseBody> response) {
                    Gson gson = new Gson();
                    try {
                        // Error responses carry no body
                        if (response.body() == null) {
                            return;
                        }
                        String jsonResponse = response.body().string();
                        // The body must be a top-level JSON array; any other shape makes
                        // getAsJsonArray throw IllegalStateException rather than IOException.
                        JsonArray jsonArray = JsonParser.parseString(jsonResponse).getAsJsonArray();
                        // A new list replaces the old one, so notifications reflects only this
                        // response.
                        notifications = new ArrayList<>();
                        for (JsonElement jsonElement : jsonArray) {
                            Notification notification = gson.fromJson(jsonElement, Notification.class);
                            int userId = PreferenceManager.getInstance(HomeActivity.this).getUserId();
                            if (userId == notification.getUserId()) {
                                notifications.add(notification);
                            }
                        }

                        // Compare with the last stored size and show a toast for new ones
                        int oldSize = sharedPreferences.getInt("notificationSize", 0);
                        int currentSize = notifications.size();
                        Log.e("OldNotifSize", String.valueOf(oldSize));
                        Log.e("NewNotifSize", String.valueOf(currentSize));
                        // Only counts are compared: if one notification is removed and another
                        // added, the count is unchanged and no new item is reported.
                        if (currentSize > oldSize) {
                            int newNotifications = currentSize - oldSize;
                            // Handle new notifications here
                            Log.i("NewNotifications", "You have " + newNotifications + " new notification(s).");

                            Toast.makeText(HomeActivity.this, "You have " + newNotifications + " new notification(s)", Toast.LENGTH_SHORT).show();
                            NotificationStatus.setHasNewNotification(true);


                        } else {
                            // No new notifications
                            Log.i("NewNotifications", "No new notifications.");
                            NotificationStatus.setHasNewNotification(false);
                        }

                        // Update SharedPreferences with current notification size
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt("notificationSize", notifications.size());
                        Log.e("notificationSize", String.valueOf(notifications.size()));
                        editor.apply();

                    } catch (IOException e) {
                        Log.e("NotificationResponse", "Error parsing JSON response: " + e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call1, Throwable t) {
                }
            });

        } else {
            // Offline, nothing is fetched and the saved count stays unchanged.
            Toast.makeText(this, R.string.please_check_internet, Toast.LENGTH_SHORT).show();
        }
    }




    /*
     * method to  check permission
     * */
    public boolean permission() {
        // Returns true only when every permission in the version-specific list is already granted.
        // Otherwise it requests just the missing ones under PERMISSION_ALL and returns false.
        // Android 13 and above checks seven permissions (media, notification, storage, fine
        // location and exact alarm); older versions check storage read and camera.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ArrayList<String> permissionsList = new ArrayList<>();
            String[] permission = {Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                    Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.USE_EXACT_ALARM
            };
            for (String perm : permission) {
                if (ContextCompat.checkSelfPermission(getApplicationContext(), perm)
                        != PackageManager.PERMISSION_GRANTED) {
                    permissionsList.add(perm);
                }
            }

            if (!permissionsList.isEmpty()) {
                // Only the missing permissions are asked for, so the dialog does not repeat grants
                // the user has already made.
                String[] perm = permissionsList.toArray(new String[permissionsList.size()]);
                requestPermissions(perm, PERMISSION_ALL);
                return false;
            }
        } else {
            ArrayList<String> permissionsList = new ArrayList<>();
            String[] permission = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
            };
            for (String perm : permission) {
                if (ContextCompat.checkSelfPermission(getApplicationContext(), perm)
                        != PackageManager.PERMISSION_GRANTED) {
                    permissionsList.add(perm);
                }
            }

            if (!permissionsList.isEmpty()) {
                String[] perm = permissionsList.toArray(new String[permissionsList.size()]);
                requestPermissions(perm, PERMISSION_ALL);
                return false;
            }
        }

        return true;
    }

    // Handle the results of the permission request
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 603 only logs the result. PERMISSION_ALL walks the answers without acting on them
        // and then retries location. Code 100 retries location only if at least one of fine or
        // coarse was granted.
        if (requestCode == REQUEST_CODE_SCHEDULE_EXACT_ALARM_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("HomeActivity", "Permission allowed for SCHEDULE_EXACT_ALARM");
            } else {
                Log.e("HomeActivity", "Permission denied for SCHEDULE_EXACT_ALARM");
            }
        } else if (requestCode == PERMISSION_ALL) {
            // Handle the result for the combined permission request
            for (int i = 0; i < permissions.length; i++) {
                // permissions and grantResults are parallel arrays, so index i pairs each name
                // with its result.
                String permission = permissions[i];
                int grantResult = grantResults[i];

                if (permission.equals(Manifest.permission.READ_MEDIA_VIDEO)) {
                } else if (permission.equals(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)) {
                } else if (permission.equals(Manifest.permission.POST_NOTIFICATIONS)) {
                } else if (permission.equals(Manifest.permission.READ_MEDIA_IMAGES)) {
                } else if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                } else if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                } else if (permission.equals(Manifest.permission.USE_EXACT_ALARM)) {
                }
            }
            // A location request made while this one was pending is cancelled, so it is made again here.
            gettingPermission();
        } else if (requestCode == 100) {
            // One granted entry is enough: gettingPermission then picks GPS or network by what was
            // granted, and a full denial does not trigger another request.
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    gettingPermission();
                    break;
                }
            }
        }
    }

    private void gettingPermission() {
        // A request is made only when both are missing, so coarse location alone is enough to
        // start updates.
        if(ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] {android.Manifest.permission.ACCESS_FINE_LOCATION,android.Manifest.permission.ACCESS_COARSE_LOCATION},100);
        }
        else {
            try {
                // 0 ms and 0 m deliver every fix. With only coarse granted, the network provider
                // is used, since the GPS provider needs fine location.
                locationManager.requestLocationUpdates(ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER,0L,0f,this);
            } catch (SecurityException e) {
                // If permission is revoked between the check and the call, the exception is
                // printed and no updates are registered.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // locationManager is null if onCreate never reached its assignment; removing updates stops
        // the manager from calling this destroyed activity.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The fragment found at nav_host_fragment gets the first chance. If it implements
        // IOnBackPressed and returns true, the press is consumed; otherwise default back handling
        // runs.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

        if (fragment instanceof IOnBackPressed) {
            if (((IOnBackPressed) fragment).onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }


    @Override
    protected void onResume() {
        // Repeats the onCreate token check, so the token is sent on any resume while the stored
        // push value is still empty.
        super.onResume();
        FirebaseMessaging.getInstance()
                .getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w("TAG", "Fetching FCM registration token failed", task.getException());
                            return;
                        }
                        // Get new FCM registration token
                        String token = task.getResult();

                        if (PreferenceManager.getInstance(HomeActivity.this).getPush().equals("")) {
                            homeViewModel.setPusToken(token);
                        }
                    }
                });
        // notifications is null until a fetch response has been parsed; this branch only logs.
        if (notifications != null) {
            // Retrieve the shared preferences and the last known notification size
            int lastNotificationSize = sharedPreferences.getInt("notificationSize", 0);
            Log.e("notificationSizes", String.valueOf(notifications.size()));
        } else {
            Log.e("HomeActivity", "Notifications list is null in onResume method");
        }
        // Each resume fetches again, so returning to this screen refreshes the new-notification
        // flag and the saved count.
        fetchNotifications();



    }

    @Override
    public void onLocationChanged(@NonNull Location location) {

        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        try {
            Geocoder geo = new Geocoder(getApplicationContext(), Locale.getDefault());
            // At most one address is requested. Any exception from the lookup is swallowed, so a
            // failed lookup just skips this fix.
            List<Address> addresses = geo.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (!addresses.isEmpty()) {
                // Locality and coordinates are stored only while the saved location is empty, so
                // the first resolved fix wins. The stored coordinates come from the geocoded
                // address, not from the raw fix.
                if(PreferenceManager.getInstance(this).getLocation().equalsIgnoreCase("")){
                    PreferenceManager.getInstance(this).setLocation(addresses.get(0).getLocality());
                    PreferenceManager.getInstance(this).setLongitude(addresses.get(0).getLongitude());
                    PreferenceManager.getInstance(this).setLatitude(addresses.get(0).getLatitude());
                }

                Log.d("name!!",addresses.get(0).getFeatureName()+"/n, "+addresses.get(0).getLocality()+"/n, "+addresses.get(0).getAdminArea()+"/n, "+addresses.get(0).getCountryName());
            }
        }catch (Exception e){
        }
    }
}
