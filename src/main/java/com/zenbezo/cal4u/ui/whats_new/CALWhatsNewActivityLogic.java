/*
 * Turns the general metadata's what's-new entries into pager items and then empties them from the
 * session and the stored metadata file. The constructor runs loadWhatsNew at once, so the listener
 * receives its items before the constructor returns. Each title and text is parsed as HTML forced
 * right-to-left, trimmed, and has "{firstName}" replaced by the stored first name.
 */
package com.zenbezo.cal4u.ui.whats_new;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.utils.CALStorageUtil;
import com.zenbezo.cal4u.utils.GsonManager;
import com.zenbezo.cal4u.utils.HTMLUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CALWhatsNewActivityLogic {
    public final Context context;
    public List<CALMetaDataGeneralData.WhatsNew> whatsNewList;
    public final WhatsNewDataListener listener;
    public CALWhatsNewActivityLogic(Context context, WhatsNewDataListener listener) {
        this.context = context;
        this.listener = listener;
        loadWhatsNew();
    }
    /**
     * Returns null when HTML parsing yields null; otherwise returns a trimmed builder with every
     * placeholder replaced.
     */
    public final SpannableStringBuilder buildMessageText(String message) {
        SpannableStringBuilder messageText = null;
        String userFirst;

        Spanned messageContent;
        // Get User's first name from the shared preferences
        if (CALSharedPreferences.getInstance(context).getUserFirstName() != null && !CALSharedPreferences.getInstance(context).getUserFirstName().isEmpty())
            userFirst = CALSharedPreferences.getInstance(context).getUserFirstName();
        else
            userFirst="";
        // Reformat the message adding User's first name
        messageContent = HTMLUtils.Companion.getHtmlSpannedForceRTL(message);
        if (messageContent != null) {
            // Remove the leading and trailing white spaces from the msgContent
            messageText = HTMLUtils.Companion.trimSpannable(new SpannableStringBuilder(messageContent));
            HTMLUtils.Companion.replaceStringInSpannable(messageText,"{firstName}",userFirst);
        }
        return messageText;
    }


    public final void clearWhatsNew(CALMetaDataGeneralData generalMetaData)
    {
        // The session copy is cleared before the write is attempted, so it stays cleared even if
        // the file write fails.
        generalMetaData.setWhatsNew(new ArrayList<>());
        CALApplication.sessionManager.setGeneralMetaData(generalMetaData);

        // Serializes the whole general metadata with the emptied list to JSON and overwrites the
        // general metadata file; any exception is ignored.
        try {
            java.lang.String writtenPrefs = GsonManager.getInstance().getGson().toJson(generalMetaData);
            java.lang.String fileName = CALStorageUtil.getMetaDataFileName(CALMetaDataModules.GENERAL);
            CALStorageUtil.writeTextFile(fileName, writtenPrefs);
        }
        catch (Exception e)
        {

        }
    }
    public final void loadWhatsNew() {
        CALMetaDataGeneralData generalMetaData = CALApplication.sessionManager.getGeneralMetaData();
        // With no metadata, or an empty or null list, the listener is never called and nothing is
        // cleared.
        if (generalMetaData != null) {
            whatsNewList = generalMetaData.getWhatsNew();
            if (whatsNewList != null && !whatsNewList.isEmpty()) {
                // Reverses the metadata's own list in place; for [A, B, C] the loop visits C, B,
                // A.
                Collections.reverse(whatsNewList);
                List<CALWhatsNewItemData> whatsNewItemDataList = new ArrayList<>();
                for (CALMetaDataGeneralData.WhatsNew item : whatsNewList) {

                    // Inactive or invalid entries are left out of the pager.
                    if (item.isActive() && item.isValid()) {
                        SpannableStringBuilder title = buildMessageText(item.getNewTitle());
                        SpannableStringBuilder newsText = buildMessageText(item.getNewText());
                        whatsNewItemDataList.add(new CALWhatsNewItemData(title, newsText, item));
                    }
                }
                // Called even when every entry was filtered out; the activity then sees an empty
                // list and skips pager setup.
                listener.setViewPagerAdapter(whatsNewItemDataList);
                // Clears all entries, including the filtered-out ones, so each batch is offered
                // only once.
                clearWhatsNew(generalMetaData);
            }
        }
    }

    public interface WhatsNewDataListener{
        void setViewPagerAdapter(List items);
    }
}
