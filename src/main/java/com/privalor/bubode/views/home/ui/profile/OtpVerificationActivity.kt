/*
 * Shows the OTP verification layout. The verify button opens ViewQRCodeActivity without extras or
 * any check of what was entered, and the back button closes this screen.
 */
package com.privalor.bubode.views.home.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.privalor.bubode.R

class OtpVerificationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp_verification)

        initButtonClick()

    }

    private fun initButtonClick() {
        val generateQrCode = findViewById<View>(R.id.verify_btn)
        generateQrCode.setOnClickListener {
            val intent = Intent(this, ViewQRCodeActivity::class.java)
            // This screen stays on the stack, so going back from the QR code returns here.
            startActivity(intent)
        }

        val backButton = findViewById<View>(R.id.back_button)
        backButton.setOnClickListener {
            finish()
        }
    }
}
