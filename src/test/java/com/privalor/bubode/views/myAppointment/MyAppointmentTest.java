/*
 * Exercises MyAppointmentActivity with bookings made through SignedIn. A pending booking is paid
 * through the checkout, a completed one is rated from the inactive tab, and the notifications tab
 * lists payment and booking messages. row waits until a list's adapter holds an exact count, then
 * lays the RecyclerView out at a fixed 1080 by 4000 pixels so its children exist; text reads a
 * TextView inside a row. Outcomes are checked both on screen and by calling the API directly with
 * the user's token.
 */
package com.privalor.bubode.views.myAppointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privalor.bubode.Backend;
import com.privalor.bubode.R;
import com.privalor.bubode.SignedIn;
import com.privalor.bubode.models.MyAppoinmentSuccessModel;
import com.privalor.bubode.models.SearchBusinessRequestModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Against the running backend stand-in: the user's bookings, paying one, rating one, the notifications tab. */
@RunWith(RobolectricTestRunner.class)
public class MyAppointmentTest {

    /**
     * A child index matches the adapter position only while every row fits in the 4000-pixel
     * height and nothing is scrolled.
     */
    private static View row(RecyclerView list, int count, int index) {
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // RecyclerView adds its child views only during layout, so the list is measured and laid
        // out explicitly before getChildAt is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(index);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void payingAPendingBookingCapturesItsPayment() throws Exception {
        SignedIn user = new SignedIn(RuntimeEnvironment.getApplication());
        user.book(3600, 2);
        MyAppointmentActivity screen = Robolectric.buildActivity(MyAppointmentActivity.class).setup().get();
        View row = row(screen.activityMyAppointmentBinding.recyclerView2, 1, 0);
        assertEquals("PENDING", text(row, R.id.tv_status));
        // While the booking is pending, the rate button is hidden and the pay label shows the
        // amount.
        assertEquals(View.GONE, row.findViewById(R.id.button).getVisibility());
        assertEquals("Pay 200", text(row, R.id.tv_paynow));

        row.findViewById(R.id.tv_paynow).performClick();
        Backend.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // Only the started intent's class is checked, because Robolectric does not run the
        // checkout. The success callback is therefore invoked by hand on the next line.
        assertEquals("com.razorpay.CheckoutActivity", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.onPaymentSuccess("pay_test1");
        // The paid booking leaves this list, so an empty adapter marks the refresh. The API is
        // then asked directly for the booking's new payment and status.
        Backend.await(() -> screen.activityMyAppointmentBinding.recyclerView2.getAdapter().getItemCount() == 0);
        MyAppoinmentSuccessModel.Data booking = user.api.getBookingsActive(user.token).execute().body().getData().get(0);
        assertEquals("PAID", booking.getPayment_state());
        assertEquals("ACCEPTED", booking.getStatus());
    }

    @Test
    public void completedBookingIsRatedAndNotPaidAgain() throws Exception {
        SignedIn user = new SignedIn(RuntimeEnvironment.getApplication());
        user.pay(user.book(2, 1));
        user.book(3600, 1);
        // Lets 2.5 seconds pass after the bookings before the screen loads; the later wait expects
        // one inactive booking to read COMPLETED.
        Thread.sleep(2500);
        MyAppointmentActivity screen = Robolectric.buildActivity(MyAppointmentActivity.class).setup().get();
        // Waits for the one active booking to load before switching tabs, so the switch does not
        // race the first fetch.
        row(screen.activityMyAppointmentBinding.recyclerView2, 1, 0);
        screen.activityMyAppointmentBinding.btnInactive.performClick();
        // row is called inside the condition, so every poll lays the list out again and reads the
        // current status.
        Backend.await(() -> "COMPLETED".equals(text(row(screen.activityMyAppointmentBinding.recyclerView2, 1, 0), R.id.tv_status)));
        View row = row(screen.activityMyAppointmentBinding.recyclerView2, 1, 0);
        assertEquals(View.GONE, row.findViewById(R.id.tv_paynow).getVisibility());

        row.findViewById(R.id.button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar3)).setRating(4);
        dialog.findViewById(R.id.button5).performClick();
        // Submitting closes the dialog at once, and the toast that follows signals that the rating
        // request has answered.
        assertFalse(dialog.isShowing());
        Backend.await(() -> ShadowToast.getLatestToast() != null);
        SearchBusinessRequestModel search = new SearchBusinessRequestModel();
        search.setSearchText("Kick Off Arena");
        // With a single rating of 4 given, the business's average read through search must be
        // exactly 4, since the tolerance is zero.
        assertEquals(4f, user.api.getSearchResult(user.token, search).execute().body().getData().get(0).getAvg_rating(), 0);
    }

    @Test
    public void notificationsTabListsTheUsersNewestFirst() throws Exception {
        SignedIn user = new SignedIn(RuntimeEnvironment.getApplication());
        int booking = user.book(3600, 1);
        user.pay(booking);
        MyAppointmentActivity screen = Robolectric.buildActivity(MyAppointmentActivity.class).setup().get();
        screen.activityMyAppointmentBinding.tabnotification.getTabAt(1).select();
        assertEquals(View.VISIBLE, screen.activityMyAppointmentBinding.notification.getVisibility());
        RecyclerView list = screen.activityMyAppointmentBinding.includedNotificationLayout.recyclerNotification;
        // Two notifications exist, one for the booking and one for the payment. The payment is
        // newer, so it must sit at index 0.
        assertEquals("Payment received for booking #" + booking + " at Kick Off Arena", text(row(list, 2, 0), R.id.textContent));
        assertEquals(View.GONE, screen.activityMyAppointmentBinding.includedNotificationLayout.demoLayout.getVisibility());
        assertTrue(text(row(list, 2, 1), R.id.textContent).startsWith("Booking #" + booking + " at Kick Off Arena on "));
    }
}
