/*
 * Drives the card fields of the step. The fragment passes in the first field through
 * initFirstCardEditText and then calls startLogic. The listener adds and removes the extra fields,
 * shows either the add button or the limit note, and moves on to step 2. cardEditTexts lists the
 * fields in screen order, first one included, and every text change re-runs updateAddCardButton.
 * On the bottom button the numbers are checked, duplicates are dropped, each card's company name
 * is stored by its last four digits, and the list is saved to the view model.
 */
package com.zenbezo.cal4u.ui.standing_order_transfer;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.standing_order_transfer.CALStandingOrderTransferViewModel;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;

import java.util.ArrayList;

/**
 * Step 1 of the transfer: the user types the numbers of the origin cards (up to five fields).
 * Valid numbers are stored in the view model, with the company name of each card kept by its last
 * four digits, and the wizard moves on to the destination card.
 */
public class CALStandingOrderTransferStep1Logic {

    public static final int MAX_CARDS = 5;
    /**
     * A valid number has 8 to 16 digits. The input filter stops typing at 16, so a longer number
     * cannot be entered.
     */
    public static final int MIN_CARD_NUMBER_LENGTH = 8;
    public static final int MAX_CARD_NUMBER_LENGTH = 16;

    public CALStandingOrderTransferViewModel viewModel;
    public LifecycleOwner lifecycleOwner;
    public Step1Listener listener;
    public Context context;
    /**
     * The first entry is the fixed first field. It gets no clear-button handler here, so only the
     * added fields can be removed.
     */
    public ArrayList<CALEditText> cardEditTexts = new ArrayList<>();

    public interface Step1Listener {
        void addCardContainerView(CALEditText view);
        void removeEditText(CALEditText fromView);
        void changeAddCardButtonEnable(boolean enabled);
        void closeKeyboard();
        void openStandingOrderTransferStep2Fragment(boolean dummyReplacement);
        void setAddCardLimitNoteVisibility(int visibility);
        void setAddCardButtonVisibility(int visibility);
    }

