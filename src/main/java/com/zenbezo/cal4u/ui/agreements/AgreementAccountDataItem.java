package com.zenbezo.cal4u.ui.agreements;

/**
 * One bank account the agreement covers: bank name, last four digits and whether it is the
 * account of the card the process runs for.
 */
public class AgreementAccountDataItem {

    /**
     * Public and mutable besides the getters; values are stored as given, nulls included, with no
     * check on the digits' length.
     */
    public String bankName;
    public String account4LastDigits;
    public boolean accountForCardUniqueID;

    public AgreementAccountDataItem(String bankName, String account4LastDigits, boolean accountForCardUniqueID) {
        this.bankName = bankName;
        this.account4LastDigits = account4LastDigits;
        this.accountForCardUniqueID = accountForCardUniqueID;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccount4LastDigits() {
        return account4LastDigits;
    }

    public boolean isAccountForCardUniqueID() {
        return accountForCardUniqueID;
    }
}
