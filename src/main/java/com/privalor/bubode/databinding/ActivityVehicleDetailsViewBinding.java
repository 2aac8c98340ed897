/*
 * Wraps one inflated activity_vehicle_details_view layout in an object whose final fields hold
 * every view the class requires, so callers reach views through typed fields instead of repeated
 * findViewById calls. Control runs inflate, then bind, then the private constructor. inflate
 * builds the view tree from the layout resource. bind looks up each required ID beneath the root
 * and checks it. Only when every lookup succeeds does the constructor store the views. Instances
 * share no state and nothing changes after construction, so a binding stays tied to the one tree
 * it was built from, and a missing ID makes bind throw instead of returning a partly filled
 * object.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalor.bubode.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * Suppresses every warning for the whole class, including any that capitalised field names such as
 * DocumentDetailsView or the very long constructor might otherwise draw.
 */
@SuppressWarnings("all")
public final class ActivityVehicleDetailsViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out only through getRoot(). bind casts the view it receives
   * to ConstraintLayout before storing it here, so a root of any other class can never reach this
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout DocumentDetailsView;

  /**
   * A Button bound to R.id.EditAlertDetails. Java names are case-sensitive, so this is a different
   * field, view and ID from the ImageView editAlertDetails further down. Code that uses only View
   * methods compiles with either one, so a mix-up between them is not caught at build time.
   */
  @NonNull
  public final Button EditAlertDetails;

  /**
   * Button from R.id.EditDocumentDetails, distinct from the ImageView editDocumentDetails. Both
   * are required and are looked up separately.
   */
  @NonNull
  public final Button EditDocumentDetails;

  /**
   * Button from R.id.EditEmergencyDetails, distinct from the ImageView editEmergencyDetails, which
   * has the same letters apart from the first one's case.
   */
  @NonNull
  public final Button EditEmergencyDetails;

  /**
   * Button from R.id.EditPersonalDetails, paired by name only with the ImageView
   * editPersonalDetails. The same capital versus lower-case pairing holds for the alert, document
   * and emergency edit controls.
   */
  @NonNull
  public final Button EditPersonalDetails;

  /**
   * ConstraintLayout bound to R.id.PersonalDetailsView. It is a separate view from llPersonalView
   * and from personalEmptyView, and all three must be present.
   */
  @NonNull
  public final ConstraintLayout PersonalDetailsView;

  /**
   * A ConstraintLayout bound to R.id.actionBar. Despite the name it is a plain layout field, not
   * the platform ActionBar type, so ActionBar methods cannot be called on it.
   */
  @NonNull
  public final ConstraintLayout actionBar;

  /**
   * ConstraintLayout from R.id.alertDetailView. Note the singular "Detail" here, while the Button
   * above uses "Details".
   */
  @NonNull
  public final ConstraintLayout alertDetailView;

  /**
   * LinearLayout from R.id.alertEmptyView. It is typed as LinearLayout, so the layout must declare
   * a LinearLayout or a subclass under this ID, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout alertEmptyView;

  /**
   * TextView from R.id.appBarTitle. Any TextView subclass in the layout fits this field.
   */
  @NonNull
  public final TextView appBarTitle;

  /**
   * ImageView bound to R.id.back_button. The snake-case ID becomes camel case in the field name,
   * so searching the code for the ID string will not find this field.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * LinearLayout from R.id.documentEmptyView. It is one of four LinearLayout "EmptyView" fields,
   * alongside alertEmptyView, emergencyEmptyView and personalEmptyView.
   */
  @NonNull
  public final LinearLayout documentEmptyView;

  /**
   * ImageView from R.id.editAlertDetails. It is not the Button EditAlertDetails, and changing one
   * in the layout does not affect the other.
   */
  @NonNull
  public final ImageView editAlertDetails;

  /**
   * ImageView from R.id.editDocumentDetails, a separate view from the Button EditDocumentDetails.
   */
  @NonNull
  public final ImageView editDocumentDetails;

  /**
   * ImageView from R.id.editEmergencyDetails, a separate view from the Button
   * EditEmergencyDetails.
   */
  @NonNull
  public final ImageView editEmergencyDetails;

  /**
   * ImageView from R.id.editPersonalDetails, a separate view from the Button EditPersonalDetails.
   */
  @NonNull
  public final ImageView editPersonalDetails;

  /**
   * ImageView from R.id.editVehicleDetails. Unlike the other four lower-case edit ImageViews, it
   * has no capitalised Button counterpart.
   */
  @NonNull
  public final ImageView editVehicleDetails;

  /**
   * ConstraintLayout from R.id.emergencyDetailView, distinct from llEmergencyView and
   * emergencyEmptyView.
   */
  @NonNull
  public final ConstraintLayout emergencyDetailView;

  /**
   * LinearLayout from R.id.emergencyEmptyView, the emergency counterpart of the other "EmptyView"
   * fields.
   */
  @NonNull
  public final LinearLayout emergencyEmptyView;

  /**
   * Typed as TextView although its ID is generate_btn. A Button in the layout still fits, because
   * Button extends TextView. A view outside the TextView hierarchy fails with ClassCastException
   * in bind.
   */
  @NonNull
  public final TextView generateBtn;

  /**
   * Guidelines are ConstraintLayout helper views. Four are required here: guideline8, guideline9,
   * guideline11 and guideline12. The numbers are part of the IDs as they stand.
   */
  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  /**
   * ImageView from R.id.ivDriverImage. It is one of three ImageViews with the iv prefix, alongside
   * ivEditProfile and ivOwnerImage.
   */
  @NonNull
  public final ImageView ivDriverImage;

  /**
   * ImageView from R.id.ivEditProfile. Its name does not follow the editXxxDetails pattern of the
   * other edit ImageViews.
   */
  @NonNull
  public final ImageView ivEditProfile;

  /**
   * ImageView from R.id.ivOwnerImage, looked up right after ivEditProfile in bind.
   */
  @NonNull
  public final ImageView ivOwnerImage;

  /**
   * ConstraintLayout from R.id.ll_alertView. The underscore is dropped and the next letter stays
   * as typed, which gives llAlertView.
   */
  @NonNull
  public final ConstraintLayout llAlertView;

  /**
   * ConstraintLayout from R.id.ll_documentView, named by the same underscore rule as llAlertView.
   */
  @NonNull
  public final ConstraintLayout llDocumentView;

  /**
   * ConstraintLayout from R.id.ll_emergencyView, named by the same underscore rule.
   */
  @NonNull
  public final ConstraintLayout llEmergencyView;

  /**
   * ConstraintLayout from R.id.ll_personalView. It is separate from PersonalDetailsView even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout llPersonalView;

  /**
   * LinearLayout from R.id.personalEmptyView, the last of the four "EmptyView" layouts in field
   * order.
   */
  @NonNull
  public final LinearLayout personalEmptyView;

  /**
   * A LinearLayout, not a ProgressBar: it comes from R.id.progress_bar. The ProgressBar widget is
   * progressBar1, from R.id.progressBar. Both IDs camel-case to progressBar, and the second one
   * carries the suffix 1 in this class.
   */
  @NonNull
  public final LinearLayout progressBar;

  /**
   * The ProgressBar widget, bound to R.id.progressBar. Do not confuse it with the LinearLayout
   * field progressBar above, whose ID is progress_bar.
   */
  @NonNull
  public final ProgressBar progressBar1;

  /**
   * RecyclerView from R.id.rvAlerts. This class sets neither an adapter nor a layout manager on
   * it, so both must be attached by whatever code uses the binding.
   */
  @NonNull
  public final RecyclerView rvAlerts;

  /**
   * RecyclerView from R.id.rvDocuments. As with rvAlerts, it arrives here with no adapter or
   * layout manager set by this class.
   */
  @NonNull
  public final RecyclerView rvDocuments;

  /**
   * SliderView from the com.smarteist.autoimageslider library. The layout must declare that class,
   * or a subclass, under R.id.slider for bind to succeed.
   */
  @NonNull
  public final SliderView slider;

  /**
   * Bound to R.id.textView63. textView70 through textView75 follow the same pattern, and the
   * numbers are simply part of the IDs.
   */
  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  /**
   * tvAge, tvAgeColon and tvAgeValue are three independent required TextViews. Removing any one of
   * them from the layout makes bind fail even if the other two remain.
   */
  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeColon;

  @NonNull
  public final TextView tvAgeValue;

  /**
   * tvBlood, tvBloodColon and tvBloodGroup form a triple. Its third member ends in Group rather
   * than Value, unlike the age triple.
   */
  @NonNull
  public final TextView tvBlood;

  @NonNull
  public final TextView tvBloodColon;

  @NonNull
  public final TextView tvBloodGroup;

  /**
   * tvBrand and tvBrandColon have no tvBrandValue partner. tvVehicleBrand is a separate field
   * declared further down.
   */
  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvBrandColon;

  /**
   * tvBubodeCode, tvBubodeCodeColon and tvBubodeCodeValue follow the same three-part naming as the
   * age fields.
   */
  @NonNull
  public final TextView tvBubodeCode;

  @NonNull
  public final TextView tvBubodeCodeColon;

  @NonNull
  public final TextView tvBubodeCodeValue;

  /**
   * Six TextViews make up the first donor group: tvDonor1, tvDonor1Colon, tvDonor1Name, tvDonor1P,
   * tvDonor1PColon and tvDonor1Phone. The second donor group mirrors them with the digit 2.
   */
  @NonNull
  public final TextView tvDonor1;

  @NonNull
  public final TextView tvDonor1Colon;

  @NonNull
  public final TextView tvDonor1Name;

  @NonNull
  public final TextView tvDonor1P;

  @NonNull
  public final TextView tvDonor1PColon;

  @NonNull
  public final TextView tvDonor1Phone;

  /**
   * The second donor group matches the first name for name, with 2 in place of 1. Code can
   * therefore build these field names by swapping the digit.
   */
  @NonNull
  public final TextView tvDonor2;

  @NonNull
  public final TextView tvDonor2Colon;

  @NonNull
  public final TextView tvDonor2Name;

  @NonNull
  public final TextView tvDonor2P;

  @NonNull
  public final TextView tvDonor2PColon;

  @NonNull
  public final TextView tvDonor2Phone;

  /**
   * The driver fields use several suffixes: Alert, AlertColon, AlertValue, Colon, Contact, Name, P
   * and PColon. Each one is a separate required TextView.
   */
  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvDriverAlert;

  @NonNull
  public final TextView tvDriverAlertColon;

  @NonNull
  public final TextView tvDriverAlertValue;

  @NonNull
  public final TextView tvDriverColon;

  @NonNull
  public final TextView tvDriverContact;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverP;

  @NonNull
  public final TextView tvDriverPColon;

  /**
   * The tvER1 group has nine TextViews. Its contact value field is tvER1ContactValue.
   */
  @NonNull
  public final TextView tvER1;

  @NonNull
  public final TextView tvER1Colon;

  @NonNull
  public final TextView tvER1Contact;

  @NonNull
  public final TextView tvER1ContactColon;

  @NonNull
  public final TextView tvER1ContactValue;

  @NonNull
  public final TextView tvER1Name;

  @NonNull
  public final TextView tvER1Relation;

  @NonNull
  public final TextView tvER1RelationColon;

  @NonNull
  public final TextView tvER1RelationValue;

  /**
   * In the tvER2 group, the field that parallels tvER1ContactValue is named tvER2ContactName. Code
   * that fills both groups cannot derive one name from the other by swapping the digit.
   */
  @NonNull
  public final TextView tvER2;

  @NonNull
  public final TextView tvER2Colon;

  @NonNull
  public final TextView tvER2Contact;

  @NonNull
  public final TextView tvER2ContactColon;

  /**
   * Bound to R.id.tvER2ContactName. This ID also breaks the Value suffix pattern used by
   * tvER1ContactValue.
   */
  @NonNull
  public final TextView tvER2ContactName;

  @NonNull
  public final TextView tvER2Name;

  @NonNull
  public final TextView tvER2Relation;

  @NonNull
  public final TextView tvER2RelationColon;

  @NonNull
  public final TextView tvER2RelationValue;

  /**
   * tvERAlert, tvERCall and tvERMessage each come with a Colon and a Status TextView, giving nine
   * required views in all.
   */
  @NonNull
  public final TextView tvERAlert;

  @NonNull
  public final TextView tvERAlertColon;

  @NonNull
  public final TextView tvERAlertStatus;

  @NonNull
  public final TextView tvERCall;

  @NonNull
  public final TextView tvERCallColon;

  @NonNull
  public final TextView tvERCallStatus;

  @NonNull
  public final TextView tvERMessage;

  @NonNull
  public final TextView tvERMessageColon;

  @NonNull
  public final TextView tvERMessageStatus;

  /**
   * tvExpiry stands alone, with no Colon or Value companion among the fields.
   */
  @NonNull
  public final TextView tvExpiry;

  /**
   * tvGender, tvGenderColon and tvGenderValue form another label, colon and value style triple of
   * TextViews.
   */
  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderColon;

  @NonNull
  public final TextView tvGenderValue;

  /**
   * tvModel and tvModelColon have no tvModelValue partner. tvVehicleModel is a separate field
   * declared further down.
   */
  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvModelColon;

  /**
   * The owner fields mirror the driver fields suffix for suffix: Alert, AlertColon, AlertValue,
   * Colon, Contact, Name, P and PColon.
   */
  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvOwnerAlert;

  @NonNull
  public final TextView tvOwnerAlertColon;

  @NonNull
  public final TextView tvOwnerAlertValue;

  @NonNull
  public final TextView tvOwnerColon;

  @NonNull
  public final TextView tvOwnerContact;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvOwnerP;

  @NonNull
  public final TextView tvOwnerPColon;

  /**
   * tvPNumber and tvPNumberColon are a pair. tvPhoneNumber, declared next, sorts after them
   * because upper-case N comes before lower-case h.
   */
  @NonNull
  public final TextView tvPNumber;

  @NonNull
  public final TextView tvPNumberColon;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * tvPlace, tvPlaceColon and tvPlaceName form a triple whose third member ends in Name.
   */
  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPlaceColon;

  @NonNull
  public final TextView tvPlaceName;

  /**
   * tvRcOwner, tvRcOwnerColon and tvRcOwnerName are separate from the tvOwner group above.
   */
  @NonNull
  public final TextView tvRcOwner;

  @NonNull
  public final TextView tvRcOwnerColon;

  @NonNull
  public final TextView tvRcOwnerName;

  /**
   * tvType and tvTypeColon pair up, and tvVehicleType is the separate last field of the class.
   */
  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeColon;

  /**
   * tvVNumber and tvVNumberColon pair up, and tvVehicleNumber is a separate field further down.
   */
  @NonNull
  public final TextView tvVNumber;

  @NonNull
  public final TextView tvVNumberColon;

  /**
   * The tvVehicle fields (Brand, Model, Number, Type) sort after tvVNumber because upper-case N
   * comes before lower-case e.
   */
  @NonNull
  public final TextView tvVehicleBrand;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView tvVehicleNumber;

  @NonNull
  public final TextView tvVehicleType;

  /**
   * Private, so only bind creates instances, and only after checking every view. Fields,
   * parameters, assignments, lookups and constructor arguments all follow the same order: field
   * names sorted by character, capitals first. Adding a view means touching all five places in
   * matching positions. Neighbouring parameters of the same type still compile if swapped by
   * mistake.
   */
  private ActivityVehicleDetailsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout DocumentDetailsView, @NonNull Button EditAlertDetails,
      @NonNull Button EditDocumentDetails, @NonNull Button EditEmergencyDetails,
      @NonNull Button EditPersonalDetails, @NonNull ConstraintLayout PersonalDetailsView,
      @NonNull ConstraintLayout actionBar, @NonNull ConstraintLayout alertDetailView,
      @NonNull LinearLayout alertEmptyView, @NonNull TextView appBarTitle,
      @NonNull ImageView backButton, @NonNull LinearLayout documentEmptyView,
      @NonNull ImageView editAlertDetails, @NonNull ImageView editDocumentDetails,
      @NonNull ImageView editEmergencyDetails, @NonNull ImageView editPersonalDetails,
      @NonNull ImageView editVehicleDetails, @NonNull ConstraintLayout emergencyDetailView,
      @NonNull LinearLayout emergencyEmptyView, @NonNull TextView generateBtn,
      @NonNull Guideline guideline11, @NonNull Guideline guideline12, @NonNull Guideline guideline8,
      @NonNull Guideline guideline9, @NonNull ImageView ivDriverImage,
      @NonNull ImageView ivEditProfile, @NonNull ImageView ivOwnerImage,
      @NonNull ConstraintLayout llAlertView, @NonNull ConstraintLayout llDocumentView,
      @NonNull ConstraintLayout llEmergencyView, @NonNull ConstraintLayout llPersonalView,
      @NonNull LinearLayout personalEmptyView, @NonNull LinearLayout progressBar,
      @NonNull ProgressBar progressBar1, @NonNull RecyclerView rvAlerts,
      @NonNull RecyclerView rvDocuments, @NonNull SliderView slider, @NonNull TextView textView63,
      @NonNull TextView textView70, @NonNull TextView textView71, @NonNull TextView textView72,
      @NonNull TextView textView73, @NonNull TextView textView74, @NonNull TextView textView75,
      @NonNull TextView tvAge, @NonNull TextView tvAgeColon, @NonNull TextView tvAgeValue,
      @NonNull TextView tvBlood, @NonNull TextView tvBloodColon, @NonNull TextView tvBloodGroup,
      @NonNull TextView tvBrand, @NonNull TextView tvBrandColon, @NonNull TextView tvBubodeCode,
      @NonNull TextView tvBubodeCodeColon, @NonNull TextView tvBubodeCodeValue,
      @NonNull TextView tvDonor1, @NonNull TextView tvDonor1Colon, @NonNull TextView tvDonor1Name,
      @NonNull TextView tvDonor1P, @NonNull TextView tvDonor1PColon, @NonNull TextView tvDonor1Phone,
      @NonNull TextView tvDonor2, @NonNull TextView tvDonor2Colon, @NonNull TextView tvDonor2Name,
      @NonNull TextView tvDonor2P, @NonNull TextView tvDonor2PColon, @NonNull TextView tvDonor2Phone,
      @NonNull TextView tvDriver, @NonNull TextView tvDriverAlert,
      @NonNull TextView tvDriverAlertColon, @NonNull TextView tvDriverAlertValue,
      @NonNull TextView tvDriverColon, @NonNull TextView tvDriverContact,
      @NonNull TextView tvDriverName, @NonNull TextView tvDriverP, @NonNull TextView tvDriverPColon,
      @NonNull TextView tvER1, @NonNull TextView tvER1Colon, @NonNull TextView tvER1Contact,
      @NonNull TextView tvER1ContactColon, @NonNull TextView tvER1ContactValue,
      @NonNull TextView tvER1Name, @NonNull TextView tvER1Relation,
      @NonNull TextView tvER1RelationColon, @NonNull TextView tvER1RelationValue,
      @NonNull TextView tvER2, @NonNull TextView tvER2Colon, @NonNull TextView tvER2Contact,
      @NonNull TextView tvER2ContactColon, @NonNull TextView tvER2ContactName,
      @NonNull TextView tvER2Name, @NonNull TextView tvER2Relation,
      @NonNull TextView tvER2RelationColon, @NonNull TextView tvER2RelationValue,
      @NonNull TextView tvERAlert, @NonNull TextView tvERAlertColon,
      @NonNull TextView tvERAlertStatus, @NonNull TextView tvERCall, @NonNull TextView tvERCallColon,
      @NonNull TextView tvERCallStatus, @NonNull TextView tvERMessage,
      @NonNull TextView tvERMessageColon, @NonNull TextView tvERMessageStatus,
      @NonNull TextView tvExpiry, @NonNull TextView tvGender, @NonNull TextView tvGenderColon,
      @NonNull TextView tvGenderValue, @NonNull TextView tvModel, @NonNull TextView tvModelColon,
      @NonNull TextView tvOwner, @NonNull TextView tvOwnerAlert, @NonNull TextView tvOwnerAlertColon,
      @NonNull TextView tvOwnerAlertValue, @NonNull TextView tvOwnerColon,
      @NonNull TextView tvOwnerContact, @NonNull TextView tvOwnerName, @NonNull TextView tvOwnerP,
      @NonNull TextView tvOwnerPColon, @NonNull TextView tvPNumber,
      @NonNull TextView tvPNumberColon, @NonNull TextView tvPhoneNumber, @NonNull TextView tvPlace,
      @NonNull TextView tvPlaceColon, @NonNull TextView tvPlaceName, @NonNull TextView tvRcOwner,
      @NonNull TextView tvRcOwnerColon, @NonNull TextView tvRcOwnerName, @NonNull TextView tvType,
      @NonNull TextView tvTypeColon, @NonNull TextView tvVNumber,
      @NonNull TextView tvVNumberColon, @NonNull TextView tvVehicleBrand,
      @NonNull TextView tvVehicleModel, @NonNull TextView tvVehicleNumber,
      @NonNull TextView tvVehicleType) {
    // These are plain reference stores with no checks, because bind has already rejected every
    // null before calling here.
    this.rootView = rootView;
    this.DocumentDetailsView = DocumentDetailsView;
    this.EditAlertDetails = EditAlertDetails;
    this.EditDocumentDetails = EditDocumentDetails;
    this.EditEmergencyDetails = EditEmergencyDetails;
    this.EditPersonalDetails = EditPersonalDetails;
    this.PersonalDetailsView = PersonalDetailsView;
    this.actionBar = actionBar;
    this.alertDetailView = alertDetailView;
    this.alertEmptyView = alertEmptyView;
    this.appBarTitle = appBarTitle;
    this.backButton = backButton;
    this.documentEmptyView = documentEmptyView;
    this.editAlertDetails = editAlertDetails;
    this.editDocumentDetails = editDocumentDetails;
    this.editEmergencyDetails = editEmergencyDetails;
    this.editPersonalDetails = editPersonalDetails;
    this.editVehicleDetails = editVehicleDetails;
    this.emergencyDetailView = emergencyDetailView;
    this.emergencyEmptyView = emergencyEmptyView;
    this.generateBtn = generateBtn;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.ivDriverImage = ivDriverImage;
    this.ivEditProfile = ivEditProfile;
    this.ivOwnerImage = ivOwnerImage;
    this.llAlertView = llAlertView;
    this.llDocumentView = llDocumentView;
    this.llEmergencyView = llEmergencyView;
    this.llPersonalView = llPersonalView;
    this.personalEmptyView = personalEmptyView;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.rvAlerts = rvAlerts;
    this.rvDocuments = rvDocuments;
    this.slider = slider;
    this.textView63 = textView63;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.tvAge = tvAge;
    this.tvAgeColon = tvAgeColon;
    this.tvAgeValue = tvAgeValue;
    this.tvBlood = tvBlood;
    this.tvBloodColon = tvBloodColon;
    this.tvBloodGroup = tvBloodGroup;
    this.tvBrand = tvBrand;
    this.tvBrandColon = tvBrandColon;
    this.tvBubodeCode = tvBubodeCode;
    this.tvBubodeCodeColon = tvBubodeCodeColon;
    this.tvBubodeCodeValue = tvBubodeCodeValue;
    this.tvDonor1 = tvDonor1;
    this.tvDonor1Colon = tvDonor1Colon;
    this.tvDonor1Name = tvDonor1Name;
    this.tvDonor1P = tvDonor1P;
    this.tvDonor1PColon = tvDonor1PColon;
    this.tvDonor1Phone = tvDonor1Phone;
    this.tvDonor2 = tvDonor2;
    this.tvDonor2Colon = tvDonor2Colon;
    this.tvDonor2Name = tvDonor2Name;
    this.tvDonor2P = tvDonor2P;
    this.tvDonor2PColon = tvDonor2PColon;
    this.tvDonor2Phone = tvDonor2Phone;
    this.tvDriver = tvDriver;
    this.tvDriverAlert = tvDriverAlert;
    this.tvDriverAlertColon = tvDriverAlertColon;
    this.tvDriverAlertValue = tvDriverAlertValue;
    this.tvDriverColon = tvDriverColon;
    this.tvDriverContact = tvDriverContact;
    this.tvDriverName = tvDriverName;
    this.tvDriverP = tvDriverP;
    this.tvDriverPColon = tvDriverPColon;
    this.tvER1 = tvER1;
    this.tvER1Colon = tvER1Colon;
    this.tvER1Contact = tvER1Contact;
    this.tvER1ContactColon = tvER1ContactColon;
    this.tvER1ContactValue = tvER1ContactValue;
    this.tvER1Name = tvER1Name;
    this.tvER1Relation = tvER1Relation;
    this.tvER1RelationColon = tvER1RelationColon;
    this.tvER1RelationValue = tvER1RelationValue;
    this.tvER2 = tvER2;
    this.tvER2Colon = tvER2Colon;
    this.tvER2Contact = tvER2Contact;
    this.tvER2ContactColon = tvER2ContactColon;
    this.tvER2ContactName = tvER2ContactName;
    this.tvER2Name = tvER2Name;
    this.tvER2Relation = tvER2Relation;
    this.tvER2RelationColon = tvER2RelationColon;
    this.tvER2RelationValue = tvER2RelationValue;
    this.tvERAlert = tvERAlert;
    this.tvERAlertColon = tvERAlertColon;
    this.tvERAlertStatus = tvERAlertStatus;
    this.tvERCall = tvERCall;
    this.tvERCallColon = tvERCallColon;
    this.tvERCallStatus = tvERCallStatus;
    this.tvERMessage = tvERMessage;
    this.tvERMessageColon = tvERMessageColon;
    this.tvERMessageStatus = tvERMessageStatus;
    this.tvExpiry = tvExpiry;
    this.tvGender = tvGender;
    this.tvGenderColon = tvGenderColon;
    this.tvGenderValue = tvGenderValue;
    this.tvModel = tvModel;
    this.tvModelColon = tvModelColon;
    this.tvOwner = tvOwner;
    this.tvOwnerAlert = tvOwnerAlert;
    this.tvOwnerAlertColon = tvOwnerAlertColon;
    this.tvOwnerAlertValue = tvOwnerAlertValue;
    this.tvOwnerColon = tvOwnerColon;
    this.tvOwnerContact = tvOwnerContact;
    this.tvOwnerName = tvOwnerName;
    this.tvOwnerP = tvOwnerP;
    this.tvOwnerPColon = tvOwnerPColon;
    this.tvPNumber = tvPNumber;
    this.tvPNumberColon = tvPNumberColon;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPlace = tvPlace;
    this.tvPlaceColon = tvPlaceColon;
    this.tvPlaceName = tvPlaceName;
    this.tvRcOwner = tvRcOwner;
    this.tvRcOwnerColon = tvRcOwnerColon;
    this.tvRcOwnerName = tvRcOwnerName;
    this.tvType = tvType;
    this.tvTypeColon = tvTypeColon;
    this.tvVNumber = tvVNumber;
    this.tvVNumberColon = tvVNumberColon;
    this.tvVehicleBrand = tvVehicleBrand;
    this.tvVehicleModel = tvVehicleModel;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvVehicleType = tvVehicleType;
  }

  /**
   * Satisfies ViewBinding.getRoot with a narrower ConstraintLayout return type, so callers get
   * layout-specific methods without a cast. Every call returns the same stored instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. Without a parent, LayoutInflater ignores the root
   * element's layout_ attributes, so the root gets layout params only when some caller later adds
   * getRoot() to a container.
   */
  @NonNull
  public static ActivityVehicleDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added through
   * parent.addView; a null parent then throws NullPointerException after inflation. When
   * attachToParent is false, parent may be null and only shapes the root's layout params.
   */
  @NonNull
  public static ActivityVehicleDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching makes inflate return the layout's own root rather
    // than the parent, and bind needs that root. A non-null parent is still used to build matching
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_vehicle_details_view, parent, false);
    // Because addView runs before bind, the new view is already part of the parent's hierarchy if
    // bind then throws for a missing ID.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so they apply the same lookup rules and error as a direct
    // call to bind.
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout, not only one produced by inflate. Every
   * required ID must be found below rootView, and rootView itself must be a ConstraintLayout;
   * otherwise this method throws rather than returning.
   */
  @NonNull
  public static ActivityVehicleDetailsViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its ID is then reported.
    int id;
    // The labelled block lets each failed check jump straight to the error code after it, skipping
    // the return. The label shares its name with a String local further down, which Java allows
    // because labels and variables live in separate namespaces.
    missingId: {
      // id is set before every lookup so that a failed check leaves it holding the ID that was
      // missing. A lookup added without its own assignment would report the previous ID instead.
      id = R.id.DocumentDetailsView;
      // findChildViewById searches the views under rootView, so an ID carried only by rootView
      // itself is not found. Its generic return type takes this variable's type, so a view of
      // another class under this ID throws ClassCastException here rather than being reported as
      // missing.
      ConstraintLayout DocumentDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (DocumentDetailsView == null) {
        // Checks run in declaration order and stop at the first miss, so only one ID is reported.
        // For example, if both slider and tvExpiry are gone, the message names slider, because it
        // is looked up first.
        break missingId;
      }

      id = R.id.EditAlertDetails;
      Button EditAlertDetails = ViewBindings.findChildViewById(rootView, id);
      if (EditAlertDetails == null) {
        break missingId;
      }

      id = R.id.EditDocumentDetails;
      Button EditDocumentDetails = ViewBindings.findChildViewById(rootView, id);
      if (EditDocumentDetails == null) {
        break missingId;
      }

      id = R.id.EditEmergencyDetails;
      Button EditEmergencyDetails = ViewBindings.findChildViewById(rootView, id);
      if (EditEmergencyDetails == null) {
        break missingId;
      }

      id = R.id.EditPersonalDetails;
      Button EditPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (EditPersonalDetails == null) {
        break missingId;
      }

      id = R.id.PersonalDetailsView;
      ConstraintLayout PersonalDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (PersonalDetailsView == null) {
        break missingId;
      }

      id = R.id.actionBar;
      ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.alertDetailView;
      ConstraintLayout alertDetailView = ViewBindings.findChildViewById(rootView, id);
      if (alertDetailView == null) {
        break missingId;
      }

      id = R.id.alertEmptyView;
      LinearLayout alertEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (alertEmptyView == null) {
        break missingId;
      }

      id = R.id.appBarTitle;
      TextView appBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appBarTitle == null) {
        break missingId;
      }

      // The ID is back_button, not backButton. Renaming the view in the layout means changing this
      // R.id reference, while the field name can stay as it is.
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.documentEmptyView;
      LinearLayout documentEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (documentEmptyView == null) {
        break missingId;
      }

      // Resource IDs are case-sensitive too. R.id.editAlertDetails and R.id.EditAlertDetails are
      // two separate IDs, each looked up on its own, and both must exist.
      id = R.id.editAlertDetails;
      ImageView editAlertDetails = ViewBindings.findChildViewById(rootView, id);
      if (editAlertDetails == null) {
        break missingId;
      }

      id = R.id.editDocumentDetails;
      ImageView editDocumentDetails = ViewBindings.findChildViewById(rootView, id);
      if (editDocumentDetails == null) {
        break missingId;
      }

      id = R.id.editEmergencyDetails;
      ImageView editEmergencyDetails = ViewBindings.findChildViewById(rootView, id);
      if (editEmergencyDetails == null) {
        break missingId;
      }

      id = R.id.editPersonalDetails;
      ImageView editPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalDetails == null) {
        break missingId;
      }

      id = R.id.editVehicleDetails;
      ImageView editVehicleDetails = ViewBindings.findChildViewById(rootView, id);
      if (editVehicleDetails == null) {
        break missingId;
      }

      id = R.id.emergencyDetailView;
      ConstraintLayout emergencyDetailView = ViewBindings.findChildViewById(rootView, id);
      if (emergencyDetailView == null) {
        break missingId;
      }

      id = R.id.emergencyEmptyView;
      LinearLayout emergencyEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (emergencyEmptyView == null) {
        break missingId;
      }

      // The lookup result is held as a TextView, so any TextView subclass declared under
      // generate_btn passes this step.
      id = R.id.generate_btn;
      TextView generateBtn = ViewBindings.findChildViewById(rootView, id);
      if (generateBtn == null) {
        break missingId;
      }

      // Guidelines take part in the lookup like any other view, so removing one from the layout
      // also makes bind throw.
      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.ivDriverImage;
      ImageView ivDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverImage == null) {
        break missingId;
      }

      id = R.id.ivEditProfile;
      ImageView ivEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfile == null) {
        break missingId;
      }

      id = R.id.ivOwnerImage;
      ImageView ivOwnerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOwnerImage == null) {
        break missingId;
      }

      // The ll_ prefixed IDs keep their underscore in R.id while the field drops it. Lookups for
      // ll_documentView, ll_emergencyView and ll_personalView follow.
      id = R.id.ll_alertView;
      ConstraintLayout llAlertView = ViewBindings.findChildViewById(rootView, id);
      if (llAlertView == null) {
        break missingId;
      }

      id = R.id.ll_documentView;
      ConstraintLayout llDocumentView = ViewBindings.findChildViewById(rootView, id);
      if (llDocumentView == null) {
        break missingId;
      }

      id = R.id.ll_emergencyView;
      ConstraintLayout llEmergencyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmergencyView == null) {
        break missingId;
      }

      id = R.id.ll_personalView;
      ConstraintLayout llPersonalView = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalView == null) {
        break missingId;
      }

      id = R.id.personalEmptyView;
      LinearLayout personalEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (personalEmptyView == null) {
        break missingId;
      }

      // R.id.progress_bar is assigned to the LinearLayout variable progressBar. The next lookup
      // assigns R.id.progressBar to the ProgressBar variable progressBar1, so swapping these two
      // IDs in the layout would fail with ClassCastException.
      id = R.id.progress_bar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.rvAlerts;
      RecyclerView rvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (rvAlerts == null) {
        break missingId;
      }

      id = R.id.rvDocuments;
      RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvDocuments == null) {
        break missingId;
      }

      // A ClassCastException here means the layout declares another class under R.id.slider. A
      // null result means the ID is absent, and the block is left as with any other missing view.
      id = R.id.slider;
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = ViewBindings.findChildViewById(rootView, id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = ViewBindings.findChildViewById(rootView, id);
      if (textView75 == null) {
        break missingId;
      }

      // If the layout holds more than one view with R.id.tvAge, the first one the search reaches
      // is bound and the others are ignored. The same holds for every ID looked up here.
      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAgeColon;
      TextView tvAgeColon = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeColon == null) {
        break missingId;
      }

      id = R.id.tvAgeValue;
      TextView tvAgeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeValue == null) {
        break missingId;
      }

      id = R.id.tvBlood;
      TextView tvBlood = ViewBindings.findChildViewById(rootView, id);
      if (tvBlood == null) {
        break missingId;
      }

      id = R.id.tvBloodColon;
      TextView tvBloodColon = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodColon == null) {
        break missingId;
      }

      id = R.id.tvBloodGroup;
      TextView tvBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGroup == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvBrandColon;
      TextView tvBrandColon = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandColon == null) {
        break missingId;
      }

      id = R.id.tvBubodeCode;
      TextView tvBubodeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBubodeCode == null) {
        break missingId;
      }

      id = R.id.tvBubodeCodeColon;
      TextView tvBubodeCodeColon = ViewBindings.findChildViewById(rootView, id);
      if (tvBubodeCodeColon == null) {
        break missingId;
      }

      id = R.id.tvBubodeCodeValue;
      TextView tvBubodeCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBubodeCodeValue == null) {
        break missingId;
      }

      // The donor lookups run in field order: the first group's six IDs, then the second group's
      // six.
      id = R.id.tvDonor1;
      TextView tvDonor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDonor1 == null) {
        break missingId;
      }

      id = R.id.tvDonor1Colon;
      TextView tvDonor1Colon = ViewBindings.findChildViewById(rootView, id);
      if (tvDonor1Colon == null) {
        break missingId;
      }

      id = R.id.tvDonor1Name;
      TextView tvDonor1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvDonor1Name == null) {
        break missingId;
      }

      id = R.id.tvDonor1P;
      TextView tvDonor1P = ViewBindings.findChildViewById(rootView, id);
      if (tvDonor1P == null) {
        break missingId;
      }

      id = R.id.tvDonor1PColon;
      TextView tvDonor1PColon = ViewBindings.findChildViewById(rootView, id);
      if (tvDonor1PColon == null) {
        break missingId;
      }

      id = R.id.tvDonor1Phone;
      TextView tvDonor1Phone = ViewBindings.findChildViewById(rootView, id);
      if (tvDonor1Phone == null) {
        break missingId;
      }

      id = R.id.tvDonor2;
      TextView tvDonor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDonor2 == null) {
        break missingId;
      }

      id = R.id.tvDonor2Colon;
      TextView tvDonor2Colon = ViewBindings.findChildViewById(rootView, id);
      if (tvDonor2Colon == null) {
        break missingId;
      }

      id = R.id.tvDonor2Name;
      TextView tvDonor2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvDonor2Name == null) {
        break missingId;
      }

      id = R.id.tvDonor2P;
      TextView tvDonor2P = ViewBindings.findChildViewById(rootView, id);
      if (tvDonor2P == null) {
        break missingId;
      }

      id = R.id.tvDonor2PColon;
      TextView tvDonor2PColon = ViewBindings.findChildViewById(rootView, id);
      if (tvDonor2PColon == null) {
        break missingId;
      }

      id = R.id.tvDonor2Phone;
      TextView tvDonor2Phone = ViewBindings.findChildViewById(rootView, id);
      if (tvDonor2Phone == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvDriverAlert;
      TextView tvDriverAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverAlert == null) {
        break missingId;
      }

      id = R.id.tvDriverAlertColon;
      TextView tvDriverAlertColon = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverAlertColon == null) {
        break missingId;
      }

      id = R.id.tvDriverAlertValue;
      TextView tvDriverAlertValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverAlertValue == null) {
        break missingId;
      }

      id = R.id.tvDriverColon;
      TextView tvDriverColon = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverColon == null) {
        break missingId;
      }

      id = R.id.tvDriverContact;
      TextView tvDriverContact = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverContact == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDriverP;
      TextView tvDriverP = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverP == null) {
        break missingId;
      }

      id = R.id.tvDriverPColon;
      TextView tvDriverPColon = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverPColon == null) {
        break missingId;
      }

      // The tvER1 lookups start here and run through tvER1RelationValue before the tvER2 group
      // begins.
      id = R.id.tvER1;
      TextView tvER1 = ViewBindings.findChildViewById(rootView, id);
      if (tvER1 == null) {
        break missingId;
      }

      id = R.id.tvER1Colon;
      TextView tvER1Colon = ViewBindings.findChildViewById(rootView, id);
      if (tvER1Colon == null) {
        break missingId;
      }

      id = R.id.tvER1Contact;
      TextView tvER1Contact = ViewBindings.findChildViewById(rootView, id);
      if (tvER1Contact == null) {
        break missingId;
      }

      id = R.id.tvER1ContactColon;
      TextView tvER1ContactColon = ViewBindings.findChildViewById(rootView, id);
      if (tvER1ContactColon == null) {
        break missingId;
      }

      id = R.id.tvER1ContactValue;
      TextView tvER1ContactValue = ViewBindings.findChildViewById(rootView, id);
      if (tvER1ContactValue == null) {
        break missingId;
      }

      id = R.id.tvER1Name;
      TextView tvER1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvER1Name == null) {
        break missingId;
      }

      id = R.id.tvER1Relation;
      TextView tvER1Relation = ViewBindings.findChildViewById(rootView, id);
      if (tvER1Relation == null) {
        break missingId;
      }

      id = R.id.tvER1RelationColon;
      TextView tvER1RelationColon = ViewBindings.findChildViewById(rootView, id);
      if (tvER1RelationColon == null) {
        break missingId;
      }

      id = R.id.tvER1RelationValue;
      TextView tvER1RelationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvER1RelationValue == null) {
        break missingId;
      }

      id = R.id.tvER2;
      TextView tvER2 = ViewBindings.findChildViewById(rootView, id);
      if (tvER2 == null) {
        break missingId;
      }

      id = R.id.tvER2Colon;
      TextView tvER2Colon = ViewBindings.findChildViewById(rootView, id);
      if (tvER2Colon == null) {
        break missingId;
      }

      id = R.id.tvER2Contact;
      TextView tvER2Contact = ViewBindings.findChildViewById(rootView, id);
      if (tvER2Contact == null) {
        break missingId;
      }

      id = R.id.tvER2ContactColon;
      TextView tvER2ContactColon = ViewBindings.findChildViewById(rootView, id);
      if (tvER2ContactColon == null) {
        break missingId;
      }

      // The ID string here is tvER2ContactName, which breaks the Value pattern of the matching
      // tvER1 lookup. A layout rename on either side must be mirrored here.
      id = R.id.tvER2ContactName;
      TextView tvER2ContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvER2ContactName == null) {
        break missingId;
      }

      id = R.id.tvER2Name;
      TextView tvER2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvER2Name == null) {
        break missingId;
      }

      id = R.id.tvER2Relation;
      TextView tvER2Relation = ViewBindings.findChildViewById(rootView, id);
      if (tvER2Relation == null) {
        break missingId;
      }

      id = R.id.tvER2RelationColon;
      TextView tvER2RelationColon = ViewBindings.findChildViewById(rootView, id);
      if (tvER2RelationColon == null) {
        break missingId;
      }

      id = R.id.tvER2RelationValue;
      TextView tvER2RelationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvER2RelationValue == null) {
        break missingId;
      }

      id = R.id.tvERAlert;
      TextView tvERAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvERAlert == null) {
        break missingId;
      }

      id = R.id.tvERAlertColon;
      TextView tvERAlertColon = ViewBindings.findChildViewById(rootView, id);
      if (tvERAlertColon == null) {
        break missingId;
      }

      id = R.id.tvERAlertStatus;
      TextView tvERAlertStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvERAlertStatus == null) {
        break missingId;
      }

      id = R.id.tvERCall;
      TextView tvERCall = ViewBindings.findChildViewById(rootView, id);
      if (tvERCall == null) {
        break missingId;
      }

      id = R.id.tvERCallColon;
      TextView tvERCallColon = ViewBindings.findChildViewById(rootView, id);
      if (tvERCallColon == null) {
        break missingId;
      }

      id = R.id.tvERCallStatus;
      TextView tvERCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvERCallStatus == null) {
        break missingId;
      }

      id = R.id.tvERMessage;
      TextView tvERMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvERMessage == null) {
        break missingId;
      }

      id = R.id.tvERMessageColon;
      TextView tvERMessageColon = ViewBindings.findChildViewById(rootView, id);
      if (tvERMessageColon == null) {
        break missingId;
      }

      id = R.id.tvERMessageStatus;
      TextView tvERMessageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvERMessageStatus == null) {
        break missingId;
      }

      // tvExpiry is looked up alone, with no Colon companion following it.
      id = R.id.tvExpiry;
      TextView tvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiry == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvGenderColon;
      TextView tvGenderColon = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderColon == null) {
        break missingId;
      }

      id = R.id.tvGenderValue;
      TextView tvGenderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderValue == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvModelColon;
      TextView tvModelColon = ViewBindings.findChildViewById(rootView, id);
      if (tvModelColon == null) {
        break missingId;
      }

      id = R.id.tvOwner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tvOwnerAlert;
      TextView tvOwnerAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerAlert == null) {
        break missingId;
      }

      id = R.id.tvOwnerAlertColon;
      TextView tvOwnerAlertColon = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerAlertColon == null) {
        break missingId;
      }

      id = R.id.tvOwnerAlertValue;
      TextView tvOwnerAlertValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerAlertValue == null) {
        break missingId;
      }

      id = R.id.tvOwnerColon;
      TextView tvOwnerColon = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerColon == null) {
        break missingId;
      }

      id = R.id.tvOwnerContact;
      TextView tvOwnerContact = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerContact == null) {
        break missingId;
      }

      id = R.id.tvOwnerName;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tvOwnerP;
      TextView tvOwnerP = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerP == null) {
        break missingId;
      }

      id = R.id.tvOwnerPColon;
      TextView tvOwnerPColon = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerPColon == null) {
        break missingId;
      }

      id = R.id.tvPNumber;
      TextView tvPNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPNumber == null) {
        break missingId;
      }

      id = R.id.tvPNumberColon;
      TextView tvPNumberColon = ViewBindings.findChildViewById(rootView, id);
      if (tvPNumberColon == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvPlaceColon;
      TextView tvPlaceColon = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceColon == null) {
        break missingId;
      }

      id = R.id.tvPlaceName;
      TextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = R.id.tvRcOwner;
      TextView tvRcOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvRcOwner == null) {
        break missingId;
      }

      id = R.id.tvRcOwnerColon;
      TextView tvRcOwnerColon = ViewBindings.findChildViewById(rootView, id);
      if (tvRcOwnerColon == null) {
        break missingId;
      }

      id = R.id.tvRcOwnerName;
      TextView tvRcOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRcOwnerName == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeColon;
      TextView tvTypeColon = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeColon == null) {
        break missingId;
      }

      id = R.id.tvVNumber;
      TextView tvVNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVNumber == null) {
        break missingId;
      }

      id = R.id.tvVNumberColon;
      TextView tvVNumberColon = ViewBindings.findChildViewById(rootView, id);
      if (tvVNumberColon == null) {
        break missingId;
      }

      id = R.id.tvVehicleBrand;
      TextView tvVehicleBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleBrand == null) {
        break missingId;
      }

      id = R.id.tvVehicleModel;
      TextView tvVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleModel == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      TextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      // This is the final check. Reaching the return below means every lookup in the block found a
      // view of the expected type.
      id = R.id.tvVehicleType;
      TextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup passes. A root of the wrong
      // class that lacks an ID is reported as a missing ID, while one that has every ID fails with
      // ClassCastException here.
      return new ActivityVehicleDetailsViewBinding((ConstraintLayout) rootView,
          DocumentDetailsView, EditAlertDetails, EditDocumentDetails, EditEmergencyDetails,
          EditPersonalDetails, PersonalDetailsView, actionBar, alertDetailView, alertEmptyView,
          appBarTitle, backButton, documentEmptyView, editAlertDetails, editDocumentDetails,
          editEmergencyDetails, editPersonalDetails, editVehicleDetails, emergencyDetailView,
          emergencyEmptyView, generateBtn, guideline11, guideline12, guideline8, guideline9,
          ivDriverImage, ivEditProfile, ivOwnerImage, llAlertView, llDocumentView, llEmergencyView,
          llPersonalView, personalEmptyView, progressBar, progressBar1, rvAlerts, rvDocuments,
          slider, textView63, textView70, textView71, textView72, textView73, textView74,
          textView75, tvAge, tvAgeColon, tvAgeValue, tvBlood, tvBloodColon, tvBloodGroup, tvBrand,
          tvBrandColon, tvBubodeCode, tvBubodeCodeColon, tvBubodeCodeValue, tvDonor1, tvDonor1Colon,
          tvDonor1Name, tvDonor1P, tvDonor1PColon, tvDonor1Phone, tvDonor2, tvDonor2Colon,
          tvDonor2Name, tvDonor2P, tvDonor2PColon, tvDonor2Phone, tvDriver, tvDriverAlert,
          tvDriverAlertColon, tvDriverAlertValue, tvDriverColon, tvDriverContact, tvDriverName,
          tvDriverP, tvDriverPColon, tvER1, tvER1Colon, tvER1Contact, tvER1ContactColon,
          tvER1ContactValue, tvER1Name, tvER1Relation, tvER1RelationColon, tvER1RelationValue,
          tvER2, tvER2Colon, tvER2Contact, tvER2ContactColon, tvER2ContactName, tvER2Name,
          tvER2Relation, tvER2RelationColon, tvER2RelationValue, tvERAlert, tvERAlertColon,
          tvERAlertStatus, tvERCall, tvERCallColon, tvERCallStatus, tvERMessage, tvERMessageColon,
          tvERMessageStatus, tvExpiry, tvGender, tvGenderColon, tvGenderValue, tvModel,
          tvModelColon, tvOwner, tvOwnerAlert, tvOwnerAlertColon, tvOwnerAlertValue, tvOwnerColon,
          tvOwnerContact, tvOwnerName, tvOwnerP, tvOwnerPColon, tvPNumber, tvPNumberColon,
          tvPhoneNumber, tvPlace, tvPlaceColon, tvPlaceName, tvRcOwner, tvRcOwnerColon,
          tvRcOwnerName, tvType, tvTypeColon, tvVNumber, tvVNumberColon, tvVehicleBrand,
          tvVehicleModel, tvVehicleNumber, tvVehicleType);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name in
    // package:type/entry form, ending in id/slider when R.id.slider was the missing lookup, so the
    // message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException matches the @NonNull contract of the fields. Neither inflate
    // overload catches it, so it passes to their callers unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
