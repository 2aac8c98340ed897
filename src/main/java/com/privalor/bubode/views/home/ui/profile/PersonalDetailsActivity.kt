/*
 * Collects personal details for a vehicle record (RC owner, age, sex, place and blood group) plus
 * two blood donors, each with a name and a contact number, and submits them through
 * AddVehicleDetailsViewModel. onCreate finds each row layout, then the init methods give every row
 * its label, hint, info popup and show/hide toggle. Sex and blood group are picked from a
 * searchable list dialog that writes selectedGender and selectedBloodGroup. In edit mode
 * loadPreviewDetails prefills every row from intent extras. On submit, validateFields checks the
 * rows in a fixed order, turns each hidden flag into 0 or 1, sends the request with the stored
 * access token and observes the result LiveData. The "from" extra picks the flow: "add" moves on
 * to EmergencyContactActivity, and any other value returns RESULT_OK to the caller.
 */
package com.privalor.bubode.views.home.ui.profile

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.privalor.bubode.R
import com.privalor.bubode.api.ResponseStatus
import com.privalor.bubode.helper.PreferenceManager
import com.privalor.bubode.models.MyVehicleListModel
import com.privalor.bubode.views.home.ui.profile.requestModel.VehiclePersonalRequestModel

/**
 * Each row has an input or selection view, an icon and a boolean hidden flag. The row containers
 * are found in onCreate but the inputs are found in the init methods, so the input fields stay
 * null until those methods have run.
 */
class PersonalDetailsActivity : AppCompatActivity() {
    /**
     * Obtained in onCreate; validateFields observes its vehicleSaveLiveData for the save result.
     */
    private var addVehicleDetailsViewModel: AddVehicleDetailsViewModel? = null
    /**
     * Shown on LOADING and hidden again on SUCCESS or ERROR.
     */
    private var progressBar: LinearLayout? = null

    /**
     * Assigned by the init methods and filled by loadPreviewDetails, so both depend on the init
     * methods running first.
     */
    private var rcOwnerEd: EditText? = null
    private var ageSelectEd: EditText? = null
    private var placeSelectEd: EditText? = null

    private var donorNameEd1: EditText? = null
    private var donorContactEd1: EditText? = null

    private var donorNameEd2: EditText? = null
    private var donorContactEd2: EditText? = null

    /**
     * Each row container holds children with the same ids (edit_text, left_text, info_button,
     * hide_button), so every lookup is scoped to its container and not to the activity.
     */
    private var ownerSelectionLayout: View? = null
    private var ageSelectionLayout: View? = null
    private var sexSelectionLayout: View? = null
    private var placeSelectionLayout: View? = null
    private var bloodSelectionLayout: View? = null

    private var donor1SelectionLayout: View? = null
    private var donor2SelectionLayout: View? = null

    private var donorMob1SelectionLayout: View? = null
    private var donorMob2SelectionLayout: View? = null

    /**
     * An empty string means nothing has been picked yet, and validateFields rejects it. The value
     * is set by a dialog item click or by the edit prefill.
     */
    private var selectedGender: String = ""
    private var selectedBloodGroup: String = ""

    /**
     * Each icon mirrors its flag below: show_icon when the flag is false, hide_icon when it is
     * true.
     */
    private var ownerHideIcon: ImageView? = null
    private var ageHideIcon: ImageView? = null
    private var sexHideIcon: ImageView? = null
    private var placeHideIcon: ImageView? = null
    private var bloodHideIcon: ImageView? = null

    private var donor1HideIcon: ImageView? = null
    private var donor2HideIcon: ImageView? = null


    private var donorMob1HideIcon: ImageView? = null
    private var donorMob2HideIcon: ImageView? = null

    /**
     * True means hidden, and the field is sent as 0. Every flag starts true, so a new record sends
     * all fields as hidden until the user taps their icons.
     */
    private var rcOwnerHidden = true
    private var ageHidden = true
    private var sexHidden = true
    private var placeHidden = true
    private var bloodHidden = true

    private var donor1Hidden = true
    private var donor2Hidden = true
    private var donorMob1Hidden = true
    private var donorMob2Hidden = true


    /**
     * Record ids that stay empty in add mode. In edit mode loadPreviewDetails fills them from the
     * extras and validateFields sends them back.
     */
    private var personaDetailsId: String = ""

