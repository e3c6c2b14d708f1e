/*
 * Holds one standing order row as the app builds it. It records the card the order belongs to, the
 * merchant's name, ID and ID type, whether the order is active, whether the row is selected, and a
 * growing list of past debits. Callers fill it through the setters and addDebitItemToList, then
 * read it back through the getters.
 */
package com.zenbezo.cal4u.data.cancel_standing_orders;

import com.zenbezo.cal4u.data.init_user.CALInitUserData;

import java.util.ArrayList;
import java.util.List;

public class CALStandingOrderItem {
    private CALInitUserData.CALInitUserDataResult.Card card;
    /**
     * The merchant strings start empty rather than null, so their getters return "" until set;
     * only the card starts as null.
     */
    private String merchantName = "";
    private String merchantID = "";
    private String merchantIdType = "";
    private boolean isActiveOrder = false;
    /**
     * The list is created up front, so adding an item never meets null; getDebitDataList returns
     * this same list, so changes made through it show up here too.
     */
    private List<DebitDataItem> debitDataList = new ArrayList<>();
    private boolean isSelected = false;

    public CALStandingOrderItem() {
    }

    public void addDebitItemToList(DebitDataItem item){
        debitDataList.add(item);
    }

    public CALInitUserData.CALInitUserDataResult.Card getCard() {
        return card;
    }

    public List<DebitDataItem> getDebitDataList() {
        return debitDataList;
    }

    public String getMerchantID() {
        return merchantID;
    }

    public String getMerchantIdType() {
        return merchantIdType;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCard(CALInitUserData.CALInitUserDataResult.Card card) {
        this.card = card;
    }

    public void setIsActiveOrder(boolean isActiveOrder) {
        this.isActiveOrder = isActiveOrder;
    }

    public void setMerchantID(String merchantID) {
        this.merchantID = merchantID;
    }

    public void setMerchantIdType(String merchantIdType) {
        this.merchantIdType = merchantIdType;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * One past debit, with its amount and date as strings; the fields are package-private, so code
     * in the same package can also set them directly.
     */
    public static class DebitDataItem{
        String lastDebitAmount;
        String lastDebitDate;

        public String getLastDebitAmount() {
            return lastDebitAmount;
        }

        public String getLastDebitDate() {
            return lastDebitDate;
        }

        public void setLastDebitAmount(String lastDebitAmount) {
            this.lastDebitAmount = lastDebitAmount;
        }

        public void setLastDebitDate(String lastDebitDate) {
            this.lastDebitDate = lastDebitDate;
        }
    }


}
