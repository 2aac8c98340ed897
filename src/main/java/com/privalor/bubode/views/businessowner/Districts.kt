/*
 * Builds anchored single-choice dropdowns for the business owner form. Each method inflates the
 * shared popup layout, fills its RadioGroup with one RadioButton per list entry, and shows the
 * popup below the target text field. Picking an entry writes its label into that field through the
 * activity's binding and dismisses the popup. The district picker also stores the chosen
 * district_id in the activity's id property, and the store-type picker keeps no id. Each call
 * builds a fresh popup and button set, and nothing is cached between calls.
 */
package com.privalor.bubode.views.businessowner

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import com.privalor.bubode.R
import com.privalor.bubode.models.BusinessTypeSuccessModel
import com.privalor.bubode.models.DIstrictSuccessModel

class Districts {


    /**
     * A new PopupWindow is made on every call, and the checked-change listener closes over it, so
     * a pick dismisses only this instance; an empty list yields a popup with no choices.
     */
    fun showOrderTypePopup(
        businessOwnerActivity: BusinessOwnerActivity,
        distrctsList: List<DIstrictSuccessModel.Data>,
    ) {

        // Inflate the popup layout
        val popupView = businessOwnerActivity.layoutInflater.inflate(R.layout.districts_layout, null)
        // Create the PopupWindow
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // Get the RadioGroup from the popup layout
        val rbGroup = popupView.findViewById<RadioGroup>(R.id.rb_items)

        // Dynamically add RadioButtons based on the items list
        for (orderType in distrctsList) {
            // Inflating with a null parent drops the item layout's own layout params, so the
            // MATCH_PARENT width is set by hand below.
            val radioButton: RadioButton = businessOwnerActivity.layoutInflater.inflate(
                R.layout.order_type_item, null) as RadioButton
            radioButton.layoutParams = RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // RadioGroup tracks checks by view id, so each button needs a distinct id for
            // checkedRadioButtonId to resolve back to it.
            radioButton.id = View.generateViewId() // Generate unique ID
            radioButton.text = orderType.district
            // The listener casts this tag back with as Int, so district_id must be an Int or the
            // cast throws when the district is picked.
            radioButton.tag = orderType.district_id // Set tag with the ID
            rbGroup.addView(radioButton)
        }


        // Set listener for RadioGroup
        rbGroup.setOnCheckedChangeListener { group, checkedId ->
            val selectedRadioButton = popupView.findViewById<RadioButton>(group.checkedRadioButtonId)
            val selectedValue = selectedRadioButton.text

            businessOwnerActivity.activityBusinessOwnerBinding.etDst.setText(selectedValue.toString())
            businessOwnerActivity.id = selectedRadioButton.tag as Int
            popupWindow.dismiss()
        }

        // Show the PopupWindow
        popupWindow.showAsDropDown(businessOwnerActivity.activityBusinessOwnerBinding.etDst, 0, 0)
    }
    fun showStoreTypeTypePopup(
        businessOwnerActivity: BusinessOwnerActivity,
        distrctsList: List<BusinessTypeSuccessModel.Data>,
    ) {

        // Inflate the popup layout
        val popupView = businessOwnerActivity.layoutInflater.inflate(R.layout.districts_layout, null)
        // Create the PopupWindow
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // Get the RadioGroup from the popup layout
        val rbGroup = popupView.findViewById<RadioGroup>(R.id.rb_items)

        // Dynamically add RadioButtons based on the items list
        for (orderType in distrctsList) {
            val radioButton: RadioButton = businessOwnerActivity.layoutInflater.inflate(
                R.layout.order_type_item, null) as RadioButton
            radioButton.layoutParams = RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            radioButton.id = View.generateViewId() // Generate unique ID
            // No tag is set here, so only the business_name text reaches the form.
            radioButton.text = orderType.business_name

            rbGroup.addView(radioButton)
        }


        // Set listener for RadioGroup
        rbGroup.setOnCheckedChangeListener { group, checkedId ->
            val selectedRadioButton = popupView.findViewById<RadioButton>(group.checkedRadioButtonId)
            val selectedValue = selectedRadioButton.text

            businessOwnerActivity.activityBusinessOwnerBinding.etStoreType.setText(selectedValue.toString())
            popupWindow.dismiss()
        }

        // Show the PopupWindow
        popupWindow.showAsDropDown(businessOwnerActivity.activityBusinessOwnerBinding.etStoreType, 0, 0)
    }



}
