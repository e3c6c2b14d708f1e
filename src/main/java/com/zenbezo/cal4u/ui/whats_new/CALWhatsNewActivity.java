/*
 * Shows the "what's new" pages in a ViewPager2 and then moves on to the quick view screen. In
 * onCreate, constructing CALWhatsNewActivityLogic calls LogicListener.setViewPagerAdapter
 * synchronously, filling items and pagerAdapter and registering the analytics page callback before
 * onCreate inspects items. The pager is laid out right-to-left, opens on its last page, previews
 * neighbouring pages and shows dot tabs when there is more than one page. One page callback sends
 * page analytics and the other records currentPosition for openDial. Leaving by the exit button or
 * back sends an exit event, marks the screen as displayed, starts quick view with the forwarded
 * data URI and finishes.
 */
package com.zenbezo.cal4u.ui.whats_new;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.databinding.WhatsNewLayoutBinding;
import com.zenbezo.cal4u.ui.base.BaseActivity;
import com.zenbezo.cal4u.ui.custom_views.shadow_view.DensityUtil;
import com.zenbezo.cal4u.ui.quick_view.CALQuickViewActivity;
import com.zenbezo.cal4u.utils.ActivityHelper;
import com.zenbezo.cal4u.utils.ExtensionsUtils;

import java.util.List;

public class CALWhatsNewActivity extends BaseActivity implements CALWhatsNewFragment.WhatsNewFragmentListener {

