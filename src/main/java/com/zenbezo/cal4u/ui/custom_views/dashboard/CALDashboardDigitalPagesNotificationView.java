/*
 * Shows a dashboard notification line followed by a fixed link button, with the title taken from
 * XML or from setTitle. Tapping the button calls onComplete on the DashboardCallback given through
 * setListener, so that callback must be set before the view can be tapped.
 */
package com.zenbezo.cal4u.ui.custom_views.dashboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.DashboardDigitalPageNotificationItemViewBinding;
import com.zenbezo.cal4u.ui.dashboard.CALDashboardFragment;


public class CALDashboardDigitalPagesNotificationView extends LinearLayout {

    private CALDashboardFragment.DashboardCallback listener;
    private DashboardDigitalPageNotificationItemViewBinding binding;
    private Context context;

    public void setListener(CALDashboardFragment.DashboardCallback listener){
        this.listener = listener;
    }

    public CALDashboardDigitalPagesNotificationView(Context context) {
        super(context);
        this.context = context;
        // Passes null attributes, so outside edit mode the title attribute reads as absent and the
        // text is left empty.
        initView(null);
    };

    public CALDashboardDigitalPagesNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }

    private void onLinkClicked() {
        listener.onComplete();
    }


    public void initView(AttributeSet attrs){

        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DashboardDigitalPageNotificationItemViewBinding.inflate(inflater, this, true);
        if(!isInEditMode())
        {
            setAttributes(attrs);
        }
    }

    public void setAttributes(AttributeSet attrs)
    {
        // Reuses the deep-link attribute set. Only the title is read here.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DashboardDeepLinkItemView);
        try {
            setTitle(a.getString(R.styleable.DashboardDeepLinkItemView_deepLinkTitle));
        } finally {
            a.recycle();
        }
    }

    public void setTitle(String title){
        String contentDescription = context.getString(R.string.accessibility_link) + title + context.getString(R.string.accessibility_link_tap);
        binding.notificationText.setContentDescription(contentDescription);

        // A null title is shown as empty text.
        String titleText = "";
        if (title != null)
        {
            titleText = title;
        }

        binding.notificationText.setText(titleText);
        // The button label is a fixed resource, and its click listener is replaced each time
        // setTitle runs.
        binding.notificationTextButton.setText(getResources().getString(R.string.dashboard_digital_pages_notification_span_part));
        binding.notificationTextButton.setOnClickListener(v -> {
            onLinkClicked();
        });
    }
}
