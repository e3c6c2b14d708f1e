/*
 * Bundles one Android Context with a wall clock and a monotonic clock, all final and set once in
 * the constructor. It then hands the same three values, tagged with a backend name, to each
 * CreationContext it builds.
 */
package test.hcesdk.mpay.backends;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.CreationContext;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * A factory used to pass around a context-containing object to
 * support multiple {@link TransportBackend}s.
 */
public class TransportContextFactory {

  public final Context context;

  public final Clock wallClock;

  public final Clock monotonicClock;

  public TransportContextFactory(Context context, Clock wallClock,
                                 Clock monotonicClock)
  {
	  this.context = context;
	  this.wallClock = wallClock;
	  this.monotonicClock = monotonicClock;
  }

  /**
   * Each call builds a new CreationContext; two calls with different names share the same context
   * and clocks and differ only in the name.
   */
  public CreationContext createContext(String backendName) {
    return CreationContext.create(context, wallClock, monotonicClock, backendName);
  }
}
