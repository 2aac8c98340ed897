/*
 * Binds a list of business search results to horizontal card rows, each showing the profile image,
 * name, type, address, average rating and a line about today's hours. The list arrives through the
 * constructor and is later swapped by setData or refilled in place by updateData, and each asks
 * the RecyclerView to redraw every row. While binding, the adapter writes today's hours text back
 * into the row's data item with setTime and into the static businessTime. A tap on the card reads
 * that item again to open BusinessDetailActivity, so the time it passes is whatever the last bind
 * stored.
 */
package com.privalor.bubode.views.home.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.privalor.bubode.R;
import com.privalor.bubode.helper.AppController;
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.models.BusinessSearchSuccessModel;
import com.privalor.bubode.views.business.BusinessDetailActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppointmentHorizontalAdapter extends RecyclerView.Adapter<AppointmentHorizontalAdapter.ViewHolder> {

    /**
     * Static, so one value is shared by every adapter instance; it holds the hours text from the
     * most recent bind that set it, on any row.
     */
    public static String businessTime;
    /**
     * Rows are read by position from this list, so it must be non-null before getItemCount or
     * binding runs; updateData changes it in place.
     */
    private List<BusinessSearchSuccessModel.Data> businessList;
    /**
     * Used both to load images with Glide and to start the detail activity on a tap.
     */
    private Context context1;


    /**
     * Caches the views of one appointment_item layout so binding does not look them up again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_profile_image ;
        private TextView tv_profile_name,tv_description,tv_open,tv_location;
        private CardView cardView;
        private RatingBar ratingBar2;



        private ViewHolder(View v) {
            super(v);
            iv_profile_image= v.findViewById(R.id.iv_profile_image);
            tv_profile_name = v.findViewById(R.id.tv_profile_name);
            tv_description = v.findViewById(R.id.tv_description);
            tv_open = v.findViewById(R.id.tv_open);
            tv_location = v.findViewById(R.id.tv_location);
            cardView = v.findViewById(R.id.cardView);
            ratingBar2 =v.findViewById(R.id.ratingBar2);
        }
    }
    /**
     * Swaps in the given list by reference and redraws every row; unlike updateData it does not
     * copy, so later changes the caller makes to that list show up at the next bind.
     */
    public void setData(List<BusinessSearchSuccessModel.Data> data){
        this.businessList = data;
        notifyDataSetChanged();

    }


    /**
     * Keeps the list by reference; no copy is made.
     */
    public AppointmentHorizontalAdapter(Context activity , List<BusinessSearchSuccessModel.Data> businessList ) {
        this.businessList = businessList;
        this.context1   =  activity;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View  view  =  LayoutInflater.from(parent.getContext())
                .inflate(R.layout.appointment_item,parent,
                        false);
        ViewHolder viewHolder =  new ViewHolder(view);
        return  viewHolder;
    }

    /**
     * Fills one row from the item at position and wires the card tap; because holders are reused,
     * any view that a branch here does not set keeps the prior row's content.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Set on each bind since holders are recycled.
        holder.cardView.setBackgroundResource(R.drawable.bg_rectangle_line_cureved);

        // The day name is formatted in English. The chain below compares it, ignoring case,
        // only against English names. If no name matches, tv_open is left as the previous row set
        // it.
        SimpleDateFormat dateFormat = new SimpleDateFormat ("EEEE", Locale.ENGLISH);
        // Read at bind time, so rows bound on either side of midnight can show different days.
        Date d = new Date();
        String dayOfTheWeek = dateFormat.format(d);

        // A null or zero rating resets the bar to zero.
        if (businessList.get(position).getAvg_rating() !=null && businessList.get(position).getAvg_rating() !=0.0f){
            holder.ratingBar2.setRating(businessList.get(position).getAvg_rating());
        }else{
            holder.ratingBar2.setRating(0f);
        }

        // A flag of 1 overrides the weekly timings: the row shows grey "24hour" then green "Open",
        // and "Open" is stored as the item's time. Any other value falls through to today's day
        // name.
        if (businessList.get(position).getIs_always_open()== 1) {
             businessTime =  "Open";
            businessList.get(position).setTime(businessTime);
            String time = "<font color=#b2beb5> 24hour </font><font color=#32CD32>"+businessTime+"</font>";
            holder.tv_open.setText(Html.fromHtml(time));
        } else if (dayOfTheWeek.equalsIgnoreCase("Monday")){
            if (businessList.get(position).getBusiness_timing().getMon().isOpen()){
                String openTime = businessList.get(position).getBusiness_timing().getMon().getStartTime();
                String closeTime = businessList.get(position).getBusiness_timing().getMon().getEndTime();

                try {
                    // The closing time is parsed as 24-hour and printed as 12-hour with am or pm.
                    // For example, "18:30" becomes "6:30 pm" and "12:00" becomes "12:00 pm". The
                    // opening time is shown exactly as received.
                    SimpleDateFormat sdf = new SimpleDateFormat("H:mm");
                    Date dateObj = sdf.parse(closeTime);
                    SimpleDateFormat sdf1 = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
                    // Example: start "09:00" and end "18:30" give the stored text "Toady 09:00 to
                    // 6:30 pm".
                    businessTime = "Toady "+openTime+" to "+sdf1.format(dateObj).toLowerCase(Locale.ENGLISH);
                    // Grey hours text, two spaces, then green "open"; Html.fromHtml turns the font
                    // tags into colored spans.
                    String time = "<font color=#b2beb5>"+businessTime+"  </font><font color=#32CD32>open</font>";
                    holder.tv_open.setText(Html.fromHtml(time));
                    // Saved on the item so the card tap can pass it as the "time" extra.
                    businessList.get(position).setTime(businessTime);
                } catch (final ParseException e) {
                    // Only the stack trace is printed, so tv_open and the item's time keep their
                    // earlier values.
                    e.printStackTrace();
                }
            }else{
                // The closed branch leaves the item's time unchanged, so a tap passes whatever was
                // stored before.
                String time = "<font color='#EE0000'>closed</font>";
                holder.tv_open.setText(Html.fromHtml("Today: "+time));
            }
        }else if (dayOfTheWeek.equalsIgnoreCase("Thursday")){
            // With no Thursday entry, tv_open is cleared.
            if (businessList.get(position).getBusiness_timing().getThr()!=null){
                // Thursday is read through getThr, and unlike the other days its entry is
                // null-checked first.
                if(businessList.get(position).getBusiness_timing().getThr().isOpen()){
                    String openTime = businessList.get(position).getBusiness_timing().getThr().getStartTime();
                    String closeTime = businessList.get(position).getBusiness_timing().getThr().getEndTime();
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("H:mm");
                        Date dateObj = sdf.parse(closeTime);
                        SimpleDateFormat sdf1 = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
                        businessTime = "Toady "+openTime+" to "+sdf1.format(dateObj).toLowerCase(Locale.ENGLISH);
                        String time = "<font color=#b2beb5>"+businessTime+"  </font><font color=#32CD32>open</font>";
                        holder.tv_open.setText(Html.fromHtml(time));
                        businessList.get(position).setTime(businessTime);
                    } catch (final ParseException e) {
                        e.printStackTrace();
                    }

                }else{
                    String time = "<font color='#EE0000'>closed</font>";
                    holder.tv_open.setText(Html.fromHtml("Today: "+time));
                }
            }else{
                holder.tv_open.setText("");
            }
        }else if (dayOfTheWeek.equalsIgnoreCase("Tuesday")){
            // Same steps as Monday, using the Tuesday entry.
            if (businessList.get(position).getBusiness_timing().getTue().isOpen()){
                String openTime = businessList.get(position).getBusiness_timing().getTue().getStartTime();
                String closeTime = businessList.get(position).getBusiness_timing().getTue().getEndTime();
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("H:mm");
                    Date dateObj = sdf.parse(closeTime);
                    SimpleDateFormat sdf1 = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
                    businessTime = "Toady "+openTime+" to "+sdf1.format(dateObj).toLowerCase(Locale.ENGLISH);
                    String time = "<font color=#b2beb5>"+businessTime+"  </font><font color=#32CD32>open</font>";
                    holder.tv_open.setText(Html.fromHtml(time));
                    businessList.get(position).setTime(businessTime);
                } catch (final ParseException e) {
                    e.printStackTrace();
                }

            }else{
                String time = "<font color='#EE0000'>closed</font>";
                holder.tv_open.setText(Html.fromHtml("Today: "+time));
            }
        }else if (dayOfTheWeek.equalsIgnoreCase("Wednesday")){
            // Same steps as Monday, using the Wednesday entry.
            if (businessList.get(position).getBusiness_timing().getWed().isOpen()){
                String openTime = businessList.get(position).getBusiness_timing().getWed().getStartTime();
                String closeTime = businessList.get(position).getBusiness_timing().getWed().getEndTime();
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("H:mm");
                    Date dateObj = sdf.parse(closeTime);
                    SimpleDateFormat sdf1 = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
                    businessTime = "Toady "+openTime+" to "+sdf1.format(dateObj).toLowerCase(Locale.ENGLISH);
                    String time = "<font color=#b2beb5>"+businessTime+"  </font><font color=#32CD32>open</font>";
                    holder.tv_open.setText(Html.fromHtml(time));
                    businessList.get(position).setTime(businessTime);
                } catch (final ParseException e) {
                    e.printStackTrace();
                }
            }else{
                String time = "<font color='#EE0000'>closed</font>";
                holder.tv_open.setText(Html.fromHtml("Today: "+time));
            }
        }else if (dayOfTheWeek.equalsIgnoreCase("Friday")){
            // Same steps as Monday, using the Friday entry.
            if (businessList.get(position).getBusiness_timing().getFri().isOpen()){
                String openTime = businessList.get(position).getBusiness_timing().getFri().getStartTime();
                String closeTime = businessList.get(position).getBusiness_timing().getFri().getEndTime();
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("H:mm");
                    Date dateObj = sdf.parse(closeTime);
                    SimpleDateFormat sdf1 = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
                    businessTime = "Toady "+openTime+" to "+sdf1.format(dateObj).toLowerCase(Locale.ENGLISH);
                    String time = "<font color=#b2beb5>"+businessTime+"  </font><font color=#32CD32>open</font>";
                    holder.tv_open.setText(Html.fromHtml(time));
                    businessList.get(position).setTime(businessTime);
                } catch (final ParseException e) {
                    e.printStackTrace();
                }
            }else{
                String time = "<font color='#EE0000'>closed</font>";
                holder.tv_open.setText(Html.fromHtml("Today: "+time));
            }
        }else if (dayOfTheWeek.equalsIgnoreCase("Saturday")){
            // Same steps as Monday, using the Saturday entry.
            if (businessList.get(position).getBusiness_timing().getSat().isOpen()){
                String openTime = businessList.get(position).getBusiness_timing().getSat().getStartTime();
                String closeTime = businessList.get(position).getBusiness_timing().getSat().getEndTime();
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("H:mm");
                    Date dateObj = sdf.parse(closeTime);
                    SimpleDateFormat sdf1 = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
                    businessTime = "Toady "+openTime+" to "+sdf1.format(dateObj).toLowerCase(Locale.ENGLISH);
                    String time = "<font color=#b2beb5>"+businessTime+"  </font><font color=#32CD32>open</font>";
                    holder.tv_open.setText(Html.fromHtml(time));
                    businessList.get(position).setTime(businessTime);
                } catch (final ParseException e) {
                    e.printStackTrace();
                }

            }else{
                String time = "<font color='#EE0000'>closed</font>";
                holder.tv_open.setText(Html.fromHtml("Today: "+time));
            }
        }else  if (dayOfTheWeek.equalsIgnoreCase("Sunday")){
            // Same steps as Monday, using the Sunday entry.
            if (businessList.get(position).getBusiness_timing().getSun().isOpen()){
                String openTime = businessList.get(position).getBusiness_timing().getSun().getStartTime();
                String closeTime = businessList.get(position).getBusiness_timing().getSun().getEndTime();
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("H:mm");
                    Date dateObj = sdf.parse(closeTime);
                    SimpleDateFormat sdf1 = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
                    businessTime = "Toady "+openTime+" to "+sdf1.format(dateObj).toLowerCase(Locale.ENGLISH);
                    String time = "<font color=#b2beb5>"+businessTime+"  </font><font color=#32CD32>open</font>";
                    holder.tv_open.setText(Html.fromHtml(time));
                    businessList.get(position).setTime(businessTime);
                } catch (final ParseException e) {
                    e.printStackTrace();
                }



            }else{
                String time = "<font color='#EE0000'>closed</font>";
                holder.tv_open.setText(Html.fromHtml("Today: "+time));
            }
        }

        // DiskCacheStrategy.NONE keeps the image out of Glide's disk cache, so it is fetched again
        // whenever it is not held in memory; fitCenter scales it to fit the view.
        Glide.with(context1).load(Utils.getGlideUrl(businessList.get(position).getProfile_image_url(),context1))
                .diskCacheStrategy(DiskCacheStrategy.NONE).fitCenter()
                .into(holder.iv_profile_image);
        holder.tv_profile_name.setText(businessList.get(position).getBusiness_name());
        // The five leading spaces are part of the shown text.
        holder.tv_description.setText("     "+businessList.get(position).getBusiness_type());
        holder.tv_location.setText(businessList.get(position).getBusiness_address());
        // A new listener is set on every bind, replacing the one from the holder's previous row.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(context1, BusinessDetailActivity.class);
                Bundle bundle = new Bundle();
                // The extras are the id, the whole item as a Parcelable, the stored time, the
                // specialization name and the cost per person; the specialization and booking cost
                // objects must be non-null here.
                bundle.putInt("businessTypeId",businessList.get(position).getId());
                bundle.putParcelable("business",businessList.get(position));
                bundle.putString("time",businessList.get(position).getTime());
                bundle.putString("type",businessList.get(position).getBusiness_type_specialization().getName());
                bundle.putFloat("cost",businessList.get(position).getBooking_cost().getCost_per_person());
                mIntent.putExtras(bundle);
                // Phone and WhatsApp numbers go to the AppController singleton rather than the
                // bundle, and are set before the activity starts.
                AppController.getInstance().setPhoneStore(businessList.get(position).getPhone_number());
                AppController.getInstance().setWhatsapp(businessList.get(position).getWhatsapp_number());
                context1.startActivity(mIntent);
            }
        });


    }
    /**
     * A null argument is ignored. Otherwise the held list is cleared and refilled, so it must be
     * mutable, and the caller's list object, held here by reference, changes too.
     */
    public void updateData(List<BusinessSearchSuccessModel.Data> newData) {
        if (newData != null) {
            businessList.clear();
            businessList.addAll(newData);
            notifyDataSetChanged();
        }
    }


    @Override
    public int getItemCount() {
        return businessList.size();
    }
}
