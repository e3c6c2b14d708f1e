/*
 * Shows the app version as a menu row, read from the package manager's info for this package.
 * Debug builds also show the version code and count taps on the label so that logs can be sent.
 * The constructor stores the listener before setupView, so the listener is set before any tap can
 * arrive.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.views;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemMainMenuVersionBinding;

public class CALMainMenuVersionItemView extends CALMainMenuItemView {

    public ItemMainMenuVersionBinding binding;

    public VersionListener listener;
    public int tapCount = 0;
    public String versionName;

    public interface VersionListener {
        void sendLogs();
    }

    public CALMainMenuVersionItemView(Context context, VersionListener listener) {
        super(context);
        this.listener = listener;
        setupView();
    }

    private void setupView(){
        inflateLayout();
        binding.versionName.setText(getVersionDesc());

        // Debug builds: tapping the version label five times sends the logs
        if(CALApplication.isDebugVersion()) {
            binding.versionName.setOnClickListener(this::onVersionTapped);
        }
    }

    private void inflateLayout(){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService (Context.LAYOUT_INFLATER_SERVICE);
        binding = ItemMainMenuVersionBinding.inflate(inflater, this, true);
    }

    private String getVersionDesc(){
        try {
            // Flags 0 asks only for the basic package info, which includes the version name and
            // code.
            PackageInfo info = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            // The name is also kept in the public field. If the lookup fails, the field keeps its
            // earlier value and the release format below is used.
            versionName = info.versionName;
            if(CALApplication.isDebugVersion()){
                String versionCode = String.valueOf(info.versionCode);
                // Debug format: for example, name "1.2" and code 45 are passed as the arguments
                // "v1.2" and "45".
                return getContext().getString(R.string.main_menu_debug_version,"v" + versionName,versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return getContext().getString(R.string.main_menu_version,"v" + versionName);
    }

    public final void onVersionTapped(View view){
        tapCount ++;
        // The counter resets after each fifth tap, so taps 5, 10, 15 and so on each send logs, and
        // the taps in between do nothing.
        if(tapCount == 5){
            listener.sendLogs();
            tapCount = 0;
        }
    }
}
