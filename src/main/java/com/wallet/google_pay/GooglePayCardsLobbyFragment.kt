/*
 * Shows the Google Pay cards lobby step of a wizard, reading the account's eligibility and its
 * card list from a view model scoped to the activity. init() runs after the view is created and
 * again on refreshData(). It picks one of three paths: a partially eligible banner plus the card
 * list, the card list alone, or a full-area error that the host activity inserts. The same card
 * list, checked against token status codes, decides which analytics events are sent. Card rows
 * call back through the adapter listener, which opens a popup menu or forwards the add-card action
 * to the host.
 */
package com.wallet.google_pay

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.google_pay.CALOpenApiGetGooglePayCardsRequestData
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData
import com.zenbezo.cal4u.databinding.GooglePayCardsLobbyFragmentLayoutBinding
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler.CALButtonsType
import com.zenbezo.cal4u.network.error.CALErrorData
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.ui.custom_views.CALWizardTitleViewNew
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager
import com.zenbezo.cal4u.utils.AnalyticsUtil
import com.zenbezo.cal4u.utils.CALUtils
import com.zenbezo.cal4u.utils.DevLogHelper
import com.zenbezo.cal4u.utils.DeviceUtil
import com.zenbezo.cal4u.utils.ExtensionsUtils
import com.zenbezo.cal4u.utils.material_popup_menu.MaterialPopupMenuBuilder
import com.zenbezo.cal4u.utils.material_popup_menu.popupMenu
import test.hcesdk.mpay.wizard.WizardCallback

/**
 * Google Pay Cards Lobby Screen
 * Shows a list of valid Gpay Init cards.
 * The user can add the selected card to the Google Pay Wallet.
 */
class GooglePayCardsLobbyFragment : CALBaseWizardFragmentNew(), GooglePayCardsAdapter.GooglePayCardsAdapterRecycleViewAdapterListener {

    /**
     * Assigned in onCreateView before init() runs; every view lookup in this class goes through
     * it, so nothing here may touch it before onCreateView.
     */
    lateinit var binding: GooglePayCardsLobbyFragmentLayoutBinding
    /**
     * Set in onAttach only when the host context implements the interface; otherwise it stays null
     * and every ?. call through it does nothing.
     */
    var googlePayCardsLobbyFragmentListener: GooglePayCardsLobbyFragmentListener? = null

    /**
     * Obtained with requireActivity() as the owner, so it is the same instance any other fragment
     * of that activity gets, and it carries the current step, account and card list between wizard
     * steps.
     */
    private lateinit var viewModel: CALGooglePayViewModel
    /**
     * Rebuilt on each initListView() call, so refreshData() always binds a fresh adapter with the
     * current cards.
     */
    private lateinit var adapter: GooglePayCardsAdapter

    /**
     * Lifecycle
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement the listener makes the cast throw ClassCastException;
        // catching it leaves the listener null instead of failing the attach.
        try {
            this.googlePayCardsLobbyFragmentListener = context as GooglePayCardsLobbyFragmentListener?
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with a null parent and handed to the base class through setContentView, while
        // the view returned to the framework is the one the base class built.
        binding = DataBindingUtil.inflate(inflater, R.layout.google_pay_cards_lobby_fragment_layout, null, false)
        setContentView(binding.root)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init() needs the binding from onCreateView, so it runs here rather than in onAttach or
        // onCreate.
        init()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from a later step marks CARDS_LOBBY as
        // the current step again; viewModel is already set because onViewCreated runs before
        // onResume.
        viewModel.currentStep = GooglePayWizardSteps.CARDS_LOBBY

        listener.setRightButtonType(CALButtonsType.MENU); // Show Kabab Menu
        listener.setSelectBankAccountSubTitle() // set the "select bank account" subtitle
    }

    /**
     * Init
     */
    private fun init() {
        // Activity-scoped lookup, so it returns the same view model each time refreshData() calls
        // init() again.
        viewModel = ViewModelProvider(requireActivity()).get(
            CALGooglePayViewModel::class.java
        )

        // set main title
        listener.setMainTitle(resources.getString(R.string.google_pay_cards_lobby_title))

        // Display partially eligibility comment
        val currentAccountFromResponse: CALOpenApiGetGooglePayCardsRequestData.CALOpenApiGetGooglePayCardsRequestDataResult.Account? =
            viewModel.currentAccountFromResponse

        // Null when there is no current account or it carries no eligibility value; that null
        // falls to the else branch and is handled like a fully eligible account.
        val accountEligibility = currentAccountFromResponse?.accountEligibility

        // Example: eligibility 1 shows the banner, the list and lobby analytics; 0 hides the
        // banner and inserts the error fragment; 2 or null shows the list without a banner.
        when (accountEligibility) {
            // partially eligible account
            1 -> {
                // set the partially eligibility comment
                setPartiallyEligibilityComment()

                // set the Cards RecyclerView
                initListView()

                // send Gpay Analytics
                sendGpayLobbyAnalyticsReport()
            }

            // non eligible account
            0 -> {
                hidePartiallyEligibleComment()
                // The non-eligible path sends only the no-cards analytics, from inside
                // insertErrorFragment, and never binds the list.
                insertErrorFragment()
            }

            else -> {
                hidePartiallyEligibleComment()
                initListView()

                // send Gpay Analytics
                sendGpayLobbyAnalyticsReport()
            }
        }
    }

