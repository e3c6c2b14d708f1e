/*
 * Holds a large configuration tree of nested value classes: links, menus, banners, greetings,
 * contact details, search entries and numeric parameters, mostly exposed through getters. The
 * outer object is updated in place by override, which pulls each section from another instance
 * through its getter and pushes it through the matching setter. Most setters ignore null, and two
 * also ignore missing or empty content, so a partial incoming instance replaces only the sections
 * it carries. The link map is kept case-insensitive and handed out as a copy. Several nested types
 * implement Parcelable, each writing and reading its fields in one fixed order, and the greeting
 * types implement Serializable.
 */
package com.zenbezo.cal4u.data.meta_data;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.benefits.CALGetCustBenefitsBalanceData;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import test.hcesdk.mpay.serialization.SerializedNameAlias;

/**
 * The outer fields are written only by the setters below, which override calls in one pass. Nested
 * section types expose their data mostly through getters.
 */
public class CALMetaDataGeneralData extends CALMetaDataData {

    /**
     * Kept as a raw string. setLastCMSUpdate ignores null, so an incoming instance without it
     * leaves the old value in place.
     */
    private String lastCMSUpdate;
    private ApplicationVersionManagement applicationVersionManagment;
    private Indications indications;
    /**
     * Section lists start as null and stay null until a setter stores a non-null list. Readers
     * therefore get null, never an empty default, for a section that was never supplied.
     */
    private List<WhatsNew> whatsNew;
    private Parameters parameters;
    private GeneralTermsAndInfo generalTermsAndInfo;
    private Greeting greetings;
    private OperationsMenu operationsMenu;
    private MainMenu mainMenu;
    private List<SettingsMenu> settingsMenu;
    private List<CallCenter> callCenters;
    private BenefitBanner benefitsBanner;
    private Transactions transactions;
    private HotBenefits hotBenefits;
    private Contact contact;
    private List<Search> search;
    private List<PersonalLoan> financialDashboard;
    /**
     * The fields ratingSettings, transactions and searchNoResultsLinks have getters but no setters
     * here, and override does not touch them.
     */
    private RatingSettings ratingSettings;
    private List<CardLobbyLink> cardsLobbyLinks;
    private List<KidsMenu> kidsMenu;
    private List<searchNoResultsLinks> searchNoResultsLinks;



    private BannersForApp bannersForApp;
    /**
     * Created with String.CASE_INSENSITIVE_ORDER, so a lookup of "linkprivacypolicy" finds a key
     * stored as "linkPrivacyPolicy". Keys that differ only in case collapse into one entry, with
     * the later put winning. setMainLinks can replace this map with any map, including a
     * case-sensitive one or null.
     */
    private TreeMap<String, MainLink> mainLinks = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    /**
     * Returns a fresh map on every call, so callers can add or remove entries without touching
     * this object's map. The MainLink values themselves are the same objects as in the stored map.
     */
    public TreeMap<String, MainLink> getMainLinks() {

        if (mainLinks == null) {
            // This empty map uses the default constructor, so it orders keys by String.compareTo
            // and its lookups are case-sensitive, unlike the stored map.
            return new TreeMap<>();
        }

        // Copying restores the case-insensitive comparator even when setMainLinks stored a map
        // that compares by case.
        return copyCaseInsensitiveLinks(mainLinks);
    }

    /**
     * Never returns null. When no parameters were set, a new default Parameters is built on each
     * call and not stored. Its int fields read 0, daysForTransactionSearch reads null, and
     * getMaxLoanNumOfPayments reads "72".
     */
    public Parameters getParameters() {
        if (parameters != null) {
            return parameters;
        }

        return new Parameters();
    }


    /**
     * Copies every section from generalData into this object, so generalData must not be null.
     * Each value goes through the matching setter, and that setter's guard decides what is kept. A
     * null section leaves the current one in place. An empty list replaces the current one, except
     * for cards lobby links.
     */
    public void override(CALMetaDataGeneralData generalData) {

        setLastCMSUpdate(generalData.getLastCMSUpdate());
        setApplicationVersionManagment(generalData.getApplicationVersionManagment());
        setIndications(generalData.getIndications());
        setWhatsNew(generalData.getWhatsNew());
        // getParameters never returns null, so this step always overwrites. A source without
        // parameters hands over a fresh default Parameters, which replaces any parameters already
        // held here.
        setParameters(generalData.getParameters());
        setGeneralTermsAndInfo(generalData.getGeneralTermsAndInfo());
        setGreetings(generalData.getGreetings());
        setOperationsMenu(generalData.getOperationsMenu());
        setMainMenu(generalData.getMainMenu());
        // getMainLinks returns a case-insensitive copy of the source's map, or an empty
        // case-sensitive map when the source's is null. setMainLinks stores it unchecked, so an
        // empty or absent source map clears every link held here.
        setMainLinks(generalData.getMainLinks());
        setSettingsMenu(generalData.getSettingsMenu());
        setCallCenters(generalData.getCallCenters());
        // The getter is getBenefitsBanners and the setter is setBenefitsBanner. Both act on the
        // single benefitsBanner field.
        setBenefitsBanner(generalData.getBenefitsBanners());
        setHotBenefits(generalData.getHotBenefits());
        setContact(generalData.getContact());
        setSearch(generalData.getSearch());
        setBannersForApp(generalData.getBannersForApp());
        setFinancialDashboard(generalData.getFinancialDashboard());
        setCardsLobbyLinks(generalData.getCardsLobbyLinks());
        setKidsMenu(generalData.getKidsMenu());
    }

    /**
     * Puts each entry of testMap into a new map ordered by String.CASE_INSENSITIVE_ORDER, so the
     * result ignores case whatever comparator testMap used. testMap must not be null. Example: a
     * case-sensitive testMap holding "LINKA" and "linkA" visits "LINKA" first. The result keeps
     * the key "LINKA" with the value stored under "linkA".
     */
    public final TreeMap copyCaseInsensitiveLinks(TreeMap<String, MainLink> testMap) {

        // Raw type. Callers that assign the result to TreeMap<String, MainLink> rely on an
        // unchecked conversion.
        TreeMap newMainLinks = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        for (Map.Entry<String, MainLink> entry : testMap.entrySet())
            newMainLinks.put(entry.getKey(), entry.getValue());

        return newMainLinks;
    }


