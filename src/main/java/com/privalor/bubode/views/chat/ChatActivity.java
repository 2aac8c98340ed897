/*
 * Shows the support conversation for one ticket. The ticket id and status come from the launching
 * intent, the status is shown in a text view, and the ChatViewModel loads the messages and sends
 * new ones. The binding and adapter fields are public because ChatViewModel creates the adapter on
 * the first load, reuses it afterwards and toggles views through the binding.
 */
package com.privalor.bubode.views.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.privalor.bubode.R;
import com.privalor.bubode.databinding.ActivityChatBinding;
import com.privalor.bubode.helper.Utils;

public class ChatActivity extends AppCompatActivity {
    public ActivityChatBinding activityChatBinding;
    private ChatViewModel chatViewModel;
    public ChatAdapter chatAdapter;
  public  int ticketId;
  public String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusBarColour(this, ContextCompat.getColor(this, R.color.offwhite));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        activityChatBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        chatViewModel.setContext(this);
        activityChatBinding.setChatViewModel(chatViewModel);
        Intent intent = getIntent();
        // Without extras, ticketId keeps its default of 0 and status stays null, so the load
        // requests "auth/user/support/0". With extras but no "ticketId" key, the id becomes -1.
        if (intent.getExtras() != null) {
            ticketId = intent.getIntExtra("ticketId", -1);
            status = intent.getStringExtra("status");
        }
        activityChatBinding.textView41.setText(status);
        chatViewModel.getAllMessage(String.valueOf(ticketId));
    }
  /**
   * Blank text, meaning an empty box, sends nothing. createComment reads the box synchronously
   * before queueing the request, so clearing the box afterwards does not affect what is sent.
   * Swapping the two steps would send an empty comment.
   */
  public void onSend(View view){
      if (!activityChatBinding.etMessage.getText().toString().equalsIgnoreCase("")){
          chatViewModel.createComment(String.valueOf(ticketId));
      activityChatBinding.etMessage.setText("");
      }

  }
}
