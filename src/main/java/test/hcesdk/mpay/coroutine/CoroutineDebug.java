package test.hcesdk.mpay.coroutine;

public abstract class CoroutineDebug
{

  public static final String coroutineSuffix = "_COROUTINE";


  public static final StackTraceElement stackTraceElement(Throwable throwable, String baseContinuationImpl) {
    return buildStackTraceElement(throwable, baseContinuationImpl);
  }

  /**
   * Builds an artificial frame named after the given name, at the throwable's top frame location.
   */
  public static final StackTraceElement buildStackTraceElement(Throwable throwable, String baseContinuationImpl) {
    // Uses the throwable's top frame, so an empty stack trace makes this index throw.
    StackTraceElement element = throwable.getStackTrace()[0];
    // The class becomes "_COROUTINE." plus the given name, with method "_". For example, "foo"
    // gives "_COROUTINE.foo._".
    return new StackTraceElement(coroutineSuffix + "." + baseContinuationImpl, "_", element.getFileName(), element.getLineNumber());
  }


}
