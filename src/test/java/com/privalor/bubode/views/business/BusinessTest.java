package com.privalor.bubode.views.business;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.google.firebase.provider.FirebaseInitProvider;
import com.privalor.bubode.Backend;
import com.privalor.bubode.AppHost;
import com.privalor.bubode.R;
import com.privalor.bubode.SignedIn;
import com.privalor.bubode.databinding.ActivityBusinessDetailBinding;
import com.privalor.bubode.databinding.ActivitySelectCountBinding;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.models.MyAppoinmentSuccessModel;
import com.privalor.bubode.views.home.HomeActivity;
import com.privalor.bubode.views.myAppointment.MyAppointmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

/** Against the running backend stand-in: businesses of a type near me, a business's page, booking and paying a slot. */
@RunWith(RobolectricTestRunner.class)
public class BusinessTest {

    /**
     * Location is granted up front and a place is stored, so listings can be ordered by distance
     * from it. Providers are created before any screen or API client is used.
     */
    static SignedIn logIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        PreferenceManager.getInstance(app).setLatitude(10.52);
        PreferenceManager.getInstance(app).setLongitude(76.21);
        AppHost.startProviders();
        return new SignedIn(app);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Permission requests are also recorded as started activities, so they are skipped until a
     * real screen intent arrives. Backend.await fails the test after 15 s if none comes.
     */
    static Intent next(Activity activity) {
        Intent started;
        do {
            Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
            started = shadowOf(activity).getNextStartedActivity();
        } while (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.getAction()));
        return started;
    }

    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int position) {
        // Creates a fresh holder and binds it directly, without layout, so items beyond the
        // visible rows can be read; the view is never attached to the list.
        RecyclerView.ViewHolder h = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(h, position);
        return h.itemView;
    }

    /**
     * Returns one string per adapter item, in adapter order, each read from the view with the
     * given id.
     */
    static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(text(row(list, i).findViewById(id)));
        }
        return out;
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    static BusinessListingActivity openType(String type) {
        HomeActivity home = open(HomeActivity.class, new Intent());
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        Backend.await(() -> grid.getAdapter() != null);
        // The tile is found by its label text, then its row is clicked.
        row(grid, texts(grid, R.id.tv_name).indexOf(type)).performClick();
        BusinessListingActivity listing = open(BusinessListingActivity.class, next(home));
        // The list and the ad pager must both have adapters before the listing is handed back.
        Backend.await(() -> listing.recyclerView_appointment.getAdapter() != null
                && listing.activityBusinessListingBinding.viewpager.getAdapter() != null);
        return listing;
    }

    /**
     * Waits for a different adapter instance, so it depends on each reload setting a new adapter
     * rather than updating the old one.
     */
    static List<String> after(BusinessListingActivity listing, Runnable action) {
        RecyclerView.Adapter<?> before = listing.recyclerView_appointment.getAdapter();
        action.run();
        Backend.await(() -> listing.recyclerView_appointment.getAdapter() != before);
        return texts(listing.recyclerView_appointment, R.id.tv_profile_name);
    }

    static BusinessDetailActivity openCard(String type, String name) {
        BusinessListingActivity listing = openType(type);
        RecyclerView list = listing.recyclerView_appointment;
        row(list, texts(list, R.id.tv_profile_name).indexOf(name)).findViewById(R.id.cardView).performClick();
        return open(BusinessDetailActivity.class, next(listing));
    }

    /** Picked per run, so that runs against one stand-in don't take each other's slots. */
    static LocalDateTime weekday(int hour) {
        // The day lies 2 to 3001 days ahead, taken from the microsecond clock modulo 3000, and is
        // then moved forward to a Monday unless it already is one. The minute is nanoTime modulo
        // 60. A Thursday moves 4 days to the next Monday, so weekday(15) gives that Monday at
        // 15:mm.
        LocalDate day = LocalDate.now().plusDays(2 + Math.floorMod(System.nanoTime() / 1000, 3000));
        return day.with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY)).atTime(hour, Math.floorMod(System.nanoTime(), 60));
    }

    static String check(BusinessDetailActivity detail, LocalDateTime at) {
        // Cleared so that the await below waits for this check's toast and not an earlier one.
        ShadowToast.reset();
        detail.activityBusinessDetailBinding.cons1.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, hence the minus one.
        date.updateDate(at.getYear(), at.getMonthValue() - 1, at.getDayOfMonth());
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the dialog's posted callbacks before the time picker opens.
        shadowOf(Looper.getMainLooper()).idle();
        detail.activityBusinessDetailBinding.cons2.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(at.getHour(), at.getMinute());
        time.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        detail.btnCheck.performClick();
        Backend.await(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    static SelectCountActivity book(BusinessDetailActivity detail, LocalDateTime at, int quantity, String pay) {
        check(detail, at);
        SelectCountActivity count = open(SelectCountActivity.class, next(detail));
        ActivitySelectCountBinding c = count.activitySelectCountBinding;
        // With quantity 0 the count dialog is skipped and the screen's own count is booked.
        if (quantity > 0) {
            c.tvCount.performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            ((NumberPicker) picker.findViewById(R.id.numberPicker1)).setValue(quantity);
            picker.findViewById(R.id.button1).performClick();
            // The total joins a float to the text, so quantity 3 must read ₹ 300.0, after the
            // label Oty 3.
            assertEquals(asList("Oty " + quantity, "₹ " + 100f * quantity), asList(text(c.tvCount), text(c.tvTotalAmount)));
        }
        c.btnBook.performClick();
        // The expected pay label, such as Pay 300 ››, shows that the booking reply came back.
        Backend.await(() -> text(c.btnPay).equals(pay));
        return count;
    }

    /**
     * Salon listing near the stored place: two names with the nearest first, the second card's
     * hours for today, two ads, a text search and a service chip filter.
     */
    @Test
    public void gridOpensTheTypeNearTheStoredPlaceWithTodaysHoursAdsSearchAndChips() throws Exception {
        logIn();
        BusinessListingActivity listing = openType("Salon");
        RecyclerView list = listing.recyclerView_appointment;
        assertEquals("Find Your Salon", text(listing.activityBusinessListingBinding.textView14));
        assertEquals(asList("Glow Bridal Lounge", "Style Studio"), texts(list, R.id.tv_profile_name));
        // ISO day numbers run from 1 for Monday to 7 for Sunday. The expected strings, spelling
        // included, are what the second card must show.
        int day = LocalDate.now().getDayOfWeek().getValue();
        assertEquals(day == 7 ? "Today: closed" : day == 6 ? "Toady 10:00 to 5:00 pm open" : "Toady 9:00 to 7:00 pm open",
                texts(list, R.id.tv_open).get(1));
        assertEquals(2, ((LoopingPagerAdapter<?>) listing.activityBusinessListingBinding.viewpager.getAdapter()).getListCount());

        listing.activityBusinessListingBinding.etSearch.setText("kozhikode");
        // The search box is made the focused view, as it would be after typing, before the search
        // action is sent.
        shadowOf(listing).setCurrentFocus(listing.activityBusinessListingBinding.etSearch);
        assertEquals(asList("Kick Off Arena"), after(listing,
                () -> listing.activityBusinessListingBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)));
        assertEquals(asList("24hour Open"), texts(list, R.id.tv_open));

        RecyclerView chips = listing.activityBusinessListingBinding.horizontalRecyclerViewFilter;
        assertEquals(asList("Hair cut", "Bridal makeup"), texts(chips, R.id.tv_name));
        // Tapping the second chip's image leaves only the business offering that chip's service.
        assertEquals(asList("Glow Bridal Lounge"), after(listing, () -> row(chips, 1).findViewById(R.id.iv_image_cat).performClick()));
    }

    @Test
    public void withoutAStoredPositionTheTypeStillLoadsUnsorted() throws Exception {
        logIn();
        PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).setLatitude(Double.NaN);
        PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).setLongitude(Double.NaN);
        assertEquals(asList("Style Studio", "Glow Bridal Lounge"), texts(openType("Salon").recyclerView_appointment, R.id.tv_profile_name));
    }

    /**
     * Opens one card and checks its fields, its promotion list and the intents behind its call,
     * chat, map and share icons.
     */
    @Test
    public void cardOpensThePageWithPromotionsCallWhatsAppMapAndShare() throws Exception {
        logIn();
        BusinessDetailActivity detail = openCard("Salon", "Style Studio");
        ActivityBusinessDetailBinding b = detail.activityBusinessDetailBinding;
        assertEquals(asList("Style Studio", "       Salon", "Hair cut", "MG Road, Kochi", "0.0"),
                asList(text(b.tvName), text(b.tvDes), text(b.tvSepc), text(b.tvAddress), text(b.textView45)));
        // On Sunday the page reports opening on the next day instead.
        assertEquals(LocalDate.now().getDayOfWeek() == DayOfWeek.SUNDAY ? "Open on next day" : "Open", text(b.tvOpen));

        Backend.await(() -> b.recyclerView.getAdapter() != null);
        assertNull(ShadowToast.getLatestToast());
        row(b.recyclerView, 0).performClick();
        BusinessPromotionActivity promotion = open(BusinessPromotionActivity.class, next(detail));
        assertEquals(View.VISIBLE, promotion.findViewById(R.id.iv_image_promotion).getVisibility());

        b.ivCallImage.performClick();
        assertEquals("tel:9847000001", next(detail).getDataString());
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // A package with that name is registered as installed before the chat icon is tapped.
        shadowOf(detail.getPackageManager()).installPackage(whatsApp);
        b.ivChat.performClick();
        assertEquals("https://wa.me/+919847000001", next(detail).getDataString());
        b.imageView24.performClick();
        assertEquals("http://maps.google.com/maps?q=loc:9.9816,76.2999 (Style Studio)", next(detail).getDataString());
        b.ivShare.performClick();
        // Share starts a chooser, and the shared text sits in the intent it wraps.
        assertEquals("https://bizapp.example/public/business-info/?name=Style%20Studio&business_id=1",
                next(detail).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * A view intent carrying only business_id reaches HomeActivity, which opens the detail screen;
     * the page must fill from that id alone.
     */
    @Test
    public void sharedLinkOpensThePageByIdAlone() throws Exception {
        logIn();
        HomeActivity home = open(HomeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://bubode.com/?business_id=3")));
        BusinessDetailActivity detail = open(BusinessDetailActivity.class, next(home));
        ActivityBusinessDetailBinding b = detail.activityBusinessDetailBinding;
        Backend.await(() -> text(b.tvName).equals("Smile Dental Care"));
        assertEquals("Statue, Thiruvananthapuram", text(b.tvAddress));
        b.ivShare.performClick();
        assertEquals("https://bizapp.example/public/business-info/?name=Smile%20Dental%20Care&business_id=3",
                next(detail).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        // A count of 0 skips the dialog. The pay label and the business name show that the booking
        // went through.
        assertEquals("Smile Dental Care", text(book(detail, weekday(10), 0, "Pay 300 ››").activitySelectCountBinding.tvBusiness));
    }

    @Test
    public void checkedSlotIsBookedForThePickedCountPaidAndCaptured() throws Exception {
        SignedIn user = logIn();
        LocalDateTime at = weekday(15);
        BusinessListingActivity listing = openType("Salon");
        listing.activityBusinessListingBinding.etSearch.setText("kozhikode");
        shadowOf(listing).setCurrentFocus(listing.activityBusinessListingBinding.etSearch);
        // The search narrows the list to the single row that is clicked next.
        after(listing, () -> listing.activityBusinessListingBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH));
        row(listing.recyclerView_appointment, 0).findViewById(R.id.cardView).performClick();
        SelectCountActivity count = book(open(BusinessDetailActivity.class, next(listing)), at, 3, "Pay 300 ››");
        count.activitySelectCountBinding.btnPay.performClick();
        // The pay button starts the checkout activity, which Robolectric only records.
        assertEquals("com.razorpay.CheckoutActivity", next(count).getComponent().getClassName());

        // The success callback is called directly with a fresh payment id, as checkout would call
        // it on return.
        count.onPaymentSuccess("pay_" + Backend.unique());
        assertEquals(MyAppointmentActivity.class.getName(), next(count).getComponent().getClassName());
        MyAppoinmentSuccessModel.Data booking = user.api.getBookingsActive(user.token).execute().body().getData().get(0);
        // Seconds read 00 because the time picker sets only the hour and minute.
        assertEquals(asList(at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:00")), 3, "PAID"),
                asList(booking.getBooking_time(), booking.getQuantity(), booking.getPayment_state()));
    }

    @Test
    public void checkRefusesATakenSlotAClosedDayAndOtherHours() throws Exception {
        logIn();
        BusinessDetailActivity detail = openCard("Salon", "Style Studio");
        LocalDateTime at = weekday(12);
        // Books the slot first, so the next check finds it taken.
        book(detail, at, 0, "Pay 150 ››");
        assertEquals("Slot not available", check(detail, at));
        // Moves to the Sunday after that Monday.
        assertEquals("Style Studio is closed on that day", check(detail, at.with(TemporalAdjusters.next(DayOfWeek.SUNDAY))));
        // 19:00 is refused, so the closing hour itself is outside the open range.
        assertEquals("Style Studio is open from 9:00 to 19:00", check(detail, at.withHour(19)));
    }
}
