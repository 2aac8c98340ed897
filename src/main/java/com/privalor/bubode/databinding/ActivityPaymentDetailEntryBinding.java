/*
 * Holds typed references to the twenty-one child views of the activity_payment_detail_entry
 * layout, whose root is a LinearLayout. A caller gets an instance from one of the inflate methods,
 * which build the view tree unattached and then hand it to bind, or calls bind directly on a tree
 * it already has. bind looks up each ID in turn and stops at the first one it cannot find, so the
 * constructor only ever receives non-null views. Once built, every field is final and points into
 * the one view tree that getRoot returns.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalor.bubode.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPaymentDetailEntryBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout, matching the cast in bind; getRoot is the only way
   * out, so callers always see it with that concrete type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout applyOfflineCodeEntryView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout deliveryCharge;

  @NonNull
  public final CheckBox deliveryCheckBox;

  @NonNull
  public final LinearLayout deliveryLayout;

  @NonNull
  public final EditText edtTextDeliveryAddress;

  @NonNull
  public final EditText etPartnerCode;

  @NonNull
  public final EditText etVehicleCode;

  @NonNull
  public final LinearLayout lnDiscountPercentage;

  @NonNull
  public final LinearLayout lnPromoCodeApplied;

  /**
   * A TextView, not a Button. Each field's type must match the class the layout declares for that
   * ID, because the generic lookup in bind is checked only when its result is assigned, and a
   * mismatch fails there with a ClassCastException.
   */
  @NonNull
  public final TextView payBtn;

  @NonNull
  public final RelativeLayout rlApplyPromoCode;

  /**
   * This view and tabGenerateQrCode are found by their own IDs, like every other field, rather
   * than obtained through the TabLayout below.
   */
  @NonNull
  public final TextView tabApplyOffline;

  @NonNull
  public final TextView tabGenerateQrCode;

  @NonNull
  public final TabLayout tblPaymentDetailsEntry;

  @NonNull
  public final TextView tvAmountDelivery;

  @NonNull
  public final TextView tvAppliedPromoCode;

  @NonNull
  public final TextView tvApplyPromoCode;

  @NonNull
  public final TextView tvDiscountPercentage;

  @NonNull
  public final TextView tvRemovePromoCode;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has succeeded.
   * The constructor itself checks nothing; the non-null guarantee on the fields rests entirely on
   * bind.
   */
  private ActivityPaymentDetailEntryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout applyOfflineCodeEntryView, @NonNull ImageView backButton,
      @NonNull LinearLayout deliveryCharge, @NonNull CheckBox deliveryCheckBox,
      @NonNull LinearLayout deliveryLayout, @NonNull EditText edtTextDeliveryAddress,
      @NonNull EditText etPartnerCode, @NonNull EditText etVehicleCode,
      @NonNull LinearLayout lnDiscountPercentage, @NonNull LinearLayout lnPromoCodeApplied,
      @NonNull TextView payBtn, @NonNull RelativeLayout rlApplyPromoCode,
      @NonNull TextView tabApplyOffline, @NonNull TextView tabGenerateQrCode,
      @NonNull TabLayout tblPaymentDetailsEntry, @NonNull TextView tvAmountDelivery,
      @NonNull TextView tvAppliedPromoCode, @NonNull TextView tvApplyPromoCode,
      @NonNull TextView tvDiscountPercentage, @NonNull TextView tvRemovePromoCode,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.applyOfflineCodeEntryView = applyOfflineCodeEntryView;
    this.backButton = backButton;
    this.deliveryCharge = deliveryCharge;
    this.deliveryCheckBox = deliveryCheckBox;
    this.deliveryLayout = deliveryLayout;
    this.edtTextDeliveryAddress = edtTextDeliveryAddress;
    this.etPartnerCode = etPartnerCode;
    this.etVehicleCode = etVehicleCode;
    this.lnDiscountPercentage = lnDiscountPercentage;
    this.lnPromoCodeApplied = lnPromoCodeApplied;
    this.payBtn = payBtn;
    this.rlApplyPromoCode = rlApplyPromoCode;
    this.tabApplyOffline = tabApplyOffline;
    this.tabGenerateQrCode = tabGenerateQrCode;
    this.tblPaymentDetailsEntry = tblPaymentDetailsEntry;
    this.tvAmountDelivery = tvAmountDelivery;
    this.tvAppliedPromoCode = tvAppliedPromoCode;
    this.tvApplyPromoCode = tvApplyPromoCode;
    this.tvDiscountPercentage = tvDiscountPercentage;
    this.tvRemovePromoCode = tvRemovePromoCode;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentDetailEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentDetailEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asked to attach. Passing parent still
    // lets the inflater build layout params for the root, and attaching by hand below keeps the
    // returned value the root View itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_payment_detail_entry, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentDetailEntryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, for the error message below.
    int id;
    // Each failed lookup breaks out of this block and skips the return at its end, so leaving the
    // block normally only happens on failure. Lookups run in field order and stop at the first
    // miss. For example, if back_button is absent, id ends as R.id.back_button, and the nineteen
    // IDs after it are never searched.
    missingId: {
      id = R.id.apply_offline_code_entry_view;
      LinearLayout applyOfflineCodeEntryView = ViewBindings.findChildViewById(rootView, id);
      if (applyOfflineCodeEntryView == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.delivery_charge;
      LinearLayout deliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCharge == null) {
        break missingId;
      }

      id = R.id.delivery_check_box;
      CheckBox deliveryCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCheckBox == null) {
        break missingId;
      }

      id = R.id.delivery_layout;
      LinearLayout deliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
        break missingId;
      }

      id = R.id.edt_text_delivery_address;
      EditText edtTextDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtTextDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.etPartnerCode;
      EditText etPartnerCode = ViewBindings.findChildViewById(rootView, id);
      if (etPartnerCode == null) {
        break missingId;
      }

      id = R.id.etVehicleCode;
      EditText etVehicleCode = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleCode == null) {
        break missingId;
      }

      id = R.id.ln_discount_percentage;
      LinearLayout lnDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (lnDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.lnPromoCodeApplied;
      LinearLayout lnPromoCodeApplied = ViewBindings.findChildViewById(rootView, id);
      if (lnPromoCodeApplied == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.rlApplyPromoCode;
      RelativeLayout rlApplyPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (rlApplyPromoCode == null) {
        break missingId;
      }

      id = R.id.tab_apply_offline;
      TextView tabApplyOffline = ViewBindings.findChildViewById(rootView, id);
      if (tabApplyOffline == null) {
        break missingId;
      }

      id = R.id.tab_generate_qr_code;
      TextView tabGenerateQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tabGenerateQrCode == null) {
        break missingId;
      }

      id = R.id.tblPaymentDetailsEntry;
      TabLayout tblPaymentDetailsEntry = ViewBindings.findChildViewById(rootView, id);
      if (tblPaymentDetailsEntry == null) {
        break missingId;
      }

      id = R.id.tv_amount_delivery;
      TextView tvAmountDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDelivery == null) {
        break missingId;
      }

      id = R.id.tvAppliedPromoCode;
      TextView tvAppliedPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedPromoCode == null) {
        break missingId;
      }

      id = R.id.tvApplyPromoCode;
      TextView tvApplyPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPromoCode == null) {
        break missingId;
      }

      id = R.id.tv_discount_percentage;
      TextView tvDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.tvRemovePromoCode;
      TextView tvRemovePromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRemovePromoCode == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. If bind is handed a view of another class, it
      // throws a ClassCastException here, and only after all twenty-one lookups have succeeded.
      return new ActivityPaymentDetailEntryBinding((LinearLayout) rootView,
          applyOfflineCodeEntryView, backButton, deliveryCharge, deliveryCheckBox, deliveryLayout,
          edtTextDeliveryAddress, etPartnerCode, etVehicleCode, lnDiscountPercentage,
          lnPromoCodeApplied, payBtn, rlApplyPromoCode, tabApplyOffline, tabGenerateQrCode,
          tblPaymentDetailsEntry, tvAmountDelivery, tvAppliedPromoCode, tvApplyPromoCode,
          tvDiscountPercentage, tvRemovePromoCode, tvTotalAmount);
    }
    // getResourceName returns the full package:type/entry name, ending in id/back_button in the
    // example above, so the message names exactly which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing instead of returning null, so bind never returns
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
