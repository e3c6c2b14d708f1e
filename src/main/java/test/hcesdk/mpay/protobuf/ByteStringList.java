package test.hcesdk.mpay.protobuf;

import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.util.List;

/**
 * An interface extending {@link List} with additional methods for {@link ByteString} elements.
 */
public interface ByteStringList extends List {
    /** Add the given {@link ByteString} to the list. */
    void add(ByteString element);

    /**
     * Returns the raw element at the specified position in this list.
     */
    Object getRaw(int index);

    /** Returns the underlying elements. */
    List getUnderlyingElements();

    /** Returns an unmodifiable ByteStringList view of this list. */
    ByteStringList getUnmodifiableView();
}
