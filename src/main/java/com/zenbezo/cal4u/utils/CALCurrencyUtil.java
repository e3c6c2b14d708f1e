/*
 * Maps currency codes, numeric or text, to the enum and to display symbols, and makes the enum
 * Parcelable by writing its ordinal. Both getCurrency overloads fall back to NO_CURRENCY; neither
 * produces NA. The static symbol lookup returns its input unchanged when it has no match.
 */
package com.zenbezo.cal4u.utils;

import android.os.Parcel;
import android.os.Parcelable;

public enum CALCurrencyUtil implements Parcelable {

    NIS,
    DOLLAR,
    EURO,
    NO_CURRENCY,
    NA;

    /**
     * Numeric codes accepted by getCurrency(int): 1 maps to DOLLAR, 2 to EURO, 3 to NIS.
     */
    public static final int NIS_CURRENCY_CODE = 3;
    public static final int USD_CURRENCY_CODE = 1;
    public static final int EUR_CURRENCY_CODE = 2;
    public static final String NIS_CURRENCY_SYMBOL = "₪";
    public static final String DOLLAR_CURRENCY_SYMBOL = "$";
    public static final String POUND_CURRENCY_SYMBOL = "£";
    public static final String EURO_CURRENCY_SYMBOL = "€";
    public static final String NIS_PARAM = "NIS";
    public static final String ILS_PARAM = "ILS";
    public static final String USD_PARAM = "USD";
    public static final String EUR_PARAM = "EUR";
    public static final String NIS_HEBREW = "שקל";
    public static final String DOLLAR_HEBREW = "דולר";
    public static final String EURO_HEBREW = "אירו";



    /**
     * Any other number, e.g. 0 or 4, yields NO_CURRENCY.
     */
    public static CALCurrencyUtil getCurrency(int currencyCode) {
        CALCurrencyUtil currency = NO_CURRENCY;

        switch (currencyCode) {
            case USD_CURRENCY_CODE:
                currency = DOLLAR;
                break;
            case EUR_CURRENCY_CODE:
                currency = EURO;
                break;
            case NIS_CURRENCY_CODE:
                currency = NIS;
                break;
            default:

                break;
        }

        return currency;
    }
    /**
     * Matching is case-sensitive: "NIS" and "ILS" both give NIS, while "ils" or null gives
     * NO_CURRENCY.
     */
    public static CALCurrencyUtil getCurrency(String currencyCode) {
        CALCurrencyUtil currency = NO_CURRENCY;

        if(currencyCode != null){

            if(currencyCode.equals(NIS_PARAM) || currencyCode.equals(ILS_PARAM)){
                currency = NIS;
            }else if(currencyCode.equals(USD_PARAM)){
                currency = DOLLAR;
            }else if(currencyCode.equals(EUR_PARAM)){
                currency = EURO;
            }
        }

        return currency;
    }

    /**
     * Only NIS, USD and EUR are replaced by symbols; any other string, including "ILS", comes back
     * exactly as passed, and null returns null.
     */
    public static String getCurrencySymbol(String currencyCode){

        if(currencyCode != null){

            if(currencyCode.equals(NIS_PARAM)){
                currencyCode = NIS_CURRENCY_SYMBOL;
            }else if(currencyCode.equals(USD_PARAM)){
                currencyCode = DOLLAR_CURRENCY_SYMBOL;
            }else if(currencyCode.equals(EUR_PARAM)){
                currencyCode = EURO_CURRENCY_SYMBOL;
            }
        }

        return currencyCode;
    }

    /**
     * NO_CURRENCY and NA have no case and so return an empty string.
     */
    public String getCurrencySymbol() {
        String currencySymbol = "";
        switch (this) {
            case NIS:
                currencySymbol = NIS_CURRENCY_SYMBOL;
                break;
            case DOLLAR:
                currencySymbol = DOLLAR_CURRENCY_SYMBOL;
                break;
            case EURO:
                currencySymbol = EURO_CURRENCY_SYMBOL;
                break;
        }
        return currencySymbol;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the ordinal is written, so reordering or inserting constants changes what
        // previously parceled values read back as.
        dest.writeInt(ordinal());
    }

    public static final Creator<CALCurrencyUtil> CREATOR = new Creator<CALCurrencyUtil>() {
        public CALCurrencyUtil createFromParcel(Parcel in) {
            // An ordinal outside the values array throws ArrayIndexOutOfBoundsException.
            return CALCurrencyUtil.values()[in.readInt()];
        }

        public CALCurrencyUtil[] newArray(int size) {
            return new CALCurrencyUtil[size];
        }
    };
}
