/*
 * Backs the vehicle profile screens. Each public method first posts a LOADING ResponseModel to one
 * LiveData, then enqueues one Retrofit call through a newly created ApiInterface, and finally
 * posts SUCCESS or ERROR from the callback. Lookups for types, brands, models, alerts and a user's
 * vehicles each feed their own LiveData. The five save and upload methods for details, personal,
 * emergency, alerts and documents all write into vehicleSaveLiveData, so its final value is
 * whichever of those callbacks ran last. The three add methods chain into the lookups: after a
 * creation succeeds they re-run the matching fetch before posting their own SUCCESS.
 */
package com.privalor.bubode.views.home.ui.profile

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.privalor.bubode.api.ApiInterface
import com.privalor.bubode.api.ApiService
import com.privalor.bubode.api.ResponseModel
import com.privalor.bubode.api.ResponseStatus
import com.privalor.bubode.api.SingleLiveEvent
import com.privalor.bubode.models.AlertModel
import com.privalor.bubode.models.MyVehicleListModel
import com.privalor.bubode.models.VehicleBrand
import com.privalor.bubode.models.VehicleModel
import com.privalor.bubode.models.VehicleTypes
import com.privalor.bubode.views.home.ui.profile.model.AddVehicleBrandData
import com.privalor.bubode.views.home.ui.profile.model.AddVehicleBrandResponseModel
import com.privalor.bubode.views.home.ui.profile.model.AddVehicleModelData
import com.privalor.bubode.views.home.ui.profile.model.AddVehicleModelResponseModel
import com.privalor.bubode.views.home.ui.profile.model.AddVehicleTypeData
import com.privalor.bubode.views.home.ui.profile.model.AddVehicleTypeResponseModel
import com.privalor.bubode.views.home.ui.profile.model.DeleteVehicleImageResponseModel
import com.privalor.bubode.views.home.ui.profile.requestModel.VehicleEmergencyRequestModel
import com.privalor.bubode.views.home.ui.profile.requestModel.VehiclePersonalRequestModel
import com.privalor.bubode.views.home.ui.profile.requestModel.VehicleRequestModel
import com.privalor.bubode.views.home.ui.profile.responseModel.VehicleResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps no Call references and no request state beyond the LiveData values. Each enqueued request
 * runs to its own callback independently of the others.
 */
class AddVehicleDetailsViewModel : ViewModel() {
    /**
     * Types list for the selector. It goes LOADING with no data, then either SUCCESS with the
     * body's data list or ERROR with a message. addVehicleType re-posts it after a successful
     * creation.
     */
    private val _vehicleTypesLiveData = MutableLiveData<ResponseModel<List<VehicleTypes.Data>>>()
    val vehicleTypesLiveData: LiveData<ResponseModel<List<VehicleTypes.Data>>> = _vehicleTypesLiveData

    /**
     * Brands for a single type id. When requests overlap, the last callback to arrive sets the
     * final value, so switching type replaces the brands shown earlier.
     */
    private val _vehicleBrandLiveData = MutableLiveData<ResponseModel<List<VehicleBrand.Data>>>()
    val vehicleBrandLiveData: LiveData<ResponseModel<List<VehicleBrand.Data>>> = _vehicleBrandLiveData

    /**
     * Models for a single brand id. Written by getVehicleModel, which addVehicleModel also calls
     * for the brand it just extended.
     */
    private val _vehicleModelLiveData = MutableLiveData<ResponseModel<List<VehicleModel.Data>>>()
    val vehicleModelLiveData: LiveData<ResponseModel<List<VehicleModel.Data>>> = _vehicleModelLiveData

    /**
     * Alert catalogue. Only getAlertList writes it, and it takes no token or filter.
     */
    private val _alertLiveData = MutableLiveData<ResponseModel<List<AlertModel.Data>>>()
    val alertLiveData: LiveData<ResponseModel<List<AlertModel.Data>>> = _alertLiveData

