/*
 * A RecyclerView adapter that shows business gallery posts as either a video row or an image row,
 * chosen by each item's file_type. Both holders fill in the title, date, description, like icon
 * and like count, and attach share, like and title-tap handlers. A like tap flips a per-holder
 * flag, swaps the icon and reports the item id as a string to the listener. Video rows stream from
 * the API origin with the stored access token as a header. Video shares send a Firebase short
 * dynamic link, while image shares send plain text.
 */
package com.privalor.bubode.views.home.business_gallery.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.privalor.bubode.R
import com.privalor.bubode.api.ApiService
import com.privalor.bubode.databinding.ItemBusinessGalleryImageBinding
import com.privalor.bubode.databinding.ItemBusinessGalleryVideoBinding
import com.privalor.bubode.extension.convertDateTime
import com.privalor.bubode.helper.PreferenceManager
import com.privalor.bubode.views.business.BusinessDetailActivity
import com.privalor.bubode.views.home.business_gallery.model.BusinessGalleryItemData
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.ktx.Firebase

class BusinessGalleryAdapter(
    val context: Context,
    private val list: ArrayList<BusinessGalleryItemData>,
    private val callBack: BusinessGalleryAdapterListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These codes come from getItemViewType and drive onCreateViewHolder and onBindViewHolder; any
     * value other than VIEW_TYPE_VIDEO gets an image holder.
     */
    private val VIEW_TYPE_VIDEO = 1
    private val VIEW_TYPE_IMAGE = 2

    inner class HolderVideo(itemView: ItemBusinessGalleryVideoBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val binding: ItemBusinessGalleryVideoBinding
        /**
         * Tracks which icon is shown, so the next tap knows whether to like or unlike; bind
         * overwrites it from data.is_liked.
         */
        var like = false
        fun bind(data: BusinessGalleryItemData) {

            // The stream URL keeps only the last path segment of file_url_mobile, e.g.
            // ".../media/123.mp4" gives origin + "admin/auth/business/promotion/content/123.mp4";
            // if the URL has no segment, id is null and the text "null" is appended.
            val baseUrl = ApiService.origin() + "admin/auth/business/promotion/content/"
            val id = Uri.parse(data.file_url_mobile).lastPathSegment
            val fullUrl = "$baseUrl$id"
            val videoUri = Uri.parse(fullUrl)
            val customHeaders = HashMap<String, String>()
            // The stored token goes out unchanged as the Authorization header; no scheme prefix is
            // added here.
            customHeaders["Authorization"] =
                PreferenceManager.getInstance(context).accessToken
            binding.videoView.setVideoURI(videoUri, customHeaders)
            // The MediaController is attached only once the player reports a video size, and a new
            // one is built on each size change.
            binding.videoView.setOnPreparedListener { mediaPlayer ->
                mediaPlayer.setOnVideoSizeChangedListener { mp, width, height ->
                    val mediaController = MediaController(context)
                    binding.videoView.setMediaController(mediaController)
                }
            }
            // start is called right after the URI is set; VideoView begins playback once the
            // stream is prepared.
            binding.videoView.start()
            binding.tvTitle.text = data.business_name
            binding.tvDate.text = data.updated_at.convertDateTime()
            binding.tvDescription.text = data.description
            binding.ivShare.setOnClickListener {

                val postId = data.id // Get the post ID from the data object
                val businessId = data.business_id

                // Builds a short link asynchronously whose query carries the post id and business
                // id; nothing is shared until the task finishes.
                val dynamicLink = Firebase.dynamicLinks.shortLinkAsync {
                    link = Uri.parse("https://sample-app.example/viewPost?post_id=$postId&businessId=$businessId")
                    domainUriPrefix = "https://links.sample-app.example"
                    androidParameters { } // Open links with this app on Android
                }

                // On success the short link is the whole share text; on failure only a toast with
                // the exception message is shown.
                dynamicLink.addOnSuccessListener { result ->
                    val shortLink = result.shortLink.toString()
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shortLink)
                    shareIntent.type = "text/plain"
                    context.startActivity(Intent.createChooser(shareIntent, "Share"))
                }.addOnFailureListener { exception ->
                    Toast.makeText(
                        context,
                        "Failed to generate link: ${exception.message}",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }

            }

            // The icon flips before the listener is called, and the like count text is not changed
            // by a tap.
            binding.layoutLike.setOnClickListener {
                if (!like) {
                    like = true
                    binding.ivLike.setImageResource(R.drawable.ic_like_filled)
                    callBack.onLikeClicked(data.id.toString())
                } else {
                    like = false
                    binding.ivLike.setImageResource(R.drawable.ic_like_normal)
                    callBack.onUnLikeClicked(data.id.toString())
                }
            }
            // Opens the business detail screen with the business id, file_url under the
            // "Profile_image_url" key, and the business name.
            binding.tvTitle.setOnClickListener {
                val mIntent = Intent(context, BusinessDetailActivity::class.java)
                mIntent.putExtra("business_id",data.business_id)
                mIntent.putExtra("Profile_image_url", data.file_url)
                mIntent.putExtra("getBusiness_name", data.business_name)

                context.startActivity(mIntent)
            }
            // Holders are reused across positions, so the flag and icon must be reset from the
            // item on every bind, or a recycled row would show the previous item's like state.
            if (data.is_liked) {
                like = true
                binding.ivLike.setImageResource(R.drawable.ic_like_filled)
            } else {
                like = false
                binding.ivLike.setImageResource(R.drawable.ic_like_normal)
            }
            binding.tvLikeCount.text = data.likes_count
        }

        /**
         * The binding passed to the constructor is kept for every later bind.
         */
        init {
            binding = itemView
        }
    }

    inner class HolderImage(itemView: ItemBusinessGalleryImageBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val binding: ItemBusinessGalleryImageBinding
        var like = false
        fun bind(data: BusinessGalleryItemData) {
            binding.tvTitle.text = data.business_name
            binding.tvDate.text = data.updated_at.convertDateTime()
            binding.tvDescription.text = data.description
            // Glide shows the placeholder until file_url loads into the image view.
            Glide.with(context).load(data.file_url)
                .placeholder(R.drawable.placeholder_image)
                .into(binding.ivBusinessGallery)
            binding.ivShare.setOnClickListener {
                val share = Intent(Intent.ACTION_SEND)
                share.type = "text/plain"
                val shareBody = "Here is the share content body"
                val shareSub = data.file_url
                // trimIndent strips the shared indentation and the blank first and last lines,
                // leaving the body text then file_url on the next line.
                share.putExtra(Intent.EXTRA_TEXT, """
     $shareBody
     $shareSub
     """.trimIndent())
                context.startActivity(Intent.createChooser(share, "Share"))
            }

            // Same toggle as the video row: the flag and icon change first, then the listener gets
            // the id as a string.
            binding.layoutLike.setOnClickListener {
                if (!like) {
                    like = true
                    binding.ivLike.setImageResource(R.drawable.ic_like_filled)
                    callBack.onLikeClicked(data.id.toString())
                } else {
                    like = false
                    binding.ivLike.setImageResource(R.drawable.ic_like_normal)
                    callBack.onUnLikeClicked(data.id.toString())
                }

            }
            binding.tvTitle.setOnClickListener {
                val mIntent = Intent(context, BusinessDetailActivity::class.java)
                mIntent.putExtra("business_id",data.business_id)
                mIntent.putExtra("Profile_image_url", data.file_url)
                mIntent.putExtra("getBusiness_name", data.business_name)
                context.startActivity(mIntent)
            }
            // Restores the like state from the item, for the same reuse reason as in the video
            // holder.
            if (data.is_liked) {
                like = true
                binding.ivLike.setImageResource(R.drawable.ic_like_filled)
            } else {
                like = false
                binding.ivLike.setImageResource(R.drawable.ic_like_normal)
            }
            binding.tvLikeCount.text = data.likes_count
        }

        init {
            binding = itemView
        }
    }

    /**
     * The listener receives only the id string; the adapter changes neither the list nor the count
     * in response.
     */
    interface BusinessGalleryAdapterListener {
        fun onLikeClicked(id: String)
        fun onUnLikeClicked(id: String)
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_VIDEO) {
            HolderVideo(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.item_business_gallery_video, parent, false
                )
            )
        } else {
            HolderImage(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.item_business_gallery_image,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * The match is exact, so a file_type other than "video", including other letter casing, is
     * shown as an image.
     */
    override fun getItemViewType(position: Int): Int {
        // Determine the view type based on the content type
        return if (list[position].file_type == "video") {
            VIEW_TYPE_VIDEO
        } else {
            VIEW_TYPE_IMAGE
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The view type is looked up again for this position, and the cast relies on RecyclerView
     * passing a holder created for that same type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_VIDEO) {
            (holder as HolderVideo).bind(list[position])
        } else {
            (holder as HolderImage).bind(list[position])
        }
    }
}
