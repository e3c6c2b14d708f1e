/*
 * Gives typed access to the card list viewer's container, note text and right separator, which a
 * subclass passes to the constructor once.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewCardListViewerBinding extends ViewDataBinding {


        @NonNull
        public final LinearLayout cardsContainer;

        @NonNull
        public final TextView note;

        @NonNull
        public final View rightSeparator;

        /**
         * The subclass passes views by position; the separator is a plain View.
         */
        public ViewCardListViewerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout cardsContainer, TextView note, View rightSeparator) {
                super(_bindingComponent, _root, _localFieldCount);
                this.cardsContainer = cardsContainer;
                this.note = note;
                this.rightSeparator = rightSeparator;
        }
}
