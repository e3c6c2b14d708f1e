package test.hcesdk.mpay.backends;

import com.google.android.datatransport.runtime.backends.CreationContext;

/**
 * Can be used to create a {@link TransportBackend}.
 */
public interface TransportFactoryCreator {

  /**
   * Receives a CreationContext, for example one from TransportContextFactory.createContext.
   */
  public TransportBackend create(CreationContext backendRegistry);
}
