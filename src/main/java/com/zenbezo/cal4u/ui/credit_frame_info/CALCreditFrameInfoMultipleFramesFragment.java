/*
 * Builds a credit frame screen that stacks several frame views inside a scroll container. When the
 * view is created, init reads the issuer type from the arguments and sets up the shared logic. It
 * then fills the total amount and the title according to the logic's frames status. Next it builds
 * the frame view models and counts them in frameCount, then adds one frame view per model. The
 * frame views report user actions through FrameListener, which forwards them to the base class
 * listener. frameModels and frameCount are rebuilt on every init, and the subtitle that shows
 * frameCount is set only after they are built.
 */
package com.zenbezo.cal4u.ui.credit_frame_info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.credit_frame_increase.CALGetTotalFrameStatusData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataContentModel;
import com.zenbezo.cal4u.data.view_models.credit_frame_info.CALCreditFrameInfoViewModel;
import com.zenbezo.cal4u.data.view_models.credit_frame_info.CALCreditFrameInfoViewModel.CreditFrameInfoIssuerType;
import com.zenbezo.cal4u.databinding.FragmentCreditFrameInfoMultipleFramesBinding;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.credit_frame_info.logic.CALCreditFrameInfoFrameFragmentLogic.CreditFramesStatus;
import com.zenbezo.cal4u.ui.credit_frame_info.models.CALCreditFrameInfoCardItemAccountLevelFrameModel;
import com.zenbezo.cal4u.ui.credit_frame_info.models.CALCreditFrameInfoCardItemCardLevelFrameModel;
import com.zenbezo.cal4u.ui.credit_frame_info.models.CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel;
import com.zenbezo.cal4u.ui.credit_frame_info.models.CALCreditFrameInfoFrameViewModel;
import com.zenbezo.cal4u.ui.credit_frame_info.views.CALCreditFrameInfoFrameView;
import com.zenbezo.cal4u.ui.credit_frame_info.views.CALCreditFrameInfoIncreaseFrameButtonView;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.List;

public class CALCreditFrameInfoMultipleFramesFragment extends CALCreditFrameInfoFrameFragmentBase
{
    /**
     * Inflated in onCreateView, so every method that touches the views must run after it, as init
     * does from onViewCreated.
     */
    public FragmentCreditFrameInfoMultipleFramesBinding binding;

    /**
     * Frame view models in display order, because addFrameViews turns them into views in list
     * order.
     */
    public ArrayList<CALCreditFrameInfoFrameViewModel> frameModels;
    /**
     * Number of frames counted while the models are built: one per exceptional card frame or
     * issuer frame, plus the size of the self-frame card list.
     */
    public int frameCount = 0;



    /**
     * Encodes the issuer type as one of two boolean flags in the arguments, which
     * readIssuerTypeFromArguments decodes later; an issuer value matched by neither case leaves
     * the bundle with no flag.
     */
    public static CALCreditFrameInfoMultipleFramesFragment getInstance(CALCreditFrameInfoViewModel.CreditFrameInfoIssuerType issuerType)
    {
        CALCreditFrameInfoMultipleFramesFragment result = new CALCreditFrameInfoMultipleFramesFragment();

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

        result.setArguments(args);

        return result;
    }

    /**
     * Adds one TextView per comment to metaDataComments. The child count is checked rather than
     * the loop index, so only a view added to an empty container gets true. A later call to this
     * method appends all of its views with false.
     */
    @Override
    public void showComments(List<CALMetaDataContentModel.Comment> comments)
    {
        TextView metaDataCommentsTextViewNew;

        for (CALMetaDataContentModel.Comment comment : comments)
        {
            if (binding.metaDataComments.getChildCount() > 0)
            {
                metaDataCommentsTextViewNew = createTextView(comment.getComment(), R.color.brownish_grey, false);
            }
            else
            {
                metaDataCommentsTextViewNew = createTextView(comment.getComment(), R.color.brownish_grey, true);
            }
            binding.metaDataComments.addView(metaDataCommentsTextViewNew);
        }
    }

