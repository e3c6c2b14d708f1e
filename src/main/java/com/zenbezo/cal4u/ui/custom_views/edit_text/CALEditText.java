/*
 * Builds a compound text field by inflating a data-bound layout into this LinearLayout and driving
 * its inner edit text, floating-hint layout, clear, help, search and password-toggle buttons,
 * separators and error row. Construction reads the XML attributes in a fixed order: hint and flags
 * first, then gravity, theme color, input type and cursor color, and last setViewByType, which
 * needs themeColor already set. At runtime three internal listeners share the flags, the stored
 * hint and the label. The text watcher adds an optional phone separator and updates icons and
 * buttons. The focus handler toggles password masking or the clear and help buttons and clears
 * errors on focus, and a root-view layout listener tracks keyboard visibility. Callers hook in
 * through the Lombok-generated setters for the focus, keyboard, text and editor-action listeners
 * and the label.
 */
package com.zenbezo.cal4u.ui.custom_views.edit_text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewEditTextLoginFieldNewBinding;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALColorsUtils;
import com.zenbezo.cal4u.utils.CALKeyboardUtils;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.ExtensionsUtils;

import lombok.Setter;

public class CALEditText extends LinearLayout {
    private CALUtils.CALThemeColorsNew theme;

    private Context context;

    /**
     * All of these are filled from XML attributes in initView. passwordIconEnabled and
     * helpButtonEnabled can also be changed later, through setPasswordIcon and setHaveInfoButton.
     * The text watcher and focus handler read them on every event, so such a change alters
     * behavior from the next edit or focus change on.
     */
    private boolean passwordIconEnabled = false, clearButtonEnabled, helpButtonEnabled, searchIconEnabled, topHintEnabled, singleLine, enabled;

    private String hint;

    /**
     * Raw input type last set through setInputType(int) or by a subclass. The enum overload and
     * the password toggle do not touch it. The phone separator in the text watcher only fires when
     * this equals InputType.TYPE_CLASS_PHONE.
     */
    protected int inputTypeCode;

    private InputTypeEnum inputType;
    private ThemeColorEnum themeColor;
    private TextGravityEnum textGravity;

    protected ViewEditTextLoginFieldNewBinding binding;

    /**
     * True between setError and clearError; getError returns the error text only while this is
     * set.
     */
    private boolean errorShown = false;

    private boolean phoneNumberSupport = false;

    private boolean alwaysDisplayClearButton = false;
    /**
     * support phone number separator update
     */
    public void enablePhoneNumberSeparatorSupport() {
        // Takes effect only when inputTypeCode is also InputType.TYPE_CLASS_PHONE, which only the
        // setInputType(int) overload can set here.
        phoneNumberSupport = true;
    }

    public CALEditText(final Context context) {
        super(context);
        initView(context, null);
    }

    public CALEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(final Context context, final AttributeSet attrs) {
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Attaches the inflated layout to this view, so every child view is reached through
        // binding.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.view_edit_text_login_field_new, this, true);

        // In the layout editor preview only the inflated layout is shown; attributes, listeners
        // and theming below are skipped.
        if (isInEditMode()) {
            return;
        }
        // Default color set for applyTheme. It is stored here but not applied until setTheme is
        // called.
        theme = CALUtils.CALThemeColorsNew.BLUE;

        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CALEditText);

