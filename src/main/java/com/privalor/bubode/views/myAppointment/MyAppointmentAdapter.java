/*
 * Renders one card per booking from a list of MyAppoinmentSuccessModel.Data and routes taps back
 * to MyAppointmentActivity. The activity is held as its concrete type because cards call its
 * createRating and its public view model field. Binding fills the business name, specialization
 * and image, and colours the booking and payment status. It also picks which comment to show,
 * computes the total and splits booking_time into date and time. The rating area appears only for
 * completed bookings and the Pay button only while payment is pending. setData swaps the list and
 * rebinds every row.
 */
package com.privalor.bubode.views.myAppointment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.privalor.bubode.R;
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.models.MyAppoinmentSuccessModel;
import com.google.android.material.imageview.ShapeableImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class MyAppointmentAdapter extends RecyclerView.Adapter<MyAppointmentAdapter.ViewHolder>  {

    private List<MyAppoinmentSuccessModel.Data> appoinmentList;
    private MyAppointmentActivity context1;

    /**
     * Keeps the caller's list reference as is, so changes made to that list appear after the next
     * notify.
     */
    public MyAppointmentAdapter(MyAppointmentActivity context, List<MyAppoinmentSuccessModel.Data> businessList) {
        this.appoinmentList = businessList;
        this.context1 = context;
    }

    /**
     * Replaces the backing list and calls notifyDataSetChanged, so every visible row is bound
     * again.
     */
    public void setData(List<MyAppoinmentSuccessModel.Data> dataList) {
        this.appoinmentList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public MyAppointmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context1).inflate(R.layout.my_appointment_item, parent, false);
        MyAppointmentAdapter.ViewHolder viewHolder = new MyAppointmentAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // A null specialization is written as empty text, so a recycled holder does not keep the
        // previous booking's value.
        if (appoinmentList.get(position).getBusiness().getBusiness_specialization_name() != null) {
            holder.tvSpec.setText(appoinmentList.get(position).getBusiness().getBusiness_specialization_name());
        } else {
            holder.tvSpec.setText("");
        }

        holder.tvBusinessName.setText(appoinmentList.get(position).getBusiness().getBusiness_name());

        // Set image using Glide
        Glide.with(context1)
                .load(Utils.getGlideUrl(appoinmentList.get(position).getBusiness().getProfile_image_url(),
                        context1))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.ivProfile);


        // Only a COMPLETED status (case ignored) shows the rating area, and its click passes this
        // booking's business_id to createRating. Any other status, null included, hides the area.
        if(appoinmentList.get(position).getStatus()!=null && appoinmentList.get(position).getStatus().equalsIgnoreCase("COMPLETED")){
            holder.constraintLayout.setVisibility(View.VISIBLE);

            holder.constraintLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context1.createRating(appoinmentList.get(position).getBusiness_id());
                }
            });

        }else{
            holder.constraintLayout.setVisibility(View.GONE);
        }

        holder.tv_booking_id.setText(""+appoinmentList.get(position).getBooking_token());
        // Known statuses get a colour: PENDING primary, REJECTED red, COMPLETED black, ACCEPTED
        // green. Any other text leaves the colour unchanged.
        if(appoinmentList.get(position).getStatus()!=null)
        {
            holder.tv_status.setText(appoinmentList.get(position).getStatus());
            if(appoinmentList.get(position).getStatus().equalsIgnoreCase("PENDING")){
                holder.tv_status.setTextColor(context1.getColor(R.color.colorPrimary));
            }
            else if(appoinmentList.get(position).getStatus().equalsIgnoreCase("REJECTED")){
                holder.tv_status.setTextColor(context1.getColor(R.color.red));
            }
            else if(appoinmentList.get(position).getStatus().equalsIgnoreCase("COMPLETED")){
                holder.tv_status.setTextColor(context1.getColor(R.color.black));

            }else if(appoinmentList.get(position).getStatus().equalsIgnoreCase("ACCEPTED")){
                holder.tv_status.setTextColor(context1.getColor(R.color.green));

            }


        }

        // Only PENDING gets the primary colour. Every other payment state, null included, is
        // written as is and shown green.
        if(appoinmentList.get(position).getPayment_state()!=null && appoinmentList.get(position).getPayment_state().equalsIgnoreCase("PENDING")){

            holder.tv_payment_status.setText(appoinmentList.get(position).getPayment_state());
            holder.tv_payment_status.setTextColor(context1.getColor(R.color.colorPrimary));
        }else{
            holder.tv_payment_status.setText(appoinmentList.get(position).getPayment_state());

            holder.tv_payment_status.setTextColor(context1.getColor(R.color.green));
        }

        holder.tv_amount.setText(""+appoinmentList.get(position).getBooking_cost());

        // The seller's comment takes priority over the cancellation comment. When both are null,
        // the card reads "No comments".
        if(appoinmentList.get(position).getComment()!=null){
            holder.tv_seller_comments.setText(appoinmentList.get(position).getComment());
        }else if(appoinmentList.get(position).getCancel_comment()!=null){
            holder.tv_seller_comments.setText(appoinmentList.get(position).getCancel_comment());

        }else{
            holder.tv_seller_comments.setText("No comments");

        }

        // The total is booking_cost times quantity in int arithmetic. For example, cost 250 and
        // quantity 3 give 750, shown as "Pay 750" on the button while payment is PENDING. In any
        // other state the same total is shown but the button is hidden.
        if(appoinmentList.get(position).getPayment_state()!=null && appoinmentList.get(position).getPayment_state().equalsIgnoreCase("PENDING")){

            holder.tv_paynow.setVisibility(View.VISIBLE);
           int total= appoinmentList.get(position).getBooking_cost()*appoinmentList.get(position).getQuantity();
            holder.tv_paynow.setText("Pay "+total);
            holder.tv_total.setText(""+total);
            holder.tv_quantity.setText(""+appoinmentList.get(position).getQuantity());
        }else{
            int total= appoinmentList.get(position).getBooking_cost()*appoinmentList.get(position).getQuantity();
            holder.tv_total.setText(""+total);
            holder.tv_quantity.setText(""+appoinmentList.get(position).getQuantity());
            holder.tv_paynow.setVisibility(View.GONE);

        }

        // booking_time is split on spaces. The part before the first space is read as yyyy-MM-dd
        // and shown as dd-MM-yyyy; the part after it is shown as the time unchanged. A date that
        // fails to parse is printed and leaves the date view as it was.
        if(appoinmentList.get(position).getBooking_time()!=null){
           String currencies [] = appoinmentList.get(position).getBooking_time().split(" ");
           holder.tv_time.setText(currencies[1]);
            SimpleDateFormat fromUser = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat myFormat = new SimpleDateFormat("dd-MM-yyyy");
            try {
                String reformattedStr = myFormat.format(fromUser.parse(currencies[0]));
                holder.tv_booking_date.setText(reformattedStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Looks up the row by the position captured at bind time and sends that booking's id to
        // getPaymentDetails on the activity's view model.
        holder.tv_paynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context1.myAppoinmentViewModel.getPaymentDetails(appoinmentList.get(position).getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return appoinmentList.size();
    }

    /**
     * Looks up each card's views once per holder so binding does not search the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_booking_id;
        private ShapeableImageView ivProfile;
        private TextView tvBusinessName;
        private TextView tvSpec;
        private ConstraintLayout constraintLayout;
        private TextView tv_amount;
        private TextView tv_status;
        private TextView tv_payment_status;
        private TextView tv_seller_comments;
        private Button tv_paynow;
        private TextView tv_booking_date;
        private TextView tv_time;
        private TextView tv_total;
        private TextView tv_quantity;

        /**
         * The business name comes from textView43, the image from imageView40 and the time from
         * textView28. The rating area is the view with id button.
         */
        private ViewHolder(View v) {
            super(v);
            tv_booking_id=(TextView) v.findViewById(R.id.tv_booking_id);
            ivProfile = v.findViewById(R.id.imageView40);
            tvBusinessName = v.findViewById(R.id.textView43);
            tvSpec = v.findViewById(R.id.tv_Spc);
            constraintLayout = v.findViewById(R.id.button);
            tv_amount = v.findViewById(R.id.tv_amount);
            tv_status = v.findViewById(R.id.tv_status);
            tv_payment_status = v.findViewById(R.id.tv_payment_status);
            tv_seller_comments = v.findViewById(R.id.tv_seller_comments);
            tv_paynow = v.findViewById(R.id.tv_paynow);
            tv_booking_date = v.findViewById(R.id.tv_booking_date);
            tv_time = v.findViewById(R.id.textView28);
            tv_total = v.findViewById(R.id.tv_total);
            tv_quantity = v.findViewById(R.id.tv_quantity);


        }
    }
}
