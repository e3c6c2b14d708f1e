/*
 * Renders one credit frame: its total amount, a usage bar, alerts for exceptional cards nearing
 * their own limits, a cards list, comment rows, and an action area that either offers an increase
 * or explains why there is none. The layout is inflated by the constructors. Nothing is filled
 * until an initialize overload stores the view model and the FrameCallbacks host, which every
 * helper afterwards reads. Cards-list events from child views come back through this view and go
 * on to the same host.
 */
package com.zenbezo.cal4u.ui.credit_frame_info.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.credit_frame_info.CALCreditFrameInfoViewModel;
import com.zenbezo.cal4u.databinding.ViewCreditFrameInfoFrameBinding;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.credit_frame_info.logic.CALCreditFrameInfoFrameFragmentLogic;
import com.zenbezo.cal4u.ui.credit_frame_info.models.CALCreditFrameInfoCardItemAccountLevelFrameModel;
import com.zenbezo.cal4u.ui.credit_frame_info.models.CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel;
import com.zenbezo.cal4u.ui.credit_frame_info.models.CALCreditFrameInfoFrameViewModel;
import com.zenbezo.cal4u.ui.credit_frame_info.views.frame_cards_info.CALCreditFrameInfoFrameLevelCardsInfoViewModel;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;
import com.zenbezo.cal4u.ui.custom_views.links.CALLinkWithIconViewModel;
import com.zenbezo.cal4u.utils.CALColorsUtils;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import test.hcesdk.mpay.cardsinfo.CardsInfoListener;

public class CALCreditFrameInfoFrameView extends LinearLayout implements CALCustomTextView.OnLinkClickListener, CardsInfoListener {

    public ViewCreditFrameInfoFrameBinding binding;
    public CALCreditFrameInfoFrameViewModel viewModel;
    public FrameCallbacks listener;

    public CALCreditFrameInfoFrameView(Context context) {
        super(context);
        initViews();
    }

    public CALCreditFrameInfoFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Single-frame variant: unlike the indexed overload, it wires the future debits link and never
     * hides the usage bar. viewModel and listener are assigned first because the helpers below
     * dereference both.
     */
    public void initialize(CALCreditFrameInfoFrameViewModel model, FrameCallbacks listener) {
        viewModel = model;

        this.listener = listener;
        setAmount(String.valueOf(model.getTotalAmount()));
        updateUsageBar(model.getUsedAmount(), model.getFictiveAmount(), model.getTotalAmount());
        addExceptionalCardAlerts();
        setCards(model.getAccountFrameCards());
        updateActionArea();
        addNextDebitComment();
        setupFutureDebitsClick();
    }

    /**
     * Numbered variant for a list of frames. The number container is made visible before
     * updateActionArea, which reads that visibility to choose the not-allowed comment over the
     * more-info link.
     */
    public void initialize(CALCreditFrameInfoFrameViewModel model, int index, FrameCallbacks listener) {
        viewModel = model;

        this.listener = listener;
        binding.frameNumberContainer.setVisibility(View.VISIBLE);
        binding.frameNumber.setText(String.valueOf(index));
        setAmount(String.valueOf(model.getTotalAmount()));
        updateUsageBar(model.getUsedAmount(), model.getFictiveAmount(), model.getTotalAmount());
        addExceptionalCardAlerts();
        setCards(model.getAccountFrameCards());
        updateActionArea();
        addNextDebitComment();
        // The bar is hidden only after it has been filled, and only when the model asks for it.
        if (model.isShouldHideMainFrameBar())
            hideMainFrameBar();
    }

    private void setAmount(String amount) {
        binding.frameAmountView.setAmount(amount);
    }

    public void setAmountTextSize(int textSize) {
        binding.frameAmountView.setAmountTextSize(textSize);
    }

    /**
     * Combines the model's exceptional cards, the given frames and the external used amount into
     * the cards list's model, and registers this view for the list's callbacks.
     */
    private void setCards(CALCreditFrameInfoFrameViewModel.AccountFrameCards cardFrames) {

        CALCreditFrameInfoFrameLevelCardsInfoViewModel cardInfoViewModel = new CALCreditFrameInfoFrameLevelCardsInfoViewModel(viewModel.getAccountFrameCards().getAccountExceptionalCards(),
                cardFrames, viewModel.getExternalUsedAmount());
        binding.cardsInfoView.initialize(cardInfoViewModel, CALCreditFrameInfoFrameView.this);


        // The spoken description joins the opening phrase, the list title and the double-tap hint
        // with no separators added.
        String accessibilityTextList = getContext().getString(R.string.accessibility_open_button_list_text) +
                binding.cardsInfoView.getTextTitle() +
                getContext().getString(R.string.accessibility_open_button_list_click_twice_to_open);
        binding.cardsInfoView.setDescriptionForAccessibility(accessibilityTextList);

    }

