/*
 * Gives typed access to the views of the include_to_chat layout. inflate builds the tree from that
 * layout and hands the root to bind. bind looks up five child views by id, in a fixed order, and
 * wraps them with the root. getRoot returns that root so the caller can place it in the UI. The
 * root must be a plain LinearLayout and every listed id must be found beneath it, or bind throws
 * an exception that names the first id it could not find.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalor.bubode.R;

public final class IncludeToChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout clToChatLayout;

  @NonNull
  public final RelativeLayout rlToBack;

  @NonNull
  public final TextView tvChatToMessageIChatPage;

  @NonNull
  public final TextView tvNameIChatPage;

  @NonNull
  public final TextView tvToTimeIChatPage;

  private IncludeToChatBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout clToChatLayout, @NonNull RelativeLayout rlToBack,
      @NonNull TextView tvChatToMessageIChatPage, @NonNull TextView tvNameIChatPage,
      @NonNull TextView tvToTimeIChatPage) {
    this.rootView = rootView;
    this.clToChatLayout = clToChatLayout;
    this.rlToBack = rlToBack;
    this.tvChatToMessageIChatPage = tvChatToMessageIChatPage;
    this.tvNameIChatPage = tvNameIChatPage;
    this.tvToTimeIChatPage = tvToTimeIChatPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container. The returned root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached on purpose. With attaching, inflate would return the parent
    // instead of the layout root. The addView below attaches only after inflation, and then bind
    // works on the layout root itself.
    View root = inflater.inflate(R.layout.include_to_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants but never matches the root itself. A
      // lookup fails if the id is absent or belongs to the root.
      id = R.id.clToChatLayout;
      FrameLayout clToChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (clToChatLayout == null) {
        break missingId;
      }

      id = R.id.rlToBack;
      RelativeLayout rlToBack = ViewBindings.findChildViewById(rootView, id);
      if (rlToBack == null) {
        break missingId;
      }

      id = R.id.tvChatToMessage_iChatPage;
      TextView tvChatToMessageIChatPage = ViewBindings.findChildViewById(rootView, id);
      if (tvChatToMessageIChatPage == null) {
        break missingId;
      }

      // Unlike the from-chat layout, this layout has a name text view. A layout without it fails
      // here.
      id = R.id.tvName_iChatPage;
      TextView tvNameIChatPage = ViewBindings.findChildViewById(rootView, id);
      if (tvNameIChatPage == null) {
        break missingId;
      }

      id = R.id.tvToTime_iChatPage;
      TextView tvToTimeIChatPage = ViewBindings.findChildViewById(rootView, id);
      if (tvToTimeIChatPage == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. A root of another type fails this cast with
      // ClassCastException.
      return new IncludeToChatBinding((LinearLayout) rootView, clToChatLayout, rlToBack,
          tvChatToMessageIChatPage, tvNameIChatPage, tvToTimeIChatPage);
    }
    // The id still holds the value of the lookup that failed, and getResourceName gives its
    // readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
