/*
 * Binds the searchable spinner dialog layout: a title, an add-item label, a text input and a
 * RecyclerView list under a RelativeLayout root. inflate builds the views and calls bind. bind
 * fetches the four children in order and either returns a fully populated holder or throws on the
 * first missing one. Callers show getRoot and drive the list and input through the public fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalor.bubode.R;

public final class DialogSearchableSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addItem;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogSearchableSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addItem, @NonNull EditText editText, @NonNull RecyclerView listView,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.addItem = addItem;
    this.editText = editText;
    this.listView = listView;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchableSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and any layout_ attributes on it are not
    // applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchableSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The manual addView below is the only attach step; a null parent with attachToParent true
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_searchable_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchableSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookup is add_item, edit_text, list_view, tvDialogTitle, and id always names the
    // lookup that failed.
    missingId: {
      id = R.id.add_item;
      TextView addItem = ViewBindings.findChildViewById(rootView, id);
      if (addItem == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.list_view;
      // The assignment checks the view's type, so list_view must be a RecyclerView; any other
      // widget under that ID throws ClassCastException rather than being treated as missing.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // All four references are non-null here, matching the @NonNull fields, and the root cast
      // requires a RelativeLayout.
      return new DialogSearchableSpinnerBinding((RelativeLayout) rootView, addItem, editText,
          listView, tvDialogTitle);
    }
    // getResourceName gives the package:id/name form, so an absent title produces a message ending
    // in id/tvDialogTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
