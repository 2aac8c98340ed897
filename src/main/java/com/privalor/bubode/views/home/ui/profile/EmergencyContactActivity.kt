/*
 * Collects two emergency contacts for a vehicle, each with show/hide toggles for name, relation
 * and phone, plus one shared set of alert, message and call checkboxes, and submits them through
 * AddVehicleDetailsViewModel. onCreate looks up every row, wires the click listeners and, when
 * launched with from == "edit", fills the fields and toggles from a serialized contact list. The
 * boolean fields are the only record of toggle state: listeners flip them and swap icons, and
 * validateFields reads them to build the request. On a successful save the screen either returns a
 * refresh result to its caller or, in the add flow, moves on to AlertSelectionActivity.
 */
package com.privalor.bubode.views.home.ui.profile

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.privalor.bubode.R
import com.privalor.bubode.api.ResponseStatus
import com.privalor.bubode.helper.PreferenceManager
import com.privalor.bubode.models.MyVehicleListModel
import com.privalor.bubode.views.home.ui.profile.requestModel.VehicleEmergencyRequestModel

class EmergencyContactActivity : AppCompatActivity() {
    private var addVehicleDetailsViewModel: AddVehicleDetailsViewModel? = null
    private var progressBar: LinearLayout? = null
    private var parentView1: View? = null
    private var parentView2: View? = null
    private var relationView1: View? = null
    private var relationView2: View? = null
    private var contact2Layout: View? = null
    private var contact1Layout: View? = null
    private var relationView1HideIcon: ImageView? = null
    private var contact1LayoutHideIcon: ImageView? = null
    private var name2HideIcon: ImageView? = null
    private var relationView2HideIcon: ImageView? = null
    private var contact2LayoutHideIcon: ImageView? = null
    private var name1HideIcon: ImageView? = null
    /**
     * Checkbox flags start ticked and are sent as "0" when ticked, so a form the user never
     * touches submits "0" for alert, message and call on both contacts.
     */
    private var alertSelected = true
    private var messageSelected = true
    private var callSelected = true
    /**
     * Hidden flags start true and are sent as "0" when hidden; in edit mode they are overwritten
     * from each contact's show status.
     */
    private var nameHidden1 = true
    private var relationHidden1 = true
    private var contactHidden1 = true
    private var nameHidden2 = true
    private var relationHidden2 = true
    private var contactHidden2 = true
    private var emergencyNameEd1: EditText? = null
    private var emergencyRelationEd1: EditText? = null
    private var emergencyNameEd2: EditText? = null
    private var emergencyRelationEd2: EditText? = null
    private var emergencyContactEd1: EditText? = null
    private var emergencyContactEd2: EditText? = null
    /**
     * Empty in the add flow; in edit mode they take the loaded contacts' ids, and each is passed
     * as the last argument of its request detail.
     */
    private var emergenceContactId1 = ""
    private var emergenceContactId2 = ""
    /**
     * The row layouts and hide icons must be looked up before the init methods run, because those
     * methods read the fields. loadPreviewDetails comes last because it writes into the EditTexts
     * the init methods assign.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_emergency_contact)
        addVehicleDetailsViewModel =
            ViewModelProvider(this).get(AddVehicleDetailsViewModel::class.java)
        progressBar = findViewById(R.id.progress_bar)
        val infoButton = findViewById<ImageView>(R.id.info_button)
        val infoText = getString(R.string.emergency_contact_info)
        showInfoButton(infoButton, infoText)
        parentView1 = findViewById(R.id.name1_layout)
        // Every row reuses the same hide_button and edit_text ids, so each lookup is scoped to its
        // row's parent view instead of the activity.
        name1HideIcon = parentView1?.findViewById(R.id.hide_button)
        parentView2 = findViewById(R.id.name2_layout)
        name2HideIcon = parentView2?.findViewById(R.id.hide_button)
        relationView1 = findViewById(R.id.relation1_layout)
        relationView1HideIcon = relationView1?.findViewById(R.id.hide_button)
        contact2Layout = findViewById(R.id.contact2_layout)
        contact2LayoutHideIcon = contact2Layout?.findViewById(R.id.hide_button)
        contact1Layout = findViewById(R.id.contact1_layout)
        contact1LayoutHideIcon = contact1Layout?.findViewById(R.id.hide_button)
        relationView2 = findViewById(R.id.relation2_layout)
        relationView2HideIcon = relationView2?.findViewById(R.id.hide_button)
        initName1Layout()
        initRelation1Layout()
        initContact1Layout()
        initName2Layout()
        initRelation2Layout()
        initContact2Layout()
        initGenerateButton()
        initCheckLayout()
        loadPreviewDetails()
    }

    /**
     * Builds the popup once; each tap on the info button shows that same popup above the button.
     */
    private fun showInfoButton(infoButton: ImageView, infoText: String) {
        val popupWindow = PopupWindow(this)

        val textView = TextView(this)
        textView.text = infoText
        textView.setBackgroundColor(resources.getColor(android.R.color.white)) // Set background color
        textView.setTextColor(resources.getColor(android.R.color.black)) // Set text color
        textView.setPadding(16, 8, 16, 8) // Add padding

        popupWindow.contentView = textView
        popupWindow.width = LinearLayout.LayoutParams.WRAP_CONTENT
        popupWindow.height = LinearLayout.LayoutParams.WRAP_CONTENT
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = false // Prevent window from taking focus

        infoButton.setOnClickListener { view: View? ->
            val location = IntArray(2)
            infoButton.getLocationOnScreen(location)
            val x = location[0]
            // popupWindow.height holds WRAP_CONTENT (-2), so the content is measured to place
            // the popup above the button.
            textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            // Example: the button's top is at screen y 600 and the text measures 80 px tall, so
            // the popup starts at y 520 and its bottom edge meets the button.
            val y = location[1] - textView.measuredHeight
            popupWindow.showAtLocation(infoButton, Gravity.NO_GRAVITY, x, y)
        }
        popupWindow.setOnDismissListener {
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        }
    }