    /**
     * Keeps the current banners unless the new holder is non-null and its inner array is non-null.
     * An empty inner array still passes and replaces the current banners.
     */
    public void setBannersForApp(BannersForApp bannersForApp) {
        if (bannersForApp != null && bannersForApp.getBannersForAppArray() != null) {
            this.bannersForApp = bannersForApp;
        }
    }

    /**
     * Unlike the other list setters, this one also rejects an empty list. Once links are held,
     * this setter can replace them with other links but cannot clear them.
     */
    public void setCardsLobbyLinks(List<CardLobbyLink> cardsLobbyLinks) {
        if(cardsLobbyLinks != null && !cardsLobbyLinks.isEmpty()) {
            this.cardsLobbyLinks = cardsLobbyLinks;
        }
    }

    /**
     * Unlike getParameters and getMainLinks, the plain getters below return the stored reference
     * directly with no default, so any section never set reads null.
     */
    public ApplicationVersionManagement getApplicationVersionManagment() {
        return applicationVersionManagment;
    }

    public BannersForApp getBannersForApp() {
        return bannersForApp;
    }

    public BenefitBanner getBenefitsBanners() {
        return benefitsBanner;
    }

    public List<CallCenter> getCallCenters() {
        return callCenters;
    }

    public List<CardLobbyLink> getCardsLobbyLinks() {
        return cardsLobbyLinks;
    }

    public Contact getContact() {
        return contact;
    }

    public List<PersonalLoan> getFinancialDashboard() {
        return financialDashboard;
    }

    public GeneralTermsAndInfo getGeneralTermsAndInfo() {
        return generalTermsAndInfo;
    }

    public Greeting getGreetings() {
        return greetings;
    }

    public HotBenefits getHotBenefits() {
        return hotBenefits;
    }

    public Indications getIndications() {
        return indications;
    }

    public List<KidsMenu> getKidsMenu() {
        return kidsMenu;
    }

    public String getLastCMSUpdate() {
        return lastCMSUpdate;
    }

    public MainMenu getMainMenu() {
        return mainMenu;
    }

    public OperationsMenu getOperationsMenu() {
        return operationsMenu;
    }

    public RatingSettings getRatingSettings() {
        return ratingSettings;
    }

    public List<Search> getSearch() {
        return search;
    }

    public List<searchNoResultsLinks> getSearchNoResultsLinks() {
        return searchNoResultsLinks;
    }

    public List<SettingsMenu> getSettingsMenu() {
        return settingsMenu;
    }

    public Transactions getTransactions() {
        return transactions;
    }

    public List<WhatsNew> getWhatsNew() {
        return whatsNew;
    }


    /**
     * The setters from here on share one rule, except setMainLinks: a null argument is ignored and
     * the previous value stays. None of them can clear a section, and a non-null empty list is
     * stored as given.
     */
    public void setApplicationVersionManagment(ApplicationVersionManagement applicationVersionManagment) {
        if (applicationVersionManagment != null) {
            this.applicationVersionManagment = applicationVersionManagment;
        }
    }

    public void setBenefitsBanner(BenefitBanner benefitsBanner) {
        if (benefitsBanner != null) {
            this.benefitsBanner = benefitsBanner;
        }
    }

    public void setCallCenters(List<CallCenter> callCenters) {
        if (callCenters != null) {
            this.callCenters = callCenters;
        }
    }

    public void setContact(Contact contact) {
        if (contact != null) {
            this.contact = contact;
        }
    }

    public void setFinancialDashboard(List<PersonalLoan> financialDashboard) {
        if (financialDashboard != null) {
            this.financialDashboard = financialDashboard;
        }
    }

    public void setGeneralTermsAndInfo(GeneralTermsAndInfo generalTermsAndInfo) {
        if (generalTermsAndInfo != null) {
            this.generalTermsAndInfo = generalTermsAndInfo;
        }
    }

    public void setGreetings(Greeting greetings) {
        if (greetings != null) {
            this.greetings = greetings;
        }
    }

    public void setHotBenefits(HotBenefits hotBenefits) {
        if (hotBenefits != null) {
            this.hotBenefits = hotBenefits;
        }
    }

    public void setIndications(Indications indications) {
        if (indications != null) {
            this.indications = indications;
        }
    }

    public void setKidsMenu(List<KidsMenu> kidsMenu) {
        if (kidsMenu != null) {
            this.kidsMenu = kidsMenu;
        }
    }

    public void setLastCMSUpdate(String lastCMSUpdate) {
        if (lastCMSUpdate != null) {
            this.lastCMSUpdate = lastCMSUpdate;
        }
    }

    /**
     * Stores the argument as given, with no null check and no copy. Later changes to the caller's
     * map therefore show through this object, and a map built with another comparator changes key
     * matching. A null stored here makes getMainLinks return an empty map.
     */
    public void setMainLinks(TreeMap<String, MainLink> mainLinks) {
        this.mainLinks = mainLinks;
    }

    public void setMainMenu(MainMenu mainMenu) {
        if (mainMenu != null) {
            this.mainMenu = mainMenu;
        }
    }

    public void setOperationsMenu(OperationsMenu operationsMenu) {
        if (operationsMenu != null) {
            this.operationsMenu = operationsMenu;
        }
    }

    public void setParameters(Parameters parameters) {
        if (parameters != null) {
            this.parameters = parameters;
        }
    }

    public void setSearch(List<Search> search) {
        if (search != null) {
            this.search = search;
        }
    }

    public void setSettingsMenu(List<SettingsMenu> settingsMenu) {
        if (settingsMenu != null) {
            this.settingsMenu = settingsMenu;
        }
    }

    public void setWhatsNew(List<WhatsNew> whatsNew) {
        if (whatsNew != null) {
            this.whatsNew = whatsNew;
        }
    }


    /**
     * The force-update flag is a primitive, so it reads false until assigned.
     */
    public static class ApplicationVersionManagement {
        private boolean forceUpdateInd;
        private String forceUpdateMessage;
        private List<WhatsNew> whatsNew;


        public String getForceUpdateMessage() {
            return forceUpdateMessage;
        }


        public boolean isForceUpdateInd() {
            return forceUpdateInd;
        }
    }

