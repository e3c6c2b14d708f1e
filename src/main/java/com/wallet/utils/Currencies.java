package com.wallet.utils;

import android.util.SparseArray;

/**
 * The currencies a terminal may send in a transaction, by ISO 4217 numeric code.
 */
public class Currencies {
    /**
     * Keyed by numeric code; adding a code twice keeps the later currency.
     */
    private static final SparseArray<Currency> CURRENCIES = new SparseArray<>();

    static {
        // All four put the symbol before the amount.
        add(new Currency(376, "\u20aa", 0));
        add(new Currency(840, "$", 0));
        add(new Currency(978, "\u20ac", 0));
        add(new Currency(826, "\u00a3", 0));
    }

    private static void add(Currency currency) {
        CURRENCIES.put(currency.getCode(), currency);
    }

    /** Returns null for a code not in the list. */
    public static Currency getCurrency(int code) {
        return CURRENCIES.get(code);
    }
}
