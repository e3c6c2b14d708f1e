/*
 * Keeps the lobby type, set by the hosting activity, and a LiveData with the lobbies' generic
 * content. Creating the LiveData sends the request, and the creation is lazy. The first read
 * therefore makes one network call per view model instance, and later reads reuse the same
 * LiveData. The result arrives as a CALDataWrapper that holds either the response or the error.
 */
package com.zenbezo.cal4u.ui.clubs_lobby

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.data.meta_data.CALIssuingLobbyGenericContentData
import com.zenbezo.cal4u.data.view_models.CALDataWrapper
import com.zenbezo.cal4u.network.error.CALErrorData
import com.zenbezo.cal4u.network.requests.generic_content.CALIssuingLobbyGenericContentRequest
import com.zenbezo.cal4u.network.requests.meta_data.CALGetMetaDataRequestContract

/**
 * Shared by the clubs lobby screens of one activity: which lobby is shown (digital or hybrid
 * cards) and the lobbies content from the CMS, requested once on first read.
 */
class CALClubsLobbyViewModel : ViewModel() {

    /**
     * Digital until the activity copies in the type from its intent.
     */
    var lobbyType: CALLobbyClubsFragment.CALLobbyClubsChooseCardLobbyType = CALLobbyClubsFragment.CALLobbyClubsChooseCardLobbyType.Digital

    val calMetaDataClubsData: MutableLiveData<CALDataWrapper<CALIssuingLobbyGenericContentData>> by lazy {
        // also runs after the LiveData is built, so the callback always has a target; until the
        // answer arrives, observers see no value.
        MutableLiveData<CALDataWrapper<CALIssuingLobbyGenericContentData>>().also { sendIssuingLobbyGenericContentRequest(it) }
    }

    private fun sendIssuingLobbyGenericContentRequest(liveData: MutableLiveData<CALDataWrapper<CALIssuingLobbyGenericContentData>>) {
        val request = CALIssuingLobbyGenericContentRequest()
        request.setListener(object : CALGetMetaDataRequestContract<CALIssuingLobbyGenericContentData> {
            override fun onRequestSuccess(response: CALIssuingLobbyGenericContentData) {
                val calDataWrapper: CALDataWrapper<CALIssuingLobbyGenericContentData> = CALDataWrapper()
                calDataWrapper.setData(response)
                // postValue because the callback may run off the main thread.
                liveData.postValue(calDataWrapper)
            }

            override fun onRequestFailure(calErrorData: CALErrorData) {
                // The failure path posts a fresh wrapper with only the error set, so observers
                // tell the cases apart by which part is filled.
                val calDataWrapper: CALDataWrapper<CALIssuingLobbyGenericContentData> = CALDataWrapper()
                calDataWrapper.setError(calErrorData)
                liveData.postValue(calDataWrapper)
            }
        })
        CALApplication.networkManager.sendAsync(request)
    }
}
