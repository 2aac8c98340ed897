/*
 * RecyclerView adapter that shows ticket comments in two row layouts. Comments whose user type is
 * "USERS" use include_to_chat, and all others use include_from_chat. getItemViewType works out the
 * type and writes it onto the comment. onBindViewHolder reads that stored type back to cast the
 * holder, so binding relies on getItemViewType having run for the same position. setData swaps the
 * whole list and redraws every row.
 */
package com.privalor.bubode.views.chat;

import android.app.Activity;
import android.app.DownloadManager;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.RecyclerView;

import com.privalor.bubode.R;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.models.MessageSuccessModels;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter {
    Activity activity;
    int actionModePosition;
    private final boolean multiSelect = false;
    public static int Chat_Long_Press_Position = -1;
    private List<MessageSuccessModels.Comments> messageList = new ArrayList<>();
    private final PreferenceManager preferenceManager;
    private final boolean isToMessageGrouping = false;
    private final long previousTimestamp = 0;
    private String fromId;
    Gson gson;
    private RecyclerView.ViewHolder holder;
    private Calendar cal1, cal2;
    DownloadManager manager;
    String image_path;
    public static ActionMode mActionMode;
    Bitmap bitmap;
    String root;

    /**
     * The given list is stored as is, without a copy, so later changes to it by the caller appear
     * after the next notify.
     */
    public ChatAdapter(Activity activity, List<MessageSuccessModels.Comments> messageList) {
        this.activity = activity;
        this.messageList = messageList;
        this.preferenceManager = PreferenceManager.getInstance(activity);
    }

    /**
     * Only the message text view is looked up; the other view fields stay null.
     */
    public class ChatToViewHolder extends RecyclerView.ViewHolder {
        TextView tvToMsg,  tvName, tvDate, tvToTime;
        RelativeLayout rlToLayout;
        FrameLayout clToChatLayout;

        public ChatToViewHolder(View view) {
            super(view);


            tvToMsg = view.findViewById(R.id.tvChatToMessage_iChatPage);

        }
    }

    /**
     * As with the other holder, only the message text view is assigned.
     */
    public class ChatFromViewHolder extends RecyclerView.ViewHolder {
        TextView tvFromMsg, tvDate, tvFromTime;
        RelativeLayout rlFromLayout;
        FrameLayout clFromChatLayout;

        public ChatFromViewHolder(View view) {
            super(view);

             tvFromMsg = view.findViewById(R.id.tvChatFromMessage_iChatPage);

        }
    }


    @Override
    public int getItemViewType(int position) {
        Log.d("&&&&", "&&&&");
        // 1 = message written by the user, 2 = reply from support
        int TYPE_ITEM = 2;
        // If the user or type lookup throws, the comment is shown as a reply.
        try {
            if (messageList.get(position).getUser().getType().equals("USERS"))
                TYPE_ITEM = 1;
            else
                TYPE_ITEM = 2;

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Storing the type on the model is what lets onBindViewHolder pick the matching holder
        // cast without recomputing it.
        messageList.get(position).setType_item(TYPE_ITEM);
        return TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View convertView = null;
        RecyclerView.ViewHolder holder = null;

        // getItemViewType only returns 1 or 2, so the default branch and its null holder are never
        // reached from this adapter.
        switch (viewType) {

            case 1:
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.include_to_chat, parent, false);
                holder = new ChatToViewHolder(convertView);
                break;

            case 2:
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.include_from_chat, parent, false);
                holder = new ChatFromViewHolder(convertView);
                break;

            default:
                break;
        }
        return holder;
    }

    /**
     * The id is the position itself, so an item's id changes whenever items shift.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MessageSuccessModels.Comments message = messageList.get(position);



        // Any exception here, including a mismatched holder cast, is printed and the row keeps
        // whatever text it showed before.
        try {
            switch (message.getType_item()) {
                case 1:
                    final ChatToViewHolder chatToViewHolder = (ChatToViewHolder) holder;
                    chatToViewHolder.tvToMsg.setText(message.getComment());
                    break;

                case 2:
                    ChatFromViewHolder chatFromViewHolder = (ChatFromViewHolder) holder;
                    chatFromViewHolder.tvFromMsg.setText(message.getComment());
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    /**
     * The old list reference is dropped. notifyDataSetChanged rebinds every visible row, which
     * recomputes each type through getItemViewType.
     */
    public void setData(List<MessageSuccessModels.Comments> comments){
        messageList = comments;


        notifyDataSetChanged();
    }

}