    private var bloodDonorId1: String = ""
    private var bloodDonorId2: String = ""

    /**
     * Order matters: rows must be found before the init methods look inside them, and
     * loadPreviewDetails must run last because it writes into the EditTexts the init methods
     * assign.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_details)

        // The provider scopes the ViewModel to this activity, so the same instance survives
        // configuration changes.
        addVehicleDetailsViewModel = ViewModelProvider(this)[AddVehicleDetailsViewModel::class.java]

        progressBar = findViewById(R.id.progress_bar)


        ownerSelectionLayout = findViewById(R.id.vehicle_owner_selection_layout)
        // The owner row's toggle uses the id hide_button_owner, while every other row uses
        // hide_button.
        ownerHideIcon = ownerSelectionLayout?.findViewById(R.id.hide_button_owner)

        ageSelectionLayout = findViewById(R.id.age_selection_layout)
        ageHideIcon = ageSelectionLayout?.findViewById(R.id.hide_button)

        sexSelectionLayout = findViewById(R.id.sex_selection_layout)
        sexHideIcon = sexSelectionLayout?.findViewById(R.id.hide_button)

        placeSelectionLayout = findViewById(R.id.place_selection_layout)
        placeHideIcon = placeSelectionLayout?.findViewById(R.id.hide_button)

        bloodSelectionLayout = findViewById(R.id.blood_group_selection_layout)
        bloodHideIcon = bloodSelectionLayout?.findViewById(R.id.hide_button)

        donor1SelectionLayout = findViewById(R.id.donor_name1_layout)
        donor1HideIcon = donor1SelectionLayout?.findViewById(R.id.hide_button)

        donor2SelectionLayout = findViewById(R.id.donor_name2_layout)
        donor2HideIcon = donor2SelectionLayout?.findViewById(R.id.hide_button)

        donorMob1SelectionLayout = findViewById(R.id.donor_contact1_selection_layout)
        donorMob1HideIcon = donorMob1SelectionLayout?.findViewById(R.id.hide_button)

        donorMob2SelectionLayout = findViewById(R.id.donor_contact2_selection_layout)
        donorMob2HideIcon = donorMob2SelectionLayout?.findViewById(R.id.hide_button)

        // This activity-level info button shows the same blood donor text as the first donor row.
        val infoButton = findViewById<ImageView>(R.id.info_button_blood)
        val infoText = getString(R.string.blood_donor_info)

        showInfoButton(infoButton, infoText)
        initVehicleOwnerSelector()
        initPlaceSelector()
        initAgeSelector()
        initSexSelector()
        initBloodGroupSelector()

        initDonorName1Selector()
        initDonor1Selector()

        initDonorName2Selector()
        initDonor2Selector()

        initGenerateButton()

        // Runs after all init methods; if it ran earlier, the ?. calls on still-null EditTexts
        // would skip without filling anything.
        loadPreviewDetails()

    }

    /**
     * Runs only when "from" is "edit". It requires the "personalDetails" and "bloodDonorDetails"
     * extras; the casts throw if either is missing or of another type. The donor list must hold at
     * least two entries.
     */
    private fun loadPreviewDetails() {
        if (intent?.getStringExtra("from") == "edit") {
            val personalDetails =
                intent?.getSerializableExtra("personalDetails") as MyVehicleListModel.Data.PersonalDetails

            // Kept so the save request updates this record.
            personaDetailsId = personalDetails.id.toString()

            rcOwnerEd?.setText(personalDetails.owner ?: "")
            // A show status of 1 gives show_icon. Any other value, including 0 or null, gives
            // hide_icon.
            ownerHideIcon?.setImageResource(
                if (personalDetails.ownerShowStatus == 1) {
                    R.drawable.show_icon
                } else {
                    R.drawable.hide_icon
                }
            )

            ageSelectEd?.setText(personalDetails.age.toString())
            ageHideIcon?.setImageResource(
                if (personalDetails.ageShowStatus == 1) {
                    R.drawable.show_icon
                } else {
                    R.drawable.hide_icon
                }
            )

            placeSelectEd?.setText(personalDetails.place.toString())
            sexHideIcon?.setImageResource(
                if (personalDetails.sexShowStatus == 1) {
                    R.drawable.show_icon
                } else {
                    R.drawable.hide_icon
                }
            )

            placeHideIcon?.setImageResource(
                if (personalDetails.placeShowStatus == 1) {
                    R.drawable.show_icon
                } else {
                    R.drawable.hide_icon
                }
            )

            bloodHideIcon?.setImageResource(
                if (personalDetails.bloodGroupShowStatus == 1) {
                    R.drawable.show_icon
                } else {
                    R.drawable.hide_icon
                }
            )

            // Flags are derived the same way as the icons so the first tap continues from the
            // loaded state. For example, ownerShowStatus 1 gives rcOwnerHidden false with
            // show_icon, and one tap then sets hide_icon and true.
            rcOwnerHidden = personalDetails.ownerShowStatus != 1
            ageHidden = personalDetails.ageShowStatus != 1
            sexHidden = personalDetails.sexShowStatus != 1
            placeHidden = personalDetails.placeShowStatus != 1
            bloodHidden = personalDetails.bloodGroupShowStatus != 1

            // apply scopes findViewById to this row, so select_drop_down is the sex row's own
            // view.
            sexSelectionLayout?.apply {
                val selectorDropDown =
                    findViewById<TextView>(R.id.select_drop_down)
                selectorDropDown.text = personalDetails.sex
                // Filling selectedGender here lets validation pass without reopening the dialog.
                selectedGender = personalDetails.sex.toString()
            }

            bloodSelectionLayout?.apply {
                val selectorDropDown =
                    findViewById<TextView>(R.id.select_drop_down)
                selectorDropDown.text = personalDetails.bloodGroup
                selectedBloodGroup = personalDetails.bloodGroup.toString()
            }

            // Index 0 feeds the first donor rows and index 1 the second, matching the order
            // validateFields sends them in.
            val bloodDonorDetails =
                intent?.getSerializableExtra("bloodDonorDetails") as ArrayList<MyVehicleListModel.Data.BloodDonorDetail>

            donorNameEd1?.setText(bloodDonorDetails[0].name)
            donorContactEd1?.setText(bloodDonorDetails[0].contactNumber)
            // Donor ids are kept so each BloodDonorDetail goes back with its existing id.
            bloodDonorId1 = bloodDonorDetails[0].id.toString()
            donorNameEd2?.setText(bloodDonorDetails[1].name)
            donorContactEd2?.setText(bloodDonorDetails[1].contactNumber)
            bloodDonorId2 = bloodDonorDetails[1].id.toString()

            donor1HideIcon?.setImageResource(
                if (bloodDonorDetails[0].nameShowStatus == 1) {
                    R.drawable.show_icon
                } else {
                    R.drawable.hide_icon
                }
            )
            donor2HideIcon?.setImageResource(
                if (bloodDonorDetails[1].nameShowStatus == 1) {
                    R.drawable.show_icon
                } else {
                    R.drawable.hide_icon
                }
            )

            donorMob1HideIcon?.setImageResource(
                if (bloodDonorDetails[0].contactNumberShowStatus == 1) {
                    R.drawable.show_icon
                } else {
                    R.drawable.hide_icon
                }
            )
            donorMob2HideIcon?.setImageResource(
                if (bloodDonorDetails[1].contactNumberShowStatus == 1) {
                    R.drawable.show_icon
                } else {
                    R.drawable.hide_icon
                }
            )

            donor1Hidden = bloodDonorDetails[0].nameShowStatus != 1
            donor2Hidden = bloodDonorDetails[1].nameShowStatus != 1
            donorMob1Hidden = bloodDonorDetails[0].contactNumberShowStatus != 1
            donorMob2Hidden = bloodDonorDetails[1].contactNumberShowStatus != 1
        }
    }

