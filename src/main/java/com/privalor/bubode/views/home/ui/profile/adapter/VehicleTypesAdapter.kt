/*
 * Shows a list of vehicle type strings, one text row each. A tap on a row reports that row's
 * position and string to the listener. Holder is an inner class, so bind can reach the adapter's
 * callBack.
 */
package com.privalor.bubode.views.home.ui.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privalor.bubode.R
import java.util.ArrayList

class VehicleTypesAdapter(private val context: Context, private val list: ArrayList<String>,private val callBack: VehicleTypesAdapterListener) :
    RecyclerView.Adapter<VehicleTypesAdapter.Holder>() {

    interface VehicleTypesAdapterListener {
        fun onVehicleTypeClick(position: Int, data: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(context).inflate(R.layout.row_vehicle_types, parent, false)
        return Holder(view)
    }

    override fun getItemCount(): Int = list.size
    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(position, list[position])
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvVehicleType: TextView = itemView.findViewById(R.id.tvVehicleType)
        fun bind(itemPosition: Int, data: String) {
            tvVehicleType.text=data
            // The listener is replaced on every bind, so a recycled row reports the item it
            // currently shows rather than an earlier one.
            itemView.setOnClickListener{
                callBack.onVehicleTypeClick(itemPosition,data)
            }
        }
    }
}
