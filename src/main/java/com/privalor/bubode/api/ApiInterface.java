/*
 * Declares a backend's HTTP endpoints as a Retrofit service interface; a Retrofit instance
 * generates the implementation, and each method returns a Call that sends nothing until the caller
 * executes or enqueues it. All paths are relative, so they resolve against the base URL of the
 * Retrofit instance that built the service. Most methods take the Authorization header value as a
 * plain argument, so this interface keeps no session state and callers must supply the token on
 * every request. Request data travels as converted body objects, multipart parts, form fields,
 * path segments or a query parameter, as each method's annotations choose.
 */
package com.privalor.bubode.api;

import com.privalor.bubode.models.AddListModel;
import com.privalor.bubode.models.AlertModel;
import com.privalor.bubode.models.AllTicketsSuccessModel;
import com.privalor.bubode.models.BookingAmountModel;
import com.privalor.bubode.models.BookingRequestModel;
import com.privalor.bubode.models.BookingSuccessModel;
import com.privalor.bubode.models.BusinessSearchRequestModel;
import com.privalor.bubode.models.BusinessSearchSuccessModel;
import com.privalor.bubode.models.BusinessTypeSuccessModel;
import com.privalor.bubode.models.CapturePaymentRequestModel;
import com.privalor.bubode.models.ChangePasswordRequestModel;
import com.privalor.bubode.models.ChangePasswordSuccessModel;
import com.privalor.bubode.models.CheckAvailabilitySuccessModel;
import com.privalor.bubode.models.CommentRequestModel;
import com.privalor.bubode.models.CommentSuccessModel;
import com.privalor.bubode.models.CommonSuccessModel;
import com.privalor.bubode.models.CreateReviewRequestModel;
import com.privalor.bubode.models.CreateTicketRequestModel;
import com.privalor.bubode.models.CreateTicketSuccessModel;
import com.privalor.bubode.models.DIstrictSuccessModel;
import com.privalor.bubode.models.FIlterModel;
import com.privalor.bubode.models.InterestSuccessModel;
import com.privalor.bubode.models.LoginModel;
import com.privalor.bubode.models.LoginSuccessModel;
import com.privalor.bubode.models.MessageSuccessModels;
import com.privalor.bubode.models.MyAppoinmentSuccessModel;
import com.privalor.bubode.models.MyVehicleListModel;
import com.privalor.bubode.models.OtpVerifyRequestModel;
import com.privalor.bubode.models.PostInterestModel;
import com.privalor.bubode.models.PostIntersetSuccessModel;
import com.privalor.bubode.models.ProfileEditSuccessModel;
import com.privalor.bubode.models.PromotionSuccessModel;
import com.privalor.bubode.models.PushRequestModel;
import com.privalor.bubode.models.PushSuccessModel;
import com.privalor.bubode.models.ResetPasswordRequestModel;
import com.privalor.bubode.models.ReviewCreateSuceesModel;
import com.privalor.bubode.models.SearchBusinessRequestModel;
import com.privalor.bubode.models.SearchRequestModel;
import com.privalor.bubode.models.SignupModel;
import com.privalor.bubode.models.SignupSuccessModel;
import com.privalor.bubode.models.UserDetailSuccessModel;
import com.privalor.bubode.models.UserIntrestSuccessModel;
import com.privalor.bubode.models.VehicleBrand;
import com.privalor.bubode.models.VehicleModel;
import com.privalor.bubode.models.VehicleTypes;
import com.privalor.bubode.views.business.BusinessResponse;
import com.privalor.bubode.views.home.business_gallery.model.BusinessGalleryResponseModel;
import com.privalor.bubode.views.home.business_gallery.model.LikeBusinessResponseModel;
import com.privalor.bubode.views.home.ui.offers.FollowResponseModel;
import com.privalor.bubode.views.home.ui.profile.model.AddVehicleBrandResponseModel;
import com.privalor.bubode.views.home.ui.profile.model.AddVehicleModelResponseModel;
import com.privalor.bubode.views.home.ui.profile.model.AddVehicleTypeResponseModel;
import com.privalor.bubode.views.home.ui.profile.model.ApplyPromoCodeResponseModel;
import com.privalor.bubode.views.home.ui.profile.model.DeleteVehicleImageResponseModel;
import com.privalor.bubode.views.home.ui.profile.model.DeleteVehicleRequestModel;
import com.privalor.bubode.views.home.ui.profile.model.DeleteVehicleResponseModel;
import com.privalor.bubode.views.home.ui.profile.model.RazorPayOrderIdResponseModel;
import com.privalor.bubode.views.home.ui.profile.requestModel.VehicleEmergencyRequestModel;
import com.privalor.bubode.views.home.ui.profile.requestModel.VehiclePersonalRequestModel;
import com.privalor.bubode.views.home.ui.profile.requestModel.VehicleRequestModel;
import com.privalor.bubode.views.home.ui.profile.responseModel.VehicleResponse;
import com.privalor.bubode.views.register.coustomerregister.model.SendIOtpRequestModel;
import com.privalor.bubode.views.register.coustomerregister.model.SendOtpResponseModel;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * Takes no arguments and no Authorization header, so it can be called before any login, with
     * the region fixed in the path itself.
     */
    @GET("districts/Kerala")
    Call<DIstrictSuccessModel> getALlDistricts();

    /**
     * The SignupModel is serialized by the converter registered on the Retrofit instance and sent
     * as the request body.
     */
    @POST("signup")
    Call<SignupSuccessModel> createUser(@Body SignupModel model);

    /**
     * The token that the authenticated methods below expect in their Authorization argument has to
     * come from the caller, and this login call is the only login request declared here.
     */
    @POST("login")
    Call<LoginSuccessModel> doLogin(@Body LoginModel model);

    @POST("reset/password")
    Call<CommonSuccessModel> doResetPassword(@Body ResetPasswordRequestModel model);

    /**
     * Despite the method name, the request goes to the new-password path of the reset flow,
     * following the request made by doResetPassword.
     */
    @POST("reset/password/new")
    Call<CommonSuccessModel> doVerifyOtp(@Body OtpVerifyRequestModel resetPasswordRequestModel);

    @GET("auth/user/account/interests/list")
    Call<InterestSuccessModel> getInterestList(@Header("Authorization")String token);

    @POST("auth/user/account/interests")
    Call<PostIntersetSuccessModel> doPostInterest(@Header("Authorization")String token,@Body PostInterestModel model);

    @POST("auth/user/account/add-device")
    Call<PushSuccessModel> setPushTokenDetails(@Header("Authorization")String token, @Body PushRequestModel model);


    @POST("auth/user/search")
    Call<BusinessSearchSuccessModel> doSearch(@Header("Authorization")String token, @Body SearchRequestModel model);


    @GET("auth/user")
    Call<UserDetailSuccessModel> getUserDetails(@Header("Authorization")String token);

    /**
     * Because the path is marked encoded, the caller's string is inserted as-is, so slashes and
     * any query string in it pass through unescaped; the caller therefore builds the whole
     * relative URL itself.
     */
    @GET("{fullUrl}")
    Call<MessageSuccessModels> getAllMessageOnTicket(@Header("Authorization")String token,  @Path(value = "fullUrl", encoded = true) String fullUrl);

    @GET("auth/user/account/interests")
    Call<UserIntrestSuccessModel> getUserInterest(@Header("Authorization")String token);

    @GET("auth/user/support/tickets")
    Call<AllTicketsSuccessModel> getAllTickets(@Header("Authorization")String token);

    @POST("auth/user/support/create")
    Call<CreateTicketSuccessModel> CreateTicket(@Header("Authorization")String token, @Body CreateTicketRequestModel model);

    /**
     * Uses the same caller-built path technique as getAllMessageOnTicket, so the request target is
     * decided entirely by the string passed in.
     */
    @GET("{fullUrl}")
    Call<CommonSuccessModel> closeTicket(@Header("Authorization")String token,@Path(value = "fullUrl", encoded = true) String fullUrl);

    /**
     * Combines a caller-built encoded path with a converted JSON body, so the same signature can
     * post to whichever comment path the caller composes.
     */
    @POST("{fullUrl}")
    Call<CommentSuccessModel> createComment(@Header("Authorization")String token,@Path(value = "fullUrl", encoded = true) String fullUrl, @Body CommentRequestModel model);

    /**
     * Returning ResponseBody skips the converter and hands back the raw bytes, which suits image
     * data; the caller must read and close the body.
     */
    @GET("{fullUrl}")
    Call<ResponseBody> getImage(@Header("Authorization")String token,@Path(value = "fullUrl", encoded = true) String fullUrl);

    @POST("auth/user/account/password/change")
    Call<ChangePasswordSuccessModel> doChangePassword(@Header("Authorization")String token,@Body ChangePasswordRequestModel model);

    /**
     * The unnamed MultipartBody.Part must carry its own form-data name and filename, while the
     * three RequestBody parts get their names from the annotations.
     */
    @POST("auth/user/account/details")
    @Multipart()
    Call<ProfileEditSuccessModel> doUpdateProfile(@Header("Authorization")String token, @Part MultipartBody.Part image, @Part("name") RequestBody name, @Part("phone_number") RequestBody phone, @Part("extra") RequestBody extra);


    /**
     * Sends to the same path as doUpdateProfile but leaves out the image part, so callers choose
     * this overload when no new picture is chosen.
     */
    @POST("auth/user/account/details")
    @Multipart()
    Call<ProfileEditSuccessModel> doUpdateProfileWithoutImage(@Header("Authorization")String token, @Part("name") RequestBody name, @Part("phone_number") RequestBody phone, @Part("extra") RequestBody extra);


    /**
     * Has no Authorization header, so it can be sent without a login; the district part name is
     * sent exactly as spelled in the annotation, and the server must expect that key.
     */
    @POST("business/lead/create")
    @Multipart()
    Call<CommonSuccessModel> doUploadBusinessLeads(@Part("business_name") RequestBody business_name, @Part("email") RequestBody email, @Part("phone") RequestBody phone, @Part("distrct_id") RequestBody distrct_id, @Part("extra") RequestBody extra, @Part MultipartBody.Part bill_image);

    /**
     * Another caller-built encoded path; only the expected response type differs from the other
     * full-URL getters.
     */
    @GET("{fullUrl}")
    Call<PromotionSuccessModel> getPromotionContent(@Header("Authorization")String token,  @Path(value = "fullUrl", encoded = true) String fullUrl);


    /**
     * The booking amount is fetched from a path the caller composes, so any identifiers it needs
     * must already be part of fullUrl.
     */
    @GET("{fullUrl}")
    Call<BookingAmountModel> getPaymentDetails(@Header("Authorization")String token,  @Path(value = "fullUrl", encoded = true) String fullUrl);


    /**
     * Overload without a header for use before login; it hits the same path as the next method.
     */
    @GET("user/business/types")
    Call<BusinessTypeSuccessModel> getBusinessType();

    /**
     * Same path as the header-free overload, with the token attached for callers that already hold
     * one.
     */
    @GET("user/business/types")
    Call<BusinessTypeSuccessModel> getBusinessType(@Header("Authorization")String token);

    @POST("auth/user/search/business/type")
    Call<BusinessSearchSuccessModel> getFilterDataByBusiness(@Header("Authorization")String token, @Body FIlterModel model);

    @POST("auth/user/search/business")
    Call<BusinessSearchSuccessModel> getBusinessWithLocation(@Header("Authorization")String token, @Body BusinessSearchRequestModel model);

    @POST("auth/user/search/business/general")
    Call<BusinessSearchSuccessModel> getSearchResult(@Header("Authorization") String token, @Body SearchBusinessRequestModel model);

    /**
     * Shares the BookingRequestModel body with doBooking, so a caller can check availability and
     * then create the booking with the same object.
     */
    @POST("auth/user/business/booking/check")
    Call<CheckAvailabilitySuccessModel> doCheckAvailability(@Header("Authorization")String token,@Body BookingRequestModel model);

    @POST("auth/user/business/booking/create")
    Call<BookingSuccessModel> doBooking(@Header("Authorization")String token,@Body BookingRequestModel model);

    /**
     * Declared to return a Gson JsonObject instead of a typed model, so the caller reads the
     * result fields by key.
     */
    @POST("auth/user/business/booking/capture")
    Call<JsonObject> capturePayment(@Header("Authorization")String token, @Body CapturePaymentRequestModel model);

    /**
     * Active and inactive bookings come from two separate paths but map into the same
     * MyAppoinmentSuccessModel type.
     */
    @GET("auth/user/booking/my/active")
    Call<MyAppoinmentSuccessModel> getBookingsActive(@Header("Authorization")String token);

    @GET("auth/user/booking/my/inactive")
    Call<MyAppoinmentSuccessModel> getBookingCompleted(@Header("Authorization")String token);

    /**
     * The integer id is converted to text and placed in the path segment; unlike the encoded
     * paths, this value is URL-encoded by Retrofit.
     */
    @GET("admin/auth/business/{business_id}")
    Call<BusinessResponse> getBusinessDetails(@Header("Authorization")String token,@Path("business_id")int business_id);

    /**
     * Same path as getUserDetails but returns an untyped JsonObject, so callers can read fields
     * that the typed model does not map.
     */
    @GET("auth/user")
    Call<JsonObject> getUserDetailshome(@Header("Authorization")String token);

    /**
     * Raw ResponseBody again, leaving parsing of the notification payload to the caller.
     */
    @GET("api/auth/user/notifications")
    Call<ResponseBody> getNotifications(@Header("Authorization")String token);



    //----------------------- vehicle list --------------------------------------//

    @GET("auth/user/ads/video")
    Call<AddListModel> getAddSingle(@Header("Authorization")String token);

    /**
     * Both advert calls map into AddListModel; the one above uses the video sub-path.
     */
    @GET("auth/user/ads")
    Call<AddListModel> getAddsList(@Header("Authorization")String token);

    /**
     * The type id is inserted unescaped because the path is marked encoded, and no Authorization
     * header is sent.
     */
    @GET("vehicleDetails/brand_by_type/{typeID}")
    Call<VehicleBrand> getBrand(@Path(value = "typeID", encoded = true) String typeID);


    @GET("vehicleDetails/type")
    Call<VehicleTypes> getVehicleTypes(@Header("Authorization")String authToken);

    @POST("vehicleDetails/details")
    Call<VehicleResponse> saveVehicleDetails(@Header("Authorization")String authToken, @Body() VehicleRequestModel model);


    /**
     * Brand id chosen from the getBrand results feeds this call, giving the chain vehicle type,
     * then brand, then model.
     */
    @GET("vehicleDetails/model_by_brand/{brandId}")
    Call<VehicleModel> getModel(@Path(value = "brandId", encoded = true) String  geTdataBasedOnBrand);


    /**
     * Same path as getMyVehicleList with an added query parameter; Retrofit omits the parameter
     * from the URL when the value passed is null.
     */
    @GET("vehicleDetails/all/{userId}")
    Call<MyVehicleListModel> getSingleVehicleDetails(@Path(value = "userId", encoded = true) String userId, @Query("bubodeCode") String bubode_code);



    /**
     * Each element of the list becomes its own part, so every file part must carry its own name;
     * vehicle_id is sent as a separate named text part.
     */
    @Multipart
    @POST("vehicleDetails/images")
    Call<VehicleResponse> uploadVehicleImages(@Header("Authorization")String authToken,@Part() List<MultipartBody.Part> file,@Part("vehicle_id") RequestBody vehicle_id);

    /**
     * Each map entry becomes a part named by its key, so callers can send a variable set of
     * document fields alongside the files in one request.
     */
    @Multipart
    @POST("vehicleDetails/documents")
    Call<VehicleResponse> uploadDocumentDetails(@Header("Authorization")String authToken,@PartMap Map<String, RequestBody> user, @Part("vehicle_id") RequestBody vehicle_id,@Part() List<MultipartBody.Part> file);


    /**
     * Unlike the two uploads above, no vehicle_id part is declared here, so any identifier must
     * travel inside the map.
     */
    @Multipart
    @POST("vehicleDetails/alerts")
    Call<VehicleResponse> uploadAlertDetails(@Header("Authorization")String authToken,@PartMap Map<String, RequestBody> user,@Part() List<MultipartBody.Part> file);

    /**
     * Form-encoded request; Retrofit leaves out a field whose value is null instead of sending an
     * empty one.
     */
    @FormUrlEncoded
    @POST("vehicleDetails/deleteImage")
    Call<DeleteVehicleImageResponseModel> deleteVehicleImage(@Header("Authorization") String token, @Field("id") String image_id,@Field("vehicle_id")String vehicle_id);

    @POST("vehicleDetails/deleteVehicle")
    Call<DeleteVehicleResponseModel> deleteVehicle(@Header("Authorization") String token,@Body DeleteVehicleRequestModel model);


    /**
     * The only vehicle endpoint returning alert data, and it sends no Authorization header.
     */
    @GET("vehicleDetails/alerts")
    Call<AlertModel> getAlertList();

    /**
     * All six values go as form fields in one request, and any null argument is dropped from the
     * encoded form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("auth/user/vehicle/create-order")
    Call<RazorPayOrderIdResponseModel> crateRazorPayOrderId(@Header("Authorization") String token,@Field("promo_code")String promo_code, @Field("vehicle_id")String vehicle_id,
                                                            @Field("payment_type")String payment_type,@Field("bubode_code")String bubode_code,@Field("partner_code")String partner_code,
                                                            @Field("address")String address);

    /**
     * Same path as getSingleVehicleDetails without the query parameter.
     */
    @GET("vehicleDetails/all/{userId}")
    Call<MyVehicleListModel> getMyVehicleList(@Path(value = "userId", encoded = true)String userId);

    @POST("vehicleDetails/emergencyContact")
    Call<VehicleResponse> uploadVehicleEmergencyDetails(@Header("Authorization")String authToken,@Body()VehicleEmergencyRequestModel model);

    @POST("vehicleDetails/personalDetails")
    Call<VehicleResponse> uploadVehiclePersonalDetails(@Header("Authorization")String authToken,@Body()VehiclePersonalRequestModel model);

    /**
     * Follow and unfollow differ only in the last path segment and share FollowResponseModel, so
     * one response handler can serve both.
     */
    @POST("auth/user/businesses/{id}/follow")
    Call<FollowResponseModel> followBusiness(@Header("Authorization")String token,@Path(value = "id", encoded = true)String id);

    @POST("auth/user/businesses/{id}/unfollow")
    Call<FollowResponseModel> unFollowBusiness(@Header("Authorization")String token,@Path(value = "id", encoded = true)String id);


