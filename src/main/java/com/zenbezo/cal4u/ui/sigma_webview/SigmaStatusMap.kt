/*
 * Read-only Map that turns a URL string into a SIGMA_RESULT. The three keys are string resources
 * read once at construction, and every Map member delegates to a private mapOf.
 */
package com.zenbezo.cal4u.ui.sigma_webview

import android.content.Context

import com.zenbezo.cal4u.ui.sigma_webview.SigmaWebViewActivity.SIGMA_RESULT

class SigmaStatusMap(context: Context) : Map<String, SIGMA_RESULT>{
    private val successUrl = context.getString(SIGMA_RESULT.SUCCESS.urlResourceID)
    private val failureUrl = context.getString(SIGMA_RESULT.FAILURE.urlResourceID)
    private val abortUrl = context.getString(SIGMA_RESULT.ABORT.urlResourceID)

    /**
     * If two of the resource strings are equal, mapOf keeps the later pair, so size drops below
     * three.
     */
    private val sigmaStatusMap : Map<String, SIGMA_RESULT> = mapOf(
        successUrl to SIGMA_RESULT.SUCCESS,
        failureUrl to SIGMA_RESULT.FAILURE,
        abortUrl to SIGMA_RESULT.ABORT
    )

    override fun containsKey(key: String) = sigmaStatusMap.containsKey(key)
    override fun containsValue(value: SIGMA_RESULT) = sigmaStatusMap.containsValue(value)
    /**
     * Only exact string matches resolve; a URL with an extra query or path returns null.
     */
    override fun get(key: String) = sigmaStatusMap.get(key)
    override fun isEmpty() = sigmaStatusMap.isEmpty()
    override val entries: Set<Map.Entry<String, SIGMA_RESULT>> get() = sigmaStatusMap.entries
    override val keys: Set<String> get() = sigmaStatusMap.keys
    override val size: Int get() = sigmaStatusMap.size
    override val values: Collection<SIGMA_RESULT> get() = sigmaStatusMap.values
}
