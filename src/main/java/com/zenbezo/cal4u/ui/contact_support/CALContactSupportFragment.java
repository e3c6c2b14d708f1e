/*
 * Shows the details of one call center, the one with id 1. The caller's texts arrive as fragment
 * arguments from newInstance, and the phone number, hours and comment come from the session's
 * general metadata. onCreateView reads the arguments and inflates the layout. onViewCreated then
 * loads the metadata and fills the views, in that order. The bottom button passes the loaded phone
 * number to the host through ContactSupportListener. That listener is set in onAttach and cleared
 * in onDetach, and is used without null checks.
 */
package com.zenbezo.cal4u.ui.contact_support;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.databinding.FragmentContactSupportBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.CALLog;

import java.util.List;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALContactSupportFragment extends CALBaseWizardFragmentNew {

    /**
     * This is a raw list, and loadCallCenterDetails casts each item to CallCenter.
     */
    public List callCenters;
    public String title;
    /**
     * These empty defaults are replaced in onCreateView whenever arguments exist, and the
     * replacement can be null.
     */
    public String explanationTxt = "";
    public String hoursDetails = "";
    public String buttonTxt = "";
    /**
     * loadCallCenterDetails fills phoneNumber, workingHours and comment. They stay null when there
     * is no metadata or no call center with id 1, except that workingHours may come from
     * hoursDetails.
     */
    public String phoneNumber;
    public String workingHours;
    public String comment;
    public FragmentContactSupportBinding binding;
    public ContactSupportListener listener;
    public Context context;

    /**
     * Putting the texts in the argument Bundle lets them survive when the framework recreates the
     * fragment. Null values are stored as they are.
     */
    public static CALContactSupportFragment newInstance(String title, String explanationTxt, String hoursDetails, String buttonTxt) {
        Bundle args = new Bundle();
        CALContactSupportFragment fragment = new CALContactSupportFragment();
        args.putString("title", title);
        args.putString("explanationTxt", explanationTxt);
        args.putString("hoursDetails", hoursDetails);
        args.putString("buttonTxt", buttonTxt);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * It extends WizardCallback so that the same reference can also drive wizard calls such as
     * setLeftButtonType and stopWaitingAnimation.
     */
    public interface ContactSupportListener extends WizardCallback {
        void onBottomButtonClicked(String phoneNumber);
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; all data
     * arrives through the arguments.
     */
    public CALContactSupportFragment() {
    }

    /**
     * This must run after loadCallCenterDetails, because phoneNumber is formatted into the details
     * title and into the default button text.
     */
    private void setUI() {

        binding.titleText.setText(title);

        // The explanation note is made visible only for non-empty text; otherwise it keeps the
        // visibility set in the layout.
        if(explanationTxt != null && !explanationTxt.isEmpty()){
            binding.firstNoteText.setVisibility(View.VISIBLE);
            binding.firstNoteText.setText(explanationTxt);
        }
        binding.detailsTitleText.setText(getResources().getString(R.string.contact_support_opening_hours_title, phoneNumber));

        binding.detailsText.setText(workingHours);
        binding.noticeText.setText(comment);

        // A non-empty custom button text wins. Otherwise the default string is formatted with the
        // phone number.
        String buttonText = buttonTxt != null && !buttonTxt.isEmpty() ? buttonTxt : getResources().getString(R.string.contact_support_button, phoneNumber);
        setButtonText(buttonText);
    }

    /**
     * Every entry is scanned, so if several call centers have id 1, the last one is kept. With no
     * match, all three fields stay as they were.
     */
    public final void loadCallCenterDetails() {

        if (callCenters != null) {
            CALMetaDataGeneralData.CallCenter customerMainCallCenter = null;
            for (Object item : callCenters) {
                CALMetaDataGeneralData.CallCenter callCenter = (CALMetaDataGeneralData.CallCenter) item;
                if (1 == callCenter.getId())
                    customerMainCallCenter = callCenter;
            }
            if (customerMainCallCenter != null) {

                phoneNumber = customerMainCallCenter.getPhoneNumber();
                // Hours set earlier from hoursDetails take precedence. The call center's hours are
                // used only when none were given.
                if(workingHours == null || (workingHours != null && workingHours.isEmpty()))
                    workingHours = customerMainCallCenter.getWorkingHours();
                comment = customerMainCallCenter.getComment();
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host does not implement the interface, the ClassCastException is caught and
        // logged, and listener stays null.
        try {
            listener = (ContactSupportListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), "must implement ContactSupportFragmentListener");
        }
    }

    @Override
    public void onButtonClicked() {
        // The number sent is the one loaded from metadata; it is null if no call center was found.
        listener.onBottomButtonClicked(phoneNumber);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned is the one built by the base class. The inflated layout is handed to
        // the base class through setContentView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Bundle extras = getArguments();
        if (extras != null) {
            title = extras.getString("title");
            explanationTxt = extras.getString("explanationTxt");
            hoursDetails = extras.getString("hoursDetails");
            buttonTxt = extras.getString("buttonTxt");
        }
        context = getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_support, container, false);
        // This asks the host to show a close button. The activity's onTitleButtonClicked finishes
        // on CLOSE.
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setContentView(binding.getRoot());
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener drops the reference to the activity once the fragment detaches.
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This stops the waiting animation that the activity started in loadActivity.
        listener.stopWaitingAnimation();
        CALMetaDataGeneralData metaData = CALApplication.sessionManager.getGeneralMetaData();
        if (metaData != null) {
            callCenters = metaData.getCallCenters();
            // It is set before loadCallCenterDetails, which replaces workingHours only when it is
            // empty. When metadata is null, none of this runs, and setUI shows the fields as they
            // stand.
            if(hoursDetails != null && !hoursDetails.isEmpty())
                workingHours = hoursDetails;

            loadCallCenterDetails();
        }
        setUI();
    }
}
