package test.hcesdk.mpay.encoders;

/**
 * Appends values to a structure.
 */
public interface ValueAppender {

  /**
   * Writes a String value.
   *
   * @param value value to write.
   * @return a {@link ValueAppender}.
   */
  public ValueAppender add(String value);

  /**
   * Writes a boolean value.
   *
   * @param value value to write.
   * @return a {@link ValueAppender}.
   */
  public ValueAppender add(boolean value);
}