    /**
     * Used by the paths that never show the partially eligible banner, so a banner left from an
     * earlier init() is hidden.
     */
    private fun hidePartiallyEligibleComment() {
        binding.partiallyEligibleLayout.visibility = View.GONE
    }

    private fun insertErrorFragment() {
        // The Partially layout
        binding.partiallyEligibleLayout.visibility = View.GONE

        // The RecyclerView
        binding.cardsRecyclerView.visibility = View.GONE

        // The fullScreenErrorLayout (FrameLayout)
        binding.noCardsErrorFrameLayout.visibility = View.VISIBLE
        // Guards use of parentFragmentManager, which throws when the fragment is not attached;
        // when it is detached the error container stays visible but empty.
        if (isAdded) {
            val listener = googlePayCardsLobbyFragmentListener
            // The host receives the container id and places the error fragment into
            // noCardsErrorFrameLayout.
            listener?.onInsertErrorFragment(
                this.parentFragmentManager,
                binding.noCardsErrorFrameLayout.id
            )
        }

        // Sent even when the fragment is not added, since it only reads strings and notifies the
        // optional listener.
        sendGPayLobbyNoCardsAnalytics()
    }

    private fun setPartiallyEligibilityComment() {
        val googlePayCardsRequestData: CALOpenApiGetGooglePayCardsRequestData.CALOpenApiGetGooglePayCardsRequestDataResult? =
            viewModel.googlePayCardsRequestDataResult
        val partiallyEligibilityComment = googlePayCardsRequestData?.partiallyEligibleComment

        // A null or empty comment has length 0 and takes the else branch, so the banner is shown
        // only when there is text to put in it.
        when {
            (partiallyEligibilityComment?.length ?: 0) > 0 -> {
                // set the partially eligible comment
                binding.partiallyEligibleComment.text = partiallyEligibilityComment

                // Make the partiallyEligibleLayout Visible
                with(binding.partiallyEligibleLayout) {
                    // The close button fades the banner to alpha 0; resetting alpha here keeps a
                    // banner closed before a refreshData() from reappearing visible but fully
                    // transparent.
                    alpha = 1F
                    visibility = View.VISIBLE
                }
            }

            else -> {
                binding.partiallyEligibleLayout.visibility = View.GONE
            }
        }

        // Enable accessible closing of Partially eligibility comment
        ExtensionsUtils.accessibleTouchTarget(binding.partiallyEligibleCloseButton)
        // The click starts a 300 ms fade to alpha 0, and PartiallyEligibleAnimationListener
        // receives this fragment to finish the close when the animation ends.
        binding.partiallyEligibleCloseButton.setOnClickListener {
            binding.partiallyEligibleLayout.apply {
                animate()
                    .alpha(0f)
                    .setDuration(300)
                    .setListener(PartiallyEligibleAnimationListener(this@GooglePayCardsLobbyFragment))
            }
        }
    }

