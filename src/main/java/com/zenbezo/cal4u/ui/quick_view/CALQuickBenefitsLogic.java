/*
 * Prepares the data of the benefits section: a note about the user's benefit balances and an
 * adapter of benefit cards, both handed to a BenefitsLogicListener. The constructor reads the
 * quick info result from the view model and the benefit banners from the session's general
 * metadata. initData then sends the note, then the adapter, then stopAnimation, in that order.
 * showBenefitsNote picks the note text from the first one or two balances and their reason codes,
 * and setupBenefitsAdapter turns each banner into a card whose clicks go back to the listener.
 */
package com.zenbezo.cal4u.ui.quick_view;

import android.content.Context;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.quick_view.CALGetQuickInfoData;

import java.util.ArrayList;
import java.util.List;

public class CALQuickBenefitsLogic {
    public final CALQuickViewViewModel viewModel;
    /**
     * Read once at construction; initData uses this reference rather than asking the view model
     * again.
     */
    public final CALGetQuickInfoData.CALGetQuickInfoDataResult quickInfoResult;
    public final BenefitsLogicListener listener;
    /**
     * Null until initData finds a quick info result and copies its balance list.
     */
    public List<CALGetQuickInfoData.CALGetQuickInfoDataResult.BenefitBalance> benefitBalances;
    public final List<CALMetaDataGeneralData.BenefitBannerItem> benefitBanners;
    public final Context context;

    public CALQuickBenefitsLogic(BenefitsLogicListener listener, Context context, CALQuickViewViewModel viewModel) {
        this.context = context;
        this.listener = listener;
        this.viewModel = viewModel;
        this.quickInfoResult = viewModel.getGetQuickInfoDataResult();

        // Falls back to an empty list when the metadata or its banners object is missing, in which
        // case setupBenefitsAdapter builds an empty adapter.
        if (CALApplication.sessionManager.getGeneralMetaData() != null && CALApplication.sessionManager.getGeneralMetaData().getBenefitsBanners() != null) {
            benefitBanners = CALApplication.sessionManager.getGeneralMetaData().getBenefitsBanners().getBenefitsBanners();
        } else {
            benefitBanners = new ArrayList<>();
        }
    }

    /**
     * True means the quick info result says banners are not to be displayed; with no view model or
     * no result, banners are not hidden.
     */
    public boolean getIsHideAllBannersLogic() {
        if (viewModel == null || (viewModel.getGetQuickInfoDataResult() == null)) {
            return false;
        }

        return !viewModel.getGetQuickInfoDataResult().getBannersDisplayInd();
    }
    /**
     * The note is sent only when balances exist, the adapter only when the banner list is
     * non-null, and stopAnimation is sent last in every case.
     */
    public void initData() {
        if (quickInfoResult != null) {
            this.benefitBalances = quickInfoResult.getBenefitBalance();
        }

        if (benefitBalances != null) {
            showBenefitsNote();
        }
        if (benefitBanners != null) {
            setupBenefitsAdapter();
        }
        listener.stopAnimation();
    }

