/*
 * Mutable holder for one selectable item's text, date string, selected flag and disabled flag,
 * with no validation of any of them.
 */
package com.zenbezo.cal4u.ui.custom_views.scroll_view_selection_carousel.models;

public class CALScrollSelectionItemViewModel {

    private String text;
    private boolean selected;
    private boolean disabled;
    private String date;

    public CALScrollSelectionItemViewModel(){

    }

    public CALScrollSelectionItemViewModel(String text, boolean selected, String date){

        this.text = text;
        this.selected = selected;
        this.date = date;

    }

    public void setSelected(boolean selected){

        this.selected = selected;
    }

    /**
     * Disabling is one-way: no method clears the flag, and both constructors leave it false.
     */
    public void disable(){
        this.disabled = true;
    }

    public void setText(String text){

        this.text = text;
    }

    public void setDate(String date){

        this.date = date;

    }

    public String getText(){

        return this.text;
    }

    public boolean isSelected(){
        return this.selected;

    }

    public boolean isDisabled(){
        return disabled;
    }

    public String getDate(){
        return this.date;
    }

}