    /**
     * Binds the RC owner input, sets its label and hint, attaches the info popup and wires the
     * show/hide toggle.
     */
    private fun initVehicleOwnerSelector() {
        rcOwnerEd = ownerSelectionLayout?.findViewById(R.id.edit_text)
        rcOwnerEd?.hint = "Enter owner name"
        val leftText = ownerSelectionLayout?.findViewById<TextView>(R.id.left_text)
        val infoButton = ownerSelectionLayout?.findViewById<ImageView>(R.id.info_button)
        val infoText = getString(R.string.rc_owner_info)
        if (infoButton != null) {
            showInfoButton(infoButton, infoText)
        }
        leftText?.text = "RC Owner"

        // Each tap reads the flag before flipping it. When hidden is true, the icon becomes
        // show_icon and the toast says "Shown"; then the flag becomes false.
        ownerHideIcon?.setOnClickListener {
            ownerHideIcon?.setImageResource(
                if (rcOwnerHidden) {
                    R.drawable.show_icon
                } else {
                    R.drawable.hide_icon
                }
            )
            Toast.makeText(this, if (rcOwnerHidden) "Shown" else "Hidden", Toast.LENGTH_SHORT)
                .show()
            // Flipped last so the icon and toast above both use the value from before the tap.
            rcOwnerHidden = !rcOwnerHidden
        }


    }

