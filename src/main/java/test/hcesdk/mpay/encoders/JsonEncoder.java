package test.hcesdk.mpay.encoders;

import java.io.Writer;

/**
 * Encodes the in-memory representation of an object into a String.
 */
public interface JsonEncoder {

  /**
   * Serializes an Object and returns the String.
   */
  public String encode(Object object);

  /**
   * Serializes an object and sends the String to the output.
   */
  public void encode(Object object, Writer output);
}
