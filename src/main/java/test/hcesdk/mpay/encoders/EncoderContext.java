package test.hcesdk.mpay.encoders;

import com.google.firebase.encoders.FieldDescriptor;

/**
 * An interface for adding data to its form.
 */
public interface EncoderContext {

  /**
   * Adds an object value.
   *
   * @param descriptor descriptor of the value.
   * @param value value to add.
   * @return an {@link EncoderContext}.
   */
  public EncoderContext add(FieldDescriptor descriptor, Object value);

  /**
   * Adds an integer value.
   *
   * @param descriptor descriptor of the value.
   * @param value integer value to add.
   * @return an {@link EncoderContext}.
   */
  public EncoderContext add(FieldDescriptor descriptor, int value);

  /**
   * Adds a double value.
   *
   * @param descriptor descriptor of the value.
   * @param value double value to add.
   * @return an {@link EncoderContext}.
   */
  public EncoderContext add(FieldDescriptor descriptor, double value);

  /**
   * Adds a boolean value.
   *
   * @param descriptor descriptor of the value.
   * @param value boolean value to add.
   * @return an {@link EncoderContext}.
   */
  public EncoderContext add(FieldDescriptor descriptor, boolean value);

  /**
   * Adds a long value.
   *
   * @param descriptor descriptor of the value.
   * @param value long value to add.
   * @return an {@link EncoderContext}.
   */
  public EncoderContext add(FieldDescriptor descriptor, long value);
}
