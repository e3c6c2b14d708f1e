/*
 * Stores one set of quick-view frame values: a TYPE of CAL or BANK, amounts held as doubles, a
 * card count, and a mix of boolean flags and String indicators. Each value is set once through the
 * single constructor and read back through plain getters, with no validation, formatting or
 * derived state. The fields are public and not final, so code that writes them directly changes
 * what the getters later return.
 */
package com.zenbezo.cal4u.ui.quick_view.frames;

public class CALQuickFramesModel {

    /**
     * The two source kinds a model can carry; nothing in this class branches on the value, it is
     * only stored and returned by getType.
     */
    public enum  TYPE{
        CAL, BANK
    }

    public TYPE type;
    public boolean barDisplayIndicator;
    /**
     * Some indicators are Strings and others booleans; the String ones are kept exactly as passed,
     * with no parsing, so null or empty values pass through unchanged.
     */
    public String totalFramesIndicator;
    public double totalFrameToDisplay;
    public boolean totalFrameForCardsIndicator;
    public int totalNumberOfCards;
    public double totalFictiveAmtToDisplay;
    public double totalOblToDisplay;
    public String noAvailableFrameIndicator;
    public boolean frameOverDrawIndication;
    public String temporaryFrameIndicator;
    public String frameFullOblIndication;

    /**
     * Argument order differs from field order: barDisplayIndicator is the sixth argument although
     * it is the second field, so a caller must follow this signature; swapping two boolean or two
     * double arguments would still compile and silently store the values in the wrong fields.
     */
    public  CALQuickFramesModel(TYPE type,
                                String totalFramesIndicator,
                                double totalFrameToDisplay,
                                boolean totalFrameForCardsIndicator,
                                int totalNumberOfCards,
                                boolean barDisplayIndicator,
                                double totalFictiveAmtToDisplay,
                                double totalOblToDisplay,
                                String noAvailableFrameIndicator,
                                boolean frameOverDrawIndication,
                                String temporaryFrameIndicator,
                                String frameFullOblIndication) {

        this.type = type;
        this.totalFramesIndicator = totalFramesIndicator;
        this.totalFrameToDisplay = totalFrameToDisplay;
        this.totalFrameForCardsIndicator = totalFrameForCardsIndicator;
        this.totalNumberOfCards = totalNumberOfCards;
        this.barDisplayIndicator = barDisplayIndicator;
        this.totalFictiveAmtToDisplay = totalFictiveAmtToDisplay;
        this.totalOblToDisplay = totalOblToDisplay;
        this.noAvailableFrameIndicator = noAvailableFrameIndicator;
        this.frameOverDrawIndication = frameOverDrawIndication;
        this.temporaryFrameIndicator = temporaryFrameIndicator;
        this.frameFullOblIndication = frameFullOblIndication;
    }


    public String getFrameFullOblIndication() {
        return frameFullOblIndication;
    }

    public String getNoAvailableFrameIndicator() {
        return noAvailableFrameIndicator;
    }

    public String getTemporaryFrameIndicator() {
        return temporaryFrameIndicator;
    }

    public double getTotalFictiveAmtToDisplay() {
        return totalFictiveAmtToDisplay;
    }

    public double getTotalFrameToDisplay() {
        return totalFrameToDisplay;
    }

    public String getTotalFramesIndicator() {
        return totalFramesIndicator;
    }

    public int getTotalNumberOfCards() {
        return totalNumberOfCards;
    }

    public double getTotalOblToDisplay() {
        return totalOblToDisplay;
    }

    public boolean isBarDisplayIndicator() {
        return barDisplayIndicator;
    }

    public boolean isFrameOverDrawIndication() {
        return frameOverDrawIndication;
    }

    public boolean isTotalFrameForCardsIndicator() {
        return totalFrameForCardsIndicator;
    }

    public TYPE getType() {
        return type;
    }
}
