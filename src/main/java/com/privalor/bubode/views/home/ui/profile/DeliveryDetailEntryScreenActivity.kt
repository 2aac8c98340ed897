/*
 * Shows the delivery detail entry layout. Its only behaviour is that the back button closes the
 * screen and returns to the previous one.
 */
package com.privalor.bubode.views.home.ui.profile

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.privalor.bubode.R

class DeliveryDetailEntryScreenActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delivery_detail_entry_screen)

        val backButton = findViewById<View>(R.id.back_button)
        backButton.setOnClickListener {
            finish()
        }

    }
}
