/*
 * Sets up the activity's view pager with an adapter built from the given list and styles its dot
 * indicator. The highlighter and unselected dot views are drawn from two different drawables at
 * the same 4.dp() size. While the pager scrolls, its progress is passed to the indicator. Finally
 * the indicator's count is set from the pager. The activity's binding must already hold both views
 * when this runs.
 */
package com.privalor.bubode.views.business

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.privalor.bubode.R
import com.privalor.bubode.helper.DemoInfiniteAdapterHome
import com.privalor.bubode.helper.dp
import com.privalor.bubode.models.AddListModel

class ViewPagerSetting {
    fun settingViewPager(businessListingActivity: BusinessListingActivity, dataList: List<AddListModel.Data>) {
        val adapter = DemoInfiniteAdapterHome(dataList, true, businessListingActivity)
        businessListingActivity.activityBusinessListingBinding.viewpager.setAdapter(adapter)
        // The indicator calls this delegate to build the moving highlighted dot. The `parent`
        // argument is ignored.
        businessListingActivity.activityBusinessListingBinding.indicator.setHighlighterViewDelegate { parent: FrameLayout? ->
            val highlighter = View(businessListingActivity)
            highlighter.setLayoutParams(FrameLayout.LayoutParams(4.dp(), 4.dp()))
            highlighter.setBackgroundResource( R.drawable.selecteditem_dot)
            highlighter
        }
        businessListingActivity.activityBusinessListingBinding.indicator.setUnselectedViewDelegate { parent: LinearLayout? ->
            val unselected = View(businessListingActivity)
            unselected.setLayoutParams(LinearLayout.LayoutParams(4.dp(), 4.dp()))
            unselected.setBackgroundResource( R.drawable.nonselecteditem_dot)
            unselected
        }
        // Passing the selecting position and fractional progress on each scroll lets the
        // highlighter move during a swipe rather than only after it settles.
        businessListingActivity.activityBusinessListingBinding.viewpager.setOnIndicatorProgress { selectingPosition: Int, progress: Float ->

            businessListingActivity.activityBusinessListingBinding.indicator.onPageScrolled(
                selectingPosition,
                progress
            )
        }
        val listener =
            View.OnClickListener { v: View? ->
                val number = (v as Button?)!!.getText().toString().toInt()
                businessListingActivity.activityBusinessListingBinding.viewpager.currentItem =
                    if (adapter.isInfinite) number else number - 1
            }
        // Read from the pager after `setAdapter`, so the count comes from the pager with this
        // adapter attached.
        businessListingActivity.activityBusinessListingBinding.indicator.updateIndicatorCounts(
            businessListingActivity.activityBusinessListingBinding.viewpager.indicatorCount
        )
    }
}
