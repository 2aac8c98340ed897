package com.privalor.bubode;

import android.content.Context;

import com.privalor.bubode.api.ApiInterface;
import com.privalor.bubode.api.ApiService;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.models.BookingRequestModel;
import com.privalor.bubode.models.CapturePaymentRequestModel;
import com.privalor.bubode.models.SignupModel;
import com.privalor.bubode.models.SignupSuccessModel;
import com.privalor.bubode.views.register.coustomerregister.model.SendIOtpRequestModel;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** A fresh user (password "secret1") signed up through the backend stand-in and stored as login stores it; its bookings made through the API. */
public final class SignedIn {

    public final ApiInterface api;
    public final String token;
    public final String phone;
    public final String email;

    public SignedIn(Context context) throws Exception {
        this(context, "Asha");
    }

    public SignedIn(Context context, String name) throws Exception {
        api = ApiService.getClient(context).create(ApiInterface.class);
        // Backend.unique gives a 9 followed by nine digits; a nanoTime remainder of 123 yields
        // 9000000123.
        phone = Backend.unique();
        email = "s" + phone + "@mail.test";
        // The reply is ignored; only the code written to the log is used.
        api.sendOtp("", new SendIOtpRequestModel("+91" + phone)).execute();
        SignupModel signup = new SignupModel();
        signup.setName(name);
        signup.setEmail(email);
        signup.setPassword("secret1");
        signup.setPhone_number(phone);
        signup.setOtp(Backend.lastCode("OTP for +91" + phone));
        signup.setExtra("{\"Location\":\"Kochi\"}");
        SignupSuccessModel.Data user = api.createUser(signup).execute().body().getData();
        token = user.getToken();
        PreferenceManager.getInstance(context).setAccessToken(token);
        PreferenceManager.getInstance(context).setUserId(user.getId());
        PreferenceManager.getInstance(context).setName(name);
    }

    /** Books the always-open business 4 the given seconds from now; returns the booking id. */
    public int book(long seconds, int quantity) throws Exception {
        BookingRequestModel booking = new BookingRequestModel();
        // The booking time is the local time plus the offset, formatted to the second; passing
        // 3600 books one hour from now.
        booking.setBooking_time(LocalDateTime.now().plusSeconds(seconds).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        booking.setBusiness_id(4);
        booking.setQuantity(quantity);
        return api.doBooking(token, booking).execute().body().getData().getId();
    }

    /** Pays a booking the way the app and Razorpay do: the order, then its capture. */
    public void pay(int booking) throws Exception {
        // The order step calls the pay path for this booking; booking 42 ends in /pay/42. Its
        // reply is ignored.
        api.getPaymentDetails(token, "auth/user/business/booking/pay/" + booking).execute();
        CapturePaymentRequestModel capture = new CapturePaymentRequestModel();
        // The capture sends pay_ followed by the booking id, for example pay_42.
        capture.setPayment_id("pay_" + booking);
        api.capturePayment(token, capture).execute();
    }
}
