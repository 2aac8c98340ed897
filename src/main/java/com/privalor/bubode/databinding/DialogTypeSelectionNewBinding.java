/*
 * Binds the type-selection dialog layout: a title, an add-item label, a text input and a plain
 * ListView under a RelativeLayout root. The inflate overloads create the views and delegate to
 * bind. bind resolves the four children in a fixed order, throws for the first that is absent, and
 * otherwise builds the holder that callers read and display through getRoot.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalor.bubode.R;

public final class DialogTypeSelectionNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addItem;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogTypeSelectionNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addItem, @NonNull EditText editText, @NonNull ListView listView,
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
  public static DialogTypeSelectionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload with no parent and no attachment; the caller places getRoot where it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTypeSelectionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets bind run on the bare root in both cases; addView
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_type_selection_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTypeSelectionNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still set to the ID
    // that was not found.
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
      // list_view here must be an android.widget.ListView; a RecyclerView with that ID would throw
      // ClassCastException at this assignment.
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast needs the layout root to be a
      // RelativeLayout.
      return new DialogTypeSelectionNewBinding((RelativeLayout) rootView, addItem, editText,
          listView, tvDialogTitle);
    }
    // This is reached only from a break, so id is always one of the four IDs above, turned into
    // its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