    @Override
    public void init()
    {
        super.init();

        // issuerType must be read before initLogic and before the title and the frame models use
        // it.
        readIssuerTypeFromArguments();
        initLogic();

        // Computed for every status but used only in the NORMAL branch.
        double totalFramesAmount = logic.calculateTotalFrameAmountForMultipleFrames();

        // In NORMAL status the total is shown only when it is above zero, so a total of 0.0 hides
        // the amount view. String.valueOf on a double gives text such as "5000.0".
        if(logic.getStatus() == CreditFramesStatus.NORMAL){
            if (totalFramesAmount > 0)
            {
                binding.totalFrameAmountView.setAmount(String.valueOf(totalFramesAmount));
                binding.totalFrameAmountView.setAmountTextColor(R.color.blue);
            }
            else
            {
                binding.totalFrameAmountView.setAmountViewVisibility(View.GONE);
            }
        }else{

            // EXCEPTIONAL_SUM_LESSER shows the title text view and hides the amount. Any other
            // non-NORMAL status shows the logic's frame amount instead of the summed total.
            if(logic.getStatus() == CreditFramesStatus.EXCEPTIONAL_SUM_LESSER){
                binding.titleTextView.setVisibility(View.VISIBLE);
                binding.totalFrameAmountView.setAmountViewVisibility(View.GONE);
            }
            else{
                double frameAmount = logic.getFrameAmount();
                binding.totalFrameAmountView.setAmount(String.valueOf(frameAmount));
                binding.totalFrameAmountView.setAmountTextColor(R.color.blue);
                binding.totalFrameAmountView.setAmountViewVisibility(View.VISIBLE);

            }
        }
        if(issuerType == CreditFrameInfoIssuerType.CAL){

            binding.titleTextView.setText(getString(R.string.credit_Frame_info_multiple_frames_title_cal));
        }else{
            binding.titleTextView.setText(getString(R.string.credit_Frame_info_multiple_frames_title_bank));

        }
        // Must run before the subtitle below, which shows frameCount, and before addFrameViews,
        // which reads frameModels.
        initFrameModels();

        binding.scrollView.setColor(R.color.transparent);


        // The subtitle appears only in NORMAL status, filled with the frame count; for example,
        // three models give "3".
        if(logic.getStatus() != CreditFramesStatus.NORMAL){
            binding.framesAmountTextView.setVisibility(View.GONE);
        }else{

            binding.framesAmountTextView.setVisibility(View.VISIBLE);
            binding.framesAmountTextView.setText(getString(R.string.credit_frame_info_multiple_frames_sub_title,String.valueOf(frameCount)));
        }
        setupIncreaseFrameButton();

        addFrameViews();

        setOperationsMenuListener();
    }

