/*
 * Runs a form screen that binds its layout to BusinessOwnerViewModel, starts loading districts and
 * business types, and wires the form's taps. The district and store-type fields open popups built
 * from whatever lists the view model holds at tap time. Picking a file may first ask for storage
 * permission, then opens the system picker, and the chosen path is kept in filePath. Submit hands
 * that path to postBusiness, but only once the privacy checkbox is ticked.
 */
package com.privalor.bubode.views.businessowner;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.privalor.bubode.R;
import com.privalor.bubode.databinding.ActivityBusinessOwnerBinding;
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.views.home.ui.profile.FileUtils;

import java.io.File;

//Business owner lead form: store details, district and store type popups, one attached file
public class BusinessOwnerActivity extends AppCompatActivity {

    /**
     * Request codes that let onActivityResult and onRequestPermissionsResult tell this screen's
     * two callbacks apart.
     */
    private static final int FILE_REQUEST_CODE = 101;
    private static final int STORAGE_PERMISSION_CODE = 102;

    public ActivityBusinessOwnerBinding activityBusinessOwnerBinding;
    public int id; //Selected district id, set by the district popup
    private BusinessOwnerViewModel businessOwnerViewModel;
    /**
     * Path of the picked file, null until a readable file is chosen; a later failed pick keeps the
     * earlier path.
     */
    private String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusBarColour(this, ContextCompat.getColor(this, R.color.white));
        activityBusinessOwnerBinding = DataBindingUtil.setContentView(this, R.layout.activity_business_owner);
        businessOwnerViewModel = new ViewModelProvider(this).get(BusinessOwnerViewModel.class);
        businessOwnerViewModel.setContext(this);
        activityBusinessOwnerBinding.setViewModel(businessOwnerViewModel);
        // Applies the bindings now instead of waiting for the next frame, so the direct view
        // change below comes after them.
        activityBusinessOwnerBinding.executePendingBindings();
        activityBusinessOwnerBinding.progressBar11.setVisibility(View.GONE);

        // Both loads only start here, and the click lambdas below read data and dataList when
        // tapped, so a tap before a load finishes sees the lists as they are at that moment.
        businessOwnerViewModel.getAllDistrictsList();
        businessOwnerViewModel.getAllBusinessTypes();

        activityBusinessOwnerBinding.etDst.setOnClickListener(view ->
                new Districts().showOrderTypePopup(this, businessOwnerViewModel.data));
        activityBusinessOwnerBinding.etStoreType.setOnClickListener(view ->
                new Districts().showStoreTypeTypePopup(this, businessOwnerViewModel.dataList));
        activityBusinessOwnerBinding.etFile.setOnClickListener(view -> pickFile());
        activityBusinessOwnerBinding.skip.setOnClickListener(view -> finish());
        activityBusinessOwnerBinding.tvPrivacy.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/public/privacy-policy.html"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Without a browser, startActivity throws ActivityNotFoundException, which is caught
            // so the screen shows a toast.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, "No browser found", Toast.LENGTH_SHORT).show();
            }
        });
        activityBusinessOwnerBinding.button2.setOnClickListener(view -> {
            if (activityBusinessOwnerBinding.checkBox.isChecked()) {
                // filePath is passed as it is, so it is null when no file was picked.
                businessOwnerViewModel.postBusiness(filePath);
            } else {
                Toast.makeText(this, "Please accept the privacy and policy", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //Storage permission is needed only below Android 13; the picker itself needs none after that
    private void pickFile() {
        // When the grant is missing, the picker opens only later, from onRequestPermissionsResult
        // after the user allows access.
        if (Build.VERSION.SDK_INT < 33 && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
        } else {
            openFilePicker();
        }
    }

    private void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any MIME type is offered, and CATEGORY_OPENABLE limits the choice to content that can be
        // opened as a stream.
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(intent, FILE_REQUEST_CODE);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "No file picker found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_PERMISSION_CODE) {
            // An empty grantResults means the request was cancelled, which falls through to the
            // denial branches.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFilePicker();
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                new NeverAskDialogPopup().displayNeverAskAgainDialog(this, "storage");
            } else {
                Toast.makeText(this, R.string.permission_storage_text, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_REQUEST_CODE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // FileUtils.getPath turns the content URI into a file path; a null result leaves
            // filePath unchanged and shows a toast.
            String path = FileUtils.getPath(this, data.getData());
            if (path != null) {
                filePath = path;
                activityBusinessOwnerBinding.etFile.setText(new File(path).getName());
                // Clears any error shown on the file field, since a file is now attached.
                activityBusinessOwnerBinding.etFile.setError(null);
            } else {
                Toast.makeText(this, "Could not read the file", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
