/*
 * Supplies the three pages of the About screen to a view pager: a device-status page, a
 * wallet-version page and a web page loaded from a configured URL. Positions 0 to 2 map to those
 * pages in both getItem and getPageTitle, and CALFragmentAbout relies on the same order when it
 * opens page 2 and colors its tab labels by index. Tab titles are read from resources once, at
 * construction.
 */
package com.wallet.wallet_info;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.web_view.CALWebViewExtras;
import com.zenbezo.cal4u.ui.web_view.CALWebViewFragment;

import javax.inject.Inject;

public class CALAboutPagerAdapter extends FragmentStatePagerAdapter
{

	// --------------------------------------------------------------------------
	// -----------------CONSTANTS-----------------------------------------------
	// --------------------------------------------------------------------------
	private static final int PAGE_COUNT = 3;
	/**
	 * Page positions; each must be below PAGE_COUNT and appear as a case in both getItem and
	 * getPageTitle, or the pager reaches the default branch and throws.
	 */
	private static final int FRAG_ABOUT_DEVICE = 0;
	private static final int FRAG_ABOUT_WALLET = 1;
	private static final int FRAG_GENERAL_ABOUT_WALLET = 2;

	// --------------------------------------------------------------------------
	// -----------------FIELDS--------------------------------------------------
	// --------------------------------------------------------------------------
	private Context context;
	private final String titleWallet, titleDevice, titleGeneral;

	@Inject
	public CALAboutPagerAdapter(Context context, CALFragmentAbout fragment)
	{
		// Uses the hosting fragment's child manager, so the pages are nested in and restored with
		// the host fragment.
		super(fragment.getChildFragmentManager());
		this.context = context;
		titleWallet = context.getString(R.string.tab_application_about);
		titleDevice = context.getString(R.string.tab_device_about);
		titleGeneral = context.getString(R.string.tab_general_about);
	}

	@Override
	public Fragment getItem(int position)
	{
		// Called by the pager whenever it needs to create a page, so each call builds a new
		// fragment; positions outside 0 to 2 throw ArrayIndexOutOfBoundsException rather than
		// returning null.
		Fragment fragment = null;
		switch (position)
		{
		case FRAG_ABOUT_DEVICE:
			fragment = new CALFragmentAboutDevice();
			break;
		case FRAG_ABOUT_WALLET:
			fragment = new CALFragmentAboutWallet();
			break;
		case FRAG_GENERAL_ABOUT_WALLET:
			// Sent when the pager creates the web page, not each time the user swipes to it, so
			// the event count follows fragment creation.
			sendAnalytics();
			String url = context.getString(R.string.pay_wallet_general_about_url);
			// The web view fragment receives only the URL through its extras.
			CALWebViewExtras extras = new CALWebViewExtras.Builder().setUrl(url).build();
			fragment = CALWebViewFragment.newInstance(extras);
			break;
		default:
			throw new ArrayIndexOutOfBoundsException(position);
		}
		return fragment;
	}

	private void sendAnalytics()
	{
		String screenName = context.getString(R.string.pay_about_q_a);
		String serverType =  context.getString(R.string.service_value);
		String processName = context.getString(R.string.pay_process_value);
		CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName,serverType,processName);
		CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.SCREEN_VISIBLE_EVENT, eventData);
	}

	@Override
	public CharSequence getPageTitle(int position)
	{
		// generate title based on item position
		CharSequence title = null;
		switch (position)
		{
		case FRAG_ABOUT_DEVICE:
			title = titleDevice;
			break;
		case FRAG_ABOUT_WALLET:
			title = titleWallet;
			break;
		case FRAG_GENERAL_ABOUT_WALLET:
			title = titleGeneral;
			break;
		default:
			throw new ArrayIndexOutOfBoundsException(position);
		}
		return title;
	}

	@Override
	public int getCount()
	{
		return PAGE_COUNT;
	}

}
