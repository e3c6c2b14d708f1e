/*
 * A search row that shows a title, subtitle and icon and, when tapped, swaps them for a filtered
 * edit text with the keyboard raised. Each text change is reported through
 * SearchEventListener.onSearchWordChanged. Losing focus while editing swaps the views back and
 * reports onEditTextHidden. isEditing ties the focus callback to hideEditText, and both view swaps
 * run after a 100 ms delay on a Handler.
 */
package com.zenbezo.cal4u.ui.custom_views.transaction_search;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.TransactionSearchMenuSearchItemViewBinding;
import com.zenbezo.cal4u.utils.CALKeyboardUtils;
import com.zenbezo.cal4u.utils.EditTextUtils;
import com.zenbezo.cal4u.utils.RegexInputFilter;


public class CALTransactionSearchMenuSearchItemView extends LinearLayout {

    public TransactionSearchMenuSearchItemViewBinding binding;
    public Context context;
    /**
     * True from the moment the edit text gains focus until handleKeyboardFocus hides it again on
     * focus loss.
     */
    public boolean isEditing;
    public SearchEventListener listener;

    public interface SearchEventListener {
        void onSearchWordChanged(String searchWord);
        void onEditTextDisplayed();
        void onEditTextHidden(View blurSearchEditTextView);
    }

    public CALTransactionSearchMenuSearchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflation happens here, so binding is ready once construction ends, even in the layout
        // editor.
        initAttributes(attrs);
    }

    public void clearItem() {
        setSubTitle("");
        binding.editText.setText("");
    }

    public final void initAttributes(AttributeSet attrs) {
        binding = TransactionSearchMenuSearchItemViewBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),this,true);

        // In the layout editor only the inflated layout is shown, with no styled attributes and no
        // listeners.
        if (isInEditMode()) {
            return;
        }

        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.CustomTextView);

        try {
            setTitle(attributes.getString(R.styleable.CustomTextView_customTvTitle));

            final int startDrawableResourceId = attributes.getResourceId(R.styleable.CustomTextView_customTvStartDrawable, 0);

            // A zero resource id means the attribute was absent, and the layout's default icon is
            // kept.
            if (startDrawableResourceId != 0) {
                binding.iconItem.setImageResource(startDrawableResourceId);
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            attributes.recycle();
        }

        setupViews();
    }

    public final void handleKeyboardFocus(boolean hasFocus) {
        if (hasFocus) {
            isEditing = true;
        } else {
            // hideEditText runs before isEditing is cleared, because it only calls
            // onEditTextHidden while the flag is still true; a focus loss outside an editing
            // session does nothing.
            if (isEditing) {
                hideEditText();
                isEditing = false;
            }
        }
    }

    public final void setupViews() {
        binding.topLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditText();
            }
        });

        String regexString = "^[\"\\\".*\\\"\"\\w \\-\\“.\\/\\’\\״\\\'א-ת׳]*$";
        RegexInputFilter regexInputFilter = new RegexInputFilter(regexString);
        // The length filter caps input at 30 characters, and the regex filter is applied alongside
        // it.
        int maxLength = 30;
        InputFilter[] editFilters = {new InputFilter.LengthFilter(maxLength), regexInputFilter};
        binding.editText.setFilters(editFilters);
        binding.editText.setHint(context.getString(R.string.transaction_search_keyword_edit_text_hint));
        binding.editText.setKeyboardListener(hasFocus -> handleKeyboardFocus(hasFocus));
        binding.editText.setDeleteIcon(R.drawable.ic_x_blue_small);
        binding.editText.setHintColor(R.color.black);
        binding.editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires for every edit, including programmatic setText calls made by clearItem and
                // setSearchWord.
                if (listener != null) {
                    listener.onSearchWordChanged(editable.toString());
                }
            }
        });
    }

    public View getEditText() {
        return binding.editText.getEditText();
    }

    public String getSearchWord() {
        return binding.editText.getEditText().getText().toString();
    }

    public void hideEditText() {
        // The listener gets the inner edit text so the caller can act on that view.
        if (listener != null && isEditing){
            listener.onEditTextHidden(binding.editText.getEditText());
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppCompatEditText view = null;
                // The keyboard is hidden only when the edit text still holds focus; focus is then
                // cleared and the title row restored either way.
                if (binding.editText.getEditText().isFocused()) {
                    view = binding.editText.getEditText();
                }

                if (view != null) {
                    CALKeyboardUtils.hideKeyboard(getContext(),view);
                }

                binding.editText.getEditText().clearFocus();
                binding.titleItemLayout.setVisibility(VISIBLE);
                binding.editText.setVisibility(GONE);
            }
        }, 100);
    }

    public void setSearchWord(String searchWord) {
        setSubTitle(searchWord);
        binding.editText.setText(searchWord);
    }

    public void setSubTitle(String subTitle) {
        binding.subTitleItem.setText(subTitle);
    }

    public void setTitle(String title) {
        binding.titleItem.setText(title);
    }

    /**
     * Views are swapped at once, but focus and the keyboard are requested 100 ms later on the
     * handler, after the visibility change.
     */
    public void showEditText() {
        binding.editText.setVisibility(VISIBLE);
        binding.titleItemLayout.setVisibility(GONE);

        // The cursor colour is only applied when a listener is set.
        if (listener != null) {
            EditTextUtils.Companion.setCursorDrawableColor(binding.editText.getEditText(), getResources().getColor(R.color.blue, null));
            listener.onEditTextDisplayed();
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.editText.getEditText().requestFocus();
                CALKeyboardUtils.showKeyboard(getContext(),binding.editText.getEditText());
            }
        }, 100);
    }

    public void setListener(SearchEventListener listener) {
        this.listener = listener;
    }
}
