/*
 * Shows the quick info settings row: a switch, a fixed description and an expandable details area
 * filled from server metadata. A click on the row itself toggles the details area, using the
 * icon's selected state as the open flag. A click on the switch flips it and reports the new state
 * to QuickViewListener. toggleSwitch sets the state from outside without notifying the listener,
 * and setMetaData fills the details header and bullet comments.
 */
package com.zenbezo.cal4u.ui.settings.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataContentModel;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataQuickViewInfoData;
import com.zenbezo.cal4u.databinding.ItemSettingsQuickInfoBinding;
import com.zenbezo.cal4u.ui.custom_views.CALCommentView;

public class CALSettingsQuickViewItemView extends LinearLayout
{
    public ItemSettingsQuickInfoBinding binding;
    public QuickViewListener listener;

    public interface QuickViewListener
    {
        void onSwitchToggle(boolean isOn);
    }

    public CALSettingsQuickViewItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    public final void inflateBinding()
    {
        binding = ItemSettingsQuickInfoBinding.inflate((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this,true);
    }

    public final void setClickListeners()
    {
        setOnClickListener(new LayoutClickListener());
        binding.switchQuickInfoToggle.setOnClickListener(new SwitchClickListener());
    }

    public final void initView()
    {
        inflateBinding();
        binding.itemQuickInfoSettingDesc.setText(getContext().getString(R.string.setting_item_quick_info_desc));
        binding.itemQuickInfoSettingMoreDetailsButtonLayout.setContentDescription(getContext().getString(R.string.accessibility_setting_quick_view_item_more_details_open));
        // Listeners are attached last, once the binding exists and the default texts are set.
        setClickListeners();
    }

    public void setListener(QuickViewListener listener)
    {
        this.listener = listener;
    }

    public final void toggleMoreDetails(){
        // The icon's selected flag is the only record of whether details are open. It is flipped
        // first, and the details visibility and the button's accessibility description are then
        // derived from the new value.
        boolean isSelected = binding.itemQuickInfoSettingMoreDetailsButtonIcon.isSelected();
        binding.itemQuickInfoSettingMoreDetailsButtonIcon.setSelected(!isSelected);
        if(binding.itemQuickInfoSettingMoreDetailsButtonIcon.isSelected()){
            binding.itemQuickInfoSettingMoreDetailsButtonLayout.setContentDescription(getContext().getString(R.string.accessibility_setting_quick_view_item_more_details_open));
            binding.quickInfoMoreDetailsLayout.setVisibility(View.VISIBLE);
        } else{
            binding.itemQuickInfoSettingMoreDetailsButtonLayout.setContentDescription(getContext().getString(R.string.accessibility_setting_quick_view_item_more_details_close));
            binding.quickInfoMoreDetailsLayout.setVisibility(View.GONE);
        }
    }

    public void hideMoreDetailsContainer(){
        // Hides only the more-details button layout; the details layout keeps its current
        // visibility, and a click on the row can still toggle it.
        binding.itemQuickInfoSettingMoreDetailsButtonLayout.setVisibility(View.GONE);
    }

    public class LayoutClickListener implements OnClickListener{
        @Override
        public void onClick(View v) {
            toggleMoreDetails();
        }
    }

    public class SwitchClickListener implements OnClickListener{
        @Override
        public void onClick(View v) {
            // The new state is the inverse of isChecked() read at click time. The description is
            // updated before the state is set, and the listener is told last.
            boolean isChecked = !binding.switchQuickInfoToggle.isChecked();
            setSwitchQuickInfoDescription(isChecked);
            binding.switchQuickInfoToggle.setChecked(isChecked);
            if(listener != null){
                listener.onSwitchToggle(isChecked);
            }
        }
    }

    /**
     * Sets the state programmatically; unlike a tap, this does not call the listener.
     */
    public void toggleSwitch(boolean isChecked){
        binding.switchQuickInfoToggle.setChecked(isChecked);
        setSwitchQuickInfoDescription(isChecked);
    }

    private void setSwitchQuickInfoDescription(boolean isChecked){
        if(isChecked){
            binding.switchQuickInfoToggle.setContentDescription(getContext().getString(R.string.accessibility_setting_quick_view_item_toggle_on));
        } else{
            binding.switchQuickInfoToggle.setContentDescription(getContext().getString(R.string.accessibility_setting_quick_view_item_toggle_off));
        }
    }

    /**
     * quickViewInfoData and its quick view info item must be non-null. The subtitle replaces the
     * header only when it is non-empty. Comment views are appended to the container without
     * removing existing children, so each call adds another set.
     */
    public void setMetaData(CALMetaDataQuickViewInfoData quickViewInfoData)
    {
        if(quickViewInfoData.getQuickViewInfoItem().getSubtitle() != null && !quickViewInfoData.getQuickViewInfoItem().getSubtitle().isEmpty())
        {
            binding.quickInfoMoreDetailsHeader.setText(quickViewInfoData.getQuickViewInfoItem().getSubtitle());
            binding.quickInfoMoreDetailsHeader.setContentDescription(quickViewInfoData.getQuickViewInfoItem().getSubtitle());
        }

        if(quickViewInfoData.getQuickViewInfoItem().getComments() != null)
        {
            for (CALMetaDataContentModel.Comment comment : quickViewInfoData.getQuickViewInfoItem().getComments())
            {
                CALCommentView commentView = new CALCommentView(getContext());
                // Colors are passed as resource ids from R.color rather than as color values.
                commentView.setCommentTextSize(17f);
                commentView.setCommentTextColor(R.color.black);
                commentView.setBulletColor(R.color.blue);
                commentView.setComment(comment.getComment());
                commentView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
                commentView.setContentDescription(comment.getComment());
                binding.quickInfoMoreDetailsContainer.addView(commentView);
            }
        }
    }
}
