/*
 * Shows a menu screen whose buttons each open one feature screen of the app, plus a logout entry.
 * onCreate inflates the layout through data binding, sets the blue theme, fills in the debug-only
 * text and the user's name, then attaches one click listener per button. Most listeners start
 * their target activity at once. A few first add extras, and one makes a network request and opens
 * its screen only when the reply arrives. The exit button opens a confirmation popup for a result
 * under request code 11, and onActivityResult logs out when that popup returns RESULT_OK.
 */
package com.zenbezo.cal4u.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.nabat.CALGetCardsInterestsData;
import com.zenbezo.cal4u.data.nabat.interests.CALNabatInterestsDataObject;
import com.zenbezo.cal4u.databinding.ActivityFakeMenuBinding;
import com.zenbezo.cal4u.managers.CALSessionManager;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.nabat.CALGetCardsInterestsRequest;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.benefits_lobby.CALBenefitsLobbyActivity;
import com.zenbezo.cal4u.ui.block_card.CALBlockCardActivity;
import com.zenbezo.cal4u.ui.cal_choice_status.CALChoiceStatusActivity;
import com.zenbezo.cal4u.ui.calchoice_redemption.CALChoiceRedemptionActivity;
import com.zenbezo.cal4u.ui.cancel_standing_order.CALCancelStandingOrderActivity;
import com.zenbezo.cal4u.ui.card_transactions_details.CALCardTransactionsDetailsActivity;
import com.zenbezo.cal4u.ui.cards_lobby.CALCardsLobbyActivity;
import com.zenbezo.cal4u.ui.change_debit_date.CALChangeDebitDateActivity;
import com.zenbezo.cal4u.ui.constant_debit.CALConstantDebitActivity;
import com.zenbezo.cal4u.ui.contact_us.CALContactUsActivity;
import com.zenbezo.cal4u.ui.credit_frame_increase.CALCreditFrameIncreaseActivity;
import com.zenbezo.cal4u.ui.credit_frame_info.CALCreditFrameInfoActivity;
import com.zenbezo.cal4u.ui.credit_solutions.CALCreditSolutionsActivity;
import com.zenbezo.cal4u.ui.dashboard.CALDashboardActivity;
import com.zenbezo.cal4u.ui.dashboard.monthly_debits.CALMonthlyDebitsActivity;
import com.zenbezo.cal4u.ui.debit_spreading.CALDebitSpreadingActivity;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.digital_detail_pages.CALDigitalDetailPagesActivity;
import com.zenbezo.cal4u.ui.digital_vouchers.watch_all_digital_vouchers.CALWatchDigitalVouchersActivity;
import com.zenbezo.cal4u.ui.insights.CALInsightsActivity;
import com.zenbezo.cal4u.ui.nabat.interests.CALNabatInterestsActivity;
import com.zenbezo.cal4u.ui.nabat.points_history.CALNabatPointsHistoryActivity;
import com.zenbezo.cal4u.ui.nabat.points_lobby.CALPointsLobbyActivity;
import com.zenbezo.cal4u.ui.onboarding.CALOnboardingActivity;
import com.zenbezo.cal4u.ui.quick_view.CALQuickViewActivity;
import com.zenbezo.cal4u.ui.replace_card.CALReplaceCardActivity;
import com.zenbezo.cal4u.ui.request_loan.CALRequestLoanActivity;
import com.zenbezo.cal4u.ui.settings.CALSettingsActivity;
import com.zenbezo.cal4u.ui.standing_order.CALStandingOrderActivity;
import com.zenbezo.cal4u.ui.standing_order_transfer.CALStandingOrderTransferActivity;
import com.zenbezo.cal4u.ui.transaction_search.CALTransactionsSearchActivity;
import com.zenbezo.cal4u.ui.transactions_for_approval.CALTransactionsForApprovalActivity;
import com.zenbezo.cal4u.ui.unblock_card.CALUnblockCardActivity;
import com.zenbezo.cal4u.ui.update_user_email.CALEmailUpdateActivity;
import com.zenbezo.cal4u.utils.CALUtils;

