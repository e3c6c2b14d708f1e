/*
 * Shows the intro screen for one of three credit offers, chosen by a type enum passed in the
 * fragment arguments, and hands the user on to that offer's flow. The host context is taken as the
 * NavigationListener in onAttach and dropped in onDetach. onCreateView reads the type before
 * onViewCreated calls init, which depends on it. init builds a logic object whose callbacks fill
 * the icon, title and subtitle, adds feature rows and type-specific extras, wires the main button
 * to the matching listener method and sends screen analytics.
 */
package com.zenbezo.cal4u.ui.credit_solutions;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.databinding.FragmentCreditSolutionGeneralBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.credit_solutions.logics.CALCreditSolutionsGeneralFragmentLogic;
import com.zenbezo.cal4u.ui.credit_solutions.models.CALCreditSolutionsGeneralFeatureItemViewModel;
import com.zenbezo.cal4u.ui.credit_solutions.views.CALCreditSolutionsGeneralFeatureItemView;
import com.zenbezo.cal4u.ui.custom_views.CALCommentView;
import com.zenbezo.cal4u.ui.custom_views.more_info.CALMoreInfoActivity;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALUtils;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALCreditSolutionGeneralFragment extends CALBaseWizardFragmentNew
{

    /**
     * Host activity cast in onAttach and cleared in onDetach. init and onResume call it directly,
     * so they assume the fragment is attached to a host that implements NavigationListener.
     */
    public NavigationListener listener;
    public FragmentCreditSolutionGeneralBinding binding;
    public CALCreditSolutionsGeneralFragmentLogic logic;
    /**
     * Read from the arguments in onCreateView. It picks which listener method the button calls,
     * which extra view addFeatureItems appends and which analytics keys are sent.
     */
    public CALCreditSolutionGeneralFragmentType type;

    /**
     * The button-type setters called on listener come from WizardCallback, so one host reference
     * drives both the wizard header buttons and the three flow openers.
     */
    public interface NavigationListener extends WizardCallback{
        void openCalChoice();
        void openConstantDebit();
        void openDebitSpreading();
    }

    /**
     * The framework recreates fragments through a public no-argument constructor, so the type
     * travels in the arguments Bundle rather than through a constructor.
     */
    public CALCreditSolutionGeneralFragment(){}

    public static CALCreditSolutionGeneralFragment newInstance(CALCreditSolutionGeneralFragmentType type)
    {
        Bundle bundle = new Bundle();
        // The key is the enum's simple class name, the same key onCreateView reads back. The enum
        // is Serializable by the language, so it can go into the Bundle this way.
        bundle.putSerializable(CALCreditSolutionGeneralFragmentType.class.getSimpleName(),type);
        CALCreditSolutionGeneralFragment fragment = new CALCreditSolutionGeneralFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement NavigationListener, the cast throws, the exception is
        // swallowed and listener stays null.
        try {
            listener = (NavigationListener) context;
        } catch (Exception e) {
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if(getArguments()!=null)
        {
            // This runs before onViewCreated, so type is set by the time init and addFeatureItems
            // branch on it.
            type = (CALCreditSolutionGeneralFragmentType) getArguments().getSerializable(CALCreditSolutionGeneralFragmentType.class.getSimpleName());
        }

        binding = FragmentCreditSolutionGeneralBinding.inflate(inflater);
        binding.scrollView.setColor(R.color.light_blue);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }



    private void init() {

        // Hides the left header button while this screen is shown.
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click can arrive after onDetach has cleared listener, so the null check keeps
                // the click from reaching a detached host.
                if(listener != null)
                {
                    switch (type)
                    {
                        case ConstantDebit:
                            listener.openConstantDebit();
                            break;
                        case DebitSpreading:
                            listener.openDebitSpreading();
                            break;
                        case Calchoice:
                            listener.openCalChoice();
                            break;

                    }
                }
            }
        });

        // Created after inflation because the callbacks write into binding views. The logic
        // receives type and is the source of the items that addFeatureItems reads.
        logic = new CALCreditSolutionsGeneralFragmentLogic(getContext(), new CALCreditSolutionsGeneralFragmentLogic.FragmentListener() {
            @Override
            public void setIcon(int resourceId) {
                binding.iconImageView.setImageDrawable(getContext().getDrawable(resourceId));
            }

            @Override
            public void setTitle(String title) {
                binding.descriptionTextView.setText(title);
            }

            @Override
            public void setSubTitle(String subTitle) {
                binding.featureSubTitleTextView.setText(subTitle);
            }
        },type);

        // Must follow the logic's creation, since it iterates logic.getItems().
        addFeatureItems();

        // Announces whatever text the description view holds at this point, after the logic has
        // been built.
        TextView tv = binding.descriptionTextView;
        CALAccessibilityUtils.announceViewForAccessibility(tv, tv.getText().toString());
        sendScreenAnalytics();
    }

    /**
     * Each row is added to the container before its params are read, because LinearLayout.addView
     * supplies default LinearLayout.LayoutParams that getLayoutParams then returns. Setting the
     * margin on that object in place, before the first layout pass, gives each row a top gap of
     * 22.5 dp converted to pixels and cast to int.
     */
    public final void addFeatureItems() {
        for(CALCreditSolutionsGeneralFeatureItemViewModel item : logic.getItems())
        {
            CALCreditSolutionsGeneralFeatureItemView view = new CALCreditSolutionsGeneralFeatureItemView(getContext());
            binding.featuresContainer.addView(view);
            view.initialize(item);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)view.getLayoutParams();
            params.setMargins(0, (int) CALUtils.convertDpToPixel(22.5f), 0,0);
        }

        // Only Calchoice gets an extra bullet comment. Its params are built and set before
        // addView, with a 30 dp top margin.
        if(type == CALCreditSolutionGeneralFragmentType.Calchoice) {
            CALCommentView view = new CALCommentView(getContext());
            view.setComment(getString(R.string.credit_solutions_calchoice_bullet));
            view.setCommentTextColor(R.color.black);
            view.setBulletColor(R.color.blue);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, CALUtils.convertDpToPixel(30), 0, 0);
            view.setLayoutParams(params);
            view.setCommentTextSize(18);
            binding.featuresContainer.addView(view);
        }

        // Only ConstantDebit gets a right-aligned 17 sp "more info" text that opens
        // MoreInfoClickedListener. It uses the same 30 dp top margin as the Calchoice extra.
        if(type == CALCreditSolutionGeneralFragmentType.ConstantDebit) {
            TextView tv = new TextView(getActivity());
            Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.ploni_regular_aaa);
            tv.setTypeface(typeface);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            tv.setGravity(Gravity.RIGHT);
            tv.setTextColor(getResources().getColor(R.color.black));
            tv.setText(getString(R.string.more_info));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, CALUtils.convertDpToPixel(30), 0, 0);
            tv.setLayoutParams(params);
            tv.setOnClickListener(new MoreInfoClickedListener());
            binding.featuresContainer.addView(tv);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume so the shared header shows BACK again whenever this screen returns
        // to the front.
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
    }

    /**
     * Sends two events that share one EventData: screenVisible first, then the process-start
     * event. Only ConstantDebit and DebitSpreading set the key and name, so for Calchoice both
     * stay as the empty strings they start with.
     */
    private void sendScreenAnalytics()
    {
        String processStartKey = "";
        String processName = "";
        switch (type)
        {
            case ConstantDebit:
                processStartKey = CALAnalyticParametersKey.startFixedBillingRegistration;
                processName = getString(R.string.credits_lobby_fixed_billing_registration_process);
                break;
            case DebitSpreading:
                processStartKey = CALAnalyticParametersKey.startDelayBillingPayments;
                processName = getString(R.string.credits_lobby_delay_billing_payments_process);
                break;
        }
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.general_screen_name_welcome), getString(R.string.service_value), processName);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
        // Added after the screenVisible event has been sent, for the process-start event that
        // follows.
        eventData.addExtraParameter(getString(R.string.outbound_link_key), "");
        CALAnalyticManager.sendGoogleAnalyticsEvent(processStartKey, eventData);
    }

    /**
     * A non-static inner class, so it can call the enclosing fragment's getContext, getString and
     * startActivity. The private constructor limits creation to this fragment.
     */
    public class MoreInfoClickedListener implements View.OnClickListener
    {
        private MoreInfoClickedListener() {}

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getContext(), CALMoreInfoActivity.class);
            // Passes the enum constant's ordinal rather than a title string, so the receiving
            // activity must map the number back. Reordering CALMetaDataModules would change which
            // entry it means.
            intent.putExtra("topBarTitle", CALMetaDataModules.HHK_GENERAL_INFO.ordinal());
            intent.putExtra("analyticsProcessName", getString(R.string.join_constant_debit_process_value));
            startActivity(intent);
        }
    }


    public enum CALCreditSolutionGeneralFragmentType
    {
        Calchoice,
        ConstantDebit,
        DebitSpreading
    }
}
