/*
 * Lays out the main-menu footer links as a row of text views, one per menu object, separated by
 * small dots. initialize stores the model and builds the row at once. setListener may come before
 * or after it, because clicks read the listener field only when they happen. Each link's click
 * hands its own menu object to the listener.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.views;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.databinding.ItemMainMenuFooterSectionBinding;
import com.zenbezo.cal4u.ui.custom_views.menus.main.models.CALMainMenuFooterItemViewModel;
import com.zenbezo.cal4u.utils.CALUtils;

import test.hcesdk.mpay.menu.MenuItemClickListener;

public class CALMainMenuFooterSectionItemView extends CALMainMenuItemView {
    public ItemMainMenuFooterSectionBinding binding;
    public CALMainMenuFooterItemViewModel viewModel;
    public MenuItemClickListener listener;

    public CALMainMenuFooterSectionItemView(Context context){
        super(context);
        init();
    }

    private void initBinding() {
        binding = ItemMainMenuFooterSectionBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
    }

    private void init() {
        initBinding();
    }

    /**
     * Walks the list from last to first and adds a separator after every item except index 0, so
     * items A, B, C appear as C, dot, B, dot, A with no trailing dot. An empty list adds nothing.
     * The container is not cleared first, so each call appends another full set.
     */
    private void addItems() {
        int lastItemIndex = viewModel.getItems().size() - 1;

        for (int i = lastItemIndex; i >= 0; i--) {
            CALMetaDataGeneralData.MenuObject item = viewModel.getItems().get(i);
            View itemView = createItemView(item.getText());

            binding.container.addView(itemView);
            itemView.setOnClickListener(new ItemClickListener(item));

            if (i > 0) {
                FrameLayout separatorView = createSeparator();

                binding.container.addView(separatorView);
            }
        }
    }

    /**
     * Builds a 5 dp dark-blue circle with 8 dp side margins.
     */
    public final FrameLayout createSeparator() {
        FrameLayout separatorView = new FrameLayout(getContext());
        separatorView.setBackground(getContext().getDrawable(R.drawable.circle_background_dark_blue));

        int separatorSize = CALUtils.convertDpToPixel(5);
        LinearLayout.LayoutParams layoutParamsSeparator = new LinearLayout.LayoutParams(separatorSize, separatorSize);
        layoutParamsSeparator.setMargins(CALUtils.convertDpToPixel(8), 0, CALUtils.convertDpToPixel(8), 0);

        separatorView.setLayoutParams(layoutParamsSeparator);
        return separatorView;
    }

    /**
     * Makes a 19 sp label in the light font, using the theme's selectableItemBackground for touch
     * feedback; resolveAttribute with resolveRefs true yields that drawable's resource ID.
     */
    public final TextView createItemView(String text) {
        TextView itemView = new TextView(getContext());

        itemView.setText(text);
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
        itemView.setTextColor(getContext().getColor(R.color.main_black));

        TypedValue tv = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, tv, true);
        int resourceId = tv.resourceId;

        itemView.setBackgroundResource(resourceId);
        itemView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.ploni_light_aaa));

        return itemView;
    }

    public void initialize(CALMainMenuFooterItemViewModel viewModel) {
        this.viewModel = viewModel;
        addItems();
    }

    public void setListener(MenuItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Captures its menu object when built, but reads the listener field on each click.
     */
    public class ItemClickListener implements OnClickListener {
        public CALMetaDataGeneralData.MenuObject menuObject;

        public ItemClickListener(CALMetaDataGeneralData.MenuObject menuObject) {
            this.menuObject = menuObject;
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onItemClicked(menuObject);
            }
        }
    }
}
