/*
 * Base row for dashboard deep links. It inflates its layout and, outside the layout editor,
 * applies the DashboardDeepLinkItemView XML attributes for title, icon, new-item badge and
 * subtitle. The public setters change the same parts in code after inflation.
 */
package com.zenbezo.cal4u.ui.custom_views.dashboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.DashboardDeepLinkBaseItemViewBinding;


public class CALDashboardDeepLinkBaseItemView extends LinearLayout {

    private DashboardDeepLinkBaseItemViewBinding binding;
    protected Context context;

    public interface OnItemListener{

    }

    public CALDashboardDeepLinkBaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }

    public void initView(AttributeSet attrs){

        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DashboardDeepLinkBaseItemViewBinding.inflate(inflater, this, true);
        // Skipped in the layout editor, where only the inflated layout is shown.
        if(!isInEditMode())
        {
            setAttributes(attrs);
        }
    }

    public void setAttributes(AttributeSet attrs)
    {
        // The array is recycled in finally even if a setter throws.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DashboardDeepLinkItemView);
        try {
            setTitle(a.getString(R.styleable.DashboardDeepLinkItemView_deepLinkTitle));
            // Zero means no icon attribute was given, so the layout's default image is kept.
            int drawable = a.getResourceId(R.styleable.DashboardDeepLinkItemView_deepLinkIcon,0);
            if(drawable != 0) {
                binding.iconItem.setImageResource(drawable);
            }

            // Defaults to false, so the badge is hidden unless the attribute is set to true.
            boolean isNewItem = a.getBoolean(R.styleable.DashboardDeepLinkItemView_deepLinkIsNewItem, false);
            if(isNewItem){
                setNewItem();
            }else{
                hideNewItem();
            }

            String note = a.getString(R.styleable.DashboardDeepLinkItemView_deepLinkSubtitle);
            // Without a subtitle the note layout keeps its inflated visibility; only setNote makes
            // it visible.
            if(note != null){
                setNote(note);
            }

        } finally {
            a.recycle();
        }
    }

    public void hideDivider(){
        binding.topDivider.setVisibility(View.INVISIBLE);
    }

    public void hideNewItem(){
        binding.newItemIcon.setVisibility(View.GONE);
    }

    public void setListener(OnItemListener listener){

    }

    public void setNewItem(){
        binding.newItemIcon.setVisibility(View.VISIBLE);
    }

    public void setTitle(String title){
        // Built by plain concatenation of the prefix string, the title and the suffix string, so
        // any spacing must come from those resources.
        String contentDescription = context.getString(R.string.accessibility_link) + title + context.getString(R.string.accessibility_link_tap);
        binding.deepLinkName.setContentDescription(contentDescription);

        binding.deepLinkName.setText(title);
    }

    public void setNote(String note){
        binding.loansSummaryNoteLayout.setVisibility(VISIBLE);
        binding.loansSummaryNote.setText(note);
    }

}