    /**
     * The outer transactions field is not copied by override, so an instance keeps whatever
     * Transactions value it already had.
     */
    public static class Transactions {

        private List<DrillTransButton> drillTransButtons;


        public List<DrillTransButton> getDrillTransButtons() {
            return drillTransButtons;
        }

    }

    /**
     * One entry of the link map. The static strings below are names. Because the map from
     * getMainLinks ignores case, LINK_DIGITAL_BILLING ("LinkDigitalBilling") would also match a
     * key stored as "linkDigitalBilling".
     */
    public static class MainLink {

        public static String LINK_CAL_APP_ANDROID_STORE_PAGE = "linkCalAppAndroidStorePage";
        public static String LINK_TO_GOOGLE_PAY_PAGE = "linkToGooglePayPage";
        public static String LINK_DEBT_PAYMENT_PAGE = "linkDebtPaymentPage";
        public static String LINK_PRIVACY_POLICY = "linkPrivacyPolicy";
        public static String LINK_CAL_WEBSITE_HOME_PAGE = "linkCalWebsiteHomePage";
        public static String LINK_FORGOT_PASSWORD = "linkForgotPassword";
        public static String LINK_WHATS_APP_SERVICE = "linkWhatsAppService";
        public static String LINK_ISSUE_NEW_CARD_REGISTRATION = "linkIssueNewCardRegistration";
        public static String LINK_OPEN_BANKING_CONSENTS = "openBankingConsents";
        public static String LINK_DIGITAL_BILLING = "LinkDigitalBilling";
        public static String LINK_UPDATE_CUSTOMER_POST_ADDRESS = "linkUpdateCustomerPostAddress";
        public static String LINK_CARD_ACTIVATION = "cardActivation";
        public static String LINK_TO_COMMISSIONS_RATES_WEBSITE = "commission";
        public static String LINK_ISSUING_CARD_UMBARCO = "linkIssuingCardUmbraco";
        public static String LINK_AFTER_BLOCKING_CARD = "linkAfterBlockingCard";
        public static String LINK_TO_TRANS_DENIAL = "linkToTransDenial";
        public static String LINK_TO_REPORT_LIST_IN_RESPONSIVE_WEBSITE = "linkToReportListInResponsiveWebsite";
        public static String KID_CARD_ISSUE_FROM_MARKETING_PAGE = "kidCardIssueFromMarketingPage";
        public static String LINK_ISSUE_NEW_PARENT_CARD = "linkIssueNewParentCard";
        public static String LINK_VIEW_POINTS_ON_EL_AL = "viewPointsOnElAl";
        public static String NEW_KID_CARD = "newKidCard";

        private String linkTitle;
        private String linkUrl;
        /**
         * Stored as a raw int. This class defines no mapping from linkType to any behaviour.
         */
        private int linkType;
        @SerializedNameAlias("sso")
        private boolean isSso;
        @SerializedNameAlias("is2FA")
        private boolean is2FA;

        public String getLinkTitle() {
            return linkTitle;
        }
        public int getLinkType() {
            return linkType;
        }
        public String getLinkUrl() {
            return linkUrl;
        }
        /**
         * The getter is spelled is2Fa with a lower-case a, and it returns the is2FA field.
         */
        public boolean is2Fa() {
            return is2FA;
        }

        public boolean isSso() {
            return isSso;
        }



    }

    /**
     * Boolean indicators default to false and strings to null until assigned. Only some of the
     * fields have getters.
     */
    public static class Indications {
        private boolean authorizationsPageInd;
        private String legalNoteText;
        private boolean sorryPageInd;
        private String sorryPageMessage;
        private String sorryPageTitle;
        private boolean urgentMessageInd;
        private String urgentMessageBody;
        private String urgentMessageTitle;
        private boolean hotBenefitsBanner;
        private boolean presentCALFixBackBanner;

        public String getLegalNoteText() {
            return legalNoteText;
        }

        public String getSorryPageMessage() {
            return sorryPageMessage;
        }

        public String getSorryPageTitle() {
            return sorryPageTitle;
        }

        public String getUrgentMessageBody() {
            return urgentMessageBody;
        }

        public String getUrgentMessageTitle() {
            return urgentMessageTitle;
        }

        public boolean isHotBenefitsBanner() { return hotBenefitsBanner; }

        public boolean isSorryPageInd() {
            return sorryPageInd;
        }

        public boolean isUrgentMessageInd() {
            return urgentMessageInd;
        }
    }

    /**
     * Numeric limits and toggles. The primitive fields read 0 or false until assigned.
     * daysForTransactionSearch is an Integer and may read null, and unboxing that null into an int
     * throws NullPointerException.
     */
    public static class Parameters {
        private int androidRatingPeriod;
        private Integer daysForTransactionSearch;
        private int kidsMaxBalance;
        private int kidsMaxForOneAllocation;
        private int kidsMaxMonthlyAllocation;
        private int maximalLoanAmount;
        private int minLoanAmount;
        private boolean presentPreRatingPopUp;
        /**
         * Starts as an empty string, so a default instance reports empty here and the getter
         * returns "72".
         */
        private String maxLoanNumOfPayments = "";


        /**
         * Returns the stored string, or "72" when it is empty. A whitespace-only value such as " "
         * is not empty and is returned unchanged.
         */
        public String getMaxLoanNumOfPayments() {

            String defaultValue = "72";
            if (maxLoanNumOfPayments.isEmpty()) {
                return defaultValue;
            }
            return maxLoanNumOfPayments;
        }

        public int getAndroidRatingPeriod() {
            return androidRatingPeriod;
        }

        public Integer getDaysForTransactionSearch() {
            return daysForTransactionSearch;
        }

        public int getKidsMaxBalance() {
            return kidsMaxBalance;
        }

        public int getKidsMaxForOneAllocation() {
            return kidsMaxForOneAllocation;
        }

        public int getKidsMaxMonthlyAllocation() {
            return kidsMaxMonthlyAllocation;
        }

        public int getMaximalLoanAmount() {
            return maximalLoanAmount;
        }

        public int getMinLoanAmount() {
            return minLoanAmount;
        }

        public boolean getPresentPreRatingPopUp() {
            return presentPreRatingPopUp;
        }
    }

