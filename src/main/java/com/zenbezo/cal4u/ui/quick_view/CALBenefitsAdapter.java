/*
 * Shows a list of benefit items as RecyclerView cards with an image, a title and a text, and
 * reports a card tap to an ItemClickListener. onCreateViewHolder inflates a
 * BenefitPictureLayoutBinding that PicHolder keeps, and onBindViewHolder fills it for each
 * position. Each card also gets its position as its view id and a traversal link to the card
 * before it, or to R.id.sales_title for the first card, so accessibility focus can move from card
 * to card.
 */
package com.zenbezo.cal4u.ui.quick_view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.BenefitPictureLayoutBinding;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALImageUtil;

import java.util.List;

public class CALBenefitsAdapter extends RecyclerView.Adapter<CALBenefitsAdapter.PicHolder>
{
	public interface ItemClickListener
	{
		void onItemClicked(CALQuickViewBenefitItemData itemData);
	}//interface
	
	private final List items;
	private final Context context;
	
	private ItemClickListener listener;
	
	public CALBenefitsAdapter(List<CALQuickViewBenefitItemData> items, Context context, ItemClickListener listener)
	{
		this.items = items;
		this.context = context;
		this.listener = listener;
	}
	
	@Override
	public int getItemCount()
	{
		return items.size();
	}
	
	@Override
	public void onBindViewHolder(PicHolder holder, int position)
	{
		CALQuickViewBenefitItemData itemData = (CALQuickViewBenefitItemData) items.get(position);
		
		// A positive drawable resource id wins over the URL. If there is no id and no URL, the
		// image view is not touched.
		if(itemData.getImage() > 0)
		{
			holder.binding.cardImage.setImageResource(itemData.getImage());
		}
		else
		{
			if(itemData.getImageUrl() != null)
			{
				CALImageUtil.setImageFromUrl(itemData.getImageUrl(), holder.binding.cardImage);
			}
		}
		holder.binding.cardTitle.setText(itemData.getTitle());
		holder.binding.cardText.setText(itemData.getText());
		
		// A new click listener is set on each bind, so a reused holder always reports the item at
		// its current position.
		holder.binding.cardView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				listener.onItemClicked(itemData);
			}
		});
		
		// The parts are joined with no separator: the title, then the text, then the tap hint
		// string.
		String contentDesc = itemData.getTitle() + itemData.getText() + context.getString(R.string.accessibility_link_tap);
		holder.binding.cardView.setContentDescription(contentDesc);
		
		holder.binding.cardView.setFocusable(true);
		
		int id = position;
		// The id is the adapter position, so the card at position 2 gets id 2 and links to id 1 in
		// the else branch.
		holder.binding.cardView.setId(id);
		
		if(id == 0)
		{
			CALAccessibilityUtils.setAccessibilityTraversalAction(holder.binding.cardView, R.id.sales_title, true);
		}
		else
		{
			CALAccessibilityUtils.setAccessibilityTraversalAction(holder.binding.cardView, holder.binding.cardView.getId() - 1, true);
		}
	}//method
	
	@NonNull
	@Override
	public PicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		BenefitPictureLayoutBinding itemBinding = BenefitPictureLayoutBinding.inflate(layoutInflater);
		return new PicHolder(itemBinding);
	}
	
	public class PicHolder extends RecyclerView.ViewHolder
	{
		private final BenefitPictureLayoutBinding binding;
		
		public PicHolder(BenefitPictureLayoutBinding itemBinding)
		{
			super(itemBinding.getRoot());
			binding = itemBinding;
		}//constructor
	}//PicHolder
}//CALBenefitsAdapter
