/*
 * Builds the screen in code: a FrameLayout with the native_loader layout centred inside it.
 * newInstance passes no arguments, so the fragment has no state of its own to restore.
 */
package com.wallet.cards.virtual_card.virtual_card_validations_activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenbezo.cal4u.R;

/**
 * Shows the loader while the device validations of the digital card flow run.
 */
public class VirtualCardValidationsLoaderFragment extends Fragment {

    public static VirtualCardValidationsLoaderFragment newInstance() {
        return new VirtualCardValidationsLoaderFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The wrapping frame lets the loader be centred whatever size native_loader declares.
        FrameLayout root = new FrameLayout(inflater.getContext());
        View loader = inflater.inflate(R.layout.native_loader, root, false);
        // Inflating against root without attaching gives the loader FrameLayout params that carry
        // native_loader's width and height. Copying them keeps that size, and gravity CENTER is
        // then set on the copy.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(loader.getLayoutParams());
        params.gravity = Gravity.CENTER;
        root.addView(loader, params);
        return root;
    }
}
