/*
 * A FrameLayout that inflates a layout holding the transactions-details recycler, hands that
 * recycler a view model, and relays the recycler's click and scroll events to a host-supplied
 * callback. The constructor inflates the binding and attaches a RecyclerListener before any data
 * arrives. Later, setCardTransactionsDetails pushes the view model into the recycler, and
 * initialize stores the host's ContentCallback. Every forwarding method checks the callback for
 * null, so events raised before initialize are dropped rather than failing. Scroll and loader
 * commands from the host go straight to the recycler.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.data.kids.CALGetKidsCardsDetailsRequestData;
import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;
import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceData;
import com.zenbezo.cal4u.data.view_models.card_transactions_details.CALCardTransactionsDetailsViewModel;
import com.zenbezo.cal4u.databinding.ViewCardTransactionsDetailsContentBinding;
import com.zenbezo.cal4u.ui.card_transactions_details.logic.content.CALCardTransactionsDetailsChoiceCardContentFragmentLogic;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.CALCardTransactionsDetailsContentRecyclerView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.bank_account_section.CALCardTransactionsDetailsBankAccountSectionItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.marketing_strip.CALCardTransactionsDetailsMarketingStripItemViewModel;

import java.util.Date;

import test.hcesdk.mpay.transactions.CardTransactionsDetailsListener;

/**
 * The only constructor shown takes a Context and an AttributeSet, the form used when the view is
 * created from an XML layout.
 */
public class CALCardTransactionsDetailsContentView extends FrameLayout {

    /**
     * Implemented by the host screen. Several names differ from the recycler events that trigger
     * them, for example newMonthSelected reaches onMonthSelected, onDoneScrolling reaches
     * onScrollEnd, and openChoiceStatusActivity reaches openChoiceStatus.
     */
    public interface ContentCallback {

        void onBusinessPartnerClicked();

        void onCardDetailsClicked();

        void onInterestsClicked();

        void openChoiceStatus();

        void openChoiceRedemption();

        void onPointsStatusClicked(CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaignPointsNew);

        void openTransactionInformation(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction);

        void openTransactionApproval(CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem transaction);

        void addBankAccountStickySection(CALCardTransactionsDetailsBankAccountSectionItemViewModel bankAccountStickySectionItemViewModel);

        void removeBankAccountStickySection();

        void onMonthSelected(Date date);

        void onDigitalPagesClicked();

        void openMonthlyForecastDialog();

        void onSpreadDebitButtonClicked();

        void openDebitReasonDialog(String date);

        void addImmediateDebitSectionToStickyHeaders();

        void removeImmediateDebitSectionFromStickyHeaders();

        void onTitleMoreInfoClicked();

        void onChargeKidsCardClicked(CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card kidsCardDetails);

        void openStatusMoreDetailsDialog(String title, String details, String cardNum);

        void onTransactionsReportShareButtonClicked();

        void onBenefitsButtonClicked(String title);

        void onMarketingStripClicked(CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType type);

        void onMarketingStripCloseBtnClicked(CALCardTransactionsDetailsMarketingStripItemViewModel marketingStrip);

        void onMarketingStripViewHolderVisible(View marketingStripView);

        void onScroll(int verticalOffset);

        void onNoTransactions();

        void onScrollEnd(int verticalOffset);

        void onEditHhkClicked();

        void onKidsAllocationError(String message);
    }

    /**
     * Assigned during construction by inflateBinding, so it is non-null by the time any other
     * public method runs.
     */
    public ViewCardTransactionsDetailsContentBinding binding;
    /**
     * Holds the last model passed to setCardTransactionsDetails and is null until then. The
     * recycler is given the same reference separately, so reassigning this field alone does not
     * change what is shown.
     */
    public CALCardTransactionsDetailsViewModel cardTransactionsDetails;
    /**
     * Stays null until initialize is called. RecyclerListener reads this field on every event, so
     * swapping the callback redirects later events without registering anything with the recycler
     * again.
     */
    public ContentCallback listener;

