/*
 * Binds the views of the activity_add_documents layout to typed, non-null fields so callers reach
 * them without repeated id lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds every required child by id and throws a NullPointerException naming the
 * first id it cannot find. Otherwise it builds one holder whose references never change, and the
 * root itself is kept privately and returned by getRoot.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalor.bubode.R;

public final class ActivityAddDocumentsBinding implements ViewBinding {
  /**
   * Same object bind received; bind casts it, so the layout root must be a RelativeLayout or a
   * ClassCastException is thrown.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addDocumentHeader;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout documentHeader;

  @NonNull
  public final TextView generateBtn;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Holds the LinearLayout with id progress_bar; the ProgressBar widget with id progressBar is
   * held separately in progressBar1.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final TextView skip;

  private ActivityAddDocumentsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addDocumentHeader, @NonNull ImageView backButton,
      @NonNull LinearLayout documentHeader, @NonNull TextView generateBtn,
      @NonNull ImageView infoButton, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout progressBar, @NonNull ProgressBar progressBar1,
      @NonNull RecyclerView rvDocuments, @NonNull TextView skip) {
    this.rootView = rootView;
    this.addDocumentHeader = addDocumentHeader;
    this.backButton = backButton;
    this.documentHeader = documentHeader;
    this.generateBtn = generateBtn;
    this.infoButton = infoButton;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.rvDocuments = rvDocuments;
    this.skip = skip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the layout's own root rather
    // than the parent, which bind needs. The parent is still passed so the root gets matching
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_add_documents, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDocumentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // holding the one that was missing. Views are checked in this fixed order, and only the first
    // absent one is reported.
    missingId: {
      id = R.id.addDocumentHeader;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // descendant has the id.
      TextView addDocumentHeader = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentHeader == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.documentHeader;
      LinearLayout documentHeader = ViewBindings.findChildViewById(rootView, id);
      if (documentHeader == null) {
        break missingId;
      }

      id = R.id.generate_btn;
      TextView generateBtn = ViewBindings.findChildViewById(rootView, id);
      if (generateBtn == null) {
        break missingId;
      }

      id = R.id.info_button;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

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

      id = R.id.rvDocuments;
      RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvDocuments == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      return new ActivityAddDocumentsBinding((RelativeLayout) rootView, addDocumentHeader,
          backButton, documentHeader, generateBtn, infoButton, linearLayout, progressBar,
          progressBar1, rvDocuments, skip);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
