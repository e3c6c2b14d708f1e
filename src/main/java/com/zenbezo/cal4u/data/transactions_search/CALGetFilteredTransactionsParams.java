/*
 * Builds the request body for a filtered transaction search: the constructor turns each raw
 * argument into a field, leaving it null when the argument holds that filter's "no filter" value.
 * Dates are converted to text with CALDateUtil.getDashedDateStringToServer. Codes and indicators
 * count as set only above zero, and amounts only above -1. A card id, when given, fills the card
 * list and takes the place of the bank account id.
 */
package com.zenbezo.cal4u.data.transactions_search;

import com.zenbezo.cal4u.data.CALBaseBodyParams;
import com.zenbezo.cal4u.utils.CALDateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CALGetFilteredTransactionsParams extends CALBaseBodyParams {

    private String bankAccountUniqueID = null;
    private String fromTransDate = null;
    private String toTransDate = null;
    private String merchantHebName = null;
    private Integer trnType = null;
    private Integer fromTrnAmt = null;
    private Integer toTrnAmt = null;
    private Integer transactionsOrigin = null;
    private Integer transCardPresentInd = null;
    private Integer walletTranInd = null;
    private Integer cashAccountInd = null;
    private List<CardsIds> cards;
    private String merchantHebCity;


    public CALGetFilteredTransactionsParams(String bankNumberToSearch,
                                            Date fromDate, Date toDate,
                                            String hebName,
                                            int transType,
                                            int fromTrnAmt,
                                            int toTrnAmt,
                                            int originCode,
                                            int transCardPresentInd,
                                            String cardUniqueId,
                                            int walletTranInd,
                                            int cashAccountInd) {
        // Each date is converted only when present, so passing null for one end leaves that bound
        // null rather than failing in the date formatter.
        if (fromDate != null) {
            this.fromTransDate = CALDateUtil.getDashedDateStringToServer(fromDate);

        }
        if (toDate != null) {
            this.toTransDate = CALDateUtil.getDashedDateStringToServer(toDate);
        }
        if (hebName != null && !hebName.isEmpty()) {
            this.merchantHebName = hebName;
        }
        // Zero or negative means "no filter" for the type, origin and indicator codes. For
        // example, transType 0 leaves trnType null, while transType 3 stores 3.
        if (transType > 0) {
            this.trnType = transType;
        }
        if (originCode > 0) {
            this.transactionsOrigin = originCode;
        }
        if (transCardPresentInd > 0) {
            this.transCardPresentInd = transCardPresentInd;
        }
        if (walletTranInd > 0) {
            this.walletTranInd = walletTranInd;
        }
        if (cashAccountInd > 0) {
            this.cashAccountInd = cashAccountInd;
        }
        // Amounts use -1 as the "no filter" value instead of zero, so 0 is a real bound:
        // fromTrnAmt 0 stores 0, and fromTrnAmt -1 leaves the field null.
        if (fromTrnAmt > -1) {
            this.fromTrnAmt = fromTrnAmt;
        }
        if (toTrnAmt > -1) {
            this.toTrnAmt = toTrnAmt;
        }
        // A specific card takes precedence over the bank account filter
        if (cardUniqueId != null && !cardUniqueId.isEmpty()) {
            CardsIds cardsIds = new CardsIds(cardUniqueId);
            this.cards = new ArrayList<>();
            this.cards.add(cardsIds);
        } else {
            // The bank account id is set only on this branch, so a request never carries both a
            // card list and a bank account id. An empty account string is treated like null.
            if (bankNumberToSearch != null && !bankNumberToSearch.isEmpty()) {
                this.bankAccountUniqueID = bankNumberToSearch;
            }
            this.cards = null;

        }
    }

    /**
     * Wraps one card id as an element of the cards list; the constructor above only ever builds a
     * single-element list.
     */
    public static class CardsIds {

        private String cardUniqueID;

        public CardsIds(String cardUniqueID) {
            this.cardUniqueID = cardUniqueID;
        }


    }
}
