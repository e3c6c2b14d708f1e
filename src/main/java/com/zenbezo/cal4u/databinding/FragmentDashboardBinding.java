/*
 * Declares the typed view references of the dashboard screen layout and the static methods that
 * inflate it. Each view arrives through the constructor, whose parameters carry the layout ids in
 * alphabetical order. Many of those views are stored under a different field name, so to match an
 * id to a field you must read the assignments. Inflation goes through
 * ViewDataBinding.inflateInternal with no parent and no attach, so the caller gets a detached
 * tree. The implementing class supplies the views by passing mapped slots in this constructor's
 * order.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALDashboardKidsCardsView;
import com.zenbezo.cal4u.ui.custom_views.CALMarketingStripView;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALSearchButtonView;
import com.zenbezo.cal4u.ui.quick_view.CALBenefitsHorizontalLayout;

public abstract class FragmentDashboardBinding extends ViewDataBinding {

	// views
	@NonNull
	public final CALScrollView scrollView;
	@NonNull
	public final CALSearchButtonView searchView;
	@NonNull
	public final FrameLayout debitsContainer;
	@NonNull
	public final FrameLayout debitsCardsContainer;
	@NonNull
	public final CALMarketingStripView topMarketingStrip;
	@NonNull
	public final CALDashboardKidsCardsView kidsCardView;
	@NonNull
	public final FrameLayout lastTransactionsContainer;
	@NonNull
	public final FrameLayout deepLinksContainer;
	@NonNull
	public final LinearLayout bannersLayout;
	@NonNull
	public final FrameLayout monthlyGraphContainer;
	@NonNull
	public final CALMarketingStripView bottomMarketingStrip;
	@NonNull
	public final View graphAnchorView;
	@NonNull
	public final FrameLayout benefitsContainer;
	@NonNull
	public final CALBenefitsHorizontalLayout benefitDealCardsView;
	@NonNull
	public final FrameLayout animationFrameLayout;
	@NonNull
	public final LottieAnimationView plusAnimationView;
	@NonNull
	public final View plusButton;

	/**
	 * Parameter order is the contract with the subclass, which passes cast slots by position.
	 * Several parameters share a type, such as the two CALMarketingStripView and the many
	 * FrameLayout parameters. Reordering them without changing the subclass call still compiles
	 * but wires views to the wrong fields.
	 */
	public FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
	, @NonNull FrameLayout animationFrameLayout, @NonNull LinearLayout bannersLayout, @NonNull FrameLayout calBenefitsContainer, @NonNull CALBenefitsHorizontalLayout calDealsContainer, @NonNull FrameLayout cardsListContainer, @NonNull FrameLayout debitsCardsListContainer, @NonNull View emptyView, @NonNull CALDashboardKidsCardsView kidsCardsContainer, @NonNull FrameLayout lastTransactionsContainer, @NonNull FrameLayout linksMenuContainer, @NonNull CALMarketingStripView marketingStripBottom, @NonNull CALMarketingStripView marketingStripTop, @NonNull FrameLayout monthlyGraphContainer, @NonNull LottieAnimationView plusButtonAnimation, @NonNull View plusButtonTransparentClickableView, @NonNull CALScrollView scrollView, @NonNull CALSearchButtonView searchItem	) {
		super(_bindingComponent, _root, _localFieldCount
		);
		this.animationFrameLayout = animationFrameLayout;
		this.bannersLayout = bannersLayout;
		// Several field names differ from the ids. calBenefitsContainer becomes benefitsContainer,
		// calDealsContainer becomes benefitDealCardsView, cardsListContainer becomes
		// debitsContainer, and emptyView becomes graphAnchorView.
		this.benefitsContainer = calBenefitsContainer;
		this.benefitDealCardsView = calDealsContainer;
		this.debitsContainer = cardsListContainer;
		this.debitsCardsContainer = debitsCardsListContainer;
		this.graphAnchorView = emptyView;
		this.kidsCardView = kidsCardsContainer;
		this.lastTransactionsContainer = lastTransactionsContainer;
		// linksMenuContainer is stored as deepLinksContainer, and the two marketing strips swap
		// word order in their field names.
		this.deepLinksContainer = linksMenuContainer;
		this.bottomMarketingStrip = marketingStripBottom;
		this.topMarketingStrip = marketingStripTop;
		this.monthlyGraphContainer = monthlyGraphContainer;
		// plusButtonAnimation and plusButtonTransparentClickableView become plusAnimationView and
		// plusButton, and searchItem becomes searchView.
		this.plusAnimationView = plusButtonAnimation;
		this.plusButton = plusButtonTransparentClickableView;
		this.scrollView = scrollView;
		this.searchView = searchItem;
	}
	@NonNull
	public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		// Passes a null binding component to the two-argument overload. The value from
		// getDefaultComponent is not used.
		return inflate(inflater, null);
	}
	@NonNull
	@Deprecated
	public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// With a null parent and attach set to false, the returned binding's root is detached and
		// its layout params from the file are not applied. The caller must add it to a container.
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard, null, false, bindingComponent);
	}
}
