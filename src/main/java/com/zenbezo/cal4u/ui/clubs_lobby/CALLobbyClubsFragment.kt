/*
 * Shows a lobby of clubs for one lobby type, Digital or Hybrid, which is read from an
 * activity-scoped CALClubsLobbyViewModel. onAttach captures the host as the card-choice listener,
 * then onCreateView runs setBase and init, and init observes the view model's metadata. On success
 * the observer picks the matching issuing lobby and calls setFragment, which fills the header, the
 * club pager, the Hybrid-only category tabs and the title. Clubs are shown in reverse order, so
 * the pager opens on its last index and the "current/total" counter counts down from the end.
 */
package com.zenbezo.cal4u.ui.clubs_lobby

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.core.view.get
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welrotec.mfs.mwsdk.sdkconfig.AndroidContextResolver
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.meta_data.CALIssuingLobbyGenericContentData
import com.zenbezo.cal4u.data.meta_data.Category
import com.zenbezo.cal4u.data.meta_data.Club
import com.zenbezo.cal4u.data.meta_data.IssuingLobby
import com.zenbezo.cal4u.data.view_models.CALObserver
import com.zenbezo.cal4u.databinding.FragmentClubsLobbyBinding
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler
import com.zenbezo.cal4u.network.error.CALErrorData
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.ui.custom_views.lobby_clubs.CALLobbyClubsCategoriesAdapter
import com.zenbezo.cal4u.ui.custom_views.lobby_clubs.CALLobbyClubsChooseCardAdapter
import com.zenbezo.cal4u.utils.CALAccessibilityUtils
import com.zenbezo.cal4u.utils.CALImageUtil
import com.zenbezo.cal4u.utils.CALLog
import com.zenbezo.cal4u.utils.CALUtils
import com.zenbezo.cal4u.utils.HTMLUtils

/**
 * The host activity must implement CALLobbyClubsChooseCardListener to receive card choices; if it
 * does not, card clicks still send analytics but reach no listener.
 */
class CALLobbyClubsFragment() : CALBaseWizardFragmentNew() {

    lateinit var binding: FragmentClubsLobbyBinding
    /**
     * Stays null until init runs; the instance is scoped to the activity, so it is shared with the
     * activity and its other fragments.
     */
    private var viewModel: CALClubsLobbyViewModel? = null
    /**
     * Assigned only when an observed lobby matches the view model's lobby type; setFragment and
     * the page callback read it.
     */
    var issuingLobby: IssuingLobby? = null
    /**
     * Filled in setBase and sent as the process name with category-tab and card-click analytics.
     */
    private var processName = ""
    /**
     * Separate from the base class's listener; it is set in onAttach and cleared in onDetach.
     */
    private var lobbyClubsListener: CALLobbyClubsChooseCardListener? = null


    companion object {
        @JvmStatic
        fun newInstance() =
            CALLobbyClubsFragment().apply {
                arguments = Bundle().apply {}
            }

        /**
         * A category tab with this code is the all-cards tab, and clicking it sends an extra
         * analytics event.
         */
        const val ALL_CARDS_CATEGORY_TYPE = "1"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base layout is returned, and the inflated binding root is placed inside it by
        // setContentView.
        val superLayout = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentClubsLobbyBinding.inflate(inflater)
        setContentView(binding.root)
        // setBase applies the loader theme and the close button before init starts the waiting
        // animation.
        setBase()
        init()
        // viewModel is assigned inside init, so this screen-visible event can only be sent after
        // init has run.
        viewModel?.let { viewModel ->
            listener?.apply {
                if (viewModel.lobbyType == CALLobbyClubsChooseCardLobbyType.Hybrid) {
                    sendAnalytics(
                        getAnalyticsScreenName(),
                        getString(R.string.clubs_page_process_name),
                        false,
                        "",
                        CALAnalyticParametersKey.SCREEN_VISIBLE_EVENT
                    )
                } else {
                    sendAnalytics(
                        getAnalyticsScreenName(),
                        getString(R.string.clubs_page_process_name),
                        false,
                        "",
                        CALAnalyticParametersKey.SCREEN_VISIBLE_EVENT
                    )
                }
            }
        }
        setAccessibility(binding.root,getString(R.string.accessibility_lobby_cards_page_name))
        return superLayout
    }

    private fun setAccessibility(view: View, text: String) {
        if (CALAccessibilityUtils.isTalkBackEnabled(context))
            CALAccessibilityUtils.announceViewForAccessibility(view, text)
    }

