/*
 * Drives the interest-picking screen through Robolectric. It opens SearchFilterActivity and ticks
 * one interest from the full list. It then ticks a second interest after narrowing the list by
 * typing into the search box, presses done and expects HomeActivity next. A second open() builds a
 * fresh activity and checks three things: both ticks come back in the adapter's selection, only
 * ticked rows carry a background, and the construction of SignedIn at the start is used only for
 * its side effects.
 */
package com.privalor.bubode.views.intrest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.privalor.bubode.SignedIn;
import com.privalor.bubode.Backend;
import com.privalor.bubode.R;
import com.privalor.bubode.views.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SearchFilterTest {

    private static SearchFilterActivity open() {
        SearchFilterActivity screen = Robolectric.buildActivity(SearchFilterActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.contentList);
        // Waits until the list has an adapter, then idles the main looper so queued main-thread
        // work, such as binding rows, runs before any caller looks up view holders.
        Backend.await(() -> list.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static View row(RecyclerView list, String name) {
        // Maps a name to its adapter position through the adapter's data list, then to the bound
        // row's view. A name missing from the list gives -1 from indexOf,
        // findViewHolderForAdapterPosition then yields null, and reading itemView throws.
        return list.findViewHolderForAdapterPosition(((ColorFilterSearchAdapter) list.getAdapter()).getListdata().indexOf(name)).itemView;
    }

    @Test
    public void ticksSearchedInterestsSavesThemAndShowsThemTickedAgain() throws Exception {
        new SignedIn(RuntimeEnvironment.getApplication());
        SearchFilterActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.contentList);
        assertEquals(Arrays.asList("Salon", "Spa", "Dental care", "Fitness", "Football"), screen.getColorAdapter().getData());
        row(list, "Fitness").performClick();
        ((EditText) screen.findViewById(R.id.et_search)).setText("Sp");
        // Of the five names only Spa contains "Sp", so the filtered list holds one item. The idle
        // afterwards lets that single row bind before it is clicked.
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        row(list, "Spa").performClick();
        screen.findViewById(R.id.btn_done).performClick();
        Backend.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        SearchFilterActivity again = open();
        RecyclerView shown = again.findViewById(R.id.contentList);
        // Fitness was ticked first and Spa second, and the expected selection lists them in that
        // same order.
        assertEquals(Arrays.asList("Fitness", "Spa"), again.getColorAdapter().getSelectedArrayList());
        assertNotNull(row(shown, "Spa").getBackground());
        assertNull(row(shown, "Salon").getBackground());
    }
}
