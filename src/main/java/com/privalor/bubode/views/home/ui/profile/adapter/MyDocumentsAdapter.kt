/*
 * Shows documents as rows where entries whose documentType is "image" get a preview card and every
 * other entry gets an "add new" tile. Clicks are passed to MyAdapterListener with the position
 * captured at bind time, so the host decides what each action does. The hide toggle changes
 * visibleStatus on the item itself and rebinds the list. When clickEnabled is null or false,
 * preview cards get no listeners in bind, but the add tile stays clickable. addedDocumentList
 * returns the image entries for the caller to use.
 */
package com.privalor.bubode.views.home.ui.profile.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.privalor.bubode.R
import com.privalor.bubode.views.home.ui.profile.model.AddDocumentsModel

class MyDocumentsAdapter(
    private val context: Context,
    private val data: List<AddDocumentsModel>?,
    private val myAdapterListener: MyAdapterListener?,
    private val clickEnabled:Boolean? = true
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemViewType returns one of these and onCreateViewHolder maps each to its layout and
     * holder class.
     */
    companion object {
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
    }

    private var documentLayout = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // getItemViewType only yields the two constants, so the else branch is reached only by
        // some other caller passing a different type.
        return when (viewType) {
            TYPE_ONE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.document_layout, parent, false)
                documentLayout = true
                TypeOneViewHolder(view)
            }
            TYPE_TWO -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.add_document_layout, parent, false)
                documentLayout = false
                TypeTwoViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data?.get(position)

        when (getItemViewType(position)) {
            TYPE_ONE -> {
                // item can only be null when data is null, and then getItemCount is 0, so this
                // check mainly satisfies the nullable type.
                if (item != null) {
                    (holder as TypeOneViewHolder).bind(item, position)
                }
            }

            TYPE_TWO -> {
                (holder as TypeTwoViewHolder).bind(position)
            }
        }

    }
    override fun getItemCount(): Int = data?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val item = data?.get(position)

        // A documentType of "pdf", null, or a null data entry all give TYPE_TWO; only the exact
        // string "image" gives a preview card.
        return if (item?.documentType == "image") TYPE_ONE else TYPE_TWO
    }

    @SuppressLint("ClickableViewAccessibility")
    inner class TypeOneViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivDocumentImage: ImageView = itemView.findViewById(R.id.uploadDocument)
        private val addDocumentLayout: RelativeLayout =
            itemView.findViewById(R.id.addDocumentLayout)
        private val tvDocumentName: TextView = itemView.findViewById(R.id.documentName)
        private val inHideIcon: ImageView = itemView.findViewById(R.id.hide_btn)

        private val ivImageNotification: ImageView = itemView.findViewById(R.id.img_notification)
        private val ivRemoveView: ImageView = itemView.findViewById(R.id.ivRemoveView)
        /**
         * Captured once when the holder is created, so later binds on a recycled holder can
         * restore the layout's original bell icon and remove-button visibility.
         */
        private val defaultNotificationIcon = ivImageNotification.drawable
        private val defaultRemoveVisibility = ivRemoveView.visibility
        fun bind(item: AddDocumentsModel, position: Int) {
            tvDocumentName.text = item.documentName ?: ""

            // An item with any expiry value shows the alternate bell icon; otherwise the captured
            // default is put back.
            if (item.documentExpiry != null) {
                ivImageNotification.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bell_on_click
                    )
                )
            } else {
                ivImageNotification.setImageDrawable(defaultNotificationIcon)
            }

            // With clickEnabled null or false, this bind attaches none of these listeners.
            if(clickEnabled == true) {
                addDocumentLayout.setOnClickListener {
                    myAdapterListener?.onAddNewDocumentClick(position)
                }
                // Toggles visibleStatus on the item at the captured position, then rebinds
                // everything so the eye icon below is redrawn from the new value.
                inHideIcon.setOnClickListener {
                    data?.get(position).let {
                        it?.visibleStatus = !item.visibleStatus
                    }
                    notifyDataSetChanged()
                }
                ivImageNotification.setOnClickListener {
                    myAdapterListener?.onNotificationClick(position)
                }
                // Only items flagged isCreatedNow expose the remove button; other items get the
                // default visibility back and their listener cleared.
                if (item.isCreatedNow) {
                    ivRemoveView.visibility = View.VISIBLE
                    ivRemoveView.setOnClickListener {
                        myAdapterListener?.onRemoveViewClick(position)

                    }
                } else {
                    ivRemoveView.visibility = defaultRemoveVisibility
                    ivRemoveView.setOnClickListener(null)
                }
            }

            // imageType chooses the source: "uri" loads documenturi, "url" loads documentUrl, and
            // any other value loads nothing here. RoundedCorners takes its radius in pixels, so
            // corners are 30 pixels whatever the screen density.
            if(item.documenturi!= null || item.documentUrl != null) {
                if (item.imageType == "uri") {
                    Glide.with(context)
                        .load(item.documenturi ?: "")
                        .transform(RoundedCorners(30))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(ivDocumentImage)
                }
                if (item.imageType == "url") {
                    Glide.with(context)
                        .load(item.documentUrl ?: "")
                        .transform(RoundedCorners(30))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(ivDocumentImage)
                }
            }
            // visibleStatus true shows show_icon, false shows hide_icon.
            inHideIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (item.visibleStatus) R.drawable.show_icon else R.drawable.hide_icon
                )
            )
            // Both icons are made visible on every bind, whatever state the layout or an earlier
            // bind left them in.
            inHideIcon.visibility = View.VISIBLE
            ivImageNotification.visibility = View.VISIBLE
        }
    }

    inner class TypeTwoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val addNewDocument: ConstraintLayout = itemView.findViewById(R.id.clNewDocument)

        fun bind(position: Int) {
            // Attached whatever clickEnabled is, so the add tile always reports its position.
            addNewDocument.setOnClickListener {
                myAdapterListener?.onAddNewViewClick(position)
            }
        }
    }


    /**
     * Each callback receives the adapter position captured when the row was last bound.
     */
    interface MyAdapterListener {
        fun onAddNewViewClick(position: Int)
        fun onAddNewDocumentClick(position: Int)
        fun onNotificationClick(position: Int)
        fun onRemoveViewClick(position: Int)
    }

    /**
     * data must be non-null when this is read. Items keep their adapter order; for example
     * ["image" a, "pdf" b, "image" c] gives [a, c].
     */
    val addedDocumentList: ArrayList<AddDocumentsModel> get() {
        val selectedList = ArrayList<AddDocumentsModel>()
        for (i in 0 until data?.size!!) {
            if (data[i].documentType  == "image") {
                selectedList.add(data[i])
            }
        }
        return selectedList
    }



}
