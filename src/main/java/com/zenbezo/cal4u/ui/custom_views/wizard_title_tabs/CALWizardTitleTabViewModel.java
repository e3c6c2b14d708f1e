package com.zenbezo.cal4u.ui.custom_views.wizard_title_tabs;

/**
 * One tab of a wizard title: the text it shows and the type reported when it is chosen.
 */
public class CALWizardTitleTabViewModel {
    private final String name;
    private final int type;

    /**
     * type is the value reported when this tab is chosen; name is only the text shown.
     */
    public CALWizardTitleTabViewModel(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