    /**
     * initViews runs here, so the binding exists and the recycler listener is attached before the
     * caller can call any other method.
     */
    public CALCardTransactionsDetailsContentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Passing this as parent with attachToParent set to true adds the inflated layout as a child
     * of this FrameLayout. Each extra call would add another copy and replace the binding field.
     */
    public final void inflateBinding(){
        binding = ViewCardTransactionsDetailsContentBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this,true);
    }

    /**
     * The order matters because setRecyclerListener reads binding.recycler. Running it before
     * inflateBinding would hit a null binding.
     */
    public final void initViews(){
        inflateBinding();
        setRecyclerListener();
    }

    /**
     * Must be called after construction, which always holds since the constructor inflates the
     * binding. The recycler takes care of rendering the model.
     */
    public void setCardTransactionsDetails(CALCardTransactionsDetailsViewModel cardTransactionsDetails){
        this.cardTransactionsDetails = cardTransactionsDetails;
        binding.recycler.setRecyclerData(cardTransactionsDetails);
    }

    /**
     * RecyclerListener is an inner class, so it reaches the outer listener field at event time
     * rather than copying it now. This is why the recycler can be wired before initialize supplies
     * a callback.
     */
    public final void setRecyclerListener(){
        binding.recycler.setListener(new RecyclerListener());
    }

    /**
     * The three scroll methods only delegate. How far and how they scroll is decided by the
     * recycler.
     */
    public void scrollToCollapsed(boolean animate){
        binding.recycler.scrollToCollapsed(animate);
    }

    public void scrollToImmediateCharges(){
        binding.recycler.scrollToImmediateCharges();
    }

    public void scrollToTop(){
        binding.recycler.scrollToTop();
    }

    /**
     * Only stores the callback and does not touch the recycler. Events the recycler fires before
     * this call reach a null listener and are ignored.
     */
    public void initialize(ContentCallback listener) {
        this.listener = listener;
    }

    // Forwards recycler events to the callback set in initialize(), if any.
    public class RecyclerListener implements CardTransactionsDetailsListener {

        @Override
        public void addImmediateDebitSectionToStickyHeaders() {
            if(listener != null){
                listener.addImmediateDebitSectionToStickyHeaders();
            }
        }

        /**
         * This recycler event is named "To" but maps to
         * removeImmediateDebitSectionFromStickyHeaders. It pairs with the add call above to drop
         * the immediate-debit header.
         */
        @Override
        public void removeImmediateDebitSectionToStickyHeaders() {
            if(listener != null){
                listener.removeImmediateDebitSectionFromStickyHeaders();
            }
        }

        @Override
        public void onTransactionsReportShareButtonClicked() {
            if(listener != null) listener.onTransactionsReportShareButtonClicked();
        }

        @Override
        public void onChargeKidsCardClicked(CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card kidsCardDetails) {
            if(listener != null) listener.onChargeKidsCardClicked(kidsCardDetails);
        }

        @Override
        public void onMarketingStripViewHolderVisible(View view) {
            if(listener != null) listener.onMarketingStripViewHolderVisible(view);
        }

        @Override
        public void onMarketingStripCloseBtnClicked(CALCardTransactionsDetailsMarketingStripItemViewModel marketingStrip) {
            if(listener != null) listener.onMarketingStripCloseBtnClicked(marketingStrip);
        }

        @Override
        public void onMarketingStripClicked(CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType type) {
            if(listener != null) listener.onMarketingStripClicked(type);
        }

        @Override
        public void onBenefitsButtonClicked(String benefitsText) {
            if(listener != null) listener.onBenefitsButtonClicked(benefitsText);
        }

        @Override
        public void onScroll(int verticalOffset) {
            if(listener != null) listener.onScroll(verticalOffset);
        }

        /**
         * ContentCallback has no counterpart for the start of a scroll, so this event is not
         * passed on. The host hears only onScroll and the final offset from onDoneScrolling.
         */
        @Override
        public void onStartScrolling() { }

        /**
         * The offset is passed through unchanged. For example, a scroll ending at 240 reaches the
         * host as onScrollEnd(240).
         */
        @Override
        public void onDoneScrolling(int verticalOffset) {
            if(listener != null) {
                listener.onScrollEnd(verticalOffset);
            }
        }

        @Override
        public void onNoTransactions() {
            if(listener != null) listener.onNoTransactions();
        }

        @Override
        public void openStatusMoreDetailsDialog(String title, String details,String cardNum) {
            if(listener != null) listener.openStatusMoreDetailsDialog(title,details,cardNum);
        }

        @Override
        public void onTitleMoreInfoClicked() {
            if(listener != null) listener.onTitleMoreInfoClicked();
        }

        @Override
        public void openDebitReasonDialog(String date) {
            if(listener != null) listener.openDebitReasonDialog(date);
        }

        @Override
        public void onSpreadDebitButtonClicked() {
            if(listener != null) listener.onSpreadDebitButtonClicked();
        }

        @Override
        public void openMonthlyForecastDialog() {
            if(listener != null){
                listener.openMonthlyForecastDialog();
            }
        }

        /**
         * Renamed on the way through: the recycler's newMonthSelected reaches the host as
         * onMonthSelected with the same Date.
         */
        @Override
        public void newMonthSelected(Date date) {
            if(listener != null) listener.onMonthSelected(date);
        }

        @Override
        public void onCardDetailsClicked() {
            if(listener != null) listener.onCardDetailsClicked();
        }

        @Override
        public void onInterestsClicked() {
            if(listener != null) listener.onInterestsClicked();
        }

        /**
         * The recycler asks for an "Activity". The callback only says to open the choice status,
         * which leaves the host free to choose how to show it.
         */
        @Override
        public void openChoiceStatusActivity() {
            if(listener != null) listener.openChoiceStatus();
        }

        @Override
        public void openChoiceRedemptionActivity() {
            if(listener != null) listener.openChoiceRedemption();
        }

        @Override
        public void onPointsStatusClicked(CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaignPoints) {
            if(listener != null) listener.onPointsStatusClicked(campaignPoints);
        }

        @Override
        public void onBusinessPartnerClicked() {
            if(listener != null) listener.onBusinessPartnerClicked();
        }

        /**
         * The clearance item is handed over as received, for the host to open the approval flow
         * for that pending authorization.
         */
        @Override
        public void openTransactionsApprovalActivity(CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem transaction) {
            if(listener != null) listener.openTransactionApproval(transaction);
        }

        @Override
        public void openTransactionDetailsActivity(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction) {
            if(listener != null) listener.openTransactionInformation(transaction);
        }

        @Override
        public void addBankAccountStickySection(CALCardTransactionsDetailsBankAccountSectionItemViewModel bankAccountStickySectionItemViewModel) {
            if(listener != null) listener.addBankAccountStickySection(bankAccountStickySectionItemViewModel);
        }

        /**
         * The recycler's removeBankAccountStickHeader maps to removeBankAccountStickySection. It
         * undoes addBankAccountStickySection, which the host receives with the section's view
         * model.
         */
        @Override
        public void removeBankAccountStickHeader() {
            if(listener != null) listener.removeBankAccountStickySection();
        }

        @Override
        public void onDigitalPagesClicked() {
            if(listener != null) listener.onDigitalPagesClicked();
        }

        @Override
        public void onEditHhkClicked() {
            if(listener != null) listener.onEditHhkClicked();
        }

        @Override
        public void onKidsAllocationError(String message) {
            if(listener != null) listener.onKidsAllocationError(message);
        }
    }

    /**
     * Gives callers the recycler itself, so they can reach recycler methods that this view does
     * not wrap.
     */
    public CALCardTransactionsDetailsContentRecyclerView getRecyclerView(){
        return binding.recycler;
    }

    /**
     * Delegates to the recycler, which owns the loader shown inside the list.
     */
    public void handleLoaderPlaying() {binding.recycler.handleLoaderPlaying();}
}
