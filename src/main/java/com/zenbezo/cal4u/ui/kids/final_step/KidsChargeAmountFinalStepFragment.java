/*
 * Shows the success screen at the end of the kids card charging wizard and lets the user share an
 * image of the result. onAttach takes the host activity as the ConclusionListener, and
 * onViewCreated reads the activity-scoped CALKidsViewModel, builds the logic object, wires the
 * share button, sends screen analytics and fills the views. The views get their text from remote
 * config strings and view-model values. A share fills an invisible included layout, waits for a
 * layout pass, draws it into a bitmap, writes it as a PNG and offers it through a FileProvider URI
 * in a chooser. The bitmap is kept, so later shares reuse it.
 */
package com.zenbezo.cal4u.ui.kids.final_step;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.FragmentKidsChargeAmountFinalStepBinding;
import com.zenbezo.cal4u.databinding.ViewKidsChargeAmountConclusionShareBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.managers.RemoteConfigManager;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.ui.kids.CALKidsViewModel;
import com.zenbezo.cal4u.ui.kids.CalKidsWizardSteps;
import com.zenbezo.cal4u.utils.AnalyticsUtil;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import test.hcesdk.mpay.wizard.WizardCallback;

public class KidsChargeAmountFinalStepFragment extends CALBaseWizardFragmentNew {

    /**
     * The host activity must implement this; onAttach casts the context to it, and the wizard's
     * main button ends up in onConclusionFragmentFinishBtnPressed.
     */
    public interface ConclusionListener extends WizardCallback {
        void onConclusionFragmentFinishBtnPressed();
    }

    public KidsChargeAmountFinalStepFragmentLogic logic;
    public CALKidsViewModel viewModel;
    /**
     * Set in onAttach and cleared in onDetach; it stays null when the host does not implement
     * ConclusionListener.
     */
    public KidsChargeAmountFinalStepFragment.ConclusionListener listener;
    /**
     * Null until the first share draws the share layout, then reused by every later share, so the
     * image keeps the date and time of that first capture.
     */
    public Bitmap capturedBitmap;
    public FragmentKidsChargeAmountFinalStepBinding binding;

    private void initListeners() {
        binding.shareButton.setOnClickListener(this::onShareClicked);
    }

    /**
     * The arguments bundle is empty because every value the screen shows comes from the shared
     * view model.
     */
    public static KidsChargeAmountFinalStepFragment newInstance() {
        Bundle args = new Bundle();

        KidsChargeAmountFinalStepFragment fragment = new KidsChargeAmountFinalStepFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs after onViewCreated has set viewModel, which the logic constructor receives; the
     * anonymous listener overrides nothing.
     */
    private void initLogic() {
        KidsChargeAmountFinalStepFragmentLogic.KidsChargeListener listener = new KidsChargeAmountFinalStepFragmentLogic.KidsChargeListener() {
        };

        logic = new KidsChargeAmountFinalStepFragmentLogic(viewModel,requireActivity(),getContext(),listener);
    }



    /**
     * The "{firstName}" placeholder in the title is replaced with the selected kid's first name,
     * so a name of "X" turns "Hi {firstName}" into "Hi X". The date and time are read when the
     * views are bound, not when the charge happened.
     */
    private void bindSuccessViews() {

        //continue button
        setButtonText(RemoteConfigManager.getInstance().getParameter("KidsCardChargingSuccessContinueBtn"));
        setButtonEnable(true);
        // success title with the kid's first name
        binding.amountTitle.setText(RemoteConfigManager.getInstance().getParameter("KidsCardChargingSuccessTitle").replace("{firstName}",viewModel.getSelectedKidCard().getBeneficiary().getFirstName()));

        // amount to  charge
        binding.amountText.setTextNew(viewModel.getChosenAmountToCharge());

        // card balance after charging
        binding.amountBottomTitle.setText(RemoteConfigManager.getInstance().getParameter("KidsCardChargingSuccessSummary"));

        // new card balance
        binding.amountBottomText.setTextNew(viewModel.getChargeKidsCardRequestDataResult().getNewBalance());

        // share title
        binding.shareText.setText(RemoteConfigManager.getInstance().getParameter("KidsCardChargingSuccessShare"));


        // current date
        binding.dateTitleText.setText(CALDateUtil.getFullDotedDate(Calendar.getInstance().getTime()));
        // current time
        binding.timeTitleText.setText(CALDateUtil.getCurrentTime("HH:mm"));
    }

    private void onShareClicked(View v) {

        // Logs the share action under this screen's name and the kids charge process before
        // starting the share.
        listener.sendAnalytics(getAnalyticsScreenName(),getString(R.string.cal_kids_charge_process_value),true,
                getString(R.string.kids_final_step_share_action_name),"");
        shareScreenshot();
    }

    private void sendScreenVisibleAnalytics(){
        Map<String,String> extraParams = new HashMap<>();

        // Screen analytics are skipped when no listener is attached; the chosen amount goes in as
        // a string extra parameter.
        if (listener != null) {
            extraParams.put(getString(R.string.kids_summary_amount_extra_parameter),String.valueOf(viewModel.getChosenAmountToCharge()));
            AnalyticsUtil.sendScreenVisibleWithExtraParameters(getAnalyticsScreenName(),getString(R.string.service_value),getString(R.string.cal_kids_charge_process_value),extraParams);
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.kids_final_step_screen_name);
    }

    /*************************************** View - > Bitmap   *******************************************/

    public final Bitmap captureView(View view) {
        // The bitmap takes the view's current width and height, so the view must already be laid
        // out; Bitmap.createBitmap throws on a zero width or height. The background, or white when
        // there is none, is painted first so that transparent areas are opaque in the PNG, and
        // then the view draws itself over it.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        // draw the view's background, or white when it has none
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }

        view.draw(canvas);
        return bitmap;
    }




