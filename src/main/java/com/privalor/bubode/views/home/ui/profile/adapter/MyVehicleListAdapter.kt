/*
 * Fills each row of a vehicle list with the vehicle's first image, its model, brand and number,
 * and wires two taps per row. Tapping the details area opens VehicleDetailsViewActivity with the
 * record's bubodeCode as an extra. Tapping the delete icon hands the record to the listener, and
 * the adapter itself never changes its list.
 */
package com.privalor.bubode.views.home.ui.profile.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.privalor.bubode.R
import com.privalor.bubode.models.MyVehicleListModel.Data
import com.privalor.bubode.views.home.ui.profile.VehicleDetailsViewActivity

class MyVehicleListAdapter(private val context: Context, private val data: List<Data>, private val callBack: MyVehicleListAdapterListener) :
    RecyclerView.Adapter<MyVehicleListAdapter.AlertViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.vehicle, parent, false)
        return AlertViewHolder(view)
    }

    override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {
        // Only the first image is loaded. When there is none, any pending Glide request is cleared
        // and the drawable reset, so a recycled row does not keep the previous vehicle's picture.
        if (!data.get(position).vehicleImages.isNullOrEmpty()) {
            // DiskCacheStrategy.NONE keeps Glide from storing the image on disk.
            Glide.with(context).load(data.get(position).vehicleImages?.get(0)?.image ?: "")
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.iv_image)
        } else {
            Glide.with(context).clear(holder.iv_image)
            holder.iv_image.setImageDrawable(null)
        }
        holder.tv_model.text = data.get(position).vehicleModel?.model
        holder.tv_brand.text = data.get(position).vehicleModel?.brand?.brand
        holder.tv_number.text = data.get(position).vehicleNumber
        // The click reads the record at the position captured when this row was bound.
        holder.viewDetails.setOnClickListener {

            context.startActivity(Intent(context, VehicleDetailsViewActivity::class.java).apply {
                // The nested code is read through safe calls, so the extra is null when bubodeCode
                // is absent.
                putExtra("bubodeCode", this@MyVehicleListAdapter.data.get(position).bubodeCode?.bubodeCode)
            })

        }
        holder.ivDelete.setOnClickListener {

            // Deletion is left to the listener, which must update the data and the adapter itself.
            callBack.onDeleteVehicle(data.get(position))

        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class AlertViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val iv_image: ImageView = v.findViewById(R.id.iv_image)
        val tv_brand: TextView = v.findViewById(R.id.tv_brand)
        val tv_model: TextView = v.findViewById(R.id.tv_model)
        val tv_number: TextView = v.findViewById(R.id.tv_number)
        val viewDetails: ConstraintLayout = v.findViewById(R.id.viewDetails)
        val ivDelete: ImageView = v.findViewById(R.id.ivDeleteVehicle)

    }

    interface MyVehicleListAdapterListener {
        fun onDeleteVehicle(data: Data)

    }
}
