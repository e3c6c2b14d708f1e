package com.zenbezo.cal4u.utils.sectioned_recyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter that puts a subheader row before the first item and wherever
 * onPlaceSubheaderBetweenItems says a new section starts. Subclasses work in item positions;
 * the sections are worked out again whenever the list is counted, so notifyDataSetChanged is
 * enough after the items change.
 */
public abstract class SectionedRecyclerViewAdapter<SH extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * -1 is reserved for subheaders, so getViewType must never return it.
     */
    private static final int TYPE_SUBHEADER = -1;

    private final SectionManager sectionManager = new SectionManager();

    /**
     * True when a new section starts between itemPosition and itemPosition + 1.
     */
    public abstract boolean onPlaceSubheaderBetweenItems(int itemPosition);

    public abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    public abstract SH onCreateSubheaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindItemViewHolder(VH holder, int itemPosition);

    /**
     * nextItemPosition is the item position of the section's first item.
     */
    public abstract void onBindSubheaderViewHolder(SH subheaderHolder, int nextItemPosition);

    /**
     * Items only, without subheader rows.
     */
    public abstract int getItemSize();

    /**
     * View type of the item row at adapterPosition; never TYPE_SUBHEADER.
     */
    public int getViewType(int adapterPosition) {
        return 0;
    }

    public SectionManager getSectionManager() {
        return sectionManager;
    }

    public int getSectionsCount() {
        return sectionManager.sections.size();
    }

    public boolean isSubheaderAtPosition(int adapterPosition) {
        return sectionManager.isSubheaderAtPosition(adapterPosition);
    }

    public int getSectionIndex(int adapterPosition) {
        return sectionManager.getSectionIndex(adapterPosition);
    }

    /**
     * Tells the list that an item was added at itemPosition.
     */
    public void notifyItemInsertedAtPosition(int itemPosition) {
        // An insertion can move every later subheader, so the whole list is refreshed rather than
        // a single row.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int itemSize = getItemSize();
        // RecyclerView counts the rows before it lays them out, so rebuilding here keeps the
        // sections in step with the items. The cost is one pass over all items per call.
        sectionManager.rebuild(itemSize, this::onPlaceSubheaderBetweenItems);
        // Rows are the items plus one subheader per section: 5 items in 2 sections make 7 rows.
        return itemSize + sectionManager.sections.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The subheader check comes first, so getViewType is only asked about item rows.
        return isSubheaderAtPosition(position) ? TYPE_SUBHEADER : getViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Subheader holders always receive TYPE_SUBHEADER as their viewType.
        return viewType == TYPE_SUBHEADER ? onCreateSubheaderViewHolder(parent, viewType) : onCreateItemViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isSubheaderAtPosition(position)) {
            // The cast holds because onCreateViewHolder made an SH for every subheader row.
            onBindSubheaderViewHolder((SH) holder, sectionManager.sections.get(getSectionIndex(position)).firstItemPosition);
        } else {
            // Item rows are bound by item position, with the subheaders above them left out of the
            // count.
            onBindItemViewHolder((VH) holder, sectionManager.getItemPositionForItemViewHolder(position));
        }
    }
}