    private fun initListView() {

        // Shows the list and hides the error container first, so a refresh after the error path
        // swaps back even if the card list turns out empty.
        binding.cardsRecyclerView.visibility = View.VISIBLE
        binding.noCardsErrorFrameLayout.visibility = View.GONE

        adapter = GooglePayCardsAdapter(requireContext(), this)

        val cards: List<GPayInitCardPair>? = viewModel.currentRelevantCards

        // With a null or empty list nothing else is set up: no top link, no layout manager and no
        // adapter are attached to the RecyclerView.
        if (cards.isNullOrEmpty() == false) {

            setTopLink()
            binding.cardsRecyclerView.visibility = View.VISIBLE
            adapter = GooglePayCardsAdapter(requireContext(), this)
            // Safe to force-unwrap here because the isNullOrEmpty check above has already excluded
            // null.
            adapter.setCards(cards!!)

            val linearLayoutManager = LinearLayoutManager(activity)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            binding.cardsRecyclerView.layoutManager = linearLayoutManager

            // Add Divider Between cells
            val myDrawable = ResourcesCompat.getDrawable(resources, R.drawable.divider, null)!!
            val itemDecorator = DividerItemDecorator(myDrawable)
            binding.cardsRecyclerView.addItemDecoration(itemDecorator)
            // Disables the list's own nested scrolling, leaving scroll handling to the enclosing
            // layout.
            binding.cardsRecyclerView.isNestedScrollingEnabled = false

            // Invoke the ItemDecoration once
            // that allows the last item to be always attached to bottom when adding new items
            initLastItemAttachedToBottomDecorator()

            // Set after the decorations so that they apply from the first layout pass.
            binding.cardsRecyclerView.adapter = adapter
        }
    }

    /**
     * Adds a single LastItemAttachedToBottomDecorator, even though init() can run many times
     * through refreshData().
     */
    private fun initLastItemAttachedToBottomDecorator() {

        val lastItemAttachedToBottomDecorator = LastItemAttachedToBottomDecorator()

        try {
            var isDecoratorAlreadyAdded: Boolean = false

            // Check if the decorator already exists in the list of item decorators
            for (i in 0 until binding.cardsRecyclerView.itemDecorationCount) {
                // Matches by type, so any instance of the decorator counts, not only one created
                // by this method.
                if (binding.cardsRecyclerView.getItemDecorationAt(i) is LastItemAttachedToBottomDecorator) {
                    // Decorator already added, no need to add it again
                    isDecoratorAlreadyAdded = true
                }
            }

            // Add The LastItemAttachedToBottomDecorator once
            if (isDecoratorAlreadyAdded == false) {
                // Without this check, every refreshData() would stack one more copy of the
                // decorator on the list.
                binding.cardsRecyclerView.addItemDecoration(lastItemAttachedToBottomDecorator)
            }
        } catch (e: Exception) {
            // Add The LastItemAttachedToBottomDecorator once
            binding.cardsRecyclerView.addItemDecoration(lastItemAttachedToBottomDecorator)
        }
    }

    /**
     * Sets up the Google Pay info link
     */
    private fun setTopLink() {

        // The page address comes from meta data through DeepLinkManager; when no model or URL is
        // found, the empty fallback below hides the link.
        val mainLink = CALMetaDataGeneralData.MainLink.LINK_TO_GOOGLE_PAY_PAGE
        val mainLinkModel: DeepLinkManager.CALMainLinkModel? =
            DeepLinkManager.getMainLinkModel(mainLink)

        // A null model or a null url both become an empty string, which sends control to the else
        // branch.
        val url: CharSequence = (mainLinkModel?.url ?: "")
        val linkText = getString(R.string.google_pay_cards_lobby_top_link)

        if (url.isNotEmpty()) {
            // The click first records analytics and then opens the main link; the null check keeps
            // a click from doing anything beyond analytics if the model is absent.
            binding.googlePayInfoLink.setOnClickListener {
                sendGPayInfoClickAnalytics()

                // Deep Link to MainLink Page
                if (mainLinkModel != null) DeepLinkManager.initMainLink(activity, mainLinkModel)
            }

            binding.googlePayInfoLink.setText(linkText)
            // The content description appends the accessibility hint to the visible text, so
            // screen readers announce both, separated by a space.
            binding.googlePayInfoLink.setContentDescription(
                linkText + " " + getString(R.string.accessibility_google_pay_cards_lobby_info_link)
            )
        } else {
            binding.googlePayInfoLink.visibility = View.GONE
        }
    }