    /**
     * Hybrid maps to the all-cards screen name and any other type to the virtual name; before the
     * view model exists the name is empty.
     */
    override fun getAnalyticsScreenName(): String {
        viewModel?.let { viewModel ->
            return if (viewModel.lobbyType == CALLobbyClubsChooseCardLobbyType.Hybrid)
                getString(R.string.clubs_lobby_all_cards_screen_name)
            else
                getString(R.string.clubs_lobby_virtual_screen_name)
        }
        return ""
    }

    var padding = 0

    private fun init() {
        // Every observer callback, success or failure, stops this animation.
        listener?.playWaitingAnimation()
        // ViewModelProvider keyed on the activity returns the same instance for every fragment of
        // that activity; this is null when the fragment is detached.
        viewModel = activity?.run {
            ViewModelProvider(this).get(CALClubsLobbyViewModel::class.java)
        }

        // The observer is tied to the activity's lifecycle rather than the fragment view's, so it
        // receives every emission for as long as the activity lives.
        activity?.let { activity ->
            viewModel?.let { viewModel ->
                viewModel.calMetaDataClubsData.observe(
                    activity,
                    CALObserver(object :
                        CALObserver.ChangeListener<CALIssuingLobbyGenericContentData> {
                        override fun onSuccess(dataWrapper: CALIssuingLobbyGenericContentData?) {
                            // Only the first entry of issuingLobbies is searched.
                            val issuingLobbies = dataWrapper?.issuingLobbies?.get(0)?.issuingLobby
                            // Example: the first generalLobbyInfo has lobbyType "Hybrid",
                            // getEnumByID returns Hybrid, and that lobby is chosen when the view
                            // model's type is Hybrid. A value such as "hybrid" maps to null and
                            // the lobby is skipped.
                            issuingLobbies?.firstOrNull { lobby ->
                                val enumById =
                                    lobby.generalLobbyInfo?.get(0)?.lobbyType?.let { lobbyType ->
                                        CALLobbyClubsChooseCardLobbyType.getEnumByID(lobbyType)
                                    }
                                return@firstOrNull enumById != null && viewModel.lobbyType == enumById
                            }?.let {
                                issuingLobby = it
                            }
                            // With no match and no earlier lobby, a general error popup is shown
                            // instead of the content.
                            if (issuingLobby != null) {
                                setFragment()
                            } else {
                                listener?.displayPopupError(
                                    CALErrorData.factorGeneralError()
                                )
                            }
                            listener?.stopWaitingAnimation()
                        }

                        override fun onFail(error: CALErrorData?) {
                            listener?.displayPopupError(error)
                            listener?.stopWaitingAnimation()
                        }
                    })
                )
            }
        }
    }

    /**
     * The image, title and legal note come from the first generalLobbyInfo, and the title and
     * legal note are rendered as HTML spans; setTitle runs even when issuingLobby is null.
     */
    private fun setFragment() {
        issuingLobby?.let { issuingLobby ->
            val generalLobbyInfo = issuingLobby.generalLobbyInfo?.get(0)
            val category = issuingLobby.category
            val clubs = issuingLobby.clubs
            generalLobbyInfo?.let {
                CALImageUtil.setImageFromUrl(it.image, binding.titleImage)
                binding.title.text = HTMLUtils.getHtmlSpanned(it.title)
                binding.legalNote.text = HTMLUtils.getHtmlSpanned(it.legalRemark)
            }

            clubs?.let {
                setClubsPagerView(it)
            }

            // Category tabs are built only for Hybrid; for Digital the recycler keeps its layout
            // visibility.
            category?.let { categories ->
                viewModel?.let {
                    if (it.lobbyType == CALLobbyClubsChooseCardLobbyType.Hybrid)
                        setCategoriesRecycler(categories)
                }
            }
        }
        setTitle()
    }

    /**
     * Also moves the theme from the loader variant set in setBase to plain LIGHT_PINK.
     */
    private fun setTitle() {
        viewModel?.let {
            when (it.lobbyType) {
                CALLobbyClubsChooseCardLobbyType.Digital -> listener?.setMainTitle(getString(R.string.clubs_lobby_choose_card_digital_title))
                CALLobbyClubsChooseCardLobbyType.Hybrid -> listener?.setMainTitle(
                    getString(
                        R.string.clubs_lobby_choose_card_hybrid_title
                    )
                )
            }
        }
        listener?.setTheme(CALUtils.CALThemeColorsNew.LIGHT_PINK)
    }

