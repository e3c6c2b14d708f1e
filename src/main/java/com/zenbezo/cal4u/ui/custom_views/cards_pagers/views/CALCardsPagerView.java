/*
 * Base for the cards pagers. It inflates a RecyclerView layout, gives it a horizontal
 * reverse-order layout manager and the one-card-per-fling snap helper, and computes the side
 * padding that centers one card on screen. Subclasses such as CALNabatPointsHistoryCardsPagerView
 * supply the adapter and keep position current.
 */
package com.zenbezo.cal4u.ui.custom_views.cards_pagers.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ViewCardPagerBinding;
import com.zenbezo.cal4u.ui.custom_views.card_display.CALCardDisplayInformationBigView;
import com.zenbezo.cal4u.ui.custom_views.cards_pagers.CALCardsPagerRecyclerManager;
import com.zenbezo.cal4u.ui.custom_views.cards_pagers.CALCardsPagerRecyclerSnapHelper;

public abstract class CALCardsPagerView extends FrameLayout {

    /*interfaces*/
    public interface CardPositionListener{
         void onChangeCardPosition(int position);
    }

    /*members*/
    public ViewCardPagerBinding binding;
    public CALCardsPagerRecyclerManager layoutManager;
    public CALCardsPagerRecyclerSnapHelper snapHelper;
    public int sidePadding;
    public int screenWidth;
    public int position;
    public boolean isInitialized;

    /*constructor*/
    public CALCardsPagerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        isInitialized = false;
        // Everything is built in the constructor, so binding, layoutManager, snapHelper and
        // sidePadding are ready before any subclass initialize. In the layout editor none of them
        // is created.
        setupRecycler();
    }

    public final void inflateBinding(){

        binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE), R.layout.view_card_pager,this,true);
    }

    public final void computeSidePadding(){

        // Half the width left over around one card, e.g. screen 1080 and card 900 give 90 on each
        // side.
        sidePadding = ( screenWidth - CALCardDisplayInformationBigView.getItemWidth() ) / 2;
    }

    public final void setupRecycler(){

        if (!isInEditMode()) {
            inflateBinding();
            // With reverseLayout true in a left-to-right layout, item 0 sits at the right end and
            // later items follow to its left.
            layoutManager = new CALCardsPagerRecyclerManager(getContext(), LinearLayoutManager.HORIZONTAL, true);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);

            binding.recyclerView.setLayoutManager(layoutManager);

            snapHelper = new CALCardsPagerRecyclerSnapHelper();
            snapHelper.attachToRecyclerView(binding.recyclerView);

            // The context must be an Activity, since the screen width comes from its window
            // manager's default display.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity)getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenWidth = displayMetrics.widthPixels;
            computeSidePadding();
        }
    }

    public int getPosition() {
        return position;
    }
}
