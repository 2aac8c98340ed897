/*
 * Runs a form screen for adding a vehicle or, when started with is_edit, editing one. The user
 * picks a type, brand and model from searchable dialogs fed by AddVehicleDetailsViewModel
 * LiveData, enters a vehicle and mobile number with show/hide toggles, ticks notification and
 * message options, and collects photos in an auto-cycling slider. Picking a type loads its brands
 * and picking a brand loads its models, and each higher pick clears the lower ones. On submit the
 * fields are validated in order and the details are saved; then the photos the adapter reports are
 * uploaded as a multipart request with the returned vehicle id, and only after that does the
 * screen move on or finish. One shared progress bar is shown and hidden by every observer in the
 * class.
 */
package com.privalor.bubode.views.home.ui.profile;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.privalor.bubode.R;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.models.MyVehicleListModel;
import com.privalor.bubode.models.VehicleBrand;
import com.privalor.bubode.models.VehicleModel;
import com.privalor.bubode.models.VehicleTypes;
import com.privalor.bubode.views.home.ui.profile.adapter.SliderAdapter;
import com.privalor.bubode.views.home.ui.profile.adapter.VehicleTypesAdapter;
import com.privalor.bubode.views.home.ui.profile.model.SliderData;
import com.privalor.bubode.views.home.ui.profile.requestModel.VehicleRequestModel;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.smarteist.autoimageslider.SliderView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as SliderAdapter's OnSliderClickListener, so slide taps open the image source sheet and
 * delete taps reach onSliderDeleteClick.
 */
public class AddVehicleDetailsActivity extends AppCompatActivity implements SliderAdapter.OnSliderClickListener {
    /**
     * Request code for the runtime CAMERA permission on API 33 and up; onRequestPermissionsResult
     * checks it and then launches the capture intent.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 55;
    private static final int STORAGE_PERMISSION_REQUEST_CODE = 90;
    private AddVehicleDetailsViewModel addVehicleDetailsViewModel;

    private Uri imageUri;
    private ExecutorService cameraExecutor;
    private LinearLayout progressBar;

    /**
     * Full type records from the last successful fetch; typesListString holds their names as shown
     * and filtered in the dialog, and a picked name is mapped back to its id through this list.
     */
    private ArrayList<VehicleTypes.Data> typeList = new ArrayList<>();
    /**
     * Adapter of whichever dropdown dialog was opened last; all three dropdowns share this field,
     * so the list observers, the search watcher and the add-item dialog all notify the same
     * instance.
     */
    private VehicleTypesAdapter brandModelTypesAdapter;

    private ArrayList<String> typesListString = new ArrayList<>();

    /**
     * Brand records for the selected type, paired with brandListString the same way typeList pairs
     * with typesListString.
     */
    private ArrayList<VehicleBrand.Data> brandList = new ArrayList<>();
    private ArrayList<String> brandListString = new ArrayList<>();

    /**
     * Model records for the selected brand, paired with modelListString in the same way.
     */
    private ArrayList<VehicleModel.Data> modelList = new ArrayList<>();
    private ArrayList<String> modelListString = new ArrayList<>();
    /**
     * Activity request code for the system capture intent; onActivityResult saves the thumbnail
     * that comes back under it and adds it to the slider.
     */
    private static final int CAMERA_PERMISSION_CODE = 101;
    /**
     * Slides backing the slider; setSlider replaces this list and hands the new one to the
     * adapter, so later adds and removes show up after notifyDataSetChanged.
     */
    ArrayList<SliderData> sliderDataArrayList = new ArrayList<>();
    private SliderAdapter adapter = null;
    /**
     * Selected type, model and brand are kept as id strings; an empty string means nothing is
     * chosen yet, which validateFields rejects.
     */
    private String vehicleType = "";
    private String vehicleModel = "";
    private ImageView vehicleNoHideIcon, mobileNoHideIcon;
    /**
     * Both rows are include layouts, each holding its own edit_text, left_text and info_button, so
     * views are looked up inside the row rather than on the activity.
     */
    private View vehicleNoSelectionLayout, mobileNoSelectionLayout;
    private EditText vehicleNumberEd, mobileNumberEd;
    private String vehicleBrand = "";
    private int vehicleNo;
    ImageView ivNotificationImage, ivMessageImage;
    /**
     * Both options start selected and are sent as 1 when ticked, 0 when not.
     */
    private boolean notificationSelected = true;
    private boolean messageSelected = true;
    /**
     * Empty when adding; in edit mode it comes from the vehicle_id extra, is sent with the details
     * and identifies the vehicle when a server image is deleted.
     */
    private String vehicleId = "";
    /**
     * Request code for the ACTION_PICK gallery intent used on API 33 and up.
     */
    private int GALLERY_PERMISSION_CODE = 777;
    /**
     * True means the number is hidden; validateFields sends the inverse, so hidden becomes 0 and
     * shown becomes 1.
     */
    private boolean vehicleNoHidden = true;
    private boolean mobileNoHidden = true;
    private int mobHide;

