/*
 * Connects the lobby and club page fragments to network requests and child activities. A chosen
 * club is looked up by its number and opens the club page. A chosen offer is stored in
 * CALClubPageViewModel and starts issuing, possibly after an ID screen. The issuing result is kept
 * in that view model, passed into the Sigma web view, and read back when that activity returns;
 * the companion's request codes route each child result in onActivityResult.
 */
package com.zenbezo.cal4u.ui.clubs_lobby

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import com.wallet.cards.CALWalletCardsActivity
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.meta_data.Club
import com.zenbezo.cal4u.data.meta_data.IssuingClub
import com.zenbezo.cal4u.data.meta_data.OfferCodes2
import com.zenbezo.cal4u.data.start_issuing_card.output.StartIssuingCardOutput
import com.zenbezo.cal4u.data.view_models.CALObserver
import com.zenbezo.cal4u.network.error.CALErrorData
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew
import com.zenbezo.cal4u.ui.sigma_webview.SigmaWebViewActivity
import com.zenbezo.cal4u.ui.web_view.CALWebViewExtras
import com.zenbezo.cal4u.utils.CALUtils

/**
 * Hosts the clubs lobby: the lobby of club cards, then the chosen club's page, then the card issuing
 * web flow (Sigma). The lobby type (digital or hybrid cards) comes in the "LobbyType" extra. The
 * Sigma result goes back to the caller when it waits for one, otherwise to a new phone wallet
 * screen.
 */
