/*
 * Renders one payment card and reports a size of 310x199 dp. Binding runs in three steps: text and
 * dot colors are picked from the brightness of the card image's background, then the view fills in
 * the last digits, owner name, up to two debit blocks, the card images and an optional banner.
 * Last, it builds a TalkBack description from the text it just bound. The two debit containers are
 * moved to opposite bottom corners by constraint changes, and their side and font sizes depend on
 * the card kind, the month flags and which debits exist. All steps and click handlers share the
 * viewModel and listener fields, and the handlers read them at click time.
 */
package com.zenbezo.cal4u.ui.custom_views.card_display;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.kids.CALGetKidsCardsDetailsRequestData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.databinding.ViewCardDisplayInformationBigBinding;
import com.zenbezo.cal4u.ui.custom_views.banner.views.CALModularBannerSmallView;
import com.zenbezo.cal4u.ui.custom_views.card_display.models.CALCardDisplayInformationBigViewModel;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALImageUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import test.hcesdk.mpay.db.BannerClickListener;

/**
 * Every binding method dereferences viewModel, so initialize must run before updateModel or any
 * other bind call. bindCardData also reads viewModel.getCard() without a check on its first line,
 * so the card must be non-null.
 */
public class CALCardDisplayInformationBigView extends FrameLayout {

	public CALCardDisplayInformationBigViewModel viewModel;
	public ViewCardDisplayInformationBigBinding binding;
	public BannerActionListener listener;
	/**
	 * Both sizes are converted once at construction and never updated, so getViewWidth and
	 * getViewHeight keep returning the 310 and 199 dp values in pixels even after setNewMeasures
	 * changes binding.container's width.
	 */
	public final int viewWidth = CALUtils.convertDpToPixel(310);
	public final int viewHeight = CALUtils.convertDpToPixel(199);

	/**
	 * Static counterpart of viewWidth for callers that need the item width without an instance;
	 * both use the same 310 dp figure, so changing one without the other makes them disagree.
	 */
	public static int getItemWidth() {
		return CALUtils.convertDpToPixel(310);
	}
	
	/**
	 * These callbacks fire only from the click handlers set in showBanner, setupDebitReasonClick
	 * and setupImmediateChargesClick. Each handler checks listener for null at click time, so a
	 * null listener drops the click without effect.
	 */
	public interface BannerActionListener {
		void showDebitReasonPopup(String debitReason);
		void onBannerClicked(CALMetaDataGeneralData.MenuObject linkObj, CALMetaDataGeneralData.BannersForAppObj bannerObj);
		void onImmediateChargesClicked();
	}

	/**
	 * Both constructors inflate right away, so binding is non-null as soon as the view exists,
	 * though nothing is bound until initialize runs.
	 */
	public CALCardDisplayInformationBigView(Context context) {
		super(context);
		inflateBinding();
	}