        // Temporary: initInputType near the end of construction replaces this with the text or
        // number class from the attributes.
        binding.fieldEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        try {
            // An empty hint attribute leaves the hint unset.
            String hintFromAttr = typedArray.getString(R.styleable.CALEditText_calEtHint);
            if (hintFromAttr != null && hintFromAttr.length() > 0) {
                this.hint = hintFromAttr;
                setHint(hint);
            }


            helpButtonEnabled = typedArray.getBoolean(0, Boolean.FALSE);
            // Unset attributes fall back to these defaults: clear button, top hint, single line
            // and enabled on; search and password icons off.
            clearButtonEnabled = typedArray.getBoolean(R.styleable.CALEditText_calEtClearButtonEnabled, Boolean.TRUE);
            searchIconEnabled = typedArray.getBoolean(R.styleable.CALEditText_calEtSearchIconEnabled, Boolean.FALSE);
            passwordIconEnabled = typedArray.getBoolean(R.styleable.CALEditText_calEtPasswordIconEnabled, Boolean.FALSE);
            topHintEnabled = typedArray.getBoolean(R.styleable.CALEditText_calEtTopHintEnabled, Boolean.TRUE);
            singleLine = typedArray.getBoolean(R.styleable.CALEditText_calEtSingleLine, Boolean.TRUE);
            enabled = typedArray.getBoolean(R.styleable.CALEditText_calEtEnabled, Boolean.TRUE);

            binding.fieldEditText.setSingleLine(singleLine);
            binding.fieldEditText.setEnabled(enabled);

            // Only records the password flag and resets the toggle. The toggle button and masking
            // are applied by the focus handler once the field gains focus.
            setPasswordIcon(passwordIconEnabled);
            setSearchIcon(searchIconEnabled);
            setTopHintEnable(topHintEnabled);


            ExtensionsUtils.accessibleTouchTarget(binding.fieldEditText);
        } finally {
            // The TypedArray goes back to the pool here and must not be read after this.
            typedArray.recycle();
        }

        // Calls the overridden clearFocus, which clears focus from the inner edit text only.
        clearFocus();
        // Forces right-to-left direction on the hint layout whatever the device locale.
        ViewCompat.setLayoutDirection(binding.fieldEditLayout, ViewCompat.LAYOUT_DIRECTION_RTL);
        setFocusableInTouchMode(true);
        binding.fieldEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        // The internal watcher is registered first; watchers added later through
        // addTextChangedListener or by subclasses run alongside it.
        binding.fieldEditText.addTextChangedListener(new OnEditTextChangedListener());

        binding.fieldEditText.setOnEditorActionListener(new OnEditorEditTextListener());

        // Registered directly on the inner field. Calling this class's setOnFocusChangeListener
        // replaces it, which stops password toggling, clear and help button updates, hint swapping
        // and error clearing on focus.
        binding.fieldEditText.setOnFocusChangeListener(new OnFocusChangeListener());

        // setOnClearButtonClicked replaces this listener, so the field is then not emptied unless
        // the new listener does it.
        binding.fieldEditClearButton.setOnClickListener(new OnClearButtonClickedListener());

