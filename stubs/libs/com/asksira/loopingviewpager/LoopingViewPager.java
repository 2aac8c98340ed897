// Stand-in for loopingviewpager's LoopingViewPager: a ViewPager that jumps from the copied edge
// pages of a LoopingPagerAdapter back to the real ones, and reports scroll progress per list item.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {
    private IndicatorProgressListener onIndicatorProgress;

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        // Only the base ViewPager reads attrs here, so this pager never scrolls on its own; the
        // library's view also reads its own attributes, such as autoScroll and scrollInterval, and
        // can page automatically.
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onIndicatorProgress != null && getIndicatorCount() > 0) {
                    onIndicatorProgress.onIndicatorProgress(listPosition(position), positionOffset);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                LoopingPagerAdapter<?> adapter = loopingAdapter();
                if (state != SCROLL_STATE_IDLE || adapter == null || !adapter.loops()) {
                    return;
                }
                int n = adapter.getListCount();
                if (getCurrentItem() == 0) {
                    setCurrentItem(n, false);
                } else if (getCurrentItem() == n + 1) {
                    setCurrentItem(1, false);
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        LoopingPagerAdapter<?> looping = loopingAdapter();
        if (looping != null && looping.loops()) {
            setCurrentItem(1, false);
        }
    }

    public void setOnIndicatorProgress(IndicatorProgressListener listener) {
        onIndicatorProgress = listener;
    }

    public int getIndicatorCount() {
        LoopingPagerAdapter<?> looping = loopingAdapter();
        if (looping != null) {
            return looping.getListCount();
        }
        return getAdapter() == null ? 0 : getAdapter().getCount();
    }

    private LoopingPagerAdapter<?> loopingAdapter() {
        return getAdapter() instanceof LoopingPagerAdapter ? (LoopingPagerAdapter<?>) getAdapter() : null;
    }

    private int listPosition(int position) {
        LoopingPagerAdapter<?> looping = loopingAdapter();
        return looping == null ? position : looping.toListPosition(position);
    }

    public interface IndicatorProgressListener {
        void onIndicatorProgress(int selectingPosition, float progress);
    }
}
