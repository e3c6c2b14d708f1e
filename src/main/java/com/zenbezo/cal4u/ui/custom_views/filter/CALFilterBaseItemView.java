/*
 * An expandable filter row: a header with title, subtitle and icon, plus an extension area that
 * each subclass supplies through getExtension. The area is revealed with a slide-down animation
 * and hidden with a slide-up. Construction inflates the layout, reads the title and icon from XML
 * attributes, inserts the extension and wires the header tap. The header's selected flag decides
 * whether a tap expands or collapses. The expanded and collapsing fields track animation progress,
 * and expanded becomes true only when the slide-down ends. The ItemListener hears when expansion
 * starts and when a collapse finishes.
 */
package com.zenbezo.cal4u.ui.custom_views.filter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.TransactionSearchMenuBaseItemViewBinding;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;


public abstract class CALFilterBaseItemView extends LinearLayout {

    /**
     * Created in initViews during the base constructor, so subclasses can use it right after super
     * returns.
     */
    public TransactionSearchMenuBaseItemViewBinding binding;
    public String title;
    /**
     * Becomes true only when the slide-down finishes and false when the slide-up finishes.
     * collapsing blocks a second slide-up while one is running.
     */
    public boolean expanded = false;
    public boolean collapsing = false;

    public interface ItemListener {
        void onItemExpanded();

        void onItemCollapse();
    }

    public ItemListener listener;
    public Context context;

    /**
     * Called from the base constructor before subclass field initializers run. A subclass field
     * assigned here must not have an initializer of its own, or that initializer overwrites it
     * afterwards. Returning null leaves the area empty.
     */
    public abstract View getExtension();

    public CALFilterBaseItemView(final Context context,
                                 AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(attrs);
    }

    public String getTitle() {
        return title;
    }

    public final void initViews(AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = TransactionSearchMenuBaseItemViewBinding.inflate(inflater, this, true
        );

        // In edit mode only the layout is inflated. No attributes are read, no extension is added
        // and no tap handling is set.
        if (!isInEditMode()) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CALFilterBaseItemView);

            try {
                title = typedArray.getString(R.styleable.CALFilterBaseItemView_filterItemTitle);
                setTitle(title);

                // A result of 0 means the icon attribute is absent, so the layout's own image
                // stays.
                int iconId = typedArray.getResourceId(R.styleable.CALFilterBaseItemView_filterItemIcon, 0);

                if (iconId != 0) {
                    binding.extensionItemButton.setImageResource(iconId);
                }

            } finally {
                typedArray.recycle();
            }

            populateExtension();
            setupClickListener();
        }
    }

    public final void populateExtension() {
        // Clearing first keeps a repeat call from stacking a second extension.
        binding.extensionLayout.removeAllViews();
        View extension = getExtension();
        if (extension != null) {
            binding.extensionLayout.addView(extension);
        }
    }

    public final void setupClickListener() {
        // At construction expanded is false, so this call changes nothing.
        collapseExtension();
        binding.topLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The choice follows the selected flag, not expanded. A tap during slide-down sees
                // selected true and calls collapseExtension, which does nothing because expanded
                // is still false.
                boolean isSelected = binding.topLayout.isSelected();
                if (isSelected) {
                    collapseExtension();
                } else {
                    expand();
                }
            }
        });
    }

    public void collapseExtension() {
        // A collapse asked for before expansion finishes, or while a collapse runs, is dropped.
        if (expanded && !collapsing) {
            collapsing = true;
            binding.topLayout.setSelected(false);
            binding.iconItem.setSelected(false);
            slideUp();

            // After the slide-up starts, focus returns to the header and screen readers hear its
            // title and subtitle.
            binding.topLayout.requestFocus();
            CALAccessibilityUtils.announceViewForAccessibility(binding.topLayout,
                    getContext().getString(R.string.accessibility_choose_box) + binding.titleItem.getText() + binding.subTitleItem.getText());
        }
    }

    /**
     * There is no guard here, so each call restarts the slide-down and notifies the listener
     * again.
     */
    public void expand() {
        binding.topLayout.setSelected(true);
        binding.iconItem.setSelected(true);
        slideDown();
    }

    public void disableExtension() {
        binding.iconItem.setVisibility(GONE);
        binding.topLayout.setClickable(false);
    }

    public void enableExtension() {
        binding.iconItem.setVisibility(VISIBLE);
        binding.topLayout.setClickable(true);
    }

    public void setTitle(String title) {
        binding.titleItem.setText(title);
    }

    public void setSubTitle(String subTitle) {
        binding.subTitleItem.setText(subTitle);

        // The prefix, title and subtitle are joined with no separator.
        String contentDescription = getContext().getString(R.string.accessibility_choose_box) + binding.titleItem.getText() + subTitle;

        binding.topLayout.setContentDescription(contentDescription);
    }

    /**
     * The header's content description is left as is and still ends with the old subtitle.
     */
    public void clearSubTitle() {
        binding.subTitleItem.setText("");
    }


    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    public void slideUp() {

        Animation slideUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_scale_up);

        slideUpAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The state is reset and the listener is told before the extension is hidden. This
                // happens only once the slide-up ends.
                expanded = false;
                collapsing = false;
                if (listener != null) {
                    listener.onItemCollapse();
                }

                binding.extensionLayout.setVisibility(GONE);
                binding.extensionWithShadowLayout.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        binding.extensionWithShadowLayout.startAnimation(slideUpAnimation);
    }

    public void slideDown() {
        Animation slideDownAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_scale_down);

        slideDownAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The views are made visible at the start so the animation has something to show.
                // The listener is told now, not when expansion ends.
                binding.extensionLayout.setVisibility(VISIBLE);
                binding.extensionWithShadowLayout.setVisibility(VISIBLE);
                if (listener != null) {
                    listener.onItemExpanded();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only from here on can collapseExtension run.
                expanded = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        binding.extensionWithShadowLayout.startAnimation(slideDownAnimation);
    }
}
