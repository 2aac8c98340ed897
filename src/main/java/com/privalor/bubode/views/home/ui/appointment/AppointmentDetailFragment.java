/*
 * Shows one business's details and lets the user book it: the date and time pickers build a
 * timestamp string in currentUTC, and the book button sends it with the business id through
 * AppointmentDetailViewModel. The view model is created in onActivityCreated, after onCreateView
 * has built the binding it writes to. It then starts the promotion request for the business type
 * id taken from the arguments. The view model reads the public binding field directly to toggle
 * its progress bar and set up its list.
 */
package com.privalor.bubode.views.home.ui.appointment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.privalor.bubode.R;
import com.privalor.bubode.databinding.AppointmentDetailFragmentBinding;
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.models.BusinessSearchSuccessModel;

import java.util.Calendar;

public class AppointmentDetailFragment extends Fragment {

    private AppointmentDetailViewModel mViewModel;
    /**
     * Stays 0 when there are no arguments, and is -1 when the arguments lack businessTypeId.
     */
    private int businessTypId;
   /**
    * Read from the business argument; left null when the fragment has no arguments.
    */
   public BusinessSearchSuccessModel.Data business;
    public AppointmentDetailFragmentBinding appointmentDetailFragmentBinding;
    private VideoView videoView;

    private Button btnDate, btnTime,btnBook;
    /**
     * Picked date as year-month-day without zero padding; a time can be picked only once this is
     * set.
     */
    private String date;
    /**
     * The picked date and time after Utils.getCurrentUTC, sent as the booking time; null until a
     * time is picked.
     */
    private String currentUTC;
    private Intent callIntent;


    public static AppointmentDetailFragment newInstance() {
        return new AppointmentDetailFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        appointmentDetailFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.appointment_detail_fragment, container, false);
        Bundle bundle=getArguments();
        if(bundle!=null){
            businessTypId=bundle.getInt("businessTypeId",-1);
            business= bundle.getParcelable("business");
            Glide.with(requireActivity()).load(business.getProfile_image_url()).into(appointmentDetailFragmentBinding.ivProfileImage);
            appointmentDetailFragmentBinding.tvName.setText(business.getBusiness_name());
            appointmentDetailFragmentBinding.tvSepc.setText(business.getBusiness_name());
            appointmentDetailFragmentBinding.tvAddress.setText(business.getBusiness_address());
            appointmentDetailFragmentBinding.tvOpen.setText(business.getTime());

            // The call icon shows only for a non-empty phone number; ACTION_DIAL opens the dialer
            // with the number filled in, without placing the call.
            if(business.getPhone_number()!=null&&!business.getPhone_number().equalsIgnoreCase("")){
                appointmentDetailFragmentBinding.ivCallImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callIntent=new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse("tel:"+business.getPhone_number()));
                        startActivity(callIntent);

                    }
                });

            }else{

                appointmentDetailFragmentBinding.ivCallImage.setVisibility(View.GONE);
            }

        }
        btnBook=appointmentDetailFragmentBinding.getRoot().findViewById(R.id.button6);
        btnDate = appointmentDetailFragmentBinding.getRoot().findViewById(R.id.btn_date);
        btnTime = appointmentDetailFragmentBinding.getRoot().findViewById(R.id.btn_time);
        btnBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shown business is booked at the date and time picked here.
                mViewModel.doBooking(business.getId(), currentUTC);
            }
        });
        btnDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Process to get Current Date
                final Calendar c = Calendar.getInstance();
                // The picker opens on today's date.
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);
                // Launch Date Picker Dialog
                DatePickerDialog dpd = new DatePickerDialog(getLifecycleActivity(),
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {

                                int Year = selectedyear;
                                // DatePicker months start at 0, so picking the first month and day
                                // 5 gives Month 1 and a date ending in -1-5.
                                int Month = selectedmonth+1;
                                int Day = selectedday;
                                date=Year+"-"+Month+"-"+Day;
                                btnDate.setText(date);
                                String s = Year + "-" + Month + "-" + Day;
                                Month = selectedmonth;

                            }
                        }, mYear, mMonth, mDay);
                dpd.show();
            }
        });
        btnTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a date the time picker does not open, so the timestamp built below
                // always starts with a picked date.
                if(date!=null&&!date.equalsIgnoreCase("")){
                // Process to get Current Time
                final Calendar c = Calendar.getInstance();
                // The picker opens at the current time in 12-hour mode, yet onTimeSet still
                // receives hourOfDay from 0 to 23.
                int mHour = c.get(Calendar.HOUR_OF_DAY);
                int mMinute = c.get(Calendar.MINUTE);

                // Launch Time Picker Dialog

                    TimePickerDialog tpd = new TimePickerDialog(getLifecycleActivity(),
                            new TimePickerDialog.OnTimeSetListener() {

                                @Override
                                public void onTimeSet(TimePicker view, int hourOfDay,
                                                      int minute) {
                                    // Hours and minutes are not zero padded: hour 9 and minute 5
                                    // give date + T9:5:00Z, and the button shows 9:5.
                                    String data=date+"T"+hourOfDay+":"+minute+":00Z";
                                    // currentUTC changes only here, so picking a new date without
                                    // picking the time again leaves the earlier timestamp in
                                    // place.
                                    currentUTC=Utils.getCurrentUTC(data);

                                    btnTime.setText(hourOfDay+":"+minute);
                                }
                            }, mHour, mMinute, false);
                    tpd.show();
                }else{

                    Toast.makeText(getLifecycleActivity(), "Please select the date", Toast.LENGTH_SHORT).show();
                }

            }
        });
        return appointmentDetailFragmentBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives a
        // configuration change; setContext then points it at the current fragment instance before
        // any request.
        mViewModel = new ViewModelProvider(this).get(AppointmentDetailViewModel.class);
        mViewModel.setContext(this);
        // Runs on every onActivityCreated, so the promotion request repeats after each recreation.
        mViewModel.getPromotions(businessTypId);


    }

    /**
     * Returns null when the fragment is not attached; the view model uses it as the Context for
     * network checks, clients and toasts.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
