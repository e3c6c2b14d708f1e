/*
 * Base for the fragments that show one issuer's credit frames. init gets the view model scoped to
 * the host activity, so every fragment and the activity read the same frame status data. initLogic
 * then builds an issuer-specific logic object around that view model. The logic reports metadata
 * comments through LogicListener, which forwards them to the subclass's showComments, while user
 * actions leave through the FrameFragmentListener taken from the host in onAttach. init must run
 * before initLogic, and issuerType must be set before initLogic, since switching on a null enum
 * throws.
 */
package com.zenbezo.cal4u.ui.credit_frame_info;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataContentModel;
import com.zenbezo.cal4u.data.view_models.credit_frame_info.CALCreditFrameInfoViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.credit_frame_info.logic.CALCreditFrameInfoBankFrameFragmentLogic;
import com.zenbezo.cal4u.ui.credit_frame_info.logic.CALCreditFrameInfoCalFrameFragmentLogic;
import com.zenbezo.cal4u.ui.credit_frame_info.logic.CALCreditFrameInfoFrameFragmentLogic;
import com.zenbezo.cal4u.ui.credit_frame_info.logic.CALCreditFrameInfoNullFrameFragmentLogic;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.List;

import test.hcesdk.mpay.wizard.WizardCallback;

public abstract class CALCreditFrameInfoFrameFragmentBase extends CALBaseWizardFragmentNew {

    public CALCreditFrameInfoViewModel viewModel;
    public CALCreditFrameInfoFrameFragmentLogic logic;
    public FrameFragmentListener listener;
    public CALCreditFrameInfoViewModel.CreditFrameInfoIssuerType issuerType;
    /**
     * Read by the host activity's onBackPressed, which ignores back while this is true. init
     * resets it to false.
     */
    public boolean busy;

    /**
     * Builds a 16sp text view in the app's light font. The flag named bottomMargin actually sets a
     * 10dp top margin through LinearLayout params. getContext must be non-null, so call this only
     * while attached.
     */
    public TextView createTextView(String text, int colorId, boolean bottomMargin) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(getContext().getColor(colorId));
        Typeface tf = ResourcesCompat.getFont(getContext(), R.font.ploni_light_aaa);
        textView.setTypeface(tf);
        if (bottomMargin) {
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int bottomMarginPxls = CALUtils.convertDpToPixel(10);
            params.setMargins(0, bottomMarginPxls, 0, 0);
            textView.setLayoutParams(params);
        }

        return textView;
    }

    public void init() {
        viewModel = new ViewModelProvider(getActivity()).get(CALCreditFrameInfoViewModel.class);
        busy = false;
    }

    /**
     * Any issuer type other than CAL or BANK gets the null-frame logic. Each logic receives its
     * own LogicListener bound to this fragment.
     */
    public void initLogic() {
        switch (issuerType) {
            case CAL:
                logic = new CALCreditFrameInfoCalFrameFragmentLogic(this, viewModel, new LogicListener());
                break;
            case BANK:
                logic = new CALCreditFrameInfoBankFrameFragmentLogic(this, viewModel, new LogicListener());
                break;
            default:
                logic = new CALCreditFrameInfoNullFrameFragmentLogic(this, viewModel, new LogicListener());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement FrameFragmentListener, the cast failure is swallowed and
        // listener stays null, so users of listener must check it.
        try {
            listener = (FrameFragmentListener) context;
        } catch (Exception e) {

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference on detach keeps the fragment from calling into a host it no
        // longer belongs to.
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public abstract void showComments(List<CALMetaDataContentModel.Comment> data);

    /**
     * An inner class with a private constructor, so only this fragment creates it. Its callback
     * routes comment data to this fragment's showComments implementation.
     */
    public class LogicListener implements CALCreditFrameInfoFrameFragmentLogic.MetaDataCommentListener {
        private LogicListener() {}

        @Override
        public void drawMetaDataComment(List<CALMetaDataContentModel.Comment> data) {
            showComments(data);
        }
    }

    /**
     * Implemented by CALCreditFrameInfoActivity. Because it extends WizardCallback, a host must
     * provide those methods as well.
     */
    public interface FrameFragmentListener extends WizardCallback {
        void setErrorNotEligibleCard(CALErrorData errorData);
        void notifyCardsListOpenedForAnalytics();
        void goToIncreaseFrame();
        void openFutureDebitsActivity();
        void openInitializeFramesMetaData();
        void openStatusMoreDetailsDialog(String title, String content, String statusTextToSendInAnalytics);
        void openTransactionForApproval();
        void openCardTransactionsDetails(String cardUniqueId);
        void notifyAllowToIncreaseForAnalytics();
        void openOperationsMenu(View pivotView);
    }
}