    /**
     * Order matters here: the hide icons are looked up before initVehicleNoSelector and
     * initMobileNoSelector attach listeners to them, while setSlider creates the adapter and
     * initCheckLayout finds the tick images before setEditableData writes into them, which is why
     * edit mode is applied last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_detail_form);
        addVehicleDetailsViewModel = new ViewModelProvider(this).get(AddVehicleDetailsViewModel.class);

        progressBar = findViewById(R.id.progress_bar);
        vehicleNoSelectionLayout = findViewById(R.id.vehicle_no_selection_layout);
        // If a row is missing, its hide icon stays null and the toggle setup below skips it.
        if (vehicleNoSelectionLayout != null) {
            vehicleNoHideIcon = vehicleNoSelectionLayout.findViewById(R.id.type_hide_button);
        }

        mobileNoSelectionLayout = findViewById(R.id.mobile_no_selection_layout);
        if (mobileNoSelectionLayout != null) {
            mobileNoHideIcon = mobileNoSelectionLayout.findViewById(R.id.mobile_hide_button);
        }

        initButtonClick();
        // Only the type list is requested at start; brands and models are fetched once a type or
        // brand is picked, or in edit mode from the saved ids.
        initTypeSelector();
        initBrandSelector();
        initModelSelector();
        initVehicleNoSelector();
        initMobileNoSelector();
        cameraExecutor = Executors.newSingleThreadExecutor();
        initGenerateButton();
        setSlider();
        initBackButton();
        initCheckLayout();
        setUpObserver();

        // Without the is_edit extra the form starts empty.
        if (getIntent().getBooleanExtra("is_edit", false)) {
            setEditableData();
        }
    }

    /**
     * Fills the form from intent extras: vehicle_id, the existing images and a
     * MyVehicleListModel.Data record. The generate button is hidden, so the only submit path is
     * save, which returns RESULT_OK and finishes.
     */
    private void setEditableData() {
        findViewById(R.id.generate_btn).setVisibility(View.GONE);
        vehicleId = getIntent().getStringExtra("vehicle_id");
        ArrayList<SliderData> list = (ArrayList<SliderData>) getIntent().getSerializableExtra("images");
        // The existing images are appended after the placeholder created in setSlider, so the list
        // reads [add slide, image 1, image 2, ...] and its size is above 1, which lets the image
        // check in validateFields pass.
        sliderDataArrayList.addAll(list);
        adapter.notifyDataSetChanged();

        // The vehicle record nests model, brand and type, which supply both the display names and
        // the ids below.
        MyVehicleListModel.Data vehicleModelData = (MyVehicleListModel.Data) getIntent().getSerializableExtra("vehicle_data");

        View include = findViewById(R.id.type_selection_layout);
        TextView leftText = include.findViewById(R.id.select_drop_down);
        leftText.setText(vehicleModelData.getVehicleModel().getBrand().getType().getType());
        // Storing the saved ids and fetching brands and models for them fills the brand and model
        // dropdowns, so the user can change brand or model without picking the type again.
        vehicleType = String.valueOf(vehicleModelData.getVehicleModel().getBrand().getType().getId());
        addVehicleDetailsViewModel.getVehicleBrands(vehicleType);


        View inclued2 = findViewById(R.id.brand_selection_layout);
        TextView leftText2 = inclued2.findViewById(R.id.select_drop_down);
        leftText2.setText(vehicleModelData.getVehicleModel().getBrand().getBrand());
        vehicleBrand = String.valueOf(vehicleModelData.getVehicleModel().getBrand().getId());
        addVehicleDetailsViewModel.getVehicleModel(vehicleBrand);

        // Show status 1 means visible, so the icon is show_icon for 1 and hide_icon otherwise; the
        // hidden flags below are set to match.
        if (vehicleNoHideIcon != null) {
            vehicleNoHideIcon.setImageResource(vehicleModelData.getVehicleNumberShowStatus() == 1 ? R.drawable.show_icon : R.drawable.hide_icon);
        } else {
            Log.e("AddVehicleDetailsActivity", "vehicleNoHideIcon is null");
        }

        if (mobileNoHideIcon != null) {
            mobileNoHideIcon.setImageResource(vehicleModelData.getMobileNumberShowStatus() == 1 ? R.drawable.show_icon : R.drawable.hide_icon);
        } else {
            Log.e("AddVehicleDetailsActivity", "mobileNoHideIcon is null");
        }

        // Example: a saved vehicle number with show status 1 sets vehicleNoHidden to false, and
        // saving without touching the toggle sends it back as 1.
        if(vehicleModelData.getVehicleNumberShowStatus() == 1){
            vehicleNoHidden = false;
        } else {
            vehicleNoHidden = true;
        }

        if(vehicleModelData.getMobileNumberShowStatus() == 1){
            mobileNoHidden = false;
        } else {
            mobileNoHidden = true;
        }

        View inclued3 = findViewById(R.id.model_selection_layout);
        TextView leftText3 = inclued3.findViewById(R.id.select_drop_down);
        leftText3.setText(vehicleModelData.getVehicleModel().getModel());
        // The model id is set directly; the model dropdown's list arrives from the getVehicleModel
        // call above.
        vehicleModel = String.valueOf(vehicleModelData.getVehicleModel().getId());


        EditText vehicleStatusEd = vehicleNoSelectionLayout.findViewById(R.id.edit_text);
        vehicleStatusEd.setText(vehicleModelData.getVehicleNumber());

        EditText mobileNoEd = mobileNoSelectionLayout.findViewById(R.id.edit_text);
        mobileNoEd.setText(vehicleModelData.getMobileNumber());

        // Icons and flags are set together so a later tap handled in initCheckLayout flips from
        // the saved state.
        if (vehicleModelData.getNotificationStatus() == 1) {
            ivNotificationImage.setImageResource(R.drawable.tick_icon);
            notificationSelected = true;
        } else {
            ivNotificationImage.setImageResource(R.drawable.untick);
            notificationSelected = false;

        }
        if (vehicleModelData.getMessageStatus() == 1) {
            ivMessageImage.setImageResource(R.drawable.tick_icon);
            messageSelected = true;
        } else {
            ivMessageImage.setImageResource(R.drawable.untick);
            messageSelected = false;
        }
    }

