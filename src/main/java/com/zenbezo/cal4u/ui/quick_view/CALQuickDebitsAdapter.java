/*
 * Feeds ViewPager2 one fragment per debit item, in reverse of the order the list had when it was
 * handed in.
 */
package com.zenbezo.cal4u.ui.quick_view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Collections;

public class CALQuickDebitsAdapter extends FragmentStateAdapter {

    public final ArrayList<CALQuickLookDebitItemData> debitItems;
    public CALQuickDebitsAdapter(FragmentActivity fragmentActivity, ArrayList<CALQuickLookDebitItemData> debitItems) {
        super(fragmentActivity);
        this.debitItems = debitItems;
        // Reverses the given list in place, so the caller's list object is reordered too: [A, B,
        // C] becomes [C, B, A], and page 0 then shows C.
        Collections.reverse(this.debitItems);
    }

    @Override
    public Fragment createFragment(int position) {
       return CALQuickDebitHolderFragment.newInstance(debitItems.get(position));
    }

    @Override
    public int getItemCount() {
        return debitItems.size();
    }
}
