/*
 * Drives a screen for charging an amount onto a kid's card. On construction it loads allocation
 * limits into the shared view model, checks whether charging is blocked, and otherwise fetches the
 * parent cards that may fund the charge. The view model holds the shared state: the limits, the
 * filtered parent cards, the selected parent card and the current wizard step are all written
 * there for the view to read. Results reach the view through KidsChargeAmountView callbacks,
 * either as a full-screen error or as a screen set up for one or several parent cards. The amount
 * helpers let the view parse, check and label the entered sum against the computed maximum.
 */
package com.zenbezo.cal4u.ui.kids.charge_amount;

import android.content.Context;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.kids.GetCardsToAllocateData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.managers.RemoteConfigManager;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.kids.CALKidsViewModel;
import com.zenbezo.cal4u.ui.kids.CalKidsWizardSteps;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class KidsChargeAmountToCardFragmentLogic {

    /**
     * Callbacks this logic drives. The waiting-animation and generic full-screen error calls used
     * below are not declared here, so they must come from CallbackBase.
     */
    public interface KidsChargeAmountView extends CallbackBase {
        void onOnlyOneParentCard();

        void onMultipleParentCards();

        void displayFullScreenLockedCardError(CALErrorData errorData, String btnText);

        void displayFullScreenCurrentCardMaxError(CALErrorData errorData, String btnText);
        void displayFullScreenCurrentMaxError(CALErrorData errorData, String btnText);

        void initScreenData();
        void displayFullScreenNoValidParentsCardsError(CALErrorData errorData, String btnText);
        void displayFullScreenNoValidParentsCardInCurrentAccountError(CALErrorData errorData, String btnText, String linkText);
        void setChooseCardsTitle();
    }

    /**
     * Shared wizard state: it holds the selected kid card, the limits from loadLimits and the
     * parent-card list the view reads back.
     */
    public CALKidsViewModel viewModel;
    public LifecycleOwner lifecycleOwner;
    public KidsChargeAmountView view;
    public Context context;

    /**
     * Calls checkCardState before returning. The view model must already hold the selected kid
     * card, session metadata must be loaded, and the view must accept callbacks during
     * construction.
     */
    public KidsChargeAmountToCardFragmentLogic(CALKidsViewModel viewModel, LifecycleOwner lifecycleOwner, Context context, KidsChargeAmountView view) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.view = view;
        this.context = context;

        checkCardState();
    }

    /**
     * Receives the parent-card request result. Its private constructor limits creation to this
     * class, in requestCardsToAllocate.
     */
    public class GetRelevantParentCardsListener implements CALObserver.ChangeListener<GetCardsToAllocateData> {

        private GetRelevantParentCardsListener() {}

        @Override
        public void onFail(CALErrorData errorData) {
            DevLogHelper.d("KidsTag", "CALGetRelevantParentCardsRequest onFail, error: " + (errorData != null ? (errorData.getResult() != null ? errorData.getResult() : "") : ""));
            view.stopWaitingAnimation();
            view.displayFullScreenError(errorData);
        }

        @Override
        public void onSuccess(GetCardsToAllocateData getCardsToAllocateData) {
            view.stopWaitingAnimation();
            DevLogHelper.d("KidsTag", "CALGetRelevantParentCardsRequest onSuccess");

            // Status code 5 shows the server's own title and description as a
            // no-valid-parent-cards error. When the data or its result is null and the status is
            // not 5, only the animation is stopped.
            if(getCardsToAllocateData != null && getCardsToAllocateData.getStatusCode() == 5) {
                showNoValidParentsCardsError(getCardsToAllocateData);
            }
            else if(getCardsToAllocateData != null && getCardsToAllocateData.getResult() != null) {
                ArrayList<String> allValidParentsCards = new ArrayList<>();
                for(String CardUniqueData : getCardsToAllocateData.getResult().getEligibleCardUniqueIds()) {
                    allValidParentsCards.add(CardUniqueData);
                }

                // Narrows the eligible IDs to cards of the current account. The list is stored in
                // both branches, so the view model never keeps a list from an earlier request.
                ArrayList<CALInitUserData.CALInitUserDataResult.Card> validRelevantCards = CALUtils.getRelevantCardsForCurrentAccount(allValidParentsCards);

                // An empty list shows the no-card-in-current-account error instead of the card
                // picker.
                if(validRelevantCards.isEmpty()) {
                    viewModel.setInitRelevantCardsCards(validRelevantCards);
                    showNoCardSwitchError();
                }
                else {
                    viewModel.setInitRelevantCardsCards(validRelevantCards);
                    initScreenSafely();
                }
            }
        }
    }

    /**
     * Used by loadLimits for the room left under the maximum balance. The result is negative when
     * the balance is already over that maximum.
     */
    public final float subtract(float firstAmount, float secondAmount) {
        return firstAmount - secondAmount;
    }
    
    /**
     * Takes the smallest of three caps: the per-allocation cap, the monthly cap minus this month's
     * sum, and the maximum balance minus the current balance. Example: caps 500 and 1000, sum 700,
     * max balance 2000, balance 1900 gives min(500, min(300, 100)) = 100.
     */
    public final float calculateCurrentMaxForOneAllocation(float maxForOneAllocation, float maxMonthlyAllocations, float monthlyAllocationsSum, float maxBalance, float selectedKidCardBalance) {
        return Math.min(maxForOneAllocation, Math.min(maxMonthlyAllocations - monthlyAllocationsSum, maxBalance - selectedKidCardBalance));
    }

    /**
     * Strips commas, then parses with the default-locale NumberFormat, so "1,250.5" becomes 1250.5
     * where the decimal separator is a period. Unparseable text returns 0. A null amount is not
     * caught, so the caller must pass a non-null string.
     */
    public float getAmountAsFloat(String amount) {
        float amountAsFloat = 0f;
        try {
            amount = amount.replaceAll(",", "");
            NumberFormat format = NumberFormat.getInstance();
            format.setMaximumFractionDigits(2);
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance();
            decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance());
            decimalFormat.setParseBigDecimal(true);
            Number number = format.parse(amount);
            amountAsFloat = number.floatValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return amountAsFloat;
    }

    /**
     * Builds the maximum-amount label: remote-config prefix, the current maximum with thousands
     * separators, then the RTL mark and the shekel sign.
     */
    public String getAmountText() {
        String amountText = RemoteConfigManager.getInstance().getParameter("KidsCardChargingMaxCharging") + " " + CALUtils.getThousandFormatForNumberWithDecimal(String.valueOf(viewModel.getKidsCurrentMaxForOneAllocation()))
                + context.getString(R.string.rtl_symbol) + context.getString(R.string.nis_symbol);
        return amountText;
    }

    /**
     * Returns null when no message applies. It checks only emptiness and positivity; the upper
     * bound is checked by isAmountValid.
     */
    public String getErrorMessage(String value) {
        String errorStr = null;

        if(value != null && value.isEmpty()) {
            errorStr = RemoteConfigManager.getInstance().getParameter("KidsCardChargingErrorEmpty");
        }

        // Float.parseFloat does not depend on locale. A null value or non-numeric text throws
        // inside the try and is swallowed, so both return null, while "0" or "-5" return the
        // empty-amount message.
        if(errorStr == null) {
            try {
                float tempAmountAsFloat = Float.parseFloat(value.replaceAll(",", ""));
                if(tempAmountAsFloat <= 0f) {
                    errorStr = RemoteConfigManager.getInstance().getParameter("KidsCardChargingErrorEmpty");
                }
            }
            catch (Exception e) {
            }
        }

        return errorStr;
    }

    /**
     * The animation started here is stopped by the listener on both success and failure.
     */
    public final void requestCardsToAllocate() {
        view.playWaitingAnimation();
        viewModel.requestGetCardsToAllocateRequest().observe(lifecycleOwner, new CALObserver<>(new GetRelevantParentCardsListener()));
    }

    /**
     * Limits are stored first because the calculation below reads them back from the view model.
     * Both results depend on the selected kid card's balance and monthly sum.
     */
    public final void loadLimits() {
        viewModel.setKidsMaxForOneAllocation(CALApplication.sessionManager.getGeneralMetaData().getParameters().getKidsMaxForOneAllocation());
        viewModel.setKidsMaxMonthlyAllocation(CALApplication.sessionManager.getGeneralMetaData().getParameters().getKidsMaxMonthlyAllocation());

        float currentFlowMax = calculateCurrentMaxForOneAllocation(viewModel.getKidsMaxForOneAllocation(),
                                                                viewModel.getKidsMaxMonthlyAllocation(),
                                                                viewModel.getSelectedKidCard().getMonthlyAllocationsSum(),
                                                                CALApplication.sessionManager.getGeneralMetaData().getParameters().getKidsMaxBalance(),
                                                                viewModel.getSelectedKidCard().getBalance().getAmount());

        viewModel.setKidsCurrentMaxForOneAllocation(currentFlowMax);
        // Card-only maximum: the maximum balance minus the current balance, ignoring the monthly
        // and per-allocation caps. checkCardState uses it to choose the total-charging error.
        viewModel.setKidsCurrentMaxCardForOneAllocation(subtract(CALApplication.sessionManager.getGeneralMetaData().getParameters().getKidsMaxBalance(), viewModel.getSelectedKidCard().getBalance().getAmount()));
    }

    /**
     * An unparseable amount parses to 0 and fails the positivity check. The upper bound is
     * inclusive: with a maximum of 100, "100" is valid and "150" is not.
     */
    public boolean isAmountValid(String enteredAmount) {
        boolean isValid = true;

        if (enteredAmount.isEmpty()){
            return false;
        }

        float amount = getAmountAsFloat(enteredAmount);

        if(amount > viewModel.getKidsCurrentMaxForOneAllocation()) {
            isValid = false;
        }

        if(amount <= 0f) {
            isValid = false;
        }

        return isValid;
    }

    /**
     * A single relevant card is selected automatically. Zero or several cards both take the
     * multiple-cards path, and the title is set in every case.
     */
    public final void setupRelevantCards() {
        ArrayList<CALInitUserData.CALInitUserDataResult.Card> relevantCards = viewModel.getInitRelevantCards();

        if(relevantCards.size() == 1) {
            CALInitUserData.CALInitUserDataResult.Card selectedParentCard = relevantCards.get(0);
            viewModel.setSelectedParentCard(selectedParentCard);
            view.onOnlyOneParentCard();
        }
        else {
            view.onMultipleParentCards();
        }

        view.setChooseCardsTitle();
    }

    /**
     * Any exception from card setup or screen initialisation is dropped without a callback to the
     * view.
     */
    public final void initScreenSafely() {
        try {
            setupRelevantCards();
            view.initScreenData();
        } catch (Exception ignored) { }
    }

    /**
     * Reports the limit on total balance. It shares its button text key with the monthly error.
     */
    public final void showMaxChargingError() {
        CALErrorData errorData = new CALErrorData();
        errorData.setImageSrc(R.drawable.ic_stuck);
        errorData.setStatusTitle(RemoteConfigManager.getInstance().getParameter("KidsCardChargingErrorMaxChargingTitle"));
        errorData.setStatusDescription(RemoteConfigManager.getInstance().getParameter("KidsCardChargingErrorMaxTotalCharging") + " "
                + CALUtils.getThousandFormatForNumber(CALApplication.sessionManager.getGeneralMetaData().getParameters().getKidsMaxBalance()) + context.getString(R.string.rtl_symbol) + context.getString(R.string.nis_symbol));

        //noinspection ConstantConditions
        viewModel.setCurrentStep(CalKidsWizardSteps.PRE_CHARGE_ERROR);
        view.displayFullScreenCurrentCardMaxError(errorData, RemoteConfigManager.getInstance().getParameter("KidsCardChargingMaxMonthlyErrorButton"));
    }

    public final void showMaxMonthlyError() {
        CALErrorData errorData = new CALErrorData();
        errorData.setImageSrc(R.drawable.ic_stuck);
        errorData.setStatusTitle(RemoteConfigManager.getInstance().getParameter("KidsCardChargingErrorMaxChargingTitle"));
        // Shows the monthly cap stored by loadLimits, not the remaining monthly amount.
        errorData.setStatusDescription(RemoteConfigManager.getInstance().getParameter("KidsCardChargingMaxMonthlyErrorSubTitle") + " "
                + CALUtils.getThousandFormatForNumber(viewModel.getKidsMaxMonthlyAllocation()) + context.getString(R.string.rtl_symbol) + context.getString(R.string.nis_symbol));

        //noinspection ConstantConditions
        viewModel.setCurrentStep(CalKidsWizardSteps.PRE_CHARGE_ERROR);
        view.displayFullScreenCurrentMaxError(errorData, RemoteConfigManager.getInstance().getParameter("KidsCardChargingMaxMonthlyErrorButton"));
    }

    public final void showLockedCardError() {
        CALErrorData errorData = new CALErrorData();
        errorData.setImageSrc(R.drawable.kids_locked_card_error);
        // Substitutes the kid's first name into the {firstName} placeholder of the remote-config
        // title.
        errorData.setStatusTitle(RemoteConfigManager.getInstance().getParameter("KidsCardChargingErrorLockedTitle").replace("{firstName}", viewModel.getSelectedKidCard().getBeneficiary().getFirstName()));
        errorData.setStatusDescription(RemoteConfigManager.getInstance().getParameter("KidsCardChargingErrorLockedSubTitle"));

        //noinspection ConstantConditions
        viewModel.setCurrentStep(CalKidsWizardSteps.LOCKED_CARD_ERROR);
        view.displayFullScreenLockedCardError(errorData, RemoteConfigManager.getInstance().getParameter("KidsCardChargingErrorLockedButton"));
    }

    /**
     * Order matters. The combined maximum can never exceed the card-only maximum, so when the
     * balance room is zero or less both are zero or less, and checking it first shows the
     * total-charging error. The monthly error is therefore reached only when balance room remains
     * but the monthly or per-allocation cap is used up. A locked card takes precedence over both
     * unless the view model says to ignore it.
     */
    public final void checkCardState() {
        loadLimits();

        if(!viewModel.isIgnoreLockedCardStatus() &&  viewModel.isLockedCard(viewModel.getSelectedKidCard())) {
            viewModel.setIgnoreLockedCardStatus(false);
            showLockedCardError();
        }
        else if(viewModel.getKidsCurrentMaxCardForOneAllocation() <= 0f)
        {
            showMaxChargingError();
        }
        else if(viewModel.getKidsCurrentMaxForOneAllocation() <= 0f) {
            showMaxMonthlyError();
        }
        else {
            requestCardsToAllocate();
        }
    }

    public final void showNoCardSwitchError() {
        // Title and subtitle go through the constructor. The button text comes from a string
        // resource, and the link text from remote config.
        CALErrorData errorData = new CALErrorData(RemoteConfigManager.getInstance().getParameter("KidsCardChargingNoCardSwitchAccounTitle"),
                RemoteConfigManager.getInstance().getParameter("KidsCardChargingNoCardSwitchAccounSubTitle"));

        errorData.setImageSrc(R.drawable.kids_error_status_5);

        //noinspection ConstantConditions
        viewModel.setCurrentStep(CalKidsWizardSteps.NO_PARENTS_VALID_CARDS_IN_CURRENT_ACCOUNT_ERROR);
        view.displayFullScreenNoValidParentsCardInCurrentAccountError(errorData, context.getString(R.string.general_no_option_for_next), RemoteConfigManager.getInstance().getParameter("KidsCardChargingNoCardSwitchAccounLink"));
    }
    /**
     * Copies the status code, title and description from the response only where present, so a
     * null response yields an error with just the image set.
     */
    public final void showNoValidParentsCardsError(GetCardsToAllocateData data) {
        CALErrorData errorData = new CALErrorData();
        if(data != null) {
            errorData.setStatusCode(data.getStatusCode());
        }
        errorData.setImageSrc(R.drawable.kids_error_status_5);
        if(data != null && data.getStatusTitle() != null) {
            errorData.setStatusTitle(data.getStatusTitle());
        }
        if (data != null && data.getStatusDescription() != null) {
            errorData.setStatusDescription(data.getStatusDescription());
        }

        //noinspection ConstantConditions
        viewModel.setCurrentStep(CalKidsWizardSteps.NO_PARENTS_VALID_CARDS_ERROR);
        view.displayFullScreenNoValidParentsCardsError(errorData, RemoteConfigManager.getInstance().getParameter("KidsCardLobbyNoParentCardsButton"));
    }

}
