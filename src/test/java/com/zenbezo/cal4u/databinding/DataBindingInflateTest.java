/*
 * Checks that layouts inflated through DataBindingUtil come back as generated bindings whose
 * fields are the very views findViewById finds. It covers inflating through
 * DataBindingUtil.inflate, binding a root that a plain LayoutInflater built, and getting from a
 * root back to its binding, all under AppHostRunner.
 */
package com.zenbezo.cal4u.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.zenbezo.cal4u.R;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.zenbezo.cal4u.AppHostRunner;

/**
 * A screen's layout inflated through DataBindingUtil reaches the app's mapper, which checks the
 * root tag "layout/fragment_error_0" and builds the generated binding with its views bound.
 */
@RunWith(AppHostRunner.class)
public class DataBindingInflateTest {

    @Test
    public void errorScreenInflatesWithItsViewsBound() {
        Context context = ApplicationProvider.getApplicationContext();

        // With no parent and attach false, the root stands alone, so getRoot is the layout's own
        // top view.
        FragmentErrorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_error, null, false);

        // The declared type is FragmentErrorBinding; this shows the mapper built its Impl
        // subclass.
        assertTrue(binding instanceof FragmentErrorBindingImpl);
        View root = binding.getRoot();
        assertSame(root, binding.rootLayout);
        assertSame(root.findViewById(R.id.error_image), binding.errorImage);
        assertSame(root.findViewById(R.id.error_title_text), binding.errorTitleText);
        assertSame(root.findViewById(R.id.error_text), binding.errorText);
        // The binding is found again from its root view, so a later lookup gets this same object.
        assertSame(binding, DataBindingUtil.getBinding(root));

        binding.executePendingBindings();
        // Once executePendingBindings runs, no binding is left waiting.
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void fieldsHoldTheViewsTheirIdsName() {
        LayoutInflater inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext());

        FragmentCardDetailsMainBinding cardDetails = DataBindingUtil.inflate(inflater, R.layout.fragment_card_details_main, null, false);
        assertSame(cardDetails.getRoot().findViewById(R.id.vertical_start_guideline), cardDetails.startGuideline);
        assertSame(cardDetails.getRoot().findViewById(R.id.vertical_end_guideline), cardDetails.endGuideline);

        ItemDashboardLargeCardBinding largeCard = DataBindingUtil.inflate(inflater, R.layout.item_dashboard_large_card, null, false);
        assertSame(largeCard.getRoot().findViewById(R.id.transactionsDetailsLink), largeCard.transactionsDetailsLink);
        // The field named notesLayout holds the view whose id is chargesLayout; field name and id
        // differ here.
        assertSame(largeCard.getRoot().findViewById(R.id.chargesLayout), largeCard.notesLayout);
    }

    @Test
    public void rootTagLeadsBackToTheLayout() {
        Context context = ApplicationProvider.getApplicationContext();

        View root = LayoutInflater.from(context).inflate(R.layout.fragment_error, null, false);
        // The root was inflated without data binding, so bind must find the layout from the root's
        // own tag.
        FragmentErrorBinding binding = DataBindingUtil.bind(root);

        assertNotNull(binding);
        assertSame(root.findViewById(R.id.error_text), binding.errorText);
    }
}
