/*
 * Feeds a RecyclerView that lists standing orders as a header row (beneficiary search field and an
 * optional partial-error notice), one row per order, and a footer of banners with an optional
 * legal note. Rows come from items, or from filteredList while a search of two or more characters
 * is active. Adapter position p shows list entry p - 1, and the slot of the last list entry is
 * drawn as the footer, which is why empty placeholder items get appended. Typing in the header
 * goes through FilterBeneficiaryTextWatcher to filterStandingOrders and applyFilter, which rebuild
 * filteredList and notify both the RecyclerView and the StandingOrderListener. A row click marks
 * that entry selected in whichever list is active and reports it to the listener, while
 * ThemeColorEnum picks colors, icons, notes and whether banners load.
 */
package com.zenbezo.cal4u.ui.cancel_standing_order;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.cancel_standing_orders.CALStandingOrderItem;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.databinding.ItemStandingOrderFooterLayoutBinding;
import com.zenbezo.cal4u.databinding.ItemStandingOrderHeaderLayoutBinding;
import com.zenbezo.cal4u.databinding.ItemStandingOrderLayoutBinding;
import com.zenbezo.cal4u.databinding.TextViewAmountAndDateBinding;
import com.zenbezo.cal4u.ui.base.CALBaseActivityNew;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.legal_note.CALCardTransactionsDetailsLegalNoteItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.CALLegalNoteView;
import com.zenbezo.cal4u.ui.custom_views.banner.logic.CALModularBannerViewLogic;
import com.zenbezo.cal4u.ui.custom_views.banner.views.CALModularBannerView;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class CALStandingOrderRecyclerAdapter extends RecyclerView.Adapter<CALStandingOrderRecyclerAdapter.ViewHolder> {

    /**
     * Used for colors, drawables, the inflater service and banner views; onBannerItemClicked casts
     * it to CALBaseActivityNew, so banner clicks need an activity of that type.
     */
    public final Context context;
    /**
     * Unfiltered rows. The constructor and changeList copy the caller's list into a new ArrayList,
     * so later changes to the caller's list are not shown.
     */
    public List<CALStandingOrderItem> items;
    /**
     * Null until applyFilter first runs. After that it always ends with one empty placeholder item
     * that occupies the footer slot.
     */
    public List<CALStandingOrderItem> filteredList;
    /**
     * Text that applyFilter matches against; filterStandingOrders sets it to "" when the typed
     * text is shorter than two characters.
     */
    public String filterText;
    public StandingOrderListener listener;
    public List<CALMetaDataGeneralData.BannersForAppObj> banners;
    /**
     * The header is always at position 0, and the footer sits at the position equal to the active
     * list's size.
     */
    private static final int STANDING_ORDER_HEADER_ITEM_TYPE = 0;
    private static final int STANDING_ORDER_FOOTER_ITEM_TYPE = 1;
    private static final int STANDING_ORDER_ITEM_TYPE = 2;
    /**
     * Last text the watcher acted on; afterTextChanged compares against it so that repeated events
     * with unchanged text do not filter again.
     */
    public String searchText = "";
    public final ThemeColorEnum themeColor;
    /**
     * Becomes true on the first row click, and from then on bindData paints selected or unselected
     * backgrounds in the Blue theme.
     */
    public boolean hasSelection;
    /**
     * Chooses between filteredList and items in every count, type, bind and click lookup.
     */
    public boolean filtering;
    /**
     * One-shot flag that keeps the watcher from refocusing the search field after
     * searchSpecificStandingOrder fills it in; the watcher clears it.
     */
    public boolean searchSpecificActive = false;
    public boolean endedList = false;
    /**
     * When true, the nonActiveNote is shown on the last regular row only.
     */
    public boolean shouldAddLastNoteItem;
    public boolean partialOrdersError;
    public String partialOrdersErrorMessage;
    /**
     * Set when the search field gains focus and cleared once sendTextTypedAnalytics fires, so the
     * event is sent once per focus.
     */
    public boolean textTypedAnalyticsPending;

    public void setShouldAddLastNoteItem(boolean value) {
        shouldAddLastNoteItem = value;
    }

    public interface StandingOrderListener {

        void onItemClicked(CALStandingOrderItem item);

        /**
         * Called after every list, filter or error change so the host can react to the new
         * contents.
         */
        void onStandingOrderListDataSetChanged();

        /**
         * Fired when exactly one character is in the search field and a focus has armed
         * textTypedAnalyticsPending.
         */
        void sendTextTypedAnalytics();

        /**
         * Passed to every banner view the footer creates.
         */
        String getScreenName();
    }

    /**
     * Size recorded by setEndedList; changeList appends a placeholder only when the new list has
     * exactly this many entries.
     */
    public int endedListSize;

    public enum ThemeColorEnum {
        Blue, LightGray
    }

    /**
     * filteredList stays null here. loadBanners reads themeColor, so it must run after that field
     * is assigned.
     */
    public CALStandingOrderRecyclerAdapter(Context context, List<CALStandingOrderItem> items, StandingOrderListener listener, ThemeColorEnum themeColor) {
        this.context = context;
        this.items = new ArrayList<>();
        this.items.addAll(items);
        this.listener = listener;
        this.themeColor = themeColor;

        filtering = false;

        loadBanners();
    }

    public void changeList(List<CALStandingOrderItem> newItems) {
        List<CALStandingOrderItem> itemList = new ArrayList<>();
        itemList.addAll(newItems);

        // An empty new list leaves the current items and display untouched, but the listener below
        // is still notified.
        if (!itemList.isEmpty()) {

            // add an empty placeholder item at the end of the list
            if (itemList.size() == endedListSize) {
                itemList.add(new CALStandingOrderItem());
            }

            items = itemList;
            notifyDataSetChanged();
        }

        listener.onStandingOrderListDataSetChanged();
    }

    public void filterStandingOrders(String filterText) {
        // A single character does not filter: for "a", filtering is false and every item shows,
        // while "ab" switches to filteredList.
        if (filterText != null && filterText.length() > 1) {
            filtering = true;
            this.filterText = filterText;
        } else {
            filtering = false;
            this.filterText = "";
        }

        // Only a text of exactly one character can send the analytics, and clearing the flag
        // limits it to once until the next focus.
        if (filterText != null && filterText.length() == 1 && textTypedAnalyticsPending) {
            textTypedAnalyticsPending = false;
            listener.sendTextTypedAnalytics();
        }

        // Runs even when filtering is off. With filterText "" the pattern matches every name, so
        // filteredList is rebuilt from all items but is not displayed.
        applyFilter();
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the header, and the footer takes the slot of the list's last entry rather
        // than an extra position.
        if (filtering) {
            return 1 + filteredList.size();
        } else {
            return 1 + items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            //header
            return STANDING_ORDER_HEADER_ITEM_TYPE;
        } else if (filtering) {
            // For example, a filteredList of two matches plus the placeholder has size 3, so the
            // count is 4: header at 0, rows at 1 and 2, footer at 3.
            if (position == filteredList.size()) {
                //footer
                return STANDING_ORDER_FOOTER_ITEM_TYPE;
            } else {
                //regular item
                return STANDING_ORDER_ITEM_TYPE;
            }
        } else {
            if (position == items.size()) {
                //footer
                return STANDING_ORDER_FOOTER_ITEM_TYPE;
            } else {
                //regular item
                return STANDING_ORDER_ITEM_TYPE;
            }
        }
    }

    /**
     * Precondition: filterText must be non-null, which filterStandingOrders guarantees by storing
     * "" for short or null input.
     */
    public final void applyFilter() {
        // Everything from the first double quote onward is dropped, so ab"cd searches for ab.
        if (filterText.contains("\"")) {
            filterText = filterText.substring(0, filterText.indexOf("\""));
        }

        // Both the terms and the names are upper-cased, so matching ignores case for letters that
        // String.toUpperCase maps.
        String[] searchTermWords = filterText.toUpperCase().split(" ");
        String searchPattern = buildSearchPattern(searchTermWords);

        filteredList = new ArrayList<>();
        for (CALStandingOrderItem item : items) {
            String beneficiaryNameToSearch = item.getMerchantName().toUpperCase();
            try {
                // Exceptions thrown by the regex match are swallowed, and the item is simply left
                // out of the results.
                if (beneficiaryNameToSearch.matches(searchPattern)) {
                    filteredList.add(item);
                }
            } catch (Exception ignored) {
            }
        }

        // placeholder item occupying the footer position
        filteredList.add(new CALStandingOrderItem());

        notifyDataSetChanged();
        listener.onStandingOrderListDataSetChanged();
    }

    /**
     * Builds one lookahead per term so that all terms must appear in any order. For example,
     * {"AB","CD"} gives ^.*(?=.*\QAB\E)(?=.*\QCD\E).*$, and Pattern.quote makes regex characters
     * in a term match literally.
     */
    private String buildSearchPattern(String[] terms) {
        StringBuilder searchPattern = new StringBuilder();
        searchPattern.append("^.*");
        for (String term : terms) {
            searchPattern.append("(?=.*");
            searchPattern.append(Pattern.quote(term));
            searchPattern.append(")");
        }
        searchPattern.append(".*$");
        return searchPattern.toString();
    }

    /**
     * Does nothing unless the header has been created, because headerBinding is assigned only in
     * onCreateViewHolder.
     */
    public void searchSpecificStandingOrder(CALStandingOrderItem standingOrderItem) {
        searchSpecificActive = true;
        if (standingOrderItem != null) {
            if (headerBinding != null) {
                if (headerBinding.searchBeneficiaryEditText != null) {
                    // setText triggers the header's text watcher, which filters and sees
                    // searchSpecificActive, so the field is not refocused.
                    headerBinding.searchBeneficiaryEditText.setText(standingOrderItem.getMerchantName());
                    filterStandingOrders(standingOrderItem.getMerchantName());
                }
            }
        }
    }

    /**
     * Only records state and does not notify; the values take effect on the next changeList call
     * or rebind.
     */
    public void setEndedList(boolean isEndedList, ArrayList<CALStandingOrderItem> standingOrdersItems) {
        endedList = isEndedList;
        endedListSize = standingOrdersItems.size();
    }

    /**
     * The header reads these values when it is bound, so the data-set change below is what makes
     * the error layout appear or hide.
     */
    public void setPartialOrdersError(String errorMessage, boolean isPartialOrdersError) {
        partialOrdersError = isPartialOrdersError;
        partialOrdersErrorMessage = errorMessage;
        notifyDataSetChanged();

        listener.onStandingOrderListDataSetChanged();
    }

    public final void loadBanners() {
        // In the Blue theme banners stays null. The footer then stays empty and the last row gets
        // the 100dp bottom padding.
        if (themeColor != null && themeColor == ThemeColorEnum.Blue) {
            return;
        }

        CALMetaDataGeneralData menuGeneralItems = CALApplication.sessionManager.getGeneralMetaData();
        if (menuGeneralItems != null) {

            CALMetaDataGeneralData.BannersForApp bannersForApp = menuGeneralItems.getBannersForApp();
            if (bannersForApp != null) {

                if (bannersForApp.getBannersForAppArray() != null) {

                    // Keeps only the banners for the MANAGE_DIRECT_DEBITS menu action from the
                    // session's general metadata.
                    banners = CALModularBannerViewLogic.getBanners(CALMainMenuActionsTypes.MANAGE_DIRECT_DEBITS, bannersForApp.getBannersForAppArray());
                }
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each binding is inflated without a parent, so the holder constructors set their own
        // layout params. An unmatched viewType returns null.
        ViewHolder resultHolder = null;
        switch (viewType) {
            case STANDING_ORDER_HEADER_ITEM_TYPE: {
                // Kept in a field so that searchSpecificStandingOrder can write into the search
                // field later.
                headerBinding = ItemStandingOrderHeaderLayoutBinding.inflate(LayoutInflater.from(parent.getContext()));

                resultHolder = new HeaderViewHolder(headerBinding);
                break;
            }

            case STANDING_ORDER_ITEM_TYPE: {
                ItemStandingOrderLayoutBinding binding = ItemStandingOrderLayoutBinding.inflate(LayoutInflater.from(parent.getContext()));
                resultHolder = new StandingOrderViewHolder(binding);
                break;
            }

            case STANDING_ORDER_FOOTER_ITEM_TYPE: {
                ItemStandingOrderFooterLayoutBinding binding = ItemStandingOrderFooterLayoutBinding.inflate(LayoutInflater.from(parent.getContext()));

                resultHolder = new FooterViewHolder(binding);
                break;
            }
        }

        return resultHolder;
    }

    public ItemStandingOrderHeaderLayoutBinding headerBinding;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case STANDING_ORDER_HEADER_ITEM_TYPE: {
                ItemStandingOrderHeaderLayoutBinding binding = (ItemStandingOrderHeaderLayoutBinding) holder.binding;

                // A new watcher is added on each header bind. The textWatcher field keeps only the
                // newest one.
                textWatcher = new FilterBeneficiaryTextWatcher(binding);
                binding.searchBeneficiaryEditText.addTextChangedListener(textWatcher);
                binding.searchBeneficiaryEditText.setOnFocusChangeListener(
                        new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View view, boolean hasFocus) {
                                // Gaining focus arms the one-shot typed-text analytics that
                                // filterStandingOrders sends.
                                if (hasFocus) {
                                    binding.searchBeneficiaryEditText.setClearButtonDisplay();
                                    textTypedAnalyticsPending = true;
                                }
                            }
                        });
                binding.searchBeneficiaryEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                binding.searchBeneficiaryEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);

                if (partialOrdersError) {
                    binding.errorLayout.setVisibility(View.VISIBLE);
                    binding.errorText.setText(partialOrdersErrorMessage);
                } else {
                    binding.errorLayout.setVisibility(View.GONE);
                }

                // The theme has to be applied first, because for LightGray the next block
                // overrides the message visibility it sets and hides the message for ended lists.
                applyHeaderTheme(binding);

                if (themeColor != null) {
                    if (themeColor == ThemeColorEnum.LightGray) {
                        if (endedList) {
                            binding.standingOrderMessage.setVisibility(View.GONE);
                        } else {
                            binding.standingOrderMessage.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            }

            case STANDING_ORDER_ITEM_TYPE: {
                StandingOrderViewHolder viewHolder = (StandingOrderViewHolder) holder;
                ItemStandingOrderLayoutBinding binding = (ItemStandingOrderLayoutBinding) viewHolder.binding;

                // remove all stored views inside
                binding.datesAndAmountsContainer.removeAllViews();

                if (filtering) {
                    // The minus one skips the header, so position 1 shows list index 0.
                    viewHolder.bindData(binding, filteredList.get(position - 1), position);
                } else {
                    viewHolder.bindData(binding, items.get(position - 1), position);
                }
                // The listener captures the position at bind time, so it holds until the next
                // rebind, which notifyDataSetChanged triggers.
                binding.mainView.setOnClickListener(new OnStandingOrderItemClicked(position));

                // Must follow bindData, which fills accessibilityText and hasMultipleDebits for
                // this row.
                viewHolder.setAccessibilityFocus(binding, position);

                viewHolder.setLastItemPadding(position);

                break;
            }

            case STANDING_ORDER_FOOTER_ITEM_TYPE: {
                FooterViewHolder viewHolder = (FooterViewHolder) holder;
                ItemStandingOrderFooterLayoutBinding binding = (ItemStandingOrderFooterLayoutBinding) viewHolder.binding;

                viewHolder.bindData(binding);
                break;
            }
        }
    }

    /**
     * themeColor must be non-null here, since a switch on a null enum throws NullPointerException,
     * and onBindViewHolder calls this for every header.
     */
    public final void applyHeaderTheme(ItemStandingOrderHeaderLayoutBinding binding) {
        switch (themeColor) {
            case Blue: {
                binding.rootLayout.setBackgroundResource(R.color.blue);
                binding.titleLayout.setVisibility(View.VISIBLE);
                binding.standingOrderMessage.setVisibility(View.GONE);
                binding.standingOrderMessage.setTextColor(context.getColor(R.color.white));
                binding.errorText.setTextColor(context.getColor(R.color.white));
                binding.errorIcon.setImageResource(R.drawable.error_notice_icon);

                binding.searchBeneficiaryEditText.setThemeColor(CALEditText.ThemeColorEnum.Blue);
                binding.searchBeneficiaryEditText.setSearchIconSrc(R.drawable.icon_search_white);
                binding.searchBeneficiaryEditText.setDeleteIcon(R.drawable.ic_x_white_small);
                binding.searchBeneficiaryEditText.setCursorColor(R.color.white);
                break;
            }
            case LightGray:
                binding.rootLayout.setBackgroundResource(R.color.transparent);
                binding.titleLayout.setVisibility(View.GONE);
                binding.standingOrderMessage.setVisibility(View.VISIBLE);
                binding.standingOrderMessage.setTextColor(context.getColor(R.color.black));
                binding.searchBeneficiaryEditText.setHint(context.getString(R.string.standing_order_search_hint));
                binding.errorText.setTextColor(context.getColor(R.color.black));
                binding.errorIcon.setImageResource(R.drawable.error_notice_icon_red);

                binding.searchBeneficiaryEditText.setThemeColor(CALEditText.ThemeColorEnum.Light);
                binding.searchBeneficiaryEditText.setHintColor(R.color.black);
                binding.searchBeneficiaryEditText.setSearchIconSrc(R.drawable.icon_search_blue);
                binding.searchBeneficiaryEditText.setDeleteIcon(R.drawable.ic_x_blue_small);
                binding.searchBeneficiaryEditText.setFieldTextColor(R.color.black);
                binding.searchBeneficiaryEditText.setCursorColor(R.color.blue);
                break;
        }
    }

    public class StandingOrderViewHolder extends ViewHolder {

        /**
         * Holds the last debit row inflated; each debit in bindData replaces it.
         */
        public TextViewAmountAndDateBinding amountAndDateBinding;
        /**
         * Spoken summary of the debit rows, built up during bindData and read by
         * setAccessibilityFocus.
         */
        public String accessibilityText = "";
        /**
         * Left unchanged when the item has no debit data, so it keeps the value from the holder's
         * earlier bind.
         */
        public boolean hasMultipleDebits;

        public StandingOrderViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The binding is inflated without a parent, so a 25dp start and end margin is applied
            // here in pixels.
            int marginInPixels = CALUtils.convertDpToPixel(25);
            layoutParams.setMarginEnd(marginInPixels);
            layoutParams.setMarginStart(marginInPixels);
            binding.getRoot().setLayoutParams(layoutParams);

        }

        public void bindData(ItemStandingOrderLayoutBinding binding, CALStandingOrderItem standingOrderItem, int position) {

            // Reset because holders are reused and the loop below appends to this text.
            accessibilityText = "";

            if (standingOrderItem != null) {
                String merchantName = standingOrderItem.getMerchantName();

                String cardDescription = "";
                String cardLast4Digits = "";
                if (standingOrderItem.getCard() != null) {
                    cardDescription = standingOrderItem.getCard().getCompanyDescription();
                    cardLast4Digits = standingOrderItem.getCard().getLast4Digits();
                }

                List<CALStandingOrderItem.DebitDataItem> debitDataList = standingOrderItem.getDebitDataList();
                String beneficiaryNameTextViewText;
                String cardTextViewText;
                if (merchantName != null && !merchantName.isEmpty()) {
                    beneficiaryNameTextViewText = merchantName;
                    binding.beneficiaryName.setText(beneficiaryNameTextViewText);
                } else {
                    beneficiaryNameTextViewText = "";
                    binding.beneficiaryName.setText(beneficiaryNameTextViewText);
                }

                // For example, a description "Visa" and digits "1234" give "Visa 1234". With no
                // card, both are "" and the text is a single space.
                if (cardDescription != null && cardLast4Digits != null) {
                    cardTextViewText = cardDescription + " " + cardLast4Digits;
                    binding.cardDetails.setText(cardTextViewText);
                } else {
                    cardTextViewText = "";
                    binding.cardDetails.setText(cardTextViewText);
                }

                if (debitDataList != null && !debitDataList.isEmpty()) {
                    // The note layout appears only when the order has more than one debit.
                    if (debitDataList.size() > 1) {
                        hasMultipleDebits = true;
                        binding.noteLayout.setVisibility(View.VISIBLE);
                    } else {
                        hasMultipleDebits = false;
                        binding.noteLayout.setVisibility(View.GONE);
                    }

                    for (CALStandingOrderItem.DebitDataItem debitDataItem : debitDataList) {
                        String nextChargeDate = CALDateUtil.getFullSlashedDateShortYear(debitDataItem.getLastDebitDate());
                        String nextChargeAmount = debitDataItem.getLastDebitAmount();

                        // One date-and-amount row is inflated per debit and added to the
                        // container, which was emptied before this bind.
                        amountAndDateBinding = (TextViewAmountAndDateBinding)
                                DataBindingUtil.inflate((LayoutInflater) CALStandingOrderRecyclerAdapter.this.context.getSystemService(
                                                Context.LAYOUT_INFLATER_SERVICE), R.layout.text_view_amount_and_date,
                                        null,
                                        false);

                        amountAndDateBinding.amountView.setCurrency(CALCurrencyUtil.NIS);
                        amountAndDateBinding.amountView.setText(nextChargeAmount);
                        amountAndDateBinding.dateView.setText(nextChargeDate);
                        binding.datesAndAmountsContainer.addView(amountAndDateBinding.getRoot());

                        // Each debit appends ". <date>. <amount>", so two debits give ". d1. a1.
                        // d2. a2".
                        accessibilityText = accessibilityText + ". " + amountAndDateBinding.dateView.getText().toString() + ". " + amountAndDateBinding.amountView.getText().toString();
                    }
                }

                // Backgrounds change only in the Blue theme and only after some row has been
                // clicked, otherwise the layout's default background stays.
                if (hasSelection) {
                    if (themeColor == ThemeColorEnum.Blue) {
                        if (standingOrderItem.isSelected()) {
                            binding.mainView.setBackground(CALStandingOrderRecyclerAdapter.this.context.getDrawable(R.drawable.standing_order_rectangle_box_selected));
                        } else {
                            binding.mainView.setBackground(CALStandingOrderRecyclerAdapter.this.context.getDrawable(R.drawable.standing_order_rectangle_box_unselected));
                        }
                    }
                }

                if (shouldAddLastNoteItem) {
                    // getItemCount() - 2 is the last regular row, since the footer is at
                    // getItemCount() - 1. For example, with a count of 5 that is position 3.
                    if (position == getItemCount() - 2) {
                        binding.nonActiveNote.setVisibility(View.VISIBLE);
                    } else {
                        binding.nonActiveNote.setVisibility(View.GONE);
                    }
                } else {
                    binding.nonActiveNote.setVisibility(View.GONE);
                }

                // The outOfIsraelNote shows on the last row only for a list that has not ended and
                // a non-null theme other than Blue.
                if (position == getItemCount() - 2 && !endedList && themeColor != null && themeColor != ThemeColorEnum.Blue) {
                    binding.outOfIsraelNote.setVisibility(View.VISIBLE);
                } else {
                    binding.outOfIsraelNote.setVisibility(View.GONE);
                }
            }

            // Runs even for a null item, so the arrow and note colors always match the theme.
            applyItemTheme(binding);
        }

        /**
         * Joins the row's visible texts into one content description on the focusable main view.
         * The multiple-debits note is included only when it is shown.
         */
        public void setAccessibilityFocus(ItemStandingOrderLayoutBinding binding, int position){
            String debitNoteText = "";
            if (hasMultipleDebits) {
                debitNoteText = binding.note.getText().toString();
            }

            binding.mainView.setFocusable(true);
            CALAccessibilityUtils.setContentDescWithMultiStrings(binding.mainView,
                    binding.beneficiaryName.getText().toString(),
                    binding.cardDetails.getText().toString(),
                    debitNoteText,
                    binding.lastChargeTitle.getText().toString(),
                    accessibilityText);
        }

        public void setLastItemPadding(int position){
            int bottomPadding = 0;

            // The last row gets 100dp of bottom space only when no banners will fill the footer.
            if(position == getItemCount() - 2 && (banners == null || banners.isEmpty())){
                bottomPadding = CALUtils.convertDpToPixel(100);
            }

            // Every other row is set back to zero because recycled holders keep the padding from
            // their earlier bind.
            binding.getRoot().setPadding(0,0,0, bottomPadding);
        }
    }

    public class HeaderViewHolder extends ViewHolder {

        public HeaderViewHolder(ViewDataBinding headerBinding) {
            super(headerBinding.getRoot());
            this.binding = headerBinding;

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int marginInPixels = CALUtils.convertDpToPixel(25);
            layoutParams.setMarginEnd(marginInPixels);
            layoutParams.setMarginStart(marginInPixels);
            headerBinding.getRoot().setLayoutParams(layoutParams);

            // This value is raw pixels, unlike the dp-converted margins above.
            headerBinding.getRoot().setPadding(0, 0, 0, 35);
        }
    }

    public class FooterViewHolder extends ViewHolder {

        public FooterViewHolder(ViewDataBinding footerBinding) {
            super(footerBinding.getRoot());
            this.binding = footerBinding;

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            footerBinding.getRoot().setLayoutParams(layoutParams);
        }

        public void bindData(ItemStandingOrderFooterLayoutBinding binding) {

            // Banner and legal-note views persist in the recycled footer, so they are built only
            // while the root is still empty.
            if (binding.rootLayout.getChildCount() == 0) {
                boolean legalNoteInd = false;

                if (banners != null) {
                    for (int i = 0; i < banners.size(); i++) {
                        boolean isLastIndex = (i == banners.size() - 1);

                        CALMetaDataGeneralData.BannersForAppObj bannerItem = banners.get(i);
                        bannerItem.setMenuActionsType(CALMainMenuActionsTypes.MANAGE_DIRECT_DEBITS);

                        CALModularBannerView bannerView = new CALModularBannerView(context);
                        bannerItem.setRoundedCorners(true);
                        bannerItem.setBottomShadowVisible(true);

                        // Becomes true if any banner so far asks for a legal note.
                        if (bannerItem.getLegalNoteInd()) {
                            legalNoteInd = true;
                        }

                        // The 160 bottom space goes on the last banner only when no legal note
                        // follows, and otherwise the legal note's bottom padding provides it.
                        if (isLastIndex && !legalNoteInd) {
                            bannerView.setCustomMarginFromBottom(160);
                        }

                        bannerView.initialize(bannerItem, listener.getScreenName());

                        bannerView.setListener((bannersForAppObj, clickedMenuItem) -> {
                            onBannerItemClicked(bannersForAppObj, clickedMenuItem);
                        });
                        binding.rootLayout.addView(bannerView);
                    }

                    // The legal note is added only when the session's metadata provides its text,
                    // and otherwise nothing follows the banners.
                    if (legalNoteInd) { // add legal note view
                        if (CALApplication.sessionManager != null && CALApplication.sessionManager.getGeneralMetaData() != null &&
                                CALApplication.sessionManager.getGeneralMetaData().getIndications() != null &&
                                CALApplication.sessionManager.getGeneralMetaData().getIndications().getLegalNoteText() != null) {

                            CALCardTransactionsDetailsLegalNoteItemViewModel legalNoteViewModel = new CALCardTransactionsDetailsLegalNoteItemViewModel(CALApplication.sessionManager.getGeneralMetaData().getIndications().getLegalNoteText());
                            CALLegalNoteView legalNoteView = new CALLegalNoteView(context, legalNoteViewModel);
                            legalNoteView.setPaddings(20, 10, 20, 160);

                            binding.rootLayout.addView(legalNoteView);
                        }


                    }
                }
            }
        }

        public final void onBannerItemClicked(CALMetaDataGeneralData.BannersForAppObj bannersForAppObj, CALMetaDataGeneralData.MenuObject clickedMenuItem) {
            // Delegates to CALModularBannerViewLogic, and the cast needs the adapter context to be
            // a CALBaseActivityNew.
            CALModularBannerViewLogic.onItemClicked((CALBaseActivityNew) context, clickedMenuItem, bannersForAppObj);
        }
    }

    public abstract static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Assigned by each subclass constructor, and onBindViewHolder casts it to the matching
         * binding type.
         */
        public ViewDataBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class OnStandingOrderItemClicked implements View.OnClickListener {

        public int position;

        public OnStandingOrderItemClicked(int position) {
            // Stores a list index rather than an adapter position, so position 1 becomes index 0.
            this.position = position - 1; // minus start item
        }

        @Override
        public void onClick(View view) {
            // Selection runs before the lookup, and both use whichever list is active at click
            // time.
            selectItem(position);

            CALStandingOrderItem selectedItem;
            if (filtering) {
                selectedItem = filteredList.get(position);
            } else {
                selectedItem = items.get(position);
            }

            listener.onItemClicked(selectedItem);
        }

        public final void selectItem(int position) {
            hasSelection = true;
            List<CALStandingOrderItem> list;
            if (filtering) {
                list = filteredList;
            } else {
                list = items;
            }

            for (CALStandingOrderItem item : list) {
                // Items are matched by equals, so every entry equal to the clicked one is marked
                // selected and all others are cleared.
                if (item.equals(list.get(position))) {
                    item.setSelected(true);
                } else {
                    item.setSelected(false);
                }
            }

            // Rebinds all rows so the selected and unselected backgrounds are redrawn.
            notifyDataSetChanged();
        }
    }

    public class FilterBeneficiaryTextWatcher implements TextWatcher {

        public ItemStandingOrderHeaderLayoutBinding binding;

        public FilterBeneficiaryTextWatcher(ItemStandingOrderHeaderLayoutBinding binding){
            this.binding = binding;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Skips events whose text matches the last handled text, for example a setText with
            // the same value.
            if (!searchText.equals(s.toString())) {
                searchText = s.toString();
                filterStandingOrders(s.toString());

                // The listener is notified again here, after applyFilter has already notified it.
                listener.onStandingOrderListDataSetChanged();

                // The count is 1 only when filtering is off and items is empty, because
                // filteredList always holds the placeholder. In that case input is capped at two
                // characters.
                if (getItemCount() == 1) {
                    List<InputFilter> inputFilterList = new ArrayList();
                    inputFilterList.add(new InputFilter.LengthFilter(2));
                    InputFilter[] inputFilterArray = new InputFilter[inputFilterList.size()];
                    inputFilterList.toArray(inputFilterArray);
                    binding.searchBeneficiaryEditText.setFilters(inputFilterArray);
                    focusSearchField();

                } else {
                    binding.searchBeneficiaryEditText.setFilters(new InputFilter[]{});

                    // Refocuses after the data-set change, unless the text came from
                    // searchSpecificStandingOrder, whose flag is consumed here.
                    if(!searchSpecificActive) {
                        focusSearchField();
                    } else {
                        searchSpecificActive = false;
                    }
                }
            }
        }

        public final void focusSearchField(){
            binding.searchBeneficiaryEditText.requestEditTextFocus();
            binding.searchBeneficiaryEditText.requestFocus();
            binding.searchBeneficiaryEditText.requestFocusFromTouch();
        }
    }
    /**
     * Refers to the watcher from the most recent header bind only.
     */
    public FilterBeneficiaryTextWatcher textWatcher;

    /**
     * Like applyHeaderTheme, this needs a non-null themeColor for the switch.
     */
    public final void applyItemTheme(ItemStandingOrderLayoutBinding binding){
        switch (themeColor){
            case Blue:
                binding.arrowIcon.setVisibility(View.GONE);
                binding.outOfIsraelNote.setTextColor(context.getColor(R.color.white));
                break;
            case LightGray:
                binding.arrowIcon.setVisibility(View.VISIBLE);
                binding.outOfIsraelNote.setTextColor(context.getColor(R.color.black));
                break;
        }
    }

    /**
     * These static helpers read or write one adapter field through an explicit adapter argument,
     * or call applyItemTheme, and add no logic of their own.
     */
    public static void setTextTypedAnalyticsPending(CALStandingOrderRecyclerAdapter adapter, boolean value){adapter.textTypedAnalyticsPending=value;}

    public static void applyThemeToItem(CALStandingOrderRecyclerAdapter adapter, ItemStandingOrderLayoutBinding itemBinding){adapter.applyItemTheme(itemBinding);}

    public static CALStandingOrderRecyclerAdapter.StandingOrderListener getListener(CALStandingOrderRecyclerAdapter adapter){return adapter .listener;}

    public static List getItems(CALStandingOrderRecyclerAdapter adapter){return adapter .items;}

    public static boolean getShouldAddLastNoteItem(CALStandingOrderRecyclerAdapter adapter){return adapter .shouldAddLastNoteItem;}

    public static boolean isEndedList(CALStandingOrderRecyclerAdapter adapter){return adapter .endedList;}

    public static CALStandingOrderRecyclerAdapter.ThemeColorEnum getThemeColor(CALStandingOrderRecyclerAdapter adapter){return adapter .themeColor;}

    public static List getFilteredList(CALStandingOrderRecyclerAdapter adapter){return adapter .filteredList;}

    public static boolean isFiltering(CALStandingOrderRecyclerAdapter adapter){return adapter .filtering;}

    public static Context getContext(CALStandingOrderRecyclerAdapter adapter){return adapter .context;}

    public static boolean isSearchSpecificActive(CALStandingOrderRecyclerAdapter adapter){return adapter .searchSpecificActive;}

    public static void setSearchText(CALStandingOrderRecyclerAdapter adapter, String value){adapter.searchText=value;}

    public static boolean getHasSelection(CALStandingOrderRecyclerAdapter adapter){return adapter .hasSelection;}

    public static List getBanners(CALStandingOrderRecyclerAdapter adapter){return adapter .banners;}

    public static String getSearchText(CALStandingOrderRecyclerAdapter adapter){return adapter .searchText;}

    public static void setHasSelection(CALStandingOrderRecyclerAdapter adapter, boolean value){adapter.hasSelection=value;}

    public static void setSearchSpecificActive(CALStandingOrderRecyclerAdapter adapter, boolean value){adapter.searchSpecificActive=value;}
}