    /**
     * Returns true as soon as any account-level frame or exceptional-card frame has a nonzero
     * potential. Null lists are skipped, and empty or all-zero lists give false.
     */
    public final boolean hasFramePotential() {
        if (viewModel.getAccountFrameCards().getAccountLevelFrames() != null) {
            for (CALCreditFrameInfoCardItemAccountLevelFrameModel accountLevelFrameModel : viewModel.getAccountFrameCards().getAccountLevelFrames()) {
                if (accountLevelFrameModel.getFrame().getFrameLimitPotential() != 0) {
                    return true;
                }
            }
        }

        if (viewModel.getAccountFrameCards().getAccountExceptionalCards() != null) {
            for (CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel accountLevelFrameModel : viewModel.getAccountFrameCards().getAccountExceptionalCards()) {
                if (accountLevelFrameModel.getFrame().getFrameLimitPotential() != 0) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * With potential, the user sees a status comment or link instead of a button. Without it, the
     * button appears only under the conditions checked in showIncreaseButton.
     */
    public final void updateActionArea() {
        if (this.hasFramePotential())
            showIncreaseStatus();
        else
            showIncreaseButton();
    }

    public final void initViews() {
        binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_credit_frame_info_frame, this, true);
        // Skips recoloring the background in the layout editor preview, where isInEditMode is
        // true.
        if (!this.isInEditMode()) {
            CALColorsUtils.changeDrawableColor(getContext(), R.color.blue, binding.rootContainer.getBackground());
        }
    }

    public final void setupFutureDebitsClick() {
        binding.futureDebitsLink.setOnClickListener(view -> onFutureDebitsClicked(view));
    }

    /**
     * Relies on listener, which initialize sets before it wires this click.
     */
    public final void onFutureDebitsClicked(View view) {
        listener.openFutureDebitsActivity();
    }

    public void hideMainFrameBar() {
        binding.frameUsageView.setVisibility(GONE);
    }

    /**
     * Does nothing without a listener. A non-empty partner name on the session's current bank
     * account produces an error model that is handed to the host; otherwise the host opens the
     * increase flow.
     */
    public final void onIncreaseFrameClicked(View view) {
        if (listener != null) {
            CALInitUserData.CALInitUserDataResult.BankAccount currentBankAccount = CALApplication.sessionManager.getCurrentBankAccount();
            // Accounts with a partner cannot increase the frame from the app
            if (currentBankAccount.getAccountPartnerName() != null && !currentBankAccount.getAccountPartnerName().isEmpty()) {
                CALErrorData err = new CALErrorData();
                err.setImageSrc(R.drawable.ic_stuck);
                err.setStatusTitle(getResources().getString(R.string.zero_frame_no_frame_title));
                err.setStatusDescription(getResources().getString(R.string.zero_frame_no_frame_description));
                listener.setErrorNotEligibleCard(err);
            } else {
                listener.goToIncreaseFrame();
            }
        }
    }

    /**
     * Appends a comment row for each exceptional card whose used amount reaches 80% of its own
     * limit; 850 used of 1000 gives 0.85 and adds a row. With a zero limit, positive usage divides
     * to infinity and adds a row, while zero usage gives NaN and adds none. Rows are appended
     * without clearing, and the container, once shown, is never hidden here.
     */
    public final void addExceptionalCardAlerts() {
        if (viewModel.getAccountFrameCards().getAccountExceptionalCards() != null && viewModel.getAccountFrameCards().getAccountExceptionalCards().size() > 0) {
            for (CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel cardFrameModel : viewModel.getAccountFrameCards().getAccountExceptionalCards()) {
                double cardTotal = cardFrameModel.getFrame().getFrameLimitForCardAmount();
                double cardUsed = cardFrameModel.getFrame().getFrameTotalOblForCardAmount();
                // Alert once a card has used 80% or more of its own frame
                if ((cardUsed / cardTotal) >= 0.8) {

                    String text = getContext().getString(R.string.credit_frame_info_exceptional_card_frame_alert, cardFrameModel.getCard().getLast4Digits());
                    // The row gets this view as its link listener, and this view's onLinkClicked
                    // does nothing.
                    CALCreditFrameInfoCommentItemView view = new CALCreditFrameInfoCommentItemView(getContext(), this);


                    LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    // A 10 dp top margin separates stacked alert rows.
                    layoutParams.setMargins(0,CALUtils.convertDpToPixel(10),0,0);
                    view.setLayoutParams(layoutParams);
                    view.setText(text);
                    view.setCommentIcon(R.mipmap.validation_invert);

                    binding.exceptionalAlertsContainer.addView(view);
                    binding.exceptionalAlertsContainer.setVisibility(View.VISIBLE);

                }
            }
        }
    }


    /**
     * A visible frame number marks the numbered-list case, which gets the not-allowed comment; a
     * single frame gets the more-info link.
     */
    public final void showIncreaseStatus() {
        if (binding.frameNumberContainer.getVisibility() == View.VISIBLE) {
            addNotAllowedComment();
        } else {
            showMoreInfoLink();
        }
    }

    /**
     * Only a NORMAL status with the CAL issuer notifies analytics and then shows the button. Any
     * other combination leaves the action area empty.
     */
    public final void showIncreaseButton() {
        if (viewModel.getStatus() == CALCreditFrameInfoFrameFragmentLogic.CreditFramesStatus.NORMAL &&
                viewModel.getIssuerType() == CALCreditFrameInfoViewModel.CreditFrameInfoIssuerType.CAL) {
            if (listener != null) {
                listener.notifyAllowToIncreaseForAnalytics();
            }
            binding.increaseFrameButtonView.setVisibility(VISIBLE);
            binding.increaseFrameButtonView.setOnClickListener(view -> onIncreaseFrameClicked(view));

        }
    }

    /**
     * Adds a row only when a date exists and the amount is positive. The date is formatted as
     * slashed day and month, and the amount carries the shekel symbol.
     */
    public final void addNextDebitComment() {
        if (viewModel.getNextDebitDate() != null && viewModel.getNextDebitAmount() > 0) {
            String date = CALDateUtil.getSlashedDayAndMonthDate(viewModel.getNextDebitDate());
            String amount = CALUtils.getAmountWithCurrencySymbol(getContext(), viewModel.getNextDebitAmount(), getContext().getString(R.string.nis_symbol));

            String text = getContext().getString(R.string.credit_frame_info_next_payment_comment, date, amount);
            CALCreditFrameInfoCommentItemView view = new CALCreditFrameInfoCommentItemView(getContext(), this);
            view.setText(text);
            binding.commentsContainer.addView(view);
        }
    }

    /**
     * The row's link opens the frames metadata through listener. The plain text is set before the
     * clickable part is built on the same text view.
     */
    public final void addNotAllowedComment() {
        CALCreditFrameInfoCommentItemView view = new CALCreditFrameInfoCommentItemView(getContext(), new CALCustomTextView.OnLinkClickListener() {
            @Override
            public void onLinkClicked() {
                listener.openInitializeFramesMetaData();
            }
        });
        view.setText(getContext().getString(R.string.credit_frame_info_not_allow_to_increase_frame_comment));
        view.setTextClick("\u00d7\u0153\u00d7\u00a4\u00d7\u00a8\u00d7\u02dc\u00d7\u2122\u00d7\u009d \u00d7\u00a0\u00d7\u2022\u00d7\u00a1\u00d7\u00a4\u00d7\u2122\u00d7\u009d");
        binding.commentsContainer.addView(view);
    }

    /**
     * The CardsInfoListener callbacks below forward to the host, and only
     * openStatusMoreDetailsDialog checks it for null.
     */
    @Override
    public void onViewReady() {
        listener.onViewReady();
    }

    @Override
    public void openCardTransactionsDetails(String cardUniqueID) {
        listener.openCardTransactionsDetails(cardUniqueID);
    }

    @Override
    public void openStatusMoreDetailsDialog(String statusType, String statusDesc,String mvtType) {
        if (listener != null) {
            listener.openStatusMoreDetailsDialog(statusType, statusDesc,mvtType);
        }
    }

    @Override
    public void openTransactionForApproval() {
        listener.openTransactionForApproval();
    }

    @Override
    public void notifyCardsListOpenedForAnalytics() {
        listener.notifyCardsListOpenedForAnalytics();
    }


    /**
     * Reveals the alert container and fills its link with an arrow icon and the more-info text;
     * tapping it opens the frames metadata through the host.
     */
    public final void showMoreInfoLink() {

        binding.tempFrameAlertContainer.setVisibility(View.VISIBLE);

        CALLinkWithIconViewModel linkViewModel = new CALLinkWithIconViewModel(R.drawable.icon_arrow_left_white, getContext().getString(R.string.credit_frame_info_more_info));
        binding.tempFrameLink.initialize(linkViewModel);
        binding.tempFrameLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.openInitializeFramesMetaData();
            }
        });
    }

    /**
     * Any status other than NORMAL counts as existing alerts, which reveals the usage view's
     * bottom note.
     */
    public final void updateUsageBar(double usedAmount, Double fictiveAmount, double totalAmount) {
        binding.frameUsageView.initialize(usedAmount, fictiveAmount, totalAmount, viewModel.getStatus() != CALCreditFrameInfoFrameFragmentLogic.CreditFramesStatus.NORMAL);
    }

    public void setTitle(String title) {
        binding.titleText.setText(title);
    }

    /**
     * Comment rows created with this view as their listener end up here, so taps on their links
     * have no effect.
     */
    @Override
    public void onLinkClicked() {

    }

    /**
     * Host contract: the view passes navigation, error display and analytics events here instead
     * of handling them itself.
     */
    public interface FrameCallbacks {
        void goToIncreaseFrame();

        void openCardTransactionsDetails(String cardUniqueID);

        void openFutureDebitsActivity();

        void setErrorNotEligibleCard(CALErrorData err);

        void onViewReady();

        void notifyCardsListOpenedForAnalytics();

        void notifyAllowToIncreaseForAnalytics();

        void openInitializeFramesMetaData();

        void openStatusMoreDetailsDialog(String statusTitle, String statusDescription, String mvtType);

        void openTransactionForApproval();
    }
}
