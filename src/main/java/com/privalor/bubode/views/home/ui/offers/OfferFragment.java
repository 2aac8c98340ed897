/*
 * Shows a searchable vertical list of businesses and lets the user follow or unfollow each one.
 * onCreateView wires the views, asks ListBusinessViewModel for an unfiltered search, and re-runs
 * the search on every change to the search box. Results arrive through the view model's
 * businessList LiveData and replace the list adapter, while its loader LiveData shows or hides a
 * LoadingIndicator. Follow and unfollow taps come back from AllBusinessListAdapter and go to the
 * view model together with the stored access token.
 */
package com.privalor.bubode.views.home.ui.offers;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privalor.bubode.R;
import com.privalor.bubode.helper.LoadingIndicator;
import com.privalor.bubode.helper.PreferenceManager;
import com.privalor.bubode.helper.Utils;
import com.privalor.bubode.views.home.HomeActivity;

public class OfferFragment extends Fragment implements AllBusinessListAdapter.AllBusinessListAdapterListener {
    private LoadingIndicator loader;
    public RecyclerView recyclerView_appointment;
    public ProgressBar progressBar;
    public TextView tvNodata;
    ListBusinessViewModel listBusinessViewModel;
    public EditText et_search;
    private AllBusinessListAdapter appointmentHorizontalAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Recolours the status bar and then the host's container; the cast on the next line means
        // this fragment must be hosted by a HomeActivity.
        Utils.setStatusBarColour(getLifecycleActivity(), ContextCompat.getColor(getLifecycleActivity(), R.color.offwhite));
        ((HomeActivity) getLifecycleActivity()).container.setBackgroundColor(getLifecycleActivity().getColor(R.color.white));
        View root = inflater.inflate(R.layout.fragment_notifications, container, false);
        progressBar = root.findViewById(R.id.progressBar);
        tvNodata = root.findViewById(R.id.tv_no_data);
        recyclerView_appointment = root.findViewById(R.id.contentList);

        et_search = root.findViewById(R.id.et_search);

        // The view model is scoped to this fragment, so it outlives configuration changes;
        // setContext gives it this fragment before the first search runs.
        listBusinessViewModel = new ViewModelProvider(this).get(ListBusinessViewModel.class);
        listBusinessViewModel.setContext(this);
        // An empty query fills the list before the user has typed anything.
        listBusinessViewModel.doSearch("");


        loader = new LoadingIndicator(requireContext(),false);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A search is issued for every keystroke, so typing "ab" calls doSearch("a") and
                // then doSearch("ab").
                listBusinessViewModel.doSearch(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Observed with the view lifecycle owner, so updates stop once the view is destroyed; each
        // emission builds a fresh adapter and layout manager instead of updating the old ones.
        listBusinessViewModel.businessList.observe(getViewLifecycleOwner(), data -> {

            appointmentHorizontalAdapter = new AllBusinessListAdapter(getLifecycleActivity(), data, this);
            LinearLayoutManager horizontalLayoutManagerHorizontal = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerView_appointment.setLayoutManager(horizontalLayoutManagerHorizontal);
            recyclerView_appointment.setAdapter(appointmentHorizontalAdapter);
        });

        // True shows the loader and false hides it.
        listBusinessViewModel.getLoader().observe(getViewLifecycleOwner(), aBoolean -> {
            if(aBoolean){
                loader.show();

            }else{
                loader.hide();
            }
        });

        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onFollowClicked(String id){
        // Passes the stored access token and the tapped business id to the view model.
        listBusinessViewModel.followBusinessGallery(PreferenceManager.getInstance(requireContext()).getAccessToken(), id);

    }

    @Override public void onUnFollowClicked(String id){
        listBusinessViewModel.unFollowBusinessGallery(PreferenceManager.getInstance(requireContext()).getAccessToken(), id);

    }


    /**
     * Returns getActivity(), which is null while the fragment is detached; every step in
     * onCreateView goes through it.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
