package test.hcesdk.mpay.encoders;

/**
 * Encoder for a generic form.
 */
public interface DataEncoder {

  /**
   * Serializes an object.
   *
   * @param object object.
   * @param context context for encoding the data properly to its
   * form.
   */
  public void encode(Object object, Object context);

}