    /**************************************************************************************************************/

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A host that does not implement ConclusionListener makes the cast fail; the failure is
        // only logged, and listener stays null.
        try {
            listener = (KidsChargeAmountFinalStepFragment.ConclusionListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString() , " must implement KidsChargeAmountConclusionFragmentListener");
        }
    }

    /**
     * The wizard's main button, labelled from "KidsCardChargingSuccessContinueBtn", hands control
     * back to the host to finish.
     */
    @Override
    public void onButtonClicked() {
        listener.onConclusionFragmentFinishBtnPressed();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base fragment's view is what gets returned; this screen's data-bound layout is
        // handed to setContentView rather than returned directly.
        View view = super.onCreateView(inflater,container,savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_kids_charge_amount_final_step,container,false);
        View rootView = binding.getRoot();
        setContentView(rootView);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the host's title, close button, hidden progress bar and
        // last-step state are restored after returning from the share chooser.
        super.onResume();
        setAnalyticsScreenName(getAnalyticsScreenName());
        listener.setMainTitle(RemoteConfigManager.getInstance().getParameter("KidsCardChargingNavBarTitle"));
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);

        // Records in the shared view model that the wizard is on its final step.
        viewModel.setCurrentStep(CalKidsWizardSteps.FINAL_STEP);
        listener.hideProgressBar();
        listener.setLastStep();
        listener.setSubTitleClickable(false);


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must be read first, because initLogic, the analytics and bindSuccessViews
        // all use it.
        viewModel = new ViewModelProvider(requireActivity()).get(CALKidsViewModel.class);
        initLogic();
        initListeners();
        sendScreenVisibleAnalytics();
        bindSuccessViews();
    }


    /**
     * Fills the included share layout with the same title, amounts, date and time as the success
     * views, but without the share text, and then captures it asynchronously.
     */
    public final void prepareShareLayout(){
        ViewKidsChargeAmountConclusionShareBinding includedBinding = binding.conclusionShareBinding;

        View includedLayout = includedBinding.rootLayout;


        includedBinding.amountTitle.setText(RemoteConfigManager.getInstance().getParameter("KidsCardChargingSuccessTitle").replace("{firstName}",viewModel.getSelectedKidCard().getBeneficiary().getFirstName()));

// amount to  charge
        binding.conclusionShareBinding.amountText.setTextNew(viewModel.getChosenAmountToCharge());

// card balance after charging
        binding.conclusionShareBinding.bottomTitle.setText(RemoteConfigManager.getInstance().getParameter("KidsCardChargingSuccessSummary"));

// new card balance
        binding.conclusionShareBinding.bottomAmountText.setTextNew(viewModel.getChargeKidsCardRequestDataResult().getNewBalance());



// current date
        binding.conclusionShareBinding.dateTitleText.setText(CALDateUtil.getFullDotedDate(Calendar.getInstance().getTime()));
// current time
        binding.conclusionShareBinding.timeTitleText.setText(CALDateUtil.getCurrentTime("HH:mm"));


        // INVISIBLE keeps the layout measured and sized, which GONE would not, so captureView gets
        // a non-zero size while nothing is shown.
        includedLayout.setVisibility(View.INVISIBLE);

        // Listen for layout to be ready
        includedLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Protect to only run once
                includedLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Now safe to capture and share
                capturedBitmap = captureView(includedLayout);
                if (capturedBitmap != null) {
                    File imageFile = saveBitmapToFile(capturedBitmap);
                    if (imageFile != null) {
                        shareImageFile(imageFile);
                    }
                }
            }
        });




    }

    /**
     * Each share overwrites the same "shared_image.png" in the app's internal files directory. PNG
     * is lossless, so the quality value of 100 has no effect. An IOException is printed and turned
     * into a null return, which callers treat as nothing to share.
     */
    public final File saveBitmapToFile(Bitmap bitmap) {
        File imagePath = new File(CALApplication.getAppContext().getFilesDir(), "shared_image.png");
        try {
            FileOutputStream stream = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
            return imagePath;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public final void shareImageFile(File imageFile) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");

        // The authority "com.zenbezo.cal4u" must match a FileProvider declared in the manifest
        // whose paths include the files directory; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(requireContext(),
                "com.zenbezo.cal4u",
                imageFile);

        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Opens a system chooser titled "Share Image" so the user picks the target app.
        startActivity(Intent.createChooser(intent, "Share Image"));
    }






    /**
     * The first tap has no bitmap yet and goes through prepareShareLayout, which shares once
     * layout completes. Later taps skip drawing and only re-save and share the cached bitmap.
     */
    public final void shareScreenshot() {

        if (capturedBitmap != null) {
            File imageFile = saveBitmapToFile(capturedBitmap);
            if (imageFile != null) {
                shareImageFile(imageFile);
            }
        }else{
            prepareShareLayout();

        }
    }

}