    public final void showBenefitsNote() {
        List<CALGetQuickInfoData.CALGetQuickInfoDataResult.BenefitBalance> balances = benefitBalances;

        // Default text, sent unchanged for an empty balance list and whenever no case below
        // matches the reason codes.
        String benefitsNote = "יש לך 3 חוויות נובה מימשת את כל חוויות אורביט החודש";

        if (balances == null || balances.isEmpty()) {
            listener.setBenefitsNote(benefitsNote);
            return;
        }

        CALGetQuickInfoData.CALGetQuickInfoDataResult.BenefitBalance benefitBalance1 = benefitBalances.get(0);
        // Reason codes are turned into strings, so the switches below match the strings "1", "2"
        // and "3".
        String benefitsBalanceReason1 = String.valueOf(benefitBalance1.getBenefitsBalanceReason());
        String benefitBalance1Val = String.valueOf(benefitBalance1.getBenefitBalance());
        String creditCompanyName1 = benefitBalance1.getCreditCompanyName();

        // With exactly one balance, reason 1 puts its amount and company name into the note, while
        // reasons 2 and 3 use only the company name.
        if(benefitBalances.size() == 1) {
            switch (benefitsBalanceReason1) {
                case "1":
                    benefitsNote = context.getResources().getString(R.string.quick_view_benefits_single_note1, benefitBalance1Val, creditCompanyName1);
                    break;
                case "2":
                    benefitsNote = context.getResources().getString(R.string.quick_view_benefits_single_note2, creditCompanyName1);
                    break;
                case "3":
                    benefitsNote = context.getResources().getString(R.string.quick_view_benefits_single_note3, creditCompanyName1);
                    break;
            }
        } else {
            // With two or more balances, only the first two reason codes are compared, and the
            // second amount is taken from index 1.
            CALGetQuickInfoData.CALGetQuickInfoDataResult.BenefitBalance benefitBalance2 = benefitBalances.get(1);
            String benefitsBalanceReason2 = String.valueOf(benefitBalance2.getBenefitsBalanceReason());
            String benefitBalance2Val = String.valueOf(benefitBalance2.getBenefitBalance());

            // When the first two balances share a reason, one combined note is built; for reason 1
            // it lists the amount and name of each company.
            if (benefitsBalanceReason1.equals(benefitsBalanceReason2)) {

                String firstCompanyBalance = "", firstCompanyName = "", secondCompanyBalance = "", secondCompanyName = "";

                // credit company codes 1 and 2 fill the two slots of the combined note
                for (CALGetQuickInfoData.CALGetQuickInfoDataResult.BenefitBalance benefitBalance : benefitBalances) {
                    int code = benefitBalance.getCreditCompanyCode();

                    // A balance with a code other than 1 or 2 is ignored, a slot with no matching
                    // balance stays an empty string in the formatted note, and a later balance
                    // with the same code overwrites an earlier one.
                    if (1 == code) {
                        firstCompanyBalance = String.valueOf(benefitBalance.getBenefitBalance());
                        firstCompanyName = String.valueOf(benefitBalance.getCreditCompanyName());

                        benefitBalance1Val = String.valueOf(benefitBalance1.getBenefitBalance());

                    } else if (2 == code) {
                        secondCompanyBalance = String.valueOf(benefitBalance.getBenefitBalance());
                        secondCompanyName = benefitBalance.getCreditCompanyName();
                    }
                }

                switch (benefitsBalanceReason1) {
                    case "1":
                        benefitsNote = context.getResources().getString(R.string.quick_view_benefits_note1,
                                firstCompanyBalance, firstCompanyName, secondCompanyBalance, secondCompanyName);
                        break;
                    case "2":
                        benefitsNote = context.getResources().getString(R.string.quick_view_benefits_note2);
                        break;
                    case "3":
                        benefitsNote = context.getResources().getString(R.string.quick_view_benefits_note3);
                        break;
                }
            } else {
                // With different reasons, the note names one company, preferring the first balance
                // if its reason is 1; e.g. reasons 2 then 1, with 150 on the second, give
                // single_note1 with 150 and the second company's name, and if neither reason is 1,
                // note3 is used.
                if ("1".equals(benefitsBalanceReason1)) {
                    benefitsNote = context.getResources().getString(R.string.quick_view_benefits_single_note1, benefitBalance1Val, benefitBalances.get(0).getCreditCompanyName());
                } else if ("1".equals(benefitsBalanceReason2)) {
                    benefitsNote = context.getResources().getString(R.string.quick_view_benefits_single_note1, benefitBalance2Val, benefitBalances.get(1).getCreditCompanyName());
                } else {
                    benefitsNote = context.getResources().getString(R.string.quick_view_benefits_note3);
                }
            }
        }
        listener.setBenefitsNote(benefitsNote);
    }

    /**
     * Copies image, title, text, link and link type of each banner into a card item, passing false
     * as the last argument for every card, and routes card clicks back through the listener.
     */
    public final void setupBenefitsAdapter() {
        List<CALQuickViewBenefitItemData> data = new ArrayList<>();

        for (CALMetaDataGeneralData.BenefitBannerItem banner : benefitBanners) {
            String imageUrl = banner.getImage();
            String title = banner.getTitle();
            String text = banner.getText();
            String link = banner.getLink();
            int linkType = banner.getLinkType();

            CALQuickViewBenefitItemData obj = new CALQuickViewBenefitItemData(imageUrl, title, text, link, linkType, false);
            data.add(obj);
        }

        CALBenefitsAdapter adapter = new CALBenefitsAdapter(data, context, new CALBenefitsAdapter.ItemClickListener() {
            @Override
            public void onItemClicked(CALQuickViewBenefitItemData data) {
                listener.onBenefitCardClicked(data);
            }
        });
        listener.setAdapter(adapter);
    }

    public interface BenefitsLogicListener {
        void onBenefitCardClicked(CALQuickViewBenefitItemData data);

        void setAdapter(CALBenefitsAdapter adapter);

        void stopAnimation();

        void setBenefitsNote(String note);
    }
}
