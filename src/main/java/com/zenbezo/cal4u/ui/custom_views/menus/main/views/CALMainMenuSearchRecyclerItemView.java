/*
 * A main-menu search row whose text field acts as a trigger rather than an input. Tapping the
 * field, or the field gaining focus, asks the listener to open search. Tapping the left icon hands
 * the field itself to the listener's recognizer. The handlers are attached during construction and
 * check the listener at tap time, so setListener may be called at any later point.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.zenbezo.cal4u.databinding.ItemMainMenuSearchBinding;

public class CALMainMenuSearchRecyclerItemView extends CALMainMenuItemView {

    public interface CALMainMenuSearchRecyclerItemViewListener {
        void openRecognizer(final EditText editText);
        void openSearch();
    }

    private CALMainMenuSearchRecyclerItemViewListener listener;
    private ItemMainMenuSearchBinding binding;

    public CALMainMenuSearchRecyclerItemView(Context context) {
        super(context);
        init();
    }

    public CALMainMenuSearchRecyclerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CALMainMenuSearchRecyclerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setListener(CALMainMenuSearchRecyclerItemViewListener listener) {
        this.listener = listener;
    }

    public void setText(String text){
        binding.editText.setText(text);
    }

    private void init() {
        bindView();
        bindViewEvents();
        // Moves the search icon to the front of its parent's drawing order so the siblings it
        // overlaps do not cover it.
        binding.iconSearch.bringToFront();
    }

    private void bindView() {
        binding = ItemMainMenuSearchBinding.inflate((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
    }

    private void bindViewEvents() {
        binding.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.openSearch();
                }
            }
        });
        binding.leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the live EditText, so the listener can write the recognized text
                    // straight into the field.
                    listener.openRecognizer(binding.editText);
                }
            }
        });

        // Focus can arrive without a tap, so gaining focus also opens search. Losing focus does
        // nothing.
        binding.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && listener != null) {
                    listener.openSearch();
                }
            }
        });

    }
}
