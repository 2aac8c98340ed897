/*
 * Robolectric tests that drive the vehicle setup screens against a running backend. The screens
 * run in order: vehicle details, personal details, emergency contacts, alert selection, alert
 * contacts, documents, payment, and the QR screen. The tests fill form fields through the included
 * layouts, press each screen's button, and check the activity it starts with open() or next(). The
 * saved state is then read back through the API with vehicle(). Backend.await polls a condition
 * until it holds, so steps that depend on a server reply wait without fixed delays. The static
 * helpers log in as "Ravi" and create a fresh vehicle with a unique number, so each test works on
 * its own vehicle.
 */
package com.privalor.bubode.views.home.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.privalor.bubode.Backend;
import com.privalor.bubode.R;
import com.privalor.bubode.api.ApiInterface;
import com.privalor.bubode.api.ApiService;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.models.MyVehicleListModel;
import com.privalor.bubode.views.home.HomeActivity;
import com.privalor.bubode.views.home.ui.profile.model.SliderData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Against the running backend stand-in: a vehicle's safety profile added screen by screen, edited from the sheet, and its QR sticker bought. */
@RunWith(RobolectricTestRunner.class)
public class AddVehicleFlowTest {

    static int newVehicle() throws Exception {
        // Logs in, then adds a vehicle whose number is "KL07" followed by the unique string with
        // its first four characters dropped. Returns the new vehicle's id.
        ProfileTabTest.logIn("Ravi");
        return VehicleSheetTest.addVehicle("KL07" + Backend.unique().substring(4), false);
    }

