/*
 * Shows a user's future card debits grouped by year, built as a vertical stack of views inside
 * binding.container. onCreateView gets the activity-scoped view model, sets the subtitle and adds
 * the top header, then requests big-number details. Only when that request succeeds does it start
 * two more requests: future debits and the marketing strip. The future-debits result fills the
 * header, adds the year slider and the Excel button, caches each year's list in debitsByYear, and
 * shows the first year. Each changeable section keeps its view in a nullable field, so it can be
 * removed before it is rebuilt. The number of cards in the account decides between the single-card
 * and multi-card layouts and the analytics screen name.
 */
package com.zenbezo.cal4u.ui.future_payments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.CALLogger.CALLogger
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.financial_deshboard.CALGetBigNumberAndDetailsData
import com.zenbezo.cal4u.data.future_debits_report.GetFutureDebitsReportData
import com.zenbezo.cal4u.data.future_payments.GetFutureDebitsData
import com.zenbezo.cal4u.data.init_user.CALInitUserData
import com.zenbezo.cal4u.data.marketing_strip.CALGetMarketingStripData
import com.zenbezo.cal4u.data.view_models.CALObserver
import com.zenbezo.cal4u.databinding.FragmentFuturePaymentsBinding
import com.zenbezo.cal4u.managers.RemoteConfigManager
import com.zenbezo.cal4u.network.error.CALErrorData
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.ui.card_transactions_details.CALCardTransactionsDetailsActivity
import com.zenbezo.cal4u.ui.card_transactions_details.logic.content.CALCardTransactionsDetailsChoiceCardContentFragmentLogic
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.legal_note.CALCardTransactionsDetailsLegalNoteItemViewModel
import com.zenbezo.cal4u.ui.constant_debit.CALConstantDebitActivity
import com.zenbezo.cal4u.ui.custom_views.CALLegalNoteView
import com.zenbezo.cal4u.ui.custom_views.CALMarketingStripView
import com.zenbezo.cal4u.ui.custom_views.CALWizardTitleViewNew
import com.zenbezo.cal4u.ui.custom_views.ExcelReportsButtonView
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes
import com.zenbezo.cal4u.ui.dashboard.monthly_debits.views.CALMarketingStripItemViewModel
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager
import com.zenbezo.cal4u.utils.AnalyticsUtil
import com.zenbezo.cal4u.utils.CALDateUtil
import com.zenbezo.cal4u.utils.CALFileUtils
import com.zenbezo.cal4u.utils.CALUtils
import java.io.File
import java.io.IOException

/**
 * Implements the slider, both recycler views and the header listeners, so all user taps come back
 * here. Most callbacks send an analytics event first and then act.
 */
