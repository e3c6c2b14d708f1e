/*
 * Builds the row of common-action buttons for the main menu: an operations-menu button created
 * here, then one button per item model, all added to actionsContainer. Everything is built in the
 * constructor, so the model and listener must be ready when it runs. Every button shares one
 * click-handler type that picks out the operations button by its link type and routes it to
 * openOperationsMenu. Every other button is marked as a quick action and sent to onActionClicked.
 * A null listener drops both kinds of click.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.databinding.ItemMainMenuCommonActionsBinding;
import com.zenbezo.cal4u.ui.custom_views.menus.main.models.CALMainMenuCommonActionItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.menus.main.models.CALMainMenuCommonActionsSectionItemViewModel;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALMainMenuCommonActionsSectionItemView extends CALMainMenuItemView {
    public ItemMainMenuCommonActionsBinding binding;
    public CALMainMenuCommonActionsSectionItemViewModel viewModel;
    /**
     * Link type given to the operations button built here; any menu object carrying this value is
     * routed to the operations menu on click.
     */
    public final int operationsMenuLinkType = 99;
    public CommonActionListener listener;

    public CALMainMenuCommonActionsSectionItemView(Context context, CALMainMenuCommonActionsSectionItemViewModel viewModel, CommonActionListener listener) {
        super(context);
        this.viewModel = viewModel;
        this.listener = listener;
        init();
    }

    private void init() {
        binding = ItemMainMenuCommonActionsBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
        initContent();
    }

    private void initContent() {
        populateItems();
    }

    public final void addItemView(CALMainMenuCommonActionItemViewModel item) {
        CALMainMenuCommonActionItemView itemView = new CALMainMenuCommonActionItemView(getContext());

        // Item buttons use white icons, and the flag must be set before initialize draws the icon.
        itemView.setShouldSetWhiteIconColor(true);

        itemView.initialize(item);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Weight 1 on every button, with 5 dp side margins, shares the row's spare width evenly
        // among them.
        layoutParams.weight = 1;
        layoutParams.setMargins(CALUtils.convertDpToPixel(5), 0, CALUtils.convertDpToPixel(5), 0);

        binding.actionsContainer.addView(itemView);

        // Set after addView, so these params replace the defaults the container assigned when
        // adding.
        itemView.setLayoutParams(layoutParams);

        itemView.setOnClickListener(new OnCommonActionClicked(itemView));
    }

    public final void populateItems() {
        // Added before the loop, so the operations button always sits at the start of the row; the
        // root then gets a 20 dp top margin.
        addOperationsMenuButton();
        for (CALMainMenuCommonActionItemViewModel item : viewModel.getItems()) {
            addItemView(item);
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, CALUtils.convertDpToPixel(20), 0, 0);
        binding.root.setLayoutParams(layoutParams);
    }

    public final void addOperationsMenuButton() {
        CALMetaDataGeneralData.MenuObject operationsMenuObject = new CALMetaDataGeneralData.MenuObject();

        operationsMenuObject.setText(getContext().getString(R.string.main_menu_common_action_to_operations_menu));

        operationsMenuObject.setLinkType(operationsMenuLinkType);

        operationsMenuObject.setIconID(R.drawable.ic_plus_icon);

        CALMainMenuCommonActionItemViewModel itemViewModel = new CALMainMenuCommonActionItemViewModel(operationsMenuObject);

        CALMainMenuCommonActionItemView itemView = new CALMainMenuCommonActionItemView(getContext());

        itemView.initialize(itemViewModel);

        // The white-icon flag is never set here, so this button keeps its icon's own colours and
        // gets a circle background instead.
        itemView.setOperationsMenuBackground();

        LinearLayout.LayoutParams layoutParams;

        //operations menu share the width of same size of 1 icon
        if (viewModel.getItems().size() == 3) {
            // With exactly three items the operations button stretches like the others; with any
            // other count it starts from a 61 dp square and still gets weight 1.
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            layoutParams = new LinearLayout.LayoutParams(CALUtils.convertDpToPixel(61), CALUtils.convertDpToPixel(61));
        }

        layoutParams.weight = 1;
        layoutParams.setMargins(CALUtils.convertDpToPixel(5), 0, CALUtils.convertDpToPixel(5), 0);

        binding.actionsContainer.addView(itemView);
        itemView.setLayoutParams(layoutParams);

        itemView.setOnClickListener(new OnCommonActionClicked(itemView));
    }

    public final void onOperationsClicked(View icon) {
        if (listener != null) {
            listener.openOperationsMenu(icon);
        }
    }

    /**
     * Implemented by the menu's owner to receive common-action clicks and requests to open the
     * operations menu.
     */
    public interface CommonActionListener {
        void onActionClicked(CALMetaDataGeneralData.MenuObject commonAction);

        void openOperationsMenu(View view);
    }

    public class OnCommonActionClicked implements OnClickListener {
        public CALMainMenuCommonActionItemView itemView;

        public OnCommonActionClicked(CALMainMenuCommonActionItemView itemView) {
            this.itemView = itemView;
        }

        @Override
        public void onClick(View view) {
            CALMetaDataGeneralData.MenuObject menuObject = itemView.getViewModel().getMenuObject();

            // The link type decides the route; setQuickAction changes the menu object itself and
            // happens only when a listener is present.
            if (menuObject.getLinkType() != operationsMenuLinkType) {
                if (listener != null) {
                    menuObject.setQuickAction(true);
                    listener.onActionClicked(menuObject);
                }
            } else {
                // Passes the button's icon container, not the whole button, to openOperationsMenu.
                onOperationsClicked(itemView.getIcon());
            }
        }
    }
}
