/*
 * Builds the colored alert strip at the top of the card transactions details screen. The
 * constructor reads kids state from the kids activity and chooses the background. updateView then
 * sets bottom padding and rebuilds: an inner vertical container is created once, cleared, and
 * refilled with each alert kind in a fixed order, taken from the view model. initialize swaps in a
 * new model and listener and rebuilds unless the model equals the current one. Taps on alerts are
 * forwarded to the AlertsSectionListener through small inner listener classes.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.kids.CALGetKidsCardsDetailsRequestData;
import com.zenbezo.cal4u.data.view_models.card_transactions_details_kids.CALKidsCardTransactionsDetailsViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.logic.CALCardTransactionsDetailsActivityLogic;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.models.CALCardTransactionsDetailsAlertsSectionItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.models.CALCardTransactionsDetailsChangedBankAccountAlertItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.models.CALCardTransactionsDetailsDebitAlertItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.models.CALCardTransactionsDetailsImmediateDebitAlertItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.foreign_currency_charges.CALCardTransactionsDetailsForeignCurrencyChargesItemView;
import com.zenbezo.cal4u.ui.card_transactions_details_kids.CALKidsCardTransactionsDetailsActivity;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALCardTransactionsDetailsAlertsSectionItemView extends LinearLayout {

    public LinearLayout alertsContainer;
    /**
     * The rebuild reads lists from this model with for-each loops, so future debits, immediate
     * debits and changed bank account alerts must be non-null lists; an empty list adds no alerts.
     */
    public CALCardTransactionsDetailsAlertsSectionItemViewModel viewModel;
    public AlertsSectionListener listener;
    /**
     * Milliseconds of fade-in start delay per alert already in the container.
     */
    public final int animationDelay = 200;
    public final int invalidIndex = -1;
    public boolean animateNewChildren = true;
    /**
     * Both are filled only by loadKidsState, once, during construction; initialize does not
     * refresh them.
     */
    public boolean isKidsCard = false;
    public String kidsAllocationError;

    public CALCardTransactionsDetailsAlertsSectionItemView(Context context, CALCardTransactionsDetailsAlertsSectionItemViewModel viewModel, AlertsSectionListener listener) {
        super(context);
        this.listener = listener;
        this.viewModel = viewModel;
        // setupAppearance must run first, because it loads isKidsCard, which the rebuild uses to
        // decide on the kids card alert.
        setupAppearance();
        updateView();
    }

    private int getTotalChildHeight() {
        int i = 0;
        for (int j = 0; j < alertsContainer.getChildCount(); j++) {
            i += alertsContainer.getChildAt(j).getHeight();
        }
        return i;
    }

    public final void updateView() {
        updatePadding();
        rebuildContent();
    }

    public final void addAlertView(View alertView) {
        // Only the first alert added after construction fades in
        if (animateNewChildren) {
            alertView.setAlpha(0f);
        }

        final int horizontalPadding = CALUtils.convertDpToPixel(30);
        // The top margin depends on the child count of this section itself, not of the container;
        // ensureContainer has added the container as a child before any alert is built.
        final int verticalPadding = getChildCount() == 0 ? 0 : CALUtils.convertDpToPixel(8);

        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        p.setMargins(horizontalPadding, verticalPadding, horizontalPadding, 0);
        alertView.setLayoutParams(p);

        // The delay is taken before addView, so it counts the alerts above this one: with two
        // already present it is 2 x 200 = 400 ms. After ensureContainer clears the container, the
        // first alert of a rebuild gets 0.
        int delay = alertsContainer.getChildCount() * animationDelay;

        alertsContainer.addView(alertView);

        if (animateNewChildren) {
            alertView.animate().alpha(1f).setDuration(200).setStartDelay(delay).start();
            animateNewChildren = false;
        }
    }

    public final void setupAppearance() {
        setOrientation(VERTICAL);

        // Kids state must be loaded before the background is picked, since the color depends on
        // isKidsCard.
        loadKidsState();

        if (isKidsCard) {
            setBackgroundColor(getContext().getColor(R.color.light_blue));
        } else {
            setBackgroundColor(getContext().getColor(R.color.blue));
        }

        setGravity(Gravity.RIGHT);
    }

    public final void loadKidsState() {
        // Only the kids activity supplies kids state; for any other context both fields keep their
        // defaults, false and null.
        if (getContext() instanceof CALKidsCardTransactionsDetailsActivity) {
            CALKidsCardTransactionsDetailsActivity kidActivity = ((CALKidsCardTransactionsDetailsActivity)getContext());
            // ViewModelProvider with the activity as owner returns the activity's shared instance,
            // so the values match what the activity already holds.
            CALKidsCardTransactionsDetailsViewModel kidsViewModel = new ViewModelProvider(kidActivity).get(CALKidsCardTransactionsDetailsViewModel.class);
            isKidsCard = kidsViewModel.isKidCard();
            kidsAllocationError = kidsViewModel.getKidsAllocationError();
        }
    }

    public final void ensureContainer() {
        if(alertsContainer == null) {
            alertsContainer = new LinearLayout(getContext());
            alertsContainer.setOrientation(VERTICAL);
            addView(alertsContainer);
        }
        // Clearing on every call makes a rebuild replace the previous alerts instead of appending
        // to them; the container itself is created only once.
        alertsContainer.removeAllViews();
    }

    public final void rebuildContent() {
        ensureContainer();
        addAllAlerts();
    }

    public void initialize(CALCardTransactionsDetailsAlertsSectionItemViewModel model, AlertsSectionListener sectionListener) {

        // Rebuilding is skipped only when the new model equals the current one by its equals
        // method; in that case the passed listener is not stored either.
        if (viewModel != null && viewModel.equals(model)) {
            return;
        }

        viewModel = model;
        listener = sectionListener;
        updateView();
    }

    public void animateHideContent() {}

    public final void openStatusDialog(String status, String actionButton, String moreDetails) {

        if (listener != null) {
            listener.openStatusMoreDetailsDialog(status, actionButton, moreDetails);
        }
    }

    /**
     * Forwards the card to the listener only when one is set.
     */
    public final void onKidsChargeClicked(CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card card, String status) {

        if (listener != null) {
            listener.onChargeKidsCardClicked(card);
        }
    }

    public final void addBlockedCardAlert() {
        // Shown only when the status text is non-null and non-empty; its taps go through
        // openStatusDialog, which checks the listener for null.
        if (viewModel.getStatusForDisplay() != null && !viewModel.getStatusForDisplay().isEmpty()) {
            CALCardTransactionsDetailsBlockedCardAlertItemView view = new CALCardTransactionsDetailsBlockedCardAlertItemView(getContext(), viewModel.getStatusForDisplay(), viewModel.getActionButtonName(), viewModel.getMoreDetailsTitle(), viewModel.getMoreDetailsDesc());
            view.setListener((status, actionButton, moreDetails) -> openStatusDialog(status, actionButton, moreDetails));

            if (isKidsCard) {
                view.setKidsThemeColor();
            }

            addAlertView(view);
        }
    }

    public final void addChoiceCardInfo() {
        // Added only for CHOICE cards when CALDateUtil.areMonthsEquals matches the current date
        // with the card's current debit date.
        if (viewModel.getCardType() == CALCardTransactionsDetailsActivityLogic.CardTypes.CHOICE
                && CALDateUtil.areMonthsEquals(viewModel.getCurrentDate(), viewModel.getCardCurrentDebitDate())) {
            View view = new CALCardTransactionsDetailsChoiceCardMoreInfoItemView(getContext());
            view.setOnClickListener(new ChoiceStatusLinkClick());

            addAlertView(view);
        }
    }

    /**
     * The call order here is the top-to-bottom order of the alerts, and with the fade delay also
     * the order in which they would appear; the kids card always comes last and only for a kids
     * card.
     */
    public final void addAllAlerts() {
        addFutureDebitAlerts();
        addImmediateDebitAlerts();
        addForeignChargesAlert();
        addChangedBankAccountAlerts();
        addFixDebitAlert();
        addBlockedCardAlert();
        addChoiceCardInfo();

        if (isKidsCard) {
            addKidsCard();
        }
    }

    public final void addChangedBankAccountAlerts() {
        for (CALCardTransactionsDetailsChangedBankAccountAlertItemViewModel model : viewModel.getChangedBankAccountAlertItemViewModel()) {
            CALCardTransactionsDetailsChangedBankAccountAlertItemView bankAccountView = new CALCardTransactionsDetailsChangedBankAccountAlertItemView(getContext(), model);
            bankAccountView.setOnClickListener(new BankAccountItemListener());
            addAlertView(bankAccountView);
        }
    }

    public final void addFixDebitAlert() {
        if (viewModel.getFixDebitModel() != null) {
            addAlertView(new CALCardTransactionsDetailsFixDebitAlertItemView(getContext(), viewModel.getFixDebitModel(), new FixDebitAlertItemListener()));
        }
    }

    public final void addForeignChargesAlert() {
        // Needs a non-null, non-empty list; all foreign charges go into one alert view.
        if (viewModel.getForeignCharges() != null && viewModel.getForeignCharges().size() > 0) {
            addAlertView(new CALCardTransactionsDetailsForeignCurrencyChargesItemView(getContext(), viewModel.getForeignCharges()));
        }
    }

    public final void addFutureDebitAlerts() {
        for (CALCardTransactionsDetailsDebitAlertItemViewModel model : viewModel.getFutureDebits()) {
            addAlertView(new CALCardTransactionsDetailsDebitAlertItemView(getContext(), model, new DebitAlertListener()));
        }
    }

    public final void addImmediateDebitAlerts() {
        for (CALCardTransactionsDetailsImmediateDebitAlertItemViewModel model : viewModel.getImmediateDebits()) {
            // Immediate debit alerts reuse the debit alert view and its reason listener; the whole
            // view also calls the immediate debits callback on tap, attached after the view is
            // added.
            CALCardTransactionsDetailsDebitAlertItemView immediateDebitView = new CALCardTransactionsDetailsDebitAlertItemView(getContext(), model, new DebitAlertListener());
            addAlertView(immediateDebitView);

            immediateDebitView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onImmediateDebitsClicked();
                }
            });
        }
    }

    public final void addKidsCard()
    {
        CALCardTransactionsDetailsKidsCardItemView kidsCardItemView = new CALCardTransactionsDetailsKidsCardItemView(getContext(), kidsAllocationError);
        kidsCardItemView.setListener((card, status) -> onKidsChargeClicked(card, status));
        // The allocation error is reported to the listener on every rebuild that adds the kids
        // card, even when it is null.
        listener.onKidsAllocationError(kidsAllocationError);

        addAlertView(kidsCardItemView);
    }

    /**
     * The inner listener classes read the outer listener at callback time, so a listener replaced
     * by initialize is the one that receives later taps.
     */
    public class DebitAlertListener implements CALCardTransactionsDetailsDebitAlertItemView.OnDebitReasonListener {

        @Override
        public void onDebitReasonClicked(String description) {
            listener.openDebitReasonDialog(description);
        }
    }

    public class FixDebitAlertItemListener implements CALCardTransactionsDetailsFixDebitAlertItemView.OnHhkEditListener {

        @Override
        public void onHhkEditClicked() {
            listener.onEditHhkClicked();
        }
    }

    public class BankAccountItemListener implements OnClickListener {

        @Override
        public void onClick(View view) {
            listener.onBankAccountSectionClicked();
        }
    }

    public class ChoiceStatusLinkClick implements OnClickListener {

        @Override
        public void onClick(View view) {
            listener.onOpenChoiceStatusClicked();
        }
    }

    public final void updatePadding() {
        // 20 dp of bottom padding only while the model reports it holds content for this context;
        // otherwise padding is zero.
        if (viewModel.isHoldsContent(getContext())) {
            setPadding(0, 0, 0, CALUtils.convertDpToPixel(20));
        } else {
            setPadding(0,0, 0, 0);
        }
    }

    /**
     * Callbacks for each tap and event the alerts raise; the listener is passed in the constructor
     * or in initialize.
     */
    public interface AlertsSectionListener{
        void onEditHhkClicked();
        void onBankAccountSectionClicked();
        void onOpenChoiceStatusClicked();
        void openDebitReasonDialog(String diffExplain);
        void openStatusMoreDetailsDialog(String generalMassage, String errorButton, String explanation);
        void onKidsAllocationError(String kidsAllocationError);
        void onChargeKidsCardClicked(CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card card);
        void onImmediateDebitsClicked();
    }
}
