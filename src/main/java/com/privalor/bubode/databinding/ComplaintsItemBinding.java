/*
 * Binds the views of the complaints_item layout, whose root is a CardView, to typed final fields.
 * The inflate overloads create the tree and pass it to bind. bind looks up nine children in a
 * fixed order and throws with the resource name of the first one absent; otherwise it builds the
 * instance. The cardView field is the root itself rather than a looked-up child, so it and getRoot
 * name the same object.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalor.bubode.R;
import com.privalor.bubode.helper.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ComplaintsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView edtComment;

  @NonNull
  public final TextView forumTime;

  /**
   * Declared as the app's ExpandableTextView type. If the view at R.id.forum_title is of another
   * class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final com.privalor.bubode.helper.ExpandableTextView forumTitle;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llCommentParent;

  @NonNull
  public final TextView userName;

  @NonNull
  public final CircleImageView userPhoto;

  @NonNull
  public final CircleImageView userPhotoSmall;

  /**
   * Private, so bind is the only way in, and all ten view fields are set to non-null views
   * whenever an instance exists.
   */
  private ComplaintsItemBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnClose,
      @NonNull CardView cardView, @NonNull TextView edtComment, @NonNull TextView forumTime,
      @NonNull com.privalor.bubode.helper.ExpandableTextView forumTitle,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout llCommentParent,
      @NonNull TextView userName, @NonNull CircleImageView userPhoto,
      @NonNull CircleImageView userPhotoSmall) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cardView = cardView;
    this.edtComment = edtComment;
    this.forumTime = forumTime;
    this.forumTitle = forumTitle;
    this.linearLayout3 = linearLayout3;
    this.llCommentParent = llCommentParent;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.userPhotoSmall = userPhotoSmall;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created with parent only for its layout params. It is added to parent afterwards
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.complaints_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A null lookup breaks out of this block with id still holding the failed id. If btn_close and
    // user_photo were both absent, only btn_close is reported, because it is checked first.
    missingId: {
      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Not a lookup: the root is the card, so no id is checked here. The cast throws
      // ClassCastException if rootView is not a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.edt_comment;
      TextView edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.forum_time;
      TextView forumTime = ViewBindings.findChildViewById(rootView, id);
      if (forumTime == null) {
        break missingId;
      }

      id = R.id.forum_title;
      ExpandableTextView forumTitle = ViewBindings.findChildViewById(rootView, id);
      if (forumTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_comment_parent;
      LinearLayout llCommentParent = ViewBindings.findChildViewById(rootView, id);
      if (llCommentParent == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_photo;
      CircleImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.user_photo_small;
      CircleImageView userPhotoSmall = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoSmall == null) {
        break missingId;
      }

      return new ComplaintsItemBinding((CardView) rootView, btnClose, cardView, edtComment,
          forumTime, forumTitle, linearLayout3, llCommentParent, userName, userPhoto,
          userPhotoSmall);
    }
    // Converts the failing numeric id into its full resource name so the exception tells which
    // view the inflated tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
