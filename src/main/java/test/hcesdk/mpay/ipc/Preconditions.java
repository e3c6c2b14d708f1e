/*
 * Static guards: checkNotNull returns its argument or throws NullPointerException, and checkState
 * throws IllegalStateException when its condition is false.
 */
package test.hcesdk.mpay.ipc;

public abstract class Preconditions {
	public static <T> T checkNotNull(T reference, Object errorMessage) {
	  if (reference == null) {
	    // The message is cast, so a non-String message cannot be used here; checkState instead
	    // uses String.valueOf.
	    throw new NullPointerException((String) errorMessage);
	  }
	  return reference;
	}

	public static void checkState(boolean expression, Object errorMessage) {
	  if (!expression) {
	    throw new IllegalStateException(String.valueOf(errorMessage));
	  }
	}
}