    static MyVehicleListModel.Data vehicle() throws Exception {
        // Reads element 0 of the logged-in user's vehicle list. The tests treat it as the vehicle
        // they just created.
        int user = PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).getUserId();
        return ProfileTabTest.api().getMyVehicleList(String.valueOf(user)).execute().body().getData().get(0);
    }

    static <T extends Activity> T start(Class<T> screen, int vehicle) {
        // Opens a screen directly with the extras vehicleId and from="add". This skips the screens
        // before it in the flow.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("vehicleId", vehicle).putExtra("from", "add");
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    static <T extends Activity> T open(Activity from, Class<T> screen) {
        // Takes the activity that `from` started and checks its class. It then builds that
        // activity from the same intent, so every extra passes on unchanged.
        Intent i = next(from);
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    /** Home's permission prompts share the queue of started activities: passed over. */
    static Intent next(Activity a) {
        Backend.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent i = shadowOf(a).getNextStartedActivity();
        // Each permission request is consumed and the call recurses, so the first intent that is
        // not a permission prompt is returned.
        return "android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction()) ? next(a) : i;
    }

    static void await(Activity a) {
        // The screen's progress bar is hidden once loading ends, so waiting for GONE waits for the
        // server reply.
        Backend.await(() -> a.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
    }

    /**
     * Every text field is an included layout with an inner edit_text. The layout id selects which
     * field is filled.
     */
    static void text(Activity a, int layout, String value) {
        ((EditText) a.findViewById(layout).findViewById(R.id.edit_text)).setText(value);
    }

    static void answer(Activity a, String name) throws Exception {
        // A temporary three-byte .jpg stands in as the picked file. Its name starts with `name`,
        // which later assertions look for in stored image paths.
        File f = File.createTempFile(name, ".jpg");
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        // The result is delivered to the picker intent found through next(), so permission prompts
        // started before the picker are skipped.
        shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    static List<View> rows(RecyclerView list) {
        // A RecyclerView creates child views only once measured and laid out. Only rows that fit
        // in the 1000 x 4000 px area are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        List<View> l = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) l.add(list.getChildAt(i));
        return l;
    }

    /**
     * Returns false whenever the item can't be clicked yet, so Backend.await keeps calling it
     * until the list holds the item.
     */
    private static boolean pick(Activity a, int layout, String item) {
        a.findViewById(layout).findViewById(R.id.select_drop_down).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null) return false; // the dropdown opens once its list has loaded
        // Only a RecyclerView list is searched, and a row matches when its text equals `item`
        // exactly.
        if (d.findViewById(R.id.list_view) instanceof RecyclerView)
            for (View row : rows(d.findViewById(R.id.list_view)))
                if (((TextView) row).getText().toString().equals(item)) {
                    row.performClick();
                    return true;
                }
        // The dialog is dismissed on a miss, so the next retry opens a new dialog and reads it as
        // the latest one.
        d.dismiss();
        return false;
    }

    private static void addMissing(Activity a, int layout, String name) {
        // The item's absence is shown by add_item being visible in the dropdown. Clicking it opens
        // a second dialog where the name is typed.
        a.findViewById(layout).findViewById(R.id.select_drop_down).performClick();
        View addItem = ShadowDialog.getLatestDialog().findViewById(R.id.add_item);
        assertEquals(View.VISIBLE, addItem.getVisibility());
        addItem.performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.etAddItem)).setText(name);
        add.findViewById(R.id.tvAddNewItem).performClick();
        // The new entry only becomes pickable after the server replies, so the pick is retried
        // until the name appears. Then the screen's loading is awaited.
        Backend.await(() -> pick(a, layout, name));
        await(a);
    }

    /**
     * For dropdowns backed by a ListView, adapter items are compared with equals() and the match
     * is clicked by position with no view. When nothing matches, nothing is clicked and the dialog
     * stays open.
     */
    private static void choose(Activity a, int layout, String item) {
        a.findViewById(layout).findViewById(R.id.select_drop_down).performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (list.getAdapter().getItem(i).equals(item)) list.performItemClick(null, i, i);
    }

    private static boolean ticked(Activity a, int id) {
        // An image counts as ticked when its drawable shares its constant state with the tick_icon
        // drawable.
        return ((ImageView) a.findViewById(id)).getDrawable().getConstantState().equals(a.getDrawable(R.drawable.tick_icon).getConstantState());
    }

    private static void photo(Activity a) throws Exception {
        a.findViewById(R.id.addVehicleImage).performClick();
        // The image source dialog is answered with the gallery button, then the picker with a
        // temporary file.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_gallery).performClick();
        answer(a, "car");
    }

    private static void document(Activity a, int row) throws Exception {
        RecyclerView list = a.findViewById(R.id.rvDocuments);
        // Rows are read again each call because the list rebinds after every pick.
        rows(list).get(row).findViewById(R.id.addDocumentLayout).performClick();
        answer(a, "doc");
    }

    private static void remind(Activity a, int row) {
        rows(a.findViewById(R.id.rvDocuments)).get(row).findViewById(R.id.img_notification).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog takes a zero-based month, so 0 here is the first month. The date is
        // confirmed with the positive button.
        date.updateDate(2027, 0, 15);
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Flushes work posted by the date listener, so the reminder is set before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void vehicleAddedFromTheProfileTabWithAMissingBrandAndModel() throws Exception {
        ProfileTabTest.logIn("Ravi");
        HomeActivity home = ProfileTabTest.profileTab();
        home.findViewById(R.id.add_vehicle_details).performClick();
        AddVehicleDetailsActivity a = open(home, AddVehicleDetailsActivity.class);
        await(a);
        photo(a);
        String n = Backend.unique();
        // The type list fills in from the server, so choosing "Car" is retried until it is
        // present. Brand and model lists only follow once that load ends.
        Backend.await(() -> pick(a, R.id.type_selection_layout, "Car"));
        await(a);
        // The brand and model names get the unique suffix, so they are absent from the lists and
        // must be added through add_item.
        addMissing(a, R.id.brand_selection_layout, "Force" + n);
        addMissing(a, R.id.model_selection_layout, "Traveller" + n);
        text(a, R.id.vehicle_no_selection_layout, "KL07" + n.substring(4));
        text(a, R.id.mobile_no_selection_layout, "9876543210");
        // Per the assertions below, this click leaves mobile show status 1 and vehicle number show
        // status 0.
        a.findViewById(R.id.mobile_hide_button).performClick();
        a.findViewById(R.id.generate_btn).performClick();
        Intent next = next(a);
        assertEquals(PersonalDetailsActivity.class.getName(), next.getComponent().getClassName());
        MyVehicleListModel.Data v = vehicle();
        // The next screen is handed the id of the vehicle that was just saved.
        assertEquals(v.getId().intValue(), next.getIntExtra("vehicleId", 0));
        assertEquals("Traveller" + n, v.getVehicleModel().getModel());
        assertEquals(1, v.getVehicleImages().size());
        assertEquals(0, v.getVehicleNumberShowStatus());
        assertEquals(1, v.getMobileNumberShowStatus());
    }

    @Test
    public void aSearchedTypeIsTheOneStored() throws Exception {
        ProfileTabTest.logIn("Ravi");
        // Built without extras, so the screen starts in the add flow with no existing vehicle.
        AddVehicleDetailsActivity a = Robolectric.buildActivity(AddVehicleDetailsActivity.class).setup().get();
        Backend.await(() -> pick(a, R.id.type_selection_layout, "Car"));
        a.findViewById(R.id.type_selection_layout).findViewById(R.id.select_drop_down).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edit_text)).setText("Bi");
        rows(d.findViewById(R.id.list_view)).get(0).performClick();
        Backend.await(() -> pick(a, R.id.brand_selection_layout, "Honda"));
        Backend.await(() -> pick(a, R.id.model_selection_layout, "Activa"));
        a.findViewById(R.id.type_selection_layout).findViewById(R.id.select_drop_down).performClick();
        // Reopening the type dropdown must show two rows again, so the filter is cleared after a
        // choice.
        assertEquals(2, rows(ShadowDialog.getLatestDialog().findViewById(R.id.list_view)).size());
        Backend.await(() -> pick(a, R.id.type_selection_layout, "Car"));
        photo(a);
        text(a, R.id.vehicle_no_selection_layout, "KL07" + Backend.unique().substring(4));
        text(a, R.id.mobile_no_selection_layout, "9876543210");
        a.findViewById(R.id.generate_btn).performClick();
        // Switching back to "Car" must drop the brand chosen for the other type, so saving is
        // refused for the missing brand.
        assertEquals("Please select vehicle brand", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void personalDetailsAndDonorsSavedThenEmergencyContacts() throws Exception {
        PersonalDetailsActivity a = start(PersonalDetailsActivity.class, newVehicle());
        text(a, R.id.vehicle_owner_selection_layout, "Ravi Kumar");
        text(a, R.id.place_selection_layout, "Kochi");
        text(a, R.id.age_selection_layout, "34");
        choose(a, R.id.sex_selection_layout, "Male");
        choose(a, R.id.blood_group_selection_layout, "O+ve");
        text(a, R.id.donor_name1_layout, "Anu");
        text(a, R.id.donor_contact1_selection_layout, "9847000001");
        text(a, R.id.donor_name2_layout, "Manu");
        text(a, R.id.donor_contact2_selection_layout, "9847000002");
        // Per the assertions below, only the toggled fields are stored with show status 1: owner
        // and the first donor's number. Age and the second donor's number stay 0.
        a.findViewById(R.id.hide_button_owner).performClick();
        a.findViewById(R.id.donor_contact1_selection_layout).findViewById(R.id.hide_button).performClick();
        a.findViewById(R.id.generate_btn).performClick();
        open(a, EmergencyContactActivity.class);
        MyVehicleListModel.Data v = vehicle();
        assertEquals("O+ve", v.getPersonalDetails().getBloodGroup());
        assertEquals(1, v.getPersonalDetails().getOwnerShowStatus().intValue());
        assertEquals(0, v.getPersonalDetails().getAgeShowStatus().intValue());
        assertEquals(1, v.getBloodDonorDetails().get(0).getContactNumberShowStatus().intValue());
        assertEquals(0, v.getBloodDonorDetails().get(1).getContactNumberShowStatus().intValue());
    }

    @Test
    public void emergencyContactsSavedThenAlerts() throws Exception {
        EmergencyContactActivity a = start(EmergencyContactActivity.class, newVehicle());
        text(a, R.id.name1_layout, "Latha");
        text(a, R.id.relation1_layout, "Mother");
        text(a, R.id.contact1_layout, "9847000003");
        text(a, R.id.name2_layout, "Sunil");
        text(a, R.id.relation2_layout, "Brother");
        text(a, R.id.contact2_layout, "9847000004");
        // The assertions read the second contact: call is 1 and alert is 0 after this single
        // click.
        a.findViewById(R.id.ll_call).performClick();
        a.findViewById(R.id.generate_btn).performClick();
        open(a, AlertSelectionActivity.class);
        MyVehicleListModel.Data.EmergencyContactDetail c = vehicle().getEmergencyContactDetails().get(1);
        assertEquals(0, c.getAlert().intValue());
        assertEquals(1, c.getCall().intValue());
    }

    @Test
    public void alertsAndTheirReceiversSavedThenDocuments() throws Exception {
        AlertSelectionActivity s = start(AlertSelectionActivity.class, newVehicle());
        await(s);
        List<View> alerts = rows(s.findViewById(R.id.rvAlertsList));
        // Rows 0 and 3 are chosen. The second stored alert must have id 4, so row 3 maps to alert
        // id 4.
        alerts.get(0).performClick();
        alerts.get(3).performClick();
        // After this click the notification image must still be ticked, and the saved vehicle has
        // notification status 1 and message status 0.
        s.findViewById(R.id.ll_message).performClick();
        assertTrue(ticked(s, R.id.image_notification));
        s.findViewById(R.id.generate_btn).performClick();
        AlertContactActivity a = open(s, AlertContactActivity.class);
        text(a, R.id.owner_name, "Ravi");
        text(a, R.id.owner_contact, "9847000005");
        a.findViewById(R.id.ownerImage).performClick();
        answer(a, "owner");
        a.findViewById(R.id.generate_btn).performClick();
        open(a, AddDocumentsActivity.class);
        MyVehicleListModel.Data v = vehicle();
        assertEquals(4, v.getAlerts().get(1).getAlertId().intValue());
        assertEquals(1, v.getNotificationStatus().intValue());
        assertEquals(0, v.getMessageStatus().intValue());
        // The stored image path keeps the temporary file's "owner" name prefix.
        assertTrue(v.getAlertSendPersonsDetails().get(0).getImage().contains("owner"));
    }

    @Test
    public void documentsWithRemindersSavedThenPayment() throws Exception {
        AddDocumentsActivity a = start(AddDocumentsActivity.class, newVehicle());
        for (int i = 0; i < 2; i++) {
            // Rows 0 and 1 are the default documents, RC and Licence, each given a file and a
            // reminder.
            document(a, i);
            remind(a, i);
        }
        rows(a.findViewById(R.id.rvDocuments)).get(0).findViewById(R.id.addDocumentLayout).performClick();
        // Cancelling a second pick on row 0 must keep its first file, since saving still succeeds.
        shadowOf(a).receiveResult(next(a), Activity.RESULT_CANCELED, null);
        // Hiding row 1 makes its stored show status 0, while row 0 keeps 1.
        rows(a.findViewById(R.id.rvDocuments)).get(1).findViewById(R.id.hide_btn).performClick();
        a.findViewById(R.id.generate_btn).performClick();
        open(a, PaymentDetailEntryActivity.class);
        MyVehicleListModel.Data v = vehicle();
        List<MyVehicleListModel.Data.DocumentsAndBill> d = v.getDocumentsAndBills();
        assertEquals(1, d.get(0).getDocumentShowStatus().intValue());
        assertEquals(0, d.get(1).getDocumentShowStatus().intValue());
        ApiInterface notes = ApiService.getClient1(a).create(ApiInterface.class);
        // The reminder turns into a notification text on the notifications API reached through
        // getClient1, naming the document, the vehicle number and the due date.
        assertTrue(notes.getNotifications(PreferenceManager.getInstance(a).getAccessToken()).execute().body().string()
                .contains("Licence of " + v.getVehicleNumber() + " is due on 2027-01-15"));
    }

    private static void addNamed(Activity a, String name) throws Exception {
        List<View> r = rows(a.findViewById(R.id.rvDocuments));
        // The last row is the one that adds a new document. A name dialog comes first, then the
        // file picker.
        r.get(r.size() - 1).findViewById(R.id.clNewDocument).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.editTextDocumentName)).setText(name);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        answer(a, name);
        // Reuses the index of the row that was clicked. With RC, Licence and the add row (3 rows),
        // the new document is expected at index 2, ahead of the add row.
        remind(a, r.size() - 1);
    }

    @Test
    public void documentsAddedAfterARemovalAreAllSaved() throws Exception {
        AddDocumentsActivity a = start(AddDocumentsActivity.class, newVehicle());
        for (int i = 0; i < 2; i++) {
            document(a, i);
            remind(a, i);
        }
        addNamed(a, "Insurance");
        addNamed(a, "Permit");
        // Row 2 is "Insurance" at this point. Removing it before adding "Pollution" checks that
        // later rows still save after a removal.
        rows(a.findViewById(R.id.rvDocuments)).get(2).findViewById(R.id.ivRemoveView).performClick();
        addNamed(a, "Pollution");
        a.findViewById(R.id.generate_btn).performClick();
        open(a, PaymentDetailEntryActivity.class);
        List<String> types = new ArrayList<>();
        for (MyVehicleListModel.Data.DocumentsAndBill d : vehicle().getDocumentsAndBills()) types.add(d.getType());
        assertEquals(List.of("RC", "Licence", "Permit", "Pollution"), types);
    }

    @Test
    public void skipMovesOnWithoutSaving() throws Exception {
        int id = newVehicle();
        // The first three screens move on through their save button and the documents screen
        // through skip. Each must pass the same vehicleId to the next screen.
        int[] skips = {R.id.save, R.id.save, R.id.save, R.id.skip};
        Class<?>[] screens = {PersonalDetailsActivity.class, EmergencyContactActivity.class, AlertContactActivity.class, AddDocumentsActivity.class};
        Class<?>[] nexts = {EmergencyContactActivity.class, AlertSelectionActivity.class, AddDocumentsActivity.class, PaymentDetailEntryActivity.class};
        for (int i = 0; i < 4; i++) {
            Activity a = start(screens[i].asSubclass(Activity.class), id);
            a.findViewById(skips[i]).performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(nexts[i].getName(), next.getComponent().getClassName());
            assertEquals(id, next.getIntExtra("vehicleId", 0));
        }
        MyVehicleListModel.Data v = vehicle();
        assertNull(v.getPersonalDetails());
        // Nothing entered on those screens reaches the server: personal details stay null and the
        // three lists stay empty.
        assertTrue(v.getEmergencyContactDetails().isEmpty() && v.getAlertSendPersonsDetails().isEmpty() && v.getDocumentsAndBills().isEmpty());
    }

    @Test
    public void missingFieldsAreRefused() throws Exception {
        int id = newVehicle();
        AddVehicleDetailsActivity vehicle = Robolectric.buildActivity(AddVehicleDetailsActivity.class).setup().get();
        // An empty vehicle form is refused first for its images.
        vehicle.findViewById(R.id.generate_btn).performClick();
        assertEquals("Please add vehicle images", ShadowToast.getTextOfLatestToast());
        PersonalDetailsActivity personal = start(PersonalDetailsActivity.class, id);
        personal.findViewById(R.id.generate_btn).performClick();
        assertEquals("Please enter RC Owner Name", ShadowToast.getTextOfLatestToast());
        AddDocumentsActivity docs = start(AddDocumentsActivity.class, id);
        docs.findViewById(R.id.generate_btn).performClick();
        // The documents screen checks files before reminders, so once rows 0 and 1 have files, the
        // missing reminder is reported.
        assertEquals("Please add file for item RC", ShadowToast.getTextOfLatestToast());
        document(docs, 0);
        document(docs, 1);
        docs.findViewById(R.id.generate_btn).performClick();
        assertEquals("Reminder date is required for document RC", ShadowToast.getTextOfLatestToast());
        // The refused vehicle form started no screen, and the refused documents were not saved.
        assertNull(shadowOf(vehicle).getNextStartedActivity());
        assertTrue(vehicle().getDocumentsAndBills().isEmpty());
    }

    private static void submitted(Activity a) {
        a.findViewById(R.id.generate_btn).performClick();
        // Screens opened from the sheet finish instead of opening the next step. The wait lasts
        // until the save reply makes the screen finish.
        Backend.await(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The result carries isRefresh=true so the caller reloads its data.
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("isRefresh", false));
    }

    @Test
    public void editorsFromTheSheetSaveAndAskForRefresh() throws Exception {
        ProfileTabTest.logIn("Ravi");
        int id = VehicleSheetTest.addVehicle("KL07" + Backend.unique().substring(4), true);
        // Uploads one more image for the vehicle, so the editor's slider has entries at indexes 1
        // and 2 to delete.
        ProfileTabTest.api().uploadVehicleImages(VehicleSheetTest.token(), List.of(VehicleSheetTest.png("images[]")), VehicleSheetTest.text("" + id)).execute();
        VehicleDetailsViewActivity sheet = VehicleSheetTest.openSheet().get();
        sheet.findViewById(R.id.editPersonalDetails).performClick();
        PersonalDetailsActivity personal = open(sheet, PersonalDetailsActivity.class);
        text(personal, R.id.vehicle_owner_selection_layout, "Gita");
        submitted(personal);
        sheet.findViewById(R.id.editEmergencyDetails).performClick();
        EmergencyContactActivity emergency = open(sheet, EmergencyContactActivity.class);
        // Call is not ticked when the emergency editor reopens a saved vehicle that never had it
        // set.
        assertFalse(ticked(emergency, R.id.image_call));
        text(emergency, R.id.name1_layout, "Meena");
        submitted(emergency);
        sheet.findViewById(R.id.editAlertDetails).performClick();
        AlertSelectionActivity alerts = open(sheet, AlertSelectionActivity.class);
        await(alerts);
        // The alert list is saved unchanged, and the test goes on to the contact screen to change
        // the driver name.
        alerts.findViewById(R.id.generate_btn).performClick();
        AlertContactActivity contact = open(alerts, AlertContactActivity.class);
        text(contact, R.id.driver_name, "Sunil K");
        submitted(contact);
        sheet.findViewById(R.id.editDocumentDetails).performClick();
        AddDocumentsActivity docs = open(sheet, AddDocumentsActivity.class);
        document(docs, 0);
        docs.findViewById(R.id.generate_btn).performClick();
        // A document given a file without a reminder is refused before anything is saved.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Reminder date is required"));
        remind(docs, 0);
        submitted(docs);
        sheet.findViewById(R.id.ivEditProfile).performClick();
        AddVehicleDetailsActivity edit = open(sheet, AddVehicleDetailsActivity.class);
        List<SliderData> images = edit.sliderDataArrayList;
        SliderData first = images.get(1), second = images.get(2);
        edit.onSliderDeleteClick(first);
        // Deleting calls the server, and the slider drops the entry only after the reply, hence
        // the wait.
        Backend.await(() -> !images.contains(first));
        edit.onSliderDeleteClick(second);
        // The second entry must still be present right after the call, so removal does not happen
        // until the server answers.
        assertTrue(images.contains(second));
        Backend.await(() -> !images.contains(second));
        // A gallery pick the media store gives no readable path for.
        edit.findViewById(R.id.addVehicleImage).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_gallery).performClick();
        // A media-store content URI rather than a file path. The registered stream gives the
        // resolver three bytes to read for it.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(edit.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(edit).receiveResult(next(edit), Activity.RESULT_OK, new Intent().setData(picked));
        text(edit, R.id.mobile_no_selection_layout, "9123456780");
        edit.findViewById(R.id.save).performClick();
        Backend.await(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        MyVehicleListModel.Data v = vehicle();
        assertEquals("Gita", v.getPersonalDetails().getOwner());
        // The personal save from the sheet changed the owner name and still kept both donors.
        assertEquals(2, v.getBloodDonorDetails().size());
        assertEquals("Meena", v.getEmergencyContactDetails().get(0).getName());
        assertEquals("Sunil K", v.getAlertSendPersonsDetails().get(1).getName());
        assertEquals(1, v.getAlertSendPersonsDetails().get(1).getAlertSendShowStatus().intValue());
        assertEquals(0, v.getMessageStatus().intValue());
        assertEquals(3, v.getDocumentsAndBills().size());
        assertEquals("9123456780", v.getMobileNumber());
        // Two images deleted and one added leave one image.
        assertEquals(1, v.getVehicleImages().size());
    }

    private static PaymentDetailEntryActivity payment(String promo, String partner) throws Exception {
        PaymentDetailEntryActivity p = start(PaymentDetailEntryActivity.class, newVehicle());
        p.findViewById(R.id.tvApplyPromoCode).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.etPromoCode)).setText(promo);
        d.findViewById(R.id.btnApply).performClick();
        TextView discount = p.findViewById(R.id.tv_discount_percentage);
        // A rejected code shows a toast, and an accepted one changes the discount from "0%".
        // Waiting for either outcome covers both.
        Backend.await(() -> ShadowToast.getLatestToast() != null || !discount.getText().toString().equals("0%"));
        ((EditText) p.findViewById(R.id.etPartnerCode)).setText(partner);
        ((EditText) p.findViewById(R.id.etVehicleCode)).setText(vehicle().getBubodeCode().getBubodeCode());
        p.findViewById(R.id.pay_btn).performClick();
        return p;
    }

    @Test
    public void stickerBoughtWithAPromoCodeThroughCheckoutShowsTheQr() throws Exception {
        PaymentDetailEntryActivity p = payment("WELCOME10", "PARTNER01");
        assertEquals("269.1", ((TextView) p.findViewById(R.id.tvTotalAmount)).getText().toString());
        Intent checkout = next(p);
        assertEquals("com.razorpay.CheckoutActivity", checkout.getComponent().getClassName());
        // Checkout is started with an options JSON that contains an order id made on the server.
        assertTrue(checkout.getStringExtra("OPTIONS").contains("\"order_id\":\"order_"));
        // The system may recreate the screen while checkout is in front.
        Bundle state = new Bundle();
        // The screen's state is saved and a new instance is built from it, as if the system
        // recreated it while checkout was in front.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(p, state);
        PaymentDetailEntryActivity recreated = Robolectric.buildActivity(PaymentDetailEntryActivity.class, p.getIntent()).setup(state).get();
        // The recreated screen handles the payment result. Nothing starts at once, and the QR
        // screen opens only after the five seconds of looper time below.
        recreated.onPaymentSuccess("pay_1");
        assertNull(shadowOf(recreated).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ViewQRCodeActivity qr = open(recreated, ViewQRCodeActivity.class);
        qr.findViewById(R.id.tvDownloadQr).performClick();
        Uri link = next(qr).getData();
        // The download button opens a link whose path ends in the vehicle's bubode code.
        assertEquals("/admin/download-qr/" + vehicle().getBubodeCode().getBubodeCode(), link.getPath());
        qr.findViewById(R.id.delivery).performClick();
        open(qr, DeliveryDetailEntryScreenActivity.class);
        qr.findViewById(R.id.back_button).performClick();
        // Back from the QR screen starts HomeActivity.
        assertEquals(HomeActivity.class.getName(), next(qr).getComponent().getClassName());
    }

    @Test
    public void fullDiscountSkipsCheckoutAndShowsTheQr() throws Exception {
        PaymentDetailEntryActivity p = payment("FREESTICKER", "PARTNER02");
        // With this code, paying opens the QR screen straight away, passing the QR code and the
        // download link as extras.
        Intent shown = next(p);
        assertEquals(ViewQRCodeActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(vehicle().getBubodeCode().getQrCode(), shown.getStringExtra("qr_code"));
        assertTrue(shown.getStringExtra("download_link").endsWith("/download-qr/" + vehicle().getBubodeCode().getBubodeCode()));
    }

    @Test
    public void serverRefusesExpiredPromoAndUnknownPartnerCodes() throws Exception {
        PaymentDetailEntryActivity p = payment("OLD20", "NOBODY");
        // The promo code is refused while the discount is being applied, before paying.
        assertEquals("Invalid or expired promo code", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // After the toast is reset, the next toast comes from paying and refuses the partner code.
        // No screen is started.
        Backend.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid partner code", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(p).getNextStartedActivity());
    }
}
