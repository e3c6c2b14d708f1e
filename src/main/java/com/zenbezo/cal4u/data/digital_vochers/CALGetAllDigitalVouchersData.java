/*
 * Response model of the voucher catalogue: a list of companies, each with a name, a photo and its
 * vouchers. It extends CALBaseOpenApiResponse rather than CALBaseResponseData. No getter here
 * replaces a missing list, so getData and getVouchers can return null.
 */
package com.zenbezo.cal4u.data.digital_vochers;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;

import java.util.List;

/**
 * Answer of getAllVouchers: the companies that sell digital vouchers, each with its vouchers.
 */
public class CALGetAllDigitalVouchersData extends CALBaseOpenApiResponse<CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult> {

    public static class CALGetAllDigitalVouchersDataResult {

        /**
         * Null when the response carries no company list.
         */
        private List<Data> data;

        public List<Data> getData() {
            return data;
        }

        public static class Data {
            private String companyName;
            private String companyPhoto;
            private List<VoucherEntity> vouchers;

            public String getCompanyName() {
                return companyName;
            }

            public String getCompanyPhoto() {
                return companyPhoto;
            }

            /**
             * May be null for a company that arrives without vouchers.
             */
            public List<VoucherEntity> getVouchers() {
                return vouchers;
            }

            /**
             * One voucher on sale: voucherAmount is its value, voucherAmountFinal what the
             * customer pays for it.
             */
            public static class VoucherEntity {
                private String voucherId;
                private String voucherName;
                /**
                 * Both amounts are primitives, so a value that is never set reads as 0.0 rather
                 * than null.
                 */
                private double voucherAmount;
                private double voucherAmountFinal;
                /**
                 * A string here, unlike the int ISO code that Currencies looks up by.
                 */
                private String currency;

                public String getVoucherId() {
                    return voucherId;
                }

                public String getVoucherName() {
                    return voucherName;
                }

                public double getVoucherAmount() {
                    return voucherAmount;
                }

                public double getVoucherAmountFinal() {
                    return voucherAmountFinal;
                }

                public String getCurrency() {
                    return currency;
                }
            }
        }
    }
}
