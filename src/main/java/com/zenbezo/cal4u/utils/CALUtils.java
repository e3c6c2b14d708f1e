/*
 * Static helpers shared across the app: enums that map display choices to resource ids, dp/px/sp
 * conversions, amount and phone string formatting, card number checks, and UI helpers for
 * clickable spans, fragment clearing and shadowed backgrounds. The card and bank-account lookups
 * read the init-user data and current bank account from CALApplication.sessionManager on every
 * call, so they only give useful results after the session holds that data, and several assume it
 * is non-null. The amount formatters call one another: the float and decimal variants split a
 * string at the dot, strip commas, parse the integer part and regroup it through
 * getThousandFormatForNumber(int). All formatting uses US symbols, so output has comma grouping
 * and a dot decimal whatever the device locale.
 */
package com.zenbezo.cal4u.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.model.LatLng;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALLinkTypes;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.kids.CALGetKidsCardsDetailsRequestData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.ui.custom_views.more_info.CALMoreInfoActivity;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class CALUtils {

    public static final String BROWSER_NAVIGATION_SERVICE_NAME = "BrowserNavigation";

    /**
     * Used by isAllDigits; it needs one or more ASCII digits, so an empty string does not match.
     */
    private static final String NUMBER_REGEX = "[0-9]+";

    /**
     * Two fixed decimals with comma grouping, e.g. 1234.5 is shown as 1,234.50; the formatting
     * methods below write the same pattern inline.
     */
    public static final String DEFAULT_DECIMAL_PATTERN = "#,##0.00";

    /**
     * Each constant pairs a drawable with a string resource, and that localized string also serves
     * as the key that getCardTypeByDescription matches against.
     */
    public enum CALCardType {
        VISA(R.drawable.icon_visa_big, R.string.visa),
        DINERS(R.drawable.icon_diners_small, R.string.diners),
        MASTERCARD(R.drawable.icon_visa_big, R.string.mastercard),
        DEFAULT(R.drawable.icon_visa_big, R.string.empty_string);

        private int iconImageSrc;
        private int cardNameSrc;

        CALCardType(int iconImageSrc, int cardNameSrc) {
            this.iconImageSrc = iconImageSrc;
            this.cardNameSrc = cardNameSrc;
        }

        public int getIconImageSrc() {
            return iconImageSrc;
        }

        public int getCardNameSrc() {
            return cardNameSrc;
        }

        /**
         * Scans the constants in declaration order, compares the description case-insensitively
         * with each constant's localized name, and returns the first match, else DEFAULT. The
         * result depends on the current locale's strings. The description must be non-null,
         * because equalsIgnoreCase is called on it.
         */
        public static CALCardType getCardTypeByDescription(String cardTypeDescription) {

            for (CALCardType type : CALCardType.values()) {
                if (cardTypeDescription.equalsIgnoreCase(CALApplication.getAppContext().getString(type.getCardNameSrc()))) {
                    return type;
                }
            }

            return DEFAULT;
        }
    }

    public enum CALCardClubType {
        ;
    }

    /**
     * Each constant holds a screen background drawable, a card background drawable, a color and
     * the same color at lower opacity. NONE holds 0 for all four, and 0 is never a valid resource
     * id, so callers must check for it before loading.
     */
    public enum CALThemeColors {

        NONE(0, 0, 0, 0),
        BLUE(R.drawable.gradient_blue_background, R.drawable.gradient_blue_card_background, R.color.water_blue, R.color.water_blue_opacity_20),
        LIGHT_BLUE(R.drawable.gradient_light_blue_background, R.drawable.gradient_light_blue_card_background, R.color.teal_blue, R.color.teal_blue_opacity_20),
        GOLD(R.drawable.gradient_light_gold_backround, R.drawable.gradient_gold_card_background, R.color.yellowy_brown, R.color.yellowy_brown_opacity_20);

        private final int drawableBackgroundSourceId;
        private final int drawableCardBackgroundSourceId;
        private final int colorSelector;
        private final int colorSelectorWithOpacity;

        private CALThemeColors(int drawableBackgroundSorceId, int drawableCardBackgroundSorceId, int colorSelector, int colorSelectorWithOpacity) {
            this.drawableBackgroundSourceId = drawableBackgroundSorceId;
            this.drawableCardBackgroundSourceId = drawableCardBackgroundSorceId;
            this.colorSelector = colorSelector;
            this.colorSelectorWithOpacity = colorSelectorWithOpacity;
        }

        public int getDrawableBackgroundSourceId() {
            return drawableBackgroundSourceId;
        }

        public int getDrawableCardBackgroundSourceId() {
            return drawableCardBackgroundSourceId;
        }

        public int getColorSelector() {
            return colorSelector;
        }

        public int getColorSelectorWithOpacity() {
            return colorSelectorWithOpacity;
        }
    }

    /**
     * The four values are background color, color for views drawn on it, progress bar color and
     * bottom gradient. For most constants the fourth is a drawable id, but the LIGHT_PINK ones put
     * a color id there and several others put 0, so code that reads it must handle both kinds and
     * the zero case.
     */
    public enum CALThemeColorsNew {

        BLUE(R.color.blue, R.color.white, R.color.dark_powder_blue, R.drawable.rounded_rectangle_bottom_gradient_blue),
        BLUE265(R.color.blue265, R.color.white, R.color.dark_powder_blue, R.drawable.rounded_rectangle_bottom_gradient_blue),
        DARK_BLUE(R.color.water_dark_blue, R.color.white, R.color.dark_powder_blue, R.drawable.rounded_rectangle_bottom_gradient_blue),
        BLACK_TRANSPARENT(R.color.black_transparent, R.color.white, R.color.dark_powder_blue, R.drawable.rounded_rectangle_bottom_gradient_blue),
        DARKER_BLACK_TRANSPARENT(R.color.black_transparent_80, R.color.white, R.color.dark_powder_blue, R.drawable.rounded_rectangle_bottom_gradient_blue),
        LIGHT_BLUE(R.color.light_blue, R.color.black, R.color.light_navy, R.drawable.rounded_rectangle_bottom_gradient_light_blue),
        LIGHT_PINK(R.color.light_pink, R.color.black, R.color.black, R.color.light_pink),
        LIGHT_PINK_WHITE_LOADER(R.color.light_pink, R.color.black, R.color.white, R.color.light_pink),
        GREEN(R.color.aquamarine, R.color.black, R.color.dark_aquamarine, R.drawable.rounded_rectangle_bottom_gradient_green),
        GREY(R.color.light_beige, R.color.black, R.color.transparent, 0),
        WHITE(R.color.white, R.color.black, R.color.blue, R.drawable.rounded_rectangle_bottom_gradient_white),
        BLACK(R.color.main_black, R.color.white, R.color.light_teal, 0),
        TRANSPARENT(R.color.transparent, R.color.transparent, R.color.transparent, 0),
        BLUE_40_OPACITY(R.color.blue_opacity_10, R.color.white, R.color.dark_powder_blue, 0),
        CARD_BRIGHT_APPEARANCE(R.color.transparent, R.color.white, R.color.white, 0),
        CARD_DARK_APPEARANCE(R.color.transparent, R.color.black, R.color.black, 0);

        private final int backgroundColor;
        private final int viewsColor;
        private final int progressBarBackground;
        private final int bottomGradientBackground;

        CALThemeColorsNew(int backgroundColor, int viewsColor, int progressBarBackground, int bottomGradientBackground) {
            this.backgroundColor = backgroundColor;
            this.viewsColor = viewsColor;
            this.progressBarBackground = progressBarBackground;
            this.bottomGradientBackground = bottomGradientBackground;
        }


        public int getBackgroundColor() {
            return backgroundColor;
        }

        public int getViewsColor() {
            return viewsColor;
        }

        public int getProgressBarBackground() {
            return progressBarBackground;
        }

        public int getBottomGradientBackground() {
            return bottomGradientBackground;
        }
    }

    /**
     * Each constant pairs a button icon with a content description string. NONE has no icon (0)
     * but still carries a description.
     */
    public enum CALButtonsType {

        NONE(0, R.string.skip_button),
        BACK_WHITE(R.drawable.icon_back_white, R.string.back_button),
        BACK_BLACK(R.drawable.icon_back_black, R.string.back_button),
        CLOSE_WHITE(R.drawable.icon_close_white, R.string.close_button),
        CLOSE_BLACK(R.drawable.icon_close_black, R.string.close_button);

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
         * Linear scan for the identical constant; it returns 0 when type is null, because no
         * constant equals null. Example: BACK_WHITE gives icon_back_white. NONE also gives 0, so 0
         * does not tell a null type from NONE.
         */
        public static int getDrawableSourceIdByType(CALButtonsType type) {
            int drawableId = 0;

            for (CALButtonsType buttonsType : CALButtonsType.values()) {

                if (buttonsType == type) {
                    drawableId = buttonsType.getDrawableSourceId();
                    break;
                }
            }

            return drawableId;
        }

        /**
         * Same scan as getDrawableSourceIdByType. Here a null type returns 0, while NONE returns
         * the skip_button string id.
         */
        public static int getContentDescription(CALButtonsType type) {
            int descriptionId = 0;

            for (CALButtonsType buttonsType : CALButtonsType.values()) {

                if (buttonsType == type) {
                    descriptionId = buttonsType.getContentDescription();
                    break;
                }
            }

            return descriptionId;
        }

    }

    /**
     * Scales by the system display density and rounds to a whole pixel. Example: 10.3dp at density
     * 2.0 is 20.6, which becomes 21. It reads Resources.getSystem(), so it uses the default
     * display metrics rather than any particular context's.
     */
    public static float convertDpToPixel(float dp) {
        return (float) Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Integer variant: 3dp at density 1.5 is 4.5, which Math.round turns into 5.
     */
    public static int convertDpToPixel(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The factor is densityDpi over the 160 dpi baseline, and the result is still rounded.
     * Example: at 480 dpi the factor is 3, so 7.5dp gives 22.5 and then 23.
     */
    public static float convertDpToPixelWithoutRound(float dp) {
        return (float) Math.round(dp * ((float) Resources.getSystem().getDisplayMetrics().densityDpi / 160));
    }

    /**
     * Divides by densityDpi/160 and rounds: 100px at 420 dpi (factor 2.625) is 38.09, returned as
     * 38.
     */
    public static float convertPixelsToDp(float px) {
        return (float) Math.round(px / ((float) Resources.getSystem().getDisplayMetrics().densityDpi / 160));
    }

    /**
     * Same division with no rounding, so 100px at 420 dpi returns about 38.095.
     */
    public static float convertPixelsToDpWithoutRound(float px) {
        return px / ((float) Resources.getSystem().getDisplayMetrics().densityDpi / 160);
    }


    /**
     * Reads a static int field by name through reflection, e.g. "icon_back_white" on the drawable
     * R class gives that drawable's id. The argument passed to getInt is ignored for static
     * fields. Any failure, such as a missing, non-static or non-int field, prints the stack trace
     * and returns -1, which callers should treat as not found.
     */
    public static int getResId(String resourceName, Class<?> c) {
        try {
            Field idField = c.getDeclaredField(resourceName);
            return idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Each character is drawn uniformly from the 62 letters and digits built below. A length of
     * zero or less returns an empty string because the loop never runs.
     */
    public static String generateRandomString(int length) {
        String upperCaseLetters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String characters = upperCaseLetters + upperCaseLetters.toLowerCase() + "0123456789";
        Random random = new Random();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            builder.append(characters.charAt(random.nextInt(characters.length())));
        }
        return builder.toString();
    }

    /**
     * A non-empty partner name wins. Otherwise the title is bank name, space, branch, dash,
     * account number, e.g. name "X", branch "123", account "456789" gives "X 123-456789". The
     * current bank account must be non-null.
     */
    public static String getGeneralBankAccountTitle() {
        String bankAccountTitle;
        if (CALApplication.sessionManager.getCurrentBankAccount().getAccountPartnerName() != null && !CALApplication.sessionManager.getCurrentBankAccount().getAccountPartnerName().isEmpty()) {
            bankAccountTitle = CALApplication.sessionManager.getCurrentBankAccount().getAccountPartnerName();
        } else {
            String bankName = CALApplication.sessionManager.getCurrentBankAccount().getBankName();
            String accountNumber = CALApplication.sessionManager.getCurrentBankAccount().getBankAccountNum();
            bankAccountTitle = bankName + " " + CALApplication.sessionManager.getCurrentBankAccount().getBankBranchNum() + "-" + accountNumber;
        }

        return bankAccountTitle;
    }

    /**
     * Same as getGeneralBankAccountTitle, but a line break separates the bank name from the branch
     * and account, giving "X\n123-456789".
     */
    public static String getGeneralBankAccountTitleWithLineDropBetweenBankNameAndNumber() {
        String bankAccountTitle;
        if (CALApplication.sessionManager.getCurrentBankAccount().getAccountPartnerName() != null && !CALApplication.sessionManager.getCurrentBankAccount().getAccountPartnerName().isEmpty()) {
            bankAccountTitle = CALApplication.sessionManager.getCurrentBankAccount().getAccountPartnerName();
        } else {
            String bankName = CALApplication.sessionManager.getCurrentBankAccount().getBankName();
            String accountNumber = CALApplication.sessionManager.getCurrentBankAccount().getBankAccountNum();
            bankAccountTitle = bankName + "\n" + CALApplication.sessionManager.getCurrentBankAccount().getBankBranchNum() + "-" + accountNumber;
        }

        return bankAccountTitle;
    }

    public static String getAmountWithoutDecimalOrThousandFormat(String amount) {
        // The first regex drops everything from the first dot onward, and then the commas go:
        // "1,234.56" becomes "1234". A null amount throws.
        return amount.replaceAll("\\..*", "").replaceAll(",", "");
    }

    /**
     * Only drops the decimal part and keeps grouping commas: "1,234.56" becomes "1,234". A null
     * amount is returned as null.
     */
    public static String getAmountWithoutDecimalFormat(String amount) {
        if (amount != null) {
            return amount.replaceAll("\\..*", "");
        }

        return amount;
    }


    public static String getAmountWithoutThousandFormat(String amount) {
        // Keeps the decimals: "1,234.56" becomes "1234.56". A null amount throws.
        return amount.replaceAll(",", "");
    }

    /**
     * The outer loop runs over the requested ids, so the result follows cardsIds order. A repeated
     * id adds the card again, and ids whose card belongs to another bank account are left out.
     * cardsIds must be non-null.
     */
    public static ArrayList<CALInitUserData.CALInitUserDataResult.Card> getRelevantCardsForCurrentAccount(ArrayList<String> cardsIds) {

        ArrayList<CALInitUserData.CALInitUserDataResult.Card> relevantCards = new ArrayList<>();

        List<CALInitUserData.CALInitUserDataResult.Card> allUserCardsForCurrentAccount = getAllUserCardsForCurrentAccount();
        if (allUserCardsForCurrentAccount != null) {

            for (String cardId : cardsIds) {

                for (CALInitUserData.CALInitUserDataResult.Card card : allUserCardsForCurrentAccount) {

                    if (card.getCardUniqueId().equals(cardId)) {
                        relevantCards.add(card);
                    }
                }
            }
        }

        return relevantCards;
    }

    /**
     * Keeps the init-user cards whose bank account id equals the current account's, ignoring case.
     * The method returns an empty list, not null, when there is no init data. When cards exist,
     * the current bank account and each card's account id must be non-null.
     */
    public static ArrayList<CALInitUserData.CALInitUserDataResult.Card> getAllUserCardsForCurrentAccount() {

        ArrayList<CALInitUserData.CALInitUserDataResult.Card> cards = new ArrayList<>();

        CALInitUserData.CALInitUserDataResult initUserDataResult = CALApplication.sessionManager.getInitUserData();

        if (initUserDataResult != null) {

            List<CALInitUserData.CALInitUserDataResult.Card> relevantUserCards = initUserDataResult.getCards();

            CALInitUserData.CALInitUserDataResult.BankAccount currentBankAccount = CALApplication.sessionManager.getCurrentBankAccount();

            if (relevantUserCards != null) {

                for (CALInitUserData.CALInitUserDataResult.Card card : relevantUserCards) {

                    if (card.getBankAccountUniqueId().equalsIgnoreCase(currentBankAccount.getBankAccountUniqueId())) {
                        cards.add(card);
                    }
                }
            }
        }

        return cards;
    }


    /**
     * Copies every card, across all accounts, into a new list, so adding to or removing from the
     * result leaves the session's list unchanged. The card objects themselves are shared.
     */
    public static ArrayList<CALInitUserData.CALInitUserDataResult.Card> getAllUserCardsForAllAccounts() {

        ArrayList<CALInitUserData.CALInitUserDataResult.Card> cards = new ArrayList<>();

        CALInitUserData.CALInitUserDataResult initUserDataResult = CALApplication.sessionManager.getInitUserData();

        if (initUserDataResult != null) {

            List<CALInitUserData.CALInitUserDataResult.Card> relevantUserCards = initUserDataResult.getCards();

            if (relevantUserCards != null) {

                for (CALInitUserData.CALInitUserDataResult.Card card : relevantUserCards) {
                    cards.add(card);
                }
            }
        }

        return cards;
    }

    //Function for getting the bank account details
    //from ID of the card
    public static String getBankAccountDetails(String cardId) {
        // Finds the card, then scans every bank account without stopping, so if several match the
        // last one sets the text, as "branch-account bankName". It returns "" when the card is
        // unknown. getBankAccounts must be non-null.
        String bankDetails = "";

        CALInitUserData.CALInitUserDataResult.Card relevantUserCard = getRelevantUserCard(cardId);
        if (relevantUserCard != null) {
            List<CALInitUserData.CALInitUserDataResult.BankAccount> accounts = CALApplication.sessionManager.getInitUserData().getBankAccounts();
            for (CALInitUserData.CALInitUserDataResult.BankAccount account : accounts) {
                if (account.getBankAccountUniqueId().equals(relevantUserCard.getBankAccountUniqueId())) {
                    bankDetails = account.getBankBranchNum() + "-" + account.getBankAccountNum() + " " + account.getBankName();
                }
            }
        }
        return bankDetails;
    }

    /**
     * Card ids are compared exactly (case-sensitive), unlike the account ids elsewhere in this
     * class, which ignore case. It returns the first match, or null when there is no init data, no
     * card list or no match.
     */
    public static CALInitUserData.CALInitUserDataResult.Card getRelevantUserCard(String cardId) {
        CALInitUserData.CALInitUserDataResult initUserDataResult = CALApplication.sessionManager.getInitUserData();
        if (initUserDataResult != null) {
            List<CALInitUserData.CALInitUserDataResult.Card> relevantUserCards = initUserDataResult.getCards();
            if (relevantUserCards != null) {
                for (CALInitUserData.CALInitUserDataResult.Card card : relevantUserCards) {
                    if (card.getCardUniqueId().equals(cardId)) {
                        return card;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Same lookup as getRelevantUserCard, plus a case-insensitive check that the card belongs to
     * the current bank account. A card from another account yields null.
     */
    public static CALInitUserData.CALInitUserDataResult.Card getRelevantUserCardForCurrentAccountByID(String cardId) {
        CALInitUserData.CALInitUserDataResult.Card relevantUserCard = getRelevantUserCard(cardId);
        if (relevantUserCard != null && CALApplication.sessionManager.getCurrentBankAccount().getBankAccountUniqueId().equalsIgnoreCase(relevantUserCard.getBankAccountUniqueId())) {
            return relevantUserCard;
        }

        return null;
    }

    /**
     * Unlike getRelevantUserCard, there is no null check on the init data, so it must be loaded.
     * The loop does not break, so the last matching card decides, and "" means not found.
     */
    public static String getAccountIdByCardId(String cardId) {
        CALInitUserData.CALInitUserDataResult initUserDataResult = CALApplication.sessionManager.getInitUserData();
        List<CALInitUserData.CALInitUserDataResult.Card> relevantUserCards = initUserDataResult.getCards();
        String accountId = "";

        if (relevantUserCards != null) {
            for (CALInitUserData.CALInitUserDataResult.Card card : relevantUserCards) {
                if (card.getCardUniqueId().equals(cardId)) {
                    accountId = card.getBankAccountUniqueId();
                }
            }
        }
        return accountId;
    }


    public static String getAmountWithCurrencySymbol(Context context, double amount, String currencySymbol) {
        // Rounding is DecimalFormat's default half-even, e.g. 0.125 becomes "0.12" and 1234.5
        // becomes "1,234.50"; the symbol is placed before the number.
        DecimalFormat df = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US));
        return currencySymbol + df.format(amount);
    }

    public static String getDefaultFormattedDecimalNumber(float number) {
        // The float widens to a double before formatting, so 0.1f becomes 0.100000001…, which
        // still prints as "0.10".
        DecimalFormat df = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US));
        return df.format(number);
    }

    public static String getDefaultFormattedDecimalNumber(double number) {
        DecimalFormat df = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US));
        return df.format(number);
    }

    // Cuts the text to two digits after the dot, or pads it with zeros
    public static String getDefaultFormattedDecimalNumber(String number) {
        // The text is not rounded: "12.3456" becomes "12.34", "12.3" becomes "12.30" and "12"
        // becomes "12.00". A null input returns "".
        String formattedNumber = number;
        if (formattedNumber != null) {
            int length = formattedNumber.length();
            int decimalIndex = formattedNumber.indexOf(".");
            if (decimalIndex > -1) {
                int endIndex = decimalIndex + 3;
                if (length > endIndex) {
                    formattedNumber = formattedNumber.substring(0, endIndex);
                } else if (length < endIndex) {
                    formattedNumber = formattedNumber + "0";
                }
            } else {
                formattedNumber = formattedNumber + ".00";
            }
        } else {
            formattedNumber = "";
        }
        return formattedNumber;
    }

    /**
     * Symbol first, two decimals, e.g. 1234.5 becomes symbol + "1,234.50".
     */
    public static String getAmountWithNisSymbol(Context context, double amount) {
        String nisSymbol = context.getResources().getString(R.string.nis_symbol);
        DecimalFormat df = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US));
        return nisSymbol + df.format(amount);
    }

    /**
     * The int variant shows no decimals and puts the symbol after the number, e.g. 1234 becomes
     * "1,234" + symbol. The double variants put it before.
     */
    public static String getAmountWithNisSymbol(Context context, int amount) {
        String nisSymbol = context.getResources().getString(R.string.nis_symbol);
        DecimalFormat df = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US));
        return df.format(amount) + nisSymbol;
    }

    public static String getAmountWithNisSymbol(Context context, double amount, boolean isNeedFullDecimalFormat) {

        String nisSymbol = context.getResources().getString(R.string.nis_symbol);

        // Without full decimals the amount is rounded half-even to a whole number, so 2.5 gives
        // "2" and 3.5 gives "4", with the symbol in front.
        if (!isNeedFullDecimalFormat) {
            DecimalFormat df = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US));
            return nisSymbol + df.format(amount);
        } else {
            return getAmountWithNisSymbol(context, amount);
        }
    }

    /**
     * Strips commas, parses and formats with full decimals: "1,234.5" becomes symbol + "1,234.50".
     * Any failure, including a null amount, whose replaceAll throws inside the try, returns the
     * input unchanged.
     */
    public static String getDecimalAmountWithNisSymbol(Context context, String amount) {

        String amountStr = amount;
        try {
            amountStr = getAmountWithNisSymbol(context, Double.parseDouble(amount.replaceAll(",", "")), true);
        } catch (Throwable ignored) {
        }

        return amountStr;
    }

    /**
     * Fills a string resource with two arguments: company description, card description and club
     * name, each followed by a space, and the last four digits plus a space. A null club name is
     * replaced by "". An unknown card gives "".
     */
    public static String getGeneralCardPhrase(Context context, String cardId) {
        String phraseAfterCard = "";
        CALInitUserData.CALInitUserDataResult.Card relevantUserCard = getRelevantUserCard(cardId);
        if (relevantUserCard != null) {
            String club = "";
            if (relevantUserCard.getClubNameForDispaly() != null) {
                club = relevantUserCard.getClubNameForDispaly();
            }
            String companyDescription = relevantUserCard.getCompanyDescription();
            String cardDescription = relevantUserCard.getCardDescription();
            String last4card = relevantUserCard.getLast4Digits();
            phraseAfterCard = context.getResources().getString(R.string.cancel_standing_order_step2_card_phrase_finish_with, companyDescription + " " + cardDescription + " " + club + " ", last4card + " ");
        }
        return phraseAfterCard;
    }

    /**
     * Every bank account is scanned, so the last one whose id matches the card's account sets the
     * phrase. The resource gets "bankName accountNum" and the branch as its two arguments. An
     * unknown card gives "".
     */
    public static String getGeneralBankAfterCardPhrase(Context context, String cardId) {
        String phraseAfterBank = "";
        CALInitUserData.CALInitUserDataResult.Card relevantUserCard = getRelevantUserCard(cardId);
        if (relevantUserCard != null) {
            List<CALInitUserData.CALInitUserDataResult.BankAccount> accounts = CALApplication.sessionManager.getInitUserData().getBankAccounts();
            for (CALInitUserData.CALInitUserDataResult.BankAccount account : accounts) {
                if (account.getBankAccountUniqueId().equals(relevantUserCard.getBankAccountUniqueId())) {
                    String bankNameAndNumber = account.getBankName() + " " + account.getBankAccountNum();
                    String bankBranch = account.getBankBranchNum();
                    phraseAfterBank = context.getResources().getString(R.string.cancel_standing_order_step2_bank_phrase, bankNameAndNumber, bankBranch);
                }
            }
        }
        return phraseAfterBank;
    }

    /**
     * Picks the call center whose id is 1; if several have that id, the last one wins. It returns
     * "" when metadata is missing or no entry matches. getCallCenters must be non-null once
     * metadata exists.
     */
    public static String getCustomerServicePhoneNumber() {
        String customerServiceNumber = "";
        CALMetaDataGeneralData calMetaDataGeneralData = CALApplication.sessionManager.getGeneralMetaData();
        if (calMetaDataGeneralData != null) {
            List<CALMetaDataGeneralData.CallCenter> callCenters = calMetaDataGeneralData.getCallCenters();
            for (CALMetaDataGeneralData.CallCenter callCenter : callCenters) {
                if (callCenter.getId() == 1) {
                    customerServiceNumber = callCenter.getPhoneNumber();
                }
            }
        }
        return customerServiceNumber;
    }


    /**
     * The ids come in the same order as getAllUserCardsForCurrentAccount returns the cards, and
     * the list is empty when the current account has none.
     */
    public static ArrayList<String> getRelevantCardsIdsForCurrentAccount() {
        ArrayList<String> ids = new ArrayList();
        List<CALInitUserData.CALInitUserDataResult.Card> allUserCardsForCurrentAccount = getAllUserCardsForCurrentAccount();
        if (allUserCardsForCurrentAccount != null) {
            for (CALInitUserData.CALInitUserDataResult.Card card : allUserCardsForCurrentAccount) {
                ids.add(card.getCardUniqueId());
            }
        }

        return ids;
    }

    /**
     * Puts a dash after the first three characters, e.g. "0521234567" becomes "052-1234567". When
     * the input has three characters or fewer, or already contains a dash, it returns null, not
     * the input, so callers need a fallback. A null input throws.
     */
    public static String getPhoneNumberFormat(String phoneNumber) {
        if (phoneNumber.length() > 3 && !phoneNumber.contains("-")) {
            String start = phoneNumber.substring(0, 3);
            String end = phoneNumber.substring(3);
            String mergedNumber = start + "-" + end;
            return mergedNumber;
        }
        return null;
    }

    /**
     * Matches cardDisplayId against each kids card's unique id, exactly and case-sensitively, and
     * returns the first hit. It returns null when the list is null or nothing matches.
     */
    public static CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card getRelevantKidsCard(List<CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card> relevantKidsCards, String cardDisplayId) {

        if (relevantKidsCards != null) {
            for (CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card card : relevantKidsCards) {
                if (card.getCardUniqueId().equals(cardDisplayId)) {
                    return card;
                }
            }
        }

        return null;
    }

    /**
     * Hashes the UTF-8 bytes with SHA-256 and appends each byte in hex, then uppercases. The 0xFF
     * mask makes a negative byte non-negative first: byte -1 gives 255, then "ff", then "FF",
     * rather than a sign-extended "ffffffff". It returns null if either checked exception is
     * thrown.
     */
    public static String sha256(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(s.getBytes("UTF-8"));
            StringBuilder hexString = new StringBuilder();

            for (byte aHash : hash) {
                hexString.append(Integer.toHexString(0xFF & aHash));
            }

            return hexString.toString().toUpperCase();
        } catch (NoSuchAlgorithmException
                | UnsupportedEncodingException e) {

            return null;
        }
    }

    public static float pxToSp(Context context, float px) {
        // scaledDensity includes the user's font scale; 32px at density 2.0 with font scale 1.0
        // gives 16sp.
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static float spToPx(Context context, float sp) {
        // The result is not rounded: 16sp with scaledDensity 2.0 gives 32.0px, and a larger user
        // font scale makes it bigger.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * Drops the decimals (truncating, not rounding) and the commas, parses an int and regroups it:
     * "12,345.67" becomes "12,345". If parsing fails, e.g. text past the int range such as
     * "3000000000", or letters, the partly cleaned string is returned, with its decimals and
     * commas already removed. Null or empty input returns null.
     */
    public static String getThousandFormatForNumber(String amount) {

        String amountAfterFormatting = amount;

        if (amountAfterFormatting != null && amountAfterFormatting.length() > 0) {

            try {

                int decimalIndex = amountAfterFormatting.indexOf(".");
                if (decimalIndex != -1) {
                    amountAfterFormatting = amountAfterFormatting.substring(0, decimalIndex);
                }

                if (amountAfterFormatting.contains(",")) {
                    amountAfterFormatting = amountAfterFormatting.replace(",", "");
                }

                amountAfterFormatting = getThousandFormatForNumber(Integer.parseInt(amountAfterFormatting));

            } catch (Throwable ignored) {
            }

        } else {
            amountAfterFormatting = null;
        }

        return amountAfterFormatting;
    }

    //Function that dealing with thousand string format
    public static String getThousandFormatForNumberNew(float amount) {

        String amountStr;

        try {
            if (hasDecimal(amount)) {
                amountStr = getThousandFormatForNumberWithDecimal(String.valueOf(amount));
            } else {
                amountStr = getThousandFormatForNumber(String.valueOf(amount));
            }
        } catch (Exception e) {
            amountStr = getThousandFormatForNumber(String.valueOf(amount));
        }

        return amountStr;
    }

    //Formats the integer part with thousands separators and keeps up to two digits after the dot
    public static String getThousandFormatForNumberWithDecimal(String amount) {

        // Example: "1234.567" splits into "1234" and ".567". The decimal part keeps the dot, so
        // three characters means two digits; it is cut to ".56", and "1,234.56" is returned.
        // "1234.5" is padded to "1,234.50", and "1234" with no dot gives "1,234" with no decimals.
        // Null or empty returns null.
        String amountForDisplay = amount;
        String decimalAfterFormatting = "";

        if (amount != null && amount.length() > 0) {

            try {

                int decimalIndex = amount.indexOf(".");
                // A dot at index 0, as in ".5", takes the no-split branch, so parsing the whole
                // string fails and the input is returned as it is.
                if (decimalIndex != -1 && decimalIndex > 0) {

                    amountForDisplay = amount.substring(0, decimalIndex);
                    decimalAfterFormatting = amount.substring(decimalIndex);

                    if (decimalAfterFormatting.length() > 3) {
                        decimalAfterFormatting = decimalAfterFormatting.substring(0, 3);
                    }

                    if (decimalAfterFormatting.length() < 3) {
                        decimalAfterFormatting = decimalAfterFormatting + "0";
                    }
                } else {
                    amountForDisplay = amount;
                }

                if (amountForDisplay.contains(",")) {
                    amountForDisplay = amountForDisplay.replace(",", "");
                }

                amountForDisplay = getThousandFormatForNumber(Integer.parseInt(amountForDisplay));
                amount = amountForDisplay + decimalAfterFormatting;


            } catch (Throwable ignored) {
                // On a parse failure the result is only the integer part, as far as it was split
                // and stripped of commas, e.g. "12a.34" returns "12a".
                amount = amountForDisplay;
            }

        } else {
            amount = null;
        }

        return amount;
    }

    //Checks whether the number still contains a dot once a trailing ".0" is removed
    public static boolean hasDecimal(double number) {
        // 5.0 becomes "5", so it has no decimal; 5.25 keeps its dot, so it does.
        String numberAsString = removeTrailingZero(number);
        return numberAsString.contains(".");
    }

    /**
     * Only an exact ".0" ending is removed: 3.0 becomes "3", and 3.5 stays "3.5". Double.toString
     * never writes other trailing zeros.
     */
    public static String removeTrailingZero(double number) {

        String stringNumber = String.valueOf(number);

        if (stringNumber.endsWith(".0")) {
            stringNumber = stringNumber.substring(0, stringNumber.length() - 2);
        }

        return stringNumber;
    }

    /**
     * Float.toString feeds the string version, so 1234.56f becomes "1,234", with the decimals
     * truncated.
     */
    public static String getThousandFormatForNumber(float amount) {
        String amountStr = Float.toString(amount);
        return getThousandFormatForNumber(amountStr);
    }

    public static String getThousandFormatForNumber(int amount) {
        // Grouped without decimals: 1234567 gives "1,234,567" and -1234 gives "-1,234".
        DecimalFormat decimalFormat = new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US));
        return decimalFormat.format(amount);
    }

    /**
     * Counts the characters of the decimal text, so a minus sign counts: 4580 gives 4 and -123
     * gives 4.
     */
    public static int getSize(long n) {
        String num = n + "";
        return num.length();
    }

    /**
     * Sums the two digits of a doubled card digit, which is at most 18: 16 gives 1+6 = 7, and 8 is
     * returned as it is.
     */
    public static int getDigit(int n) {
        if (n < 9) {
            return n;
        } else {
            return (n / 10) + (n % 10);
        }
    }

    /**
     * Counts the characters after the dot in toString, so trailing zeros count: "34.50" gives 2.
     * new BigDecimal("34.") has scale 0 and prints "34", giving 0, and an exponent form with no
     * dot also gives 0.
     */
    public static int countDigitsAfterDot(BigDecimal num) {
        String number = num.toString();
        int numberOfDigisAfterDot = 0;
        int indexOfDot = number.indexOf('.');
        if (indexOfDot >= 0 && indexOfDot < number.length() - 1) {
            numberOfDigisAfterDot = number.length() - indexOfDot - 1;
        }
        return numberOfDigisAfterDot;
    }

    /**
     * Keeps the first num digits by cutting the decimal text: getPrefix(4580123, 2) is 45. A
     * number with num or fewer digits is returned unchanged.
     */
    public static long getPrefix(long n, int num) {
        if (getSize(n) > num) {
            String s = n + "";
            s = s.substring(0, num);
            return Long.parseLong(s);
        } else
            return n;
    }

    /**
     * The prefix's own digit count sets how many leading digits are compared: for 37 the first
     * two, for 4 only the first.
     */
    public static boolean prefixMatched(long n, int prefix) {
        return getPrefix(n, getSize(prefix)) == prefix;
    }

    /**
     * Walks leftward from the second-to-last digit, every other digit, doubling each and adding
     * the digits of the product. Example 79927398713: the digits 1, 8, 3, 2, 9 double to 2, 16, 6,
     * 4, 18, which add up to 2+7+6+4+9 = 28.
     */
    public static int sumOfDoubleEvenPlace(long num) {
        String creditCardNumStr = num + "";
        int sum = 0;
        for (int i = getSize(num) - 2; i >= 0; i -= 2) {
            int digit = Integer.parseInt(creditCardNumStr.charAt(i) + "");
            int newDigit = digit * 2;
            sum += getDigit(newDigit);
        }
        return sum;
    }

    /**
     * Adds every other digit, starting from the last one. For 79927398713 that is 3+7+9+7+9+7 =
     * 42, and with the 28 from sumOfDoubleEvenPlace the total is 70, which passes the mod-10
     * (Luhn) test.
     */
    public static int sumOfOddPlace(long num) {
        String creditCardNumStr = num + "";
        int sum = 0;
        for (int i = getSize(num) - 1; i >= 0; i -= 2) {
            int digit = Integer.parseInt(creditCardNumStr.charAt(i) + "");
            sum += digit;
        }
        return sum;
    }


    /**
     * Because && binds tighter than ||, the result is true when the 13 to 16 digit, prefix and
     * Luhn test passes, or when either of the two private checks below passes on its own. The
     * number arrives as a long, so leading zeros are already lost.
     */
    public static boolean isCardNumberValid(long cardNumber) {
        return (getSize(cardNumber) >= 13 && getSize(cardNumber) <= 16) &&
                (prefixMatched(cardNumber, 4) ||
                        prefixMatched(cardNumber, 5) ||
                        prefixMatched(cardNumber, 37) ||
                        prefixMatched(cardNumber, 6)) &&
                ((sumOfDoubleEvenPlace(cardNumber) +
                        sumOfOddPlace(cardNumber)) % 10 == 0) || isIsracardValid(cardNumber) || isDinersValid(cardNumber);
    }

    /**
     * Tests the decimal text only: it must start with 3, then 00 to 05 or 6 or 8 followed by any
     * digit, then four or more digits. That makes seven digits the minimum, and no checksum is
     * applied.
     */
    private static boolean isDinersValid(long cardNumber) {
        String cardNumberString = String.valueOf(cardNumber);
        return cardNumberString.matches("^3(?:0[0-5]|[68][0-9])[0-9]{4,}$");
    }

    /**
     * An 8-digit number gets a leading zero, and the digits are then weighted 9 down to 1. Example
     * 012345678: 0*9+1*8+2*7+3*6+4*5+5*4+6*3+7*2+8*1 = 120, and 120 % 11 = 10.
     */
    private static boolean isIsracardValid(long cardNumber) {
        int cardLength = getSize(cardNumber);
        String cardNumberStr = String.valueOf(cardNumber);
        int sum = 0, i = 9;

        if (cardLength == 8) {
            cardNumberStr = "0" + cardNumberStr;
        }

        if (cardLength != 8 && cardLength != 9) {
            return false;
        }

        for (int index = 0; index < cardNumberStr.length(); index++) {
            int value = Integer.parseInt(String.valueOf(cardNumberStr.charAt(index))) * i;
            sum += value;
            i--;
        }

        // The checksum remainder is computed but not enforced; any 8 or 9 digit number is accepted
        int remainder = sum % 11;
        return true;
    }

    /**
     * Math.ceil keeps a double, so "12.1" becomes "13.0", and "-1.5" becomes "-1.0". Unparseable
     * text is returned unchanged, and so is null, since the NullPointerException is caught.
     */
    public static String roundNumberUp(String amount) {

        try {
            double amountDouble = Double.parseDouble(amount);
            amount = String.valueOf(Math.ceil(amountDouble));
        } catch (Throwable th) {
        }


        return amount;
    }

    /**
     * Math.floor keeps a double, so "12.9" becomes "12.0". Unparseable text or null is returned
     * unchanged.
     */
    public static String roundNumberDown(String amount) {

        try {
            double amountDouble = Double.parseDouble(amount);
            amount = String.valueOf(Math.floor(amountDouble));
        } catch (Throwable th) {
        }


        return amount;
    }

    /**
     * Ids 1 to 4 map to the four link types; any other id, including 0, gives NONE.
     */
    public static CALLinkTypes getLinkTypeForId(int id) {

        CALLinkTypes type = CALLinkTypes.NONE;

        switch (id) {
            case 1:
                type = CALLinkTypes.Activity;
                break;

            case 2:
                type = CALLinkTypes.INTERNAL_BROWSER;
                break;

            case 3:
                type = CALLinkTypes.EXTERNAL_BROWSER;
                break;

            case 4:
                type = CALLinkTypes.LOG_OUT;
                break;
        }

        return type;
    }

    /**
     * The inverse of getLinkTypeForId, but any other type, NONE included, maps to 5. So 0 becomes
     * NONE and then 5, not 0 again. A null linkType throws in the switch.
     */
    public static int getIdForLinkType(CALLinkTypes linkType) {

        int id = 5;

        switch (linkType) {

            case Activity:
                id = 1;
                break;

            case INTERNAL_BROWSER:
                id = 2;
                break;

            case EXTERNAL_BROWSER:
                id = 3;
                break;

            case LOG_OUT:
                id = 4;
                break;
        }

        return id;
    }

    /**
     * Asks Geocoder for at most one match and returns its coordinates. It returns null when there
     * is no match or any exception occurs; the exception message is logged. The call is
     * synchronous and can block on lookup, so callers should keep it off the UI thread.
     */
    public static LatLng determineLatLngFromAddress(Context context, String strAddress) {
        Geocoder coder = new Geocoder(context, Locale.getDefault());
        List<Address> address;
        LatLng latLng = null;

        try {
            address = coder.getFromLocationName(strAddress, 1);
            if (address.size() > 0) {
                Address location = address.get(0);
                latLng = new LatLng(location.getLatitude(), location.getLongitude());
            }
        } catch (Exception e) {
            DevLogHelper.e(CALUtils.class.getSimpleName(), e.getMessage());
        }

        return latLng;
    }

    public static String formatFloatNumber(String floatNumber) {
        // Text that is still being typed and ends in a dot, like "12.", is returned as it is so
        // the dot survives. A lone "." is not caught here and returns null after the parse below
        // fails.
        if (floatNumber.isEmpty() || (floatNumber.length() > 1 && floatNumber.charAt(floatNumber.length() - 1) == '.')) { //empty input or a number ending with a dot is returned as is
            return floatNumber;
        }

        DecimalFormat format;

        //Clean the Text from artifacts
        String cleanFloat = floatNumber.replaceAll("[^\\d.]", "");

        BigDecimal number;
        try {
            // Two or more dots make BigDecimal throw, and the method then returns null.
            number = new BigDecimal(cleanFloat);
        } catch (Exception e) {
            return null;
        }

        //Set decimal symbols to .
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.getDefault());
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormatSymbols.setGroupingSeparator(',');

        // Branch examples: "34.0" or "10.05" contain ".0" and use "0.0#", giving "34.0" and
        // "10.05". "1234.5" has one decimal and gives "1,234.5". "1234.567" rounds half-even to
        // "1,234.57", and "12.30" has two decimals without ".0", so it prints as "12.3".
        if (cleanFloat.contains(".0")) {
            //e.g 34.0
            format = new DecimalFormat("###,###,##0.0#", decimalFormatSymbols);
        } else if (CALUtils.countDigitsAfterDot(new BigDecimal(cleanFloat)) == 1) {
            // e.g 34.1
            format = new DecimalFormat("###,###,###.#", decimalFormatSymbols);
        } else {
            //34.55
            format = new DecimalFormat("###,###,###.##", decimalFormatSymbols);
        }


        return format.format(number);
    }

    /**
     * Clearing the key listener blocks typing; setEnabled(true) alone will not restore input,
     * because the key listener must be set again.
     */
    public static void disableEditText(EditText editText) {
        editText.setFocusable(false);
        editText.setEnabled(false);
        editText.setCursorVisible(false);
        editText.setKeyListener(null);
    }

    /**
     * Colors the first occurrence of the confirm_regulations_span string white and makes it open
     * CALMoreInfoActivity, passing module.ordinal() as the "topBarTitle" extra. Reordering
     * CALMetaDataModules therefore changes what the receiver sees. If the phrase is missing the
     * text is returned unstyled, and a null module gives colored text that does nothing on click.
     * The TextView needs a movement method such as LinkMovementMethod for the click to work.
     */
    public static SpannableString getConfirmRegulationsLink(String text, final Context context, final CALMetaDataModules module) {
        String nameSurname = context.getString(R.string.confirm_regulations_span);
        int from = text.indexOf(nameSurname);
        int to = from + nameSurname.length();
        SpannableString spannableFullString = new SpannableString(text);

        if (from >= 0) {

            ClickableSpan clickableSpan = new ClickableSpan() {

                @Override
                public void onClick(View widget) {

                    if (module != null) {
                        // Started without FLAG_ACTIVITY_NEW_TASK, so the context should be an
                        // Activity.
                        Intent intent = new Intent(context, CALMoreInfoActivity.class);
                        intent.putExtra("topBarTitle", module.ordinal());
                        context.startActivity(intent);
                    }
                }
            };

            try {
                spannableFullString.setSpan(clickableSpan, from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableFullString.setSpan(new ForegroundColorSpan(Color.WHITE), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } catch (Throwable ignored) {
            }
        }

        return spannableFullString;
    }

    /**
     * Works like getConfirmRegulationsLink, but the phrase to link is passed in as beginStr, and a
     * click also sends an analytics event built from analyticName and params after starting
     * CALMoreInfoActivity. There is no null check here, so module must be non-null or the click
     * throws.
     */
    public static SpannableString getLegalTermsNote(String fullStr, String beginStr, final Context context, final CALMetaDataModules module, final String analyticName, Bundle params) {
        final int from = fullStr.indexOf(beginStr);
        int to = from + beginStr.length();
        SpannableString spannableFullString = new SpannableString(fullStr);

        if (from >= 0) {
            ClickableSpan clickableSpan = new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(context, CALMoreInfoActivity.class);
                    intent.putExtra("topBarTitle", module.ordinal());
                    context.startActivity(intent);
                    CALAnalyticManager.sendGoogleAnalyticsEvent(new CALAnalyticsEventData(analyticName, params));
                }
            };

            try {
                spannableFullString.setSpan(clickableSpan, from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableFullString.setSpan(new ForegroundColorSpan(Color.WHITE), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } catch (Throwable ignored) {
            }
        }
        return spannableFullString;
    }

    public static void removeAllFragmentsFromBackStack(FragmentManager fragmentManager) {

        // The count is read once. Each popBackStack call only queues a pop, so the loop queues one
        // pop for each entry.
        int backStackCount = fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < backStackCount; i++) {
            fragmentManager.popBackStack();
        }

        // commitNow removes the fragment at once, so getFragments() shrinks on every pass. With a
        // plain commit the list would stay the same and the loop would never end. Must run on the
        // main thread.
        while (fragmentManager.getFragments() != null && !fragmentManager.getFragments().isEmpty()) {
            Fragment fragment = fragmentManager.getFragments().get(0);
            fragmentManager.beginTransaction().remove(fragment).commitNow();
        }
    }


    /**
     * cornerRadius and elevation are dimension resource ids and the colors are color resource ids,
     * all resolved through the view's context. The elevation becomes padding, and the drawable's
     * paint carries a shadow whose vertical offset depends on shadowGravity. It also switches the
     * view to a software layer, which changes how the view is drawn.
     */
    public static Drawable generateBackgroundWithShadow(View view, int backgroundColor, int cornerRadius, int shadowColor, int elevation, int shadowGravity) {
        float mCornerRadius = view.getContext().getResources().getDimension(cornerRadius);
        int mElevation = (int) view.getContext().getResources().getDimension(elevation);
        int mShadowColor = ContextCompat.getColor(view.getContext(), shadowColor);
        int mBackgroundColor = ContextCompat.getColor(view.getContext(), backgroundColor);
        int mShadowGravity = shadowGravity;

        // Eight values are four corners, each given as an x and y radius, so all corners share one
        // radius.
        final float[] roundedCorners = new float[]{mCornerRadius, mCornerRadius, mCornerRadius, mCornerRadius, mCornerRadius, mCornerRadius, mCornerRadius, mCornerRadius};

        Paint backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setShadowLayer(mCornerRadius, 0, 0, 0);

        // Prepare inset.
        Rect inset = new Rect();
        inset.left = mElevation;
        inset.right = mElevation;

        // By default the shadow falls down by a third of the elevation, e.g. 12px gives 4px.
        int mShadowRadius = mElevation / 3;

        switch (mShadowGravity) {
            // CENTER pads all sides equally and gives no vertical offset, so the shadow spreads
            // evenly.
            case Gravity.CENTER:
                inset.top = mElevation;
                inset.bottom = mElevation;
                mShadowRadius = 0;
                break;

            // TOP doubles the top padding and moves the shadow up. The integer division truncates
            // toward zero: 12 gives -4, and 10 gives -3.
            case Gravity.TOP:
                inset.top = 2 * mElevation;
                inset.bottom = mElevation;
                mShadowRadius = -1 * mElevation / 3;
                break;

            // Any other gravity doubles the bottom padding to leave room for the downward shadow.
            default:
                inset.top = mElevation;
                inset.bottom = 2 * mElevation;
                break;

        }

        // Init background drawable.
        ShapeDrawable backgroundShapeDrawable = new ShapeDrawable();
        backgroundShapeDrawable.setPadding(inset);
        backgroundShapeDrawable.getPaint().setColor(mBackgroundColor);
        // The blur is a third of the corner radius, and the offset is the dy chosen above.
        backgroundShapeDrawable.getPaint().setShadowLayer(mCornerRadius / 3, 0, mShadowRadius, mShadowColor);
        // Hardware-accelerated views before Android 9 skip setShadowLayer on shapes, so the
        // software layer is what lets the shadow draw.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, backgroundShapeDrawable.getPaint());
        backgroundShapeDrawable.setShape(new RoundRectShape(roundedCorners, null, null));

        // Create drawable array.
        Drawable[] drawables = new Drawable[]{backgroundShapeDrawable};

        // Init layer drawable.
        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        // The layer inset is elevation on both sides and twice the elevation top and bottom
        // whatever the gravity, so a 12px elevation gives 12, 24, 12, 24.
        layerDrawable.setLayerInset(0, mElevation, 2 * mElevation, mElevation, 2 * mElevation);
        return layerDrawable;
    }

    /**
     * True only if the whole view lies inside the visible window; a partly visible view returns
     * false. getTop and getBottom are relative to the view's parent, so the view should sit
     * directly in the ScrollView's content layout. Example: height 800 and scrollY 300 show 300 to
     * 1100, so a view spanning 400 to 1050 passes and one ending at 1150 fails.
     */
    public static boolean isViewVisibleInScrollView(ScrollView scrollView, View view) {
        int viewHeight = scrollView.getHeight();
        int scrollPosition = scrollView.getScrollY();
        int viewTop = view.getTop();
        int viewBottom = view.getBottom();

        // Check if the view's top and bottom are within the visible range of the ScrollView
        return viewTop >= scrollPosition && viewBottom <= scrollPosition + viewHeight;
    }

    public static String makeUserIdNineDigitLong(String userId){
        // Pads with leading zeros to nine digits: "12345" becomes "000012345", and longer values
        // are kept as they are. Text that is not a number, or out of int range, throws
        // NumberFormatException.
        return String.format("%09d", Integer.valueOf(userId));
    }

    public static boolean isAllDigits(String str) {
        // Null and "" give false, and so does any character outside ASCII 0 to 9, such as "12a".
        return str != null ? str.matches(NUMBER_REGEX) : false;
    }

    /**
     * A boolean form of getRelevantUserCardForCurrentAccountByID: the card id must match exactly
     * and the account id without case, and the scan stops at the first hit. When cards exist, the
     * current bank account must be non-null.
     */
    public static boolean isCardExistInInitUser(String id) {

        boolean isExist = false;

        CALInitUserData.CALInitUserDataResult initUserDataResult = CALApplication.sessionManager.getInitUserData();
        if (initUserDataResult != null) {

            List<CALInitUserData.CALInitUserDataResult.Card> cards = initUserDataResult.getCards();

            CALInitUserData.CALInitUserDataResult.BankAccount currentBankAccount = CALApplication.sessionManager.getCurrentBankAccount();

            if (cards != null) {

                for (CALInitUserData.CALInitUserDataResult.Card card : cards) {
                    if (card.getCardUniqueId().equals(id) && card.getBankAccountUniqueId().equalsIgnoreCase(currentBankAccount.getBankAccountUniqueId())) {
                        isExist = true;
                        break;
                    }
                }
            }
        }

        return isExist;
    }

    public static boolean isGUID(String string) {
        String GUIDRegex = "[0-9A-Fa-f]{8}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{12}";
        // matches() needs the whole string to be 8-4-4-4-12 hex digits in either case, so
        // surrounding braces or spaces fail. A null string throws.
        return string.matches(GUIDRegex);
    }


    /**
     * Like getRelevantCardsForCurrentAccount but across all bank accounts: the result follows
     * cardIds order and keeps duplicates. There is no null check on the init data here.
     */
    public static ArrayList<CALInitUserData.CALInitUserDataResult.Card> getUserCardsListByIDsList(ArrayList<String> cardIds) {

        List<CALInitUserData.CALInitUserDataResult.Card> resultCards = CALApplication.sessionManager.getInitUserData().getCards();
        ArrayList<CALInitUserData.CALInitUserDataResult.Card> cards = new ArrayList<>();

        if (resultCards != null) {

            for (String id : cardIds) {

                for (CALInitUserData.CALInitUserDataResult.Card card : resultCards) {

                    if (card.getCardUniqueId().equals(id)) {
                        cards.add(card);
                    }
                }
            }
        }

        return cards;
    }

    /**
     * The account id is compared exactly, case included, unlike getAllUserCardsForCurrentAccount,
     * which ignores case. The init data must be loaded, and a null id matches no card.
     */
    public static ArrayList<CALInitUserData.CALInitUserDataResult.Card> getUserCardsByAccountID(String id) {

        ArrayList<CALInitUserData.CALInitUserDataResult.Card> calInitUserDataResult = new ArrayList<>();
        List<CALInitUserData.CALInitUserDataResult.Card> cards = CALApplication.sessionManager.getInitUserData().getCards();

        if (cards != null) {

            for (CALInitUserData.CALInitUserDataResult.Card card : cards) {
                if (card.getBankAccountUniqueId().equals(id)) {
                    calInitUserDataResult.add(card);
                }
            }
        }

        return calInitUserDataResult;
    }
}
