package test.hcesdk.mpay.baseurls

import com.zenbezo.cal4u.network.helpers.BaseUrlsType

/**
 * The "production" server environment offered in the settings' base-URL dialog (BaseUrlManager).
 */
object ProductionBaseUrlsType : BaseUrlsType("production")