    /**
     * Edit mode needs a "emergencyDetails" extra with at least two entries: index 0 fills the
     * first rows and index 1 the second. A missing extra makes the cast throw, and a list with
     * fewer than two entries throws IndexOutOfBoundsException.
     */
    private fun loadPreviewDetails() {
        val from = intent?.getStringExtra("from")
        if (from == "edit") {
            val emergencyDetails = (intent?.getSerializableExtra("emergencyDetails") as ArrayList<MyVehicleListModel.Data.EmergencyContactDetail>)
            emergencyDetails.let {
                emergencyNameEd1?.setText(it.get(0).name ?: "")
                emergencyRelationEd1?.setText(it.get(0).relation ?: "")
                emergencyContactEd1?.setText(it.get(0).phone ?: "")
                emergenceContactId1 = it.get(0).id.toString()
                emergencyNameEd2?.setText(it.get(1).name ?: "")
                emergencyRelationEd2?.setText(it.get(1).relation ?: "")
                emergencyContactEd2?.setText(it.get(1).phone ?: "")
                emergenceContactId2 = it.get(1).id.toString()

                // A stored value of 0 ticks the box, and validateFields sends "0" for a ticked
                // box, so the value round-trips. Only the first contact's flags are read because
                // the form has one shared set.
                alertSelected = it.get(0).alert == 0
                messageSelected = it.get(0).message == 0
                callSelected = it.get(0).call == 0
                findViewById<ImageView>(R.id.image_alert).setImageResource(if (alertSelected) R.drawable.tick_icon else R.drawable.untick)
                findViewById<ImageView>(R.id.image_message).setImageResource(if (messageSelected) R.drawable.tick_icon else R.drawable.untick)
                findViewById<ImageView>(R.id.image_call).setImageResource(if (callSelected) R.drawable.tick_icon else R.drawable.untick)
                // A show status of exactly 1 means shown; any other value leaves the field hidden,
                // which validateFields sends as "0".
                contact1LayoutHideIcon?.setImageResource(if (it.get(0).phoneShowStatus == 1) R.drawable.show_icon else R.drawable.hide_icon)
                contactHidden1 = it.get(0).phoneShowStatus != 1
                contact2LayoutHideIcon?.setImageResource(if (it.get(1).phoneShowStatus == 1) R.drawable.show_icon else R.drawable.hide_icon)
                contactHidden2 = it.get(1).phoneShowStatus != 1
                name1HideIcon?.setImageResource(if (it.get(0).nameShowStatus == 1) R.drawable.show_icon else R.drawable.hide_icon)
                nameHidden1 = it.get(0).nameShowStatus != 1
                name2HideIcon?.setImageResource(if (it.get(1).nameShowStatus == 1) R.drawable.show_icon else R.drawable.hide_icon)
                nameHidden2 = it.get(1).nameShowStatus != 1
                relationView1HideIcon?.setImageResource(if (it.get(0).relationShowStatus == 1) R.drawable.show_icon else R.drawable.hide_icon)
                relationHidden1 = it.get(0).relationShowStatus != 1
                relationView2HideIcon?.setImageResource(if (it.get(1).relationShowStatus == 1) R.drawable.show_icon else R.drawable.hide_icon)
                relationHidden2 = it.get(1).relationShowStatus != 1
                // Calling setOnClickListener again replaces the listeners set in onCreate on the
                // same views; those listeners read the flags that were just loaded.
                initCheckLayout()
            }
        }

    }

