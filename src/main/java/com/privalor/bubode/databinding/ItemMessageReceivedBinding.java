/*
 * Wraps the item_message_received layout, a ConstraintLayout root with a single message body text
 * view. inflate builds the tree and hands the root to bind. bind looks up the text view by id and
 * keeps it with the root, which getRoot returns. If the text view is absent, bind throws an
 * exception that names the id.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalor.bubode.R;

public final class ItemMessageReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textMessageBody;

  private ItemMessageReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textMessageBody) {
    this.rootView = rootView;
    this.textMessageBody = textMessageBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached. The caller, for example a list adapter, must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here, so it returns the layout's own root, not the parent. The
    // parent, when given, still supplies layout params, and the actual attaching is done by
    // addView.
    View root = inflater.inflate(R.layout.item_message_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageReceivedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.text_message_body;
      // The lookup searches below the root, so an id set on the root itself would not count.
      TextView textMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (textMessageBody == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemMessageReceivedBinding((ConstraintLayout) rootView, textMessageBody);
    }
    // Reached only through the break. The id is turned into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
