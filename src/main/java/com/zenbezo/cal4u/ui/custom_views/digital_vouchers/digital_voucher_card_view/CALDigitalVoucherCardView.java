/*
 * Renders one voucher card from a holder model that carries either a plain voucher (getVoucher) or
 * a customer voucher (getCustomerVoucher). setViewModel picks the branch, and each branch fills
 * the image, title and amount fields, then sets the stacked-card look and the valid or expired
 * styling. The binding is created in the constructor, and every setter writes through it.
 * showFirstCardBackground and hideFirstCardBackground depend on the list position rather than on
 * the model.
 */
package com.zenbezo.cal4u.ui.custom_views.digital_vouchers.digital_voucher_card_view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.digital_vochers.models.customer_digital_voucher.CALCustomerDigitalVoucherModel;
import com.zenbezo.cal4u.data.digital_vochers.models.digital_voucher.CALDigitalVoucherCardHolderModel;
import com.zenbezo.cal4u.data.digital_vochers.models.digital_voucher.CALDigitalVoucherModel;
import com.zenbezo.cal4u.databinding.ViewDigitalVoucherCardBinding;
import com.zenbezo.cal4u.utils.CALImageUtil;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALDigitalVoucherCardView extends FrameLayout {

    /**
     * Generated binding for view_digital_voucher_card; inflateBinding sets it once, and it is null
     * before that.
     */
    public ViewDigitalVoucherCardBinding binding;

    public CALDigitalVoucherCardView(@NonNull Context context) {
        super(context);
        inflateBinding();
    }
    /**
     * Fills the card for an owned voucher group; the final-amount text view is reused here to show
     * the company name.
     */
    private void setCustomerDigitalVoucherView (CALCustomerDigitalVoucherModel customerVoucher) {

        CALImageUtil.setImageFromUrl(customerVoucher.getCompany().getCompanyPhoto(),  binding.voucherImage);

        binding.voucherTitle.setText(customerVoucher.getRepresentingVoucher().getVoucherName());

        binding.voucherFinalAmount.setText(customerVoucher.getCompany().getCompanyName());

        // The badge count is set first; setVoucherValidityView then colours the badge background
        // whether or not the badge is visible.
        setCustomerNumberOfOwnedVouchers(customerVoucher.getNumberOfVoucherItems());

        setVoucherValidityView(customerVoucher);
    }
    /**
     * Example: 3 shows a badge reading "3" with the two extra cards stacked behind; 1 or 0 hides
     * the badge with INVISIBLE, so it keeps its layout space, and removes the stacked cards.
     */
    private void setCustomerNumberOfOwnedVouchers(int numberOfVoucher) {
        if (numberOfVoucher > 1) {
            binding.numberOfVouchersOwned.setText(String.valueOf(numberOfVoucher));
            binding.numberOfVouchersOwned.setVisibility(View.VISIBLE);
            setMultipleView();

        } else {
            binding.numberOfVouchersOwned.setVisibility(View.INVISIBLE);
            setSingleView();
        }
    }

    /**
     * Both amounts get the NIS symbol before going into their string resources. This path hides
     * the badge and the stacked cards and shows the card in its valid state.
     */
    private void setDigitalVoucherView (CALDigitalVoucherModel voucher) {

        // Validity styling is reset explicitly because the same card view can be rebound after it
        // has shown an expired customer voucher.
        binding.expiredText.setVisibility(View.GONE);
        binding.voucherContainer.setBackground(getContext().getDrawable(R.drawable.ic_voucher));
        binding.numberOfVouchersOwned.setVisibility(View.INVISIBLE);
        setSingleView();

        CALImageUtil.setImageFromUrl(voucher.getCompany().getCompanyPhoto(), binding.voucherImage);

        binding.voucherTitle.setText(voucher.getVoucherName());

        String amount = CALUtils.getAmountWithNisSymbol(getContext(), voucher.getVoucherAmount());
        binding.voucherAmount.setText(getResources().getString(R.string.digital_voucher_amount, amount));

        String finalAmount = CALUtils.getAmountWithNisSymbol(getContext(), voucher.getVoucherAmountFinal());
        binding.voucherFinalAmount.setText(getResources().getString(R.string.digital_voucher_final_amount, finalAmount));
    }
    /**
     * Invalid vouchers get the expired label, the expired card background and a white badge
     * circle; valid ones get the plain background and a light green circle.
     */
    public final void setVoucherValidityView(CALCustomerDigitalVoucherModel customerVoucher) {
        if (!customerVoucher.isHoldsValidVoucher()) {
            binding.expiredText.setVisibility(View.VISIBLE);
            binding.voucherContainer.setBackground(getContext().getDrawable(R.drawable.ic_voucher_expired));
            binding.numberOfVouchersOwned.setBackground(getContext().getDrawable(R.drawable.white_circle));
        }
        else {
            binding.expiredText.setVisibility(View.GONE);
            binding.voucherContainer.setBackground(getContext().getDrawable(R.drawable.ic_voucher));
            binding.numberOfVouchersOwned.setBackground(getContext().getDrawable(R.drawable.light_green_circle));
        }
    }
    /**
     * Inflates the layout attached to this FrameLayout, so the card content becomes its child;
     * this must run before any setter touches binding.
     */
    public final void inflateBinding() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_digital_voucher_card, this, true);
    }

    /**
     * Position zero gets the green-topped right edge and the extra first-item background.
     */
    public void showFirstCardBackground() {
        binding.firstItemBackground.setVisibility(VISIBLE);
        binding.firstCardBackground.setBackground(getContext().getDrawable(R.drawable.ic_voucher_right_with_green_top));
    }
    public void hideFirstCardBackground() {
        binding.firstItemBackground.setVisibility(GONE);
        if (binding.firstCardBackground.getBackground() != getContext().getDrawable(R.drawable.ic_voucher_right)) {
            binding.firstCardBackground.setBackground(getContext().getDrawable(R.drawable.ic_voucher_right));
        }
    }

    /**
     * The main card sits at z 0 and is brought to the front, with the copies at -1 and -2, so the
     * two extra containers draw beneath it as a stack.
     */
    public void setMultipleView() {
        binding.voucherContainer.setZ((float) 0);
        binding.voucherContainer.bringToFront();

        binding.voucherContainer2.setVisibility(VISIBLE);
        binding.voucherContainer2.setZ((float) -1);


        binding.voucherContainer3.setVisibility(VISIBLE);
        binding.voucherContainer3.setZ((float) -2);
    }
    public void setSingleView() {
        binding.voucherContainer2.setVisibility(GONE);
        binding.voucherContainer3.setVisibility(GONE);

    }
    /**
     * The plain voucher wins when both are present; when neither is, the view keeps whatever it
     * showed before.
     */
    public void setViewModel (CALDigitalVoucherCardHolderModel viewModel) {
        if (viewModel.getVoucher() != null) {
            setDigitalVoucherView(viewModel.getVoucher());
        } else if (viewModel.getCustomerVoucher() != null) {
            setCustomerDigitalVoucherView(viewModel.getCustomerVoucher());
        }
    }
}