    public static class GeneralTermsAndInfo {
        private String applicationTerms;
        private String bankingChannelsTerms;
        private String calTouchTerms;
        private String cardHolderAgreement;
        private String digitalVouchersTerms;
        private String faceIDTerms;
        private String quickViewInfo;
        private String quickViewTerms;
    }

    /**
     * Two groupings of MenuObject: a flat shortcuts list, and a full menu split into sections that
     * each carry a title and their own operations list.
     */
    public static class OperationsMenu {
        private List<FullMenu> fullMenu;
        private List<MenuObject> shortcuts;


        public List<FullMenu> getFullMenu() {
            return fullMenu;
        }

        public List<MenuObject> getShortcuts() {
            return shortcuts;
        }


        public static class FullMenu {
            private List<MenuObject> operations;
            private String title;


            public List<MenuObject> getOperations() {
                return operations;
            }

            public String getTitle() {
                return title;
            }
        }
    }

    /**
     * Three separate MenuObject lists: upper, lower and footer. This class does not order or merge
     * them.
     */
    public static class MainMenu {
        private List<MenuObject> mainMenuFooter;
        private List<MenuObject> mainMenuLower;
        private List<MenuObject> mainMenuUpper;


        public List<MenuObject> getMainMenuFooter() {
            return mainMenuFooter;
        }

        public List<MenuObject> getMainMenuLower() {
            return mainMenuLower;
        }

        public List<MenuObject> getMainMenuUpper() {
            return mainMenuUpper;
        }
    }

    /**
     * The two benefit lists reuse the HotBenefitsArray element type from the benefits balance
     * data.
     */
    public static class HotBenefits {
        private String dinersStoreURL;
        private String flightBenefitURL;
        private String calStoreURL;
        private List<CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.HotBenefitsArray> hotBenefitsAbroad;
        private List<CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.HotBenefitsArray> hotBenefitsUnrecognized;
        private String pinCodeRetrivalURL;
        private String pinCodeRetrivalTitle;
    }

    /**
     * The call-center IDs are ints and read 0 when unset. The channel list may be null if it was
     * never assigned.
     */
    public static class Contact {
        private String locationName;
        private String locationLink;
        private String workingHours;
        private String specialComment;
        private String blockText;
        private String blockLink;
        private int blockCallCenterID;
        private int csCallCenterID;
        private String generalWorkingHours;
        private List<ContactChannel> contactChannels;


        public int getBlockCallCenterID() {
            return blockCallCenterID;
        }

        public String getBlockLink() {
            return blockLink;
        }

        public String getBlockText() {
            return blockText;
        }

        public List<ContactChannel> getContactChannels() {
            return contactChannels;
        }

        public int getCsCallCenterID() {
            return csCallCenterID;
        }

        public String getLocationLink() {
            return locationLink;
        }

        public String getLocationName() {
            return locationName;
        }

        public String getSpecialComment() {
            return specialComment;
        }

        public String getWorkingHours() {
            return workingHours;
        }

        /**
         * displayInd is carried per channel. This class does not filter channels by it.
         */
        public static class ContactChannel {
            private String contactName;
            private boolean displayInd;
            private String link;
            private int iconID;


            public String getContactName() {
                return contactName;
            }

            public int getIconID() {
                return iconID;
            }

            public String getLink() {
                return link;
            }

            public boolean isDisplayInd() {
                return displayInd;
            }
        }
    }

    /**
     * Greeting and both nested types implement Serializable, so a whole Greeting can pass through
     * Java object serialization. That succeeds only if the list instances it holds are themselves
     * serializable.
     */
    public static class Greeting implements Serializable{
        private List<ExceptionalDate> exceptionalDates;
        private List<WeeklyGreeting> weeklyGreetings;

        public List<ExceptionalDate> getExceptionalDates() {
            return exceptionalDates;
        }

        public List<WeeklyGreeting> getWeeklyGreetings() {
            return weeklyGreetings;
        }


        public static class ExceptionalDate implements Serializable{
            /**
             * The range bounds are unparsed strings. No date or time parsing happens in this
             * class.
             */
            private String from;
            private String to;
            private String greeting;

            public String getFrom() {
                return from;
            }

            public String getGreeting() {
                return greeting;
            }

            public String getTo() {
                return to;
            }
        }

        /**
         * Each weekly entry pairs a day string with its own list of hourly ranges. The ranges are
         * kept as strings, as in ExceptionalDate.
         */
        public static class WeeklyGreeting implements Serializable {
            private String dayOfTheWeek;
            private List<GreetingHour> greetingHours;


            public String getDayOfTheWeek() {
                return dayOfTheWeek;
            }

            public List<GreetingHour> getGreetingHours() {
                return greetingHours;
            }

            public static class GreetingHour implements Serializable {
                private String from;
                private String to;
                private String greeting;


                public String getFrom() {
                    return from;
                }

                public String getGreeting() {
                    return greeting;
                }

                public String getTo() {
                    return to;
                }
            }
        }
    }

    /**
     * The lobby image string has no getter here. Only the list of BenefitBannerItem is exposed.
     */
    public static class BenefitBanner {
        private List<BenefitBannerItem> benefitsBanners;
        private String benefitsLobbyImage;


        public List<BenefitBannerItem> getBenefitsBanners() {
            return benefitsBanners;
        }
    }

    /**
     * setBannersForApp accepts a holder only when getBannersForAppArray returns non-null.
     */
    public static class BannersForApp {
        private List<BannersForAppObj> bannersForAppArray;

        public List<BannersForAppObj> getBannersForAppArray() {
            return bannersForAppArray;
        }
    }

    public static class RatingSettings {
        private String[] ratingProcessToggles;
        private RatingPopup ratingPopup;



        /**
         * Arrays.toString prints the toggle contents, for example [a, b], rather than the array's
         * identity hash. ratingPopup is printed through RatingPopup.toString, or as null.
         */
        @Override
        public String toString() {
            return "RatingSettings{" +
                    "ratingProcessToggles=" + Arrays.toString(ratingProcessToggles) +
                    ", ratingPopup=" + ratingPopup +
                    '}';
        }

        public RatingPopup getRatingPopup() {
            return ratingPopup;
        }

        public String[] getRatingProcessToggles() {
            return ratingProcessToggles;
        }
    }