    /**
     * Shared by the five save and upload methods. The value does not record which call produced
     * it, so an observer here also sees results of saves started by other screens using this view
     * model.
     */
    private val _vehicleSaveLiveData = MutableLiveData<ResponseModel<VehicleResponse>>()
    val vehicleSaveLiveData: LiveData<ResponseModel<VehicleResponse>> = _vehicleSaveLiveData

    /**
     * Image-upload outcome, held in a SingleLiveEvent and exposed read-only through the LiveData
     * type below. Only saveVehicleImages writes it, so image uploads never mix with the detail
     * saves.
     */
    private val _vehicleImageSaveLiveData = SingleLiveEvent<ResponseModel<VehicleResponse>>()
    val vehicleImageSaveLiveData: LiveData<ResponseModel<VehicleResponse>> = _vehicleImageSaveLiveData

    /**
     * Vehicle list for one user id and bubodeCode pair, filled by getMyVehicleDetails.
     */
    private val _myVehicleListLiveData =
        MutableLiveData<ResponseModel<List<MyVehicleListModel.Data>>>()
    val myVehicleListLiveData: LiveData<ResponseModel<List<MyVehicleListModel.Data>>> =
        _myVehicleListLiveData

    /**
     * The add-result holders are public MutableLiveData, unlike the private and public pairs
     * above. Anything holding the view model can therefore set them as well as observe them. Each
     * goes LOADING, then SUCCESS with the created item's data or ERROR.
     */
    val addVehicleTypeResult = MutableLiveData<ResponseModel<AddVehicleTypeData>>()
    val addVehicleBrandResult = MutableLiveData<ResponseModel<AddVehicleBrandData>>()
    val addVehicleModelResult = MutableLiveData<ResponseModel<AddVehicleModelData>>()
    /**
     * Carries true only when the server confirms the delete with a "success" status. Every other
     * outcome posts ERROR with null data.
     */
    val deleteVehicleImageResult = SingleLiveEvent<ResponseModel<Boolean>>()


    /**
     * Fetches all vehicle types with the caller's access token. LOADING is set before the request
     * goes out, so an observer sees LOADING before this call's outcome, but overlapping calls may
     * resolve in either order.
     */
    fun getVehicleTypes(accessToken: String) {
        _vehicleTypesLiveData.value = ResponseModel(ResponseStatus.LOADING, null, null)
        // A new ApiInterface proxy is created from ApiService's client on every call. Each method
        // here does the same, so none depends on another having run first.
        val api = ApiService.getClient().create(ApiInterface::class.java)
        val request = api.getVehicleTypes(accessToken)

        // enqueue returns at once and runs the request in the background. Setting value in the
        // callbacks relies on them arriving on the main thread, as LiveData.setValue requires.
        request.enqueue(
            object : Callback<VehicleTypes> {
                override fun onResponse(
                    call: Call<VehicleTypes>,
                    response: Response<VehicleTypes>
                ) {
                    // isSuccessful means an HTTP code from 200 to 299. For example, a 401 takes
                    // the else branch and posts ERROR with the status line's reason text rather
                    // than anything from the body.
                    if (response.isSuccessful) {
                        // Only the body's data field is passed on. A 2xx with no body, such as a
                        // 204, still posts SUCCESS but with null data.
                        _vehicleTypesLiveData.value =
                            ResponseModel(ResponseStatus.SUCCESS, response.body()?.data, null)
                    } else {
                        _vehicleTypesLiveData.value =
                            ResponseModel(ResponseStatus.ERROR, null, response.message())
                    }
                }

                // Reached for transport problems such as no connectivity or a timeout, and for
                // bodies that fail to convert. t.message may be null, which leaves ERROR with no
                // text.
                override fun onFailure(call: Call<VehicleTypes>, t: Throwable) {
                    _vehicleTypesLiveData.value =
                        ResponseModel(ResponseStatus.ERROR, null, t.message)
                }

            }
        )
    }

