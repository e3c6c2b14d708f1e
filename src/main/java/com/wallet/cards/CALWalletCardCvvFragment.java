/*
 * Collects a three-digit entry for the card the wallet flow has selected and hands it to the
 * listener given to getInstance. The card is read from the activity-scoped CALWalletCardsViewModel
 * and supplies the masked last four digits and the card art, so a card must already be selected
 * there before init runs. The wizard button either submits the entry or shows an inline error on
 * the field. onPause remembers whether the field should get focus back, onResume requests that
 * focus again, and any editor action clears the remembered field.
 */
package com.wallet.cards;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.FragmentPaymentCardCvvBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;
import com.zenbezo.cal4u.utils.CALKeyboardUtils;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.zenbezo.cal4u.utils.glide_transformations.CALRoundedCornersGlideTransformation;
import com.zenbezo.cal4u.utils.picasso_transformations.CALRoundedCornersTransformation;
import com.wallet.DigitFilter;

public class CALWalletCardCvvFragment extends CALBaseWizardFragmentNew {

    public interface CALWalletCardCvvFragmentListener {
        void onSubmit(String cvv);
    }

    private CALWalletCardCvvFragmentListener listener;

    private FragmentPaymentCardCvvBinding binding;
    /**
     * Field that onResume refocuses; null means no refocus. It is written through setViewInFocus
     * by onPause and by the editor action listener.
     */
    private CALEditText viewInFocus;
    private CALWalletCardsViewModel viewModel;

    /**
     * The listener is kept in a field rather than arguments, so a fragment recreated by the system
     * after process death comes back with a null listener and a submit is then not delivered.
     */
    public static CALWalletCardCvvFragment getInstance(CALWalletCardCvvFragmentListener listener) {
        CALWalletCardCvvFragment fragment = new CALWalletCardCvvFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the wizard frame, and that frame is what gets returned. The
        // inflated layout goes into it through setContentView. setBase runs here, so the buttons
        // are configured before onViewCreated calls init.
        View v = super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentPaymentCardCvvBinding.inflate(inflater);
        setContentView(binding.getRoot());
        setBase();
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getViewInFocus() != null){
            getViewInFocus().requestEditTextFocus();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // There are three cases. If the field has focus, it is kept for refocus. If it lacks focus
        // and the keyboard is hidden, the record is cleared. If it lacks focus while the keyboard
        // shows, the earlier record is left as is.
        if(binding.cardCvv.hasFocus()){
            setViewInFocus(binding.cardCvv);
        }else {
            if (!CALKeyboardUtils.isKeyboardDisplayed(binding.cardCvv)){
                setViewInFocus(null);
            }
        }
    }

    @Override
    protected String getAnalyticsScreenName() {
        return getString(R.string.pay_provide_cvv);
    }

    @Override
    protected void onButtonClicked() {
        // Because of the length filter, three outcomes remain: "123" goes to the listener, "12"
        // gets the incorrect-input error, and empty or null text gets the no-input error.
        String cvv = binding.cardCvv.getText();
        if (cvv != null && cvv.length() == 3){
            // Without a listener, a valid entry is dropped and no error is shown either.
            if (listener != null){
                listener.onSubmit(cvv);
            }
        }else if (cvv != null && !cvv.isEmpty()){
            setError(getString(R.string.set_cvv_fragment_incorrect_input_error));
        }else{
            setError(getString(R.string.set_cvv_fragment_no_input_error));
        }
    }

    public void setError(String error){
        binding.cardCvv.setError(error);
    }


    private void setBase(){
        super.listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        super.listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
        setButtonText(getString(R.string.set_cvv_fragment_button));
    }

    private void init(){
        // Scoped to the activity, so this fragment shares the view model instance with the other
        // fragments of that activity. getSelectedCard must return a card, since its fields are
        // read with no null check.
        viewModel = new ViewModelProvider(getActivity()).get(CALWalletCardsViewModel.class);

        binding.setCvvScreenCardNum.setText(getContext().getString(R.string.masked_pan_card_list, viewModel.getSelectedCard().last4Digits));
        binding.setCvvScreenCardNum.setContentDescription(getContext().getString(R.string.accessibility_card_4_last_digits)
                + viewModel.getSelectedCard().last4Digits);
        int imageNotFoundResourceId;
        // card type 1 is Visa, anything else falls back to Mastercard art
        if (viewModel.getSelectedCard().cardNumType == 1){
            imageNotFoundResourceId = R.drawable.ic_default_card_visa;
        }else {
            imageNotFoundResourceId = R.drawable.ic_default_card_master;
        }

        // Any exception while building the image request is only logged, and the card image view
        // is left as it was.
        try {
            DrawableCrossFadeFactory factory =
                    new DrawableCrossFadeFactory.Builder()
                            .setCrossFadeEnabled(true)
                            .build();

            Glide
                    .with(this)
                    .load(viewModel.getSelectedCard().cardArtURL)
                    .transform(new CALRoundedCornersGlideTransformation((int) CALUtils.convertDpToPixel(10), 0, CALRoundedCornersTransformation.CornerType.ALL))
                    .placeholder(imageNotFoundResourceId)
                    .error(imageNotFoundResourceId)
                    .transition(DrawableTransitionOptions.withCrossFade(factory).crossFade(150))
                    .into(binding.cardView);
        }catch (Exception e){
            DevLogHelper.d("CALWalletCardCvvFrag", e.getMessage());
        }

        initialCvvEditText();

        setInputEditorListener();
    }

    private void initialCvvEditText(){
        binding.cardCvv.setHint(getString(R.string.set_cvv_fragment_input_hint));
        binding.cardCvv.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Filters run in array order, with DigitFilter first. The LengthFilter caps the text at
        // three characters.
        InputFilter.LengthFilter filter = new InputFilter.LengthFilter(3);
        DigitFilter digitFilter = new DigitFilter();
        binding.cardCvv.setFilters(new InputFilter[]{digitFilter, filter});
    }

    private void setInputEditorListener() {
        // Any editor action, whatever its action id, clears the saved field, so the next onResume
        // does not request focus for it.
        binding.cardCvv.setOnInputEditorListener((v, actionId, event) -> {
            setViewInFocus(null);
        });
    }

    public void setViewInFocus(CALEditText v){
        viewInFocus = v;
    }

    public CALEditText getViewInFocus() {
        return viewInFocus;
    }
}
