/*
 * Hosts the tabbed About screen and keeps a TabHost and a CustomViewPager in step. The pager gets
 * its pages and titles from CALAboutPagerAdapter; each tab shows a text label and an empty content
 * view, since the pager draws the real pages. A page change moves the tab host and recolors the
 * labels, and a tab change moves the pager, so either control drives the other.
 */
package com.wallet.wallet_info;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.wallet.custome_views.CustomViewPager;

/**
 * Contains the logic for handling the About Fragment.
 */
public final class CALFragmentAbout extends CALBaseWizardFragmentNew
{
    /**
     * Prefix for tab tags, giving TAB_0 to TAB_2 for three pages.
     */
    private static final String TAB = "TAB_";

    CALAboutPagerAdapter mSectionsPagerAdapter;
    private CustomViewPager mViewPager;

    private TabHost mTabHost;

    /**
     * Filled in by createTabView for positions 0 to 2; setTextColor needs all three set.
     */
    private TextView deviceTabText;
    private TextView walletTabText;
    private TextView generalTabText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_about, container,
                false);

        mTabHost = rootView.findViewById(android.R.id.tabhost);
        mViewPager = rootView.findViewById(R.id.pager);

        mSectionsPagerAdapter = new CALAboutPagerAdapter(getActivity(), this);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {

            @Override
            public void onPageSelected(int position)
            {
                if (mTabHost != null)
                {
                    mTabHost.setCurrentTab(position);
                }

                // Highlights the selected label: for position 1, the wallet label turns black and
                // the other two white.
                setTextColor(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        });
        // Must run before setCurrentItem below, since selecting a page calls setTextColor, which
        // needs the labels created here.
        initialiseTabHost();

        // Opens on the web page at position 2; the listener above is already registered, so the
        // tab host and label colors follow.
        mViewPager.setCurrentItem(2);

        return rootView;
    }

    private void initialiseTabHost()
    {
        mTabHost.setup();
        TabHost.TabSpec spec;
        // One tab per adapter page, so the tab count follows PAGE_COUNT.
        for (int i = 0; i < mSectionsPagerAdapter.getCount(); i++)
        {
            spec = mTabHost.newTabSpec(TAB + i);
            spec.setContent(new TabFactory(getContext()));
            spec.setIndicator(createTabView(i));
            mTabHost.addTab(spec);
        }
        mTabHost.getTabWidget().setDividerDrawable(null);

        // Registered after the tabs are added, so the selection TabHost makes while they are added
        // does not move the pager.
        mTabHost.setOnTabChangedListener(tabId -> mViewPager.setCurrentItem(mTabHost.getCurrentTab()));
    }

    private void setTextColor(int position)
    {
        deviceTabText.setTextColor(position ==0 ? getResources().getColor(R.color.black):getResources().getColor(R.color.white));
        walletTabText.setTextColor(position ==1 ? getResources().getColor(R.color.black):getResources().getColor(R.color.white));
        generalTabText.setTextColor(position ==2 ? getResources().getColor(R.color.black):getResources().getColor(R.color.white));
    }

    @SuppressWarnings("deprecation")
    private View createTabView(final int position)
    {
        TextView tv = new TextView(getContext());
        tv.setText(mSectionsPagerAdapter.getPageTitle(position));
        tv.setBackgroundResource(R.drawable.tab_background);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.navigation_item_text_size));
        tv.setGravity(Gravity.CENTER);
        tv.setTypeface(ResourcesCompat.getFont(getContext(), R.font.ploni_regular_aaa));

        // Position 0 starts black and the rest white, matching a first page of 0 until
        // setCurrentItem changes it.
        if (position == 0)
        {
            deviceTabText = tv;
            tv.setTextColor(getResources().getColor(R.color.black));
        }
        else if (position == 1)
        {
            walletTabText = tv;
            tv.setTextColor(getResources().getColor(R.color.white));
        }
        else if (position == 2)
        {
            generalTabText = tv;
            tv.setTextColor(getResources().getColor(R.color.white));
        }

        return tv;
    }

    /**
     * TabHost needs a content view for each tab; this one is an empty transparent view because the
     * pager shows the pages.
     */
    private class TabFactory implements TabHost.TabContentFactory
    {
        private final Context mContext;

        public TabFactory(Context context)
        {
            mContext = context;
        }

        @Override
        public View createTabContent(String tag)
        {
            View v = new View(mContext);
            v.setBackgroundColor(Color.TRANSPARENT);
            return v;
        }

    }

}
