/*
 * Loads the comments on a support ticket and posts new ones for ChatActivity. getAllMessage
 * requests the relative path auth/user/support/{id}. On the first successful load it builds the
 * adapter and a vertical layout manager; on later loads it hands the new list to the existing
 * adapter. createComment posts the message box text to auth/user/support/{id}/reply and, on
 * success, calls getAllMessage again so the list is refreshed from the server. Both methods read
 * the access token from PreferenceManager, show progressBar8 while waiting and need setContext to
 * have run first.
 */
package com.privalor.bubode.views.chat;

import android.app.Application;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privalor.bubode.R;
import com.privalor.bubode.api.ApiInterface;
import com.privalor.bubode.api.ApiService;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.models.CommentRequestModel;
import com.privalor.bubode.models.CommentSuccessModel;
import com.privalor.bubode.models.MessageSuccessModels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatViewModel extends AndroidViewModel {
    /**
     * Used as the Context and to reach the activity's binding and adapter; it is null until
     * setContext is called.
     */
    private ChatActivity chatActivity;
    public ChatViewModel(@NonNull Application application) {
        super(application);
    }
    public void setContext(ChatActivity chatActivity) {
        this.chatActivity =  chatActivity;
    }
    public void getAllMessage(String id){
        if (Utils.isNetworkAvailable(chatActivity)) {
            chatActivity.activityChatBinding.progressBar8.setVisibility(View.VISIBLE);
            // For a ticket id of 42 the path is "auth/user/support/42", passed to
            // getAllMessageOnTicket together with the token.
            String url = "auth/user/support/"+id;
            ApiInterface apiInterface = ApiService.getClient(chatActivity).create(ApiInterface.class);
            Call<MessageSuccessModels> call = apiInterface.getAllMessageOnTicket(PreferenceManager.getInstance(chatActivity).getAccessToken(),url);
            call.enqueue(new Callback<MessageSuccessModels>() {
                @Override
                public void onResponse(Call<MessageSuccessModels> call, Response<MessageSuccessModels> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            if (!response.body().isError()) {
                                chatActivity.activityChatBinding.progressBar8.setVisibility(View.GONE);
                                // The adapter is null on the first successful load in each
                                // activity instance, including a new instance after rotation, so
                                // the RecyclerView is set up again for that instance.
                                if (chatActivity.chatAdapter == null){
                                    // The adapter keeps the returned comment list itself as its
                                    // data.
                                    chatActivity.chatAdapter = new ChatAdapter(chatActivity, response.body().getData().getComments());
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(chatActivity, RecyclerView.VERTICAL, false);
                                    chatActivity.activityChatBinding.recyclerView3.setLayoutManager(linearLayoutManager);
                                    chatActivity.activityChatBinding.recyclerView3.setAdapter(chatActivity.chatAdapter);
                                }else {
                                    // Later loads replace the whole list and redraw all rows
                                    // rather than appending.
                                    chatActivity.chatAdapter.setData(response.body().getData().getComments());
                                }
                            } else {
                                // A body flagged as an error only hides the bar; no message is
                                // shown.
                                chatActivity.activityChatBinding.progressBar8.setVisibility(View.GONE);
                            }
                        } else {
                            chatActivity.activityChatBinding.progressBar8.setVisibility(View.GONE);
                            Log.d("error!!", "errorsucess");
                            Toast.makeText(chatActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(chatActivity, "Something went wrong", Toast.LENGTH_SHORT).show();
                        chatActivity.activityChatBinding.progressBar8.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<MessageSuccessModels> call, Throwable t) {
                    Log.d("error!!", "error");
                    chatActivity.activityChatBinding.progressBar8.setVisibility(View.GONE);
                    Toast.makeText(chatActivity, "something went wrong", Toast.LENGTH_SHORT).show();

                }
            });

        }else {
            Toast.makeText(chatActivity, R.string.please_check_internet, Toast.LENGTH_SHORT).show();
        }
    }
    public void createComment(String id){
        if (Utils.isNetworkAvailable(chatActivity)) {
            chatActivity.activityChatBinding.progressBar8.setVisibility(View.VISIBLE);
            // For ticket 42 this becomes "auth/user/support/42/reply".
            String url = "auth/user/support/"+id+"/reply";
            CommentRequestModel commentRequestModel = new CommentRequestModel();
            // The text is read and trimmed here, while the call is made, before ChatActivity
            // clears the box.
            commentRequestModel.setComment(chatActivity.activityChatBinding.etMessage.getText().toString().trim());
            ApiInterface apiInterface = ApiService.getClient(chatActivity).create(ApiInterface.class);
            Call<CommentSuccessModel> call = apiInterface.createComment(PreferenceManager.getInstance(chatActivity).getAccessToken(),url,commentRequestModel);
            call.enqueue(new Callback<CommentSuccessModel>() {
                @Override
                public void onResponse(Call<CommentSuccessModel> call, Response<CommentSuccessModel> response) {
                    if (response.isSuccessful()) {
                        // The bar is hidden on any 2xx status; the follow-up getAllMessage shows
                        // it again while the list reloads.
                        chatActivity.activityChatBinding.progressBar8.setVisibility(View.GONE);
                        if (response.body() != null) {
                            if (!response.body().isError()) {
                                // reload the conversation so the new reply shows up
                                getAllMessage(id);
                            } else {

                                // An application-level error shows the server's own message text.
                                Toast.makeText(chatActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Log.d("error!!", "errorsucess");
                            Toast.makeText(chatActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                        }

                    }else {
                        Toast.makeText(chatActivity, "Something went wrong", Toast.LENGTH_SHORT).show();
                        chatActivity.activityChatBinding.progressBar8.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<CommentSuccessModel> call, Throwable t) {
                    // A network or conversion failure only hides the bar and logs; unlike
                    // getAllMessage, no toast is shown.
                    Log.d("error!!", "error");
                    chatActivity.activityChatBinding.progressBar8.setVisibility(View.GONE);

                }
            });

        }else {
            Toast.makeText(chatActivity, R.string.please_check_internet, Toast.LENGTH_SHORT).show();
        }
    }
}
