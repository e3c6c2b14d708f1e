/*
 * Shows one credit frame inside a single frame container. init reads the issuer type and the
 * account-frame flag from the arguments, initializes the logic and sets the title. It then picks
 * which model to render: the first card-level frame if there is one, otherwise the first
 * exceptional card when the logic reports an exceptional frame, otherwise the whole issuer. User
 * actions from the frame view come back through FrameListener and are forwarded to the base
 * listener.
 */
package com.zenbezo.cal4u.ui.credit_frame_info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.credit_frame_increase.CALGetTotalFrameStatusData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataContentModel;
import com.zenbezo.cal4u.data.view_models.credit_frame_info.CALCreditFrameInfoViewModel;
import com.zenbezo.cal4u.data.view_models.credit_frame_info.CALCreditFrameInfoViewModel.CreditFrameInfoIssuerType;
import com.zenbezo.cal4u.databinding.FragmentCreditFrameInfoSingleFrameBinding;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.credit_frame_info.models.CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel;
import com.zenbezo.cal4u.ui.credit_frame_info.models.CALCreditFrameInfoFrameViewModel;
import com.zenbezo.cal4u.ui.credit_frame_info.views.CALCreditFrameInfoFrameView;

import java.util.List;

public class CALCreditFrameInfoSingleFrameFragment extends CALCreditFrameInfoFrameFragmentBase
{
    public FragmentCreditFrameInfoSingleFrameBinding binding;
    /**
     * Defaults to true, and stays true when the argument is absent, because it is passed as the
     * default to getBoolean.
     */
    public boolean isAccountFrame = true;

    /**
     * Stores the issuer type as one of two boolean flags and always stores isAccountFrame, so
     * readIssuerTypeFromArguments can rebuild both.
     */
    public static CALCreditFrameInfoSingleFrameFragment getInstance(CALCreditFrameInfoViewModel.CreditFrameInfoIssuerType issuerType, boolean isAccountFrame)
    {
        CALCreditFrameInfoSingleFrameFragment result = new CALCreditFrameInfoSingleFrameFragment();

        Bundle args = new Bundle();

        switch (issuerType)
        {
            case CAL:
                args.putBoolean("cal_issuer_type", true);
                break;
            case BANK:
                args.putBoolean("bank_issuer_type", true);
                break;
        }

        args.putBoolean("is_account_frame", isAccountFrame);

        result.setArguments(args);

        return result;
    }



