/*
 * Tests the vehicle details sheet reached from the profile tab, building all server data through
 * the API first and then checking what the sheet shows and which editor intents its buttons start.
 * addVehicle creates a vehicle and, when asked, fills every section; openSheet goes through
 * ProfileTabTest.profileTab, so a user must already be logged in with exactly one vehicle. Editors
 * are never run: tests inspect the started intent, write changes straight to the server and hand a
 * result back to the sheet to make it reload. text and png build the multipart bodies the uploads
 * take.
 */
package com.privalor.bubode.views.home.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privalor.bubode.Backend;
import com.privalor.bubode.R;
import com.privalor.bubode.api.ApiInterface;
import com.privalor.bubode.api.ApiService;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.views.home.HomeActivity;
import com.privalor.bubode.views.home.ui.profile.requestModel.VehicleEmergencyRequestModel;
import com.privalor.bubode.views.home.ui.profile.requestModel.VehiclePersonalRequestModel;
import com.privalor.bubode.views.home.ui.profile.requestModel.VehicleRequestModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Against the running backend stand-in: the vehicle sheet opened from the profile tab, its editors and its QR sticker. */
@RunWith(RobolectricTestRunner.class)
public class VehicleSheetTest {

    /**
     * Plain-text form part; every form value here, numbers and ids included, is sent as a string.
     */
    static RequestBody text(String s) {
        return RequestBody.create(MediaType.parse("text/plain"), s);
    }

    /**
     * A one-file form part named key with a four-byte body typed image/png.
     */
    static MultipartBody.Part png(String key) {
        return MultipartBody.Part.createFormData(key, "f.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
    }

    /**
     * Reads the token that ProfileTabTest.logIn stored, so it must run after a log-in.
     */
    static String token() {
        return PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).getAccessToken();
    }

    /**
     * Sends two blood donors and the owner's personal details for vehicle id; the response is not
     * inspected, so a failed save shows only in later assertions.
     */
    static void savePersonal(int id, String owner) throws Exception {
        ProfileTabTest.api().uploadVehiclePersonalDetails(token(), new VehiclePersonalRequestModel(Arrays.asList(
                new VehiclePersonalRequestModel.BloodDonorDetail("9000000001", 1, "Anu", 1, null),
                new VehiclePersonalRequestModel.BloodDonorDetail("9000000002", 1, "Babu", 1, null)),
                new VehiclePersonalRequestModel.PersonalDetails(null, "41", "B+", owner, "Kochi", "Male", 1, 1, 1, 1, 1), id)).execute();
    }