    public CALWhatsNewViewPagerAdapter pagerAdapter;
    public CALWhatsNewViewModel viewModel;
    public WhatsNewLayoutBinding binding;
    /**
     * Raw list holding CALWhatsNewItemData objects in pager order; openDial casts its elements.
     */
    public List items;
    public WhatsNewViewPagerListener pageChangeListener;
    public String screenName;
    public ViewPager2 viewPager;
    /**
     * Kept in step with the selected page by OnWhatsNewPagerChangeListener.
     */
    public int currentPosition = 0;
    public Uri dataUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.whats_new_layout);
        viewModel = new ViewModelProvider(this).get(CALWhatsNewViewModel.class);
        viewPager = binding.whatsNewViewPager;
        // The instance is not kept; its constructor loads the data and calls LogicListener before
        // returning, so items is set by the next line only when there was something to show.
        new CALWhatsNewActivityLogic(this,new LogicListener());
        // With no items (no metadata, or every entry inactive or invalid) the pager gets no
        // adapter, tabs or transformer; only the exit button is wired.
        if (items!=null && items.size()>0) {
            if(items.size()==1)
                viewModel.setOnlyOneItem(true);
            else
                viewModel.setOnlyOneItem(false);
            viewPager.setAdapter(pagerAdapter);
            setupPager();
            setupAccessibility();
            // Opens on the last index without animation. The logic reversed the metadata list, so
            // for entries [A, B, C] the pager holds [C, B, A] and opens on A.
            viewPager.setCurrentItem(items.size()-1,false);
            setupTabs();
        }
        binding.whatsNewExitBtn.setOnClickListener(new OnExitClicked());

        // Kept only to be passed on to the quick view intent.
        dataUri = getIntent().getData();
    }

    public class OnExitClicked implements View.OnClickListener
    {
        @Override
        public void onClick(View v) {
            CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(CALWhatsNewActivity.getScreenName(CALWhatsNewActivity.this),
                    getString(R.string.subject_general_value),
                    getString(R.string.whats_new_process_name),
                    getString(R.string.exit_action_name));
            CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible,eventData);
            // Recorded before navigating so the flag is stored even though this activity finishes
            // right after.
            CALSharedPreferences.getInstance(CALApplication.getAppContext()).setWhatsNewDisplayed(true);
            startQuickLookActivity();
        }
    }

    public class WhatsNewViewPagerListener extends ViewPager2.OnPageChangeCallback
    {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            CALWhatsNewActivity.trackPageSelected(CALWhatsNewActivity.this, position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    public class OnWhatsNewPagerChangeListener extends ViewPager2.OnPageChangeCallback {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            CALWhatsNewActivity.setCurrentPosition(CALWhatsNewActivity.this, position);

        }
    }



    private void setupAccessibility() {
        ExtensionsUtils.accessibleTouchTarget(binding.whatsNewExitBtn);
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onBackPressed() {
        // Back behaves exactly like the exit button; onClick never reads its view, so null is
        // passed.
        new OnExitClicked().onClick(null);
    }

    public final void setupPager() {
        PartialPreviewPageTransformer transformer = new PartialPreviewPageTransformer();
        binding.whatsNewViewPager.setPageTransformer(transformer);
        // The 25dp side padding, together with disabling clipping on the next two lines, leaves
        // room where parts of the neighbouring pages stay visible.
        int pagePadding = DensityUtil.dip2px(getBaseContext(), 25f);
        binding.whatsNewViewPager.setClipToPadding(false);
        binding.whatsNewViewPager.setClipChildren(false);
        // The 8 used for top and bottom is in raw pixels, unlike the dp-converted side padding.
        binding.whatsNewViewPager.setPadding(pagePadding, 8, pagePadding, 8);
        // With right-to-left direction, position 0 sits on the right, so the last position opened
        // in onCreate is the leftmost page.
        ViewCompat.setLayoutDirection(viewPager, ViewCompat.LAYOUT_DIRECTION_RTL);
        // Keeps up to three pages on each side built, so the previewed neighbours are laid out
        // before they scroll in.
        binding.whatsNewViewPager.setOffscreenPageLimit(3);
        // A second callback next to the analytics one registered in LogicListener; this one only
        // tracks currentPosition.
        binding.whatsNewViewPager.registerOnPageChangeCallback(new OnWhatsNewPagerChangeListener());
    }

    public final void setupTabs() {
        // INVISIBLE rather than GONE, so the indicator still takes its space in the layout.
        if (items.size() == 1) {
            binding.whatsNewTabsIndicatorCircleContainer.setVisibility(View.INVISIBLE);
        } else {
            // configureTab does nothing, so the tabs carry no text or icon and act only as page
            // dots.
            new TabLayoutMediator(binding.whatsNewTabsIndicatorCircleContainer, viewPager,
                    (tab, position) -> configureTab(tab,position)
            ).attach();
        }
    }

    public static void configureTab(TabLayout.Tab tab, int position) {
    }

    public final void sendPageAnalytics(int currentPosition) {
        if (pagerAdapter != null){
            // The index counts from the pager's end: with 3 pages, position 2 becomes screen 1 and
            // position 0 becomes screen 3.
            String screenNameInternal = getString(R.string.whats_new_screen_name_index, String.valueOf((pagerAdapter.getItemCount() - currentPosition)));
            CALWhatsNewItemData pageVIewData = pagerAdapter.getItemData(currentPosition);
            if (pageVIewData!=null) {
                CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenNameInternal,
                        getString(R.string.subject_general_value),
                        getString(R.string.whats_new_process));
                eventData.addExtraParameter(getString(R.string.whats_new_description), pageVIewData.getWhatsNewItem().getFirebaseName());
                CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
            }
        }
    }

    @Override
    public void sendAnalytics(String currentPosition) {
        // The argument must be a decimal integer string, or Integer.valueOf throws
        // NumberFormatException.
        sendPageAnalytics(Integer.valueOf(currentPosition));
    }

    @Override
    public void startQuickLookActivity()
    {
        Intent intent = new Intent(this, CALQuickViewActivity.class);
        // The data URI is forwarded only when the activity was started with one.
        if(dataUri!=null)
            intent.setData(dataUri);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so back from quick view does not
        // return here.
        finish();
    }

    @Override
    public void openDial() {
        // Looks up the item at currentPosition, which is valid because items is the same list the
        // adapter was built from; the page's item must have a button.
        ActivityHelper.openDialer(this,((CALWhatsNewItemData) items.get(currentPosition)).getWhatsNewItem().getButton().getButtonValue());
    }

    /**
     * Static accessors and setters that the inner listener classes call instead of touching the
     * fields directly.
     */
    public static String getScreenName(CALWhatsNewActivity calWhatsNewActivity) {
        return calWhatsNewActivity.screenName;
    }

    public static WhatsNewLayoutBinding getBinding(CALWhatsNewActivity calWhatsNewActivity) {
        return calWhatsNewActivity.binding;
    }

    public static WhatsNewViewPagerListener getPageChangeListener(CALWhatsNewActivity calWhatsNewActivity) {
        return calWhatsNewActivity.pageChangeListener;
    }

    public static void setCurrentPosition(CALWhatsNewActivity calWhatsNewActivity, int position) {
        calWhatsNewActivity.currentPosition = position;
    }
    public static void setPagerAdapter(CALWhatsNewActivity calWhatsNewActivity, CALWhatsNewViewPagerAdapter adapter) {
        calWhatsNewActivity.pagerAdapter = adapter;
    }
    public static void setPageChangeListener(CALWhatsNewActivity calWhatsNewActivity, WhatsNewViewPagerListener listener) {
        calWhatsNewActivity.pageChangeListener = listener;
    }
    public static void setItems(CALWhatsNewActivity calWhatsNewActivity, List items) {
        calWhatsNewActivity.items = items;
    }

    public static void trackPageSelected(CALWhatsNewActivity calWhatsNewActivity, int position)
    {
        calWhatsNewActivity.sendPageAnalytics(position);
    }



    /**
     * Invoked synchronously from the logic constructor inside onCreate, before the pager is given
     * its adapter.
     */
    public class LogicListener implements CALWhatsNewActivityLogic.WhatsNewDataListener{

        @Override
        public void setViewPagerAdapter(List items) {

            CALWhatsNewActivity.setItems(CALWhatsNewActivity.this,items);
            CALWhatsNewActivity.setPagerAdapter(CALWhatsNewActivity.this,new CALWhatsNewViewPagerAdapter(CALWhatsNewActivity.this, items));
            // Registers the analytics page callback only on the first call, so a repeated call
            // replaces the adapter without adding a duplicate callback.
            if(CALWhatsNewActivity.getPageChangeListener(CALWhatsNewActivity.this)==null) {
                CALWhatsNewActivity.setPageChangeListener(CALWhatsNewActivity.this,new WhatsNewViewPagerListener());
                CALWhatsNewActivity.getBinding(CALWhatsNewActivity.this).whatsNewViewPager.registerOnPageChangeCallback(CALWhatsNewActivity.getPageChangeListener(CALWhatsNewActivity.this));
            }
        }
    }

    @Override
   public void sendWhatsNewFragmentBottomButtonClickAnalytics(int currentPosition)
    {
        // Same end-counted screen index as sendPageAnalytics; pagerAdapter is not null-checked
        // here, so it must already be set.
        String screenNameInternal = getString(R.string.whats_new_screen_name_index, String.valueOf((pagerAdapter.getItemCount() - currentPosition)));
        CALWhatsNewItemData pageVIewData = pagerAdapter.getItemData(currentPosition);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenNameInternal,
                getString(R.string.subject_general_value),
                getString(R.string.whats_new_process),
                getString(R.string.whats_new_button_click_action_name));
        // Each extra parameter is added only when its value exists, but the event is sent either
        // way, under actionTaken rather than screenVisible.
        if (pageVIewData!=null) {
            if (pageVIewData.getWhatsNewItem().getFirebaseName() != null)
                eventData.addExtraParameter(getString(R.string.whats_new_description), pageVIewData.getWhatsNewItem().getFirebaseName());
            if (pageVIewData.getWhatsNewItem().getButton() != null && pageVIewData.getWhatsNewItem().getButton().getDisplayNameValue()!=null)
                eventData.addExtraParameter(getString(R.string.whats_new_button_text), pageVIewData.getWhatsNewItem().getButton().getDisplayNameValue());
        }
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }




}
