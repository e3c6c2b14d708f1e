/*
 * Builds the quick actions row. CALQuickActionsLogic decides what to show and calls back through
 * LogicCallbacks. The callbacks add a "more" tile, then up to three shortcut tiles, into
 * actionsLayout, and then report that loading is done. The hosting activity must implement
 * QuickActionsListener, and tile clicks are forwarded to it. The order matters: onCreate builds
 * the logic, and onCreateView sets binding before initData runs, because every callback adds views
 * to binding.actionsLayout.
 */
package com.zenbezo.cal4u.ui.quick_view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.databinding.QuickActionsLayoutBinding;
import com.zenbezo.cal4u.ui.shortcuts.ShortcutsManager;
import com.zenbezo.cal4u.utils.CALColorsUtils;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.CALMenusUtils;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALQuickActionsFragment extends Fragment implements CALQuickActionsLogic.LogicCallbacks
{
	private QuickActionsLayoutBinding binding;
	private QuickActionsListener listener;
	private CALQuickViewViewModel viewModel;

	private CALQuickActionsLogic logic;
	
	public interface QuickActionsListener
	{
		void onMoreActionsButtonClicked(View view);
		
		void onActionClicked(CALMetaDataGeneralData.MenuObject operationObject, boolean isDisabled);
		
		void onQuickActionsLoaded();
	}//QuickActionsListener
	
	public static CALQuickActionsFragment newInstance()
	{
		return new CALQuickActionsFragment();
	}//newInstance
	
	@Override
	public void onAttach(@NonNull Context context)
	{
		super.onAttach(context);
		try
		{
			// If the host does not implement the interface, the cast fails, the failure is logged,
			// and listener stays null.
			listener = (QuickActionsListener) context;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			CALLog.d(context.toString()," must implement QuickActionsFragmentListener");
		}//catch
	}//onAttach
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The ViewModel is scoped to the activity, so other fragments of the same activity share
		// this instance.
		viewModel = new ViewModelProvider(getActivity()).get(CALQuickViewViewModel.class);
		logic = new CALQuickActionsLogic(this, getContext(), viewModel);
	}//onCreate

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		binding = DataBindingUtil.inflate(inflater, R.layout.quick_actions_layout, container, false);
		// initData runs synchronously here. All tiles are added before the root view is returned.
		logic.initData();
		return binding.getRoot();
	}//onCreateView
	
	@Override
	public void addMoreActionsButton(String actionTxt, int drawableBack)
	{
		CALQuickActionCustomView action = new CALQuickActionCustomView(getContext());
		// iconId 0 makes configureAction skip the icon. drawableBack is used as the tile
		// background.
		action = configureAction(actionTxt, drawableBack, 0, action);

		// 72dp is converted to pixels. This sizes the background square of the "more" tile only.
		action.setWidthAndHeight((int)CALUtils.convertDpToPixel(72));
		binding.actionsLayout.addView(action);

		// The tile itself is the clicked view, which onMoreButtonClicked casts back.
		action.setOnClickListener(view -> onMoreButtonClicked(view));
	}//addMoreActionsButton
	
	private CALQuickActionCustomView configureAction(String actionTxt, int backToUse, int iconId, CALQuickActionCustomView quickActionCustomView)
	{
		Drawable icon = null;
		// The drawable is wrapped and its mutated copy is tinted blue. mutate keeps the tint off
		// other users of the same resource.
		if(iconId != 0)
		{
			icon = ContextCompat.getDrawable(requireContext(), iconId);
			icon = DrawableCompat.wrap(icon);
			DrawableCompat.setTint(icon.mutate(), ContextCompat.getColor(requireContext(), R.color.blue));
		}//if
		quickActionCustomView.setTitle(actionTxt);
		
		if(icon != null)
		{
			quickActionCustomView.setIcon(icon);
		}//if
		quickActionCustomView.setBackground(backToUse);
		return quickActionCustomView;
	}//configureAction
	
	@Override
	public void stopAnimation()
	{
		listener.onQuickActionsLoaded();
	}

	@Override
	public void addAction(CALMetaDataGeneralData.MenuObject operationsMenuObjectData)
	{
		if(isAdded())
		{
			// runOnUiThread runs at once when already on the UI thread, so tiles called from
			// initData are added in call order.
			requireActivity().runOnUiThread(() ->
			{
				CALQuickActionCustomView action = new CALQuickActionCustomView(getContext());
				String actionTxt = operationsMenuObjectData.getText();

				if(actionTxt != null)
				{
					// Every space becomes a line break, so "Card details" shows as "Card" over
					// "details".
					actionTxt = actionTxt.replaceAll(" ", "\n");
				}

				// If the mapped resource id is 0, configureAction sets no icon.
				action = configureAction(actionTxt, R.drawable.quick_action_enabled, CALMenusUtils.getResourceByServerIconId(operationsMenuObjectData.getIconID()), action);
				binding.actionsLayout.addView(action);

				action.setOnClickListener(view -> onActionClicked(operationsMenuObjectData, view));
			});
		}//if

		//Add shortcut on home screen launcher
		ShortcutsManager.addShortcutToHomeLauncher(getContext(), operationsMenuObjectData);
	}//addAction

	private void onActionClicked(CALMetaDataGeneralData.MenuObject operationsMenuObjectData, View view)
	{
		listener.onActionClicked(operationsMenuObjectData, true);
	}

	private void onMoreButtonClicked(View view)
	{
		CALQuickActionCustomView action = (CALQuickActionCustomView) view;
		// The background view, not the whole tile, is passed to the listener.
		listener.onMoreActionsButtonClicked(action.getPlusImage());
	}
	
	@Override
	public void onDetach()
	{
		super.onDetach();
		// Cleared so the fragment holds no reference to the activity after it detaches.
		listener = null;
	}//onDetach
	
	@Override
	public void onResume()
	{
		super.onResume();
		
		// Re-apply the blue tint to the action icons
		int count = binding.actionsLayout.getChildCount();
		for (int index = 0; index < count; index++)
		{
			View view = binding.actionsLayout.getChildAt(index);
			if(view instanceof CALQuickActionCustomView)
			{
				// Only tiles given a Drawable through setIcon(Drawable) have one here. The "more"
				// tile never does, so it is skipped.
				if(((CALQuickActionCustomView) view).getUnwrappedDrawable() != null)
				{
					Drawable wrapIcon = DrawableCompat.wrap(((CALQuickActionCustomView) view).getUnwrappedDrawable());
					CALColorsUtils.changeDrawableColor(getContext(), R.color.blue, wrapIcon);
				}
			}
		}
		// Redraws the row so the recolored icons show.
		binding.actionsLayout.invalidate();
	}//onResume
}//CALQuickActionsFragment
