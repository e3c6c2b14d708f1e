/*
 * Renders a card face for the points-history screen into an inflated view binding. initialize
 * stores the view model, then bindCard fills in the card number, owner name, background, logos,
 * and either a kids cashback balance or a comment. applyTheme then recolors the text and dots for
 * a light or dark background. The binding is inflated in the constructor, so every bind and theme
 * method can rely on it. The view model, however, is only set by initialize, and every one of
 * those methods reads it, so none may run before initialize.
 */
package com.zenbezo.cal4u.ui.custom_views.card_display;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.kids.CALGetKidsCardsDetailsRequestData;
import com.zenbezo.cal4u.databinding.ViewCardDisplayNabatPointsHistoryBinding;
import com.zenbezo.cal4u.managers.RemoteConfigManager;
import com.zenbezo.cal4u.ui.custom_views.card_display.models.CALNabatPointsHistoryCardDisplayViewModel;
import com.zenbezo.cal4u.utils.CALImageUtil;

public class CALNabatPointsHistoryCardDisplayView extends FrameLayout
{

	public ViewCardDisplayNabatPointsHistoryBinding binding;
	public CALNabatPointsHistoryCardDisplayViewModel viewModel;

	public CALNabatPointsHistoryCardDisplayView(Context context)
	{
		super(context);
		initView();
	}

	public final void inflateBinding()
	{
		// Inflating with attachToRoot set to true makes the layout a child of this FrameLayout,
		// and the binding fields then point at views inside it.
		binding = ViewCardDisplayNabatPointsHistoryBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
				this,
				true);
	}

	public final void initView()
	{
		inflateBinding();
	}


	public final void applyWhiteTheme()
	{
		binding.cardNumber.setTextColor(getContext().getColor(R.color.white));

		binding.cardDots1.setImageDrawable(getContext().getDrawable(R.drawable.ic_white_dot));
		binding.cardDots2.setImageDrawable(getContext().getDrawable(R.drawable.ic_white_dot));
		binding.cardDots3.setImageDrawable(getContext().getDrawable(R.drawable.ic_white_dot));
		binding.cardDots4.setImageDrawable(getContext().getDrawable(R.drawable.ic_white_dot));

		binding.ownerName.setTextColor(getContext().getColor(R.color.white));

		binding.cardClubComment.setTextColor(getContext().getColor(R.color.white));
	}


	public final void applyTheme()
	{
		// If the card has no images metadata, or its brightness is anything other than 1 or 2, no
		// theme is applied and the colors and dots stay as the layout defines them.
		if (viewModel.getCard() != null && viewModel.getCard().getCardImagesUrl() != null)
		{
			// Brightness 1 selects the white theme, 2 the black theme
			switch (viewModel.getCard().getCardImagesUrl().getBackgroundBrightness())
			{
				case 1:
					applyWhiteTheme();
					break;

				case 2:
					applyBlackTheme();
					break;
			}
		}
	}

	public final void applyBlackTheme()
	{
		binding.cardNumber.setTextColor(getContext().getColor(R.color.black));

		binding.cardDots1.setImageDrawable(getContext().getDrawable(R.drawable.ic_black_dot));
		binding.cardDots2.setImageDrawable(getContext().getDrawable(R.drawable.ic_black_dot));
		binding.cardDots3.setImageDrawable(getContext().getDrawable(R.drawable.ic_black_dot));
		binding.cardDots4.setImageDrawable(getContext().getDrawable(R.drawable.ic_black_dot));

		binding.ownerName.setTextColor(getContext().getColor(R.color.black));

		binding.cardClubComment.setTextColor(getContext().getColor(R.color.black));
	}

	public final void applyCardBackground()
	{
		// The background string is either a color, applied directly through Color.parseColor, or
		// otherwise an image URL loaded into the background view. This is reached only from
		// bindCard after its images null check, so getCardImagesUrl is non-null here.
		if (CALImageUtil.isColor(viewModel.getCard().getCardImagesUrl().getBackground()))
		{
			binding.background.setBackgroundColor(Color.parseColor(viewModel.getCard().getCardImagesUrl().getBackground()));
		}
		else
		{
			CALImageUtil.setImageFromUrl(viewModel.getCard().getCardImagesUrl().getBackground(), binding.background);
		}
	}


	/**
	 * showComment and showKidsBalance exclude each other: each makes its own container visible and
	 * hides the other's, so exactly one of the two is shown after bindCard.
	 */
	public final void showComment()
	{
		binding.cardClubComment.setVisibility(View.VISIBLE);
		binding.cashbackBalanceContainer.setVisibility(View.GONE);

		binding.cardClubComment.setText(viewModel.getComment());
	}

	public final void showCardNumber()
	{
		binding.cardNumber.setText(viewModel.getCard().getLast4Digits());
	}

	public final void showKidsBalance()
	{
		binding.cashbackBalanceContainer.setVisibility(View.VISIBLE);
		binding.cardClubComment.setVisibility(View.GONE);

		binding.cashbackBalanceTitle.setText(RemoteConfigManager.getInstance().getParameter("KidsCardCashbackCardBalance"));
		// The cast requires the card object to be the kids card subtype, or Java throws
		// ClassCastException; bindCard calls this only when isKidsCard returns true.
		binding.cashbackBalanceAmount.setTextNew(((CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card) viewModel.getCard()).getCashbackBalance().getAmount());
	}


	public void initialize(CALNabatPointsHistoryCardDisplayViewModel viewModel)
	{
		// The view model must be stored before bindCard and applyTheme, since both dereference it
		// at once.
		this.viewModel = viewModel;
		bindCard();
		applyTheme();
	}

	public final void loadClubLogo()
	{
		CALImageUtil.setImageFromUrl(viewModel.getCard().getCardImagesUrl().getClubLogo(), binding.clubLogo);
	}

	public final void bindCard()
	{
		showCardNumber();
		showOwnerName();

		// Without images metadata the background and both logos are skipped and keep whatever the
		// layout shows.
		if (viewModel.getCard().getCardImagesUrl() != null)
		{
			applyCardBackground();

			loadBrandLogo();
			loadClubLogo();
		}

		if (viewModel.getCard().isKidsCard())
		{
			showKidsBalance();
		}
		else
		{
			showComment();
		}
	}

	public final void loadBrandLogo()
	{
		CALImageUtil.setImageFromUrl(viewModel.getCard().getCardImagesUrl().getBrandLogo(), binding.companyLogo);
	}

	public final void showOwnerName()
	{
		String ownerFirstName = viewModel.getCard().getCardOwnerFirstName();
		String ownerLastName = viewModel.getCard().getCardOwnerLastName();

		// The name is written only when the first name is non-empty. The last name is appended
		// after one space only if it is also non-empty: first "X" and last "Y" give "X Y", first
		// "X" with an empty last name gives "X". With an empty first name the text view is left
		// unchanged.
		if (ownerFirstName != null && !ownerFirstName.isEmpty())
		{
			if (ownerLastName != null && !ownerLastName.isEmpty())
			{
				ownerFirstName += " ";
				ownerFirstName += ownerLastName;
			}
			binding.ownerName.setText(ownerFirstName);
		}
	}
}
