/*
 * Builds the card models for the card pager on the transactions details screen, plus extra pager
 * entries that carry marketing banners. getPagerItems makes one model per card item of the view
 * model and links each back to that view model. It then hands the last card's data to addBanners,
 * which appends one entry per banner. Banners come from the session's general metadata, chosen for
 * the view model's marketing strip screen. getChosenCardPagerItem builds a single linked model for
 * the currently chosen card instead of the whole list.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.logic;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.view_models.card_transactions_details.CALCardTransactionsDetailsViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.models.CALCardTransactionsDetailsCardModel;
import com.zenbezo.cal4u.ui.custom_views.banner.logic.CALModularBannerViewLogic;
import com.zenbezo.cal4u.ui.custom_views.card_display.models.CALCardDisplayInformationBigViewModel;

import java.util.ArrayList;
import java.util.List;

public class CALCardTransactionsDetailsFragmentLogic {
    
    public CALCardTransactionsDetailsViewModel viewModel;
    
    public CALCardTransactionsDetailsFragmentLogic(CALCardTransactionsDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    public ArrayList<CALCardDisplayInformationBigViewModel> getPagerItems(){
        ArrayList<CALCardDisplayInformationBigViewModel> list = new ArrayList<>();
    
        // Stays null when the view model has no card items, so addBanners then adds nothing and
        // the list is returned empty.
        CALCardDisplayInformationBigViewModel lastAddedCardView = null;
        
        for(CALCardTransactionsDetailsCardModel cardItem : viewModel.getCardItems()){
            CALCardDisplayInformationBigViewModel cardView =
                    new CALCardDisplayInformationBigViewModel(cardItem.getCard(), cardItem.getFirstDebitInfo(), cardItem.getSecondDebitInfo());
            list.add(cardView);
            cardView.setCALCardTransactionsDetailsViewModel(viewModel);
            // A separate instance that is never linked to the view model; only its card and debit
            // data are read, so banner entries repeat the last card's data.
            lastAddedCardView = new CALCardDisplayInformationBigViewModel(cardItem.getCard(), cardItem.getFirstDebitInfo(), cardItem.getSecondDebitInfo());
        }
        
        addBanners(lastAddedCardView, list);
        
        return list;
    }
    
    public CALCardDisplayInformationBigViewModel getChosenCardPagerItem(){
        CALCardDisplayInformationBigViewModel cardView =
                new CALCardDisplayInformationBigViewModel(viewModel.getChosenCard().getCard(), viewModel.getChosenCard().getFirstDebitInfo(), viewModel.getChosenCard().getSecondDebitInfo());
        cardView.setCALCardTransactionsDetailsViewModel(viewModel);
        return cardView;
    }
    
    /**
     * Appends to currentList in place and also changes the banner objects and possibly a view
     * model flag. With 2 card items and 3 chosen banners, getPagerItems returns 5 entries: the 2
     * cards first, then the 3 banner entries. Nothing is added when the metadata, the card, the
     * banner container or its array is null.
     */
    public void addBanners(CALCardDisplayInformationBigViewModel cardToDisplay, ArrayList<CALCardDisplayInformationBigViewModel> currentList){
        CALMetaDataGeneralData metaData = CALApplication.sessionManager.getGeneralMetaData();
        if(metaData != null && cardToDisplay != null){
            
            CALMetaDataGeneralData.BannersForApp bannersForApp = metaData.getBannersForApp();
            if(bannersForApp != null && bannersForApp.getBannersForAppArray() != null){
                
                List<CALMetaDataGeneralData.BannersForAppObj> filteredBanners = CALModularBannerViewLogic.getBanners(viewModel.getMarketingStripScreen(),bannersForApp.getBannersForAppArray());
                
                for(CALMetaDataGeneralData.BannersForAppObj bannerObj : filteredBanners){
                    // Each banner object is set up for this screen with no bottom shadow and
                    // rounded corners before being attached, so the shared metadata objects keep
                    // these settings afterwards.
                    bannerObj.setMenuActionsType(viewModel.getMarketingStripScreen());
                    bannerObj.setBottomShadowVisible(false);
                    bannerObj.setRoundedCorners(true);
                    CALCardDisplayInformationBigViewModel cardView =
                            new CALCardDisplayInformationBigViewModel(cardToDisplay.getCard(), cardToDisplay.getFirstDebit(), cardToDisplay.getSecondDebit());
                    cardView.setCALCardTransactionsDetailsViewModel(viewModel);
                    cardView.setBanner(bannerObj);
                    currentList.add(cardView);
                    // The legal note flag is only ever set to true here, never reset, so one
                    // banner with the indicator is enough to turn it on.
                    if(bannerObj.getLegalNoteInd()){
                        viewModel.setShowLegalNoteTextForBanner(true);
                    }
                }
            }
        }
    }
}
