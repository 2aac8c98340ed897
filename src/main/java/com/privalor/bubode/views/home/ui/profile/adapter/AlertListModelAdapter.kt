/*
 * Shows a list of alert entries, each with a name and an icon fetched over the network using the
 * stored access token as an Authorization header, and lets the user toggle selection by tapping a
 * row. Selection state lives on the AlertModel.Data items themselves, so selectedItemsList reads
 * back whatever taps have changed. Each toggle rebinds the whole list so every row's background
 * matches its flag.
 */
package com.privalor.bubode.views.home.ui.profile.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.privalor.bubode.R
import com.privalor.bubode.helper.PreferenceManager
import com.privalor.bubode.models.AlertModel

class AlertListModelAdapter(
    private val context: Context,
    private val data: List<AlertModel.Data?>,
    private val enabledClick: Boolean? = true
) :
    RecyclerView.Adapter<AlertListModelAdapter.AlertViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertViewHolder {
        return AlertViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.alert_layout, parent, false
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {
        Log.d("icon-",data[position]?.icons.toString())
        // The token is read from PreferenceManager on every bind, and DiskCacheStrategy.NONE keeps
        // these authenticated icons out of Glide's disk cache.
        val url = GlideUrl(
            data[position]?.icons, LazyHeaders.Builder()
                .addHeader(
                    "Authorization",
                    PreferenceManager.getInstance(context).accessToken
                )
                .build()
        )
        Glide.with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.iv_icon)
        holder.tv_name.text = data[position]?.name
        holder.mainView.setOnClickListener {

            // enabledClick is nullable; null counts as disabled because only true passes this
            // check.
            if(enabledClick==true) {
                // Flips the flag on the shared item, then rebinds every row so the background
                // branch below shows the new state.
                data[position]?.isSelected = !data[position]?.isSelected!!
                notifyDataSetChanged()
            }
        }
        // Both branches set the background because rows are recycled; without the else, a reused
        // row would keep an earlier item's highlight.
        if (data[position]?.isSelected == true) {
            holder.mainView.setBackgroundResource(R.drawable.bg_alert_click)
        } else {
            holder.mainView.background = null
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class AlertViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val iv_icon: ImageView = v.findViewById(R.id.image)
        val tv_name: TextView = v.findViewById(R.id.text)
        val mainView: LinearLayout = v.findViewById(R.id.main_view)
    }

    /**
     * Builds a new list on each read, in adapter order, skipping null and unselected entries; for
     * example [A selected, null, B unselected, C selected] gives [A, C].
     */
    val selectedItemsList: ArrayList<AlertModel.Data> get() {
        val selectedList = ArrayList<AlertModel.Data>()
        for (i in 0 until data.size) {
            if (data[i]?.isSelected == true) {
                data[i]?.let { selectedList.add(it) }
            }
        }
        return selectedList
    }

}
