package com.wallet.utils;

/**
 * A currency by its ISO 4217 numeric code, with the symbol shown next to an amount. position 1
 * puts the symbol after the amount, 0 before it.
 */
public class Currency {
    /**
     * Also the key under which Currencies stores this currency.
     */
    private final int code;
    private final String currencySymbol;
    private final int position;

    public Currency(int code, String currencySymbol, int position) {
        this.code = code;
        this.currencySymbol = currencySymbol;
        this.position = position;
    }

    public int getCode() {
        return code;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public int getPosition() {
        return position;
    }
}
