// Stand-in for the vendor SDK class util.internal.core.storage.PendingMessageStore (no artifact exists for util.internal): a push message kept until it is handled; none is kept here.
package util.internal.core.storage;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

public class PendingMessageStore {
    public static final PendingMessageStore INSTANCE = new PendingMessageStore();
    private byte[] pendingMessage;

    public byte[] getPendingMessage() throws InternalComponentException {
        byte[] message = pendingMessage;
        pendingMessage = null;
        return message;
    }
}
