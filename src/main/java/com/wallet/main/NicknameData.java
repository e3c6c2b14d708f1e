/*
 * Serializable, immutable record that links a nickname to a digitized card id, along with the
 * card's last digits, state text, count of tokens left and expiry. Every field is final and set
 * once in the constructor.
 */
package com.wallet.main;

import java.io.Serializable;

/**
 * Used to associate nickname to cards.
 */
public final class NicknameData implements Serializable{
    public final String nickname;
    public final String digitizedCardId;
    public final String lastFourDigit;
    public final String lastFourDigitDpan;
    public final String state;
    public final int tokensLeft;
    public final String expiryDate;
    public NicknameData(String nickname, String digitizedCardId, String lastFourDigit, String lastFourDigitDpan, String state, int tokensLeft, String expiryDate){
        this.nickname = nickname;
        this.digitizedCardId = digitizedCardId;
        this.lastFourDigit = lastFourDigit;
        this.lastFourDigitDpan = lastFourDigitDpan;
        this.state = state;
        this.tokensLeft = tokensLeft;
        this.expiryDate = expiryDate;
    }
}