    private fun initName1Layout() {
        emergencyNameEd1 = parentView1?.findViewById<EditText>(R.id.edit_text)
        emergencyNameEd1?.hint = "Enter name"
        parentView1?.findViewById<TextView>(R.id.left_text)?.text = "1. Name"
        // The flag is read before it is flipped. If the name is hidden, the icon becomes
        // show_icon, the toast says "Shown" and nameHidden1 becomes false.
        name1HideIcon?.setOnClickListener {
            name1HideIcon?.setImageResource(if (nameHidden1) R.drawable.show_icon else R.drawable.hide_icon)
            Toast.makeText(this, if (nameHidden1) "Shown" else "Hidden", Toast.LENGTH_SHORT).show()
            nameHidden1 = !nameHidden1
        }
    }

    private fun initRelation1Layout() {
        emergencyRelationEd1 = relationView1?.findViewById<EditText>(R.id.edit_text)
        emergencyRelationEd1?.hint = "Enter relation"
        relationView1?.findViewById<TextView>(R.id.left_text)?.text = "Relation"
        relationView1HideIcon?.setOnClickListener {
            relationView1HideIcon?.setImageResource(if (relationHidden1) R.drawable.show_icon else R.drawable.hide_icon)
            Toast.makeText(this, if (relationHidden1) "Shown" else "Hidden", Toast.LENGTH_SHORT).show()
            relationHidden1 = !relationHidden1
        }
    }

    private fun initContact1Layout() {
        emergencyContactEd1 = contact1Layout?.findViewById<EditText>(R.id.edit_text)
        emergencyContactEd1?.hint = "Enter contact"
        // Limits the keyboard to digits, in line with the digits-only check in
        // isValidContactNumber.
        emergencyContactEd1?.inputType = InputType.TYPE_CLASS_NUMBER
        contact1Layout?.findViewById<TextView>(R.id.left_text)?.text = "Contact"
        contact1LayoutHideIcon?.setOnClickListener {
            contact1LayoutHideIcon?.setImageResource(if (contactHidden1) R.drawable.show_icon else R.drawable.hide_icon)
            Toast.makeText(this, if (contactHidden1) "Shown" else "Hidden", Toast.LENGTH_SHORT)
                .show()
            contactHidden1 = !contactHidden1
        }
    }

    private fun initName2Layout() {
        emergencyNameEd2 = parentView2?.findViewById<EditText>(R.id.edit_text)
        emergencyNameEd2?.hint = "Enter name"
        parentView2?.findViewById<TextView>(R.id.left_text)?.text = "2. Name"
        name2HideIcon?.setOnClickListener {
            name2HideIcon?.setImageResource(if (nameHidden2) R.drawable.show_icon else R.drawable.hide_icon)
            Toast.makeText(this, if (nameHidden2) "Shown" else "Hidden", Toast.LENGTH_SHORT).show()
            nameHidden2 = !nameHidden2
        }
    }

    private fun initRelation2Layout() {
        emergencyRelationEd2 = relationView2?.findViewById<EditText>(R.id.edit_text)
        emergencyRelationEd2?.hint = "Enter relation"
        relationView2?.findViewById<TextView>(R.id.left_text)?.text = "Relation"
        // This looks up the same view as relationView2HideIcon, so the icon that
        // loadPreviewDetails sets is on the button this listener controls.
        val hideIcon = relationView2?.findViewById<ImageView>(R.id.hide_button)
        hideIcon?.setOnClickListener {
            hideIcon.setImageResource(if (relationHidden2) R.drawable.show_icon else R.drawable.hide_icon)
            Toast.makeText(this, if (relationHidden2) "Shown" else "Hidden", Toast.LENGTH_SHORT)
                .show()
            relationHidden2 = !relationHidden2
        }
    }