    /**
     * The circle button opens the operations menu anchored on itself, and does nothing while
     * listener is null.
     */
    public final void setOperationsMenuListener(){
        binding.circleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.openOperationsMenu(binding.circleButton);
                }
            }
        });
    }


    /**
     * Wraps a card-level frame with the current issuer type and status and appends it. It does not
     * change frameCount; addSelfFrameCards adds the whole list size instead.
     */
    public final void addCardFrame(CALCreditFrameInfoCardItemCardLevelFrameModel frameModel){

        CALCreditFrameInfoFrameViewModel frameViewModel = new CALCreditFrameInfoFrameViewModel(frameModel,issuerType,logic.getStatus());

        frameModels.add(frameViewModel);

    }


    /**
     * position is 1-based, as passed by addFrameViews. Each view gets its own FrameListener, a
     * 20dp top margin and an amount text size of 35.
     */
    public final CALCreditFrameInfoFrameView createFrameView(CALCreditFrameInfoFrameViewModel frameModel, int position){

        CALCreditFrameInfoFrameView result = new CALCreditFrameInfoFrameView(getContext());
        FrameListener frameListener = new FrameListener();
        result.initialize(frameModel,position,frameListener);
        result.setTitle(getFrameTitle(frameModel));
        LinearLayout.LayoutParams frameLayoutParams = createFrameLayoutParams();
        result.setLayoutParams(frameLayoutParams);
        result.setAmountTextSize(35);
        return result;
    }





    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater,container,savedInstanceState);

        // Inflated with no parent and not attached, then handed to the base through
        // setContentView. The method returns the base class view, not the binding root.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_credit_frame_info_multiple_frames,null, false);
        setContentView(binding.getRoot());
        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here because binding has been set in onCreateView by this point.
        init();
    }

    /**
     * The exceptional-only check gives the same answer for every model, so in that case each model
     * has its main frame bar hidden before its view is created.
     */
    public final void addFrameViews(){

        CALCreditFrameInfoFrameView frameView;
        int position = 1;

        for (CALCreditFrameInfoFrameViewModel frameModel : frameModels) {

                if(logic.hasOnlyExceptionalCardFramesAndMoreThanOne()){
                    frameModel.setShouldHideMainFrameBar(true);
                }

            frameView = createFrameView(frameModel,position++);

            binding.framesContainer.addView(frameView);
        }
    }

    /**
     * Resetting both fields keeps a repeated init from duplicating models. Exceptional or issuer
     * frames are added first, then self-frame cards.
     */
    public final void initFrameModels(){

        frameModels = new ArrayList<>();
        frameCount = 0;

        addFrameModels();

        addSelfFrameCards();



    }

    /**
     * Assumes arguments were set, as getInstance does. The two flags are checked independently: if
     * both are true, BANK wins because it is checked last, and if neither is true, issuerType
     * keeps its earlier value.
     */
    public final void readIssuerTypeFromArguments()
    {
        Bundle args = getArguments();
        if(args.getBoolean("cal_issuer_type",false)){
            issuerType = CreditFrameInfoIssuerType.CAL;
        }
        if(args.getBoolean("bank_issuer_type",false)){
            issuerType = CreditFrameInfoIssuerType.BANK;
        }

    }


    /**
     * Full width and wrapped height, with a top margin of 20dp converted to pixels, to space
     * stacked frames apart.
     */
    public final LinearLayout.LayoutParams createFrameLayoutParams(){

        LinearLayout.LayoutParams result = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        result.setMargins(0, CALUtils.convertDpToPixel(20),0,0);

        return result;
    }



    /**
     * A model representing a card frame always gets the card title, whatever the issuer. Other
     * frames get the CAL or bank title by issuer type.
     */
    public final String getFrameTitle(CALCreditFrameInfoFrameViewModel frameModel){

        String result;

        if(frameModel.isRepresentingCardFrame()){
            result = getString(R.string.credit_frame_info_card_frame_view_title);
        }
        else {
            if(issuerType == CreditFrameInfoIssuerType.CAL){
                result = getString(R.string.credit_frame_info_cal_frame_view_title);
            }else{
                result = getString(R.string.credit_frame_info_bank_frame_view_title);
            }
        }

        return result;
    }

    public final void setupIncreaseFrameButton(){

        // The increase button is offered only to a CAL issuer whose frames status is not NORMAL
        boolean shouldDisplayIncreaseButton = false;
        CreditFramesStatus accountStatus = logic.getStatus();

        if(accountStatus != CreditFramesStatus.NORMAL){

            if(issuerType == CreditFrameInfoIssuerType.CAL){

                shouldDisplayIncreaseButton = true;
            }
        }

        // Analytics are notified before the button is shown. When the button is not offered, its
        // visibility and click handler are left as the layout defines them.
        if(shouldDisplayIncreaseButton){

            if (listener != null)
            {
                listener.notifyAllowToIncreaseForAnalytics();
            }

            binding.increaseFrameButton.setTheme(CALCreditFrameInfoIncreaseFrameButtonView.IncreaseFrameButtonTheme.BLUE);
            binding.increaseFrameButton.setVisibility(View.VISIBLE);
            binding.increaseFrameButton.setOnClickListener(view -> {

                onIncreaseFrameClicked(view);

            });
        }
    }

    /**
     * If the current bank account has a non-empty partner name, an error is shown instead of the
     * increase flow. A null or empty name goes to goToIncreaseFrame. Nothing happens while
     * listener is null.
     */
    public final void onIncreaseFrameClicked(View v){

        if(listener != null){

            CALInitUserData.CALInitUserDataResult.BankAccount currentBankAccount = CALApplication.sessionManager.getCurrentBankAccount();

            if( currentBankAccount.getAccountPartnerName() != null && !currentBankAccount.getAccountPartnerName().isEmpty()) {
                CALErrorData errorData = new CALErrorData();
                errorData.setImageSrc(R.drawable.ic_stuck);
                errorData.setStatusTitle(getResources().getString(R.string.zero_frame_no_frame_title));
                errorData.setStatusDescription(getResources().getString(R.string.zero_frame_no_frame_description));
                
                listener.setErrorNotEligibleCard(errorData);
            }else {
                listener.goToIncreaseFrame();
            }
        }
    }


    /**
     * Builds one frame summarizing the whole issuer. Its amounts, next debit, exceptional cards
     * and account-level frames all come from the logic.
     */
    public final void addIssuerFrame(){

        CALCreditFrameInfoFrameViewModel frameViewModel = new CALCreditFrameInfoFrameViewModel(logic.getIssuer().getUsageAmountForExternalCards(),
                logic.getFictiveMaxAmount(),logic.getFrameAmount(),logic.getFrameUsedAmount(),logic.getIssuer().getAccountExceptionalCards(),
                logic.getIssuer().getAccountLevelFrames(), issuerType,
                logic.getNextDebitDate(),logic.getNextDebitAmount(),logic.getStatus());

        frameModels.add(frameViewModel);
    }

    public final void addSelfFrameCards(){

        ArrayList<CALCreditFrameInfoCardItemCardLevelFrameModel> cardLevelModels = logic.getSelfFrameCards();

        if(cardLevelModels != null && cardLevelModels.size() > 0){

            for (CALCreditFrameInfoCardItemCardLevelFrameModel cardModel : cardLevelModels){

                addCardFrame(cardModel);
            }

            frameCount += cardLevelModels.size();
        }
    }


    /**
     * Wraps the single card in a one-element list so that the model sees only this card. Its
     * maximum, limit and next debit come from the card, while the used amount, external-card usage
     * and account-level frames still come from the logic and issuer.
     */
    public final void addExceptionalCardFrame(CALGetTotalFrameStatusData.AccountExceptionalCards accountExceptionalCards ){

        ArrayList<CALGetTotalFrameStatusData.AccountExceptionalCards> list = new ArrayList<>();
        list.add(accountExceptionalCards);



        CALCreditFrameInfoFrameViewModel frameViewModel = new CALCreditFrameInfoFrameViewModel(logic.getIssuer().getUsageAmountForExternalCards(),
                accountExceptionalCards.getFictiveMaxCardAmt(),
                accountExceptionalCards.getFrameLimitForCardAmount(),
                logic.getFrameUsedAmount(),list,
                logic.getIssuer().getAccountLevelFrames(), issuerType,
            accountExceptionalCards.getNextDebitDate(),accountExceptionalCards.getNextTotalDebit(),
                logic.getStatus());

        frameModels.add(frameViewModel);
    }


    public final void addFrameModels(){

        boolean hasOnlyExceptionalCards = logic.hasOnlyExceptionalCardFramesAndMoreThanOne();

        ArrayList<CALCreditFrameInfoCardItemAccountLevelFrameModel> accountLevelFrames = logic.getFrameLevelCardsModels();
        ArrayList<CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel> exceptionalLevelCards = logic.getExceptionalLevelCards();

        // Several exceptional card frames get a frame each; otherwise a single issuer frame is shown
        if(hasOnlyExceptionalCards){

            for (CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel exceptionalFrameModel : exceptionalLevelCards){

                addExceptionalCardFrame(exceptionalFrameModel.getFrame());
                ++frameCount;
            }
        }else {

                    // The issuer frame is added only when there are account-level frames, or there
                    // are exceptional cards and an issuer. For example, with no account-level
                    // frames and no exceptional cards nothing is added here and frameCount stays
                    // 0.
                    if ((accountLevelFrames != null && accountLevelFrames.size() > 0) ||
                            (exceptionalLevelCards != null && exceptionalLevelCards.size() > 0 && logic.getIssuer() != null)) {

                        addIssuerFrame();
                        ++frameCount;
                    }

        }
    }

    /**
     * Forwards frame view callbacks to the fragment's listener; only openStatusMoreDetailsDialog
     * and openFutureDebitsActivity check listener for null. onViewReady is handled locally by
     * stopping the waiting animation.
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
