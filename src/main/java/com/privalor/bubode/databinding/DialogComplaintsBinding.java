/*
 * Binds the complaints dialog layout: two RelativeLayout controls, a text input and a label under
 * a ConstraintLayout root. inflate builds the views and delegates to bind. bind looks up the four
 * children in a fixed order, and it either returns a holder whose public final fields all point at
 * live views or throws for the first child it cannot find. Callers then display getRoot and read
 * the fields directly.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalor.bubode.R;

public final class DialogComplaintsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnAsk;

  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final EditText edtForumAsk;

  @NonNull
  public final TextView textView4;

  private DialogComplaintsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnAsk, @NonNull RelativeLayout btnCancel,
      @NonNull EditText edtForumAsk, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnAsk = btnAsk;
    this.btnCancel = btnCancel;
    this.edtForumAsk = edtForumAsk;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComplaintsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; attachment happens only through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_complaints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComplaintsBinding bind(@NonNull View rootView) {
    int id;
    // The order is btn_ask, btn_cancel, edt_forum_ask, textView4. Only the first missing ID is
    // reported, even if several are absent.
    missingId: {
      id = R.id.btn_ask;
      // The typed assignment checks the found view's class, so a view under btn_ask that is not a
      // RelativeLayout throws ClassCastException rather than returning null.
      RelativeLayout btnAsk = ViewBindings.findChildViewById(rootView, id);
      if (btnAsk == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      RelativeLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.edt_forum_ask;
      EditText edtForumAsk = ViewBindings.findChildViewById(rootView, id);
      if (edtForumAsk == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // This point is reached only when all four lookups are non-null, so every @NonNull field
      // holds a real view.
      return new DialogComplaintsBinding((ConstraintLayout) rootView, btnAsk, btnCancel,
          edtForumAsk, textView4);
    }
    // id here is the ID whose lookup just returned null, because each lookup assigns id before it
    // searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