    private fun initContact2Layout() {
        emergencyContactEd2 = contact2Layout?.findViewById<EditText>(R.id.edit_text)
        emergencyContactEd2?.hint = "Enter contact"
        emergencyContactEd2?.inputType = InputType.TYPE_CLASS_NUMBER
        contact2Layout?.findViewById<TextView>(R.id.left_text)?.text = "Contact"
        contact2LayoutHideIcon?.setOnClickListener {
            contact2LayoutHideIcon?.setImageResource(if (contactHidden2) R.drawable.show_icon else R.drawable.hide_icon)
            Toast.makeText(this, if (contactHidden2) "Shown" else "Hidden", Toast.LENGTH_SHORT)
                .show()
            contactHidden2 = !contactHidden2
        }
    }

    /**
     * These three flags apply to both contacts. A tap on a container row flips its flag and shows
     * the opposite icon, the same read-then-flip pattern the hide icons use.
     */
    private fun initCheckLayout() {
        val alertContainer = findViewById<LinearLayout>(R.id.ll_alert)
        val alertCheckbox = findViewById<ImageView>(R.id.image_alert)
        val messageContainer = findViewById<LinearLayout>(R.id.ll_message)
        val messageCheckbox = findViewById<ImageView>(R.id.image_message)
        val callContainer = findViewById<LinearLayout>(R.id.ll_call)
        val callCheckbox = findViewById<ImageView>(R.id.image_call)
        alertContainer.setOnClickListener {
            alertCheckbox.setImageResource(if (alertSelected) R.drawable.untick else R.drawable.tick_icon)
            alertSelected = !alertSelected
        }

        messageContainer.setOnClickListener {
            messageCheckbox.setImageResource(if (messageSelected) R.drawable.untick else R.drawable.tick_icon)
            messageSelected = !messageSelected
        }
        callContainer.setOnClickListener {
            callCheckbox.setImageResource(if (callSelected) R.drawable.untick else R.drawable.tick_icon)
            callSelected = !callSelected
        }
    }

    /**
     * Any "from" value other than "add", including none, relabels the buttons to Back and Submit,
     * and Back only finishes. In the add flow the second button skips to AlertSelectionActivity
     * without saving and leaves this activity on the back stack.
     */
    private fun initGenerateButton() {

        val generateButton = findViewById<TextView>(R.id.generate_btn)
        generateButton.setOnClickListener {
            validateFields()
        }
        val skipButton = findViewById<TextView>(R.id.save)
        val from = intent?.getStringExtra("from")
        if (from != "add") {
            skipButton.text = "Back"
            generateButton.text = "Submit"
            skipButton.setOnClickListener {
                finish()
            }
        } else {
            skipButton.setOnClickListener {
                // Defaults to 0 when the launching intent has no vehicleId.
                val vehicleId = intent?.getIntExtra("vehicleId", 0)
                val intent = Intent(this, AlertSelectionActivity::class.java)
                intent.putExtra("vehicleId", vehicleId)
                intent.putExtra("from", "add")
                startActivity(intent)
            }
        }
    }

    /**
     * Accepts exactly ten characters, all digits. "9876543210" passes, "98765-4321" has length 10
     * but fails the regex, and "+919876543210" fails the length check.
     */
    private fun isValidContactNumber(contactNumber: String): Boolean {
        if (contactNumber.length != 10) {
            return false
        }
        val regex = "\\d+"
        if (!contactNumber.matches(regex.toRegex())) {
            return false
        }
        return true
    }