    private fun setBase() {
        processName = getString(R.string.clubs_lobby_process_name)
        listener?.setTheme(CALUtils.CALThemeColorsNew.LIGHT_PINK_WHITE_LOADER)
        listener?.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE)
    }

    private fun setCategoriesRecycler(categories: List<Category>) {
        binding.categoryRecycler.visibility = View.VISIBLE
        // reverseLayout is true, so tabs are laid out from the end edge, in the same direction as
        // the reversed club pager.
        val layoutManager = LinearLayoutManager(
            AndroidContextResolver.getApplicationContext(),
            LinearLayoutManager.HORIZONTAL,
            true
        )
        binding.categoryRecycler.layoutManager = layoutManager
        binding.categoryRecycler.adapter = context?.let {
            CALLobbyClubsCategoriesAdapter(categories, object :
                CALLobbyClubsCategoriesAdapter.CALLobbyClubsCategoriesAdapterListener {
                override fun onCategoryTabClicked(categoryCode: String) {
                    // The adapter filter runs its filtering asynchronously, so the jump to the
                    // last page and the refresh are posted 50 ms later, and the transform is
                    // reapplied 150 ms later.
                    val adapterChooseCard =
                        binding.clubsRecyclerViewPager.adapter as CALLobbyClubsChooseCardAdapter
                    adapterChooseCard.filter.filter(categoryCode)
                    binding.clubsRecyclerViewPager.postDelayed({
                        binding.clubsRecyclerViewPager.setCurrentItem(
                            adapterChooseCard.itemCount - 1,
                            false
                        )
                        adapterChooseCard.notifyDataSetChanged()
                    }, 50)
                    binding.clubsRecyclerViewPager.postDelayed({
                        binding.clubsRecyclerViewPager.requestTransform()
                    }, 150)

                    // The counter is set from the itemCount read at this moment; with 5 items,
                    // setNumOfPage(4) shows "1/5".
                    setNumOfPage(adapterChooseCard.itemCount - 1)
                    if (categoryCode == ALL_CARDS_CATEGORY_TYPE) {
                        listener?.sendAnalytics(
                            getAnalyticsScreenName(), processName, false, "",
                            ""
                        )
                    }
                }
            }, it)
        }
    }

    /**
     * A host that does not implement the interface causes a ClassCastException, which is caught
     * and logged, and lobbyClubsListener stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            lobbyClubsListener = context as CALLobbyClubsChooseCardListener
        } catch (e: Exception) {
            e.printStackTrace()
            CALLog.d(context.toString(), " must implement CALLobbyClubsChooseCardListener")
        }
    }

    /**
     * Resets the theme to BLUE before the base class detaches.
     */
    override fun onDetach() {
        listener?.setTheme(CALUtils.CALThemeColorsNew.BLUE)

        super.onDetach()
        lobbyClubsListener = null
    }

    /**
     * With an empty list the pager gets no adapter and setupPager is never called.
     */
    private fun setClubsPagerView(clubs: List<Club>) {
        if (clubs.isNotEmpty()) {
            // -1 is ViewPager2's OFFSCREEN_PAGE_LIMIT_DEFAULT; addPreviewToLeftAndRightPage later
            // changes the limit to 1.
            binding.clubsRecyclerViewPager.offscreenPageLimit = -1

            activity?.let {
                binding.clubsRecyclerViewPager.adapter =
                    context?.let {
                        CALLobbyClubsChooseCardAdapter(
                            clubs.reversed(),
                            object : CALLobbyClubsChooseCardAdapter.CALLobbyClubsChooseCardAdapterListener {
                                override fun onOrderCardButtonClicked(club: Club?) {
                                    // A null club is ignored, so neither the listener call nor the
                                    // analytics event happens.
                                    if (club == null) return
                                    lobbyClubsListener?.onChooseCardButtonClicked(club)
                                    // The action name is formatted with the club's title, and
                                    // clubPageLink is sent as the final argument.
                                    listener?.sendAnalytics(
                                        getAnalyticsScreenName(),
                                        processName,
                                        true,
                                        getString(
                                            R.string.clubs_lobby_select_card_action_name,
                                            club.title
                                        ),
                                        club.clubPageLink
                                    )
                                }
                            },
                            it
                        )
                    }
                // setupPager's post is queued before the setCurrentItem post below, so the page
                // callback is registered first and that initial jump usually sets the counter to
                // "1/N".
                setupPager()
                // The clubs are shown reversed, so the pager starts on the last page
                binding.clubsRecyclerViewPager.post {
                    binding.clubsRecyclerViewPager.setCurrentItem(clubs.size - 1, false)
                }
            }
        }
    }

    private fun setupPager() {
        // Posted so the pager is attached and laid out before the transformer, the decoration and
        // the callback are added.
        binding.clubsRecyclerViewPager.post {
            addPreviewToLeftAndRightPage()
            setOnPageSelectListener()
        }
    }

    private fun setOnPageSelectListener() {
        binding.clubsRecyclerViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            // Becomes true only after a scroll settles to idle, so programmatic page changes are
            // not announced; it is reset after each announcement.
            var isSelected = false
            override fun onPageSelected(position: Int) {
                // The counter is updated only when the current lobby has a clubs list.
                if (issuingLobby?.clubs != null) {
                    setNumOfPage(position)
                }
                if (isSelected) {
                    val adapterChooseCard =
                        binding.clubsRecyclerViewPager.adapter as CALLobbyClubsChooseCardAdapter
                    // The description combines the pager prefix, the counter's content description
                    // and the selected club's accessibility title.
                    val steBuilder = StringBuilder()
                    steBuilder.append(getString(R.string.accessibility_lobby_cards_pages_viewpager))
                    steBuilder.append(binding.page.contentDescription)
                    steBuilder.append(adapterChooseCard.getTitleForAccessibility(position))
                    binding.clubsRecyclerViewPager.contentDescription =
                        steBuilder
                    if (CALAccessibilityUtils.isTalkBackEnabled(context))
                        // After one second, focus moves to the pager and then to the page view
                        // inside ViewPager2's internal RecyclerView, its child 0; any exception is
                        // swallowed, so a missing view only skips the announcement.
                        binding.clubsRecyclerViewPager.postDelayed({
                            binding.clubsRecyclerViewPager.requestFocus()
                            try {
                                binding.clubsRecyclerViewPager[0]
                                    .let { recyclerView ->
                                        recyclerView as RecyclerView
                                        recyclerView.layoutManager?.findViewByPosition(position)
                                            ?.let { view ->
                                                view.requestFocus()
                                                CALAccessibilityUtils.announceViewForAccessibility(
                                                    binding.clubsRecyclerViewPager,
                                                    steBuilder.toString()
                                                )
                                            }

                                    }
                            } catch (_: Exception) {

                            }
                        }, 1000)
                    isSelected = false
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_IDLE)
                    isSelected = true
                super.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * Pages are reversed, so the number shown is itemCount minus position: with 5 items, position
     * 4 shows "1/5" and position 0 shows "5/5".
     */
    private fun setNumOfPage(position: Int) {
        val allPages = (binding.clubsRecyclerViewPager.adapter as CALLobbyClubsChooseCardAdapter).itemCount
        val currentPage = (allPages - position).toString()
        val total = allPages.toString()
        binding.page.text = "$currentPage/$total"
        binding.page.contentDescription =
            getString(R.string.accessibility_lobby_cards_current_page_numbers, currentPage, total)
    }

    /**
     * Adds the same horizontal margin on both sides of every page; the dimension resource is
     * converted to pixels and truncated to an Int.
     */
    class HorizontalMarginItemDecoration(
        context: Context,
        @DimenRes horizontalMarginInDp: Int
    ) :
        RecyclerView.ItemDecoration() {

        private val horizontalMarginInPx: Int =
            context.resources.getDimension(horizontalMarginInDp).toInt()

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.right = horizontalMarginInPx
            outRect.left = horizontalMarginInPx
        }
    }

    private fun addPreviewToLeftAndRightPage() {
        // Keeping one page on each side laid out lets the neighbouring pages be shown at the
        // edges.
        binding.clubsRecyclerViewPager.offscreenPageLimit = 1
        val pageWidth =
            resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
        val pageHeight =
            resources.getDimension(R.dimen.viewpager_next_item_visible)
        // The transformer shifts each page by -(pageWidth + pageHeight) * position. Example: with
        // 20 px and 30 px, the page at position 1 moves 50 px left and the page at -1 moves 50 px
        // right, so each side shows a slice of its neighbour.
        val marginAbs = pageHeight + pageWidth
        binding.clubsRecyclerViewPager.setPageTransformer { page, position ->
            page.translationX = -marginAbs * position
        }
        val itemDecoration = context?.let {
            HorizontalMarginItemDecoration(
                it,
                R.dimen.viewpager_current_item_horizontal_margin
            )
        }

        binding.clubsRecyclerViewPager.addItemDecoration(itemDecoration!!)
    }

    /**
     * Implemented by the host activity and used to hand over the club whose order button was
     * clicked.
     */
    interface CALLobbyClubsChooseCardListener {
        fun onChooseCardButtonClicked(club: Club)
    }

    /**
     * Constant names must equal the lobbyType strings exactly, because getEnumByID matches them
     * with valueOf.
     */
    enum class CALLobbyClubsChooseCardLobbyType {
        Digital, Hybrid;

        companion object {
            @JvmStatic
            fun getEnumByID(id: String): CALLobbyClubsChooseCardLobbyType? {
                // valueOf is case-sensitive and throws for an unknown name; the exception is
                // turned into null.
                return try {
                    valueOf(id)
                } catch (e: Exception) {
                    null
                }

            }
        }

    }

}
