/*
 * Checks that both the text label and the business icon on the main screen start the
 * business-owner form. getNextStartedActivity consumes each intent, so the second assertion sees
 * only the icon's click.
 */
package com.privalor.bubode.views.entry;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.privalor.bubode.R;
import com.privalor.bubode.views.businessowner.BusinessOwnerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void textAndIconOpenTheBusinessOwnerForm() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.textView2).performClick();
        assertEquals(BusinessOwnerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.imageviewBusiness).performClick();
        assertEquals(BusinessOwnerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
