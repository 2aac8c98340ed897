/*
 * Turns Firebase Cloud Messaging pushes into a high-priority custom notification with the title
 * "Alert", the message text and an icon. onMessageReceived reads the data map, picks one of two
 * raw sounds, downloads the icon on a worker thread through downloadBitmap, then posts to the main
 * looper to fall back to a bundled drawable and call generatePushNotification.
 * generatePushNotification builds the RemoteViews, writes the icon into the cache directory so the
 * Snooze action's intent can carry its path, creates the channel on API 26+ and posts the
 * notification under id 0. handleIntent copies the extras of each incoming intent into a
 * RemoteMessage before it reaches onMessageReceived.
 */
package com.privalor.bubode

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.privalor.bubode.views.home.SnoozeOptionsActivity
import com.privalor.bubode.views.myAppointment.MyAppointmentActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ExecutionException

class MyFirebasePushMessagingService : FirebaseMessagingService() {
    /**
     * Holds the "desc" text first; the snooze branch later overwrites it with the "message" value.
     */
    private var pushMessage: String? = null
    /**
     * Only the snooze branch writes and reads this field; the worker thread uses its own local of
     * the same name.
     */
    private var iconBitmap: Bitmap? = null

    companion object {
        /**
         * CHANNEL_ID is used by both the builder and the channel, so the two must stay equal for
         * the channel's sound and importance to apply.
         */
        private const val CHANNEL_NAME = "bubode_notification_channel"
        private const val CHANNEL_ID = "com.privalor.bubode"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // A push needs both a notification payload and a non-empty data map; anything else is only
        // logged.
        if (remoteMessage.notification != null && remoteMessage.data.isNotEmpty()) {
            pushMessage = remoteMessage.data["desc"]
            val iconUrl = remoteMessage.data["icon"]

            // A messageType of "alert" selects audio_file; any other value, including null,
            // selects audio_file1.
            var defaultSoundUri: Uri = if (remoteMessage.messageType=="alert") {
                Uri.parse("android.resource://${packageName}/${R.raw.audio_file}")
            } else Uri.parse("android.resource://${packageName}/${R.raw.audio_file1}")
            // Log the message and icon URL for debugging
            Log.d("MyFirebaseService", "Received message: $pushMessage, iconUrl: $iconUrl")

            // Start a background thread to handle the bitmap download
            val pushMessage = this.pushMessage
            // The lambda captures the local pushMessage copied just above, so it keeps the "desc"
            // text even after the snooze branch replaces the field.
            val backgroundThread = Thread {
                // Glide's blocking get cannot run on the main thread, hence the separate thread.
                var iconBitmap = downloadBitmap(iconUrl)
                if (iconBitmap == null) {
                    Log.e("MyFirebaseService", "Failed to download icon bitmap from URL: $iconUrl")
                }

                // Post the notification generation code back to the main thread
                Handler(Looper.getMainLooper()).post {
                    // Without a "desc" value nothing is posted from this path.
                    pushMessage?.let {
                        if (iconBitmap == null) {
                            // Matching is exact and case-sensitive: "Tow" gives tow_away, while
                            // "tow" falls through to ic_notification.
                            iconBitmap = when (pushMessage) {
                                "penalty/fine" -> BitmapFactory.decodeResource(resources, R.drawable.penalty_fine)
                                "Windows open" -> BitmapFactory.decodeResource(resources, R.drawable.window_not_closed)
                                "Tyre puncture" -> BitmapFactory.decodeResource(resources, R.drawable.tyre_problem)
                                "Tow" -> BitmapFactory.decodeResource(resources, R.drawable.tow_away)
                                "Forgot key" -> BitmapFactory.decodeResource(resources, R.drawable.forgot_key)
                                "Maintanance" -> BitmapFactory.decodeResource(resources, R.drawable.maintenance)
                                else -> BitmapFactory.decodeResource(resources, R.drawable.ic_notification) // Default icon if no match
                            }
                            // Logged for every fallback, including messages that matched a
                            // specific drawable.
                            Log.w("MyFirebaseService", "Using default icon bitmap")
                        }

                        // Generate the notification on the main thread
                        iconBitmap?.let { bitmap ->
                            generatePushNotification(
                                this,
                                pushMessage!!, // Ensure pushMessage is non-null
                                bitmap,
                                defaultSoundUri
                            )
                        }
                    }
                }
            }
            // The thread runs alongside the snooze branch below; both post with id 0, so whichever
            // finishes later replaces the other.
            backgroundThread.start()

            // Handle the snooze action if it exists
            if (remoteMessage.data["action"] == "com.privalor.bubode.SNOOZE_NOTIFICATION") {
                // A snooze push carries its text under "message" and the icon as Base64-encoded
                // image bytes under "iconBitmap".
                this.pushMessage = remoteMessage.data["message"]
                val iconBitmapData = remoteMessage.data["iconBitmap"]
                iconBitmap = if (iconBitmapData != null) {
                    val byteArray = Base64.decode(iconBitmapData, Base64.DEFAULT)
                    // decodeByteArray returns null for bytes it cannot decode, which leads to the
                    // error log below.
                    BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                } else {
                    null
                }
                val snoozeMessage = this.pushMessage
                val snoozeIcon = this.iconBitmap
                if (snoozeMessage != null && snoozeIcon != null) {
                    generatePushNotification(this, snoozeMessage, snoozeIcon, defaultSoundUri)
                } else {
                    Log.e("MyFirebaseService", "Snooze message or icon missing")
                }
            }
        } else {
            Log.d("MyFirebaseService", "No notification or data found in the message")
        }

    }