    public static class CardLobbyLink {
        private boolean displayInd;
        private String linkName;
        private String linkText;


        public String getLinkName() {
            return linkName;
        }

        public String getLinkText() {
            return linkText;
        }

        public boolean isDisplayInd() {
            return displayInd;
        }
    }

    /**
     * The flag, link type and 2FA field mirror those on MenuObject. Search keeps them as separate
     * fields of its own.
     */
    public static class Search {
        private boolean  isSearchSuggestion;
        private List<String> keyWords;
        private String link;
        private String resultName;
        private boolean sso;
        @SerializedNameAlias("is2FA")
        private boolean is2FA;
        private int linkType;

        public List<String> getKeyWords() {
            return keyWords;
        }

        public String getLink() {
            return link;
        }

        public String getResultName() {
            return resultName;
        }
        public boolean isSso() {
            return sso;
        }

        public boolean is2FA() {
            return is2FA;
        }

        public boolean isSearchSuggestion() {
            return isSearchSuggestion;
        }

        public int getLinkType() {
            return linkType;
        }
    }

    /**
     * sso is a Boolean, so getSso can return null. Unboxing that result into a boolean without a
     * check throws NullPointerException.
     */
    public static class searchNoResultsLinks {
        private int iconId;
        private String link;
        private String linkTitle;
        private int linkType;
        private Boolean sso;

        public int getIconId() {
            return iconId;
        }
        public String getLink() {
            return link;
        }
        public String getLinkTitle() {
            return linkTitle;
        }
        public int getLinkType() {
            return linkType;
        }
        public Boolean getSso() {
            return sso;
        }
    }


    //region inner classes
    public static class BenefitBannerItem extends CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.HotBenefitsArray {

        /**
         * Adds a title to the fields inherited from HotBenefitsArray.
         */
        private String title;

        public String getTitle() {
            return title;
        }
    }

    /**
     * The id is an int and reads 0 when unset.
     */
    public static class CallCenter {
        private int id;
        private String name;
        private String comment;
        private String phoneNumber;
        private String workingHours;


        public String getComment() {
            return comment;
        }

        public int getId() {
            return id;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getWorkingHours() {
            return workingHours;
        }
    }

    /**
     * Only text has a setter. Every other field here can be read but not changed through this
     * class.
     */
    public static class SettingsMenu {
        private String badgeBackgroundColor;

        private String text;
        private int iconId;
        private int iconLocation;
        private int displayOption;
        private int linkType;
        private String badgeText;
        private String link;
        private String htmlText;
        private boolean sso;
        @SerializedNameAlias("is2FA")
        private boolean is2FA;

        public String getBadgeBackgroundColor() {
            return badgeBackgroundColor;
        }

        public String getBadgeText() {
            return badgeText;
        }

        public int getDisplayOption() {
            return displayOption;
        }

        public String getHtmlText() {
            return htmlText;
        }

        public int getIconId() {
            return iconId;
        }

        public String getLink() {
            return link;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public boolean isSso() {
            return sso;
        }

        public boolean is2FA() {
            return is2FA;
        }
    }

    /**
     * isActive is a primitive and reads false until assigned.
     */
    public static class DrillTransButton {
        private String actionButtunName;
        private String linkName;
        private boolean isActive;
        private String actionTextColor;
        private String backgroundColorButton;
        private int iconIdForApp;

        public String getActionButtunName() {
            return actionButtunName;
        }

        public String getActionTextColor() {
            return actionTextColor;
        }

        public String getBackgroundColorButton() {
            return backgroundColorButton;
        }

        public String getLinkName() {
            return linkName;
        }

        public boolean isActive() {
            return isActive;
        }
    }

    /**
     * The Parcel constructor reads fields in exactly the order writeToParcel writes them. A new
     * field must be added at the same position in both methods, or every later read shifts and
     * lands in the wrong field.
     */
    public static class WhatsNew implements android.os.Parcelable {
        private String backgroundColorHex;
        private String backgroundColorUrl;
        private String legalNote;
        private String image;
        private String newText;
        private String newTitle;
        private Button button;
        private MoreButton moreButton;
        private boolean isActive;
        @SerializedNameAlias("fireBaseName")
        private String firebaseName;
        private String fromDate;
        private String toDate;

        /**
         * Android looks up this static CREATOR field to rebuild instances. createFromParcel
         * delegates to the Parcel constructor, and newArray returns an array of nulls.
         */
        public static final android.os.Parcelable.Creator<WhatsNew> CREATOR = new android.os.Parcelable.Creator<WhatsNew>() {
            @Override
            public WhatsNew createFromParcel(android.os.Parcel in) {
                return new WhatsNew(in);
            }

            @Override
            public WhatsNew[] newArray(int size) {
                return new WhatsNew[size];
            }
        };

        public WhatsNew(android.os.Parcel in) {
            backgroundColorHex = in.readString();
            backgroundColorUrl = in.readString();
            legalNote = in.readString();
            image = in.readString();
            newText = in.readString();
            newTitle = in.readString();
            // Each nested object is read with its own class's loader. readParcelable returns null
            // where writeParcelable wrote null, so button or moreButton may be null after
            // unparcelling.
            button = in.readParcelable(WhatsNew.Button.class.getClassLoader());
            moreButton = in.readParcelable(WhatsNew.MoreButton.class.getClassLoader());
            // isActive travels as one byte. writeToParcel writes 1 or 0, and any non-zero byte
            // reads back as true.
            isActive = in.readByte() != 0;
            firebaseName = in.readString();
            fromDate = in.readString();
            toDate = in.readString();
        }

