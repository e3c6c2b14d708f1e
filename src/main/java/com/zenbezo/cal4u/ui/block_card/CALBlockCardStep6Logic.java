/*
 * Builds the summary screen of the card-block flow and pushes it into a Step6View. It draws on the
 * card and block type chosen in the view model and on customer details fetched through the view
 * model. The constructor starts loadCustomerDetails at once, which shows a waiting animation and
 * observes the customer-details LiveData. On success it fills the card display, card-details note,
 * comments, phone and address in that order, then stops the animation and sends screen analytics.
 * On failure it only stops the animation. The static helpers let the anonymous observers reach
 * this instance, and refreshPage repeats the whole load.
 */
package com.zenbezo.cal4u.ui.block_card;

import android.content.Context;
import android.text.SpannableString;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.replace_card.CALGetCustomerDetailsData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.block_card.CALBlockCardViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.CALSpanUtil;

import java.util.ArrayList;
import java.util.List;

import test.hcesdk.mpay.wizard.WizardLogicListener;

class CALBlockCardStep6Logic {

    public Context context;
    public Step6View view;
    public CALBlockCardViewModel viewModel;
    public LifecycleOwner lifecycleOwner;

    /**
     * All four fields must be assigned before loadCustomerDetails runs, because it reads view,
     * viewModel and lifecycleOwner; moving the call above the assignments would make it skip or
     * fail.
     */
    public CALBlockCardStep6Logic(Context context, CALBlockCardViewModel viewModel, Step6View view, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.viewModel = viewModel;
        this.view = view;
        this.lifecycleOwner = lifecycleOwner;

        loadCustomerDetails();
    }

    /**
     * The courier flag picks the address title and the address-change flag picks the link text.
     * Both flags are also passed on so the view can act on them, while the address string itself
     * is forwarded untouched.
     */
    public final void showAddress(CALGetCustomerDetailsData.CALGetCustomerDetailsDataResult dataResult) {
        String address = dataResult.getAddress();
        boolean isSendByCurrier = dataResult.isSendByCurrierAllowed();
        boolean isAddressChangeInd = dataResult.isAddressChangeInd();
        String addressTitle;
        if (isSendByCurrier) {
            addressTitle = context.getResources().getString(R.string.block_card_step6_address_send_by_currier_title_home);
        } else {
            addressTitle = context.getResources().getString(R.string.block_card_step6_address_title_home);
        }

        String bankCardLink;
        if (isAddressChangeInd) {
            bankCardLink = context.getResources().getString(R.string.block_card_step6_update_address_linked);
        } else {
            bankCardLink = context.getResources().getString(R.string.block_card_step6_bank_card_link);
        }

        view.setAddress(addressTitle, address, bankCardLink, isAddressChangeInd, isSendByCurrier);
    }

    public final void showCardDisplay() {
        CALInitUserData.CALInitUserDataResult.Card card = viewModel.getChosenCard();
        if (card != null) {
            view.setCardDisplayView(card);
        }
    }

    /**
     * Does nothing unless both a block type and a chosen card exist. The card description is the
     * company description plus last four digits for a virtual card, or the card-type name resource
     * plus last four digits for a physical card.
     */
    public final void showCardDetailsNote() {
        CALInitUserData.CALInitUserDataResult.Card card = viewModel.getChosenCard();
        if (viewModel.getChosenBlockType() != null && card != null) {
            String cardType = "";
            String cardNumberDisplay = "";
            String result = "";

            if (viewModel.getChosenCard().isVirtualCard()) {
                cardNumberDisplay = context.getResources().getString(R.string.card_pager_card_description, card.getCompanyDescription(), card.getLast4Digits());

            } else {
                cardType = context.getResources().getString(card.getCalCardType().getCardNameSrc());

                cardNumberDisplay =
                        context.getResources()
                                .getString(
                                        R.string.card_pager_card_description,
                                        cardType,
                                        card.getLast4Digits());
            }

            // The block type was null-checked above, so the switch cannot get a null; for any
            // value other than TEMP or CONSTANT, result stays empty and neither branch below sets
            // a note.
            CALBlockCardStep5FragmentLogic.BlockTypeEnum blockType = viewModel.getChosenBlockType();
            switch (blockType) {
                case TEMP:
                    result = context.getResources().getString(R.string.block_card_step6_card_details_note_temp_block_type);

                    break;
                case CONSTANT:
                    result = context.getResources().getString(R.string.block_card_step6_card_details_note_constant_block_type);
                    // the constant-block note drops the last character of the card description
                    cardNumberDisplay = cardNumberDisplay.substring(0, cardNumberDisplay.length() - 1);
                    break;
            }

            // The TEMP branch bolds the temp block-type phrase and the separate order-new-card
            // bold resource, while the CONSTANT branch bolds its block-type phrase and textToBold
            // itself.
            if (blockType == CALBlockCardStep5FragmentLogic.BlockTypeEnum.TEMP) {
                // For a virtual card textToBold stays empty, so the third placeholder of the note
                // format receives an empty string and no order-new-card sentence appears.
                String textToBold = "";
                if(!viewModel.getChosenCard().isVirtualCard()) {
                    textToBold = context.getResources().getString(R.string.block_card_step6_card_details_note_order_new_card_temp);
                }

                String text = context.getResources().getString(R.string.block_card_step6_card_details_note, result, cardNumberDisplay, textToBold);

                SpannableString spannableTipTitleTextBold = CALSpanUtil.setSpannableStringBold(
                        text,
                        context.getResources().getString(R.string.block_card_step6_card_details_note_temp_block_type),
                        context.getResources().getString(R.string.block_card_step6_card_details_note_order_new_card_bold)
                );

                view.setSpannableCardDetailsNoteText(spannableTipTitleTextBold);

            } else if (blockType == CALBlockCardStep5FragmentLogic.BlockTypeEnum.CONSTANT) {
                String textToBold = "";
                if(!viewModel.getChosenCard().isVirtualCard()) {
                    textToBold = context.getResources().getString(R.string.block_card_step6_card_details_note_order_new_card_constant);
                }

                String text = context.getResources().getString(R.string.block_card_step6_card_details_note, result, cardNumberDisplay, textToBold);
                SpannableString spannableTipTitleTextBold = CALSpanUtil.setSpannableStringBold(text,
                        context.getResources().getString(R.string.block_card_step6_card_details_note_constant_block_type),
                        textToBold);

                view.setSpannableCardDetailsNoteText(spannableTipTitleTextBold);
            }
        }
    }


