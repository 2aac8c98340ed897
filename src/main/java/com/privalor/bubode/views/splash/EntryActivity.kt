/*
 * Plays a looping splash video from the app's raw resources. After a fixed 5000 ms delay it opens
 * SplashActivity and finishes itself. The delayed step sits on a main-looper Handler that
 * onDestroy clears, so leaving early keeps it from starting SplashActivity afterwards.
 */
package com.privalor.bubode.views.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.privalor.bubode.R
import com.privalor.bubode.helper.PreferenceManager
import com.privalor.bubode.helper.Utils

class EntryActivity : AppCompatActivity() {
    private var imageView35: ImageView? = null
    private lateinit var preferenceHelper: PreferenceManager
    /**
     * Bound to the main looper, so the delayed navigation runs on the UI thread.
     */
    private val splashHandler = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setStatusBarColour(this, ContextCompat.getColor(this, R.color.offwhite))
        // Fetched before the delayed task runs, because that task reads accessToken from it.
        preferenceHelper = PreferenceManager.getInstance(this)
        setContentView(R.layout.activity_entry)

        // Find the VideoView in the layout
        val videoView: VideoView = findViewById(R.id.imageView35)

        // Set the video URI to be played
        val videoUri: Uri = Uri.parse("android.resource://" + packageName + "/" + R.raw.bukinsta_splash_video)
        // The android.resource URI is built from the package name and the raw resource id, which
        // lets VideoView play a bundled file.
        videoView.setVideoURI(videoUri)

        // Loop the video once it is prepared
        videoView.setOnPreparedListener { mp ->
            // Start playing the video as soon as it is prepared
            mp.isLooping = true
            videoView.start()
        }
        // The 5000 ms countdown starts at once, whether or not the video has been prepared.
        splashHandler.postDelayed({
            if (preferenceHelper.accessToken==""){
                val intent = Intent(this, SplashActivity::class.java)
                startActivity(intent)
                finish()
            }else{
                val intent = Intent(this, SplashActivity::class.java)
                startActivity(intent)
                finish()
            }
        }, 5000)

    }

    override fun onDestroy() {
        // Passing null drops every pending callback and message on this handler, including the
        // delayed navigation.
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