    /**
     * Builds one PopupWindow and TextView per info button at setup time; every later tap on that
     * button reuses them.
     */
    private fun showInfoButton(infoButton: ImageView, infoText: String) {
        val popupWindow = PopupWindow(this)
        val textView = TextView(this)
        textView.text = infoText
        textView.setBackgroundColor(resources.getColor(android.R.color.white))
        textView.setTextColor(resources.getColor(android.R.color.black))
        // setPadding takes pixels, so the spacing varies with screen density.
        textView.setPadding(16, 8, 16, 8) // Optional padding
        popupWindow.contentView = textView
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Outside touches dismiss the popup, and because it is not focusable, focus and key events
        // stay with the activity.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = false // Ensure it doesn't block touch events

        // Show the PopupWindow when the info button is clicked
        infoButton.setOnClickListener {
            val location = IntArray(2)
            infoButton.getLocationOnScreen(location)
            val xOffset = location[0] // X position of the info button
            // The content is measured so that the popup is placed just above the button.
            textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            // For example, a button top at screen y 900 with a measured text height of 60 gives
            // 840, so the popup's bottom edge meets the button's top.
            val yOffset = location[1] - textView.measuredHeight
            popupWindow.showAtLocation(
                infoButton,
                Gravity.NO_GRAVITY,
                xOffset,
                yOffset
            ) // Show the tooltip
        }

        // Dismiss the PopupWindow if it is still showing
        popupWindow.setOnDismissListener {
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        }
    }

    /**
     * Same row pattern as the owner row, for place.
     */
    private fun initPlaceSelector() {
        placeSelectEd = placeSelectionLayout?.findViewById(R.id.edit_text)
        placeSelectEd?.hint = "Enter place"
        val leftText = placeSelectionLayout?.findViewById<TextView>(R.id.left_text)
        val infoButton = placeSelectionLayout?.findViewById<ImageView>(R.id.info_button)
        val infoText = getString(R.string.place_info)
        if (infoButton != null) {
            showInfoButton(infoButton, infoText)
        }
        leftText?.text = "Place"

        placeHideIcon?.setOnClickListener {
            placeHideIcon?.setImageResource(
                if (placeHidden) {
                    R.drawable.show_icon
                } else {
                    R.drawable.hide_icon
                }
            )
            Toast.makeText(this, if (placeHidden) "Shown" else "Hidden", Toast.LENGTH_SHORT).show()
            placeHidden = !placeHidden
        }

    }

    /**
     * Same row pattern, for age. The keypad is numeric, but the value is stored and sent as text,
     * and validateFields only checks that it is not empty.
     */
    private fun initAgeSelector() {
        ageSelectEd = ageSelectionLayout?.findViewById(R.id.edit_text)
        ageSelectEd?.hint = "Enter age"
        ageSelectEd?.inputType = android.text.InputType.TYPE_CLASS_NUMBER
        val infoButton = ageSelectionLayout?.findViewById<ImageView>(R.id.info_button)
        val infoText = getString(R.string.age_info)
        if (infoButton != null) {
            showInfoButton(infoButton, infoText)
        }
        val leftText = ageSelectionLayout?.findViewById<TextView>(R.id.left_text)
        leftText?.text = "Age"

        ageHideIcon?.setOnClickListener {
            ageHideIcon?.setImageResource(
                if (ageHidden) {
                    R.drawable.show_icon
                } else {
                    R.drawable.hide_icon
                }
            )
            Toast.makeText(this, if (ageHidden) "Shown" else "Hidden", Toast.LENGTH_SHORT).show()
            ageHidden = !ageHidden
        }

    }

