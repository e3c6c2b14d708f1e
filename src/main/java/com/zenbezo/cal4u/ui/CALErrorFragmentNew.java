/*
 * Shows one error screen built from a CALErrorData: a title, a description and an optional second
 * description, an image, up to two bottom buttons and an underlined text button, all colored by a
 * theme picked by ordinal. Callers build it with a newInstance overload that packs these values
 * into the arguments Bundle, and every overload sets the LARGE image top margin. Once the view
 * exists, init reads the Bundle back, applies margins and colors, then fills the views. Taps and
 * the title bar's left and right button types go to the host activity, which is cast to
 * ErrorFragmentListener in onAttach and dropped in onDetach.
 */
package com.zenbezo.cal4u.ui;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.FragmentErrorNewBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.CALUtils;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALErrorFragmentNew extends CALBaseWizardFragmentNew {

	public final String logTag = "General";
    public CALErrorData errorData;
	/**
	 * This is the host activity when it implements ErrorFragmentListener, and null otherwise or
	 * after detach, so callbacks check it first.
	 */
	public CALErrorFragmentNew.ErrorFragmentListener listener;
    public FragmentErrorNewBinding binding;
    public CALUtils.CALThemeColorsNew themeColors;
    public String bottomButtonText;
    public String secondBottomButtonText;
    public String underlinedTextButtonText;
    /**
     * When non-null, it overrides the BACK or NONE choice made from the arguments in
     * readArguments.
     */
    public CALBaseActivityLogicHandler.CALButtonsType rightButtonAction;
    public CALErrorFragmentTopMargin topMargin;
    public boolean showSelectBankAccountSubTitle = false;
    /**
     * Read from the arguments; when true, applyTopMargin resets the container's margins.
     */
    public boolean shouldRemoveContainerSideMargins;
    /**
     * This is a color resource id for the second description; -1 means the layout's own color is
     * kept.
     */
    public int secondButtonTextColor;

    /**
     * The order matters: readArguments fills the fields that the later steps read, and all of them
     * use binding, which exists only after onCreateView.
     */
    private void init(){
    	readArguments();
        applyTopMargin();
        applyThemeColors(themeColors);
        setupViews();
        onViewsReady();
    }

    @Override
	public String getAnalyticsScreenName() {
    	return super.getAnalyticsScreenName();
    }
    
	public CALErrorFragmentNew() {
		super();
	}
	
	public final void onViewsReady() {

	}

    /**
     * The arguments must already be set, normally by newInstance; a key that is absent falls back
     * to the Bundle defaults given here.
     */
    public final void readArguments(){
        Bundle bundle = getArguments();

        errorData = bundle.getParcelable("errorItem");
        bottomButtonText = bundle.getString("bottomButtonText");
        secondBottomButtonText = bundle.getString("secondBottomButtonText");
        underlinedTextButtonText = bundle.getString("underlinedTextButtonText");
        int themeOrdinal = bundle.getInt("themeOrdinal");
        // themeOrdinal indexes CALThemeColorsNew.values(). For example, an absent key reads 0 and
        // picks the first constant, and an ordinal past the end throws
        // ArrayIndexOutOfBoundsException.
        themeColors = CALUtils.CALThemeColorsNew.values()[themeOrdinal];
        topMargin = (CALErrorFragmentTopMargin) bundle.getSerializable("errorTopMargin");
        shouldRemoveContainerSideMargins = bundle.getBoolean("shouldRemoveContainerSideMargins", false);
        secondButtonTextColor = bundle.getInt("secondButtonTextColor", -1);

        // The right button is chosen in this order: an explicit rightButtonAction, then BACK when
        // shouldDisplayBackButton was packed as true, and otherwise NONE.
        if (getRightButtonAction() != null) {
            listener.setRightButtonType(getRightButtonAction());
        } else if (bundle.getBoolean("shouldDisplayBackButton", false)) {
            if (listener != null) {
                listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
            }
        }
        else {
            if (listener != null) {
                listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
            }
        }
    }

    /**
     * The themeColors argument is an ordinal of CALThemeColorsNew, not a color. No button texts
     * are packed, so setupViews leaves the layout's button labels as they are.
     */
    public static CALErrorFragmentNew newInstance(CALErrorData errorItem, int themeColors){
		CALErrorFragmentNew instance = new CALErrorFragmentNew();
		Bundle args = new Bundle();
		args.putParcelable("errorItem" , errorItem);
        args.putInt("themeOrdinal" , themeColors);
        args.putSerializable("errorTopMargin", CALErrorFragmentTopMargin.LARGE);
		instance.setArguments(args);
		return instance;
	}

    public static CALErrorFragmentNew newInstance(CALErrorData errorItem, int themeColors, String bottomButtonText, boolean shouldDisplayBackButton){
        CALErrorFragmentNew instance = new CALErrorFragmentNew();
        Bundle args = new Bundle();
        args.putParcelable("errorItem" , errorItem);
        args.putInt("themeOrdinal" , themeColors);
        args.putString("bottomButtonText", bottomButtonText);
        args.putBoolean("shouldDisplayBackButton", shouldDisplayBackButton);
        args.putSerializable("errorTopMargin", CALErrorFragmentTopMargin.LARGE);
        instance.setArguments(args);
        return instance;
    }

    public static CALErrorFragmentNew newInstance(CALErrorData errorItem, int themeColors, String bottomButtonText, String secondBottomButtonText, boolean shouldDisplayBackButton){
        CALErrorFragmentNew instance = new CALErrorFragmentNew();
        Bundle args = new Bundle();
        args.putParcelable("errorItem" , errorItem);
        args.putInt("themeOrdinal" , themeColors);
        args.putString("bottomButtonText", bottomButtonText);
        args.putString("secondBottomButtonText", secondBottomButtonText);
        args.putBoolean("shouldDisplayBackButton", shouldDisplayBackButton);
        args.putSerializable("errorTopMargin", CALErrorFragmentTopMargin.LARGE);
        instance.setArguments(args);
        return instance;
    }

    /**
     * Each overload packs the previous overload's values plus one more text; any text passed as
     * null is skipped later in setupViews.
     */
    public static CALErrorFragmentNew newInstance(CALErrorData errorItem, int themeColors, String bottomButtonText, String secondBottomButtonText, String underlinedTextButtonText, boolean shouldDisplayBackButton){
        CALErrorFragmentNew instance = new CALErrorFragmentNew();
        Bundle args = new Bundle();
        args.putParcelable("errorItem" , errorItem);
        args.putInt("themeOrdinal" , themeColors);
        args.putString("bottomButtonText", bottomButtonText);
        args.putString("secondBottomButtonText", secondBottomButtonText);
        args.putString("underlinedTextButtonText", underlinedTextButtonText);
        args.putBoolean("shouldDisplayBackButton", shouldDisplayBackButton);
        args.putSerializable("errorTopMargin", CALErrorFragmentTopMargin.LARGE);
        instance.setArguments(args);
        return instance;
    }

    /**
     * Subclasses can override this hook. A non-null view is added to the container and the
     * container is made visible in onCreateView, while null leaves the container as laid out.
     */
    public View createCustomView(){
        return null;
    }

    /**
     * The title's visibility changes only for a non-empty title; a null or empty title leaves the
     * layout's default.
     */
    private void showStatusTitle(){
        String statusTitle = errorData.getStatusTitle();
        if (statusTitle != null && statusTitle.length() > 0){
            binding.errorTitleText.setVisibility(View.VISIBLE);
            binding.errorTitleText.setText(statusTitle);
        }
    }

    public final void showStatusDescription(){
        String statusDescription = errorData.getStatusDescription();
        if (statusDescription != null && statusDescription.length() > 0){
            binding.errorText.setText(statusDescription);
            CALLogger.LogDebug(logTag, statusDescription);

            // A clickable description is underlined and its taps are forwarded through
            // onStatusDescriptionClick.
            if (errorData.isStatusDescriptionClickable()){
                binding.errorText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                binding.errorText.setOnClickListener(this::onStatusDescriptionClick);
            }
        }
        // The second description is shown only when it is non-empty, and
        // showSecondStatusDescription repeats that check.
        if (errorData.getSecondStatusDescription() != null && errorData.getSecondStatusDescription().length() > 0){
            showSecondStatusDescription();
        }


    }

    public final void onStatusDescriptionClick(View view){
        if (listener != null){
            listener.onErrorStatusDescriptionClicked();
        }
    }

    public final void setErrorImage(){
	    int customImageSrc = errorData.getImageSrc();
        // A non-zero resource id from the error data wins; 0 means none, so the icon is chosen by
        // the error type for the current themeColor.
        if (customImageSrc != 0) {
            binding.errorImage.setImageResource(customImageSrc);
        } else {
            int iconErrorByTheme = errorData.getGeneralErrorType().getIconErrorByTheme(themeColor);
            binding.errorImage.setImageResource(iconErrorByTheme);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The cast throws when the host activity does not implement the listener. The error is
            // logged and listener stays null, so the null-checked callbacks below do nothing.
            listener = (CALErrorFragmentNew.ErrorFragmentListener) context;

        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALErrorFragmentListener");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated layout is handed to the base class's setContentView, and the view returned
        // is the one the superclass created.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_error_new, container, false);
        View customView = createCustomView();
        if (customView != null){
            binding.container.setVisibility(View.VISIBLE);
            binding.container.addView(customView);
        }
        setContentView(binding.getRoot());
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Runs on every resume. The left button is always CLOSE; with the bank-account flag set, the
     * subtitle and progress bar are shown, and otherwise any visible progress bar is cleared.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (listener == null){
            return;
        }
        
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        if (isShowSelectBankAccountSubTitle()) {
            listener.setSelectBankAccountSubTitle();
            listener.displayProgressBar();
        } else {
            if (listener.isProgressBarVisible()) {
                listener.clearProgressBar();
            }
        }
    }
    
    @Override
    public void onButtonClicked() {
        if (listener != null){
            listener.onErrorBottomButtonClicked();
        }
    }

    @Override
    public void onSecondBottomButtonClicked() {
        if (listener != null){
            listener.onErrorSecondBottomButtonClicked();
        }
    }

    @Override
    public void onUnderlinedTextButtonClicked() {
        if (listener != null) {
            listener.onUnderlinedTextButtonClicked();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs only here, after the view and binding exist, so it repeats whenever the view
        // is recreated.
        init();
    }

    /**
     * Clones the current constraints and pins the image to mainLayout's start and end with no
     * margin and to its top with the offset from topMargin. For example, LARGE gives 100 dp, which
     * is converted to pixels and cut to an int.
     */
    public final void applyImageConstraints(){
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.mainLayout);
        int marginTopInPx = (int) CALUtils.convertDpToPixel(topMargin.getMarginInDP());
        constraintSet.connect(binding.errorImage.getId(), ConstraintSet.START, binding.mainLayout.getId(), ConstraintSet.START,0);
        constraintSet.connect(binding.errorImage.getId(), ConstraintSet.END, binding.mainLayout.getId(), ConstraintSet.END,0);
        constraintSet.connect(binding.errorImage.getId(), ConstraintSet.TOP, binding.mainLayout.getId(), ConstraintSet.TOP,marginTopInPx);
        constraintSet.applyTo(binding.mainLayout);
    }

    /**
     * Image constraints are applied before the texts and image are filled in; each button step
     * skips a text that is null.
     */
    public final void setupViews(){
        applyImageConstraints();
        showStatusTitle();
        showStatusDescription();
        setErrorImage();
        applyBottomButtonText();
        applySecondButtonText();
        applyUnderlinedTextButton();
    }

    public final void applyBottomButtonText(){
        if (bottomButtonText != null){
            setButtonText(bottomButtonText);
        }
    }

    public final void applySecondButtonText(){
        if (secondBottomButtonText != null){
            setSecondButtonText(secondBottomButtonText);
        }
    }

    public final void applyUnderlinedTextButton() {
        if (underlinedTextButtonText != null) {
            setUnderlinedTextButton(underlinedTextButtonText);
        }
    }

    /**
     * Acts only when shouldRemoveContainerSideMargins is true: it sets the container's side and
     * bottom margins to 0 and its top margin to 60 dp.
     */
    public final void applyTopMargin() {
        if (shouldRemoveContainerSideMargins) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.container.getLayoutParams();
            layoutParams.setMargins(0, CALUtils.convertDpToPixel(60), 0, 0);
            binding.container.setLayoutParams(layoutParams);
        }
    }

    public final void showSecondStatusDescription(){
        String secondStatusDescription = errorData.getSecondStatusDescription();
        if (secondStatusDescription != null && secondStatusDescription.length() > 0){
            binding.secondErrorText.setText(secondStatusDescription);

            // -1 means no custom color; any other value is resolved as a color resource against
            // the current context.
            if (secondButtonTextColor != -1) {
                binding.secondErrorText.setTextColor(ContextCompat.getColor(getContext(), secondButtonTextColor));
            }

            if (errorData.isSecondStatusDescriptionClickable()){
                binding.secondErrorText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null){
                            listener.onErrorSecondStatusDescriptionClicked();
                        }
                    }
                });
            }
        }
    }

    /**
     * The arguments must already exist. The value is stored in the Bundle because readArguments
     * reloads topMargin from there when the view is created.
     */
    public void setFragmentTopMargin(CALErrorFragmentTopMargin topMargin){
        this.topMargin = topMargin;
        getArguments().putSerializable("errorTopMargin", topMargin);
    }

    /**
     * readArguments reloads this field from the arguments when the view is created, so the value
     * stored in the Bundle is the one used then.
     */
    public void setSecondErrorDescriptionTextColor(int secondButtonTextColor) {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putInt("secondButtonTextColor", secondButtonTextColor);
        this.secondButtonTextColor = secondButtonTextColor;
    }

    /**
     * The title and description share the theme's views color, mainLayout gets the background
     * color, and the scroll view receives the theme itself.
     */
    public final void applyThemeColors(CALUtils.CALThemeColorsNew themeColors){
        binding.errorTitleText.setTextColor(requireActivity().getColor(themeColors.getViewsColor()));
        binding.errorText.setTextColor(requireActivity().getColor(themeColors.getViewsColor()));
        binding.mainLayout.setBackgroundColor(requireActivity().getColor(themeColors.getBackgroundColor()));
        binding.rootScrollView.setThemeColor(themeColors);
    }

    /**
     * These are the image top offsets in dp used by applyImageConstraints; newInstance always
     * picks LARGE, and setFragmentTopMargin can change it.
     */
    public enum CALErrorFragmentTopMargin{
        SMALL(30),
        LARGE(100),
        EXTRA_LARGE(200);

        private final float marginInDP;

        CALErrorFragmentTopMargin(float marginInDP) {
            this.marginInDP = marginInDP;
        }

        public float getMarginInDP() {
            return marginInDP;
        }
    }

	/**
	 * The host activity implements these tap callbacks. Methods used here but not declared, such
	 * as setLeftButtonType and displayProgressBar, come through WizardCallback.
	 */
	public interface ErrorFragmentListener extends WizardCallback {
		void onErrorBottomButtonClicked();
        void onErrorStatusDescriptionClicked();
        void onErrorSecondBottomButtonClicked();
        void onErrorSecondStatusDescriptionClicked();
        void onUnderlinedTextButtonClicked();
    }

    public CALBaseActivityLogicHandler.CALButtonsType getRightButtonAction() {
        return rightButtonAction;
    }

    /**
     * It must be called before the view is created, since readArguments reads it at that point to
     * pick the right button.
     */
    public void setRightButtonAction(CALBaseActivityLogicHandler.CALButtonsType rightBottomButtonAction) {
        this.rightButtonAction = rightBottomButtonAction;
    }

    public boolean isShowSelectBankAccountSubTitle() {
        return showSelectBankAccountSubTitle;
    }

    /**
     * onResume reads this flag, so a change shows on the next resume.
     */
    public void setShowSelectBankAccountSubTitle(boolean showSelectBankAccountSubTitle) {
        this.showSelectBankAccountSubTitle = showSelectBankAccountSubTitle;
    }
}
