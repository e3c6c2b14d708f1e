/*
 * Request body that starts card issuing. It bundles request and customer identifiers, brand and
 * offer codes, three return URLs, and nested address, personal, account, contact and existing-card
 * objects. Only the scalar identifiers, codes and URLs have setters here; the nested objects and
 * WalletEnabledInd have none. A single nested enum supplies the numeric ID type code.
 */
package com.zenbezo.cal4u.data.start_issuing_card.input;

import com.zenbezo.cal4u.data.CALBaseBodyParams;

public class StartIssuingCardInput extends CALBaseBodyParams {

    private String rqUID;
    private String CustExtId;

    private String customerKey;
    /**
     * This is a boxed Boolean, so it stays null until setCustomerIdentfied is called, rather than
     * defaulting to false as a primitive would.
     */
    private Boolean isCustomerIdentfied;

    private String CustExtTypeCode;
    private String BrandCode;
    private String SaleOfferCode;
    private CustomerAddress CustomerAddress;
    private String ErrorReturnURL;
    private String ExitProcessReturnURL;
    private String CustomerEndProcessReturnURL;
    private PersonalDetails PersonalDetails;
    private ExistingCardCheck ExistingCardCheck;
    private AccountDetails AccountDetails;
    private CommunicationDetails CommunicationDetails;
    private Boolean WalletEnabledInd;

    public void setRqUID(String rqUID) {
        this.rqUID = rqUID;
    }

    public void setCustExtId(String custExtId) {
        this.CustExtId = custExtId;
    }

    public void setCustomerKey(String customerKey) {
        this.customerKey = customerKey;
    }

    public void setCustomerIdentfied(boolean customerIdentfied) {
        this.isCustomerIdentfied = customerIdentfied;
    }

    public void setCustExtTypeCode(String custExtTypeCode) {
        this.CustExtTypeCode = custExtTypeCode;
    }

    public void setBrandCode(String brandCode) {
        this.BrandCode = brandCode;
    }

    public void setSaleOfferCode(String saleOfferCode) {
        this.SaleOfferCode = saleOfferCode;
    }

    /**
     * The three URL setters write to differently named fields: success goes to
     * CustomerEndProcessReturnURL, failure to ErrorReturnURL, and abort to ExitProcessReturnURL.
     */
    public void setSuccessURL(String successURL) {
        this.CustomerEndProcessReturnURL = successURL;
    }

    public void setFailureURL(String failureURL) {
        this.ErrorReturnURL = failureURL;
    }

    public void setAbortURL(String abortURL) {
        this.ExitProcessReturnURL = abortURL;
    }


    /**
     * Each constant carries a numeric code. For ID, getValue returns 50, and getStrValue returns
     * the same number as text, "50".
     */
    public enum IdNumberType{
        ID(50);

        private int value;
        IdNumberType(int value){
            this.value = value;
        }

        public String getStrValue() {
            return String.valueOf(value);
        }

        public int getValue() {
            return value;
        }
    }
}
