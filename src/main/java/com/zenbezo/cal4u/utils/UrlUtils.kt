/*
 * Returns only the query-string fragment to append to a URL, never the full URL.
 */
package com.zenbezo.cal4u.utils

class UrlUtils {
    companion object{

        @JvmStatic
        fun addSidToUrl(aUrl : String?): String {
            // "a?b" gives "&sid=" and "a" gives "?sid="; a null URL gives an empty string.
            aUrl?.let { return if (it.contains("?")) "&sid=" else "?sid=" }
            return ""
        }

        @JvmStatic
        fun addForceRefreshToUrl(forceRefresh: Boolean): String {
            // Both results begin with "&", whatever the URL looks like.
            return if (forceRefresh) "&force_refresh=true" else "&force_refresh=false"
        }

        @JvmStatic
        fun addHideNavBarParamToUrl(aHideUrl : String?): String {
            // Uses "?" only when the URL contains neither "?" nor "sid"; null gives "".
            aHideUrl?.let { return if (it.contains("?").not() && it.contains("sid").not()) "?hidenavbar=true" else "&hidenavbar=true" }
            return ""
        }
    }
}
