/*
 * Checks LoginActivity's local checks and its navigation links on two screen densities chosen by
 * Config qualifiers. One test submits an empty email or a blank password and expects a refusing
 * toast, a hidden progress bar and no started activity. The other follows the register link to
 * CoustomerRegistrationActivity and that screen's link back to LoginActivity.
 */
package com.privalor.bubode.views.login.coustomerlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.privalor.bubode.views.register.coustomerregister.CoustomerRegistrationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {

    @Test
    @Config(qualifiers = "xhdpi")
    public void emptyOrBlankFieldsAreRefusedWithoutARequestOnXhdpi() {
        // Each pair is {email, password}. The first case has an empty email and the second a
        // password made only of spaces, so a blank value is refused like an empty one.
        String[][] cases = {{"", "secret1"}, {"a@mail.test", "   "}};
        for (String[] fields : cases) {
            // Resets the toast record and builds a fresh activity for each case, so the second
            // case cannot pass on the first case's toast or intent.
            ShadowToast.reset();
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            login.activityLoginBinding.etEmail.setText(fields[0]);
            login.activityLoginBinding.etPassword.setText(fields[1]);
            login.activityLoginBinding.btnLogin.performClick();
            assertEquals("Enter all the fields", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, login.activityLoginBinding.progressBar.getVisibility());
            assertNull(shadowOf(login).getNextStartedActivity());
        }
    }

    @Test
    @Config(qualifiers = "ldpi")
    public void registerLinkOpensRegistrationAndBackReturnsToLoginOnLdpi() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.activityLoginBinding.tvRegister.performClick();
        assertEquals(CoustomerRegistrationActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // Built on its own because Robolectric only records the intent from the click and does not
        // launch the registration screen.
        CoustomerRegistrationActivity registration = Robolectric.buildActivity(CoustomerRegistrationActivity.class).setup().get();
        registration.binding.textView10.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(registration).getNextStartedActivity().getComponent().getClassName());
    }
}
