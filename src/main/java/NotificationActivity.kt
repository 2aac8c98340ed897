import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privalor.bubode.R
import com.privalor.bubode.api.NotificationApiClient
import com.privalor.bubode.views.myAppointment.Notification
import com.privalor.bubode.views.myAppointment.NotificationAdapter
import com.privalor.bubode.views.myAppointment.NotificationData as Notificationsdata
import com.google.gson.Gson
import java.io.IOException
import kotlin.collections.emptyList
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class NotificationActivity : AppCompatActivity() {


    private lateinit var recyclerView: RecyclerView
    /**
     * The adapter gets this list when onCreate builds it.
     */
    private var notifications: List<Notification> = emptyList() // Initialize as an empty list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.notification)

        // Initialize RecyclerView
        recyclerView = findViewById(R.id.recycler_notification)
        recyclerView.layoutManager = LinearLayoutManager(this)

        // Set up the adapter with the fetched notifications (empty initially)
        recyclerView.adapter = NotificationAdapter(notifications)

        findViewById<View>(R.id.back_button).setOnClickListener {
            finish() // This will close the activity
        }

        // The click setup needs the views from setContentView, so it must run after it.
        initClick()
        fetchNotifications() // Start fetching notifications from the API
    }

    private fun fetchNotifications() {
        NotificationApiClient()
        val accessToken =
            "Bearer <ACCESS_TOKEN>" // Replace with your actual access token


        val client = OkHttpClient()

        // Create a new GET request
        val request = Request.Builder()
            .url("https://api.example/your_endpoint") // Replace with your actual endpoint URL
            .addHeader("Authorization", accessToken) // Add the authorization header
            .build()

        // Execute the request
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Handle the failure
                Log.e("fetchError", "Network error: $e")
            }

            // OkHttp runs this callback on a background thread, so any view work has to go through
            // runOnUiThread.
            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    try {
                        // Use peekBody or string() safely
                        val responseBody = response.peekBody(Long.MAX_VALUE) // Use peekBody to read the response safely
                        val jsonResponse = responseBody.string() // Convert the body to string

                        // Parse the JSON response
                        val gson = Gson()
                        // A body that is not a JSON array of Notification throws, is caught below,
                        // and leaves the current list as it was.
                        val notificationArray = gson.fromJson(jsonResponse, Array<Notification>::class.java)

                        // Update the UI on the main thread
                        notifications = notificationArray.toList()
                        runOnUiThread {
                            recyclerView.adapter = NotificationAdapter(notifications) // Update your RecyclerView adapter
                        }
                    } catch (e: Exception) {
                        Log.e("parseError", "Error parsing response: $e")
                    }
                } else {
                    // A non-2xx response is only logged, and its body is never read.
                    Log.e("fetchError", "Failed to fetch notifications: $response")
                }
                response.close()
            }
        })
    }

    private fun parseNotificationsFromJson(json: String): List<Notificationsdata> {
        // Use a JSON parsing library  to parse json into notifications.
        TODO("Provide the return value")
    }

    private fun displayNotifications(notifications: List<Notificationsdata>) {
        // Update your UI here with the fetched notifications.
    }

    private fun initClick(){
        val btnNotification: View = findViewById(R.id.notification_row)
        btnNotification.setOnClickListener {
            popupWindow(btnNotification)
        }
    }

    private fun popupWindow(view: View) {
        // Inflates the layout for the popup
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with a null root drops the root's layout params, so the width and height given
        // to the PopupWindow decide its size.
        val popupView = inflater.inflate(R.layout.notification_popup, null)

        // Creates the PopupWindow
        val width = LinearLayout.LayoutParams.MATCH_PARENT  // Full width
        val height = LinearLayout.LayoutParams.WRAP_CONTENT // Wrap content height
        val focusable = true
        // A focusable popup takes key events, so the Back key dismisses it.
        val popupWindow = PopupWindow(popupView, width, height, focusable)

        // Show the popup window in the center of the screen
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0)

        // Close button functionality
        val btnClose: View = popupView.findViewById(R.id.btn_close)
        btnClose.setOnClickListener {
            popupWindow.dismiss()
        }

        // Close when the popup view is touched
        popupView.setOnTouchListener { _, _ ->
            popupWindow.dismiss()
            // Returning true consumes the event, so a touch that no child view handles dismisses
            // the popup.
            true
        }
    }


}
