/*
 * Collects files and reminder dates for a vehicle's documents and uploads them as one multipart
 * request through AddVehicleDetailsViewModel. initLayoutDocument builds documentsList from the
 * "documentBillDetails" extra when "from" is "edit", or from two default slots otherwise, and
 * always appends a trailing entry of type "new". The MyDocumentsAdapter listener callbacks set
 * selectedPosition and open pickers or dialogs, and onActivityResult writes the chosen URI into
 * the slot at selectedPosition. The generate button runs validateFields, then uploadDetails, which
 * names every form part by the item's position and observes vehicleSaveLiveData to move on or show
 * an error.
 */
package com.privalor.bubode.views.home.ui.profile

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privalor.bubode.R
import com.privalor.bubode.api.ResponseStatus
import com.privalor.bubode.helper.PreferenceManager
import com.privalor.bubode.models.MyVehicleListModel
import com.privalor.bubode.views.home.ui.profile.adapter.MyDocumentsAdapter
import com.privalor.bubode.views.home.ui.profile.model.AddDocumentsModel
import com.github.dhaval2404.imagepicker.ImagePicker
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddDocumentsActivity : AppCompatActivity() {


    /**
     * The same list object is handed to MyDocumentsAdapter; every change made here is followed by
     * notifyDataSetChanged on that adapter so the grid redraws.
     */
    private var documentsList: ArrayList<AddDocumentsModel>? = null
    private var addVehicleDetailsViewModel: AddVehicleDetailsViewModel? = null
    private var progressBar: LinearLayout? = null
    /**
     * Set in initLayoutDocument, which onCreate calls, so it is ready before validateFields reads
     * it. A missing "from" extra becomes the text "null" through toString, which takes the
     * non-edit paths.
     */
    private lateinit var intentFrom: String
    /**
     * The result of openFilePicker comes back with this code, and onActivityResult marks that slot
     * as newly created.
     */
    private val REQUEST_CODE_OPEN_DOCUMENT = 864
    /**
     * pickDocument uses this code, and onActivityResult has no branch of its own for it, so a
     * successful result is handled by the final RESULT_OK branch.
     */
    private val REQUEST_PICK_FILE = 876
    private var documentRecycler: RecyclerView? = null
    private val PICK_DOCUMENT_REQUEST = 21
    /**
     * Index into documentsList that receives the next picked file. It must be set before a picker
     * is launched, because the result only carries the URI and not the slot.
     */
    private var selectedPosition: Int = 0
    private var myDocumentsAdapter: MyDocumentsAdapter? = null
    private var newDocumentName: String = ""
    /**
     * These hold the current date and time, refreshed on each initDatePicker call, and serve as
     * the pickers' starting values.
     */
    private var calendar: Calendar? = null
    private var year = 0
    private var month = 0
    private var day = 0
    private var hour = 0
    private var minute = 0
    private var isDateChanged: Boolean = false



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_documents)
        // ViewModelProvider with the activity as owner keeps the same view model across
        // configuration changes.
        addVehicleDetailsViewModel = ViewModelProvider(this).get(
            AddVehicleDetailsViewModel::class.java)
        progressBar = findViewById(R.id.progress_bar)
        val button = findViewById<ImageView>(R.id.info_button)
        val infoText = getString(R.string.documents_info)
        showInfoButton(button, infoText)
        // This runs before initGenerateButton, so intentFrom and the adapter exist before any
        // submit click can reach validateFields.
        initLayoutDocument()
        initGenerateButton()
    }

    private fun initLayoutDocument() {
        intentFrom = intent?.getStringExtra("from").toString()
        documentsList = ArrayList()
        if(intentFrom == "edit"){
            // When "from" is "edit", the caller must pass an ArrayList under
            // "documentBillDetails"; the non-null cast throws if the extra is missing.
            val documentList = intent?.getSerializableExtra("documentBillDetails") as ArrayList<MyVehicleListModel.Data.DocumentsAndBill>
            for (i in documentList.indices) {
                val myDocumentsModel = AddDocumentsModel()
                myDocumentsModel.id = documentList[i].id
                myDocumentsModel.documentName = documentList[i].type
                // imageType "url" marks a server copy, and validateFields treats only "uri" items
                // as new files to upload.
                myDocumentsModel.documentType = "image"
                myDocumentsModel.imageType = "url"
                myDocumentsModel.documentUrl = documentList[i].file
                // createdAt.toString() gives the text "null" when createdAt is null, so
                // documentExpiry is never null for loaded items.
                myDocumentsModel.documentExpiry = documentList[i].createdAt.toString()
                // Only an explicit 0 hides the document
                myDocumentsModel.visibleStatus = documentList[i].documentShowStatus != 0
                // Loaded items stay out of the full upload branch. Only a date change or a newly
                // picked file (which sets isCreatedNow) gets them sent.
                myDocumentsModel.isCreatedNow = false
                // The position equals the list index at load time and later becomes the index
                // inside form keys such as documents[i][type].
                myDocumentsModel.position = i
                documentsList?.add(myDocumentsModel)
            }
        }
        else{
            // Fresh vehicles start with two empty slots at positions 0 and 1, and validateFields
            // requires a file for each outside edit mode.
            val model = AddDocumentsModel()
            model.documentName = "RC"
            model.documentType = "image"
            model.isCreatedNow = false
            model.position = 0
            documentsList?.add(model)

            val model1 = AddDocumentsModel()
            model1.documentName = "Licence"
            model1.documentType = "image"
            model1.isCreatedNow = false
            model1.position = 1
            documentsList?.add(model1)
        }
        // Position -1 keeps the add tile from matching a real document index. It stays last until
        // addDocumentName inserts items before it.
        val model2 = AddDocumentsModel()
        model2.documentType = "new"
        model2.isCreatedNow = false
        model2.position = -1
        documentsList?.add(model2)

        documentRecycler = findViewById<RecyclerView>(R.id.rvDocuments)
        myDocumentsAdapter = MyDocumentsAdapter(
            this,
            documentsList,
            object : MyDocumentsAdapter.MyAdapterListener {
                override fun onNotificationClick(position: Int) {
                    initDatePicker(position)
                }
                // On API 33 and above, the system document picker opens for any file type. Below
                // that, ImagePicker opens with cropping. Either result reaches onActivityResult
                // and lands in selectedPosition.
                override fun onAddNewDocumentClick(position: Int) {
                    selectedPosition = position
                    newDocumentName = ""
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        openFilePicker()
                    } else {
                        ImagePicker.with(this@AddDocumentsActivity)
                            .crop()
                            .start()
                    }
                }

                override fun onAddNewViewClick(position: Int) {
                    addDocumentName(position)
                }
                // Removing shifts the list indices of later items, but their stored position
                // values stay the same. A picker result arriving afterwards goes to whatever item
                // now sits at selectedPosition.
                override fun onRemoveViewClick(position: Int) {
                    documentsList?.removeAt(position)
                    myDocumentsAdapter?.notifyDataSetChanged()
                }
            },
            true
        )
        // Documents are laid out in a two-column grid.
        val numberOfColumns = 2
        val gridLayoutManager = GridLayoutManager(this, numberOfColumns)
        documentRecycler?.layoutManager = gridLayoutManager
        documentRecycler?.adapter = myDocumentsAdapter
    }
    fun openFilePicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        startActivityForResult(intent, REQUEST_CODE_OPEN_DOCUMENT)
    }
    private fun pickDocument() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        // The read grant flag is set on the request intent itself.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivityForResult(intent, REQUEST_PICK_FILE)
    }
    /**
     * The popup and its TextView are built once here, and each tap re-measures the text and shows
     * the same popup again.
     */
    private fun showInfoButton(infoButton: ImageView, infoText: String) {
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
        // A non-focusable popup leaves input with the activity, and outside touches are delivered
        // to the popup.
        popupWindow.isFocusable = false
        infoButton.setOnClickListener {
            val location = IntArray(2)
            infoButton.getLocationOnScreen(location)
            val x = location[0]
            textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            // The popup sits directly above the button. For example, a button whose top is at
            // screen y 500 with text measured 60 px tall gives y = 440.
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
     * The fields are reset to now each call, so the date dialog always opens on today's date.
     */
    private fun initDatePicker(position: Int) {
        calendar = Calendar.getInstance()
        year = calendar!![Calendar.YEAR]
        month = calendar!![Calendar.MONTH]
        day = calendar!![Calendar.DAY_OF_MONTH]
        hour = calendar!![Calendar.HOUR_OF_DAY]
        minute = calendar!![Calendar.MINUTE]
        TimePickerDialog(
            this,
            android.R.style.Theme_Holo_Dialog_MinWidth,
            { view, selectedHour, selectedMinute ->
                Toast.makeText(this, "Notification set", Toast.LENGTH_SHORT).show()
            }, hour, minute, false
        )
        // The chosen date is stored as d/M/yyyy with the zero-based month shifted by one; day 5
        // with month index 2 becomes "5/3/" plus the year. uploadDetails later parses this text
        // with the dd/MM/yyyy pattern.
        DatePickerDialog(
            this, android.R.style.Theme_Holo_Dialog_MinWidth,
            { view, selectedYear, selectedMonth, selectedDay ->
                    documentsList?.get(position)?.documentExpiry = "$selectedDay/${selectedMonth + 1}/$selectedYear"
                    // The per-item flag lets uploadDetails send a reminder date for an already
                    // uploaded document without re-sending its file.
                    documentsList?.get(position)?.isDateChanged = true
                    myDocumentsAdapter?.notifyDataSetChanged()
                         }, year, month, day
        ).show()
    }
    /**
     * Asks for a name for a new document slot. On a non-empty trimmed name, it inserts the slot at
     * the tapped index and starts ImagePicker so the picked image fills that slot.
     */
    private fun addDocumentName(position: Int) {
        val builder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.dialog_document_name, null)
        builder.setView(dialogView)


        builder.setPositiveButton("Save") { dialog, which ->
            val editTextDocumentName = dialogView.findViewById<EditText>(R.id.editTextDocumentName)
            val documentName = editTextDocumentName.text.toString().trim()
            if (documentName.isNotEmpty()) {
                // The new item is inserted at this index, so the picker result is written to it
                // rather than to the add tile, which moves one place right.
                selectedPosition = position
                val myDocumentsModel = AddDocumentsModel()
                myDocumentsModel.documentName = documentName
                myDocumentsModel.documentType = "image"
                // One past the highest position, so a removed item's number is not taken again.
                myDocumentsModel.position = documentsList!!.maxOf { it.position ?: -1 } + 1

                // With RC(0), Licence(1) and the add tile(-1), tapping index 2 inserts the new
                // item, with position 2, at index 2. The tile moves to index 3.
                documentsList?.add(selectedPosition, myDocumentsModel)
                myDocumentsAdapter?.notifyDataSetChanged()
                ImagePicker.with(this)
                    .crop()
                    .start()
                dialog.dismiss()
            } else {
                // An empty or blank name writes nothing and only sets the field's error text.
                editTextDocumentName.error = "Please enter a document name"
            }
        }

        builder.setNegativeButton("Cancel") { dialog, which ->
            dialog.cancel()
        }


        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Returns null when FileUtils.getPath yields no path for the URI.
     */
    private fun getFileFromUri(uri: Uri): File? {
        val filePath = FileUtils.getPath(this, uri)
        return filePath?.let { File(it) }
    }

    /**
     * Returns the content resolver's MIME type for the URI, or null when it has none.
     */
    private fun getMimeType(uri: Uri): String? {
        val contentResolver = contentResolver
        return contentResolver.getType(uri)
    }
    /**
     * Each branch writes into documentsList at selectedPosition and redraws the grid.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This branch needs a non-null URI path. It stores the URI without setting isCreatedNow,
        // so in uploadDetails such an item only sends a reminder date if one was changed.
        if (requestCode == PICK_DOCUMENT_REQUEST && resultCode == Activity.RESULT_OK) {
            val documentUri = data?.data
            documentUri?.let { uri ->
                val filePath = uri.path
                if (filePath != null) {
                    documentsList?.get(selectedPosition)?.documenturi = uri
                    documentsList?.get(selectedPosition)?.imageType = "uri"
                    myDocumentsAdapter?.notifyDataSetChanged()
                } else {
                    Log.e("AddDocumentsActivity", "Failed to get file path from URI")
                }
            } ?: run {
                Log.e("AddDocumentsActivity", "Document URI is null")
            }
        } else if (requestCode == REQUEST_CODE_OPEN_DOCUMENT && resultCode == Activity.RESULT_OK) {
            data?.let { intent ->
                val selectedFileUri = intent.data
                documentsList?.get(selectedPosition)?.documenturi = selectedFileUri
                documentsList?.get(selectedPosition)?.imageType = "uri"
                documentsList?.get(selectedPosition)?.isCreatedNow = true
                myDocumentsAdapter?.notifyDataSetChanged()
            }
        }
        else if (resultCode == Activity.RESULT_OK) {
            // Any other picked file is applied to the currently selected document slot; a
            // cancelled pick leaves the slot as it was.
            val selectedFileUri = data?.data
            documentsList?.get(selectedPosition)?.documenturi = selectedFileUri
            documentsList?.get(selectedPosition)?.imageType = "uri"
            documentsList?.get(selectedPosition)?.isCreatedNow = true
            myDocumentsAdapter?.notifyDataSetChanged()
        }
    }
    /**
     * The skip button's action depends on the "from" extra, read again here. The generate button
     * always runs validation first.
     */
    private fun initGenerateButton() {
        val generateBtn = findViewById<TextView>(R.id.generate_btn)
        generateBtn.setOnClickListener {
            validateFields()
        }
        val skipBtn = findViewById<TextView>(R.id.skip)
        val intentFrom: String = intent?.getStringExtra("from").toString()
        when (intentFrom) {
            "add" -> {
                // In the add flow, skipping forwards the vehicleId extra to
                // PaymentDetailEntryActivity and finishes this screen without uploading.
                skipBtn.setOnClickListener {
                    val vehicleId = intent?.getIntExtra("vehicleId", 0)
                    val intent = Intent(this@AddDocumentsActivity, PaymentDetailEntryActivity::class.java)
                    intent.putExtra("vehicleId", vehicleId)
                    intent.putExtra("from","add")
                    startActivity(intent)
                    finish()
                }
            }

            else -> {
                // Any other origin relabels the buttons as Back and Submit, and Back just finishes
                // without setting a result.
                skipBtn.text = "Back"
                generateBtn.text = "Submit"
                skipBtn.setOnClickListener {
                    finish()
                }
            }
        }
    }
    /**
     * Copies the URI's content into a cache file named with the current milliseconds. If
     * openInputStream returns null, no file is written, exists() is false and the result is null.
     * use closes both streams after the copy.
     */
    private fun uriToFile(context: Context, uri: Uri): File? {
        val contentResolver: ContentResolver = context.contentResolver
        val inputStream: InputStream? = contentResolver.openInputStream(uri)
        val tempFile = File(context.cacheDir, "temp_file_${System.currentTimeMillis()}")

        inputStream?.use { input ->
            FileOutputStream(tempFile).use { output ->
                input.copyTo(output)
            }
        }

        return tempFile.takeIf { it.exists() }
    }


    /**
     * Works on the adapter's addedDocumentList rather than documentsList, so what counts as added
     * is decided by the adapter.
     */
    private fun validateFields() {
        val myDocumentList = myDocumentsAdapter?.addedDocumentList

        if (myDocumentList.isNullOrEmpty()) {
            Toast.makeText(this, "Please add files for upload", Toast.LENGTH_SHORT).show()
            return
        }
        // The upload goes ahead if any item has a picked URI or any item has a non-null expiry
        // text. Loaded edit items always have a non-null expiry, so they satisfy the second check
        // whenever they appear here.
        val isAnyFileAddedForUpload = myDocumentList.any { it.imageType.equals("uri")}
        val isAnyDateChanged = myDocumentList.any { it.documentExpiry != null }
        if (!isAnyFileAddedForUpload && !isAnyDateChanged) {
            Toast.makeText(this, "No new document for upload", Toast.LENGTH_SHORT).show()
            return
        }

        var allDetailsAvailable = true
        // Outside edit mode, every item needs a URI. The first one without a URI stops validation
        // with a toast that names it.
        for (document in myDocumentList) {
            if (intentFrom != "edit" && document.documenturi == null) {
                Toast.makeText(this, "Please add file for item ${document.documentName}", Toast.LENGTH_SHORT).show()
                allDetailsAvailable = false
                break
            }
        }

        if (allDetailsAvailable) {
            uploadDetails(myDocumentList)
        }
    }

    /**
     * Builds named text parts in documentsMap and file parts in formDataList. Any early return
     * shows a toast and skips saveDocuments, so nothing at all is sent.
     */
    private fun uploadDetails(myDocumentList: ArrayList<AddDocumentsModel>) {
        val pref = PreferenceManager.getInstance(this)
        val accessToken = pref.getAccessToken()
        val mediaType = MediaType.parse("text/plain")
        val vehicleIdBody = RequestBody.create(mediaType, intent?.getIntExtra("vehicleId", 0).toString())

        val documentsMap = mutableMapOf<String, RequestBody>()
        val formDataList = arrayListOf<MultipartBody.Part>()
        for (data in myDocumentList) {
            // Newly created items send their type, show status ("1" or "0"), reminder date and
            // file, all keyed by position. For example, position 2 gives documents[2][type] and
            // documents[2][file].
            if (data.isCreatedNow) {
                val dateFormatOld = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val dateFormatNew = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                // Converts the stored day/month/year text to year/month/day for the API; text in
                // another form, such as a server date, yields an empty string.
                val date = data.documentExpiry?.let { try { dateFormatOld.parse(it) } catch (e: ParseException) { null } }
                val formattedDateString = date?.let { dateFormatNew.format(it) } ?: ""

                val completeDocumentName = "documents[${data.position}][type]"
                val documentNameBody = RequestBody.create(MediaType.parse("text/plain"), data.documentName.toString())
                documentsMap[completeDocumentName] = documentNameBody

                val completeDocumentShowStatus = "documents[${data.position}][document_show_status]"
                val documentShowStatusBody = RequestBody.create(MediaType.parse("text/plain"), if (data.visibleStatus) "1" else "0")
                documentsMap[completeDocumentShowStatus] = documentShowStatusBody

                val completeReminderDate = "documents[${data.position}][reminder_date]"
                val reminderDateBody = RequestBody.create(MediaType.parse("text/plain"), formattedDateString)
                documentsMap[completeReminderDate] = reminderDateBody
                // The reminder date is required. An unparsable or missing expiry returns here even
                // though the empty value was already put into the map.
                if (formattedDateString.isEmpty()) {
                    Toast.makeText(this, "Reminder date is required for document ${data.documentName}", Toast.LENGTH_SHORT).show()
                    return
                }

                // An item with no URI sends its text fields without a file part.
                data.documenturi?.let { uri ->
                    val files = uriToFile(this, uri)
                    if (files != null && files.exists()) {
                        // The type falls back to application/octet-stream when the resolver
                        // reports none.
                        val mimeType = contentResolver.getType(uri) ?: "application/octet-stream"
                        val requestBody = RequestBody.create(MediaType.parse(mimeType), files)
                        val filePart = MultipartBody.Part.createFormData(
                            "documents[${data.position}][file]",
                            files.name,
                            requestBody
                        )
                        formDataList.add(filePart)
                    } else {
                        Toast.makeText(this, "Error accessing file for ${data.documentName}", Toast.LENGTH_SHORT).show()
                        return
                    }
                }
            } else {
                // Existing items only send a reformatted reminder_date, and only when their date
                // was changed in this screen.
                if (data.isDateChanged && data.isCreatedNow == false) {
                    val dateFormatOld = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                    val dateFormatNew = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                    val date = data.documentExpiry?.let { dateFormatOld.parse(it) }
                    val formattedDateString = date?.let { dateFormatNew.format(it) } ?: ""
                    if (formattedDateString.isNotEmpty()) {
                        val completeReminderDate = "documents[${data.position}][reminder_date]"
                        val reminderDateBody = RequestBody.create(MediaType.parse("text/plain"), formattedDateString)
                        documentsMap[completeReminderDate] = reminderDateBody
                    } else {
                        Toast.makeText(this, "Reminder date is required for document ${data.documentName}", Toast.LENGTH_SHORT).show()
                        return
                    }
                }
            }
        }

        // The request is started first, then old observers are removed before one is attached, so
        // repeated submits leave a single observer tied to this activity's lifecycle.
        addVehicleDetailsViewModel?.saveDocuments(documentsMap, formDataList, accessToken, vehicleIdBody)
        addVehicleDetailsViewModel?.vehicleSaveLiveData?.removeObservers(this)
        addVehicleDetailsViewModel?.vehicleSaveLiveData?.observe(this) { response ->
            when (response.status) {
                ResponseStatus.LOADING -> {
                    progressBar?.visibility = View.VISIBLE
                }
                // SUCCESS and ERROR both hide the progress bar through their handlers, while
                // LOADING shows it.
                ResponseStatus.SUCCESS -> handleSuccessResponse()
                ResponseStatus.ERROR -> handleError(response.message)
                else -> {}
            }
        }
    }

    /**
     * In the add flow, the screen continues to PaymentDetailEntryActivity with the vehicleId.
     * Otherwise it returns RESULT_OK with isRefresh set so the caller can reload.
     */
    private fun handleSuccessResponse() {
        progressBar?.visibility = View.GONE
        val vehicleIdValue = intent.getIntExtra("vehicleId", 0)
        val from: String = intent?.getStringExtra("from").toString()
        when (from) {
            "add" -> {
                val intent = Intent(this@AddDocumentsActivity, PaymentDetailEntryActivity::class.java)
                intent.putExtra("vehicleId", vehicleIdValue)
                startActivity(intent)
                finish()
            }

            else -> {
                val resultIntent = Intent()
                resultIntent.putExtra("isRefresh", true)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }

    }

    /**
     * Hides the progress bar and shows the server message, or a fixed fallback when the message is
     * null.
     */
    private fun handleError(message: String?) {
        progressBar?.visibility = View.GONE
        Toast.makeText(this@AddDocumentsActivity, message ?: "Unknown error occurred", Toast.LENGTH_SHORT)
            .show()
    }



}