    /**
     * Takes only the type id and sends no access token, unlike getVehicleTypes. It follows the
     * same LOADING, then SUCCESS or ERROR, sequence into vehicleBrandLiveData.
     */
    fun getVehicleBrands(typeId: String) {
        _vehicleBrandLiveData.value = ResponseModel(ResponseStatus.LOADING, null, null)
        val api = ApiService.getClient().create(ApiInterface::class.java)
        val request = api.getBrand(typeId)

        request.enqueue(
            object : Callback<VehicleBrand> {
                override fun onResponse(
                    call: Call<VehicleBrand>,
                    response: Response<VehicleBrand>
                ) {
                    if (response.isSuccessful) {
                        _vehicleBrandLiveData.value =
                            ResponseModel(ResponseStatus.SUCCESS, response.body()?.data, null)
                    } else {
                        _vehicleBrandLiveData.value =
                            ResponseModel(ResponseStatus.ERROR, null, response.message())
                    }
                }

                override fun onFailure(call: Call<VehicleBrand>, t: Throwable) {
                    _vehicleBrandLiveData.value =
                        ResponseModel(ResponseStatus.ERROR, null, t.message)
                }

            }
        )
    }

    /**
     * Loads models for one brand id and sends no token. Any earlier model list in
     * vehicleModelLiveData is replaced by LOADING first.
     */
    fun getVehicleModel(brandId: String) {
        _vehicleModelLiveData.value = ResponseModel(ResponseStatus.LOADING, null, null)
        val api = ApiService.getClient().create(ApiInterface::class.java)
        val request = api.getModel(brandId)

        request.enqueue(
            object : Callback<VehicleModel> {
                override fun onResponse(
                    call: Call<VehicleModel>,
                    response: Response<VehicleModel>
                ) {
                    if (response.isSuccessful) {
                        _vehicleModelLiveData.value =
                            ResponseModel(ResponseStatus.SUCCESS, response.body()?.data, null)
                    } else {
                        _vehicleModelLiveData.value =
                            ResponseModel(ResponseStatus.ERROR, null, response.message())
                    }
                }

                override fun onFailure(call: Call<VehicleModel>, t: Throwable) {
                    _vehicleModelLiveData.value =
                        ResponseModel(ResponseStatus.ERROR, null, t.message)
                }

            }
        )
    }

    /**
     * Takes no arguments and sends no token. The whole alert list lands in alertLiveData, wrapped
     * in the same three-state ResponseModel.
     */
    fun getAlertList() {
        _alertLiveData.value = ResponseModel(ResponseStatus.LOADING, null, null)
        val api = ApiService.getClient().create(ApiInterface::class.java)
        val request = api.getAlertList()

        request.enqueue(
            object : Callback<AlertModel> {
                override fun onResponse(
                    call: Call<AlertModel>,
                    response: Response<AlertModel>
                ) {
                    if (response.isSuccessful) {
                        _alertLiveData.value =
                            ResponseModel(ResponseStatus.SUCCESS, response.body()?.data, null)
                    } else {
                        _alertLiveData.value =
                            ResponseModel(ResponseStatus.ERROR, null, response.message())
                    }
                }

                override fun onFailure(call: Call<AlertModel>, t: Throwable) {
                    _alertLiveData.value = ResponseModel(ResponseStatus.ERROR, null, t.message)
                }

            }
        )
    }
    /**
     * Uploads the given image parts together with vehicleId in one multipart request. The part
     * list is not checked, so an empty list is still sent. Results go to the SingleLiveEvent
     * rather than vehicleSaveLiveData.
     */
    fun saveVehicleImages(part: List<MultipartBody.Part>, accessToken: String, vehicleId: RequestBody) {
        _vehicleImageSaveLiveData.value = ResponseModel(ResponseStatus.LOADING, null, null)
        val api = ApiService.getClient().create(ApiInterface::class.java)
          // The argument order here is token, parts, then vehicle id, whereas saveDocuments passes
          // the id before its parts.
          val request = api.uploadVehicleImages(accessToken, part, vehicleId)

        request.enqueue(
            object : Callback<VehicleResponse> {
                override fun onResponse(
                    call: Call<VehicleResponse>,
                    response: Response<VehicleResponse>
                ) {
                    if (response.isSuccessful) {
                        // The whole VehicleResponse is passed through as data, unlike the lookups,
                        // which unwrap a data field.
                        _vehicleImageSaveLiveData.value =
                            ResponseModel(ResponseStatus.SUCCESS, response.body(), null)
                    } else {
                        _vehicleImageSaveLiveData.value =
                            ResponseModel(ResponseStatus.ERROR, null, response.message())
                    }
                }

                override fun onFailure(call: Call<VehicleResponse>, t: Throwable) {
                    _vehicleImageSaveLiveData.value =
                        ResponseModel(ResponseStatus.ERROR, null, t.message)
                }

            }
        )
    }