    /**
     * Picks the screen name from the current card list at click time rather than the one chosen
     * during init().
     */
    private fun sendGPayInfoClickAnalytics() {
        var screenName: String = ""

        // A non-empty list reports the lobby screen name; a null or empty list reports the
        // no-cards screen name.
        if (lobbyHasCards()) {
            screenName = getString(R.string.google_pay_cards_lobby_screen_name)
        } else {
            screenName = getString(R.string.google_pay_no_cards_lobby_screen_name)
        }

        val processValue = getString(R.string.google_pay_process_value)
        val serviceValue = getString(R.string.service_value)
        val actionName = getString(R.string.analytics_action_google_pay_info_page)

        // The last argument passes true to sendActionTaken, unlike the other reports here, which
        // use the screen-visible or extra-data calls.
        AnalyticsUtil.sendActionTaken(screenName, serviceValue, processValue, actionName, true)
    }

    /**
     * True only for a non-null, non-empty currentRelevantCards list.
     */
    private fun lobbyHasCards(): Boolean {
        val cards: List<GPayInitCardPair>? = viewModel.currentRelevantCards

        val result: Boolean = cards.isNullOrEmpty() == false

        return result
    }

    /**
     * Priority: if any card is already in the wallet, only the has-card reports go out; otherwise
     * the lobby reports go out only if some card can still be added, and if neither holds nothing
     * is sent.
     */
    private fun sendGpayLobbyAnalyticsReport() {
        try {
            // Both checks run before the branch, so an exception from either one skips all of the
            // analytics.
            val atLeastOneCanBeAddToWallet = atLeastOneCardCanBeAddedToGooglePay()
            val atLeastOneAlreadyInGPay = hasAtLeastOneCardAlreadyInGPayWallet()

            if (atLeastOneAlreadyInGPay) {
                sendGPayLobbyHasGpayCardAnalytics()

            }else{
                if (atLeastOneCanBeAddToWallet) {
                    sendGPayLobbyAnalytics()
                }
            }
        }catch (e: Exception){
            // Any exception during the checks or the sends is swallowed here, so analytics
            // failures never break the lobby screen.
            DevLogHelper.d("","")
        }
    }

    /**
     * Returns true at the first card whose token status is none of the codes 2, 4 or 5 (the
     * alreadyAdded, waitingToBeActivated and alreadyInGoogleWallet cases).
     */
    private fun atLeastOneCardCanBeAddedToGooglePay(): Boolean {
        // Check if at least one card can be added to Google Pay wallet
        for (pair in viewModel.currentRelevantCards) {
            // A null tokenStatusCode makes the elvis give 0, which equals 0, so a card with no
            // status counts as matching all three codes and is never addable.
            var alreadyAdded: Boolean =
                (pair.googlePayResponseCard.tokenStatusCode?.compareTo(2) ?: 0) == 0
            var waitingToBeActivated: Boolean =
                (pair.googlePayResponseCard.tokenStatusCode?.compareTo(4) ?: 0) == 0
            var alreadyInGoogleWallet: Boolean =
                (pair.googlePayResponseCard.tokenStatusCode?.compareTo(5) ?: 0) == 0

            // Example: status 3 gives compareTo results 1, -1 and -2, so all three flags are false
            // and the method returns true; status 4 sets waitingToBeActivated and the loop moves
            // to the next card.
            if (alreadyAdded == false && waitingToBeActivated ==false && alreadyInGoogleWallet == false) {
                return true
            }
        }

        return false
    }

    /**
     * Stops at the first card whose token status is 5; as above, a null status also counts as in
     * the wallet.
     */
    private fun hasAtLeastOneCardAlreadyInGPayWallet(): Boolean {
        // Check if at least one card is already in the Google Pay wallet
        for (pair in viewModel.currentRelevantCards) {
            var alreadyInGoogleWallet: Boolean =
                (pair.googlePayResponseCard.tokenStatusCode?.compareTo(5) ?: 0) == 0

            // Example: cards with statuses 2 and 5 return true on the second card; a list of only
            // 2 and 4 returns false.
            if (alreadyInGoogleWallet == true) {
                return true
            }
        }

        return false
    }


