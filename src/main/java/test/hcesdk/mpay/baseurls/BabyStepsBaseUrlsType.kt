package test.hcesdk.mpay.baseurls

import com.zenbezo.cal4u.network.helpers.BaseUrlsType

/**
 * The "babySteps" server environment offered in the settings' base-URL dialog (BaseUrlManager).
 */
object BabyStepsBaseUrlsType : BaseUrlsType("babySteps")