	public CALCardDisplayInformationBigView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflateBinding();
	}

	/**
	 * Passing this with attach set to true adds the inflated layout as the child of this
	 * FrameLayout; binding must be assigned here before any theme or bind method touches its
	 * views.
	 */
	public final void inflateBinding() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		binding = ViewCardDisplayInformationBigBinding.inflate(inflater, this, true);
	}

	/**
	 * listener is stored only here; updateModel keeps whatever listener was passed last.
	 */
	public void initialize(CALCardDisplayInformationBigViewModel viewModel, BannerActionListener listener) {
		this.viewModel = viewModel;
		this.listener = listener;

		// Order matters: setAccessibilityDescription reads the text of binding.cardNumber, M and I, so it
		// must run after bindCardData has filled them.
		applyCardBrightnessTheme();
		bindCardData();
		setAccessibilityDescription();
	}


	public final void applyCardBrightnessTheme() {
		if (viewModel.getCard() != null && viewModel.getCard().getCardImagesUrl() != null) {
			int brightness = viewModel.getCard().getCardImagesUrl().getBackgroundBrightness();
			// Brightness 1 picks the white theme and 2 the black one; any other value, or a
			// missing card or image set, leaves the colors from the layout or from an earlier bind
			// in place.
			switch (brightness) {
				case 1:
					applyWhiteTheme();
					break;
				case 2:
					applyBlackTheme();
					break;
			}
		}
	}

	/**
	 * Recolors only the card number, the four dot images, the owner name and the four debit text
	 * views; icons, logos and the background are left as they are. applyBlackTheme does the same
	 * with black.
	 */
	public final void applyWhiteTheme() {
		// Apply white theme colors
		binding.cardNumber.setTextColor(getContext().getColor(R.color.white));
		binding.cardDots1.setImageDrawable(getContext().getDrawable(R.drawable.ic_white_dot));
		binding.cardDots2.setImageDrawable(getContext().getDrawable(R.drawable.ic_white_dot));
		binding.cardDots3.setImageDrawable(getContext().getDrawable(R.drawable.ic_white_dot));
		binding.cardDots4.setImageDrawable(getContext().getDrawable(R.drawable.ic_white_dot));
		binding.ownerName.setTextColor(getContext().getColor(R.color.white));
		// Update debit text colors
		binding.secondDebitTitle.setTextColor(getContext().getColor(R.color.white)); // Second debit title
		binding.firstDebitDateText.setTextColor(getContext().getColor(R.color.white)); // First debit title
		binding.firstDebitTotalAmount.setTextColor(getContext().getColor(R.color.white)); // First debit amount
		binding.secondDebitAmount.setTextColor(getContext().getColor(R.color.white)); // Second debit amount
	}

	public final void applyBlackTheme() {
		// Apply black theme colors
		binding.cardNumber.setTextColor(getContext().getColor(R.color.black));
		binding.cardDots1.setImageDrawable(getContext().getDrawable(R.drawable.ic_black_dot));
		binding.cardDots2.setImageDrawable(getContext().getDrawable(R.drawable.ic_black_dot));
		binding.cardDots3.setImageDrawable(getContext().getDrawable(R.drawable.ic_black_dot));
		binding.cardDots4.setImageDrawable(getContext().getDrawable(R.drawable.ic_black_dot));
		binding.ownerName.setTextColor(getContext().getColor(R.color.black));
		// Update debit text colors
		binding.secondDebitTitle.setTextColor(getContext().getColor(R.color.black)); // Second debit title
		binding.firstDebitDateText.setTextColor(getContext().getColor(R.color.black)); // First debit title
		binding.firstDebitTotalAmount.setTextColor(getContext().getColor(R.color.black)); // First debit amount
		binding.secondDebitAmount.setTextColor(getContext().getColor(R.color.black)); // Second debit amount
	}

	/**
	 * Reruns the same three steps as initialize in the same order. Views that a step doesn't touch
	 * keep their state from the previous model, and click listeners set earlier stay attached and
	 * read this new viewModel when clicked.
	 */
	public void updateModel(CALCardDisplayInformationBigViewModel viewModel) {
		this.viewModel = viewModel;
		applyCardBrightnessTheme();
		bindCardData();
		setAccessibilityDescription();
	}

	/**
	 * Builds the description only when TalkBack is on at call time. It reads the digits, name and
	 * date from the text views rather than from the model, so it reflects what bindCardData left
	 * on screen.
	 */
	public final void setAccessibilityDescription() {
		if (CALAccessibilityUtils.isTalkBackEnabled(getContext())) {
			String last4Digits = binding.cardNumber.getText().toString();
			String cardHolder = binding.ownerName.getText().toString();
			String date = binding.firstDebitDateText.getText().toString();
			// Null company or club names become empty strings so they still fill their slot in the
			// joined description.
			String companyDescription = viewModel.getCard().getCompanyDescription() != null
					? viewModel.getCard().getCompanyDescription() : "";
			String cardName = viewModel.getCard().getClubNameForDispaly() != null
					? viewModel.getCard().getClubNameForDispaly() : "";
			// There are three variants, chosen by which debits exist. With no first debit: card,
			// digits, owner and date. With a first debit alone: its amount and the change-card
			// phrase are added. With both: the second debit's title and amount are added too. A
			// second debit without a first falls into the first variant.
			if (viewModel.getFirstDebit() == null) {
				CALAccessibilityUtils.setContentDescWithMultiStrings(binding.rootCardView,
						getStringRes(R.string.accessibility_card),
						companyDescription,
						cardName,
						getStringRes(R.string.accessibility_ends_with_digits),
						last4Digits,
						getStringRes(R.string.accessibility_card_owner_name),
						cardHolder,
						getStringRes(R.string.accessibility_unblock_card_charge_date),
						date,
						getStringRes(R.string.accessibility_unblock_card_charge_month_date));
			} else if (viewModel.getSecondDebit() == null) {
				String price = String.valueOf(viewModel.getFirstDebit().getAmount());
				CALAccessibilityUtils.setContentDescWithMultiStrings(binding.rootCardView,
						getStringRes(R.string.accessibility_card),
						companyDescription,
						cardName,
						getStringRes(R.string.accessibility_ends_with_digits),
						last4Digits,
						getStringRes(R.string.accessibility_card_owner_name),
						cardHolder,
						getStringRes(R.string.accessibility_unblock_card_charge_date),
						date,
						getStringRes(R.string.accessibility_unblock_card_charge_month_date),
						getStringRes(R.string.accessibility_card_debit_amount),
						price,
						getStringRes(R.string.accessibility_unblock_card_change_card));

			} else {
				String secondDebitTitle = viewModel.getSecondDebit().getTitle();
				String price = String.valueOf(viewModel.getFirstDebit().getAmount());
				String secondDebitPrice = String.valueOf(viewModel.getSecondDebit().getAmount());
				CALAccessibilityUtils.setContentDescWithMultiStrings(binding.rootCardView,
						getStringRes(R.string.accessibility_card),
						companyDescription,
						cardName,
						getStringRes(R.string.accessibility_ends_with_digits),
						last4Digits,
						getStringRes(R.string.accessibility_card_owner_name),
						cardHolder,
						getStringRes(R.string.accessibility_unblock_card_charge_date),
						date,
						getStringRes(R.string.accessibility_unblock_card_charge_month_date),
						getStringRes(R.string.accessibility_card_debit_amount),
						price,
						getStringRes(R.string.accessibility_card_second_debit),
						secondDebitTitle,
						secondDebitPrice,
						getContext().getString(R.string.accessibility_unblock_card_change_card));
			}
		}
	}

	/**
	 * Shorthand for getContext().getString, used for the accessibility phrases and the banner
	 * screen name.
	 */
	public final String getStringRes(int resId) {
		return getContext().getString(resId);
	}

	/**
	 * Runs in four stages: card text, debit placement, card images with banner or content, then
	 * the local-credit-type override. Later stages can undo visibility set by earlier ones, so
	 * their order decides what is finally shown.
	 */
	public final void bindCardData() {
		binding.cardNumber.setText(viewModel.getCard().getLast4Digits());

		String ownerFirstName = viewModel.getCard().getCardOwnerFirstName();
		String ownerLastName = viewModel.getCard().getCardOwnerLastName();
		String fullName = null;

		// The name is set only when the first name is non-empty; otherwise binding.ownerName keeps its
		// earlier text. Example: first "X", last "Y" gives "X Y"; first "X", last null gives "X".
		if (ownerFirstName != null && !ownerFirstName.isEmpty()) {
			fullName = ownerFirstName;
			if (ownerLastName != null && !ownerLastName.isEmpty()) {
				fullName = fullName + " " + ownerLastName;
			}
			binding.ownerName.setText(fullName);
		}

		// These card kinds are placed by month: a future month puts the first debit on the right,
		// while a past or current payment month puts it on the left or shows only one block. If
		// none of the month flags is set, the debit views keep their previous state.
		if (viewModel.getCard().isCalChoice() || viewModel.getCard().isFixedDebitCard()) {
			// alignFirstDebitRight runs before showSecondDebit, so its setAmountSizes call sees
			// binding.secondDebitContainer's previous visibility. Unless that was visible, the
			// first amount stays at 45 sp and the second at 25 sp.
			if (viewModel.isFutureMonth() && viewModel.getFirstDebit() != null) {
				showFirstDebit();
				alignFirstDebitRight();

				if (viewModel.getSecondDebit() != null) {
					showSecondDebit();
				} else {
					hideSecondDebit();
				}
			}

			if (viewModel.isPastMonth() || viewModel.isCurrentPaymentMonth()) {
				// One block is shown when the amounts match or a debit is missing. Example: first
				// 100 and second 100 shows both, aligns left, then hides binding.debitContainer,
				// so only the second block remains, on the right. First 100 with no second hides
				// the second block and keeps the first on the left. With no first debit nothing
				// here changes.
				if (viewModel.isFirstAndSecondDebitTheSameAmount() || viewModel.getFirstDebit() == null || viewModel.getSecondDebit() == null) {
					if (viewModel.getFirstDebit() != null) {
						showSecondDebit();
						alignFirstDebitLeft();
						showFirstDebit();
						if (viewModel.getSecondDebit() != null) {
							hideFirstDebit();
						} else {
							hideSecondDebit();
						}
					}
				} else {
					// Both blocks are visible before alignFirstDebitLeft runs, so
					// setAmountSizes(false) applies: first amount 22 sp, second 30 sp.
					showFirstDebit();
					showSecondDebit();
					alignFirstDebitLeft();
				}
			}
		} else {
			// Other cards show each block that exists. The first block goes on the left when a
			// second exists and on the right otherwise. Example: first 50 and no second gives one
			// right-aligned block at 45 sp, since the hidden second block stops setAmountSizes
			// from changing it.
			if (viewModel.getFirstDebit() != null) {
				showFirstDebit();
			}else {
				hideFirstDebit();
			}

			if (viewModel.getSecondDebit() != null) {
				showSecondDebit();
			}else {
				hideSecondDebit();
			}
			// Alignment runs after the show and hide calls, so setAmountSizes sees their final
			// visibility. The only later change is the equal-amount hide below, which leaves the
			// 22/30 sizes already applied.
			if (viewModel.getSecondDebit() != null) {
				alignFirstDebitLeft();
			} else {
				alignFirstDebitRight();
			}
			
			// Runs after the show calls, so equal amounts leave binding.debitContainer hidden whatever was
			// shown above.
			if (viewModel.isFirstAndSecondDebitTheSameAmount()) {
				hideFirstDebit();
			}
		}

		// Images are refreshed only when the card has an image set; otherwise the background and
		// logos from an earlier bind remain.
		if (viewModel.getCard() != null && viewModel.getCard().getCardImagesUrl() != null) {
			setBackgroundImage();
			setBrandLogo();
			setClubLogo();
		}

		// Exactly one of binding.bannersLayout and binding.cardViewContent ends up visible.
		if (viewModel.getBanner() != null) {
			showBanner();
		} else {
			binding.bannersLayout.setVisibility(GONE);
			binding.cardViewContent.setVisibility(VISIBLE);
		}
		if (viewModel.getCard() != null) {
			if (!(viewModel.getCard() instanceof CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card)) {
				// Kids cards are skipped. For other cards, local credit type "15" hides binding.debitContainer
				// and binding.secondDebitContainer after they were shown above.
				if (viewModel.getCard().getLocalCreditType()!= null && viewModel.getCard().getLocalCreditType().equals("15") ) {
					binding.debitContainer.setVisibility(INVISIBLE);
					binding.secondDebitContainer.setVisibility(INVISIBLE);
				}
			}

		}
	}


	/**
	 * INVISIBLE keeps the blocks' space in the layout, unlike the GONE that showSecondDebit uses
	 * for a missing second debit.
	 */
	public final void hideSecondDebit() {
		binding.secondDebitContainer.setVisibility(View.INVISIBLE);
		binding.secondDebitContainerTitleLayout.setVisibility(View.INVISIBLE);
		binding.secondDebitContainerAmountLayout.setVisibility(View.INVISIBLE);
	}

	/**
	 * Hides only the outer container; the date and amount text views inside keep their own
	 * visibility, which showFirstDebit sets again along with the container.
	 */
	public final void hideFirstDebit() {
		binding.debitContainer.setVisibility(View.INVISIBLE);

	}


	/**
	 * Removes any earlier banner first so repeated binds don't stack views. It then builds a new
	 * banner view on each call and hides binding.cardViewContent with GONE so the banner takes its
	 * place.
	 */
	public final void showBanner() {
		binding.bannersLayout.removeAllViews();
		binding.bannersLayout.setVisibility(VISIBLE);
		binding.cardViewContent.setVisibility(GONE);

		CALModularBannerSmallView bannerView;
		bannerView = new CALModularBannerSmallView(getContext());
		bannerView.initialize(viewModel.getBanner(), getStringRes(R.string.card_charges_card_charges_list_screen_name));
		bannerView.setListener(new BannerClickListener() {
			@Override
			public void onBannerClicked(CALMetaDataGeneralData.BannersForAppObj bannerObj, CALMetaDataGeneralData.MenuObject linkObj) {
				if (listener != null) {
					// The arguments are passed on in the opposite order from the one received, to
					// match BannerActionListener's signature.
					listener.onBannerClicked(linkObj, bannerObj);
				}
			}
		});
		binding.bannersLayout.addView(bannerView);
	}

	/**
	 * Reads viewModel.getSecondDebit() at click time, so the reason comes from the model bound
	 * last. Each call replaces the icon's earlier click listener.
	 */
	public final void setupDebitReasonClick() {
		binding.secondDebitAmountIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.showDebitReasonPopup(viewModel.getSecondDebit().getDebitReason());
				}

			}
		});
	}

	/**
	 * Callers must ensure getFirstDebit() is non-null; it is dereferenced before any check. A null
	 * title leaves binding.firstDebitDateText's previous text and visibility untouched.
	 */
	public final void showFirstDebit() {
		binding.debitContainer.setVisibility(View.VISIBLE);
		if (viewModel.getFirstDebit().getTitle() != null) {
			binding.firstDebitDateText.setText(viewModel.getFirstDebit().getTitle());
			binding.firstDebitDateText.setVisibility(VISIBLE);
		}
		if (viewModel.getFirstDebit() != null) {
			binding.firstDebitTotalAmount.setVisibility(VISIBLE);
			binding.firstDebitTotalAmount.setText(viewModel.getFirstDebit().getAmount());
		}else {
			binding.firstDebitTotalAmount.setVisibility(INVISIBLE);
			binding.firstDebitDateText.setVisibility(INVISIBLE);
		}

	}

	/**
	 * Makes the whole second container clickable; showSecondDebit installs this only when the
	 * second debit's title matches the immediate-charges string.
	 */
	public final void setupImmediateChargesClick() {
		binding.secondDebitContainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onImmediateChargesClicked();
				}
			}
		});
	}

	public final void setBackgroundImage() {
		// A value that CALImageUtil.isColor accepts is parsed with Color.parseColor, which takes
		// forms such as #RRGGBB and throws IllegalArgumentException on forms it doesn't know. Any
		// other value is loaded as an image URL over a transparent container.
		if (CALImageUtil.isColor(viewModel.getCard().getCardImagesUrl().getBackground())) {
			binding.background.setVisibility(GONE);
			binding.container.setBackgroundColor(Color.parseColor(viewModel.getCard().getCardImagesUrl().getBackground()));

		} else {
			// Resetting to transparent keeps a color from an earlier card from showing behind the
			// loaded image.
			binding.container.setBackgroundColor(getContext().getColor(R.color.transparent));
			CALImageUtil.setImageFromUrl(viewModel.getCard().getCardImagesUrl().getBackground(), binding.background);
			binding.background.setVisibility(VISIBLE);
		}
	}

	/**
	 * Both logo setters dereference getCardImagesUrl() directly; bindCardData checks it for null
	 * before calling them.
	 */
	public final void setBrandLogo() {
		CALImageUtil.setImageFromUrl(viewModel.getCard().getCardImagesUrl().getBrandLogo(), binding.companyLogo);
	}

	public final void setClubLogo() {
		CALImageUtil.setImageFromUrl(viewModel.getCard().getCardImagesUrl().getClubLogo(), binding.clubLogo);
	}

	/**
	 * Puts the first debit in the bottom-right corner and the second in the bottom-left. The first
	 * amount gets the larger size and the demiBold font, and setAmountSizes then shrinks both when
	 * both blocks are visible.
	 */
	public final void alignFirstDebitRight() {
		ConstraintLayout layout = binding.container;

		ConstraintSet constraintSet = new ConstraintSet();
		constraintSet.clone(layout);
		// clear drops every existing constraint of the container, so a left anchor from
		// alignFirstDebitLeft can't remain beside the new right anchor; with both it would be
		// centered between the parent's edges.
		constraintSet.clear(R.id.debitContainer);
		constraintSet.connect(R.id.debitContainer, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
		constraintSet.connect(R.id.debitContainer, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0);
		constraintSet.applyTo(layout);

		// These params are edited after applyTo and set back below, so the wrap-content size, the
		// 14 dp bottom margin and the padding are the final values.
		ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.debitContainer.getLayoutParams();
		params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
		params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
		params.bottomMargin = CALUtils.convertDpToPixel(14);
		params.orientation = ConstraintLayout.LayoutParams.VERTICAL;

		// The container itself takes no focus; its text is part of the description that
		// setAccessibilityDescription puts on binding.rootCardView.
		binding.debitContainer.setFocusable(false);
		binding.debitContainer.setGravity(Gravity.RIGHT);
		binding.debitContainer.setPadding(0, 0, CALUtils.convertDpToPixel(20), 0);
		binding.debitContainer.setLayoutParams(params);

		//second container:

		ConstraintLayout layout2 = binding.container;

		// Cloned after the first set was applied, so it starts from the container already moved;
		// only the second container's constraints are cleared and replaced.
		ConstraintSet constraintSet2 = new ConstraintSet();
		constraintSet2.clone(layout2);
		constraintSet2.clear(R.id.secondDebitContainer);
		constraintSet2.connect(R.id.secondDebitContainer, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
		constraintSet2.connect(R.id.secondDebitContainer, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
		constraintSet2.applyTo(layout);

		ConstraintLayout.LayoutParams secondDebitParams = (ConstraintLayout.LayoutParams) binding.secondDebitContainer.getLayoutParams();
		secondDebitParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
		secondDebitParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
		secondDebitParams.orientation = ConstraintLayout.LayoutParams.VERTICAL;
		secondDebitParams.bottomMargin = CALUtils.convertDpToPixel(14);

		binding.secondDebitContainer.setPadding(CALUtils.convertDpToPixel(20), 0, 0, 0);
		binding.secondDebitContainerTitleLayout.setGravity(Gravity.LEFT);
		binding.secondDebitContainerTitleLayout.setOrientation(LinearLayout.HORIZONTAL);
		binding.secondDebitContainer.setGravity(Gravity.LEFT);
		binding.secondDebitContainer.setLayoutParams(secondDebitParams);

		binding.secondDebitContainerAmountLayout.setGravity(Gravity.LEFT);
		binding.secondDebitAmount.setGravity(Gravity.LEFT);


		LinearLayout.LayoutParams txtParams = (LinearLayout.LayoutParams) binding.secondDebitAmount.getLayoutParams();
		txtParams.gravity = Gravity.LEFT;
		binding.secondDebitAmount.setLayoutParams(txtParams);

		LinearLayout.LayoutParams lp;

		// The title icon shows only for a second debit with a non-zero icon resource, and the
		// title then gets a 5 dp right margin; otherwise the icon is GONE and the margin is zero.
		if (viewModel.getSecondDebit() != null && viewModel.getSecondDebit().getTitleIcon() != 0) {
			binding.secondDebitTitleIcon.setVisibility(VISIBLE);
			lp = (LinearLayout.LayoutParams) binding.secondDebitTitle.getLayoutParams();
			lp.setMargins(0, 0, CALUtils.convertDpToPixel(5), 0);
		} else {
			binding.secondDebitTitleIcon.setVisibility(GONE);
			lp = (LinearLayout.LayoutParams) binding.secondDebitTitle.getLayoutParams();
			lp.setMargins(0, 0, 0, 0);
		}

		binding.secondDebitTitle.setLayoutParams(lp);

		binding.secondDebitAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25f);
		binding.firstDebitTotalAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 45f);


		Typeface regular = ResourcesCompat.getFont(getContext(), R.font.ploni_regular_aaa);
		Typeface demiBold = ResourcesCompat.getFont(getContext(), R.font.ploni_light_aaa);

		binding.firstDebitTotalAmount.setTypeface(demiBold);
		binding.secondDebitAmount.setTypeface(regular);
		// When both binding.debitContainer and binding.secondDebitContainer are visible, this replaces the 45/25 sizes with 30/22,
		// and J stays the larger one. The 45/25 sizes only survive when one of them is hidden.
		setAmountSizes(true);

	}

	/**
	 * Mirror of alignFirstDebitRight. The first debit goes bottom-left with 20 dp left padding,
	 * and the second goes bottom-right with 20 dp right padding and right-aligned text. The second
	 * amount gets 45 sp and demiBold and the first 25 sp and regular, before setAmountSizes(false)
	 * changes them to 22 and 30 sp when both blocks are visible.
	 */
	public final void alignFirstDebitLeft() {
		ConstraintLayout layout = binding.container;

		ConstraintSet constraintSet = new ConstraintSet();
		constraintSet.clone(layout);
		constraintSet.clear(R.id.debitContainer);
		constraintSet.connect(R.id.debitContainer, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
		constraintSet.connect(R.id.debitContainer, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
		constraintSet.applyTo(layout);

		ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.debitContainer.getLayoutParams();
		params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
		params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
		params.bottomMargin = CALUtils.convertDpToPixel(14);
		params.orientation = ConstraintLayout.LayoutParams.VERTICAL;

		binding.debitContainer.setFocusable(false);
		binding.debitContainer.setGravity(Gravity.LEFT);
		binding.debitContainer.setPadding(CALUtils.convertDpToPixel(20), 0, 0, 0);
		binding.debitContainer.setLayoutParams(params);


		ConstraintLayout layout2 = binding.container;

		ConstraintSet constraintSet2 = new ConstraintSet();
		constraintSet2.clone(layout2);
		constraintSet2.clear(R.id.secondDebitContainer);
		constraintSet2.connect(R.id.secondDebitContainer, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
		constraintSet2.connect(R.id.secondDebitContainer, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0);
		constraintSet2.applyTo(layout);

		ConstraintLayout.LayoutParams secondDebitParams = (ConstraintLayout.LayoutParams) binding.secondDebitContainer.getLayoutParams();
		secondDebitParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
		secondDebitParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
		secondDebitParams.orientation = ConstraintLayout.LayoutParams.VERTICAL;
		secondDebitParams.bottomMargin = CALUtils.convertDpToPixel(14);

		binding.secondDebitContainer.setPadding(0, 0, CALUtils.convertDpToPixel(20), 0);
		binding.secondDebitContainerTitleLayout.setGravity(Gravity.RIGHT);
		binding.secondDebitContainerTitleLayout.setOrientation(LinearLayout.HORIZONTAL);
		binding.secondDebitContainer.setGravity(Gravity.RIGHT);
		binding.secondDebitContainer.setLayoutParams(secondDebitParams);

		binding.secondDebitContainerAmountLayout.setGravity(Gravity.RIGHT);
		binding.secondDebitAmount.setGravity(Gravity.RIGHT);


		LinearLayout.LayoutParams txtParams = (LinearLayout.LayoutParams) binding.secondDebitAmount.getLayoutParams();
		txtParams.gravity = Gravity.RIGHT;
		binding.secondDebitAmount.setLayoutParams(txtParams);

		LinearLayout.LayoutParams lp;

		if (viewModel.getSecondDebit() != null && viewModel.getSecondDebit().getTitleIcon() != 0) {
			binding.secondDebitTitleIcon.setVisibility(VISIBLE);
			lp = (LinearLayout.LayoutParams) binding.secondDebitTitle.getLayoutParams();
			lp.setMargins(0, 0, CALUtils.convertDpToPixel(5), 0);
		} else {
			binding.secondDebitTitleIcon.setVisibility(GONE);
			lp = (LinearLayout.LayoutParams) binding.secondDebitTitle.getLayoutParams();
			lp.setMargins(0, 0, 0, 0);
		}

		binding.secondDebitTitle.setLayoutParams(lp);

		binding.secondDebitAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 45f);
		binding.firstDebitTotalAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25f);


		Typeface regular = ResourcesCompat.getFont(getContext(), R.font.ploni_regular_aaa);
		Typeface demiBold = ResourcesCompat.getFont(getContext(), R.font.ploni_light_aaa);

		binding.firstDebitTotalAmount.setTypeface(regular);
		binding.secondDebitAmount.setTypeface(demiBold);
		setAmountSizes(false);
	}


	/**
	 * For a null second debit only the outer container becomes GONE. Otherwise the container,
	 * title row and amount row become visible, and the text and icons are filled from the model.
	 */
	public final void showSecondDebit() {

		if (viewModel.getSecondDebit() != null) {

			binding.secondDebitContainer.setVisibility(View.VISIBLE);
			binding.secondDebitContainerTitleLayout.setVisibility(VISIBLE);
			binding.secondDebitContainerAmountLayout.setVisibility(VISIBLE);

			binding.secondDebitAmount.setText(viewModel.getSecondDebit().getAmount());

			// A zero icon leaves the previous drawable in place; whether the title icon is visible
			// is decided in alignFirstDebitRight or alignFirstDebitLeft, not here.
			if (viewModel.getSecondDebit().getTitleIcon() != 0) {
				binding.secondDebitTitleIcon.setImageDrawable(getContext().getDrawable(viewModel.getSecondDebit().getTitleIcon()));
			}

			// A non-zero amount icon is shown and wired to the debit-reason popup; zero hides it
			// with GONE so it takes no space.
			if (viewModel.getSecondDebit().getAmountIcon() != 0) {
				binding.secondDebitAmountIcon.setImageDrawable(getContext().getDrawable(viewModel.getSecondDebit().getAmountIcon()));
				binding.secondDebitAmountIcon.setVisibility(VISIBLE);
				setupDebitReasonClick();
			} else binding.secondDebitAmountIcon.setVisibility(View.GONE);

			if (viewModel.getSecondDebit().getTitle() != null) {
				binding.secondDebitTitle.setText(viewModel.getSecondDebit().getTitle());

				// Exact match against the localized resource, so the immediate-charges click is
				// set only when the title text equals that string in the current locale.
				if (viewModel.getSecondDebit().getTitle().equals(getContext().getString(R.string.card_display_information_big_immediate_charges))) {
					setupImmediateChargesClick();
				}
			}
		} else binding.secondDebitContainer.setVisibility(GONE);

	}

	/**
	 * Acts only when both containers are VISIBLE; INVISIBLE or GONE on either leaves the sizes set
	 * by the caller. Example with both visible: false gives a first amount of 22 sp and a second
	 * of 30 sp.
	 */
	private void setAmountSizes(boolean isSecondDebitBig) {
		if (binding.debitContainer.getVisibility() == VISIBLE && binding.secondDebitContainer.getVisibility() == VISIBLE) {
			if (isSecondDebitBig) {
				binding.firstDebitTotalAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f);
				binding.secondDebitAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
			} else {
				binding.firstDebitTotalAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
				binding.secondDebitAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f);
			}
		}
	}

	/**
	 * Only binding.container's width changes; its height and this view's own params are untouched.
	 */
	public void setNewMeasures(int newWidth) {
		// Get layout params
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.container.getLayoutParams();

		params.width = newWidth;

		// Apply new params
		binding.container.setLayoutParams(params);
		binding.container.requestLayout();
	}

	/**
	 * Both card views get the same radius so the inner content's corners follow the outer card.
	 */
	public void setNewRadius(float radius) {
		binding.rootCardView.setRadius(radius);
		binding.cardViewContent.setRadius(radius);
	}

	/**
	 * Only these two containers take the alpha; View.setAlpha runs from 0 for fully transparent to
	 * 1 for opaque.
	 */
	public void setNewAlphaForTop(float alpha) {
		binding.logosContainer.setAlpha(alpha);
		binding.infoContainer.setAlpha(alpha);
	}

	public int getViewWidth() {
		return viewWidth;
	}

	public int getViewHeight() {
		return viewHeight;
	}
}
