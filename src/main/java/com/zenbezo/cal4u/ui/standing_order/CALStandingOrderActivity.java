/*
 * Hosts the standing-order wizard. loadActivity sets up the header, reads an optional merchant
 * name from the launching intent into an activity-scoped CALStandingOrderViewModel, then observes
 * the standing-order request. On success it shows the main fragment; on failure it shows a
 * full-screen error. The main fragment opens details through openStandingOrderDetailsFragment,
 * which pushes a details fragment onto the back stack and hides the title; closing or going back
 * restores the title. When the screen was opened for a specific merchant, leaving the details
 * finishes the activity instead of returning to the main list.
 */
package com.zenbezo.cal4u.ui.standing_order;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.cancel_standing_orders.CALGetStandingOrdersData;
import com.zenbezo.cal4u.data.cancel_standing_orders.CALGetStandingOrdersDetailsData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.standing_order.CALStandingOrderViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.models.CALOperationsMenuActivityViewModel;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.List;

public class CALStandingOrderActivity extends CALBaseWizardActivityNew implements CALStandingOrderMainFragment.MainFragmentListener, CALStandingOrderDetailsFragment.DetailsFragmentListener {

    /**
     * Null until the data request succeeds or an account change creates it; onAccountChanged uses
     * this null check to choose between refreshing and creating.
     */
    public CALStandingOrderMainFragment mainFragment;
    /**
     * Obtained through ViewModelProvider(this), so the details fragment, which asks its activity
     * for the same class, receives this same instance.
     */
    public CALStandingOrderViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadActivity() {
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        setMainTitle(getString(R.string.standing_order_title));

        setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.MENU);

        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);

        setSelectBankAccountSubTitle();

        setExitWithoutPopup(true);

        setAnalyticsProcessName(getString(R.string.standing_order_process_value));

        // The animation started here is stopped in onFail, or in onSuccess only when no merchant
        // name came with the intent.
        playWaitingAnimation();

        viewModel = new ViewModelProvider(this).get(CALStandingOrderViewModel.class);

        // Must run after viewModel is assigned and before the observer fires, because onSuccess
        // reads isCameWithMerchantName and getMerchantName.
        loadMerchantNameFromIntent();

        viewModel.getStandingOrderData(true).observe(this, new CALObserver<CALGetStandingOrdersData>(new CALObserver.ChangeListener<CALGetStandingOrdersData>() {

            @Override
            public void onSuccess(CALGetStandingOrdersData getStandingOrdersData) {
                // When a merchant name came from the intent, the waiting animation is left running
                // here instead of being stopped.
                if (!viewModel.isCameWithMerchantName()) {
                    stopWaitingAnimation();
                }
                // The merchant name is null when the launching intent had none.
                mainFragment = CALStandingOrderMainFragment.newInstance(viewModel.getMerchantName());
                startNewFragment(mainFragment);
            }

            @Override
            public void onFail(CALErrorData calErrorData) {
                stopWaitingAnimation();
                calErrorData.setStatusDescription(calErrorData.getStatusDescription());

                // Only status code 58 gets the dedicated image and failure title; any other code
                // shows the error as received.
                if (calErrorData.getStatusCode() == 58) {
                    calErrorData.setImageSrc(R.drawable.cactus_default_error_all);
                    calErrorData.setStatusTitle(getString(R.string.standing_order_failed_title));
                }
                displayFullScreenError(calErrorData);
            }
        }));
    }

    @Override
    public void onPlusButtonClicked(Button button, CALOperationsMenuActivityViewModel operationsMenuActivityViewModel) {
        openOperationsMenu(button, operationsMenuActivityViewModel);
    }

    @Override
    public void closeStandingOrderDetailsFragment() {
        setTitleVisibility(View.VISIBLE);
        // A back stack count of 2 together with a merchant name means the activity was entered for
        // one merchant, so closing the details finishes the whole activity. Otherwise only the top
        // entry is popped, which returns to the main fragment.
        if (getSupportFragmentManager().getBackStackEntryCount() == 2 && viewModel.getMerchantName() != null) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void openStandingOrderDetailsFragment(String merchantId, String merchantName, String descriptionHtml, List<CALGetStandingOrdersDetailsData.CALGetStandingOrdersDetailsDataResult.StandingOrder> standingOrders, boolean callFragmentFirst) {
        // The list is copied into a new ArrayList because newInstance stores it with
        // putParcelableArrayList, which takes an ArrayList.
        addFragmentToBackStack(CALStandingOrderDetailsFragment.newInstance(merchantId, merchantName, descriptionHtml, new ArrayList<>(standingOrders), callFragmentFirst));
        setTitleVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        setTitleVisibility(View.VISIBLE);
        // Follows the same rule as closeStandingOrderDetailsFragment, but also finishes when a
        // full-screen error is showing, using the inherited isDisplayError flag.
        if (getSupportFragmentManager().getBackStackEntryCount() == 2 && (isDisplayError || viewModel.getMerchantName() != null)) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onAccountChanged() {

        // A displayed error sits on the back stack, so it is popped and the flag cleared before
        // the main fragment is refreshed or created.
        if (isDisplayError) {
            getSupportFragmentManager().popBackStack();
            isDisplayError = false;
        }
        if (mainFragment != null) {
            mainFragment.updateDataAfterAccountChanged();
        } else {
            // A fragment created here gets no merchant name, so it is not tied to an intent
            // merchant.
            mainFragment = CALStandingOrderMainFragment.newInstance(null);
            startNewFragment(mainFragment);
        }
    }

    public final void loadMerchantNameFromIntent() {
        // The extra is optional; without it the view model keeps its default merchant name and
        // came-with-merchant flag.
        if (getIntent() != null && getIntent().hasExtra("merchant_name_extra_key")) {
            String merchantName = getIntent().getStringExtra("merchant_name_extra_key");

            viewModel.setMerchantName(merchantName);
            viewModel.setCameWithMerchantName(true);
        }
    }

    /**
     * Targets fragment_container with a slide-down enter animation and names the back stack entry
     * after the fragment class. executePendingTransactions runs pending transactions at once, so
     * the back stack count read by the back-navigation checks is current.
     */
    public final void addFragmentToBackStack(CALBaseWizardFragmentNew fragment) {
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.standing_order_slide_down, 0).addToBackStack(fragment.getClass().getName()).commit();
        fragmentTransaction.add(R.id.fragment_container, fragment, fragment.getTag());
        getSupportFragmentManager().executePendingTransactions();
    }
}
