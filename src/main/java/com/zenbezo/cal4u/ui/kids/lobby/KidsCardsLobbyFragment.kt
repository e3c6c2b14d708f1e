/*
 * Shows the kids-card lobby step of a wizard. When the view is created, it gets the
 * activity-scoped CALKidsViewModel, reports screen analytics, builds the logic holder and adds
 * banners. It then either fills a vertical card list or switches to a no-cards layout whose button
 * opens a deep link. Card-row actions from KidsCardsAdapter are passed on to the host activity
 * through KidsCardsLobbyListener, which is captured in onAttach. The screen name depends on
 * whether the view model holds any cards, and the banners decide whether the legal note appears.
 */
package com.zenbezo.cal4u.ui.kids.lobby

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.kids.CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData
import com.zenbezo.cal4u.databinding.KidsCardsLobbyFragmentLayoutBinding
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler.CALButtonsType
import com.zenbezo.cal4u.managers.RemoteConfigManager
import com.zenbezo.cal4u.ui.base.BaseActivity
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.ui.custom_views.banner.logic.CALModularBannerViewLogic
import com.zenbezo.cal4u.ui.custom_views.banner.views.CALModularBannerView
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes
import com.zenbezo.cal4u.ui.kids.CALKidsViewModel
import com.zenbezo.cal4u.ui.kids.CalKidsWizardSteps
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager
import com.zenbezo.cal4u.utils.AnalyticsUtil
import com.zenbezo.cal4u.utils.CALUtils
import test.hcesdk.mpay.wizard.WizardCallback

class KidsCardsLobbyFragment : CALBaseWizardFragmentNew(), KidsCardsAdapter.OnCardActionListener {

    interface KidsCardsLobbyListener : WizardCallback {
        fun onTransactionsDetailsClicked(card: Card?)
        fun onMoreActionsClicked(card: Card?)
        fun onChargeCardClicked(card: Card?)
        fun onActivateBlockedCardClicked(card: Card?)
        fun onOpenStatusMoreDetailsDialog(statusForDisplay: String, moreDetailsTitle: String, moreDetailsDesc: String)
        fun setAnalyticsScreenName(screenName: String)
        fun setAnalyticsProcessName(processName: String)
    }

    /**
     * Inflated in onCreateView and handed to setContentView; every other method reaches views
     * through it, so none of them may run before onCreateView.
     */
    lateinit var binding: KidsCardsLobbyFragmentLayoutBinding
    /**
     * Scoped to the activity, so card data and currentStep are shared with the other wizard steps;
     * assigned in init, which onViewCreated calls before any onResume.
     */
    lateinit var viewModel: CALKidsViewModel
    /**
     * Assigned only when there is at least one card; in the no-cards state it stays uninitialized
     * and reading it would throw.
     */
    lateinit var adapter: KidsCardsAdapter
    lateinit var logic: KidsCardsLobbyFragmentLogic
    /**
     * Stays null when the host context does not implement the listener, and every forward uses a
     * safe call, so card actions are then silently dropped.
     */
    private var callback: KidsCardsLobbyListener? = null

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        listener.setTheme(CALUtils.CALThemeColorsNew.LIGHT_BLUE)
        val supView = super.onCreateView(inflater, container, savedInstanceState)

        // Inflated without a parent; the base class's setContentView places this view, and the
        // base view from super is what gets returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.kids_cards_lobby_fragment_layout, null, false)
        setContentView(binding.root)

