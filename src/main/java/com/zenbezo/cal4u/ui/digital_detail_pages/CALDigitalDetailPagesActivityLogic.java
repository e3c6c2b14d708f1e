/*
 * Decides whether the user may view digital detail pages, and loads the report list when they may.
 * The constructor calls loadDigitalServices at once; on success setMailTypeFlags fills four flags
 * from the reports with mail types 1 and 76, and resolveCustomerType reads them, so these must run
 * in that order. A true result leads to loadReportList, which opens the pages fragment or a
 * no-pages error. A false result sends the user to joining with the customerType it chose.
 * getCardIdByEnvelopeID searches the report list already held by the view model.
 */
package com.zenbezo.cal4u.ui.digital_detail_pages;

import com.zenbezo.cal4u.data.digital_detail_pages.CALGetReportListData;
import com.zenbezo.cal4u.data.update_user_email.CALGetDigitalServicesData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.digital_detail_pages.CALDigitalDetailPagesViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import java.util.List;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALDigitalDetailPagesActivityLogic {
    /**
     * Filled by setMailTypeFlags and read only by resolveCustomerType.
     */
    public boolean isMailTypeSeventySixRegistered;
    public boolean hasMailTypeSeventySix;
    public boolean isMailTypeOneRegistered;
    public boolean hasMailTypeOne;
    /**
     * Set to "1", "3" or "76" by resolveCustomerType; only passed on when that method returns
     * false.
     */
    public String customerType;
    public CALDigitalDetailPagesViewModel viewModel;
    public LifecycleOwner lifecycleOwner;
    public DigitalDetailPagesCallbacks callbacks;

    public CALDigitalDetailPagesActivityLogic(CALDigitalDetailPagesViewModel viewModel, LifecycleOwner lifecycleOwner, DigitalDetailPagesCallbacks callbacks) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.callbacks = callbacks;
        loadDigitalServices();
    }


    // returns true when the customer may view the pages; otherwise customerType holds the type to join
    public final boolean resolveCustomerType() {
        if(hasMailTypeOne && !isMailTypeOneRegistered){
            customerType = "1";
            if(hasMailTypeSeventySix){
                if(isMailTypeSeventySixRegistered){
                    return true;
                }
                else {
                    customerType = "3";
                    return false;
                }
            }
            return false;
        }else if(hasMailTypeSeventySix && !isMailTypeSeventySixRegistered ){
            customerType = "76";
            if(isMailTypeOneRegistered)
                return true;
            else return false;
        }
        return true;
    }

    /**
     * The flags are reset first so a repeated result does not keep stale values. Reports of other
     * mail types are ignored, and one registered report of a type is enough to mark that type
     * registered.
     */
    public final void setMailTypeFlags(List<CALGetDigitalServicesData.CALGetDigitalServicesDataResult.DigitalReport> digitalReportList) {
        hasMailTypeOne = false;
        isMailTypeOneRegistered = false;
        hasMailTypeSeventySix = false;
        isMailTypeSeventySixRegistered = false;
        for (CALGetDigitalServicesData.CALGetDigitalServicesDataResult.DigitalReport digitalReport : digitalReportList ) {
            if(digitalReport.getCalMailType() == 1){
                hasMailTypeOne = true;
                if(digitalReport.isIsRegistered()){
                    isMailTypeOneRegistered = true;
                }
            }else if(digitalReport.getCalMailType() == 76){
                hasMailTypeSeventySix = true;
                if(digitalReport.isIsRegistered()){
                    isMailTypeSeventySixRegistered = true;
                }
            }
        }
    }


    /**
     * Needs the report list to be loaded already, or getValue() is null. The match ignores case.
     * The break leaves only the inner loop, so when several cards hold the envelope the last one
     * wins; null is returned when none matches.
     */
    public String getCardIdByEnvelopeID(String envelopeID){
        List<CALGetReportListData.CALGetReportListDataResult.Cards> reports = viewModel.getReportListData().getValue().getData().getCards();
        String cardID = null;
        for (CALGetReportListData.CALGetReportListDataResult.Cards card  : reports) {
            List<CALGetReportListData.CALGetReportListDataResult.Cards.Reports> firstReport = card.getReports();
            if(firstReport != null && firstReport.size() > 0){
                for (CALGetReportListData.CALGetReportListDataResult.Cards.Reports report : firstReport) {
                    if(report.getEnvelopeID().equalsIgnoreCase(envelopeID)){
                        cardID = card.getCardUniqueId();
                        break;
                    }
                }
            }
        }
        return cardID;
    }


    public final void loadReportList(){
        callbacks.playWaitingAnimation();
        viewModel.getReportListData().observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALGetReportListData.CALGetReportListDataResult>() {
            @Override
            public void onFail(CALErrorData errorData) {
                callbacks.displayFullScreenError(errorData);
                callbacks.stopWaitingAnimation();
            }

            @Override
            public void onSuccess(CALGetReportListData.CALGetReportListDataResult response) {
                // On a non-empty list the fragment is opened and the waiting animation is not
                // stopped here; only the empty path stops it.
                if (response.getCards().size() > 0) {
                    callbacks.openDigitalDetailPagesFragment();
                }
                else {
                    callbacks.openNoDigitalPagesError();
                    callbacks.stopWaitingAnimation();
                }
            }
        }));
    }

    public final void loadDigitalServices(){
        callbacks.playWaitingAnimation();
        viewModel.getDigitalServicesData().observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALGetDigitalServicesData.CALGetDigitalServicesDataResult>() {
            @Override
            public void onFail(CALErrorData errorData) {
                callbacks.displayFullScreenError(errorData);
                callbacks.stopWaitingAnimation();
            }

            @Override
            public void onSuccess(CALGetDigitalServicesData.CALGetDigitalServicesDataResult response) {
                List<CALGetDigitalServicesData.CALGetDigitalServicesDataResult.DigitalReport> digitalReportList = response.getDigitalReport();
                // A null or empty report list is treated the same as having no digital pages.
                if(digitalReportList == null || digitalReportList.size() == 0){
                    callbacks.openNoDigitalPagesError();
                }
                else {
                    setMailTypeFlags(digitalReportList);
                    if(resolveCustomerType()){
                        loadReportList();
                    }
                    else {
                        // customerType was just set by resolveCustomerType and tells the join
                        // screen which registration to offer.
                        callbacks.moveToJoinDigitalDetailPages(response,customerType);
                        callbacks.stopWaitingAnimation();
                    }
                }
            }
        }));
    }

    /**
     * The waiting-animation and error methods this class calls come from CallbackBase; only the
     * three navigation methods are declared here.
     */
    public interface DigitalDetailPagesCallbacks extends CallbackBase {
        //move to join digital page activity
        void moveToJoinDigitalDetailPages(CALGetDigitalServicesData.CALGetDigitalServicesDataResult digitalServicesData, String customerType);

        //stay on digital detail page activity
        void openDigitalDetailPagesFragment();
        void openNoDigitalPagesError();



    }
}
