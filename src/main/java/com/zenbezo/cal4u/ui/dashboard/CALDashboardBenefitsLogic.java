/*
 * Turns the benefits-balance result already cached in the dashboard view model into a subtitle and
 * a list of benefit cards, and hands both to a listener. Loading happens once, in the constructor,
 * with no observation, so the data must be in the view model before this object is built. When the
 * result is present, the subtitle is derived first from the balance array, then carousel entries
 * followed by club benefits are flattened into one list of CALQuickViewBenefitItemData.
 */
package com.zenbezo.cal4u.ui.dashboard;

import android.content.Context;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.benefits.CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult;
import com.zenbezo.cal4u.data.view_models.dashboard.CALDashboardViewModel;
import com.zenbezo.cal4u.ui.quick_view.CALQuickViewBenefitItemData;

import java.util.ArrayList;
import java.util.List;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALDashboardBenefitsLogic {

    /**
     * Callbacks through which the computed subtitle and card list reach the view layer.
     */
    public interface BenefitsLogicListener extends CallbackBase {
        void setSubtitle(String subtitle);

        void setBenefitCardsAdapter(List<CALQuickViewBenefitItemData> data);
    }

    public CALDashboardViewModel viewModel;
    public CALGetCustBenefitsBalanceDataResult benefitsData;
    public BenefitsLogicListener listener;
    public LifecycleOwner wizardFragment;
    public Context context;

    /**
     * The listener is called during construction, so it must already be able to update views when
     * passed in.
     */
    public CALDashboardBenefitsLogic(CALDashboardViewModel viewModel, BenefitsLogicListener listener, LifecycleOwner wizardFragment, Context context) {
        this.viewModel = viewModel;
        this.listener = listener;
        this.wizardFragment = wizardFragment;
        this.context = context;

        loadBenefits();
    }

    public final void loadBenefits() {
        //get all the benefits from the view model
        benefitsData = viewModel.getCustBenefitsBalanceData();

        // With no cached result neither callback fires, and the view keeps its layout defaults.
        if (benefitsData != null) {
            showSubtitle();
            buildBenefitCards();
        }

    }

    /**
     * Maps each carousel entry to an item with an empty second field; a null or empty carousel
     * yields an empty list, never null.
     */
    public final List<CALQuickViewBenefitItemData> buildCarouselItems() {
        List<CALGetCustBenefitsBalanceDataResult.BenefitsCarousel> benefitsCarousel = benefitsData.getBenefitsCarousel();
        List<CALQuickViewBenefitItemData> list = new ArrayList<>();

        if (benefitsCarousel != null && !benefitsCarousel.isEmpty()) {
            // Read once before the loop, so every item built in one call carries the same login
            // state.
            boolean isLogin = CALApplication.sessionManager.isLogin();

            for (CALGetCustBenefitsBalanceDataResult.BenefitsCarousel item : benefitsCarousel) {

                int linkType = item.getLinkType();
                String title = item.getText();

                CALQuickViewBenefitItemData data = new CALQuickViewBenefitItemData(
                        item.getImage(),
                        "",
                        title,
                        item.getLink(),
                        linkType,
                        isLogin);
                list.add(data);
            }
        }
        return list;
    }

    public final void buildBenefitCards() {
        // The resulting order is all carousel items first, then all club benefits, each in server
        // order.
        List<CALGetCustBenefitsBalanceDataResult.ClubsBenefits> benefitsCards = benefitsData.getClubsBenefits();
        List<CALQuickViewBenefitItemData> carouselItems = buildCarouselItems();
        List<CALQuickViewBenefitItemData> benefitsItems = new ArrayList<>();

        if (!carouselItems.isEmpty()) {
            benefitsItems.addAll(carouselItems);
        }

        if (benefitsCards != null && !benefitsCards.isEmpty()) {
            boolean isLogin = CALApplication.sessionManager.isLogin();

            for (CALGetCustBenefitsBalanceDataResult.ClubsBenefits item : benefitsCards) {
                String link = item.getLink();
                int linkType = item.getLinkType();
                String imgURL = item.getImage();
                String title = item.getText();
                CALQuickViewBenefitItemData data = new CALQuickViewBenefitItemData(
                        imgURL,
                        "",
                        title,
                        link,
                        linkType,
                        isLogin);
                benefitsItems.add(data);
            }
        }

        // Carousel items are already inside benefitsItems, so this reduces to benefitsItems being
        // non-empty; with both sources empty the adapter is never set.
        if (!carouselItems.isEmpty() || !benefitsItems.isEmpty()) {
            listener.setBenefitCardsAdapter(benefitsItems);
        }
    }

    /**
     * Picks a subtitle template from the first one or two balance entries and their reason codes
     * ("1", "2", "3"); any other combination leaves the subtitle empty.
     */
    public final void showSubtitle() {
        String subtitle = "";

        List<CALGetCustBenefitsBalanceDataResult.BenefitsBalanceArray> benefitsBalanceArray = benefitsData.getBenefitsBalanceArray();

        // Returns without calling setSubtitle, which the fragment treats the same as an empty
        // subtitle.
        if (benefitsBalanceArray == null || benefitsBalanceArray.isEmpty()) {
            return;
        }

        CALGetCustBenefitsBalanceDataResult.BenefitsBalanceArray firstBenefitBalance = benefitsBalanceArray.get(0);
        // String.valueOf turns the numeric fields into strings, so reasons are matched as "1", "2"
        // or "3" in the switches below.
        String benefitsBalance = String.valueOf(firstBenefitBalance.getBenefitsBalance());
        String firstBenefitReason = String.valueOf(firstBenefitBalance.getBenefitsBalanceReason());
        String benefitName = firstBenefitBalance.getStoreName();

        // A single entry with reason "1" uses the balance and store name, reasons "2" and "3" only
        // the store name, and any other reason leaves the subtitle empty.
        if (benefitsBalanceArray.size() == 1) {
            //case there is only 1 case
            switch (firstBenefitReason) {
                case "1":
                    subtitle = context.getResources().getString(R.string.financial_dashboard_customer_benefits_note_single1, benefitsBalance, benefitName);
                    break;
                case "2":
                    subtitle = context.getResources().getString(R.string.financial_dashboard_customer_benefits_note_single2, benefitName);
                    break;
                case "3":
                    subtitle = context.getResources().getString(R.string.financial_dashboard_customer_benefits_note_single3, benefitName);
                    break;
            }
        } else {
            String benefitsBalance1 = "";
            String benefitName1 = "";
            String benefitsBalance2 = "";
            String benefitName2 = "";
            // With two or more entries only the first two reasons are compared; later entries
            // count only in the store-code loop.
            CALGetCustBenefitsBalanceDataResult.BenefitsBalanceArray secondBenefitBalance = benefitsBalanceArray.get(1);
            String secondBenefitReason = String.valueOf(secondBenefitBalance.getBenefitsBalanceReason());
            String benefitsBalance3 = String.valueOf(secondBenefitBalance.getBenefitsBalance());

            if (firstBenefitReason.equals(secondBenefitReason)) {
                // Matches by store code, not array position: for [{code 2, balance 30, name X},
                // {code 1, balance 50, name Y}], both reason "1", note1 gets "50", "Y", "30", "X";
                // a later entry with the same code overwrites an earlier one, and a missing code
                // leaves empty strings.
                for (CALGetCustBenefitsBalanceDataResult.BenefitsBalanceArray item : benefitsBalanceArray) {
                    if (1 == item.getStoreCode()) {
                        benefitsBalance1 = String.valueOf(item.getBenefitsBalance());
                        benefitName1 = String.valueOf(item.getStoreName());
                    } else if (2 == item.getStoreCode()) {
                            benefitsBalance2 = String.valueOf(item.getBenefitsBalance());
                            benefitName2 = item.getStoreName();
                        }
                }
                switch (firstBenefitReason) {
                    case "1":
                        subtitle = context.getResources().getString(R.string.financial_dashboard_customer_benefits_note1, benefitsBalance1, benefitName1, benefitsBalance2, benefitName2);
                        break;
                    case "2":
                        subtitle = context.getResources().getString(R.string.financial_dashboard_customer_benefits_note2);
                        break;
                    case "3":
                        subtitle = context.getResources().getString(R.string.financial_dashboard_customer_benefits_note3);
                        break;
                }

            } else {

                // The reasons differ here, so at most one of the first two is "1" and that entry
                // fills the single-entry template; pairs such as "2" and "3" leave the subtitle
                // empty.
                if ("1".equals(firstBenefitReason)) {
                    //case 1 and 2/3
                    benefitName = benefitsBalanceArray.get(0).getStoreName();
                    subtitle = context.getResources().getString(R.string.financial_dashboard_customer_benefits_note_single1, benefitsBalance, benefitName);
                } else if ("1".equals(secondBenefitReason)) {
                    //case 2/3 and 1
                    benefitName = benefitsBalanceArray.get(1).getStoreName();
                    subtitle = context.getResources().getString(R.string.financial_dashboard_customer_benefits_note_single1, benefitsBalance3, benefitName);
                }
            }
        }
        // Reached on every path past the early return, possibly with "", which the fragment
        // ignores.
        listener.setSubtitle(subtitle);
    }
}
