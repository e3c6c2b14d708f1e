/*
 * Holds the logic behind step 2. On construction it reads the user's contact details and the
 * wizard data item from the shared view model and asks the listener to draw the matching view.
 * sendUpdateDigitalRequest turns the customer type and checkbox state into a list of
 * digital-service registrations and sends them through the view model. On success it records on
 * the data item which services the reply marks as succeeded, then tells the listener to move on.
 */
package com.zenbezo.cal4u.ui.join_digital;

import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.update_user_email.CALDigitalServicesDataParams;
import com.zenbezo.cal4u.data.update_user_email.CALUpdateDigitalServicesData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.join_digital.CALJoinDigitalViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import java.util.ArrayList;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALJoinDigitalStep2Logic {


    public Step2Callbacks listener;
    public CALJoinDigitalViewModel viewModel;
    public CALJoinDigitalWizardDataItem dataItem;
    public CALInitUserData.CALInitUserDataResult.User user;
    public String email = "";
    public String poalimEmail = "";
    public String phoneNumber = "";
    public LifecycleOwner lifecycleOwner;

    public CALJoinDigitalStep2Logic(CALJoinDigitalViewModel viewModel, Step2Callbacks listener, LifecycleOwner lifecycleOwner) {
        this.viewModel = viewModel;
        this.listener = listener;
        this.lifecycleOwner = lifecycleOwner;
        // This must be set before initUserData, which reads the customer type from dataItem.
        dataItem = viewModel.getJoinDigitalDataItem();
        initUserData();
    }

    public final void updateViewForCustomerType(CALJoinDigitalWizardDataItem.eCustomerType customerType) {
        listener.stopWaitingAnimation();
        switch (customerType) {
            case ONLY_CAL:
                listener.setCalView(email);
                break;
            case ONLY_POALIM:
                listener.setPoalimView(poalimEmail);
                break;
            case COMBINED:
                // The checkbox state is read from the shared data item each time the combined view
                // is drawn.
                boolean isCheckboxChecked = dataItem.isCheckboxChecked();
                listener.setCombinedView(isCheckboxChecked, email, poalimEmail, phoneNumber);
                break;
        }

    }

    public final void initUserData() {
        user = viewModel.getUserObject();
        if (user.getEmail() != null) {
            email = user.getEmail();
        }

        if (user.getPoalimEmail() != null) {
            poalimEmail = user.getPoalimEmail();
        }

        if (user.getCellularPhoneNumber() != null) {
            phoneNumber = user.getCellularPhoneNumber();
        }
        // Unlike step 1, the customer type comes from the data item rather than from
        // viewModel.getCustomerType().
        updateViewForCustomerType(dataItem.getCustomerType());
    }

    public void sendUpdateDigitalRequest() {
        listener.playWaitingAnimation();
        CALDigitalServicesDataParams params = new CALDigitalServicesDataParams();
        ArrayList<CALDigitalServicesDataParams.DigitalService> digitalServices = new ArrayList<>();

        // For example, COMBINED with the checkbox checked sends two entries, with service codes 1
        // and 76; unchecked, it sends only code 1. Any other type sends one entry whose code is
        // parsed from getServiceTypeValue, which must be a numeric string or parseInt throws.
        // Every entry uses registration type 1.
        if (dataItem.getCustomerType() == CALJoinDigitalWizardDataItem.eCustomerType.COMBINED) {
            //add cal service request
            CALDigitalServicesDataParams.DigitalService digitalService = new CALDigitalServicesDataParams.DigitalService();
            digitalService.setServiceCode(Integer.parseInt("1"));
            digitalService.setRegistrationType(Integer.parseInt("1"));
            digitalServices.add(digitalService);
            //add poalim service request
            if (dataItem.isCheckboxChecked()) {
                CALDigitalServicesDataParams.DigitalService poalimDigitalService = new CALDigitalServicesDataParams.DigitalService();
                poalimDigitalService.setServiceCode(Integer.parseInt("76"));
                poalimDigitalService.setRegistrationType(Integer.parseInt("1"));
                digitalServices.add(poalimDigitalService);
            }
            params.setDigitalServices(digitalServices);
        } else {
            //add poalim service or cal service
            CALDigitalServicesDataParams.DigitalService digitalService = new CALDigitalServicesDataParams.DigitalService();
            digitalService.setServiceCode(Integer.parseInt(dataItem.getCustomerType().getServiceTypeValue()));
            digitalService.setRegistrationType(Integer.parseInt("1"));
            digitalServices.add(digitalService);
            params.setDigitalServices(digitalServices);
        }

        // The request is only sent when a listener is set.
        if (listener != null) {
            viewModel.getUpdateDigitalServicesData(params).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALUpdateDigitalServicesData.CALUpdateDigitalServicesDataResult>() {
                @Override
                public void onFail(CALErrorData calErrorData) {
                    listener.displayPopupError(calErrorData);
                    listener.stopWaitingAnimation();
                }

                @Override
                public void onSuccess(CALUpdateDigitalServicesData.CALUpdateDigitalServicesDataResult result) {
                    // Reply codes are compared as strings against the codes sent above. The flags
                    // are only ever set to true here, so a service that did not succeed leaves its
                    // earlier value unchanged.
                    for (CALUpdateDigitalServicesData.CALUpdateDigitalServicesDataResult.DigitalServices service : result.getDigitalServices()) {
                        if ("76".equals(service.getServiceCode()) && service.isActionSucceeded()) {
                            dataItem.setPoalimServiceSuccess(true);
                        }

                        if ("1".equals(service.getServiceCode()) && service.isActionSucceeded()) {
                            dataItem.setCalServiceSuccess(true);
                        }
                    }

                    // This is called for any successful reply, even one in which no service
                    // reports success.
                    listener.startNextStep();
                    listener.stopWaitingAnimation();
                }
            }));
        }
    }

    /**
     * The waiting-animation and popup methods called above are not declared here, so they come
     * from CallbackBase.
     */
    public interface Step2Callbacks extends CallbackBase {
        void setCombinedView(boolean isCheckboxChecked, String email, String poalimEmail, String phoneNumber);

        void setCalView(String email);

        void setPoalimView(String poalimEmail);

        void startNextStep();
    }

}
