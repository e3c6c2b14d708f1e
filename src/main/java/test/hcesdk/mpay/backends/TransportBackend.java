package test.hcesdk.mpay.backends;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.backends.BackendRequest;
import com.google.android.datatransport.runtime.backends.BackendResponse;

/**
 * Abstraction on backend calls and {@link EventInternal} decoration.
 */
public interface TransportBackend {

    /**
     * Sends the backend request (with already decorated {@link
     * EventInternal}.
     *
     * @param request backend request data structure to send
     * @return backend response
     */
	public BackendResponse send(BackendRequest request);

    /**
     * Decorate the {@link EventInternal} with backend specific
     * metadata.
     *
     * @param eventInternal plain event
     * @return decorated event
     */
	public EventInternal decorate(EventInternal eventInternal);
}
