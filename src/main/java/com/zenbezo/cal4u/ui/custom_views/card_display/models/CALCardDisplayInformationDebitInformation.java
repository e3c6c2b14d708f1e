/*
 * Holds a debit amount with an optional title and icon resource. The constructors that omit them
 * leave the title null and the icon 0. No setters exist, so values are fixed once the object is
 * built.
 */
package com.zenbezo.cal4u.ui.custom_views.card_display.models;

public class CALCardDisplayInformationDebitInformation {

    private double amount;
    private String title;
    private int icon;

    public CALCardDisplayInformationDebitInformation(double amount, int icon) {
        this.amount = amount;
        this.icon = icon;
    }

    public CALCardDisplayInformationDebitInformation(double amount, String title) {
        this.amount = amount;
        this.title = title;
    }

    public CALCardDisplayInformationDebitInformation(double amount) {
        this.amount = amount;
    }

    public CALCardDisplayInformationDebitInformation(double amount, String title, int icon) {
        this.amount = amount;
        this.title = title;
        this.icon = icon;
    }

    public double getAmount() {
        return amount;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
