/*
 * Hosts a join view inside a fragment and forwards its join button click to an optional listener
 * set by the caller. The layout is inflated in onCreateView, and the inner view's listener is
 * attached only after the view exists, in onViewCreated. Clicks are passed on only when a listener
 * has been set; otherwise they are dropped. setListener can be called before or after the view is
 * created, because the forwarding object reads the field at click time.
 */
package com.zenbezo.cal4u.ui.quick_view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.FragmentJoinCalPayViewBinding;
import com.zenbezo.cal4u.ui.custom_views.CALJoinCalPayView;

public class CALJoinCalPayViewFragment extends Fragment {

    private FragmentJoinCalPayViewBinding binding;
    private CALJoinCalPayViewFragmentListener listener;

    public CALJoinCalPayViewFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept so init can reach the join view after onViewCreated.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_join_cal_pay_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
    }

    public void setListener(CALJoinCalPayViewFragmentListener listener) {
        this.listener = listener;
    }

    private void init() {
        // This must run after inflation, because the binding is null before onCreateView.
        binding.joinCalPayView.setListener(new JoinPayCardListener());
    }

    private class JoinPayCardListener implements CALJoinCalPayView.CALJoinCalPayViewListener {

        @Override
        public void onJoinButtonClicked() {
            // The listener field is read at click time, so a listener set or replaced later still
            // receives clicks.
            if(listener != null) {
                listener.onJoinButtonClicked();
            }
        }
    }

    public interface CALJoinCalPayViewFragmentListener {
        void onJoinButtonClicked();
    }
}
