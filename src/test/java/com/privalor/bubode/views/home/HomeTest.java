/*
 * Runs the signed-in home shell under Robolectric against a backend reached over HTTP. The Places
 * shadow replaces Geocoder, so every lookup returns whatever addresses a test has put in FOUND.
 * logIn resets FOUND and preferences and grants permissions before a SignedIn user is made; home()
 * starts content providers, then builds HomeActivity either from the splash screen's consumer-card
 * intent or from a given link. The helpers read the fragment shown in the navigation host after
 * idling the main looper, lay out RecyclerViews so rows can be read, and play back screens started
 * for a result. The tests cover the shell, dashboard, search, offers, video and gallery tabs, link
 * routing and push-token handling.
 */
package com.privalor.bubode.views.home;

import static android.Manifest.permission.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.provider.FirebaseInitProvider;
import com.privalor.bubode.Backend;
import com.privalor.bubode.AppHost;
import com.privalor.bubode.R;
import com.privalor.bubode.SignedIn;
import com.privalor.bubode.api.ApiInterface;
import com.privalor.bubode.api.ApiService;
import com.privalor.bubode.databinding.FragmentDashboardBinding;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.models.BusinessSearchSuccessModel;
import com.privalor.bubode.models.SearchRequestModel;
import com.privalor.bubode.views.business.BusinessDetailActivity;
import com.privalor.bubode.views.business.BusinessListingActivity;
import com.privalor.bubode.views.home.business_gallery.BusinessGalleryFragment;
import com.privalor.bubode.views.home.ui.dashboard.DashboardFragment;
import com.privalor.bubode.views.home.ui.home.HomeFragment;
import com.privalor.bubode.views.home.ui.offers.OfferFragment;
import com.privalor.bubode.views.home.ui.profile.ProfileFragment;
import com.privalor.bubode.views.myAppointment.MyAppointmentActivity;
import com.privalor.bubode.views.search.SearchActivity;
import com.privalor.bubode.views.splash.SplashActivity;

import fibamlscan.library.PreviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.OkHttpClient;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;

