/*
 * Shows the code entry screen. Its pay button opens OtpVerificationActivity on top of this one,
 * and its back button finishes this activity, returning to the screen beneath it.
 */
package com.privalor.bubode.views.home.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.privalor.bubode.R

class PromoCodeEntryActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_code_entry)

        this.initPayButton()

    }

    private fun initPayButton(){
        findViewById<View>(R.id.pay_btn).setOnClickListener {
            // This activity stays in the back stack, so going back from the OTP screen returns
            // here.
            startActivity(Intent(this,OtpVerificationActivity::class.java))
        }
        findViewById<View>(R.id.back_button).setOnClickListener {
            finish()
        }
    }
}
