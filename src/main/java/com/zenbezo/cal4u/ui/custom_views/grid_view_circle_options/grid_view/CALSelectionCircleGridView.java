/*
 * Lays out a list of selection circles as a grid of horizontal rows inside a vertical LinearLayout
 * and reports taps to a listener. initialize stores the grid model and picks the column count from
 * its type. Rows are built once, guarded by laidOut: right away if a width is already known, or on
 * the first onLayout after the model is set. Each circle comes from createCircleView, gets an
 * equal cell width, its start selection state and accessibility text, and is recorded in
 * circleViews. A click deselects every circle, reselects and marks the tapped one, updates content
 * descriptions, then calls the listener with the item index.
 */
package com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.circle_view_types.CALSelectionCircleImageView;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.circle_view_types.CALSelectionCircleImageWithInnerTextView;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.circle_view_types.CALSelectionCircleLottie;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.circle_view_types.CALSelectionCircleSingleTextView;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.circle_view_types.CALSelectionCircleTextView;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.circle_view_types.CALSelectionCircleView;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.circle_view_types.CALSelectionLargeCircleSmallImageSelectedSmallVView;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.circle_view_types.CALSelectionLargeCircleSmallImageView;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.circle_view_types.CALSelectionSmallCircleImageView;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleImageViewModel;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleImageWithInnerLabelViewModel;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleLottieViewModel;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleSingleTextViewModel;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleTextViewModel;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleViewModel;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionLargeCircleSmallImageSelectedSmallVViewModel;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionLargeCircleSmallImageViewModel;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionSmallCircleImageViewModel;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;

public class CALSelectionCircleGridView extends LinearLayout {
    /**
     * Set only by setGridOptionsByCircleType: 3 for the small types, and 2 for the large types and
     * SMALL_SINGLE_TEXT.
     */
    public int columnCount;
    /**
     * containerWidth is the width in pixels from the latest onLayout; cellWidth is containerWidth
     * divided by columnCount, fixed when the rows are built.
     */
    public int containerWidth, cellWidth;
    /**
     * True once populateRows has run, so onLayout does not build the rows a second time.
     */
    public boolean laidOut = false;
    /**
     * Circle views in build order, left to right and top to bottom. A position here matches the
     * item index only when no item was skipped for lacking a matching view type.
     */
    public ArrayList<CALSelectionCircleView> circleViews;
    public CALSelectionCircleGridViewModel viewModel;
    public OnItemClickListener listener;

    /**
     * Every enum constant is matched, so the default branch leaves columnCount unchanged only for
     * values outside the listed cases.
     */
    private void setGridOptionsByCircleType(CALSelectionGridCirclesTypes type) {
        switch (type) {
            case SMALL_TEXT:
            case SMALL_LOTTIE:
            case SMALL_IMAGE: {
                columnCount = 3;
                break;
            }
            case LARGE_TEXT:
            case LARGE_IMAGE:
            case LARGE_LOTTIE:
            case SMALL_SINGLE_TEXT: {
                columnCount = 2;
                break;
            }
            default:
                break;
        }
    }

    public CALSelectionCircleGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    /**
     * The lambda captures the item's index in the model list, not its position within the row.
     */
    public final void attachClickListener(CALSelectionCircleView view, final int index) {
        view.setOnClickListener(v -> onCircleClicked(index, v));
    }

    public final int getRowCount() {
        // Rounds up so a partial last row counts, e.g. 7 items in 3 columns give ceil(7 / 3.0) = 3
        // rows.
        return (int) (Math.ceil((double) viewModel.getItems().size() / (double) columnCount));
    }

    /**
     * Every circle, the one at index included, goes through removeSelected, and onCircleClicked
     * then reselects the clicked one. Only the others get the unselected description, so the
     * description already set for the clicked circle is kept.
     */
    public final void deselectAllExcept(int index) {
        int i = 0;
        for (CALSelectionCircleView circleView : circleViews) {
            circleView.removeSelected();
            if (i != index) {
                updateUnselectedDescription(circleView, index);
            }
            i++;
        }
    }