    /**
     * Sets up the sex row as a dropdown label that opens the search dialog.
     */
    private fun initSexSelector() {
        val selectorDropDown =
            sexSelectionLayout?.findViewById<TextView>(R.id.select_drop_down)

        val leftText = sexSelectionLayout?.findViewById<TextView>(R.id.left_text)
        leftText?.text = "Sex"
        val infoButton = sexSelectionLayout?.findViewById<ImageView>(R.id.info_button)
        val infoText = getString(R.string.sex_info)
        if (infoButton != null) {
            showInfoButton(infoButton, infoText)
        }

        // Same toggle pattern as the owner row.
        sexHideIcon?.setOnClickListener {
            sexHideIcon?.setImageResource(
                if (sexHidden) {
                    R.drawable.show_icon
                } else {
                    R.drawable.hide_icon
                }
            )
            Toast.makeText(this, if (sexHidden) "Shown" else "Hidden", Toast.LENGTH_SHORT).show()
            sexHidden = !sexHidden
        }

        // initSearchDialog keeps this list object, so items added from the dialog stay in it for
        // later openings while the activity lives.
        val items = ArrayList<String>()
        items.add("Male")
        items.add("Female")
        items.add("Other")
        selectorDropDown?.let { initSearchDialog(it, items, "gender") }
    }

    /**
     * Same as the sex row, for blood group.
     */
    private fun initBloodGroupSelector() {
        val selectorDropDown = bloodSelectionLayout?.findViewById<TextView>(R.id.select_drop_down)

        // handle left text
        val leftText = bloodSelectionLayout?.findViewById<TextView>(R.id.left_text)
        leftText?.text = "Blood Group"

        val infoButton = bloodSelectionLayout?.findViewById<ImageView>(R.id.info_button)
        val infoText = getString(R.string.blood_group_info)
        if (infoButton != null) {
            showInfoButton(infoButton, infoText)
        }


        bloodHideIcon?.setOnClickListener {
            bloodHideIcon?.setImageResource(
                if (bloodHidden) {
                    R.drawable.show_icon
                } else {
                    R.drawable.hide_icon
                }
            )
            Toast.makeText(this, if (bloodHidden) "Shown" else "Hidden", Toast.LENGTH_SHORT).show()
            bloodHidden = !bloodHidden
        }


        // set data
        val items = ArrayList<String>()
        // These strings are what selectedBloodGroup receives and what gets sent, so changing their
        // spelling changes the submitted value.
        items.add("A+ve")
        items.add("A-ve")
        items.add("B+ve")
        items.add("B-ve")
        items.add("AB+ve")
        items.add("AB-ve")
        items.add("O+ve")
        items.add("O-ve")
        if (selectorDropDown != null) {
            initSearchDialog(selectorDropDown, items, "bloodGroup")
        }
    }

    /**
     * First donor name row, with the same pattern of label, hint, info popup and toggle.
     */
    private fun initDonorName1Selector() {
        //set edit text
        donorNameEd1 = donor1SelectionLayout?.findViewById(R.id.edit_text)
        donorNameEd1?.hint = "1.Enter name"
        val infoButton = donor1SelectionLayout?.findViewById<ImageView>(R.id.info_button)
        val infoText = getString(R.string.blood_donor_info)
        if (infoButton != null) {
            showInfoButton(infoButton, infoText)
        }
        val leftText = donor1SelectionLayout?.findViewById<TextView>(R.id.left_text)
        leftText?.text = "1. Name"

        donor1HideIcon?.setOnClickListener {
            donor1HideIcon?.setImageResource(
                if (donor1Hidden) {
                    R.drawable.show_icon
                } else {
                    R.drawable.hide_icon
                }
            )
            Toast.makeText(this, if (donor1Hidden) "Shown" else "Hidden", Toast.LENGTH_SHORT).show()
            donor1Hidden = !donor1Hidden
        }

    }

    /**
     * First donor contact row. Its toggle flips the icon and flag without showing a Toast.
     */
    private fun initDonor1Selector() {
        //set edit text
        donorContactEd1 = donorMob1SelectionLayout?.findViewById(R.id.edit_text)
        donorContactEd1?.hint = "Enter contact no"
        // A phone keypad also allows characters such as + and spaces, which isValidContactNumber
        // then rejects.
        donorContactEd1?.inputType = android.text.InputType.TYPE_CLASS_PHONE

        val leftText = donorMob1SelectionLayout?.findViewById<TextView>(R.id.left_text)
        leftText?.text = "Contact no"

        donorMob1HideIcon?.setOnClickListener {
            donorMob1HideIcon?.setImageResource(
                if (donorMob1Hidden) {
                    R.drawable.show_icon
                } else {
                    R.drawable.hide_icon
                }
            )
            donorMob1Hidden = !donorMob1Hidden
        }

    }