    /**
     * Send Analytics report
     */
    private fun sendGPayLobbyAnalytics() {
        // The screen-visible event is sent before the start action event.
        sendGPayLobbyScreenVisibleAnalytics()
        sendGpayLobbyScreenMainEventAnalytics()
    }

    /**
     * Both reports use the added-cards screen name rather than the lobby screen name.
     */
    private fun sendGPayLobbyHasGpayCardAnalytics() {
        sendGPayLobbyHasGpayCardScreenVisibleAnalytics()
        sendGooglePayCardListEventAnalytics()
    }

    /**
     * Reached only from insertErrorFragment, that is, for a non-eligible account.
     */
    private fun sendGPayLobbyNoCardsAnalytics() {
        sendGPayNoCardsScreenVisibleAnalytics()
        sendGpayLobbyScreenNoCardsEventAnalytics()
    }

    private fun sendGPayNoCardsScreenVisibleAnalytics() {
        val serviceValue = getString(R.string.service_value)
        val screenName = getString(R.string.google_pay_no_cards_lobby_screen_name)
        val processValue = getString(R.string.google_pay_process_value)

        AnalyticsUtil.sendScreenVisible(
            screenName,
            serviceValue,
            processValue
        )
    }

    private fun sendGPayLobbyScreenVisibleAnalytics() {
        val serviceValue = getString(R.string.service_value)
        val screenName = getString(R.string.google_pay_cards_lobby_screen_name)
        val processValue = getString(R.string.google_pay_process_value)

        AnalyticsUtil.sendScreenVisible(
            screenName,
            serviceValue,
            processValue
        )
    }

    private fun sendGooglePayCardListEventAnalytics() {
        val screenName = getString(R.string.google_pay_cards_lobby_my_added_cards)
        val serviceValue = getString(R.string.service_value)
        val processValue: String = getString(R.string.google_pay_process_value)
        val actionNotes: Map<String, String>? = null
        val actionName: String = getString(R.string.google_pay_card_list_analytics_event)

        AnalyticsUtil.sendAnalyticsWithExtra(
            screenName,
            processValue,
            serviceValue,
            actionName,
            actionNotes
        )
    }

    /**
     * Sends a screen-visible event under the added-cards screen name, with a device notice naming
     * NFC and airplane mode states as its extra data.
     */
    private fun sendGPayLobbyHasGpayCardScreenVisibleAnalytics() {
        val screenName = getString(R.string.google_pay_cards_lobby_my_added_cards)
        val serviceValue = getString(R.string.service_value)
        val processValue = getString(R.string.google_pay_process_value)
        var nonGPayEventDataMap: Map<String, String>? = null

        val extrasData = StringBuilder("")

        // Both device checks read the fragment's context, which can be null when the fragment is
        // detached; this runs during init() while the view exists.
        val isNfcOff = DeviceUtil.isNFCOn(context).not()
        val isAirplaneModeOn = DeviceUtil.isAirplaneModeOn(context)

        if (isNfcOff) {
            extrasData.append(getString(R.string.google_pay_nfc_disabled))
        }
        if (isAirplaneModeOn) {
            // The separator is added only when both notices are present. Example: NFC off and
            // airplane mode on give "<nfc text> | <airplane text>", while only one of them gives
            // that text alone.
            if (isNfcOff) extrasData.append(" | ")
            extrasData.append(getString(R.string.google_pay_airplane_mode))
        }

        // The map always holds the notice key, so with NFC on and airplane mode off its value is
        // empty rather than the key being left out.
        nonGPayEventDataMap = mapOf(
            getString(R.string.google_pay_lobby_analytics_notice) to
                    extrasData.toString()
        )

        // Passes the shared screenVisible key as the action name, so this goes out as a
        // screen-visible event with extras through sendAnalyticsWithExtra.
        AnalyticsUtil.sendAnalyticsWithExtra(
            screenName,
            processValue,
            serviceValue,
            CALAnalyticParametersKey.screenVisible,
            nonGPayEventDataMap
        )
    }

