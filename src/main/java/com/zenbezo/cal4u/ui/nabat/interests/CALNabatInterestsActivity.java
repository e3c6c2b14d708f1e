/*
 * Hosts the interest-rate screen for one card. It reads a parcelled data object from the launching
 * intent and copies its interest data, card title and last digits into an activity-scoped
 * CALNabatInterestsViewModel. It then adds CALNabatInterestsFragment, which reads that same
 * ViewModel instance. When the fragment's close button is tapped, the fragment calls back through
 * ExitListener, and the activity finishes with a slide-down animation.
 */
package com.zenbezo.cal4u.ui.nabat.interests;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.nabat.interests.CALNabatInterestsDataObject;
import com.zenbezo.cal4u.data.view_models.nabat.CALNabatInterestsViewModel;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALNabatInterestsActivity extends CALBaseWizardActivityNew implements CALNabatInterestsFragment.ExitListener {
    public CALNabatInterestsViewModel viewModel;

    /**
     * Must run only after viewModel is created in init, because all three values are written into
     * it; with no extras, nothing is copied.
     */
    private void applyIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            CALNabatInterestsDataObject data = bundle.getParcelable("nabatInterestBundle");
            viewModel.setCardInterestsData(data.getCardsInterestsData());
            viewModel.setChosenCardTitle(data.getChosenCardTitle());
            viewModel.setChosenCardLastDigits(data.getChosenCardLastDigits());
        }
    }

    /**
     * The order matters: the ViewModel must hold the intent data before the fragment is added,
     * because the fragment builds its rows from it during its own init. The waiting animation
     * started here is stopped by the fragment, not by this activity.
     */
    private void init() {
        playWaitingAnimation();
        viewModel = new ViewModelProvider(this).get(CALNabatInterestsViewModel.class);
        setBase();
        applyIntentData();
        startNewFragment(CALNabatInterestsFragment.newInstance());
    }

    private void setBase(){
        setThemeColor(CALUtils.CALThemeColorsNew.TRANSPARENT);
        setExitWithoutPopup(true);
    }

    @Override
    public boolean haveTitle() {
        return false;
    }

    @Override
    public void loadActivity() {
        init();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Adds rather than replaces, so any fragment already in the container stays under the new one.
     * executePendingTransactions makes the add happen immediately instead of on a later pass.
     */
    @Override
    public void startNewFragment(CALBaseWizardFragmentNew fragment) {
        //Create new Transaction
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // set Fragment animation open
        fragmentTransaction.setCustomAnimations(R.anim.slide_up_animation, R.anim.slide_down_animation);
        //Add fragment to back stack manager
        fragmentTransaction.addToBackStack(fragment.getClass().getName());
        // Add fragment to container
        fragmentTransaction.add(R.id.fragment_container, fragment, fragment.getTag());
        // Commit Transaction
        fragmentTransaction.commit();
        // Complete all pending changes to add the new fragment
        getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * The slide-down animation is used for both the enter and exit transition after every finish,
     * including the one triggered by onExitButtonClicked.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_down_animation, R.anim.slide_down_animation);
    }

    @Override
    public void onExitButtonClicked() {
        finish();
    }
}