    public final CALSelectionCircleView createCircleView(int index) {
        // Returns null for an index past the end of the items and for a model of no listed type;
        // addCircleView skips both.
        if (index >= viewModel.getItems().size()) {
            return null;
        }

        CALSelectionCircleViewModel circleViewModel = viewModel.getItems().get(index);
        // The checks run in order and the first match wins, so the small-image model is tested
        // before the general image model.
        if (circleViewModel instanceof CALSelectionCircleTextViewModel) {
            return new CALSelectionCircleTextView(getContext(), (CALSelectionCircleTextViewModel)circleViewModel);
        } else if (circleViewModel instanceof CALSelectionCircleSingleTextViewModel) {
            return new CALSelectionCircleSingleTextView(getContext(), (CALSelectionCircleSingleTextViewModel)circleViewModel);
        } else if (circleViewModel instanceof CALSelectionCircleImageWithInnerLabelViewModel) {
            return new CALSelectionCircleImageWithInnerTextView(getContext(), (CALSelectionCircleImageWithInnerLabelViewModel)circleViewModel);
        } else if (circleViewModel instanceof CALSelectionSmallCircleImageViewModel) {
            return new CALSelectionSmallCircleImageView(getContext(), (CALSelectionSmallCircleImageViewModel)circleViewModel);
        } else if (circleViewModel instanceof CALSelectionCircleImageViewModel) {
            return new CALSelectionCircleImageView(getContext(), (CALSelectionCircleImageViewModel)circleViewModel);
        } else if (circleViewModel instanceof CALSelectionCircleLottieViewModel) {
            return new CALSelectionCircleLottie(getContext(), (CALSelectionCircleLottieViewModel)circleViewModel);
        } else if (circleViewModel instanceof CALSelectionLargeCircleSmallImageViewModel) {
            return new CALSelectionLargeCircleSmallImageView(getContext(), (CALSelectionLargeCircleSmallImageViewModel)circleViewModel);
        } else if (circleViewModel instanceof CALSelectionLargeCircleSmallImageSelectedSmallVViewModel) {
            return new CALSelectionLargeCircleSmallImageSelectedSmallVView(getContext(), (CALSelectionLargeCircleSmallImageSelectedSmallVViewModel)circleViewModel);
        } else {
            return null;
        }
    }

    public final void addCircleView(LinearLayout row, int index) {
        CALSelectionCircleView view = createCircleView(index);
        if (view == null) {
            return;
        }
        // Each cell gets an equal share of the row width and the height its content needs.
        LayoutParams params = new LayoutParams(cellWidth, LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);

        row.addView(view);
        attachClickListener(view, index);
        // Every circle starts unselected before the start index decides. With startIndex -1 all
        // circles are set selected; otherwise only the one at that index is, e.g. startIndex 2
        // leaves circles 0, 1 and 3 dimmed.
        view.removeSelected();

        if (index == viewModel.getStartIndex()) {
            view.setSelected();
        } else if(viewModel.getStartIndex() == -1){
            view.setSelected();
        }

        //This block works for CALSelectionLargeCircleSmallImageViewModel:
        if (viewModel.getItems().get(index) instanceof CALSelectionLargeCircleSmallImageViewModel){
            // For this model type the item's own isSelected flag overrides the start index result,
            // and a selected item is also marked chosen.
            if (((CALSelectionLargeCircleSmallImageViewModel)viewModel.getItems().get(index)).isSelected()) {
                view.setSelected();
                view.setChosen();
            } else {
                view.removeSelected();
            }

            view.setMargins(((CALSelectionLargeCircleSmallImageViewModel)viewModel.getItems().get(index)).getMargin());
        }

        //This block works for CALSelectionLargeCircleSmallImageSelectedSmallVViewModel:
        if (viewModel.getItems().get(index) instanceof CALSelectionLargeCircleSmallImageSelectedSmallVViewModel){
            // A selected item here is only set selected, not chosen, so its check sign, hidden by
            // the earlier removeSelected, stays hidden until a tap.
            if (((CALSelectionLargeCircleSmallImageSelectedSmallVViewModel)viewModel.getItems().get(index)).isSelected()) {
                view.setSelected();
            } else {
                view.removeSelected();
            }

            view.setMargins(((CALSelectionLargeCircleSmallImageSelectedSmallVViewModel)viewModel.getItems().get(index)).getMargin());
        }

        // A single-text item follows its own isSelected flag only when its question was already
        // answered; otherwise the start index result stands.
        if (viewModel.getItems().get(index) instanceof CALSelectionCircleSingleTextViewModel &&
        ((CALSelectionCircleSingleTextViewModel)viewModel.getItems().get(index)).isQuestionAlreadyAnswered()) {
            if (((CALSelectionCircleSingleTextViewModel)viewModel.getItems().get(index)).isSelected()) {
                view.setSelected();
                view.setChosen();
            } else {
                view.removeSelected();
            }
        }

        //this block works for CALSelectionCircleLottieViewModel:
        if (viewModel.getItems().get(index) instanceof CALSelectionCircleLottieViewModel){
            view.setLastFrame();
            view.setMargins(((CALSelectionCircleLottieViewModel)viewModel.getItems().get(index)).getMargin());
        }

        // Stays empty when the view has no model, so the description still keeps its fixed parts.
        String bottomText = "";
        if (view.getViewModel() != null) {
            bottomText = view.getViewModel().getBottomText();
        }
        // Selected circles get the shorter description; unselected ones also get the double-tap
        // hint.
        if (view.isSelected()) {
            view.playAnimation();
            view.setContentDescription(CALApplication.getAppContext().getString(R.string.accessibility_button_to_choose_selected) + ", " + bottomText);
        } else {
            view.setContentDescription(CALApplication.getAppContext().getString(R.string.accessibility_button_to_choose_unselected) + ", " + bottomText + ", " + CALApplication.getAppContext().getString(R.string.accessibility_click_twice_to_choose));

        }

        //override accessibility for CALSelectionCircleSingleTextViewModel:
        if (viewModel.getItems().get(index) instanceof CALSelectionCircleSingleTextViewModel){
            // Single-text items replace the description with the unselected prefix and their
            // title, whatever their selection state.
            view.setContentDescription(CALApplication.getAppContext().getString(R.string.accessibility_button_to_choose_unselected) + ", " + ((CALSelectionCircleSingleTextViewModel)viewModel.getItems().get(index)).getTitleText());
        }


        circleViews.add(view);
    }

