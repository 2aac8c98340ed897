/*
 * Shows one vehicle's stored details, picked by the "bubodeCode" intent extra, and sends the user
 * to the screens that add or edit each section. onCreate binds the views. loadVehicleDetails then
 * asks AddVehicleDetailsViewModel for the vehicle and observes its LiveData, and a SUCCESS result
 * passes the first list entry to updateUI. updateUI fills the vehicle, image slider, personal,
 * emergency, alert and document sections, and for each section shows either a detail view or an
 * empty view, then wires that section's add or edit button. Screens started with REFRESH_CHECK
 * cause recreate() when they return isRefresh true; the vehicle edit screen uses a result launcher
 * that reloads on RESULT_OK, and onRestart also reloads.
 */
package com.privalor.bubode.views.home.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.privalor.bubode.R
import com.privalor.bubode.api.ApiService
import com.privalor.bubode.api.ResponseStatus
import com.privalor.bubode.extension.isQrCodeExpired
import com.privalor.bubode.helper.PreferenceManager
import com.privalor.bubode.models.AlertModel
import com.privalor.bubode.models.MyVehicleListModel
import com.privalor.bubode.views.home.ui.profile.adapter.AlertListModelAdapter
import com.privalor.bubode.views.home.ui.profile.adapter.MyDocumentsAdapter
import com.privalor.bubode.views.home.ui.profile.adapter.SliderAdapter
import com.privalor.bubode.views.home.ui.profile.model.AddDocumentsModel
import com.privalor.bubode.views.home.ui.profile.model.CreateOrderData
import com.privalor.bubode.views.home.ui.profile.model.SliderData
import com.smarteist.autoimageslider.SliderView
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Implements SliderAdapter.OnSliderClickListener so it can pass itself to the SliderAdapter built
 * in updateUI. Both callbacks are empty here, so slider taps have no effect on this screen.
 */
class VehicleDetailsViewActivity : AppCompatActivity(),SliderAdapter.OnSliderClickListener {
    /**
     * Assigned in onCreate before the first load. Every use goes through ?., so a null ViewModel
     * skips the request and the observer without an error.
     */
    private var addVehicleDetailsViewModel: AddVehicleDetailsViewModel? = null
    private lateinit var toolBarTitle: TextView
    /**
     * Made visible by LOADING and hidden by SUCCESS or ERROR, in both the vehicle observer and the
     * alert-catalog observer.
     */
    private var progressBar: LinearLayout? = null
    /**
     * Request code for every startActivityForResult call in updateUI. onActivityResult ignores
     * results that carry any other code.
     */
    private var REFRESH_CHECK = 101
    private lateinit var tvVehicleType: TextView
    private lateinit var tvVehicleBrand: TextView
    private lateinit var tvVehicleModel: TextView
    private lateinit var tvVehicleNumber: TextView
    private lateinit var tvBubodeCodeValue: TextView
    private lateinit var tvPhoneNumber: TextView
    private lateinit var tvRcOwnerName: TextView
    private lateinit var tvPlaceName: TextView
    private lateinit var tvAgeValue: TextView
    private lateinit var tvGenderValue: TextView
    private lateinit var tvBloodGroup: TextView
    private lateinit var tvDonor1Name: TextView
    private lateinit var tvDonor1Phone: TextView
    private lateinit var tvDonor2Name: TextView
    private lateinit var tvDonor2Phone: TextView
    private lateinit var tvER1Name: TextView
    private lateinit var tvER1RelationValue: TextView
    private lateinit var tvER1ContactValue: TextView
    private lateinit var tvER2Name: TextView
    private lateinit var tvER2RelationValue: TextView
    private lateinit var tvER2ContactName: TextView
    private lateinit var tvERAlertStatus: TextView
    private lateinit var tvERMessageStatus: TextView
    private lateinit var tvERCallStatus: TextView
    private lateinit var tvExpiryVehicle: TextView
    private lateinit var ivOwnerImage: ImageView
    private lateinit var ivDriverImage: ImageView
    private lateinit var tvOwnerAlertValue: TextView
    private lateinit var tvOwnerName: TextView
    private lateinit var tvOwnerContact: TextView
    private lateinit var tvDriverAlertValue: TextView
    private lateinit var tvDriverName: TextView
    private lateinit var tvDriverContact: TextView
    private lateinit var rvAlerts: RecyclerView
    private lateinit var rvDocuments: RecyclerView
    private lateinit var editVehicleDetails: ImageView
    private lateinit var editAlertDetails: ImageView
    private lateinit var editEmergencyDetails: ImageView
    private lateinit var editPersonalDetails: ImageView
    private lateinit var editDocumentDetails: ImageView

