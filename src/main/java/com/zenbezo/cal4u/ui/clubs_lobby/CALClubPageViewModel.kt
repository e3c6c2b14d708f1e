/*
 * Holds the state of a club page and runs two kinds of network call whose results reach the UI as
 * CALDataWrapper values in LiveData. One path fetches the issuing-clubs generic content and picks
 * the club whose clubNum matches, posting that club or a general error into clubLiveData. The
 * other path builds a StartIssuingCardInput and sends either the hybrid or the plain start-issuing
 * request, posting the output or the error into startIssuingCardOutputLiveData. The
 * getCALMetaDataClubsData overloads create these LiveData objects before sending, so callers
 * should observe the returned object. A chosen offer is stored separately through
 * setChosenOfferClub and getChosenOfferClub.
 */
package com.zenbezo.cal4u.ui.clubs_lobby

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.meta_data.CALIssuingClubsGenericContentData
import com.zenbezo.cal4u.data.meta_data.IssuingClub
import com.zenbezo.cal4u.data.meta_data.IssuingClubs
import com.zenbezo.cal4u.data.meta_data.OfferCodes2
import com.zenbezo.cal4u.data.start_issuing_card.input.StartIssuingCardInput
import com.zenbezo.cal4u.data.start_issuing_card.output.StartIssuingCardOutput
import com.zenbezo.cal4u.data.start_issuing_card.output.StartIssuingCardOutputResult
import com.zenbezo.cal4u.data.view_models.CALDataWrapper
import com.zenbezo.cal4u.network.error.CALErrorData
import com.zenbezo.cal4u.network.requests.generic_content.CALIssuingClubsGenericContentRequest
import com.zenbezo.cal4u.network.requests.meta_data.CALGetMetaDataRequestContract
import com.zenbezo.cal4u.network.requests.virtual_card.StartIssuingCardHybridRequest
import com.zenbezo.cal4u.network.requests.virtual_card.StartIssuingCardRequest
import java.util.UUID

class CALClubPageViewModel : ViewModel() {

    /**
     * Replaced with a new instance on every call to the five-argument getCALMetaDataClubsData. The
     * request callbacks read this field when they fire, not when they are created.
     */
    var startIssuingCardOutputLiveData: MutableLiveData<CALDataWrapper<StartIssuingCardOutput>>? = null
    /**
     * Set only on success, from the output's result; a failure leaves the previous value in place.
     */
    var startIssuingCardOutputResult: StartIssuingCardOutputResult? = null
    var lobbyType : CALLobbyClubsFragment.CALLobbyClubsChooseCardLobbyType = CALLobbyClubsFragment.CALLobbyClubsChooseCardLobbyType.Hybrid
    var usedId : String? = null

    /**
     * Created once, lazily, by getCALMetaDataClubsData(clubNum); it stays null until then, and
     * posts before that are dropped by the safe call.
     */
    private var clubLiveData: MutableLiveData<CALDataWrapper<IssuingClub>>? = null
    var clubSelected: IssuingClub? = null


    var chosenOfferClubData: OfferCodes2? = null


    private fun sendGetIssuingClubsGenericContentRequest(clubNum: Int) {
        val request = CALIssuingClubsGenericContentRequest()
        request.setListener(object : CALGetMetaDataRequestContract<CALIssuingClubsGenericContentData> {
            override fun onRequestSuccess(response: CALIssuingClubsGenericContentData) {
                val calDataWrapper: CALDataWrapper<IssuingClub> = CALDataWrapper()
                // Only the first entry of issuingLobbies is searched, cast to IssuingClubs. For
                // example, with clubs numbered 3 and 7, clubNum 7 returns the second club.
                val club = setClubFromIssuingClubsList(clubNum, (response.issuingLobbies[0] as IssuingClubs).issuingClub)
                // A response with no matching clubNum still reaches observers, as a general error
                // rather than as missing data.
                if(club == null)
                {
                    calDataWrapper.setError(CALErrorData.factorGeneralError())
                }
                else {
                    calDataWrapper.setData(club)
                }
                // postValue is used because the network callback may run off the main thread;
                // LiveData then delivers the value on the main thread.
                clubLiveData?.postValue(calDataWrapper)


            }

            override fun onRequestFailure(calErrorData: CALErrorData) {
                val calDataWrapper: CALDataWrapper<IssuingClub> = CALDataWrapper()
                calDataWrapper.setError(calErrorData)
                clubLiveData?.postValue(calDataWrapper)


            }
        }
        )
        CALApplication.networkManager.sendAsync(request)

    }

