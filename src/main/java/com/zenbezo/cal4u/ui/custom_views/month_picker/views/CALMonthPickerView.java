/*
 * Draws a row of month columns as a bar chart, with a floating amount bubble over the selected
 * column and an arrow image under it. initialize reverses and reindexes the items, applies the
 * theme, and posts measureAndRenderItems so widths are read only after layout. Rendering sizes
 * each column from the container width and its share of the maximum amount, pins it by a left
 * margin, and selects the start index. Item clicks come back through onMonthItemClicked, which
 * moves the selection, rebuilds the bubble and notifies the listener. handleCollapsing, driven by
 * an external offset, shrinks the columns, fades the bubble and arrow, resizes the layout and sets
 * the collapsed flag that changes how later selections are shown.
 */
package com.zenbezo.cal4u.ui.custom_views.month_picker.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewMonthsPickerBinding;
import com.zenbezo.cal4u.ui.custom_views.month_picker.models.CALMonthPickerChosenMonthAmountViewModel;
import com.zenbezo.cal4u.ui.custom_views.month_picker.models.CALMonthPickerItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.month_picker.models.CALMonthPickerViewModel;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;

public class CALMonthPickerView extends LinearLayout implements CALMonthPickerItemView.MonthItemCallback {

    /**
     * MIN_ITEM_SIZE is handed to every column view, and MAX_HEIGHT is the full layout height that
     * updateLayoutHeight reduces by the collapse delta.
     */
    public static final int MIN_ITEM_SIZE = CALUtils.convertDpToPixel(120);
    public static final int MAX_HEIGHT = CALUtils.convertDpToPixel(170);
    public ViewMonthsPickerBinding binding;
    public CALMonthPickerViewModel viewModel;
    /**
     * Inner width of the columns layout without its padding; it stays 0 until the posted
     * measurement runs, and every column width is this divided by the item count.
     */
    public int containerWidth;
    public int arrowWidth;
    public ArrayList<CALMonthPickerItemView> itemViews;
    /**
     * The currently selected column; renderItems re-selects by matching its index, and the bubble
     * and arrow constraints attach to it.
     */
    public CALMonthPickerItemView selectedItemView;
    public CALMonthPickerChosenMonthAmountView chosenAmountView;
    public MonthPickerListener listener;
    /**
     * Written only by setIsCollapsed; while true, new bubbles start hidden and clicks use the
     * collapsed selection style instead of moving the arrow.
     */
    public boolean collapsed;
    /**
     * The entry animation runs at most once, and only when loadWithAnimation was set before the
     * posted render.
     */
    public boolean animationPlayed = false;
    public boolean loadWithAnimation = false;
    /**
     * Starts true so the alignment of the initial selection is not announced; it is cleared after
     * the first alignment, so later selections are announced.
     */
    public boolean suppressAnnouncement;

    public CALMonthPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public void initialize(CALMonthPickerViewModel viewModel) {

        // A null view model is ignored and leaves the view empty.
        if (viewModel == null) {
            return;
        }

        if (viewModel.getItems() != null) {
            // reverseItems builds new item models numbered 0..n-1 in reverse order, so index 0 is
            // the last item of the incoming list.
            viewModel.setItems(reverseItems(viewModel.getItems()));
        }

        this.viewModel = viewModel;
        applyTheme();
        // The layout width is not known until after layout, so measuring and adding columns is
        // deferred to the message queue.
        post(this::measureAndRenderItems);
    }

    public void displayColumnWithAnimation() {
        // Does nothing until the bubble and columns exist, and then animationPlayed is left false,
        // so a later call can still play it.
        if (!animationPlayed && loadWithAnimation) {
            if (chosenAmountView != null && itemViews != null) {
                for (CALMonthPickerItemView columnView : itemViews
                ) {
                    columnView.playColumnAnimation();
                }

                // Restores the container alpha that showChosenAmount set to 0 while the entry
                // animation was pending.
                chosenAmountView.post(this::showChosenAmountContainer);

                animationPlayed = true;
            }
        }
    }

