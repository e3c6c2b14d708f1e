package com.zenbezo.cal4u.utils.sectioned_recyclerview;

import java.util.ArrayList;
import java.util.List;

/**
 * Where the subheaders stand among the items. Each section starts with a subheader row; the
 * adapter position of a row counts the subheaders before it, the item position does not.
 */
public class SectionManager {

    public final List<Section> sections = new ArrayList<>();

    /**
     * One section: the adapter position of its subheader and the item position of its first item.
     */
    public static class Section {
        public final int subheaderPosition;
        public final int firstItemPosition;

        public Section(int subheaderPosition, int firstItemPosition) {
            this.subheaderPosition = subheaderPosition;
            this.firstItemPosition = firstItemPosition;
        }
    }

    /**
     * Rebuilds the sections for itemCount items: the first section starts at item 0 and each item
     * for which placeAfter says so ends a section.
     */
    void rebuild(int itemCount, SubheaderPlacement placeAfter) {
        sections.clear();
        // No items means no sections and no subheader row.
        if (itemCount == 0) {
            return;
        }
        sections.add(new Section(0, 0));
        // The last item is never asked, so no subheader ever follows the last item.
        for (int item = 0; item < itemCount - 1; item++) {
            if (placeAfter.isSubheaderAfter(item)) {
                int nextItem = item + 1;
                // sections.size() is the number of subheaders before this one. Example: a
                // subheader after item 1 gives Section(2 + 1, 2). Rows are then SH, item0, item1,
                // SH, item2.
                sections.add(new Section(nextItem + sections.size(), nextItem));
            }
        }
    }

    public boolean isSubheaderAtPosition(int adapterPosition) {
        for (Section section : sections) {
            if (section.subheaderPosition == adapterPosition) {
                return true;
            }
        }
        return false;
    }

    /**
     * Index of the section that holds the row at adapterPosition.
     */
    public int getSectionIndex(int adapterPosition) {
        // Searches from the last section back to the first one whose subheader is at or above the
        // position.
        for (int i = sections.size() - 1; i >= 0; i--) {
            if (sections.get(i).subheaderPosition <= adapterPosition) {
                return i;
            }
        }
        // 0 also when there are no sections.
        return 0;
    }

    /**
     * Item position of the item row at adapterPosition.
     */
    public int getItemPositionForItemViewHolder(int adapterPosition) {
        // The subheaders at or above the row are section index + 1. Example: adapter row 4 in
        // section 1 is item 4 − 2 = 2.
        return adapterPosition - (getSectionIndex(adapterPosition) + 1);
    }

    interface SubheaderPlacement {
        boolean isSubheaderAfter(int itemPosition);
    }
}
