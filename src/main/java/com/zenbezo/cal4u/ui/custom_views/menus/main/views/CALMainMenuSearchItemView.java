/*
 * Builds a search row for the main menu by inflating its layout into this view, then sends focus,
 * click and text-change events from its children back to this same object. Typing swaps the record
 * icon for the left icon, and emptying the field swaps them back. Each change passes the trimmed
 * keyword to an optional SearchListener. Tapping the left icon clears the field. Gaining focus
 * sets the left icon to the close drawable. The constructor runs initView, which inflates the
 * layout before registering listeners, because registration reads binding.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemMainMenuSearchBinding;

public abstract class CALMainMenuSearchItemView extends CALMainMenuItemView implements View.OnFocusChangeListener, View.OnClickListener, TextWatcher {
    public final int closeIconResId = R.drawable.icon_close_blue;

    public ItemMainMenuSearchBinding binding;

    public SearchListener listener;

    public interface SearchListener  {
        void onKeywordChanged(String keyword);

        void onOpenVoiceRecorder();
    }

    public CALMainMenuSearchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void setListeners(){
        // Listener wiring is skipped in the layout editor preview, so the preview only shows the
        // inflated layout.
        if(!isInEditMode()) {
            binding.editText.setOnFocusChangeListener(this);

            binding.leftIcon.setOnClickListener(this);

            binding.recordIcon.setOnClickListener(this);

            binding.editText.addTextChangedListener(this);
        }
    }

    public void inflateLayout(){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService (Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated row becomes a child of this view rather than a
        // separate tree.
        binding = ItemMainMenuSearchBinding.inflate(inflater, this, true);
    }


    @Override
    public void onClick(View view) {
        // Clearing the text triggers afterTextChanged, which hides the left icon, shows the record
        // icon and reports an empty keyword to the listener.
        if(view == binding.leftIcon){
            binding.editText.setText("");
        } else if(view == binding.recordIcon){
            // Without a listener, a tap on the record icon does nothing.
            if (listener != null) {
                listener.onOpenVoiceRecorder();
            }
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only gaining focus changes the icon; losing focus leaves the close drawable in place.
        if(hasFocus){
            binding.leftIcon.setImageDrawable(getContext().getDrawable(closeIconResId));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

        // Visibility is decided on the untrimmed text, so "  " still shows the left icon while the
        // listener receives "" after trimming.
        if(editable.toString().isEmpty()){
            binding.recordIcon.setVisibility(VISIBLE);
            binding.leftIcon.setVisibility(GONE);
        } else {
            binding.recordIcon.setVisibility(GONE);
            binding.leftIcon.setVisibility(VISIBLE);
        }
        if (listener != null) {
            // Surrounding spaces are removed before reporting, e.g. " tax " is passed as "tax".
            listener.onKeywordChanged(editable.toString().trim());
        }
    }

    public void initView() {
        inflateLayout();

        setListeners();
    }

    public EditText getEditText(){
        return binding.editText;
    }


    /**
     * This goes through the TextWatcher, so it also updates the icons and notifies the listener.
     */
    public void setText(String text){
        binding.editText.setText(text);
    }

    public void setListener(SearchListener searchListener){
        this.listener = searchListener;
    }
}