    public void handleCollapsing(int delta, float positionOffset) {
        collapseItems(delta);
        applyCollapseAlpha(positionOffset);
        updateLayoutHeight(delta);
        // The flag is updated last, so it reflects the new offset for later clicks and bubbles.
        setIsCollapsed(positionOffset);
    }

    public final void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is attached directly to this LinearLayout, and the binding gives access to
        // its inner views.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_months_picker, this, true);
        suppressAnnouncement = true;
        itemViews = new ArrayList<>();
    }


    public final void measureAndRenderItems() {
        // For example, a width of 1000 with 20 padding on each side gives 960.
        containerWidth = binding.monthsPickerLayout.getWidth() - binding.monthsPickerLayout.getPaddingLeft() - binding.monthsPickerLayout.getPaddingRight();
        arrowWidth = binding.monthsPickerImage.getWidth();
        renderItems();
    }

    public final void renderItems() {
        // Shows the arrow only if the theme allows it.
        showBottomArrow();
        if (viewModel.getItems() != null) {
            for (int i = 0; i < viewModel.getItems().size(); i++) {
                addItemView(i, viewModel.getItems().get(i));
            }
        }

        if (chosenAmountView != null) {
            // Columns added after the bubble would otherwise be drawn over it.
            chosenAmountView.bringToFront();
        }
    }

    public final void addItemView(int index, CALMonthPickerItemViewModel itemViewModel) {
        // Size and theme are set on the item model before the column view is built from it.
        itemViewModel.setHeight(calculateItemHeight(itemViewModel));
        itemViewModel.setWidth(calculateItemWidth());
        itemViewModel.setThemeModel(viewModel.getThemeModel());

        CALMonthPickerItemView itemView = new CALMonthPickerItemView(getContext(), itemViewModel, MIN_ITEM_SIZE, this, loadWithAnimation);
        itemViews.add(itemView);
        binding.monthsPickerLayout.addView(itemView);
        positionItemView(index, itemView);

        // On a re-render the previously selected index is matched, and the bubble is rebuilt
        // without moving the arrow. Otherwise the start index is selected and the arrow is placed
        // under it.
        if (selectedItemView != null) {
            if (selectedItemView.getIndex() == itemViewModel.getIndex()) {
                itemView.setSelected();
                selectedItemView = itemView;
                showChosenAmount(itemViewModel);
            }
        } else if (index == viewModel.getStartIndex()) {
            showChosenAmount(itemViewModel);
            setArrowConstraints(itemViewModel);
            itemView.setSelected();
            selectedItemView = itemView;
        }
    }

    public final int calculateItemWidth() {
        if (viewModel.getItems() != null) {
            // Integer division, for example 960 / 4 = 240; any remainder is left unused.
            return containerWidth / viewModel.getItems().size();
        }

        return 0;
    }

    public final void positionItemView(int position, CALMonthPickerItemView itemView) {
        itemView.setId(View.generateViewId());
        int leftMargin = 0;
        // Columns are laid out side by side by left margin, so with a width of 240 the column at
        // position 2 gets a margin of 480.
        if (position > 0) {
            leftMargin = position * calculateItemWidth();
        }
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.monthsPickerLayout);
        // Anchored at the bottom, so taller columns grow upward.
        constraintSet.connect(itemView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        constraintSet.connect(itemView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, leftMargin);
        constraintSet.applyTo(binding.monthsPickerLayout);
    }

    public final void showChosenAmount(CALMonthPickerItemViewModel itemViewModel) {
        // A new bubble is built on every selection and any previous one is removed. Its placement
        // waits for onDoneDrawing because the bubble must know its own size first.
        CALMonthPickerChosenMonthAmountViewModel chosenViewModel = new CALMonthPickerChosenMonthAmountViewModel(itemViewModel);
        CALMonthPickerChosenMonthAmountView newChosenAmountView = new CALMonthPickerChosenMonthAmountView(getContext(), chosenViewModel);
        newChosenAmountView.setId(View.generateViewId());
        if (collapsed) {
            newChosenAmountView.setVisibility(GONE);
        }
        if (chosenAmountView != null) {
            binding.monthsPickerLayout.removeView(chosenAmountView);
            chosenAmountView = null;
        }

        binding.monthsPickerLayout.addView(newChosenAmountView);

        chosenAmountView = newChosenAmountView;

        if (loadWithAnimation && !animationPlayed) {
            // While the entry animation is pending, the container stays invisible until
            // showChosenAmountContainer runs.
            chosenAmountView.updateContainerAlpha(0.0f);
        }

        // Fade-out starts at once, and fade-in runs only from onDoneDrawing when the picker is not
        // collapsed.
        chosenAmountView.startFadeOutAnimation();

        chosenAmountView.bringToFront();
        chosenAmountView.setListener(new CALMonthPickerChosenMonthAmountView.ChosenMonthAmountCallback() {
            @Override
            public void onContainerClicked() {
                if (listener != null) {
                    listener.onContainerClicked();
                }
            }

            @Override
            public void onDoneDrawing(int width, int height) {
                // Runs once the bubble has measured itself; itemViewModel is the item captured
                // when this bubble was created.
                chosenAmountView.setRhombusConstraint();
                alignChosenAmountToItem(width, height, itemViewModel);
                if (!collapsed) {
                    chosenAmountView.startFadeInAnimation();
                }
            }
        });
    }

    public final void alignChosenAmountToItem(int ownWidth, int ownHeight, CALMonthPickerItemViewModel itemViewModel) {
        // Centres the bubble over its column. With a column width of 240, a bubble width of 300
        // and a container width of 960: index 1 gives 210 and is placed with a left margin; index
        // 0 gives -30 and is pinned left; index 3 gives 690, which ends at 990 past 960, so it is
        // pinned right.
        int leftPosition = itemViewModel.getWidth() * chosenAmountView.getIndex() + itemViewModel.getWidth() / 2 - ownWidth / 2;
        if (leftPosition <= 0) {
            constrainChosenAmountLeft(ownWidth, leftPosition);
        } else if (leftPosition + ownWidth < containerWidth) {
            setChosenMonthAmountViewItemConstraints(leftPosition);
        } else {
            constrainChosenAmountRight(ownWidth, leftPosition);
        }

        int salt = (int) Math.random();
        chosenAmountView.getRootView().setTag(salt);

        // TalkBack
        binding.monthsPickerLayout.setContentDescription(String.format("%s. %s",
                itemViewModel.getMonthDisplayName(),
                getContext().getString(R.string.accessibility_chosen_tab)));

        binding.monthsPickerRoot.setContentDescription(String.format("%s. %s. %s",
                itemViewModel.getMonthDisplayName(),
                getContext().getString(R.string.accessibility_chosen_tab),
                itemViewModel.getAmount()));

        // The announcement reads the root description and needs the view's context to be an
        // Activity for the cast.
        if (!suppressAnnouncement) {
            CALAccessibilityUtils.announceViewForAccessibility((Activity)getContext(), binding.monthsPickerRoot.getContentDescription().toString());
        }
        suppressAnnouncement = false;
    }

    /**
     * The bubble is pinned to the parent's left edge, so its rhombus is shifted by the negative
     * leftPosition. With a bubble width of 300, a rhombus width of 20 and leftPosition -30, the
     * offset is 150-10-30=110, centring the rhombus at 120, the middle of column 0.
     */
    public final void constrainChosenAmountLeft(int ownWidth, int leftPosition) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.monthsPickerLayout);
        constraintSet.connect(chosenAmountView.getId(),
                ConstraintSet.BOTTOM,
                selectedItemView.getId(),
                ConstraintSet.TOP,
                CALUtils.convertDpToPixel(8));
        constraintSet.connect(chosenAmountView.getId(),
                ConstraintSet.LEFT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.LEFT);
        constraintSet.applyTo(binding.monthsPickerLayout);

        int rhombusLeftConstraint = ownWidth / 2 - (chosenAmountView.getRhombusWidth() / 2) + leftPosition;
        chosenAmountView.setRhombusLeftConstraints(rhombusLeftConstraint);
    }

    /**
     * The bubble is pinned to the right edge, so it starts at containerWidth-ownWidth. With 960,
     * 300, a rhombus of 20 and leftPosition 690, the offset is 140+(300-270)=170, placing the
     * rhombus centre at 660+180=840, the middle of column 3.
     */
    public final void constrainChosenAmountRight(int ownWidth, int leftPosition) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.monthsPickerLayout);
        constraintSet.connect(chosenAmountView.getId(),
                ConstraintSet.BOTTOM,
                selectedItemView.getId(),
                ConstraintSet.TOP,
                20);
        constraintSet.connect(chosenAmountView.getId(),
                ConstraintSet.RIGHT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT);
        constraintSet.applyTo(binding.monthsPickerLayout);

        int rhombusLeftConstraint = ownWidth / 2 - (chosenAmountView.getRhombusWidth() / 2) + (ownWidth - (containerWidth - leftPosition));
        chosenAmountView.setRhombusLeftConstraints(rhombusLeftConstraint);
    }

    /**
     * Used when the centred bubble fits, with margin as its left offset.
     */
    private void setChosenMonthAmountViewItemConstraints(int margin) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.monthsPickerLayout);
        constraintSet.connect(chosenAmountView.getId(),
                ConstraintSet.BOTTOM,
                selectedItemView.getId(),
                ConstraintSet.TOP,
                20);
        constraintSet.connect(chosenAmountView.getId(),
                ConstraintSet.LEFT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.LEFT,
                margin);
        constraintSet.applyTo(binding.monthsPickerLayout);
    }

    /**
     * The arrow lives in the root layout rather than the columns layout. It takes its index from
     * the bubble because both callers run showChosenAmount first. With a width of 240, index 2 and
     * an arrow width of 30, the margin is 480+120-15=585.
     */
    private void setArrowConstraints(CALMonthPickerItemViewModel itemViewModel) {
        int index = 0;
        if (chosenAmountView != null) {
            index = chosenAmountView.getIndex();
        }
        int leftPosition = itemViewModel.getWidth() * index + itemViewModel.getWidth() / 2 - arrowWidth / 2;

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.monthsPickerRoot);

        constraintSet.connect(binding.monthsPickerImage.getId(),
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM);
        constraintSet.connect(binding.monthsPickerImage.getId(),
                ConstraintSet.LEFT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.LEFT,
                leftPosition);

        constraintSet.applyTo(binding.monthsPickerRoot);
    }


    /**
     * The height is scaled to 75 by the share of the maximum amount and truncated: an amount of
     * 300 against a maximum of 1200 gives 18.
     */
    public final int calculateItemHeight(CALMonthPickerItemViewModel itemViewModel) {
        float totalHeight = (float) viewModel.getMaxAmount();
        float columnPercentage = (float) itemViewModel.getAmount() / totalHeight;
        return (int) (75 * columnPercentage);
    }

    public void setListener(MonthPickerListener listener) {
        this.listener = listener;
    }

    public final void collapseItems(int delta) {
        for (CALMonthPickerItemView item :
                itemViews) {
            item.handleCollapsing(delta);
        }
    }

    public final void updateLayoutHeight(int delta) {
        if (this.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            // Applied only when this view sits in a ConstraintLayout; the inner layout gets the
            // full height minus delta.
            int newHeight = MAX_HEIGHT - delta;
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, newHeight);
            binding.monthsPickerLayout.setLayoutParams(layoutParams);
        }
    }

    public final void applyCollapseAlpha(float positionOffset) {
        // Fading is 1.2 times faster than the offset, so alpha reaches 0 at about 0.83; an offset
        // of 0.5 gives 0.4.
        float alpha = 1 - positionOffset * 1.2f;
        if (alpha < 0) {
            alpha = 0;
        }

        binding.monthsPickerImage.setAlpha(alpha);

        if (chosenAmountView != null) {
            chosenAmountView.setAlpha(alpha);

            // The bubble is removed from layout only at an offset of exactly 1.
            if (positionOffset == 1) {
                chosenAmountView.setVisibility(GONE);
            } else {
                chosenAmountView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Returns copies and leaves the given list untouched: [A,B,C] becomes [C(0),B(1),A(2)], with
     * width, height, animate flag and theme carried over.
     */
    public final ArrayList<CALMonthPickerItemViewModel> reverseItems(ArrayList<CALMonthPickerItemViewModel> items) {
        ArrayList<CALMonthPickerItemViewModel> reversedList = new ArrayList<>();
        for (int i = 0, j = items.size(); i < j; i++) {
            CALMonthPickerItemViewModel itemViewModel = items.get(j - 1 - i);

            CALMonthPickerItemViewModel newItemViewModel = new CALMonthPickerItemViewModel(i,
                    itemViewModel.getAmount(),
                    itemViewModel.getMonthDisplayName(),
                    itemViewModel.getServiceMonthName());

            newItemViewModel.setWidth(itemViewModel.getWidth());
            newItemViewModel.setHeight(itemViewModel.getHeight());
            newItemViewModel.setAnimate(itemViewModel.isAnimate());
            newItemViewModel.setThemeModel(itemViewModel.getThemeModel());

            reversedList.add(newItemViewModel);
        }

        return reversedList;
    }

    @Override
    public void onMonthItemClicked(CALMonthPickerItemViewModel item, CALMonthPickerItemView itemView) {

        // When collapsed, only the collapsed highlight moves and the arrow stays put.
        if (collapsed) {
            if (selectedItemView != null) {
                selectedItemView.removeCollapsedSelected();
            }

            selectedItemView = itemView;
            selectedItemView.setCollapsedSelected();
            showChosenAmount(item);
        } else {
            if (selectedItemView != null) {
                selectedItemView.removeSelection();
            }

            selectedItemView = itemView;
            selectedItemView.setSelected();
            showChosenAmount(item);
            setArrowConstraints(item);
        }

        // The listener hears about the click only after the visuals have been updated.
        if (listener != null) {
            listener.onItemClicked(item);
        }
    }


    public final void showChosenAmountContainer() {
        chosenAmountView.updateContainerAlpha(1);
    }

    public final void applyTheme() {
        binding.monthsPickerRoot.setBackgroundColor(getContext().getColor(viewModel.getThemeModel().getBackgroundColor()));

        if (viewModel.getThemeModel().shouldShowBottomArrow()) {
            showBottomArrow();
        } else {
            hideBottomArrow();
        }
    }

    public final void hideBottomArrow() {
        binding.monthsPickerImage.setVisibility(GONE);
    }

    public final void showBottomArrow() {
        // Respects the theme, so renderItems cannot re-show an arrow the theme hides.
        if (viewModel.getThemeModel().shouldShowBottomArrow()) {
            binding.monthsPickerImage.setVisibility(VISIBLE);
        }
    }

    /**
     * Must be called before the posted render runs to reach the column views and the bubble alpha.
     */
    public void setShouldLoadWithAnimation(boolean shouldLoadWithAnimation) {
        loadWithAnimation = shouldLoadWithAnimation;
    }

    private void setIsCollapsed(float positionOffset) {
        // Any offset of 1 or more counts as collapsed.
        if (positionOffset < 1) {
            collapsed = false;
        } else {
            collapsed = true;
        }
    }

    public interface MonthPickerListener {
        void onItemClicked(CALMonthPickerItemViewModel item);

        void onContainerClicked();
    }
}
