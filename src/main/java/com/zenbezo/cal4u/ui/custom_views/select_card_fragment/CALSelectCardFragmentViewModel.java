/*
 * Carries the card-selection screen's settings as a Parcelable: card ids, two title parts, a
 * back-button flag, button text, a bottom note and a process type. writeToParcel and the parcel
 * constructor use the same fixed field order. The theme is not parcelled, so a copy rebuilt from a
 * parcel has the BLUE default.
 */
package com.zenbezo.cal4u.ui.custom_views.select_card_fragment;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;

public class CALSelectCardFragmentViewModel implements Parcelable {

    private ArrayList<String> cards;
    private String titleBold;
    private String titleRegular;
    private boolean displayBackButton;
    private CALUtils.CALThemeColorsNew theme = CALUtils.CALThemeColorsNew.BLUE;
    private String buttonText;
    private String bottomNote;

    /**
     * Starts as DEFAULT; the parcel constructor keeps that value whenever the stored name does not
     * parse.
     */
    private ProcessType processType = ProcessType.DEFAULT;

    public CALSelectCardFragmentViewModel() {
    }

    public ArrayList<String> getCards() {
        return cards;
    }

    public void setCards(ArrayList<String> cards) {
        this.cards = cards;
    }

    public String getTitleBold() {
        return titleBold;
    }

    public void setTitleBold(String titleBold) {
        this.titleBold = titleBold;
    }

    public String getTitleRegular() {
        return titleRegular;
    }

    public void setTitleRegular(String titleRegular) {
        this.titleRegular = titleRegular;
    }

    public boolean shouldDisplayBackButton() {
        return displayBackButton;
    }

    public void setShouldDisplayBackButton(boolean shouldDisplayBackButton) {
        this.displayBackButton = shouldDisplayBackButton;
    }

    public CALUtils.CALThemeColorsNew getTheme() {
        return theme;
    }

    public void setTheme(CALUtils.CALThemeColorsNew theme) {
        this.theme = theme;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public ProcessType getProcessType() {
        return processType;
    }

    public void setProcessType(ProcessType processType) {
        this.processType = processType;
    }

    public String getBottomNote() {
        return bottomNote;
    }

    /**
     * A null note is stored as an empty string, which the fragment's focus handler tests with
     * isEmpty.
     */
    public void setBottomNote(String bottomNote) {

        if (bottomNote == null){
            bottomNote = "";
        }
        this.bottomNote = bottomNote;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: card list, bold title, regular title, flag byte, button text, note, then the
        // process type name.
        dest.writeStringList(this.cards);
        dest.writeString(this.titleBold);
        dest.writeString(this.titleRegular);
        dest.writeByte(this.displayBackButton ? (byte) 1 : (byte) 0);
        dest.writeString(this.buttonText);
        dest.writeString(this.bottomNote);
        // When processType is null no name is written, and the reading side relies on its caught
        // exception to keep DEFAULT.
        if (processType != null){
        dest.writeString(this.processType.name());
        }
    }

    /**
     * Reads must follow the write order exactly, since swapping any two would shift every later
     * field. Any non-zero byte decodes as true.
     */
    protected CALSelectCardFragmentViewModel(Parcel in) {
        this.cards = in.createStringArrayList();
        this.titleBold = in.readString();
        this.titleRegular = in.readString();
        this.displayBackButton = in.readByte() != 0;
        this.buttonText = in.readString();
        this.bottomNote = in.readString();
        // Any failure of valueOf, such as a null or unknown name, is swallowed and processType
        // stays DEFAULT.
        try {
            this.processType = ProcessType.valueOf(in.readString());
        }catch (Exception ignored){}
    }

    public static final Creator<CALSelectCardFragmentViewModel> CREATOR = new Creator<CALSelectCardFragmentViewModel>() {
        @Override
        public CALSelectCardFragmentViewModel createFromParcel(Parcel source) {
            return new CALSelectCardFragmentViewModel(source);
        }

        @Override
        public CALSelectCardFragmentViewModel[] newArray(int size) {
            return new CALSelectCardFragmentViewModel[size];
        }
    };

    public enum ProcessType{

        BLOCK_CARD,
        DEFAULT
    }


}
