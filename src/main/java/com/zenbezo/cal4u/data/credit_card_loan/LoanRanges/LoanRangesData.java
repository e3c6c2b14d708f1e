/*
 * Models the loan-ranges response, whose typed result lists the cards offered for a loan together
 * with debits, comments and two indicators. Each CardForLoan carries one card's eligibility, its
 * amount and payment-count bounds, and a refusal message. CardForLoan can also travel in an
 * Android Parcel: the Parcel constructor reads fields in exactly the order writeToParcel writes
 * them. The loan-interests result is attached afterwards through its setter and is not part of the
 * parcel.
 */
package com.zenbezo.cal4u.data.credit_card_loan.LoanRanges;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.CALBaseResponseData;
import com.zenbezo.cal4u.data.credit_card_loan.LoanInterests.LoanInterestsData;

import java.util.List;

import test.hcesdk.mpay.serialization.SerializedNameAlias;

public class LoanRangesData extends CALBaseResponseData<LoanRangesData.LoanRangesResult> {

	/**
	 * One card's loan terms. Amounts are floats and payment counts are ints, so a range such as
	 * 1000.0 to 50000.0 over 3 to 36 payments is read straight from the getters.
	 */
	public static class CardForLoan implements Parcelable {
		@SerializedNameAlias("cardUniqueId")
		private String cardUniqueId;

		@SerializedNameAlias("isCardCalIssuer")
		private boolean isCardCalIssuer;

		@SerializedNameAlias("isLoanEligible")
		private boolean isLoanEligible;

		@SerializedNameAlias("maxPaymentsNum")
		private int maxPaymentsNum;

		@SerializedNameAlias("minLoanAmount")
		private float minLoanAmount;

		@SerializedNameAlias("maxLoanAmount")
		private float maxLoanAmount;

		@SerializedNameAlias("refusalMessage")
		private String refusalMessage;

		@SerializedNameAlias("minPaymentsNum")
		private int minPaymentsNum;

		/**
		 * Has no alias annotation and is filled only through setLoanInterestsResult. Because it is
		 * neither written nor read in the parcel, a copy rebuilt by CREATOR starts with it null.
		 */
		private LoanInterestsData.LoanInterestsResult loanInterestsResult;

		/**
		 * Reads in the same sequence writeToParcel writes: string, byte, byte, int, float, float,
		 * string, int. Adding or reordering a field on one side only shifts every later read. A
		 * byte is read as true whenever it is nonzero.
		 */
		public CardForLoan(Parcel in) {
			cardUniqueId = in.readString();
			isCardCalIssuer = in.readByte() != 0;
			isLoanEligible = in.readByte() != 0;
			maxPaymentsNum = in.readInt();
			minLoanAmount = in.readFloat();
			maxLoanAmount = in.readFloat();
			refusalMessage = in.readString();
			minPaymentsNum = in.readInt();
		}

		/**
		 * The static CREATOR field is how Android rebuilds a CardForLoan from a Parcel. newArray
		 * returns an array of the given size whose slots are all null.
		 */
		public static final Creator<CardForLoan> CREATOR = new Creator<CardForLoan>() {
			@Override
			public CardForLoan createFromParcel(Parcel in) {
				return new CardForLoan(in);
			}

			@Override
			public CardForLoan[] newArray(int size) {
				return new CardForLoan[size];
			}
		};

		public int getMaxPaymentsNum() {
			return maxPaymentsNum;
		}

		public int getMinPaymentsNum() {
			return minPaymentsNum;
		}

		public String getCardUniqueId() {
			return cardUniqueId;
		}

		public float getMinLoanAmount() {
			return minLoanAmount;
		}

		public float getMaxLoanAmount() {
			return maxLoanAmount;
		}

		public String getRefusalMessage() {
			return refusalMessage;
		}

		public boolean isLoanEligible(){

			return isLoanEligible;
		}

		public LoanInterestsData.LoanInterestsResult getLoanInterestsResult() {
			return loanInterestsResult;
		}

		public void setLoanInterestsResult(LoanInterestsData.LoanInterestsResult loanInterestsResult) {
			this.loanInterestsResult = loanInterestsResult;
		}

		/**
		 * Returns 0 because no file descriptors or other special objects are written to the
		 * parcel.
		 */
		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Booleans are stored as the bytes 1 or 0 so the constructor can turn them back with a
		 * nonzero test. The flags argument is not used.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(cardUniqueId);
			dest.writeByte((byte) (isCardCalIssuer ? 1 : 0));
			dest.writeByte((byte) (isLoanEligible ? 1 : 0));
			dest.writeInt(maxPaymentsNum);
			dest.writeFloat(minLoanAmount);
			dest.writeFloat(maxLoanAmount);
			dest.writeString(refusalMessage);
			dest.writeInt(minPaymentsNum);
		}
	}

	/**
	 * The typed result carried by the base response. The debits list has no getter, so only the
	 * class itself reads it.
	 */
	public static class LoanRangesResult {

		@SerializedNameAlias("cards")
		private List<CardForLoan> cards;

		@SerializedNameAlias("debits")
	    private List<DebitsItem> debits;

		@SerializedNameAlias("comment")
		private List<String> comment;

		@SerializedNameAlias("nextDebitComment")
	    private String nextDebitComment;

		/**
		 * An int indicator returned unchanged. The shown code gives no meaning to its values.
		 */
		@SerializedNameAlias("creditDataCheckInd")
		private int creditDataCheckInd;

		@SerializedNameAlias("frameRefusalInd")
		private boolean frameRefusalInd;

		public List<CardForLoan> getCards() {
			return cards;
		}

		public List<String> getComment() {
			return comment;
		}

		public  int getCreditDataCheckInd() {
			return creditDataCheckInd;
		}

		public String getNextDebitComment(){

			return nextDebitComment;
		}

		public boolean getFrameRefusalInd(){
			return frameRefusalInd;
		}

	}
}
