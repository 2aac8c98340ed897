/*
 * Sends a profile update built from the fields of a ProfileEditActivity, then refreshes the stored
 * user details and the on-screen avatar from the server reply. setContext must be called before
 * doUpdate or updatepic, because every step reads views, the picked file and the Context from that
 * activity. doUpdate sends the name and number as text parts and the location wrapped in a JSON
 * "extra" part. If the activity holds an image file, it attaches the file and handles the reply
 * inline; otherwise it passes a call without the image to executeApiCall. Both paths set
 * profileUpdate to true only on a successful, non-error reply.
 */
package com.privalor.bubode.views.profileedit;

import android.app.Application;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.privalor.bubode.R;
import com.privalor.bubode.api.ApiInterface;
import com.privalor.bubode.api.ApiService;
import com.privalor.bubode.api.SingleLiveEvent;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.models.ProfileEditSuccessModel;
import com.github.dhaval2404.imagepicker.ImagePicker;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//Corresponding view model for ProfileEditActivity
public class ProfileEditViewModel  extends AndroidViewModel {

    /**
     * Set only by setContext. Every method and both response callbacks dereference it, including
     * callbacks that run after the request returns.
     */
    private ProfileEditActivity profileEditActivity; //Activity context
    /**
     * Receives true after a successful update on either request path; error replies and failures
     * never post to it.
     */
    SingleLiveEvent<Boolean> profileUpdate = new SingleLiveEvent<>(); //Live data to update profile information

    public ProfileEditViewModel(@NonNull Application application) {
        super(application);
    }

    //Method to set the activity context
    public void setContext(ProfileEditActivity profileEditActivity) {

        this.profileEditActivity = profileEditActivity;
    }