/**
 * Relies on the base wizard activity for setThemeColor, sendLogout and the haveTitle and
 * loadActivity hooks. All of its behaviour is set up once in onCreate.
 */
public class CALFakeMenuActivity extends CALBaseWizardActivityNew {

    /**
     * Static entry point that the exit listener calls with the current instance. It is the only
     * route in this class to the private startLogoutPopup, so any other caller must pass a live
     * activity.
     */
    public static void showLogoutDialog(CALFakeMenuActivity calFakeMenuActivity){
        calFakeMenuActivity.startLogoutPopup();
    }
    @Override
    public boolean haveTitle() {
        return false;
    }

    @Override
    public void loadActivity() {

    }
    /**
     * Assigned in onCreate and null before then. It is public, so outside code can reach the
     * generated views once the activity has been created.
     */
    public ActivityFakeMenuBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class must run its own creation first, before this class replaces the content
        // view and applies the theme.
        super.onCreate(savedInstanceState);
        // Sets the content view and returns the generated binding. Every view used below comes
        // from this binding, so the listener setup depends on this line running first.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_fake_menu);
        // Applied after the content view exists, so the theme is set on the inflated layout.
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);

        // Only debug builds show versionText, with a fixed string. In other builds the view keeps
        // whatever visibility the layout gives it.
        if(CALApplication.isDebugVersion()){
            binding.versionText.setVisibility(View.VISIBLE);
            binding.versionText.setText("5.43.1");
        }

        // Read once into a local variable. If it is null the name line is skipped and userName
        // keeps its layout default.
        CALSessionManager sessionManager = CALApplication.sessionManager;

        if(sessionManager != null){
            // The full name is passed as a format argument to the menu_user_name string resource,
            // so that resource decides where the name appears.
            binding.userName.setText(getString(R.string.menu_user_name, sessionManager.getUserFullName()));
        }

        // Every navigation listener from here on follows one pattern: build an explicit Intent for
        // a single activity class and start it with no result expected. The menu stays on the back
        // stack under the new screen.
        binding.blockCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CALFakeMenuActivity.this, CALBlockCardActivity.class);
                startActivity(intent);
            }
        });

        binding.onBoarding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CALFakeMenuActivity.this, CALOnboardingActivity.class);
                // The onboarding screen is always opened with IS_BANKER_CHANNELS set to false.
                intent.putExtra("IS_BANKER_CHANNELS", false);
                startActivity(intent);
            }
        });

        binding.changePaymentDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CALFakeMenuActivity.this, CALChangeDebitDateActivity.class);
                startActivity(intent);
            }
        });

        binding.checkSheets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here, and in the next two listeners, the Intent is built from the application
                // context instead of the activity.
                Intent intent = new Intent(getApplicationContext(), CALDigitalDetailPagesActivity.class);
                startActivity(intent);
            }
        });

        binding.unblockCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), CALUnblockCardActivity.class);
                startActivity(intent);
            }
        });

        binding.watchDigitalVouchers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), CALWatchDigitalVouchersActivity.class);
                startActivity(intent);
            }
        });

        binding.cancelStandingOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), CALCancelStandingOrderActivity.class);
                startActivity(intent);
            }
        });
        binding.contactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CALFakeMenuActivity.this, CALContactUsActivity.class);
                startActivity(intent);
            }
        });
        binding.updateMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CALFakeMenuActivity.this, CALEmailUpdateActivity.class);
                startActivity(intent);
            }
        });
        binding.replaceCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CALFakeMenuActivity.this, CALReplaceCardActivity.class);
                startActivity(intent);
            }
        });
        binding.standingOrderTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CALFakeMenuActivity.this, CALStandingOrderTransferActivity.class);
                startActivity(intent);
            }
        });
        binding.setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CALFakeMenuActivity.this, CALSettingsActivity.class);
                startActivity(intent);
            }
        });

        binding.loanActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CALFakeMenuActivity.this, CALRequestLoanActivity.class);
                startActivity(intent);
            }
        });

        binding.transactionsForApproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CALFakeMenuActivity.this, CALTransactionsForApprovalActivity.class);
                startActivity(intent);
            }
        });

        binding.frameIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CALFakeMenuActivity.this, CALCreditFrameIncreaseActivity.class);
                startActivity(intent);
            }
        });

        binding.creditFrameInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CALFakeMenuActivity.this, CALCreditFrameInfoActivity.class);
                startActivity(intent);
            }
        });

        binding.constantDebitJoinActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is sent as the enum's ordinal under the key debitProcess. Reordering
                // the debitProcessTypeEnum constants would change the int that the constant debit
                // screen receives for JOIN.
                CALConstantDebitActivity.debitProcessTypeEnum dpte = CALConstantDebitActivity.debitProcessTypeEnum.JOIN;
                Intent intent = new Intent(CALFakeMenuActivity.this, CALConstantDebitActivity.class);
                intent.putExtra("debitProcess", dpte.ordinal());
                startActivity(intent);
            }
        });

        binding.constantDebitUpdateActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same screen and key as the join entry, but with UPDATE's ordinal. The int value
                // is the only thing that tells the two entries apart.
                CALConstantDebitActivity.debitProcessTypeEnum dpte = CALConstantDebitActivity.debitProcessTypeEnum.UPDATE;
                Intent intent = new Intent(CALFakeMenuActivity.this, CALConstantDebitActivity.class);
                intent.putExtra("debitProcess", dpte.ordinal());
                startActivity(intent);
            }
        });

        binding.monthlyDebits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CALFakeMenuActivity.this, CALMonthlyDebitsActivity.class);
                startActivity(intent);
            }
        });

        binding.transactionSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CALFakeMenuActivity.this, CALTransactionsSearchActivity.class);
                startActivity(intent);
            }
        });

        binding.debitSpreading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CALFakeMenuActivity.this, CALDebitSpreadingActivity.class);
                startActivity(intent);
            }
        });

        binding.calChoiceStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CALFakeMenuActivity.this, CALChoiceStatusActivity.class);
                startActivity(intent);
            }
        });

        binding.calDashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CALFakeMenuActivity.this, CALDashboardActivity.class);
                startActivity(intent);
            }
        });

        binding.calChoiceRedemption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CALFakeMenuActivity.this, CALChoiceRedemptionActivity.class);
                startActivity(intent);
            }
        });

        binding.calInsights.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CALFakeMenuActivity.this, CALInsightsActivity.class);
                startActivity(intent);
            }
        });

        // Does not start an activity directly. It routes through showLogoutDialog, so logging out
        // needs the user to confirm in the popup.
        binding.exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogoutDialog(CALFakeMenuActivity.this);
            }
        });

        binding.benefitsLobby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CALFakeMenuActivity.this, CALBenefitsLobbyActivity.class);
                startActivity(intent);
            }
        });

        binding.cardsLobby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CALFakeMenuActivity.this, CALCardsLobbyActivity.class);
                startActivity(intent);
            }
        });

        binding.pointsLobby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CALFakeMenuActivity.this, CALPointsLobbyActivity.class);
                startActivity(intent);
            }
        });

        // creditsSolutions and creditSolution further down both open CALCreditSolutionsActivity
        // with no extras, so the two buttons act the same.
        binding.creditsSolutions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CALFakeMenuActivity.this, CALCreditSolutionsActivity.class);
                startActivity(intent);
            }
        });

        binding.quickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CALFakeMenuActivity.this, CALQuickViewActivity.class);
                startActivity(intent);
            }
        });

        binding.standingOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CALFakeMenuActivity.this, CALStandingOrderActivity.class);
                startActivity(intent);
            }
        });

        binding.cardTransactionsDebitChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CALFakeMenuActivity.this, CALCardTransactionsDetailsActivity.class);
                startActivity(intent);
            }
        });

        binding.creditSolution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CALFakeMenuActivity.this, CALCreditSolutionsActivity.class);
                startActivity(intent);
            }
        });

        // Opens the same points lobby screen as the pointsLobby button above, with no extras.
        binding.NabatPointsLobby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CALFakeMenuActivity.this, CALPointsLobbyActivity.class);
                startActivity(intent);
            }
        });

        binding.NabatPointsELAL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.NabatPointsHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CALFakeMenuActivity.this, CALNabatPointsHistoryActivity.class);
                startActivity(intent);
            }
        });

        binding.NabatInterests.setOnClickListener(new View.OnClickListener() {
            // Unlike the other entries, the target screen opens only after a successful network
            // reply. If the session manager is missing or the user has no cards, the tap does
            // nothing.
            @Override
            public void onClick(View v) {
                MutableLiveData<CALGetCardsInterestsData.CALGetCardsInterestsDataResult> cardInterestLiveData = new MutableLiveData<>();
                // Always takes the first card in the list; an empty list returns here before any
                // request is built.
                if (CALApplication.sessionManager == null || CALApplication.sessionManager.getInitUserData().getCards().isEmpty()) {
                    return;
                }
                // Captured by the listener below. The company description and last four digits
                // from this same card go along with the interests result.
                CALInitUserData.CALInitUserDataResult.Card card = CALApplication.sessionManager.getInitUserData().getCards().get(0);
                // The request is keyed by the card's unique id. The listener must be set before
                // the request is sent so that the reply is delivered to it.
                CALGetCardsInterestsRequest request = new CALGetCardsInterestsRequest(card.getCardUniqueId());
                request.setListener(new CALGetCardsInterestsRequest.CardsInterestsListener() {
                    @Override
                    public void onRequestReceived(CALGetCardsInterestsData.CALGetCardsInterestsDataResult data) {
                        // Combines the interests reply with card details that the reply does not
                        // carry, so the target screen gets everything in one object.
                        CALNabatInterestsDataObject dataObject = new CALNabatInterestsDataObject(data, card.getCompanyDescription(),
                                card.getLast4Digits());

                        Intent intent = new Intent(CALFakeMenuActivity.this, CALNabatInterestsActivity.class);
                        // Passed under the key nabatInterestBundle. For putExtra to compile with
                        // this type, CALNabatInterestsDataObject must be Parcelable or
                        // Serializable, and the target screen must read the same key.
                        intent.putExtra("nabatInterestBundle", dataObject);
                        startActivity(intent);
                        // Zero for both animations turns off the transition animation for this
                        // switch of screens.
                        overridePendingTransition(0,0);
                    }

                    @Override
                    public void onRequestFailed(CALErrorData errorData) {
                    }
                });

                // Sent asynchronously, so the click handler returns at once, and the interests
                // screen appears only later, from the listener's success callback.
                CALApplication.networkManager.sendAsync(request);
            }
        });
    }

    /**
     * Builds the logout confirmation by loading four texts from string resources and passing them,
     * together with an icon resource id, to the generic popup activity through named extras.
     */
    private void startLogoutPopup() {
        Intent intent = new Intent(this, CALPopupDialogActivity.class);
        String title = getString(R.string.logout_popup_title);
        String text = getString(R.string.logout_popup_desc);
        String negativeText = getString(R.string.logout_popup_negative);
        String positiveText = getString(R.string.logout_popup_positive);

        // The extra keys are the contract with CALPopupDialogActivity. Renaming a key on either
        // side means the popup no longer receives that text.
        intent.putExtra("popupTitle", title);
        intent.putExtra("contentText", text);
        intent.putExtra("negativeButtonText", negativeText);
        intent.putExtra("positiveButtonText", positiveText);
        // Passed as an int drawable resource id, not as an image, so the popup resolves the icon
        // itself.
        intent.putExtra("iconSrc", R.drawable.icon_close_wizard);
        // Request code 11 must match the check in onActivityResult. If the two values differ,
        // confirming in the popup no longer logs the user out.
        startActivityForResult(intent, 11);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class runs first, for every result, before this screen checks for its own
        // request code.
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions are needed: any other request code, or a cancel or negative answer (any
        // result other than RESULT_OK), leaves the session as it is.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            // Logs out through the base class and always passes true.
            sendLogout(true);
        }
    }

    @Override
    public void onBackPressed() {
        // Calls finish without calling super, so any back handling in the base wizard class is
        // skipped and a back press simply closes the menu.
        finish();
    }
}
