/*
 * Turns two asynchronous network calls into LiveData results: one fetches general metadata and the
 * other exchanges an SSO token. Each method builds a fresh LiveData and result wrapper and
 * attaches a listener. It then sends the request through the inherited networkManager and returns
 * the LiveData at once, before any answer exists. The listener fills either data or error on the
 * wrapper and posts it, so callers must observe the returned LiveData to see the outcome.
 */
package com.zenbezo.cal4u.repository

import androidx.lifecycle.MutableLiveData
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.data.login_sso.CALGetTokenSsoData
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData
import com.zenbezo.cal4u.data.view_models.CALDataWrapper
import com.zenbezo.cal4u.network.error.CALErrorData
import com.zenbezo.cal4u.network.requests.meta_data.CALGetGeneralMetaDataRequest
import com.zenbezo.cal4u.network.requests.sso.CALGetTokenSsoRequest
import com.zenbezo.cal4u.utils.CALStorageUtil
import test.hcesdk.mpay.listeners.RequestListener

class CALDeepLinksRepository : BaseRepository() {

    fun getGeneralMetaData(): MutableLiveData<CALDataWrapper<CALMetaDataGeneralData>> {
        val liveData = MutableLiveData<CALDataWrapper<CALMetaDataGeneralData>>()
        val wrapper = CALDataWrapper<CALMetaDataGeneralData>()

        val request = CALGetGeneralMetaDataRequest()
        request.setListener(object : RequestListener<CALMetaDataGeneralData> {
            override fun onRequestSuccess(response: CALMetaDataGeneralData?) {
                // The new metadata is stored on the session manager before anything is posted, so
                // observers reacting to the post can read it from the session.
                CALApplication.sessionManager.generalMetaData = response

                // Caches are emptied before the post, so observers run only after the session, app
                // and network caches have been cleared; postValue works from any thread.
                clearAppCaches()

                wrapper.data = response
                liveData.postValue(wrapper)
            }

            override fun onRequestFailure(errorData: CALErrorData) {
                wrapper.error = errorData
                liveData.postValue(wrapper)
            }

            // Clears the session, app and network caches in that order and then records the call
            // in the storage log file.
            fun clearAppCaches() {
                CALApplication.sessionManager.clearCache()
                CALApplication.cacheManager.clearCache()
                CALApplication.networkManager.clearCache()
                CALStorageUtil.appendToLogFile("clearAppCache was called")
            }
        })
        networkManager.sendAsync(request)

        return liveData
    }


    /**
     * The token may be null and is handed unchanged to the request; the posted wrapper holds
     * either the SSO result or the error.
     */
    fun getTokenSsoRequest(token: String?): MutableLiveData<CALDataWrapper<CALGetTokenSsoData.CALGetTokenSsoDataResult>> {
        val liveData = MutableLiveData<CALDataWrapper<CALGetTokenSsoData.CALGetTokenSsoDataResult>>()
        val wrapper = CALDataWrapper<CALGetTokenSsoData.CALGetTokenSsoDataResult>()

        val request = CALGetTokenSsoRequest(token)
        request.setListener(object : CALGetTokenSsoRequest.CALGetTokenSsoListener {
            override fun onGetTokenSsoSuccess(responseData: CALGetTokenSsoData.CALGetTokenSsoDataResult) {
                wrapper.data = responseData

                liveData.postValue(wrapper)
            }

            override fun onGetTokenSsoFailure(errorData: CALErrorData) {
                wrapper.error = errorData

                liveData.postValue(wrapper)
            }


        })
        networkManager.sendAsync(request)

        return liveData
    }
}