class FuturePaymentsFragment : CALBaseWizardFragmentNew(),
    CustomHorizontalSliderView.SliderItemClickListener, FuturePaymentsSingleCardRecyclerView.FutureDebitListener,
    FuturePaymentsMultiCardsRecyclerView.RecyclerListener, FuturePaymentsHeaderTopView.HeaderInfoListener {

    /**
     * Assigned in onCreateView. Every add and remove goes through binding.container, so no
     * view-building method may run before it is set.
     */
    lateinit var binding: FragmentFuturePaymentsBinding

    /**
     * Taken from the host activity's ViewModelProvider, so it is scoped to the activity and holds
     * selectedYear and the loaded response. It stays null if the fragment has no activity, and
     * every use is null-safe, so the fetches then do nothing.
     */
    private var viewModel: FuturePaymentsViewModel? = null

    private var marketingStripView: CALMarketingStripView? = null

    /**
     * Only one of the two recycler fields is used for a given account, chosen by card count.
     * showCardsForYear replaces it on every year change.
     */
    private var singleCardRecyclerView: FuturePaymentsSingleCardRecyclerView? = null

    private var multiCardsRecyclerView: FuturePaymentsMultiCardsRecyclerView? = null

    private var legalNoteView: CALLegalNoteView? = null

    /**
     * Created by addTopHeaderView in onCreateView, before any fetch starts, so updateTopHeader
     * always finds it set.
     */
    lateinit var topHeaderView: FuturePaymentsHeaderTopView

    private var noDataView: FuturePaymentsNoDataView? = null

    /**
     * Built from the first marketing strip. updateLegalNote reads its isLegalNoteInd flag to
     * decide whether a legal note is shown.
     */
    private var marketingStripViewModel: CALMarketingStripItemViewModel? = null

    /**
     * Maps the year text (year.toString()) to that year's card debit list. A null value or a
     * missing key is handled by showCardsForYear the same way as an empty list.
     */
    private val debitsByYear = HashMap<String, List<CardDebitDay>?>()
    private var analyticsProcessName: String = ""

    /**
     * Cleared by fetchMarketingStrip when this screen's strip was dismissed earlier, and checked
     * by showMarketingStrip before it builds the view.
     */
    private var marketingStripVisible = true

    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the fragment is created. Only the fixed-debit info popup is launched through it.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            // Result code 2233 from the info popup opens the fixed debit update flow
            if (result.resultCode == 2233) {
                sendFixedBillingAnalytics()
                var debitProcessType = CALConstantDebitActivity.debitProcessTypeEnum.UPDATE
                val intent = Intent(requireContext(), CALConstantDebitActivity::class.java)
                intent.putExtra("debitProcess", debitProcessType.ordinal)
                // With exactly one card in the account, that card's last four digits go along as
                // an extra. With several cards, no card extra is sent.
                if (CALUtils.getAllUserCardsForCurrentAccount().size == 1)
                    intent.putExtra("cardLast4Digit", (CALUtils.getAllUserCardsForCurrentAccount()[0] as CALInitUserData.CALInitUserDataResult.Card).last4Digits)
                startActivity(intent)
            }
        }

    /**
     * Sent once per onCreateView, after setBase has filled analyticsProcessName.
     */
    private fun sendScreenVisibleAnalytics() {
        listener.sendAnalytics(
            getAnalyticsScreenName(), analyticsProcessName, false, "", getString(R.string.future_payments_start_future_charges_event_name)
        )
    }

    /**
     * Opens the card transaction details for one debit date. fromDebits is always true from this
     * screen, and cardUniqueId may be null.
     */
    fun openCardTransactionsDetails(cardUniqueId: String?, date: String?) {
        val intent = Intent(activity, CALCardTransactionsDetailsActivity::class.java)
        intent.putExtra("date", date)
        intent.putExtra("cardUniqueId", cardUniqueId)
        intent.putExtra("fromDebits", true)
        startActivity(intent)
    }

    /**
     * Keys each year by year.toString(), the same conversion that updateWithResult and
     * fetchFuturePayments use for the first year. This lets showCardsForYear and slider item names
     * look lists up by the same text.
     */
    fun prepareYearlyData(result: GetFutureDebitsData.GetFutureDebitsResult?) {
        result?.years!!.forEach { year ->
            debitsByYear[year.year.toString()] = viewModel?.prepareDataForFuturePaymentsRv(year.year.toString())
        }
    }

    /**
     * Keeps only the first strip. A null or empty list leaves the earlier marketingStripViewModel
     * unchanged.
     */
    fun updateMarketingStrip(result: CALGetMarketingStripData.CALGetMarketingStripDataResult) {
        result.marketingStrips?.let { marketingStrips ->
            if (marketingStrips.isNotEmpty())
            {
                marketingStripViewModel =
                    CALMarketingStripItemViewModel(marketingStrips[0], CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType.NONE)
            }
        }
    }

    /**
     * Used by the strip's close callback to take the strip out of the stack.
     */
    fun removeViewFromContainer(view: View) {
        binding.container.removeView(view)
    }

    /**
     * The label ends with the selected year, joined by a space, so each empty year is reported
     * separately.
     */
    fun sendNoChargesAnalytics() {
        listener.sendAnalytics(
            getAnalyticsScreenName(), analyticsProcessName, true, getString(R.string.future_payments_start_future_charges_no_charges) + " " + viewModel?.selectedYear, null
        )
    }

    fun sendShareDataFailedAnalytics() {
        listener.sendAnalytics(
            getAnalyticsScreenName(), analyticsProcessName, true, getString(R.string.future_payments_share_data_failed), null
        )
    }

    override fun onFutureDebitExpandClicked() {
        listener.sendAnalytics(
            getAnalyticsScreenName(), analyticsProcessName, true, getString(R.string.future_payments_expand_details), null
        )
    }

    /**
     * Builds the per-card info popup. Fixed-debit cards also get a clickable link text and the
     * fixed-billing screen name. It launches through resultLauncher, so a 2233 result from the
     * link can start the debit update flow.
     */
    override fun onFutureDebitInfoIconClicked(info: String, card: GetFutureDebitsData.Card) {
        sendPopupInfoAnalytics()

        val intent = Intent(requireContext(), CALPopupDialogActivity::class.java)

        intent.putExtra("popupTitle", RemoteConfigManager.getInstance().getParameter("CALFuturePaymentsMoreInfoPopupTitle"))
        intent.putExtra("contentText", info)

        if (CALApplication.sessionManager.getInitUserCardById(card.cardUniqueID).isFixedDebitCard) {
            intent.putExtra("analyticsScreenNameKey", getString(R.string.future_payments_popup_info_fixed_billing))
            intent.putExtra("clickableContentText", RemoteConfigManager.getInstance().getParameter("CALFuturePaymentsMoreInfoPopupLink"))
        }

        // If a card is both fixed-debit and Choice, this second putExtra overwrites the screen
        // name set above, and the link text stays.
        if (CALApplication.sessionManager.getInitUserCardById(card.cardUniqueID).isCalChoice) {
            intent.putExtra("analyticsScreenNameKey", getString(R.string.future_payments_popup_info_choice))
        }
        intent.putExtra("analyticsSubjectKey", getString(R.string.service_value))

        intent.putExtra("analyticsProcessKey", analyticsProcessName)

        intent.putExtra("positiveButtonText", RemoteConfigManager.getInstance().getParameter("CALFuturePaymentsMoreInfoPopupButton"))

        // The button width is 205 dp converted to pixels, the same size used by every popup in
        // this fragment.
        intent.putExtra("setCenterButtonSize", CALUtils.convertDpToPixel(205f).toInt())

        intent.putExtra("showCloseButton", true)

        intent.putExtra("iconSrc", R.drawable.icon_notice_paper_circle)

        resultLauncher.launch(intent)
    }

    fun sendTransactionsDetailsAnalytics() {
        listener.sendAnalytics(
            getAnalyticsScreenName(), analyticsProcessName, true, getString(R.string.future_payments_start_transactions_details), null
        )
    }

    fun sendBigNumberPopupAnalytics() {
        listener.sendAnalytics(
            getAnalyticsScreenName(), analyticsProcessName, true, getString(R.string.future_payments_big_number_popup), null
        )
    }

    fun sendShareDataButtonAnalytics() {
        listener.sendAnalytics(
            getAnalyticsScreenName(), analyticsProcessName, true, getString(R.string.future_payments_share_data_button), null
        )
    }

    fun sendChooseYearAnalytics(itemName: String) {
        listener.sendAnalytics(
            getAnalyticsScreenName(), analyticsProcessName, true, getString(R.string.future_payments_choose_year) + " - " + itemName, null
        )
    }

    fun sendPopupInfoAnalytics() {
        listener.sendAnalytics(
            getAnalyticsScreenName(), analyticsProcessName, true, getString(R.string.future_payments_popup_info), null
        )
    }

    fun sendFixedBillingAnalytics() {
        listener.sendAnalytics(
            getString(R.string.future_payments_popup_info_fixed_billing), analyticsProcessName, true, getString(R.string.future_payments_popup_info_fixed_billing_link), null
        )
    }

    /**
     * Analytics is sent first, then the details screen opens for the tapped card and its issue
     * date.
     */
    override fun onFutureDebitItemClicked(cardUniqueId: String?, issueDate: String) {
        sendTransactionsDetailsAnalytics()
        openCardTransactionsDetails(cardUniqueId, issueDate)
    }

    override fun onFutureDebitShrinkClicked() {
        listener.sendAnalytics(
            getAnalyticsScreenName(), analyticsProcessName, true, getString(R.string.future_payments_shrink_details), null
        )
    }

    /**
     * Uses plain startActivity, not resultLauncher, so nothing this popup returns is handled here.
     */
    override fun onHeaderInfoIconClicked(headerComment: String) {
        sendBigNumberPopupAnalytics()

        val intent = Intent(requireContext(), CALPopupDialogActivity::class.java)
        intent.putExtra("popupTitle", RemoteConfigManager.getInstance().getParameter("CALFuturePaymentsBigNumberPopupTitle"))
        intent.putExtra("contentText", headerComment)
        intent.putExtra("positiveButtonText", RemoteConfigManager.getInstance().getParameter("CALFuturePaymentsBigNumberPopupButton"))
        intent.putExtra("setCenterButtonSize", CALUtils.convertDpToPixel(205f).toInt())
        intent.putExtra("showCloseButton", true)
        intent.putExtra("iconSrc", R.drawable.icon_notice_paper_circle)
        intent.putExtra("analyticsProcessKey", analyticsProcessName)
        intent.putExtra("analyticsScreenNameKey", getString(R.string.future_payments_big_number_screen_name))
        intent.putExtra("analyticsSubjectKey", getString(R.string.service_value))

        startActivity(intent)
    }

    /**
     * Stores the tapped year before rebuilding, because showNoData reads viewModel.selectedYear
     * rather than the argument.
     */
    override fun onItemClicked(position: Int, itemName: String) {
        sendChooseYearAnalytics(itemName)
        viewModel?.selectedYear = itemName
        showCardsForYear(itemName)
    }

    /**
     * Card status detail popup with a fixed confirm button. It has no analytics extras, unlike the
     * other two popups.
     */
    override fun openCardStatusMoreDetailsDialog(moreDetailsTitle: String, moreDetailsDesc: String, statusForDisplay: String) {
        val intent = Intent(context, CALPopupDialogActivity::class.java)
        intent.putExtra("positiveButtonText", getString(R.string.popup_button_confirm))
        intent.putExtra("setCenterButtonSize", CALUtils.convertDpToPixel(205f).toInt())
        intent.putExtra("popupTitle", moreDetailsTitle)
        intent.putExtra("contentText", moreDetailsDesc)
        intent.putExtra("iconSrc", R.drawable.ic_card_debit_reason_popup);
        intent.putExtra("showCloseButton", true)
        startActivity(intent)
    }

    /**
     * Each call discards the old recycler and builds a new one, so lists never accumulate across
     * year changes. For example, with three cards and a year whose list is not empty, the
     * multi-card recycler gets that list plus viewModel.getMonthsForYear(year). An empty list or a
     * year not present in debitsByYear goes to showNoData instead.
     */
    fun showCardsForYear(selectedYear: String?) {
        if (CALUtils.getAllUserCardsForCurrentAccount().size == 1) {
            singleCardRecyclerView?.let { singleCardRecyclerViewTemp ->
                binding.container.removeView(singleCardRecyclerViewTemp)
                singleCardRecyclerView = null
            }
            // The new recycler is created even when the year turns out to be empty. In that case
            // it is simply never added to the container.
            singleCardRecyclerView = FuturePaymentsSingleCardRecyclerView(requireContext(), this)

            debitsByYear[selectedYear]?.let { debitsList ->
                if (debitsList.isNotEmpty()) {
                    noDataView?.let { noDataViewTemp ->
                        binding.container.removeView(noDataViewTemp)
                        noDataView = null
                    }

                    singleCardRecyclerView?.initData(debitsList)
                    // The index argument is ViewGroup.LayoutParams.MATCH_PARENT, which is -1, and
                    // addViewWithMargins treats that as append. The list therefore goes to the
                    // bottom with a 15 dp top margin.
                    addViewWithMargins(singleCardRecyclerView!!, ViewGroup.LayoutParams.MATCH_PARENT, 0, CALUtils.convertDpToPixel(15f).toInt(), 0)
                } else {
                    showNoData()
                }
            } ?: run {
                showNoData()
            }
        } else {
            multiCardsRecyclerView?.let { multiCardsRecyclerViewTemp ->
                binding.container.removeView(multiCardsRecyclerViewTemp)
                multiCardsRecyclerView = null
            }
            multiCardsRecyclerView = FuturePaymentsMultiCardsRecyclerView(requireContext(), this)

            debitsByYear[selectedYear]?.let { debitsList ->
                if (debitsList.isNotEmpty()) {
                    noDataView?.let { noDataViewTemp ->
                        binding.container.removeView(noDataViewTemp)
                        noDataView = null
                    }

                    // Months are looked up only when selectedYear is not null. Otherwise null is
                    // passed.
                    multiCardsRecyclerView?.initData(debitsList, selectedYear?.let { viewModel?.getMonthsForYear(it) })
                    addViewWithMargins(multiCardsRecyclerView!!, ViewGroup.LayoutParams.MATCH_PARENT, 0, CALUtils.convertDpToPixel(15f).toInt(), 0)
                } else {
                    showNoData()
                }
            } ?: run {
                showNoData()
            }
        }

        // The legal note is rebuilt after the list is added, so it stays below the newly appended
        // list.
        updateLegalNote()
    }

    /**
     * Uses the same one-card test as setBase and showCardsForYear, so the screen name matches the
     * layout shown.
     */
    override fun getAnalyticsScreenName(): String {
        return if (CALUtils.getAllUserCardsForCurrentAccount().size == 1) {
            getString(R.string.future_payments_single_card_screen_name)
        } else {
            getString(R.string.future_payments_multi_cards_screen_name)
        }
    }

    /**
     * Runs in onCreateView before any data arrives. Its index of -1 appends it to the container.
     */
    fun addTopHeaderView() {
        topHeaderView = FuturePaymentsHeaderTopView(requireContext(), this)

        addViewWithMargins(topHeaderView, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0, 0)
    }

    /**
     * Always removes the old note first, then adds one only when the current strip has
     * isLegalNoteInd set. The text comes from the session's general metadata, with an empty-text
     * view model as the fallback.
     */
    fun updateLegalNote() {
        legalNoteView?.let { legalNoteViewTemp ->
            binding.container.removeView(legalNoteViewTemp)
            legalNoteView = null
        }

        if (marketingStripViewModel?.marketingStrip != null) {
            marketingStripViewModel?.marketingStrip?.let { marketingStrip ->
                if (marketingStrip.isLegalNoteInd) {

                    var legalNoteViewModel = CALCardTransactionsDetailsLegalNoteItemViewModel("")
                    CALApplication.sessionManager?.generalMetaData?.indications?.legalNoteText?.let {
                        legalNoteViewModel = CALCardTransactionsDetailsLegalNoteItemViewModel(it)
                    }

                    legalNoteView = CALLegalNoteView(requireContext(), legalNoteViewModel)

                    // Passing childCount as the index inserts at the end, with 25 dp side margins
                    // and a 30 dp top margin.
                    addViewWithMargins(
                        legalNoteView!!, binding.container.childCount, CALUtils.convertDpToPixel(25f).toInt(), CALUtils.convertDpToPixel(30f).toInt(),
                        CALUtils.convertDpToPixel(25f).toInt()
                    )
                }
            }
        }
    }

    /**
     * Must run before any analytics call, because every event carries analyticsProcessName. The
     * subtitle is set only for single-card accounts.
     */
    fun setBase() {
        analyticsProcessName = getString(R.string.future_payments_process_name)
        if (CALUtils.getAllUserCardsForCurrentAccount().size == 1) {
            (CALUtils.getAllUserCardsForCurrentAccount()[0] as CALInitUserData.CALInitUserDataResult.Card).let { card ->
                listener.setSubTitle(card.companyDescription, card.last4Digits, CALWizardTitleViewNew.SubtitleType.ACCOUNT)
            }
        }
    }

    /**
     * The strip response can arrive before or after the future debits, so a fixed index of 1 puts
     * it right after the container's first child, whichever order the responses come in. If the
     * container is empty, addViewWithMargins ignores the index and appends.
     */
    fun showMarketingStrip(result: CALGetMarketingStripData.CALGetMarketingStripDataResult) {
        updateMarketingStrip(result)

        if (marketingStripViewModel?.marketingStrip != null) {
            if (marketingStripVisible) {
                marketingStripView = CALMarketingStripView(requireContext(), marketingStripViewModel, object : CALMarketingStripView.MarketingStripListener {
                    override fun onMarketingStripClicked(type: CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType) {
                        // The deep link opens on every tap. The analytics action is sent only when
                        // the strip has a firebaseName.
                        DeepLinkManager.initMainLink(requireActivity(), DeepLinkManager.getMainLinkModel(marketingStripViewModel?.marketingStrip))
                        marketingStripViewModel?.marketingStrip?.firebaseName?.let {
                            AnalyticsUtil.sendActionTaken(
                                getAnalyticsScreenName(), getString(R.string.subject_general_value), getString(R.string.marketing_strip),
                                getString(R.string.start_action_name) + " " + marketingStripViewModel?.marketingStrip?.firebaseName, false
                            )
                        }
                    }
                    override fun onMarketingStripCloseBtnClicked() {
                        // Stores this screen's action code in the session's do-not-show list, so
                        // the next fetchMarketingStrip skips the request and clears
                        // marketingStripVisible.
                        CALApplication.sessionManager.addToDoNotShowMarketingStripIndicationList(CALMainMenuActionsTypes.FUTURE_PAYMENTS.getActionCodeAsString())
                        marketingStripView?.let { marketingStripViewTemp ->
                            removeViewFromContainer(marketingStripViewTemp)
                        }
                    }
                })

                addViewWithMargins(marketingStripView!!, 1, 0, 0, 0)
            }
        }
    }

    /**
     * The old no-data view is removed and a new one is built for viewModel.selectedYear. The
     * no-charges event is sent every time this runs.
     */
    fun showNoData() {
        noDataView?.let { noDataViewTemp ->
            binding.container.removeView(noDataViewTemp)
        }
        noDataView = viewModel?.selectedYear?.let { FuturePaymentsNoDataView(requireContext(), it) }

        addViewWithMargins(noDataView!!, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0, 0)
        sendNoChargesAnalytics()
    }

    /**
     * The share tap starts a waiting animation, and fetchReportData stops it on both success and
     * failure.
     */
    fun addExcelReportsButton() {
        addViewWithMargins(ExcelReportsButtonView(requireContext(), object : ExcelReportsButtonView.ShareButtonListener {
            override fun onShareButtonClicked() {
                sendShareDataButtonAnalytics()
                listener.playTransparentBlueWaitingAnimation()
                fetchReportData()
            }
        }), ViewGroup.LayoutParams.MATCH_PARENT, 0, CALUtils.convertDpToPixel(18f).toInt(), 0)
    }

    /**
     * Each view is appended in call order, so the stack reads header, year slider, Excel button,
     * then the year's list or the no-data view.
     */
    fun updateWithResult(result: GetFutureDebitsData.GetFutureDebitsResult?) {
        updateTopHeader(result)

        addYearSlider(result?.years)
        addExcelReportsButton()
        prepareYearlyData(result)
        // Always opens the first year in the list, the same year fetchFuturePayments stores as
        // viewModel.selectedYear. A null years list is not guarded here.
        showCardsForYear(result?.years?.firstOrNull()?.year?.toString())
    }

    /**
     * The big-number data itself is not used here. Success only gates the future-debits and strip
     * requests, and failure shows a full-screen error so neither of them runs. Observers are bound
     * to the activity's lifecycle.
     */
    fun fetchBigNumberAndDetails() {
        viewModel?.sendBigNumberAndDetailsRequest(CALApplication.sessionManager.getCurrentBankAccount().bankAccountUniqueId)
            ?.observe(requireActivity(), CALObserver(object : CALObserver.ChangeListener<CALGetBigNumberAndDetailsData> {
                override fun onSuccess(data: CALGetBigNumberAndDetailsData?) {
                    fetchFuturePayments()
                    fetchMarketingStrip()
                }
                override fun onFail(data: CALErrorData?) {
                    listener.displayFullScreenError(data)
                }
            }))
    }

    /**
     * On success, selectedYear becomes the first returned year, or the current year when none is
     * returned. The response is stored before onFuturePaymentsLoaded, which reads it back from the
     * view model.
     */
    fun fetchFuturePayments() {
        playWaitingAnimation()

        viewModel?.fetchFuturePayments()
            ?.observe(requireActivity(), CALObserver(object : CALObserver.ChangeListener<GetFutureDebitsData?> {
                override fun onSuccess(data: GetFutureDebitsData?) {
                    viewModel?.selectedYear = data?.result?.years?.firstOrNull()?.year?.toString() ?: CALDateUtil.getCurrentYear()
                    viewModel?.futurePaymentsResponseData = data
                    onFuturePaymentsLoaded()
                }
                override fun onFail(data: CALErrorData?) {
                    listener.displayFullScreenError(data, getString(R.string.general_no_option_for_next))
                }
            }))
    }

    /**
     * If this screen's strip was dismissed, no request is made. Otherwise the request uses the
     * first card in the session's init data, and a failure is only logged.
     */
    fun fetchMarketingStrip() {
        if (CALApplication.sessionManager.isInDoNotShowMarketingStripIndicationList(CALMainMenuActionsTypes.FUTURE_PAYMENTS.getActionCodeAsString())) {
            marketingStripVisible = false
        } else {
            viewModel?.fetchGetMarketingStripRequest(CALMainMenuActionsTypes.FUTURE_PAYMENTS.getActionCodeAsString(),
                                                     CALApplication.sessionManager.initUserData.cards[0].cardUniqueId)
                ?.observe(requireActivity(), CALObserver(object : CALObserver.ChangeListener<CALGetMarketingStripData?> {
                    override fun onSuccess(data: CALGetMarketingStripData?) {
                        data?.result?.let { result ->
                            showMarketingStrip(result)
                        }
                    }
                    override fun onFail(data: CALErrorData?) {
                        CALLogger.LogError("fetchGetMarketingStripRequest", data.toString())
                    }
                }))
        }
    }

    /**
     * Both outcomes stop the animation started by the share button. Only success goes on to
     * shareReportFile.
     */
    fun fetchReportData() {
        viewModel?.fetchReportData()?.observe(requireActivity(), CALObserver(object : CALObserver.ChangeListener<GetFutureDebitsReportData?> {
            override fun onSuccess(data: GetFutureDebitsReportData?) {
                stopWaitingAnimation()
                shareReportFile(data)
            }

            override fun onFail(data: CALErrorData?) {
                stopWaitingAnimation()
                sendShareDataFailedAnalytics()
            }
        }))
    }

    /**
     * updateWithResult already rebuilds the legal note through showCardsForYear. This call removes
     * it and builds it once more. The waiting animation stops 250 ms after the views are added.
     */
    fun onFuturePaymentsLoaded() {
        updateWithResult(viewModel?.futurePaymentsResponseData?.result)
        updateLegalNote()

        Handler(Looper.getMainLooper()).postDelayed({
            listener?.stopWaitingAnimation()
        }, 250)
    }

    // An index of -1 appends the view at the end of the container
    fun addViewWithMargins(view: View, index: Int, left: Int, top: Int, right: Int) {
        // Margins are set only when the container already has children, so the first child keeps
        // its own layout params. The margins use full width, wrapped height and a zero bottom
        // margin.
        if (binding.container.childCount > 0) {
            val layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(left, top, right, 0)

            view.layoutParams = layoutParams
        }

        // A non-empty container with index 1 and three children inserts at position 1. An empty
        // container, or an index of -1, appends at the end.
        if (binding.container.childCount > 0 && index != -1) {
            binding.container.addView(view, index)
        } else {
            binding.container.addView(view)
        }
    }

    /**
     * Decodes the Base64 report into a file. An IOException is printed and leaves reportFile null,
     * in which case nothing is shared.
     */
    fun shareReportFile(data: GetFutureDebitsReportData?) {
        var reportFile: File? = null

        try {
            reportFile = CALFileUtils.decodeBase64StringToXlsxFile(
                activity, data?.result?.reportFileName, data?.result?.reportFileExtension, data?.result?.reportFileBase64)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        if (reportFile != null) {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND

            // FileProvider needs this authority string to match a provider declared for the app,
            // and the returned content URI is what the chooser receives.
            val fileUri = FileProvider.getUriForFile(requireContext(), "com.zenbezo.cal4u", reportFile)
            sendIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
            sendIntent.type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"

            startActivity(Intent.createChooser(sendIntent, "Share file"))
        }
    }

    /**
     * Passes the total and its comment straight through, so a null result gives the header null
     * values.
     */
    fun updateTopHeader(result: GetFutureDebitsData.GetFutureDebitsResult?) {
        topHeaderView.initData(result?.totalFutureDebits, result?.totalFutureDebitsComment)
    }

    /**
     * One card paired with its debit-day text. Lists of these are the per-year values in
     * debitsByYear.
     */
    data class CardDebitDay(
        val card: GetFutureDebitsData.Card,
        val debitDay: String
    )

    /**
     * The slider is always added, and it is empty when years is null. mapNotNull drops entries
     * whose year is null, so the slider can show fewer items than the list holds.
     */
    fun addYearSlider(years: List<GetFutureDebitsData.Year>?) {
        val customHorizontalSliderView = CustomHorizontalSliderView(requireContext(), this)

        years?.let { years ->
            customHorizontalSliderView.initData(years.mapNotNull { it.year }.toCollection(ArrayList()))
            addViewWithMargins(customHorizontalSliderView, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0, 0)
        } ?: run {
            customHorizontalSliderView.initData(ArrayList())
            addViewWithMargins(customHorizontalSliderView, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0, 0)
        }
    }

    /**
     * The view model is obtained before fetchBigNumberAndDetails uses it, and the header is added
     * before any response can call updateTopHeader. The base class's view is returned, and the
     * binding root is handed to setContentView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val ret = super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentFuturePaymentsBinding.inflate(inflater)
        setContentView(binding.root)

        activity?.let {
            viewModel = ViewModelProvider(it)[FuturePaymentsViewModel::class.java]
        }
        setBase()
        addTopHeaderView()
        fetchBigNumberAndDetails()
        sendScreenVisibleAnalytics()
        return ret
    }

    companion object {
        fun newInstance(): FuturePaymentsFragment {
            return FuturePaymentsFragment()
        }
    }
}
