/*
 * Wraps a labelled text field, inflated through data binding: an edit text inside a hint-showing
 * layout, a clear button, a separator and an error row. It is set up from the CALEditText
 * styleable attributes. initialize reads the hint, clear-button, top-hint, single-line, text-size
 * and enabled attributes and wires the inner listeners, then reads the style and input type and
 * applies the style and cursor colour, in that order. At runtime the inner listener classes drive
 * the shared flags. Text changes update the hint and the clear button, focus changes switch
 * between label and hint and clear the error, and a root layout listener moves focus to the clear
 * button when the keyboard closes.
 */
package com.zenbezo.cal4u.ui.custom_views.edit_text;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.BigAmountEditTextLayoutBinding;
import com.zenbezo.cal4u.utils.CALColorsUtils;
import com.zenbezo.cal4u.utils.CALKeyboardUtils;
import com.zenbezo.cal4u.utils.CALUtils;


public class CALBigAmountEditText extends LinearLayout {

	/**
	 * Optional; when null, editor actions are not forwarded.
	 */
	public EditorActionListener editorActionListener;
	/**
	 * Only the last watcher passed to addTextChangedListener; setText takes this one off the field
	 * for the duration of a programmatic change.
	 */
	public TextWatcher textWatcher;

	/**
	 * Its value comes from an attribute in initialize, which defaults to true, so the false here
	 * holds only in edit mode.
	 */
	public boolean clearButtonEnabled = false;
	public boolean hintEnabled;
	public boolean enabled;
	/**
	 * Set only by setInputType(int), not by the enum-based path. It is compared with
	 * TYPE_CLASS_PHONE to decide whether a dash is inserted automatically.
	 */
	public int inputTypeFlag;
	public boolean hasError = false;
	public boolean autoDash = false;
	/**
	 * When true, the clear button is never hidden by setClearButtonDisplay once it has been shown.
	 */
	public boolean keepClearButton = false;
	/**
	 * Remembers across layout passes that the keyboard was up, so focus moves only on the
	 * shown-to-hidden change.
	 */
	public boolean keyboardShown = false;
	public boolean singleLine;

	public BigAmountEditTextLayoutBinding binding;
	public CALUtils.CALThemeColorsNew theme;
	public TypeEnum styleType;
	public InputTypeEnum inputType;
	/**
	 * Shown while the field is unfocused and empty; label takes its place while focused or holding
	 * text.
	 */
	public String hint;
	public String label;

