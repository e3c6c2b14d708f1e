/*
 * Defines an open-API request for the IdentificationServiceRequest endpoint whose reply is parsed
 * as WhatsupIdentificationData; it adds no body parameters of its own. The onStatusSucceed and
 * onStatusFailed overrides forward the parsed data or the CALErrorData to a single listener. That
 * listener is set only through setWhatsAppIdentificationRequestListener, and both overrides
 * dereference it with !!, so it must be set before either override runs or a NullPointerException
 * is thrown.
 */
package com.zenbezo.cal4u.network.requests.contact_us

import com.zenbezo.cal4u.data.contact_us.WhatsupIdentificationData
import com.zenbezo.cal4u.network.error.CALErrorData
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest

class WhatsupIdentificationRequest : CALOpenApiBaseRequest<WhatsupIdentificationData>(
    WhatsupIdentificationData::class.java) {

    private var listener: WhatsupIdentificationRequestListener? = null

    init {
        requestName = "IdentificationServiceRequest.API/api/IdentificationServiceRequest"
    }

    public override fun onStatusSucceed(response: WhatsupIdentificationData) {
        listener!!.onWhatsupIdentificationRequestSuccess(response)
    }

    public override fun onStatusFailed(errorData: CALErrorData) {
        listener!!.onWhatsupIdentificationRequestFailure(errorData)
    }

    fun setWhatsAppIdentificationRequestListener(listener: WhatsupIdentificationRequestListener) {
        this.listener = listener
    }

    companion object

    interface WhatsupIdentificationRequestListener {
        fun onWhatsupIdentificationRequestSuccess(data: WhatsupIdentificationData?)
        fun onWhatsupIdentificationRequestFailure(errorData: CALErrorData?)
    }
}
