/*
 * Turns a list of business search results into cards showing rating, specialization, today's
 * opening hours, profile image, name, type, address and follow state. onBindViewHolder takes
 * today's weekday name in English, picks the matching day from business_timing, rewrites the end
 * time in 12-hour form, and writes a coloured label. The formatted hours pass through the
 * companion field businessTime into the item's time field. Tapping a card opens
 * BusinessDetailActivity with the item and its time as extras and stores its phone numbers on
 * AppController. Tapping the follow area calls the listener's follow or unfollow method, chosen
 * from the button's current label.
 */
package com.privalor.bubode.views.home.ui.offers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.privalor.bubode.R
import com.privalor.bubode.helper.AppController
import com.privalor.bubode.models.BusinessSearchSuccessModel
import com.privalor.bubode.views.business.BusinessDetailActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * context1 is used to load images and start the detail activity, while rows are inflated with the
 * parent's context. callBack receives every follow and unfollow tap.
 */
class AllBusinessListAdapter(
    private val context1: Context,
    private var businessList: List<BusinessSearchSuccessModel.Data>, private val callBack:AllBusinessListAdapterListener
) : RecyclerView.Adapter<AllBusinessListAdapter.ViewHolder>() {


    /**
     * Replaces the list reference outright and redraws every row, since notifyDataSetChanged
     * carries no information about which items changed.
     */
    fun setData(data: List<BusinessSearchSuccessModel.Data>) {
        businessList = data
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): AllBusinessListAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.all_appointment_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: AllBusinessListAdapter.ViewHolder, position: Int) {
        // This is set on every bind, so a recycled card always gets the same rounded background.
        holder.cardView.setBackgroundResource(R.drawable.bg_rectangle_line_cureved)

        // The weekday name is formatted in English. The branches below compare it, ignoring
        // case, against English day names.
        val sdf = SimpleDateFormat("EEEE", Locale.ENGLISH)

        // The date is read on each bind, so the weekday comes from the device clock at the moment
        // the row is bound, not when the list was loaded.
        val d = Date()

        val dayOfTheWeek = sdf.format(d)

        // A null or zero avg_rating shows an empty rating bar.
        holder.ratingBar2.rating = 0f
        if (businessList[position].avg_rating != null) {
            if (businessList[position].avg_rating != 0.0f)
                holder.ratingBar2.rating = businessList[position].avg_rating!!
        }

        if (businessList[position].business_specialization_name != null) {
            holder.tv_spec.text = businessList[position].business_specialization_name
        }

        // Opening hours for today's weekday
        if (businessList[position].is_always_open == 1) {
            // Always-open businesses skip the weekday check. The label shows "24hour" in grey and
            // "Open" in green, and "Open" is what the item's time field later carries to the
            // detail screen.
            businessTime = "Open";
            businessList[position].time=businessTime
            holder.tv_open.text =
                Html.fromHtml("<font color=#b2beb5> 24hour </font><font color=#32CD32>" + businessTime + "</font>")

        } else if (dayOfTheWeek.equals(
                "Monday",
                ignoreCase = true
            )
        ) {
            // The end time is read as 24-hour "H:mm" and written as 12-hour "h:mm a" with its
            // am/pm marker. So "18:30" becomes "6:30 PM", "12:00" becomes "12:00 PM", and "09:00"
            // becomes "9:00 AM". The start time is shown as received.
            val tt1 = businessList[position].business_timing
            // Monday's entry must both exist and have isOpen set; a null business_timing, a null
            // mon or a closed day all fall to the closed label.
            if (tt1?.mon != null&&tt1.mon.isOpen) {
                val startTime = tt1.mon.startTime
                val endTime = tt1.mon.endTime

                // If endTime does not match H:mm, parse throws, the stack trace is printed, and
                // neither the label nor the item's time is written in this bind.
                try {
                    val sdfs =
                        SimpleDateFormat("H:mm", Locale.getDefault())
                    val dateObj = sdfs.parse(endTime)
                    val time =
                        "Today " + startTime + " to " + SimpleDateFormat(
                            "h:mm a",
                            Locale.getDefault()
                        ).format(dateObj).toString()
                    // businessTime is a companion field shared by every instance of this adapter.
                    // It is written here and copied at once into this item's time, which the
                    // card's click handler sends as the "time" extra.
                    businessTime = time;
                    holder.tv_open.text =
                        Html.fromHtml("<font color=#b2beb5>" + businessTime + "  </font><font color=#32CD32>open</font>")
                    businessList[position].time=businessTime
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            } else {
                holder.tv_open.text =
                    Html.fromHtml("Today: " + "<font color='#EE0000'>closed</font>")
            }
        } else if (dayOfTheWeek.equals(
                "Thursday",
                ignoreCase = true
            )
        ) {
            if (businessList[position].business_timing?.thr != null) {
                if (businessList[position].business_timing.thr.isOpen) {
                    val startTime = businessList[position].business_timing.thr.startTime
                    val endTime = businessList[position].business_timing.thr.endTime

                    try {
                        // SimpleDateFormat without a locale uses the default locale, so parsing
                        // and the am/pm marker match the Monday branch's explicit
                        // Locale.getDefault().
                        val sdfs = SimpleDateFormat("H:mm")
                        val dateObj = sdfs.parse(endTime)
                        val time = "Toady " + startTime + " to " +
                                SimpleDateFormat("h:mm a").format(dateObj).toString()
                        businessTime = time;
                        // The two fragments wrap the hours in grey and the word open in green,
                        // giving the same markup as the Monday branch.
                        val colorClosed = "<font color=#b2beb5>"
                        val colorOpenTime = "</font><font color=#32CD32>"
                        holder.tv_open.text =
                            Html.fromHtml("$colorClosed" + businessTime + "  $colorOpenTime" + "open</font>")
                        businessList[position].time=businessTime
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                } else {
                    holder.tv_open.text =
                        Html.fromHtml("Today: " + "<font color='#EE0000'>closed</font>")
                }
            }
        } else if (dayOfTheWeek.equals(
                "Tuesday",
                ignoreCase = true
            )
        ) {

            val tt1 = businessList[position].business_timing

            // The safe call makes tt1?.tue null when business_timing itself is null, so one test
            // covers both missing levels before isOpen is read.
            if (tt1?.tue != null && tt1.tue.isOpen) {

                val startTime = tt1.tue.startTime
                val endTime = tt1.tue.endTime
                try {
                    val sdfs = SimpleDateFormat("H:mm")
                    val dateObj = sdfs.parse(endTime)
                    val time = "Today " + startTime + " to " + SimpleDateFormat(
                        "h:mm a"
                    ).format(dateObj).toString()
                    val colorClosed = "<font color=#b2beb5>"
                    val colorOpenTime = "</font><font color=#32CD32>"
                    // Here the label is set before businessTime is written. Both use the same
                    // local string, so the order changes nothing.
                    holder.tv_open.text =
                        Html.fromHtml("$colorClosed" + time + "  $colorOpenTime" + "open</font>")
                    businessTime = time;
                    businessList[position].time=businessTime

                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            } else {
                holder.tv_open.text =
                    Html.fromHtml("Today: " + "<font color='#EE0000'>closed</font>")
            }

        } else if (dayOfTheWeek.equals(
                "Wednesday",
                ignoreCase = true
            )
        ) {
            // The closed text is set when business_timing or wed is null, or when wed is not
            // open.
            if (businessList[position]!!.business_timing != null) {
                if (businessList[position]!!.business_timing.wed != null) {
                    if (businessList[position]!!.business_timing.wed.isOpen) {
                        val startTime = businessList[position]!!.business_timing.wed.startTime
                        val endTime = businessList[position]!!.business_timing.wed.endTime
                        try {
                            val sdfs = SimpleDateFormat("H:mm")
                            val dateObj = sdfs.parse(endTime)
                            val time = "Today " + startTime + " to " + SimpleDateFormat(
                                "h:mm a"
                            ).format(dateObj).toString()
                            holder.tv_open.text =
                                Html.fromHtml("<font color=#b2beb5>" + time + "  </font><font color=#32CD32>open</font>")

                            businessTime = time;
                            businessList[position].time=businessTime
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    } else {
                        holder.tv_open.text =
                            Html.fromHtml("Today: " + "<font color='#EE0000'>closed</font>")
                    }
                } else {
                    holder.tv_open.text =
                        Html.fromHtml("Today: " + "<font color='#EE0000'>closed</font>")
                }
            } else {
                holder.tv_open.text =
                    Html.fromHtml("Today: " + "<font color='#EE0000'>closed</font>")
            }
        } else if (dayOfTheWeek.equals(
                "Friday",
                ignoreCase = true
            )
        ) {

            // isOpen == true is false for a null business_timing, a null fri and a closed Friday
            // alike, so all three show the closed label.
            if (businessList[position].business_timing?.fri?.isOpen == true) {

                val startTime = businessList[position].business_timing.fri.startTime
                val endTime = businessList[position].business_timing.fri.endTime
                try {
                    val sdfs = SimpleDateFormat("H:mm")
                    val dateObj = sdfs.parse(endTime)
                    val time = "Toady " + startTime + " to " +
                            SimpleDateFormat("h:mm a").format(dateObj).toString()
                    val colorClosed = "<font color=#b2beb5>"
                    val colorOpenTime = "</font><font color=#32CD32>"
                    holder.tv_open.text =
                        Html.fromHtml("$colorClosed" + time + "  $colorOpenTime" + "open</font>")

                    businessTime = time;
                    businessList[position].time=businessTime
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            } else {
                holder.tv_open.text =
                    Html.fromHtml("Today: " + "<font color='#EE0000'>closed</font>")

            }
        } else if (dayOfTheWeek.equals(
                "Saturday",
                ignoreCase = true
            )
        ) {

            // sat is read once and reused. If it is open but startTime or endTime is null, the
            // inner check below skips formatting and the label is not written.
            val sat = businessList[position].business_timing?.sat

            if (sat != null && sat.isOpen) {
                val startTime = sat.startTime
                val endTime = sat.endTime

                if (startTime != null && endTime != null) {
                    try {
                        val sdfs = SimpleDateFormat("H:mm")
                        val dateObj = sdfs.parse(endTime)
                        val time = "Today " + startTime + " to " + SimpleDateFormat(
                            "h:mm a"
                        ).format(dateObj).toString()

                        val colorClosed = "<font color=#b2beb5>"
                        val colorOpenTime = "</font><font color=#32CD32>"
                        holder.tv_open.text =
                            Html.fromHtml("$colorClosed" + time + "  $colorOpenTime" + "open</font>")

                        businessTime = time;
                        businessList[position].time=businessTime
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
            } else {
                holder.tv_open.text =
                    Html.fromHtml("Today: " + "<font color='#EE0000'>closed</font>")

            }
        } else if (dayOfTheWeek.equals(
                "Sunday",
                ignoreCase = true
            )
        ) {
            if (businessList[position].business_timing != null) {
                // A null sun makes sun?.isOpen null, which is not true, so a missing Sunday entry
                // shows the closed label just as a closed one does.
                if (businessList[position].business_timing.sun?.isOpen == true) {
                    val startTime = businessList[position].business_timing.sun.startTime
                    val endTime = businessList[position].business_timing.sun.endTime
                    try {
                        val sdfs = SimpleDateFormat("H:mm")
                        val dateObj = sdfs.parse(endTime)
                        val time = "Toady " + startTime + " to " +
                                SimpleDateFormat("h:mm a").format(dateObj).toString()
                        val colorClosed = "<font color=#b2beb5>"
                        val colorOpenTime = "</font><font color=#32CD32>"
                        holder.tv_open.text =
                            Html.fromHtml("$colorClosed" + time + "  $colorOpenTime" + "open</font>")


                        businessTime = time;
                        businessList[position].time=businessTime
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                } else {
                    holder.tv_open.text =
                        Html.fromHtml("Today: " + "<font color='#EE0000'>closed</font>")
                }
            }
        }

        // DiskCacheStrategy.ALL keeps both the downloaded image and the resized result on disk.
        // fitCenter scales the whole image to fit inside the view.
        Glide.with(context1)
            .load(businessList[position].profile_image_url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .fitCenter().into(holder.iv_profile_image)

        holder.tv_profile_name.text = businessList[position].business_name
        holder.tv_description.text = "     " + businessList[position].business_type
        holder.tv_location.text = businessList[position].business_address
        // The extras are read from businessList when the card is tapped, not when it is bound.
        // businessTypeId is the item's id, and type and cost come from nested objects on the item.
        holder.cardView.setOnClickListener {
            val mIntent = Intent(context1, BusinessDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("businessTypeId", businessList[position].id)
            bundle.putParcelable(
                "business",
                businessList[position]
            )
            bundle.putString("time", businessList[position].time)
            bundle.putString("type", businessList[position].business_type_specialization.name)
            bundle.putFloat("cost", businessList[position].booking_cost.cost_per_person)
            mIntent.putExtras(bundle)
            // Both numbers are stored on the AppController singleton before startActivity is
            // called, replacing whatever an earlier tap stored.
            AppController.getInstance().phoneStore = businessList[position].phone_number
            AppController.getInstance().whatsapp = businessList[position].whatsapp_number
            context1.startActivity(mIntent)
        }

        // followed must be non-null here, because the !! throws a NullPointerException on null.
        // true shows "Following" and false shows "Follow".
        if(businessList[position].followed!!){
            holder.followButton.text = "Following"
        }else{
            holder.followButton.text = "Follow"
        }
        holder.tvFollowCount.text = businessList[position].followCount

        // The label decides which call is made: "Follow" sends a follow, and any other text sends
        // an unfollow. The adapter does not change the label itself, so it only updates after new
        // data is bound. The Int id is passed as a string.
        holder.btnFollow.setOnClickListener {
            if(holder.followButton.text == "Follow"){
                callBack.onFollowClicked(businessList[position].id.toString())
            }else{
                callBack.onUnFollowClicked(businessList[position].id.toString())
            }
        }


    }

    /**
     * This is the size of whichever list setData last supplied, or the list given to the
     * constructor.
     */
    override fun getItemCount(): Int {
        return businessList.size
    }

    /**
     * Each view is looked up once per holder, and the holder is reused across binds. The ids must
     * exist in all_appointment_item.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        val iv_profile_image: ImageView = v.findViewById<ImageView>(R.id.iv_profile_image)
        val tv_profile_name: TextView = v.findViewById<TextView>(R.id.tv_profile_name)
        val tv_description: TextView = v.findViewById<TextView>(R.id.tv_description)
        val tv_open: TextView = v.findViewById<TextView>(R.id.tv_open)
        val tv_location: TextView = v.findViewById<TextView>(R.id.tv_location)
        val cardView: CardView = v.findViewById<CardView>(R.id.cardView)
        val ratingBar2: RatingBar = v.findViewById<RatingBar>(R.id.ratingBar2)
        val tv_spec: TextView = v.findViewById<TextView>(R.id.tv_spec)
        val btnFollow: LinearLayout = v.findViewById<LinearLayout>(R.id.btnFollow)
        val tvFollowCount: TextView = v.findViewById<TextView>(R.id.tv_follow_count)
        val followButton: TextView = v.findViewById<TextView>(R.id.follow_btn)
    }
    /**
     * This is implemented by the screen that owns the adapter. Both methods receive the business
     * id as a string.
     */
    interface AllBusinessListAdapterListener {
        fun onFollowClicked(id: String)
        fun onUnFollowClicked(id: String)
    }


    companion object {

        /**
         * There is one value for the whole process. It holds the last opening-hours text formatted
         * by any bind, or null before the first one.
         */
        var businessTime: String? = null

    }
}
