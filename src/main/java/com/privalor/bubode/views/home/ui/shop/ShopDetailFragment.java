/*
 * Inflates the shop layout, gets a ViewModel scoped to this fragment and wires the show-items
 * button to an action generated from the navigation graph. The controller is looked up from the
 * clicked view, so the tap works only while the fragment sits inside a navigation host.
 */
package com.privalor.bubode.views.home.ui.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.privalor.bubode.R;

/**
 * Shop landing page; its button opens the product list.
 */
public class ShopDetailFragment extends Fragment {

    private ShopDetailViewModel mViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shop_detail_fragment, container, false);
        mViewModel = new ViewModelProvider(this).get(ShopDetailViewModel.class);
        view.findViewById(R.id.btn_show_items).setOnClickListener(v ->
                Navigation.findNavController(v).navigate(ShopDetailFragmentDirections.actionNavigationShopToShopProductFragment()));
        return view;
    }
}
