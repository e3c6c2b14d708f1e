/*
 * Shows the handset model, Android release and SDK level, radio firmware version, and the NFC and
 * airplane-mode states. The two states come from CALDeviceStatusViewModelImpl, scoped to the
 * hosting activity and initialised on each view creation; the build values are filled in whenever
 * a state arrives.
 */
package com.wallet.wallet_info;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;

public class CALFragmentAboutDevice extends CALBaseWizardFragmentNew
{

    @Override
    protected String getAnalyticsScreenName()
    {
        return getString(R.string.pay_about_device);
    }

    /**
     * Kept as a field because setupDeviceInfo runs later, from the LiveData callback, and looks up
     * its views here.
     */
    private View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mRootView = inflater.inflate(R.layout.fragment_about_device, container, false);

        CALDeviceStatusViewModelImpl deviceStatusViewModel = new ViewModelProvider(getActivity()).get(CALDeviceStatusViewModelImpl.class);
        // Called before getDeviceState, which is null until init creates it; init also takes a
        // fresh reading of both states.
        deviceStatusViewModel.init();
        // Tied to this fragment's lifecycle; the posted value arrives on the main thread after
        // this method returns, and a null state is skipped.
        deviceStatusViewModel.getDeviceState().observe(this, deviceState ->
        {
            if (deviceState != null)
            {
                setupDeviceInfo(deviceState);
            }
        });

        return mRootView;
    }

    private void setupDeviceInfo(final CALDeviceState deviceState)
    {
        TextView handsetModelTV = mRootView.findViewById(R.id.tv_handset_model_about_device);
        TextView androidVersionTV = mRootView.findViewById(R.id.tv_android_version_about_device);
        TextView firmwareVersionTV = mRootView.findViewById(R.id.tv_firmware_version_about_device);
        TextView nfcAdapterTV = mRootView.findViewById(R.id.tv_nfc_adapter_about_device);
        TextView airplaneModeTV = mRootView.findViewById(R.id.tv_airplane_mode_about_device);

        // handset model
        handsetModelTV.setText(Build.MODEL);

        // android version
        androidVersionTV.setText(getString(R.string.android_version, Build.VERSION.RELEASE, Build.VERSION.SDK_INT));

        // firmware version
        firmwareVersionTV.setText(Build.getRadioVersion());

        // NFC adapter
        switch (deviceState.getNfcAdapterState())
        {
            // A state with no case here leaves the view's text unchanged.
            case ON:
                nfcAdapterTV.setText(getResources().getString(R.string.on_about_device));
                break;

            case OFF:
                nfcAdapterTV.setText(getResources().getString(R.string.off_about_device));
                break;

            case NONE:
                nfcAdapterTV.setText(getResources().getString(R.string.missing_about_device));
                break;
        }

        // AirPlane Mode
        switch (deviceState.getAirplaneMode())
        {
            // Only ON and OFF are handled; any other airplane mode leaves the view's text
            // unchanged.
            case ON:
                airplaneModeTV.setText(getResources().getString(R.string.on_about_device));
                break;

            case OFF:
                airplaneModeTV.setText(getResources().getString(R.string.off_about_device));
                break;
        }
    }
}
