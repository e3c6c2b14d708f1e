/*
 * A filter menu item whose expandable section holds a from field and a to field for amounts.
 * getExtension inflates the binding and wires both fields, so every method that uses binding
 * depends on it having run first. Each field has a text watcher that strips a lone leading zero,
 * limits values to 999999, reformats the text and reports each change to the listener. When focus
 * leaves both fields, or Done is pressed in the to field, setErrorText checks the pair and sets
 * hasError and the error layout.
 */
package com.zenbezo.cal4u.ui.custom_views.transaction_search;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.TransactionSearchMenuAmountExtensionItemViewBinding;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALBigAmountEditText;
import com.zenbezo.cal4u.ui.custom_views.filter.CALFilterBaseItemView;
import com.zenbezo.cal4u.utils.CALKeyboardUtils;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALTransactionSearchMenuAmountItemView extends CALFilterBaseItemView{

    /**
     * Null until getExtension runs.
     */
    public TransactionSearchMenuAmountExtensionItemViewBinding binding;
    public AmountItemListener listener;
    /**
     * Tracks whether the error layout is shown; read through isError.
     */
    public boolean hasError = false;

    public CALTransactionSearchMenuAmountItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Setting empty text fires both watchers, which report empty amounts to the listener.
     */
    public void clearItem() {
        clearSubTitle();
        binding.fromAmount.setText("");
        binding.toAmount.setText("");
    }

    /**
     * Every call inflates a fresh binding and wires it, replacing the field's previous value.
     */
    @Override
    public View getExtension() {
        binding = TransactionSearchMenuAmountExtensionItemViewBinding.inflate( (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        setupInputs();
        return binding.getRoot();
    }

    /**
     * Returns the text as displayed. Unlike setErrorText, this does not strip comma separators.
     */
    public String getFromAmount(){
        return binding.fromAmount.getEditText().getText().toString();
    }

    public String getToAmount(){
        return binding.toAmount.getEditText().getText().toString();
    }

    /**
     * The listener is called only when one of the fields held focus, so it must be set by then.
     * Clearing focus from the focused field fires that field's focus listener, which runs
     * validation.
     */
    public void hideKeyboard() {
        AppCompatEditText editTextView = null;

        if (binding.toAmount.getEditText().isFocused()) {
            editTextView = binding.toAmount.getEditText();
        } else if (binding.fromAmount.getEditText().isFocused()) {
            editTextView = binding.fromAmount.getEditText();
        }
        if (editTextView != null) {
            CALKeyboardUtils.hideKeyboard(getContext(), editTextView);
            listener.onEditTextHidden();
        }

        binding.toAmount.getEditText().clearFocus();
        binding.fromAmount.getEditText().clearFocus();
    }

    /**
     * Also collapses the extension through the base class whenever the pair is valid or
     * incomplete.
     */
    public final void hideError() {
        this.hasError = false;
        collapseExtension();
        binding.fieldErrorLayout.setVisibility(View.GONE);
    }

    /**
     * After commas are stripped: if both fields are empty, or only from is filled, the error is
     * cleared. If only to is filled, an error is shown when it is 0. If both are filled, an error
     * is shown when from exceeds to or to is 0; e.g. 1,500 and 900 gives 1500 > 900, an error,
     * while 0 and 900 is valid. A parse failure in the both-filled branch leaves the error state
     * unchanged.
     */
    private void setErrorText() {
        String fromAmount = binding.fromAmount.getText().replaceAll(",","");
        String toAmount = binding.toAmount.getText().replaceAll(",","");

        if(fromAmount.isEmpty() || toAmount.isEmpty()){

            if(!toAmount.isEmpty()){
                int toAmountInt = Integer.parseInt(toAmount);
                if(toAmountInt==0){
                    showError();
                }else{

                    hideError();
                }
            }else{

                hideError();
            }
        }else{

            try {

                int fromAmountInt = Integer.parseInt(fromAmount);
                int toAmountInt = Integer.parseInt(toAmount);

                if((fromAmountInt > toAmountInt) || (toAmountInt==0)){

                    showError();
                }else{

                    hideError();
                }
            }catch (Exception e){

            }
        }
    }

    public final void setupInputs(){
        setupFromAmountInput();
        setupToAmountInput();
    }

    public final void setupFromAmountInput() {
        // Limits the field to 9 characters.
        InputFilter.LengthFilter amountMaxLengthFilter = new InputFilter.LengthFilter(9);
        binding.fromAmount.setFilters(new InputFilter[]{amountMaxLengthFilter});
        binding.fromAmount.addTextChangedListener(new OnAmountChangedTextWatcher(binding.fromAmount.getEditText(), true));

        binding.fromAmount.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        binding.fromAmount.setOnInputEditorListener(new CALBigAmountEditText.EditorActionListener() {
            @Override
            public void onKey(View v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_NEXT:
                        // Focus moves to the to field 5 ms later, posted to the current thread's
                        // looper, rather than inside the editor callback.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.toAmount.getEditText().requestFocus();
                            }
                        },5);
                        break;
                }
            }
        });

        binding.fromAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.fromAmount.setHint(context.getString(R.string.transaction_search_menu_amount_from_amount_hint));

        binding.fromAmount.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // When focus leaves both fields, the value rules set the error state.
                if(!binding.toAmount.hasFocus() && !hasFocus){
                    refreshErrorText();
                }
            }
        });
    }

    public final void setupToAmountInput() {
        InputFilter.LengthFilter amountMaxLengthFilter = new InputFilter.LengthFilter(9);
        binding.toAmount.setFilters(new InputFilter[]{amountMaxLengthFilter});
        // Passing false marks this watcher as the to field, so its changes go to
        // onToAmountChanged.
        binding.toAmount.addTextChangedListener(new OnAmountChangedTextWatcher(binding.toAmount.getEditText(), false));
        binding.toAmount.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.toAmount.setInputType(InputType.TYPE_CLASS_NUMBER);

        binding.toAmount.setOnInputEditorListener(new CALBigAmountEditText.EditorActionListener() {
            @Override
            public void onKey(View v, int actionId, KeyEvent event) {

                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // Clearing focus here also fires the to field's focus listener, so
                                // when from is not focused, validation runs from both paths with
                                // the same result.
                                binding.toAmount.getEditText().clearFocus();
                                refreshErrorText();
                            }
                        },5);
                        break;
                }
            }
        });

        binding.toAmount.setHint(context.getString(R.string.transaction_search_menu_amount_to_amount_hint));
        binding.toAmount.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Validates only when neither field holds focus, so moving between the two fields
                // does not flag a half-entered range.
                if(!binding.fromAmount.hasFocus() && !hasFocus){
                   refreshErrorText();
                }
            }
        });
    }

    /**
     * Unlike hideError, this does not collapse the extension, so the message stays visible.
     */
    public final void showError(){
        this.hasError = true;
        binding.fieldErrorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Goes through the watchers, which reformat changed non-empty values and notify the listener.
     */
    public void setAmounts(String fromAmount, String toAmount){
        binding.fromAmount.setText(fromAmount);
        binding.toAmount.setText(toAmount);
    }

    /**
     * Kept here with its amount-specific type and also handed to the base class.
     */
    public void setListener(AmountItemListener listener) {
        this.listener = listener;
        super.setListener(listener);
    }

    /**
     * Waits 100 ms before focusing the from field and opening the keyboard.
     */
    public void showEditText(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.fromAmount.getEditText().requestFocus();
                CALKeyboardUtils.showKeyboard(getContext(), binding.fromAmount.getEditText());
            }
        },100);
    }

    public boolean isError(){
        return hasError;
    }

    /**
     * An inner class, so it reads the outer listener at each change instead of holding its own.
     */
    public class OnAmountChangedTextWatcher implements TextWatcher {

        /**
         * Set in beforeTextChanged, which runs before afterTextChanged, so it is non-null there.
         */
        public String previousText = null;
        public String currentText = null;
        public String changedText = null;
        public boolean isFromAmount;
        public AppCompatEditText editText;

        /**
         * The view passed in must be an AppCompatEditText, or the cast throws.
         */
        public OnAmountChangedTextWatcher(View editView, boolean isFromAmount) {

            this.isFromAmount = isFromAmount;
            editText = (AppCompatEditText) editView;

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            previousText = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            changedText = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {
            currentText = s.toString();

            // When the field held only "0", a longer entry has every 0 removed; e.g. "05" becomes
            // "5".
            if(previousText.length() == 1 && "0".equalsIgnoreCase(previousText)){
                if(currentText.length() > 1){
                    currentText =currentText.replace("0","");
                    editText.setText(currentText);
                }
            }else if(!currentText.isEmpty() && !previousText.equalsIgnoreCase(currentText)){

                // Reached only by non-empty text that changed. An emptied field skips straight to
                // the cursor update and the listener call.
                currentText = currentText.replaceAll(",","");

                Integer currentTextInt = null;
                try{
                    currentTextInt = Integer.valueOf(Integer.parseInt(currentText));
                    // A value above 999999 reverts to the previous text, and non-numeric input
                    // does the same through the catch; e.g. adding a digit to 999999 is rejected.
                    if(currentTextInt > 999999){
                        currentText = previousText;
                    }
                }catch (Throwable throwable){
                    currentText = previousText;
                }

                currentText = CALUtils.getThousandFormatForNumber(currentText);
                // setText re-enters this watcher. The nested pass stops rewriting once the text it
                // sees matches the text from before the change.
                editText.setText(currentText);
            }
            // Keeps the cursor at the end after any rewrite.
            editText.setSelection(currentText.length());

            // The listener receives the normalized text, not the raw keystroke.
            if(listener!=null){
                if(isFromAmount){
                    listener.onFromAmountChanged(currentText);
                }else{
                    listener.onToAmountChanged(currentText);
                }
            }
        }
    }

    /**
     * Callbacks for the amount fields, added to the base item callbacks.
     */
    public interface AmountItemListener extends ItemListener {

        void onFromAmountChanged(String newAmount);
        void onToAmountChanged(String newAmount);
        /**
         * Called from hideKeyboard after the keyboard is hidden for a focused field.
         */
        void onEditTextHidden();
    }


    /**
     * The single entry point for validation, used by both focus listeners and the Done handler.
     */
    private void refreshErrorText(){

        setErrorText();
    }
}
