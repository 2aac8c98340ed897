/*
 * Builds the shop product screen in two stages. onCreateView inflates the layout, finds both
 * RecyclerViews and wires the horizontal category filter list. onActivityCreated then obtains the
 * fragment-scoped ViewModel and sets the product list up as a two-column grid. That second step
 * relies on recyclerViewShopProductList having been assigned in onCreateView, which the fragment
 * lifecycle runs first.
 */
package com.privalor.bubode.views.home.ui.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privalor.bubode.R;

public class ShopProductFragment extends Fragment {

    private ShopProductViewModel mViewModel;
    private RecyclerView recyclerViewFIltercategories,recyclerViewShopProductList;

    /**
     * Takes no arguments, so no Bundle is attached to the fragment.
     */
    public static ShopProductFragment newInstance() {
        return new ShopProductFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shop_product_fragment, container, false);
        recyclerViewFIltercategories = view.findViewById(R.id.recyclerViewFIltercategories);
        recyclerViewShopProductList = view.findViewById(R.id.recyclerViewShopProductList);

        // The fragment is attached while onCreateView runs, so getLifecycleActivity returns a
        // non-null activity at this point.
        ShopCatgoriesFilterHorizontalAdapter catgoriesHorizontalAdapter = new ShopCatgoriesFilterHorizontalAdapter(getLifecycleActivity());
        RecyclerView.LayoutManager horizontalLayoutManager
                = new LinearLayoutManager(
                getLifecycleActivity(),
                LinearLayoutManager.HORIZONTAL,
                false);
        // Horizontal and not reversed, so categories run left to right from the first item.
        recyclerViewFIltercategories.setLayoutManager(horizontalLayoutManager);
        recyclerViewFIltercategories.setAdapter(catgoriesHorizontalAdapter);


        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping to this fragment keeps the same instance across configuration changes, but it is
        // not shared with other fragments.
        mViewModel = new ViewModelProvider(this).get(ShopProductViewModel.class);

        //set product data
        // 2 Columns
        GridLayoutManager recyclerViewLayoutManager = new GridLayoutManager(getContext(),2);
        // With a span count of 2, items fill rows two at a time; for example, 5 products give 3
        // rows, with one cell in the last row.
        recyclerViewShopProductList.setLayoutManager(recyclerViewLayoutManager);
        ShopProductAdapter shopGridAdapter = new ShopProductAdapter(this);
        recyclerViewShopProductList.setAdapter(shopGridAdapter);
    }

    /**
     * Delegates to getActivity, so it returns null when the fragment is not attached.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
