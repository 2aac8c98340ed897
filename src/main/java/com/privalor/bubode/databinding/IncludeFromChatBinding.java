/*
 * Gives typed access to the views of the include_from_chat layout, so callers can reach them
 * without looking each one up by id. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds four child views by id and keeps them together with the root, which getRoot
 * returns. The root must be a LinearLayoutCompat, and each of the four ids must be found beneath
 * it; otherwise bind throws.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalor.bubode.R;

public final class IncludeFromChatBinding implements ViewBinding {
  /**
   * The root view that was passed to bind, kept as its concrete type so that getRoot can return it
   * without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout clFromChatLayout;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvChatFromMessageIChatPage;

  @NonNull
  public final TextView tvFromTimeIChatPage;

  private IncludeFromChatBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout clFromChatLayout, @NonNull RelativeLayout rlBack,
      @NonNull TextView tvChatFromMessageIChatPage, @NonNull TextView tvFromTimeIChatPage) {
    this.rootView = rootView;
    this.clFromChatLayout = clFromChatLayout;
    this.rlBack = rlBack;
    this.tvChatFromMessageIChatPage = tvChatFromMessageIChatPage;
    this.tvFromTimeIChatPage = tvFromTimeIChatPage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFromChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFromChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches, even when attachToParent is true. Attaching here would make
    // inflate return the parent rather than the layout's root, and bind needs the layout's root.
    // The parent is still passed so the root gets layout params from it, and the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.include_from_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFromChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      // The ids are checked in this fixed order, so when several are absent, the first one in this
      // order is the one reported.
      id = R.id.clFromChatLayout;
      FrameLayout clFromChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (clFromChatLayout == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tvChatFromMessage_iChatPage;
      TextView tvChatFromMessageIChatPage = ViewBindings.findChildViewById(rootView, id);
      if (tvChatFromMessageIChatPage == null) {
        break missingId;
      }

      id = R.id.tvFromTime_iChatPage;
      TextView tvFromTimeIChatPage = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTimeIChatPage == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayoutCompat, this cast throws ClassCastException, not
      // the exception below.
      return new IncludeFromChatBinding((LinearLayoutCompat) rootView, clFromChatLayout, rlBack,
          tvChatFromMessageIChatPage, tvFromTimeIChatPage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