    /**
     * Sends vehicleRequestModel with the token and reports into the shared vehicleSaveLiveData.
     */
    fun getVehicleDetailsSave(vehicleRequestModel :VehicleRequestModel, accessToken:String) {
        _vehicleSaveLiveData.value = ResponseModel(ResponseStatus.LOADING, null, null)
        val api = ApiService.getClient().create(ApiInterface::class.java)
        val request = api.saveVehicleDetails(accessToken,vehicleRequestModel)

        request.enqueue(
            object : Callback<VehicleResponse> {
                override fun onResponse(
                    call: Call<VehicleResponse>,
                    response: Response<VehicleResponse>
                ) {
                    if (response.isSuccessful) {

                        // Among the save paths, only this one also reads the body. A 2xx whose
                        // status field equals "error" becomes ERROR carrying the body's own
                        // message. For example, HTTP 200 with status "error" posts ERROR, while
                        // any other status string posts SUCCESS.
                        if (response.body()!!.status == "error"){
                            // show error
                            _vehicleSaveLiveData.value =
                                ResponseModel(ResponseStatus.ERROR, null, response.body()!!.message)
                        }else{
                            _vehicleSaveLiveData.value =
                                ResponseModel(ResponseStatus.SUCCESS, response.body(), null)
                        }
                    } else {
                        _vehicleSaveLiveData.value =
                            ResponseModel(ResponseStatus.ERROR, null, response.message())
                    }
                }

                override fun onFailure(call: Call<VehicleResponse>, t: Throwable) {
                    _vehicleSaveLiveData.value =
                        ResponseModel(ResponseStatus.ERROR, null, t.message)
                }
            }
        )
    }

    /**
     * Sends personal details with the token. Unlike getVehicleDetailsSave, any 2xx counts as
     * SUCCESS without reading a status field in the body.
     */
    fun setPersonalDetailsSave(vehicleRequestModel: VehiclePersonalRequestModel, accessToken: String) {
        _vehicleSaveLiveData.value = ResponseModel(ResponseStatus.LOADING, null, null)
        val api = ApiService.getClient().create(ApiInterface::class.java)
        val request = api.uploadVehiclePersonalDetails(accessToken,vehicleRequestModel)

        request.enqueue(
            object : Callback<VehicleResponse> {
                override fun onResponse(
                    call: Call<VehicleResponse>,
                    response: Response<VehicleResponse>
                ) {
                    if (response.isSuccessful) {
                        _vehicleSaveLiveData.value =
                            ResponseModel(ResponseStatus.SUCCESS, response.body(), null)
                    } else {
                        _vehicleSaveLiveData.value =
                            ResponseModel(ResponseStatus.ERROR, null, response.message())
                    }
                }

                override fun onFailure(call: Call<VehicleResponse>, t: Throwable) {
                    _vehicleSaveLiveData.value =
                        ResponseModel(ResponseStatus.ERROR, null, t.message)
                }

            }
        )
    }