    public final void populateRows() {
        laidOut = true;
        // Integer division drops the remainder, e.g. 1080 px over 3 columns gives 360 px cells,
        // while 1000 px gives 333 px cells and leaves 1 px unused.
        cellWidth = containerWidth / columnCount;
        int rowCount = getRowCount();
        for (int r = 0; r < rowCount; r++) {
            // Row r covers items from r * columnCount up to but not including the next multiple,
            // clipped to the item count, e.g. 7 items in 3 columns give rows 0-2, 3-5 and 6.
            int start = r * columnCount;
            int end = start + columnCount;
            if (end > viewModel.getItems().size()) end = viewModel.getItems().size();
            addRow(start, end);
        }
    }

    public final void addRow(int start, int end) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // Every row after the first gets a 10 dp top gap.
        if (start > 0) {
            rowParams.setMargins(0, CALUtils.convertDpToPixel(10), 0, 0);
        }

        row.setLayoutParams(rowParams);
        addView(row);

        for (int i = start; i < end; i++) {
            addCircleView(row, i);
        }
    }

    public final void initLayout() {
        setOrientation(LinearLayout.VERTICAL);
        // Created in the constructor, so the list exists before initialize or onLayout can add to
        // it.
        circleViews = new ArrayList<>();
    }

    public void initialize(CALSelectionCircleGridViewModel viewModel) {
        this.viewModel = viewModel;
        setGridOptionsByCircleType(viewModel.getType());
        // Before any layout pass, containerWidth is 0, and onLayout builds the rows instead.
        if (containerWidth > 0) {
            populateRows();
        }
    }

    public final void onCircleClicked(int clickedIndex, View circleView) {
        // The cast holds because attachClickListener registers only on circle views.
        CALSelectionCircleView newClickedCircle = (CALSelectionCircleView) circleView;
        // Set before deselectAllExcept, which skips the clicked index when it rewrites
        // descriptions.
        newClickedCircle.setContentDescription(CALApplication.getAppContext().getString(R.string.accessibility_button_to_choose_selected) + ", " + newClickedCircle.getBottomText());

        //override accessibility for CALSelectionCircleSingleTextViewModel:
        if (viewModel.getItems().get(clickedIndex) instanceof CALSelectionCircleSingleTextViewModel){
            newClickedCircle.setContentDescription(CALApplication.getAppContext().getString(R.string.accessibility_button_to_choose_selected) + ", " + ((CALSelectionCircleSingleTextViewModel)viewModel.getItems().get(clickedIndex)).getTitleText());
        }

        // Deselect all first, then setSelected and setChosen on the clicked circle, so it ends up
        // the only selected and chosen one before the listener runs.
        deselectAllExcept(clickedIndex);
        newClickedCircle.setSelected();
        newClickedCircle.setChosen();
        // setListener must be called before the first click, since the listener is called here
        // without a null check.
        listener.onItemClicked(clickedIndex);
    }

    /**
     * Builds the unselected description from the prefix, the bottom text and the double-tap hint,
     * or for single-text models from the prefix and the title.
     */
    public final void updateUnselectedDescription(CALSelectionCircleView circleView, int errorChosenPosition) {
        String bottomText = "";
        if (circleView.getViewModel() != null) {
            bottomText = circleView.getViewModel().getBottomText();
        }
        circleView.setContentDescription(CALApplication.getAppContext().getString(R.string.accessibility_button_to_choose_unselected) + ", " + bottomText + ", " + CALApplication.getAppContext().getString(R.string.accessibility_click_twice_to_choose));

        //override accessibility for CALSelectionCircleSingleTextViewModel:
        if (circleView.getViewModel() instanceof CALSelectionCircleSingleTextViewModel){
            CALSelectionCircleSingleTextViewModel itemViewModel = (CALSelectionCircleSingleTextViewModel)circleView.getViewModel();
            // A null title becomes empty, so the description never contains the word null for it.
            String title = itemViewModel.getTitleText() != null ? itemViewModel.getTitleText() : "";
            circleView.setContentDescription(CALApplication.getAppContext().getString(R.string.accessibility_button_to_choose_unselected) + ", " + title);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        containerWidth = right - left;
        if (viewModel != null && !laidOut) {
            populateRows();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Stops the parent and its ancestors from intercepting the gesture, and returns false so
        // this view itself does not consume the event.
        getParent().requestDisallowInterceptTouchEvent(true);
        this.requestDisallowInterceptTouchEvent(true);
        return false;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the index of the tapped item in the model's item list.
     */
    public interface OnItemClickListener {
        void onItemClicked(int index);
    }
}
