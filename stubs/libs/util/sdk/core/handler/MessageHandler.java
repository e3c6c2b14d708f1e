// Stand-in for the vendor SDK type util.sdk.core.handler.MessageHandler (no artifact exists for util.sdk): takes a payload pushed to the card manager.
package util.sdk.core.handler;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

public interface MessageHandler {
    void handleMessage(String payload) throws InternalComponentException;
}
