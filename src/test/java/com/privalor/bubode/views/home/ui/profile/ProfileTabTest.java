/*
 * Exercises the profile tab of a signed-up user against a running backend. Each test signs a new
 * user up through the API, opens Home the way the splash screen does, and checks the views against
 * what the API reports. profileTab and vehicles poll with Backend.await until views filled by
 * network results have content, so the assertions run only after loading. The helpers are static
 * so VehicleSheetTest can reuse them. details and the vehicle calls read the token and user id
 * from PreferenceManager, so logIn must run before them and before profileTab.
 */
package com.privalor.bubode.views.home.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privalor.bubode.Backend;
import com.privalor.bubode.AppHost;
import com.privalor.bubode.R;
import com.privalor.bubode.SignedIn;
import com.privalor.bubode.api.ApiInterface;
import com.privalor.bubode.api.ApiService;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.models.UserDetailSuccessModel;
import com.privalor.bubode.views.home.HomeActivity;
import com.privalor.bubode.views.profileedit.ProfileEditActivity;
import com.privalor.bubode.views.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Against the running backend stand-in: the profile tab of a logged-in user, editing the profile, deleting vehicles. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTabTest {

    /**
     * Builds a fresh ApiInterface from the shared client on each call; tests use it to set up and
     * verify server state without going through the UI.
     */
    static ApiInterface api() {
        return ApiService.getClient().create(ApiInterface.class);
    }

    /** Signs a fresh user up and logs in through the API, storing what LoginViewModel stores; returns the phone. */
    static String logIn(String name) throws Exception {
        // Only the phone is returned; later helpers read the token and user id back from
        // PreferenceManager.
        return new SignedIn(RuntimeEnvironment.getApplication(), name).phone;
    }

    /** Home as the splash screen opens it for a stored token, then its profile tab. */
    static HomeActivity profileTab() {
        AppHost.startProviders();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Tapping the consumer button makes the splash screen start Home, and Home is built from
        // that started intent so it gets the same extras it would get in the app.
        splash.findViewById(R.id.consumer).performClick();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // Selecting the profile item fills the tab asynchronously; a phone field with text marks
        // the user details as loaded.
        home.findViewById(R.id.navigation_profile).performClick();
        Backend.await(() -> home.findViewById(R.id.tv_phone) != null && text(home, R.id.tv_phone).length() > 0);
        return home;
    }

    /**
     * Casts without checking: id must name a TextView in the activity's current layout, otherwise
     * this throws.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static UserDetailSuccessModel.Data details() throws Exception {
        // Reads the user record straight from the server with the stored token; a non-success
        // response has a null body, so this throws instead of returning null.
        return api().getUserDetails(VehicleSheetTest.token()).execute().body().getData();
    }

    /**
     * Waits until the list shows exactly count rows, then returns it; with count 0 it waits for
     * the list to empty, as after the last delete.
     */
    static RecyclerView vehicles(HomeActivity home, int count) {
        Backend.await(() -> home.findViewById(R.id.rvMyVehicleLists) != null && ((RecyclerView) home.findViewById(R.id.rvMyVehicleLists)).getChildCount() == count);
        return home.findViewById(R.id.rvMyVehicleLists);
    }

    @Test
    public void profileTabShowsUserAndVehiclesLinksAndLogsOut() throws Exception {
        String phone = logIn("Ravi");
        // Keeps a fixed four-character prefix and replaces the first four characters of
        // Backend.unique() with it, so the number still varies between runs.
        String number = "KL08" + Backend.unique().substring(4);
        VehicleSheetTest.addVehicle(number, false);
        HomeActivity home = profileTab();
        Backend.await(() -> text(home, R.id.bubode_code).length() > 0);
        ImageView image = home.findViewById(R.id.iv_profile);
        // Waits until the avatar no longer shows the default user drawable, which means the server
        // image has been loaded into it.
        Backend.await(() -> image.getDrawable() != null && shadowOf(image.getDrawable()).getCreatedFromResId() != R.drawable.user);
        // check takes pairs of view id names and expected texts; the expected code comes from the
        // API, so it is not hard-coded.
        VehicleSheetTest.check(home, "tv_profile_name", "Ravi", "tv_phone", phone, "tv_address", "Kochi", "bubode_code", details().getBubode_code());
        assertEquals(number, ((TextView) vehicles(home, 1).getChildAt(0).findViewById(R.id.tv_number)).getText().toString());

        // With no matching package installed the button only shows a toast; installing a package
        // under that name in the shadow package manager makes the same tap start a view intent
        // instead.
        home.findViewById(R.id.chat_withus).performClick();
        assertEquals("WhatsApp is not installed on your device", ShadowToast.getTextOfLatestToast());
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(home.getPackageManager()).installPackage(whatsapp);
        assertEquals("https://wa.me/+915550100200", VehicleSheetTest.click(home, R.id.chat_withus).getDataString());
        assertTrue(VehicleSheetTest.click(home, R.id.tv_privacy).getDataString().endsWith("/privacy-policy.html"));
        assertTrue(VehicleSheetTest.click(home, R.id.tv_terms).getDataString().startsWith("https://"));

        // Logout must start the splash screen, reset the stored token to an empty string and
        // finish Home.
        assertEquals(SplashActivity.class.getName(), VehicleSheetTest.click(home, R.id.tv_logout).getComponent().getClassName());
        assertEquals("", PreferenceManager.getInstance(home).getAccessToken());
        assertTrue(home.isFinishing());
    }

    static ProfileEditActivity openEditor(HomeActivity home) {
        home.findViewById(R.id.iv_profile_edit).performClick();
        // Edit is started for a result, so the request is only peeked and stays queued; the edit
        // test later takes it with getNextStartedActivityForResult when it hands the result back
        // to Home.
        Intent asked = shadowOf(home).peekNextStartedActivityForResult().intent;
        assertEquals(ProfileEditActivity.class.getName(), asked.getComponent().getClassName());
        return Robolectric.buildActivity(ProfileEditActivity.class, asked).setup().get();
    }

    @Test
    public void editedProfileIsSavedAndTheTabShowsTheNewNumber() throws Exception {
        logIn("Ravi");
        HomeActivity home = profileTab();
        // Read before editing so the assertion below can show that the upload replaced the image
        // URL.
        String oldImage = details().getProfile_image_mobile_url();
        ProfileEditActivity edit = openEditor(home);
        String phone = Backend.unique();
        edit.activityProfileEditBinding.etName.setText("Ravi Kumar");
        edit.activityProfileEditBinding.etNum.setText(phone);
        edit.activityProfileEditBinding.etLocation.setText("Thrissur");
        // Tapping the image starts a picker for a result; the test answers it with a file URI for
        // a small file it writes into the cache directory.
        edit.activityProfileEditBinding.imgEdit.performClick();
        File photo = new File(edit.getCacheDir(), "picked.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        edit.activityProfileEditBinding.btnSubmit.performClick();
        // Saving goes through the network, so the editor finishes only after the request
        // completes.
        Backend.await(edit::isFinishing);

        UserDetailSuccessModel.Data saved = details();
        assertEquals("Ravi Kumar", saved.getName());
        assertEquals(phone, saved.getPhone_number());
        // The location is stored on the server as JSON inside the extra field, not as a field of
        // its own.
        assertEquals("{\"Location\":\"Thrissur\"}", saved.getExtra());
        assertNotEquals(oldImage, saved.getProfile_image_mobile_url());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // Handing the editor's result intent back to Home is what the tab and the stored location
        // are then expected to reflect.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertEquals(phone, text(home, R.id.tv_phone));
        assertEquals("Thrissur", PreferenceManager.getInstance(home).getUserlocation());
    }

    @Test
    public void editRefusesAnEmptyFormAndAnotherUsersNumber() throws Exception {
        // Two users sign up; the second one's token stays stored, so the editor works on that user
        // while the first one's phone serves as the taken number.
        String taken = logIn("Anu");
        logIn("Ravi");
        ProfileEditActivity edit = openEditor(profileTab());
        edit.activityProfileEditBinding.etName.setText("");
        edit.activityProfileEditBinding.etNum.setText("");
        // The empty check runs before any request, so the toast is there at once with no waiting.
        edit.activityProfileEditBinding.btnSubmit.performClick();
        assertEquals("Please enter the details", ShadowToast.getTextOfLatestToast());

        edit.activityProfileEditBinding.etNum.setText(taken);
        edit.activityProfileEditBinding.btnSubmit.performClick();
        // After the server refuses the duplicate, the editor must stay open and the record must
        // keep its old phone.
        Backend.await(() -> "Phone number already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
        assertNotEquals(taken, details().getPhone_number());
    }

    static void delete(HomeActivity home, int shown, int button) {
        // Resetting toasts first stops a "Vehicle deleted" toast from an earlier delete from
        // satisfying the next await.
        ShadowToast.reset();
        vehicles(home, shown).getChildAt(0).findViewById(R.id.ivDeleteVehicle).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
    }

    @Test
    public void deletingVehiclesAsksFirstAndEmptiesTheList() throws Exception {
        logIn("Ravi");
        VehicleSheetTest.addVehicle("KL09" + Backend.unique().substring(4), false);
        VehicleSheetTest.addVehicle("KL10" + Backend.unique().substring(4), false);
        HomeActivity home = profileTab();
        String user = "" + PreferenceManager.getInstance(home).getUserId();
        // The negative button cancels; the next call still waits for two rows, so a delete here
        // would make it fail.
        delete(home, 2, AlertDialog.BUTTON_NEGATIVE);
        delete(home, 2, AlertDialog.BUTTON_POSITIVE);
        Backend.await(() -> "Vehicle deleted".equals(ShadowToast.getTextOfLatestToast()));
        // Counts the vehicles on the server for the user id read from preferences, independent of
        // what the list shows.
        assertEquals(1, api().getMyVehicleList(user).execute().body().getData().size());
        delete(home, 1, AlertDialog.BUTTON_POSITIVE);
        Backend.await(() -> "Vehicle deleted".equals(ShadowToast.getTextOfLatestToast()));
        vehicles(home, 0);
        assertEquals(0, api().getMyVehicleList(user).execute().body().getData().size());
    }
}