    /**
     * Returns null for a null or empty URL or for any load failure, which makes the caller use a
     * bundled drawable.
     */
    private fun downloadBitmap(url: String?): Bitmap? {
        if (url.isNullOrEmpty()) {
            Log.e("MyFirebaseService", "URL is null or empty")
            return null
        }

        return try {
            Log.d("MyFirebaseService", "Attempting to download image from URL: $url")
            // get() blocks until Glide has loaded the image or failed.
            val futureTarget: FutureTarget<Bitmap> = Glide.with(this)
                .asBitmap()
                .load(url)
                .submit()

            // Load failures reach the caller wrapped in ExecutionException.
            futureTarget.get() // Blocking call in a background thread
        } catch (e: ExecutionException) {
            e.printStackTrace()
            Log.e("MyFirebaseService", "Error downloading bitmap: ${e.message}")
            null
        } catch (e: InterruptedException) {
            e.printStackTrace()
            Log.e("MyFirebaseService", "Error downloading bitmap: ${e.message}")
            null
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("MyFirebaseService", "Unexpected error: ${e.message}")
            null
        }
    }

    /**
     * Called from the main-looper post and from the snooze branch, with the service itself as
     * context.
     */
    fun generatePushNotification(context: Context, message: String, iconBitmap: Bitmap, soundUri: Uri) {
        // Setup Intent and PendingIntent for notification click action
        val intent = Intent(context, MyAppointmentActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // The extra is the string "true", not a boolean, so the receiving activity has to read
            // it as a string.
            putExtra("fromNotification", "true")
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so each new
        // notification replaces its extras.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Set up the RemoteViews
        val remoteView = getRemoteView(context, message, iconBitmap)


        // Build the notification
        val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID).apply {
            setSmallIcon(R.drawable.ic_logo)
            setAutoCancel(true)
            // The pattern is wait 1 s, vibrate 1 s, pause 1 s, vibrate 1 s; from API 26 the
            // channel's settings decide instead.
            setVibrate(longArrayOf(1000, 1000, 1000, 1000))
            setContentIntent(pendingIntent)
            setSound(soundUri)
            // The same RemoteViews serves the collapsed and expanded layouts;
            // DecoratedCustomViewStyle adds the system header around it.
            setContent(remoteView)
            setCustomBigContentView(remoteView)
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setPriority(NotificationCompat.PRIORITY_HIGH)
        }

        // Save the bitmap to a file to pass it through the Intent
        val iconBitmapFileName = "notification_icon.png"
        // The file name is fixed, so each notification overwrites the same cache file; the path is
        // null when saving throws.
        val iconBitmapFilePath = saveBitmapToFile(context, iconBitmap, iconBitmapFileName)
        // Add a Snooze action to the notification
        val snoozeIntent = Intent(context, SnoozeOptionsActivity::class.java).apply {
            putExtra("message", message)
            putExtra("iconBitmapFilePath", iconBitmapFilePath)
        }
        // Request code 1 keeps the snooze PendingIntent apart from the content intent's code 0.
        val snoozePendingIntent = PendingIntent.getActivity(
            context, 1, snoozeIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        notificationBuilder.addAction(R.drawable.alert_snooze_regular_icon, "Snooze", snoozePendingIntent)

        // Create notification channel and notify
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26; recreating an existing channel id leaves its sound
            // and importance unchanged.
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build()

            val notificationChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, android.app.NotificationManager.IMPORTANCE_HIGH).apply {
                description = "Channel for custom notifications"
                setSound(soundUri, audioAttributes)
            }
            notificationManager.createNotificationChannel(notificationChannel)
        }

        Log.d("MyFirebaseService", "Notifying user")
        // The fixed id 0 makes each new notification replace the one shown before.
        notificationManager.notify(0, notificationBuilder.build())
    }
    // Method to create and configure the RemoteViews
    private fun getRemoteView(context: Context, message: String, iconBitmap: Bitmap): RemoteViews {
        val remoteView = RemoteViews(context.packageName, R.layout.custom_notification)
        val notificationTitle = "Alert"

        remoteView.setTextViewText(R.id.notification_title, notificationTitle)
        remoteView.setTextViewText(R.id.notification_message, message)
        remoteView.setImageViewBitmap(R.id.notification_icon, iconBitmap)

        return remoteView
    }

    // Method to save the Bitmap to a file
    private fun saveBitmapToFile(context: Context, bitmap: Bitmap, fileName: String): String? {
        var fos: FileOutputStream? = null
        try {
            val file = File(context.cacheDir, fileName)
            fos = FileOutputStream(file)
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            return file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The stream is closed on both the success and the exception paths.
            fos?.close()
        }
        // Reached only after an exception.
        return null
    }

    /**
     * Each extra value is turned into a string through the template, so an Int 5 becomes "5", and
     * the built message goes straight to onMessageReceived.
     */
    override fun handleIntent(intent: Intent) {
        try {
            if (intent.extras != null) {
                val builder = RemoteMessage.Builder("MyFirebaseMessagingService")
                for (key in intent.extras?.keySet()!!) {
                    builder.addData(key, "${intent.extras!![key]}")
                }
                onMessageReceived(builder.build())
            } else {
                super.handleIntent(intent)
            }
        } catch (e: Exception) {
            // Any exception while copying the extras falls back to the base handling of the
            // intent.
            super.handleIntent(intent)
        }

    }
}
