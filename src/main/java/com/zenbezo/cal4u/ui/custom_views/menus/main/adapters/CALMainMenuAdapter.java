/*
 * Builds the main menu's rows from a list of item models, picking one custom view and holder per
 * model type. The view type of each row is its own position. So the RecyclerView asks for a new
 * holder per position, and buildViewHolder reads the model at that index to choose the view.
 * Binding only applies layout parameters. Search, recognizer, common-action, operations-menu and
 * send-logs requests go to the MenuActionListener, while action and footer rows report taps to the
 * MenuItemClickListener.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.view_holders.CALMainMenuActionItemViewHolder;
import com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.view_holders.CALMainMenuCommonActionsItemViewHolder;
import com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.view_holders.CALMainMenuFooterSectionItemViewHolder;
import com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.view_holders.CALMainMenuItemViewHolder;
import com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.view_holders.CALMainMenuLastLoggedInItemViewHolder;
import com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.view_holders.CALMainMenuVersionItemViewHolder;
import com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.view_holders.CALSearchViewHolder;
import com.zenbezo.cal4u.ui.custom_views.menus.main.models.CALMainMenuActionItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.menus.main.models.CALMainMenuCommonActionsSectionItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.menus.main.models.CALMainMenuFooterItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.menus.main.models.CALMainMenuItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.menus.main.models.CALMainMenuLastLoggedInItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.menus.main.models.CALMainMenuSearchItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.menus.main.models.CALMainMenuVersionItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALMainMenuActionItemView;
import com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALMainMenuCommonActionsSectionItemView;
import com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALMainMenuFooterSectionItemView;
import com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALMainMenuLastLoggedInItemView;
import com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALMainMenuVersionItemView;
import com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALSearchButtonView;

import java.util.ArrayList;

import test.hcesdk.mpay.menu.MenuItemClickListener;

public class CALMainMenuAdapter extends RecyclerView.Adapter<CALMainMenuItemViewHolder> {

	public final String logTag = "General";

	public Context context;
	/**
	 * Read by index in getItemId and buildViewHolder; the adapter keeps the caller's list
	 * reference.
	 */
	public ArrayList<CALMainMenuItemViewModel> items;
	/**
	 * The search row checks this for null before calling it, but the common-actions and version
	 * rows call it directly.
	 */
	public MenuActionListener menuListener;
	/**
	 * Handed as-is to action and footer row views, which report taps through it.
	 */
	public MenuItemClickListener viewListener;

	public CALMainMenuAdapter(Context context, ArrayList<CALMainMenuItemViewModel> items, MenuActionListener menuListener, MenuItemClickListener viewListener) {
		this.context = context;
		this.items = items;
		this.menuListener = menuListener;
		this.viewListener = viewListener;
	}

	/**
	 * For action rows the id is the menu object's link parsed as an integer, so link "12" gives id
	 * 12. A non-numeric link, or any other exception, falls through to RecyclerView.Adapter's
	 * default, as do all non-action rows.
	 */
	@Override
	public long getItemId(int position) {
		try {
			//for action items the id is taken from the link.
			if (items.get(position) instanceof CALMainMenuActionItemViewModel)
				return Integer.valueOf(((CALMainMenuActionItemViewModel) items.get(position)).getMenuObject().getLink()).intValue();
		} catch (Exception e) {
		}
		return super.getItemId(position);
	}

	/**
	 * Returning the position gives every row its own type, so onCreateViewHolder gets the index of
	 * the model to build. For example, type 3 is built from items.get(3), and a holder is reused
	 * only at its own position.
	 */
	@Override
	public int getItemViewType(int position) {
		return position;
	}

	/**
	 * viewType is passed on as a list index, which holds only because getItemViewType returns the
	 * position.
	 */
	@NonNull
	@Override
	public CALMainMenuItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		CALMainMenuItemViewHolder viewHolder = buildViewHolder(viewType);
		return viewHolder;
	}

	/**
	 * Content is set when the holder is built, so binding only applies the holder's layout
	 * parameters; an exception there leaves the row's parameters unchanged.
	 */
	@Override
	public void onBindViewHolder(@NonNull CALMainMenuItemViewHolder holder, int position) {
		try {
			holder.setLayoutParams();
		} catch (Exception e) {
		}

	}

	/**
	 * A null list gives an empty menu and an error log instead of an exception.
	 */
	@Override
	public int getItemCount() {
		if (items != null) {
			return items.size();
		}
		CALLogger.LogError(logTag, "getItemCount in null on CalMainMenuAdapter");
		return 0;
	}

	/**
	 * Checks the model's runtime type in this order, so a model matching two types gets the first
	 * branch; any other type yields null.
	 */
	public final CALMainMenuItemViewHolder buildViewHolder(int position) {
		CALMainMenuItemViewModel currentItem = items.get(position);

		if (currentItem instanceof CALMainMenuSearchItemViewModel) {
			return buildSearchViewHolder();
		} else if (currentItem instanceof CALMainMenuActionItemViewModel) {
			return buildActionItemViewHolder((CALMainMenuActionItemViewModel) currentItem);
		} else if (currentItem instanceof CALMainMenuCommonActionsSectionItemViewModel) {
			return buildCommonActionsViewHolder((CALMainMenuCommonActionsSectionItemViewModel) currentItem);
		} else if (currentItem instanceof CALMainMenuFooterItemViewModel) {
			return buildFooterViewHolder((CALMainMenuFooterItemViewModel) currentItem);
		} else if (currentItem instanceof CALMainMenuLastLoggedInItemViewModel) {
			return buildLastLoggedInViewHolder();
		} else if (currentItem instanceof CALMainMenuVersionItemViewModel) {
			return buildVersionViewHolder();
		} else {
			return null;
		}

	}

	/**
	 * White-themed search row: a tap opens search and the recognizer callback opens the
	 * recognizer, each only if menuListener is set.
	 */
	public final CALSearchViewHolder buildSearchViewHolder() {
		CALSearchButtonView itemView = new CALSearchButtonView(context);
		itemView.setViewTheme(CALSearchAdapter.SearchTheme.WHITE);
		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (menuListener != null) {
					menuListener.openSearch();
				}
			}
		});
		itemView.setListener(new CALSearchButtonView.RecognizerListener() {
			@Override
			public void openRecognizer() {
				if (menuListener != null) {
					menuListener.openRecognizer();
				}
			}
		});
		return new CALSearchViewHolder(itemView);
	}

	/**
	 * The blue icon color is set on the model's menu object before initialize so the view reads
	 * it; the change stays on the model.
	 */
	public final CALMainMenuActionItemViewHolder buildActionItemViewHolder(CALMainMenuActionItemViewModel viewModel) {
		CALMainMenuActionItemView itemView = new CALMainMenuActionItemView(context);

		viewModel.getMenuObject().setIconThemeColor(CALMetaDataGeneralData.MenuObject.IconThemeColor.BLUE);
		itemView.initialize(viewModel);
		itemView.setListener(viewListener);

		return new CALMainMenuActionItemViewHolder(itemView);
	}

	/**
	 * Both section callbacks are forwarded to menuListener without a null check.
	 */
	public final CALMainMenuCommonActionsItemViewHolder buildCommonActionsViewHolder(CALMainMenuCommonActionsSectionItemViewModel viewModel) {
		CALMainMenuCommonActionsSectionItemView itemView = new CALMainMenuCommonActionsSectionItemView(context, viewModel, new CALMainMenuCommonActionsSectionItemView.CommonActionListener() {
			@Override
			public void onActionClicked(CALMetaDataGeneralData.MenuObject menuObject) {
				menuListener.onActionClicked(menuObject);
			}

			@Override
			public void openOperationsMenu(View view) {
				menuListener.openOperationsMenu(view);
			}
		});

		return new CALMainMenuCommonActionsItemViewHolder(itemView);
	}

	public final CALMainMenuFooterSectionItemViewHolder buildFooterViewHolder(CALMainMenuFooterItemViewModel viewModel) {
		CALMainMenuFooterSectionItemView itemView = new CALMainMenuFooterSectionItemView(context);
		itemView.initialize(viewModel);
		itemView.setListener(viewListener);
		return new CALMainMenuFooterSectionItemViewHolder(itemView);
	}

	public final CALMainMenuLastLoggedInItemViewHolder buildLastLoggedInViewHolder() {
		CALMainMenuLastLoggedInItemView itemView = new CALMainMenuLastLoggedInItemView(context);
		return new CALMainMenuLastLoggedInItemViewHolder(itemView);
	}

	/**
	 * The version view's callback sends logs through sendLogs.
	 */
	public final CALMainMenuVersionItemViewHolder buildVersionViewHolder() {
		CALMainMenuVersionItemView itemView = new CALMainMenuVersionItemView(context, () -> {
			sendLogs();
		});
		return new CALMainMenuVersionItemViewHolder(itemView);
	}

	public final void sendLogs() {
		menuListener.sendLogs();
	}

	public interface MenuActionListener {
		void onActionClicked(CALMetaDataGeneralData.MenuObject menuObject);

		void openSearch();

		void openRecognizer();

		void openOperationsMenu(View servicesMenuButton);

		void sendLogs();
	}


}
