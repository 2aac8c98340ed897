/*
 * Collects a partner code, a vehicle code, an optional delivery address and an optional promo
 * code, then asks the server to create an order and either opens Razorpay Checkout for the amount
 * due or goes straight to the QR code screen. totalAmount starts at 299.0, is replaced by the
 * server's discounted amount when a promo code is accepted, and goes back to 299.0 when the code
 * is removed; appliedPromoCode follows the same path and is sent with the order request.
 * generateOrderId stores the returned order in orderData, which onPaymentSuccess later reads for
 * the QR image, download link and vehicle number. orderData survives recreation as JSON through
 * onSaveInstanceState and onCreate, and Checkout reports its result back through the
 * PaymentResultListener methods.
 */
package com.privalor.bubode.views.home.ui.profile

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.privalor.bubode.R
import com.privalor.bubode.api.ApiInterface
import com.privalor.bubode.api.ApiService
import com.privalor.bubode.databinding.DialogEnterPromoCodeBinding
import com.privalor.bubode.helper.PreferenceManager
import com.privalor.bubode.views.home.ui.profile.model.ApplyPromoCodeResponseModel
import com.privalor.bubode.views.home.ui.profile.model.CreateOrderData
import com.privalor.bubode.views.home.ui.profile.model.RazorPayOrderIdResponseModel
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentDetailEntryActivity : AppCompatActivity(), PaymentResultListener {
    /**
     * Read from the "vehicleId" intent extra, 0 when absent; sent as the vehicle code of the order
     * request.
     */
    private var vehicleId: Int = 0
    private var tabApplyOffline: View? = null
    private var tabGenerateQrCode: View? = null
    private var deliveryButton: View? = null
    /**
     * Starts at 2 and becomes 1 once the tab at position 0 is selected; the pay button acts only
     * while it is 2.
     */
    private var tabSelected = 2
    private var codeEntryView: View? = null
    /**
     * Set only by a successful generateOrderId or by restoring saved state; reading it before
     * either throws UninitializedPropertyAccessException.
     */
    private lateinit var orderData: CreateOrderData
    private lateinit var etPartnerCode: EditText
    private lateinit var etVehicleCode: EditText
    private lateinit var etDeliveryAddress: EditText
    private lateinit var etDeliveryCharge: LinearLayout
    private lateinit var lnPromoDiscountPercentage: LinearLayout
    /**
     * Built on first use, which is the first generateOrderId call; it cannot be cancelled by the
     * user, so both request callbacks must dismiss it.
     */
    private val pDialog by lazy {
        val builder = AlertDialog.Builder(this)
        val view: View = layoutInflater.inflate(R.layout.progress_dialog, null)
        builder.setView(view)
        builder.setCancelable(false)
        builder.create()
    }

    private var appliedPromoCode: String = ""
    /**
     * These lazy lookups resolve on first access, which happens in click listeners or callbacks,
     * after setContentView has run.
     */
    private val tvTotalAmount by lazy { findViewById<TextView>(R.id.tvTotalAmount) }
    /**
     * Assigned in initTab; the remove-promo listener set up earlier in initLayout reads it only
     * when clicked, by which time initTab has run.
     */
    private lateinit var tvDiscountPercent: TextView
    private val tvRemovePromoCode by lazy { findViewById<TextView>(R.id.tvRemovePromoCode) }
    private val tvAppliedPromoCode by lazy { findViewById<TextView>(R.id.tvAppliedPromoCode) }
    private val tvAmountDelivery by lazy { findViewById<TextView>(R.id.tv_amount_delivery) }
    private val layoutPromoCodeApplied by lazy { findViewById<LinearLayout>(R.id.lnPromoCodeApplied) }
    private val layoutApplyPromoCode by lazy { findViewById<RelativeLayout>(R.id.rlApplyPromoCode) }
    /**
     * Kept in rupees; startPayment turns it into subunits, so 299.0 is sent as 29900.0.
     */
    private var totalAmount: Double = 299.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_detail_entry)
        vehicleId = intent.getIntExtra("vehicleId",0)
        // An order made before the system recreated this screen is still the one being paid.
        savedInstanceState?.getString("orderData")?.let { orderData = Gson().fromJson(it, CreateOrderData::class.java) }
        // initLayout and initPayButton only register listeners that touch the lateinit views, so
        // they may run before initTab assigns those views.
        initLayout()
        initPayButton()
        initTab()
        deliveryCheckBox()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The isInitialized check skips saving when no order has been created yet, since reading
        // an unset lateinit would throw.
        if (::orderData.isInitialized) outState.putString("orderData", Gson().toJson(orderData))
    }

    private fun initLayout() {
        findViewById<View>(R.id.tvApplyPromoCode).setOnClickListener {
            showPromoCodeDialog()
        }

        tvRemovePromoCode.setOnClickListener {
            // Clearing the code restores the base price; toInt drops the decimals, so the label
            // shows "299".
            appliedPromoCode = ""
            totalAmount = 299.0
            tvTotalAmount.text = totalAmount.toInt().toString()
            tvDiscountPercent.text = "0%"
            layoutPromoCodeApplied.visibility = View.GONE
            layoutApplyPromoCode.visibility = View.VISIBLE
        }
    }

    private fun showPromoCodeDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DataBindingUtil.inflate<DialogEnterPromoCodeBinding>(
            LayoutInflater.from(this), R.layout.dialog_enter_promo_code, null, false
        )
        dialog.setContentView(binding.root)
        binding.btnApply.setOnClickListener {
            // Only an empty field is rejected; a code of spaces is still sent to the server.
            if (binding.etPromoCode.text.isNotEmpty()) {
                // The dialog closes before the request, so the outcome shows up only as updated
                // views or a toast.
                dialog.dismiss()
                applyPromoCode(binding.etPromoCode.text.toString())
            } else {
                Toast.makeText(this, "Please enter promo code", Toast.LENGTH_SHORT).show()
            }
        }
        dialog.show()
    }

    private fun initTab() {
        tabApplyOffline = findViewById(R.id.tab_apply_offline)
        tabGenerateQrCode = findViewById(R.id.tab_generate_qr_code)
        etVehicleCode = findViewById(R.id.etVehicleCode)
        etPartnerCode = findViewById(R.id.etPartnerCode)
        etDeliveryAddress = findViewById(R.id.edt_text_delivery_address)
        etDeliveryCharge = findViewById(R.id.delivery_charge)
        tvDiscountPercent = findViewById(R.id.tv_discount_percentage)
        lnPromoDiscountPercentage = findViewById(R.id.ln_discount_percentage)
        // A click here passes false, which hides the code entry view and shows the delivery
        // layout.
        tabApplyOffline?.setOnClickListener {
            handleTabClick(isTab1Clicked = false)
        }

        tabGenerateQrCode?.setOnClickListener {
            handleTabClick(isTab1Clicked = true)
        }

        val tabLayout = findViewById<TabLayout>(R.id.tblPaymentDetailsEntry)
        // Removes the tab at position 1 once, so a two-tab layout is left with only its first tab.
        if (tabLayout.tabCount > 1) {
            tabLayout.removeTabAt(1)
        }

        findViewById<TabLayout>(R.id.tblPaymentDetailsEntry).addOnTabSelectedListener(object:
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only position 0 reacts: it marks tabSelected as 1 and shows the delivery layout
                // through handleTabClick(false).
                if (tab != null && tab.position==0){
                    tabSelected = 1
                    handleTabClick(false)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Do nothing
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Do nothing
            }
        })
    }

    /**
     * With true, tabApplyOffline gets tab_click_bg, the code entry view is shown and the delivery
     * layout hidden; with false each of these is reversed.
     */
    private fun handleTabClick(isTab1Clicked: Boolean) {
        val sdkVersion = Build.VERSION.SDK_INT

        val tab1Drawable = if (isTab1Clicked) R.drawable.tab_click_bg else R.drawable.rounded_rectangle_white
        val tab2Drawable = if (!isTab1Clicked) R.drawable.tab_click_bg else R.drawable.rounded_rectangle_white

        tabApplyOffline?.background = ContextCompat.getDrawable(this, tab1Drawable)
        tabGenerateQrCode?.background = ContextCompat.getDrawable(this, tab2Drawable)

        // Both views are looked up on the first call and cached in their fields for later calls.
        if (deliveryButton==null) {
            deliveryButton = findViewById(R.id.delivery_layout)
        }
        if (codeEntryView==null) {
            codeEntryView = findViewById(R.id.apply_offline_code_entry_view)
        }

        deliveryButton?.visibility = if (isTab1Clicked) View.GONE else View.VISIBLE
        codeEntryView?.visibility = if(isTab1Clicked) View.VISIBLE else View.GONE
    }

    private fun deliveryCheckBox(){
        val deliveryCheckbox = findViewById<CheckBox>(R.id.delivery_check_box)
        // Every toggle sets the delivery label to "20/-"; the charge is only displayed and is
        // never added to totalAmount.
        deliveryCheckbox.setOnCheckedChangeListener { _, isChecked ->

            tvAmountDelivery.text="20/-"
            if (isChecked){
                etDeliveryAddress.visibility = View.VISIBLE
                etDeliveryCharge.visibility = View.VISIBLE
            }else{
                etDeliveryAddress.visibility = View.GONE
                etDeliveryCharge.visibility = View.GONE
            }
        }
    }
    private fun initPayButton(){
        val payBtn = findViewById<View>(R.id.pay_btn)
        payBtn.setOnClickListener {
            // With tabSelected at 1 the click only reads the address and starts nothing.
            if (tabSelected==2){
                // Perform actions for tab2
                if (tvDiscountPercent.text == "100") {

                    val partnerCode = etPartnerCode.text.toString()
                    val vehicleCode = etVehicleCode.text.toString()
                    val deliveryAddress = etDeliveryAddress.text.toString()
                    // Scenario 2: Payment not required
                    Toast.makeText(applicationContext, "Payment not required. Showing QR code.", Toast.LENGTH_SHORT).show()
                    val intent = Intent(this, ViewQRCodeActivity::class.java)
                    intent.putExtra("order_id", orderData.id)
                    intent.putExtra("vehicle_code", vehicleId)
                    startActivity(intent)
                } else {
                    // Scenario 1: Payment is required
                    // Retrieve data from your UI or any source
                    val promCode = appliedPromoCode
                    val vehicleCode = vehicleId
                    val paymentType = "offline"
                    val bubodeCode = etVehicleCode.text.toString()
                    val partnerCode = etPartnerCode.text.toString()
                    // The address is sent only while the delivery box is checked; otherwise an
                    // empty string goes to the server.
                    val address = if (findViewById<CheckBox>(R.id.delivery_check_box).isChecked) etDeliveryAddress.text.toString() else ""
                    // Partner code is checked before vehicle code, so only the first missing field
                    // is reported and no request is made.
                    if (etPartnerCode.text.isEmpty()) {
                        Toast.makeText(applicationContext, "Please enter Partner code", Toast.LENGTH_SHORT).show()
                    } else if (etVehicleCode.text.isEmpty()) {
                        Toast.makeText(applicationContext, "Please enter vehicle code", Toast.LENGTH_SHORT).show()
                    } else {
                        // bubodeCode is the typed vehicle code, while vehicleCode is the id
                        // received in the intent.
                        generateOrderId(promCode, vehicleCode, paymentType, bubodeCode, partnerCode, address)
                    }
                }
            }else {
                val deliveryAddress = etDeliveryAddress.text.toString()
            }
        }

        val backButton = findViewById<View>(R.id.back_button)
        backButton.setOnClickListener {
            finish()
        }
    }

    /**
     * Builds the Checkout options for the given server order id and opens the payment sheet; any
     * exception from building the JSON or opening Checkout is caught and shown as a long toast.
     */
    private fun startPayment(orderId: String) {
        // You need to pass the current activity to on start payment;
        val co = Checkout()

        co.setKeyID("RAZORPAY_KEY_ID")

        try {
            val options = JSONObject()
            options.put("name", "Razorpay Corp")
            options.put("description", "Demoing Charges")
            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.jpg")
            options.put("theme.color", "#3399cc");
            options.put("currency", "INR");
            options.put("order_id", orderId);
            // The amount is a Double, so a discounted 149.5 is sent as 14950.0.
            options.put("amount", totalAmount * 100)//pass amount in currency subunits
            val retryObj = JSONObject();
            retryObj.put("enabled", true);
            // Checkout is allowed up to 4 retries of a failed payment within the same sheet.
            retryObj.put("max_count", 4);
            options.put("retry", retryObj);

            val prefill = JSONObject()
            prefill.put("email", "customer@example.com")
            prefill.put("contact", "5550100000")

            options.put("prefill", prefill)
            // The result comes back through onPaymentSuccess or onPaymentError on this activity.
            co.open(this, options)
        } catch (e: Exception) {
            Toast.makeText(this, "Error in payment: " + e.message, Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }

    /**
     * Sends the code with the stored access token; Retrofit on Android delivers the callbacks on
     * the main thread, so views are updated directly. An accepted code replaces totalAmount, so a
     * later order is paid at the discounted amount.
     */
    private fun applyPromoCode(promCode: String) {
        val accessToken = PreferenceManager.getInstance(applicationContext).accessToken
        val apiInterface = ApiService.getClient().create(ApiInterface::class.java)
        val call = apiInterface.applyPromoCode(accessToken, promCode)
        call.enqueue(object : Callback<ApplyPromoCodeResponseModel> {
            override fun onResponse(call: Call<ApplyPromoCodeResponseModel>, response: Response<ApplyPromoCodeResponseModel>) {
                if (response.isSuccessful) {
                    val myResponse = response.body()
                    // A null body or an error flag from the server leaves the current price and
                    // promo state unchanged.
                    if (myResponse != null && !myResponse.error) {
                        totalAmount = myResponse.discounted_amount
                        // The Double is shown as is, so 149.5 appears as "149.5", unlike the whole
                        // number shown after removal.
                        tvTotalAmount.text = myResponse.discounted_amount.toString()
                        // The label gets a "%" suffix, for example "50%".
                        tvDiscountPercent.text = myResponse.discounted_percentage.toString()+"%"
                        appliedPromoCode = promCode
                        tvAppliedPromoCode.text = appliedPromoCode
                        layoutPromoCodeApplied.visibility = View.VISIBLE
                        layoutApplyPromoCode.visibility = View.GONE
                    } else {
                        // Shows the server's message, falling back to "Invalid promo code" when
                        // the body is null.
                        Toast.makeText(applicationContext, myResponse?.message ?: "Invalid promo code", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this@PaymentDetailEntryActivity, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<ApplyPromoCodeResponseModel>, t: Throwable) {
                Toast.makeText(this@PaymentDetailEntryActivity, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Shows the progress dialog, then posts the order request; both callbacks dismiss the dialog
     * before acting. A successful order either opens the QR screen or starts Checkout, depending
     * on its price.
     */
    private fun generateOrderId(promCode: String, vehicleCode: Int, paymentType: String, bubodeCode: String, partnerCode: String, address: String) {
        pDialog.show()

        val accessToken = PreferenceManager.getInstance(applicationContext).accessToken
        val apiInterface = ApiService.getClient().create(ApiInterface::class.java)
        // vehicleCode is sent as text, so the default 0 goes out as "0".
        val call = apiInterface.crateRazorPayOrderId(accessToken, promCode, vehicleCode.toString(), paymentType, bubodeCode, partnerCode, address)

        call.enqueue(object : Callback<RazorPayOrderIdResponseModel> {
            override fun onResponse(call: Call<RazorPayOrderIdResponseModel>, response: Response<RazorPayOrderIdResponseModel>) {
                pDialog.dismiss()
                // A successful response with a null body only dismisses the dialog and shows
                // nothing.
                if (response.isSuccessful) {
                    val myResponse = response.body()
                    if (myResponse != null) {
                        if (!myResponse.error) {
                            // Stored before branching so onPaymentSuccess and onSaveInstanceState
                            // can read the order later.
                            orderData = myResponse.data
                            // A price of exactly 0.0 skips Checkout and passes the order's QR
                            // image and download link straight to the QR screen.
                            if (orderData.price == 0.0) {
                                // Scenario 2: Payment not required
                                Toast.makeText(applicationContext, "Payment not required. Showing QR code.", Toast.LENGTH_SHORT).show()
                                val intent = Intent(this@PaymentDetailEntryActivity, ViewQRCodeActivity::class.java)
                                intent.putExtra("qr_code", orderData.qr_image)
                                intent.putExtra("download_link", orderData.download_link)
                                startActivity(intent)
                            } else {
                                // Scenario 1: Payment is required
                                startPayment(myResponse.data.razorpay_order_id)
                            }
                        } else {
                            Toast.makeText(applicationContext, myResponse.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    // For a non-2xx reply this toasts the HTTP status message rather than a server
                    // error text.
                    Toast.makeText(applicationContext, response.message(), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<RazorPayOrderIdResponseModel>, t: Throwable) {
                pDialog.dismiss()
                Toast.makeText(applicationContext, "Failed: ${t.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Shows a non-cancellable popup and a toast, then starts the QR screen 5000 ms later with the
     * stored order's QR image, download link and vehicle number; this screen stays open beneath
     * it.
     */
    @SuppressLint("SetTextI18n")
    override fun onPaymentSuccess(paymentId: String) {
        // Show the merged popup and toast messages
        val popupMessage = "Congratulations! \uD83C\uDF89\nYou've successfully generated the Bubode Road Guardian Sticker. Your commitment to road safety is commendable! The Road Guardian Sticker signifies your dedication to promoting safer roads for everyone. Keep spreading awareness and making a difference on the streets."
        showPopupMessage("$popupMessage")
        Toast.makeText(this, "Payment success", Toast.LENGTH_SHORT).show()
        // The intent is built now, so it carries the orderData values present at success time,
        // even though it starts later.
        val intent = Intent(this@PaymentDetailEntryActivity, ViewQRCodeActivity::class.java)
        intent.putExtra("qr_code", orderData.qr_image)
        intent.putExtra("download_link", orderData.download_link)
        intent.putExtra("vehicle_no", orderData.vehicle_no)
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(intent)
        }, 5000)
    }

    /**
     * Shows the message on the UI thread in a dialog that back and outside taps cannot close; it
     * is dismissed after 5000 ms, the same delay used before the QR screen opens.
     */
    private fun showPopupMessage(message: String) {
        runOnUiThread {
            val builder = AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)

            val dialog = builder.create()
            dialog.show()

            // Dismiss the dialog after 5 seconds (5000 milliseconds)
            Handler(Looper.getMainLooper()).postDelayed({
                dialog.dismiss()
            }, 5000)
        }
    }

    /**
     * The error code and description are not shown; a new tap on pay requests a new order before
     * Checkout opens again.
     */
    override fun onPaymentError(code: Int, description: String?) {
        Toast.makeText(this, "Payment failed", Toast.LENGTH_SHORT).show()
    }
}
