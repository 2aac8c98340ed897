/*
 * Shows one promotion passed in the launching intent under the key promotion, choosing video,
 * image or audio playback by its file type, compared case-insensitively. Each media request
 * carries the stored access token as an Authorization header. Video plays in the layout's
 * VideoView, images load through Glide, and audio plays through the activity's own MediaPlayer
 * field, which onDestroy stops and releases. When offline, only a toast appears. With no extras,
 * or with a file type other than these three, nothing is loaded.
 */
package com.privalor.bubode.views.business;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.privalor.bubode.R;
import com.privalor.bubode.databinding.ActivityBusinesssPromotionBinding;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.models.PromotionSuccessModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class BusinessPromotionActivity extends AppCompatActivity {
    private BusinessPromotionViewModel businessPromotionViewModel;
    private PromotionSuccessModel.Data promotion;
    /**
     * Created with the activity and used here only for audio promotions. onDestroy releases it in
     * every case, even when no audio was set up.
     */
    private MediaPlayer mp = new MediaPlayer();
    private ActivityBusinesssPromotionBinding activityBusinesssPromotionBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusBarColour(this, ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        activityBusinesssPromotionBinding = DataBindingUtil.setContentView(this, R.layout.activity_businesss_promotion);
        businessPromotionViewModel = new ViewModelProvider(this).get(BusinessPromotionViewModel.class);

        // Extras are read first but are only used if the network check passes.
        Bundle bundle = getIntent().getExtras();
        if (Utils.isNetworkAvailable(this)) {
            if (bundle != null) {
                promotion = bundle.getParcelable("promotion");
                // A bundle without a promotion throws an AssertionError, so the screen fails
                // instead of showing nothing.
                if (promotion == null) {
                    throw new AssertionError();
                }
                if (promotion.getFile_type().equalsIgnoreCase("video")) {
                    activityBusinesssPromotionBinding.videoView.setVisibility(View.VISIBLE);
                    Uri video = Uri.parse(promotion.getFile_url_mobile());
                    Map<String, String> header = new HashMap<>();
                    header.put("Authorization", PreferenceManager.getInstance(this).getAccessToken());
                    activityBusinesssPromotionBinding.videoView.setVideoURI(video, header);
                    // Inside these listeners, mp is the VideoView's own player, which shadows the
                    // activity's mp field.
                    activityBusinesssPromotionBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() { // here setting mediacontroller to video
                                @Override
                                public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                                    // A new controller is built and attached on every size change,
                                    // each one replacing the previous controller.
                                    MediaController mc = new MediaController(BusinessPromotionActivity.this);
                                    activityBusinesssPromotionBinding.videoView.setMediaController(mc);
                                    mc.setAnchorView(activityBusinesssPromotionBinding.videoView);

                                }
                            });
                        }
                    });
                    // start is called right after setting the URI; VideoView begins playback once
                    // its player is prepared.
                    activityBusinesssPromotionBinding.videoView.start();
                    activityBusinesssPromotionBinding.ivImagePromotion.setVisibility(View.GONE);
                } else if (promotion.getFile_type().equalsIgnoreCase("image")) {
                    activityBusinesssPromotionBinding.ivImagePromotion.setVisibility(View.VISIBLE);
                    GlideUrl url = new GlideUrl(promotion.getFile_url_mobile(), new LazyHeaders.Builder()
                            .addHeader("Authorization", PreferenceManager.getInstance(this).getAccessToken()).build());
                    // DiskCacheStrategy.NONE keeps the image out of Glide's disk cache, so it is
                    // not read back from disk on a later visit.
                    Glide.with(Objects.requireNonNull(this))
                            .load(url).diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(activityBusinesssPromotionBinding.ivImagePromotion);
                    activityBusinesssPromotionBinding.videoView.setVisibility(View.GONE);
                } else if (promotion.getFile_type().equalsIgnoreCase("audio")) {
                    activityBusinesssPromotionBinding.videoView.setVisibility(View.GONE);
                    // The image view stays visible during audio, though nothing is loaded into it
                    // here.
                    activityBusinesssPromotionBinding.ivImagePromotion.setVisibility(View.VISIBLE);
                    try {
                        Uri video = Uri.parse(promotion.getFile_url_mobile());
                        Map<String, String> header = new HashMap<>();
                        header.put("Authorization", PreferenceManager.getInstance(this).getAccessToken());
                        // Stream type and data source must be set before prepareAsync, which needs
                        // the player in its initialized state.
                        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        mp.setDataSource(BusinessPromotionActivity.this, video, header);
                        // The source is prepared asynchronously, and playback starts once it is ready.
                        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer player) {
                                player.start();
                            }
                        });
                        mp.prepareAsync();
                    } catch (Exception e) {
                        // Any error while setting up the player is only printed; the screen stays
                        // open with no playback.
                        e.printStackTrace();
                    }
                }
            }
        } else {
            Toast.makeText(this, R.string.please_check_internet, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is stopped while it is playing, and always released.
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.release();
    }
}
