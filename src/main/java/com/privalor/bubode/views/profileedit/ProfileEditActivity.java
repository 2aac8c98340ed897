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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

//Edit name, number, location and photo; returns the saved phone number to ProfileFragment
public class ProfileEditActivity extends AppCompatActivity {

    public ActivityProfileEditBinding activityProfileEditBinding;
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
        if (preferenceManager.getPhoneNumber() != null) {
            activityProfileEditBinding.etNum.setText(preferenceManager.getPhoneNumber());
        }
        activityProfileEditBinding.etLocation.setText(preferenceManager.getUserlocation());
        String image = preferenceManager.getImage();
        if (image != null && !image.isEmpty()) {
            Glide.with(this).load(image).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .placeholder(R.drawable.user).into(activityProfileEditBinding.profileImage);
        }

        activityProfileEditBinding.imgEdit.setOnClickListener(view -> profileEditViewModel.updatepic());
        activityProfileEditBinding.profileImage.setOnClickListener(view -> profileEditViewModel.updatepic());
        activityProfileEditBinding.btnSubmit.setOnClickListener(view -> profileEditViewModel.doUpdate(""));
        activityProfileEditBinding.imageView21.setOnClickListener(view -> finish());

        profileEditViewModel.profileUpdate.observe(this, updated -> {
            if (updated != null && updated) {
                String name = activityProfileEditBinding.etName.getText().toString().trim();
                if (!name.isEmpty()) {
                    PreferenceManager.getInstance(this).setName(name);
                }
                Intent intent = new Intent();
                intent.putExtra("phone_number", PreferenceManager.getInstance(this).getPhoneNumber());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            file = toFile(uri);
            Glide.with(this).load(uri).into(activityProfileEditBinding.profileImage);
        }
    }

    //The upload needs a real file: a file uri is used as it is, a content uri is copied to the cache
    private File toFile(Uri uri) {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath());
        }
        File out = new File(getCacheDir(), "profile_image.jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            return out;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
