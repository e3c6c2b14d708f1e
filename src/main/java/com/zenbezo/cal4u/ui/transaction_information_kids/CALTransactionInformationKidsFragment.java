/*
 * Kids variant of the transaction details fragment, which restyles the inherited screen in light
 * blue with black header text. It reads the view model shared with the hosting activity. init
 * colours the layout before the inherited setup runs. It then reapplies the background colours
 * afterwards, so the header ends light blue whatever the earlier steps set. Comment lines are
 * built as centred text views instead of the inherited ones.
 */
package com.zenbezo.cal4u.ui.transaction_information_kids;

import android.app.ActionBar;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.transaction_information_kids.CALTransactionInformationKidsViewModel;
import com.zenbezo.cal4u.ui.transaction_information.CALTransactionInformationFragment;

import java.util.ArrayList;

public class CALTransactionInformationKidsFragment extends CALTransactionInformationFragment {

    /**
     * Builds one comment line as horizontally centred 17sp text in main black. Its width fills the
     * parent and its height wraps the text. The ActionBar.LayoutParams constants are the standard
     * MATCH_PARENT and WRAP_CONTENT values inherited from ViewGroup.LayoutParams.
     */
    @Override
    public TextView createCommentTextView(String string)
    {
        TextView tv = new TextView(getContext());
        Typeface tf = ResourcesCompat.getFont(getContext(), R.font.ploni_light_aaa);
        tv.setTypeface(tf);

        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tv.setTextColor(getContext().getResources().getColor(R.color.main_black));
        tv.setText(string);
        LinearLayout.LayoutParams textViewParm = new LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(textViewParm);

        return tv;
    }

    /**
     * Sets the main and header backgrounds to light blue and the title and subtitle text to black.
     */
    public final void applyKidsColors()
    {
        transactionDetailsBinding.mainLayout.setBackgroundColor(requireContext().getColor(R.color.light_blue));
        transactionDetailsBinding.headerLayout.setBackgroundColor(getContext().getColor(R.color.light_blue));
        transactionDetailsBinding.titleTextView.setTextColor(getContext().getColor(R.color.main_black));
        transactionDetailsBinding.subtitleTextView.setTextColor(getContext().getColor(R.color.main_black));
    }

    /**
     * Runs the inherited colouring first, then overrides only the header background with light
     * blue.
     */
    @Override
    public void applyBackgroundColors() {
        super.applyBackgroundColors();
        transactionDetailsBinding.headerLayout.setBackgroundColor(getContext().getColor(R.color.light_blue));
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.transaction_search_charge_details_screen_name);
    }

    @Override
    public void init() {
        // Taken from the activity scope, so it is the instance
        // CALTransactionInformationKidsActivity filled from its intent.
        viewModel = new ViewModelProvider(requireActivity()).get(CALTransactionInformationKidsViewModel.class);
        applyKidsColors();
        // Each init starts with an empty list of quick-action views.
        quickActionViews = new ArrayList<>();
        setBase();
        // Runs after setBase, so the header background ends light blue.
        applyBackgroundColors();
        populateDetails();
    }
}
