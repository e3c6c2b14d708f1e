/*
 * Holds the join-digital wizard's customer type, checkbox choice and per-service success flags.
 * Step 3 reads these to pick its views. All the booleans start false, and customerType stays null
 * until setCustomerTypeID finds a matching ID.
 */
package com.zenbezo.cal4u.ui.join_digital;

public class CALJoinDigitalWizardDataItem {
    private eCustomerType customerType;
    private boolean checkboxChecked;
    private boolean poalimServiceSuccess;
    private boolean calServiceSuccess = false;

    /**
     * An ID that matches no constant, or null, leaves customerType null.
     */
    public void setCustomerTypeID(String customerTypeID) {
        this.customerType = eCustomerType.getCustomerTypeById(customerTypeID);
    }

    public eCustomerType getCustomerType() {
        return customerType;
    }

    public boolean isCalServiceSuccess() {
        return calServiceSuccess;
    }

    public boolean isCheckboxChecked() {
        return checkboxChecked;
    }

    public boolean isPoalimServiceSuccess() {
        return poalimServiceSuccess;
    }

    public void setCalServiceSuccess(boolean calServiceSuccess) {
        this.calServiceSuccess = calServiceSuccess;
    }

    public void setCheckboxSelected(boolean checkboxChecked) {
        this.checkboxChecked = checkboxChecked;
    }

    public void setPoalimServiceSuccess(boolean poalimServiceSuccess) {
        this.poalimServiceSuccess = poalimServiceSuccess;
    }

    /**
     * Each constant carries a string ID, and lookup compares IDs by string equality.
     */
    public enum eCustomerType {
        ONLY_CAL("1"),
        ONLY_POALIM("76"),
        COMBINED("3");

        private String serviceTypeValue;

        eCustomerType(String serviceTypeValue) {
            this.serviceTypeValue = serviceTypeValue;
        }

        public String getServiceTypeValue() {
            return serviceTypeValue;
        }

        /**
         * Scans all constants without breaking, so the last match would win. Example: "3" returns
         * COMBINED, while null or an unknown string returns null, since equals(null) is false.
         */
        public static eCustomerType getCustomerTypeById(String serviceTypeValue) {
            eCustomerType type = null;
            for (eCustomerType c : values()) {
                if (c.getServiceTypeValue().equals(serviceTypeValue)) {
                    type = c;
                }
            }
            return type;
        }
    }
}