//    ------------------------- business Gallery --------------------//

    @GET("auth/user/business_gallery")
    Call<BusinessGalleryResponseModel> getBusinessGallery(@Header("Authorization")String token);

    /**
     * Like and unlike mirror the follow pair, with the content id placed unescaped in the path.
     */
    @POST("auth/user/contents/{id}/like")
    Call<LikeBusinessResponseModel> likeBusinessGallery(@Header("Authorization")String token,@Path(value = "id", encoded = true)String id);

    @POST("auth/user/contents/{id}/unlike")
    Call<LikeBusinessResponseModel> unLikeBusinessGallery(@Header("Authorization")String token,@Path(value = "id", encoded = true)String id);

    /**
     * Form-encoded request carrying only the promo code, which can come before
     * crateRazorPayOrderId sends the same field.
     */
    @FormUrlEncoded
    @POST("auth/user/vehicle/apply-promo-code")
    Call<ApplyPromoCodeResponseModel> applyPromoCode(@Header("Authorization")String token, @Field("promo_code")String promo_code);


    @POST("auth/user/review")
    Call<ReviewCreateSuceesModel> CreateReview(@Header("Authorization")String authToken,@Body()CreateReviewRequestModel model);

    /**
     * The trailing slash makes this a separate path from createUser, and the result comes back as
     * an untyped JsonObject.
     */
    @POST("signup/")
    Call<JsonObject> createUserdummy(@Body SignupModel model);

    /**
     * Sends a JSON body with the token attached, although it sits under the vehicle-details paths
     * instead of the signup paths.
     */
    @POST("vehicleDetails/sendOtp")
    Call<SendOtpResponseModel> sendOtp(@Header("Authorization")String authToken,@Body SendIOtpRequestModel model);


    /**
     * Form fields pair the new brand with a vehicle type id, in the same way as createVehicleModel
     * pairs a model with a brand id.
     */
    @POST("auth/user/vehicle/brand")
    @FormUrlEncoded
    Call<AddVehicleBrandResponseModel> createVehicleBrand(@Header("Authorization")String authToken, @Field("brand")String brand, @Field("vehicle_type_id")String vehicle_type_id);


    /**
     * Creating a type needs only its text value, as the top of the type, brand and model chain.
     */
    @FormUrlEncoded
    @POST("auth/user/vehicle/type")
    Call<AddVehicleTypeResponseModel> createVehicleType(@Header("Authorization")String authToken,@Field("type")String type);


    /**
     * The brand id links the new model to an existing brand, mirroring the read chain of getBrand
     * followed by getModel.
     */
    @FormUrlEncoded
    @POST("auth/user/vehicle/model")
    Call<AddVehicleModelResponseModel> createVehicleModel(@Header("Authorization")String authToken, @Field("model") String model, @Field("vehicle_brand_id") String vehicle_brand_id);



}