        return supView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this step reapplies the analytics names, theme,
        // current step, title and buttons.
        callback?.setAnalyticsProcessName(getString(R.string.cal_kids_process_value))
        callback?.setAnalyticsScreenName(resolveScreenName())
        listener.setTheme(CALUtils.CALThemeColorsNew.LIGHT_BLUE)
        viewModel.currentStep = CalKidsWizardSteps.CARDS_LOBBY
        listener.setMainTitle(RemoteConfigManager.getInstance().getParameter("KidsCardLobbyNavBarTitle"))
        listener.setLeftButtonType(CALButtonsType.CLOSE)
        listener.setRightButtonType(CALButtonsType.NONE)
        listener.setSelectBankAccountSubTitle()
        listener.hideProgressBar()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity is expected to implement KidsCardsLobbyListener
        try {
            // A host that does not implement the listener makes this cast throw; the exception is
            // only printed and callback stays null.
            callback = context as KidsCardsLobbyListener
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun init() {
        // The view model must come first because resolveScreenName reads it; analytics runs before
        // addBanners so the banners receive the resolved analyticsScreenName.
        viewModel = ViewModelProvider(requireActivity()).get(
            CALKidsViewModel::class.java
        )
        sendScreenVisibleAnalytics()
        initLogic()
        addBanners()
        initListView()
    }

    private fun sendScreenVisibleAnalytics() {
        analyticsScreenName = resolveScreenName()
        val processName = getString(R.string.service_value)
        val serviceName = getString(R.string.cal_kids_process_value)
        AnalyticsUtil.sendScreenVisible(analyticsScreenName, processName, serviceName)
    }

    private fun initLogic() {
        // The callback passed in is an empty anonymous object, since the interface declares no
        // members of its own.
        logic = KidsCardsLobbyFragmentLogic(viewModel, this, context, object : KidsCardsLobbyFragmentLogic.KidsCardsLobbyLogicCallback {})
    }

    fun resolveScreenName(): String {
        // The three checks reduce to "cards is non-empty": a null result, null cards or an empty
        // list all pick the no-eligible-cards name. The chosen name is also stored in the
        // analyticsScreenName field.
        analyticsScreenName = if (viewModel.allKidCardsResult != null && viewModel.allKidCardsResult?.cards != null && !viewModel.allKidCardsResult?.cards.isNullOrEmpty()) {
            getString(R.string.cal_kids_lobby_screen_name)
        } else {
            getString(R.string.cal_kids_lobby_no_eligible_cards_screen_name)
        }
        return analyticsScreenName
    }

    fun initListView() {
        // Only a non-null result with at least one card builds the list; every other case falls
        // through to showNoCardsState.
        if (viewModel.allKidCardsResult != null) {
            val cardList = viewModel.allKidCardsResult?.cards
            if (!cardList.isNullOrEmpty()) {
                binding.cardsRecyclerView.visibility = View.VISIBLE
                adapter = KidsCardsAdapter(requireContext(), this)
                adapter.setCards(viewModel.allKidCardsResult?.cards)
                binding.cardsRecyclerView.layoutManager = LinearLayoutManager(activity).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                binding.cardsRecyclerView.isNestedScrollingEnabled = false
                binding.cardsRecyclerView.adapter = adapter
                // Each call adds another decoration, so this relies on initListView running once
                // per view creation.
                binding.cardsRecyclerView.addItemDecoration(CustomDividerItemDecoration(requireContext()))
                return
            }
        }
        showNoCardsState()
    }

    fun showNoCardsState() {
        // Runs after addBanners, so it hides any banners and legal note that were already shown
        // and leaves only the no-cards layout visible.
        binding.cardsRecyclerView.visibility = View.GONE
        binding.bannersLayout.visibility = View.GONE
        binding.legalNote.visibility = View.GONE
        binding.pushInfoLinkCardView.visibility = View.GONE

        binding.noCardsBinding.rootLayout.visibility = View.VISIBLE
        binding.noCardsBinding.titleText.text =
            RemoteConfigManager.getInstance().getParameter("KidsCardLobbyNoCardsTitle")
        binding.noCardsBinding.subtitleText.text =
            RemoteConfigManager.getInstance().getParameter("KidsCardLobbyNoCardsSubTitle")
        binding.noCardsBinding.button.text =
            RemoteConfigManager.getInstance().getParameter("KidsCardLobbyNoCardsButton")
        // The shadow wrapper and the button each get their own handler instance, so a tap on
        // either one starts the same flow.
        binding.noCardsBinding.shadowLayout.setOnClickListener(OnKidsNoCardsBtnClicked())
        binding.noCardsBinding.button.setOnClickListener(OnKidsNoCardsBtnClicked())
    }

    inner class OnKidsNoCardsBtnClicked : View.OnClickListener {

        override fun onClick(v: View?) {
            val serviceName = getString(R.string.cal_kids_process_value)
            val actionName = getString(R.string.cal_kids_lobby_no_eligible_kids_card_start_issuing_action_name)
            // Reports the action under the screen name that resolveScreenName stored, then opens
            // the kids-card issuing main link.
            listener.sendAnalytics(analyticsScreenName, serviceName, true, actionName, "")
            val kidIssueFromMarketingPageLink = DeepLinkManager.getMainLinkModel(CALMetaDataGeneralData.MainLink.KID_CARD_ISSUE_FROM_MARKETING_PAGE)
            DeepLinkManager.initMainLink(requireActivity(), kidIssueFromMarketingPageLink)
        }
    }

    private fun addBanners() {
        // Guards against building views with requireContext when the fragment is not attached.
        if (isAdded) {
            // Clears old banners only when the layout is visible; a hidden layout is assumed to
            // hold none.
            if (binding.bannersLayout.getVisibility() == View.VISIBLE) {
                binding.bannersLayout.removeAllViews()
            }
            val generalMetaData = CALApplication.sessionManager.generalMetaData
            if (generalMetaData != null) {
                val bannersForAppObj = generalMetaData.bannersForApp
                if (bannersForAppObj != null && bannersForAppObj.bannersForAppArray != null) {
                    val bannerSingleList = CALModularBannerViewLogic.getBanners(
                        CALMainMenuActionsTypes.KIDS_LOBBY,
                        bannersForAppObj.bannersForAppArray
                    )
                    // The note appears once after the loop if any banner is flagged; for example,
                    // three banners with one flagged still show it a single time.
                    var showLegalNote = false
                    for (bannerSingleObj in bannerSingleList) {
                        if (bannerSingleObj.legalNoteInd) {
                            showLegalNote = true
                        }
                        bannerSingleObj.menuActionsType = CALMainMenuActionsTypes.KIDS_LOBBY
                        bannerSingleObj.setRoundedCorners(true)
                        bannerSingleObj.isBottomShadowVisible = true
                        val moduleBannerView =
                            CALModularBannerView(requireContext())
                        moduleBannerView.initialize(bannerSingleObj, analyticsScreenName)
                        // Clicks are routed through the companion function with this fragment,
                        // which supplies the host activity.
                        moduleBannerView.setListener { bannerSingleObj, menuObject -> handleBannerClick(fragment = this@KidsCardsLobbyFragment, bannerSingleObj, menuObject) }
                        binding.bannersLayout.addView(moduleBannerView)
                        // The layout becomes visible only when at least one banner is added; with
                        // an empty list it keeps its layout-defined visibility, and showLegalNote
                        // then checks that visibility.
                        binding.bannersLayout.visibility = View.VISIBLE
                    }
                    if (showLegalNote) {
                        showLegalNote()
                    }
                }
            }
        }
    }

    companion object {

        private fun handleBannerClick(
            fragment: KidsCardsLobbyFragment,
            bannerSingleObj: CALMetaDataGeneralData.BannersForAppObj?,
            menuObject: CALMetaDataGeneralData.MenuObject?
        ) {
            // A fragment that is no longer attached yields a null activity, which is passed
            // through as is.
            CALModularBannerViewLogic.onItemClicked(
                (fragment.activity as BaseActivity?), menuObject, bannerSingleObj
            )
        }
    }

    fun showLegalNote() {
        if (isAdded) {
            // The note shows only when banners are visible and the session metadata holds non-null
            // legal-note text.
            if (binding.bannersLayout.visibility == View.VISIBLE && CALApplication.sessionManager?.generalMetaData?.indications?.legalNoteText != null) {
                binding.legalNote.text = CALApplication.sessionManager.generalMetaData.indications.legalNoteText
                binding.legalNote.visibility = View.VISIBLE
            }
        }
    }

    override fun onCardClicked(card: Card?) {
        // Checks the base class listener, but forwards through callback, and maps a card tap to
        // transaction details.
        if (listener != null) {
            callback?.onTransactionsDetailsClicked(card)
        }
    }

    override fun onMoreActionsClicked(card: Card?) {
        callback?.onMoreActionsClicked(card)
    }

    override fun onChargeCardClicked(card: Card?) {
        callback?.onChargeCardClicked(card)
    }

    override fun onActivateBlockedCardClicked(card: Card?) {
        callback?.onActivateBlockedCardClicked(card)
    }

    override fun onOpenStatusMoreDetailsDialog(statusForDisplay: String, moreDetailsTitle: String, moreDetailsDesc: String) {
        callback?.onOpenStatusMoreDetailsDialog(statusForDisplay, moreDetailsTitle, moreDetailsDesc)
    }
}
