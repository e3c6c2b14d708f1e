/*
 * Runs the screen for changing an expired password, with old, new and confirmation password
 * fields, a confirm button, a forgot-password link and an ID-login link. onAttach requires the
 * host context to implement LoginNewPasswordListener, and onCreateView inflates the binding and
 * calls init, which wires every control and sends the screen's analytics events. Validation is
 * lazy: each field's validating flag is turned on when the field gains focus, or for all fields
 * when a confirm attempt fails, and losing focus then runs that field's validator. The shared
 * hasError flag marks the password-rule panel as showing, and while it is set the confirmation
 * field shows no error of its own.
 */
package com.zenbezo.cal4u.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.LoginNewPasswordFragmentLayoutBinding;
import com.zenbezo.cal4u.ui.custom_views.CALCommentView;
import com.zenbezo.cal4u.ui.custom_views.CALLinkView;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALKeyboardUtils;
import com.zenbezo.cal4u.utils.CALValidationUtil;

public class CALLoginNewPasswordFragment extends Fragment {
	
	private LoginNewPasswordFragmentLayoutBinding binding;
	private LoginNewPasswordListener listener;
	/**
	 * True while the rule-list error panel is showing; setError sets it, clearErrorArray clears
	 * it, and validateConfirmPassword reads it.
	 */
	private boolean hasError = false;
	/**
	 * The three validating flags start false so untouched fields show no errors; they are set on
	 * focus gain or by enableValidation and never reset to false.
	 */
	private boolean validatingNewPassword;
	private boolean validatingOldPassword;
	private boolean validatingConfirmPassword;
	
	/**
	 * Checks old, new and confirmation fields in that order and hides the keyboard for the first
	 * focused one; if none has focus nothing happens.
	 */
	private void hideFocusedKeyboard(){
		
		AppCompatEditText activeEditText = null;
		
		if(binding.loginNewPasswordOldPassEditText.getEditText().isFocused()){
			activeEditText = binding.loginNewPasswordOldPassEditText.getEditText();
		}
		else if(binding.loginNewPasswordNewPassEditText.getEditText().isFocused()){
			activeEditText = binding.loginNewPasswordNewPassEditText.getEditText();
		}
		else if(binding.loginNewPasswordNewPassSecEditText.getEditText().isFocused()){
			activeEditText = binding.loginNewPasswordNewPassSecEditText.getEditText();
		}
		
		if(activeEditText != null){
			CALKeyboardUtils.hideKeyboard(getActivity().getBaseContext(), activeEditText);
		}
	}
	
	/**
	 * Used after a failed confirm so every field shows its errors, even fields never touched.
	 * validateNewPassword runs before validateConfirmPassword: if it raises the rule panel
	 * (hasError true), the confirmation check then only clears its own error instead of adding a
	 * mismatch message.
	 */
	private void enableValidation(){
		validatingOldPassword = true;
		validatingNewPassword = true;
		validatingConfirmPassword = true;
		
		validateOldPassword();
		validateNewPassword();
		validateConfirmPassword();
		
	}
	