    /**
     * Same flow as setPersonalDetailsSave, but for the emergency request model. Because both write
     * vehicleSaveLiveData, running them back to back leaves the later callback's result as the
     * final value.
     */
    fun setEmergencyDetailsSave(vehicleRequestModel: VehicleEmergencyRequestModel, accessToken: String) {
        _vehicleSaveLiveData.value = ResponseModel(ResponseStatus.LOADING, null, null)
        val api = ApiService.getClient().create(ApiInterface::class.java)
        val request = api.uploadVehicleEmergencyDetails(accessToken,vehicleRequestModel)

        request.enqueue(
            object : Callback<VehicleResponse> {
                override fun onResponse(
                    call: Call<VehicleResponse>,
                    response: Response<VehicleResponse>
                ) {
                    if (response.isSuccessful) {
                        _vehicleSaveLiveData.value =
                            ResponseModel(ResponseStatus.SUCCESS, response.body(), null)
                    } else {
                        _vehicleSaveLiveData.value =
                            ResponseModel(ResponseStatus.ERROR, null, response.message())
                    }
                }

                override fun onFailure(call: Call<VehicleResponse>, t: Throwable) {
                    _vehicleSaveLiveData.value =
                        ResponseModel(ResponseStatus.ERROR, null, t.message)
                }

            }
        )
    }
    /**
     * Sends the form fields in multipartMap and the file parts in documentsImageMap in a single
     * request. The outcome goes into vehicleSaveLiveData, with no body-level status check.
     */
    fun setAlertsDetailsSave(
        multipartMap: Map<String, RequestBody>,
        documentsImageMap: java.util.ArrayList<MultipartBody.Part>,
        accessToken: String
    ) {
        _vehicleSaveLiveData.value = ResponseModel(ResponseStatus.LOADING, null, null)
        val api = ApiService.getClient().create(ApiInterface::class.java)
        val request = api.uploadAlertDetails(accessToken, multipartMap, documentsImageMap)

        request.enqueue(
            object : Callback<VehicleResponse> {
                override fun onResponse(
                    call: Call<VehicleResponse>,
                    response: Response<VehicleResponse>
                ) {
                    if (response.isSuccessful) {
                        _vehicleSaveLiveData.value =
                            ResponseModel(ResponseStatus.SUCCESS, response.body(), null)
                    } else {
                        _vehicleSaveLiveData.value =
                            ResponseModel(ResponseStatus.ERROR, null, response.message())
                    }
                }

                override fun onFailure(call: Call<VehicleResponse>, t: Throwable) {
                    _vehicleSaveLiveData.value =
                        ResponseModel(ResponseStatus.ERROR, null, t.message)
                }

            }
        )
    }

    /**
     * Like setAlertsDetailsSave, but vehicleId also travels as its own part. This is the only save
     * method here that logs failures and fills in message text on both outcomes.
     */
    fun saveDocuments(
        multipartMap: Map<String, RequestBody>,
        documentsImageMap: java.util.ArrayList<MultipartBody.Part>,
        accessToken: String,
        vehicleId: RequestBody
    ) {
        _vehicleSaveLiveData.value = ResponseModel(ResponseStatus.LOADING, null, null)
        val api = ApiService.getClient().create(ApiInterface::class.java)
        val request = api.uploadDocumentDetails(
            accessToken,
            multipartMap,
            vehicleId,
            documentsImageMap
        )

        request.enqueue(object : Callback<VehicleResponse> {
            override fun onResponse(
                call: Call<VehicleResponse>,
                response: Response<VehicleResponse>
            ) {
                if (response.isSuccessful) {
                    // SUCCESS here carries fixed text in the message slot as well as the body. An
                    // observer that displays the message will therefore show that text on success.
                    _vehicleSaveLiveData.value =
                        ResponseModel(ResponseStatus.SUCCESS, response.body(), "Documents uploaded successfully")
                } else {
                    // The error body is read into a string only for the log. The ERROR posted
                    // below still uses the HTTP reason phrase.
                    val errorBody = response.errorBody()?.string()
                    Log.e("DocumentUpload", "Error: $errorBody")
                    _vehicleSaveLiveData.value =
                        ResponseModel(ResponseStatus.ERROR, null, response.message())
                }
            }

            override fun onFailure(call: Call<VehicleResponse>, t: Throwable) {
                Log.e("DocumentUpload", "Network failure: ${t.message}")
                // Falls back to fixed text when the throwable has no message, so ERROR from this
                // handler never has null text, unlike the other onFailure handlers.
                _vehicleSaveLiveData.value =
                    ResponseModel(ResponseStatus.ERROR, null, t.message ?: "Unknown error")
            }
        })
    }

