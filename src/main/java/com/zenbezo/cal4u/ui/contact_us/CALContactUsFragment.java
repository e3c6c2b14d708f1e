/*
 * Renders the contact-us screen. onCreateView inflates the layout, creates the view model and
 * tells the host to exit without a popup. onViewCreated constructs CALContactUsFragmentLogic,
 * whose constructor reads the session metadata and calls back into ContactUsLogicListener to fill
 * and reveal each section. The click handlers set in those callbacks forward each choice to the
 * hosting activity through ContactUsListener. Each choice carries an ActionTakenEnum value, which
 * the activity uses for analytics.
 */
package com.zenbezo.cal4u.ui.contact_us;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.contact_us.WhatsupIdentificationData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.databinding.FragmentContactUsBinding;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.CALLog;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALContactUsFragment extends CALBaseWizardFragmentNew{

    public FragmentContactUsBinding binding;
    public CALContactUsViewModel viewModel;

    /**
     * This is assigned in onAttach and cleared in onDetach. onCreateView and the click handlers
     * call it without a null check.
     */
    public ContactUsListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host does not implement the interface, the cast failure is caught and logged, and
        // listener stays null.
        try {
            listener = (ContactUsListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALContactUsFragmentListener");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, container, false);
        // This gives the scroll container a transparent color, using the color resource id.
        binding.rootScrollView.setColor(R.color.transparent);
        listener.setExitWithoutPopup(true);
        // The provider is scoped to this fragment, so the view model belongs to the fragment
        // rather than to the activity.
        viewModel = new ViewModelProvider(this).get(CALContactUsViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The logic object is not stored. Its constructor does all the work, calling the methods
        // below synchronously before returning.
        new CALContactUsFragmentLogic(new ContactUsLogicListener());
    }

    public class ContactUsLogicListener implements CALContactUsFragmentLogic.LogicListener {

        /**
         * The constructor is private, so only the enclosing fragment creates this listener.
         */
        private ContactUsLogicListener() {
        }

        /**
         * This starts the WhatsApp identification request and observes it with the activity as
         * lifecycle owner. The link then opens straight away, without waiting for the request's
         * result.
         */
        public final void onWhatsappClicked(String link, View view) {

            CALObserver<WhatsupIdentificationData> changeListener = new CALObserver<>(new CALObserver.ChangeListener<WhatsupIdentificationData>() {
                @Override
                public void onSuccess(WhatsupIdentificationData successfulResponse) {
                }

                @Override
                public void onFail(CALErrorData errorData) {
                }
            });
            viewModel.fetchWhatsappIdentification().observe(requireActivity(), changeListener);
            listener.openExternalPage(CALContactUsActivity.ActionTakenEnum.WHATSAPP, link);
        }

        @Override
        public void setFirstName(String firstName) {
            // The user's first name is formatted into the title string resource.
            String titleContactName = getString(R.string.contact_us_activity_title_contact_name, firstName);
            binding.title.setText(titleContactName);
        }

        @Override
        public void setPhoneButton(String contactName, String phone) {
            binding.callSupport.setVisibility(View.VISIBLE);
            binding.callSupportText.setText(contactName);
            // The number dialed is the second argument. The logic fills it with the channel's
            // link, not with its contact name.
            binding.callSupport.setOnClickListener(view -> listener.openDialer(CALContactUsActivity.ActionTakenEnum.DIAL_MAIN, phone));
        }

        @Override
        public void setWhatsappButton(String contactName, String link) {
            binding.whatsappLayout.setVisibility(View.VISIBLE);
            binding.whatsappText.setText(contactName);
            binding.whatsappLayout.setOnClickListener(view -> onWhatsappClicked(link, view));
        }

        @Override
        public void setCustomerServiceView(String workingHours, String phoneNumber) {

            // Both values must be non-null, because isEmpty is called on them. The section is
            // revealed only when both are non-empty; otherwise it keeps the layout's visibility.
            if (!workingHours.isEmpty() && !phoneNumber.isEmpty()) {
                binding.hoursDetailsLayout.setVisibility(View.VISIBLE);
                binding.customerServiceWorkingHours.setText(workingHours);
                binding.customerServicePhoneLink.setText(phoneNumber);
                // setPaintFlags replaces the existing flags, so underline is the only flag left
                // set.
                binding.customerServicePhoneLink.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                binding.customerServicePhoneLink.setOnClickListener(view -> listener.openPhoneDialer(CALContactUsActivity.ActionTakenEnum.DIAL_SERVICE, phoneNumber));
            }
        }

        @Override
        public void setBlockCardView(String workingHours, String phoneNumber, String blockText, String blockLink) {
            // Unlike the customer-service section, this one is always revealed, and the values are
            // shown as given.
            binding.lostStolenLayout.setVisibility(View.VISIBLE);
            binding.lostStolenWorkingHours.setText(workingHours);
            binding.lostStolenPhoneLink.setText(phoneNumber);
            binding.lostStolenPhoneLink.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            binding.lostStolenPhoneLink.setOnClickListener(view -> listener.openPhoneDialer(CALContactUsActivity.ActionTakenEnum.DIAL_CARD_LOST, phoneNumber));
            binding.lostStolenBlockCardButton.setText(blockText);
            binding.lostStolenBlockCardButton.setOnClickListener(view -> listener.onBlockCardClicked());
        }

        @Override
        public void setBranchDetails(String workingHours, String locationName, String mapURL) {
            // This method changes no visibility, so the branch section stays as the layout defines
            // it.
            binding.crowdWorkingHours.setText(workingHours);
            binding.mapLink.setText(locationName);
            binding.mapLink.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            binding.mapLink.setOnClickListener(view -> listener.openExternalPage(CALContactUsActivity.ActionTakenEnum.MAP, mapURL));
        }

        @Override
        public void setSpecialComment(String comment) {
            // Both the comments container and the text itself must be made visible for the comment
            // to appear.
            binding.contactWaysCommentsLayout.setVisibility(View.VISIBLE);
            binding.specialComment.setVisibility(View.VISIBLE);
            binding.specialComment.setText(comment);
        }

    }

    /**
     * This returns the same screen name string that the activity uses in its own events.
     */
    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.contact_us_screen_name);
    }

    /**
     * Each navigation call carries an ActionTakenEnum value, so the activity can log which control
     * was used before acting.
     */
    public interface ContactUsListener extends WizardCallback {
        void openDialer(CALContactUsActivity.ActionTakenEnum actionTaken, String number);

        void openPhoneDialer(CALContactUsActivity.ActionTakenEnum actionTaken, String number);

        void openExternalPage(CALContactUsActivity.ActionTakenEnum actionTaken, String link);

        void onBlockCardClicked();
    }
}
