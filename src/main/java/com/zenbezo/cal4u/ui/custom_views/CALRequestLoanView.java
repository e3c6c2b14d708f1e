/*
 * Shows a loan-request banner and forwards taps to a listener set by the host. The banner text is
 * built from two values in the session's general metadata parameters: the maximal loan amount and
 * the maximum number of payments. Taps on either the button or the frame reach the same
 * ViewListener. When the parameters are missing or the maximal amount is 0, nothing is inflated
 * and the view stays empty.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewRequestLoanBinding;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALRequestLoanView extends FrameLayout {

    /**
     * Callback the host registers through setListener; it is invoked on each tap of the button or
     * the frame.
     */
    public interface ViewListener {
        void onRequestLoanClicked();
    }

    public ViewRequestLoanBinding binding;
    public Context context;
    private ViewListener listener;

    public CALRequestLoanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Static accessor used by the inner click listener; the field is read at click time, so a
     * listener set after initView still receives taps.
     */
    public static ViewListener getViewListener(CALRequestLoanView view) {
        return view.listener;
    }

    public final void initView(Context context) {
        if (!isInEditMode()) {

            // This early return leaves binding null and no layout inflated, so setBannerText must
            // not be called on a view built this way.
            if (CALApplication.sessionManager.getGeneralMetaData().getParameters() == null || CALApplication.sessionManager.getGeneralMetaData().getParameters().getMaximalLoanAmount() == 0) {
                return;
            }

            this.context = context;
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_request_loan, this, true);

            int maximalLoanAmount = CALApplication.sessionManager.getGeneralMetaData().getParameters().getMaximalLoanAmount();
            String maxLoanNumOfPayments = CALApplication.sessionManager.getGeneralMetaData().getParameters().getMaxLoanNumOfPayments();

            // The amount goes through CALUtils.getThousandFormatForNumber, and both values fill
            // the placeholders of the string resource.
            binding.requestText.setText(context.getString(R.string.request_loan_view_text1, CALUtils.getThousandFormatForNumber(maximalLoanAmount), maxLoanNumOfPayments));

            binding.button.setOnClickListener(new RequestLoanButtonListener());
            binding.frame.setOnClickListener(new RequestLoanButtonListener());

        } else {
            // In the layout editor the session manager is not read; only the layout is inflated so
            // a preview can render.
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_request_loan, this, true);
        }
    }

    /**
     * The button and the frame each get their own instance, and each instance does nothing while
     * no listener has been set.
     */
    public class RequestLoanButtonListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            ViewListener viewListener = CALRequestLoanView.getViewListener(CALRequestLoanView.this);
            if (viewListener != null) {
                viewListener.onRequestLoanClicked();
            }
        }
    }

    public void setBannerText(String text) {

        // Null clears the text instead of passing null to the TextView.
        if(text == null) {
            binding.requestText.setText("");
        } else {
            binding.requestText.setText(text);
        }
    }

    public void setListener(ViewListener listener) {
        this.listener = listener;
    }
}
