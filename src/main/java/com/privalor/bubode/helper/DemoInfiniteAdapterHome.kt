/*
 * Feeds a looping pager with ad images in the pager_item layout: each page loads its picture from
 * the server by the ad's id. The stored access token goes with each request as the Authorization
 * header.
 */
package com.privalor.bubode.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.privalor.bubode.R
import com.privalor.bubode.api.ApiService
import com.privalor.bubode.models.AddListModel

class DemoInfiniteAdapterHome(
    itemList: List<AddListModel.Data>,
    isInfinite: Boolean,
    var context: Context
) : LoopingPagerAdapter<AddListModel.Data>(itemList, isInfinite) {

    companion object {
        private const val VIEW_TYPE_NORMAL = 100
        private const val VIEW_TYPE_SPECIAL = 101
    }

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return when (viewType) {
            VIEW_TYPE_SPECIAL -> LayoutInflater.from(container.context)
                .inflate(R.layout.pager_item, container, false)
            else -> LayoutInflater.from(container.context)
                .inflate(R.layout.pager_item, container, false)
        }
    }


    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        // A null model leaves the id null, and the URL then ends in null.
        val model = itemList?.get(listPosition)
        val id = model?.id
        // For an ad with id 7 this is the origin followed by admin/api/auth/user/ad/7.
        var url = ApiService.origin() + "admin/api/auth/user/ad/$id"

        // Read on every bind, so a refreshed token applies to the next page bound.
        val header = LazyHeaders.Builder()
            .addHeader("Authorization", PreferenceManager.getInstance(context).getAccessToken())
            .build()

        val userImage: GlideUrl = GlideUrl(url, header)

        Glide.with(context)
            .load(userImage)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(convertView.findViewById<View>(R.id.img_pager_item) as ImageView)

    }
}
