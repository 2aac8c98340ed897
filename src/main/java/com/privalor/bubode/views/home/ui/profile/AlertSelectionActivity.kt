/*
 * Lets the user pick which alerts apply to a vehicle, and whether they go out as notifications and
 * as messages, then hands that choice to AlertContactActivity. onCreate sets up the info popup,
 * asks the view model for the alert list, and wires the buttons and tick rows. The list arrives
 * later through LiveData, which builds the adapter and, for "edit", pre-selects the alerts passed
 * in the intent. The two delivery flags are shared between the tick-row listeners and
 * validateFields, which reads them with the adapter's selected items when the generate button is
 * pressed.
 */
package com.privalor.bubode.views.home.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.privalor.bubode.R
import com.privalor.bubode.api.ResponseStatus
import com.privalor.bubode.models.AlertModel
import com.privalor.bubode.models.MyVehicleListModel
import com.privalor.bubode.views.home.ui.profile.adapter.AlertListModelAdapter

class AlertSelectionActivity : AppCompatActivity() {

    private var addVehicleDetailsViewModel: AddVehicleDetailsViewModel? = null
    private var progressBar: LinearLayout? = null
    /**
     * Replaced as a whole on each SUCCESS. The adapter receives this same list instance, so the
     * isSelected changes made in loadPreviewDetails show up in it.
     */
    private var alertList: ArrayList<AlertModel.Data?> = arrayListOf()
    private var alertAdapter: AlertListModelAdapter? = null
    /**
     * Both start as true. initCheckLayout then overwrites them from the intent extras, and each
     * tap on a row flips one of them.
     */
    private var notificationSelected: Boolean = true
    private var messageSelected: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alert_selection)
        // The view model is scoped to this activity, so the loaded alert list survives a
        // configuration change.
        addVehicleDetailsViewModel = ViewModelProvider(this)[AddVehicleDetailsViewModel::class.java]
        progressBar = findViewById(R.id.progress_bar)
        // Initialize info button listener
        val infoButton = findViewById<ImageView>(R.id.info_button)
        val infoText = getString(R.string.alert_info)
        showInfoButton(infoButton, infoText)

        // Load the alert list
        callAlertList()
        // Initialize generate button listener
        initGenerateButton()
        // Initialize check layout
        initCheckLayout()
    }

    /**
     * The popup is built once here and reused on every tap of the info button.
     */
    private fun showInfoButton(infoButton: ImageView, infoText: String) {
        // Create and set the PopupWindow
        val popupWindow = PopupWindow(this)
        val textView = TextView(this)
        textView.text = infoText
        textView.setBackgroundColor(resources.getColor(android.R.color.white))
        textView.setTextColor(resources.getColor(android.R.color.black))
        textView.setPadding(16, 8, 16, 8)
        popupWindow.contentView = textView
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = false

        // Set click listener for the info button
        infoButton.setOnClickListener {
            // Display the PopupWindow above the button
            val location = IntArray(2)
            infoButton.getLocationOnScreen(location)
            val x = location[0]
            // The content is measured before it is shown, so measuredHeight is already known when
            // y is worked out.
            popupWindow.contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            // This places the popup's bottom edge on the button's top edge. For example, a button
            // at y = 500 with 60 px of text gives y = 440.
            val y = location[1] - popupWindow.contentView.measuredHeight
            popupWindow.showAtLocation(infoButton, Gravity.NO_GRAVITY, x, y)
        }

        // Make sure the PopupWindow is closed once it is dismissed
        popupWindow.setOnDismissListener {
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        }
    }

    /**
     * Marks each loaded alert whose id matches an alertId passed in alertDetails. With loaded ids
     * 1, 2, 3 and passed alertIds 2, 3, items 2 and 3 become selected. It only ever sets items to
     * true and never clears them.
     */
    private fun loadPreviewDetails() {
        val fromType = intent?.getStringExtra("from")
        if (fromType == "edit") {
            val alertDetails =
                intent?.getSerializableExtra("alertDetails") as ArrayList<MyVehicleListModel.Data.Alert>
            for (i in 0 until alertList.size) {
                for (item2 in alertDetails) {
                    if (alertList[i]?.id == item2.alertId) {
                        alertList[i]?.isSelected = true
                    }
                }
            }
            alertAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * getAlertList starts the load. The observer is added right after it, and LiveData hands a new
     * observer its latest value, so the result is not missed. Each SUCCESS builds a new adapter,
     * so earlier taps are lost and only the preset from loadPreviewDetails comes back.
     */
    private fun callAlertList() {
        addVehicleDetailsViewModel?.getAlertList()
        addVehicleDetailsViewModel?.alertLiveData?.observe(this) {
            when (it.status) {
                ResponseStatus.LOADING -> {
                    progressBar?.visibility = View.VISIBLE
                }

                ResponseStatus.SUCCESS -> {
                    // The result is cast straight to a mutable list, so the adapter and
                    // loadPreviewDetails work on the same object.
                    alertList = it.data as ArrayList<AlertModel.Data?>
                    alertAdapter = AlertListModelAdapter(this, alertList)
                    val rvAlert = findViewById<RecyclerView>(R.id.rvAlertsList)
                    val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                    rvAlert.layoutManager = layoutManager
                    rvAlert.adapter = alertAdapter
                    // This must run after alertAdapter is assigned, because it calls
                    // notifyDataSetChanged on that adapter.
                    loadPreviewDetails()
                    progressBar?.visibility = View.GONE
                }

                ResponseStatus.ERROR -> {
                    progressBar!!.visibility = View.GONE
                    Toast.makeText(
                        this, it.message, Toast.LENGTH_SHORT
                    ).show()
                }

                else -> {}
            }
        }
    }

    private fun initGenerateButton() {
        val generateButton = findViewById<View>(R.id.generate_btn)
        generateButton.setOnClickListener {
            validateFields()
        }
        val skipButton = findViewById<TextView>(R.id.back)
        val space = findViewById<View>(R.id.buttonSpace)

        // Any "from" other than "add", including a missing extra, shows the Back button and the
        // spacer. For "add" they keep their layout defaults.
        val fromType = intent?.getStringExtra("from")
        if (fromType != "add") {
            skipButton.text = "Back"
            skipButton.visibility = View.VISIBLE
            space.visibility = View.VISIBLE
            skipButton.setOnClickListener {
                finish()
            }
        }
    }

    private fun initCheckLayout() {
        val llNotification = findViewById<LinearLayout>(R.id.ll_notification)
        val ivNotificationImage = findViewById<ImageView>(R.id.image_notification)
        val llMessage = findViewById<LinearLayout>(R.id.ll_message)
        val ivMessageImage = findViewById<ImageView>(R.id.image_message)
        // The sheet hands the stored settings on for "edit"; otherwise both start ticked.
        notificationSelected = intent.getIntExtra("notificationStatus", 1) == 1
        messageSelected = intent.getIntExtra("messageStatus", 1) == 1
        ivNotificationImage.setImageResource(if (notificationSelected) R.drawable.tick_icon else R.drawable.untick)
        ivMessageImage.setImageResource(if (messageSelected) R.drawable.tick_icon else R.drawable.untick)
        llNotification.setOnClickListener {
            if (notificationSelected) {
                ivNotificationImage.setImageResource(R.drawable.untick)
            } else {
                ivNotificationImage.setImageResource(R.drawable.tick_icon)
            }
            // The flag is flipped after the icon is set, so the icon always shows the state the
            // flag had before the tap, inverted.
            notificationSelected = !notificationSelected
        }
        llMessage.setOnClickListener {
            if (messageSelected) {
                ivMessageImage.setImageResource(R.drawable.untick)
            } else {
                ivMessageImage.setImageResource(R.drawable.tick_icon)
            }
            messageSelected = !messageSelected
        }
    }

    private fun validateFields() {
        // When the adapter is missing or nothing is selected, a toast is shown and nothing else
        // happens.
        if (alertAdapter?.selectedItemsList.isNullOrEmpty()) {
            Toast.makeText(
                this, "Please select alerts", Toast.LENGTH_SHORT
            ).show()
            return
        }
        val alertsSelectedList =
            alertAdapter?.selectedItemsList?.map { it -> it.id }?.joinToString(",")
        // Defaults to 0 when the caller passes no vehicleId.
        val vehicleId = intent?.getIntExtra("vehicleId", 0)
        var alertPersonalDetails: ArrayList<MyVehicleListModel.Data.AlertSendPersonsDetail>? = null
        if (intent?.getStringExtra("from") == "edit") {
            alertPersonalDetails =
                intent?.getSerializableExtra("alertPersonalDetails") as ArrayList<MyVehicleListModel.Data.AlertSendPersonsDetail>
        }
        val alertContactActivity = Intent(this, AlertContactActivity::class.java)
        alertContactActivity.putExtra(
            "alertsList", alertsSelectedList
        )
        alertContactActivity.putExtra(
            "vehicleId", vehicleId
        )
        // A ticked option is sent as "1" and an unticked one as "0". Both start ticked.
        alertContactActivity.putExtra(
            "notificationStatus", if (notificationSelected) "1" else "0"
        )
        alertContactActivity.putExtra(
            "messageStatus", if (messageSelected) "1" else "0"
        )
        alertContactActivity.putExtra(
            "from", intent?.getStringExtra("from")
        )
        // "edit" and any other non-"add" value start the next screen with request code 101, and
        // only "edit" adds alertPersonalDetails. "add" starts it normally.
        if (intent?.getStringExtra("from") != "add") {
            if (intent?.getStringExtra("from") == "edit") {
                alertContactActivity.putExtra(
                    "alertPersonalDetails", alertPersonalDetails
                )
            }
            startActivityForResult(alertContactActivity, 101)
        } else {
            startActivity(alertContactActivity)
        }
        // Every path that gets past the selection check closes this screen, so going back from the
        // next screen does not return here.
        finish()
    }
}
