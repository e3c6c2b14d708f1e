/*
 * Shows one page of the what's-new pager. newInstance packs the page's title, text, last-page
 * flag, WhatsNew item and position into arguments, onCreate unpacks them, and onCreateView
 * inflates the data-binding layout and fills it through setViewData. Image, colors, button texts
 * and visibility come from the WhatsNew item, and hex colors are applied only when
 * CALImageUtil.isColor accepts them. Clicks go to the hosting activity through
 * WhatsNewFragmentListener, which onAttach takes from the context and onDetach clears, or to
 * DeepLinkManager for link buttons. A view model scoped to the activity is shared by every page
 * and decides whether analytics are sent when the view is built.
 */
package com.zenbezo.cal4u.ui.whats_new;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.databinding.WhatsNewViewPagerLayoutBinding;
import com.zenbezo.cal4u.ui.base.BaseActivity;
import com.zenbezo.cal4u.ui.custom_views.CALUnderlinedButtonView;
import com.zenbezo.cal4u.ui.custom_views.banner.logic.CALModularBannerViewLogic;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;
import com.zenbezo.cal4u.utils.CALImageUtil;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALWhatsNewFragment extends Fragment {

    /**
     * Set in onCreateView. Every setter below writes through it, so none of them may run before
     * the view is inflated.
     */
    public WhatsNewViewPagerLayoutBinding binding;

    public CharSequence title;
    public CharSequence content;

    /**
     * Page index kept as the decimal string written by newInstance. The click handler parses it
     * back to an int for analytics.
     */
    public String pagePosition;

    /**
     * The host activity, cast in onAttach. It stays null if the host does not implement the
     * interface, and onDetach resets it to null.
     */
    public WhatsNewFragmentListener listener;

    public CALWhatsNewViewModel viewModel;

    /**
     * Decides the bottom button's fallback. When the item does not ask for the button, the button
     * is still shown on the last page and its click opens quick look.
     */
    public boolean isLastPage;

    public CALMetaDataGeneralData.WhatsNew whatsNewItem;

    public CALWhatsNewFragment() {
    }

    /**
     * The keys written here must match the ones read in onCreate. The item is stored as a
     * Parcelable and the position as a String, so 3 becomes "3".
     */
    public static CALWhatsNewFragment newInstance(int position, CharSequence sectionTitle, CharSequence sectionContent,
                                                  boolean isLastPage, CALMetaDataGeneralData.WhatsNew whatsNewItem) {
        CALWhatsNewFragment fragment = new CALWhatsNewFragment();

        Bundle args = new Bundle();
        args.putCharSequence("whatsNewTitle", sectionTitle);
        args.putCharSequence("whatsNewText", sectionContent);
        args.putBoolean("WHATS_NEW_LAST_PAGE_IND", isLastPage);
        args.putParcelable("WHATS_NEW_ITEM", whatsNewItem);
        args.putString("position", String.valueOf(position));

        fragment.setArguments(args);
        return fragment;
    }

    public interface WhatsNewFragmentListener {
        void startQuickLookActivity();

        void openDial();

        void sendAnalytics(String position);

        void sendWhatsNewFragmentBottomButtonClickAnalytics(int position);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host lacks the interface. The exception is
        // caught and logged, and listener is left null.
        try {
            listener = (WhatsNewFragmentListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement WhatsNewFragmentListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getCharSequence("whatsNewTitle");
            content = arguments.getCharSequence("whatsNewText");
            pagePosition = arguments.getString("position");
            isLastPage = arguments.getBoolean("WHATS_NEW_LAST_PAGE_IND");
            whatsNewItem = arguments.getParcelable("WHATS_NEW_ITEM");
        }
        // Scoped to the activity, so every page in the pager reads the same instance and the same
        // onlyOneItem flag.
        viewModel = new ViewModelProvider(requireActivity()).get(CALWhatsNewViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.whats_new_view_pager_layout, container, false);

        // Runs only after inflation, because setViewData writes into binding and dereferences
        // whatsNewItem. The item must therefore have been supplied in the arguments.
        setViewData();

        // Page analytics are sent here only when the view model marks a single item. Otherwise
        // this fragment sends none when its view is created.
        if (viewModel.isOnlyOneItem()) {
            listener.sendAnalytics(pagePosition);
        }

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public final void setViewData() {
        // init image
        CALImageUtil.setImageFromUrl(whatsNewItem.getImage(), binding.whatsNewImg);


        CALMetaDataGeneralData.WhatsNew.Button buttonData = whatsNewItem.getButton();
        CALMetaDataGeneralData.WhatsNew.MoreButton moreButtonData = whatsNewItem.getMoreButton();

        // Both views get the same parsed color, and the status bar is switched to white only in
        // this case. A hex string that isColor rejects leaves the layout's default colors.
        if (CALImageUtil.isColor(whatsNewItem.getBackgroundColorHex())) {
            binding.backgroundShadow.setShadowColor(Color.parseColor(whatsNewItem.getBackgroundColorHex()));
            binding.backgroundColor.setBackgroundColor(Color.parseColor(whatsNewItem.getBackgroundColorHex()));

            setStatusBarColor();
        }

        if (whatsNewItem.getBackgroundColorUrl() != null) {
            CALImageUtil.setImageFromUrl(whatsNewItem.getBackgroundColorUrl(), binding.backgroundIv);
        }

        // init title
        if (title != null && title.length() != 0) {
            binding.whatsNewTitle.setVisibility(View.VISIBLE);
            binding.whatsNewTitle.setText(title);
        }

        // init description
        if (content != null && content.length() != 0) {
            binding.whatsNewContent.setVisibility(View.VISIBLE);
            binding.whatsNewContent.setText(content);
        }


        // init bottom btn text color
        if (buttonData != null) {
            if (CALImageUtil.isColor(buttonData.getDisplayColorHex())) {
                binding.whatsNewBottomBtn.setTextColor(Color.parseColor(buttonData.getDisplayColorHex()));
            }
        }

        // init bottom btn background color
        if (buttonData != null) {
            if (CALImageUtil.isColor(buttonData.getButtonBackgroundHex())) {
                // Builds a pill-shaped background that replaces the button's own: a rectangle with
                // a 27.5dp corner radius filled with the parsed color.
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                // GradientDrawable.setPadding exists only from API 29 (Q), so the 10px inner
                // padding is skipped on older devices.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    drawable.setPadding(10, 10, 10, 10);
                }
                drawable.setColor(Color.parseColor(buttonData.getButtonBackgroundHex()));
                drawable.setCornerRadius(CALUtils.convertDpToPixel(27.5f));
                binding.whatsNewBottomBtn.setBackgroundDrawable(drawable);
                // Gives 35dp of padding on each horizontal side and zeroes the vertical padding.
                binding.whatsNewBottomBtn.setPadding(CALUtils.convertDpToPixel(35), 0, CALUtils.convertDpToPixel(35), 0);
            }
        }

        // Both click listeners are attached whatever the visibility; a hidden button simply
        // receives no clicks.
        binding.whatsNewBottomBtn.setOnClickListener(new OnBottomBtnClicked());

        binding.whatsNewBottomMoreBtn.setOnClickListener(new OnBottomMoreBtnClicked());

        if (moreButtonData != null && CALImageUtil.isColor(moreButtonData.getDisplayColorHex())) {
            binding.whatsNewBottomMoreBtn.getTextView().setTextColor(Color.parseColor(moreButtonData.getDisplayColorHex()));
            binding.whatsNewBottomMoreBtn.getUnderlineView().setBackgroundColor(Color.parseColor(moreButtonData.getDisplayColorHex()));
        }

        // A button flagged for display gets its server text and is shown. Otherwise it is shown
        // only on the last page, keeping the layout's text, and hidden on every other page.
        if (buttonData != null && buttonData.getDisplayInd()) {
            setBottomBtnVisibility(View.VISIBLE);
            setBottomBtnText(buttonData.getDisplayNameValue());
        } else {
            if (isLastPage) {
                setBottomBtnVisibility(View.VISIBLE);
            } else {
                setBottomBtnVisibility(View.GONE);
            }
        }

        // initMoreButton runs only when the more button is displayed, so its font, text and
        // spacing changes apply only then.
        if (moreButtonData != null && moreButtonData.getDisplayInd()) {
            initMoreButton();
            setMoreBottomBtnVisibility(View.VISIBLE);
        } else {
            setMoreBottomBtnVisibility(View.GONE);
        }

        //Init legal notes
        if (whatsNewItem.getLegalNote() != null && !whatsNewItem.getLegalNote().isEmpty()) {
            binding.whatsNewLegalNote.setText(whatsNewItem.getLegalNote());
            binding.whatsNewLegalNote.setVisibility(View.VISIBLE);
        } else {
            // An INVISIBLE view still takes up space, so its margins are zeroed to stop the empty
            // note from adding a gap. The cast assumes the note's parent is a ConstraintLayout.
            binding.whatsNewLegalNote.setVisibility(View.INVISIBLE);
            ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) binding.whatsNewLegalNote.getLayoutParams();
            params.setMargins(0,0,0,0);
            binding.whatsNewLegalNote.setLayoutParams(params);
        }
    }

    /**
     * Sets the bundled font on the underlined more button, gives it the item's text and adjusts
     * spacing. The values 35 and 2 are raw pixel values assigned without dp conversion, unlike the
     * paddings in setViewData.
     */
    public final void initMoreButton() {
        Typeface ploni = ResourcesCompat.getFont(CALApplication.getAppContext(), R.font.ploni_regular_aaa);
        binding.whatsNewBottomMoreBtn.getTextView().setTypeface(ploni);
        if (whatsNewItem.getMoreButton() != null) {
            setMoreBottomBtnText(whatsNewItem.getMoreButton().getDisplayNameValue());
        }
        ((ViewGroup.MarginLayoutParams) binding.whatsNewBottomBtn.getLayoutParams()).bottomMargin = 35;
        ((ViewGroup.MarginLayoutParams) binding.whatsNewBottomMoreBtn.getUnderlineView().getLayoutParams()).height = 2;
    }


    public final void setBottomBtnText(String text) {
        binding.whatsNewBottomBtn.setText(text);
    }

    public final void setBottomBtnVisibility(int visibility) {
        binding.whatsNewBottomBtn.setVisibility(visibility);
    }

    public final void setMoreBottomBtnText(String text) {
        binding.whatsNewBottomMoreBtn.setText(text);
    }

    public final void setMoreBottomBtnVisibility(int visibility) {
        binding.whatsNewBottomMoreBtn.setVisibility(visibility);
    }

    /**
     * Clears the translucent status flag and lets the window draw the system bar background, so
     * that setStatusBarColor takes effect. It then sets a white bar with light-status-bar (dark)
     * icons.
     */
    private void setStatusBarColor() {
        Window window = requireActivity().getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.white));
    }

    /**
     * Every click first reports the page position, then acts on the item's button.
     */
    public class OnBottomBtnClicked implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int buttonType;
            int position = Integer.valueOf(pagePosition);
            listener.sendWhatsNewFragmentBottomButtonClickAnalytics(position);
            // When there is no button or no button value, the last page opens quick look and any
            // other page does nothing further.
            if (whatsNewItem.getButton() != null && whatsNewItem.getButton().getButtonValue() != null) {
                buttonType = whatsNewItem.getButton().getButtonType();
            } else {
                if (isLastPage) {
                    startQuickLookActivity();
                    return;
                }
                return;
            }

            // Type 1 opens the link and type 2 asks the host to dial. Any other value, such as 0,
            // falls back to quick look.
            switch (buttonType) {
                case 1:
                    openLink();
                    break;
                case 2:
                    openDial();
                    break;
                default:
                    startQuickLookActivity();
                    break;
            }
        }
    }

    /**
     * The more button always opens quick look and sends no analytics.
     */
    public class OnBottomMoreBtnClicked implements CALUnderlinedButtonView.OnButtonClickListener {
        @Override
        public void onButtonClicked() {
            listener.startQuickLookActivity();
        }
    }

    private void startQuickLookActivity() {
        listener.startQuickLookActivity();
    }

    /**
     * Copies the button's link type, value and SSO flag into a MenuObject and lets DeepLinkManager
     * classify it. Activity targets and SSO internal-browser links go through the banner click
     * logic. Other internal-browser links and external links are opened by initMainLink, and any
     * other link type does nothing. The casts require the host to be a BaseActivity.
     */
    public final void openLink() {
        CALMetaDataGeneralData.MenuObject menuObject = new CALMetaDataGeneralData.MenuObject();
        if (whatsNewItem.getButton() != null) {
            menuObject.setLinkType(whatsNewItem.getButton().getLinkType());
            menuObject.setLink(whatsNewItem.getButton().getButtonValue());
            menuObject.setSso(whatsNewItem.getButton().getSso());

            DeepLinkManager.CALMainLinkModel mainLinkModel = DeepLinkManager.getMainLinkModel(menuObject);
            switch (mainLinkModel.getLinkType()) {
                case Activity:
                    CALModularBannerViewLogic.onItemClicked((BaseActivity) requireActivity(), menuObject);
                    break;
                case INTERNAL_BROWSER:
                    if (mainLinkModel.isSso()) {
                        CALModularBannerViewLogic.onItemClicked((BaseActivity) requireActivity(), menuObject);
                    } else {
                        DeepLinkManager.initMainLink(requireActivity(), mainLinkModel);
                    }
                    break;
                case EXTERNAL_BROWSER:
                    DeepLinkManager.initMainLink(requireActivity(), mainLinkModel);
                    break;
            }
        }
    }

    private void openDial() {
        listener.openDial();
    }
}
