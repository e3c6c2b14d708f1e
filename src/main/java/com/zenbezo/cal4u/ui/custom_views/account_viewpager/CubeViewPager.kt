/*
 * Hosts a ViewPager2 of cube pages that swipe right to left, shrinking and fading each page by its
 * distance from the centre. initiateViewPager must be called once before use: it stores the
 * activity, listener and items, installs an adapter over the reversed list, then configures the
 * pager. After layout it scrolls to the last adapter position, which is the first original item.
 * Page selections are mapped from reversed adapter positions back to the original list before they
 * reach the listener.
 */
package com.zenbezo.cal4u.ui.custom_views.account_viewpager

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zenbezo.cal4u.databinding.BankAccountViewPagerBinding
import com.zenbezo.cal4u.utils.CALUtils
import kotlin.math.abs

/**
 * Cube View Pager
 */
class CubeViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    private val binding = BankAccountViewPagerBinding.inflate(
        LayoutInflater.from(getContext()), this, true
    )
    private lateinit var activity: FragmentActivity
    private lateinit var listener: CubeEventListener
    private lateinit var cubeItemsList: List<CubeItem>

    private fun setupViewPager() {
        val pageMarginPx: Float = CALUtils.convertDpToPixel(100f)  // set cube margin
        val offsetPx: Int = CALUtils.convertDpToPixel(100)

        binding.viewPager.offscreenPageLimit = 1  // keep one neighbouring cube on each side
        ViewCompat.setLayoutDirection(
            binding.viewPager,
            ViewCompat.LAYOUT_DIRECTION_RTL
        ) // swipe from right to left

        binding.viewPager.setPageTransformer { page, position ->  //apply cube view pager style
            page.apply {
                // For a page one position away, translationX is minus the sum of offsetPx and
                // pageMarginPx, roughly 200dp in pixels, which pulls neighbours in towards the
                // centre page.
                val myOffset: Float = position * -(offsetPx + pageMarginPx)
                this.translationX = myOffset
                // Scale is 1 at position 0 and 0.75 at position ±1, and keeps shrinking for pages
                // further out.
                this.scaleY = 1 - (0.25f * abs(position))
                this.scaleX = 1 - (0.25f * abs(position))
                // Alpha is 1.5 at position 0 and 0.5 at ±1, so neighbouring cubes stay half
                // visible.
                this.alpha = (0.5f + (1 - abs(position)))
            }
        }

        val itemDecoration =
            HorizontalMarginItemDecoration(
                100 //apply cube margin (total margins between cubes - applied to both sides of each cube)
            )
        // The same decoration offset is added on both sides of every page, so two neighbouring
        // cubes are separated by twice the margin.
        binding.viewPager.addItemDecoration(itemDecoration) // apply cube margins

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Adapter positions count over the reversed list, so with 4 items position 0 maps
                // back to original index 3 and position 3 to index 0.
                listener.onPageSelected(cubeItemsList[cubeItemsList.size - 1 - position])
            }
        })
    }


    fun initiateViewPager(activity: FragmentActivity, listener: CubeEventListener,cubeItemsList: List<CubeItem>) {
        this.activity = activity
        this.listener = listener
        this.cubeItemsList = cubeItemsList

        binding.viewPager.adapter = AccountViewPagerAdapter(
            this.activity,
            cubeItemsList.asReversed(), //reversed for right to left swiping
            listener
        )

        // The page-change callback added here reads listener and cubeItemsList, so those lateinit
        // fields are assigned before this call.
        setupViewPager()

        // Posting waits until the pager is laid out; with 3 items it animates to adapter position
        // 2, which is original item 0.
        binding.viewPager.post { scrollToLastItem(this, cubeItemsList) } //start from the end of the list for right to left swiping
    }


    /**
     * Every callback receives the original item rather than a page position.
     */
    interface CubeEventListener {
        fun onCubeClick(item: CubeItem)
        fun onPageSelected(item: CubeItem)
        fun onLinkClick(item: CubeItem)
    }

    interface CubeItem : Parcelable {
        val cubeTitle: String
        val cubeText: String
        val cubeLinkText: String
    }

    inner class HorizontalMarginItemDecoration(margin: Int) : RecyclerView.ItemDecoration() {
        /**
         * The constructor value is taken as dp and converted to pixels once, here.
         */
        private val margin: Int = CALUtils.convertDpToPixel(margin)

        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            outRect.left = margin
            outRect.right = margin
        }
    }

    companion object {
        private fun scrollToLastItem(cubeViewPager: CubeViewPager, cubeItemsList: List<CubeItem>) {
            cubeViewPager.binding.viewPager.setCurrentItem(cubeItemsList.size -1,true)
        }
    }

}
