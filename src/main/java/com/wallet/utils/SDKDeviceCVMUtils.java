/*
 * Builds the input for the device verification prompt. It combines three prompt strings from the
 * app's resources with a caller description, which is always made non-empty.
 */
package com.wallet.utils;

import android.content.Context;

import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMVerifierInput;
import com.zenbezo.cal4u.R;

public class SDKDeviceCVMUtils {

    public static DeviceCVMVerifierInput createDeviceCVMVerifierInput(Context context){
       // Uses a single space as the default description, the same value the overload below
       // substitutes.
       return createDeviceCVMVerifierInput(context, " ");
    }
    public static DeviceCVMVerifierInput createDeviceCVMVerifierInput(Context context, String description){

        // A null or empty description becomes a single space, so the verifier input always
        // receives a non-empty description.
        if (description == null || description.isEmpty()) {
            description = " ";
        }

        // Resources are read through the application context, so any Context, such as an activity,
        // yields the same strings.
        final String PROMPT_TITLE = context.getApplicationContext().getString(R.string.biometric_prompt_title);
        final String PROMPT_SUBTITLE = context.getApplicationContext().getString(R.string.biometric_prompt_subtitle);
        final String NEGATIVE_BTN = context.getApplicationContext().getString(R.string.cancel_btn);

        // Argument order is title, subtitle, description, then negative button text.
        DeviceCVMVerifierInput input = new DeviceCVMVerifierInput(PROMPT_TITLE, PROMPT_SUBTITLE, description, NEGATIVE_BTN);

        return input;
    }

}