/** A logged-in user from the splash screen's customer card into the home shell, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeTest.Places.class)
public class HomeTest {

    /** The device's geocoder: every lookup finds the places listed here. */
    @Implements(Geocoder.class)
    public static class Places {
        /**
         * Static and shared by every lookup. logIn clears it, and a test can replace entries
         * mid-run to change what later lookups return.
         */
        static final List<Address> FOUND = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            // Coordinates, name and max are all ignored, and each call returns a new list, so
            // callers cannot change FOUND through the result.
            return new ArrayList<>(FOUND);
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            return new ArrayList<>(FOUND);
        }
    }

    /**
     * Longitude is always 76.2. Tests tell places apart by locality and latitude, for example
     * Kochi at 9.93 and Thrissur at 10.5.
     */
    static Address place(String locality, double latitude) {
        Address a = new Address(Locale.getDefault());
        a.setLocality(locality);
        a.setLatitude(latitude);
        a.setLongitude(76.2);
        return a;
    }

    static ApiInterface api() {
        return ApiService.getClient().create(ApiInterface.class);
    }

    static PreferenceManager prefs() {
        return PreferenceManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /** A fresh user who allowed the app's permissions, stored as login stores it. */
    static SignedIn logIn() throws Exception {
        // Clearing FOUND and preferences first stops one test's places or stored token from
        // carrying into the next.
        Places.FOUND.clear();
        prefs().clear();
        // Permissions are granted before any activity starts, so the shell's permission checks
        // pass. The coarse-location test denies fine location afterwards to cover that case.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, POST_NOTIFICATIONS, READ_MEDIA_IMAGES,
                READ_MEDIA_VIDEO, READ_MEDIA_VISUAL_USER_SELECTED, WRITE_EXTERNAL_STORAGE, USE_EXACT_ALARM);
        return new SignedIn(RuntimeEnvironment.getApplication());
    }

    /** A device runs FirebaseInitProvider at process start; Robolectric creates it only when asked. */
    static ActivityController<HomeActivity> home(Intent link) {
        AppHost.startProviders();
        // Without a link, the intent comes from clicking the splash screen's consumer card, so
        // HomeActivity receives whatever that screen puts in it.
        if (link == null) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            splash.findViewById(R.id.consumer).performClick();
            link = shadowOf(splash).getNextStartedActivity();
        }
        // setup() takes the activity through create, start and resume. The controller is returned
        // so a test can pause and resume the same activity later.
        return Robolectric.buildActivity(HomeActivity.class, link).setup();
    }

    static HomeActivity startHome() {
        return home(null).get();
    }

    static HomeActivity open(String link) {
        return home(new Intent(Intent.ACTION_VIEW, Uri.parse(link))).get();
    }

    static Fragment shown(HomeActivity home) {
        // Idling the main looper first lets pending fragment transactions and navigation finish.
        // The navigation host's primary navigation fragment is the fragment of the current tab.
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static Fragment tab(HomeActivity home, int id) {
        // Clicks a bottom-navigation item or other view by id and returns whatever fragment the
        // host shows afterwards.
        home.findViewById(id).performClick();
        return shown(home);
    }

    static View row(RecyclerView list, int position) {
        // The height is at most 20000, which is enough for every row of these short lists to be
        // bound. Otherwise findViewHolderForAdapterPosition would return null for an unbound
        // position and this line would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    static int count(RecyclerView list) {
        // Returning -1 when no adapter is set yet means a wait such as count(list) == 4 cannot
        // pass before the list has any data.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Consumes the next started intent, asserts that it targets the given screen, and returns it
     * for checks on its extras.
     */
    static Intent next(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Runs a stand-in screen the dashboard started for a result, types into it, and hands its result back. */
    static void answer(HomeActivity home, Class<? extends Activity> type, Intent request, String typed) {
        // The result screen is built from the request intent itself. When typed is given, the
        // first child of its content root is taken as a form whose child 0 is the EditText and
        // child 1 the submit view.
        Activity screen = Robolectric.buildActivity(type, request).setup().get();
        if (typed != null) {
            ViewGroup form = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            ((EditText) form.getChildAt(0)).setText(typed);
            form.getChildAt(1).performClick();
        }
        Backend.await(screen::isFinishing);
        // The finished screen's result code and data are delivered with the original request
        // intent, so home receives them under the request code it started that screen with.
        shadowOf(home).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    static BusinessSearchSuccessModel.Data firstOnServer() throws Exception {
        // An empty search text asks for every business. The first result is read fresh on each
        // call, so follow state is checked on the server rather than on screen.
        SearchRequestModel request = new SearchRequestModel();
        request.setSearchParams(new SearchRequestModel.SearchParams());
        request.getSearchParams().setSearchText("");
        return api().doSearch(prefs().getAccessToken(), request).execute().body().getData().get(0);
    }

    static RecyclerView gallery(HomeActivity home) {
        RecyclerView list = tab(home, R.id.business_gallery).getView().findViewById(R.id.rvBusinessGallery);
        // Waits until the gallery tab's list holds four items; the gallery tests depend on that
        // count.
        Backend.await(() -> count(list) == 4);
        return list;
    }

    static int videoRow(RecyclerView list) {
        // Returns the first adapter position whose view type is 1, which the tests use as the
        // video post.
        int i = 0;
        while (list.getAdapter().getItemViewType(i) != 1) i++;
        return i;
    }

    @Test
    public void shellLoadsUserCountsNewNotificationsRecordsFirstLocalityAndSwitchesTabs() throws Exception {
        SignedIn user = logIn();
        String phone = user.phone;
        Places.FOUND.add(place("Kochi", 9.93));
        // The stored count is seeded with 5 so the wait below can prove that loading the shell
        // resets it to 0. The wait's default of 5 keeps a missing key from passing the check.
        RuntimeEnvironment.getApplication().getSharedPreferences("NotificationPrefs", 0).edit().putInt("notificationSize", 5).commit();
        ActivityController<HomeActivity> controller = home(null);
        HomeActivity home = controller.get();
        // The OkHttp client is read from a static field so the wait can also require that no calls
        // are in flight. That makes the following no-toast assertion meaningful.
        OkHttpClient http = ReflectionHelpers.getStaticField(ApiService.class, "okHttpClient");
        Backend.await(() -> http.dispatcher().runningCallsCount() == 0 && prefs().getPhoneNumber().equals(phone)
                && home.getSharedPreferences("NotificationPrefs", 0).getInt("notificationSize", 5) == 0);
        assertNull(ShadowToast.getLatestToast());
        assertEquals("Kochi", prefs().getUserlocation());
        // A booking makes the server post a notification to the user.
        user.book(86400, 1);
        // Pausing and resuming reruns the notification check. With the stored count at 0 and one
        // notification now on the server, the toast reports 1 new.
        controller.pause().resume();
        Backend.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("You have 1 new notification(s)", ShadowToast.getTextOfLatestToast());
        tab(home, R.id.navigation_offers);
        // The dot is checked on the dashboard reached by leaving it for the offers tab and coming
        // back.
        assertEquals(View.VISIBLE, ((DashboardFragment) tab(home, R.id.navigation_home)).dashboardBinding.notificationDot.getVisibility());

        // Two GPS fixes are sent: the first resolves to Kochi, then FOUND is switched to Thrissur
        // before the second. Location and latitude must still be Kochi and 9.93, so only the first
        // locality found is recorded.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        shadowOf(home.getSystemService(LocationManager.class)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        Places.FOUND.set(0, place("Thrissur", 10.5));
        shadowOf(home.getSystemService(LocationManager.class)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Kochi", prefs().getLocation());
        assertEquals(9.93, prefs().getLatitude(), 0.001);

        // Each bottom-navigation id shows its own fragment type, with navigation_bag mapped to
        // HomeFragment. The last switch returns to the dashboard.
        assertTrue(tab(home, R.id.navigation_offers) instanceof OfferFragment);
        assertTrue(tab(home, R.id.navigation_bag) instanceof HomeFragment);
        assertTrue(tab(home, R.id.business_gallery) instanceof BusinessGalleryFragment);
        assertTrue(tab(home, R.id.navigation_profile) instanceof ProfileFragment);
        assertTrue(tab(home, R.id.navigation_home) instanceof DashboardFragment);
    }

    @Test
    public void dashboardGreetsListsTypesAndAdsPicksPlaceScansAndLinks() throws Exception {
        logIn();
        HomeActivity home = startHome();
        FragmentDashboardBinding dash = ((DashboardFragment) shown(home)).dashboardBinding;
        assertEquals("Welcome Asha", dash.textView11.getText().toString());
        // Waits for two business types in the grid and for the ad pager's adapter. The pager must
        // then show two indicator dots.
        Backend.await(() -> count(dash.recyclerView) == 2 && dash.viewpager.getAdapter() != null);
        assertEquals(2, dash.viewpager.getIndicatorCount());
        // The first grid entry passes business type id 1 and the label Salon to the listing
        // screen.
        row(dash.recyclerView, 0).performClick();
        Intent listing = next(home, BusinessListingActivity.class);
        assertEquals(1, listing.getIntExtra("businessTypeId", 0));
        assertEquals("Salon", listing.getStringExtra("cate"));

        // Both the picked place and the geocoder's answer are Palakkad. The field must show it on
        // this dashboard and on a newly started HomeActivity, so the choice survives beyond this
        // screen.
        Places.FOUND.add(place("Palakkad", 10.77));
        dash.editText3.performClick();
        answer(home, AutocompleteActivity.class, shadowOf(home).getNextStartedActivityForResult().intent, "Palakkad");
        assertEquals("Palakkad", dash.editText3.getText().toString());
        assertEquals("Palakkad", ((DashboardFragment) shown(startHome())).dashboardBinding.editText3.getText().toString());

        dash.qrCodeBtn.performClick();
        String url = "https://qr.example/admin/download-qr/BU00001";
        // The RETURN_BARCODE extra is added to the request before answer builds PreviewActivity
        // from it, so the screen finishes with that URL without any typing. The dashboard then
        // opens the URL in a view intent aimed at a fixed browser package.
        answer(home, PreviewActivity.class, shadowOf(home).getNextStartedActivityForResult().intent.putExtra(PreviewActivity.RETURN_BARCODE, url), null);
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(url, browser.getDataString());
        assertEquals("com.android.chrome", browser.getPackage());

        // The remaining shortcuts open appointments and search. The profile icon switches tab
        // inside the shell instead of starting an activity.
        dash.textView12.performClick();
        next(home, MyAppointmentActivity.class);
        dash.imageView8.performClick();
        next(home, SearchActivity.class);
        dash.imageView44.performClick();
        assertTrue(shown(home) instanceof ProfileFragment);
    }

    @Test
    public void searchNarrowsAndOffersTabFollowsUnfollowsAndOpensBusiness() throws Exception {
        logIn();
        HomeActivity home = startHome();
        ((DashboardFragment) shown(home)).dashboardBinding.imageView8.performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next(home, SearchActivity.class)).setup().get();
        RecyclerView found = search.findViewById(R.id.contentList);
        View none = search.findViewById(R.id.tv_no_data);
        EditText box = search.findViewById(R.id.et_search);
        // The results narrow as the text changes: "dental" leaves one match, "zzz" leaves none and
        // shows the empty view, and empty text brings back all four.
        box.setText("dental");
        Backend.await(() -> count(found) == 1);
        assertEquals("Smile Dental Care", text(found, 0, R.id.tv_profile_name));
        box.setText("zzz");
        Backend.await(() -> none.getVisibility() == View.VISIBLE && found.getVisibility() == View.GONE);
        box.setText("");
        Backend.await(() -> count(found) == 4 && found.getVisibility() == View.VISIBLE && none.getVisibility() == View.GONE);

        RecyclerView list = ((OfferFragment) tab(home, R.id.navigation_offers)).recyclerView_appointment;
        Backend.await(() -> count(list) == 4);
        int followers = Integer.parseInt(text(list, 0, R.id.tv_follow_count));
        // Two rounds, follow then unfollow. The adapter is replaced after each click, so a new
        // adapter instance marks the reload. With a starting count of 12, the rows read Following
        // with 13 and then Follow with 12, and the server must agree each time.
        for (String label : new String[]{"Following", "Follow"}) {
            RecyclerView.Adapter<?> old = list.getAdapter();
            row(list, 0).findViewById(R.id.btnFollow).performClick();
            Backend.await(() -> list.getAdapter() != old);
            String now = String.valueOf(label.equals("Follow") ? followers : followers + 1);
            assertEquals(label, text(list, 0, R.id.follow_btn));
            assertEquals(now, text(list, 0, R.id.tv_follow_count));
            assertEquals(label.equals("Following"), firstOnServer().getFollowed());
            assertEquals(now, firstOnServer().getFollowCount());
        }
        // Opening the first card passes the business parcel and its type id, both 1.
        row(list, 0).findViewById(R.id.cardView).performClick();
        Intent detail = next(home, BusinessDetailActivity.class);
        assertEquals(1, ((BusinessSearchSuccessModel.Data) detail.getParcelableExtra("business")).getId());
        assertEquals(1, detail.getIntExtra("businessTypeId", 0));
    }

    @Test
    public void videoTabHandsEachAdItsStreamWithTheToken() throws Exception {
        logIn();
        RecyclerView list = tab(startHome(), R.id.navigation_bag).getView().findViewById(R.id.rvHome);
        Backend.await(() -> count(list) == 1);
        View video = row(list, 0).findViewById(R.id.videoView);
        // VideoView keeps its URI and headers in the mUri and mHeaders fields, read here by
        // reflection. The ad is streamed from the API origin by ad id, with the access token as
        // the Authorization header.
        assertEquals(Uri.parse(ApiService.origin() + "admin/api/auth/user/ad/3"), ReflectionHelpers.getField(video, "mUri"));
        assertEquals(prefs().getAccessToken(), ((Map<?, ?>) ReflectionHelpers.getField(video, "mHeaders")).get("Authorization"));
    }

    @Test
    public void galleryTabKeepsLikesStreamsVideoAndOpensBusiness() throws Exception {
        logIn();
        HomeActivity home = startHome();
        RecyclerView list = gallery(home);
        // before is the shown like count and liked is one more, for example 7 and 8. Once the like
        // shows, a fresh home's gallery must have the filled heart and the raised count, proving
        // the like was stored on the server. Clicking again brings the count back to before.
        String before = text(list, 0, R.id.tv_like_count), liked = String.valueOf(Integer.parseInt(before) + 1);
        row(list, 0).findViewById(R.id.layoutLike).performClick();
        Backend.await(() -> text(list, 0, R.id.tv_like_count).equals(liked));
        RecyclerView reloaded = gallery(startHome());
        ImageView heart = row(reloaded, 0).findViewById(R.id.ivLike);
        assertEquals(R.drawable.ic_like_filled, shadowOf(heart.getDrawable()).getCreatedFromResId());
        assertEquals(liked, text(reloaded, 0, R.id.tv_like_count));
        row(reloaded, 0).findViewById(R.id.layoutLike).performClick();
        Backend.await(() -> text(reloaded, 0, R.id.tv_like_count).equals(before));

        // The video post's player points at the post's content path under the API origin. Clicking
        // its title opens the detail screen for business 4.
        View video = row(list, videoRow(list));
        assertEquals(Uri.parse(ApiService.origin() + "admin/auth/business/promotion/content/post-3.mp4"),
                ReflectionHelpers.getField(video.findViewById(R.id.videoView), "mUri"));
        video.findViewById(R.id.tvTitle).performClick();
        assertEquals(4, next(home, BusinessDetailActivity.class).getIntExtra("business_id", 0));

        // With a token the server rejects, the progress bar hides and the list has zero items. The
        // count is 0 rather than -1, so an adapter is still set when loading fails.
        prefs().setAccessToken("expired");
        View refused = tab(startHome(), R.id.business_gallery).getView();
        Backend.await(() -> refused.findViewById(R.id.progressBar12).getVisibility() == View.GONE);
        assertEquals(0, count(refused.findViewById(R.id.rvBusinessGallery)));
    }

    @Test
    public void approximateLocationAloneRecordsTheLocality() throws Exception {
        logIn();
        // Fine location is denied and coarse granted before home starts. A network-provider fix
        // must still record the geocoded locality.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(ACCESS_FINE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_COARSE_LOCATION);
        Places.FOUND.add(place("Kochi", 9.93));
        HomeActivity home = startHome();
        shadowOf(home.getSystemService(LocationManager.class)).simulateLocation(new Location(LocationManager.NETWORK_PROVIDER));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Kochi", prefs().getLocation());
    }

    @Test
    public void sharedPostLinkOpensTheGalleryTab() throws Exception {
        logIn();
        HomeActivity home = startHome();
        RecyclerView list = gallery(home);
        row(list, videoRow(list)).findViewById(R.id.ivShare).performClick();
        Backend.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        // The share action starts a chooser whose EXTRA_INTENT is the share intent. Its text is a
        // link whose link parameter holds the post URL carrying post_id 3.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri post = Uri.parse(Uri.parse(share.getStringExtra(Intent.EXTRA_TEXT)).getQueryParameter("link"));
        assertEquals("3", post.getQueryParameter("post_id"));

        Intent view = new Intent(Intent.ACTION_VIEW, post).addCategory(Intent.CATEGORY_BROWSABLE);
        // A browsable view intent for that post URL must resolve to HomeActivity, and opening it
        // must land on the gallery tab with its bottom-navigation item selected.
        assertEquals(HomeActivity.class.getName(), home.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        HomeActivity opened = home(view).get();
        assertTrue(shown(opened) instanceof BusinessGalleryFragment);
        assertEquals(R.id.business_gallery, ((BottomNavigationView) opened.findViewById(R.id.nav_view)).getSelectedItemId());
    }

    @Test
    public void linksRouteByBusinessIdFirstThenPostIdThenHostAndDynamicLinks() throws Exception {
        logIn();
        // With both ids present, business_id wins: the detail screen is started for a result with
        // request code 888 and the dashboard stays shown. post_id=0 starts nothing, while a short
        // link on the dynamic-link host opens the gallery.
        HomeActivity both = open("https://bubode.com/x?business_id=2&post_id=3");
        ShadowActivity.IntentForResult detail = shadowOf(both).getNextStartedActivityForResult();
        assertEquals(BusinessDetailActivity.class.getName(), detail.intent.getComponent().getClassName());
        assertEquals(2, detail.intent.getIntExtra("business_id", 0));
        assertEquals(888, detail.requestCode);
        assertTrue(shown(both) instanceof DashboardFragment);
        HomeActivity zero = open("https://bubode.com/x?post_id=0");
        assertNull(shadowOf(zero).getNextStartedActivityForResult());
        assertTrue(shown(zero) instanceof DashboardFragment);
        assertTrue(shown(open("https://bubodeapp.page.link/7")) instanceof BusinessGalleryFragment);

        Intent dynamic = new Intent(Intent.ACTION_VIEW);
        // The link data is written into the intent extra that Firebase Dynamic Links reads. The
        // gallery is awaited because the link is resolved asynchronously.
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(null, "https://bubodeapp.page.link/post/3", 0, 0, null, null),
                dynamic, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        HomeActivity fromDynamic = home(dynamic).get();
        Backend.await(() -> shown(fromDynamic) instanceof BusinessGalleryFragment);
    }

    @Test
    public void tokenFailureIsSkippedAndAnAcceptedTokenIsStored() throws Exception {
        logIn();
        HomeActivity home = startHome();
        // In this environment the FCM token task completes without success, and nothing is stored,
        // so push stays empty. Sending a token through setPusToken must end with Success stored
        // once the server accepts it.
        Task<String> fcm = FirebaseMessaging.getInstance().getToken();
        Backend.await(fcm::isComplete);
        assertFalse(fcm.isSuccessful());
        assertEquals("", prefs().getPush());
        HomeViewModel vm = new ViewModelProvider(home).get(HomeViewModel.class);
        vm.setPusToken("fcm-1");
        Backend.await(() -> prefs().getPush().equals("Success"));
    }

    @Test
    public void dashboardGridKeepsOnlyTimeOnlyTypesWhenShownAgain() throws Exception {
        logIn();
        HomeActivity home = startHome();
        DashboardFragment dash = (DashboardFragment) shown(home);
        Backend.await(() -> count(dash.dashboardBinding.recyclerView) == 2);
        // Going to the profile tab and pressing back returns the same fragment instance. On that
        // second showing, the grid must still hold two types, with Clinic second.
        dash.dashboardBinding.imageView44.performClick();
        shown(home);
        home.onBackPressed();
        assertEquals(dash, shown(home));
        Backend.await(() -> count(dash.dashboardBinding.recyclerView) == 2);
        assertEquals("Clinic", text(dash.dashboardBinding.recyclerView, 1, R.id.tv_name));
    }
}
