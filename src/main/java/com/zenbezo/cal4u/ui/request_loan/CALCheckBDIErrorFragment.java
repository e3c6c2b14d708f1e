/*
 * Supplies an error screen whose bottom area is a data-bound layout holding two black bullet
 * comments taken from string resources. newInstance stores the error item and theme ordinal as
 * arguments under fixed keys. createCustomView inflates the bottom layout, appends the two
 * comments to its container, and returns the layout's root.
 */
package com.zenbezo.cal4u.ui.request_loan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewRequestLoanBottomErrorBinding;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.CALErrorFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.CALCommentView;

public class CALCheckBDIErrorFragment extends CALErrorFragmentNew {

    private ViewRequestLoanBottomErrorBinding bottomErrorBinding;

    public static CALCheckBDIErrorFragment newInstance(CALErrorData errorItem, int themeOrdinal) {
        Bundle args = new Bundle();
        CALCheckBDIErrorFragment fragment = new CALCheckBDIErrorFragment();
        args.putParcelable("errorItem", errorItem);
        args.putInt("themeOrdinal", themeOrdinal);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createCustomView() {
        // The binding must be assigned before addCommentsView runs, because that method adds to
        // its comments container. The layout is inflated with no parent and is not attached here.
        bottomErrorBinding = DataBindingUtil.inflate(
                (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.view_request_loan_bottom_error, null, false);

        addCommentsView(getActivity().getString(R.string.request_loan_error_bottom_first_comment));
        addCommentsView(getActivity().getString(R.string.request_loan_error_bottom_second_comment));

        return bottomErrorBinding.getRoot();
    }

    /**
     * Builds one comment with black text and a black bullet at size 17 and appends it, so comments
     * appear in call order.
     */
    private void addCommentsView(String comment) {
        CALCommentView calCommentView =  new CALCommentView(getContext());
        calCommentView.setComment(comment);
        calCommentView.setCommentTextColor(R.color.black);
        calCommentView.setBulletColor(R.color.black);
        calCommentView.setCommentTextSize(17.0F);
        bottomErrorBinding.commentsContainer.addView(calCommentView);
    }
}
