/*
 * Holds typed references to the four required views of the activity_add_vehicle_details layout:
 * two buttons, a scroll view and a text view. The layout root goes to bind, which looks each child
 * up by id in a fixed order. It either returns the holder or throws naming the first missing id.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalor.bubode.R;

public final class ActivityAddVehicleDetailsBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout at runtime, because bind casts to it without checking.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button generateQrCode;

  @NonNull
  public final Button save;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView8;

  private ActivityAddVehicleDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button generateQrCode, @NonNull Button save, @NonNull ScrollView scrollView2,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.generateQrCode = generateQrCode;
    this.save = save;
    this.scrollView2 = scrollView2;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, then added to parent by hand
    // only when asked, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_add_vehicle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVehicleDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so after a break it names the missing view. If only
    // textView8 were absent, the first three lookups succeed and the message names textView8.
    missingId: {
      id = R.id.generate_qr_code;
      Button generateQrCode = ViewBindings.findChildViewById(rootView, id);
      if (generateQrCode == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      return new ActivityAddVehicleDetailsBinding((ConstraintLayout) rootView, generateQrCode, save,
          scrollView2, textView8);
    }
    // Reached only via a break; the resource name makes the error readable instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
