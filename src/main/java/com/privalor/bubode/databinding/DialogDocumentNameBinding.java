/*
 * Binds the document-name dialog layout, which has a text input and one label under a
 * ConstraintLayout root. Both inflate overloads create the views and pass them to bind. bind
 * resolves the two children, or throws for the first one missing, and then builds the holder that
 * callers keep and read from.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalor.bubode.R;

public final class DialogDocumentNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextDocumentName;

  @NonNull
  public final TextView textView57;

  private DialogDocumentNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextDocumentName, @NonNull TextView textView57) {
    this.rootView = rootView;
    this.editTextDocumentName = editTextDocumentName;
    this.textView57 = textView57;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDocumentNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the returned root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocumentNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps a single path through bind for both
    // the attached and the detached cases.
    View root = inflater.inflate(R.layout.dialog_document_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocumentNameBinding bind(@NonNull View rootView) {
    int id;
    // If editTextDocumentName is absent, the break happens before textView57 is searched, and the
    // error names editTextDocumentName.
    missingId: {
      id = R.id.editTextDocumentName;
      // findChildViewById searches the root's children and their subtrees. A view whose ID sits on
      // the root itself is not found this way.
      EditText editTextDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (editTextDocumentName == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root element is a
      // ConstraintLayout.
      return new DialogDocumentNameBinding((ConstraintLayout) rootView, editTextDocumentName,
          textView57);
    }
    // The resource name turns the numeric ID back into its package:id/name form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
