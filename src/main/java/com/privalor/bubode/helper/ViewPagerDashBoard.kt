/*
 * Wires the dashboard's pager and dot indicator from a list of items. It builds a
 * DemoInfiniteAdapter over dataList and gives the indicator factories for its highlighted and
 * unselected dots. It then forwards the pager's progress callbacks into the indicator and, last,
 * sets the indicator's count from the pager. It returns early, changing nothing, when the fragment
 * has no context.
 */
package com.privalor.bubode.helper

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.privalor.bubode.R
import com.privalor.bubode.models.AddListModel
import com.privalor.bubode.views.home.ui.dashboard.DashboardFragment

class ViewPagerDashBoard {
    fun settingViewPager(dashboardFragment: DashboardFragment, dataList: List<AddListModel.Data>) {
        val context = dashboardFragment.context ?: return
        val binding = dashboardFragment.dashboardBinding
        val adapter = DemoInfiniteAdapter(dataList, true, context)
        binding.viewpager.setAdapter(adapter)
        // Each call builds a fresh 4.dp() by 4.dp() View; the two delegates differ only in
        // layout-params type and background drawable.
        binding.indicator.setHighlighterViewDelegate { parent: FrameLayout? ->
            val highlighter = View(context)
            highlighter.setLayoutParams(FrameLayout.LayoutParams(4.dp(), 4.dp()))
            highlighter.setBackgroundResource(R.drawable.selecteditem_dot)
            highlighter
        }
        binding.indicator.setUnselectedViewDelegate { parent: LinearLayout? ->
            val unselected = View(context)
            unselected.setLayoutParams(LinearLayout.LayoutParams(4.dp(), 4.dp()))
            unselected.setBackgroundResource(R.drawable.nonselecteditem_dot)
            unselected
        }
        binding.viewpager.setOnIndicatorProgress { selectingPosition: Int, progress: Float ->
            binding.indicator.onPageScrolled(selectingPosition, progress)
        }
        binding.indicator.updateIndicatorCounts(binding.viewpager.indicatorCount)
    }
}
