/*
 * Shows a searchable list of country names in a RecyclerView and reports the user's choices to a
 * CountryListener. The adapter keeps the full list and the list currently shown. CountryFilter
 * builds a regular expression from the typed words and keeps the names it matches. On the UI
 * thread it then swaps the shown list, tells the listener whether the typed text equals one of the
 * results, and refreshes the rows. The filter also stores the typed text in filterText, which
 * setText later reads during binding to bold the matching part of each row.
 */
package com.zenbezo.cal4u.ui.block_card;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.CountryItemLayoutBinding;
import com.zenbezo.cal4u.utils.CALCustomTypefaceSpan;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class CountriesListAdapter extends RecyclerView.Adapter<CountriesListAdapter.CountryViewHolder> implements Filterable {
    private Context context;

    /**
     * Rows currently displayed; this starts as the same list object as allCountries and is
     * replaced by each filter result.
     */
    private ArrayList<String> filteredCountries;
    private ArrayList<String> allCountries;
    private CountryListener listener;
    private String filterText;
    private Filter countryFilter = new CountryFilter();

    public CountriesListAdapter(Context context, ArrayList<String> countries, CountryListener listener) {
        this.context = context;
        // Both fields point to the caller's list, so until the first filter runs the shown list
        // and the full list are one object.
        this.filteredCountries = this.allCountries = countries;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return filteredCountries.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
        holder.setText(filteredCountries.get(position));
        holder.setItemPadding(position);
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The row is inflated with no parent, so it gets no layout params from the RecyclerView;
        // the holder constructor sets match-parent width and wrap-content height instead.
        CountryItemLayoutBinding binding = DataBindingUtil.inflate(layoutInflater,R.layout.country_item_layout, null, false);
        return new CountryViewHolder(binding.getRoot(), binding);
    }

    public class CountryViewHolder extends RecyclerView.ViewHolder {
        private CountryItemLayoutBinding binding;

        public CountryViewHolder(View itemView, CountryItemLayoutBinding binding) {
            super(itemView);
            this.binding = binding;
            itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        // Reports the row's displayed text, so the name comes from the bound view
                        // and not from a list position.
                        listener.onItemClicked(binding.countryText.getText().toString());
                    }
                }
            });
        }

        public void setItemPadding(int position) {
            float s = context.getResources().getDisplayMetrics().density;

            // The last row gets 100 dp of bottom padding and no side padding, while every other
            // row gets 5 dp on the sides and 8 dp on top and bottom.
            if(position == getItemCount() - 1) {
                binding.getRoot().setPadding(0,0,0, CALUtils.convertDpToPixel(100));
            } else {
                binding.getRoot().setPadding(CALUtils.convertDpToPixel(5),CALUtils.convertDpToPixel(8),CALUtils.convertDpToPixel(5),CALUtils.convertDpToPixel(8));
            }
        }

        public void setText(String text) {
            SpannableString spannableString = new SpannableString(text);
            // Highlighting needs a kept query, which takes at least two characters, and only the
            // first occurrence is bolded; for the row "Israel" and the query "ra", the span covers
            // indexes 2 to 4.
            if(filterText != null && !filterText.isEmpty() && text.contains(filterText)) {
                int startIndex = text.indexOf(filterText);
                Typeface typeface = ResourcesCompat.getFont(context,R.font.ploni_bold_aaa);
                spannableString.setSpan(new CALCustomTypefaceSpan("", typeface), startIndex, startIndex + filterText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            binding.countryText.setText(spannableString);
        }
    }

    @Override
    public Filter getFilter() {
        return countryFilter;
    }

    private class CountryFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();
            // A query of zero or one character leaves filterText empty, so the pattern is built
            // from one empty word, matches every name, and the full list is shown.
            filterText = "";
            if(charSequence.toString().length() > 1) {
                filterText = charSequence.toString();
            }
            // Splits the upper-cased query on spaces, and each word becomes one lookahead; for
            // example, "new y" gives NEW and Y.
            String[] words = filterText.toUpperCase().split(" ");
            String regex = buildRegex(words);
            DevLogHelper.d("filterList","regex: " + regex);

            ArrayList<String> filteredSuggestionsList = new ArrayList<>();
            for(int i = 0; i < allCountries.size(); i++) {
                String countryName = allCountries.get(i);
                if(countryName.matches(regex)) {
                    filteredSuggestionsList.add(countryName);
                }
            }

            filterResults.count = filteredSuggestionsList.size();
            filterResults.values = filteredSuggestionsList;

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // This runs on the UI thread after performFiltering, so the list swap, the listener
            // calls and the refresh all happen there.
            filteredCountries = (ArrayList<String>)filterResults.values;
            // Only an exact match of the whole typed text against a kept name counts as a
            // selection; any other text is reported through onCountryDeleted.
            if(filteredCountries.contains(charSequence.toString())) {
                if(listener != null) {
                    listener.onCountrySelected(charSequence.toString());
                }
            } else {
                if(listener != null) {
                    listener.onCountryDeleted();
                }
            }

            notifyDataSetChanged();
        }
    }

    // Builds a pattern that matches text containing every given word, in any order.
    private String buildRegex(String[] words) {
        // Because ^.* can backtrack to zero length, each lookahead scans the whole name, so word
        // order does not matter: NEW and Y give ^.*(?=.*\QNEW\E)(?=.*\QY\E).*$. Parentheses are
        // stripped first, and Pattern.quote makes any other regex characters literal.
        StringBuilder regex = new StringBuilder();
        regex.append("^.*");
        for(String word : words) {
            word = word.replace("(","");
            word = word.replace(")","");
            regex.append("(?=.*").append(Pattern.quote(word)).append(")");
        }
        regex.append(".*$");
        return regex.toString();
    }

    public interface CountryListener {
       void onCountrySelected(String selectedCountry);
       void onCountryDeleted();
       void onItemClicked(String itemText);
    }
}
