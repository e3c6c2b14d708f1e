package com.welrotec.mfs.mwsdk.mobilegateway;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.KeyValues;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.MGCardLifecycleEventListener;

import java.util.List;

/**
 *
 * MGCardLifeCycleManager CardLifeCycle is used to perform digital card
 * lifecycle operations post provisioning.
 *
 *
 */
public interface MGCardLifeCycleManager {
	/**
	 * Changes the state of a digital card to "RESUMED" on the remote and local
	 * server
	 * 
	 * @param digitalCardId
	 * @param eventListener
	 */
	public void resumeCard(String digitalCardId, MGCardLifecycleEventListener eventListener);

	/**
	 * Changes the state of a digital card to "RESUMED" on the remote and local
	 * server
	 * 
	 * @param digitalCardId
	 * @param eventListener
	 * @param optionalServiceProviderData
	 *            - extra information which might be required by the backend and
	 *            the remote server needs.
	 */
	public String resumeCard(String digitalCardId, MGCardLifecycleEventListener eventListener,
			String optionalServiceProviderData, List<KeyValues> optionalKeyValues);

	/**
	 * Same as the four-argument resumeCard, plus a reason string to send with the request. The
	 * returned String is whatever the implementation produces; the interface does not define it.
	 */
	public String resumeCard(String digitalCardId, MGCardLifecycleEventListener eventListener,
			String optionalServiceProviderData, List<KeyValues> optionalKeyValues,
			String reason);


	/**
	 * Changes the state of a digital card to "DELETED" on the remote and local
	 * server
	 * 
	 * @param digitalCardId
	 * @param eventListener
	 */
	public void deleteCard(String digitalCardId, MGCardLifecycleEventListener eventListener);

	/**
	 * Changes the state of a digital card to "DELETED" both on the remote and
	 * locally also
	 * 
	 * @param digitalCardId
	 * @param mMGCardLifecycleListener
	 * @param optionalServiceProvider
	 *            - extra information which might be required by the backend and
	 *            the remote server needs.
	 */
	public String deleteCard(String digitalCardId, MGCardLifecycleEventListener mMGCardLifecycleListener,
			String optionalServiceProvider, List<KeyValues> optionalKeyValues);

	/**
	 * Changes the state of a digital card to "DELETED" both on the remote and
	 * locally also
	 * 
	 * @param digitalCardId
	 * @param mMGCardLifecycleListener
	 * @param optionalServiceProvider
	 *            - extra information which might be required by the backend and
	 *            the remote server needs.
	 */
	public String deleteCard(String digitalCardId, MGCardLifecycleEventListener mMGCardLifecycleListener,
			String optionalServiceProvider, List<KeyValues> optionalKeyValues, String reason);


	/**
	 * Changes the state of a digital card to "SUSPENDED" on the remote and local
	 * server
	 * 
	 * @param digitalCardId
	 * @param eventListener
	 */
	public void suspendCard(String digitalCardId, MGCardLifecycleEventListener eventListener);

	/**
	 * Changes the state of a digital card to "SUSPENDED" on the remote and local
	 * server
	 * 
	 * @param digitalCardId
	 * @param eventListener
	 * @param optionalServiceProviderData
	 *            - extra information which might be required by the backend and
	 *            the remote server needs.
	 */
	public String suspendCard(String digitalCardId, MGCardLifecycleEventListener eventListener,
			String optionalServiceProviderData, List<KeyValues> optionalKeyValues);

	/**
	 * Same as the four-argument suspendCard, plus a reason string to send with the request. Like
	 * the other String-returning overloads, the meaning of the result comes from the
	 * implementation. The two-argument forms return nothing, so callers needing a result must use
	 * a longer overload. Outcomes arrive through the listener rather than as thrown exceptions.
	 */
	public String suspendCard(String digitalCardId, MGCardLifecycleEventListener eventListener,
			String optionalServiceProviderData, List<KeyValues> optionalKeyValues,
			String reason);

	/**
	 * Initiates the digital card update on the backend.
	 *
	 * @param digitalCardId
	 * @param eventListener
	 * @param appInfo1
	 * @param appInfo0
	 */
	public String updateCard(String digitalCardId, MGCardLifecycleEventListener eventListener, String appInfo1,
							 byte[] appInfo0, List<KeyValues> keyValuesServrProv);

	/**
	 * Initiates the digital card update on the backend.
	 *
	 * @param digitalCardId
	 * @param eventListener
	 * @param appInfo1
	 * @param appInfo0
	 */
	public String updateCard(String digitalCardId, MGCardLifecycleEventListener eventListener, String appInfo1,
							 byte[] appInfo0, List<KeyValues> keyValuesServrProv, String reason);
}
