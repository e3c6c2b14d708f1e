/*
 * A single transaction row in search results. Callers fill its title, date, amount, note line and
 * status icons through setters over an inflated binding. Deposits are coloured dark green and
 * other transactions main black, and tooltip notes are joined into one text either with periods
 * (getNote) or with vertical bars (setNote).
 */
package com.zenbezo.cal4u.ui.custom_views.transaction_search;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemResultTransactionAllTransactionsLayoutBinding;

import java.util.List;

public class CALTransactionSearchResultItemView extends LinearLayout {

    public ItemResultTransactionAllTransactionsLayoutBinding binding;

    public CALTransactionSearchResultItemView(Context context) {
        super(context);
        initBinding();
    }

    public final void initBinding() {
        binding = ItemResultTransactionAllTransactionsLayoutBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),this,true);

    }

    public String getAmount() {
        return binding.amount.getText().toString();
    }

    /**
     * Joins the notes with ". " and no trailing separator, so ["a","b","c"] gives "a. b. c"; a
     * null or empty list gives "".
     */
    public String getNote(List<String> tooltipedNotes) {
        String note = "";

        if (tooltipedNotes == null || tooltipedNotes.isEmpty()){
            return "";
        }

        StringBuilder notesFormatted = new StringBuilder();
        for (int noteIndex = 0; noteIndex < tooltipedNotes.size(); noteIndex++) {
            notesFormatted.append(tooltipedNotes.get(noteIndex));
            if (noteIndex != tooltipedNotes.size() - 1)
                notesFormatted.append(". ");
        }
        note = notesFormatted.toString();
        return note;
    }



    public void setAmount(String amount, String specialCurrency, boolean isTransactionTypeDeposit) {

        // The title takes the same colour as the amount, so a deposit row reads green throughout.
        if(isTransactionTypeDeposit){
            binding.amount.setTextColor(getContext().getColor(R.color.dark_green));
            binding.itemTitle.setTextColor(getContext().getColor(R.color.dark_green));
        }
        else {
            binding.amount.setTextColor(getContext().getColor(R.color.main_black));
            binding.itemTitle.setTextColor(getContext().getColor(R.color.main_black));
        }

        // A special currency is set only when it is non-empty, and before the text, so the text is
        // rendered with it; otherwise the view keeps whatever it had.
        if (specialCurrency != null && !specialCurrency.isEmpty()){
            binding.amount.setSpecialCurrency(specialCurrency);
        }
        binding.amount.setText(amount);
    }

    public void setDate(String date) {binding.date.setText(date);}

    public void setImmediateTransaction(boolean isImmediateTransaction) {
        if (isImmediateTransaction) {
            binding.immediateTransactionIcon.setVisibility(VISIBLE);
        } else {
            binding.immediateTransactionIcon.setVisibility(GONE);
        }
    }

    public void setItemPadding(int left, int top, int right, int bottom) {
        binding.itemLayout.setPadding(left, top, right, bottom);
    }

    public void setNote(List<String> tooltipedNotes, String note) {

        // Without tooltip notes the plain note is shown as is, even when it is null or empty.
        if (tooltipedNotes == null || tooltipedNotes.isEmpty()){
            binding.cardDetails.setText(note);
            binding.cardDetails.setVisibility(VISIBLE);
            return;
        }

        if(note != null && !note.isEmpty()){
            // Inserts into the caller's list, so the list must be modifiable and grows by one;
            // note "x" with ["a","b"] displays "x | a | b".
            tooltipedNotes.add(0, note);
        }
        note = joinValues(tooltipedNotes);

        binding.cardDetails.setVisibility(VISIBLE);
        binding.cardDetails.setText(note);
    }

    public final String joinValues(List<String> cardDetails){
        String valuesTitles = "";

        if (cardDetails == null || cardDetails.isEmpty()){
            return valuesTitles;
        }

        // A single value is returned unchanged; two or more are joined with " | ", and a null or
        // empty list gives "".
        if (cardDetails.size() > 1) {
            valuesTitles = TextUtils.join(" | ", cardDetails);
        } else {
            valuesTitles = cardDetails.get(0);
        }

        return valuesTitles;
    }

    public void setTitle(String title) {
        binding.itemTitle.setText(title);
    }

    public void setTransactionInProgress(boolean isTransactionInProgress) {
        if (isTransactionInProgress) {
            binding.inProgressTransactionIcon.setVisibility(VISIBLE);
        } else {
            binding.inProgressTransactionIcon.setVisibility(GONE);
        }
    }

    public ItemResultTransactionAllTransactionsLayoutBinding getBinding(){
        return binding;
    }


}
