/*
 * Sets up the future-payments wizard screen. loadActivity gets the view model, then applies the
 * process name, blue theme, remotely configured title and close and back buttons. It then creates
 * and shows a FuturePaymentsFragment, which is also kept in a static field shared by every
 * instance of the activity.
 */
package com.zenbezo.cal4u.ui.future_payments;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.managers.RemoteConfigManager;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.utils.CALUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FuturePaymentsActivity extends CALBaseWizardActivityNew {
    public static final FuturePaymentsActivity.Companion companion = new Companion(null);
    public FuturePaymentsViewModel viewModel;

    /**
     * The title text comes from remote config key CALFuturePaymentsNavigationTitle; the right
     * button is the back type that needs no confirmation.
     */
    private final void setBase() {
        analyticsProcessName = getString(R.string.future_payments_process_name);
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        setMainTitle(RemoteConfigManager.getInstance().getParameter("CALFuturePaymentsNavigationTitle"));
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK_WITHOUT_CONFIRMATION);
    }

    @Override
    public void loadActivity() {
        viewModel = new ViewModelProvider(this).get(FuturePaymentsViewModel.class);
        setBase();
        showFuturePaymentsFragment();
    }

    public final void showFuturePaymentsFragment() {
        FuturePaymentsFragment fragment = FuturePaymentsFragment.Companion.newInstance();
        // Stored in the static field before it is started, so the field holds the fragment most
        // recently shown by any instance.
        currentFragment = fragment;
        startNewFragment(fragment);
    }

    public static FuturePaymentsFragment currentFragment;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
