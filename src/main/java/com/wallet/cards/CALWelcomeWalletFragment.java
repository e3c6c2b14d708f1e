/*
 * Shows the first wallet onboarding screen. It sets the bottom button text and the close button,
 * and gives the title a combined accessibility description. When the view is created it records in
 * shared preferences that the welcome screen was shown and sends a screen-view event. A press on
 * the bottom button sends a click event and then forwards to the listener given to newInstance.
 * Header and analytics calls go through super.listener, the base wizard host; the fragment's own
 * listener only receives the start press.
 */
package com.wallet.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.databinding.FragmentWelcomeWalletBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;

public class CALWelcomeWalletFragment extends CALBaseWizardFragmentNew
{
    public static final int NUMBER_OF_ROWS = 3;

    private CALWelcomeWalletFragmentListener listener;
    private FragmentWelcomeWalletBinding binding;

    public interface CALWelcomeWalletFragmentListener
    {
        void onStartWalletPressed();
    }

    /**
     * Attaches the listener directly rather than through arguments, so an instance the framework
     * re-creates has none.
     */
    public static CALWelcomeWalletFragment newInstance(CALWelcomeWalletFragmentListener listener)
    {
        CALWelcomeWalletFragment walletFragment = new CALWelcomeWalletFragment();
        walletFragment.listener = listener;
        return walletFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentWelcomeWalletBinding.inflate(inflater);
        setContentView(binding.getRoot());
        setBase();
        setAccessibility();
        return view;
    }

    private void setAccessibility()
    {
        // Three strings are joined with no separator, so a screen reader reads the title as one
        // phrase in this order.
        String titleDescription = getString(R.string.cal_pay_welcome_first_title) +
                getString(R.string.accessibility_cal_pay_title) + getString(R.string.cal_pay_welcome_subtitle);

        binding.title.setContentDescription(titleDescription);
    }

    @Override
    protected String getAnalyticsScreenName ()
    {
        return getString(R.string.pay_on_boarding_screen_name);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Set on every view creation, before any button press, so merely showing the screen marks
        // it as displayed.
        CALSharedPreferences.getInstance(getContext()).setWelcomeWalletDisplayed(true);
        // Screen-view event: isClick is false, the action is empty and PAY_ON_BOARDING goes in the
        // last parameter.
        super.listener.sendAnalytics(getAnalyticsScreenName(), getString(R.string.pay_process_value), false, "", CALAnalyticParametersKey.PAY_ON_BOARDING);
    }

    @Override
    protected void onButtonClicked ()
    {
        // The click event is sent before the listener check, so it is reported even when no
        // listener is attached.
        super.listener.sendAnalytics(getAnalyticsScreenName(), getString(R.string.pay_process_value), true, getString(R.string.pay_on_boarding_action_taken), "");
        // A re-created fragment has no listener and ignores the press.
        if (listener != null)
        {
            listener.onStartWalletPressed();
        }
    }

    private void setBase ()
    {
        // The bottom button label comes from resources and only the left header button is set
        // here.
        setButtonText(getString(R.string.welcome_wallet_screen_bottom_button_txt));
        super.listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
    }
}
