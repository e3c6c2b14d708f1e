/*
 * Holds optional comparison remarks plus sale-offer and brand codes, all private and read only
 * through getters.
 */
package com.zenbezo.cal4u.data.meta_data

data class OfferCodes(
    private var comparisonRemarks: List<Remark>? = null,
    private var saleOfferCode: Int? = null,
    private var brandCode: Int? = null
) {
    /**
     * An absent remark list reads as empty.
     */
    fun getComparisonRemarks(): List<Remark> = comparisonRemarks ?: emptyList()
    /**
     * Both code getters pass a null code through unchanged.
     */
    fun getSaleOfferCode() = saleOfferCode
    fun getBrandCode() = brandCode
}
