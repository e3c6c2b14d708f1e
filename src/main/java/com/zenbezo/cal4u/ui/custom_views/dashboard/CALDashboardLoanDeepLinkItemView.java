/*
 * Builds the dashboard's personal-loan deep-link tile. When the view initialises, initView
 * inflates the loan layout, wires the click targets and calls setAttributes. setAttributes runs
 * getLoanParameters, which reads the loan limits and the personal-loan offers from the session's
 * general metadata and keeps the first offer that is displayable and passes isEligibleForLoan.
 * Eligibility walks the user's non-associate cards and, through findBankAccount and
 * isBankExcluded, checks the card's bank against the offer's bank filter. setLoanDisplay then
 * picks one of two layouts by the offer's name value, or both layouts are hidden when no offer
 * matched; clicks go to the LoanRequestListener given to setListener.
 */
package com.zenbezo.cal4u.ui.custom_views.dashboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.databinding.DashboardDeepLinkLoanItemViewBinding;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.List;


public class CALDashboardLoanDeepLinkItemView extends CALDashboardDeepLinkBaseItemView {
    /**
     * Inflated in initView; all the loan methods write through it, so none of them may run before
     * initView.
     */
    public DashboardDeepLinkLoanItemViewBinding loanBinding;
    /**
     * May stay null, in which case clicks do nothing.
     */
    public LoanRequestListener listener;

    public interface LoanRequestListener {
        void onLoanRequested();
    }

    /**
     * The offer chosen by getLoanParameters, or null when none matched.
     */
    public CALMetaDataGeneralData.PersonalLoan loan;

    /**
     * Default used when the metadata parameters are missing; loanMaxAmount then stays 0.
     */
    public String maxPayments="72";