    /** A vehicle saved through the API as the add flow saves it; with every section when full. */
    static int addVehicle(String number, boolean full) throws Exception {
        ApiInterface api = ProfileTabTest.api();
        // The owner is the stored user id, so the vehicle belongs to whoever logged in last.
        String user = String.valueOf(PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).getUserId());
        // An empty first field creates a new vehicle; the second test passes an existing id in
        // that field to update it. The returned vehicle id ties all later uploads to this vehicle.
        int id = api.saveVehicleDetails(token(), new VehicleRequestModel(new VehicleRequestModel.VehicleDetails("", user,
                "1", "1", "1", number, "9876543210", 1, 0, 1, 1))).execute().body().getVehicleId();
        if (full) {
            // Exactly one image is sent, matching the single entry the sheet is later expected to
            // pass to the vehicle editor.
            api.uploadVehicleImages(token(), Arrays.asList(png("images[]")), text("" + id)).execute();
            savePersonal(id, "Ravi Menon");
            // Two emergency contacts; the first test expects the second contact's phone in the
            // tvER2ContactName view.
            api.uploadVehicleEmergencyDetails(token(), new VehicleEmergencyRequestModel(Arrays.asList(
                    new VehicleEmergencyRequestModel.EmergencyContactDetail("0", "1", "0", "Meera", "1", "9000000003", "1", "Wife", "1", null),
                    new VehicleEmergencyRequestModel.EmergencyContactDetail("0", "0", "0", "Joy", "1", "9000000004", "1", "Son", "1", null)), id)).execute();
            // Alert and document fields go as maps of form parts whose keys carry bracketed index
            // paths, such as alert_send_details[0][name].
            Map<String, RequestBody> alerts = new HashMap<>(), docs = new HashMap<>();
            alerts.put("vehicle_id", text("" + id));
            alerts.put("alerts", text("1,3"));
            List<MultipartBody.Part> files = new ArrayList<>();
            // Each row is user type, name, alert flag, document type and document show flag; the
            // first test expects the owner row (flag 0) as Enabled with a show icon and the driver
            // row (flag 1) as Not Enabled with a hide icon.
            String[][] rows = {{"owner", "Ravi", "0", "RC", "1"}, {"driver", "Sunil", "1", "Licence", "0"}};
            for (int i = 0; i < 2; i++) {
                String p = "alert_send_details[" + i + "]", d = "documents[" + i + "]";
                alerts.put(p + "[user_type]", text(rows[i][0]));
                alerts.put(p + "[name]", text(rows[i][1]));
                // The index is appended to a fixed prefix, so the two phones differ.
                alerts.put(p + "[phone]", text("900000001" + i));
                alerts.put(p + "[alert_send_status]", text(rows[i][2]));
                docs.put(d + "[type]", text(rows[i][3]));
                docs.put(d + "[document_show_status]", text(rows[i][4]));
                docs.put(d + "[reminder_date]", text("2030/01/01"));
                files.add(png(d + "[file]"));
            }
            // Alerts go with an empty file list; only the document upload carries files.
            api.uploadAlertDetails(token(), alerts, new ArrayList<>()).execute();
            api.uploadDocumentDetails(token(), docs, text("" + id), files).execute();
        }
        return id;
    }

    /** The profile tab from Home, then a tap on the vehicle card: the sheet the card asks for. */
    static ActivityController<VehicleDetailsViewActivity> openSheet() {
        // Waits for exactly one vehicle row, so this works only while the user has a single
        // vehicle.
        HomeActivity home = ProfileTabTest.profileTab();
        ProfileTabTest.vehicles(home, 1).getChildAt(0).findViewById(R.id.viewDetails).performClick();
        // The card uses a plain start, so the intent is taken from the started queue and the sheet
        // is built from it with the same extras.
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(VehicleDetailsViewActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<VehicleDetailsViewActivity> sheet = Robolectric.buildActivity(VehicleDetailsViewActivity.class, open).setup();
        // The vehicle number getting text marks the sheet's first load as done.
        Backend.await(() -> ProfileTabTest.text(sheet.get(), R.id.tvVehicleNumber).length() > 0);
        return sheet;
    }

    /**
     * Returns the oldest started intent not yet taken, which is this click's as long as earlier
     * ones were taken; null if nothing was started.
     */
    static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Yields the drawable resource id behind the row's hide button, so tests compare against
     * R.drawable ids rather than images.
     */
    static int icon(View document) {
        return shadowOf(((ImageView) document.findViewById(R.id.hide_btn)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Ids are resolved by name at run time and the name is the assertion message, so a failure
     * names the view that differed; an odd count of arguments throws on the last name.
     */
    static void check(Activity a, String... idAndText) {
        for (int i = 0; i < idAndText.length; i += 2) {
            int id = a.getResources().getIdentifier(idAndText[i], "id", a.getPackageName());
            assertEquals(idAndText[i], idAndText[i + 1], ProfileTabTest.text(a, id));
        }
    }

    @Test
    public void sheetShowsEverySectionAndOpensEachEditorWithItsData() throws Exception {
        ProfileTabTest.logIn("Ravi");
        String number = "KL07" + Backend.unique().substring(4);
        int id = addVehicle(number, true);
        VehicleDetailsViewActivity sheet = openSheet().get();
        // The alert list fills asynchronously, so both rows must be shown before any check.
        Backend.await(() -> ((RecyclerView) sheet.findViewById(R.id.rvAlerts)).getChildCount() == 2);
        check(sheet, "tvVehicleNumber", number, "tvVehicleType", "Car", "tvVehicleBrand", "Maruti", "tvVehicleModel", "Swift",
                "tvRcOwnerName", "Ravi Menon", "tvAgeValue", "41", "tvDonor2Name", "Babu", "tvER1RelationValue", "Wife",
                "tvER2ContactName", "9000000004", "tvERAlertStatus", "Enabled", "tvERCallStatus", "Not Enabled",
                "tvOwnerName", "Ravi", "tvOwnerAlertValue", "Enabled", "tvDriverAlertValue", "Not Enabled");
        RecyclerView docs = sheet.findViewById(R.id.rvDocuments);
        assertEquals(R.drawable.show_icon, icon(docs.getChildAt(0)));
        assertEquals(R.drawable.hide_icon, icon(docs.getChildAt(1)));

        int[] icons = {R.id.editPersonalDetails, R.id.editEmergencyDetails, R.id.editAlertDetails, R.id.editDocumentDetails};
        Class<?>[] editors = {PersonalDetailsActivity.class, EmergencyContactActivity.class, AlertSelectionActivity.class, AddDocumentsActivity.class};
        // Extra names under which each editor gets its existing rows; each must hold the two rows
        // addVehicle saved.
        String[] lists = {"bloodDonorDetails", "emergencyDetails", "alertPersonalDetails", "documentBillDetails"};
        for (int i = 0; i < 4; i++) {
            Intent editor = click(sheet, icons[i]);
            assertEquals(editors[i].getName(), editor.getComponent().getClassName());
            // A filled section sends from as edit, while an empty one sends addEdit, as the next
            // test shows.
            assertEquals("edit", editor.getStringExtra("from"));
            assertEquals(id, editor.getIntExtra("vehicleId", 0));
            assertEquals(2, ((List<?>) editor.getSerializableExtra(lists[i])).size());
        }
        Intent vehicle = click(sheet, R.id.ivEditProfile);
        assertEquals(AddVehicleDetailsActivity.class.getName(), vehicle.getComponent().getClassName());
        assertTrue(vehicle.getBooleanExtra("is_edit", false));
        assertEquals("" + id, vehicle.getStringExtra("vehicle_id"));
        assertEquals(1, ((List<?>) vehicle.getSerializableExtra("images")).size());
    }

    @Test
    public void emptySectionsOpenEditorsToAddAndSavedEditsRefreshTheSheet() throws Exception {
        ProfileTabTest.logIn("Ravi");
        int id = addVehicle("KL07" + Backend.unique().substring(4), false);
        ActivityController<VehicleDetailsViewActivity> sheet = openSheet();
        // With no documents the pencil icon is hidden; empty sections offer add buttons whose ids
        // differ from the pencil ids only by a capital first letter.
        assertEquals(View.GONE, sheet.get().findViewById(R.id.editDocumentDetails).getVisibility());
        int[] buttons = {R.id.EditEmergencyDetails, R.id.EditAlertDetails, R.id.EditDocumentDetails, R.id.EditPersonalDetails};
        Class<?>[] editors = {EmergencyContactActivity.class, AlertSelectionActivity.class, AddDocumentsActivity.class, PersonalDetailsActivity.class};
        // Ends up holding the last started intent, the personal editor's, which is answered below.
        Intent editor = null;
        for (int i = 0; i < 4; i++) {
            editor = click(sheet.get(), buttons[i]);
            assertEquals(editors[i].getName(), editor.getComponent().getClassName());
            assertEquals("addEdit", editor.getStringExtra("from"));
            assertEquals(id, editor.getIntExtra("vehicleId", 0));
        }
        // The personal details are written straight to the server in place of running the editor.
        savePersonal(id, "Gita");
        // An OK result carrying isRefresh is expected to reload the sheet, so the new owner name
        // shows and the empty view for personal details hides.
        shadowOf(sheet.get()).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("isRefresh", true));
        Backend.await(() -> ProfileTabTest.text(sheet.get(), R.id.tvRcOwnerName).equals("Gita"));
        assertEquals(View.GONE, sheet.get().findViewById(R.id.personalEmptyView).getVisibility());

        Intent vehicle = click(sheet.get(), R.id.ivEditProfile);
        String number = "KL11" + Backend.unique().substring(4);
        String user = "" + PreferenceManager.getInstance(sheet.get()).getUserId();
        // Updates the vehicle under its existing id with a new number and one changed code, as the
        // vehicle editor would save it.
        ProfileTabTest.api().saveVehicleDetails(token(), new VehicleRequestModel(new VehicleRequestModel.VehicleDetails("" + id, user,
                "1", "1", "2", number, "9876543210", 1, 1, 1, 1))).execute();
        // After the vehicle editor an OK result with no extras is expected to reload the sheet
        // too.
        shadowOf(sheet.get()).receiveResult(vehicle, Activity.RESULT_OK, new Intent());
        Backend.await(() -> ProfileTabTest.text(sheet.get(), R.id.tvVehicleNumber).equals(number));
        assertEquals("Baleno", ProfileTabTest.text(sheet.get(), R.id.tvVehicleModel));
    }

    @Test
    public void qrShownWhileValidPaymentOnceExpired() throws Exception {
        ProfileTabTest.logIn("Ravi");
        int id = addVehicle("KL07" + Backend.unique().substring(4), false);
        // A priced order whose checkout was cancelled or failed: Razorpay never paid it.
        ProfileTabTest.api().crateRazorPayOrderId(token(), "", "" + id, "offline", "BB1", "PARTNER01", "").execute();
        ActivityController<VehicleDetailsViewActivity> controller = openSheet();
        VehicleDetailsViewActivity sheet = controller.get();
        // With only an unpaid order the expiry line stays hidden and the generate button leads to
        // payment.
        assertEquals(View.GONE, sheet.findViewById(R.id.tvExpiry).getVisibility());
        Intent pay = click(sheet, R.id.generate_btn);
        assertEquals(PaymentDetailEntryActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(id, pay.getIntExtra("vehicleId", 0));

        // The same call with a non-empty first argument; after it the sheet is expected to show an
        // expiry one year from today.
        ProfileTabTest.api().crateRazorPayOrderId(token(), "FREESTICKER", "" + id, "offline", "BB1", "PARTNER01", "").execute();
        // Cycling the activity from pause back to resume runs its restart and resume callbacks,
        // which must reload the sheet without recreating the activity.
        controller.pause().stop().restart().start().resume();
        Backend.await(() -> sheet.findViewById(R.id.tvExpiry).getVisibility() == View.VISIBLE);
        // The expected date is day, month and four-digit year separated by colons, all two digits
        // except the year.
        assertEquals("Expiry on " + LocalDate.now().plusYears(1).format(DateTimeFormatter.ofPattern("dd:MM:yyyy")), ProfileTabTest.text(sheet, R.id.tvExpiry));
        Intent qr = click(sheet, R.id.generate_btn);
        assertEquals(ViewQRCodeActivity.class.getName(), qr.getComponent().getClassName());
        // The link is the API origin plus admin/download-qr/ plus the code shown on the sheet.
        assertEquals(ApiService.origin() + "admin/download-qr/" + ProfileTabTest.text(sheet, R.id.tvBubodeCodeValue), qr.getStringExtra("download_link"));
        ViewQRCodeActivity shown = Robolectric.buildActivity(ViewQRCodeActivity.class, qr).setup().get();
        Backend.await(() -> ((ImageView) shown.findViewById(R.id.qr_code)).getDrawable() != null);
        // The download button must open that same link in a view intent.
        assertEquals(qr.getStringExtra("download_link"), click(shown, R.id.tvDownloadQr).getDataString());
    }
}
