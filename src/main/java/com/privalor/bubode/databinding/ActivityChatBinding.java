/*
 * Abstract binding for the chat screen. It exposes the message box, progress bar, list and one
 * text view as final fields and holds the chatViewModel variable. Its static inflate and bind
 * entry points all route through ViewDataBinding's inflateInternal or bind with the activity_chat
 * layout id.
 */
package com.privalor.bubode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privalor.bubode.R;
import com.privalor.bubode.views.chat.ChatViewModel;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ProgressBar progressBar8;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final TextView textView41;

  @Bindable
  protected ChatViewModel mChatViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMessage, ProgressBar progressBar8, RecyclerView recyclerView3,
      TextView textView41) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessage = etMessage;
    this.progressBar8 = progressBar8;
    this.recyclerView3 = recyclerView3;
    this.textView41 = textView41;
  }

  /**
   * The subclass stores the model in mChatViewModel, which getChatViewModel returns.
   */
  public abstract void setChatViewModel(@Nullable ChatViewModel chatViewModel);

  @Nullable
  public ChatViewModel getChatViewModel() {
    return mChatViewModel;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view tree that is not attached anywhere.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to the activity_chat layout.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
