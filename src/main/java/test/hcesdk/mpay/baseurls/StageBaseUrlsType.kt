package test.hcesdk.mpay.baseurls

import com.zenbezo.cal4u.network.helpers.BaseUrlsType

/**
 * The "stage" server environment offered in the settings' base-URL dialog (BaseUrlManager).
 */
object StageBaseUrlsType : BaseUrlsType("stage")
