/*
 * Connects the more-info view model to its fragment. Construction starts observing the terms
 * metadata for the given module with the supplied lifecycle owner. Success is passed on as
 * setTitle then onDoneGettingMetaData, and failure as displayFullScreenError then
 * stopWaitingAnimation.
 */
package com.zenbezo.cal4u.ui.custom_views.more_info;

import android.content.Context;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataTermsData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.more_info.CALMoreInfoViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALMoreInfoFragmentLogic {
	public final Callback callback;
	public final CALMoreInfoViewModel viewModel;
	public final LifecycleOwner lifecycleOwner;
	public final Context context;
	public final CALMetaDataModules module;

	public CALMoreInfoFragmentLogic(LifecycleOwner lifecycleOwner, CALMoreInfoViewModel viewModel, Context context, CALMetaDataModules module, Callback callback) {
		this.lifecycleOwner = lifecycleOwner;
		this.viewModel = viewModel;
		this.callback = callback;
		this.context = context;
		this.module = module;

		// Observation starts in the constructor, so every field has to be assigned before this
		// call.
		observeTermMetaData();

	}

	public final void observeTermMetaData() {
		viewModel.getTermMetaData(module).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALMetaDataTermsData>() {
			@Override
			public void onFail(CALErrorData errorData) {
				callback.displayFullScreenError(errorData);
				callback.stopWaitingAnimation();
			}

			@Override
			public void onSuccess(CALMetaDataTermsData data) {
				String title = data.getTitle();
				// The title is delivered before the content, so the screen title is set before the
				// page loads.
				callback.setTitle(title);
				String content = data.getContent();
				callback.onDoneGettingMetaData(content);
			}
		}));
	}

	/**
	 * displayFullScreenError and stopWaitingAnimation come from CallbackBase, and the fragment
	 * overrides them.
	 */
	public interface Callback extends CallbackBase {
		void setTitle(String title);

		void onDoneGettingMetaData(String content);

	}
}
