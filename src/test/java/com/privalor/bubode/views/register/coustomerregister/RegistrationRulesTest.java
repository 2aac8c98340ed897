/*
 * Checks two refusals in CoustomerRegistrationActivity for the same filled-in form. The first is
 * registering with the privacy box unticked; the second is registering with it ticked but with a
 * wrong OTP. Each refusal is judged by its toast, and the second also by no screen being started.
 */
package com.privalor.bubode.views.register.coustomerregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.privalor.bubode.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegistrationRulesTest {

    @Test
    public void refusesWithoutPrivacyTickAndWithAWrongOtp() throws Exception {
        String phone = Backend.unique();
        CoustomerRegistrationActivity registration = Robolectric.buildActivity(CoustomerRegistrationActivity.class).setup().get();
        registration.binding.etUserName.setText("Asha");
        registration.binding.etEmail.setText("o" + phone + "@mail.test");
        registration.binding.etPassword.setText("secret1");
        registration.binding.etMobile.setText(phone);
        registration.binding.etLocation.setText("Kochi");
        registration.binding.btnSendOtp.performClick();
        Backend.await(() -> ShadowToast.getLatestToast() != null);
        String otp = Backend.lastCode("OTP for +91" + phone);
        // Builds a wrong code by changing only the first character, 1 to 2 and anything else to 1,
        // so the length and the remaining digits are unchanged. For example, 1234 becomes 2234 and
        // 5678 becomes 1678.
        registration.binding.etOtp.setText(otp.charAt(0) == '1' ? "2" + otp.substring(1) : "1" + otp.substring(1));

        registration.doregister(null);
        // No wait is used here, so the privacy refusal must toast synchronously, before any
        // request is made.
        assertEquals("Please accept the privacy and policy", ShadowToast.getTextOfLatestToast());

        registration.binding.checkBox.performClick();
        // Cleared so the wait below cannot be satisfied by the privacy toast.
        ShadowToast.reset();
        registration.doregister(null);
        Backend.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(registration).getNextStartedActivity());
    }
}
