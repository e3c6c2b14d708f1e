/*
 * Draws a section header in the operations menu. The constructor inflates its layout into this
 * view, and setTitle writes the given text into the header's title.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.operations.views;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenbezo.cal4u.databinding.ItemOperationsMenuSectionBinding;

public class CALOperationsMenuSectionItemView extends ConstraintLayout {

    public ItemOperationsMenuSectionBinding binding;

    public CALOperationsMenuSectionItemView(Context context) {
        super(context);
        init();
    }

    /**
     * Attaches the inflated layout directly to this ConstraintLayout as its child.
     */
    private void inflateBinding(){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService( getContext().LAYOUT_INFLATER_SERVICE );
        binding = ItemOperationsMenuSectionBinding.inflate(inflater, this, true);
    }

    private void init(){
        inflateBinding();
    }

    public void setTitle(String title){
        binding.title.setText(title);
    }
}
