/*
 * Sends the token GUID to an init endpoint and also treats status 154 as success. parseResponse
 * gives each card a repeating colour and a card type from its company description, then stores the
 * default bank account (or else the first) in the shared session manager. handleSuccessResponse
 * only forwards getResult() to the optional listener.
 */
package com.zenbezo.cal4u.network.requests.init_user;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.List;

public class CALInitUserRequest extends CALGsonBaseRequest<CALInitUserData> {

    public CardsRequestListener listener;

    public interface CardsRequestListener{
        void onCALGetUserCardsRequestReceived(CALInitUserData.CALInitUserDataResult userData);
        void onCALGetUserCardsRequestFailed(CALErrorData errorData);
    }

    public CALInitUserRequest(String tokenGuid){
        super(CALInitUserData.class);

        this.addBodyParam("tokenGuid", tokenGuid);
        setBodyParams();
        this.requestUrl = "Authentication/api/account/init";
    }

    @Override
    public void addSuccessCodes() {
        super.addSuccessCodes();
        // super runs first, so the base success codes are kept and 154 is added to them.
        successCodes.add(154);
    }

    @Override
    public void handleSuccessResponse(CALInitUserData response) {
        if (listener != null){
            // Only the result part of the reply is passed on. With no listener, nothing happens.
            listener.onCALGetUserCardsRequestReceived(response.getResult());
        }
    }

    @Override
    public void parseResponse(Object parsedResponse){
        // Base parsing runs first. The cast assumes the parsed object is a CALInitUserData, and
        // getResult() must not be null.
        super.parseResponse(parsedResponse);
        CALInitUserData response = (CALInitUserData) parsedResponse;
        List<CALInitUserData.CALInitUserDataResult.BankAccount> bankAccounts = response.getResult().getBankAccounts();

        // With a null or empty account list, the cards get no colours or types and the session's
        // current account is left unchanged.
        if (bankAccounts != null && bankAccounts.size() > 0) {

            assignThemeColorsToCards(response.getResult().getCards());

            // the default account wins, otherwise the first one is used
            for (CALInitUserData.CALInitUserDataResult.BankAccount bankAccount : bankAccounts) {
                if (bankAccount.isDefault()) {
                    CALApplication.sessionManager.setCurrentBankAccount(bankAccount);
                    // Returning here skips the first-account fallback. If several accounts are
                    // marked default, the earliest in list order wins.
                    return;
                }
            }
            CALApplication.sessionManager.setCurrentBankAccount(bankAccounts.get(0));
        }
    }

    /**
     * Starts at BLUE and advances through nextThemeColor for each card, so four cards get BLUE,
     * LIGHT_BLUE, GOLD, BLUE. The card type is looked up from each card's company description. A
     * null list throws.
     */
    public final void assignThemeColorsToCards(List<CALInitUserData.CALInitUserDataResult.Card> cards) {
        CALUtils.CALThemeColors themeColors = CALUtils.CALThemeColors.BLUE;
        for (CALInitUserData.CALInitUserDataResult.Card card : cards) {
            card.setThemeColors(themeColors);
            card.setCalCardType(CALUtils.CALCardType.getCardTypeByDescription(card.getCompanyDescription()));
            themeColors = nextThemeColor(themeColors);
        }
    }

    public final CALUtils.CALThemeColors nextThemeColor(CALUtils.CALThemeColors color) {
        switch (color) {
            case BLUE:
                return CALUtils.CALThemeColors.LIGHT_BLUE;

            case LIGHT_BLUE:
                return CALUtils.CALThemeColors.GOLD;
            case GOLD:
            // GOLD and any other value go back to BLUE, which closes the three-colour cycle.
            default:
                return CALUtils.CALThemeColors.BLUE;
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (listener != null){
            listener.onCALGetUserCardsRequestFailed(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public void setCardsRequestListener(CardsRequestListener listener) {
        this.listener = listener;
    }
}