    /**
     * The capitalized Button fields get listeners only in the empty branch of their section and
     * launch with from = "addEdit". The lower-case ImageView fields with matching names get
     * listeners only in the filled branch and launch with from = "edit".
     */
    private lateinit var EditDocumentDetails: Button
    private lateinit var EditAlertDetails: Button
    private lateinit var EditEmergencyDetails: Button
    private lateinit var EditPersonalDetails: Button
    /**
     * After updateUI, each section shows only one of its pair: the empty view or the detail view.
     */
    private lateinit var documentEmptyView: LinearLayout
    private lateinit var alertEmptyView: LinearLayout
    private lateinit var emergencyEmptyView: LinearLayout
    private lateinit var personalEmptyView: LinearLayout
    private lateinit var alertDetailView: ConstraintLayout
    private lateinit var emergencyDetailView: ConstraintLayout
    private lateinit var PersonalDetailsView: ConstraintLayout
    private lateinit var DocumentDetailsView: ConstraintLayout

    private var orderData: CreateOrderData? = null
    /**
     * Filled in updateUI from vehicleImages and sent to the vehicle edit screen as the "images"
     * extra. It is cleared only when a load returns at least one image, so a load with no images
     * keeps the previous entries.
     */
    private val sliderDataArrayList = ArrayList<SliderData>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_vehicle_details_view)
        // The ViewModel is scoped to this activity, so every observe call in this class attaches
        // to the same LiveData instances.
        addVehicleDetailsViewModel =
            ViewModelProvider(this)[AddVehicleDetailsViewModel::class.java]
        progressBar = findViewById(R.id.progress_bar)
        // The views must be bound before any observer result reaches updateUI, which writes the
        // lateinit fields.
        initializeViews()
        loadVehicleDetails()
        initBackButton()
    }
    /**
     * Reloads when the activity comes back from the stopped state, so changes made on screens
     * opened from here show up on return.
     */
    override fun onRestart() {
        super.onRestart()
        loadVehicleDetails()
    }

    /**
     * If the "bubodeCode" extra is missing, no request is made and the fields keep their layout
     * defaults. Each call sends a new request and adds another observer to the same LiveData with
     * this activity as owner.
     */
    private fun loadVehicleDetails() {
        val bubodeCode = intent?.getStringExtra("bubodeCode")
        if (bubodeCode != null) {
            // The user id from PreferenceManager goes to the ViewModel as a string, with the code
            // from the intent.
            addVehicleDetailsViewModel?.getMyVehicleDetails(PreferenceManager.getInstance(this).getUserId().toString(), bubodeCode)
            addVehicleDetailsViewModel?.myVehicleListLiveData?.observe(this, Observer { listModel ->
                when (listModel.status) {
                    ResponseStatus.SUCCESS -> {
                        // Only index 0 of the returned list is shown. The progress bar is hidden
                        // after the UI has been filled.
                        updateUI(listModel.data?.get(0))
                        progressBar?.visibility =View.GONE
                    }

                    ResponseStatus.ERROR -> {
                        progressBar?.visibility =View.GONE
                        // The message comes from the response itself and is shown as-is.
                        Toast.makeText(this, listModel.message, Toast.LENGTH_SHORT).show()
                    }

                    ResponseStatus.LOADING -> {
                        progressBar?.visibility =View.VISIBLE
                    }
                }
            })
        }
    }
    /**
     * Assigned only in updateUI. The edit-profile and generate-QR click handlers in
     * initializeViews read it, so they do nothing until at least one successful load has happened.
     */
    private lateinit var vehicleListModel: MyVehicleListModel.Data
    private fun updateUI(myVehicleListModel: MyVehicleListModel.Data?) {
        // expiryDate.toString() turns a null date into the text "null". That text fails the
        // yyyy-MM-dd parse, formatDate returns null, and the expiry row is hidden.
        val formattedDate = formatDate(myVehicleListModel?.expiryDate.toString())
        if (formattedDate != null) {
            tvExpiryVehicle.visibility = View.VISIBLE
            // A value such as yyyy-MM-dd input is shown as dd:MM:yyyy after the "Expiry on "
            // prefix.
            tvExpiryVehicle.text = "Expiry on $formattedDate"
        } else {
            tvExpiryVehicle.visibility = View.GONE
        }
        // Set after the expiry row, so the toolbar click handlers in initializeViews only start
        // working once this line has run.
        vehicleListModel = myVehicleListModel!!
        // Each step in the chain is null-safe. A missing model, brand or type sets the text to
        // null, and the TextView then shows nothing.
        myVehicleListModel.vehicleModel.apply {
            tvVehicleType.text = this?.brand?.type?.type
            tvVehicleBrand.text = this?.brand?.brand
            tvVehicleModel.text = this?.model
        }
        // The toolbar title shows the vehicle number.
        toolBarTitle.text=myVehicleListModel.vehicleNumber
        myVehicleListModel.apply {
            tvVehicleNumber.text = this.vehicleNumber
            tvBubodeCodeValue.text = this.bubodeCode?.bubodeCode
            tvPhoneNumber.text = this.mobileNumber
            editVehicleDetails.visibility=View.VISIBLE

        }
        val vehicleImages = myVehicleListModel.vehicleImages
        // The slider is rebuilt only when at least one image exists. Otherwise it keeps whatever
        // adapter it had before.
        if (!vehicleImages.isNullOrEmpty()) {
            sliderDataArrayList.clear()
            val sliderView = findViewById<SliderView>(R.id.slider)
            // Each image becomes a SliderData with its URL, the fixed type "url" and its id, in
            // the same order as vehicleImages.
            for (i in 0 until vehicleImages.size) {
                val sliderData =
                    SliderData()
                sliderData.imageUrl =
                    vehicleImages[i]?.image
                sliderData.imageType = "url"
                sliderData.id=vehicleImages[i]?.id
                sliderDataArrayList.add(sliderData)
            }
            // A new adapter is built on every successful load and replaces the slider's previous
            // one.
            val adapter = SliderAdapter(this@VehicleDetailsViewActivity, sliderDataArrayList,true,this@VehicleDetailsViewActivity)
            sliderView.autoCycleDirection = SliderView.LAYOUT_DIRECTION_LTR
            sliderView.setSliderAdapter(adapter)
            // Auto-cycles left to right, moving every 3 seconds.
            sliderView.scrollTimeInSec = 3
            sliderView.isAutoCycle = true
            sliderView.startAutoCycle()
        }
        // A null personalDetails switches the section to its empty view, whose button opens
        // PersonalDetailsActivity in add mode.
        if (myVehicleListModel.personalDetails==null){
            editPersonalDetails.visibility = View.GONE
            PersonalDetailsView.visibility = View.GONE
            personalEmptyView.visibility=View.VISIBLE
            EditPersonalDetails.setOnClickListener {
                val intent = Intent(this@VehicleDetailsViewActivity, PersonalDetailsActivity::class.java)

                // let is called without ?., so the block runs and puts "vehicleId" even when id is
                // null.
                myVehicleListModel.id.let {
                    intent.putExtra("vehicleId",it)
                }
                intent.putExtra("from","addEdit")
                // The result comes back through onActivityResult, which checks this request code.
                startActivityForResult(intent,REFRESH_CHECK)
            }

        }else{
            editPersonalDetails.visibility = View.VISIBLE
            PersonalDetailsView.visibility = View.VISIBLE
            personalEmptyView.visibility=View.GONE
            // Edit mode sends the current personal details and blood donor list so
            // PersonalDetailsActivity can fill its form.
            editPersonalDetails.setOnClickListener {
                val intent = Intent(this@VehicleDetailsViewActivity, PersonalDetailsActivity::class.java)
                myVehicleListModel.id.let {
                    intent.putExtra("vehicleId",it)
                }

                intent.putExtra("from","edit")
                myVehicleListModel.personalDetails.let {
                    intent.putExtra("personalDetails",it)
                }
                myVehicleListModel.bloodDonorDetails.let {
                    // The list is copied into an ArrayList so putExtra gets a Serializable value.
                    // A null list is sent as a null extra.
                    val convertArray = if (it != null) {
                        ArrayList(it)
                    } else {
                        null
                    }
                    intent.putExtra("bloodDonorDetails",convertArray)
                }

                startActivityForResult(intent,REFRESH_CHECK)
            }
            tvRcOwnerName.text = myVehicleListModel.personalDetails?.owner
            tvPlaceName.text = myVehicleListModel.personalDetails?.place
            // If age or personalDetails is null, toString() gives the text "null", and that text
            // is shown.
            tvAgeValue.text = myVehicleListModel.personalDetails?.age.toString()
            tvGenderValue.text = myVehicleListModel.personalDetails?.sex
            tvBloodGroup.text = myVehicleListModel.personalDetails?.bloodGroup
            // Rows read indices 0 and 1. A missing entry, name or number shows as empty
            // text.
            tvDonor1Name.text = myVehicleListModel.bloodDonorDetails?.getOrNull(0)?.name ?: ""
            tvDonor1Phone.text = myVehicleListModel.bloodDonorDetails?.getOrNull(0)?.contactNumber ?: ""
            tvDonor2Name.text = myVehicleListModel.bloodDonorDetails?.getOrNull(1)?.name ?: ""
            tvDonor2Phone.text = myVehicleListModel.bloodDonorDetails?.getOrNull(1)?.contactNumber ?: ""
        }

        // The emergency section counts as filled only when the list has at least one entry.
        if (myVehicleListModel.emergencyContactDetails.isNullOrEmpty()){
            editEmergencyDetails.visibility = View.GONE
            emergencyDetailView.visibility = View.GONE
            emergencyEmptyView.visibility=View.VISIBLE
            EditEmergencyDetails.setOnClickListener {
                val intent = Intent(this@VehicleDetailsViewActivity, EmergencyContactActivity::class.java)
                myVehicleListModel.id.let {
                    intent.putExtra("vehicleId",it)
                }
                intent.putExtra("from","addEdit")
                startActivityForResult(intent,REFRESH_CHECK)
            }
        }else{
            editEmergencyDetails.visibility = View.VISIBLE
            emergencyDetailView.visibility = View.VISIBLE
            emergencyEmptyView.visibility=View.GONE
            editEmergencyDetails.setOnClickListener {
                val intent = Intent(this@VehicleDetailsViewActivity, EmergencyContactActivity::class.java)
                myVehicleListModel.id.let {
                    intent.putExtra("vehicleId",it)
                }
                intent.putExtra("from","edit")
                // ?.let copies the list into an ArrayList for putExtra, or yields null when the
                // list is null.
                val convertArray = myVehicleListModel.emergencyContactDetails?.let {
                    ArrayList(it)
                }
                intent.putExtra("emergencyDetails",convertArray)
                startActivityForResult(intent,REFRESH_CHECK)

            }
            // get(0) is safe here because this branch runs only for a non-empty list. The second
            // row uses getOrNull(1), so with a single contact that row stays empty.
            tvER1Name.text = myVehicleListModel.emergencyContactDetails?.get(0)?.name
            tvER1RelationValue.text = myVehicleListModel.emergencyContactDetails?.get(0)?.relation
            tvER1ContactValue.text = myVehicleListModel.emergencyContactDetails?.get(0)?.phone
            tvER2Name.text = myVehicleListModel.emergencyContactDetails?.getOrNull(1)?.name
            tvER2RelationValue.text = myVehicleListModel.emergencyContactDetails?.getOrNull(1)?.relation
            tvER2ContactName.text = myVehicleListModel.emergencyContactDetails?.getOrNull(1)?.phone
            // A status value of 0 means the option is enabled
            tvERAlertStatus.text = if (myVehicleListModel.emergencyContactDetails?.get(0)?.alert == 0) "Enabled" else "Not Enabled"
            tvERMessageStatus.text = if (myVehicleListModel.emergencyContactDetails?.get(0)?.message == 0) "Enabled" else "Not Enabled"
            tvERCallStatus.text = if (myVehicleListModel.emergencyContactDetails?.get(0)?.call == 0) "Enabled" else "Not Enabled"
        }

        // Both the selected alerts and the alert recipients must be non-empty for the detail view.
        // If either one is empty, the add button is shown instead.
        if (myVehicleListModel.alerts.isNullOrEmpty() || myVehicleListModel.alertSendPersonsDetails.isNullOrEmpty()){
            editAlertDetails.visibility = View.GONE
            alertDetailView.visibility = View.GONE
            alertEmptyView.visibility=View.VISIBLE
            EditAlertDetails.setOnClickListener {
                val intent = Intent(this@VehicleDetailsViewActivity, AlertSelectionActivity::class.java)
                myVehicleListModel.id.let {
                    intent.putExtra("vehicleId",it)
                }
                intent.putExtra("from","addEdit")
                startActivityForResult(intent,REFRESH_CHECK)
            }
        }else{
            editAlertDetails.visibility = View.VISIBLE
            alertDetailView.visibility = View.VISIBLE
            alertEmptyView.visibility=View.GONE
            // Loads the full alert catalog so the stored alert ids can be matched to their catalog
            // entries. Each time this branch runs, another observer is added.
            addVehicleDetailsViewModel?.getAlertList()
            addVehicleDetailsViewModel?.alertLiveData?.observe(
                this
            ) { modelAlertLiveData ->
                when (modelAlertLiveData.status) {
                    ResponseStatus.SUCCESS -> {
                        // The casts require both lists to be ArrayList instances at runtime.
                        val selectedAlertList = getSelectedAlertsList(
                            modelAlertLiveData.data as ArrayList<AlertModel.Data?>,
                            myVehicleListModel.alerts as ArrayList<MyVehicleListModel.Data.Alert?>
                        )
                        // Builds a vertical list of only the catalog entries that match the
                        // vehicle's selected alerts.
                        val alertAdapter = AlertListModelAdapter(this, selectedAlertList,false)
                        val linearLayoutManager = LinearLayoutManager(
                            this, RecyclerView.VERTICAL, false
                        )
                        rvAlerts.layoutManager = linearLayoutManager
                        rvAlerts.adapter = alertAdapter
                        progressBar?.visibility = View.GONE
                    }

                    ResponseStatus.ERROR -> {
                        progressBar!!.visibility = View.GONE
                        Toast.makeText(
                            this,
                            modelAlertLiveData.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    ResponseStatus.LOADING -> {
                        progressBar?.visibility = View.VISIBLE
                    }
                }
            }

            // The !! holds in this branch, because the condition above already excluded a null or
            // empty list.
            val alertPersons = myVehicleListModel.alertSendPersonsDetails!!
            // Takes the first entry whose userType is "owner" and, further down, the first whose
            // userType is "driver". This code needs both entries, and no null entry may appear
            // before them, because the !! operators throw otherwise.
            val ownerData = alertPersons.firstOrNull { it!!.userType == "owner" }
            tvOwnerName.text = ownerData!!.name
            Glide.with(this@VehicleDetailsViewActivity).load(ownerData.image).into(ivOwnerImage)
            tvOwnerContact.text = ownerData.phone
            // Same 0-means-enabled mapping as the emergency statuses, written the other way round.
            // Any non-zero value, including null, shows "Not Enabled".
            tvOwnerAlertValue.text = if (ownerData.alertSendShowStatus != 0) "Not Enabled" else "Enabled"
            val driverData = alertPersons.firstOrNull { it!!.userType == "driver" }
            tvDriverName.text = driverData!!.name
            Glide.with(this@VehicleDetailsViewActivity).load(driverData.image).into(ivDriverImage)
            tvDriverContact.text = driverData.phone
            tvDriverAlertValue.text = if (driverData.alertSendShowStatus != 0) "Not Enabled" else "Enabled"
            // Edit mode sends the notification and message statuses plus ArrayList copies of the
            // alert list and the recipient list.
            editAlertDetails.setOnClickListener {
                val intent = Intent(this@VehicleDetailsViewActivity, AlertSelectionActivity::class.java)

                myVehicleListModel.id.let {
                    intent.putExtra("vehicleId",it)
                }
                intent.putExtra("from","edit")
                intent.putExtra("notificationStatus", myVehicleListModel.notificationStatus)
                intent.putExtra("messageStatus", myVehicleListModel.messageStatus)
                myVehicleListModel.alerts.let {
                    val convertArray = if (it != null) {
                        ArrayList(it)
                    } else {
                        null
                    }
                    intent.putExtra("alertDetails",convertArray)
                }
                myVehicleListModel.alertSendPersonsDetails.let {
                    val convertArray = if (it != null) {
                        ArrayList(it)
                    } else {
                        null
                    }
                    intent.putExtra("alertPersonalDetails",convertArray)
                }

                startActivityForResult(intent,REFRESH_CHECK)
            }
        }

        // An empty or null document list shows the empty view, whose button opens
        // AddDocumentsActivity in add mode.
        if (myVehicleListModel.documentsAndBills.isNullOrEmpty()){
            editDocumentDetails.visibility = View.GONE
            DocumentDetailsView.visibility = View.GONE
            documentEmptyView.visibility=View.VISIBLE
            EditDocumentDetails.setOnClickListener {
                val intent = Intent(this@VehicleDetailsViewActivity, AddDocumentsActivity::class.java)
            myVehicleListModel.id.let {
                intent.putExtra("vehicleId",it)
            }
                intent.putExtra("from","addEdit")
                startActivityForResult(intent,REFRESH_CHECK)
            }
        }else{
            editDocumentDetails.visibility = View.VISIBLE
            DocumentDetailsView.visibility = View.VISIBLE
            documentEmptyView.visibility=View.GONE
            editDocumentDetails.setOnClickListener {
                val intent = Intent(this@VehicleDetailsViewActivity, AddDocumentsActivity::class.java)
                myVehicleListModel.id.let {
                    intent.putExtra("vehicleId",it)
                    Log.d("vehicleId", it.toString())
                }
                intent.putExtra("from","edit")
                // Copies the documents into an ArrayList so putExtra gets a Serializable value; a
                // null list is sent as null.
                myVehicleListModel.documentsAndBills.let {
                    val convertArray = if (it != null) {
                        ArrayList(it)
                    } else {
                        null
                    }
                    intent.putExtra("documentBillDetails",convertArray)
                }
                startActivityForResult(intent,REFRESH_CHECK)
            }
            // The cast requires documentsAndBills to be an ArrayList at runtime. getDocumentList
            // converts it into the model that MyDocumentsAdapter displays.
            val selectedDocumnetList = getDocumentList(myVehicleListModel.documentsAndBills as ArrayList<MyVehicleListModel.Data.DocumentsAndBill?>)
            val alertAdapter = MyDocumentsAdapter(
                this@VehicleDetailsViewActivity,
                selectedDocumnetList,
                null,
                false
            )
            // Documents are laid out in a grid with two columns.
            val gridLayoutManager = GridLayoutManager( this@VehicleDetailsViewActivity,2)
            rvDocuments.layoutManager = gridLayoutManager
            rvDocuments.adapter = alertAdapter
        }

    }

    /**
     * Parses yyyy-MM-dd and re-formats it as dd:MM:yyyy, with colons as separators. It returns
     * null for null, empty or unparseable input. parse(String) does not need to consume the whole
     * string, so trailing text after the date part is ignored. The default lenient parsing rolls a
     * month of 13 into the next year instead of failing.
     */
    fun formatDate(dateString: String?): String? {
        if (dateString.isNullOrEmpty()) return null

        // New formatters are made on each call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared between calls.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd:MM:yyyy", Locale.getDefault())

        return try {
            val date = inputFormat.parse(dateString)
            date?.let { outputFormat.format(it) }
        } catch (e: Exception) {
            // Any parse error is logged and turns into null. updateUI reads that null as "hide the
            // expiry row".
            e.printStackTrace()
            null
        }
    }
    /**
     * Maps each stored document to AddDocumentsModel. visibleStatus is false only when
     * documentShowStatus is 0. A null item gives a null name and URL and visibleStatus true.
     */
    private fun getDocumentList(addedDocumentList: ArrayList<MyVehicleListModel.Data.DocumentsAndBill?>): ArrayList<AddDocumentsModel> {
        val addDocumentList=ArrayList<AddDocumentsModel>()
        for (items in addedDocumentList){
            val addDocumentsModel = AddDocumentsModel()
            addDocumentsModel.documentName=items?.type
            addDocumentsModel.documentUrl=items?.file
            addDocumentsModel.imageType="url"
            // For a null item, items?.documentShowStatus is null, and null != 0 is true.
            addDocumentsModel.visibleStatus=items?.documentShowStatus!=0
            addDocumentList.add(addDocumentsModel)
        }
        return addDocumentList
    }

    /**
     * Keeps the order of the selected list and, for each selected alert, adds every catalog entry
     * whose id equals its alertId. Example: alertIds [3, 1] against catalog ids [1, 2, 3] gives
     * the entries for 3 then 1. A duplicate selection adds its entry twice, and a selection with
     * no matching catalog entry adds nothing.
     */
    private fun getSelectedAlertsList(
            alertList: ArrayList<AlertModel.Data?>,
        selectedAlertList: ArrayList<MyVehicleListModel.Data.Alert?>
    ): java.util.ArrayList<AlertModel.Data?> {
        val matchingItems = arrayListOf<AlertModel.Data?>()

        for (alertItem in selectedAlertList) {
            for (alertListData in alertList) {
                // Null values match each other: a null selection, or one with a null alertId,
                // matches catalog entries whose id is null, including null entries.
                if (alertListData?.id == alertItem?.alertId) {
                    matchingItems.add(alertListData)
                }
            }
        }

        return matchingItems
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed, before it starts, as registerForActivityResult requires. On RESULT_OK it
     * reloads the data instead of recreating the activity.
     */
    private val editVechicleDetailsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            loadVehicleDetails()
        }
    }

    /**
     * Binds every lateinit view used by updateUI and attaches the two toolbar handlers. It must
     * run before the first updateUI.
     */
    private fun initializeViews() {
        toolBarTitle = findViewById(R.id.appBarTitle)
        tvVehicleType = findViewById(R.id.tvVehicleType)
        tvVehicleBrand = findViewById(R.id.tvVehicleBrand)
        tvVehicleModel = findViewById(R.id.tvVehicleModel)
        tvVehicleNumber = findViewById(R.id.tvVehicleNumber)
        tvPhoneNumber = findViewById(R.id.tvPhoneNumber)
        tvRcOwnerName = findViewById(R.id.tvRcOwnerName)
        tvPlaceName = findViewById(R.id.tvPlaceName)
        tvAgeValue = findViewById(R.id.tvAgeValue)
        tvGenderValue = findViewById(R.id.tvGenderValue)
        tvBloodGroup = findViewById(R.id.tvBloodGroup)
        tvDonor1Name = findViewById(R.id.tvDonor1Name)
        tvDonor1Phone = findViewById(R.id.tvDonor1Phone)
        tvDonor2Name = findViewById(R.id.tvDonor2Name)
        tvBubodeCodeValue = findViewById(R.id.tvBubodeCodeValue)
        tvDonor2Phone = findViewById(R.id.tvDonor2Phone)
        tvER1Name = findViewById(R.id.tvER1Name)
        tvER1RelationValue = findViewById(R.id.tvER1RelationValue)
        tvER1ContactValue = findViewById(R.id.tvER1ContactValue)
        tvER2Name = findViewById(R.id.tvER2Name)
        tvER2RelationValue = findViewById(R.id.tvER2RelationValue)
        tvER2ContactName = findViewById(R.id.tvER2ContactName)
        tvERAlertStatus = findViewById(R.id.tvERAlertStatus)
        tvERMessageStatus = findViewById(R.id.tvERMessageStatus)
        tvERCallStatus = findViewById(R.id.tvERCallStatus)
        tvExpiryVehicle = findViewById(R.id.tvExpiry)
        ivOwnerImage = findViewById(R.id.ivOwnerImage)
        tvOwnerName = findViewById(R.id.tvOwnerName)
        tvOwnerContact = findViewById(R.id.tvOwnerContact)
        tvOwnerAlertValue = findViewById(R.id.tvOwnerAlertValue)
        ivDriverImage = findViewById(R.id.ivDriverImage)
        tvDriverName = findViewById(R.id.tvDriverName)
        tvDriverContact = findViewById(R.id.tvDriverContact)
        tvDriverAlertValue = findViewById(R.id.tvDriverAlertValue)
        rvAlerts = findViewById(R.id.rvAlerts)
        rvDocuments = findViewById(R.id.rvDocuments)
        editVehicleDetails = findViewById(R.id.editVehicleDetails)
        editAlertDetails = findViewById(R.id.editAlertDetails)
        EditAlertDetails = findViewById(R.id.EditAlertDetails)
        alertEmptyView = findViewById(R.id.alertEmptyView)
        alertDetailView = findViewById(R.id.alertDetailView)

        editEmergencyDetails = findViewById(R.id.editEmergencyDetails)
        EditEmergencyDetails = findViewById(R.id.EditEmergencyDetails)
        emergencyEmptyView = findViewById(R.id.emergencyEmptyView)
        emergencyDetailView = findViewById(R.id.emergencyDetailView)

        editPersonalDetails = findViewById(R.id.editPersonalDetails)
        EditPersonalDetails = findViewById(R.id.EditPersonalDetails)
        personalEmptyView = findViewById(R.id.personalEmptyView)
        PersonalDetailsView = findViewById(R.id.PersonalDetailsView)

        editDocumentDetails = findViewById(R.id.editDocumentDetails)
        EditDocumentDetails = findViewById(R.id.EditDocumentDetails)
        documentEmptyView = findViewById(R.id.documentEmptyView)
        DocumentDetailsView = findViewById(R.id.DocumentDetailsView)


        findViewById<ImageView>(R.id.ivEditProfile).setOnClickListener {
            // Ignores taps until updateUI has set vehicleListModel at least once.
            if (!::vehicleListModel.isInitialized) return@setOnClickListener
            val intent = Intent(this@VehicleDetailsViewActivity, AddVehicleDetailsActivity::class.java)
            intent.putExtra("is_edit", true)
            // Sends the current slider entries, the id as a string and the whole vehicle model to
            // the edit screen. The launcher reloads when that screen returns RESULT_OK.
            intent.putExtra("images", sliderDataArrayList)
            intent.putExtra("vehicle_id", vehicleListModel.id.toString())
            Log.d("vehicleListModel.id", vehicleListModel.id.toString())
            intent.putExtra("vehicle_data", vehicleListModel)
            editVechicleDetailsLauncher.launch(intent)
        }
        findViewById<TextView>(R.id.generate_btn).setOnClickListener {
            if (!::vehicleListModel.isInitialized) return@setOnClickListener
            // An expired code sends the user to PaymentDetailEntryActivity with the vehicle id.
            // Otherwise the QR screen opens with the stored code image and a download link.
            if (vehicleListModel.expiryDate.isQrCodeExpired()) {
                val intent = Intent(this, PaymentDetailEntryActivity::class.java)
                intent.putExtra("vehicleId", vehicleListModel.id)
                startActivity(intent)
            } else {
                val bubodeCode = vehicleListModel.bubodeCode?.bubodeCode
                val baseUrl = ApiService.origin() + "admin/download-qr/"
                // The link is ApiService.origin() followed by "admin/download-qr/" and the code. A
                // null code adds the text "null" to the end.
                val downloadLink = "$baseUrl$bubodeCode"
                val intent = Intent(this@VehicleDetailsViewActivity, ViewQRCodeActivity::class.java)
                    .putExtra("qr_code", vehicleListModel.bubodeCode?.qrCode)
                    .putExtra("download_link", downloadLink)
                    .putExtra("vehicle_no", vehicleListModel.vehicleNumber)
                startActivity(intent)
                vehicleListModel.bubodeCode?.qrCode?.let { qrCode ->
                    Log.d("qrcode", qrCode)
                }
            }
        }
    }
    /**
     * The back button only finishes this activity; it sends no result.
     */
    private fun initBackButton() {
        val backButton = findViewById<View>(R.id.back_button)
        backButton.setOnClickListener {
            finish()
        }
    }

    /**
     * Handles only REFRESH_CHECK results that have RESULT_OK. recreate() rebuilds the activity,
     * and onCreate then loads fresh data.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REFRESH_CHECK){
            if (resultCode == Activity.RESULT_OK){
                // A missing result Intent gives null, not true, so it never causes a refresh.
                val isRefresh = data?.getBooleanExtra("isRefresh",false)
                if (isRefresh == true){
                    recreate()
                }
            }
        }
    }
    override fun onSliderClick() {

    }

    override fun onSliderDeleteClick(data: SliderData) {

    }

}