        /**
         * Valid only while now is strictly after fromDate and strictly before toDate, and a bound
         * whose string parses to null is skipped. From yesterday to tomorrow gives true, a
         * fromDate of now or later gives false, and two null bounds always give true. isActive is
         * not consulted.
         */
        public boolean isValid() {
            boolean valid = true;
            // Taken once, so both comparisons use the same instant.
            Date now = new Date();

            // These locals shadow the string fields fromDate and toDate. The getters supply the
            // strings that are parsed.
            Date fromDate = CALDateUtil.parseDateStringToDate(getFromDate());
            Date toDate = CALDateUtil.parseDateStringToDate(getToDate());

            // now.after(fromDate) is false when now equals fromDate, so the exact start instant
            // still counts as not yet valid.
            if (fromDate != null && !now.after(fromDate)) {
                valid = false;
            }

            // Likewise, now equal to toDate already counts as invalid.
            if (toDate != null && !now.before(toDate)) {
                valid = false;
            }

            return valid;
        }

        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeString(backgroundColorHex);
            dest.writeString(backgroundColorUrl);
            dest.writeString(legalNote);
            dest.writeString(image);
            dest.writeString(newText);
            dest.writeString(newTitle);
            // flags is passed through unchanged to the nested writes.
            dest.writeParcelable(button, flags);
            dest.writeParcelable(moreButton, flags);
            dest.writeByte((byte) (isActive ? 1 : 0));
            dest.writeString(firebaseName);
            dest.writeString(fromDate);
            dest.writeString(toDate);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getBackgroundColorHex() {
            return backgroundColorHex;
        }

        public String getBackgroundColorUrl() {
            return backgroundColorUrl;
        }

        public Button getButton() {
            return button;
        }

        public String getFirebaseName() {
            return firebaseName;
        }

        public String getFromDate() {
            return fromDate;
        }

        public String getImage() {
            return image;
        }

        public String getLegalNote() {
            return legalNote;
        }

        public MoreButton getMoreButton() {
            return moreButton;
        }

        public String getNewText() {
            return newText;
        }

        public String getNewTitle() {
            return newTitle;
        }

        public String getToDate() {
            return toDate;
        }

        public boolean isActive() {
            return isActive;
        }

        /**
         * The final fields are assigned only in the private Parcel constructor, while
         * displayColorHex and buttonBackgroundHex are not final. Booleans travel as ints here,
         * unlike the single bytes WhatsNew uses.
         */
        public static class Button implements android.os.Parcelable {
            @SerializedNameAlias("displayColourHex")
            private String displayColorHex;
            private final boolean displayInd;
            private final int buttonType;
            private final String displayNameValue;
            private final int linkType;
            private final String buttonValue;
            private final boolean sso;
            private String buttonBackgroundHex;

            public static final Parcelable.Creator<Button> CREATOR = new Creator<Button>() {
                @Override
                public Button createFromParcel(android.os.Parcel in) {
                    return new Button(in);
                }

                @Override
                public Button[] newArray(int size) {
                    return new Button[size];
                }
            };

            @Override
            public void writeToParcel(android.os.Parcel dest, int flags) {
                // Write order is displayInd, buttonType, displayNameValue, linkType, buttonValue,
                // sso, buttonBackgroundHex, displayColorHex. The private constructor reads in the
                // same order.
                dest.writeInt(displayInd ? 1 : 0);
                dest.writeInt(buttonType);
                dest.writeString(displayNameValue);
                dest.writeInt(linkType);
                dest.writeString(buttonValue);
                dest.writeInt(sso ? 1 : 0);
                dest.writeString(buttonBackgroundHex);
                dest.writeString(displayColorHex);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public String getButtonBackgroundHex() {
                return buttonBackgroundHex;
            }

            public int getButtonType() {
                return buttonType;
            }

            public String getButtonValue() {
                return buttonValue;
            }

            public String getDisplayColorHex() {
                return displayColorHex;
            }

            public boolean getDisplayInd() {
                return displayInd;
            }

            public String getDisplayNameValue() {
                return displayNameValue;
            }

            public int getLinkType() {
                return linkType;
            }

            public boolean getSso() {
                return sso;
            }

            /**
             * Booleans decode with == 1, so only an exact 1 reads true, unlike the != 0 checks
             * used for bytes elsewhere in this file.
             */
            private Button(android.os.Parcel readParcel) {
                displayInd = readParcel.readInt() == 1;
                buttonType = readParcel.readInt();
                displayNameValue = readParcel.readString();
                linkType = readParcel.readInt();
                buttonValue = readParcel.readString();
                sso = readParcel.readInt() == 1;
                buttonBackgroundHex = readParcel.readString();
                displayColorHex = readParcel.readString();
            }
        }

        /**
         * Parcel order is displayInd as an int, then displayNameValue, then displayColorHex. The
         * constructor and writeToParcel follow it identically.
         */
        public static class MoreButton implements android.os.Parcelable {
            @SerializedNameAlias("displayColourHex")
            private String displayColorHex;
            private final boolean displayInd;
            private final String displayNameValue;

            public static final Creator<MoreButton> CREATOR = new Creator<MoreButton>() {
                @Override
                public MoreButton createFromParcel(android.os.Parcel in) {
                    return new MoreButton(in);
                }

                @Override
                public MoreButton[] newArray(int size) {
                    return new MoreButton[size];
                }
            };

            public String getDisplayColorHex() { return displayColorHex; }

            public boolean getDisplayInd() { return displayInd; }

            public String getDisplayNameValue() { return displayNameValue; }

            private MoreButton(Parcel readParcel) {
                // As in Button, only an int of exactly 1 decodes to true.
                displayInd = readParcel.readInt() == 1;
                displayNameValue = readParcel.readString();
                displayColorHex = readParcel.readString();
            }


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(android.os.Parcel dest, int flags) {
                dest.writeInt(displayInd ? 1 : 0);
                dest.writeString(displayNameValue);
                dest.writeString(displayColorHex);
            }
        }
    }

    /**
     * name is an int, and getName returns it as an int.
     */
    public static class PersonalLoan {
        private int name;
        private String button;
        private String text;
        private String description;
        private boolean displayInd;

        private String filterBankNum;


        public String getButton() {
            return button;
        }

        public String getFilterBankNum() {
            return filterBankNum;
        }

        public int getName() {
            return name;
        }

        public String getText() {
            return text;
        }

        public boolean isDisplayInd() {
            return displayInd;
        }
    }
    //endregion

    public static class LinkIssuingCardUmbraco{
        private String linkUrl;
    }

    public static class MainLinks{
        private LinkIssuingCardUmbraco linkIssuingCardUmbraco;
    }


