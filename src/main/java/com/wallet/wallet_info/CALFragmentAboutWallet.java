/*
 * Shows the app's version name followed by two lines naming the SDK components, read once when the
 * view is created.
 */
package com.wallet.wallet_info;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;

public class CALFragmentAboutWallet extends CALBaseWizardFragmentNew
{

    @Override
    protected String getAnalyticsScreenName()
    {
        return getString(R.string.pay_about_wallet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_about_wallet,
                container, false);

        TextView versionTV = rootView
                .findViewById(R.id.tv_wallet_version_about_wallet);

        String server = "release";
        String versionName;

        // For version name V the text becomes V, a line break, the components string followed by "
        // HCE SDK release", another line break and " MG SDK release".
        StringBuilder version = new StringBuilder();

        try
        {
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            versionName = pInfo.versionName;
            version.append(versionName);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // If the package lookup fails, the first line shows a dash in place of the version
            // name and the SDK lines are still added.
            version.append("-");
        }
        String components = "6.4.1.rc03";
        version.append("\n").append(components).append(" HCE SDK ").append(server).append("\n").append(" MG SDK ").append(server);
        versionTV.setText(version.toString());

        return rootView;
    }

}
