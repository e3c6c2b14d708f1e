/*
 * A small chip that shows one active filter's title, with an optional close button. A tap on close
 * notifies the DeleteListener given to setDeleteButton and then hides the button.
 */
package com.zenbezo.cal4u.ui.custom_views.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zenbezo.cal4u.databinding.ItemFilterTransactionSearchResultLayoutBinding;

public class CALFilterItemView extends FrameLayout {

    public ItemFilterTransactionSearchResultLayoutBinding binding;
    public DeleteListener listener;

    public interface DeleteListener {
        void onDeleteClicked();
    }

    public CALFilterItemView(Context context) {
        super(context);
        initBinding();
    }

    public final void initBinding() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ItemFilterTransactionSearchResultLayoutBinding.inflate(inflater, this, true);
    }

    /**
     * When visible is false the listener is not stored and the button is hidden. A click handler
     * from an earlier call stays attached.
     */
    public void setDeleteButton(DeleteListener listener, boolean visible) {
        if (visible) {
            this.listener = listener;
            binding.closeButton.setVisibility(VISIBLE);

            binding.closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // This is the method parameter, not the field, so a later setListener does not
                    // change what a tap calls.
                    if (listener != null) {
                        listener.onDeleteClicked();
                    }
                    // Hiding the button after notifying means it fires once until setDeleteButton
                    // shows it again.
                    binding.closeButton.setVisibility(GONE);
                }
            });
        } else {
            binding.closeButton.setVisibility(GONE);
        }
    }

    public void setTitle(String title) {
        binding.titleText.setText(title);
    }

    /**
     * Only stores the field. The close button keeps calling the listener passed to
     * setDeleteButton.
     */
    public void setListener(DeleteListener listener) {
        this.listener = listener;
    }
}
