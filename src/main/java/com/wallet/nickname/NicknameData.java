/*
 * Immutable set of card display fields that the nickname fragment receives as a Serializable
 * through its arguments bundle. Every field is public and final, assigned once in the constructor.
 */
package com.wallet.nickname;

import java.io.Serializable;

public final class NicknameData implements Serializable {
    /**
     * Becomes the field's initial text; the fragment submits the edited text, not this value.
     */
    public final String nickname;
    public final String digitizedCardId;
    public final String lastFourDigit;
    public final String lastFourDigitDpan;
    public final String state;
    public final int tokensLeft;
    public final String expiryDate;

    public NicknameData(String nickname, String digitizedCardId, String lastFourDigit, String lastFourDigitDpan,
                 String state, int tokensLeft, String expiryDate) {
        this.nickname = nickname;
        this.digitizedCardId = digitizedCardId;
        this.lastFourDigit = lastFourDigit;
        this.lastFourDigitDpan = lastFourDigitDpan;
        this.state = state;
        this.tokensLeft = tokensLeft;
        this.expiryDate = expiryDate;
    }
}