    /**
     * Second donor name row, with the same pattern as the first.
     */
    private fun initDonorName2Selector() {
        //set edit text
        donorNameEd2 = donor2SelectionLayout?.findViewById(R.id.edit_text)
        donorNameEd2?.hint = "Enter name"
        val leftText = donor2SelectionLayout?.findViewById<TextView>(R.id.left_text)
        leftText?.text = "2. Name"

        val infoButton = donor2SelectionLayout?.findViewById<ImageView>(R.id.info_button)
        val infoText = getString(R.string.blood_donor_info)
        if (infoButton != null) {
            showInfoButton(infoButton, infoText)
        }

        donor2HideIcon?.setOnClickListener {
            donor2HideIcon?.setImageResource(
                if (donor2Hidden) {
                    R.drawable.show_icon
                } else {
                    R.drawable.hide_icon
                }
            )
            Toast.makeText(this, if (donor2Hidden) "Shown" else "Hidden", Toast.LENGTH_SHORT).show()
            donor2Hidden = !donor2Hidden
        }

    }

    /**
     * Second donor contact row; its toggle also shows a Toast.
     */
    private fun initDonor2Selector() {
        //set edit text
        donorContactEd2 = donorMob2SelectionLayout?.findViewById(R.id.edit_text)
        donorContactEd2?.hint = "Enter contact no"
        donorContactEd2?.inputType = android.text.InputType.TYPE_CLASS_PHONE
        val leftText = donorMob2SelectionLayout?.findViewById<TextView>(R.id.left_text)
        leftText?.text = "Contact no"

        donorMob2HideIcon?.setOnClickListener {
            donorMob2HideIcon?.setImageResource(
                if (donorMob2Hidden) {
                    R.drawable.show_icon
                } else {
                    R.drawable.hide_icon
                }
            )
            Toast.makeText(this, if (donorMob2Hidden) "Shown" else "Hidden", Toast.LENGTH_SHORT).show()
            donorMob2Hidden = !donorMob2Hidden

        }

    }

    /**
     * Accepts exactly ten characters that are all digits. "9876543210" passes, while "98765 43210"
     * (11 characters) and "+919876543210" fail.
     */
    private fun isValidContactNumber(mobileNumber: String): Boolean {
        return mobileNumber.length == 10 && mobileNumber.matches(Regex("\\d+"))
    }


    /**
     * Makes selectionDropDown open a fresh dialog on each tap. The dialog holds a filterable list
     * of itemList and an add button for text with no match. dropdownView must be "gender" or
     * "bloodGroup"; any other key shows the layout's default title and stores the pick only as the
     * label text.
     */
    private fun initSearchDialog(
        selectionDropDown: TextView,
        itemList: ArrayList<String>,
        dropdownView: String
    ) {
        selectionDropDown.setOnClickListener {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.dialog_type_selection_new)
            // The size is in pixels, so the dialog's physical size differs between screens.
            dialog.window!!.setLayout(650, 800)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()

            // These casts throw if the dialog layout lacks any of the four ids.
            val editText = dialog.findViewById(R.id.edit_text) as EditText
            val tvTitleDialog = dialog.findViewById(R.id.tvDialogTitle) as TextView
            val listView = dialog.findViewById(R.id.list_view) as ListView
            val addItemBtn = dialog.findViewById(R.id.add_item) as View

            // Adapter setup
            val adapter =
                ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, itemList)

            when (dropdownView) {
                "gender" -> tvTitleDialog.text = "SELECT GENDER"
                "bloodGroup" -> tvTitleDialog.text = "SELECT BLOOD GROUP"
            }

            // ArrayAdapter's filter keeps items that start with the typed prefix or contain a
            // space-separated word starting with it, ignoring case.
            listView.adapter = adapter

