/*
 * Displays the QR image passed in the qr_code extra and opens the download_link extra in any app
 * that handles ACTION_VIEW. The delivery button opens DeliveryDetailEntryScreenActivity. Both the
 * back button and the system back key go to HomeActivity instead of simply finishing.
 */
package com.privalor.bubode.views.home.ui.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.privalor.bubode.R
import com.privalor.bubode.views.home.HomeActivity

class ViewQRCodeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_qrcode)
        this.initButtonClick()
        // The link is read once here and captured by the click listener below.
        var download_link = intent.getStringExtra("download_link")
        // Disk caching is disabled, so the QR image is fetched again on each visit.
        Glide.with(this).load(intent.getStringExtra("qr_code"))
            .diskCacheStrategy(DiskCacheStrategy.NONE).into(findViewById<ImageView>(R.id.qr_code))

        findViewById<TextView>(R.id.tvDownloadQr).setOnClickListener {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(download_link!!)
            startActivity(i)
        }
    }

    private fun initButtonClick() {
        findViewById<View>(R.id.delivery).setOnClickListener {
            startActivity(Intent(this, DeliveryDetailEntryScreenActivity::class.java))
        }
        findViewById<View>(R.id.back_button).setOnClickListener {
            goToHomePage()
        }
    }

    /**
     * Overrides the default finish, so system back behaves like the back button.
     */
    override fun onBackPressed() {
        goToHomePage()
    }

    private fun goToHomePage() {
        val intent = Intent(this, HomeActivity::class.java)
        // If HomeActivity is already in the task, CLEAR_TOP removes every activity above it,
        // including this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
}
