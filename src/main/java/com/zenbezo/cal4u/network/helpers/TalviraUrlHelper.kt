package com.zenbezo.cal4u.network.helpers

import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.data.CALSharedPreferences
import com.zenbezo.cal4u.network.BaseUrlHelper

abstract class TalviraUrlHelper {

    companion object {

        // The Java helper's static Companion field (a bare BaseUrlHelper.Companion.x would name its class).
        private val baseUrlHelper: BaseUrlHelper.Companion = BaseUrlHelper.Companion

        fun getEngUrl(): String {
            // The selected URLs object is read but does not change the channel
            CALSharedPreferences.getInstance(CALApplication.getInstance())?.selectedTalviraUrlsObject
            // The channel is always CAL_LIVE, whatever the stored selection holds.
            return baseUrlHelper.getBaseOpenApiUrl() + "/talvira/eng/execute?channel=CAL_LIVE"
        }

        fun getEngUrlOnly(): String {
            // Index 1 is the text after the first base-plus-slash, e.g.
            // "talvira/eng/execute?channel=CAL_LIVE".
            return getEngUrl().split(baseUrlHelper.getBaseOpenApiUrl() + "/")[1]
        }

        fun getEnrUrl(): String {
            // The selected URLs object is read but does not change the channel
            CALSharedPreferences.getInstance(CALApplication.getInstance())?.selectedTalviraUrlsObject
            return baseUrlHelper.getBaseOpenApiUrl() + "/talvira/enr/execute?channel=CAL_LIVE"
        }

        fun getPdbBaseUrl(): String {
            // Production mode uses the production host; any other mode uses stage. Neither host is
            // built from the open API base.
            return if (CALApplication.isServerProductionMode()) "https://openbanking.payments.example/talvira" else "https://stage-digital-services.payments.example/talvira"
        }

    }

}
