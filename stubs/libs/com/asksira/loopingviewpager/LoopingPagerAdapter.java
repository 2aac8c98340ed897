// Stand-in for loopingviewpager's LoopingPagerAdapter: in infinite mode it adds a copy of the last
// item before the first and of the first after the last, so LoopingViewPager can wrap around.
package com.asksira.loopingviewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class LoopingPagerAdapter<T> extends PagerAdapter {
    private final List<T> itemList;
    private final boolean isInfinite;

    public LoopingPagerAdapter(List<T> itemList, boolean isInfinite) {
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    protected abstract View inflateView(int viewType, ViewGroup container, int listPosition);

    protected abstract void bindView(View convertView, int listPosition, int viewType);

    public List<T> getItemList() {
        return itemList;
    }

    public boolean isInfinite() {
        return isInfinite;
    }

    public int getListCount() {
        return itemList == null ? 0 : itemList.size();
    }

    boolean loops() {
        return isInfinite && getListCount() > 1;
    }

    int toListPosition(int position) {
        if (!loops()) {
            return position;
        }
        int n = getListCount();
        return (position - 1 + n) % n;
    }

    @Override
    public int getCount() {
        return loops() ? getListCount() + 2 : getListCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int listPosition = toListPosition(position);
        // Each page gets a newly inflated view, always with view type 0; the library's adapter
        // asks getItemViewType for the type and reuses views that destroyItem gave back.
        View view = inflateView(0, container, listPosition);
        bindView(view, listPosition, 0);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
