/*
 * A plain mutable holder for a category code and a level code, both strings, which stay null until
 * set through the setters.
 */
package com.zenbezo.cal4u.ui.banking_channels;

public class CALBankingChannelsItem {

    private String CategoryCode;
    private String LevelCode;

    public String getCategoryCode() {
        return CategoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        CategoryCode = categoryCode;
    }

    public String getLevelCode() {
        return LevelCode;
    }

    public void setLevelCode(String levelCode) {
        LevelCode = levelCode;
    }
}
