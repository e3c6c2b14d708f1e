/*
 * Makes sure an Android component ends up enabled, and calls PackageManager to change its setting
 * only when it is not already enabled. An explicit enabled setting returns at once, and an
 * explicit disabled setting goes straight to enabling. Any other setting, such as the default, is
 * resolved by finding the component in its package's declared activities, services and providers
 * and checking whether it reports itself enabled.
 */
package test.hcesdk.mpay.ipc;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class ComponentEnabler {
	public static void enableComponent(PackageManager packageManager,
	        ComponentName componentName, int newState) {
	    int state = packageManager.getComponentEnabledSetting(componentName);
	    if (state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
	        return;
	    }
	    // Only non-explicit states need the manifest lookup; an explicit disable skips it and is
	    // always overridden below.
	    if (state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
	        String packageName = componentName.getPackageName();
	        String className = componentName.getClassName();
	        try {
	            PackageInfo packageInfo = packageManager.getPackageInfo(
	                    packageName,
	                    PackageManager.GET_SERVICES |
	                            PackageManager.GET_DISABLED_COMPONENTS);
	            // Any of these three arrays may be null, which is why each group is checked before
	            // it is scanned.
	            ComponentInfo[][] infos = {
	                    packageInfo.activities,
	                    packageInfo.services,
	                    packageInfo.providers};
	            // First component declared under the same class name, if any
	            ComponentInfo found = null;
	            search:
	            for (ComponentInfo[] group : infos) {
	                if (group == null) {
	                    continue;
	                }
	                for (ComponentInfo info : group) {
	                    // Matches on the full class name from ComponentName; the first hit in
	                    // activities, then services, then providers, wins.
	                    if (info.name.equals(className)) {
	                        found = info;
	                        break search;
	                    }
	                }
	            }
	            // ComponentInfo.isEnabled also requires the owning application to be enabled. If
	            // no match is found or it reports disabled, control falls through to enable it.
	            if (found != null && found.isEnabled()) {
	                return;
	            }
	        } catch (PackageManager.NameNotFoundException e) {
	            // Fall through and enable the component explicitly.
	        }
	    }
	    // Also reached when the package lookup fails; DONT_KILL_APP applies the change without
	    // stopping the app's process.
	    packageManager.setComponentEnabledSetting(
	            componentName,
	            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
	            PackageManager.DONT_KILL_APP);
	}}
