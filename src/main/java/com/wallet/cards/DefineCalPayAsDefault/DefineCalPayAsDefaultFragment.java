/*
 * Shows a wizard step whose content comes from a data-binding layout and whose single bottom
 * button hands control back to the caller. When the view is built, a DefineCalPayAsDefaultLogic is
 * created with this fragment as its listener. Its initUI calls back into setBottomButtonText and
 * stopLoadingAnimation before onCreateView returns. The host's wizard controls, reached through
 * the inherited listener, are then set to show no right button and a close button on the left. A
 * click on the bottom button goes to the DefineCalPayAsDefaultFragmentListener passed to
 * newInstance.
 */
package com.wallet.cards.DefineCalPayAsDefault;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenbezo.cal4u.databinding.DefineCalAsDefaultRequestLayoutBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;

public class DefineCalPayAsDefaultFragment extends CALBaseWizardFragmentNew implements DefineCalPayAsDefaultLogic.DefineCalPayAsDefaultLogicListener{
    public interface DefineCalPayAsDefaultFragmentListener{
        void onContinueClick();
    }



    /**
     * Set in onCreateView and replaced each time the view is created.
     */
    private DefineCalAsDefaultRequestLayoutBinding contentBinding;
    private DefineCalPayAsDefaultLogic logic;
    /**
     * Separate from the inherited listener field, which drives the host's wizard controls; this
     * one only receives the continue click.
     */
    private DefineCalPayAsDefaultFragmentListener activityListener;


    /**
     * The listener is held only in a field, not in the arguments bundle, so a fragment recreated
     * by the system comes back with a null activityListener and the click is then ignored.
     */
    public static DefineCalPayAsDefaultFragment newInstance(DefineCalPayAsDefaultFragmentListener activityListener){
        DefineCalPayAsDefaultFragment fragment = new DefineCalPayAsDefaultFragment();
        fragment.setListener(activityListener);
        return fragment;
    }
    private void setListener(DefineCalPayAsDefaultFragmentListener activityListener){
        this.activityListener = activityListener;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        contentBinding = DefineCalAsDefaultRequestLayoutBinding.inflate(inflater);
        logic = new DefineCalPayAsDefaultLogic(getContext(), this);
        setContentView(contentBinding.getRoot());
        // Runs after setContentView, so the button-text and loader callbacks reach a fragment
        // whose content is already set.
        logic.initUI();

        listener.clearSubTitle();
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        // Returns the view built by the base class rather than contentBinding's root.
        return view;
    }

    @Override
    protected void onButtonClicked() {
        // After recreation by the system activityListener is null, so the click is ignored.
        if (activityListener != null) {
            activityListener.onContinueClick();
        }
    }

    @Override
    public void setBottomButtonText(String text) {
        // Called by the logic during initUI with the continue text.
        setButtonText(text);
    }

    @Override
    public void stopLoadingAnimation() {
        // Called by the logic right after the text is set; stops the host's waiting animation
        // through the inherited listener.
        listener.stopWaitingAnimation();
    }
}
