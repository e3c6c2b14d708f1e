/*
 * Feeds the what's-new ViewPager2: when the pager asks for a page, its position is mapped to a
 * CALWhatsNewItemData entry and turned into a CALWhatsNewFragment.
 */
package com.zenbezo.cal4u.ui.whats_new;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class CALWhatsNewViewPagerAdapter extends FragmentStateAdapter {

    public final List<CALWhatsNewItemData> items;

    public int itemCount;
    /**
     * Records each fragment the pager creates, keyed by position. A re-created page overwrites its
     * earlier entry.
     */
    public SparseArray fragments = new SparseArray();

    public CALWhatsNewViewPagerAdapter(FragmentActivity fragmentActivity, List<CALWhatsNewItemData> items) {
        super(fragmentActivity);
        this.items = items;
        // itemCount is a snapshot taken at construction, while getItemCount reads the list's
        // current size.
        itemCount = items.size();

    }

    @Override
    public Fragment createFragment(int position) {
        CALWhatsNewItemData item = items.get(position);
        boolean isLastItem = position == 0;
        Fragment fragment = CALWhatsNewFragment.newInstance(position, item.getTitle(), item.getContent(), isLastItem, item.getWhatsNewItem());
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public CALWhatsNewItemData getItemData(int position) {
        return items.get(position);
    }
}
