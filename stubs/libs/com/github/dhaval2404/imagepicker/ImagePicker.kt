// Stand-in for dhaval2404's ImagePicker: opens the system image picker; the picked Uri comes back
// in the caller's onActivityResult as data.data.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.MediaStore
import android.widget.Toast

class ImagePicker {
    companion object {
        const val REQUEST_CODE = 2404
        const val RESULT_ERROR = 64
        const val EXTRA_ERROR = "extra.error"

        fun with(activity: Activity): Builder = Builder(activity)

        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error"
    }

    class Builder(private val activity: Activity) {
        private var galleryOnly = false
        private var crop = false
        private var cropX = 0f
        private var cropY = 0f
        private var maxWidth = 0
        private var maxHeight = 0
        private var interceptor: ((String) -> Unit)? = null

        fun crop(): Builder = apply { crop = true }

        fun crop(x: Float, y: Float): Builder = apply { crop = true; cropX = x; cropY = y }

        fun cropSquare(): Builder = crop(1f, 1f)

        /**
         * maxSize is ignored here, so a picked image is never compressed; the library shrinks the
         * image to at most that many kilobytes.
         */
        fun compress(maxSize: Int): Builder = this

        fun maxResultSize(width: Int, height: Int): Builder = apply { maxWidth = width; maxHeight = height }

        /**
         * cameraOnly opens the same document picker as the default here, while the library opens
         * the camera.
         */
        fun cameraOnly(): Builder = apply { galleryOnly = false }

        fun galleryOnly(): Builder = apply { galleryOnly = true }

        fun setImageProviderInterceptor(interceptor: (String) -> Unit): Builder = apply { this.interceptor = interceptor }

        fun start() = start(REQUEST_CODE)

        fun start(reqCode: Int) {
            val intent = if (galleryOnly) {
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            } else {
                Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
            }
            intent.type = "image/*"
            if (crop) {
                intent.putExtra("crop", "true")
                if (cropX > 0f && cropY > 0f) {
                    intent.putExtra("aspectX", cropX.toInt()).putExtra("aspectY", cropY.toInt())
                }
            }
            if (maxWidth > 0 && maxHeight > 0) {
                intent.putExtra("outputX", maxWidth).putExtra("outputY", maxHeight)
            }
            interceptor?.invoke(if (galleryOnly) "GALLERY" else "BOTH")
            try {
                activity.startActivityForResult(intent, reqCode)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(activity, "No image picker found", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
