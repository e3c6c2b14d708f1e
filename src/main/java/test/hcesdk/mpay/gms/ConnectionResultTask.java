/*
 * Turns a stored status code and extras into a ConnectionResult for a subclass, after calling
 * BaseGmsClient.zzi on the client with 1 and null.
 */
package test.hcesdk.mpay.gms;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.zzc;

public abstract class ConnectionResultTask extends zzc {
    public final BaseGmsClient client;
    public final int statusCode;
    public final Bundle extras;

    public ConnectionResultTask(BaseGmsClient client, int statusCode, Bundle extras) {
        super(client, true);
        this.client = client;
        this.statusCode = statusCode;
        this.extras = extras;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void a(Object result) {
        // For status 0, the method ends quietly when shouldFinish returns true; otherwise zzi is
        // called and a ConnectionResult with code 8 and no intent is reported.
        if (this.statusCode == 0) {
            if (!this.shouldFinish()) {
                BaseGmsClient.zzi(this.client, 1, null);
                this.onConnectionResult(new ConnectionResult(8, null));
            }
            return;
        }
        BaseGmsClient.zzi(this.client, 1, null);
        Bundle extras = this.extras;
        // A nonzero status is reported as-is, with the PendingIntent stored under "pendingIntent",
        // or null when extras is null; for example, status 4 with empty extras gives
        // ConnectionResult(4, null).
        PendingIntent pendingIntent = extras != null ? (PendingIntent) extras.getParcelable("pendingIntent") : null;
        this.onConnectionResult(new ConnectionResult(this.statusCode, pendingIntent));

    }

    public abstract void onConnectionResult(ConnectionResult result);

    public abstract boolean shouldFinish();}
