/*
 * Shows notifications in a RecyclerView, one notification_item row per entry. onCreateViewHolder
 * inflates a row and caches its views in ViewHolder. onBindViewHolder fills those views from the
 * Notification at that position, using formatTimestamp to turn the createdAt string into a
 * day/month/year date. Alert rows that have both a name and a phone number show those two fields,
 * and all other rows hide them.
 */
package com.privalor.bubode.views.myAppointment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.privalor.bubode.R

import java.text.SimpleDateFormat

/**
 * The adapter only reads the list by position and size and never changes it.
 */
class NotificationAdapter(private val notifications: List<Notification>)
    : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.notification_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val notification = notifications[position]
        holder.textContent.text = notification.message
        // This text is always replaced below by either Alert or Reminder.
        holder.textTitle.text = notification.type
        holder.vehicleText.text=notification.vehicleNumber
        val originalTimestamp = notification.createdAt
        val formattedTimestamp = formatTimestamp(originalTimestamp)
        holder.dateTv.text=formattedTimestamp

        // Only the exact string alert counts as an alert, and any other type shows Reminder. Both
        // branches set the name and phone visibility because rows are recycled, so a row that an
        // earlier alert made visible would otherwise keep showing old values.
        if (notification.type == "alert") {
            holder.textTitle.text="Alert"
            if (notification.name!=null&&notification.phoneNumber!=null){
                holder.nameTv.text=notification.name
                holder.phoneTv.text=notification.phoneNumber
                holder.phoneTv.visibility= View.VISIBLE
                holder.nameTv.visibility= View.VISIBLE

            }else{
           holder.phoneTv.visibility= View.GONE
                holder.nameTv.visibility= View.GONE
            }
        }
        else{
            holder.textTitle.text="Reminder"
            holder.phoneTv.visibility= View.GONE
            holder.nameTv.visibility= View.GONE
        }

        // Glide loads the notification icon asynchronously into the row's image view.
        Glide.with(holder.itemView.context)
            .load(notification.icon)
            .into(holder.icon)
    }

    override fun getItemCount(): Int {
        return notifications.size
    }
    /**
     * Parses createdAt with the pattern year-month-day, a literal T, then hours:minutes:seconds,
     * and prints only day/month/year, dropping the time. Text that does not match the pattern
     * makes parse throw ParseException.
     */
    private fun formatTimestamp(timestamp: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val date = inputFormat.parse(timestamp)
        val outputFormat = SimpleDateFormat("dd/MM/yyyy")
        return outputFormat.format(date!!)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textTitle: TextView = itemView.findViewById(R.id.textTitle)
        val textContent: TextView = itemView.findViewById(R.id.textContent)
        val icon: ImageView = itemView.findViewById(R.id.imageIcon)
        val vehicleText: TextView = itemView.findViewById(R.id.vehicle_number)
        val dateTv: TextView = itemView.findViewById(R.id.date)
        val nameTv: TextView = itemView.findViewById(R.id.name_tv)
        val phoneTv: TextView = itemView.findViewById(R.id.phone_number)
    }
}
