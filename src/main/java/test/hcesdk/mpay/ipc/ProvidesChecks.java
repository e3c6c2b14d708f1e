/*
 * Two static guards: checkProvidesNotNull passes a value through or throws NullPointerException,
 * and checkRequiredSet throws IllegalStateException naming the expected type's canonical name when
 * the value is null.
 */
package test.hcesdk.mpay.ipc;

public abstract class ProvidesChecks {
	public static <T> T checkProvidesNotNull(T value) {
	    if (value == null) {
	      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
	    }
	    return value;
	  }

	public static void checkRequiredSet(Object value, Class<?> expectedInterface) {
	    if (value == null) {
	      throw new IllegalStateException(
	          expectedInterface.getCanonicalName() + " must be set");
	    }
	  }
}
