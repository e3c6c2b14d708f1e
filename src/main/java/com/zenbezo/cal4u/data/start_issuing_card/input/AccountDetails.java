/*
 * Bank account details: bank, branch and account numbers held as int, plus the owner's name.
 */
package com.zenbezo.cal4u.data.start_issuing_card.input;

public class AccountDetails {
    private int bankNumber;
    private int branchNumber;
    private int accountNumber;
    private String AccountOwnerName;

}
