/*
 * Hosts the ad video screen. onCreate binds the layout and gets VideoViewModel. It hands the view
 * model this activity, because the view model drives the binding's views directly. It then starts
 * loading the ad list while an image from the waiting drawable plays through Glide. Two text views
 * let the user leave early, to the search filter or to home. Both use finishAffinity, so the video
 * screen and the screens beneath it in the task are closed.
 */
package com.privalor.bubode.views.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.privalor.bubode.R;
import com.privalor.bubode.databinding.ActivityVideoBinding;
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.views.home.HomeActivity;
import com.privalor.bubode.views.intrest.SearchFilterActivity;

public class VideoActivity extends AppCompatActivity {
    private VideoViewModel videoViewModel;
    /**
     * Public because VideoViewModel reads and changes the progress bar and video view through this
     * binding.
     */
    public ActivityVideoBinding activityVideoBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusBarColour(this, ContextCompat.getColor(this, R.color.offwhite));
        activityVideoBinding= DataBindingUtil.setContentView(this,R.layout.activity_video);
        videoViewModel= new ViewModelProvider(this).get(VideoViewModel.class);
        // Must come before getAddList, which reads the activity and its binding as soon as it is
        // called.
        videoViewModel.setContext(this);
        activityVideoBinding.setViewModel(videoViewModel);
        // Applies the view-model binding at once, before the ad request starts changing views.
        activityVideoBinding.executePendingBindings();
        videoViewModel.getAddList();
        // Glide loads the drawable into the placeholder view while the ad list is fetched.
        Glide.with(this).load(R.drawable.waiting).into(activityVideoBinding.imageView38);


        activityVideoBinding.textView40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VideoActivity.this, SearchFilterActivity.class);
                startActivity(intent);
                // finishAffinity closes this activity and those below it with the same affinity,
                // so Back does not return to the video.
                finishAffinity();
            }
        });
        activityVideoBinding.textView44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VideoActivity.this, HomeActivity.class);
                startActivity(intent);
                finishAffinity();
            }
        });
    }
}
