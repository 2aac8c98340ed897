/*
 * Shows the profile screen: the user's name, phone, address, code and customer type read from
 * PreferenceManager, the profile photo, and a horizontal list of the user's vehicles. onCreateView
 * binds the views, requests user details from ProfileViewModel, and sets click handlers that open
 * other activities or web pages, start a WhatsApp chat, or log the user out. onResume reloads the
 * photo and the vehicle list, and the list's LiveData drives both a progress bar and the adapter.
 * A vehicle delete goes from the adapter callback through a confirmation dialog to a direct
 * Retrofit call, which reloads the list on success. Results from the edit screen come back through
 * onActivityResult.
 */
package com.privalor.bubode.views.home.ui.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.privalor.bubode.R;
import com.privalor.bubode.api.ApiInterface;
import com.privalor.bubode.api.ApiService;
import com.privalor.bubode.helper.IOnBackPressed;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.models.MyVehicleListModel;
import com.privalor.bubode.views.complaints.ComplaintsActivity;
import com.privalor.bubode.views.home.HomeActivity;
import com.privalor.bubode.views.home.ui.profile.adapter.MyVehicleListAdapter;
import com.privalor.bubode.views.home.ui.profile.model.DeleteVehicleRequestModel;
import com.privalor.bubode.views.home.ui.profile.model.DeleteVehicleResponseModel;
import com.privalor.bubode.views.intrest.SearchFilterActivity;
import com.privalor.bubode.views.myAppointment.MyAppointmentActivity;
import com.privalor.bubode.views.profileedit.ProfileEditActivity;
import com.privalor.bubode.views.splash.SplashActivity;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment implements IOnBackPressed , MyVehicleListAdapter.MyVehicleListAdapterListener{
    /**
     * Request code passed to startActivityForResult for the edit screen and checked again in
     * onActivityResult; results under any other code are ignored.
     */
    private static final int REQUEST_CODE_EDIT_PROFILE = 3 ;
    private ImageView iv_appoinment,gotoVehicleDetailFormbtn,iv_profile_edit;
    private  ConstraintLayout constraintLayoutMyAppointemnet;
    private LinearLayout chatWithUs, profileImageBg;
    private ProfileViewModel profileViewModel;
    public TextView tv_logout,tv_profile_name, tv_privacy, tv_address, tv_terms, tv_help, tv_bubode_code,tvInterest,tv_phone,tvCustomerType;
    public ShapeableImageView iv_profile;
    public ProgressBar progressBar5;
    private RecyclerView rvMyVehicleList;
    /**
     * Modal progress dialog that stays up while a delete request runs and is dismissed in its
     * callbacks.
     */
    private ProgressDialog pDialog;
    private TextView btnAddVehicleDetail;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_profile_v2, container, false);
        // The container is checked for null first, but the cast still requires a HomeActivity
        // host.
        if(((HomeActivity) getLifecycleActivity()).container != null ){
            ((HomeActivity) getLifecycleActivity()).container.setBackgroundColor(getLifecycleActivity().getColor(R.color.white));
        }

        // ViewModelProvider returns the same instance for this fragment on every call, so
        // onActivityCreated later receives this same object.
        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        profileViewModel.setContext(this);
        pDialog = new ProgressDialog(requireContext());

        Utils.setStatusBarColour(getLifecycleActivity(), ContextCompat.getColor(getLifecycleActivity(), R.color.colorPrimary));

        iv_profile = root.findViewById(R.id.iv_profile);
        profileImageBg = root.findViewById(R.id.profile_image_bg);
        iv_appoinment = root.findViewById(R.id.iv_appoinment);
        constraintLayoutMyAppointemnet = root.findViewById(R.id.cons2);
        chatWithUs = root.findViewById(R.id.chat_withus);
        tv_logout  = root.findViewById(R.id.tv_logout);
        iv_profile_edit = root.findViewById(R.id.iv_profile_edit);
        tv_phone = root.findViewById(R.id.tv_phone);
        tv_bubode_code = root.findViewById(R.id.bubode_code);
        tvCustomerType = root.findViewById(R.id.tv_customer_type);
        tv_address = root.findViewById(R.id.tv_address);
        tvInterest = root.findViewById(R.id.tv_intrest);
        tv_help = root.findViewById(R.id.tv_help);
        gotoVehicleDetailFormbtn = root.findViewById(R.id.go_to_vehicle_detail_form);
        progressBar5 = root.findViewById(R.id.progressBar5);
        tv_profile_name = root.findViewById(R.id.tv_profile_name);
        tv_privacy = root.findViewById(R.id.tv_privacy);
        tv_terms = root.findViewById(R.id.tv_terms);
        rvMyVehicleList = root.findViewById(R.id.rvMyVehicleLists);

        // Raises the photo and its background above overlapping siblings in the parent's drawing
        // order.
        iv_profile.bringToFront();
        profileImageBg.bringToFront();

        // Requests fresh user details with the stored access token; this fragment registers no
        // observer for that request.
        profileViewModel.getUserDetails(PreferenceManager.getInstance(getLifecycleActivity()).getAccessToken());



        // Both Glide caches are bypassed, so the photo is fetched again every time and a new image
        // appears even when the stored URL is unchanged.
        Glide.with(this)
                .load(PreferenceManager.getInstance(getLifecycleActivity()).getImage())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(iv_profile);

        // This button and btnAddVehicleDetail below both open AddVehicleDetailsActivity without
        // waiting for a result; a new vehicle shows up when onResume reloads the list.
        gotoVehicleDetailFormbtn.setOnClickListener(view -> {
            Intent i = new Intent(getLifecycleActivity(), AddVehicleDetailsActivity.class);
            startActivity(i);
        });



        tv_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String urlString = "https://company-site.example/public/";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Pins the intent to one browser package first; if that package is missing,
                // startActivity throws ActivityNotFoundException and the catch block retries with
                // no package so any handler can open the page.
                intent.setPackage("com.android.chrome");

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // Chrome browser presumably not installed / allowed,
                    intent.setPackage(null);
                    // If no app can handle the URL at all, this second call throws again and
                    // nothing catches it.
                    startActivity(intent);
                }
            }
        });

        tv_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String urlString = "https://company-site.example/public/privacy-policy.html";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage("com.android.chrome");

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // Chrome browser presumably not installed / allowed,
                    intent.setPackage(null);
                    startActivity(intent);
                }
            }
        });

        tv_terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String urlString = "https://company-site.example/public/privacy-policy.html";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage("com.android.chrome");

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // Chrome browser presumably not installed / allowed,
                    intent.setPackage(null);
                    startActivity(intent);
                }
            }
        });

        iv_profile.bringToFront();
        iv_profile_edit.bringToFront();

        iv_profile_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getLifecycleActivity(), ProfileEditActivity.class);
                // The outcome comes back to onActivityResult under REQUEST_CODE_EDIT_PROFILE.
                startActivityForResult(intent, REQUEST_CODE_EDIT_PROFILE);
            }
        });

        // The chat link is built by getWhatsAppDeepLink and opened only when the WhatsApp package
        // is found; otherwise a toast explains why nothing opens.
        chatWithUs.setOnClickListener(view -> {
            String whatsapp = "5550100200";
            String phoneNumber = "+91"+whatsapp;
            // Check if WhatsApp is installed on the device
            boolean isWhatsAppInstalled = isPackageInstalled("com.whatsapp", getContext().getPackageManager());
            if (isWhatsAppInstalled) {
                // Create a URI for the WhatsApp chat
                String deepLinkUrl = getWhatsAppDeepLink(phoneNumber);
                Intent whatsappIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUrl));
                startActivity(whatsappIntent);
            } else {
                // WhatsApp is not installed, handle accordingly
                Toast.makeText(getContext(), "WhatsApp is not installed on your device", Toast.LENGTH_SHORT).show();
            }
        });

        constraintLayoutMyAppointemnet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getLifecycleActivity(), MyAppointmentActivity.class);
                startActivity(intent);
            }
        });

        // A view keeps only its last click listener, so this one replaces the web-page handler set
        // earlier and tapping help opens ComplaintsActivity.
        tv_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getLifecycleActivity(), ComplaintsActivity.class);
                startActivity(intent);
            }
        });

        // Runs after every view is bound, because it writes straight into the text views.
        updateProfileDeatils();

        tvInterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getLifecycleActivity(), SearchFilterActivity.class);
                getLifecycleActivity().startActivity(i);
            }
        });


        tv_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored preferences and restarts at SplashActivity; finishAffinity
                // closes this activity and the ones below it with the same affinity, so Back
                // cannot return to this screen.
                PreferenceManager.getInstance(getLifecycleActivity()).clear();
                Intent i = new Intent(getLifecycleActivity(), SplashActivity.class);
                getLifecycleActivity().startActivity(i);
                getLifecycleActivity().finishAffinity();
            }
        });

        btnAddVehicleDetail = root.findViewById(R.id.add_vehicle_details);
        btnAddVehicleDetail.setOnClickListener(view -> {
            Intent i = new Intent(getLifecycleActivity(), AddVehicleDetailsActivity.class);
            getLifecycleActivity().startActivity(i);
        });

        return root;
    }

    /**
     * Copies stored profile values into the text views. An empty phone, location, name, code or
     * customer type leaves that view with the text the layout gave it.
     */
    public void updateProfileDeatils(){
        if(PreferenceManager.getInstance(getLifecycleActivity()).getPhoneNumber() != null && !PreferenceManager.getInstance(getLifecycleActivity()).getPhoneNumber().equalsIgnoreCase("")){
            tv_phone.setText(PreferenceManager.getInstance(getLifecycleActivity()).getPhoneNumber());
        }
        if(!PreferenceManager.getInstance(getLifecycleActivity()).getUserlocation().equalsIgnoreCase("")){
            tv_address.setText(PreferenceManager.getInstance(getLifecycleActivity()).getUserlocation());
        }
        if(!PreferenceManager.getInstance(getLifecycleActivity()).getName().equalsIgnoreCase("")){
            tv_profile_name.setText(PreferenceManager.getInstance(getLifecycleActivity()).getName());
        }
        if(!PreferenceManager.getInstance(getLifecycleActivity()).getBubodecode().equalsIgnoreCase("")){
            tv_bubode_code.setText(PreferenceManager.getInstance(getLifecycleActivity()).getBubodecode());
        }
        if(!PreferenceManager.getInstance(getLifecycleActivity()).getCustomerType().equalsIgnoreCase("")){
            tvCustomerType.setText(PreferenceManager.getInstance(getLifecycleActivity()).getCustomerType());
        }
    }

    /**
     * Runs each time the screen comes back to the front, so a photo or vehicle changed in another
     * activity appears here.
     */
    @Override
    public void onResume() {
        super.onResume();

        String imageUrl = PreferenceManager.getInstance(getLifecycleActivity()).getImage();
        // A null or empty URL skips the load and keeps the current image, unlike the unconditional
        // load in onCreateView.
        if(imageUrl !=null && !imageUrl.isEmpty()) {
            Glide.with(this)
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true).into(iv_profile);
        }

        // Also refreshes the list after returning from AddVehicleDetailsActivity.
        getMyVehicleList();
    }

    @Override
    public void onStart() {
        super.onStart();

    }


    /**
     * Starts a vehicle-list request for the stored user id and then observes the result; it is
     * called from onResume and after a successful delete.
     */
    private void getMyVehicleList(){
        // The user id is turned into text with String.valueOf before it is sent.
        profileViewModel.getMyVehicleLists(String.valueOf(PreferenceManager.getInstance(getLifecycleActivity()).getUserId()));
        // Removing earlier observers first keeps repeated calls from stacking observers, so each
        // emission is handled once.
        profileViewModel.getMyVehicleListLiveData().removeObservers(getViewLifecycleOwner());
        profileViewModel.getMyVehicleListLiveData().observe(getViewLifecycleOwner(),responseModel -> {
            // The status picks the branch: LOADING shows the progress bar, ERROR hides it and
            // toasts the message, and SUCCESS binds the list and then hides it. Any other status
            // does nothing.
            switch (responseModel.getStatus()){
                case ERROR:
                    progressBar5.setVisibility(View.GONE);
                    Toast.makeText(getContext(),responseModel.getMessage(),Toast.LENGTH_SHORT).show();
                    break;
                case LOADING:
                    progressBar5.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    List<MyVehicleListModel.Data> vehicleList = responseModel.getData();
                    // A null result keeps whatever adapter the list already had.
                    if (vehicleList != null){
                        // The spacing is in raw pixels, not dp: each item gets a right inset of 16
                        // px, so three cards take 48 px of extra width.
                        int spacingInPixels = 16;
                        // A new adapter and layout manager are made for each successful result;
                        // delete taps come back to this fragment through
                        // MyVehicleListAdapterListener.
                        MyVehicleListAdapter myVehicleListAdapter = new MyVehicleListAdapter(getContext(),vehicleList,this);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false);
                        rvMyVehicleList.setLayoutManager(layoutManager);
                        rvMyVehicleList.setAdapter(myVehicleListAdapter);
                        // Add the spacing decoration only once, reloads would otherwise stack it
                        if (rvMyVehicleList.getItemDecorationCount() == 0) {
                            rvMyVehicleList.addItemDecoration(new RecyclerView.ItemDecoration() {
                                @Override
                                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                    outRect.right = spacingInPixels;
                                }
                            });
                        }
                    }
                    progressBar5.setVisibility(View.GONE);
                    break;
            }
        });
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package it cannot find, and catching that
     * exception is how "not installed" is reported.
     */
    private boolean isPackageInstalled(String packageName, PackageManager packageManager){
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("d!","dsv");

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Gets the same ProfileViewModel made in onCreateView, since both calls use this fragment
        // as owner, and sets its context again.
        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        profileViewModel.setContext(this);
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }


    /**
     * Called by the vehicle adapter; nothing is sent to the server until the user taps Yes.
     */
    @Override
    public void onDeleteVehicle(MyVehicleListModel.Data data){
        // Create and show a confirmation dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setMessage("Are you sure want to delete vehicle ?");
        builder.setPositiveButton("Yes", (dialog, which) -> {
            // User confirmed, proceed with deletion
            deleteVehicle(data.getId().toString());
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> {
            // User canceled, do nothing
        });
        builder.show();
    }

    /**
     * Sends the delete straight through Retrofit instead of ProfileViewModel and keeps the
     * progress dialog up until a callback arrives.
     */
    private void deleteVehicle(String id){
        pDialog.show();
        DeleteVehicleRequestModel deleteVehicleRequestModel = new DeleteVehicleRequestModel(id);
        String accessToken = PreferenceManager.getInstance(requireContext()).getAccessToken();
        // A new ApiInterface proxy is created from ApiService's client for each delete.
        ApiInterface apiService = ApiService.getClient().create(ApiInterface.class);
        Call<DeleteVehicleResponseModel> call = apiService.deleteVehicle(accessToken,deleteVehicleRequestModel);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers callbacks
        // on the main thread, so toasts and views can be used inside them.
        call.enqueue(new Callback<DeleteVehicleResponseModel>() {
            @Override
            public void onResponse(Call<DeleteVehicleResponseModel> call, Response<DeleteVehicleResponseModel> response){
                    // Returns early once the view is gone, so no toast or list reload runs after
                    // the view is destroyed.
                    if (getView() == null) return;
                    // Only a 2xx response reads the body. Status "success" toasts the message and
                    // reloads the list, any other status only toasts it, and a non-2xx response
                    // just dismisses the dialog.
                    if (response.isSuccessful()){
                        if(response.body().getStatus().equals("success")){
                            Toast.makeText(requireContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                           getMyVehicleList();
                        }else{
                            Toast.makeText(requireContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    pDialog.dismiss();
            }

            @Override
            public void onFailure(Call<DeleteVehicleResponseModel> call, Throwable t) {
                // Network and conversion failures end here with a fixed message.
                if (getView() == null) return;
                Toast.makeText(requireContext(), "Failed deletion", Toast.LENGTH_SHORT).show();
                pDialog.dismiss();
            }
        });
    }

    /**
     * Puts a fixed chat URL base in front of the number, which is used as given, so it must
     * already carry its country code.
     */
    private String getWhatsAppDeepLink(String number) {
        return "https://wa.me/" + number;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the edit screen is handled. A non-empty phone_number extra
        // is saved and shown; with no data or no such extra, the photo is reloaded from
        // preferences instead. An extra that is present but empty changes nothing.
        if (requestCode == REQUEST_CODE_EDIT_PROFILE && resultCode == Activity.RESULT_OK){
            if (data != null && data.hasExtra("phone_number")){
                String updatedPhoneNumber = data.getStringExtra("phone_number");
                if(updatedPhoneNumber != null && !updatedPhoneNumber.isEmpty()){
                    // Update the pref
                    PreferenceManager.getInstance(getLifecycleActivity()).setPhoneNumber(updatedPhoneNumber);
                    // only if updatedPhoneNumber is not null update it
                    tv_phone.setText(updatedPhoneNumber);
                }
            }else{
                String imageUrl = PreferenceManager.getInstance(getLifecycleActivity()).getImage();
                if(imageUrl != null && !imageUrl.isEmpty()) {
                    Glide.with(this)
                            .load(imageUrl)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true).into(iv_profile);
                }
            }
        }
    }

    /**
     * Returns getActivity(), which is null while the fragment is detached.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
