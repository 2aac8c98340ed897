/*
 * Fills the edit form from the values stored in PreferenceManager, then hands user actions to
 * ProfileEditViewModel. The edit icon and the photo both call updatepic, and submit calls
 * doUpdate. A picked image comes back through onActivityResult, which resolves it to a path in the
 * public file field and previews it. When the ViewModel's profileUpdate LiveData turns true, the
 * trimmed name goes back to preferences, the stored phone number returns as the phone_number extra
 * with RESULT_OK, and the screen closes.
 */
package com.privalor.bubode.views.profileedit;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.privalor.bubode.R;
import com.privalor.bubode.databinding.ActivityProfileEditBinding;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.views.changepassword.ChangePaswordActivity;
import com.privalor.bubode.views.home.ui.profile.FileUtils;

import java.io.File;

//Edit name, number, location and photo; returns the saved phone number to ProfileFragment
public class ProfileEditActivity extends AppCompatActivity {

    public ActivityProfileEditBinding activityProfileEditBinding;
    /**
     * Stays null when the returned Uri has no resolvable path, even though the preview still shows
     * that image.
     */
    public File file; //Picked profile image, null until one is chosen
    private ProfileEditViewModel profileEditViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusBarColour(this, ContextCompat.getColor(this, R.color.white));
        activityProfileEditBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile_edit);
        profileEditViewModel = new ViewModelProvider(this).get(ProfileEditViewModel.class);
        profileEditViewModel.setContext(this);
        activityProfileEditBinding.setViewModel(profileEditViewModel);
        activityProfileEditBinding.executePendingBindings();
        activityProfileEditBinding.progressBar6.setVisibility(View.GONE);

        PreferenceManager preferenceManager = PreferenceManager.getInstance(this);
        activityProfileEditBinding.etName.setText(preferenceManager.getName());
        // A null stored number is skipped, which leaves the field as the layout defines it.
        if (preferenceManager.getPhoneNumber() != null) {
            activityProfileEditBinding.etNum.setText(preferenceManager.getPhoneNumber());
        }
        activityProfileEditBinding.etLocation.setText(preferenceManager.getUserlocation());
        String image = preferenceManager.getImage();
        // A null or empty value leaves the layout's own drawable; otherwise the user drawable
        // shows while the image loads.
        if (image != null && !image.isEmpty()) {
            // Both disk and memory caches are bypassed, so each opening fetches the image afresh
            // and shows a new upload even at an unchanged address.
            Glide.with(this).load(image).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .placeholder(R.drawable.user).into(activityProfileEditBinding.profileImage);
        }

        activityProfileEditBinding.imgEdit.setOnClickListener(view -> profileEditViewModel.updatepic());
        activityProfileEditBinding.profileImage.setOnClickListener(view -> profileEditViewModel.updatepic());
        activityProfileEditBinding.btnSubmit.setOnClickListener(view -> profileEditViewModel.doUpdate(""));
        activityProfileEditBinding.imageView21.setOnClickListener(view -> finish());

        profileEditViewModel.profileUpdate.observe(this, updated -> {
            // Null and false both fall through; testing null first avoids unboxing a null Boolean.
            if (updated != null && updated) {
                String name = activityProfileEditBinding.etName.getText().toString().trim();
                // A blank name is not stored, so the previously saved name stays.
                if (!name.isEmpty()) {
                    PreferenceManager.getInstance(this).setName(name);
                }
                Intent intent = new Intent();
                // The number is read back from preferences, not from the etNum field.
                intent.putExtra("phone_number", PreferenceManager.getInstance(this).getPhoneNumber());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    public void changePassword(View view) {
        startActivity(new Intent(this, ChangePaswordActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked: any successful result that carries a data Uri is
        // treated as a picked image.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            String path = FileUtils.getPath(this, uri);
            file = path != null ? new File(path) : null;
            // The preview loads straight from the Uri, so it shows even when no file path was
            // found.
            Glide.with(this).load(uri).into(activityProfileEditBinding.profileImage);
        }
    }
}
