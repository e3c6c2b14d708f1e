package test.hcesdk.mpay.backends;

/**
 * Looks up a {@link TransportBackend} by name.
 */
public interface TransportFactoryLookup {

  /**
   * Has a single method, so a lambda or method reference can implement it.
   */
  public TransportBackend get(String backendName);
}
