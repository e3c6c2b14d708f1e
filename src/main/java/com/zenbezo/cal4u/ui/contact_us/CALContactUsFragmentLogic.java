/*
 * Turns the session's general metadata into calls on a LogicListener that fill the contact-us
 * screen. Everything runs during construction. loadMetaData reads the metadata, and when both it
 * and its contact section exist, it fills the contact channels, then the call centers, then the
 * branch details. The class holds no views, so every display step goes through the listener.
 */
package com.zenbezo.cal4u.ui.contact_us;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;

import java.util.List;

public class CALContactUsFragmentLogic {

    public LogicListener listener;
    public CALMetaDataGeneralData generalMetaData;
    public CALMetaDataGeneralData.Contact contact;
    /**
     * This is a raw list; showCallCenters casts each item to CallCenter.
     */
    public List callCenters;

    /**
     * The listener is called synchronously from here, so it must be ready to update views by the
     * time the object is built.
     */
    public CALContactUsFragmentLogic(LogicListener listener) {
        this.listener = listener;
        loadMetaData();
    }

    public final void loadMetaData() {

        // With no metadata, the listener is never called. With no contact section, the call
        // centers are skipped as well, even when they exist.
        generalMetaData = CALApplication.sessionManager.getGeneralMetaData();
        if (generalMetaData == null)
            return;
        else {
            contact = generalMetaData.getContact();
            callCenters = generalMetaData.getCallCenters();

            if (contact != null) {
                populateContactChannels();
                showCallCenters();
                showBranchDetails();
            }
        }
    }

    public final void populateContactChannels() {
        // This needs contact, its channel list and the session's user to be non-null. The first
        // name is sent before any channel.
        List<CALMetaDataGeneralData.Contact.ContactChannel> channels = contact.getContactChannels();

        listener.setFirstName(CALApplication.sessionManager.getInitUserData().getUser().getFirstName());
        for (CALMetaDataGeneralData.Contact.ContactChannel channelDetails : channels) {

            if(channelDetails.isDisplayInd()) {
                // The channel's contact name becomes the button text, and its link is passed as
                // the second argument, which the fragment dials for phone channels.
                String phoneNumber = channelDetails.getContactName();
                String link = channelDetails.getLink();
                // icon 1 is a phone channel, icon 3 is WhatsApp; others are not shown
                switch (channelDetails.getIconID()) {
                    case 1:
                        listener.setPhoneButton(phoneNumber, link);
                        break;
                    case 3:
                        // A deep-link URL for the WhatsApp service replaces the channel's link
                        // whenever the manager returns a model.
                        DeepLinkManager.CALMainLinkModel mainLinkModel = DeepLinkManager.getMainLinkModel(CALMetaDataGeneralData.MainLink.LINK_WHATS_APP_SERVICE);
                        if(mainLinkModel != null)
                            link = mainLinkModel.getUrl();
                        listener.setWhatsappButton(phoneNumber, link);
                        break;
                }
            }
        }

        String specialComment = contact.getSpecialComment();
        // The comment is shown only when it is non-null and non-empty.
        if(specialComment != null && !specialComment.isEmpty()){
            listener.setSpecialComment(specialComment);
        }
    }

    /**
     * Each call center is compared with both ids. For example, with csCallCenterID 2 and
     * blockCallCenterID 2, a center with id 2 fills both sections. A center matching neither id is
     * skipped, and duplicates repeat the calls, so the last match sets the text. callCenters must
     * be non-null.
     */
    public final void showCallCenters() {

        int customerServiceCallCenterID = contact.getCsCallCenterID();
        int blockCardCallCenterID = contact.getBlockCallCenterID();

        for (Object abstractCallCenter : callCenters) {

            CALMetaDataGeneralData.CallCenter callCenter = (CALMetaDataGeneralData.CallCenter) abstractCallCenter;
            int callCenterID = callCenter.getId();
            String workingHours = callCenter.getWorkingHours();
            String phoneNumber = callCenter.getPhoneNumber();

            if (callCenterID == customerServiceCallCenterID) {
                listener.setCustomerServiceView(workingHours, phoneNumber);
            }
            if (callCenterID == blockCardCallCenterID) {
                listener.setBlockCardView(workingHours, phoneNumber, contact.getBlockText(), contact.getBlockLink());
            }
        }
    }

    public final void showBranchDetails() {
        // The contact's own working hours are passed as the branch hours text. All three values
        // are passed without checks.
        String detailsTitle = contact.getWorkingHours();
        String locationName = contact.getLocationName();
        String locationLink = contact.getLocationLink();
        listener.setBranchDetails(detailsTitle, locationName, locationLink);
    }

    public interface LogicListener {
        void setFirstName(String firstName);

        void setPhoneButton(String contactName, String link);

        void setWhatsappButton(String contactName, String link);

        void setCustomerServiceView(String workingHours, String phoneNumber);

        void setBlockCardView(String workingHours, String phoneNumber, String blockText, String blockLink);

        void setBranchDetails(String detailsTitle, String locationName, String locationLink);

        void setSpecialComment(String specialComment);
    }


}
