/*
 * Reads the operations menu shortcuts from the session's general metadata when constructed.
 * initData then drives the view through LogicCallbacks: first the "more" button, then at most the
 * first three shortcuts, then stopAnimation. CALApplication.sessionManager must be set before
 * construction. Missing metadata or a missing menu leaves shortcuts null, so only the button is
 * added.
 */
package com.zenbezo.cal4u.ui.quick_view;

import android.content.Context;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;

import java.util.List;

public class CALQuickActionsLogic
{
	private final Context context;
	private final LogicCallbacks listener;
	private final CALQuickViewViewModel viewModel;
	private List shortcuts = null;
	
	public interface LogicCallbacks
	{
		void addMoreActionsButton(String actionTxt, int drawableBack);

		void stopAnimation();

		void addAction(CALMetaDataGeneralData.MenuObject operationsMenuObjectData);
	}//LogicCallbacks
	
	public CALQuickActionsLogic(LogicCallbacks listener, Context context, CALQuickViewViewModel viewModel)
	{
		this.context = context;
		this.listener = listener;
		this.viewModel = viewModel;
		// sessionManager is not null-checked here.
		CALMetaDataGeneralData generalData = CALApplication.sessionManager.getGeneralMetaData();
		if(generalData != null)
		{
			CALMetaDataGeneralData.OperationsMenu operationsMenu = generalData.getOperationsMenu();
			if(operationsMenu != null)
			{
				shortcuts = operationsMenu.getShortcuts();
			}
		}
	}//constructor
	
	public void initData()
	{
		// The button is requested first, so it becomes the first child of the actions row.
		listener.addMoreActionsButton(context.getString(R.string.quick_view_actions_more_button), R.drawable.more_actions_icon);
		
		if(shortcuts != null)
		{
			int index = 0;

			for (Object menuObject : shortcuts)
			{
				// The list is raw, so each element is cast to MenuObject.
				CALMetaDataGeneralData.MenuObject shortcutMenuObject = (CALMetaDataGeneralData.MenuObject) menuObject;
				//Only first 3 items
				if(++index < 4)
				{
					// index is incremented before the test, so it reads 1, 2 and 3 for the first
					// three items and 4 for the fourth. With 5 shortcuts, 3 are added and the loop
					// still visits the rest without adding them.
					listener.addAction(shortcutMenuObject);
				}
			}
		}
		// Called whether or not a shortcut list exists.
		listener.stopAnimation();
	}//initData
}//CALQuickActionsLogic