    /**
     * A null comment list yields an empty list for the view; null or empty comment texts are
     * skipped, while order and duplicates are kept.
     */
    public final void showComments(CALGetCustomerDetailsData.CALGetCustomerDetailsDataResult dataResult) {
        List<CALGetCustomerDetailsData.CALGetCustomerDetailsDataResult.Comment> comments = dataResult.getComments();

        ArrayList<String> commentsList = new ArrayList<>();
        if (comments != null) {
            for (CALGetCustomerDetailsData.CALGetCustomerDetailsDataResult.Comment comment : comments) {

                if (comment.getComment() != null && !comment.getComment().isEmpty()) {
                    commentsList.add(comment.getComment());
                }
            }
        }
        view.setCommentsContainer(commentsList);
    }

    /**
     * Each call registers one more observer tied to lifecycleOwner; a null or empty phone is
     * replaced by the placeholder note string before it reaches the view.
     */
    public final void observePhoneNumber() {
        if (viewModel != null) {
            viewModel.getUserPhoneNumberLiveData().observe(lifecycleOwner, new Observer<String>() {
                @Override
                public void onChanged(String phone) {

                    if (phone == null || phone.isEmpty()) {
                        phone = CALBlockCardStep6Logic.getContext(CALBlockCardStep6Logic.this).getString(R.string.block_card_step6_phone_note);
                    }

                    CALBlockCardStep6Logic.getView(CALBlockCardStep6Logic.this).setPhone(phone);
                }
            });
        }
    }

    /**
     * Guarded only by view being non-null; the result is delivered through CALObserver, which
     * splits it into onSuccess and onFail.
     */
    public final void loadCustomerDetails() {
        if (view != null) {
            view.playWaitingAnimation();

            viewModel.getCustomerDetailsData(true).observe(lifecycleOwner, new CALObserver<CALGetCustomerDetailsData.CALGetCustomerDetailsDataResult>(new CALObserver.ChangeListener<CALGetCustomerDetailsData.CALGetCustomerDetailsDataResult>() {
                @Override
                public void onSuccess(CALGetCustomerDetailsData.CALGetCustomerDetailsDataResult data) {
                    // The card display and note read the view model's chosen card and block type,
                    // while comments and address come from the fetched data; the animation stops
                    // only after all five are bound.
                    bindCardDisplay(CALBlockCardStep6Logic.this);
                    bindCardDetailsNote(CALBlockCardStep6Logic.this);
                    bindComments(CALBlockCardStep6Logic.this, data);
                    bindPhone(CALBlockCardStep6Logic.this);
                    bindAddress(CALBlockCardStep6Logic.this, data);
                    CALBlockCardStep6Logic.getView(CALBlockCardStep6Logic.this).stopWaitingAnimation();
                    CALBlockCardStep6Logic.getView(CALBlockCardStep6Logic.this).sendScreenAnalytics();
                }

                @Override
                public void onFail(CALErrorData errorData) {
                    CALBlockCardStep6Logic.getView(CALBlockCardStep6Logic.this).stopWaitingAnimation();
                }
            }));
        }
    }

    public void refreshPage() {
        loadCustomerDetails();
    }

    /**
     * Static accessors used by the anonymous observer classes to reach this instance's context and
     * view.
     */
    public static Context getContext(CALBlockCardStep6Logic logic) {
        return logic.context;
    }

    public static Step6View getView(CALBlockCardStep6Logic logic) {
        return logic.view;
    }

    public static void bindCardDisplay(CALBlockCardStep6Logic logic) {
        logic.showCardDisplay();
    }

    public static void bindCardDetailsNote(CALBlockCardStep6Logic logic) {
        logic.showCardDetailsNote();
    }

    public static void bindComments(CALBlockCardStep6Logic logic, CALGetCustomerDetailsData.CALGetCustomerDetailsDataResult result) {
        logic.showComments(result);
    }

    public static void bindPhone(CALBlockCardStep6Logic logic) {
        logic.observePhoneNumber();
    }

    public static void bindAddress(CALBlockCardStep6Logic logic, CALGetCustomerDetailsData.CALGetCustomerDetailsDataResult result) {
        logic.showAddress(result);
    }

    /**
     * The interface receives ready-made strings and flags. playWaitingAnimation and
     * stopWaitingAnimation, called above but not declared here, come from WizardLogicListener.
     */
    public interface Step6View extends WizardLogicListener {
        void setAddress(String addressTitle, String address, String bankCardLink, boolean isAddressChangeInd, boolean isCurrier);

        void setPhone(String phone);

        void setSpannableCardDetailsNoteText(SpannableString spannableCardDetailsNoteText);

        void setCardDisplayView(CALInitUserData.CALInitUserDataResult.Card card);

        void setCommentsContainer(ArrayList<String> commentsContainer);

        void sendScreenAnalytics();
    }
}