    private fun sendGpayLobbyScreenNoCardsEventAnalytics() {
        val serviceValue = getString(R.string.service_value)
        val screenName = getString(R.string.google_pay_no_cards_lobby_screen_name)
        val processValue = getString(R.string.google_pay_process_value)
        val actionName = getString(R.string.analytics_action_start_google_pay)

        AnalyticsUtil.sendAnalyticsWithExtra(
            screenName,
            processValue,
            serviceValue,
            actionName,
            null
        )

        // Tells the host which screen name to use for later analytics; nothing happens when no
        // listener is attached.
        googlePayCardsLobbyFragmentListener?.onSetAnalyticsScreenName(screenName)
    }

    private fun sendGpayLobbyScreenMainEventAnalytics() {
        val serviceValue = getString(R.string.service_value)
        val screenName = getString(R.string.google_pay_cards_lobby_screen_name)

        val processValue = getString(R.string.google_pay_process_value)
        val actionName = getString(R.string.analytics_action_start_google_pay)

        AnalyticsUtil.sendAnalyticsWithExtra(
            screenName,
            processValue,
            serviceValue,
            actionName,
            null
        )

        // Same hand-off as in the no-cards report, but with the lobby screen name.
        googlePayCardsLobbyFragmentListener?.onSetAnalyticsScreenName(screenName)

    }

    /**
     * Kabab menu
     */
    fun getDeleteCardSection(
        menuBuilder: MaterialPopupMenuBuilder,
        card: GPayInitCardPair?
    ) {
        // Each popup entry is built in its own section, so the menu builder shows it apart from
        // the others; the card may be null and is passed to the item as it is.
        menuBuilder.section {
            customItem(
                DeleteCardItem(
                    this@GooglePayCardsLobbyFragment,
                    card
                )
            )
        }
    }

    /**
     * Same pattern as the delete section, wrapping a ViewCardDetailsItem for the given card.
     */
    fun getViewCardDetailsSection(
        menuBuilder: MaterialPopupMenuBuilder,
        card: GPayInitCardPair?
    ) {

        menuBuilder.section {
            customItem(
                ViewCardDetailsItem(
                    this@GooglePayCardsLobbyFragment,
                    card
                )
            )
        }

    }

    /**
     * Same pattern again, wrapping a MakeCardAsDefaultItem for the given card.
     */
    private fun getMakeCardAsDefaultSection(
        menuBuilder: MaterialPopupMenuBuilder,
        card: GPayInitCardPair?
    ) {
        menuBuilder.section {
            customItem(
                MakeCardAsDefaultItem(
                    this@GooglePayCardsLobbyFragment,
                    card
                )
            )
        }
    }

    /**
     * Utils
     */
    fun refreshData() {
        // Re-runs the full init(), so it picks up the current account, eligibility and card list
        // from the view model and rebuilds the list with a new adapter.
        init()
    }


    /**
     * Overrides
     */

    override fun openActivity(intent: Intent) {
        // Launches the intent from this fragment, as asked by the adapter listener.
        startActivity(intent)
    }

    override fun openMainLinks(mainLinkModel: DeepLinkManager.CALMainLinkModel) {
        // Uses requireActivity(), which throws if the fragment is detached when the link is
        // opened.
        if (mainLinkModel != null) DeepLinkManager.initMainLink(
            requireActivity(),
            mainLinkModel
        )
    }

    override fun showErrorMessage(errorMessage: String) {
    }

    override fun onAddCardToGooglePlayClicked(card: GPayInitCardPair) {
        // Forwards the adapter's add-card tap to the host; with no host listener the tap does
        // nothing.
        googlePayCardsLobbyFragmentListener?.onAddCardToGooglePlayClicked(
            card
        )
    }

    override fun onContextualIconClick(view: View, card: GPayInitCardPair) {
        // ContextualIconPopupMenuBuilder gets the tapped card and this fragment, so its items can
        // reach the section builders above.
        val popupMenu = popupMenu(
            ContextualIconPopupMenuBuilder(
                card,
                this@GooglePayCardsLobbyFragment
            )
        )
        // The popup is anchored to the tapped icon view and shown within the current activity.
        popupMenu.show(requireActivity(), view)
    }


    /**
     * Listeners
     */

    class DividerItemDecorator(private val mDivider: Drawable) : RecyclerView.ItemDecoration() {
        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            val childCount = parent.childCount