class CALLobbyClubsActivity : CALBaseWizardActivityNew(),
    CALLobbyClubsFragment.CALLobbyClubsChooseCardListener,
    CalClubPageFragment.CalClubPageFragmentListener {

    private lateinit var lobbyViewModel: CALClubsLobbyViewModel
    /**
     * Both are scoped to this activity and are assigned in loadActivity, which must run before
     * either is used.
     */
    private lateinit var clubPageViewModel: CALClubPageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setThemeColor(CALUtils.CALThemeColorsNew.LIGHT_PINK)
    }

    override fun loadActivity() {
        lobbyViewModel = ViewModelProvider(this).get(CALClubsLobbyViewModel::class.java)
        clubPageViewModel = ViewModelProvider(this).get(CALClubPageViewModel::class.java)
        // An unknown or missing type opens the digital cards lobby.
        val lobbyType = intent.getStringExtra(LOBBY_TYPE_KEY)?.let { CALLobbyClubsFragment.CALLobbyClubsChooseCardLobbyType.getEnumByID(it) }
            ?: CALLobbyClubsFragment.CALLobbyClubsChooseCardLobbyType.Digital
        // Both view models get the same type; onBottomButtonClicked and startIssuingCard read it
        // from the lobby view model.
        lobbyViewModel.lobbyType = lobbyType
        clubPageViewModel.lobbyType = lobbyType
        analyticsProcessName = getString(R.string.clubs_lobby_process_name)
        setAnalyticsProcessName(analyticsProcessName)
        startNewFragment(CALLobbyClubsFragment.newInstance())
    }

    /**
     * The club page content is looked up by the club number its page link ends with.
     */
    override fun onChooseCardButtonClicked(club: Club) {
        // getClubNum returns null for a missing link or one without a number, which ends in a
        // general error popup.
        val clubNum = getClubNum(club.clubPageLink)
        if (clubNum == null) {
            displayPopupError(CALErrorData.factorGeneralError())
            return
        }
        playWaitingAnimation()
        // The club is stored in the view model before the page fragment is started; a failure
        // leaves the lobby shown with a popup.
        clubPageViewModel.getCALMetaDataClubsData(clubNum).observe(this, CALObserver(object : CALObserver.ChangeListener<IssuingClub> {
            override fun onSuccess(result: IssuingClub?) {
                stopWaitingAnimation()
                clubPageViewModel.clubSelected = result
                startNewFragment(CalClubPageFragment.newInstance())
            }

            override fun onFail(errorData: CALErrorData?) {
                stopWaitingAnimation()
                displayPopupError(errorData)
            }
        }))
    }

    /**
     * Hybrid cards are issued to an identified customer: a logged-out customer first gives an ID.
     */
    override fun onBottomButtonClicked(offerCodes: OfferCodes2) {
        // Stored first because startIssuingCard reads the offer back from the view model, possibly
        // only after the ID activity returns.
        clubPageViewModel.setChosenOfferClub(offerCodes)
        if (lobbyViewModel.lobbyType == CALLobbyClubsFragment.CALLobbyClubsChooseCardLobbyType.Hybrid && !CALApplication.sessionManager.isLogin) {
            startActivityForResult(Intent(this, CALClubsIDIdentificationActivity::class.java), ID_IDENTIFICATION_REQUEST_CODE)
        } else {
            startIssuingCard(null)
        }
    }

    private fun startIssuingCard(id: String?) {
        // Without a stored offer nothing happens: no animation and no request.
        val offer = clubPageViewModel.getChosenOfferClub() ?: return
        val isHybrid = lobbyViewModel.lobbyType == CALLobbyClubsFragment.CALLobbyClubsChooseCardLobbyType.Hybrid
        playWaitingAnimation()
        // Brand and sale offer codes are sent as strings, or null when missing; id is null unless
        // it came from the ID screen.
        clubPageViewModel.getCALMetaDataClubsData(this, isHybrid, id, offer.getBrandCode()?.toString(), offer.getSaleOfferCode()?.toString())
            .observe(this, CALObserver(object : CALObserver.ChangeListener<StartIssuingCardOutput> {
                override fun onSuccess(result: StartIssuingCardOutput?) {
                    stopWaitingAnimation()
                    // Kept in the view model because openSigma and later finishWithSigmaResult
                    // both read it from there.
                    clubPageViewModel.startIssuingCardOutputResult = result?.result
                    openSigma()
                }

                override fun onFail(errorData: CALErrorData?) {
                    stopWaitingAnimation()
                    displayPopupError(errorData)
                }
            }))
    }

    private fun openSigma() {
        val extrasBuilder = CALWebViewExtras.Builder().setIsCameraSupportNeeded(true)
        extrasBuilder.startIssuingCardResult = clubPageViewModel.startIssuingCardOutputResult
        extrasBuilder.advancedWebView = false // SigmaWebViewActivity's own page (createWebViewFragment) loads the issuing result's URL
        val intent = Intent(this, SigmaWebViewActivity::class.java)
        // Cast to Parcelable so that putExtra resolves to the Parcelable overload.
        intent.putExtra(WEB_VIEW_EXTRAS_KEY, extrasBuilder.build() as Parcelable)
        // Its result code returns under SIGMA_REQUEST_CODE in onActivityResult.
        startActivityForResult(intent, SIGMA_REQUEST_CODE)
    }

    /**
     * A caller waiting for a result gets the Sigma status as the result code; otherwise the phone
     * wallet is opened with the status, the issuing result and the ID used.
     */
    private fun finishWithSigmaResult(statusCode: Int) {
        val issuingResult = clubPageViewModel.startIssuingCardOutputResult
        // callingActivity is non-null only when this activity was started for a result.
        if (callingActivity != null) {
            val retIntent = Intent()
            retIntent.putExtra(START_ISSUING_CARD_RESULT_KEY, issuingResult)
            setResult(statusCode, retIntent)
        } else {
            val intent = Intent(this, CALWalletCardsActivity::class.java)
            intent.putExtra(SIGMA_STATUS_RESULT_KEY, statusCode)
            intent.putExtra(START_ISSUING_CARD_RESULT_KEY, issuingResult)
            // usedId holds the ID stored in onActivityResult after the ID screen returned OK.
            intent.putExtra(CLUBS_LOBBY_FLOW_USER_ID_KEY, clubPageViewModel.usedId)
            startActivity(intent)
        }
        // Both branches end this activity.
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A popup result carrying an offer takes the same path as the page's bottom button;
            // RESULT_OK without the extra does nothing.
            CHOOSE_CARD_POPUP_REQUEST_CODE -> if (resultCode == RESULT_OK) {
                data?.getParcelableExtra<OfferCodes2>(CALClubsChooseCardPopup.CHOOSEN_CLUB_SALE_OFFER_KEY)?.let { onBottomButtonClicked(it) }
            }
            ID_IDENTIFICATION_REQUEST_CODE -> if (resultCode == RESULT_OK) {
                // The ID is kept in usedId for the wallet screen and is also passed to the issuing
                // request.
                val id = data?.getStringExtra(CALClubsIDIdentificationActivity.CLUBS_ID_IDENTIFICATION_KEY)
                clubPageViewModel.usedId = id
                startIssuingCard(id)
            }
            // Every Sigma result code, cancel included, ends the flow with that code.
            SIGMA_REQUEST_CODE -> finishWithSigmaResult(resultCode)
        }
    }

    private fun getClubNum(clubPageLink: String?): Int? {
        if (clubPageLink.isNullOrEmpty()) return null
        val uri = Uri.parse(clubPageLink)
        // The clubNum query parameter wins; otherwise the regex takes the last run of digits
        // followed only by non-digits. E.g. "club?clubNum=12" gives 12, "club/345/page" gives 345,
        // "a12b34" gives 34 and "club" gives null. A number too big for Int also gives null
        // through toIntOrNull.
        return (uri.getQueryParameter(CLUB_NUM_PARAMETER) ?: Regex("(\\d+)\\D*$").find(clubPageLink)?.groupValues?.get(1))?.toIntOrNull()
    }

    companion object {
        const val LOBBY_TYPE_KEY = "LobbyType"
        /**
         * The request codes only need to differ from one another, because onActivityResult routes
         * by them.
         */
        const val CHOOSE_CARD_POPUP_REQUEST_CODE = 4564
        const val ID_IDENTIFICATION_REQUEST_CODE = 55
        const val SIGMA_REQUEST_CODE = 5557
        const val WEB_VIEW_EXTRAS_KEY = "web_view_extras_key"
        const val SIGMA_STATUS_RESULT_KEY = "sigma_status_result"
        const val START_ISSUING_CARD_RESULT_KEY = "start_issuing_card_result"
        const val CLUBS_LOBBY_FLOW_USER_ID_KEY = "clubs_lobby_flow_user_id"
        const val CLUB_NUM_PARAMETER = "clubNum"
    }
}
