/*
 * Fetches the ad list with the stored access token and plays the first entry whose type is
 * "video", ignoring case. The video is streamed into the activity's VideoView from the ad's server
 * path, with the token in an Authorization header. If there is no video ad, it goes straight to
 * HomeActivity and closes the task's activities. setContext must be called first, because every
 * step reads the activity's binding.
 */
package com.privalor.bubode.views.video;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.MediaController;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;

import com.privalor.bubode.R;
import com.privalor.bubode.api.ApiInterface;
import com.privalor.bubode.api.ApiService;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.models.AddListModel;
import com.privalor.bubode.views.home.HomeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoViewModel extends AndroidViewModel {

    /**
     * The screen whose binding views this view model shows, hides and plays into.
     */
    private VideoActivity videoActivity;

    public VideoViewModel(Application application) {
        super(application);
    }
   public void setContext(VideoActivity videoActivitys){
        this.videoActivity=videoActivitys;


   }
    /**
     * Runs one request. Its reply either starts playback, redirects home, or shows an error.
     */
    public void getAddList() {
        if (Utils.isNetworkAvailable(videoActivity)) {
           // The progress bar stays visible until a reply or a failure arrives. A non-2xx
           // reply hides it and shows a message.
           videoActivity.activityVideoBinding.progressBar10.setVisibility(View.VISIBLE);
            ApiInterface apiInterface = ApiService.getClient(videoActivity).create(ApiInterface.class);
            Call<AddListModel> call = apiInterface.getAddsList(PreferenceManager.getInstance(videoActivity).getAccessToken());
            call.enqueue(new Callback<AddListModel>() {
                @Override
                public void onResponse(Call<AddListModel> call, Response<AddListModel> response) {
                    if (response.isSuccessful()) {
                        videoActivity.activityVideoBinding.progressBar10.setVisibility(View.GONE);
                        if (response.body() != null) {
                            // When the server flags an error, a message is shown. The
                            // progress bar is already hidden.
                            if (!response.body().isError()) {
                                // Keeps only video entries. For types [image, Video, video],
                                // entries 2 and 3 are kept, and entry 2 is the one played.
                                List<AddListModel.Data> dataList=new ArrayList<>();
                                for(int i=0; i<response.body().getData().size();i++){
                                    if(response.body().getData().get(i).getType().equalsIgnoreCase("video"))
                                    dataList.add(response.body().getData().get(i));
                                }
                                if(dataList.size()!=0) {
                                    videoActivity.activityVideoBinding.videoView.setVisibility(View.VISIBLE);
                                    // Only the first video ad's id is used. The stream path is
                                    // appended to ApiService.origin().
                                    Uri uri = Uri.parse(ApiService.origin() + "admin/api/auth/user/ad/"+dataList.get(0).getId());

                                    // These headers are sent with the media request, so the stream
                                    // is fetched with the same token as the API calls.
                                    HashMap<String, String> headers = new HashMap<String, String>();
                                    headers.put("Authorization", PreferenceManager.getInstance(videoActivity).getAccessToken());
                                    // If setting the source throws, the error is only logged and
                                    // the code still goes on to call start.
                                    try {
                                        videoActivity.activityVideoBinding.videoView.setVideoURI(uri, headers);
                                    } catch (Exception e) {
                                        Log.e("Error", e.getMessage());
                                        e.printStackTrace();
                                    }
                                    // The media controller is attached only once the player
                                    // reports a video size. A new controller is created on each
                                    // size change.
                                    videoActivity.activityVideoBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                        @Override
                                        public void onPrepared(MediaPlayer mp) {
                                            mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                                                @Override
                                                public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                                                    MediaController mc = new MediaController(videoActivity);
                                                    videoActivity.activityVideoBinding.videoView.setMediaController(mc);
                                                    mc.setAnchorView(videoActivity.activityVideoBinding.videoView);

                                                }
                                            });
                                        }
                                    });
                                    // start is called right away. VideoView holds the start
                                    // request and plays once preparation finishes.
                                    videoActivity.activityVideoBinding.videoView.start();

                                }else{
                                    // No video entries means there is nothing to show, so the user
                                    // is sent home and this task's screens are finished.
                                    Intent intent = new Intent(videoActivity, HomeActivity.class);
                                    videoActivity.startActivity(intent);
                                    videoActivity.finishAffinity();
                                }

                            } else {
                                // When the server flags an error, the user sees only a generic
                                // message.
                                Toast.makeText(videoActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // A success code with no body is treated like an error, with a log
                            // line and a toast.
                            Log.d("error!!", "errorsucess");
                            Toast.makeText(videoActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        videoActivity.activityVideoBinding.progressBar10.setVisibility(View.GONE);
                        Toast.makeText(videoActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onFailure(Call<AddListModel> call, Throwable t) {
                // A transport failure only hides the progress bar. No message is shown and the
                // screen stays as it is.
                Log.d("error!!", "error");
                    videoActivity.activityVideoBinding.progressBar10.setVisibility(View.GONE);
                }
            });
        }
        else {
                // When offline, no request is sent and the progress bar is never shown.
                Toast.makeText(videoActivity, R.string.please_check_internet, Toast.LENGTH_SHORT).show();
            }

        }
    }
