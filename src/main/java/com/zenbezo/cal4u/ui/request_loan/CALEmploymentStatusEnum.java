/*
 * Maps each employment status choice in the loan request flow to its label string, its icon
 * drawable and the integer code sent to the server.
 */
package com.zenbezo.cal4u.ui.request_loan;

import com.zenbezo.cal4u.R;

public enum CALEmploymentStatusEnum {

    WORKING(R.string.request_loan_corona_status1, R.drawable.ic_working, 1),
    NOT_WORKING(R.string.request_loan_corona_status2, R.drawable.ic_not_working, 3),
    HALAT(R.string.request_loan_corona_status3, R.drawable.ic_halat, 2),
    ALLOWANCE(R.string.request_loan_corona_status4, R.drawable.ic_allowance, 5),
    PENSIONER(R.string.request_loan_corona_status5, R.drawable.ic_pensioner, 4),
;

    private int txtSrc;
    private int imgSrc;
    /**
     * Server codes do not follow declaration order, so send getCodeToServer rather than ordinal()
     * when reporting a status.
     */
    private int codeToServer;


    CALEmploymentStatusEnum(int txtSrc,int imgSrc,int codeToServer) {
        this.txtSrc = txtSrc;
        this.imgSrc = imgSrc;
        this.codeToServer = codeToServer;
    }

    public int getCodeToServer() {
        return codeToServer;
    }

    public int getImgSrc() {
        return imgSrc;
    }

    public int getTxtSrc() {
        return txtSrc;
    }

}
