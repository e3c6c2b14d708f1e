/*
 * Immutable alert description with a title, a description and up to three labelled buttons, each
 * label paired with a Runnable. Values are collected on the nested Builder, whose setters return
 * the same builder for chaining, and build() copies them into a new instance through the private
 * constructor, so the builder is the only way to create one. Any field the builder never sets
 * stays null, so readers must handle missing texts and actions.
 */
package com.wallet.sdk.models;

import java.io.Serializable;

public class AlertData implements Serializable {
    private final String title;
    private final String description;
    private final String positiveText;
    private final String negativeText;
    private final String neutralText;
    /**
     * Runnable is not Serializable, so the actions are transient: they are not serialized, and a
     * deserialized instance has null actions.
     */
    private final transient Runnable positiveAction;
    private final transient Runnable negativeAction;
    private final transient Runnable neutralAction;

    /**
     * Copies each builder field once, so later setter calls on the builder do not change this
     * instance; the Runnable objects themselves are shared references, not copies.
     */
    private AlertData(Builder builder) {
        this.title = builder.title;
        this.description = builder.description;
        this.positiveText = builder.positiveText;
        this.negativeText = builder.negativeText;
        this.neutralText = builder.neutralText;
        this.positiveAction = builder.positiveAction;
        this.negativeAction = builder.negativeAction;
        this.neutralAction = builder.neutralAction;
    }

    public String getNeutralText() {
        return neutralText;
    }

    /**
     * Returns null when no neutral action was set, and also after deserialization.
     */
    public Runnable getNeutralAction() {
        return neutralAction;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPositiveText() {
        return positiveText;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public Runnable getPositiveAction() {
        return positiveAction;
    }

    public Runnable getNegativeAction() {
        return negativeAction;
    }

    /**
     * Mutable accumulator: each setter overwrites the previous value, and build() can be called
     * repeatedly, giving separate instances that hold the builder's values at that moment.
     */
    public static class Builder {
        private String title;
        private String description;
        private String positiveText;
        private String negativeText;
        private String neutralText;
        private Runnable positiveAction;
        private Runnable negativeAction;
        private Runnable neutralAction;

        public AlertData.Builder title(String v) {
            this.title = v;
            return this;
        }

        public AlertData.Builder description(String v) {
            this.description = v;
            return this;
        }

        public AlertData.Builder positiveText(String v) {
            this.positiveText = v;
            return this;
        }

        public AlertData.Builder negativeText(String v) {
            this.negativeText = v;
            return this;
        }

        public AlertData.Builder neutralText(String v) {
            this.neutralText = v;
            return this;
        }

        public AlertData.Builder positiveAction(Runnable v) {
            this.positiveAction = v;
            return this;
        }

        public AlertData.Builder negativeAction(Runnable v) {
            this.negativeAction = v;
            return this;
        }

        public AlertData.Builder setNeutralAction(Runnable v) {
            this.neutralAction = v;
            return this;
        }


        /**
         * No validation happens here, so an alert with no title, texts or actions builds without
         * error.
         */
        public AlertData build() {
            return new AlertData(this);
        }
    }
}
