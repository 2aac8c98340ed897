// Stand-in for loopingviewpager's CustomShapePagerIndicator: a row of unselected dots with a
// highlighter view on top that slides between them; both views come from caller delegates.
package com.asksira.loopingviewpager.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class CustomShapePagerIndicator extends FrameLayout {
    private final LinearLayout dots;
    private ViewDelegate<FrameLayout> highlighterViewDelegate;
    private ViewDelegate<LinearLayout> unselectedViewDelegate;
    private View highlighter;
    private int position;
    private float progress;

    public CustomShapePagerIndicator(Context context) {
        this(context, null);
    }

    public CustomShapePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        dots = new LinearLayout(context);
        dots.setGravity(Gravity.CENTER_VERTICAL);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setHighlighterViewDelegate(ViewDelegate<FrameLayout> delegate) {
        highlighterViewDelegate = delegate;
    }

    public void setUnselectedViewDelegate(ViewDelegate<LinearLayout> delegate) {
        unselectedViewDelegate = delegate;
    }

    public void updateIndicatorCounts(int count) {
        dots.removeAllViews();
        if (highlighter != null) {
            removeView(highlighter);
            highlighter = null;
        }
        if (unselectedViewDelegate != null) {
            // The gap between dots is a fixed 4 dp whatever the layout sets, while the library's
            // indicator takes its spacing from the indicator_spacing attribute.
            int gap = Math.round(4 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < count; i++) {
                View dot = unselectedViewDelegate.create(dots);
                ViewGroup.LayoutParams lp = dot.getLayoutParams();
                LinearLayout.LayoutParams params = lp instanceof LinearLayout.LayoutParams
                        ? (LinearLayout.LayoutParams) lp
                        : new LinearLayout.LayoutParams(lp == null ? LayoutParams.WRAP_CONTENT : lp.width, lp == null ? LayoutParams.WRAP_CONTENT : lp.height);
                if (i > 0) {
                    params.leftMargin = gap;
                }
                dots.addView(dot, params);
            }
        }
        if (count > 0 && highlighterViewDelegate != null) {
            highlighter = highlighterViewDelegate.create(this);
            ViewGroup.LayoutParams lp = highlighter.getLayoutParams();
            LayoutParams params = lp == null ? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) : new LayoutParams(lp);
            params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
            addView(highlighter, params);
        }
        position = 0;
        progress = 0f;
        requestLayout();
    }

    public void onPageScrolled(int position, float progress) {
        this.position = position;
        this.progress = progress;
        placeHighlighter();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placeHighlighter();
    }

    private void placeHighlighter() {
        int count = dots.getChildCount();
        if (highlighter == null || count == 0) {
            return;
        }
        int from = Math.min(Math.max(position, 0), count - 1);
        float x = centerOf(from) + (centerOf((from + 1) % count) - centerOf(from)) * progress;
        highlighter.setTranslationX(x - highlighter.getLeft() - highlighter.getWidth() / 2f);
    }

    private float centerOf(int index) {
        View dot = dots.getChildAt(index);
        return dots.getLeft() + dot.getLeft() + dot.getWidth() / 2f;
    }

    public interface ViewDelegate<P extends ViewGroup> {
        View create(P parent);
    }
}