    /**
     * The banner fields are read through getters. menuActionsType, isRoundedCorners and
     * isBottomShadowVisible also have setters, so those three can change after construction.
     */
    public static class BannersForAppObj {
        private int actionLinkType;
        private  String actionName;
        private  boolean actionSSO;
        private  String actionTextColor;
        private  String backGroundColor;
        private  int actionType;
        private  String clubID;
        @SerializedNameAlias("fireBaseName")
        private  String firebaseName;
        private  String header;
        private  List<Integer> iconID;
        private  String image;
        private  String link;
        private boolean legalNoteInd;
        private  String legalNote;
        private boolean isActiveBanner;
        private boolean isRoundedCorners;
        private boolean isBottomShadowVisible;
        @SerializedNameAlias("is2FA")
        private boolean is2FA;
        private String buttonColor;
        private String text;
        private String filterBankNum;

        /**
         * Not an annotated field and has no default, so it stays null until setMenuActionsType is
         * called.
         */
        private CALMainMenuActionsTypes menuActionsType;

        public int getActionLinkType() {
            return actionLinkType;
        }

        public String getActionName() {
            return actionName;
        }

        public String getActionTextColor() {
            return actionTextColor;
        }

        public int getActionType() {
            return actionType;
        }

        public String getBackGroundColor() {
            return backGroundColor;
        }

        public String getButtonColor() {
            return buttonColor;
        }

        public String getClubID() {
            return clubID;
        }

        public String getFilterBankNum() {
            return filterBankNum;
        }

        public String getFirebaseName() {
            return firebaseName;
        }

        public String getHeader() {
            return header;
        }

        public List<Integer> getIconID() {
            return iconID;
        }

        public String getImage() {
            return image;
        }

        public String getLegalNote() {
            return legalNote;
        }

        public boolean getLegalNoteInd() {
            return legalNoteInd;
        }

        public boolean is2fa() {
            return is2FA;
        }

        public String getLink() {
            return link;
        }

        public CALMainMenuActionsTypes getMenuActionsType() {
            return menuActionsType;
        }

        public String getText() {
            return text;
        }

        public boolean isActionSso() {
            return actionSSO;
        }

        public boolean isActiveBanner() {
            return isActiveBanner;
        }

        public void setRoundedCorners(boolean roundedCorners) {
            isRoundedCorners = roundedCorners;
        }

        public void setMenuActionsType(CALMainMenuActionsTypes menuActionsType) {
            this.menuActionsType = menuActionsType;
        }

        public boolean isBottomShadowVisible() {
            return isBottomShadowVisible;
        }

        public void setBottomShadowVisible(boolean bottomShadowVisible) {
            isBottomShadowVisible = bottomShadowVisible;
        }
    }

    /**
     * One menu entry, the element type of the OperationsMenu and MainMenu lists. An entry is built
     * from a Parcel, from a link model, or empty and then filled through setters.
     */
    public static class MenuObject implements android.os.Parcelable {
        protected int iconID;
        protected String text;
        protected String htmlText;
        protected String badgeText;
        protected String badgeBackgroundColor;
        protected String link;
        protected int linkType;
        public boolean sso;
        /**
         * Neither written to nor read from a Parcel, so it is null after unparcelling.
         */
        protected HashMap<String, String> extraDataMap;
        protected String extraData;
        protected String extraTextData;
        protected boolean extraBooleanData;
        protected boolean isSearchSuggestion = false;
        private boolean isQuickAction = false;
        /**
         * themeColor and iconThemeColor default to BLUE through these initializers. Neither is
         * parcelled, so an unparcelled object always carries BLUE for both.
         */
        protected CALUtils.CALThemeColorsNew themeColor = CALUtils.CALThemeColorsNew.BLUE;
        protected IconThemeColor iconThemeColor = IconThemeColor.BLUE;
        @SerializedNameAlias("is2FA")
        protected boolean is2FA;


        /**
         * Compares iconID, linkType, sso, isSearchSuggestion, text, htmlText, badgeText, link,
         * themeColor, is2FA and iconThemeColor. Badge background colour, the extra data fields and
         * isQuickAction are ignored, so two entries differing only in isQuickAction compare equal.
         * The getClass check means a subclass instance never equals a plain MenuObject.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            MenuObject that = (MenuObject) o;
            return iconID == that.iconID &&
                    linkType == that.linkType &&
                    sso == that.sso &&
                    isSearchSuggestion == that.isSearchSuggestion &&
                    Objects.equals(text, that.text) &&
                    Objects.equals(htmlText, that.htmlText) &&
                    Objects.equals(badgeText, that.badgeText) &&
                    Objects.equals(link, that.link) && themeColor == that.themeColor && is2FA == that.is2FA && iconThemeColor == that.iconThemeColor;
        }

        public String getBadgeBackgroundColor() {
            return badgeBackgroundColor;
        }

        public String getBadgeText() {
            return badgeText;
        }

        public boolean getExtraBooleanData() {
            return extraBooleanData;
        }

        public String getExtraData() {
            return extraData;
        }


        public HashMap<String, String> getExtraDataMap() {
            return extraDataMap;
        }

        public String getHtmlText() {
            return htmlText;
        }

        public int getIconID() {
            return iconID;
        }

        public IconThemeColor getIconThemeColor() {
            return iconThemeColor;
        }

        public String getLink() {
            return link;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getText() {
            return text;
        }

        public CALUtils.CALThemeColorsNew getThemeColor() {
            return themeColor;
        }

        public boolean is2Fa() {
            return is2FA;
        }

        public boolean isQuickAction() {
            return isQuickAction;
        }

        public boolean isSearchSuggestion() {
            return isSearchSuggestion;
        }

        public boolean isSso() {
            return sso;
        }

        public void setBadgeBackgroundColor(String badgeBackgroundColor) {
            this.badgeBackgroundColor = badgeBackgroundColor;
        }

        public void setBadgeText(String badgeText) {
            this.badgeText = badgeText;
        }

        public void setExtraBooleanData(boolean extraBooleanData) {
            this.extraBooleanData = extraBooleanData;
        }

        public void setExtraDataMap(HashMap<String, String> extraDataMap) {
            this.extraDataMap = extraDataMap;
        }

        public void setHtmlText(String htmlText) {
            this.htmlText = htmlText;
        }

        public void setIconID(int iconID) {
            this.iconID = iconID;
        }

        public void setIconThemeColor(IconThemeColor iconThemeColor) {
            this.iconThemeColor = iconThemeColor;
        }

        public void setIs2Fa(boolean is2FA) {
            this.is2FA = is2FA;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public void setQuickAction(boolean quickAction) {
            isQuickAction = quickAction;
        }

        public void setSearchSuggestion(boolean searchSuggestion) {
            isSearchSuggestion = searchSuggestion;
        }

        public void setSso(boolean sso) {
            this.sso = sso;
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * Reads 14 values in the order writeToParcel writes them: iconID, five strings, linkType,
         * the sso byte, two extra strings, then four flag bytes. Any byte other than 0 reads as
         * true.
         */
        public MenuObject(Parcel in) {
            iconID = in.readInt();
            text = in.readString();
            htmlText = in.readString();
            badgeText = in.readString();
            badgeBackgroundColor = in.readString();
            link = in.readString();
            linkType = in.readInt();
            sso = in.readByte() != 0;
            extraData = in.readString();
            extraTextData = in .readString();
            extraBooleanData = in.readByte() != 0;
            isSearchSuggestion = in.readByte() != 0;
            isQuickAction = in.readByte() != 0;
            is2FA = in.readByte() != 0;


        }

