/*
 * Backs the business-owner registration screen. It loads districts and business types into public
 * lists and submits the form as a multipart upload. Every method reads views and the chosen
 * district id directly from the BusinessOwnerActivity given to setContext, so setContext must be
 * called before any of them. Each method first checks the network, shows progressBar11 while its
 * request runs and hides it in the Retrofit callbacks. A successful upload opens
 * CompeletionBusinessActivity and finishes the form activity.
 */
package com.privalor.bubode.views.businessowner;

import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;

import com.privalor.bubode.R;
import com.privalor.bubode.api.ApiInterface;
import com.privalor.bubode.api.ApiService;
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.models.BusinessTypeSuccessModel;
import com.privalor.bubode.models.CommonSuccessModel;
import com.privalor.bubode.models.DIstrictSuccessModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusinessOwnerViewModel extends AndroidViewModel {
    /**
     * Activity reference used both for view access and as the Context for toasts and network
     * checks, including inside callbacks that run after the request returns.
     */
    private BusinessOwnerActivity businessOwnerActivity;
    /**
     * Empty until a district response arrives with body.isError() false. It is then replaced by
     * the response's list rather than appended to, so anyone holding the old list reference does
     * not see the new data.
     */
    public List<DIstrictSuccessModel.Data> data = new ArrayList<>();
    /**
     * Same rule as data: replaced, not appended, on an error-free business-type response.
     */
    public List<BusinessTypeSuccessModel.Data> dataList = new ArrayList<>();

    public BusinessOwnerViewModel(Application application) {
        super(application);
    }

    public void setContext(BusinessOwnerActivity businessOwnerActivity) {
        this.businessOwnerActivity = businessOwnerActivity;
    }

    //get all district list
    public void getAllDistrictsList() {

        if (Utils.isNetworkAvailable(businessOwnerActivity)) {
            businessOwnerActivity.activityBusinessOwnerBinding.progressBar11.setVisibility(View.VISIBLE);
            ApiInterface apiInterface = ApiService.getClient1(businessOwnerActivity).create(ApiInterface.class);
            Call<DIstrictSuccessModel> call = apiInterface.getALlDistricts();
            call.enqueue(new Callback<DIstrictSuccessModel>() {
                @Override
                public void onResponse(Call<DIstrictSuccessModel> call, Response<DIstrictSuccessModel> response) {
                    // Hidden first, so the spinner goes away whatever the outcome.
                    businessOwnerActivity.activityBusinessOwnerBinding.progressBar11.setVisibility(View.GONE);
                    if (response.isSuccessful()) {

                        if (response.body() != null) {
                            // A body whose error flag is true is ignored without a toast, and data
                            // keeps its previous contents.
                            if (!response.body().isError()) {
                                data = response.body().getData();

                            }
                        } else {
                            Log.d("error!!", "errorsucess");
                            Toast.makeText(businessOwnerActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(businessOwnerActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<DIstrictSuccessModel> call, Throwable t) {
                    Log.d("error!!", "error");

                    businessOwnerActivity.activityBusinessOwnerBinding.progressBar11.setVisibility(View.GONE);
                    Toast.makeText(businessOwnerActivity, "something went wrong", Toast.LENGTH_SHORT).show();

                }
            });
        } else {
            Toast.makeText(businessOwnerActivity, R.string.please_check_internet, Toast.LENGTH_SHORT).show();

        }
    }

    //posting business details to server
    public void postBusiness(String filepath) {
        if (Utils.isNetworkAvailable(businessOwnerActivity)) {
            // A null path skips all field checks and only shows the "Please add the file" toast.
            if (filepath != null) {
                // Required: store name, mobile, email, a selected district (id not 0), Aadhaar,
                // store address, role, pin code and store type. GST and referral are optional.
                // Comparing with "" ignoring case is just an emptiness test, so a field holding
                // only spaces counts as filled.
                if (!businessOwnerActivity.activityBusinessOwnerBinding.etStoreName.getText().toString().equalsIgnoreCase("")
                        && !businessOwnerActivity.activityBusinessOwnerBinding.etMobile.getText().toString().equalsIgnoreCase("")
                        && !businessOwnerActivity.activityBusinessOwnerBinding.etEmail.getText().toString().equalsIgnoreCase("")
                        && businessOwnerActivity.id != 0
                        && !businessOwnerActivity.activityBusinessOwnerBinding.etAdar.getText().toString().equalsIgnoreCase("")
                        && !businessOwnerActivity.activityBusinessOwnerBinding.etStoreAadress.getText().toString().equalsIgnoreCase("")
                        && !businessOwnerActivity.activityBusinessOwnerBinding.etRole.getText().toString().equalsIgnoreCase("")
                        && !businessOwnerActivity.activityBusinessOwnerBinding.etPincode.getText().toString().equalsIgnoreCase("")
                        && !businessOwnerActivity.activityBusinessOwnerBinding.etStoreType.getText().toString().equalsIgnoreCase("")) {

                    File file = new File(filepath);
                    businessOwnerActivity.activityBusinessOwnerBinding.progressBar11.setVisibility(View.VISIBLE);
                    ApiInterface apiInterface = ApiService.getClient(businessOwnerActivity).create(ApiInterface.class);

                    // The file goes under the part name "files[]" with a wildcard media type and
                    // keeps its on-disk name.
                    RequestBody requestFile1 = RequestBody.create(MediaType.parse("*/*"), file);
                    MultipartBody.Part images1 = MultipartBody.Part.createFormData("files[]", file.getName(), requestFile1);

                    RequestBody name = RequestBody.create(MediaType.parse("text/plain"), businessOwnerActivity.activityBusinessOwnerBinding.etStoreName.getText().toString());
                    // The typed number is prefixed with "+91", e.g. "12345" is sent as "+9112345".
                    RequestBody phone = RequestBody.create(MediaType.parse("text/plain"), "+91" + businessOwnerActivity.activityBusinessOwnerBinding.etMobile.getText().toString());
                    RequestBody email = RequestBody.create(MediaType.parse("text/plain"), businessOwnerActivity.activityBusinessOwnerBinding.etEmail.getText().toString());
                    // The district is sent as the decimal text of the id chosen on the activity.
                    RequestBody district = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(businessOwnerActivity.id));

                    // The remaining fields travel as one JSON string in the extras text part. The
                    // keys, spaces included, are the exact names the server receives.
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("adhaar", businessOwnerActivity.activityBusinessOwnerBinding.etAdar.getText().toString());
                        obj.put("StoreAddress", businessOwnerActivity.activityBusinessOwnerBinding.etStoreAadress.getText().toString());
                        obj.put("GST", businessOwnerActivity.activityBusinessOwnerBinding.etGst.getText().toString());
                        obj.put("Store Type", businessOwnerActivity.activityBusinessOwnerBinding.etStoreType.getText().toString());
                        obj.put("Pin code", businessOwnerActivity.activityBusinessOwnerBinding.etPincode.getText().toString());
                        obj.put("Role", businessOwnerActivity.activityBusinessOwnerBinding.etRole.getText().toString());
                        // The referral key is added only when the field is non-empty, so an empty
                        // referral is absent rather than sent as "".
                        if (!businessOwnerActivity.activityBusinessOwnerBinding.etReferalCode.getText().toString().equalsIgnoreCase("")) {
                            obj.put("Refferal", businessOwnerActivity.activityBusinessOwnerBinding.etReferalCode.getText().toString());
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    RequestBody extras = RequestBody.create(MediaType.parse("text/plain"), obj.toString());

                    // Argument order here must match the ApiInterface declaration: name, email,
                    // phone, district, extras, then the file part.
                    Call<CommonSuccessModel> call = apiInterface.doUploadBusinessLeads(name, email, phone, district, extras, images1);
                    call.enqueue(new Callback<CommonSuccessModel>() {
                        @Override
                        public void onResponse(Call<CommonSuccessModel> call, Response<CommonSuccessModel> response) {
                            businessOwnerActivity.activityBusinessOwnerBinding.progressBar11.setVisibility(View.GONE);

                            if (response.isSuccessful()) {
                                businessOwnerActivity.activityBusinessOwnerBinding.progressBar11.setVisibility(View.GONE);

                                // Any non-null body counts as success here; unlike the list
                                // loaders, the body's error flag is not checked.
                                if (response.body() != null) {
                                    Toast.makeText(businessOwnerActivity, "Uploaded success", Toast.LENGTH_LONG).show();
                                    Intent intent = new Intent(businessOwnerActivity, CompeletionBusinessActivity.class);
                                    businessOwnerActivity.startActivity(intent);
                                    businessOwnerActivity.finish();
                                } else {
                                    Log.d("error!!", "errorsucess");
                                    Toast.makeText(businessOwnerActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                businessOwnerActivity.activityBusinessOwnerBinding.progressBar11.setVisibility(View.GONE);
                                Toast.makeText(businessOwnerActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonSuccessModel> call, Throwable t) {
                            businessOwnerActivity.activityBusinessOwnerBinding.progressBar11.setVisibility(View.GONE);

                            Log.d("error!!", "error");
                            businessOwnerActivity.activityBusinessOwnerBinding.progressBar11.setVisibility(View.GONE);
                            Toast.makeText(businessOwnerActivity, "something went wrong", Toast.LENGTH_SHORT).show();

                        }
                    });
                } else {
                    //marking every empty field, clearing the filled ones
                    if (businessOwnerActivity.activityBusinessOwnerBinding.etStoreName.getText().toString().equalsIgnoreCase("")) {
                        businessOwnerActivity.activityBusinessOwnerBinding.etStoreName.setError("Enter store name");
                    } else {
                        businessOwnerActivity.activityBusinessOwnerBinding.etStoreName.setError(null);
                    }
                    if (businessOwnerActivity.activityBusinessOwnerBinding.etMobile.getText().toString().equalsIgnoreCase("")) {
                        businessOwnerActivity.activityBusinessOwnerBinding.etMobile.setError("Enter mobile number");
                    } else {
                        businessOwnerActivity.activityBusinessOwnerBinding.etMobile.setError(null);
                    }
                    if (businessOwnerActivity.activityBusinessOwnerBinding.etEmail.getText().toString().equalsIgnoreCase("")) {
                        businessOwnerActivity.activityBusinessOwnerBinding.etEmail.setError("Enter email");
                    } else {
                        businessOwnerActivity.activityBusinessOwnerBinding.etEmail.setError(null);
                    }
                    if (businessOwnerActivity.activityBusinessOwnerBinding.etAdar.getText().toString().equalsIgnoreCase("")) {
                        businessOwnerActivity.activityBusinessOwnerBinding.etAdar.setError("Enter Aadhaar number");
                    } else {
                        businessOwnerActivity.activityBusinessOwnerBinding.etAdar.setError(null);
                    }
                    if (businessOwnerActivity.activityBusinessOwnerBinding.etStoreAadress.getText().toString().equalsIgnoreCase("")) {
                        businessOwnerActivity.activityBusinessOwnerBinding.etStoreAadress.setError("Enter Store address");
                    } else {
                        businessOwnerActivity.activityBusinessOwnerBinding.etStoreAadress.setError(null);
                    }
                    if (businessOwnerActivity.activityBusinessOwnerBinding.etRole.getText().toString().equalsIgnoreCase("")) {
                        businessOwnerActivity.activityBusinessOwnerBinding.etRole.setError("Enter Role");
                    } else {
                        businessOwnerActivity.activityBusinessOwnerBinding.etRole.setError(null);
                    }
                    if (businessOwnerActivity.activityBusinessOwnerBinding.etPincode.getText().toString().equalsIgnoreCase("")) {
                        businessOwnerActivity.activityBusinessOwnerBinding.etPincode.setError("Enter Pin code");
                    } else {
                        businessOwnerActivity.activityBusinessOwnerBinding.etPincode.setError(null);
                    }
                    if (businessOwnerActivity.activityBusinessOwnerBinding.etStoreType.getText().toString().equalsIgnoreCase("")) {
                        businessOwnerActivity.activityBusinessOwnerBinding.etStoreType.setError("Enter Store type");
                    } else {
                        businessOwnerActivity.activityBusinessOwnerBinding.etStoreType.setError(null);
                    }
                    // The district has no text field to mark, so a missing selection is reported
                    // by toast.
                    if (businessOwnerActivity.id == 0) {
                        Toast.makeText(businessOwnerActivity, "Please select district", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(businessOwnerActivity, "Please add the file", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(businessOwnerActivity, R.string.please_check_internet, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Loads business types into dataList through the same network check, spinner and error-flag
     * handling as getAllDistrictsList, but uses getClient instead of getClient1.
     */
    public void getAllBusinessTypes() {

        if (Utils.isNetworkAvailable(businessOwnerActivity)) {
            businessOwnerActivity.activityBusinessOwnerBinding.progressBar11.setVisibility(View.VISIBLE);
            ApiInterface apiInterface = ApiService.getClient(businessOwnerActivity).create(ApiInterface.class);
            Call<BusinessTypeSuccessModel> call = apiInterface.getBusinessType();
            call.enqueue(new Callback<BusinessTypeSuccessModel>() {
                @Override
                public void onResponse(Call<BusinessTypeSuccessModel> call, Response<BusinessTypeSuccessModel> response) {
                    if (response.isSuccessful()) {
                        businessOwnerActivity.activityBusinessOwnerBinding.progressBar11.setVisibility(View.GONE);

                        if (response.body() != null) {
                            if (!response.body().isError()) {
                                dataList = response.body().getData();
                            }
                        } else {
                            Log.d("error!!", "errorsucess");
                            Toast.makeText(businessOwnerActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        businessOwnerActivity.activityBusinessOwnerBinding.progressBar11.setVisibility(View.GONE);
                        Toast.makeText(businessOwnerActivity, "something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                // On a network failure only the spinner is hidden and the failure is logged;
                // unlike the district loader, no toast is shown and dataList is left unchanged.
                @Override
                public void onFailure(Call<BusinessTypeSuccessModel> call, Throwable t) {
                    Log.d("error!!", "error");
                    businessOwnerActivity.activityBusinessOwnerBinding.progressBar11.setVisibility(View.GONE);


                }
            });
        } else {
            Toast.makeText(businessOwnerActivity, R.string.please_check_internet, Toast.LENGTH_SHORT).show();

        }
    }
}
