/*
 * A single quick action tile with a background view, an icon and a caption, inflated into this
 * ConstraintLayout. Its setters skip a null or empty title and a zero text color, and they hide
 * the icon for a non-positive resource id or a null Drawable. The Drawable passed to
 * setIcon(Drawable) is kept so getUnwrappedDrawable can return it for later retinting.
 */
package com.zenbezo.cal4u.ui.quick_view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zenbezo.cal4u.databinding.QuickActionItemBinding;

public class CALQuickActionCustomView extends ConstraintLayout
{
	private Drawable drawable;
	private Context context;
	private QuickActionItemBinding binding;
	
	public CALQuickActionCustomView(Context context)
	{
		super(context);
		initView(context);
	}//constructor
	
	private void initView(Context context)
	{
		this.context = context;
		LayoutInflater inflater = LayoutInflater.from(context);
		binding = QuickActionItemBinding.inflate(inflater, this, true);
	}//method
	
	public Drawable getDrawableFromImage()
	{
		return binding.actionImage.getDrawable();
	}
	
	public View getPlusImage()
	{
		return binding.actionBackground;
	}
	
	public void setBackground(int background)
	{
		// background is a drawable resource id, resolved with the context stored in initView.
		binding.actionBackground.setBackground(ContextCompat.getDrawable(context, background));
	}
	
	public void setBackgroundColor(Drawable backgroundColor)
	{
		binding.actionBackground.setBackground(backgroundColor);
	}
	
	public void setIcon(int icon)
	{
		// A zero or negative id sets the icon view to GONE. Later calls do not make it visible
		// again.
		if(icon > 0)
		{
			binding.actionImage.setImageResource(icon);
		}
		else
		{
			binding.actionImage.setVisibility(View.GONE);
		}
	}
	
	public void setTextContentDescription(String contentDescription)
	{
		binding.actionText.setContentDescription(contentDescription);
	}
	
	public void setTitle(String title)
	{
		// A null or empty title leaves the caption as it is.
		if(title != null && !title.isEmpty())
		{
			binding.actionText.setText(title);
		}
	}
	
	public void setTitleTextColor(int titleTextColor)
	{
		// 0 is treated as "no color", so the text keeps its current color.
		if(titleTextColor != 0 )
		{
			binding.actionText.setTextColor(titleTextColor);
		}
	}
	
	public void setWidthAndHeight(int widthAndHeight)
	{
		// Only the background view is resized, to a square with the same pixel size on each side.
		// Its layout params come from the inflated layout.
		ViewGroup.LayoutParams layoutParams = binding.actionBackground.getLayoutParams();
		layoutParams.width = widthAndHeight;
		layoutParams.height = widthAndHeight;
		binding.actionBackground.setLayoutParams(layoutParams);
	}
	
	public void setIcon(Drawable icon)
	{
		// The field is stored even when it is null, so getUnwrappedDrawable then returns null.
		drawable = icon;
		if(icon != null)
		{
			binding.actionImage.setImageDrawable(icon);
		}
		else
		{
			binding.actionImage.setVisibility(View.GONE);
		}
	}
	
	public Drawable getUnwrappedDrawable()
	{
		return drawable;
	}
}//CALQuickActionCustomView
