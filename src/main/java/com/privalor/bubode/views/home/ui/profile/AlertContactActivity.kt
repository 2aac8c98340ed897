/*
 * Collects an owner and a driver contact for vehicle alerts, with optional photos and a choice of
 * who receives alerts, then submits them through AddVehicleDetailsViewModel as a multipart
 * request. onCreate wires the four text rows, the buttons, the three tick rows and the photo
 * pickers. In edit mode it then fills the form from a serialized list of existing contacts. The
 * selection flags, the picked image URIs and the alert ids are shared state: click handlers and
 * onActivityResult write them, and validateFields reads them when it builds the request.
 * loadPreviewDetails has to run after the enter* methods, because it writes into the EditText
 * fields those methods assign.
 */
package com.privalor.bubode.views.home.ui.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.privalor.bubode.R
import com.privalor.bubode.api.ResponseStatus
import com.privalor.bubode.helper.PreferenceManager
import com.privalor.bubode.models.MyVehicleListModel
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.Gson

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AlertContactActivity : AppCompatActivity() {
    /**
     * These hold the inner edit_text views of the included rows and stay null until the enter*
     * methods run in onCreate.
     */
    private var driverNameEd2: EditText? = null
    private var driverContactEd2: EditText? = null
    private var ownerNameEd1: EditText? = null
    private var ownerContactEd1: EditText? = null
    /**
     * Supplies setAlertsDetailsSave, which sends the request, and vehicleSaveLiveData, whose
     * LOADING, SUCCESS and ERROR states validateFields observes.
     */
    private var addVehicleDetailsViewModel: AddVehicleDetailsViewModel? = null
    private var progressBar: LinearLayout? = null
    /**
     * Each URI holds the last picked photo, either as the picker's URI or as a file URI resolved
     * from the gallery. Null means no image part is added for that person.
     */
    private var driverUri :Uri ? = null
    private var ownerUri :Uri ? = null
    /**
     * The two GALLERY_* codes tag system gallery picks and the two PROFILE_* codes tag ImagePicker
     * results. All four values differ, so onActivityResult can tell which person and which picker
     * a result belongs to.
     */
    private  val GALLERY_PERMISSION_CODE_OWNER = 985
    private  val GALLERY_PERMISSION_CODE = 98
    private lateinit var infoButton: ImageView
    /**
     * Each flag starts true and is flipped by the hide button on its row.
     */
    var driverNameHidden = true
    var ownerNameHidden = true
    var driverMobileHidden = true
    var ownerMobileHidden = true
    /**
     * True means that person is selected to get alerts, which is sent as "0" and read back from
     * "0". bothSelected is kept equal to ownerSelected && driverSelected by every handler that
     * changes these flags.
     */
    private var driverSelected = true
    private var ownerSelected = true
    private var bothSelected = true
    private val PROFILE_IMAGE_REQ_CODE_OWNER = 100
    private val PROFILE_IMAGE_REQ_CODE_DRIVER = 101
    /**
     * Stays empty when adding. In edit mode it holds the existing record's id, which is sent as
     * alert_send_details[0][id] (driverAlertId goes to index 1).
     */
    private  var ownerAlertId = ""

    private  var driverAlertId = ""

    /**
     * Holds the "from" extra; only the value "edit" makes loadPreviewDetails fill the form.
     */
    private var intentFrom = ""

    /**
     * loadPreviewDetails comes last because it writes text into EditTexts that the enter* calls
     * look up, and it sets the selection flags that the initCheckLayout handlers later toggle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alert_contact)
        addVehicleDetailsViewModel =
            ViewModelProvider(this).get(AddVehicleDetailsViewModel::class.java)
        progressBar = findViewById(R.id.progress_bar)
        infoButton = findViewById(R.id.info_button)
        enterDriverName()
        enterOwnerName()
        enterDriverContact()
        enterOwnerContact()
        initGenerateButton()
        initCheckLayout()
        initClicks()
        loadPreviewDetails()
    }

    private fun loadPreviewDetails() {
        // The "from" extra is treated as required here. Any value other than "edit" leaves every
        // field blank and every flag true.
        intentFrom = intent?.getStringExtra("from")!!

        if (intentFrom == "edit"){
            val intent = intent
            // Expects the "alertPersonalDetails" extra to be a serialized ArrayList of contact
            // entries; it is logged as JSON before use.
            val alertPersonalDetailsModel : ArrayList<MyVehicleListModel.Data.AlertSendPersonsDetail>
             = (intent?.getSerializableExtra(
                "alertPersonalDetails"
            ) as ArrayList<MyVehicleListModel.Data.AlertSendPersonsDetail>)

            Log.d("alert->",Gson().toJson(alertPersonalDetailsModel))

            // Takes the first entry whose userType is "owner"; the driver is found the same way
            // below.
            val filterOwner = alertPersonalDetailsModel.firstOrNull { it.userType == "owner" }

            // ui owner Details

            //Name
            ownerNameEd1?.setText(filterOwner!!.name)
            // Mobile
            ownerContactEd1?.setText(filterOwner!!.phone)

            // Kept so validateFields sends this id with the owner entry.
            ownerAlertId = filterOwner!!.id.toString()


            // Shows the stored photo in the same view that a newly picked owner photo replaces in
            // onActivityResult.
            Glide.with(this)
                .load(filterOwner.image)
                .transform(FitCenter(), CircleCrop())
                .into(findViewById<ImageView>(R.id.ivOwnerImage))


            val filterDriver = alertPersonalDetailsModel.firstOrNull { it.userType == "driver" }
            //DriverName
            driverNameEd2?.setText(filterDriver!!.name)

            //DriverPhone
            driverContactEd2?.setText(filterDriver!!.phone)
            driverAlertId = filterDriver!!.id.toString()


            Glide.with(this)
                .load(filterDriver.image)
                .transform(FitCenter(), CircleCrop())
                .into(findViewById<ImageView>(R.id.ivDriverImage))

            // Images
            val ivOwnerImage  = findViewById<ImageView>(R.id.image_owner)
            val ivDriverImage = findViewById<ImageView>(R.id.image_driver)
            val ivBothImage = findViewById<ImageView>(R.id.image_both)

            // The flags are read by position, element 0 for the owner and element 1 for the
            // driver, while the names above are matched by userType. A status of 0 means selected;
            // for example, statuses 0 and 1 give owner ticked, driver unticked and both unticked.
            ownerSelected = alertPersonalDetailsModel[0].alertSendShowStatus == 0
            driverSelected = alertPersonalDetailsModel[1].alertSendShowStatus == 0
            bothSelected = ownerSelected && driverSelected
            //images for owner, driver, both
            if ((alertPersonalDetailsModel[0].alertSendShowStatus == 0) && (alertPersonalDetailsModel[1].alertSendShowStatus == 0)){
                ivBothImage.setImageResource(R.drawable.tick_icon)
            }
            else{
                ivBothImage.setImageResource(R.drawable.untick)
            }


            //images for owners
            if ((alertPersonalDetailsModel[0].alertSendShowStatus == 0)){
                ivOwnerImage.setImageResource(R.drawable.tick_icon)
            }
            else{
                ivOwnerImage.setImageResource(R.drawable.untick)
            }

            //images for drivers
            if ((alertPersonalDetailsModel[1].alertSendShowStatus == 0)){
                ivDriverImage.setImageResource(R.drawable.tick_icon)
            }
            else{
                ivDriverImage.setImageResource(R.drawable.untick)
            }
        }
    }

    /**
     * Builds one PopupWindow holding a plain TextView and binds it to clicks on the given button,
     * so every click shows the same window again. initClicks calls it once with the add_number
     * string.
     */
    fun showInfoButton( infoButton: ImageView, infoText: String) {
        val popupWindow = PopupWindow(this)
        val popupView = TextView(this)
        popupView.text = infoText
        popupView.setBackgroundColor(resources.getColor(android.R.color.white))
        popupView.setTextColor(resources.getColor(android.R.color.black))
        popupView.setPadding(16, 8, 16, 8)

        popupWindow.contentView = popupView
        popupWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = false

        // Display the PopupWindow at the info button's screen position
        infoButton.setOnClickListener {
            // Places the popup just above the button. For example, a button whose top is at screen
            // y 600 with a popup measured at 80 px tall gives y = 520, at the button's left x.
            val location = IntArray(2)
            infoButton.getLocationOnScreen(location)
            val x = location[0]
            // The TextView is not laid out before its first show, so it is measured here;
            // otherwise measuredHeight would be 0 and the popup would cover the button.
            popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val y = location[1] - popupView.measuredHeight

            popupWindow.showAtLocation(infoButton, Gravity.NO_GRAVITY, x, y)
        }

        // Dismiss the PopupWindow when it is no longer needed
        popupWindow.setOnDismissListener {
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        }
    }
    /**
     * Both photo targets follow the same rule: on API 33 (TIRAMISU) and above the system gallery
     * is opened, and below that ImagePicker is used. Each path uses its own request code, so its
     * result is handled by a different branch of onActivityResult.
     */
    private fun initClicks() {
        val driverClick = findViewById<ImageView>(R.id.driverImage)
        val ownerClick = findViewById<ImageView>(R.id.ownerImage)

        showInfoButton(infoButton, getString(R.string.add_number))

        driverClick.setOnClickListener {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pickImageFromGallery()
                }
                else{
                    // ImagePicker crops to a square and limits the result to 200 by 200 before it
                    // returns, so its URI is loaded as it is without path lookup.
                    ImagePicker.with(this)
                        .cropSquare()
                        .setImageProviderInterceptor { imageProvider ->
                            Log.d("ImagePicker", "Selected ImageProvider: $imageProvider")
                        }
                        .maxResultSize(200, 200)
                        .start(PROFILE_IMAGE_REQ_CODE_DRIVER)
                }
        }

        ownerClick.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pickImageFromGalleryOwner()
            }
            else{
                ImagePicker.with(this)
                    .cropSquare()
                    .setImageProviderInterceptor { imageProvider ->
                        Log.d("ImagePicker", "Selected ImageProvider: $imageProvider")
                    }
                    .maxResultSize(200, 200)
                    .start(PROFILE_IMAGE_REQ_CODE_OWNER)
            }
        }
    }

    /**
     * Opens the MediaStore image picker for the driver photo; the owner version below differs only
     * in request code.
     */
    private fun pickImageFromGallery() {
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(galleryIntent, GALLERY_PERMISSION_CODE)
    }

    private fun pickImageFromGalleryOwner() {
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(galleryIntent, GALLERY_PERMISSION_CODE_OWNER)
    }
    /**
     * All four enter* methods follow the same pattern on an included row. They read its edit_text,
     * left_text and hide_button children, store the EditText in a field, set the label and make
     * the hide button flip one flag. They differ only in the row id, the label and the field and
     * flag used.
     */
    private fun enterDriverName() {
        val selectionLayout = findViewById<View>(R.id.driver_name)
        driverNameEd2 = selectionLayout.findViewById(R.id.edit_text)
        driverNameEd2?.setHint("Enter")
        val leftText = selectionLayout.findViewById<TextView>(R.id.left_text)
        leftText.setText("Driver name")
        val hideIcon = selectionLayout.findViewById<ImageView>(R.id.hide_button)
        hideIcon.setOnClickListener {
            // The icon and toast show the state after the flip. On the first tap, driverNameHidden
            // is true, so show_icon and "Shown" appear and the flag becomes false.
            hideIcon.setImageResource(if (driverNameHidden) R.drawable.show_icon else R.drawable.hide_icon)
            Toast.makeText(this, if (driverNameHidden) "Shown" else "Hidden", Toast.LENGTH_SHORT).show()
            driverNameHidden = !driverNameHidden
        }
    }

    private fun enterOwnerName() {
        val selectionLayout = findViewById<View>(R.id.owner_name)
        ownerNameEd1 = selectionLayout.findViewById(R.id.edit_text)
        ownerNameEd1?.setHint("Enter")
        val leftText = selectionLayout.findViewById<TextView>(R.id.left_text)
        leftText.setText("Owner name")
        val hideIcon = selectionLayout.findViewById<ImageView>(R.id.hide_button)
        hideIcon.setOnClickListener {
            hideIcon.setImageResource(if (ownerNameHidden) R.drawable.show_icon else R.drawable.hide_icon)
            Toast.makeText(this, if (ownerNameHidden) "Shown" else "Hidden", Toast.LENGTH_SHORT).show()
            ownerNameHidden = !ownerNameHidden
        }
    }

    private fun enterDriverContact() {
        val selectionLayout = findViewById<View>(R.id.driver_contact)
        driverContactEd2 = selectionLayout.findViewById(R.id.edit_text)
        driverContactEd2?.setHint("Enter")
        val leftText = selectionLayout.findViewById<TextView>(R.id.left_text)
        leftText.setText("Driver mobile")
        val hideIcon = selectionLayout.findViewById<ImageView>(R.id.hide_button)
        hideIcon.setOnClickListener {
            hideIcon.setImageResource(if (driverMobileHidden) R.drawable.show_icon else R.drawable.hide_icon)
            Toast.makeText(this, if (driverMobileHidden) "Shown" else "Hidden", Toast.LENGTH_SHORT).show()
            driverMobileHidden = !driverMobileHidden
        }
    }

    private fun enterOwnerContact() {
        val selectionLayout = findViewById<View>(R.id.owner_contact)
        ownerContactEd1 = selectionLayout.findViewById(R.id.edit_text)
        ownerContactEd1?.setHint("Enter")
        val leftText = selectionLayout.findViewById<TextView>(R.id.left_text)
        leftText.setText("Owner mobile")
        val hideIcon = selectionLayout.findViewById<ImageView>(R.id.hide_button)
        hideIcon.setOnClickListener {
            hideIcon.setImageResource(if (ownerMobileHidden) R.drawable.show_icon else R.drawable.hide_icon)
            Toast.makeText(this, if (ownerMobileHidden) "Shown" else "Hidden", Toast.LENGTH_SHORT).show()
            ownerMobileHidden = !ownerMobileHidden
        }
    }

    /**
     * The generate button always runs validateFields; only the labels and the second button's
     * action depend on "from".
     */
    private fun initGenerateButton() {
        val generateButton = findViewById<TextView>(R.id.generate_btn)
        generateButton.setOnClickListener {
            validateFields()
        }
        val skipButton = findViewById<TextView>(R.id.save)
        val from = intent?.getStringExtra("from")
        // A missing "from" extra is also not "add", so it gets the Back and Submit labels and the
        // plain finish.
        if (from != "add") {
            skipButton.setText("Back")

            generateButton.setText("Submit")


            skipButton.setOnClickListener {
                finish()
            }
        }
        else{
            skipButton.setOnClickListener {
                // In the add flow this skips alert contacts and moves on to AddDocumentsActivity.
                // getIntExtra returns 0 when no vehicleId was passed.
                val vehicleId = intent?.getIntExtra("vehicleId", 0)
                val intent = Intent(this, AddDocumentsActivity::class.java)
                intent.putExtra("vehicleId", vehicleId)
                intent.putExtra("from", "add")
                startActivity(intent)
                finish()
            }
        }
    }
    /**
     * Each row toggles its flags and then redraws all three tick images through updateImages.
     */
    private fun initCheckLayout() {
        val llOwner = findViewById<LinearLayout>(R.id.ll_owner)
        val ivOwnerImage = findViewById<ImageView>(R.id.image_owner)

        val llDriver = findViewById<LinearLayout>(R.id.ll_driver)
        val ivDriverImage = findViewById<ImageView>(R.id.image_driver)

        val llBoth = findViewById<LinearLayout>(R.id.ll_both)
        val ivBothImage = findViewById<ImageView>(R.id.image_both)

        llOwner.setOnClickListener {
            // Turning the owner off always clears bothSelected. Turning it on sets bothSelected
            // only when the driver is already on, so bothSelected stays equal to owner && driver.
            if (ownerSelected) {
                ownerSelected = false
                bothSelected = false
            } else {
                ownerSelected = true
                if (driverSelected) {
                    bothSelected = true
                }
            }
            updateImages(ivBothImage, ivDriverImage, ivOwnerImage)
        }

        llDriver.setOnClickListener {
            if (driverSelected) {
                driverSelected = false
                bothSelected = false
            } else {
                driverSelected = true
                if (ownerSelected) {
                    bothSelected = true
                }
            }
            updateImages(ivBothImage, ivDriverImage, ivOwnerImage)
        }

        // The both row sets all three flags together, either all on or all off.
        llBoth.setOnClickListener {
            if (bothSelected) {
                ownerSelected = false
                driverSelected = false
                bothSelected = false
            } else {
                ownerSelected = true
                driverSelected = true
                bothSelected = true
            }
            updateImages(ivBothImage, ivDriverImage, ivOwnerImage)
        }
    }

    /**
     * Maps the flags to tick or untick images. Because bothSelected always equals ownerSelected &&
     * driverSelected, the four branches cover every flag combination the handlers can produce. For
     * example, owner on and driver off ticks only the owner image.
     */
    private fun updateImages(ivBothImage: ImageView, ivDriverImage: ImageView, ivOwnerImage: ImageView) {
        if (bothSelected && ownerSelected && driverSelected) {
            ivBothImage.setImageResource(R.drawable.tick_icon)
            ivDriverImage.setImageResource(R.drawable.tick_icon)
            ivOwnerImage.setImageResource(R.drawable.tick_icon)
        } else if (!bothSelected&& !ownerSelected && !driverSelected){
            ivDriverImage.setImageResource(R.drawable.untick)
            ivOwnerImage.setImageResource(R.drawable.untick)
            ivBothImage.setImageResource(R.drawable.untick)
        }
        else if (!bothSelected && !ownerSelected && driverSelected){
            ivDriverImage.setImageResource(R.drawable.tick_icon)
            ivOwnerImage.setImageResource(R.drawable.untick)
            ivBothImage.setImageResource(R.drawable.untick)
        }
        else if (!bothSelected && ownerSelected && !driverSelected){
            ivDriverImage.setImageResource(R.drawable.untick)
            ivOwnerImage.setImageResource(R.drawable.tick_icon)
            ivBothImage.setImageResource(R.drawable.untick)
        }
    }

    /**
     * Routes by result code first: RESULT_OK is then split by request code,
     * ImagePicker.RESULT_ERROR shows the library's error text, and every other code shows "Task
     * Cancelled".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val fileUri = data?.data
            // ImagePicker results are stored and previewed as they are.
            if (requestCode == PROFILE_IMAGE_REQ_CODE_DRIVER) {
                driverUri =fileUri

                Glide.with(this)
                    .load(fileUri)
                    .transform(FitCenter(), CircleCrop())
                    .into(findViewById<ImageView>(R.id.ivDriverImage))
            }
            else if(requestCode == PROFILE_IMAGE_REQ_CODE_OWNER){
                ownerUri = fileUri
                Glide.with(this)
                    .load(fileUri)
                    .transform(FitCenter(), CircleCrop())
                    .into(findViewById<ImageView>(R.id.ivOwnerImage))
            }
            else if (requestCode == GALLERY_PERMISSION_CODE && data != null) {
                // The gallery content URI is stored first, so it stays in use if the real-path
                // lookup returns null or throws.
                var selectedImageUri = data.data
                driverUri = selectedImageUri

                // Resolve the gallery content URI to a file URI when a real path is available
                if (selectedImageUri != null) {
                 try {
                    val imagePath = getRealPathFromUri(selectedImageUri)
                    if (imagePath != null) {
                        // When MediaStore gives a file path, a file URI replaces the content URI
                        // both for the preview and for the later upload.
                        selectedImageUri = Uri.fromFile(File(imagePath))
                        driverUri = selectedImageUri
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                Glide.with(this)
                    .load(selectedImageUri)
                    .transform( FitCenter(), CircleCrop())
                    .into(findViewById<ImageView>(R.id.ivDriverImage))
            }
            }

            else if (requestCode == GALLERY_PERMISSION_CODE_OWNER && data != null) {
                    // Same steps as the driver gallery branch, writing ownerUri and the owner
                    // preview instead.
                    var selectedImageUri = data.data
                    ownerUri = selectedImageUri

                    // Resolve the gallery content URI to a file URI when a real path is available
                    if (selectedImageUri != null) {
                        try {
                            val imagePath = getRealPathFromUri(selectedImageUri)
                            if (imagePath != null) {
                                selectedImageUri = Uri.fromFile(File(imagePath))
                                ownerUri = selectedImageUri
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        Glide.with(this)
                            .load(selectedImageUri)
                            .transform( FitCenter(), CircleCrop())
                            .into(findViewById<ImageView>(R.id.ivOwnerImage))
                    }
            }
        }

        else if(resultCode == ImagePicker.RESULT_ERROR){
            // ImagePicker.getError reads the library's error message out of the result intent.
            Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
        }

        else {
            // Reached for any result code other than RESULT_OK and ImagePicker.RESULT_ERROR,
            // including a user who backs out of either picker.
            Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Asks the content resolver for the MediaStore DATA column of the URI and returns its value
     * from the first row, or null when the query returns no cursor. On an empty cursor getString
     * throws; the callers in onActivityResult catch that and keep the content URI.
     */
    private fun getRealPathFromUri(uri: Uri): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = contentResolver.query(uri, projection, null, null, null) ?: return null
        cursor.use {
            val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            it.moveToFirst()
            return it.getString(columnIndex)
        }
    }

    /**
     * First checks that at least one field is filled and that any filled phone is valid. Then, if
     * one person is fully blank, it copies the other person's details into that side. It builds
     * the text parts, image parts and alert settings from the extras, sends the request and reacts
     * to the LiveData states.
     */
    private fun validateFields() {
        val isDriverNameEmpty = driverNameEd2?.text.toString().isEmpty()
        val isDriverContactEmpty = driverContactEd2?.text.toString().isEmpty()
        val isOwnerNameEmpty = ownerNameEd1?.text.toString().isEmpty()
        val isOwnerContactEmpty = ownerContactEd1?.text.toString().isEmpty()

        val driverContact = driverContactEd2?.text.toString()
        val ownerContact = ownerContactEd1?.text.toString()

        // Only the case where all four fields are empty is rejected; a name without a phone, or
        // the reverse, passes.
        if (isDriverNameEmpty && isDriverContactEmpty && isOwnerNameEmpty && isOwnerContactEmpty) {
            Toast.makeText(this, "Please enter driver or owner details", Toast.LENGTH_SHORT).show()
        } else if (driverContact.isNotEmpty() && !isValidMobileNumber(driverContact)) {
            Toast.makeText(this, "Please enter a valid driver contact number", Toast.LENGTH_SHORT).show()
        } else if (ownerContact.isNotEmpty() && !isValidMobileNumber(ownerContact)) {
            Toast.makeText(this, "Please enter a valid owner contact number", Toast.LENGTH_SHORT).show()
        } else {
            // These extras are passed straight through as form fields; a missing vehicleId is sent
            // as "0".
            val vehicleId = intent?.getIntExtra("vehicleId", 0)
            val alertIds = intent?.getStringExtra("alertsList")
            val alertByNotificationStatus = intent?.getStringExtra("notificationStatus")
            val alertByMessageStatus = intent?.getStringExtra("messageStatus")

            // Check if driver details are empty
            if (isDriverNameEmpty && isDriverContactEmpty) {
                // If driver details are empty, fill driver details with owner details
                driverNameEd2?.setText(ownerNameEd1?.text)
                // Copying only happens when both of a person's fields are empty. A driver with
                // only a name keeps an empty phone.
                driverContactEd2?.setText(ownerContactEd1?.text)
            } else if (isOwnerNameEmpty && isOwnerContactEmpty) {
                // If owner details are empty, fill owner details with driver details
                ownerNameEd1?.setText(driverNameEd2?.text)
                ownerContactEd1?.setText(driverContactEd2?.text)
            }

            // The empty flags above were computed before the copy, but the parts below read the
            // EditTexts again, so copied values are what get sent.
            val ownerId =
                RequestBody.create(MediaType.parse("text/plain"), ownerAlertId)

            val driverId =
                RequestBody.create(MediaType.parse("text/plain"), driverAlertId)

            val ownerName =
                RequestBody.create(MediaType.parse("text/plain"), (ownerNameEd1?.text).toString())

            val ownerPhone =
                RequestBody.create(MediaType.parse("text/plain"), (ownerContactEd1?.text).toString())

            val userTypeOwner =
                RequestBody.create(MediaType.parse("text/plain"), "owner")

            // Uses the same encoding that loadPreviewDetails reads: "0" when selected and "1" when
            // not.
            val ownerAlertShowStatus =
                RequestBody.create(MediaType.parse("text/plain"), if (ownerSelected) "0" else "1")

            // For driver

            val driverName =
                RequestBody.create(MediaType.parse("text/plain"), (driverNameEd2?.text).toString())

            val driverPhone =
                RequestBody.create(MediaType.parse("text/plain"), (driverContactEd2?.text).toString())

            val userTypeDriver =
                RequestBody.create(MediaType.parse("text/plain"), "driver")

            val driverAlertShowStatus =
                RequestBody.create(MediaType.parse("text/plain"), if (driverSelected) "0" else "1")

                // Convert other parameters to RequestBody
            val parameters = mutableMapOf<String, RequestBody>()
            // The keys follow an indexed form layout: index 0 is always the owner and index 1 the
            // driver, matching the image part names below.
            parameters["vehicle_id"] =
                RequestBody.create(MediaType.parse("text/plain"), vehicleId.toString())
            parameters["alerts"] =
                RequestBody.create(MediaType.parse("text/plain"), alertIds.toString())
            parameters["alert_by_notification_status"] =
                RequestBody.create(MediaType.parse("text/plain"), alertByNotificationStatus.toString())
            parameters["alert_by_message_status"] =
                RequestBody.create(MediaType.parse("text/plain"), alertByMessageStatus.toString())

            // _------------------------- Owner part Api------------------------------
            // Add owner parameters to the map
            parameters["alert_send_details[0][id]"] = ownerId
            parameters["alert_send_details[0][name]"] = ownerName
            parameters["alert_send_details[0][phone]"] = ownerPhone
            parameters["alert_send_details[0][user_type]"] = userTypeOwner
            parameters["alert_send_details[0][alert_send_status]"] = ownerAlertShowStatus

            // _------------------------- Driver part Api------------------------------
            // Add driver parameters to the map
            parameters["alert_send_details[1][id]"] = driverId
            parameters["alert_send_details[1][name]"] = driverName
            parameters["alert_send_details[1][phone]"] = driverPhone
            parameters["alert_send_details[1][user_type]"] = userTypeDriver
            parameters["alert_send_details[1][alert_send_status]"] = driverAlertShowStatus


            // Access token for the request
            val token = PreferenceManager.getInstance(this).accessToken
            // An image part is added only for a person with a picked URI, so the list can hold
            // zero, one or two parts. Existing server photos are not sent again.
            val file = ArrayList<MultipartBody.Part>()
            if (ownerUri != null) {
                val file1 = ownerUri?.let { FileUtils.getPath(this, it) }?.let { File(it) }
                val requestBodyOwner =  RequestBody.create(MediaType.parse("image/*"), file1)
                val fileToUploadOwner = MultipartBody.Part.createFormData(
                    "alert_send_details[0][image]", file1?.name, requestBodyOwner
                )
                file.add(fileToUploadOwner)
            }
            if (driverUri != null) {
                val file2 = driverUri?.let { FileUtils.getPath(this, it) }?.let { File(it) }
                val requestBodyDriver =  RequestBody.create(MediaType.parse("image/*"), file2)
                val fileToUploadDriver = MultipartBody.Part.createFormData(
                    "alert_send_details[1][image]", file2?.name, requestBodyDriver
                )
                file.add(fileToUploadDriver)
            }
            // Perform the API call to save the alerts details
            addVehicleDetailsViewModel?.setAlertsDetailsSave(parameters,file, token)
            // Observers from earlier taps on this screen are removed first, so repeated submits do
            // not each react to the same result, for example by starting AddDocumentsActivity
            // twice.
            addVehicleDetailsViewModel?.vehicleSaveLiveData?.removeObservers(this)
            // Each emitted value is destructured into status, data and message; LOADING shows the
            // progress overlay.
            addVehicleDetailsViewModel?.vehicleSaveLiveData?.observe(this) { (status, data, message) ->
                when (status) {
                    ResponseStatus.LOADING -> progressBar?.visibility = View.VISIBLE
                    // Outside the add flow, the caller receives RESULT_OK with isRefresh set to
                    // true. In the add flow, the vehicleId from the response data is passed on to
                    // AddDocumentsActivity.
                    ResponseStatus.SUCCESS -> {
                        val from = intent?.getStringExtra("from")
                        if (from != "add") {
                            val intent = Intent()
                            intent.putExtra("isRefresh", true)
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                        else{
                            val vehicleId = data?.vehicleId
                            val intent = Intent(this, AddDocumentsActivity::class.java)
                            intent.putExtra("vehicleId", vehicleId)
                            intent.putExtra("from", "add")
                            startActivity(intent)
                            finish()
                        }
                        // finish only schedules the close, so this line still runs and hides the
                        // overlay.
                        progressBar?.visibility = View.GONE
                    }

                    // Hides the overlay and shows the server message; the form stays filled so the
                    // user can submit again.
                    ResponseStatus.ERROR -> {
                        progressBar?.visibility = View.GONE
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                    }

                    else -> {}
                }
            }
        }
    }


    /**
     * Accepts exactly 10 digit characters. "9876543210" passes, while "98765 43210" (11
     * characters) and "+919876543210" fail.
     */
    private fun isValidMobileNumber(number: String): Boolean {
        return number.length == 10 && number.all { Character.isDigit(it) }
    }

}
