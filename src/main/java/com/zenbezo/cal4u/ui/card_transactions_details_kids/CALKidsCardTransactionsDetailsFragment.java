/*
 * Specializes the shared card transactions screen for kids cards. init takes the kids view model
 * from the activity scope and builds the kids fragment logic from it. It then paints the root
 * light blue and hides the plus-operations frame. The animation handler is rebuilt with a scroll
 * distance equal to the expanded minus the collapsed app bar height. Its listener, on showing the
 * pager, swaps which header is exposed to accessibility and asks the host activity, through the
 * listener captured in onAttach, to recolor the top bar.
 */
package com.zenbezo.cal4u.ui.card_transactions_details_kids;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.card_transactions_details_kids.CALKidsCardTransactionsDetailsViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.CALCardTransactionsDetailsFragment;
import com.zenbezo.cal4u.ui.card_transactions_details.animation.CALCardTransactionsDetailsCardsPagerAnimationHandler;
import com.zenbezo.cal4u.ui.card_transactions_details_kids.logic.CALKidsCardTransactionsDetailsFragmentLogic;
import com.zenbezo.cal4u.utils.CALUtils;

import test.hcesdk.mpay.topbar.TopBarColorListener;

/*
* This fragment displays the card transactions screen for kids cards.
* */
public class CALKidsCardTransactionsDetailsFragment extends CALCardTransactionsDetailsFragment
{
    /**
     * Set from the host context in onAttach and cleared in onDetach; when the host does not
     * implement the interface the cast exception is only printed and the field stays null.
     */
    public TopBarColorListener topBarListener;

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.card_charges_card_charges_list_screen_name);
    }

    @Override
    public void init()
    {
        // The view model comes from the activity's provider, so it is shared across the activity
        // scope; it must be assigned before the logic, which receives it in its constructor.
        viewModel = new ViewModelProvider(requireActivity()).get(CALKidsCardTransactionsDetailsViewModel.class);
        logic = new CALKidsCardTransactionsDetailsFragmentLogic((CALKidsCardTransactionsDetailsViewModel)viewModel);

        binding.rootLayout.setBackgroundColor(requireContext().getColor(R.color.light_blue));
        binding.headerCollapsed.initialize(new CollapsedHeaderListener());

        setupHeader();

        setupOperationsMenu();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try
        {
            topBarListener = (TopBarColorListener)context;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        topBarListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Applied on every resume, so the host theme returns to light blue each time this screen
        // comes back to the front.
        listener.setTheme(CALUtils.CALThemeColorsNew.LIGHT_BLUE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initAnimationHandler()
    {
        super.initAnimationHandler();

        // Each height is converted to pixels before subtracting, so 264 dp expanded minus 130 dp
        // collapsed gives 134 dp of scroll in device pixels.
        int appbarExpandedHeightPx = CALUtils.convertDpToPixel(264);
        int appbarCollapsedHeightPx = CALUtils.convertDpToPixel(130);
        int distanceToScroll = appbarExpandedHeightPx - appbarCollapsedHeightPx;

        animationHandler = new CALCardTransactionsDetailsCardsPagerAnimationHandler(binding.contentContainer, new AnimationHandlerListener(), binding.headerOpen, distanceToScroll);
    }

    /**
     * Left empty so no plus animation plays for kids cards, matching the frame hidden in
     * setupOperationsMenu.
     */
    @Override
    public void playPlusAnimationOnce()
    {

    }

    @Override
    public void setupOperationsMenu()
    {
        binding.plusAnimationFrameLayout.setVisibility(View.GONE);
    }

    public class AnimationHandlerListener extends CALCardTransactionsDetailsFragment.AnimationHandlerListener
    {
        @Override
        public void showPager() {
            // While the pager is shown, the collapsed header and all its children are hidden from
            // accessibility services and the open header is exposed.
            binding.headerCollapsed.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            binding.headerOpen.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            binding.stickySectionsContainer.clear();
            // The flag makes the top bar recolor run only on the change from hidden to shown.
            if (!isPagerShown)
            {
                isPagerShown = true;
                topBarListener.changeTopBarColor(requireContext().getColor(R.color.light_blue));
            }

        }
    }

}
