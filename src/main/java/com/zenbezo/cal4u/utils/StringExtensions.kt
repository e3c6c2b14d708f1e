/*
 * Formats a card number for display as space-separated four-digit blocks, e.g. "1234567812345678"
 * becomes "1234 5678 1234 5678".
 */
package com.zenbezo.cal4u.utils

fun String.formatFullCardNumber(): String {
    // Characters past the 16th are dropped, and shorter input is returned unchanged.
    return if (this.length >= 16) {
        "${this.substring(0..3)} " +
                "${this.substring(4..7)} " +
                "${this.substring(8..11)} " +
                this.substring(12..15)
    } else { this }
}
