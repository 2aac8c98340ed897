package com.privalor.bubode.views.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.privalor.bubode.R;
import com.privalor.bubode.views.businessowner.BusinessOwnerActivity;
import com.privalor.bubode.views.login.coustomerlogin.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void entryMovesToSplashAfterFiveSeconds() {
        EntryActivity entry = Robolectric.buildActivity(EntryActivity.class).setup().get();
        // Advancing the main looper by 4900 ms and then 100 ms more brackets the delay. Nothing
        // has started just before 5000 ms, and by 5000 ms SplashActivity has started and the entry
        // is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(null, shadowOf(entry).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(SplashActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void cardsOpenLoginWithoutTokenAndBusinessOwner() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.consumer).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity pops the intent it returns, so the next assertion sees only the
        // service card's intent.
        splash.findViewById(R.id.service).performClick();
        assertEquals(BusinessOwnerActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
