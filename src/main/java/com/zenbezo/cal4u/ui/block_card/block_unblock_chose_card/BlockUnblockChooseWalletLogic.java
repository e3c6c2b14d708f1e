/*
 * Builds a SpannableString title from a partial string resource and a full string resource through
 * CALSpanUtil.
 */
package com.zenbezo.cal4u.ui.block_card.block_unblock_chose_card;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALSpanUtil;

public final class BlockUnblockChooseWalletLogic {
    private Context context;

    public BlockUnblockChooseWalletLogic(Context context) {
        this.context = context;
    }

    public final SpannableString initTitle() {
        // Both strings stay null when the context or its resources are null, and in that case the
        // nulls are passed on to CALSpanUtil unchanged.
        String firstPartTitle = null;
        if(context != null) {
            Resources resources = context.getResources();
            if(resources != null) {
                firstPartTitle = resources.getString(R.string.block_card_choose_wallet_title_part);
            }
        }

        String mainTitle = null;
        if(context != null) {
            Resources resources = context.getResources();
            if(resources != null) {
                mainTitle = resources.getString(R.string.block_card_choose_wallet_title_full);
            }
        }

        // The partial string goes first and the full title second; CALSpanUtil does the styling
        // itself.
        return CALSpanUtil.setSpannableStringBold(firstPartTitle, mainTitle);
    }
}
