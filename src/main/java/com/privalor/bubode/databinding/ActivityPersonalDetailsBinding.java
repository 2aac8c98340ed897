/*
 * Wraps the activity_personal_details layout, rooted in a ConstraintLayout. Its fields are typed
 * references to the plain views and, for included form rows, nested binding objects. inflate
 * builds the tree unattached and hands it to bind. bind looks up each ID in order, and for an
 * included row it first finds the row's root View and then passes that root to the row's own bind.
 * A missing ID at this level ends the lookups with a NullPointerException naming it. One nested
 * class is reused for rows of the same shape, such as the two donor-name rows, each instance
 * pointing at a different subtree.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalor.bubode.R;

public final class ActivityPersonalDetailsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View: the row's own children are reached through this object's
   * fields, not looked up from here.
   */
  @NonNull
  public final AddVehicleFormItem6Binding ageSelectionLayout;

  @NonNull
  public final ImageView backButton;

  /**
   * Same nested type as sexSelectionLayout, so the two objects have identical fields but point at
   * separate view trees found under different IDs.
   */
  @NonNull
  public final AddVehicleFormItem7Binding bloodGroupSelectionLayout;

  @NonNull
  public final LinearLayout documentHeader;

  /**
   * Shares its type with donorContact2SelectionLayout; the two are told apart only by the IDs they
   * were bound from.
   */
  @NonNull
  public final AddVehicleFormItem51Binding donorContact1SelectionLayout;

  @NonNull
  public final AddVehicleFormItem51Binding donorContact2SelectionLayout;

  @NonNull
  public final AddVehicleFormItem5Binding donorName1Layout;

  @NonNull
  public final AddVehicleFormItem5Binding donorName2Layout;

  @NonNull
  public final TextView generateBtn;

  @NonNull
  public final ImageView infoButtonBlood;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AddVehicleFormItem3Binding placeSelectionLayout;

  /**
   * Not the progress widget: this is the LinearLayout found by R.id.progress_bar. The ProgressBar
   * widget, found by R.id.progressBar, is held in progressBar1, so the two names are easy to swap
   * by mistake.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView save;

  @NonNull
  public final AddVehicleFormItem7Binding sexSelectionLayout;

  @NonNull
  public final AddVehicleFormItemOwnerBinding vehicleOwnerSelectionLayout;

  /**
   * Private and only called by bind once every view and nested binding exists; it just stores the
   * references it is given.
   */
  private ActivityPersonalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddVehicleFormItem6Binding ageSelectionLayout, @NonNull ImageView backButton,
      @NonNull AddVehicleFormItem7Binding bloodGroupSelectionLayout,
      @NonNull LinearLayout documentHeader,
      @NonNull AddVehicleFormItem51Binding donorContact1SelectionLayout,
      @NonNull AddVehicleFormItem51Binding donorContact2SelectionLayout,
      @NonNull AddVehicleFormItem5Binding donorName1Layout,
      @NonNull AddVehicleFormItem5Binding donorName2Layout, @NonNull TextView generateBtn,
      @NonNull ImageView infoButtonBlood, @NonNull LinearLayout linearLayout,
      @NonNull AddVehicleFormItem3Binding placeSelectionLayout,
      @NonNull LinearLayout progressBar, @NonNull ProgressBar progressBar1, @NonNull TextView save,
      @NonNull AddVehicleFormItem7Binding sexSelectionLayout,
      @NonNull AddVehicleFormItemOwnerBinding vehicleOwnerSelectionLayout) {
    this.rootView = rootView;
    this.ageSelectionLayout = ageSelectionLayout;
    this.backButton = backButton;
    this.bloodGroupSelectionLayout = bloodGroupSelectionLayout;
    this.documentHeader = documentHeader;
    this.donorContact1SelectionLayout = donorContact1SelectionLayout;
    this.donorContact2SelectionLayout = donorContact2SelectionLayout;
    this.donorName1Layout = donorName1Layout;
    this.donorName2Layout = donorName2Layout;
    this.generateBtn = generateBtn;
    this.infoButtonBlood = infoButtonBlood;
    this.linearLayout = linearLayout;
    this.placeSelectionLayout = placeSelectionLayout;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.save = save;
    this.sexSelectionLayout = sexSelectionLayout;
    this.vehicleOwnerSelectionLayout = vehicleOwnerSelectionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned value is the inflated root and not the
    // parent; attaching, when asked for, is done on the next line.
    View root = inflater.inflate(R.layout.activity_personal_details, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDetailsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break and reaches the error
    // message.
    int id;
    missingId: {
      id = R.id.age_selection_layout;
      // Held as a plain View because only the row's root is needed here; its typed children come
      // from the nested bind below.
      View ageSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageSelectionLayout == null) {
        break missingId;
      }
      // Only reached when the row's root was found. The nested bind receives that root, and its
      // result, not the raw View, is what the constructor stores.
      AddVehicleFormItem6Binding binding_ageSelectionLayout = AddVehicleFormItem6Binding.bind(ageSelectionLayout);

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.blood_group_selection_layout;
      View bloodGroupSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bloodGroupSelectionLayout == null) {
        break missingId;
      }
      // The blood-group and sex rows go through the same nested bind, each with its own root, so
      // they end up as two independent binding objects.
      AddVehicleFormItem7Binding binding_bloodGroupSelectionLayout = AddVehicleFormItem7Binding.bind(bloodGroupSelectionLayout);

      id = R.id.documentHeader;
      LinearLayout documentHeader = ViewBindings.findChildViewById(rootView, id);
      if (documentHeader == null) {
        break missingId;
      }

      id = R.id.donor_contact1_selection_layout;
      View donorContact1SelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (donorContact1SelectionLayout == null) {
        break missingId;
      }
      AddVehicleFormItem51Binding binding_donorContact1SelectionLayout = AddVehicleFormItem51Binding.bind(donorContact1SelectionLayout);

      id = R.id.donor_contact2_selection_layout;
      View donorContact2SelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (donorContact2SelectionLayout == null) {
        break missingId;
      }
      AddVehicleFormItem51Binding binding_donorContact2SelectionLayout = AddVehicleFormItem51Binding.bind(donorContact2SelectionLayout);

      id = R.id.donor_name1_layout;
      View donorName1Layout = ViewBindings.findChildViewById(rootView, id);
      if (donorName1Layout == null) {
        break missingId;
      }
      AddVehicleFormItem5Binding binding_donorName1Layout = AddVehicleFormItem5Binding.bind(donorName1Layout);

      id = R.id.donor_name2_layout;
      View donorName2Layout = ViewBindings.findChildViewById(rootView, id);
      if (donorName2Layout == null) {
        break missingId;
      }
      AddVehicleFormItem5Binding binding_donorName2Layout = AddVehicleFormItem5Binding.bind(donorName2Layout);

      id = R.id.generate_btn;
      TextView generateBtn = ViewBindings.findChildViewById(rootView, id);
      if (generateBtn == null) {
        break missingId;
      }

      id = R.id.info_button_blood;
      ImageView infoButtonBlood = ViewBindings.findChildViewById(rootView, id);
      if (infoButtonBlood == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.place_selection_layout;
      View placeSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeSelectionLayout == null) {
        break missingId;
      }
      AddVehicleFormItem3Binding binding_placeSelectionLayout = AddVehicleFormItem3Binding.bind(placeSelectionLayout);

      id = R.id.progress_bar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A separate ID from progress_bar above. If either is missing, the error names that exact
      // ID, which tells the two apart.
      id = R.id.progressBar;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sex_selection_layout;
      View sexSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexSelectionLayout == null) {
        break missingId;
      }
      AddVehicleFormItem7Binding binding_sexSelectionLayout = AddVehicleFormItem7Binding.bind(sexSelectionLayout);

      id = R.id.vehicle_owner_selection_layout;
      View vehicleOwnerSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleOwnerSelectionLayout == null) {
        break missingId;
      }
      AddVehicleFormItemOwnerBinding binding_vehicleOwnerSelectionLayout = AddVehicleFormItemOwnerBinding.bind(vehicleOwnerSelectionLayout);

      // The cast assumes the root is a ConstraintLayout, and it is reached only after all
      // seventeen lookups succeed; a root of another class throws a ClassCastException here.
      return new ActivityPersonalDetailsBinding((ConstraintLayout) rootView,
          binding_ageSelectionLayout, backButton, binding_bloodGroupSelectionLayout, documentHeader,
          binding_donorContact1SelectionLayout, binding_donorContact2SelectionLayout,
          binding_donorName1Layout, binding_donorName2Layout, generateBtn, infoButtonBlood,
          linearLayout, binding_placeSelectionLayout, progressBar, progressBar1, save,
          binding_sexSelectionLayout, binding_vehicleOwnerSelectionLayout);
    }
    // getResourceName returns the full package:type/entry name of the last ID tried, which is the
    // one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