        /**
         * Must stay in step with the Parcel constructor. extraDataMap, themeColor and
         * iconThemeColor are left out of both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(iconID);
            dest.writeString(text);
            dest.writeString(htmlText);
            dest.writeString(badgeText);
            dest.writeString(badgeBackgroundColor);
            dest.writeString(link);
            dest.writeInt(linkType);
            dest.writeByte((byte) (sso ? 1 : 0));
            dest.writeString(extraData);
            dest.writeString(extraTextData);
            dest.writeByte((byte) (extraBooleanData ? 1 : 0));
            dest.writeByte((byte) (isSearchSuggestion ? 1 : 0));
            dest.writeByte((byte) (isQuickAction ? 1 : 0));
            dest.writeByte((byte) (is2FA ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * Copies url, web-view title, sso and the 2FA flag from the model. The model's link type
         * value is looked up through CALUtils.getLinkTypeForId, and that result's getValue becomes
         * linkType. Every other field keeps its initializer or Java default. mainLinkModel and its
         * getLinkType() must not be null.
         */
        public MenuObject(DeepLinkManager.CALMainLinkModel mainLinkModel) {
            this.link = mainLinkModel.getUrl();
            this.text = mainLinkModel.getWebViewTitle();
            this.linkType = CALUtils.getLinkTypeForId(mainLinkModel.getLinkType().getValue()).getValue();
            this.sso = mainLinkModel.isSso();
            this.is2FA = mainLinkModel.is2Fa();
        }

        /**
         * Leaves every field at its initializer or Java default, so any value is supplied later
         * through the setters.
         */
        public MenuObject(){}

        /**
         * Required for Parcelable. It rebuilds entries through the Parcel constructor and
         * allocates arrays of nulls.
         */
        public static final Parcelable.Creator<MenuObject> CREATOR = new Creator<MenuObject>() {
            @Override
            public MenuObject createFromParcel(Parcel source) {
                return new MenuObject(source);
            }

            @Override
            public MenuObject[] newArray(int size) {
                return new MenuObject[size];
            }
        };

        /**
         * Compared by identity in equals. Its value is never parcelled.
         */
        public enum IconThemeColor {
            BLUE,
            AZURE
        }
    }

    public static class RatingPopup {
        private int popupType;
        private String popupTypeName;
        private String popupText;
        private String popupTextType;
        private String popupTitle;
        private String popupButtonText;

        /**
         * String fields are wrapped in single quotes, and a null field prints as 'null'.
         */
        @Override
        public String toString() {
            return "RatingPopup{" +
                    "popupType=" + popupType +
                    ", popupTypeName='" + popupTypeName + '\'' +
                    ", popupText='" + popupText + '\'' +
                    ", popupTextType='" + popupTextType + '\'' +
                    ", popupTitle='" + popupTitle + '\'' +
                    ", popupButtonText='" + popupButtonText + '\'' +
                    '}';
        }

        public String getPopupButtonText() {
            return popupButtonText;
        }

        public String getPopupText() {
            return popupText;
        }

        public String getPopupTitle() {
            return popupTitle;
        }
    }

    /**
     * The only constructor takes a Parcel. Parcel order is link, linkType, iconID, sso byte, text,
     * htmlText, badgeText, badgeBackgroundColor, then the is2Fa byte, and writeToParcel must keep
     * the same sequence.
     */
    public static class KidsMenu implements android.os.Parcelable {
        private String link;
        private int linkType;
        private int iconID;
        private boolean sso;
        private String text;
        private String htmlText;
        private String badgeText;
        private String badgeBackgroundColor;
        @SerializedNameAlias("is2FA")
        private boolean is2Fa;

        public KidsMenu(android.os.Parcel in) {
            link = in.readString();
            linkType = in.readInt();
            iconID = in.readInt();
            sso = in.readByte() != 0;
            text = in.readString();
            htmlText = in.readString();
            badgeText = in.readString();
            badgeBackgroundColor = in.readString();
            is2Fa = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeString(link);
            dest.writeInt(linkType);
            dest.writeInt(iconID);
            dest.writeByte((byte) (sso ? 1 : 0));
            dest.writeString(text);
            dest.writeString(htmlText);
            dest.writeString(badgeText);
            dest.writeString(badgeBackgroundColor);
            dest.writeByte((byte) (is2Fa ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getBadgeBackgroundColor() {
            return badgeBackgroundColor;
        }

        public String getBadgeText() {
            return badgeText;
        }

        public String getHtmlText() {
            return htmlText;
        }

        public int getIconID() {
            return iconID;
        }

        public String getLink() {
            return link;
        }

        public int getLinkType() {
            return linkType;
        }

        public boolean is2Fa() {
            return is2Fa;
        }

        public boolean isSso() {
            return sso;
        }

        /**
         * createFromParcel delegates to the Parcel constructor, and newArray returns an array of
         * nulls.
         */
        public static final android.os.Parcelable.Creator<KidsMenu> CREATOR = new android.os.Parcelable.Creator<KidsMenu>() {
            @Override
            public KidsMenu createFromParcel(android.os.Parcel source) {
                return new KidsMenu(source);
            }

            @Override
            public KidsMenu[] newArray(int size) {
                return new KidsMenu[size];
            }
        };

    }
}
