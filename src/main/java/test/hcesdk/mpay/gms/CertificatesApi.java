/*
 * Declares a binder interface with four operations: a boolean query, two lookups that map a
 * request object to a result object, and a boolean check that takes an IObjectWrapper.
 */
package test.hcesdk.mpay.gms;

import android.os.IInterface;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface CertificatesApi extends IInterface {
    boolean isGoogleSigned();

    zzq getCertificate(zzo requestSource);

    zzq getCertificateInfo(zzo requestSource);

    boolean verify(zzs publicKeyHashRequest, IObjectWrapper objectWrapper);
}
