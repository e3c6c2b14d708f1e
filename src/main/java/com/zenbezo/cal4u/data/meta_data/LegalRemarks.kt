/*
 * Pairs a legal-remark title with the text of its remarks.
 */
package com.zenbezo.cal4u.data.meta_data

data class LegalRemarks(
    var title: String,
    var remarks: String
) {
}
