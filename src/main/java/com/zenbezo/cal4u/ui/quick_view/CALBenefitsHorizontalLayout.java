/*
 * A ConstraintLayout that inflates the benefits section and sets up its RecyclerView. Outside the
 * layout editor it focuses the sales title and lays cards out horizontally in reverse order, with
 * page snapping and a fixed gap between cards. Callers pass in the adapter through setAdapter.
 * They call initLegalNoteView to show the legal note text from the session metadata when that text
 * exists.
 */
package com.zenbezo.cal4u.ui.quick_view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.BenefitsHorizontalLayoutBinding;

public class CALBenefitsHorizontalLayout extends ConstraintLayout
{
	BenefitsHorizontalLayoutBinding binding;
	
	public CALBenefitsHorizontalLayout(Context context,
	                                   @Nullable AttributeSet attrs)
	{
		super(context, attrs);
		initView(context);
	}//constructor
	
	private void initView(Context context)
	{
		LayoutInflater inflater = LayoutInflater.from(context);
		// attachToRoot is true, so the inflated views become children of this layout.
		binding = BenefitsHorizontalLayoutBinding.inflate(inflater, this, true);
		// isInEditMode is true in the layout preview, so focus and the RecyclerView setup are
		// skipped there.
		if(!isInEditMode())
		{
			binding.salesTitle.requestFocusFromTouch();
			binding.salesTitle.requestFocus();
			
			// reverseLayout is true, so position 0 sits at the right edge and higher positions
			// follow to its left.
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true);
			binding.benefitsRecycler.setLayoutManager(linearLayoutManager);
			
			binding.benefitsRecycler.addItemDecoration(new MyItemDecoration(getContext()));
			// The snap helper stops a fling with one whole card in place.
			PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
			pagerSnapHelper.attachToRecyclerView(binding.benefitsRecycler);
		}
	}//method
	
	public void setAdapter(CALBenefitsAdapter adapter)
	{
		binding.benefitsRecycler.setAdapter(adapter);
	}//method
	
	/**
	 * Decorate the RTL space between all the items except for the last item (<<<< first item in rtl).
	 */
	private class MyItemDecoration extends RecyclerView.ItemDecoration
	{
		final int spacing;
		Context context;
		
		public MyItemDecoration(Context context)
		{
			this.context = context;
			this.spacing = context.getResources().getDimensionPixelSize(R.dimen.benefits_item_decoration);
		}//constructor
		
		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
		{
			super.getItemOffsets(outRect, view, parent, state);
			
			if(parent != null && view != null)
			{
				int itemPosition = parent.getChildAdapterPosition(view);
				// This assumes setAdapter has already been called. getChildAdapterPosition can
				// return -1 for a view that is being removed, and the check below skips it.
				int totalItemCount = parent.getAdapter().getItemCount();
				
				// Make sure this is not the last item
				if(itemPosition >= 0 && itemPosition < (totalItemCount - 1))
				{
					// With 4 items, positions 0, 1 and 2 get a left gap and position 3 gets none.
					// Because of the reversed layout, each gap lands between a card and the next
					// one to its left, and the leftmost card has no outer gap.
					outRect.left = spacing;
				}
			}
		}//method
	}//MyItemDecoration
	
	public void initLegalNoteView()
	{
		// Each link in the chain is checked for null. If any link is null, the note keeps the
		// visibility set in its layout.
		if(CALApplication.sessionManager != null && CALApplication.sessionManager.getGeneralMetaData() != null && CALApplication.sessionManager.getGeneralMetaData().getIndications() != null && CALApplication.sessionManager.getGeneralMetaData().getIndications().getLegalNoteText() != null)
		{
			binding.bottomLegalNote.setText(CALApplication.sessionManager.getGeneralMetaData().getIndications().getLegalNoteText());
			binding.bottomLegalNote.setVisibility(VISIBLE);
		}
	}//method
}//CALBenefitsHorizontalLayout
