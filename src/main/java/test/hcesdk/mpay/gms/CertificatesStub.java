/*
 * Gives binder implementations of CertificatesApi a base class, and converts a raw IBinder into a
 * CertificatesApi, preferring an object in the same process over a proxy.
 */
package test.hcesdk.mpay.gms;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.zzae;
import com.google.android.gms.internal.common.zzb;

/**
 * Base stub implementation of IGoogleCertificatesApi.
 */
public abstract class CertificatesStub extends zzb implements CertificatesApi {

    protected CertificatesStub() {
        super(null);
    }

    /**
     * Cast an IBinder to an IGoogleCertificatesApi.
     */
    public static CertificatesApi asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }

        // queryLocalInterface returns the object itself only when the binder lives in this process
        // under this descriptor; otherwise the result falls through to the zzae wrap below.
        IInterface iInterface =
                binder.queryLocalInterface(
                        "com.google.android.gms.common.internal.IGoogleCertificatesApi");

        if (iInterface instanceof CertificatesApi) {
            return (CertificatesApi) iInterface;
        }

        return new zzae(binder);
    }
}
