package test.hcesdk.mpay.gms;

import android.os.IInterface;

import com.google.android.gms.common.internal.GetServiceRequest;

/**
 * Binder interface. Results of getService arrive through the PostInitCallback passed in, not as a
 * return value.
 */
public interface ServiceProvider extends IInterface  {

    /**
     * Called to get a service.
     *
     * @param cbService     the callbacks that will receive GetServiceResponses
     * @param serviceRequest  contains information about the Service being requested and the
     *                        package requesting it.
     */
    void getService(PostInitCallback cbService, GetServiceRequest serviceRequest);
}
