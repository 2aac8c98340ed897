/*
 * A single Robolectric test that walks HomeActivity's navigation graph through its generated
 * actions. It first signs a user in and fetches, from the API, the first business matching "Style
 * Studio" and then that business's first promotion. The test navigates dashboard to listing,
 * listing to appointment detail, and detail to promotion detail. It then pops back to listing,
 * opens shop detail, and from there shop products. After each step, shown() reports the fragment
 * now on screen, and the cast to the expected class fails the test if a different destination
 * opened.
 */
package com.privalor.bubode.views.home.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.firebase.provider.FirebaseInitProvider;
import com.privalor.bubode.AppHost;
import com.privalor.bubode.R;
import com.privalor.bubode.SignedIn;
import com.privalor.bubode.models.BusinessSearchSuccessModel;
import com.privalor.bubode.models.SearchBusinessRequestModel;
import com.privalor.bubode.views.home.HomeActivity;
import com.privalor.bubode.views.home.ui.appointment.AppointmentDetailFragment;
import com.privalor.bubode.views.home.ui.appointment.AppointmentDetailFragmentDirections;
import com.privalor.bubode.views.home.ui.appointment.AppointmentPromotionDetailFragment;
import com.privalor.bubode.views.home.ui.dashboard.DashboardFragmentDirections;
import com.privalor.bubode.views.home.ui.shop.ShopDetailFragment;
import com.privalor.bubode.views.home.ui.shop.ShopProductFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fragment twins of mobile_navigation, each opened in HomeActivity's nav host through its action (Firebase started as on a device). */
@RunWith(RobolectricTestRunner.class)
public class NavigationTwinsTest {

    private static Fragment shown(HomeActivity home) {
        // Fragment transactions from NavController are posted to the main looper. Idling commits
        // them before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The nav host's child fragment manager marks the current destination as its primary
        // navigation fragment.
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void twinsOpenThroughTheirActions() throws Exception {
        SignedIn user = new SignedIn(RuntimeEnvironment.getApplication());
        SearchBusinessRequestModel search = new SearchBusinessRequestModel();
        search.setSearchText("Style Studio");
        // Runs synchronously through Retrofit's execute() and keeps only the first search result.
        // The assertion on the detail screen expects its name to be "Style Studio".
        BusinessSearchSuccessModel.Data business = user.api.getSearchResult(user.token, search).execute().body().getData().get(0);
        // Providers are started before HomeActivity is built so that Firebase is ready when the
        // activity starts.
        AppHost.startProviders();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NavController nav = Navigation.findNavController(home, R.id.nav_host_fragment);

        nav.navigate(DashboardFragmentDirections.actionNavigationHomeToListingFragment());
        ListingFragment listing = (ListingFragment) shown(home);
        assertNotNull(listing.listingFragmentBinding.etSearch);

        Bundle args = new Bundle();
        args.putParcelable("business", business);
        // Navigates by action id with a hand-built Bundle instead of the Directions arguments. The
        // key "business" must match the argument name the detail fragment reads.
        nav.navigate(ListingFragmentDirections.actionListingFragmentToAppointmentDetailFragment().getActionId(), args);
        AppointmentDetailFragment detail = (AppointmentDetailFragment) shown(home);
        assertEquals("Style Studio", detail.appointmentDetailFragmentBinding.tvName.getText().toString());

        Bundle promotion = new Bundle();
        // The promotion path is built from the business id, and the first promotion returned is
        // passed under the key "promotion".
        promotion.putParcelable("promotion", user.api.getPromotionContent(user.token, "auth/user/business/promotion/" + business.getId()).execute().body().getData().get(0));
        nav.navigate(AppointmentDetailFragmentDirections.actionAppointmentDetailFragmentToAppointmentPromotionDetailFragment().getActionId(), promotion);
        AppointmentPromotionDetailFragment shownPromotion = (AppointmentPromotionDetailFragment) shown(home);
        // The first promotion is expected to carry an image: the image view is visible and the
        // video view is gone.
        assertEquals(View.VISIBLE, shownPromotion.appointmentPromotionDetailFragmentBinding.ivImagePromotion.getVisibility());
        assertEquals(View.GONE, shownPromotion.appointmentPromotionDetailFragmentBinding.videoView.getVisibility());

        // Pops back to the listing without removing it, so the listing-to-shop action is valid
        // from the current destination.
        nav.popBackStack(R.id.listingFragment, false);
        nav.navigate(ListingFragmentDirections.actionListingFragmentToNavigationShop());
        ShopDetailFragment shop = (ShopDetailFragment) shown(home);
        // The shop screen's own button, not the test, performs the navigation to the product list.
        shop.getView().findViewById(R.id.btn_show_items).performClick();
        ShopProductFragment products = (ShopProductFragment) shown(home);
        assertEquals(R.id.shopProductFragment, nav.getCurrentDestination().getId());
        assertNotNull(products.getView().findViewById(R.id.recyclerViewShopProductList));
    }
}
