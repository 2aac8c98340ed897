/*
 * Binds each ticket to a card showing its message, the signed-in user's name and a close button
 * whose label and background follow the ticket's status. Tapping a card opens ChatActivity with
 * the ticket's id and status. Tapping close forwards the id to the activity's view model, which
 * reloads the list after the server confirms. The adapter keeps the activity itself rather than a
 * plain Context because the close handler reaches complaintsViewModel through it.
 */
package com.privalor.bubode.views.complaints;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.privalor.bubode.R;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.models.AllTicketsSuccessModel;
import com.privalor.bubode.views.chat.ChatActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ComplaintsAdapter extends RecyclerView.Adapter<ComplaintsAdapter.ViewHolder> {

    private ComplaintsActivity context;
    /**
     * Held by reference, so the list the view model reversed is the one displayed. getItemCount
     * reads its size, so it must not be null.
     */
    private List<AllTicketsSuccessModel.Data> allTicketsSuccessModelList;

    public ComplaintsAdapter(ComplaintsActivity context, List<AllTicketsSuccessModel.Data> complaintsDataAll) {
        allTicketsSuccessModelList = complaintsDataAll;
        this.context = context;
    }

    /**
     * Swaps the list and redraws every row. The view model builds a new adapter on each load
     * instead of calling this.
     */
    public void setData(List<AllTicketsSuccessModel.Data> allTicketsSuccessModelList) {
        this.allTicketsSuccessModelList = allTicketsSuccessModelList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ComplaintsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with false applies the parent's layout params without attaching;
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.complaints_item, parent, false);
        final ComplaintsAdapter.ViewHolder holder = new ComplaintsAdapter.ViewHolder(view);
        return holder;
    }

    /**
     * Caches the row's views once so binding a recycled row skips the findViewById lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private CircleImageView imageView;
        private TextView tvComment;
        private AppCompatButton btn_Close;
        private CardView cardView;

        private ViewHolder(View v) {
            super(v);
            textView = (TextView) v.findViewById(R.id.user_name);
            btn_Close = (AppCompatButton) v.findViewById(R.id.btn_close);
            tvComment = (TextView) v.findViewById(R.id.forum_title);
            imageView = (CircleImageView) v.findViewById(R.id.user_photo);
            cardView = (CardView) v.findViewById(R.id.cardView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ComplaintsAdapter.ViewHolder holder, int position) {

        holder.tvComment.setText(allTicketsSuccessModelList.get(position).getMessage());
        // Every row shows the same name, read from preferences rather than from the ticket.
        holder.textView.setText(PreferenceManager.getInstance(context).getName());
        // Exact, case-sensitive match: only "Closed" gets the grey button, and any other status,
        // such as "Open", gets the active "Close" button.
        if (allTicketsSuccessModelList.get(position).getStatus().equals("Closed")) {
            holder.btn_Close.setBackgroundDrawable(context.getDrawable(R.drawable.bg_button_grey));
            holder.btn_Close.setText("Closed");
        } else {
            holder.btn_Close.setText("Close");
            holder.btn_Close.setBackgroundDrawable(context.getDrawable(R.drawable.bg_button));

        }


        // Listeners are set again on each bind because holders are recycled between positions.
        // Each one uses the position captured when this bind ran.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ChatActivity.class);
                // The ticket's id and status are sent under the keys "ticketId" and "status".
                intent.putExtra("ticketId", allTicketsSuccessModelList.get(position).getId());
                intent.putExtra("status", allTicketsSuccessModelList.get(position).getStatus());
                context.startActivity(intent);
            }
        });
        holder.btn_Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The status is checked again at click time, so a closed ticket only shows a toast
                // and no request is sent.
                if (allTicketsSuccessModelList.get(position).getStatus().equals("Closed")) {
                    Toast.makeText(context, "Ticket Already closed", Toast.LENGTH_SHORT).show();
                } else {
                    // On success the view model reloads the tickets and installs a new adapter,
                    // which redraws this row with its new status.
                    context.complaintsViewModel.closeSupportTicket(allTicketsSuccessModelList.get(position).getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return allTicketsSuccessModelList.size();
    }

}
