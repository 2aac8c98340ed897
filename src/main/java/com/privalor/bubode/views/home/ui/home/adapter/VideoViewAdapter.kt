/*
 * Plays one authenticated video per list row. For each item, bind builds a stream address from
 * ApiService.origin() and the item's id, sends the stored access token as an Authorization header,
 * and starts playback at once. Playback controls are attached only after the player is prepared
 * and reports a video size.
 */
package com.privalor.bubode.views.home.ui.home.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.MediaController
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.privalor.bubode.R
import com.privalor.bubode.api.ApiService
import com.privalor.bubode.databinding.ItemVideoViewBinding
import com.privalor.bubode.helper.PreferenceManager
import com.privalor.bubode.models.AddListModel

class VideoViewAdapter(private val context: Context,private val list: ArrayList<AddListModel.Data>) :
    RecyclerView.Adapter<VideoViewAdapter.Holder>() {

    inner class Holder(itemView: ItemVideoViewBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val binding = itemView
        fun bind(data: AddListModel.Data) {
            // The item id is placed in the path, so each row streams a different ad from the same
            // server origin.
            val url = Uri.parse(ApiService.origin() + "admin/api/auth/user/ad/${data.id}")
            val headers = HashMap<String,String>()
            // The header carries the token exactly as getAccessToken returns it; no scheme prefix
            // is added here.
            headers["Authorization"] = PreferenceManager.getInstance(context).getAccessToken()
            binding.videoView.setVideoURI(url,headers)

            // Attach the playback controls once the video size is known
            binding.videoView.setOnPreparedListener { mediaPlayer ->
                mediaPlayer.setOnVideoSizeChangedListener { mediaPlayer, width, height ->
                    val mediaController = MediaController(context)
                    binding.videoView.setMediaController(mediaController)
                }
            }

            // start is called right after the URI is set, before the prepared listener has run.
            binding.videoView.start()

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding: ItemVideoViewBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_video_view, parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val data = list[position]
        holder.bind(data)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