    /**
     * Queries with userId and bubodeCode and sends no access token. On success, the body's data
     * list goes to myVehicleListLiveData.
     */
    fun getMyVehicleDetails(userId: String, bubodeCode: String) {
        _myVehicleListLiveData.value = ResponseModel(ResponseStatus.LOADING, null, null)
        val api = ApiService.getClient().create(ApiInterface::class.java)
        val request = api.getSingleVehicleDetails(userId, bubodeCode)

        request.enqueue(
            object : Callback<MyVehicleListModel> {
                override fun onResponse(
                    call: Call<MyVehicleListModel>,
                    response: Response<MyVehicleListModel>
                ) {
                    if (response.isSuccessful) {
                        _myVehicleListLiveData.value =
                            ResponseModel(ResponseStatus.SUCCESS, response.body()?.data, null)
                    } else {
                        _myVehicleListLiveData.value =
                            ResponseModel(ResponseStatus.ERROR, null, response.message())
                        val errorBody = response.errorBody()?.string()
                        Log.e("DocumentUpload", "Error: $errorBody")
                        _vehicleSaveLiveData.value =
                            ResponseModel(ResponseStatus.ERROR, null, response.message())
                    }
                }

                override fun onFailure(call: Call<MyVehicleListModel>, t: Throwable) {
                    _myVehicleListLiveData.value =
                        ResponseModel(ResponseStatus.ERROR, null, t.message)
                }
            }
        )
    }

    /**
     * Creates a type named vehicleType using the token. A 2xx reply is checked against the body's
     * error flag before it counts as a success.
     */
    fun addVehicleType(vehicleType: String, accessToken: String) {
        addVehicleTypeResult.value = ResponseModel(ResponseStatus.LOADING, null, null)
        val api = ApiService.getClient().create(ApiInterface::class.java)

        api.createVehicleType(
            accessToken, vehicleType)
            .enqueue(object : Callback<AddVehicleTypeResponseModel> {
                override fun onResponse(
                    call: Call<AddVehicleTypeResponseModel>,
                    response: Response<AddVehicleTypeResponseModel>
                ) {
                    if (response.isSuccessful) {
                        // A true error flag in a 2xx body posts ERROR. The text comes from the
                        // HTTP status line, because the body is read here only for its flag.
                        if (response.body()!!.error) {
                            addVehicleTypeResult.value = ResponseModel(ResponseStatus.ERROR, null, response.message())
                        } else {
                            // Automatically refresh the vehicle types list after successful addition
                            getVehicleTypes(accessToken)
                            // getVehicleTypes is called just above, so vehicleTypesLiveData turns
                            // LOADING before this result turns SUCCESS. The refreshed list arrives
                            // later, in its own callback.
                            addVehicleTypeResult.value = ResponseModel(ResponseStatus.SUCCESS, response.body()!!.data, null)
                        }
                    } else {
                        addVehicleTypeResult.value = ResponseModel(ResponseStatus.ERROR, null, response.message())
                    }
                }

                override fun onFailure(call: Call<AddVehicleTypeResponseModel>, t: Throwable) {
                    addVehicleTypeResult.value = ResponseModel(ResponseStatus.ERROR, null, t.message)
                }
            })
    }