    /**
     * Watches the results of adding a missing type, brand or model from showAddMissingItemDialog.
     * On success it only hides the progress bar; on error it also shows the server message.
     */
    private void setUpObserver() {
        addVehicleDetailsViewModel.getAddVehicleTypeResult().observe(this, responseModel -> {
            switch (responseModel.getStatus()) {
                case LOADING:
                    progressBar.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    break;
                case ERROR:
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(this, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    break;
            }
        });

        addVehicleDetailsViewModel.getAddVehicleBrandResult().observe(this, responseModel -> {
            switch (responseModel.getStatus()) {
                case LOADING:
                    progressBar.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    break;
                case ERROR:
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(this, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    break;
            }
        });

        addVehicleDetailsViewModel.getAddVehicleModelResult().observe(this, responseModel -> {
            switch (responseModel.getStatus()) {
                case LOADING:
                    progressBar.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    break;
                case ERROR:
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(this, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    break;
            }
        });

    }

    /**
     * Each row toggles its flag and swaps the icon to match the new state: when selected, a tap
     * shows untick and clears the flag, and the next tap restores both.
     */
    private void initCheckLayout() {
        LinearLayout llNotification = findViewById(R.id.ll_notification);
        ivNotificationImage = findViewById(R.id.image_notification);
        LinearLayout llMessage = findViewById(R.id.ll_message);
        ivMessageImage = findViewById(R.id.image_message2);

        llNotification.setOnClickListener(view -> {
            ivNotificationImage.setImageResource(notificationSelected ? R.drawable.untick : R.drawable.tick_icon);
            notificationSelected = !notificationSelected;
        });
        llMessage.setOnClickListener(view -> {
            ivMessageImage.setImageResource(messageSelected ? R.drawable.untick : R.drawable.tick_icon);
            messageSelected = !messageSelected;
        });
    }

    private void initBackButton() {
        View backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(view -> finish());
    }

    /**
     * generate_btn submits with type next, which opens PersonalDetailsActivity after saving; save
     * submits with type save, which returns RESULT_OK and finishes.
     */
    private void initGenerateButton() {
        View generateButton = findViewById(R.id.generate_btn);
        generateButton.setOnClickListener(view -> {
            validateFields("next");
        });

        View saveButton = findViewById(R.id.save);
        saveButton.setOnClickListener(view -> {
            validateFields("save");
        });
    }

    /**
     * Checks run in order and only the first failure is shown: images, type, brand, model, vehicle
     * number, then mobile number. Example: with no photo and no type chosen, only the image
     * message appears. When all pass, the details are saved and the image upload is chained to the
     * save result.
     */
    private void validateFields(String type) {
        // setSlider starts the list with one placeholder slide, so a size of 1 means no photo has
        // been added.
        if (sliderDataArrayList != null && sliderDataArrayList.size() == 1) {
            Toast.makeText(this, "Please add vehicle images", Toast.LENGTH_SHORT).show();
        } else if (vehicleType.isEmpty()) {
            Toast.makeText(this, "Please select vehicle type", Toast.LENGTH_SHORT).show();
        } else if (vehicleBrand.isEmpty()) {
            Toast.makeText(this, "Please select vehicle brand", Toast.LENGTH_SHORT).show();
        } else if (vehicleModel.isEmpty()) {
            Toast.makeText(this, "Please select vehicle model", Toast.LENGTH_SHORT).show();
        } else if (vehicleNumberEd.getText().toString().isEmpty()) {
            Toast.makeText(this, "Please Enter vehicle number", Toast.LENGTH_SHORT).show();
        } else if (!isValidMobileNumber(mobileNumberEd.getText().toString())) {
            Toast.makeText(this, "Please Enter a valid mobile number", Toast.LENGTH_SHORT).show();
        } else {
            // Booleans become ints for the request: ticked options send 1, and the hidden flags
            // are inverted so a shown number sends 1.
            VehicleRequestModel.VehicleDetails vehicleDetails = new VehicleRequestModel.VehicleDetails(
                    vehicleId,
                    String.valueOf(PreferenceManager.getInstance(this).getUserId()),
                    vehicleType,
                    vehicleBrand,
                    vehicleModel,
                    vehicleNumberEd.getText().toString(),
                    mobileNumberEd.getText().toString(),
                    notificationSelected ? 1 : 0,
                    messageSelected ? 1 : 0,
                    vehicleNoHidden ? 0 : 1,
                    mobileNoHidden ? 0 : 1
            );

            String accessToken = PreferenceManager.getInstance(this).getAccessToken();
            VehicleRequestModel requestModel = new VehicleRequestModel(vehicleDetails);
            addVehicleDetailsViewModel.getVehicleDetailsSave(requestModel, accessToken);

            // Observers are removed before observing again because each submit creates a new
            // lambda capturing its type; without this, repeated taps would stack observers and
            // each success would run the upload or navigation once per stacked observer.
            addVehicleDetailsViewModel.getVehicleSaveLiveData().removeObservers(this);
            addVehicleDetailsViewModel.getVehicleSaveLiveData().observe(this, responseModel -> {
                switch (responseModel.getStatus()) {
                    case LOADING:
                        progressBar.setVisibility(View.VISIBLE);
                        break;
                    case SUCCESS:

                        // The upload starts only after the save succeeds because it needs the
                        // vehicle id from the save response; when the adapter reports no images,
                        // the flow moves on at once.
                        ArrayList<SliderData> uploadList = adapter.getVehicleImageList();
                        if (!uploadList.isEmpty()) {

                            List<MultipartBody.Part> parts = new ArrayList<>();
                            for (int i = 0; i < uploadList.size(); i++) {
                                Uri uri = uploadList.get(i).getImgUrl();
                                assert uri != null;
                                // The URI path is read as a filesystem path, which matches the
                                // file URIs built by saveImageToGallery and by the gallery branch
                                // when FileUtils finds a path.
                                String filePath = uri.getPath();
                                File file = new File(filePath);

                                // Create a RequestBody instance from the file
                                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);

                                // Create a MultipartBody.Part from the RequestBody
                                MultipartBody.Part part = MultipartBody.Part.createFormData("images[]", System.currentTimeMillis() + file.getName(), requestFile);

                                // Each part goes under the field name images[], with the current
                                // millisecond time put in front of the file name, so photo.jpg
                                // becomes 1234photo.jpg when the clock reads 1234.
                                parts.add(part);
                            }

                            // This local vehicleId shadows the field and carries the id from the
                            // save response as a text/plain part; requireNonNull throws if the
                            // response has no data.
                            RequestBody vehicleId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(Objects.requireNonNull(responseModel.getData()).getVehicleId()));

                            addVehicleDetailsViewModel.saveVehicleImages(parts, accessToken, vehicleId);
                        } else {
                            int vehicleId = Objects.requireNonNull(responseModel.getData()).getVehicleId();
                            moveToNext(type, vehicleId);
                        }
                        break;
                    case ERROR:
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(this, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                        break;
                }
            });

            // Navigation waits for the image upload to succeed; this observer captures the same
            // type, so the save or next choice still applies after the upload.
            addVehicleDetailsViewModel.getVehicleImageSaveLiveData().removeObservers(this);
            addVehicleDetailsViewModel.getVehicleImageSaveLiveData().observe(this, responseModel -> {
                switch (responseModel.getStatus()) {
                    case LOADING:
                        progressBar.setVisibility(View.VISIBLE);
                        break;
                    case SUCCESS:
                        int vehicleId = Objects.requireNonNull(responseModel.getData()).getVehicleId();
                        moveToNext(type, vehicleId);
                        progressBar.setVisibility(View.GONE);
                        break;
                    case ERROR:
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(this, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                        break;
                }
            });

        }
    }

    /**
     * Accepts exactly ten characters, all digits 0 to 9: 9876543210 passes, while 98765 4321 (has
     * a space) and +919876543210 (13 characters) fail.
     */
    private boolean isValidMobileNumber(String mobileNumber) {
        return mobileNumber.length() == 10 && mobileNumber.matches("\\d+");
    }


    /**
     * Type next opens PersonalDetailsActivity with the vehicle id as an int extra and from set to
     * add, leaving this screen on the back stack; any other type reports RESULT_OK to the caller
     * and finishes.
     */
    private void moveToNext(String type, int vehicleId) {
        if (type.equals("next")) {
            Intent intent = new Intent(this, PersonalDetailsActivity.class);
            intent.putExtra("vehicleId", vehicleId);
            intent.putExtra("from", "add");
            startActivity(intent);

        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void setHideIconMob(View view) {
        ImageView vehicleHideIcon = view.findViewById(R.id.mobile_hide_button);

        // Set the initial state to HIDDEN
        Boolean[] statusHidden = {true};

        vehicleHideIcon.setOnClickListener(v -> {
            vehicleHideIcon.setImageResource(statusHidden[0] ? R.drawable.show_icon : R.drawable.hide_icon);
            Toast.makeText(this, statusHidden[0] ? "Shown" : "Hidden", Toast.LENGTH_SHORT).show();
            statusHidden[0] = !statusHidden[0];

            if (statusHidden[0])
                mobHide = 0;
            else
                mobHide = 1;


        });
    }


    /**
     * Builds the slider with a single placeholder slide of type new, auto-cycling to the right
     * every 3 seconds.
     */
    private void setSlider() {

        sliderDataArrayList = new ArrayList<>();
        SliderView sliderView = findViewById(R.id.slider);


        // Placeholder slide that opens the image picker
        SliderData sliderData = new SliderData();
        sliderData.setType("new");

        // Picked images are later inserted at index 0, so in add mode the placeholder stays last:
        // [new] becomes [A, new] and then [B, A, new].
        sliderDataArrayList.add(sliderData);

        adapter = new SliderAdapter(this, sliderDataArrayList, false, AddVehicleDetailsActivity.this);

        sliderView.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_RIGHT);
        sliderView.setSliderAdapter(adapter);

        sliderView.setScrollTimeInSec(3);

        sliderView.setAutoCycle(true);
        sliderView.startAutoCycle();

    }

    /**
     * Requests the type list with the stored access token as soon as the screen opens.
     */
    private void initTypeSelector() {
        View include = findViewById(R.id.type_selection_layout);
        TextView selectionDropDown = include.findViewById(R.id.select_drop_down);
        ImageView infoButton = include.findViewById(R.id.info_button);

        String accessToken = PreferenceManager.getInstance(this).getAccessToken();
        addVehicleDetailsViewModel.getVehicleTypes(accessToken);

        showInfoButton(infoButton, getString(R.string.vehicle_type_info));

        addVehicleDetailsViewModel.getVehicleTypesLiveData().observe(this, responseModel -> {
            switch (responseModel.getStatus()) {
                case LOADING:
                    progressBar.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    // The names are rebuilt from typeList; a selection is looked up by its name.
                    // The dropdown click listener is bound again with each result.
                    typeList = (ArrayList<VehicleTypes.Data>) responseModel.getData();
                    assert typeList != null;
                    typesListString.clear();
                    for (VehicleTypes.Data data : typeList) {
                        typesListString.add(data.getType());
                    }

                    initSearchDialog(selectionDropDown, "type");
                    // The shared adapter may belong to any of the three dropdowns; notifying it
                    // redraws whichever dialog was built last.
                    if (brandModelTypesAdapter != null) {
                        brandModelTypesAdapter.notifyDataSetChanged();
                    }

                    progressBar.setVisibility(View.GONE);
                    break;
                case ERROR:
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(this, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    /**
     * Brands come from getVehicleBrands calls made when a type is picked or in edit mode; each
     * success rebuilds the names and rebinds the dropdown.
     */
    private void initBrandSelector() {
        View include = findViewById(R.id.brand_selection_layout);
        TextView selectionDropDown = include.findViewById(R.id.select_drop_down);
        TextView leftText = include.findViewById(R.id.left_text);
        leftText.setText("Brand");
        ImageView infoButton = include.findViewById(R.id.info_button);
        showInfoButton(infoButton, getString(R.string.vehicle_brand_info));

        addVehicleDetailsViewModel.getVehicleBrandLiveData().observe(this, responseModel -> {
            switch (responseModel.getStatus()) {
                case LOADING:
                    progressBar.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    brandList.clear();
                    brandList = (ArrayList<VehicleBrand.Data>) responseModel.getData();
                    brandListString.clear();

                    assert brandList != null;
                    for (VehicleBrand.Data data : brandList) {
                        brandListString.add(data.getBrand());
                    }
                    initSearchDialog(selectionDropDown, "brand");
                    if (brandModelTypesAdapter != null) {
                        brandModelTypesAdapter.notifyDataSetChanged();
                    }
                    progressBar.setVisibility(View.GONE);
                    break;
                case ERROR:
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(this, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    /**
     * Builds one popup per info button, holding a white text view with the given message, and
     * shows it at the button's screen position on each tap; later taps reuse the same popup.
     */
    private void showInfoButton(ImageView infoButton, String message) {
        PopupWindow popupWindow = new PopupWindow(AddVehicleDetailsActivity.this);
        TextView textView = new TextView(AddVehicleDetailsActivity.this);
        textView.setText(message);
        textView.setBackgroundColor(getResources().getColor(android.R.color.white));
        textView.setTextColor(getResources().getColor(android.R.color.black));
        textView.setPadding(16, 8, 16, 8);
        popupWindow.setContentView(textView);

        // Set width and height of the PopupWindow
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);


        infoButton.setOnClickListener(v -> {
            // Get the coordinates of the infoButton
            int[] location = new int[2];
            infoButton.getLocationOnScreen(location);

            int x = location[0];
            // The height was set to WRAP_CONTENT, so getHeight returns -2 and y becomes the
            // button's top plus 2 pixels: a button at (40, 300) shows the popup at (40, 302).
            int y = location[1] - popupWindow.getHeight();
            // Show the PopupWindow at the calculated position
            popupWindow.showAtLocation(infoButton, Gravity.NO_GRAVITY, x, y);
        });

        popupWindow.setOnDismissListener(() -> {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        });
    }

    private void initModelSelector() {
        View include = findViewById(R.id.model_selection_layout);
        TextView selectionDropDown = include.findViewById(R.id.select_drop_down);
        TextView leftText = include.findViewById(R.id.left_text);
        ImageView infoButton = include.findViewById(R.id.info_button);
        leftText.setText("Model");
        showInfoButton(infoButton, getString(R.string.vehicle_model_info));

        // Models come from getVehicleModel calls made when a brand is picked or in edit mode.
        addVehicleDetailsViewModel.getVehicleModelLiveData().observe(this, responseModel -> {
            switch (responseModel.getStatus()) {
                case LOADING:
                    progressBar.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:

                    modelList.clear();
                    // The model names are rebuilt from modelList; a selection is looked up by its name.
                    modelList = (ArrayList<VehicleModel.Data>) responseModel.getData();
                    modelListString.clear();

                    assert brandList != null;
                    for (VehicleModel.Data data : modelList) {
                        modelListString.add(data.getModel());
                    }
                    initSearchDialog(selectionDropDown, "model");
                    if (brandModelTypesAdapter != null) {
                        brandModelTypesAdapter.notifyDataSetChanged();
                    }
                    progressBar.setVisibility(View.GONE);
                    break;
                case ERROR:
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(this, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    break;
            }
        });


    }

    /**
     * Sets up the vehicle number row with free-text input and a hide toggle that flips
     * vehicleNoHidden.
     */
    private void initVehicleNoSelector() {
        TextView leftText = vehicleNoSelectionLayout.findViewById(R.id.left_text);
        leftText.setText("Vehicle no");

        ImageView infoButton = vehicleNoSelectionLayout.findViewById(R.id.info_button);
        showInfoButton(infoButton, getString(R.string.vehicle_no_info));

        vehicleNumberEd = vehicleNoSelectionLayout.findViewById(R.id.edit_text);
        vehicleNumberEd.setHint("Enter vehicle no");

        vehicleNumberEd.setInputType(InputType.TYPE_CLASS_TEXT);


        if (vehicleNoHideIcon != null) {
            vehicleNoHideIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon and toast show the state after the tap: while hidden, a tap shows
                    // show_icon and Shown, then clears the flag.
                    vehicleNoHideIcon.setImageResource(vehicleNoHidden ? R.drawable.show_icon : R.drawable.hide_icon);
                    Toast.makeText(AddVehicleDetailsActivity.this, vehicleNoHidden ? "Shown" : "Hidden", Toast.LENGTH_SHORT).show();
                    vehicleNoHidden = !vehicleNoHidden;
                }
            });
        }
    }

    /**
     * Works like the vehicle number row but with phone input; validity is checked only on submit,
     * by isValidMobileNumber.
     */
    private void initMobileNoSelector() {
        mobileNumberEd = mobileNoSelectionLayout.findViewById(R.id.edit_text);
        mobileNumberEd.setHint("Enter mobile no");
        mobileNumberEd.setInputType(InputType.TYPE_CLASS_PHONE);

        ImageView infoButton = mobileNoSelectionLayout.findViewById(R.id.info_button);
        showInfoButton(infoButton, getString(R.string.vehicle_phone_info));

        TextView leftText = mobileNoSelectionLayout.findViewById(R.id.left_text);
        leftText.setText("Mobile no");

        if (mobileNoHideIcon != null) {
            mobileNoHideIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mobileNoHideIcon.setImageResource(mobileNoHidden ? R.drawable.show_icon : R.drawable.hide_icon);
                    Toast.makeText(AddVehicleDetailsActivity.this, mobileNoHidden ? "Shown" : "Hidden", Toast.LENGTH_SHORT).show();
                    mobileNoHidden = !mobileNoHidden;
                }
            });
        }
    }

    /**
     * Binds a tap on the dropdown that opens a fresh searchable dialog for type, brand or model.
     * The dialog's adapter wraps the shared names list, which the search box filters in place;
     * tapping a name maps it back to its record, stores the id and closes the dialog.
     */
    private void initSearchDialog(TextView selectionDropDown, String dropDownView) {

        selectionDropDown.setOnClickListener(view -> {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_searchable_spinner);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();

            TextView tvTitle = dialog.findViewById(R.id.tvDialogTitle);
            EditText editText = dialog.findViewById(R.id.edit_text);
            RecyclerView listView = dialog.findViewById(R.id.list_view);
            View addItemBtn = dialog.findViewById(R.id.add_item);

            if (dropDownView.equals("type")) {
                tvTitle.setText("SELECT TYPE");
                // The adapter is given typesListString itself, so the watcher below changes what
                // it shows by rewriting that list.
                brandModelTypesAdapter = new VehicleTypesAdapter(this, typesListString, (position, data) -> {
                    // The search box shortens typesListString, so the tapped name finds its entry in
                    // typeList. Picking a type stores its id and fetches that type's brands.
                    VehicleTypes.Data selectedData = typeList.stream().filter(t -> data.equals(t.getType())).findFirst().get();

                    // Names are matched exactly; if two types share a name, the first one's id is
                    // used.
                    String selectedId = Objects.requireNonNull(selectedData.getId()).toString();
                    vehicleType = selectedId;
                    // A brand and model picked for another type no longer apply.
                    vehicleBrand = "";
                    vehicleModel = "";
                    ((TextView) findViewById(R.id.brand_selection_layout).findViewById(R.id.select_drop_down)).setText("Select");
                    ((TextView) findViewById(R.id.model_selection_layout).findViewById(R.id.select_drop_down)).setText("Select");
                    addVehicleDetailsViewModel.getVehicleBrands(selectedId);
                    selectionDropDown.setText(data);
                    dialog.dismiss();
                });

            } else if (dropDownView.equals("brand")) {
                tvTitle.setText("SELECT BRAND");
                brandModelTypesAdapter = new VehicleTypesAdapter(this, brandListString, (position, data) -> {
                    // The tapped name finds its entry in brandList.
                    // Picking a brand stores its id and fetches that brand's models.
                    VehicleBrand.Data selectedData = brandList.stream().filter(b -> data.equals(b.getBrand())).findFirst().get();
                    // As with types, the first brand with the tapped name supplies the id.
                    String selectedId = Objects.requireNonNull(selectedData.getId()).toString();
                    addVehicleDetailsViewModel.getVehicleModel(selectedId);

                    // The model chosen under the previous brand is cleared and its dropdown text
                    // reset to Select.
                    vehicleBrand = selectedId;
                    vehicleModel = "";
                    ((TextView) findViewById(R.id.model_selection_layout).findViewById(R.id.select_drop_down)).setText("Select");
                    selectionDropDown.setText(data);
                    dialog.dismiss();
                });


            } else if (dropDownView.equals("model")) {
                tvTitle.setText("SELECT MODEL");

                // Picking a model only stores its id; nothing further is fetched.
                brandModelTypesAdapter = new VehicleTypesAdapter(this, modelListString, (position, data) -> {
                    VehicleModel.Data selectedData = modelList.stream().filter(m -> data.equals(m.getModel())).findFirst().get();
                    vehicleModel = Objects.requireNonNull(selectedData.getId()).toString();
                    selectionDropDown.setText(data);
                    dialog.dismiss();
                });

            }

            listView.setAdapter(brandModelTypesAdapter);

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (dropDownView.equals("type")) {
                        ArrayList<String> tempList = new ArrayList<>();
                        for (VehicleTypes.Data data : typeList) {
                            // Filtering is a case-sensitive prefix match against the full list:
                            // typing Ho keeps Honda but drops honda and CityHo, and an empty query
                            // keeps every name.
                            if (data.getType().startsWith(s.toString())) {
                                tempList.add(data.getType());
                            }
                        }
                        // The filtered names go into the same list object the adapter holds, so
                        // the notifyDataSetChanged below is enough to redraw.
                        typesListString.clear();
                        typesListString.addAll(tempList);
                    } else if (dropDownView.equals("brand")) {
                        ArrayList<String> tempList = new ArrayList<>();
                        for (VehicleBrand.Data data : brandList) {
                            if (data.getBrand().startsWith(s.toString())) {
                                tempList.add(data.getBrand());
                            }
                        }
                        brandListString.clear();
                        brandListString.addAll(tempList);
                    } else if (dropDownView.equals("model")) {
                        ArrayList<String> tempList = new ArrayList<>();
                        for (VehicleModel.Data data : modelList) {
                            if (data.getModel().startsWith(s.toString())) {
                                tempList.add(data.getModel());
                            }
                        }
                        modelListString.clear();
                        modelListString.addAll(tempList);
                    }


                    brandModelTypesAdapter.notifyDataSetChanged();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            // Clearing the search on close puts every entry back for the next time it opens.
            dialog.setOnDismissListener(d -> editText.setText(""));

            // Opens a second dialog for entering a missing entry of the same kind as this
            // dropdown.
            addItemBtn.setOnClickListener(addView -> showAddMissingItemDialog(dropDownView));
        });
    }

    /**
     * Sends a new type name, a brand name with the selected type id, or a model name with the
     * selected brand id, so a new brand or model is added under the current parent pick. The
     * observers in setUpObserver report the outcome.
     */
    private void showAddMissingItemDialog(String dropDownView) {
        Dialog dialogMissing = new Dialog(this);
        dialogMissing.setContentView(R.layout.dialog_add_missing_brand);
        dialogMissing.show();

        EditText etNewItem = dialogMissing.findViewById(R.id.etAddItem);
        View addButton = dialogMissing.findViewById(R.id.tvAddNewItem);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String accessToken = PreferenceManager.getInstance(getApplicationContext()).getAccessToken();

                if (dropDownView.equals("type")) {
                    addVehicleDetailsViewModel.addVehicleType(etNewItem.getText().toString(), accessToken);
                } else if (dropDownView.equals("brand")) {
                    addVehicleDetailsViewModel.addVehicleBrand(vehicleType, etNewItem.getText().toString(), accessToken);
                } else if (dropDownView.equals("model")) {
                    addVehicleDetailsViewModel.addVehicleModel(vehicleBrand, etNewItem.getText().toString(), accessToken);
                }

                brandModelTypesAdapter.notifyDataSetChanged();

                dialogMissing.dismiss();
            }
        });
    }


    private void initButtonClick() {
    }

    private void handleImageUri(Uri imageUri) {
        if (imageUri != null) {
            SliderData sliderData = new SliderData();
            sliderData.setImgUrl(imageUri);
            sliderData.setImageType("uri");
            sliderDataArrayList.add(0, sliderData);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles three sources: the camera thumbnail (CAMERA_PERMISSION_CODE), the ImagePicker result
     * and the ACTION_PICK gallery result (GALLERY_PERMISSION_CODE). Each adds the image at index 0
     * of the slides; any other outcome, such as a cancelled pick, shows Task Cancelled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CAMERA_PERMISSION_CODE && resultCode == RESULT_OK && data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                // Without EXTRA_OUTPUT the capture intent returns only a small thumbnail bitmap
                // under the data extra, and that bitmap is what gets saved.
                Bitmap imageBitmap = (Bitmap) extras.get("data");
                if (imageBitmap != null) {
                    saveImageToGallery(imageBitmap);
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == 2404) {
            // Result of the ImagePicker library (default request code)
            Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                SliderData sliderData = new SliderData();
                sliderData.setImgUrl(selectedImageUri);
                sliderData.setImageType("uri");
                sliderDataArrayList.add(0, sliderData);
                adapter.notifyDataSetChanged();

            }
        } else if (requestCode == GALLERY_PERMISSION_CODE && resultCode == RESULT_OK
                && data != null) {
            // A content URI from ACTION_PICK is turned into a file path: the DATA column when that
            // file can be read, else a copy in the cache. If both fail, the content URI is kept.
            Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                try {
                    String imagePath = FileUtils.getPath(this, selectedImageUri);
                    if (imagePath != null) {
                        selectedImageUri = Uri.fromFile(new File(imagePath));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SliderData sliderData = new SliderData();
                sliderData.setImgUrl(selectedImageUri);
                sliderData.setImageType("uri");
                sliderDataArrayList.add(0, sliderData);
                adapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into the app's external pictures folder as
     * IMG_<millis>.jpg, asks the media scanner to index it and adds its file URI at the front of
     * the slides. getExternalFilesDir returns null when that storage is unavailable, which is
     * reported with a toast.
     */
    private void saveImageToGallery(Bitmap imageBitmap) {
        File imagesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        if (imagesDir != null) {
            String filename = "IMG_" + System.currentTimeMillis() + ".jpg";
            File imageFile = new File(imagesDir, filename);

            // Save the bitmap to the file
            try {
                FileOutputStream fos = new FileOutputStream(imageFile);
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();

                // Notify the MediaScanner to scan the new file so it appears in the gallery
                MediaScannerConnection.scanFile(this, new String[]{imageFile.getAbsolutePath()}, null, null);
                Uri imageUri = Uri.fromFile(imageFile);

                if (imageUri != null) {
                    SliderData sliderData = new SliderData();
                    sliderData.setImgUrl(imageUri);
                    sliderData.setImageType("uri");
                    sliderDataArrayList.add(0, sliderData);
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(this, "Failed to retrieve image URI", Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Failed to save image", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Failed to access image directory", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Only the camera permission code is handled: a grant launches the capture intent right away,
     * while a denial or an empty result from a cancelled request shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dispatchTakePictureIntent();
            } else {
                Toast.makeText(this, "Camera permission is required to use the camera", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Offers camera, gallery or cancel. On API 33 and up, the camera path requests the CAMERA
     * permission if needed and uses the system capture intent, and the gallery path uses
     * ACTION_PICK; below API 33 both go through ImagePicker with a 16:9 crop. The sheet is
     * dismissed after each choice.
     */
    private void showBottomSheet() {
        View bottomSheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(bottomSheetView);

        TextView btnCamera = bottomSheetView.findViewById(R.id.btn_camera);
        TextView btnGallery = bottomSheetView.findViewById(R.id.btn_gallery);
        TextView btnCancel = bottomSheetView.findViewById(R.id.btn_cancel);

        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(AddVehicleDetailsActivity.this, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        // When the permission is missing, capture starts from
                        // onRequestPermissionsResult once it is granted.
                        ActivityCompat.requestPermissions(AddVehicleDetailsActivity.this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
                        bottomSheetDialog.dismiss();
                    } else {
                        dispatchTakePictureIntent();
                        bottomSheetDialog.dismiss();
                    }
                } else {
                    ImagePicker.Companion.with(AddVehicleDetailsActivity.this)
                            .crop(16f, 9f)        // Crop with 16:9 aspect ratio
                            .cameraOnly()         // User can only capture using camera
                            .start();        // Default request code

                    bottomSheetDialog.dismiss();
                }
            }
        });
        btnGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pickImageFromGallery();
                    bottomSheetDialog.dismiss();
                } else {
                    ImagePicker.Companion.with(AddVehicleDetailsActivity.this)
                            .crop(16f, 9f)        // Crop with 16:9 aspect ratio
                            .galleryOnly()         // User can only pick from the gallery
                            .start();        // Default request code

                    bottomSheetDialog.dismiss();
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * The picked content URI comes back to onActivityResult under GALLERY_PERMISSION_CODE.
     */
    private void pickImageFromGallery() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, GALLERY_PERMISSION_CODE);
    }

    /**
     * The thumbnail result is handled in onActivityResult under CAMERA_PERMISSION_CODE.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(takePictureIntent, CAMERA_PERMISSION_CODE);
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return image;
    }

    private void captureImage() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Called from SliderAdapter; opens the image source sheet.
     */
    @Override
    public void onSliderClick() {
        showBottomSheet();
    }

    /**
     * Slides whose image type is not url are local picks and are removed at once. url slides are
     * stored on the server, so their id and the vehicleId field are sent for deletion, and the
     * slide is removed only when that call succeeds.
     */
    @Override
    public void onSliderDeleteClick(SliderData data) {
        if (!data.getImageType().equals("url")) {
            sliderDataArrayList.remove(data);
            adapter.notifyDataSetChanged();
        } else {
            String accessToken = PreferenceManager.getInstance(getApplicationContext()).getAccessToken();
            addVehicleDetailsViewModel.deleteVehicleImageFromServer(String.valueOf(data.getId()), vehicleId, accessToken);
        }

        // The observer is replaced on every delete so that it captures the slide being deleted
        // now.
        addVehicleDetailsViewModel.getDeleteVehicleImageResult().removeObservers(this);
        addVehicleDetailsViewModel.getDeleteVehicleImageResult().observe(this, responseModel -> {
            switch (responseModel.getStatus()) {
                case LOADING:
                    progressBar.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    Toast.makeText(this, "Image deleted", Toast.LENGTH_SHORT).show();
                    progressBar.setVisibility(View.GONE);
                    sliderDataArrayList.remove(data);
                    adapter.notifyDataSetChanged();
                    break;
                case ERROR:
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(this, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }
}
