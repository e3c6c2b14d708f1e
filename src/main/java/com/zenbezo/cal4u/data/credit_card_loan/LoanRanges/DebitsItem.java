/*
 * Holds one debit entry of a loan-ranges result: an integer amount, its currency symbol, a date
 * string and a comment. Each field is bound by its alias annotation to the serialized key of the
 * same name, and no accessors are declared here.
 */
package com.zenbezo.cal4u.data.credit_card_loan.LoanRanges;

import test.hcesdk.mpay.serialization.SerializedNameAlias;

public  class DebitsItem {

	@SerializedNameAlias("amount")
	private int amount;

	@SerializedNameAlias("currencySymbol")
	private String currencySymbol;

	@SerializedNameAlias("date")
	private String date;

	@SerializedNameAlias("nextDebitComment")
	private String nextDebitComment;

}