    /**
     * The arguments reach createVehicleBrand as token, brand, then type id, which is not this
     * method's parameter order. The type id is kept so the brand list for that type can be
     * reloaded.
     */
    fun addVehicleBrand(vehicleTypeId: String, brand: String, accessToken: String) {
        addVehicleBrandResult.value = ResponseModel(ResponseStatus.LOADING, null, null)
        val api = ApiService.getClient().create(ApiInterface::class.java)

        api.createVehicleBrand(
            accessToken, brand, vehicleTypeId)
            .enqueue(object : Callback<AddVehicleBrandResponseModel> {
                override fun onResponse(
                    call: Call<AddVehicleBrandResponseModel>,
                    response: Response<AddVehicleBrandResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body()!!.error) {
                            addVehicleBrandResult.value = ResponseModel(ResponseStatus.ERROR, null, response.message())
                        } else {
                            // Refresh vehicle brands after successful addition
                            getVehicleBrands(vehicleTypeId)
                            // By the time this SUCCESS is set, vehicleBrandLiveData has already
                            // gone to LOADING for vehicleTypeId. That replaces any brands of
                            // another type shown before.
                            addVehicleBrandResult.value = ResponseModel(ResponseStatus.SUCCESS, response.body()!!.data, null)
                        }
                    } else {
                        addVehicleBrandResult.value = ResponseModel(ResponseStatus.ERROR, null, response.message())
                    }
                }

                override fun onFailure(call: Call<AddVehicleBrandResponseModel>, t: Throwable) {
                    addVehicleBrandResult.value = ResponseModel(ResponseStatus.ERROR, null, t.message)
                }
            })
    }

    /**
     * Mirrors addVehicleBrand one level down: it creates the model under brandId and, on a success
     * without the error flag, reloads that brand's models.
     */
    fun addVehicleModel(brandId: String, model: String, accessToken: String) {
        addVehicleModelResult.value = ResponseModel(ResponseStatus.LOADING, null, null)
        val api = ApiService.getClient().create(ApiInterface::class.java)

        api.createVehicleModel(
            accessToken, model, brandId)
            .enqueue(object : Callback<AddVehicleModelResponseModel> {
                override fun onResponse(
                    call: Call<AddVehicleModelResponseModel>,
                    response: Response<AddVehicleModelResponseModel>
                ) {
                    if (response.isSuccessful) {
                        if (response.body()!!.error) {
                            addVehicleModelResult.value = ResponseModel(ResponseStatus.ERROR, null, response.message())
                        } else {
                            // Refresh vehicle models after successful addition
                            getVehicleModel(brandId)
                            // getVehicleModel has already been started for brandId, so the models
                            // list turns LOADING before this SUCCESS is posted.
                            addVehicleModelResult.value = ResponseModel(ResponseStatus.SUCCESS, response.body()!!.data, null)
                        }
                    } else {
                        addVehicleModelResult.value = ResponseModel(ResponseStatus.ERROR, null, response.message())
                    }
                }

                override fun onFailure(call: Call<AddVehicleModelResponseModel>, t: Throwable) {
                    addVehicleModelResult.value = ResponseModel(ResponseStatus.ERROR, null, t.message)
                }
            })
    }

    /**
     * LOADING is posted first, so an observer added for this delete never sees an earlier one's
     * result.
     */
    fun deleteVehicleImageFromServer(imageId: String, vehicleId: String, accessToken: String) {
        deleteVehicleImageResult.value = ResponseModel(ResponseStatus.LOADING, null, null)
        val api = ApiService.getClient().create(ApiInterface::class.java)
        // imageId and vehicleId follow the token in that order. Unlike the add methods, success
        // here depends on the body's status string rather than an error flag.
        api.deleteVehicleImage(accessToken, imageId, vehicleId).enqueue(object : Callback<DeleteVehicleImageResponseModel> {
            override fun onResponse(call: Call<DeleteVehicleImageResponseModel>, response: Response<DeleteVehicleImageResponseModel>) {
                if (response.isSuccessful) {
                    // Only an exact "success" status counts. For example, "Success" or "ok" posts
                    // ERROR, whose text is the HTTP reason phrase rather than anything from the
                    // body.
                    if (response.body()!!.status == "success") {
                        deleteVehicleImageResult.value = ResponseModel(ResponseStatus.SUCCESS, true, null)
                    } else {
                        deleteVehicleImageResult.value = ResponseModel(ResponseStatus.ERROR, null, response.message())
                    }
                } else {
                    deleteVehicleImageResult.value = ResponseModel(ResponseStatus.ERROR, null, response.message())

                }
            }

            // Network and conversion failures end the delete as ERROR with the throwable's
            // message, which can be null.
            override fun onFailure(call: Call<DeleteVehicleImageResponseModel>, t: Throwable) {
                deleteVehicleImageResult.value = ResponseModel(ResponseStatus.ERROR, null, t.message)
            }
        })
    }


}
