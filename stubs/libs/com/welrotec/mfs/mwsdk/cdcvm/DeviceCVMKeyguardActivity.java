// Stand-in for the missing part of the welrotec wallet SDK: the activity that hosts the device keyguard prompt during a payment. It asks the device to confirm its
// screen lock (KeyguardManager's confirm-credential screen) and gives the answer to the waiting verifier.
package com.welrotec.mfs.mwsdk.cdcvm;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Bundle;

public class DeviceCVMKeyguardActivity extends Activity {
    private static final int CONFIRM_CREDENTIAL = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent confirm = getSystemService(KeyguardManager.class).createConfirmDeviceCredentialIntent(
                getIntent().getStringExtra("title"), getIntent().getStringExtra("description"));
        if (confirm == null) {
            answer(false);
        } else if (savedInstanceState == null) {
            startActivityForResult(confirm, CONFIRM_CREDENTIAL);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CONFIRM_CREDENTIAL) {
            answer(resultCode == RESULT_OK);
        }
    }

    private void answer(boolean ok) {
        DeviceCVMVerifier verifier = DeviceCVMVerifier.waiting;
        DeviceCVMVerifier.waiting = null;
        finish();
        if (verifier != null) {
            verifier.verified(ok);
        }
    }
}
