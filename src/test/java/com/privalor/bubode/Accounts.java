package com.privalor.bubode;

import android.content.Context;

import com.privalor.bubode.api.ApiInterface;
import com.privalor.bubode.api.ApiService;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.models.SignupModel;
import com.privalor.bubode.views.register.coustomerregister.model.SendIOtpRequestModel;

/** A fresh account on the backend stand-in, password "secret1", its token stored as after sign-up. */
public final class Accounts {

    private Accounts() {
    }

    public static String signedUp(Context context) throws Exception {
        String phone = Backend.unique();
        ApiInterface api = ApiService.getClient(context).create(ApiInterface.class);
        api.sendOtp("", new SendIOtpRequestModel("+91" + phone)).execute();
        SignupModel signup = new SignupModel();
        signup.setPhone_number(phone);
        signup.setEmail("a" + phone + "@mail.test");
        signup.setPassword("secret1");
        signup.setName("Asha");
        signup.setOtp(Backend.lastCode("OTP for +91" + phone));
        PreferenceManager.getInstance(context).setAccessToken(api.createUser(signup).execute().body().getData().getToken());
        return "a" + phone + "@mail.test";
    }
}
