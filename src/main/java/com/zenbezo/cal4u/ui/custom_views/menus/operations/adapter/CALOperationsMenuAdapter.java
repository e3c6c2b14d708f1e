/*
 * Shows a search button row followed by one row per menu object, in a RecyclerView. The list is
 * shifted by one: row 0 is the search button and row n shows items[n-1], so getItemCount,
 * getItemViewType and onBindViewHolder each add or subtract that one. Each object's link type
 * picks a section-title row or an action row. Binding sets icon colour, margins and click
 * handling, and taps are passed to the OperationsMenuListener.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.operations.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.CALSearchAdapter;
import com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALSearchButtonView;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.adapter.view_holders.CALOperationsMenuActionItemViewHolder;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.adapter.view_holders.CALOperationsMenuSectionItemViewHolder;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.adapter.view_holders.CALOperationsMenuViewHolder;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.adapter.view_holders.CALSearchOperationViewHolder;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.views.CALOperationsMenuActionItemView;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.views.CALOperationsMenuSectionItemView;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;

public class CALOperationsMenuAdapter extends RecyclerView.Adapter<CALOperationsMenuViewHolder> {

    public Context context;
    /**
     * The caller's own list, kept by reference. onBindViewHolder sets each object's icon theme
     * colour in place, so the caller sees those changes.
     */
    public ArrayList<CALMetaDataGeneralData.MenuObject> items;
    /**
     * Receives item clicks, recognizer requests and search taps. The search row's callbacks check
     * it for null first.
     */
    public OperationsMenuListener listener;

    public CALOperationsMenuAdapter(Context context, ArrayList<CALMetaDataGeneralData.MenuObject> items, OperationsMenuListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with items [section title, action]: position 0 gives SEARCH_OP_TYPE, position 1
        // reads items[0] with link type -5 and gives SECTION_ITEM_TYPE, and position 2 reads
        // items[1] and gives ACTION_ITEM_TYPE.
        if (position == 0) {
            return CALMenuItemTypes.SEARCH_OP_TYPE;
        } else {
            // link type -5 marks a section title
            if (items.get(position - 1).getLinkType() == -5) {
                return CALMenuItemTypes.SECTION_ITEM_TYPE;
            } else {
                return CALMenuItemTypes.ACTION_ITEM_TYPE;
            }
        }
    }

    @NonNull
    @Override
    public CALOperationsMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than action or search falls through to a section row.
        CALOperationsMenuViewHolder vh;
        if (viewType == CALMenuItemTypes.ACTION_ITEM_TYPE) {
            vh = createActionItemViewHolder();
        } else if (viewType == CALMenuItemTypes.SEARCH_OP_TYPE) {
            vh = createSearchViewHolder();
        } else {
            vh = createSectionItemViewHolder();
        }
        return vh;
    }

    public final CALOperationsMenuSectionItemViewHolder createSectionItemViewHolder() {
        CALOperationsMenuSectionItemView view = new CALOperationsMenuSectionItemView(context);
        CALOperationsMenuSectionItemViewHolder vh = new CALOperationsMenuSectionItemViewHolder(view);
        return vh;
    }

    public final CALSearchOperationViewHolder createSearchViewHolder() {
        CALSearchButtonView view = new CALSearchButtonView(context);
        // The search row uses the black theme whatever the menu theme is. Its recognizer callback
        // and its plain tap go to different listener methods.
        view.setViewTheme(CALSearchAdapter.SearchTheme.BLACK);
        view.setListener(new CALSearchButtonView.RecognizerListener() {
            @Override
            public void openRecognizer() {
                if(CALOperationsMenuAdapter.this.listener != null){
                    CALOperationsMenuAdapter.this.listener.openRecognizer();
                }
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CALOperationsMenuAdapter.this.listener != null){
                    CALOperationsMenuAdapter.this.listener.openSearch();
                }
            }
        });
        CALSearchOperationViewHolder vh = new CALSearchOperationViewHolder(view);
        return vh;
    }

    public final CALOperationsMenuActionItemViewHolder createActionItemViewHolder() {
        CALOperationsMenuActionItemView view = new CALOperationsMenuActionItemView(context);
        CALOperationsMenuActionItemViewHolder vh = new CALOperationsMenuActionItemViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull CALOperationsMenuViewHolder holder, int position) {
        // New params are built on every bind, so a recycled view never keeps the margins of the
        // row it showed before.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        int topMargin = 0;
        if (position > 0) {
            topMargin = CALUtils.convertDpToPixel(30);
        }
        int bottomMargin = 0;
        // Only the last row, at position items.size(), gets a bottom margin. With 5 items that is
        // position 5, and the margin takes effect only if that row is an action row.
        if (position == items.size()) {
            bottomMargin = CALUtils.convertDpToPixel(30);
        }
        if (position > 0) {
            CALMetaDataGeneralData.MenuObject item = items.get(position - 1);

            if (item != null) {
                // Only a WHITE theme colour maps to a BLUE icon. Any other colour, including null,
                // maps to AZURE.
                if (item.getThemeColor() == CALUtils.CALThemeColorsNew.WHITE) {
                    item.setIconThemeColor(CALMetaDataGeneralData.MenuObject.IconThemeColor.BLUE);
                } else {
                    item.setIconThemeColor(CALMetaDataGeneralData.MenuObject.IconThemeColor.AZURE);
                }

                if (holder instanceof CALOperationsMenuActionItemViewHolder) {
                    ((CALOperationsMenuActionItemViewHolder) holder).getItemView().initialize(item);
                    // Action rows get no top margin and a bottom margin only when they are last.
                    params.setMargins(0, 0, 0, bottomMargin);
                }

                if (holder instanceof CALOperationsMenuSectionItemViewHolder) {
                    ((CALOperationsMenuSectionItemViewHolder) holder).getItemView().setTitle(item.getText());
                    // Section titles get 15dp above and below, whatever their position.
                    params.setMargins(0, CALUtils.convertDpToPixel(15), 0, CALUtils.convertDpToPixel(15));
                }

                // Rows whose link is null have any earlier listener cleared.
                if (item.getLink() != null) {
                    // A new listener holding this row's object is attached on every bind, so a
                    // recycled view reports the item it now shows.
                    holder.getItemView().setOnClickListener(new ItemClickListener(item));
                } else {
                    holder.getItemView().setOnClickListener(null);
                }
            }
        }

        // Position 0 skips the item branch above, so the search row's margins come only from here:
        // 20dp at the sides and 15dp at the bottom.
        if (holder instanceof CALSearchOperationViewHolder) {
            params.setMargins(CALUtils.convertDpToPixel(20), 0, CALUtils.convertDpToPixel(20), CALUtils.convertDpToPixel(15));
        }

        holder.getItemView().setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        // The extra one is the search row, so an empty list still shows one row.
        return items.size() + 1;
    }

    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder.
     */
    public static class CALMenuItemTypes {

        public static final int ACTION_ITEM_TYPE = 0;
        public static final int SECTION_ITEM_TYPE = 1;
        public static final int SEARCH_OP_TYPE = 3;
    }

    //region Item click
    public class ItemClickListener implements View.OnClickListener {

        /**
         * The object captured at bind time, passed unchanged to onItemClicked.
         */
        public CALMetaDataGeneralData.MenuObject menuObject;

        public ItemClickListener(CALMetaDataGeneralData.MenuObject menuObject) {
            this.menuObject = menuObject;
        }

        @Override
        public void onClick(View view) {
            listener.onItemClicked(menuObject);
        }
    }
    //endregion

    public interface OperationsMenuListener {

        /**
         * Receives the same MenuObject instance the row was bound with, including the icon colour
         * set during binding.
         */
        void onItemClicked(CALMetaDataGeneralData.MenuObject item);
        /**
         * Called when the search row's recognizer callback fires.
         */
        void openRecognizer();
        /**
         * Called on a plain tap on the search row.
         */
        void openSearch();
    }
}
