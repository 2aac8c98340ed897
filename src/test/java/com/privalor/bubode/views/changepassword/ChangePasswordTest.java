/*
 * Exercises the change-password screen opened from profile edit, using toasts as the screen's only
 * result signal and then confirming the change through the login API. change() enters the old
 * password, clears earlier toasts, clicks and waits for a new toast, so each call returns its own
 * message. logsIn() calls doLogin on the test thread and reports whether the response is not
 * flagged as an error.
 */
package com.privalor.bubode.views.changepassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.privalor.bubode.SignedIn;
import com.privalor.bubode.Backend;
import com.privalor.bubode.api.ApiInterface;
import com.privalor.bubode.api.ApiService;
import com.privalor.bubode.models.LoginModel;
import com.privalor.bubode.views.profileedit.ProfileEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Opened from the edit-profile screen, signed in. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    /**
     * Resetting the toasts first matters: without it, the wait would pass at once on the previous
     * call's toast and return a stale message.
     */
    private static String change(ChangePaswordActivity screen, String oldPassword) {
        screen.activityChangePaswordBinding.etPassold.setText(oldPassword);
        ShadowToast.reset();
        screen.activityChangePaswordBinding.btnLogin.performClick();
        Backend.await(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static boolean logsIn(String email, String password) throws Exception {
        LoginModel login = new LoginModel();
        login.setEmail(email);
        login.setPassword(password);
        // execute() runs the request synchronously on the test thread, so the result is known when
        // the method returns.
        return !ApiService.getClient(RuntimeEnvironment.getApplication()).create(ApiInterface.class).doLogin(login).execute().body().isError();
    }

    @Test
    public void refusesAnEmptyFieldAndAWrongOldPasswordThenChangesIt() throws Exception {
        String email = new SignedIn(RuntimeEnvironment.getApplication()).email;
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        ViewGroup form = (ViewGroup) edit.activityProfileEditBinding.btnSubmit.getParent();
        // The change-password entry has no binding field here. It is found as the view placed
        // right after btnSubmit in the same parent.
        form.getChildAt(form.indexOfChild(edit.activityProfileEditBinding.btnSubmit) + 1).performClick();
        ChangePaswordActivity screen = Robolectric.buildActivity(ChangePaswordActivity.class, shadowOf(edit).getNextStartedActivity()).setup().get();
        screen.activityChangePaswordBinding.etEmail.setText(email);
        screen.activityChangePaswordBinding.etPasswprd.setText("newsecret");
        // The three calls run empty, wrong, then correct old password. Only the last succeeds,
        // after which login works with newsecret and no longer with secret1.
        assertEquals("enter all the fields", change(screen, ""));
        assertEquals("Old password is incorrect", change(screen, "wrong"));
        assertEquals("Password changed successfully", change(screen, "secret1"));
        assertTrue(logsIn(email, "newsecret"));
        assertFalse(logsIn(email, "secret1"));
    }
}