	public CALBigAmountEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize(context, attrs);
	}

	/**
	 * The binding is inflated even in edit mode; everything else, including the listeners, is
	 * skipped there.
	 */
	public final void initialize(Context context, AttributeSet attrs) {
		binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.big_amount_edit_text_layout, this, true);
		if (!isInEditMode()) {
			theme = CALUtils.CALThemeColorsNew.BLUE;
			TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CALEditText);
			float textSize;
			try {
				String hintText = typedArray.getString(R.styleable.CALEditText_calEtHint);
				// The hint attribute is applied only when it is non-empty, so an empty attribute
				// leaves hint null.
				if (hintText != null && hintText.length() > 0) {
					hint = hintText;
					setHint(hintText);
				}

				clearButtonEnabled = typedArray.getBoolean(R.styleable.CALEditText_calEtClearButtonEnabled, true);
				hintEnabled = typedArray.getBoolean(R.styleable.CALEditText_calEtTopHintEnabled, true);
				singleLine = typedArray.getBoolean(R.styleable.CALEditText_calEtSingleLine, true);
				// The default of 19sp is converted to pixels here, and the size is later applied
				// with the pixel unit.
				textSize = typedArray.getDimension(R.styleable.CALEditText_calEtTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 19f, getResources().getDisplayMetrics()));
				enabled = typedArray.getBoolean(R.styleable.CALEditText_calEtEnabled, true);

				binding.fieldEditText.setSingleLine(singleLine);
				binding.fieldEditText.setEnabled(enabled);
				setTopHintEnable(hintEnabled);
			} finally {
				// Recycling in finally returns the TypedArray even when an attribute read throws.
				typedArray.recycle();
			}
			clearFocus();
			ViewCompat.setLayoutDirection(binding.fieldEditLayout, ViewCompat.LAYOUT_DIRECTION_RTL);
			setFocusableInTouchMode(true);
			// readInputType later replaces this input type, because both of its enum values set a
			// class.
			binding.fieldEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
			binding.fieldEditText.addTextChangedListener(new OnEditTextChangedListener());
			binding.fieldEditText.setOnEditorActionListener(new OnEditorEditTextListener());
			binding.fieldEditText.setOnFocusChangeListener(new OnFocusChangeListener());
			binding.fieldEditClearButton.setOnClickListener(new OnClearButtonClickedListener());
			binding.getRoot().getRootView().addOnLayoutChangeListener(new OnLayoutChangeListener() {
				@Override
				public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
					// Runs on every layout change of the window root. Without keyboardShown, the
					// focus would be pulled to the clear button on every layout while the keyboard
					// stays hidden.
					if (CALKeyboardUtils.isKeyboardDisplayed(v)) {
						keyboardShown = true;
					} else if (keyboardShown) {
						//Once the keyboard is hidden, move the focus from the edit text to the clear button
						v.clearFocus();
						binding.fieldEditClearButton.requestFocus();
						binding.fieldEditClearButton.requestFocusFromTouch();
						keyboardShown = false;
					}
				}
			});
			// For BLUE_AMOUNT, applyStyle below overrides this size with 35sp.
			binding.fieldEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			// The style type must be read before applyStyle, which switches on styleType.
			readStyleType(context, attrs);
			readInputType(context, attrs);
			applyStyle();
			applyCursorColor(context, attrs);
		}
	}

	/**
	 * Runs only on API 29 and up, where the cursor and selection-handle drawables can be read.
	 * With no attrs the colour is blue; with attrs but no cursor-colour attribute it is white.
	 */
	public final void applyCursorColor(Context context, AttributeSet attrs) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			boolean changeCursorColor;
			int cursorColor = R.color.blue;
			if (attrs != null) {
				TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CALEditText, 0, 0);
				try {
					changeCursorColor = typedArray.getBoolean(R.styleable.CALEditText_calEtChangeHandleColor, true);
					cursorColor = typedArray.getResourceId(R.styleable.CALEditText_calEtCursorColor, R.color.white);
				} finally {
					typedArray.recycle();
				}

			} else {
				changeCursorColor = true;
			}
			if (changeCursorColor) {
				CALColorsUtils.changeDrawableColor(getContext(), cursorColor, binding.fieldEditText.getTextCursorDrawable());
				CALColorsUtils.changeDrawableColor(getContext(), cursorColor, binding.fieldEditText.getTextSelectHandle());
			}
		}
	}

	public final void readInputType(Context context, AttributeSet attrs) {
		// The attribute value is used as an enum ordinal, so it must be 0 (Text) or 1 (Number).
		int index = InputTypeEnum.Text.ordinal();
		if (attrs != null) {
			index = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CALEditText, 0, 0).getInteger(R.styleable.CALEditText_calEtInputType, InputTypeEnum.Text.ordinal());
		}
		inputType = InputTypeEnum.values()[index];
		setInputType(inputType);
	}

	private void setInputType(InputTypeEnum inputType) {
		switch (inputType) {
			case Text:
				binding.fieldEditText.setInputType(InputType.TYPE_CLASS_TEXT);
				break;
			case Number:
				binding.fieldEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
				break;
		}
	}

	public void clearError() {
		hasError = false;
		binding.fieldErrorLayout.setVisibility(GONE);
	}

	public final void showError() {
		binding.fieldErrorLayout.setVisibility(VISIBLE);
	}

	/**
	 * Set text to the field edit text
	 *
	 * @param text text to set
	 */
	public void setText(String text) {
		// Only the stored watcher is taken off. The internal OnEditTextChangedListener, and any
		// earlier watchers, still see the new text.
		if (textWatcher != null) {
			binding.fieldEditText.removeTextChangedListener(textWatcher);
			binding.fieldEditText.setText(text);
			binding.fieldEditText.addTextChangedListener(textWatcher);
		} else {
			binding.fieldEditText.setText(text);
		}

	}

	public final void updateHint() {
		// A non-empty label wins over the hint.
		if (label != null && !label.isEmpty()) {
			binding.fieldEditLayout.setHint(label);
		} else {
			binding.fieldEditLayout.setHint(hint);
		}

	}

	/**
	 * update the theme colors
	 *
	 * @param theme theme to set
	 */
	public void setTheme(CALUtils.CALThemeColorsNew theme) {
		this.theme = theme;
		applyTheme();
	}

	/**
	 * Always sets the black clear icon, which replaces the white icon that the Blue style sets.
	 */
	public final void applyTheme() {
		binding.separatorView.setBackgroundColor(getContext().getColor(theme.getProgressBarBackground()));
		binding.fieldEditText.setTextColor(getContext().getColor(theme.getViewsColor()));
		binding.fieldEditLayout.setDefaultHintTextColor(getContext().getColorStateList(theme.getViewsColor()));
		binding.fieldEditClearButton.setImageResource(R.drawable.ic_x_black_small);
	}

	public final void readStyleType(Context context, AttributeSet attrs) {
		// The ordinals are 0 Blue, 1 Light and 2 BLUE_AMOUNT; another value would fall outside
		// values().
		int index = TypeEnum.Blue.ordinal();
		if (attrs != null) {
			index = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CALEditText, 0, 0).getInteger(R.styleable.CALEditText_calEtThemeColor, TypeEnum.Blue.ordinal());
		}
		styleType = TypeEnum.values()[index];
	}

	public final void applyStyle() {
		switch (styleType) {
			case Blue:
				binding.fieldEditText.setTextColor(getContext().getColor(R.color.white));
				binding.fieldEditLayout.setHintTextAppearance(R.style.editTextBlueStyle);
				binding.fieldEditLayout.setDefaultHintTextColor(getContext().getColorStateList(R.color.edit_text_hint_blue_color));
				binding.fieldEditClearButton.setImageResource(R.drawable.ic_x_white_small);
				binding.fieldErrorText.setTextColor(getContext().getColor(R.color.white));
				binding.fieldErrorIcon.setImageResource(R.drawable.error_notice_icon);
				binding.separatorView.setBackgroundColor(getContext().getColor(R.color.dark_powder_blue));
				break;
			case Light:
				binding.fieldEditText.setTextColor(getContext().getColor(R.color.black));
				binding.fieldEditLayout.setHintTextAppearance(R.style.editTextLightStyle);
				binding.fieldEditLayout.setDefaultHintTextColor(getContext().getColorStateList(R.color.edit_text_hint_light_color));
				binding.fieldEditClearButton.setImageResource(R.drawable.ic_x_black_small);
				binding.fieldErrorText.setTextColor(getContext().getColor(R.color.validation_error));
				binding.fieldErrorIcon.setImageResource(R.drawable.error_notice_icon_red);
				binding.separatorView.setBackgroundColor(getContext().getColor(R.color.blue_mat));
				break;
			// Changes the text size and the field's layout params but keeps whatever clear icon
			// was already set.
			case BLUE_AMOUNT:
				binding.fieldEditText.setTextColor(getContext().getColor(R.color.black));
				binding.fieldEditText.setTextSize(35f);
				// 80dp converted to pixels; at a density of 2.0 this is 160px.
				int heightInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getContext().getResources().getDisplayMetrics());
				binding.fieldEditLayout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightInPixels));
				binding.fieldEditLayout.setHintTextAppearance(R.style.editTextBlueAmountStyle);
				binding.fieldEditLayout.setDefaultHintTextColor(getContext().getColorStateList(R.color.edit_text_hint_blue_amout_color));
				binding.fieldErrorText.setTextColor(getContext().getColor(R.color.validation_error));
				binding.fieldErrorIcon.setImageResource(R.drawable.error_notice_icon_red);
				binding.separatorView.setBackgroundColor(getContext().getColor(R.color.blue_mat));
				invalidate();
				break;
		}
	}

	/**
	 * Set the hint to the hint view
	 *
	 * @param hint text to set
	 */
	public void setHint(String hint) {
		this.hint = hint;
		binding.fieldEditLayout.setHint(hint);
	}

	/**
	 * Set the label(title) shown as the hint while the field has focus or text
	 *
	 * @param label text to set
	 */
	public void setLabel(String label) {
		this.label = label;
	}

	public void setInputType(int type) {
		inputTypeFlag = type;
		binding.fieldEditText.setInputType(type);
	}

	public void setHintColor(int color) {
		binding.fieldEditText.setHintTextColor(color);
	}

	private void setEditTextInputType(boolean hasForeignCredit) {
		if (hasForeignCredit) {
			binding.fieldEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		} else {
			binding.fieldEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
	}

	public void setImeOptions(int imeOption) {
		binding.fieldEditText.setImeOptions(imeOption);
	}

	@Override
	public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
		binding.fieldEditText.setOnFocusChangeListener(listener);
	}

	public void addTextChangedListener(TextWatcher textWatcher) {
		this.textWatcher = textWatcher;
		binding.fieldEditText.addTextChangedListener(textWatcher);
	}

	public void setTextWatcherListener(TextWatcherListener textWatcherListener) {
	}

	/**
	 * Set the listener to be invoked when an editor action happens in the edit text
	 *
	 * @param editorActionListener editor action listener
	 */
	public void setOnInputEditorListener(EditorActionListener editorActionListener) {
		this.editorActionListener = editorActionListener;
	}

	public void setListener(ViewListener viewListener) {
	}

	public void setErrorListener(ErrorListener errorListener) {
	}

	public AppCompatEditText getEditText() {
		return binding.fieldEditText;
	}

	public void setEditTextEnable(boolean enable) {
		binding.fieldEditText.setEnabled(enable);
	}

	public String getText() {
		return binding.fieldEditText.getText().toString();
	}

	private void setErrorString(String errorString) {
		binding.fieldErrorText.setText(errorString);
	}

	/**
	 * hasError and the error row stay until clearError runs, which happens when the field gains
	 * focus.
	 */
	public void setError(String error) {
		hasError = true;
		setErrorString(error);
		showError();
	}

	/**
	 * Shows the clear button only when it is enabled, the text is non-empty and the field is
	 * focused. Otherwise it is hidden unless keepClearButton is set. When the clear button is
	 * disabled, its visibility is left untouched.
	 */
	public void setClearButtonDisplay() {
		String txt = binding.fieldEditText.getText().toString();
		boolean focused = binding.fieldEditText.isFocused();
		if (this.clearButtonEnabled) {
			if (!txt.isEmpty() && focused) {
				binding.fieldEditClearButton.setVisibility(VISIBLE);
			} else {
				if (!keepClearButton) {
					binding.fieldEditClearButton.setVisibility(GONE);
				}
			}
		}
	}

	@Override
	public void clearFocus() {
		binding.fieldEditText.clearFocus();
	}

	public void setDeleteIcon(int id) {
		binding.fieldEditClearButton.setImageResource(id);
	}

	public void setFilters(InputFilter[] inputFilters) {
		binding.fieldEditText.setFilters(inputFilters);
	}

	private void setTopHintEnable(boolean shouldEnable) {
		binding.fieldEditLayout.setHintEnabled(shouldEnable);
	}

	public interface EditorActionListener {
		void onKey(View v, int actionsId, KeyEvent event);
	}

	public interface TextWatcherListener {

	}

	public interface ErrorListener {

	}

	public interface ViewListener {

	}

	public enum InputTypeEnum {
		Text, Number
	}

	public enum TypeEnum {
		Blue, Light, BLUE_AMOUNT
	}

	//region Listener
	public class OnEditTextChangedListener implements TextWatcher {

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		/**
		 * Set in onTextChanged and read in afterTextChanged; true when an edit removed more
		 * characters than it inserted.
		 */
		private boolean deleting;

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			deleting = before > count;
		}

		@Override
		public void afterTextChanged(Editable s) {
			// For example, typing "054" reaches length 3 without deleting and becomes "054-". The
			// append runs the watcher again at length 4, so the dash is added once. Deleting the
			// dash leaves length 3 with deleting true, so the dash is not added again.
			if (inputTypeFlag == InputType.TYPE_CLASS_PHONE && autoDash) {
				if (s.length() == 3 && !deleting) {
					s.append("-");
				}
			}
			// Hint and clear-button updates happen only when the clear button is enabled.
			if (clearButtonEnabled) {
				if (s.length() > 0) {
					updateHint();
				}
				setClearButtonDisplay();
			}

		}
	}

	public class OnEditorEditTextListener implements TextView.OnEditorActionListener {

		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			if (editorActionListener != null) {
				editorActionListener.onKey(v, actionId, event);
			}
			// Returning false lets the default editor-action handling, such as moving focus or
			// closing the keyboard, go on.
			return false;
		}
	}

	public class OnFocusChangeListener implements View.OnFocusChangeListener {

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			setClearButtonDisplay();
			if (hasFocus) {
				updateHint();
				clearError();
			} else if (label != null) {
				if (binding.fieldEditText.getText().toString().isEmpty()) {
					binding.fieldEditLayout.setHint(hint);
				}
			}
		}
	}

	public class OnClearButtonClickedListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			// Unlike setText(String), this also notifies the stored external watcher.
			binding.fieldEditText.setText("");
		}
	}

	//endregion
}
