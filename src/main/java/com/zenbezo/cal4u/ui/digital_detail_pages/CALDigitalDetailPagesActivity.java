/*
 * Lets the user pick a card and open its digital detail pages as downloaded PDF files, or sends
 * them to the join screen when they are not registered. loadActivity reads the card ID from the
 * intent, then initViewModelAndLogic builds the view model and the logic; building the logic
 * starts the loading. The logic then calls back here to open the fragment, show a no-pages error
 * or move to joining. The selected card and card ID live in the view model, which is set from the
 * intent, from the chooser result (request 22) and read when a PDF is fetched. A downloaded PDF is
 * opened with request 44, and onActivityResult opens it a second time when the viewer returns OK.
 */
package com.zenbezo.cal4u.ui.digital_detail_pages;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.digital_detail_pages.CALGetExpensReportPDFData;
import com.zenbezo.cal4u.data.digital_detail_pages.CALGetReportListData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.update_user_email.CALGetDigitalServicesData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.digital_detail_pages.CALDigitalDetailPagesViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.ui.join_digital.CALJoinDigitalActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewExtras;
import com.zenbezo.cal4u.utils.AnalyticsUtil;
import com.zenbezo.cal4u.utils.CALApplicationReviewUtil;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class CALDigitalDetailPagesActivity extends CALBaseWizardActivityNew implements CALDigitalDetailPagesFragment.DigitalDetailPagesListener, CALDigitalDetailPagesActivityLogic.DigitalDetailPagesCallbacks {

    public CALDigitalDetailPagesViewModel viewModel;
    public CALDigitalDetailPagesActivityLogic activityLogic;

    public CALDigitalDetailPagesFragment fragment;
    public String cardUniqueId;


    /**
     * Does nothing for a null or empty link; otherwise opens the web view with the link and the
     * page title, packed into CALWebViewExtras under "web_view_extras_key".
     */
    public final void openWebView(String link) {

        if (link != null && !link.equals("")) {
            String title = getString(R.string.digital_detail_pages_title);
            Intent intent = new Intent(this, CALWebViewActivity.class);
            CALWebViewExtras extras = new CALWebViewExtras.Builder().setUrl(link).setTitle(title).build();

            intent.putExtra("web_view_extras_key", extras);
            startActivity(intent);
        }
    }

    /**
     * Reports the selection screen to analytics; called each time the pages fragment is opened.
     */
    public final void sendAnalyticsScreen() {
        String strTitle = getString(R.string.digital_pages_charge_list_selection);
        String category = getString(R.string.service_value);
        String strSource = getString(R.string.digital_pages_charge_lists_process);

        AnalyticsUtil.sendScreenVisible(strTitle, category, strSource );
    }

    @Override
    public void setChooserCardsList() {
        ArrayList<CALInitUserData.CALInitUserDataResult.Card> cardList = viewModel.getCardsFromDigitalServices();
        // The card chooser is only set up when there are at least two cards; with one card or none
        // only the subtitle is refreshed.
        if (cardList != null && !cardList.isEmpty() && cardList.size() > 1) {
            setTitleChooserCardsList(cardList, true);
        }
        updateSubTitle();
    }

    /**
     * A null selected card means all-cards mode, so the subtitle shows the all-cards text with an
     * empty second part instead of company and last four digits.
     */
    public final void updateSubTitle() {
        CALInitUserData.CALInitUserDataResult.Card selectedCard = viewModel.getSelectedCard();
        if (selectedCard != null) {
            setSubTitle(selectedCard.getCompanyDescription(), selectedCard.getLast4Digits());
        } else {
            setSubTitle(getString(R.string.cancel_standing_order_all_cards), "");
        }
    }

    /**
     * Must run after cardUniqueId is read from the extras, because a preselected card is stored in
     * the view model here, before the logic exists.
     */
    public final void initViewModelAndLogic() {
        viewModel = new ViewModelProvider(this).get(CALDigitalDetailPagesViewModel.class);

        if (cardUniqueId != null) {
            CALInitUserData.CALInitUserDataResult.Card selectedCard = CALUtils.getRelevantUserCardForCurrentAccountByID(cardUniqueId);
            viewModel.setSelectedCard(selectedCard);
            viewModel.setSelectedCardID(cardUniqueId);
        }


        // The constructor starts loading digital services at once, with this activity as both
        // lifecycle owner and callback receiver.
        activityLogic = new CALDigitalDetailPagesActivityLogic(viewModel, this, this);
    }


    @Override
    public void loadActivity() {
        setAnalyticsProcessName(getString(R.string.digital_pages_charge_lists_process));
        setAnalyticsCurrentScreenName(getString(R.string.digital_pages_charge_list_selection));


        setMainBackgroundColor(R.color.blue);
        setMainTitle(getString(R.string.digital_detail_pages_title));

        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.MENU);

        // The waiting animation is started before any data is requested; the logic and the
        // download callbacks stop it.
        playWaitingAnimation();

        // The card ID extra is optional; without it cardUniqueId stays null and no card is
        // preselected.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            cardUniqueId = extras.getString("cardUniqueIdKey");
        }

        // Runs last so that cardUniqueId is already known.
        initViewModelAndLogic();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onAccountChanged() {
        super.onAccountChanged();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy and records the digital detail pages action code as the last
        // successful process.
        CALApplicationReviewUtil.setLastSuccessfulProcessID(CALMainMenuActionsTypes.DIGITAL_DETAIL_PAGES.getActionCode());
    }

    /**
     * Unlike openJoinDigitalServices, this also finishes the activity, so going back from the join
     * screen does not return here.
     */
    @Override
    public void moveToJoinDigitalDetailPages(CALGetDigitalServicesData.CALGetDigitalServicesDataResult digitalServicesData, String customerType) {
        Intent intent = new Intent(this, CALJoinDigitalActivity.class);
        intent.putExtra("digitalServicesData", digitalServicesData);
        intent.putExtra("customerType", customerType);
        startActivity(intent);
        finish();
    }
    /*---------------------------------------------Callbacks--------------------------------------------------------------*/
    @Override
    public void openDigitalDetailPagesFragment() {

        // The fragment is kept in a field because onActivityResult calls its selection handlers
        // after the chooser returns.
        fragment = CALDigitalDetailPagesFragment.newInstance();
        sendAnalyticsScreen();
        startNewFragment(fragment);
    }

    @Override
    public void showDigitalPages(CALGetReportListData.CALGetReportListDataResult.Cards.Reports report) {
        // The report's debit date is turned into the month string the PDF request expects.
        String month = CALDateUtil.getDotedReversedDate(report.getDebitDate());
        String cardId;
        String envelopeId = report.getEnvelopeID();
        // A null selected card ID means all cards are shown, so the card is found by searching the
        // loaded report list for this envelope.
        if (viewModel.getSelectedCardID() != null) {
            cardId = viewModel.getSelectedCardID();
        } else {
            cardId = activityLogic.getCardIdByEnvelopeID(envelopeId);
        }
        playWaitingAnimation();
        // The same cache file name is used for every download, so each download replaces the
        // previous one; onSuccess and onActivityResult rebuild this path rather than keep a
        // reference. If createNewFile fails, the error is only printed and the request still goes
        // ahead.
        File outputFile = new File(getCacheDir(), "download.pdf");
        try {
            outputFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }


        viewModel.getCALGetExpensReportPDF(cardId, envelopeId, month, outputFile).observe(this, new CALObserver<>(new CALObserver.ChangeListener<CALGetExpensReportPDFData.CALGetExpensReportPDFDataResult>() {
            @Override
            public void onFail(CALErrorData errorData) {
                stopWaitingAnimation();
                displayFullScreenError(errorData);
            }

            @Override
            public void onSuccess(CALGetExpensReportPDFData.CALGetExpensReportPDFDataResult response) {
                stopWaitingAnimation();
                try {
                    File file = new File(getCacheDir(), "download.pdf");
                    // The viewer is given a content URI with read permission, not a raw file path;
                    // request code 44 brings the result back to onActivityResult.
                    Uri path = FileProvider.getUriForFile(CALDigitalDetailPagesActivity.this, "com.zenbezo.cal4u", file);
                    Intent intent = new Intent(Intent.ACTION_VIEW, path);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(intent, 44);
                } catch (Exception e) {
                    CALLogger.LogError("digital pages", e.getMessage());
                    e.printStackTrace();
                }
            }
        }));
    }

    @Override
    public void showDiscountAndCoupon(String link) {
        openWebView(link);
    }

    /**
     * Opens the join screen but keeps this activity in the back stack.
     */
    @Override
    public void openJoinDigitalServices(CALGetDigitalServicesData.CALGetDigitalServicesDataResult digitalServicesData, String customerType) {
        Intent intent = new Intent(this, CALJoinDigitalActivity.class);
        intent.putExtra("digitalServicesData", digitalServicesData);
        intent.putExtra("customerType", customerType);
        startActivity(intent);
    }

    @Override
    public void openNoDigitalPagesError() {
        // The error is built locally: its title is the no-pages text, a space, then the general
        // bank account title.
        CALErrorData error = new CALErrorData();
        error.setStatusTitle(getString(R.string.digital_detail_pages_no_pages_error_title) + " " + CALUtils.getGeneralBankAccountTitle());
        error.setStatusDescription(getString(R.string.digital_detail_pages_no_pages_error_description));
        displayFullScreenError(error);
    }


    /*-----------------------on Activity for result -----------------------*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // returned from viewing the downloaded PDF
            case 44:
                if (resultCode == RESULT_OK) {
                    File outputFile = new File(getCacheDir(), "download.pdf");
                    // Here the authority is the package name rather than the literal used in
                    // showDigitalPages.
                    Uri uri = FileProvider.getUriForFile(this,
                            getPackageName(),
                            outputFile);

                    // setType sets "text/html", but setDataAndType then replaces it, so the final
                    // intent views the URI as "application/pdf" and also carries it as a stream
                    // extra.
                    Intent shareIntent = ShareCompat.IntentBuilder.from(this)
                            .setStream(uri)
                            .setType("text/html")
                            .getIntent()
                            .setAction(Intent.ACTION_VIEW)
                            .setDataAndType(uri, "application/pdf")
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    // If no installed app handles the intent, a short toast is shown instead of
                    // crashing.
                    try {
                        startActivity(shareIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                    }

                }
                break;
            // returned from the card chooser; no data means all cards
            case 22:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The chosen card's unique ID is copied into the view model too, because
                        // showDigitalPages reads the ID, not the card.
                        CALInitUserData.CALInitUserDataResult.Card card = data.getParcelableExtra("cardItem");
                        viewModel.setSelectedCard(card);
                        viewModel.setSelectedCardID(card.getCardUniqueId());
                        fragment.handleSingleCardSelected();
                    } else {
                        viewModel.setSelectedCard(null);
                        viewModel.setSelectedCardID(null);
                        fragment.handleAllCardsSelected();

                    }
                }
        }
    }

}
