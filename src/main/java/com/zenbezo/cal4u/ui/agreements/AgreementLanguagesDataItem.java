package com.zenbezo.cal4u.ui.agreements;

/**
 * One language the credit data agreement can be sent in: the name it is matched by, the name shown
 * in the language picker and its id.
 */
public class AgreementLanguagesDataItem {

    /**
     * Items are matched by this name, while the picker shows languagePickerName; the two can
     * differ for one language. Nothing is checked.
     */
    public String languageDisplayName;
    public String languagePickerName;
    public int languageID;

    public AgreementLanguagesDataItem(String languageDisplayName, String languagePickerName, int languageID) {
        this.languageDisplayName = languageDisplayName;
        this.languagePickerName = languagePickerName;
        this.languageID = languageID;
    }

    public String getLanguageDisplayName() {
        return languageDisplayName;
    }

    public String getLanguagePickerName() {
        return languagePickerName;
    }

    public int getLanguageID() {
        return languageID;
    }
}