    /**
     * loanType holds the chosen offer's name value; 1 selects the first layout.
     */
    public int loanType=1, loanMaxAmount;
    public  String buttonText ="", loanText="";
    /**
     * Results of getLoanParameters that setAttributes reads. loanFound stays false until an offer
     * matches.
     */
    public boolean useTempTitle = false, loanFound = false;
    public CALDashboardLoanDeepLinkItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * One instance is shared by the title and both buttons, so any of them requests a loan.
     */
    public class OnRequestLoanClickedListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onLoanRequested();
            }
        }
    }

    /**
     * When the session, metadata or parameters are missing, every field keeps its default,
     * loanFound stays false and setAttributes hides both layouts.
     */
    private void getLoanParameters(){
        if(CALApplication.sessionManager != null && CALApplication.sessionManager.getGeneralMetaData() != null && CALApplication.sessionManager.getGeneralMetaData().getParameters() != null){
            loanMaxAmount = CALApplication.sessionManager.getGeneralMetaData().getParameters().getMaximalLoanAmount();
            maxPayments = CALApplication.sessionManager.getGeneralMetaData().getParameters().getMaxLoanNumOfPayments();
            List<CALMetaDataGeneralData.PersonalLoan> personalLoansList = CALApplication.sessionManager.getGeneralMetaData().getFinancialDashboard();
            if (personalLoansList != null) {
                for (int i = 0; i < personalLoansList.size(); i++) {
                    // The first offer that is both eligible and marked for display wins; later
                    // offers are not checked.
                    if (isEligibleForLoan(personalLoansList.get(i)) && personalLoansList.get(i).isDisplayInd()) {
                        loan = personalLoansList.get(i);
                        loanType = loan.getName();
                        buttonText = loan.getButton();
                        loanText = formatLoanText(loan.getText(), loanMaxAmount, maxPayments);
                        // A name of 1 shows the first layout with the temporary title; any other
                        // value uses the second layout.
                        if(loanType== 1){
                            useTempTitle = false;
                        } else{
                            useTempTitle = true;
                        }
                        loanFound = true;
                        return;
                    }
                }
            }
            else{
                // A null offer list hides both layouts here; setAttributes hides them again
                // because loanFound stays false.
                loanBinding.personalLoanOneLayout.setVisibility(View.GONE);
                loanBinding.personalLoanTwoLayout.setVisibility(View.GONE);
            }
        }
    }

    private void setIcon(TypedArray typedArray) {
        // A resource id of 0 means no icon was set, and the current image is kept.
        @DrawableRes int iconRes = typedArray.getResourceId(R.styleable.DashboardDeepLinkItemView_deepLinkIcon, 0);
        if (iconRes != 0) {
            loanBinding.iconItem.setImageResource(iconRes);
        }
    }

    @Override
    public void initView(AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.loanBinding = DashboardDeepLinkLoanItemViewBinding.inflate(inflater, this, true);

        if (!isInEditMode()) {
            OnRequestLoanClickedListener onRequestClickedListener = new OnRequestLoanClickedListener();
            loanBinding.deepLinkName.setOnClickListener(onRequestClickedListener);
            loanBinding.enterAccountButtonShadow.setOnClickListener(onRequestClickedListener);
            loanBinding.enterAccountButtonShadowTwo.setOnClickListener(onRequestClickedListener);

            // setAttributes writes to loanBinding, so it must run only after the inflate above.
            setAttributes(attrs);
        }
    }

    /**
     * Swaps the amount marker (followed by the shekel sign) and the payments marker in the offer
     * text, and also sets the container's content description. Example: the text is 'Up to ',
     * amount marker and shekel sign, ' in ', payments marker, ' payments', and maxPayments is
     * "72". Then result is 'Up to ' plus the formatted amount, the RTL symbol and the shekel sign,
     * payments is ' in 72 payments', and the two are returned on separate lines. If either marker
     * is missing, the text comes back unchanged.
     */
    public final String formatLoanText(String loanText, int loanMaxAmount, String maxPayments) {
        if (loanText == null || maxPayments == null) {
            return loanText;
        }
        // Only the first two pieces are used. With the default split, a text that ends right after
        // the marker gives one piece and is returned as is.
        String[] amountSplit = loanText.split("<amount>\u20AA");
        if (amountSplit.length <= 1) {
            return loanText;
        }
        String result = amountSplit[0];
        result += CALUtils.getThousandFormatForNumber(loanMaxAmount) + context.getString(R.string.rtl_symbol) + "\u20AA";

        // The -1 limit keeps a trailing empty piece, so a text that ends with the payments marker
        // still splits into two pieces.
        String[] paymentsSplit = amountSplit[1].split("<payments>", -1);
        if (paymentsSplit.length <= 1) {
            return loanText;
        }
        String payments = paymentsSplit[0];
        payments += maxPayments;
        payments += paymentsSplit[1];

        // The content description starts with the user's first name and joins the pieces with
        // spaces instead of the line break.
        String accountName = CALApplication.sessionManager.getUserFirstName();
        String contentDescription = accountName + " " + result + " " + payments;
        loanBinding.deepLinkNameContainer.setContentDescription(contentDescription);

        return result + "\n" + payments;
    }

    /**
     * Scans all bank accounts and returns the last one whose unique id matches. Returns null when
     * none matches or the list is null.
     */
    public final CALInitUserData.CALInitUserDataResult.BankAccount findBankAccount(String uniqueId){
        List<CALInitUserData.CALInitUserDataResult.BankAccount> bankAccounts = CALApplication.sessionManager.getInitUserData().getBankAccounts();
        CALInitUserData.CALInitUserDataResult.BankAccount foundAccount = null;
        if(bankAccounts != null) {
            for(CALInitUserData.CALInitUserDataResult.BankAccount ba: bankAccounts){
                if(ba.getBankAccountUniqueId().equals(uniqueId)){
                    foundAccount = ba;
                }
            }
        }
        return foundAccount;
    }

    /**
     * Returns true as soon as a CAL-issued card is reached among the non-associate cards, and also
     * when there are no such cards. If none of them is CAL-issued, the last card's bank account
     * decides through isBankExcluded.
     */
    public final boolean isEligibleForLoan(CALMetaDataGeneralData.PersonalLoan loan) {

        List<CALInitUserData.CALInitUserDataResult.Card> cardList = CALUtils.getAllUserCardsForCurrentAccount();

        List<CALInitUserData.CALInitUserDataResult.Card> cardListAssociate = new ArrayList<>(); // get no Associate cards
        for (CALInitUserData.CALInitUserDataResult.Card card: cardList){
            if(!card.isAccountAssociate()){
                cardListAssociate.add(card);
            }
        }

        boolean foundNoCalCard = false;
        CALInitUserData.CALInitUserDataResult.BankAccount bankAccount = null;
        for(CALInitUserData.CALInitUserDataResult.Card card: cardListAssociate){
            if(card.isCardCalIssuer()){
                // a cal issued card stops the search
                return isBankExcluded(false, bankAccount, loan);
            }
            foundNoCalCard = true;
            // Overwritten for each card, so only the last card's bank account is passed on.
            bankAccount = findBankAccount(card.getBankAccountUniqueId());
        }
        return isBankExcluded(foundNoCalCard, bankAccount, loan);
    }

    /**
     * Returns false only when a non-CAL card was found, its bank account and original bank code
     * exist, and the offer's filter list contains that code; every other case returns true. For
     * example, with filter list "12" and "20", bank code "12" gives false and the offer is not
     * eligible, while "31" gives true.
     */
    public final boolean isBankExcluded(boolean foundNoCalCard, CALInitUserData.CALInitUserDataResult.BankAccount bankAccount, CALMetaDataGeneralData.PersonalLoan loan) {
        return !foundNoCalCard  || //is cal card or no associate card
                (bankAccount == null  ||  //didnt found bank account
                (bankAccount.getOriginalBankCode() == null ||  //didnt found original bank code
                (loan == null ||  //didnt send loan
                loan.getFilterBankNum() == null ||   //didnt send banks for filtering
                !loan.getFilterBankNum().contains(bankAccount.getOriginalBankCode())) )); //the customer bank is not in the filtered banks
    }

    /**
     * Appends a comma to the first name. An empty name hides the view but keeps its space.
     */
    public final void setUserGreeting(){
        String accountName = CALApplication.sessionManager.getUserFirstName();
        if(!accountName.isEmpty()){
            loanBinding.firstName.setText(accountName + ",");
        }else {
            loanBinding.firstName.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The second layout shows the offer text and button text from the metadata plus the greeting.
     * The first layout's title comes from a string resource filled with the formatted maximum
     * amount and the payment count.
     */
    public final void setLoanDisplay(boolean useTempTitle, int loanMaxAmount, String maxPayments, String loanText, String buttonText){
        if(useTempTitle){
            loanBinding.personalLoanOneLayout.setVisibility(View.GONE);
            loanBinding.personalLoanTwoLayout.setVisibility(View.VISIBLE);
            loanBinding.deepLinkNameTwo.setText(loanText);
            loanBinding.titleItemTwo.setText(buttonText);
            setUserGreeting();
        } else {
            String temporaryTitle = context.getString(R.string.dashboard_deep_link_loan_title_temp, CALUtils.getThousandFormatForNumber(loanMaxAmount), maxPayments);
            loanBinding.personalLoanOneLayout.setVisibility(View.VISIBLE);
            loanBinding.personalLoanTwoLayout.setVisibility(View.GONE);
            setTitle(temporaryTitle);
        }
    }


    public void hideTopDivider() {
        loanBinding.viewTopDivider.setVisibility(View.GONE);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void setAttributes(AttributeSet attrs) {
        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.DashboardDeepLinkItemView);
        try {
            // Must run before the loanFound check, since it sets loanFound and the values passed
            // to setLoanDisplay.
            getLoanParameters();
            if(loanFound) {
                setLoanDisplay(useTempTitle, loanMaxAmount, maxPayments, loanText, buttonText);
                // The icon is applied only when an offer was found; otherwise both loan layouts
                // are hidden.
                setIcon(styledAttributes);
            } else{
                loanBinding.personalLoanOneLayout.setVisibility(View.GONE);
                loanBinding.personalLoanTwoLayout.setVisibility(View.GONE);
            }
        } finally {
            // Recycled in finally, so the TypedArray is released even if the loan lookup throws.
            styledAttributes.recycle();
        }
    }

    @Override
    public void setTitle(String title) {
        loanBinding.deepLinkName.setText(title);
    }

    public void showTopDivider() {
        loanBinding.viewTopDivider.setVisibility(View.VISIBLE);
    }

    public void setListener(LoanRequestListener listener) {
        this.listener = listener;
    }
}
