/*
 * Supplies one ScreenSlideAccountFragment per cube item to a ViewPager2, in the order of the list
 * it is given, and hands the same event listener to every fragment.
 */
package com.zenbezo.cal4u.ui.custom_views.account_viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenbezo.cal4u.ui.custom_views.account_viewpager.CubeViewPager.CubeEventListener
import com.zenbezo.cal4u.ui.custom_views.account_viewpager.CubeViewPager.CubeItem

class AccountViewPagerAdapter(
    activity: FragmentActivity,
    val items: List<CubeItem>,
    val listener: CubeEventListener
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        // Position indexes the list exactly as passed in; CubeViewPager passes a reversed view, so
        // position 0 here is the last item of the caller's original list.
        return ScreenSlideAccountFragment.newInstance(items[position], listener)
    }
}
