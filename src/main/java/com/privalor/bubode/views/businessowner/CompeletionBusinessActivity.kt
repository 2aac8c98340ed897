/*
 * Shows the business completion screen, and tapping the textView49 label hands a fixed login web
 * address to whichever app handles ACTION_VIEW.
 */
package com.privalor.bubode.views.businessowner

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.privalor.bubode.R

class CompeletionBusinessActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compeletion_business)
        // The lookup must run after setContentView, since the label only exists once the layout is
        // inflated.
        findViewById<TextView>(R.id.textView49).setOnClickListener {
            val url = "https://portal.example/admin/login"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)

        }
    }
}
