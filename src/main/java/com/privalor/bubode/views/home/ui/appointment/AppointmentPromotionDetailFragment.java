/*
 * Shows one promotion passed in the fragment arguments under "promotion" and picks how to present
 * it from its file type. A video plays in the VideoView, an image loads through Glide, and an
 * audio stream plays through a MediaPlayer while the image view stays visible. Every remote
 * request carries the stored access token as an Authorization header. The MediaPlayer lives as
 * long as the fragment and is released in onDestroy, so audio started in onCreateView keeps
 * playing until then. When the network check fails, nothing loads and a toast is shown instead.
 */
package com.privalor.bubode.views.home.ui.appointment;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.privalor.bubode.R;
import com.privalor.bubode.databinding.AppointmentPromotionDetailFragmentBinding;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.models.PromotionSuccessModel;

import java.util.HashMap;
import java.util.Objects;

public class AppointmentPromotionDetailFragment extends Fragment {

    private AppointmentPromotionDetailViewModel mViewModel;
    private PromotionSuccessModel.Data promotion;
    public AppointmentPromotionDetailFragmentBinding appointmentPromotionDetailFragmentBinding;
    /**
     * Created when the fragment is constructed, one per instance. Only the audio branch gives it a
     * data source, but onDestroy releases it whichever type was shown.
     */
    private MediaPlayer mp = new MediaPlayer();

    public static AppointmentPromotionDetailFragment newInstance() {
        return new AppointmentPromotionDetailFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated before any check and returned on every path, including the
        // offline one, so the layout still appears when no media loads.
        appointmentPromotionDetailFragmentBinding = (AppointmentPromotionDetailFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.appointment_promotion_detail_fragment, container, false);
        Bundle bundle = getArguments();
        // requireNonNull throws if the fragment is not attached to an activity when the view is
        // created.
        if (Utils.isNetworkAvailable(Objects.requireNonNull(getLifecycleActivity()))) {
            if (bundle != null) {
                promotion = bundle.getParcelable("promotion");
                // A bundle without a "promotion" parcelable is treated as a programming error and
                // crashes here rather than showing an empty screen.
                if (promotion == null) {
                    throw new AssertionError();
                }

                // The type match ignores case, so "VIDEO" and "Video" both take this branch. A
                // type other than video, image or audio leaves both views at their layout-defined
                // visibility.
                if (promotion.getFile_type().equalsIgnoreCase("video")) {
                    appointmentPromotionDetailFragmentBinding.videoView.setVisibility(View.VISIBLE);
                    Uri myuri = Uri.parse(promotion.getFile_url_mobile());
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("Authorization", PreferenceManager.getInstance(getContext()).getAccessToken());
                    // The header map goes with the URI, so the video stream request is authorized
                    // the same way as the image and audio requests.
                    appointmentPromotionDetailFragmentBinding.videoView.setVideoURI(myuri, map);
                    appointmentPromotionDetailFragmentBinding.videoView.start();
                    appointmentPromotionDetailFragmentBinding.ivImagePromotion.setVisibility(View.GONE);
                } else if (promotion.getFile_type().equalsIgnoreCase("image")) {
                    appointmentPromotionDetailFragmentBinding.ivImagePromotion.setVisibility(View.VISIBLE);
                    // LazyHeaders attaches the token to Glide's request for this URL only.
                    GlideUrl file_url_mobile = new GlideUrl(promotion.getFile_url_mobile(), new LazyHeaders.Builder()
                            .addHeader("Authorization", PreferenceManager.getInstance(getLifecycleActivity()).getAccessToken())
                            .build());
                    // DiskCacheStrategy.NONE keeps the authorized image out of Glide's disk cache,
                    // so each opening of the screen fetches it again.
                    Glide.with(Objects.requireNonNull(getLifecycleActivity())).load(file_url_mobile)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(appointmentPromotionDetailFragmentBinding.ivImagePromotion);
                    appointmentPromotionDetailFragmentBinding.videoView.setVisibility(View.GONE);
                } else if (promotion.getFile_type().equalsIgnoreCase("audio")) {
                    appointmentPromotionDetailFragmentBinding.videoView.setVisibility(View.GONE);
                    // The image view is shown during audio playback, although this branch loads
                    // nothing into it.
                    appointmentPromotionDetailFragmentBinding.ivImagePromotion.setVisibility(View.VISIBLE);
                    try {
                        Uri myuri = Uri.parse(promotion.getFile_url_mobile());
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("Authorization", PreferenceManager.getInstance(getContext()).getAccessToken());
                        // The stream type has to be set before the player is prepared for it to
                        // take effect, so it precedes setDataSource and prepareAsync.
                        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        mp.setDataSource(getLifecycleActivity(), myuri, map);
                        // prepareAsync() buffers off the main thread and playback starts once the
                        // stream is prepared. Any failure here or in setDataSource is only printed.
                        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer player) {
                                player.start();
                            }
                        });
                        mp.prepareAsync();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            Toast.makeText(getLifecycleActivity(), R.string.please_check_internet, Toast.LENGTH_SHORT).show();
        }
        return appointmentPromotionDetailFragmentBinding.getRoot();
    }

    /**
     * Cleanup is tied to fragment destruction, not view destruction, so a fragment kept on the
     * back stack keeps its player until it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop runs only while playback is still active at destroy time; release always runs.
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.release();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to this fragment. Its class declares no members, so nothing here
        // reads from it.
        mViewModel = new ViewModelProvider(this).get(AppointmentPromotionDetailViewModel.class);
    }

    /**
     * A thin wrapper over getActivity(). It returns null while the fragment is detached, and the
     * calls above pass that value to requireNonNull, Toast, Glide and MediaPlayer.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
