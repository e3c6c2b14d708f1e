/*
 * Builds the filter section of a clearance request, with the same "given" checks as
 * CALGetClearanceParams but without the card list. Each criterion stays null unless its argument
 * passes its check, and dates are formatted through CALDateUtil.
 */
package com.zenbezo.cal4u.data.transactions_for_approval;

import com.zenbezo.cal4u.utils.CALDateUtil;

import java.util.Date;

public class FilterParams {

    private String fromTransDate = null;
    private String toTransDate = null;
    private String merchantHebName = null;
    private String merchantHebCity;
    private Integer trnType = null;
    private Integer fromTrnAmt = null;
    private Integer toTrnAmt = null;
    private Integer transactionsOrigin = null;
    private Integer transCardPresentInd = null;
    private Integer walletTranInd = null;

    /**
     * Zero or below means "not given" for trnType, transactionsOrigin, transCardPresentInd and
     * walletTranInd. For the amounts, -1 or below means "not given", so toTrnAmt 0 is stored as 0
     * while -1 stays null. A null or empty merchant name or city leaves that field null.
     */
    public FilterParams(Date fromDate, Date toDate, String merchantHebName,
                        String merchantHebCity, int trnType, int fromTrnAmt,
                        int toTrnAmt, int transactionsOrigin, int transCardPresentInd,
                        int walletTranInd) {
        if (fromDate != null) {
            this.fromTransDate = CALDateUtil.getDashedDateStringToServer(fromDate);
        }

        if (toDate != null) {
            this.toTransDate = CALDateUtil.getDashedDateStringToServer(toDate);
        }

        if (merchantHebName != null && !merchantHebName.isEmpty()) {
            this.merchantHebName = merchantHebName;
        }

        if (merchantHebCity != null && !merchantHebCity.isEmpty()) {
            this.merchantHebCity = merchantHebCity;
        }

        if (trnType > 0) {
            this.trnType = trnType;
        }

        if (transactionsOrigin > 0) {
            this.transactionsOrigin = transactionsOrigin;
        }

        if (transCardPresentInd > 0) {
            this.transCardPresentInd = transCardPresentInd;
        }

        if (walletTranInd > 0) {
            this.walletTranInd = walletTranInd;
        }

        // Uses greater than -1 so that zero is accepted as a real amount bound.
        if (fromTrnAmt > -1) {
            this.fromTrnAmt = fromTrnAmt;
        }

        if (toTrnAmt > -1) {
            this.toTrnAmt = toTrnAmt;
        }
    }
}
