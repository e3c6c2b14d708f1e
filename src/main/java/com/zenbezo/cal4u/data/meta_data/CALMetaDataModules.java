/*
 * Catalogue of metadata modules, where each constant pairs a module name string with the data
 * class that models that module's content. getModuleByScreenId turns a numeric screen id into one
 * of the constants, and getName and getClassType then give that module's string key and class.
 * Several constants share CALMetaDataTermsData, so the class alone does not identify a module.
 */
package com.zenbezo.cal4u.data.meta_data;

public enum CALMetaDataModules {

    /**
     * Name strings are kept exactly as written, spelling and case included, because getName
     * returns them unchanged; this constant yields "AccessibilityDeclerations".
     */
    ACCESSIBILITY_DECLARATIONS("AccessibilityDeclerations", CALMetaDataTermsData.class),
    TRANSACTIONS("Transactions", CALMetaDataTransactionsData.class),
    GENERAL("GeneralMetadata", CALMetaDataGeneralData.class),
    DEBIT_DATE("DebitDateUpdate", CALMetaDataDebitDateUpdateData.class),
    DEBIT_SPREAD("DebitSpread", CALMetaDataDebitSpreadData.class),
    CLEARANCE_REQUEST("ClearanceRequest", CALMetaDataClearanceRequestData.class),
    LOAN_PROCESS("LoanProcess", CALMetaDataLoanProcessData.class),
    STANDING_ORDERS("StopStandingOrder", CALMetaDataStandingOrdersData.class),
    CREDIT_FRAMES("CreditFrames", CALMetaDataCreditFramesData.class),
    HHK("HHK", CALMetaDataHhkData.class),
    INITIAL_CREDIT_FRAME("InitialCreditFrame", CALMetaDataTermsData.class),
    QUICK_VIEW_INFO("QuickViewInfo", CALMetaDataQuickViewInfoData.class),
    QUICK_VIEW_TERMS("QuickViewTerms", CALMetaDataTermsData.class),
    TOUCH_TERMS("CalTouchTerms", CALMetaDataTermsData.class),
    APPLICATION_TERMS("ApplicationTerms", CALMetaDataTermsData.class),
    DIGITAL_BREAKDOWN_PAGES("DigitalBreakdownPages", CALMetaDataTermsData.class),
    DIGITAL_BREAKDOWN_PAGES_TERMS("DigitalBreakdownPagesTerms", CALMetaDataTermsData.class),
    DIGITAL_VOUCHERS_TERMS("digitalVouchersTerms", CALMetaDataTermsData.class),
    FACE_ID_TERMS("FaceIdTerms", CALMetaDataTermsData.class),
    STANDING_ORDERS_TERMS("StandingOrdersTerms", CALMetaDataTermsData.class),
    HHK_GENERAL_INFO("HhkGeneralInfo", CALMetaDataTermsData.class),
    DEBIT_SPREAD_DISCLOSURE("DebitSpreadDisclosure", CALMetaDataTermsData.class),
    BANKING_CHANNELS("BankingChannels", CALMetaDataTermsData.class),
    INFORMATION_SECURITY_TERMS("InformationSecurityTerms", CALMetaDataTermsData.class),
    BANKING_CHANNELS_TERMS("BankingChannelsTerms", CALMetaDataTermsData.class),
    EL_AL_MATDMID_CLUBR_TERMS("ElAlMatmidClubTerms", CALMetaDataTermsData.class),
    CARD_FEE_EXEMPT_TERMS("CardFeeExemptTerms", CALMetaDataTermsData.class),
    GOOGLE_PAY_TERMS("GooglePayWalletTerms", CALMetaDataTermsData.class),
    KYC("KYC", CALMetadataGetContentData.class);


    /**
     * Shared prefix exposed to callers; nothing in this enum prepends it to the module names.
     */
    public static String METADATA_PREFIX = "metaData_";
    private final String name;
    private final Class classType;

    /**
     * Stores the module string and data class given in each constant's declaration; both stay
     * fixed for the life of the constant.
     */
    CALMetaDataModules(String metaDataName, Class metaDataItem) {
        this.name = metaDataName;
        this.classType = metaDataItem;
    }

    // Maps a screen id to the metadata module that holds its texts; null when the screen has none
    public static CALMetaDataModules getModuleByScreenId(int screenId) {

        // Starts as null, so an id with no matching case, such as 6019 or 6027, comes back as
        // null.
        CALMetaDataModules dataMetaDataModule = null;

        // Each of the eighteen cases returns a module declared with CALMetaDataTermsData, so a
        // caller of this method only ever gets that class from getClassType.
        switch (screenId) {

            case 6013:
                // Each break stops fall-through; without it, 6013 would run on into the next case
                // and end up as FACE_ID_TERMS.
                dataMetaDataModule = CALMetaDataModules.TOUCH_TERMS;
                break;

            case 6014:
                dataMetaDataModule = CALMetaDataModules.FACE_ID_TERMS;
                break;

            case 6018:
                dataMetaDataModule = CALMetaDataModules.INFORMATION_SECURITY_TERMS;
                break;

            case 6016:
                dataMetaDataModule = CALMetaDataModules.DIGITAL_VOUCHERS_TERMS;
                break;

            case 6024:
                dataMetaDataModule = CALMetaDataModules.STANDING_ORDERS_TERMS;
                break;

            case 6011:
                dataMetaDataModule = CALMetaDataModules.APPLICATION_TERMS;
                break;

            case 6015:
                dataMetaDataModule = CALMetaDataModules.QUICK_VIEW_TERMS;
                break;

            case 6003:
                dataMetaDataModule = CALMetaDataModules.DIGITAL_BREAKDOWN_PAGES;

                break;

            case 6025:
                dataMetaDataModule = CALMetaDataModules.DIGITAL_BREAKDOWN_PAGES_TERMS;
                break;

            case 6022:
                dataMetaDataModule = CALMetaDataModules.HHK_GENERAL_INFO;
                break;

            case 6021:
                dataMetaDataModule = CALMetaDataModules.DEBIT_SPREAD_DISCLOSURE;
                break;

            case 6012:
                dataMetaDataModule = CALMetaDataModules.BANKING_CHANNELS;
                break;

            case 6020:
                dataMetaDataModule = CALMetaDataModules.BANKING_CHANNELS_TERMS;
                break;

            case 6026:
                dataMetaDataModule = CALMetaDataModules.EL_AL_MATDMID_CLUBR_TERMS;
                break;

            case 6029:
                dataMetaDataModule = CALMetaDataModules.GOOGLE_PAY_TERMS;
                break;

            case 6023:
                dataMetaDataModule = CALMetaDataModules.INITIAL_CREDIT_FRAME;
                break;

            case 6028:
                dataMetaDataModule = CALMetaDataModules.CARD_FEE_EXEMPT_TERMS;
                break;

            case 6017:
                dataMetaDataModule = CALMetaDataModules.ACCESSIBILITY_DECLARATIONS;
                break;
        }

        return dataMetaDataModule;
    }

    /**
     * Raw Class with no type parameter, so callers get no compile-time check of the payload type,
     * and one class can back many modules.
     */
    public Class getClassType() {

        return classType;
    }

    /**
     * Returns the module string, not the constant name: GENERAL gives "GeneralMetadata" while
     * GENERAL.name() gives "GENERAL".
     */
    public String getName() {

        return name;
    }

}