        // Listens on the window's root view, so it runs on every layout pass of that hierarchy,
        // not only when the keyboard changes. keyboardListener is therefore called each time with
        // the current state.
        this.binding.getRoot().getRootView().addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                if (CALKeyboardUtils.isKeyboardDisplayed(view)) {
                    keyboardShown = true;
                } else {
                    // Acts only on the shown-to-hidden transition: focus is cleared from the root
                    // and requested for the error row, and the flag drops back to false.
                    if (keyboardShown) {
                        view.clearFocus();
                        binding.fieldErrorLayout.requestFocus();
                        keyboardShown = false;
                    }
                }
                if (keyboardListener != null) {
                    keyboardListener.onKeyboardVisibilityChanged(keyboardShown);
                }
            }
        });

        // Order matters: initThemeColor must run before setViewByType, which switches on
        // themeColor and would throw on null.
        initTextGravity(context, attrs);
        initThemeColor(context, attrs);
        initInputType(context, attrs);

        applyCursorColor(context, attrs);

        setViewByType();

        setLaelTypeface(ResourcesCompat.getFont(getContext(), R.font.ploni_light_aaa));
    }

    /**
     * Field initializers run before the constructor body, so this is already false when the layout
     * listener is registered.
     */
    private boolean keyboardShown = false;

    /**
     * Requests focus again right before showing the soft input for the inner field.
     */
    private void showKeyboard(final InputMethodManager inputMethodManager) {
        binding.fieldEditText.requestFocus();
        inputMethodManager.showSoftInput(binding.fieldEditText, 0);
    }

    public void requestEditTextFocus() {
        binding.fieldEditText.requestFocus();
        binding.fieldEditText.performClick();
        final CALEditText $this = this;
        final InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard request is posted on the edit text's queue with a 100 ms delay rather than
        // made right after the focus request and click.
        binding.fieldEditText.postDelayed(() -> $this.showKeyboard(inputMethodManager), 100);
    }


    /**
     * applying cursorDrawable color (if exists)
     */
    private void applyCursorColor(final Context context, final AttributeSet attrs) {
        // getTextCursorDrawable and getTextSelectHandle exist from API 29 (Q), so older devices
        // keep the default cursor.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
            return;
        boolean shouldChangePinhandelDrawable = true;
        // Defaults when attrs is null or the attributes are unset: white cursor and handle, with
        // the handle recolored.
        @ColorRes int cursorColor = R.color.white;

        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CALEditText, 0, 0);
            try {
                shouldChangePinhandelDrawable = typedArray.getBoolean(R.styleable.CALEditText_calEtChangeHandleColor, true);
                cursorColor = typedArray.getResourceId(R.styleable.CALEditText_calEtCursorColor, R.color.white);
            } finally {
                typedArray.recycle();
            }
        }
        if (shouldChangePinhandelDrawable) {
            // The cursor and the selection handle are tinted with the same color resource.
            CALColorsUtils.changeDrawableColor(getContext(), cursorColor, binding.fieldEditText.getTextCursorDrawable());
            CALColorsUtils.changeDrawableColor(getContext(), cursorColor, binding.fieldEditText.getTextSelectHandle());
        }
    }

    /**
     * sets imeOptions
     */
    public void setImeOptions(final int imeOptions) {
        binding.fieldEditText.setImeOptions(imeOptions);
    }

    /**
     * shows the given error
     *
     * @param errorString - error to show
     */
    public void setError(final String errorString) {
        // The flag is set before showing, so isErrorShown and getError report the error at once.
        errorShown = true;
        setErrorString(errorString);
        showError();
    }

    /**
     * set separator color
     */
    public void setSeparatorColor(final int color) {
        binding.separatorView.setBackgroundColor(color);
    }

    /**
     * sets hint
     */
    public void setHint(final String hint) {
        this.hint = hint;
        // Goes to the floating-hint layout and is kept in hint, which refreshHint and the
        // focus-loss handler restore.
        binding.fieldEditLayout.setHint(hint);
    }

    /**
     * sets  hint with styled span
     */
    public void setHint(final SpannableString hint) {
        // Set on the inner edit text instead of the hint layout, and the stored hint is left
        // unchanged, so getHint and the focus handlers do not see it.
        binding.fieldEditText.setHint(hint);
    }

    /**
     * sets the input type according to InputTypeEnum
     */
    public void setInputType(final InputTypeEnum inputType) {
        // Does not update inputTypeCode. A null argument throws NullPointerException from the
        // switch.
        switch (inputType) {
            case Number:
                binding.fieldEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case Text:
                binding.fieldEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }
    }

    /**
     * sets a raw input type and remembers it
     */
    public void setInputType(final int inputType) {
        // Stored so the text watcher can detect InputType.TYPE_CLASS_PHONE for the separator.
        this.inputTypeCode = inputType;
        binding.fieldEditText.setInputType(inputType);
    }

    /***
     * shows or hides the search icon
     */
    public void setSearchIcon(final boolean visibility) {
        if (visibility)
            binding.fieldEditSearchIcon.setVisibility(VISIBLE);
        else
            binding.fieldEditSearchIcon.setVisibility(GONE);
    }

    /***
     * sets the image of the search icon
     */
    public void setSearchIconSrc(final int resource) {
        binding.fieldEditSearchIcon.setImageResource(resource);
    }

    public boolean isErrorShown() {
        return errorShown;
    }


    /**
     * Lombok generates public setters for these five fields: setListener, setKeyboardListener,
     * setTextWatcherListener, setOnInputEditorListener and setLabel. None of them applies anything
     * at once; each value is read on the next matching event.
     */
    @Setter
    private FocusChangeListener listener;

    @Setter
    private KeyboardListener keyboardListener;

    @Setter
    TextChangeListener textWatcherListener;

    @Setter
    private InputEditorListener onInputEditorListener;

    @Setter
    private String label;

    public void setErrorListener(final ErrorListener errorListener) {
    }

    /**
     * Only stores the value; setViewByType must be called afterwards to recolor the views.
     */
    public void setThemeColor(final ThemeColorEnum themeColor) {
        this.themeColor = themeColor;
    }

    /**
     * Applies at once. It colors partly the same views as setViewByType, so whichever runs last
     * wins for those views.
     */
    public void setTheme(final CALUtils.CALThemeColorsNew theme) {
        this.theme = theme;
        applyTheme();
    }

    /**
     * colors the field according to the current CALThemeColorsNew theme
     */
    private void applyTheme() {
        binding.separatorView.setBackgroundColor(getContext().getColor(theme.getProgressBarBackground()));
        binding.verticalSeparatorView.setBackgroundColor(getContext().getColor(theme.getProgressBarBackground()));
        binding.fieldEditText.setTextColor(getContext().getColor(theme.getViewsColor()));
        binding.fieldEditLayout.setDefaultHintTextColor(getContext().getColorStateList(theme.getViewsColor()));
        binding.fieldEditClearButton.setImageResource(R.drawable.ic_x_black_small);
        binding.fieldErrorText.setTextColor(getContext().getColor(theme.getViewsColor()));
    }

    public void addTextChangedListener(final TextWatcher watcher) {
        binding.fieldEditText.addTextChangedListener(watcher);
    }

    /**
     * Clears focus only from the inner edit text, not from this container.
     */
    @Override
    public void clearFocus() {
        binding.fieldEditText.clearFocus();
    }

    /**
     * Replaces the inner field's internal focus handler set in initView rather than adding to it.
     */
    @Override
    public void setOnFocusChangeListener(final View.OnFocusChangeListener listener) {
        binding.fieldEditText.setOnFocusChangeListener(listener);
    }

    public ImageButton getClearButton() {
        return binding.fieldEditClearButton;
    }

    public AppCompatEditText getEditText() {
        return binding.fieldEditText;
    }

    public LinearLayout getEditTextsLayout() {
        return binding.editTextsLayout;
    }

    public String getText() {
        return binding.fieldEditText.getText().toString();
    }

    /**
     * Changes only the inner field; the enabled flag read from the attributes is not updated.
     */
    public void setEditTextEnable(final boolean enable) {
        binding.fieldEditText.setEnabled(enable);
    }

    /**
     * keeps the clear button visible regardless of text and focus
     */
    public void setAlwaysDisplayClearButton(final boolean alwaysDisplay) {
        // Passing false does not hide the button now. It is hidden on the next
        // setClearButtonDisplay call made with empty text or without focus.
        this.alwaysDisplayClearButton = alwaysDisplay;
        if (alwaysDisplay) {
            binding.fieldEditClearButton.setVisibility(VISIBLE);
        }
    }


    /**
     * changes the text of field
     */
    public void setText(final String text) {
        this.binding.fieldEditText.setText(text);
    }

    /**
     * moves the cursor to the end of the text
     */
    public void setSelection() {
        // Posted, so it runs after the current input type or text change has been handled. For
        // example, after the password toggle the cursor lands at the end.
        this.binding.fieldEditText.post(new Runnable() {
            @Override
            public void run() {
                binding.fieldEditText.setSelection(binding.fieldEditText.length());
            }
        });
    }

    /**
     * moves the cursor to the given position if it lies within the text
     */
    public void setSelection(final int position) {
        this.binding.fieldEditText.post(new Runnable() {
            @Override
            public void run() {
                // Positions equal to the length are skipped: for text "abc" (length 3), 0 to 2
                // move the cursor, while 3 or -1 do nothing.
                if (position >= 0 && position < binding.fieldEditText.length()) {
                    binding.fieldEditText.setSelection(position);
                }
            }
        });
    }

    /**
     * returns the start of the current selection
     */
    public int getSelectionCurrentPosition() {
        return this.binding.fieldEditText.getSelectionStart();
    }

    /**
     * sets the cursor and select handle color of the field edittext
     */
    public void setCursorColor(final int color) {
        // Takes a color resource id, like the cursorColor attribute; below API 29 nothing changes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
            return;
        CALColorsUtils.changeDrawableColor(getContext(), color, binding.fieldEditText.getTextCursorDrawable());
        CALColorsUtils.changeDrawableColor(getContext(), color, binding.fieldEditText.getTextSelectHandle());
    }

    /**
     * adds the phone separator and updates hint, search icon and buttons on text changes
     */
    private class OnEditTextChangedListener implements TextWatcher {
        /**
         * Set in beforeTextChanged when an edit replaces more characters than it inserts, such as
         * a backspace (count 1, after 0).
         */
        private boolean deleting = false;

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            deleting = after < count;
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            // Reports the whole current text on every change, including the nested change caused
            // by appending the separator.
            if (textWatcherListener != null)
                textWatcherListener.onTextChange(s.toString());
        }

        @Override
        public void afterTextChanged(final Editable s) {
            // Appends "-" once the third character is typed, so "123" becomes "123-". The append
            // re-enters this watcher with length 4, so no second dash is added. Backspacing from
            // "123-" to "123" sets deleting, so the dash is not added back.
            if (inputTypeCode == InputType.TYPE_CLASS_PHONE && phoneNumberSupport && s.length() == 3 && !deleting) {
                s.append("-");
            }

            // Password fields and fields without a clear button skip the hint, search icon and
            // button updates below. Their buttons change only on focus.
            if (passwordIconEnabled || !clearButtonEnabled) {
                return;
            }

            if (s.length() > 0) {
                refreshHint(); //show hint in hint place
                if (searchIconEnabled) {
                    binding.fieldEditSearchIcon.setVisibility(GONE);
                }
            } else {
                if (searchIconEnabled) {
                    binding.fieldEditSearchIcon.setVisibility(VISIBLE);
                }
            }

            //set clear button visibility
            if (!passwordIconEnabled) {
                // Visibility depends on the current text and focus, so it is recomputed on every
                // edit.
                setClearButtonDisplay();
                setHelpButtonDisplay();
            }
        }
    }


    /**
     * part of password type input
     */
    public void setPasswordIcon(final boolean visibility) {
        // Resets the toggle to the masked state. The button itself is shown and wired only when
        // the field gains focus.
        passwordIconEnabled = visibility;
        binding.passwordIconVisibilityButton.setActivated(false);

    }

    private void setPasswordToggle(boolean hasFocus) {
        if (hasFocus) {
            // The click listener is replaced on each focus gain; activated means the text is shown
            // plainly.
            binding.passwordIconVisibilityButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.setActivated(!view.isActivated());
                    setEditTextInputType(view.isActivated());
                    setSelection();
                }
            });
            // Re-applies the current toggle state, which blur and setPasswordIcon reset to masked.
            setEditTextInputType(binding.passwordIconVisibilityButton.isActivated());
            binding.passwordIconVisibilityButton.setVisibility(VISIBLE);
        } else {
            binding.passwordIconVisibilityButton.setActivated(false);
            // On blur the text is masked again and the toggle is hidden.
            setEditTextInputType(false);
            binding.passwordIconVisibilityButton.setVisibility(GONE);
        }
    }

    /**
     * shows the text plainly when activated, masks it as a password otherwise
     */
    private void setEditTextInputType(final boolean isActivated) {
        // Neither branch changes inputTypeCode.
        if (isActivated) {
            binding.fieldEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        } else {
            binding.fieldEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    /**
     * shows the label as the top hint if set, otherwise the hint
     */
    private void refreshHint() {
        if (this.label == null || this.label.isEmpty()) {
            binding.fieldEditLayout.setHint(hint);
        } else {
            binding.fieldEditLayout.setHint(this.label);
        }
    }

    public void setErrorTextColor(final int textColor) {
        // Takes a color resource id and resolves it here.
        binding.fieldErrorText.setTextColor(getContext().getColor(textColor));
    }

    /**
     * sets error string , but does not activate error layout
     */
    private void setErrorString(final String text) {
        binding.fieldErrorText.setText(text);
    }

    /**
     * clears the error
     */
    public void clearError() {
        this.errorShown = false;
        // Only hides the row. The error text remains and is overwritten by the next setError.
        binding.fieldErrorLayout.setVisibility(GONE);
    }

    /**
     * shows the error layout and moves focus and accessibility to the error text
     */
    private void showError() {
        // Moving focus to the error text takes it from the edit text, which runs the focus-loss
        // handling. The error is cleared the next time the edit text gains focus.
        binding.fieldErrorLayout.setVisibility(VISIBLE);
        binding.fieldErrorText.setFocusable(true);
        binding.fieldErrorText.requestFocus();
        CALAccessibilityUtils.setAccessibilityFocusToAView(binding.fieldErrorText);
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);

        if (CALAccessibilityUtils.isTalkBackEnabled(getContext())) {
            CALAccessibilityUtils.announceViewForAccessibility(binding.fieldErrorText, binding.fieldErrorText.getText().toString());
        }
    }

    /**
     * updates buttons, hint and error when the field gains or loses focus
     */
    private class OnFocusChangeListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Password fields get the toggle instead of the clear and help buttons.
            if (passwordIconEnabled) {
                setPasswordToggle(hasFocus);
            } else {  //password has special ux approach
                setHelpButtonDisplay();
                setClearButtonDisplay();
            }

            if (hasFocus) {
                // Gaining focus clears any shown error.
                refreshHint();
                clearError();
            } else {
                // Applies only when a label is set and the field is empty: the floating hint goes
                // back from the label to the hint. With hint "Name" and label "Full name", a
                // focused field shows "Full name", and a blurred empty one shows "Name".
                if (label != null) {//restore the original hint
                    if (binding.fieldEditText.getText().toString().isEmpty())
                        binding.fieldEditLayout.setHint(hint);
                }
            }

            if (listener != null) {
                listener.onFocusChange(hasFocus);
            }
        }
    }

    private class OnClearButtonClickedListener implements OnClickListener {
        @Override
        public void onClick(View view) {
            // Emptying the text runs the text watchers, which update the buttons and report the
            // empty text.
            binding.fieldEditText.setText("");
        }
    }

    /**
     * adds a filter
     */
    public void setFilters(final InputFilter[] inputFilters) {
        // Replaces any existing filters on the inner field.
        binding.fieldEditText.setFilters(inputFilters);
    }

    // Getters of the inner field, so Kotlin callers can use hint, inputType, imeOptions, filters and error as properties
    public String getHint() {
        return hint;
    }

    public int getInputType() {
        return binding.fieldEditText.getInputType();
    }

    public int getImeOptions() {
        return binding.fieldEditText.getImeOptions();
    }

    public InputFilter[] getFilters() {
        return binding.fieldEditText.getFilters();
    }

    public String getError() {
        // Null unless an error is currently shown.
        return errorShown ? binding.fieldErrorText.getText().toString() : null;
    }

    /**
     * activates clear button only if text is not empty and custom edit text is focused
     */
    public void setClearButtonDisplay() {
        String text = binding.fieldEditText.getText().toString();
        boolean isFocus = binding.fieldEditText.isFocused();
        // When the clear button is disabled, its visibility is left untouched.
        if (clearButtonEnabled) {
            if (!text.isEmpty() && isFocus) {
                binding.fieldEditClearButton.setVisibility(VISIBLE);
            } else if (!alwaysDisplayClearButton) {
                binding.fieldEditClearButton.setVisibility(GONE);
            }
        }
    }

    /**
     * hides the help button while the focused field has text, shows it otherwise
     */
    public void setHelpButtonDisplay() {
        String text = binding.fieldEditText.getText().toString();
        boolean isFocus = binding.fieldEditText.isFocused();
        // Does nothing unless help is enabled through the attribute or setHaveInfoButton.
        if (helpButtonEnabled) {
            if (!text.isEmpty() && isFocus) {
                binding.fieldInfoButton.setVisibility(GONE);
            } else {
                binding.fieldInfoButton.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * sets the delete icon
     */
    public void setDeleteIcon(final int resource) {
        binding.fieldEditClearButton.setImageResource(resource);
    }

    /**
     * sets the field text color
     */
    public void setFieldTextColor(final int colorId) {
        binding.fieldEditText.setTextColor(getContext().getColor(colorId));
    }

    /**
     * sets the hint color
     */
    public void setHintColor(final int hintColor) {
        binding.fieldEditText.setHintTextColor(getContext().getColor(hintColor));
    }

    /**
     * enables the help button handling
     */
    public void setHaveInfoButton(final boolean bool) {
        // Only sets the flag; visibility updates on the next edit or focus change.
        helpButtonEnabled = bool;
    }

    /**
     * sets the clear button click listener
     */
    public void setOnClearButtonClicked(final View.OnClickListener listener) {
        binding.fieldEditClearButton.setOnClickListener(listener);
    }

    /**
     * applies the colors of the current theme color
     */
    public void setViewByType() {
        // A null themeColor throws from this switch, so initThemeColor must have run first. The
        // filled cases set the text, hint, clear icon, error text and icon, both separators, both
        // option labels and the search icon.
        switch (themeColor) {
            case White_Blue:
                // White_Blue also sets the inner field's plain hint color, unlike the other cases.
                binding.fieldEditText.setTextColor(getContext().getColor(R.color.black));
                binding.fieldEditText.setHintTextColor(getContext().getColor(R.color.black));
                binding.fieldEditLayout.setHintTextAppearance(R.style.editTextBlueWhiteStyle);
                binding.fieldEditLayout.setDefaultHintTextColor(getContext().getColorStateList(R.color.edit_text_hint_blue_white_color));
                binding.fieldEditClearButton.setImageResource(R.drawable.ic_x_black_small);

                binding.fieldErrorText.setTextColor(getContext().getColor(R.color.black));
                binding.fieldErrorIcon.setImageResource(R.drawable.error_notice_icon_red);

                binding.separatorView.setBackgroundColor(getContext().getColor(R.color.blue));
                binding.verticalSeparatorView.setBackgroundColor(getContext().getColor(R.color.blue));

                binding.loginCardOption.setTextColor(getContext().getColor(R.color.black));
                binding.loginBankAccountOption.setTextColor(getContext().getColor(R.color.black));

                binding.fieldEditSearchIcon.setImageResource(R.drawable.icon_search_blue);

                break;
            case Blue:
                binding.fieldEditText.setTextColor(getContext().getColor(R.color.white));
                binding.fieldEditLayout.setHintTextAppearance(R.style.editTextBlueStyle);
                binding.fieldEditLayout.setDefaultHintTextColor(getContext().getColorStateList(R.color.edit_text_hint_blue_color));
                binding.fieldEditClearButton.setImageResource(R.drawable.ic_x_white_small);

                binding.fieldErrorText.setTextColor(getContext().getColor(R.color.white));
                binding.fieldErrorIcon.setImageResource(R.drawable.error_notice_icon);
                binding.separatorView.setBackgroundColor(getContext().getColor(R.color.dark_powder_blue));
                binding.verticalSeparatorView.setBackgroundColor(getContext().getColor(R.color.dark_powder_blue));

                binding.loginCardOption.setTextColor(getContext().getColor(R.color.white));
                binding.loginBankAccountOption.setTextColor(getContext().getColor(R.color.white));

                binding.fieldEditSearchIcon.setImageResource(R.drawable.icon_search_white);
                break;
            case Light:
                binding.fieldEditText.setTextColor(getContext().getColor(R.color.black));
                binding.fieldEditLayout.setHintTextAppearance(R.style.editTextLightStyle);
                binding.fieldEditLayout.setDefaultHintTextColor(getContext().getColorStateList(R.color.edit_text_hint_light_color));
                binding.fieldEditClearButton.setImageResource(R.drawable.ic_x_black_small);

                binding.fieldErrorText.setTextColor(getContext().getColor(R.color.validation_error));
                binding.fieldErrorIcon.setImageResource(R.drawable.error_notice_icon_red);
                binding.separatorView.setBackgroundColor(getContext().getColor(R.color.blue_mat));
                binding.verticalSeparatorView.setBackgroundColor(getContext().getColor(R.color.blue_mat));

                binding.loginCardOption.setTextColor(getContext().getColor(R.color.black));
                binding.loginBankAccountOption.setTextColor(getContext().getColor(R.color.black));

                binding.fieldEditSearchIcon.setImageResource(R.drawable.icon_search_blue);
                break;
            case Green:
                //TODO set GREEN

                break;
            case Pink:
                binding.fieldEditText.setTextColor(getContext().getColor(R.color.black));
                binding.fieldEditLayout.setHintTextAppearance(R.style.editTextLightStyle);
                binding.fieldEditLayout.setDefaultHintTextColor(getContext().getColorStateList(R.color.edit_text_hint_pink_color));
                binding.fieldEditClearButton.setImageResource(R.drawable.ic_x_black_small);

                binding.fieldErrorText.setTextColor(getContext().getColor(R.color.validation_error));
                binding.fieldErrorIcon.setImageResource(R.drawable.error_notice_icon_red);

                binding.separatorView.setBackgroundColor(getContext().getColor(R.color.black));
                binding.verticalSeparatorView.setBackgroundColor(getContext().getColor(R.color.black));

                binding.loginCardOption.setTextColor(getContext().getColor(R.color.black));
                binding.loginBankAccountOption.setTextColor(getContext().getColor(R.color.black));

                binding.fieldEditSearchIcon.setImageResource(R.drawable.icon_search_blue);
                break;
        }
    }

    private void initInputType(final Context context, final AttributeSet attrs) {
        // The attribute is an index into InputTypeEnum.values(): 0 is Text and 1 is Number. Other
        // values throw ArrayIndexOutOfBoundsException, and reordering the constants changes what
        // the XML values mean.
        int inputTypeInt = InputTypeEnum.Text.ordinal();
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CALEditText, 0, 0);
            inputTypeInt = typedArray.getInteger(R.styleable.CALEditText_calEtInputType, InputTypeEnum.Text.ordinal());
        }

        inputType = InputTypeEnum.values()[inputTypeInt];
        setInputType(inputType);
    }

    private void initTextGravity(final Context context, final AttributeSet attrs) {
        // Index into TextGravityEnum: 0 is Right (the default), 1 is Left and 2 is Center.
        int textGravTypeInt = TextGravityEnum.Right.ordinal();
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CALEditText, 0, 0);
            textGravTypeInt = typedArray.getInteger(R.styleable.CALEditText_calEtTextGravity, TextGravityEnum.Right.ordinal());
        }

        textGravity = TextGravityEnum.values()[textGravTypeInt];

        applyGravity();
    }

    private void applyGravity() {
        switch (textGravity) {
            case Right:
                binding.fieldEditText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                break;
            case Left:
                binding.fieldEditText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                break;
            case Center:
                binding.fieldEditText.setGravity(Gravity.CENTER);
                break;
        }
    }

    /**
     * reads the theme color from the attributes, Blue by default
     */
    private void initThemeColor(final Context context, final AttributeSet attrs) {

        // Index into ThemeColorEnum: 0 is Blue (the default), 1 Light, 2 Green, 3 Pink and 4
        // White_Blue.
        int themeColorInt = ThemeColorEnum.Blue.ordinal();
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CALEditText, 0, 0);
            themeColorInt = typedArray.getInteger(R.styleable.CALEditText_calEtThemeColor, ThemeColorEnum.Blue.ordinal());
        }

        themeColor = ThemeColorEnum.values()[themeColorInt];
    }

    /**
     * sets the typeface of the hint layout
     */
    public void setLaelTypeface(Typeface typeface) {
        binding.fieldEditLayout.setTypeface(typeface);
    }

    /***
     * enables or disables the floating top hint
     */
    private void setTopHintEnable(final boolean have) {
        binding.fieldEditLayout.setHintEnabled(have);
    }

    /**
     * Ordinals are the integer values read from the input type attribute, so the constants must
     * not be reordered.
     */
    public enum InputTypeEnum {
        Text, Number
    }

    /**
     * Ordinals are the integer values read from the theme color attribute.
     */
    public enum ThemeColorEnum {
        Blue, Light, Green, Pink, White_Blue
    }

    /**
     * Ordinals are the integer values read from the text gravity attribute.
     */
    public enum TextGravityEnum {
        Right, Left, Center
    }

    /**
     * forwards editor actions to the input editor listener
     */
    private class OnEditorEditTextListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(final TextView v, final int keyCode, final KeyEvent event) {
            //custom interface
            if (onInputEditorListener != null) {
                onInputEditorListener.onKey(v, keyCode, event);
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs after the listener.
            return false;
        }
    }

    public interface InputEditorListener {
        void onKey(View v, int keyCode, KeyEvent event);
    }

    public interface KeyboardListener {
        void onKeyboardVisibilityChanged(boolean visible);
    }

    public interface ErrorListener {

    }

    public interface FocusChangeListener {
        void onFocusChange(boolean focus);
    }

    public interface TextChangeListener {
        void onTextChange(String input);
    }
}
