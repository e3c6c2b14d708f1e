/*
 * Maps each toolbar button kind to a drawable resource and an accessibility string resource, with
 * static lookups that scan the enum's constants for the one passed in and return its value. A
 * caller passing null gets 0 from either lookup, since no constant equals null.
 */
package com.zenbezo.cal4u.logic.base;

import com.zenbezo.cal4u.R;

public class CALBaseActivityLogicHandler {

    public enum CALButtonsType {
        /**
         * NONE has no icon, so its drawable id is 0, the same value the lookups return when
         * nothing matches.
         */
        NONE(0, R.string.skip_button),
        BACK_PAYMENT(R.drawable.icon_back_white, R.string.accessibility_back_button),
        BACK(R.drawable.icon_back_white, R.string.accessibility_back_button),
        BACK_WITHOUT_CONFIRMATION(R.drawable.icon_back_white, R.string.accessibility_back_button),
        CLOSE(R.drawable.icon_close_white, R.string.accessibility_close_button),
        MENU(R.drawable.ic_menu_icon, R.string.accessibility_dashboard_buttons_bar_menu),
        INSIGHTS(R.drawable.icon_insights, R.string.accessibility_dashboard_buttons_bar_insights),
        FILTER(R.drawable.filter_icon, R.string.accessibility_dashboard_buttons_bar_filter),
        SEARCH(R.drawable.icon_search_white, R.string.accessibility_search_button),
        HOME(R.drawable.ic_home, R.string.accessibility_home_button);

        private final int drawableSourceId;
        private final int contentDescription;

        CALButtonsType(int drawableSourceId, int contentDescription) {
            this.drawableSourceId = drawableSourceId;
            this.contentDescription = contentDescription;
        }

        private int getDrawableSourceId() {
            return drawableSourceId;
        }

        private int getContentDescription() {
            return contentDescription;
        }

        /**
         * Walks values() comparing by identity; for BACK it returns the icon_back_white id, and
         * for null the loop finds no match and falls through to 0.
         */
        public static int getDrawableSourceIdByType(CALButtonsType buttonsType) {

            for (CALButtonsType button : CALButtonsType.values()) {
                if (button == buttonsType) {
                    return button.getDrawableSourceId();
                }
            }

            return 0;
        }

        public static int getContentDescription(CALButtonsType buttonsType) {

            for (CALButtonsType button : CALButtonsType.values()) {
                if (button == buttonsType) {
                    return button.getContentDescription();
                }
            }

            return 0;
        }
    }
}
