/*
 * Hosts the operations menu: a title view above a recycler whose adapter is rebuilt from a
 * MenuObject list on each setData call. This view registers itself as the adapter's listener. It
 * relays item clicks to the MenuItemClickListener, and search or recognizer requests to the
 * ContentViewListener. Layout preview mode skips inflation, so the binding exists only at runtime.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.operations.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.databinding.ViewOperationsMenuContentBinding;
import com.zenbezo.cal4u.ui.custom_views.CALWizardTitleViewNew;
import com.zenbezo.cal4u.ui.custom_views.menus.operations.adapter.CALOperationsMenuAdapter;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;

import test.hcesdk.mpay.menu.MenuItemClickListener;

public class CALOperationsMenuContentView extends LinearLayout implements CALOperationsMenuAdapter.OperationsMenuListener {

    public MenuItemClickListener listener;
    public ViewOperationsMenuContentBinding binding;
    public CALUtils.CALThemeColorsNew theme;

    public ContentViewListener contentViewListener;

    public interface ContentViewListener{
        void openSearch();
        void openRecognizer();
    }

    public CALOperationsMenuContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void inflateBinding(){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService( getContext().LAYOUT_INFLATER_SERVICE );
        binding = ViewOperationsMenuContentBinding.inflate(inflater, this, true);
    }

    public final void init(){
        // In edit mode the binding stays null, so none of the setters below can be used from a
        // layout preview.
        if (isInEditMode()) return;
        inflateBinding();

        setupSubtitle();
        setupAccessibility();
    }

    public final void setupAccessibility(){
        binding.titleView.announceForAccessibility();
        binding.recycler.setFocusable(true);
    }

    /**
     * Sets the title's subtitle type to ACCOUNT but starts with its subtitle container hidden.
     */
    public final void setupSubtitle(){
        binding.titleView.setSubtitleType(CALWizardTitleViewNew.SubtitleType.ACCOUNT);
        binding.titleView.setSubtitleContainerGone();
    }

    /**
     * Unlike the two relays below, this one has no null check, so setListener must be called
     * before any item can be clicked.
     */
    @Override
    public void onItemClicked(CALMetaDataGeneralData.MenuObject object) {
        listener.onItemClicked(object);
    }

    @Override
    public void openRecognizer() {
        if(contentViewListener != null){
            contentViewListener.openRecognizer();
        }
    }

    @Override
    public void openSearch() {
        if(contentViewListener != null){
            contentViewListener.openSearch();
        }
    }

    /**
     * Each call builds a new adapter, which replaces any earlier list instead of merging with it.
     */
    public void setData(ArrayList<CALMetaDataGeneralData.MenuObject> items){
        CALOperationsMenuAdapter adapter = new CALOperationsMenuAdapter(getContext(), items, this);
        binding.recycler.setAdapter(adapter);
    }

    public void setListener(MenuItemClickListener listener) {
        this.listener = listener;
    }

    public void setSubtitle(String prefix, String suffix){
        binding.titleView.setSubTitle(prefix, suffix);
    }

    /**
     * Keeps the theme and passes it on to the title view; the binding must already be inflated.
     */
    public void setTheme(CALUtils.CALThemeColorsNew theme){
        this.theme = theme;
        binding.titleView.setThemeColor(this.theme);
    }

    public void setTitle(String title){
        binding.titleView.setMainTitle(title);
    }

    public void setContentViewListener(ContentViewListener contentViewListener){
        this.contentViewListener = contentViewListener;
    }
}
