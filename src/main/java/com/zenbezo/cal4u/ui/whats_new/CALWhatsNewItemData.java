/*
 * Holds one pager page's data: the styled title and content, plus the WhatsNew item that supplies
 * image, colors and buttons. The adapter reads it through the getters to build each fragment.
 */
package com.zenbezo.cal4u.ui.whats_new;

import android.text.SpannableStringBuilder;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;

public class CALWhatsNewItemData {

    public SpannableStringBuilder title;
    public SpannableStringBuilder content;

    public CALMetaDataGeneralData.WhatsNew whatsNewItem;

    public CALWhatsNewItemData(SpannableStringBuilder title, SpannableStringBuilder content, CALMetaDataGeneralData.WhatsNew whatsNewItem) {
        this.title = title;
        this.content = content;
        if (whatsNewItem != null) {
            this.whatsNewItem = whatsNewItem;
        }
    }

    public SpannableStringBuilder getContent() {
        return content;
    }

    public SpannableStringBuilder getTitle() {
        return title;
    }

    public CALMetaDataGeneralData.WhatsNew getWhatsNewItem() {
        return whatsNewItem;
    }
}
