/*
 * Fills in the bottom button of the define-as-default step and ends its loading state, both
 * through a listener the screen implements.
 */
package com.wallet.cards.DefineCalPayAsDefault;

import android.content.Context;

import com.zenbezo.cal4u.R;

public class DefineCalPayAsDefaultLogic {

    public interface DefineCalPayAsDefaultLogicListener{
        void setBottomButtonText(String text);
        void stopLoadingAnimation();
    }


    private Context context;
    private DefineCalPayAsDefaultLogicListener listener;
    public DefineCalPayAsDefaultLogic(Context context , DefineCalPayAsDefaultLogicListener listener){
        this.context = context;
        this.listener = listener;
    }


    /**
     * Sets the button text from a string resource first, then stops the loading animation; nothing
     * is requested, so no later callback follows.
     */
    public void initUI(){
        listener.setBottomButtonText(context.getString(R.string.define_cal_as_default_lets_continue));
        listener.stopLoadingAnimation();
    }
}
