/*
 * Walks the forgotten-password path from the login screen through ResetPasswordActivity and
 * OtpVerifyActivity, then logs in with the new password. next waits for a started intent, checks
 * its target and returns it, so the following screen is built from that same intent. toast resets
 * the toast record and waits for a new toast. enter spreads a code over the four OTP boxes, sets
 * the new password and submits. The test shows that once a code is resent, the first code is
 * refused and the newest one is accepted.
 */
package com.privalor.bubode.views.resetPassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.privalor.bubode.SignedIn;
import com.privalor.bubode.Backend;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.views.login.coustomerlogin.LoginActivity;
import com.privalor.bubode.views.video.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    private static Intent next(Activity activity, Class<?> expected) {
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String toast() {
        // Clears the record before waiting, so only a toast raised after this call counts. The
        // action that raises it must therefore answer after its click returns, not during it.
        ShadowToast.reset();
        Backend.await(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static void enter(OtpVerifyActivity otp, String code) {
        otp.activityOtpVerifyBinding.etOtpOne.setText(code.substring(0, 1));
        otp.activityOtpVerifyBinding.etOtpTwo.setText(code.substring(1, 2));
        otp.activityOtpVerifyBinding.etOtpThree.setText(code.substring(2, 3));
        // The first three boxes take one character each and the fourth takes the rest. A code such
        // as 4821 goes in as 4, 8, 2, 1, and any extra digits all land in the last box.
        otp.activityOtpVerifyBinding.etOtpFour.setText(code.substring(3));
        otp.activityOtpVerifyBinding.etNewPassword.setText("newsecret");
        otp.activityOtpVerifyBinding.btnSubmit.performClick();
    }

    @Test
    public void forgottenPasswordIsResetWithTheResentCodeAndLogsIn() throws Exception {
        String email = new SignedIn(RuntimeEnvironment.getApplication()).email;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.activityLoginBinding.textView7.performClick();
        // Building from the recorded intent passes along any extras that LoginActivity put on it.
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, next(login, ResetPasswordActivity.class)).setup().get();
        // The "nobody" prefix gives an address different from the signed-up one, which triggers
        // the unknown-email refusal.
        reset.activityResetPasswordBinding.etEmailForgot.setText("nobody" + email);
        reset.activityResetPasswordBinding.btnConfirmForgot.performClick();
        assertEquals("No account with that email", toast());
        reset.activityResetPasswordBinding.etEmailForgot.setText(email);
        reset.activityResetPasswordBinding.btnConfirmForgot.performClick();
        OtpVerifyActivity otp = Robolectric.buildActivity(OtpVerifyActivity.class, next(reset, OtpVerifyActivity.class)).setup().get();
        // Read before pressing resend, so after the resend this code is the stale one.
        String first = Backend.lastCode("Password reset code for " + email);
        otp.activityOtpVerifyBinding.tvResend.performClick();
        assertEquals("Otp Sent", toast());
        enter(otp, first);
        assertEquals("Invalid reset code", toast());
        // After the resend, lastCode returns the newest code for the same key. That code is
        // accepted and leads back to login.
        enter(otp, Backend.lastCode("Password reset code for " + email));
        next(otp, LoginActivity.class);

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        again.activityLoginBinding.etEmail.setText(email);
        again.activityLoginBinding.etPassword.setText("newsecret");
        again.activityLoginBinding.btnLogin.performClick();
        next(again, VideoActivity.class);
        PreferenceManager prefs = PreferenceManager.getInstance(again);
        // Joins the three saved profile values with spaces so a single assertion checks email,
        // name and type together.
        assertEquals(email + " Asha USERS", prefs.getEmail() + " " + prefs.getName() + " " + prefs.getType());
        assertNotEquals(0, prefs.getUserId());
    }
}
