/*
 * Fetches the WhatsApp identification data with an async network request and exposes the outcome
 * as LiveData. Each fetchWhatsappIdentification call creates a fresh LiveData, sends a new request
 * with an inner listener and returns that LiveData. The listener reads whatsappIdLivaData only
 * when the response arrives, so a response posts to whichever LiveData the latest call created.
 * Success and failure each post a new CALDataWrapper that holds either the data or the error.
 */
package com.zenbezo.cal4u.ui.contact_us

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.data.contact_us.WhatsupIdentificationData
import com.zenbezo.cal4u.data.view_models.CALDataWrapper
import com.zenbezo.cal4u.network.error.CALErrorData
import com.zenbezo.cal4u.network.requests.contact_us.WhatsupIdentificationRequest

class CALContactUsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * lateinit, so reading it before the first fetch call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var whatsappIdLivaData: MutableLiveData<CALDataWrapper<WhatsupIdentificationData?>?>

    fun fetchWhatsappIdentification(): MutableLiveData<CALDataWrapper<WhatsupIdentificationData?>?> {
        whatsappIdLivaData =
            MutableLiveData<CALDataWrapper<WhatsupIdentificationData?>?>()
        val whatsAppIdentificationRequest = WhatsupIdentificationRequest()
        val whatsAppRequestListener = WhatsAppRequestListener()
        whatsAppIdentificationRequest.setWhatsAppIdentificationRequestListener(
            whatsAppRequestListener
        )
        CALApplication.networkManager.sendAsync(whatsAppIdentificationRequest)
        return whatsappIdLivaData
    }

    inner class WhatsAppRequestListener :
        WhatsupIdentificationRequest.WhatsupIdentificationRequestListener {
        override fun onWhatsupIdentificationRequestFailure(error: CALErrorData?) {
            val whatsAppIdentificationDataWrapper =
                CALDataWrapper<WhatsupIdentificationData?>()
            whatsAppIdentificationDataWrapper.error = error
            // postValue can be called from any thread and delivers the value to observers on the
            // main thread.
            whatsappIdLivaData.postValue(whatsAppIdentificationDataWrapper)
        }

        override fun onWhatsupIdentificationRequestSuccess(data: WhatsupIdentificationData?) {
            val whatsAppIdentificationDataWrapper =
                CALDataWrapper<WhatsupIdentificationData?>()
            whatsAppIdentificationDataWrapper.data = data
            whatsappIdLivaData.postValue(whatsAppIdentificationDataWrapper)
        }
    }
}
