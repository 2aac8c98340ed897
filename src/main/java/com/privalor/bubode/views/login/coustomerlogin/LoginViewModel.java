/*
 * Backs the customer login screen: two bound fields hold the typed email and password, and doLogin
 * checks connectivity and input before posting them to the login endpoint with Retrofit. A
 * successful reply is copied into PreferenceManager, and the user then moves on to VideoActivity.
 * setContext must run before doLogin or doRegister, since both use the stored activity for
 * context, toasts, navigation and its binding's progress bar. Every request path that shows the
 * progress bar hides it again in its callbacks.
 */
package com.privalor.bubode.views.login.coustomerlogin;

import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.privalor.bubode.R;
import com.privalor.bubode.api.ApiInterface;
import com.privalor.bubode.api.ApiService;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.models.LoginModel;
import com.privalor.bubode.models.LoginSuccessModel;
import com.privalor.bubode.views.register.coustomerregister.CoustomerRegistrationActivity;
import com.privalor.bubode.views.video.VideoActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginViewModel extends AndroidViewModel {

    /**
     * Read only when doLogin runs; a field that was never set is null, which doLogin treats the
     * same as blank input.
     */
    public ObservableField<String> email = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();

    /**
     * Null until setContext is called, so calling doLogin or doRegister before that throws on the
     * first use.
     */
    private LoginActivity loginActivity;

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    public void setContext(LoginActivity loginActivity) {

        this.loginActivity = loginActivity;
    }


    public void doLogin() {

        if (Utils.isNetworkAvailable(loginActivity)){


        String userEmail = email.get();
        String userPassword = password.get();

        if(userEmail != null && userPassword != null && !userEmail.trim().isEmpty() && !userPassword.trim().isEmpty()) {

            // Every callback path hides this again: the success branch, the non-2xx branch and
            // onFailure.
            loginActivity.activityLoginBinding.progressBar.setVisibility(View.VISIBLE);

            ApiInterface apiInterface = ApiService.getClient(loginActivity).create(ApiInterface.class);
            LoginModel loginModel = new LoginModel();
            // The trimmed values are sent, so leading or trailing spaces never reach the server.
            loginModel.setEmail(userEmail.trim());
            loginModel.setPassword(userPassword.trim());
            Call<LoginSuccessModel> call = apiInterface.doLogin(loginModel);

            // Retrofit delivers these callbacks on the Android main thread, which is why views and
            // toasts are touched directly inside them.
            call.enqueue(new Callback<LoginSuccessModel>() {
                @Override
                public void onResponse(Call<LoginSuccessModel> call, Response<LoginSuccessModel> response) {
                    if (response.isSuccessful()){
                        loginActivity.activityLoginBinding.progressBar.setVisibility(View.GONE);
                        if(response.body()!=null){
                            // A 2xx reply can still carry an error flag, and the session is stored
                            // only when that flag is false.
                            if (!response.body().isError()){
                                // The token, id, type, name and email are all written before
                                // VideoActivity starts, so they are already in preferences when it
                                // opens.
                                PreferenceManager.getInstance(loginActivity).setAccessToken(response.body().getData().getToken());
                                PreferenceManager.getInstance(loginActivity).setUserId(response.body().getData().getId());
                                PreferenceManager.getInstance(loginActivity).setType(response.body().getData().getType());
                                PreferenceManager.getInstance(loginActivity).setName(response.body().getData().getName());
                                PreferenceManager.getInstance(loginActivity).setEmail(response.body().getData().getEmail());
                                Intent intent = new Intent(loginActivity, VideoActivity.class);
                                loginActivity.startActivity(intent);
                                loginActivity.overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
                                 // Finishing removes the login screen from the back stack, so
                                 // pressing back from the video screen does not return here.
                                 loginActivity.finish();
                            }else{
                                 // The server's own message is shown when present; otherwise the
                                 // generic text appears.
                                 if(response.body().getMessage()!=null){
                                     Toast.makeText(loginActivity, response.body().getMessage(),Toast.LENGTH_SHORT).show();
                                 }else {
                                     Toast.makeText(loginActivity, "something went wrong",Toast.LENGTH_SHORT).show();
                                 }
                            }
                        }else {
                            Log.d("error!!", "errorsucess");
                            Toast.makeText(loginActivity, "something went wrong",Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        loginActivity.activityLoginBinding.progressBar.setVisibility(View.GONE);
                        Toast.makeText(loginActivity, "something went wrong",Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<LoginSuccessModel> call, Throwable t) {
                    Log.d("error!!", "error");
                    loginActivity.activityLoginBinding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(loginActivity, "something went wrong",Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            Toast.makeText(loginActivity, "Enter all the fields",Toast.LENGTH_SHORT).show();
        }
        }else {
            Toast.makeText(loginActivity, R.string.please_check_internet,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens registration with the same slide animation used after login, and finishes this screen.
     */
    public void doRegister() {
        Intent intent=new Intent(loginActivity, CoustomerRegistrationActivity.class);
        loginActivity.startActivity(intent);
        loginActivity.overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
        loginActivity.finish();
    }
}