    public CALStandingOrderTransferStep1Logic(CALStandingOrderTransferViewModel viewModel, LifecycleOwner lifecycleOwner, Step1Listener listener, Context context) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.listener = listener;
        this.context = context;
    }

    /**
     * Must be called before startLogic, which writes the first saved number into index 0.
     */
    public void initFirstCardEditText(CALEditText editText) {
        setupCardEditText(editText);
        cardEditTexts.add(editText);
    }

    public void startLogic() {
        // Numbers chosen on an earlier visit are put back into the fields.
        ArrayList<String> previousCards = viewModel.getCardsNumberToTransferStandingOrder();
        // Example: three saved numbers fill field 0 and then add two fields for the rest. A sixth
        // saved number would be dropped by the MAX_CARDS bound.
        if (previousCards != null && !previousCards.isEmpty()) {
            cardEditTexts.get(0).setText(previousCards.get(0));
            for (int i = 1; i < previousCards.size() && i < MAX_CARDS; i++) {
                addCardTextInputView();
                cardEditTexts.get(i).setText(previousCards.get(i));
            }
        }
        updateAddCardButton();
    }

    public int getNumOfEditText() {
        return cardEditTexts.size();
    }

    /**
     * Adds an empty card field; its clear button removes the field again.
     */
    public void addCardTextInputView() {
        // At five fields nothing is added; the button is already hidden at that point.
        if (cardEditTexts.size() >= MAX_CARDS) {
            return;
        }
        final CALEditText editText = new CALEditText(context);
        setupCardEditText(editText);
        editText.setAlwaysDisplayClearButton(true);
        editText.setOnClearButtonClicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeCardEditText(editText);
            }
        });
        cardEditTexts.add(editText);
        listener.addCardContainerView(editText);
        editText.requestEditTextFocus();
        updateAddCardButton();
    }

    public final void removeCardEditText(CALEditText editText) {
        // Removes the field by identity. The listener then takes the view off the screen, and the
        // button state is recomputed for one field fewer.
        cardEditTexts.remove(editText);
        listener.removeEditText(editText);
        updateAddCardButton();
    }

    public final void setupCardEditText(final CALEditText editText) {
        editText.setInputType(CALEditText.InputTypeEnum.Number);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_CARD_NUMBER_LENGTH)});
        editText.setHint(context.getString(R.string.standing_order_transfer_step1_card_number_hint));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing clears an error shown for this field; onBottomButtonClicked sets that
                // error for an invalid number.
                if (editText.isErrorShown()) {
                    editText.clearError();
                }
                updateAddCardButton();
            }
        });
    }

    /**
     * Another field may be added once every field holds a valid number and fewer than five are
     * shown; at five the limit note replaces the button.
     */
    public final void updateAddCardButton() {
        boolean limitReached = cardEditTexts.size() >= MAX_CARDS;
        listener.setAddCardButtonVisibility(limitReached ? View.GONE : View.VISIBLE);
        listener.setAddCardLimitNoteVisibility(limitReached ? View.VISIBLE : View.GONE);
        // Example: fields 12345678 and 1234 give allValid false, so the button is shown but
        // disabled until the second field has at least 8 digits.
        boolean allValid = true;
        for (CALEditText editText : cardEditTexts) {
            if (!isValidCardNumber(editText.getText())) {
                allValid = false;
                break;
            }
        }
        listener.changeAddCardButtonEnable(!limitReached && allValid);
    }

    public static boolean isValidCardNumber(String cardNumber) {
        if (cardNumber == null) {
            return false;
        }
        String number = cardNumber.trim();
        // The text is trimmed first, so surrounding spaces do not count, and it must be digits
        // only. Example: 12345678 is valid, 1234567 is too short, and 1234-5678 fails the digit
        // test.
        return number.length() >= MIN_CARD_NUMBER_LENGTH && number.length() <= MAX_CARD_NUMBER_LENGTH && number.matches("\\d+");
    }

    public void onBottomButtonClicked() {
        ArrayList<String> cardNumbers = new ArrayList<>();
        boolean valid = true;
        for (CALEditText editText : cardEditTexts) {
            // A null text is treated as empty, which fails validation.
            String number = editText.getText() == null ? "" : editText.getText().trim();
            // Every field is checked, not just those up to the first error, so all invalid fields
            // show their error together.
            if (!isValidCardNumber(number)) {
                editText.setError(context.getString(R.string.standing_order_transfer_step1_card_number_error));
                valid = false;
            } else if (!cardNumbers.contains(number)) {
                cardNumbers.add(number);
            }
        }
        if (!valid || cardNumbers.isEmpty()) {
            return;
        }

        listener.closeKeyboard();
        for (String number : cardNumbers) {
            // A valid number has at least 8 digits, so taking the last four never goes out of
            // range. Example: 4580123456789012 gives 9012.
            String last4Digits = number.substring(number.length() - 4);
            viewModel.addCardNumberToTransferStandingOrderHash(last4Digits, getCompanyDescription(last4Digits));
        }
        viewModel.setCardsToTransfer(cardNumbers);
        listener.openStandingOrderTransferStep2Fragment(false);
    }

    /**
     * The company name of the user's card with these last digits, or an empty text for a card the
     * user no longer holds.
     */
    public final String getCompanyDescription(String last4Digits) {
        // Searches the logged-in user's cards in the session. With no user data or no card list,
        // the result is empty.
        CALInitUserData.CALInitUserDataResult initUserData = CALApplication.sessionManager.getInitUserData();
        if (initUserData != null && initUserData.getCards() != null) {
            for (CALInitUserData.CALInitUserDataResult.Card card : initUserData.getCards()) {
                // The first card with matching last digits wins. A null company description gives
                // an empty text.
                if (last4Digits.equals(card.getLast4Digits())) {
                    return card.getCompanyDescription() != null ? card.getCompanyDescription() : "";
                }
            }
        }
        return "";
    }
}
