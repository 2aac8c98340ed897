/*
 * Drives the business-owner signup form under Robolectric against a backend reached over HTTP. One
 * test submits a complete lead, then reads the backend's log line for it and fetches the uploaded
 * file back to compare its bytes. The other test walks the form's checks in the order they fire.
 * The helpers share one sequence: open waits until the view model's data and dataList are loaded,
 * because choose offers labels from popups filled from those lists and the store type is read from
 * dataList. pick feeds a temp file through the content-picker result, and fill sets the plain text
 * fields.
 */
package com.privalor.bubode.views.businessowner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;

import com.privalor.bubode.Backend;
import com.privalor.bubode.R;
import com.privalor.bubode.databinding.ActivityBusinessOwnerBinding;
import com.privalor.bubode.views.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Against the running backend stand-in: a business lead with its file, and the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class BusinessLeadTest {

    /**
     * Builds the activity through its full lifecycle with the given intent, which is null in the
     * validation test. It then waits until both view-model lists are non-empty. For the same owner
     * and class, ViewModelProvider returns the same instance, so later lookups in a test see these
     * loaded lists.
     */
    private static BusinessOwnerActivity open(Intent intent) {
        BusinessOwnerActivity form = Robolectric.buildActivity(BusinessOwnerActivity.class, intent).setup().get();
        BusinessOwnerViewModel vm = new ViewModelProvider(form).get(BusinessOwnerViewModel.class);
        Backend.await(() -> !vm.data.isEmpty() && !vm.dataList.isEmpty());
        return form;
    }

    /**
     * Clicking the field opens a popup, and the latest popup's rb_items group is scanned by label.
     * Each radio button whose text equals the wanted one is clicked. The final assertion proves
     * the click wrote the label back into the field; if no label matches, nothing is clicked and
     * it fails.
     */
    private static void choose(EditText field, String text) {
        field.performClick();
        RadioGroup items = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rb_items);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (((RadioButton) items.getChildAt(i)).getText().toString().equals(text)) {
                items.getChildAt(i).performClick();
            }
        }
        assertEquals(text, field.getText().toString());
    }

    /**
     * The temp file is named from the prefix, a random part and the suffix, for example
     * licence4821.txt, and the field must show exactly that name. The picker is answered with
     * RESULT_OK and the file's file URI, so the activity reads the same bytes that the first test
     * later compares with the server copy.
     */
    private static void pick(BusinessOwnerActivity form, byte[] content) throws Exception {
        File file = File.createTempFile("licence", ".txt");
        Files.write(file.toPath(), content);
        form.activityBusinessOwnerBinding.etFile.performClick();
        Intent picker = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(file.getName(), form.activityBusinessOwnerBinding.etFile.getText().toString());
    }

    /**
     * Mobile and email come from the arguments, so passing empty strings leaves those fields blank
     * for the validation test. District and store type are not set here; they must be chosen
     * through their popups.
     */
    private static void fill(ActivityBusinessOwnerBinding b, String store, String mobile, String email) {
        b.etStoreName.setText(store);
        b.etMobile.setText(mobile);
        b.etEmail.setText(email);
        b.etAdar.setText("123412341234");
        b.etStoreAadress.setText("MG Road");
        b.etRole.setText("Owner");
        b.etPincode.setText("682001");
    }

    @Test
    public void leadIsStoredWithItsFileAndThePortalLinkOpens() throws Exception {
        // The form is opened with the intent the splash screen's service card started, so it
        // receives whatever extras that screen adds.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.service).performClick();
        BusinessOwnerActivity form = open(shadowOf(splash).getNextStartedActivity());
        ActivityBusinessOwnerBinding b = form.activityBusinessOwnerBinding;
        // A store name unique to this run keeps the log search below from matching a lead stored
        // by an earlier run.
        String store = "Store" + Backend.unique();
        fill(b, store, "9876543210", "owner@mail.test");
        choose(b.etDst, "Ernakulam");
        // The store type must be a label the popup offers, so it is taken from the first loaded
        // business type instead of being written into the test.
        String type = new ViewModelProvider(form).get(BusinessOwnerViewModel.class).dataList.get(0).getBusiness_name();
        choose(b.etStoreType, type);
        byte[] content = ("licence of " + store).getBytes(StandardCharsets.UTF_8);
        pick(form, content);
        b.checkBox.setChecked(true);
        b.button2.performClick();

        // Submitting is asynchronous. Waiting with peek leaves the started intent queued for the
        // get on the next line.
        Backend.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(CompeletionBusinessActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertTrue(form.isFinishing());
        // The log path comes from the backend.log property, defaulting to target/backend.log. The
        // lead line reads "Business lead: <store> (Ernakulam) files " followed by the stored file
        // name, which group 1 captures up to the first whitespace.
        List<String> log = Files.readAllLines(Paths.get(System.getProperty("backend.log", "target/backend.log")), StandardCharsets.UTF_8);
        Matcher lead = Pattern.compile(Pattern.quote("Business lead: " + store + " (Ernakulam) files ") + "(\\S+)").matcher(String.join("\n", log));
        assertTrue(lead.find());
        // The API root comes from the bubode.api property, defaulting to a local address on port
        // 8080. Reading files/ plus the logged name must return exactly the bytes pick wrote,
        // proving the upload kept the content unchanged.
        try (InputStream in = new URL(System.getProperty("bubode.api", "http://127.0.0.1:8080/") + "files/" + lead.group(1)).openStream()) {
            assertArrayEquals(content, in.readAllBytes());
        }

        // The completion screen is built on its own because Robolectric only records the started
        // intent. Clicking textView49 must fire an ACTION_VIEW for the portal's admin login page.
        CompeletionBusinessActivity done = Robolectric.buildActivity(CompeletionBusinessActivity.class).setup().get();
        done.findViewById(R.id.textView49).performClick();
        Intent portal = shadowOf(done).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, portal.getAction());
        assertEquals("https://portal.example/admin/login", portal.getDataString());
    }

    @Test
    public void consentFileAndRequiredFieldsAreCheckedAndSkipLeaves() throws Exception {
        BusinessOwnerActivity form = open(null);
        ActivityBusinessOwnerBinding b = form.activityBusinessOwnerBinding;
        // With nothing filled in, only the consent toast appears. Once consent is given, the file
        // toast comes next, and etStoreName having no error shows that the field checks have not
        // run yet.
        b.button2.performClick();
        assertEquals("Please accept the privacy and policy", ShadowToast.getTextOfLatestToast());
        b.checkBox.setChecked(true);
        b.button2.performClick();
        assertEquals("Please add the file", ShadowToast.getTextOfLatestToast());
        assertNull(b.etStoreName.getError());

        // The file is picked and store name plus the fixed fields are filled, while mobile, email
        // and store type stay empty. One submit must set an error on each empty field and leave
        // the filled store name clear.
        pick(form, "doc".getBytes(StandardCharsets.UTF_8));
        fill(b, "Corner Shop", "", "");
        b.button2.performClick();
        assertEquals("Enter mobile number", b.etMobile.getError().toString());
        assertEquals("Enter email", b.etEmail.getError().toString());
        assertEquals("Enter Store type", b.etStoreType.getError().toString());
        assertNull(b.etStoreName.getError());

        // With those errors cleared, etDst is still empty, unlike in the first test. No screen
        // starts and id stays 0; skip then finishes the activity.
        b.etMobile.setText("9876543210");
        b.etEmail.setText("shop@mail.test");
        choose(b.etStoreType, new ViewModelProvider(form).get(BusinessOwnerViewModel.class).dataList.get(0).getBusiness_name());
        b.button2.performClick();
        assertNull(b.etMobile.getError());
        assertNull(b.etStoreType.getError());
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals(0, form.id);
        b.skip.performClick();
        assertTrue(form.isFinishing());
    }
}
