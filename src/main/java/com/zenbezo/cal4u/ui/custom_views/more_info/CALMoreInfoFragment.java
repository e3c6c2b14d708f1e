/*
 * Shows metadata content in a WebView. The module ordinal and optional button text come in through
 * arguments. The ordinal is turned into a CALMetaDataModules constant and handed to
 * CALMoreInfoFragmentLogic, whose callback supplies the title and Base64 content. The content is
 * decoded as UTF-8 and wrapped in a small HTML page that links a stylesheet from the app assets.
 * The bottom button is forwarded to the host through MoreInfoListener.
 */
package com.zenbezo.cal4u.ui.custom_views.more_info;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.data.view_models.more_info.CALMoreInfoViewModel;
import com.zenbezo.cal4u.databinding.FragmentMoreInfoBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.CALLog;

import java.io.UnsupportedEncodingException;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALMoreInfoFragment extends CALBaseWizardFragmentNew {
	public FragmentMoreInfoBinding binding;
	public CALMoreInfoViewModel viewModel;
	public CALMoreInfoFragmentLogic logic;
	public CALMetaDataModules metaDataModule;
	public MoreInfoListener moreInfoListener;
	public String bottomText;

	public static CALMoreInfoFragment newInstance(int topBarTitle, String bottomText) {
		CALMoreInfoFragment fragment = new CALMoreInfoFragment();
		Bundle args = new Bundle();

		args.putInt("topBarTitle", topBarTitle);
		// A null text is left out, so the later getString returns null and the button text is not
		// set.
		if (bottomText != null) {
			args.putString("bottomText", bottomText);
		}

		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		try {
			// The host must implement MoreInfoListener; otherwise the failed cast is only logged
			// and the field stays null.
			moreInfoListener = (MoreInfoListener) context;
		} catch (Exception e) {
			e.printStackTrace();
			CALLog.d(context.toString(), " must implement MoreInfoListener");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = super.onCreateView(inflater, container, savedInstanceState);

		// Inflated without a parent because the root is handed to setContentView, and the base
		// class's view is what gets returned.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_info, null, false);

		moreInfoListener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);

		Bundle arguments = getArguments();

		if (arguments != null) {

			int topBarTitle = arguments.getInt("topBarTitle", -1);

			if (topBarTitle != -1) {
				// The title value is used as an ordinal into CALMetaDataModules; -1 means it was
				// not passed, which leaves metaDataModule null and skips the button text.
				metaDataModule = CALMetaDataModules.values()[topBarTitle];

				bottomText = arguments.getString("bottomText");

				if (bottomText != null) {
					setButtonText(bottomText);
				}
			}

		}

		binding.webView.getSettings().setJavaScriptEnabled(true);

		setContentView(binding.getRoot());
		return v;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Scoped to the activity, so it is shared with anything else in the same activity that
		// asks for this type.
		viewModel = new ViewModelProvider(getActivity()).get(CALMoreInfoViewModel.class);
		// Building the logic starts observing at once, so the callbacks must be ready here.
		logic = new CALMoreInfoFragmentLogic(this, viewModel, getActivity(), metaDataModule, new CALMoreInfoFragmentLogic.Callback() {
			@Override
			public void onDoneGettingMetaData(String content) {
				// The content arrives Base64-encoded; "UTF-8" is a charset every Java platform
				// must support.
				byte[] data = Base64.decode(content, Base64.DEFAULT);
				String text = null;
				try {
					text = new String(data, "UTF-8");
					// The asset base URL lets the relative style.css link resolve inside the app
					// assets.
					binding.webView.loadDataWithBaseURL("file:///android_asset/", "<HTML><HEAD><LINK href=\"style.css\" type=\"text/css\" rel=\"stylesheet\"/></HEAD><body>" + text + "</body></HTML>", "text/html; charset=utf-8", "base64", null);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

				// Stops the host's waiting animation after a load attempt, whether or not decoding
				// succeeded.
				listener.stopWaitingAnimation();
			}

			@Override
			public void setTitle(String title) {
				listener.setMainTitle(title);
			}

			@Override
			public void displayFullScreenError(CALErrorData errorData) {
			}

			@Override
			public void stopWaitingAnimation() {
			}
		});
		stopWaitingAnimation();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops the reference to the host activity.
		moreInfoListener = null;
	}

	@Override
	public void onButtonClicked() {
		moreInfoListener.onMoreInfoFragmentBottomButtonClicked();
	}


	public interface MoreInfoListener extends WizardCallback {
		void onMoreInfoFragmentBottomButtonClicked();
	}
}
