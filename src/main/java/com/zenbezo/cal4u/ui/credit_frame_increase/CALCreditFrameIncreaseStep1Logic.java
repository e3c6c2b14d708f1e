/*
 * Drives the first step of a credit-frame increase screen by chaining asynchronous view-model
 * requests and pushing results to a passive view. Construction starts the chain: metadata comments
 * load first, and once that call succeeds the total-frame-status request fills the regular and
 * associate card lists and stores the first card's id in the view model. A later user action runs
 * the consent check, which opens the agreement screen or moves on to the increase request. The
 * increase request then routes to one of several follow-up screens by status code. Each request
 * starts or stops the view's waiting animation.
 */
package com.zenbezo.cal4u.ui.credit_frame_increase;

import android.content.Context;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.agreements.fromInsideProcess.CALGetCreditInfoConsentIndicationData;
import com.zenbezo.cal4u.data.credit_frame_increase.CALCreditFrameIncreaseDataParams;
import com.zenbezo.cal4u.data.credit_frame_increase.CALGetTotalFrameStatusData;
import com.zenbezo.cal4u.data.credit_frame_increase.CALIncreaseFrameData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataContentModel;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataCreditFramesData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.credit_frame_increase.CALCreditFrameIncreaseViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.CALUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALCreditFrameIncreaseStep1Logic {

    /**
     * Shared with other screens of the flow; the first card's unique id is written here after the
     * frame-status call and read back before the consent and increase requests.
     */
    private CALCreditFrameIncreaseViewModel viewModel;
    /**
     * Cards from the frame-status response whose account entry is not associate; cleared by
     * resetCards before each refill.
     */
    private List<CALInitUserData.CALInitUserDataResult.Card> regularCards = new ArrayList<>();
    private List<CALInitUserData.CALInitUserDataResult.Card> associateCards = new ArrayList<>();
    /**
     * Snapshot of the view model's first card id, taken when the consent or increase request
     * starts, and later passed to the agreement screen.
     */
    private String firstCardUniqueId;
    private CALIncreaseFrameData.CALIncreaseFrameDataResult increaseFrameResult;

    private Context context;
    private CreditFrameStep1View view;
    private LifecycleOwner owner;
    private boolean hasNoCards;

    /**
     * Loading starts here, so the view and owner must be ready to receive callbacks before this
     * object is built.
     */
    public CALCreditFrameIncreaseStep1Logic(CALCreditFrameIncreaseViewModel viewModel, CreditFrameStep1View view, LifecycleOwner owner, Context context) {
        this.viewModel = viewModel;
        this.view = view;
        this.owner = owner;
        this.context = context;

        loadMetaData();
    }

    /**
     * Entry point for the increase action; it runs the consent check first, and the increase
     * request follows only when no agreement needs collecting.
     */
    public void checkForAgreementAndIncreaseFrame(){
        requestCreditInfoConsentIndication();
    }

    /**
     * Builds one card item per card id of the current account and sends them as the request
     * parameters; an empty or null id list sends parameters with no cards set.
     */
    public void getTotalFrameStatusRequest() {

        ArrayList<String> cardNumbers = CALUtils.getRelevantCardsIdsForCurrentAccount();
        CALCreditFrameIncreaseDataParams params = buildCardParams(cardNumbers);

        viewModel.getTotalFrameStatusLiveData(params).observe(owner, new CALObserver<>(new CALObserver.ChangeListener<CALGetTotalFrameStatusData.CALGetTotalFrameStatusDataResult>() {
            @Override
            public void onFail(CALErrorData error) {

                // Status code 87 is shown as the no-cards state, and any other failure is shown as
                // a full-screen error.
                if (error.getStatusCode() == 87) {
                    hasNoCards = true;
                    view.displayNoCardsError();
                } else {
                    view.displayFullScreenError(error);
                }
                view.stopWaitingAnimation();
            }

            @Override
            public void onSuccess(CALGetTotalFrameStatusData.CALGetTotalFrameStatusDataResult data) {

                if (null != data) {

                    // Clearing first keeps cards from an earlier response or account from being
                    // appended twice.
                    resetCards();

                    CALGetTotalFrameStatusData.IssuerCards totalFrameData = data.getCalIssuedCards();
                    if (totalFrameData != null) {

                        String cardFrameLimit = String.valueOf(totalFrameData.getFrameLimitForCardAmount());
                        List<CALGetTotalFrameStatusData.AccountExceptionalCards> exceptionalCards = totalFrameData.getAccountExceptionalCards();
                        List<CALGetTotalFrameStatusData.AccountLevelFrames> accountLevelFrames = totalFrameData.getAccountLevelFrames();

                        // Account-level entries are added before exceptional ones, so when both
                        // hold regular cards the first regular card comes from the account-level
                        // list.
                        for (int index = 0; index < accountLevelFrames.size(); index++) {
                            CALGetTotalFrameStatusData.AccountCards cardItem = accountLevelFrames.get(index);

                            addAccountCardItem(cardItem);
                        }

                        for (int index = 0; index < exceptionalCards.size(); index++) {
                            CALGetTotalFrameStatusData.AccountCards cardItem = exceptionalCards.get(index);

                            addAccountCardItem(cardItem);
                        }

                        // A regular card is preferred for the first card id; an associate card is
                        // used only when no regular card matched the user's cards.
                        if (regularCards.size() > 0 || associateCards.size() > 0) {
                            if (regularCards.size() > 0) {
                                CALInitUserData.CALInitUserDataResult.Card firstCard = regularCards.get(0);
                                viewModel.setFirstCardUniqueId(firstCard.getCardUniqueId());
                            }
                            else {
                                CALInitUserData.CALInitUserDataResult.Card firstCard = associateCards.get(0);
                                viewModel.setFirstCardUniqueId(firstCard.getCardUniqueId());
                            }

                            if (associateCards.size() >= 1) {
                                view.showAssociateCards();
                            }

                            // The pattern groups thousands and drops decimals, so a limit of 12500
                            // is shown as "12,500".
                            DecimalFormat formatter = new DecimalFormat("#,##0");

                            try {
                                double cardFrameLimitValue = Double.parseDouble(cardFrameLimit);
                                cardFrameLimit = formatter.format(cardFrameLimitValue);
                            } catch (Throwable exception) {
                                // keep the unformatted value
                            }

                            String frameLimit = context.getString(R.string.credit_card_increase_frame_current_frame, cardFrameLimit);
                            view.setFrameAmount(frameLimit);
                            view.sentSuccessAnalytics();
                            view.stopWaitingAnimation();

                        } else {
                            hasNoCards = true;
                            view.displayNoCardsError();
                        }
                    } else {
                        hasNoCards = true;
                        view.displayNoCardsError();
                    }

                    view.stopWaitingAnimation();
                } else {
                    view.stopWaitingAnimation();
                }
            }
        }));
    }

    /**
     * Reads the first card id from the view model, so it depends on the frame-status call having
     * run successfully first.
     */
    public void increaseTheFrame() {
        view.playWaitingAnimation();
        firstCardUniqueId = viewModel.getFirstCardUniqueId();

        viewModel.getIncreaseFrameLiveData(firstCardUniqueId).observe(owner, new CALObserver<>(new CALObserver.ChangeListener<CALIncreaseFrameData>() {
            @Override
            public void onFail(CALErrorData error) {
                // Status code 235 gets its own card-limited failure screen, and any other failure
                // is shown in a popup.
                if (error.getStatusCode() == 235) {
                    view.showFailureCardLimited();
                    view.stopWaitingAnimation();
                } else {
                    view.displayPopupError(error);
                    view.stopWaitingAnimation();
                }
            }

            @Override
            public void onSuccess(CALIncreaseFrameData data) {

                if (null != data) {
                    view.stopWaitingAnimation();
                    // The status code is also stored on the view model, where later steps of the
                    // flow can read it.
                    viewModel.increaseFrameResponseCode = data.getStatusCode();
                    increaseFrameResult = data.getResult();
                    int responseStatus = data.getStatusCode();

                    // Only codes 1 and 238 lead anywhere; any other success code just stops the
                    // animation and leaves the screen as it is.
                    switch (responseStatus) {
                        case 1:
                            // A non-empty URL in the result opens the screen that loads it;
                            // without one the flow goes on by the changed-frame status.
                            if (increaseFrameResult != null && increaseFrameResult.getFullURLFromKyc() != null && !increaseFrameResult.getFullURLFromKyc().isEmpty()) {
                                view.startSofteningFragment(increaseFrameResult.getFullURLFromKyc());
                            } else {
                                openCreditFrameNextStep();
                            }

                            break;

                        case 238:
                            view.startKYCActivity();
                            break;
                    }
                }
            }
        }));
    }

    /**
     * Clears the lists and the view's rows; the null check on view lets it run even when no view
     * is attached.
     */
    private void resetCards() {
        regularCards.clear();
        associateCards.clear();

        if (null != view) {
            view.clearCardsList();
        }
    }

    private CALCreditFrameIncreaseDataParams buildCardParams(ArrayList<String> cardIds) {
        CALCreditFrameIncreaseDataParams params = new CALCreditFrameIncreaseDataParams();
        if (null != cardIds && cardIds.size() > 0) {

            List<CALCreditFrameIncreaseDataParams.CreditFrameCardItem> cards = new ArrayList<CALCreditFrameIncreaseDataParams.CreditFrameCardItem>();
            for (String cardID : cardIds) {
                CALCreditFrameIncreaseDataParams.CreditFrameCardItem card = new CALCreditFrameIncreaseDataParams.CreditFrameCardItem();
                card.setCardUniqueId(cardID);
                cards.add(card);
            }

            params.setCardsForFrameData(cards);
        }

        return params;
    }

    /**
     * The display name joins the company description, the card description and the club name with
     * spaces, skipping the parts that are null; for example "X", "Y" and "Z" give "X Y Z", and "X"
     * with a null card description and "Z" gives "X Z".
     */
    private CALCardFrameIncreaseItem createCardItem(CALInitUserData.CALInitUserDataResult.Card card) {

        CALCardFrameIncreaseItem cardItem = new CALCardFrameIncreaseItem(context);
        cardItem.setCardDetails(card);

        String companyDescription = card.getCompanyDescription();
        String cardDescription = card.getCardDescription();

        if (null != cardDescription) {
            companyDescription += " " + cardDescription;
        }

        String clubNameForDisplay = card.getClubNameForDispaly();

        if (null != clubNameForDisplay) {
            clubNameForDisplay = companyDescription + " " + clubNameForDisplay;
        } else {
            clubNameForDisplay = companyDescription;
        }

        cardItem.setCardName(clubNameForDisplay);

        return cardItem;
    }

    /**
     * Response entries whose id matches none of the current account's user cards are skipped.
     * Matched cards get their card type set from the company description and go to the regular or
     * associate list and view row.
     */
    private void addAccountCardItem(CALGetTotalFrameStatusData.AccountCards accountCardItem) {

        CALInitUserData.CALInitUserDataResult.Card card = CALUtils.getRelevantUserCardForCurrentAccountByID(accountCardItem.getCardUniqueId());

        if (null != card) {

            if (!accountCardItem.isAccountAssociate()) {
                card.setCalCardType(CALUtils.CALCardType.getCardTypeByDescription(card.getCompanyDescription()));
                regularCards.add(card);

                CALCardFrameIncreaseItem cardItem = createCardItem(card);
                view.addCard(cardItem);
            } else {
                card.setCalCardType(CALUtils.CALCardType.getCardTypeByDescription(card.getCompanyDescription()));
                associateCards.add(card);

                CALCardFrameIncreaseItem cardItem = createCardItem(card);
                view.addAssociateCard(cardItem);
            }
        }
    }

    /**
     * The branch is chosen by the increase result stored on the view model, not the one kept in
     * this class: 1 opens the confirm screen, 2 the form, 3 the failed screen, and any other value
     * the generic failure screen. Nothing happens when that result is null.
     */
    public void openCreditFrameNextStep() {

        if ((null != viewModel) && (null != view)) {

            CALIncreaseFrameData.CALIncreaseFrameDataResult increaseFrameData = viewModel.getIncreaseFrameData();
            String title = context.getString(R.string.credit_card_increase_operation_name);

            if (increaseFrameData != null) {

                int changedFrameStatus = increaseFrameData.getChangedFrameStatus();
                switch (changedFrameStatus) {
                    case 1:

                        view.startConfirmFragment();

                        break;

                    case 2:

                        view.startFormFragment();

                        break;

                    case 3:
                        view.startFailedFragment(title);

                        break;

                    default:
                        view.showFailure500Fragment(title);

                        break;
                }
            }
        }
    }

    private void openCreditAgreementScreen(CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult consentIndication) {
        view.openCreditAgreementScreen(firstCardUniqueId, consentIndication);
    }

    private void requestCreditInfoConsentIndication() {
        view.playWaitingAnimation();
        firstCardUniqueId = viewModel.getFirstCardUniqueId();

        // The second argument, 1, is sent unchanged with the card id on every consent check.
        viewModel.getCreditInfoConsentIndicationLiveData(firstCardUniqueId, 1).observe(owner, new CALObserver<>(new CALObserver.ChangeListener<CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult>() {
            @Override
            public void onFail(CALErrorData error) {
                view.displayPopupError(error);
                view.stopWaitingAnimation();
            }

            @Override
            public void onSuccess(CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult consentIndication) {
                view.stopWaitingAnimation();
                // When the response asks for an agreement to be collected, the increase request is
                // not sent here and the agreement screen takes over.
                if (consentIndication.isCollectAgreement()) {
                    openCreditAgreementScreen(consentIndication);
                } else {
                    increaseTheFrame();
                }
            }
        }));
    }

    /**
     * Loads the comment texts and title shown on the screen, then starts the frame-status request.
     * On failure a full-screen error is shown and the frame-status request is not sent.
     */
    private void loadMetaData() {

        view.playWaitingAnimation();

        viewModel.getMetaData().observe(owner, new CALObserver<>(new CALObserver.ChangeListener<CALMetaDataCreditFramesData>() {
            @Override
            public void onFail(CALErrorData error) {
                view.displayFullScreenError(error);
                view.stopWaitingAnimation();
            }

            @Override
            public void onSuccess(CALMetaDataCreditFramesData metaData) {

                // Missing metadata or comments leave the existing comments as they are, but the
                // frame-status request still runs.
                if ((null != metaData) && (null != metaData.getIncreaseFrame()) && (null != metaData.getIncreaseFrame().getComments())) {

                    List<CALMetaDataContentModel.Comment> comments = metaData.getIncreaseFrame().getComments();
                    ArrayList<String> commentList = new ArrayList<>();

                    for (CALMetaDataContentModel.Comment commentItem : comments) {
                        commentList.add(commentItem.getComment());
                    }

                    view.clearComments();
                    view.addComments(commentList, metaData.getIncreaseFrame().getTitle());
                }

                getTotalFrameStatusRequest();
            }
        }));
    }

    /**
     * Clears the cards and reruns the whole load chain for the newly selected account.
     */
    public void updateScreenAfterAccountChanged(){
        resetCards();
        loadMetaData();
    }

    /**
     * Callbacks the logic uses to show results. The waiting-animation and error methods it also
     * calls come from CallbackBase, since they are not declared here.
     */
    public interface CreditFrameStep1View extends CallbackBase {

        void displayNoCardsError();

        void addCard(CALCardFrameIncreaseItem cardItem);

        void addAssociateCard(CALCardFrameIncreaseItem cardItem);

        void showAssociateCards();

        void setFrameAmount(String frameAmount);

        void showFailureCardLimited();

        void sentSuccessAnalytics();

        void startSofteningFragment(String urlForSofteningScreen);

        void startKYCActivity();

        void showFailure500Fragment(String headline);

        void startFailedFragment(String headline);

        void startFormFragment();

        void startConfirmFragment();

        void clearCardsList();

        void openCreditAgreementScreen(String cardUniqueId, CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult creditInfoConsentIndicationData);

        void clearComments();

        void addComments(ArrayList<String> comments, String title);
    }
}
