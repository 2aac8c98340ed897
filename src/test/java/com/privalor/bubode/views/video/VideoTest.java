/*
 * Checks VideoActivity for a signed-in user. Once its VideoView turns visible, the view holds an
 * ad address under ApiService.origin(), an Authorization header equal to the saved access token,
 * and a started playback state. Its two text links then open SearchFilterActivity and
 * HomeActivity.
 */
package com.privalor.bubode.views.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

import com.privalor.bubode.SignedIn;
import com.privalor.bubode.Backend;
import com.privalor.bubode.api.ApiService;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.views.home.HomeActivity;
import com.privalor.bubode.views.intrest.SearchFilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Test
    public void playsTheFirstVideoAdThenGoesToInterestsOrHome() throws Exception {
        new SignedIn(RuntimeEnvironment.getApplication());
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class).setup().get();
        VideoView view = video.activityVideoBinding.videoView;
        Backend.await(() -> view.getVisibility() == View.VISIBLE);
        // mUri and mHeaders are private VideoView fields, read by reflection because VideoView has
        // no getters for them.
        assertEquals(ApiService.origin() + "admin/api/auth/user/ad/3", ReflectionHelpers.<Uri>getField(view, "mUri").toString());
        // The header must equal the stored token exactly, with no prefix added in front of it.
        assertEquals(PreferenceManager.getInstance(video).getAccessToken(), ReflectionHelpers.<Map<String, String>>getField(view, "mHeaders").get("Authorization"));
        assertEquals(ShadowVideoView.START, shadowOf(view).getCurrentVideoState());

        video.activityVideoBinding.textView40.performClick();
        assertEquals(SearchFilterActivity.class.getName(), shadowOf(video).getNextStartedActivity().getComponent().getClassName());
        // The first link's intent was already popped by the assertion above, so this check sees
        // only the second link's intent.
        video.activityVideoBinding.textView44.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(video).getNextStartedActivity().getComponent().getClassName());
    }
}