    /**
     * Stops at the first failure and shows one toast for it. Names and relations only need to be
     * non-empty, so whitespace counts as filled. Both phone numbers are checked after all four
     * text fields.
     */
    private fun validateFields() {
        if (emergencyNameEd1?.text.toString().length == 0) {
            Toast.makeText(this, "Please enter first emergency name", Toast.LENGTH_SHORT).show()
        } else if (emergencyRelationEd1?.text.toString().length == 0) {
            Toast.makeText(this, "Please enter first emergency person relation", Toast.LENGTH_SHORT)
                .show()
        } else if (emergencyNameEd2?.text.toString().length == 0) {
            Toast.makeText(this, "Please enter second emergency name", Toast.LENGTH_SHORT).show()
        } else if (emergencyRelationEd2?.text.toString().length == 0) {
            Toast.makeText(this, "Please enter second emergency person relation", Toast.LENGTH_SHORT)
                .show()
        } else if (!isValidContactNumber(emergencyContactEd1?.text.toString())) {
            Toast.makeText(this, "Please enter a valid first emergency contact number", Toast.LENGTH_SHORT)
                .show()
        } else if (!isValidContactNumber(emergencyContactEd2?.text.toString())) {
            Toast.makeText(this, "Please enter a valid second emergency contact number", Toast.LENGTH_SHORT)
                .show()
        } else {
            // Each flag is encoded as a string: "0" for a ticked checkbox or a hidden field, "1"
            // otherwise. Both details get the same alert, call and message values.
            val emergencyContactDetail1: VehicleEmergencyRequestModel.EmergencyContactDetail = VehicleEmergencyRequestModel.EmergencyContactDetail(
                if (alertSelected) "0" else "1",
                if (callSelected) "0" else "1",
                if (messageSelected) "0" else "1",
                emergencyNameEd1?.text.toString(),
                if (nameHidden1) "0" else "1",
                emergencyContactEd1?.text.toString(),
                if (contactHidden1) "0" else "1",
                emergencyRelationEd1?.text.toString(),
                if (relationHidden1) "0" else "1",
                emergenceContactId1
            )

            val emergencyContactDetail2: VehicleEmergencyRequestModel.EmergencyContactDetail = VehicleEmergencyRequestModel.EmergencyContactDetail(
                if (alertSelected) "0" else "1",
                if (callSelected) "0" else "1",
                if (messageSelected) "0" else "1",
                emergencyNameEd2?.text.toString(),
                if (nameHidden2) "0" else "1",
                emergencyContactEd2?.text.toString(),
                if (contactHidden2) "0" else "1",
                emergencyRelationEd2?.text.toString(),
                if (relationHidden2) "0" else "1",
                emergenceContactId2
            )
            val emergencyDetails = arrayListOf<VehicleEmergencyRequestModel.EmergencyContactDetail>()
            emergencyDetails.add(emergencyContactDetail1)
            emergencyDetails.add(emergencyContactDetail2)

            // Falls back to 0 when the extra is absent, the same default the skip button uses.
            val vehicleId = intent?.getIntExtra("vehicleId", 0)

            val emergencyRequestModel: VehicleEmergencyRequestModel = VehicleEmergencyRequestModel(
                emergencyDetails,
                vehicleId
            )

            val token = PreferenceManager.getInstance(this).accessToken
            addVehicleDetailsViewModel?.setEmergencyDetailsSave(emergencyRequestModel, token)
            // Removing earlier observers keeps one observer for this activity, so repeated Submit
            // taps don't each handle the same response.
            addVehicleDetailsViewModel?.vehicleSaveLiveData?.removeObservers(this)
            addVehicleDetailsViewModel?.vehicleSaveLiveData?.observe(this) {
                when (it.status) {
                    ResponseStatus.LOADING -> {
                        progressBar?.visibility = View.VISIBLE
                    }

                    ResponseStatus.SUCCESS -> {
                        // Callers outside the add flow receive RESULT_OK with isRefresh set. The
                        // add flow instead forwards the vehicleId from the response data, not from
                        // the launching intent.
                        val from = intent?.getStringExtra("from")
                        if (from != "add") {
                            val intent = Intent()
                            intent.putExtra("isRefresh", true)
                            setResult(RESULT_OK, intent)
                            finish()
                        } else {
                            val vehicleId = it.data?.vehicleId
                            val intent = Intent(this, AlertSelectionActivity::class.java)
                            intent.putExtra("vehicleId", vehicleId)
                            intent.putExtra("from", "add")
                            startActivity(intent)
                            finish()
                        }
                        progressBar?.visibility = View.GONE
                    }

                    // Hides the progress bar and shows the response message; the form stays filled
                    // so the user can submit again.
                    ResponseStatus.ERROR -> {
                        progressBar?.visibility = View.GONE
                        Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    }

                    else -> {}
                }
            }
        }
    }
}
