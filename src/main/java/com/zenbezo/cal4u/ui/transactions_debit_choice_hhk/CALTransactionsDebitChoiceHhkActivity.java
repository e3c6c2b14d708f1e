/*
 * Configures a wizard screen when it loads: blue theme, a bank-account chooser subtitle, a close
 * button on the left and a search button on the right. loadActivity reaches setBase through init.
 * onCreate adds nothing beyond the base class.
 */
package com.zenbezo.cal4u.ui.transactions_debit_choice_hhk;

import android.os.Bundle;

import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALTransactionsDebitChoiceHhkActivity extends CALBaseWizardActivityNew {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadActivity() {
        init();
    }

    private void init() {
        setBase();
    }

    private void setBase() {
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        setBankAccountChooserSubTitle();
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.SEARCH);

    }
}
