/*
 * Callback for a card life cycle operation: success carries the operation type, and failure
 * carries nothing.
 */
package com.wallet.logic.contracts;

import com.wallet.sdk.modules.implementations.DigitizedCardModule;

public interface CardLifeCycleContract
{
	void onSuccess(DigitizedCardModule.CardLifeCycleType cardLifeCycleType);

	void onFailure();
}
