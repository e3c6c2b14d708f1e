/*
 * Builds the settings screen: after the view exists it takes an activity-scoped view model,
 * creates the screen logic, binds the quick-info and biometric switches to view model data, and
 * fills a container with menu rows from the session's general metadata, then debug-build rows.
 * User actions go out two ways: switch toggles and settings requests go to the host through
 * SettingsFragmentListener, which is captured in onAttach and cleared in onDetach; menu row clicks
 * go to the logic object and then to analytics. Changing the base URL in debug builds logs out and
 * relaunches the app from the splash screen.
 */
package com.zenbezo.cal4u.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataQuickViewInfoData;
import com.zenbezo.cal4u.data.view_models.settings.CALSettingsViewModel;
import com.zenbezo.cal4u.databinding.FragmentSettingLayoutBinding;
import com.zenbezo.cal4u.managers.BaseUrlManager;
import com.zenbezo.cal4u.network.CALLoginHandler;
import com.zenbezo.cal4u.ui.CALSplashActivity;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.in_app_logs.InAppLogsActivity;
import com.zenbezo.cal4u.ui.settings.logic.CALSettingsFramgnetLogic;
import com.zenbezo.cal4u.ui.settings.views.CALSettingsActionItemView;
import com.zenbezo.cal4u.ui.settings.views.CALSettingsBiometricItemView;
import com.zenbezo.cal4u.ui.settings.views.CALSettingsQuickViewItemView;
import com.zenbezo.cal4u.ui.widget.CalWidgetLogic;
import com.zenbezo.cal4u.utils.CALLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class CALSettingsFragment extends CALBaseWizardFragmentNew {
	/**
	 * Null when the host does not implement the interface or after onDetach, which is why every
	 * forwarding callback checks it first.
	 */
	private SettingsFragmentListener listener;
	/**
	 * Scoped to the activity, so the same instance is shared with the host and outlives a
	 * recreated fragment view.
	 */
	private CALSettingsViewModel viewModel;
	private CALSettingsFramgnetLogic logic;

	/**
	 * Assigned in onCreateView; every method that touches views relies on it, so they must only
	 * run once the view exists.
	 */
	private FragmentSettingLayoutBinding binding;

	/**
	 * Called from onViewCreated. The view model must exist before the logic and observers that use
	 * it, and the debug rows are added after the metadata rows, so they sit at the bottom of the
	 * container.
	 */
	private void init(){
		viewModel = new ViewModelProvider(getActivity()).get(CALSettingsViewModel.class);
		logic = new CALSettingsFramgnetLogic(getActivity(), viewModel, this, new SettingsFragmentLogicListener());
		observeQuickInfo();
		setupFingerprintSwitch();
		addSettingsMenuItems();
		addDebugBaseUrlItem();
		addOpenLogsItem();
		addPicassoDebugItem();
	}

	/**
	 * The argument bundle is empty; no code here reads arguments.
	 */
	public static CALSettingsFragment newInstance(){
		Bundle args = new Bundle();
		CALSettingsFragment fragment = new CALSettingsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	private void updateWidget() {
		CalWidgetLogic.updateWidgetFromApp(getActivity());
	}

	/**
	 * Passed to the logic so its request to open the notifications screen reaches the host; it is
	 * dropped while no host listener is set.
	 */
	private class SettingsFragmentLogicListener implements CALSettingsFramgnetLogic.NotificationsListener{

		private SettingsFragmentLogicListener(){}

		@Override
		public void onOpenNotificationsScreen() {
			if (listener != null){
				listener.onOpenNotificationsScreen();
			}
		}
	}

	/**
	 * Both the failure and the success callbacks lead to restartApp, so the outcome of the logout
	 * request does not change what follows. The OTP analytics callback is left empty here.
	 */
	private void logout(){
		new CALLoginHandler(getContext(), new CALLoginHandler.AnalyticsListener() {
			@Override
			public void sendOTPLoginAnalytics(@Nullable String loginMethod) {
			}

			@Override
			public void onCALLogoutRequestFailed() {
				restartApp();
			}

			@Override
			public void onCALLogoutRequestSuccess() {
				restartApp();
			}
		}).sendLogout(false);
	}

	private void openInAppLogs() {
		startActivity(new Intent(requireContext(), InAppLogsActivity.class));
	}

	private void restartApp() {
		// The manager is given relaunchSplash as a callback, so the relaunch happens only when the
		// manager invokes it.
		BaseUrlManager.getInstance().restartAppSuccess(requireContext(), () -> relaunchSplash());
	}

	/**
	 * Does nothing when no fingerprint hardware is detected, and the biometric view then keeps its
	 * layout visibility. It runs from init and again on every onResume, and each call replaces the
	 * previous observer, which is owned by the fragment's view lifecycle.
	 */
	private void setupFingerprintSwitch(){
		if (viewModel.isFingerPrintHardwareDetected()){
			// Read once per call and captured by the observer lambda; it is read again on the next
			// onResume.
			boolean isFingerprintRelevantToVersion = viewModel.isFingerPrintAvailable();
			// Clearing earlier observers keeps a single one active. On first display this method
			// runs from init and then from onResume, so without this initBiometric would fire
			// twice per change.
			viewModel.getIsHashBioExist().removeObservers(getViewLifecycleOwner());
			viewModel.getIsHashBioExist().observe(getViewLifecycleOwner(), isBioActive -> {
				initBiometric(isFingerprintRelevantToVersion, isBioActive);
			});
		}
	}

	private void addSettingsMenuItems(){
		// If the general metadata or its settings menu is null, no server-driven rows are added;
		// rows appear in list order.
		if (CALApplication.sessionManager.getGeneralMetaData() != null){
			if (CALApplication.sessionManager.getGeneralMetaData().getSettingsMenu() != null){
				for (CALMetaDataGeneralData.SettingsMenu menuItem : CALApplication.sessionManager.getGeneralMetaData().getSettingsMenu()){
					addMenuItem(menuItem);
				}
			}
		}
	}

	private void observeQuickInfo(){
		// Unlike the biometric observer, this one uses the activity as its lifecycle owner.
		viewModel.getHashQuickInfoExist().observe(requireActivity(), isQuickInfoEnabled -> toggleQuickInfoSwitch((Boolean) isQuickInfoEnabled));
		binding.quickInfoView.setListener(new QuickInfoListener());
	}

	@Nullable
	@Override
	public String getAnalyticsScreenName() {
		return getString(R.string.settings_menu_screen_name);
	}

	/**
	 * Collapses the quick-view details area when no quick-view metadata is available.
	 */
	public void handleNoQuickViewMetaDataResponse() {
		binding.quickInfoView.hideMoreDetailsContainer();
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// A host that does not implement the interface throws ClassCastException here; it is
		// logged and the listener stays null.
		try{
			listener = (SettingsFragmentListener)context;
		} catch (Exception e) {
			e.printStackTrace();
			CALLog.d(context.toString(), " must implement OnFragmentInteractionListener");
		}
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with no parent and attachToParent false; the fragment manager attaches the
		// returned root itself.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_layout, null, false);
		binding.rootScrollView.setColor(R.color.transparent);
		return binding.getRoot();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Cleared so that callbacks fired after detach do not reach the old activity.
		listener = null;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Calls the view model before the observer is registered again; the return value is not
		// used here.
		viewModel.isHashBioExist();
		setupFingerprintSwitch();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		init();
	}

	/**
	 * Debug builds only. The row's text comes from settingsMenu, and a click opens the base URL
	 * dialog.
	 */
	private void addDebugBaseUrlItem(){
		if(CALApplication.isDebugVersion()) {
			CALMetaDataGeneralData.MenuObject menuObject = new CALMetaDataGeneralData.MenuObject();
			menuObject.setText(requireContext().getString(R.string.settings_select_base_url));
			CALMetaDataGeneralData.SettingsMenu settingsMenu = new CALMetaDataGeneralData.SettingsMenu();
			settingsMenu.setText(requireContext().getString(R.string.settings_select_base_url));
			CALSettingsActionItemView view = new CALSettingsActionItemView(getContext(),
					settingsMenu);
			view.setOnClickListener(this::openBaseUrlDialog);
			binding.container.addView(view);
		}
	}

	/**
	 * Copies link, link type, SSO, text and 2FA flags into a MenuObject for the click listener.
	 * The row itself is drawn from settingsMenu.
	 */
	private void addMenuItem(CALMetaDataGeneralData.SettingsMenu settingsMenu){
		CALMetaDataGeneralData.MenuObject menuObject = new CALMetaDataGeneralData.MenuObject();
		menuObject.setLink(settingsMenu.getLink());
		menuObject.setLinkType(settingsMenu.getLinkType());
		menuObject.setSso(settingsMenu.isSso());
		menuObject.setText(settingsMenu.getText());
		menuObject.setIs2Fa(settingsMenu.is2FA());
		CALSettingsActionItemView view = new CALSettingsActionItemView(getContext(),
				settingsMenu);
		view.setOnClickListener(new OnSettingsItemClicked(menuObject));
		binding.container.addView(view);
	}



	/**
	 * Public setter that moves the switch directly, without going through the view model observer.
	 */
	public void setFingerprintSwitchNewState(boolean isOn){
		binding.biometricView.toggleSwitch(isOn);
	}

	/**
	 * Turning the switch off also deletes the stored quick-info result. The widget refresh is
	 * posted 250 ms later on a Handler bound to the calling thread's looper, so the call must come
	 * from a looper thread such as the main thread.
	 */
	public void setQuickInfoSwitchNewState(boolean isQuickInfoEnabled){
		binding.quickInfoView.toggleSwitch(isQuickInfoEnabled);
		if (!isQuickInfoEnabled){
			CALSharedPreferences.getInstance(requireContext()).removeQuickInfoDataResult();
		}
		new Handler().postDelayed(this::updateWidget, 250);
	}

	public void setQuickViewMetaData(CALMetaDataQuickViewInfoData metaData){
		binding.quickInfoView.setMetaData(metaData);
	}

	/**
	 * Debug builds only. Offers a two-choice dialog and, when the choice changes, restarts the app
	 * so Picasso is rebuilt with the new flag.
	 */
	private void addPicassoDebugItem() {
		if (CALApplication.isDebugVersion()) {
			CALMetaDataGeneralData.MenuObject menuObject = new CALMetaDataGeneralData.MenuObject();
			menuObject.setText(requireContext().getString(R.string.settings_picasso_debug_mode));
			CALMetaDataGeneralData.SettingsMenu settingsMenu = new CALMetaDataGeneralData.SettingsMenu();
			settingsMenu.setText(requireContext().getString(R.string.settings_picasso_debug_mode));
			CALSettingsActionItemView view = new CALSettingsActionItemView(getContext(),
					settingsMenu);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Index 0 is "false" and index 1 is "true", so the selected index matches the
					// stored flag's text.
					String[] choices = {Boolean.toString(false), Boolean.toString(true)};
					List<String> choicesList = new ArrayList<>(Arrays.asList(choices));
					// When the flag is stored as true, indexOf("true") gives 1, and the dialog
					// opens with the second choice checked.
					int currentDebugModeIndex = choicesList.indexOf(Boolean.toString(CALSharedPreferences.getInstance(requireContext()).isPicassoDebugEnabled()));
					// A mutable holder that the effectively-final lambdas below can update as the
					// user changes the selection.
					AtomicInteger newDebugModeIndex = new AtomicInteger(currentDebugModeIndex);
					new MaterialAlertDialogBuilder(requireContext())
							.setTitle(requireContext().getString(R.string.settings_select_picasso_debug_mode))
							.setNeutralButton(getString(R.string.cancel_btn), (dialog, which) -> {
								dialog.dismiss();
							})
							.setPositiveButton(getString(R.string.approve_text), (dialog, which) -> {
								// Example: current index 1, user picks 0. The indexes differ, so
								// false is saved, Picasso is re-initialised and the task is
								// restarted at the splash screen. Picking the same index only
								// shows a toast.
								if (currentDebugModeIndex != newDebugModeIndex.get()){
									CALSharedPreferences.getInstance(requireContext()).setPicassoDebugEnabled(Boolean.parseBoolean(choicesList.get(newDebugModeIndex.get())));
									CALApplication.instance.initPicasso();
									requireActivity().finish();
									Intent intent=new Intent(requireContext(), CALSplashActivity.class);
									intent.addFlags(
											Intent.FLAG_ACTIVITY_NEW_TASK
													| Intent.FLAG_ACTIVITY_SINGLE_TOP
													| Intent.FLAG_ACTIVITY_CLEAR_TASK);
									startActivity(intent);
								} else {
									new Handler(Looper.getMainLooper()).post(() -> {
										Toast.makeText(getContext(), requireContext().getString(R.string.settings_nothing_happened), Toast.LENGTH_SHORT).show();
									});
								}
							})
							.setSingleChoiceItems(choices, currentDebugModeIndex, (dialog, which) -> {
								newDebugModeIndex.set(which);
							})
							.show();
				}
			});
			binding.container.addView(view);
		}
	}

	/**
	 * Debug builds only; the row opens the in-app logs screen.
	 */
	private void addOpenLogsItem() {
		if (CALApplication.isDebugVersion()) {
			CALMetaDataGeneralData.MenuObject menuObject = new CALMetaDataGeneralData.MenuObject();
			menuObject.setText(requireContext().getString(R.string.settings_open_logs));
			CALMetaDataGeneralData.SettingsMenu settingsMenu = new CALMetaDataGeneralData.SettingsMenu();
			settingsMenu.setText(requireContext().getString(R.string.settings_open_logs));
			CALSettingsActionItemView view = new CALSettingsActionItemView(getContext(),
					settingsMenu);
			view.setOnClickListener(this::openLogs);
			binding.container.addView(view);
		}
	}

	/**
	 * Forwards the biometric row's switch toggles and its open-settings request to the host.
	 */
	private class BiometricListener implements CALSettingsBiometricItemView.FingerprintListener {
		@Override
		public void onSwitchToggled(boolean isOn) {
			if (listener != null){
				listener.onFingerPrintClicked(isOn);
			}
		}

		@Override
		public void openSettings() {
			if (listener != null){
				listener.onOpenSetting();
			}
		}
	}

	private class QuickInfoListener implements CALSettingsQuickViewItemView.QuickViewListener{
		@Override
		public void onSwitchToggle(boolean isOn) {
			// A switch reported as on asks the host for the quick-info cancel popup; off asks for
			// the terms screen.
			if (isOn) {
				if (listener != null){
					listener.onOpenQuickInfoCancelPopup();
				}
			} else {
				if (listener != null){
					listener.onOpenQuickInfoTerms();
				}
			}
		}
	}

	/**
	 * Contract the host activity must implement for this fragment to forward user actions.
	 */
	public interface SettingsFragmentListener {
		void onFingerPrintClicked(boolean isOn);
		void onOpenQuickInfoCancelPopup();
		void onOpenQuickInfoTerms();
		void onOpenNotificationsScreen();
		void onOpenSetting();
	}

	/**
	 * Holds the MenuObject built in addMenuItem. A click hands it to the logic first, then sends
	 * the analytics event.
	 */
	private class OnSettingsItemClicked implements View.OnClickListener{
		private CALMetaDataGeneralData.MenuObject menuObject;
		public OnSettingsItemClicked(CALMetaDataGeneralData.MenuObject menuObject) {
			this.menuObject = menuObject;
		}
		@Override
		public void onClick(View view) {
			logic.handleItemClicked(menuObject);
			trackAnalytics(menuObject);
		}

		/**
		 * The event carries the screen name, the general subject, the navigation process and the
		 * item text as the action.
		 */
		private void trackAnalytics(CALMetaDataGeneralData.MenuObject menuObject){
			String screenName = getAnalyticsScreenName();
			String subject = getContext().getString(R.string.subject_general_value);
			String process = getContext().getString(R.string.process_navigation_value);
			String action = menuObject.getText();
			CALAnalyticsEventData.EventData analyticsData = new CALAnalyticsEventData.EventData(screenName,
					subject,
					process,
					action);
			// if link exist
			if (menuObject.getLink() != null && !menuObject.getLink().isEmpty()) {
				// Added only for a non-null, non-empty link; a link of "" sends the event without
				// the outbound-link parameter.
				analyticsData.addExtraParameter(getString(R.string.outbound_link_key), menuObject.getLink());
			}
			CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, analyticsData);
		}

	}

	private void openBaseUrlDialog(View v) {
		// Flow when a new URL is chosen: logout, then restartApp, then relaunchSplash.
		BaseUrlManager.getInstance().openChangeBaseUrlDialog(requireContext(), new BaseUrlManager.OnChosenBaseUrlChangedListener() {
			@Override
			public void onChosenBaseUrlChanged() {
				logout();
			}
		});
	}

	private void openLogs(View v) {
		openInAppLogs();
	}

	private void relaunchSplash() {
		// The current activity is finished, and NEW_TASK with CLEAR_TASK starts the splash as the
		// only activity of a fresh task.
		requireActivity().finish();
		Intent intent=new Intent(requireContext(), CALSplashActivity.class);
		intent.addFlags(
				Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_SINGLE_TOP
						| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}

	private void initBiometric(boolean isFingerprintRelevantToVersion, Boolean isBioActive){
		// Initialises the row with the state before making it visible; until the observer fires,
		// the row keeps its layout visibility.
		binding.biometricView.initialize(isFingerprintRelevantToVersion, isBioActive, new BiometricListener());
		binding.biometricView.setVisibility(View.VISIBLE);
	}

	private void toggleQuickInfoSwitch(Boolean isQuickInfoExist){
		// Driven by the view model observer. Unlike setQuickInfoSwitchNewState, it neither clears
		// stored data nor refreshes the widget.
		binding.quickInfoView.toggleSwitch(isQuickInfoExist);
	}
}
