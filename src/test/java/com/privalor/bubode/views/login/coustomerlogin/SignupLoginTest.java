/*
 * Runs a full customer sign-up and login against whatever backend the Backend helper reaches.
 * signUp fills the registration form, requests an OTP, reads the code back with Backend.lastCode,
 * ticks the privacy box, registers and returns the next screen's class name. logIn fills and
 * submits the login form without waiting. Each test takes a fresh number from Backend.unique, so
 * every run creates a new account. The tests then check either the details read back with the
 * saved access token or the server's wrong-password toast.
 */
package com.privalor.bubode.views.login.coustomerlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.privalor.bubode.Backend;
import com.privalor.bubode.api.ApiInterface;
import com.privalor.bubode.api.ApiService;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.models.UserDetailSuccessModel;
import com.privalor.bubode.views.register.coustomerregister.CoustomerRegistrationActivity;
import com.privalor.bubode.views.video.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Against the running backend stand-in: sign up with the OTP it sent, log in, read the user back. */
@RunWith(RobolectricTestRunner.class)
public class SignupLoginTest {

    private static String signUp(String phone, String email) throws Exception {
        CoustomerRegistrationActivity registration = Robolectric.buildActivity(CoustomerRegistrationActivity.class).setup().get();
        registration.binding.etUserName.setText("Asha");
        registration.binding.etEmail.setText(email);
        registration.binding.etPassword.setText("secret1");
        registration.binding.etMobile.setText(phone);
        registration.binding.etLocation.setText("Kochi");
        registration.binding.btnSendOtp.performClick();
        // Takes any toast as the sign that the OTP request has answered, and only then reads the
        // code.
        Backend.await(() -> ShadowToast.getLatestToast() != null);
        // Looks the code up by a key made of the "+91" prefix and the same phone string typed into
        // etMobile.
        registration.binding.etOtp.setText(Backend.lastCode("OTP for +91" + phone));
        registration.binding.checkBox.performClick();
        // Calls the register handler directly with a null View instead of clicking a button. This
        // works only while the handler does not use its argument.
        registration.doregister(null);
        Backend.await(() -> shadowOf(registration).peekNextStartedActivity() != null);
        // Returns the class name so one test can assert where sign-up leads while the other
        // ignores it.
        return shadowOf(registration).getNextStartedActivity().getComponent().getClassName();
    }

    private static LoginActivity logIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.activityLoginBinding.etEmail.setText(email);
        login.activityLoginBinding.etPassword.setText(password);
        login.activityLoginBinding.btnLogin.performClick();
        // Returns right after the click, so each caller waits for its own outcome, either a
        // started activity or a toast.
        return login;
    }

    @Test
    public void signedUpUserLogsInAndReadsDetails() throws Exception {
        String phone = Backend.unique();
        String email = "u" + phone + "@mail.test";
        assertEquals(VideoActivity.class.getName(), signUp(phone, email));

        LoginActivity login = logIn(email, "secret1");
        Backend.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());

        // Reuses the token the login saved and calls getUserDetails synchronously through
        // Retrofit's execute, without going through any screen.
        String token = PreferenceManager.getInstance(login).getAccessToken();
        UserDetailSuccessModel details = ApiService.getClient(login).create(ApiInterface.class).getUserDetails(token).execute().body();
        assertEquals("Asha", details.getData().getName());
        assertEquals(email, details.getData().getEmail());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        String phone = Backend.unique();
        String email = "w" + phone + "@mail.test";
        signUp(phone, email);
        // Clears the sign-up toast so the wait below can only be satisfied by the login's answer.
        ShadowToast.reset();

        LoginActivity login = logIn(email, "not-the-password");
        Backend.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
