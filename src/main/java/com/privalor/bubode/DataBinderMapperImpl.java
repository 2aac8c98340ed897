/*
 * Maps Android layout resources to data-binding classes and back. getDataBinder first translates
 * an R.layout id into a small internal index through INTERNAL_LAYOUT_ID_LOOKUP. It then reads the
 * root view's tag and picks the binding class whose expected tag string matches exactly, throwing
 * when the tag is absent or unexpected. getLayoutId runs the opposite way, turning a tag string
 * into an R.layout id, while convertBrIdToString turns a numeric binding-variable id into its
 * name. The three static tables are filled once in static initialisers and only read afterwards,
 * so the lookups share no mutable state.
 */
package com.privalor.bubode;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privalor.bubode.databinding.ActivityBusinessDetailBindingImpl;
import com.privalor.bubode.databinding.ActivityBusinessListingBindingImpl;
import com.privalor.bubode.databinding.ActivityBusinessOwnerBindingImpl;
import com.privalor.bubode.databinding.ActivityBusinesssPromotionBindingImpl;
import com.privalor.bubode.databinding.ActivityChangePaswordBindingImpl;
import com.privalor.bubode.databinding.ActivityChatBindingImpl;
import com.privalor.bubode.databinding.ActivityComplaintsBindingImpl;
import com.privalor.bubode.databinding.ActivityCoustomerRegistrationBindingImpl;
import com.privalor.bubode.databinding.ActivityLoginBindingImpl;
import com.privalor.bubode.databinding.ActivityLoginBindingLdpiImpl;
import com.privalor.bubode.databinding.ActivityLoginBindingXhdpiImpl;
import com.privalor.bubode.databinding.ActivityMyAppointmentBindingImpl;
import com.privalor.bubode.databinding.ActivityOtpVerifyBindingImpl;
import com.privalor.bubode.databinding.ActivityProfileEditBindingImpl;
import com.privalor.bubode.databinding.ActivityResetPasswordBindingImpl;
import com.privalor.bubode.databinding.ActivitySelectCountBindingImpl;
import com.privalor.bubode.databinding.ActivityVideoBindingImpl;
import com.privalor.bubode.databinding.AppointmentDetailFragmentBindingImpl;
import com.privalor.bubode.databinding.AppointmentPromotionDetailFragmentBindingImpl;
import com.privalor.bubode.databinding.DialogEnterPromoCodeBindingImpl;
import com.privalor.bubode.databinding.FragmentBusinessGalleryBindingImpl;
import com.privalor.bubode.databinding.FragmentDashboardBindingImpl;
import com.privalor.bubode.databinding.FragmentHomeBindingImpl;
import com.privalor.bubode.databinding.ItemBusinessGalleryImageBindingImpl;
import com.privalor.bubode.databinding.ItemBusinessGalleryVideoBindingImpl;
import com.privalor.bubode.databinding.ItemVideoViewBindingImpl;
import com.privalor.bubode.databinding.ListingFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper and overrides its lookup methods. Every layout it knows about appears
 * in places that must stay in step: a LAYOUT_ constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a
 * case in the single-view getDataBinder switch, and one or more tag entries in
 * InnerLayoutIdLookup. A layout added to only some of these makes getDataBinder return null or
 * throw for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal indexes run densely from 1 to 25, one per layout resource. They start at 1 because
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as not registered
     * here. A new layout needs the next unused positive number.
     */
    private static final int LAYOUT_ACTIVITYBUSINESSDETAIL = 1;

    private static final int LAYOUT_ACTIVITYBUSINESSLISTING = 2;

    private static final int LAYOUT_ACTIVITYBUSINESSOWNER = 3;

    private static final int LAYOUT_ACTIVITYBUSINESSSPROMOTION = 4;

    private static final int LAYOUT_ACTIVITYCHANGEPASWORD = 5;

    private static final int LAYOUT_ACTIVITYCHAT = 6;

    private static final int LAYOUT_ACTIVITYCOMPLAINTS = 7;

    private static final int LAYOUT_ACTIVITYCOUSTOMERREGISTRATION = 8;

    private static final int LAYOUT_ACTIVITYLOGIN = 9;

    private static final int LAYOUT_ACTIVITYMYAPPOINTMENT = 10;

    private static final int LAYOUT_ACTIVITYOTPVERIFY = 11;

    private static final int LAYOUT_ACTIVITYPROFILEEDIT = 12;

    private static final int LAYOUT_ACTIVITYRESETPASSWORD = 13;

    private static final int LAYOUT_ACTIVITYSELECTCOUNT = 14;

    private static final int LAYOUT_ACTIVITYVIDEO = 15;

    private static final int LAYOUT_APPOINTMENTDETAILFRAGMENT = 16;

    private static final int LAYOUT_APPOINTMENTPROMOTIONDETAILFRAGMENT = 17;

    private static final int LAYOUT_DIALOGENTERPROMOCODE = 18;

    private static final int LAYOUT_FRAGMENTBUSINESSGALLERY = 19;

    private static final int LAYOUT_FRAGMENTDASHBOARD = 20;

    private static final int LAYOUT_FRAGMENTHOME = 21;

    private static final int LAYOUT_ITEMBUSINESSGALLERYIMAGE = 22;

    private static final int LAYOUT_ITEMBUSINESSGALLERYVIDEO = 23;

    private static final int LAYOUT_ITEMVIDEOVIEW = 24;

    private static final int LAYOUT_LISTINGFRAGMENT = 25;

    /**
     * Keyed by R.layout id and valued by the LAYOUT_ indexes above; the initial capacity of 25
     * equals the number of puts in the static block. It lets the switch in getDataBinder branch on
     * the LAYOUT_ constants rather than on resource ids.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

    static {
        // Each layout resource is registered exactly once, including activity_login, whose
        // density-specific variants share one resource id and are told apart later by the view
        // tag, not here.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privalor.bubode.R.layout.activity_business_detail, LAYOUT_ACTIVITYBUSINESSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privalor.bubode.R.layout.activity_business_listing, LAYOUT_ACTIVITYBUSINESSLISTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privalor.bubode.R.layout.activity_business_owner, LAYOUT_ACTIVITYBUSINESSOWNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privalor.bubode.R.layout.activity_businesss_promotion, LAYOUT_ACTIVITYBUSINESSSPROMOTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privalor.bubode.R.layout.activity_change_pasword, LAYOUT_ACTIVITYCHANGEPASWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privalor.bubode.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privalor.bubode.R.layout.activity_complaints, LAYOUT_ACTIVITYCOMPLAINTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privalor.bubode.R.layout.activity_coustomer_registration, LAYOUT_ACTIVITYCOUSTOMERREGISTRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privalor.bubode.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privalor.bubode.R.layout.activity_my_appointment, LAYOUT_ACTIVITYMYAPPOINTMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privalor.bubode.R.layout.activity_otp_verify, LAYOUT_ACTIVITYOTPVERIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privalor.bubode.R.layout.activity_profile_edit, LAYOUT_ACTIVITYPROFILEEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privalor.bubode.R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privalor.bubode.R.layout.activity_select_count, LAYOUT_ACTIVITYSELECTCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privalor.bubode.R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privalor.bubode.R.layout.appointment_detail_fragment, LAYOUT_APPOINTMENTDETAILFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privalor.bubode.R.layout.appointment_promotion_detail_fragment, LAYOUT_APPOINTMENTPROMOTIONDETAILFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privalor.bubode.R.layout.dialog_enter_promo_code, LAYOUT_DIALOGENTERPROMOCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privalor.bubode.R.layout.fragment_business_gallery, LAYOUT_FRAGMENTBUSINESSGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privalor.bubode.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privalor.bubode.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privalor.bubode.R.layout.item_business_gallery_image, LAYOUT_ITEMBUSINESSGALLERYIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privalor.bubode.R.layout.item_business_gallery_video, LAYOUT_ITEMBUSINESSGALLERYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privalor.bubode.R.layout.item_video_view, LAYOUT_ITEMVIDEOVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privalor.bubode.R.layout.listing_fragment, LAYOUT_LISTINGFRAGMENT);
    }

    /**
     * Builds the binding for an already inflated single-root view. It returns null when layoutId
     * is not registered here. Otherwise the root must carry a tag that equals one of the strings
     * listed for that layout, or an exception is thrown. Each accepted tag constructs its own
     * binding class with the given component and view, so a new binding object is returned on
     * every successful call.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an unknown key. For example, a layoutId absent from the
        // static block gives 0, skips the whole block and ends at return null, while
        // R.layout.activity_chat gives 6 and proceeds.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A registered layout whose root has no tag is treated as an error rather than as an
            // unknown layout, so the caller gets a RuntimeException instead of null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Cases with one tag accept only the default "layout/" variant of that resource. Any
            // other tag, for instance one belonging to a different layout, falls to the
            // IllegalArgumentException that names the layout and echoes the received tag.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYBUSINESSDETAIL: {
                    // Calling equals on the literal means a tag that is not a String never
                    // matches, and so leads to the throw below rather than to a cast failure.
                    if ("layout/activity_business_detail_0".equals(tag)) {
                        return new ActivityBusinessDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_business_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBUSINESSLISTING: {
                    if ("layout/activity_business_listing_0".equals(tag)) {
                        return new ActivityBusinessListingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_business_listing is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBUSINESSOWNER: {
                    if ("layout/activity_business_owner_0".equals(tag)) {
                        return new ActivityBusinessOwnerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_business_owner is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBUSINESSSPROMOTION: {
                    if ("layout/activity_businesss_promotion_0".equals(tag)) {
                        return new ActivityBusinesssPromotionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_businesss_promotion is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHANGEPASWORD: {
                    if ("layout/activity_change_pasword_0".equals(tag)) {
                        return new ActivityChangePaswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_change_pasword is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHAT: {
                    if ("layout/activity_chat_0".equals(tag)) {
                        return new ActivityChatBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOMPLAINTS: {
                    if ("layout/activity_complaints_0".equals(tag)) {
                        return new ActivityComplaintsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_complaints is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOUSTOMERREGISTRATION: {
                    if ("layout/activity_coustomer_registration_0".equals(tag)) {
                        return new ActivityCoustomerRegistrationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_coustomer_registration is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    // activity_login has three accepted tags, one each for the xhdpi, ldpi and
                    // default resource folders, and each maps to a different binding class; the
                    // tag records which folder's file was inflated. Because the three strings are
                    // distinct, the order of these checks does not change the result, only how
                    // many comparisons run.
                    if ("layout-xhdpi/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingXhdpiImpl(component, view);
                    }
                    if ("layout-ldpi/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingLdpiImpl(component, view);
                    }
                    // A tag such as "layout-hdpi/activity_login_0" matches none of the three
                    // strings and is rejected by the throw below.
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYAPPOINTMENT: {
                    if ("layout/activity_my_appointment_0".equals(tag)) {
                        return new ActivityMyAppointmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_appointment is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYOTPVERIFY: {
                    if ("layout/activity_otp_verify_0".equals(tag)) {
                        return new ActivityOtpVerifyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_otp_verify is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPROFILEEDIT: {
                    if ("layout/activity_profile_edit_0".equals(tag)) {
                        return new ActivityProfileEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRESETPASSWORD: {
                    if ("layout/activity_reset_password_0".equals(tag)) {
                        return new ActivityResetPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELECTCOUNT: {
                    if ("layout/activity_select_count_0".equals(tag)) {
                        return new ActivitySelectCountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_count is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIDEO: {
                    if ("layout/activity_video_0".equals(tag)) {
                        return new ActivityVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
                }
                case  LAYOUT_APPOINTMENTDETAILFRAGMENT: {
                    if ("layout/appointment_detail_fragment_0".equals(tag)) {
                        return new AppointmentDetailFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for appointment_detail_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_APPOINTMENTPROMOTIONDETAILFRAGMENT: {
                    if ("layout/appointment_promotion_detail_fragment_0".equals(tag)) {
                        return new AppointmentPromotionDetailFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for appointment_promotion_detail_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGENTERPROMOCODE: {
                    if ("layout/dialog_enter_promo_code_0".equals(tag)) {
                        return new DialogEnterPromoCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_enter_promo_code is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBUSINESSGALLERY: {
                    if ("layout/fragment_business_gallery_0".equals(tag)) {
                        return new FragmentBusinessGalleryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_business_gallery is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDASHBOARD: {
                    if ("layout/fragment_dashboard_0".equals(tag)) {
                        return new FragmentDashboardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBUSINESSGALLERYIMAGE: {
                    if ("layout/item_business_gallery_image_0".equals(tag)) {
                        return new ItemBusinessGalleryImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_business_gallery_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBUSINESSGALLERYVIDEO: {
                    if ("layout/item_business_gallery_video_0".equals(tag)) {
                        return new ItemBusinessGalleryVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_business_gallery_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVIDEOVIEW: {
                    if ("layout/item_video_view_0".equals(tag)) {
                        return new ItemVideoViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_video_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTINGFRAGMENT: {
                    if ("layout/listing_fragment_0".equals(tag)) {
                        return new ListingFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for listing_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when localizedLayoutId is 0, since every case in the switch either returns
        // or throws. The null tells the caller this mapper has no binding for layoutId.
        return null;
    }

    /**
     * Variant for layouts whose binding spans several root views, with the first view's tag read
     * for the check. It returns null for a null or empty array and for an unregistered layoutId,
     * and throws if views[0] has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked before the lookup so that views[0] below is never read from a null or empty
        // array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as in the single-view overload: an unregistered layoutId yields 0 and skips
        // straight to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is read; tags on the other views in the array are not
            // examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch lists no cases, so for a registered layout with a tagged first view,
            // control falls through to return null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Turns a root-view tag back into its R.layout id by exact string lookup, returning 0 for a
     * null tag or for one not listed. All three activity_login tags give the same id:
     * "layout-ldpi/activity_login_0" and "layout/activity_login_0" both return
     * R.layout.activity_login.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The result stays boxed until checked, because unboxing a missing entry's null into an
        // int would throw NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name of a binding-variable id from InnerBrLookup; for example, 11 gives
     * "loginViewModel". SparseArray.get returns null for an id outside 0 to 12, and that null is
     * passed straight back to the caller.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new one-element list on every call, holding a new instance of the mapper from the
     * androidx.databinding.library.baseAdapters package; the capacity of 1 matches that single
     * entry.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Id-to-name table for binding variables with 13 entries, keys 0 to 12 in order. Key 0 maps to
     * "_all" and the rest are listed alphabetically. It is kept in a nested class so that, by
     * Java's class initialisation rules, the table is built on first use of InnerBrLookup, which
     * is the first convertBrIdToString call, not when DataBinderMapperImpl loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(13);

        static {
            // The keys are the ids convertBrIdToString receives, so renumbering an entry changes
            // which name that id returns.
            sKeys.put(0, "_all");
            sKeys.put(1, "appointmentDetailViewModel");
            sKeys.put(2, "appointmentDetailViewModelPromotion");
            sKeys.put(3, "businessDetailViewModel");
            sKeys.put(4, "businessListingViewModel");
            sKeys.put(5, "businessPromotionViewModel");
            sKeys.put(6, "changePasswordModel");
            sKeys.put(7, "chatViewModel");
            sKeys.put(8, "complaintsViewModel");
            sKeys.put(9, "dashboardViewModel");
            sKeys.put(10, "listingViewModel");
            sKeys.put(11, "loginViewModel");
            sKeys.put(12, "viewModel");
        }
    }

    /**
     * Tag-to-resource table with 27 entries: one tag for each of the 25 layouts plus two extra
     * activity_login tags, so keys are unique but values are not. Like InnerBrLookup, it is built
     * on first use, here the first getLayoutId call with a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

        static {
            // Every key follows the form folder/layoutName_0, the same form checked by
            // getDataBinder. The value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to
            // its LAYOUT_ index.
            sKeys.put("layout/activity_business_detail_0", com.privalor.bubode.R.layout.activity_business_detail);
            sKeys.put("layout/activity_business_listing_0", com.privalor.bubode.R.layout.activity_business_listing);
            sKeys.put("layout/activity_business_owner_0", com.privalor.bubode.R.layout.activity_business_owner);
            sKeys.put("layout/activity_businesss_promotion_0", com.privalor.bubode.R.layout.activity_businesss_promotion);
            sKeys.put("layout/activity_change_pasword_0", com.privalor.bubode.R.layout.activity_change_pasword);
            sKeys.put("layout/activity_chat_0", com.privalor.bubode.R.layout.activity_chat);
            sKeys.put("layout/activity_complaints_0", com.privalor.bubode.R.layout.activity_complaints);
            sKeys.put("layout/activity_coustomer_registration_0", com.privalor.bubode.R.layout.activity_coustomer_registration);
            // These three keys must match the tag strings tested in the LAYOUT_ACTIVITYLOGIN case
            // of getDataBinder. A tag added in one place and not the other is accepted by one
            // method and rejected by the other.
            sKeys.put("layout-xhdpi/activity_login_0", com.privalor.bubode.R.layout.activity_login);
            sKeys.put("layout-ldpi/activity_login_0", com.privalor.bubode.R.layout.activity_login);
            sKeys.put("layout/activity_login_0", com.privalor.bubode.R.layout.activity_login);
            sKeys.put("layout/activity_my_appointment_0", com.privalor.bubode.R.layout.activity_my_appointment);
            sKeys.put("layout/activity_otp_verify_0", com.privalor.bubode.R.layout.activity_otp_verify);
            sKeys.put("layout/activity_profile_edit_0", com.privalor.bubode.R.layout.activity_profile_edit);
            sKeys.put("layout/activity_reset_password_0", com.privalor.bubode.R.layout.activity_reset_password);
            sKeys.put("layout/activity_select_count_0", com.privalor.bubode.R.layout.activity_select_count);
            sKeys.put("layout/activity_video_0", com.privalor.bubode.R.layout.activity_video);
            sKeys.put("layout/appointment_detail_fragment_0", com.privalor.bubode.R.layout.appointment_detail_fragment);
            sKeys.put("layout/appointment_promotion_detail_fragment_0", com.privalor.bubode.R.layout.appointment_promotion_detail_fragment);
            sKeys.put("layout/dialog_enter_promo_code_0", com.privalor.bubode.R.layout.dialog_enter_promo_code);
            sKeys.put("layout/fragment_business_gallery_0", com.privalor.bubode.R.layout.fragment_business_gallery);
            sKeys.put("layout/fragment_dashboard_0", com.privalor.bubode.R.layout.fragment_dashboard);
            sKeys.put("layout/fragment_home_0", com.privalor.bubode.R.layout.fragment_home);
            sKeys.put("layout/item_business_gallery_image_0", com.privalor.bubode.R.layout.item_business_gallery_image);
            sKeys.put("layout/item_business_gallery_video_0", com.privalor.bubode.R.layout.item_business_gallery_video);
            sKeys.put("layout/item_video_view_0", com.privalor.bubode.R.layout.item_video_view);
            sKeys.put("layout/listing_fragment_0", com.privalor.bubode.R.layout.listing_fragment);
        }
    }
}
