package test.hcesdk.mpay.encoders;

/**
 * Encodes an object to an output.
 */
public interface StreamEncoder {

  /**
   * Both parameters are Object, so the compiler checks neither the value nor the output type.
   */
  public void encode(Object object, Object output);
}
