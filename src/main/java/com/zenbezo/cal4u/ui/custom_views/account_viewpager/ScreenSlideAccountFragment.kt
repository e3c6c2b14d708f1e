/*
 * Renders one cube page from a Parcelable item and forwards clicks on the page and on its link to
 * a listener. newInstance puts the item in the arguments bundle but sets the listener only on the
 * instance, so clicks do nothing whenever either is null. The item is read back in onViewCreated,
 * and onPause and onResume toggle the link's visibility.
 */
package com.zenbezo.cal4u.ui.custom_views.account_viewpager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenbezo.cal4u.databinding.LoanAccountViewpagerCubeLayoutBinding
import com.zenbezo.cal4u.ui.custom_views.account_viewpager.CubeViewPager.CubeEventListener
import com.zenbezo.cal4u.ui.custom_views.account_viewpager.CubeViewPager.CubeItem

class ScreenSlideAccountFragment : Fragment() {
    private var item: CubeItem? = null
    private lateinit var binding: LoanAccountViewpagerCubeLayoutBinding
    private var listener: CubeViewPager.CubeEventListener? = null

    companion object {
        fun newInstance(
            item: CubeItem,listener: CubeEventListener
        ): ScreenSlideAccountFragment {
            val bundle = Bundle()
            // onViewCreated reads the item back under this same key.
            bundle.putParcelable("fragmentPositionInViewPager", item)
            val fragment = ScreenSlideAccountFragment().also {
                it.setListener(listener)
                it.arguments = bundle
            }
            return fragment
        }
    }

    private fun notifyCubeClick() {
        // Silently does nothing until onViewCreated has set item, or when no listener has been
        // set.
        item?.let { listener?.onCubeClick(it) }
    }

    private fun notifyLinkClick() {
        item?.let { listener?.onLinkClick(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and assigned only here, so onViewCreated, onPause and onResume
        // depend on this having run first.
        binding = LoanAccountViewpagerCubeLayoutBinding.inflate(inflater)
        binding.root.setOnClickListener {
            notifyCubeClick()
        }
        binding.eligibilityCheck.setOnClickListener {
            notifyLinkClick()
        }
        return binding.root
    }

    /**
     * The link is hidden while this cube is not the active page.
     * @see onResume
     */
    override fun onPause() {
        super.onPause()
        binding.eligibilityCheck.visibility = View.INVISIBLE
    }

    override fun onResume() {
        super.onResume()
        binding.eligibilityCheck.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        item = arguments?.getParcelable("fragmentPositionInViewPager")
        // A missing item clears each text to empty rather than leaving the layout's default text.
        binding.bankName.text = item?.cubeTitle ?: ""
        binding.accountNumber.text = item?.cubeText ?: ""
        binding.eligibilityCheck.text = item?.cubeLinkText ?: ""
    }

    fun setListener(listener: CubeEventListener) {
        this.listener = listener
    }
}