            // Stops three children short of the end, so the last two laid-out children get no
            // divider. Example: 5 children draw dividers under children 0, 1 and 2; with fewer
            // than 3 children the range is empty and nothing is drawn.
            for (i in 0..childCount - 3) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                val top = child.bottom + params.bottomMargin
                // The divider's height is the drawable's intrinsic height, so a drawable without
                // one gives a zero-height bounds.
                val bottom = top + mDivider.intrinsicHeight
                mDivider.setBounds(left, top, right, bottom)
                mDivider.draw(canvas)
            }
        }
    }

    /**
     * Contract the host activity must implement for onAttach to keep a listener: wizard callbacks
     * plus insertion of the error fragment, the card actions from the context menu and add-card,
     * and analytics screen-name reporting.
     */
    interface GooglePayCardsLobbyFragmentListener: WizardCallback {
        override fun setMainTitle(s: String?)
        fun showSubtitleButton(buttonText: String?)
        fun hideSubtitleButton()
        fun resetLastStep()
        override fun setCurrentProgressBarStep(stepNum: Int)
        override fun setLastStep()
        fun setLastStepWithCloseButton()
        /**
         * Receives the fragment manager and the container id; this class passes
         * parentFragmentManager and noCardsErrorFrameLayout.
         */
        fun onInsertErrorFragment(fm: FragmentManager?, containerId: Int)
        fun displayPopupError(error: CALErrorData?, step: Int)
        override fun displayFullScreenError(error: CALErrorData?)
        fun displayFullScreenErrorWithoutAddingToBackstack(error: CALErrorData?)
        fun displayFullScreenErrorWithoutAddingToBackstack(
            error: CALErrorData?,
            analytics: Boolean
        )
        fun displayPopupError(error: CALErrorData?, analytics: Boolean, screenName: String)
        fun displayFullScreenErrorWithBackButton(
            error: CALErrorData?,
            title: String
        )
        fun displayFullScreenErrorWithBackButtonAndAnalyticsIndication(
            error: CALErrorData?,
            title: String,
            isAnalytics: Boolean
        )
        fun updateTotalWizardScreensSize(totalSize: Int)
        fun onMakeCardAsDefaultContextOptionClicked(card: GPayInitCardPair?)
        fun onViewCardDetailsContextOptionClicked(card: GPayInitCardPair?)
        fun onDeleteCardContextOptionClicked(card: GPayInitCardPair?)
        fun onAddCardToGooglePlayClicked(card: GPayInitCardPair?)
        override fun setLeftButtonType(buttonType: CALButtonsType)
        override fun setRightButtonType(rightButtonType: CALButtonsType)
        override fun setSubTitle(subtitle: CharSequence, contentDescription: String?)
        override fun setSubTitle(
            subtitle: CharSequence,
            contentDescription: String?,
            type: CALWizardTitleViewNew.SubtitleType
        )
        override fun setSubTitleClickable(isClickable: Boolean)
        override fun setSelectBankAccountSubTitle()
        /**
         * Called with the screen name from the main and no-cards analytics reports.
         */
        fun onSetAnalyticsScreenName(screenValue: String?)
        override fun sendAnalytics(
            screenName: String, processName: String?,
            eventName: Boolean, actionTaken: String?, actionTakenNotes: String?
        )

        override fun sendAnalytics(
            screenName: String?, processValue: String?, isEvent: Boolean, actionName: String?,
            actionNotes: String?, extras: String?
        )
        fun sendAnalyticsAction(actionTakenName: String?)
        override fun displayFullScreenError(
            error: CALErrorData?,
            displayButtonsType: String?
        )

        override fun displayFullScreenErrorWithoutAddingToBackstack(
            error: CALErrorData?,
            screenName: String?, displayButtonsType: String?, analytics: Boolean
        )

        override fun displayFullScreenErrorWithoutAddingToBackstack(
            error: CALErrorData?,
            screenName: String?, analytics: Boolean
        )
        override fun displayPopupError(error: CALErrorData?)
        override fun displayPopupError(error: CALErrorData?, screenName: String?)
        override fun clearLeftButton()
        override fun clearProgressBar()
        override fun clearRightButton()
        override fun clearSubTitle()
        override fun displayProgressBar()
        override fun hideProgressBar()
        override fun isProgressBarVisible(): Boolean
        override fun playTransparentBlueWaitingAnimation()
        override fun playTransparentWaitingAnimation()
        override fun playWaitingAnimation()
        override fun stopWaitingAnimation()
        override fun sendAnalyticsWithExtra(
            screenName: String?, processValue: String?, serviceValue: String?,
            actionName: String?, extras: Map<String, String>?
        )
        override fun sendErrorAnalytics(
            isPopup: Boolean, error: CALErrorData?,
            screenName: String?, processName: String?
        )
        override fun setExitWithoutPopup(exitWithoutPopup: Boolean)
        override fun setTheme(theme: CALUtils.CALThemeColorsNew?)
    }

    /**
     * Holds the same wizard callbacks as the listener above, plus onFinishWizard, but lacks
     * onInsertErrorFragment, the card action callbacks and onSetAnalyticsScreenName; onAttach
     * casts only to the other interface.
     */
    interface GooglePayCardsLobbyListener: WizardCallback {
        override fun setMainTitle(s: String?)
        fun showSubtitleButton(buttonText: String?)
        fun hideSubtitleButton()
        fun resetLastStep()
        override fun setCurrentProgressBarStep(stepNum: Int)
        override fun setLastStep()
        fun setLastStepWithCloseButton()
        fun displayPopupError(error: CALErrorData?, step: Int)
        override fun displayFullScreenError(error: CALErrorData?)
        fun displayFullScreenErrorWithoutAddingToBackstack(error: CALErrorData?)
        fun displayFullScreenErrorWithoutAddingToBackstack(
            error: CALErrorData?,
            analytics: Boolean
        )
        fun displayPopupError(error: CALErrorData?, analytics: Boolean, screenName: String)
        fun displayFullScreenErrorWithBackButton(
            error: CALErrorData?,
            title: String
        )
        fun displayFullScreenErrorWithBackButtonAndAnalyticsIndication(
            error: CALErrorData?,
            title: String,
            isAnalytics: Boolean
        )
        fun updateTotalWizardScreensSize(totalSize: Int)
        fun onFinishWizard()
        override fun setLeftButtonType(buttonType: CALButtonsType)
        override fun setRightButtonType(rightButtonType: CALButtonsType)
        override fun setSubTitle(subtitle: CharSequence, contentDescription: String?)
        override fun setSubTitle(
            subtitle: CharSequence,
            contentDescription: String?,
            type: CALWizardTitleViewNew.SubtitleType
        )
        override fun setSubTitleClickable(isClickable: Boolean)
        override fun setSelectBankAccountSubTitle()
        override fun sendAnalytics(
            screenName: String, processName: String?,
            eventName: Boolean, actionTaken: String?, actionTakenNotes: String?
        )

        override fun sendAnalytics(
            screenName: String?, processValue: String?, isEvent: Boolean, actionName: String?,
            actionNotes: String?, extras: String?
        )
        fun sendAnalyticsAction(actionTakenName: String?)
        override fun displayFullScreenError(
            error: CALErrorData?,
            displayButtonsType: String?
        )

        override fun displayFullScreenErrorWithoutAddingToBackstack(
            error: CALErrorData?,
            screenName: String?, displayButtonsType: String?, analytics: Boolean
        )

        override fun displayFullScreenErrorWithoutAddingToBackstack(
            error: CALErrorData?,
            screenName: String?, analytics: Boolean
        )
        override fun displayPopupError(error: CALErrorData?)
        override fun displayPopupError(error: CALErrorData?, screenName: String?)
        override fun clearLeftButton()
        override fun clearProgressBar()
        override fun clearRightButton()
        override fun clearSubTitle()
        override fun displayProgressBar()
        override fun hideProgressBar()
        override fun isProgressBarVisible(): Boolean
        override fun playTransparentBlueWaitingAnimation()
        override fun playTransparentWaitingAnimation()
        override fun playWaitingAnimation()
        override fun stopWaitingAnimation()
        override fun sendAnalyticsWithExtra(
            screenName: String?, processValue: String?, serviceValue: String?,
            actionName: String?, extras: Map<String, String>?
        )
        override fun sendErrorAnalytics(
            isPopup: Boolean, error: CALErrorData?,
            screenName: String?, processName: String?
        )
        override fun setExitWithoutPopup(exitWithoutPopup: Boolean)
        override fun setTheme(theme: CALUtils.CALThemeColorsNew?)
    }
}