    //Method to perform the Profile Update operation
    public void doUpdate(String s) {

        //To check whether edit texts are filled or not
        if(!profileEditActivity.activityProfileEditBinding.etName.getText().toString().equalsIgnoreCase("")||!profileEditActivity.activityProfileEditBinding.etNum.getText().toString().equalsIgnoreCase("") ||profileEditActivity.file!=null){

            // Reached when at least one of name, number or picked file is present. For example,
            // empty name and number with a picked image still sends a request, with empty text
            // parts.
            if (Utils.isNetworkAvailable(profileEditActivity)) {

                // The progress bar is hidden again at the start of every onResponse and onFailure,
                // whatever the outcome.
                profileEditActivity.activityProfileEditBinding.progressBar6.setVisibility(View.VISIBLE);

                ApiInterface apiInterface = ApiService.getClient(profileEditActivity).create(ApiInterface.class);
                // Name and number are trimmed before sending; the location below is sent
                // untrimmed.
                final RequestBody namebody = RequestBody.create(MediaType.parse("text/plain"), profileEditActivity.activityProfileEditBinding.etName.getText().toString().trim());
                final RequestBody numberbody = RequestBody.create(MediaType.parse("text/plain"), profileEditActivity.activityProfileEditBinding.etNum.getText().toString().trim());
                // The location is wrapped as a one-key object: "Pune" becomes {"Location":"Pune"}.
                // The response handlers read the same "Location" key back out of the returned
                // extra.
                JSONObject obj=new JSONObject();
                try {
                    obj.put("Location",profileEditActivity.activityProfileEditBinding.etLocation.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                final RequestBody extravalue= RequestBody.create(MediaType.parse("text/plain"), obj.toString());

                // The presence of a picked file chooses between the multipart upload handled
                // inline here and the image-less call sent through executeApiCall.
                if (profileEditActivity.file != null) {

                    final RequestBody requestLeadBody = RequestBody.create(MediaType.parse("image/*"), profileEditActivity.file);
                    // The server receives the image under the form field "profileImage", using the
                    // file's own name as the filename.
                    MultipartBody.Part bodyFile = MultipartBody.Part.createFormData("profileImage", profileEditActivity.file.getName(), requestLeadBody);
                    // The stored access token is the first argument, ahead of the image part and
                    // the three text parts.
                    Call<ProfileEditSuccessModel> call = apiInterface.doUpdateProfile(PreferenceManager.
                            getInstance(profileEditActivity).getAccessToken(), bodyFile, namebody, numberbody,extravalue);

                    call.enqueue(new Callback<ProfileEditSuccessModel>() {
                        @Override
                        public void onResponse(Call<ProfileEditSuccessModel> call, Response<ProfileEditSuccessModel> response) {

                            // Hiding the progress bar first means it clears on success, server
                            // error and bad status alike.
                            profileEditActivity.activityProfileEditBinding.progressBar6.setVisibility(View.GONE);
                            // There are three levels of failure: a non-2xx status or an empty body
                            // gets a generic toast, and a body flagged as an error shows the
                            // server's own message.
                            if (response.isSuccessful()) {
                                if (response.body() != null) {
                                    if (!response.body().isError()) {
                                        Log.d("urlurl",Utils.getGlideUrl(response.body().getData().getProfile_image_mobile_url(),profileEditActivity).toString());

                                        // Glide refuses to start a load for a destroyed activity,
                                        // so the image is only loaded while the screen is still
                                        // alive.
                                        if(profileEditActivity!=null && !profileEditActivity.isFinishing() && !profileEditActivity.isDestroyed()){
                                            // This path loads the raw URL string with full disk
                                            // caching and a centre-crop, unlike executeApiCall,
                                            // which loads through a GlideUrl with caching off.
                                            Glide.with(profileEditActivity).load(response.body().getData().getProfile_image_mobile_url()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).error(R.drawable.ic_launcher_background).fallback(R.drawable.ic_launcher_background).apply(new RequestOptions().transform(new CenterCrop()).placeholder(R.drawable.upload_document)).into(profileEditActivity.activityProfileEditBinding.profileImage);

                                        }

                                        // Only this path also stores the returned image URL; the
                                        // image-less path saves the phone number and email but not
                                        // the image.
                                        PreferenceManager.getInstance(profileEditActivity).setPhoneNumber(response.body().getData().getPhone_number());
                                        PreferenceManager.getInstance(profileEditActivity).setEmail(response.body().getData().getEmail());
                                        PreferenceManager.getInstance(profileEditActivity).setImage(response.body().getData().getProfile_image_mobile_url());

                                        // If the returned extra is not valid JSON or lacks
                                        // "Location", the exception is caught, the stored location
                                        // stays unchanged and profileUpdate still fires.
                                        try {
                                            JSONObject obj=new JSONObject(response.body().getData().getExtra());
                                            PreferenceManager.getInstance(profileEditActivity).setUserLocation(obj.get("Location").toString());

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        profileUpdate.setValue(true);
                                    } else {
                                        Toast.makeText(profileEditActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(profileEditActivity, "Something went wrong", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(profileEditActivity, "Something went wrong", Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onFailure(Call<ProfileEditSuccessModel> call, Throwable t) {
                            profileEditActivity.activityProfileEditBinding.progressBar6.setVisibility(View.GONE);
                            Toast.makeText(profileEditActivity, "Error occurred: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    // A null image part asks the API to send only the name, number and extra
                    // parts.
                    Call<ProfileEditSuccessModel> call = apiInterface.doUpdateProfile(PreferenceManager.
                            getInstance(profileEditActivity).getAccessToken(), null, namebody, numberbody,extravalue);
                    executeApiCall(call);

                }
            }else{
                Toast.makeText(profileEditActivity,R.string.please_check_internet,Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(profileEditActivity,"Please enter the details",Toast.LENGTH_LONG).show();
        }



    }

    //To execute the profile update call without an image
    private void executeApiCall(Call<ProfileEditSuccessModel> call) {

        // Mirrors the response handling of the image upload in doUpdate: it hides the progress
        // bar, checks status, body and error flag in that order, and toasts on each failure.
        call.enqueue(new Callback<ProfileEditSuccessModel>() {
            @Override
            public void onResponse(Call<ProfileEditSuccessModel> call, Response<ProfileEditSuccessModel> response) {

                profileEditActivity.activityProfileEditBinding.progressBar6.setVisibility(View.GONE);

                if (response.isSuccessful()) {

                    if (response.body() != null) {

                        if (!response.body().isError()) {

                            // Each backslash-slash pair in the returned URL becomes a double slash
                            // before the GlideUrl is built, so "a\/b" becomes "a//b".
                            GlideUrl glideUrl = Utils.getGlideUrl(response.body().getData().getProfile_image_mobile_url().replace("\\/", "//"), profileEditActivity);
                            Log.d("urlurlurl",glideUrl.toString());

                            if(profileEditActivity!=null && !profileEditActivity.isFinishing() && !profileEditActivity.isDestroyed()){
                                // Disk and memory caching are off, so an image changed on the
                                // server under the same URL is fetched again rather than shown
                                // from cache.
                                Glide.with(profileEditActivity)
                                        .load(glideUrl)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true)
                                        .into(profileEditActivity.activityProfileEditBinding.profileImage);
                            }

                            // The phone number and email are stored, but the image URL is not
                            // saved on this path.
                            PreferenceManager.getInstance(profileEditActivity).setPhoneNumber(response.body().getData().getPhone_number());
                            PreferenceManager.getInstance(profileEditActivity).setEmail(response.body().getData().getEmail());
                            try {
                                JSONObject obj = new JSONObject(response.body().getData().getExtra());
                                PreferenceManager.getInstance(profileEditActivity).setUserLocation(obj.get("Location").toString());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                            // Fires only after the preferences are written, so observers reading
                            // them see the new values.
                            profileUpdate.setValue(true);
                        } else {
                            Toast.makeText(profileEditActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(profileEditActivity, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(profileEditActivity, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ProfileEditSuccessModel> call, Throwable t) {

                profileEditActivity.activityProfileEditBinding.progressBar6.setVisibility(View.GONE);
                Toast.makeText(profileEditActivity, "Error occurred: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    //Method to update profile photo
    public void updatepic() {
        // Opens the picker with cropping, a compress limit of 1024 (the library's size cap in KB)
        // and output capped at 1080x1080 pixels. The chosen image comes back to the activity's
        // result handling, not to this view model.
        ImagePicker.Companion.with(profileEditActivity)
                .crop()
                .compress(1024)
                .maxResultSize(1080, 1080)
                .start();
    }
}
