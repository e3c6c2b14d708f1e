/*
 * Holds typed, final references to the views of a loans lobby screen so code can reach them as
 * fields. A generated subclass supplies all 35 views once through the constructor, which hands the
 * binding component, root and observed-field count to ViewDataBinding and then stores each view.
 * The fields mix standard widgets, AndroidX containers and app custom views: three RecyclerView
 * lists, a NestedScrollView, a pie chart view, eleven CALCustomTextView labels and four
 * CALCustomAmountTextView amounts. The class sets, reads and observes no content on any view.
 */
package com.zenbezo.cal4u.databinding;

public abstract class FragmentCalLoansLobbyBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Every field is final and assigned only in the constructor, so the references never change
     * after construction.
     */
    public final android.widget.LinearLayout loansContainer;
    public final android.widget.FrameLayout loansFrame;
    /**
     * Labels use CALCustomTextView from the custom_text_view package, while the amount fields use
     * CALCustomAmountTextView from the utils package; these are different classes, so the declared
     * type decides which methods each field offers.
     */
    public final com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView loansTitleText;
    public final android.widget.ImageView loansIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout loansCardLayout;
    public final com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView loansAmountText;
    public final com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView loansDateText;
    public final android.widget.ImageView loansStatusIcon;
    public final com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView loansRemainingText;
    public final androidx.constraintlayout.widget.ConstraintLayout loansDetailsLayout;
    public final com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView loansNameText;
    /**
     * A RecyclerView shows no rows until an adapter and layout manager are attached, and nothing
     * in this class attaches them.
     */
    public final androidx.recyclerview.widget.RecyclerView loansListView;
    public final android.widget.LinearLayout loansSummaryLayout;
    public final android.widget.LinearLayout loansActionsLayout;
    /**
     * Second of the three RecyclerView fields; like the others it is only a reference here.
     */
    public final androidx.recyclerview.widget.RecyclerView loansPaymentsList;
    public final com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView loansNoteText;
    public final android.widget.ImageView loansArrowIcon;
    public final android.widget.LinearLayout loansFooterLayout;
    public final android.widget.Button loansActionButton;
    public final com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView loansFooterText;
    /**
     * Scroll container from androidx.core, which supports nested scrolling with child views such
     * as the RecyclerView fields.
     */
    public final androidx.core.widget.NestedScrollView loansScrollView;
    public final com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView loansTotalText;
    /**
     * First of the four CALCustomAmountTextView fields, which also include loansChartAmount,
     * loansPaidAmount and loansLeftAmount.
     */
    public final com.zenbezo.cal4u.utils.CALCustomAmountTextView loansTotalAmount;
    /**
     * Custom drawing view from the app's custom views; this class only holds the reference and
     * never feeds it data.
     */
    public final com.zenbezo.cal4u.ui.custom_views.PieChartDrawWithLabelView loansPieChart;
    public final androidx.constraintlayout.widget.ConstraintLayout loansChartLayout;
    public final com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView loansChartLegendText;
    public final com.zenbezo.cal4u.utils.CALCustomAmountTextView loansChartAmount;
    public final com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView loansPaidText;
    public final com.zenbezo.cal4u.utils.CALCustomAmountTextView loansPaidAmount;
    public final com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView loansLeftText;
    public final com.zenbezo.cal4u.utils.CALCustomAmountTextView loansLeftAmount;
    public final android.widget.LinearLayout loansBottomLayout;
    public final androidx.recyclerview.widget.RecyclerView loansBottomList;
    /**
     * Filled from the constructor argument named loansBottomButton.
     */
    public final android.widget.Button plusButton;
    /**
     * Typed as plain View, so only base View operations such as visibility and background apply.
     */
    public final android.view.View loansDivider;

    /**
     * The 35 view parameters come in field order, and many share a type (eleven
     * CALCustomTextViews, five LinearLayouts, three ConstraintLayouts), so a subclass that swaps
     * two of the same type still compiles but wires each field to the wrong view.
     */
    public FragmentCalLoansLobbyBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout loansContainer
        , android.widget.FrameLayout loansFrame
        , com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView loansTitleText
        , android.widget.ImageView loansIcon
        , androidx.constraintlayout.widget.ConstraintLayout loansCardLayout
        , com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView loansAmountText
        , com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView loansDateText
        , android.widget.ImageView loansStatusIcon
        , com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView loansRemainingText
        , androidx.constraintlayout.widget.ConstraintLayout loansDetailsLayout
        , com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView loansNameText
        , androidx.recyclerview.widget.RecyclerView loansListView
        , android.widget.LinearLayout loansSummaryLayout
        , android.widget.LinearLayout loansActionsLayout
        , androidx.recyclerview.widget.RecyclerView loansPaymentsList
        , com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView loansNoteText
        , android.widget.ImageView loansArrowIcon
        , android.widget.LinearLayout loansFooterLayout
        , android.widget.Button loansActionButton
        , com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView loansFooterText
        , androidx.core.widget.NestedScrollView loansScrollView
        , com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView loansTotalText
        , com.zenbezo.cal4u.utils.CALCustomAmountTextView loansTotalAmount
        , com.zenbezo.cal4u.ui.custom_views.PieChartDrawWithLabelView loansPieChart
        , androidx.constraintlayout.widget.ConstraintLayout loansChartLayout
        , com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView loansChartLegendText
        , com.zenbezo.cal4u.utils.CALCustomAmountTextView loansChartAmount
        , com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView loansPaidText
        , com.zenbezo.cal4u.utils.CALCustomAmountTextView loansPaidAmount
        , com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView loansLeftText
        , com.zenbezo.cal4u.utils.CALCustomAmountTextView loansLeftAmount
        , android.widget.LinearLayout loansBottomLayout
        , androidx.recyclerview.widget.RecyclerView loansBottomList
        , android.widget.Button loansBottomButton
        , android.view.View loansDivider
    ) {
        // Must come first; _localFieldCount tells the base class how many observable fields the
        // subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.loansContainer = loansContainer;
        this.loansFrame = loansFrame;
        this.loansTitleText = loansTitleText;
        this.loansIcon = loansIcon;
        this.loansCardLayout = loansCardLayout;
        this.loansAmountText = loansAmountText;
        this.loansDateText = loansDateText;
        this.loansStatusIcon = loansStatusIcon;
        this.loansRemainingText = loansRemainingText;
        this.loansDetailsLayout = loansDetailsLayout;
        this.loansNameText = loansNameText;
        this.loansListView = loansListView;
        this.loansSummaryLayout = loansSummaryLayout;
        this.loansActionsLayout = loansActionsLayout;
        this.loansPaymentsList = loansPaymentsList;
        this.loansNoteText = loansNoteText;
        this.loansArrowIcon = loansArrowIcon;
        this.loansFooterLayout = loansFooterLayout;
        this.loansActionButton = loansActionButton;
        this.loansFooterText = loansFooterText;
        this.loansScrollView = loansScrollView;
        this.loansTotalText = loansTotalText;
        this.loansTotalAmount = loansTotalAmount;
        this.loansPieChart = loansPieChart;
        this.loansChartLayout = loansChartLayout;
        this.loansChartLegendText = loansChartLegendText;
        this.loansChartAmount = loansChartAmount;
        this.loansPaidText = loansPaidText;
        this.loansPaidAmount = loansPaidAmount;
        this.loansLeftText = loansLeftText;
        this.loansLeftAmount = loansLeftAmount;
        this.loansBottomLayout = loansBottomLayout;
        this.loansBottomList = loansBottomList;
        // This is the only assignment whose field name differs from its parameter:
        // loansBottomButton is stored as plusButton.
        this.plusButton = loansBottomButton;
        this.loansDivider = loansDivider;
    }
}
