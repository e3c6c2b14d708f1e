/*
 * Shows a no-results layout whose error title the caller sets after construction.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.views.content.no_results;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zenbezo.cal4u.databinding.ViewNabatNoResultForCardBinding;

public class CALNabatPointsHistoryNoResultsView extends FrameLayout {

    public ViewNabatNoResultForCardBinding binding;

    public CALNabatPointsHistoryNoResultsView(@NonNull Context context){
        super(context);
        inflateBinding();
    }

    public final void inflateBinding(){
        binding = ViewNabatNoResultForCardBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
    }

    /**
     * Safe to call any time after construction, because the constructor inflates the binding.
     */
    public void setErrorTitle(String title){
        binding.errorTitle.setText(title);
    }
}