    /**
     * The click calls listener without a null check, so listener must be set before the button can
     * be tapped.
     */
    private void setOperationsMenuListener(){
        binding.operationsMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.openOperationsMenu(binding.operationsMenuButton);
            }
        });
    }


    /**
     * If both issuer flags are set, BANK wins because it is checked last. If neither is set,
     * issuerType keeps its previous value.
     */
    private void readIssuerTypeFromArguments()
    {
        Bundle args = getArguments();
        if(args.getBoolean("cal_issuer_type",false)){
            issuerType = CreditFrameInfoIssuerType.CAL;
        }
        if(args.getBoolean("bank_issuer_type",false)){
            issuerType = CreditFrameInfoIssuerType.BANK;
        }
        isAccountFrame = args.getBoolean("is_account_frame", isAccountFrame);
    }

    /**
     * An exceptional frame takes the card title regardless of isAccountFrame. Account frames get
     * the CAL or bank title by issuer. Non-account frames use the multiple-frames bank title for
     * every issuer.
     */
    private void setFrameTitle(){
        if(logic.isExceptionalFrame()){
            binding.frameInfoContainer.setTitle(getString(R.string.credit_frame_info_card_frame_view_title));
        }else {
            if (isAccountFrame) {

                if (issuerType == CreditFrameInfoIssuerType.CAL) {
                    binding.frameInfoContainer.setTitle(getString(R.string.credit_frame_info_cal_frame_view_title));
                } else {
                    binding.frameInfoContainer.setTitle(getString(R.string.credit_frame_info_bank_frame_view_title));

                }
            } else {
                binding.frameInfoContainer.setTitle(getString(R.string.credit_Frame_info_multiple_frames_title_bank));
            }
        }

    }

    /**
     * The first view added to an empty container gets true and later ones get false, with white
     * text on this screen.
     */
    @Override
    public void showComments(List<CALMetaDataContentModel.Comment> comments)
    {
        TextView metaDataCommentsTextViewNew;

        for (CALMetaDataContentModel.Comment comment : comments)
        {
            if (binding.metaDataComments.getChildCount() > 0)
            {
                metaDataCommentsTextViewNew = createTextView(comment.getComment(), R.color.white, false);
            }
            else
            {
                metaDataCommentsTextViewNew = createTextView(comment.getComment(), R.color.white, true);
            }
            binding.metaDataComments.addView(metaDataCommentsTextViewNew);
        }
    }

    @Override
    public void init()
    {
        super.init();
        readIssuerTypeFromArguments();
        initLogic();
        // Both the title and the frame view read from the logic, so they must follow initLogic.
        setFrameTitle();
        initFrameView();
        setOperationsMenuListener();
    }

    /**
     * Returns false when the account frame cards are null, their card-level list is null, or the
     * list is empty; one or more card-level frames give true.
     */
    public final boolean hasCardLevelFrames(CALCreditFrameInfoFrameViewModel creditFrameInfoFrameViewModel){
        if(creditFrameInfoFrameViewModel.getAccountFrameCards() == null || creditFrameInfoFrameViewModel.getAccountFrameCards().getCardLevelFrames() == null ||
                creditFrameInfoFrameViewModel.getAccountFrameCards().getCardLevelFrames().size() == 0){
            return false;
        }else{
            return true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater,container,savedInstanceState);

        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_credit_frame_info_single_frame,null, false);
        setContentView(binding.getRoot());
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Nothing is rendered when the issuer is null. Card-level frames are checked before the
     * exceptional-frame case, so they take precedence.
     */
    public final void initFrameView(){

        CALGetTotalFrameStatusData.IssuerCards issuerData = logic.getIssuer();

        if(issuerData != null) {

            CALCreditFrameInfoFrameViewModel frameViewModel = new CALCreditFrameInfoFrameViewModel(issuerData,issuerType, logic.getStatus());

            if(hasCardLevelFrames(frameViewModel)){

                // Only the first card-level frame is shown, even when the list holds several.
                CALCreditFrameInfoFrameViewModel cardFrameViewModel = new CALCreditFrameInfoFrameViewModel(frameViewModel.getAccountFrameCards().getCardLevelFrames().get(0),issuerType, logic.getStatus());
                binding.frameInfoContainer.initialize(cardFrameViewModel,new FrameListener());

            }else if(logic.isExceptionalFrame()){

                // Relies on the exceptional cards list having at least one element whenever the
                // logic reports an exceptional frame.
                CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel frameModel = frameViewModel.getAccountFrameCards().getAccountExceptionalCards().get(0);

                CALCreditFrameInfoFrameViewModel cardFrameViewModel = new CALCreditFrameInfoFrameViewModel(frameModel,issuerType, logic.getStatus());
                binding.frameInfoContainer.initialize(cardFrameViewModel, new FrameListener());

            }
            else {

                binding.frameInfoContainer.initialize(frameViewModel, new FrameListener());
            }
        }
    }




    /**
     * Forwards frame view callbacks to the listener, with null checks only in
     * openStatusMoreDetailsDialog and openFutureDebitsActivity. onViewReady stops the fragment's
     * waiting animation instead of forwarding.
     */
    public class FrameListener implements CALCreditFrameInfoFrameView.FrameCallbacks{
        @Override
        public void goToIncreaseFrame() {
            listener.goToIncreaseFrame();
        }

        @Override
        public void openTransactionForApproval() {
            listener.openTransactionForApproval();
        }

        @Override
        public void openStatusMoreDetailsDialog(String title, String subTitle,String cardOriginalNumber) {
            if(listener != null){
                listener.openStatusMoreDetailsDialog(title,subTitle,cardOriginalNumber);
            }
        }

        @Override
        public void notifyAllowToIncreaseForAnalytics() {
            listener.notifyAllowToIncreaseForAnalytics();
        }

        @Override
        public void openFutureDebitsActivity() {
            if(listener != null){
                listener.openFutureDebitsActivity();
            }
        }

        @Override
        public void onViewReady() {
            stopWaitingAnimation();
        }

        @Override
        public void openCardTransactionsDetails(String cardNumber) {
            listener.openCardTransactionsDetails(cardNumber);
        }

        @Override
        public void notifyCardsListOpenedForAnalytics() {
            listener.notifyCardsListOpenedForAnalytics();
        }

        @Override
        public void setErrorNotEligibleCard(CALErrorData errorData){
            listener.setErrorNotEligibleCard(errorData);
        }

        @Override
        public void openInitializeFramesMetaData() {
            listener.openInitializeFramesMetaData();
        }
    }
}