	/**
	 * Runs on every onCreateView, so listeners are rewired and both analytics events are sent each
	 * time the view is created.
	 */
	private void init(){
		setupConfirmButton();
		setupForgotPasswordLink();
		setupIdLinkView();
		setupFields();
		
		CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.change_expired_password_username_log_in_screen_name), getString(R.string.service_value),  getString(R.string.change_expired_password_process_value), true);
		CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
		// The same EventData object is reused, so the outbound-link parameter added here goes only
		// with the second event, not the screen-visible one.
		eventData.addExtraParameter(getString(R.string.outbound_link_key), "");
		CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.changeExpiredPasswordStart, eventData);
		
		// The title receives accessibility focus after a 1000 ms delay.
		CALAccessibilityUtils.setAccessibilityFocusWithDelay(binding.loginNewPasswordTitle, 1000);
	}
	
	private void setupIdLinkView(){
		binding.loginNewPasswordIdLink.setLinkText(getString(R.string.login_new_password_id_link));
		binding.loginNewPasswordIdLink.setLinkIcon(R.drawable.login_with_id_icon);
		binding.loginNewPasswordIdLink.setOnLinkClickedListener(new CALLinkView.OnLinkClickedListener() {
			@Override
			public void onLinkClicked() {
				
				// With no attached listener the click does nothing, not even the analytics event.
				if(listener != null) {
					CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.change_expired_password_account_login_screen_name), getString(R.string.service_value), getString(R.string.change_expired_password_process_value), getString(R.string.change_expired_password_start_id_log_in_action_name), true);
					CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
					
					listener.onAuthIdClick();
				}
			}
		});
	}
	
	private void setupConfirmButton(){
		binding.loginNewPasswordButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// The keyboard is hidden before checking, whether or not the input passes.
				hideFocusedKeyboard();
				
				// The password rule is checked for each field, and the new password must match its
				// confirmation. The confirmation field's text is what gets passed on as the new password.
				if(isValidPassword(binding.loginNewPasswordOldPassEditText.getText()) && isValidPassword(binding.loginNewPasswordNewPassEditText.getText()) && isValidPassword(binding.loginNewPasswordNewPassSecEditText.getText()) && binding.loginNewPasswordNewPassEditText.getText().equals(binding.loginNewPasswordNewPassSecEditText.getText())) {
					
					// Two events are sent, the second one also carrying the outbound-link
					// parameter. The confirmation text passed on equals the new-field text because
					// the condition above compared them.
					if(listener != null) {
						CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.change_expired_password_username_log_in_screen_name), getString(R.string.service_value),  getString(R.string.change_expired_password_process_value), getString(R.string.change_expired_password_update_action_name), false);
						CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
						eventData.addExtraParameter(getString(R.string.outbound_link_key), "");
						CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.expiredPasswordChanged, eventData);
						
						listener.onConfirmButtonClicked(binding.loginNewPasswordOldPassEditText.getText(), binding.loginNewPasswordNewPassSecEditText.getText());
					}
				}
				else{
					// Any failed check arms all three validators and runs them at once.
					enableValidation();
				}
			}
		});
		
		// The button is enabled unconditionally; bad input is handled on click rather than by
		// disabling it.
		enableConfirmButton();
	}
	
	private void setupFields(){
		setupOldPasswordField();
		setupNewPasswordField();
		setupConfirmPasswordField();
	}
	
	private void setupOldPasswordField(){
		
		// Each of the three fields is limited to 10 characters by a single LengthFilter.
		int maxLength = 10;
		InputFilter.LengthFilter filterValue = new InputFilter.LengthFilter(maxLength);
		InputFilter[] filterArray = new InputFilter[1];
		filterArray[0] = filterValue;
		binding.loginNewPasswordOldPassEditText.setFilters(filterArray);
		binding.loginNewPasswordOldPassEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
		
		binding.loginNewPasswordOldPassEditText.setOnInputEditorListener(new CALEditText.InputEditorListener() {
			@Override
			public void onKey(View view, int actionId, KeyEvent keyEvent) {

				if(actionId == EditorInfo.IME_ACTION_NEXT){
					// Move focus to the next field shortly after the keyboard's Next action
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							binding.loginNewPasswordNewPassEditText.getEditText().clearFocus();
							binding.loginNewPasswordNewPassEditText.getEditText().requestFocus();
						}
					}, 5);
				}
			}
		});
		
		binding.loginNewPasswordOldPassEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		binding.loginNewPasswordOldPassEditText.setHint(getString(R.string.login_new_password_old_pass_field_hint));
		
		// Gaining focus arms validation, so the first time the field loses focus it is checked and
		// errors show from then on.
		binding.loginNewPasswordOldPassEditText.setListener(new CALEditText.FocusChangeListener() {
			@Override
			public void onFocusChange(boolean hasFocus) {
				
				if(hasFocus) {
					validatingOldPassword = true;
				}
				else if(validatingOldPassword){
					validateOldPassword();
				}
			}
		});
	}
	
	private void setupNewPasswordField(){
		
		int maxLength = 10;
		InputFilter.LengthFilter filterValue = new InputFilter.LengthFilter(maxLength);
		InputFilter[] filterArray = new InputFilter[1];
		filterArray[0] = filterValue;
		binding.loginNewPasswordNewPassEditText.setFilters(filterArray);
		
		binding.loginNewPasswordNewPassEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
		
		binding.loginNewPasswordNewPassEditText.setOnInputEditorListener(new CALEditText.InputEditorListener() {
			@Override
			public void onKey(View view, int actionId, KeyEvent keyEvent) {
				
				if(actionId == EditorInfo.IME_ACTION_NEXT){
					// Move focus to the confirmation field shortly after the keyboard's Next action
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							binding.loginNewPasswordNewPassSecEditText.getEditText().clearFocus();
							binding.loginNewPasswordNewPassSecEditText.getEditText().requestFocus();
						}
					}, 5);
				}
			}
		});
		
		binding.loginNewPasswordNewPassEditText.setHint(getString(R.string.login_new_password_new_pass_field_hint));
		binding.loginNewPasswordNewPassEditText.setLabel(getString(R.string.login_new_password_new_pass_field_label));
		binding.loginNewPasswordNewPassEditText.setPasswordIcon(true);
		binding.loginNewPasswordNewPassEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		binding.loginNewPasswordNewPassEditText.setListener(new CALEditText.FocusChangeListener() {
			@Override
			public void onFocusChange(boolean hasFocus) {
				
				// Entering the new field hides the rule panel and clears hasError, so the
				// following validateConfirmPassword runs its full match check instead of only
				// clearing its error.
				if(hasFocus) {
					validatingNewPassword = true;
					clearErrorArray();
					validateConfirmPassword();
				}
				else if(validatingNewPassword) {
					// Runs only after the field has been armed.
					validateNewPassword();
				}
			}
		});
	}
	
	private void setupConfirmPasswordField(){
		int maxLength = 10;
		InputFilter.LengthFilter filterValue = new InputFilter.LengthFilter(maxLength);
		InputFilter[] filterArray = new InputFilter[1];
		filterArray[0] = filterValue;
		binding.loginNewPasswordNewPassSecEditText.setFilters(filterArray);
		
		binding.loginNewPasswordNewPassSecEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
		
		binding.loginNewPasswordNewPassSecEditText.setHint(getString(R.string.login_new_password_new_pass_sec_field_hint));
		binding.loginNewPasswordNewPassSecEditText.setPasswordIcon(true);
		binding.loginNewPasswordNewPassSecEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		binding.loginNewPasswordNewPassSecEditText.setListener(new CALEditText.FocusChangeListener() {
			@Override
			public void onFocusChange(boolean hasFocus) {

				if(hasFocus) {
					validatingConfirmPassword = true;
					
					// A valid new password loses any error on entry to the confirmation field,
					// such as a mismatch message placed on the new field by validateNewPassword.
					if(isValidPassword(binding.loginNewPasswordNewPassEditText.getText())){
						binding.loginNewPasswordNewPassEditText.clearError();
					}
				}
				else if(validatingConfirmPassword) {
					validateConfirmPassword();
				}
			}
		});
	}
	
	/**
	 * The rule lives in CALValidationUtil; the validators test emptiness separately so they can
	 * show a dedicated empty-field message.
	 */
	private boolean isValidPassword(String pass){
		return CALValidationUtil.isUserPasswordValid(pass);
	}
	
	private void enableConfirmButton(){
		binding.loginNewPasswordButton.setEnabled(true);
	}
	
	private void setFieldError(String error, CALEditText fieldWithError){
		
		fieldWithError.setError(error);
	}
	
	/**
	 * An empty array does nothing: the container is neither shown nor cleared. Otherwise old
	 * comment views are removed and one CALCommentView is added per string.
	 */
	private void showErrorComments(String[] commentsArray){
		
		if(commentsArray.length > 0) {
			binding.loginFieldErrorContainerLayout.setVisibility(View.VISIBLE);
			binding.loginFieldErrorContainer.removeAllViews();
			
			for (String comment : commentsArray) {
				CALCommentView commentView = new CALCommentView(getContext());
				
				commentView.setComment(comment);
				binding.loginFieldErrorContainer.addView(commentView);
			}
		}
	}
	
	/**
	 * Error precedence is empty, then rule failure, then mismatch. Example: new "abc12345" passes
	 * the rule, confirmation "abc1234" is non-empty and differs, and confirmation is armed, so the
	 * mismatch message is set on the new field. If the only problem is a mismatch with an empty
	 * confirmation, no inner branch matches and the field keeps whatever error it already had.
	 */
	private void validateNewPassword(){
		String currentText = binding.loginNewPasswordNewPassEditText.getText();
		String confirmText = binding.loginNewPasswordNewPassSecEditText.getText();
		boolean confirmFieldsIdentical = currentText.equals(confirmText);
		
		boolean isNewPassFieldEmpty = currentText.isEmpty();
		boolean isConfirmPassFieldEmpty = confirmText.isEmpty();
		
		if(validatingNewPassword && (!isValidPassword(currentText) || isNewPassFieldEmpty || (validatingConfirmPassword && !confirmFieldsIdentical))) {

			if(isNewPassFieldEmpty){
				setFieldError(getString(R.string.login_new_password_new_pass_field_error_empty), binding.loginNewPasswordNewPassEditText);
			}
			else if(!isValidPassword(currentText)){
				
				// A rule failure is shown in the shared panel as a title plus the list of rules,
				// replacing the field-level errors on both new and confirmation fields, and
				// setError sets hasError.
				String error_title = getString(R.string.login_new_password_field_error_title);
				String[] errorsArray = getResources().getStringArray(R.array.login_new_password_field_error);
				
				binding.loginNewPasswordNewPassEditText.clearError();
				binding.loginNewPasswordNewPassSecEditText.clearError();
				
				setError(error_title, errorsArray);
			}
			else if(validatingConfirmPassword && !confirmFieldsIdentical && !isConfirmPassFieldEmpty){
				setFieldError(getString(R.string.login_new_password_new_pass_sec_field_error_not_valid), binding.loginNewPasswordNewPassEditText);
			}
		}
		else{
			binding.loginNewPasswordNewPassEditText.clearError();
		}
	}
	
	/**
	 * The empty-field message is chosen before the rule-failure message, and an unarmed field
	 * always has its error cleared.
	 */
	private void validateOldPassword(){
		String currentText = binding.loginNewPasswordOldPassEditText.getText();
		
		if(validatingOldPassword && (!isValidPassword(currentText) || currentText.isEmpty() ) ){
			String errorText = "";
			
			if(currentText.isEmpty()){
				errorText = getString(R.string.login_new_password_old_pass_field_error_empty);
			}
			else if(!isValidPassword(currentText)){
				errorText = getString(R.string.login_new_password_old_pass_field_error_not_valid);
			}
			
			setFieldError(errorText, binding.loginNewPasswordOldPassEditText);
		}
		else{
			binding.loginNewPasswordOldPassEditText.clearError();
		}
	}
	
	private void validateConfirmPassword(){
		
		// While the rule panel is showing, the confirmation field's own error is suppressed so the
		// panel is the only error displayed.
		if(hasError){
			binding.loginNewPasswordNewPassSecEditText.clearError();
		}
		else {
			
			String currentText = binding.loginNewPasswordNewPassEditText.getText();
			String confirmText = binding.loginNewPasswordNewPassSecEditText.getText();
			boolean confirmFieldsIdentical = currentText.equals(confirmText);
			
			boolean isConfirmPassFieldEmpty = confirmText.isEmpty();
			
			// An empty confirmation gets the empty message before the mismatch message is
			// considered.
			if(validatingConfirmPassword && (!confirmFieldsIdentical || isConfirmPassFieldEmpty) ) {
				
				String errorText = "";
				
				if(isConfirmPassFieldEmpty){
					errorText = getString(R.string.login_new_password_new_pass_sec_field_error_empty);
				}
				else if(!confirmFieldsIdentical){
					errorText = getString(R.string.login_new_password_new_pass_sec_field_error_not_valid);
				}
				
				setFieldError(errorText, binding.loginNewPasswordNewPassSecEditText);
			}
			else{
				binding.loginNewPasswordNewPassSecEditText.clearError();
			}
			
			// The new field's error is cleared whenever its text passes the rule, even if the two
			// fields still differ.
			if(isValidPassword(currentText)){
				binding.loginNewPasswordNewPassEditText.clearError();
			}
		}
	}
	
	private void setupForgotPasswordLink(){
		
		// Like the other links, this does nothing without an attached listener; with one, it logs
		// an action event and calls onForgotPasswordClick.
		binding.loginNewPasswordForgotPassTextLink.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.change_expired_password_username_log_in_screen_name), getString(R.string.service_value), getString(R.string.change_expired_password_process_value), getString(R.string.change_expired_password_forgot_password_action_name), true);
					CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
					listener.onForgotPasswordClick();
				}
			}
		});
	}
	
	/**
	 * Only hides the panel layouts; the old comment views stay in the container until
	 * showErrorComments removes them the next time it is shown.
	 */
	public void clearErrorArray(){
		
		hasError = false;
		binding.loginFieldErrorLayout.setVisibility(View.GONE);
		binding.loginFieldErrorContainerLayout.setVisibility(View.GONE);
	}
	
	/**
	 * The panel and title always show, but the rule list shows only if errorArray is non-empty.
	 */
	public void setError(String errorTitle, String[] errorArray){
		binding.loginFieldErrorLayout.setVisibility(View.VISIBLE);
		hasError = true;
		
		binding.loginFieldErrorText.setText(errorTitle);
		
		showErrorComments(errorArray);
	}
	
	/**
	 * Exposes the title view to callers outside the fragment.
	 */
	public View getTitleView(){
		return binding.loginNewPasswordTitle;
	}
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host must implement LoginNewPasswordListener; any other context makes attachment
		// fail with a RuntimeException.
		if (context instanceof LoginNewPasswordListener) {
			listener = (LoginNewPasswordListener) context;
		} else {
			throw new RuntimeException(context.toString()
					+ " must implement OnFragmentInteractionListener");
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Nothing here sets binding back to null, so a recreated view reuses the first inflated
		// hierarchy and its field contents, while init still runs again.
		if (binding == null ) {
			binding = DataBindingUtil.inflate(inflater, R.layout.login_new_password_fragment_layout , container, false);
		}
		
		init();
		
		return binding.getRoot();
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
		// Clearing the listener makes every click handler skip both its analytics event and its
		// callback until the fragment is attached again.
		listener = null;
	}
	
	/**
	 * The host receives exactly three events: forgot password, log in with ID, and confirm with
	 * the old password and the confirmed new password.
	 */
	public interface LoginNewPasswordListener {
		void onForgotPasswordClick();
		void onAuthIdClick();
		void onConfirmButtonClicked(String oldPassword, String newPassword);
	}
}