            // Handle text changes in the edit text
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // No implementation needed
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Filtering runs asynchronously, so the add button is updated once the
                    // filtering pass for the text just typed has completed.
                    adapter.filter.filter(s) { filteredCount ->
                        if (count == 0) {
                            // count is the number of characters inserted by this edit. A deletion
                            // gives 0 and hides the button even when nothing matches. For example,
                            // typing "Z" matches nothing, so the button shows; a backspace then
                            // hides it.
                            addItemBtn.visibility = View.GONE
                        } else {
                            addItemBtn.visibility =
                                if (filteredCount == 0) View.VISIBLE else View.GONE
                        }
                    }
                }

                override fun afterTextChanged(s: Editable) {
                    // No implementation needed
                }
            })

            // Handle add item button click
            addItemBtn.setOnClickListener {
                // The typed text is appended to the shared list and the dialog closes without
                // selecting it, so the user reopens the dialog to pick the new entry.
                itemList.add(editText.text.toString())
                adapter.notifyDataSetChanged()
                dialog.dismiss()
            }

            // Handle item selection
            listView.setOnItemClickListener { _, _, position, _ ->
                val selectedValue = adapter.getItem(position) as String
                // getItem reads the filtered list, so the position matches what is on screen.
                // After typing "B", only "B+ve" and "B-ve" remain, and position 1 gives "B-ve".
                selectionDropDown.text = selectedValue
                // Only these two keys update the field that validateFields checks.
                when (dropdownView) {
                    "gender" -> selectedGender = selectedValue
                    "bloodGroup" -> selectedBloodGroup = selectedValue
                }

                dialog.dismiss()
            }
        }
    }

    /**
     * Wires submit to validateFields and sets the secondary button by the "from" extra.
     */
    private fun initGenerateButton() {
        val btnValue = findViewById<TextView>(R.id.generate_btn)

        btnValue.setOnClickListener {
            validateFields()

        }

        val skipButton = findViewById<TextView>(R.id.save)
        // Any value other than "add", including a missing extra, turns the buttons into Back and
        // Submit.
        if (intent?.getStringExtra("from") != "add") {
            skipButton.text = "Back"
            btnValue.text = "Submit"
            skipButton.setOnClickListener {
                finish()
            }
        } else {
            skipButton.setOnClickListener {
                // Skipping moves on without saving, uses the intent's vehicleId (0 if it is
                // absent) and does not finish this activity, so Back returns here.
                val vehicleId = intent?.getIntExtra("vehicleId", 0)
                val intent1 = Intent(this, EmergencyContactActivity::class.java)
                intent1.putExtra("vehicleId", vehicleId)
                intent1.putExtra("from", "add")
                startActivity(intent1)
            }
        }


    }

    /**
     * Checks rows in a fixed order and shows a toast for the first failure only. When all pass, it
     * builds and sends the save request.
     */
    private fun validateFields() {

        // The order is owner, place, age, sex, blood group, first donor name and contact, then
        // second donor name and contact.
        if (rcOwnerEd?.text.toString().isEmpty()) {
            Toast.makeText(this, "Please enter RC Owner Name", Toast.LENGTH_SHORT).show()

        } else if (placeSelectEd?.text.toString().isEmpty()) {
            Toast.makeText(this, "Please enter place", Toast.LENGTH_SHORT).show()

        } else if (ageSelectEd?.text.toString().isEmpty()) {
            Toast.makeText(this, "Please enter age", Toast.LENGTH_SHORT).show()

        } else if (selectedGender.isEmpty()) {
            Toast.makeText(this, "Please select sex", Toast.LENGTH_SHORT).show()

        } else if (selectedBloodGroup.isEmpty()) {
            Toast.makeText(this, "Please select blood group", Toast.LENGTH_SHORT).show()

        } else if (donorNameEd1?.text.isNullOrEmpty()) {
            Toast.makeText(this, "Please enter the first donor's name", Toast.LENGTH_SHORT).show()

        } else if (donorContactEd1?.text.toString().isNullOrEmpty() || !isValidContactNumber(
                donorContactEd1?.text.toString()
            )
        ) {
            // Either an empty value or one failing the ten-digit rule ends validation here.
            Toast.makeText(
                this,
                "Please enter a valid first donor contact number",
                Toast.LENGTH_SHORT
            ).show()

        } else if (donorNameEd2?.text.isNullOrEmpty()) {
            Toast.makeText(this, "Please enter the second donor's name", Toast.LENGTH_SHORT).show()

        } else if (donorContactEd2?.text.toString().isNullOrEmpty() || !isValidContactNumber(
                donorContactEd2?.text.toString()
            )
        ) {
            Toast.makeText(
                this,
                "Please enter a valid second donor contact number",
                Toast.LENGTH_SHORT
            ).show()

        } else {
            // all correct
            val personalDetails = VehiclePersonalRequestModel.PersonalDetails(
                personaDetailsId,
                ageSelectEd?.text.toString(),
                selectedBloodGroup,
                rcOwnerEd?.text.toString(),
                placeSelectEd?.text.toString(),
                selectedGender,
                if (ageHidden) {
                    // Each hidden flag gives 0 and shown gives 1, the reverse of the status read
                    // in loadPreviewDetails. These five values are positional, so reordering them
                    // attaches a flag to the wrong field.
                    0
                } else {
                    1
                },
                if (sexHidden) {
                    0
                } else {
                    1
                },
                if (bloodHidden) {
                    0
                } else {
                    1
                },
                if (rcOwnerHidden) {
                    0
                } else {
                    1
                },
                if (placeHidden) {
                    0
                } else {
                    1
                },

                )
            // Positional: contact, contact flag, name, name flag, id.
            val bloodDonorDetail1 = VehiclePersonalRequestModel.BloodDonorDetail(
                donorContactEd1?.text.toString(),
                if (donorMob1Hidden) {
                    0
                } else {
                    1
                },
                donorNameEd1?.text.toString(),
                if (donor1Hidden) {
                    0
                } else {
                    1
                },
                bloodDonorId1
            )

            val bloodDonorDetail2 = VehiclePersonalRequestModel.BloodDonorDetail(
                donorContactEd2?.text.toString(),
                if (donorMob2Hidden) {
                    0
                } else {
                    1
                },
                donorNameEd2?.text.toString(),
                if (donor2Hidden) {
                    0
                } else {
                    1
                },
                bloodDonorId2
            )

            // The first donor is added first, matching index 0 in loadPreviewDetails.
            val bloodDonorDetails = ArrayList<VehiclePersonalRequestModel.BloodDonorDetail>()
            bloodDonorDetails.add(bloodDonorDetail1)
            bloodDonorDetails.add(bloodDonorDetail2)

            // vehicleId comes from the intent and defaults to 0 when absent.
            val requestModel = VehiclePersonalRequestModel(
                bloodDonorDetails,
                personalDetails,
                intent?.getIntExtra("vehicleId", 0)
            )

            // The access token stored in preferences is passed with the request.
            val token = PreferenceManager.getInstance(this).accessToken
            addVehicleDetailsViewModel?.setPersonalDetailsSave(requestModel, token)
            // Existing observers are cleared before observing again, so repeated submits leave one
            // observer and do not finish or launch the next screen more than once.
            addVehicleDetailsViewModel?.vehicleSaveLiveData?.removeObservers(this)
            // The emitted value is destructured into status, data and message, so its type must
            // provide three component functions in that order.
            addVehicleDetailsViewModel?.vehicleSaveLiveData?.observe(this) { (status, data, msg) ->
                when (status) {
                    ResponseStatus.LOADING -> {
                        progressBar?.visibility = View.VISIBLE
                    }

                    ResponseStatus.SUCCESS -> {
                        // Edit and other flows return RESULT_OK with isRefresh to the caller;
                        // "add" moves on to emergency contacts.
                        if (intent?.getStringExtra("from") != "add") {
                            val intent = Intent().apply {
                                putExtra("isRefresh", true)
                            }
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }else{
                            // This path uses the vehicleId from the response data, unlike the skip
                            // button, which reads the intent.
                            val vehicleId = data?.vehicleId
                            val intent = Intent(this, EmergencyContactActivity::class.java)
                            intent.putExtra("vehicleId", vehicleId)
                            intent.putExtra("from", "add")
                            startActivity(intent)
                            finish()
                        }
                        // Runs after finish or startActivity; it only updates the view before the
                        // activity closes.
                        progressBar?.visibility = View.GONE

                    }

                    ResponseStatus.ERROR -> {
                        // The message from the result is shown and the form stays open for another
                        // attempt.
                        progressBar?.visibility = View.GONE
                        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

    }

}