    /**
     * Both start-issuing senders share the same success and failure handling and post to
     * startIssuingCardOutputLiveData. They differ only in the request class used.
     */
    fun sendStartIssuingCardRequest(requestInputData: StartIssuingCardInput) {
        val startIssuingCardRequest = StartIssuingCardRequest(
            requestInputData,
            object : StartIssuingCardRequest.StartIssuingCardRequestListener {
                override fun onSuccess(startIssuingCardOutput: StartIssuingCardOutput?) {
                    val calDataWrapper: CALDataWrapper<StartIssuingCardOutput> = CALDataWrapper()
                    // The output may be null here, so observers can receive a wrapper whose data
                    // is null.
                    calDataWrapper.setData(startIssuingCardOutput)
                    startIssuingCardOutputResult = startIssuingCardOutput?.result
                    startIssuingCardOutputLiveData?.postValue(calDataWrapper)
                }

                override fun onFailure(calErrorData: CALErrorData?) {
                    val calDataWrapper: CALDataWrapper<StartIssuingCardOutput> = CALDataWrapper()
                    calDataWrapper.setError(calErrorData)
                    startIssuingCardOutputLiveData?.postValue(calDataWrapper)
                }
            })
        CALApplication.networkManager.sendAsync(startIssuingCardRequest)
    }

    fun sendStartIssuingCardHybridRequest(requestInputData: StartIssuingCardInput) {
        val startIssuingCardHybridRequest = StartIssuingCardHybridRequest(
            requestInputData,
            object : StartIssuingCardHybridRequest.StartIssuingCardHybridRequestListener {
                override fun onSuccess(startIssuingCardOutput: StartIssuingCardOutput?) {
                    val calDataWrapper: CALDataWrapper<StartIssuingCardOutput> = CALDataWrapper()
                    calDataWrapper.setData(startIssuingCardOutput)
                    startIssuingCardOutputResult = startIssuingCardOutput?.result
                    startIssuingCardOutputLiveData?.postValue(calDataWrapper)
                }

                override fun onFailure(calErrorData: CALErrorData?) {
                    val calDataWrapper: CALDataWrapper<StartIssuingCardOutput> = CALDataWrapper()
                    calDataWrapper.setError(calErrorData)
                    startIssuingCardOutputLiveData?.postValue(calDataWrapper)
                }
            })
        CALApplication.networkManager.sendAsync(startIssuingCardHybridRequest)
    }

    /**
     * Builds the start-issuing input from the session and the arguments, sends it, and returns
     * fresh LiveData for the result. The rqUID is a new random UUID on each call. The success,
     * failure and abort URLs come from string resources.
     */
    fun getCALMetaDataClubsData(
        context: Context,
        isHybrid: Boolean,
        id: String?,
        brandCode: String?,
        saleOfferCode: String?
    ): MutableLiveData<CALDataWrapper<StartIssuingCardOutput>> {

        startIssuingCardOutputLiveData = MutableLiveData()
        val IssuingCardRequestInputData =
            StartIssuingCardInput()
        // A null id falls back to the logged-in user's custExtId; userID is used only in the
        // hybrid branch.
        val userID = id ?: CALApplication.sessionManager.initUserData.user.custExtId
        IssuingCardRequestInputData.setCustomerIdentfied(CALApplication.sessionManager.isLogin)
        val uuid = UUID.randomUUID()
        IssuingCardRequestInputData.setBrandCode(brandCode)
        IssuingCardRequestInputData.setSaleOfferCode(saleOfferCode)
        IssuingCardRequestInputData.setRqUID(uuid.toString())
        IssuingCardRequestInputData.setCustomerKey(CALApplication.sessionManager.customerKey)
        IssuingCardRequestInputData.setSuccessURL(context.getString(R.string.sigma_success))
        IssuingCardRequestInputData.setFailureURL(context.getString(R.string.sigma_failure))
        IssuingCardRequestInputData.setAbortURL(context.getString(R.string.sigma_abort))

        // Only the hybrid request carries the customer external ID and its type code; the plain
        // request omits both.
        if (isHybrid)
        {
            IssuingCardRequestInputData.setCustExtId(userID)
            IssuingCardRequestInputData.setCustExtTypeCode("50")
            sendStartIssuingCardHybridRequest(IssuingCardRequestInputData)
        }
        else {
            sendStartIssuingCardRequest(IssuingCardRequestInputData)
        }
        // The field was assigned at the top of this method, so the non-null assertion cannot fail
        // here.
        return startIssuingCardOutputLiveData!!
    }
    /**
     * Only the first call sends a request; later calls return the same LiveData whatever clubNum
     * they pass.
     */
    fun getCALMetaDataClubsData(
        clubNum: Int
    ): MutableLiveData<CALDataWrapper<IssuingClub>> {

        if(clubLiveData == null)
        {
            clubLiveData = MutableLiveData()
            sendGetIssuingClubsGenericContentRequest(clubNum)
        }

        return clubLiveData!!
    }

    /**
     * Returns the first club whose clubNum equals the argument, or null when the list is null, is
     * empty or has no match.
     */
    private fun setClubFromIssuingClubsList(clubNum: Int, issuingLobbyList: List<IssuingClub>?): IssuingClub? {

        issuingLobbyList?.forEach {

            if(it.clubNum == clubNum)
            {
                return  it
            }
        }

        return null //it will be error
    }

    /**
     * The chosen offer is kept only in this field; nothing here sends it anywhere.
     */
    fun setChosenOfferClub(clubData: OfferCodes2) {
      chosenOfferClubData = clubData
    }

    fun getChosenOfferClub(): OfferCodes2? {
        return chosenOfferClubData
    }
}
