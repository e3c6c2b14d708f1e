/*
 * Collects the known numeric error codes as public static final int constants, grouped by
 * operation: card activation, PIN change, pull, migration, enrollment and push, plus some
 * ungrouped codes. Many names share one value; for example, every wallet or instance not found
 * constant equals 0x20B (523). A received code therefore names a condition only together with the
 * operation that produced it. A switch over these constants can use each value in one case label
 * only, because Java rejects duplicate case labels.
 */
package com.welrotec.mfs.mwsdk.provisioning.model;

public final class KnownCpsErrorCodes
{
    /**
     * Private and empty, so the class cannot be instantiated. The values are compile-time
     * constants that the compiler inlines into calling code, so changing one means recompiling
     * every user.
     */
    private KnownCpsErrorCodes()
    {
    }

    /**
     * 0x20B is 523 in decimal, and each operation's wallet or instance not found constant below
     * reuses it.
     */
    public  static  final   int     WALLET_NOT_FOUND                                           =   0x0000020B;
    public  static  final   int     ENROLLMENT_MOBILE_WALLET_ALREADY_ENROLLED                  =   0x00000215;

    /**
     * 0x231 (561) is shared with the OPERATION_NOT_ALLOWED_FOR_CURRENT_STATE constants of
     * activation, PIN change, pull, migration and push.
     */
    public  static  final   int     INCORRECT_CARD_STATE_ERROR                                 =   0x00000231;

    public  static  final   int     PUSH_REQUEST_REJECTED_BY_EXTERNAL_SYSTEM                   =   0x00000245;

    /**
     * 0x22F (559) is also PULL_REPLENISHMENT_NOT_ALLOWED, so this code alone does not tell the two
     * conditions apart.
     */
    public  static  final   int     VISA_INVALID_MAC_ERROR                                     =   0x0000022F;
    /**
     * Has the same value, 0x245 (581), as PUSH_REQUEST_REJECTED_BY_EXTERNAL_SYSTEM and the
     * activation and PIN change rejected-by-external-system codes.
     */
    public  static  final   int     VISA_MAC_PERMANENT_ERROR                                   =   0x00000245;

    //////// card activation

    public  static  final   int     CARD_ACTIVATION_MOBILE_WALLET_INSTANCE_NOT_FOUND           =   0x0000020B;
    public  static  final   int     CARD_ACTIVATION_PRODUCT_NOT_FOUND                          =   0x0000020F;
    public  static  final   int     CARD_ACTIVATION_OPERATION_NOT_ALLOWED_FOR_CURRENT_STATE    =   0x00000231;
    /**
     * 0x23C is the protocol-version code that activation, PIN change, pull, enrollment and push
     * all use.
     */
    public  static  final   int     CARD_ACTIVATION_CPS_PROTOCOL_VERSION_NOT_SUPPORTED         =   0x0000023C;
    public  static  final   int     CARD_ACTIVATION_REQUEST_REJECTED_BY_EXTERNAL_SYSTEM        =   0x00000245;

    /**
     * TECHNICAL_ERROR and WALLET_UNRECOVERABLE_ERROR are both 0x247 (583), so a comparison against
     * either one matches the other.
     */
    public  static  final   int     TECHNICAL_ERROR                                            =   0x00000247;
    public  static  final   int     WALLET_UNRECOVERABLE_ERROR                                 =   0x00000247;
    /**
     * 0x248 is the same value as CARD_ACTIVATION_CAPACITY_EXCEEDED.
     */
    public  static  final   int     WALLET_OUT_OF_CAPACITY                                     =   0x00000248;
    public  static  final   int     VISA_EXTERNAL_SYSTEM_NOT_AVAILABLE_ERROR                   =   0x0000024C;


    ////////// Invalid ACT Code
    public  static  final   int     CARD_ACTIVATION_WRONG_ACT_CODE                             =   0x0000022A;
    /**
     * Activation code failures use the consecutive values 0x22A and 0x22B, while expiry sits apart
     * at 0x255 (597).
     */
    public  static  final   int     CARD_ACTIVATION_ACT_CODE_TRY_LIMIT_EXCEEDED                =   0x0000022B;
    public  static  final   int     CARD_ACTIVATION_ACT_CODE_EXPIRED                           =   0x00000255;


    ////////// Invalid token/capacity
    public  static  final   int     CARD_ACTIVATION_TOKEN_NOT_FOUND                            =   0x0000020C;
    public  static  final   int     CARD_ACTIVATION_CAPACITY_EXCEEDED                          =   0x00000248;




    /////////////////////// change pin

    public  static  final   int     CHANGE_PIN_MOBILE_WALLET_INSTANCE_NOT_FOUND                =   0x0000020B;
    public  static  final   int     CHANGE_PIN_OPERATION_NOT_ALLOWED_FOR_CURRENT_STATE         =   0x00000231;
    public  static  final   int     CHANGE_PIN_CPS_PROTOCOL_VERSION_NOT_SUPPORTED              =   0x0000023C;
    public  static  final   int     CHANGE_PIN_REQUEST_REJECTED_BY_EXTERNAL_SYSTEM             =   0x00000245;


    /**
     * These two PIN codes, 0x75 (117) and 0xCE (206), are the only values below 0x100; every other
     * constant falls in the 0x2xx range.
     */
    public  static  final   int     CHANGE_PIN_WRONG_PIN                                       =   0x00000075;
    /**
     * 0x20C marks a missing token for activation, PIN change, pull and push.
     */
    public  static  final   int     CHANGE_PIN_TOKEN_NOT_FOUND                                 =   0x0000020C;
    public  static  final   int     CHANGE_PIN_PIN_LOCKED_OR_PIN_TRY_LIMIT_EXCEEDED            =   0x000000CE;
    public  static  final   int     CHANGE_PIN_CANNOT_BE_SAME_AS_PREVIOUS_PINS                 =   0x0000022D;



    ///////// pull

    public  static  final   int     PULL_MOBILE_WALLET_INSTANCE_NOT_FOUND                      =   0x0000020B;
    public  static  final   int     PULL_OPERATION_NOT_ALLOWED_FOR_CURRENT_STATE               =   0x00000231;
    public  static  final   int     PULL_CPS_PROTOCOL_VERSION_NOT_SUPPORTED                    =   0x0000023C;

    public  static  final   int     PULL_TOKEN_NOT_FOUND                                       =   0x0000020C;

    /**
     * Differs from PULL_TOKEN_NOT_FOUND, 0x236 against 0x20C, so a check against one value never
     * matches the other.
     */
    public  static  final   int     PULL_TOKEN_DOES_NOT_EXIST                                  =   0x00000236;
    public  static  final   int     PULL_REPLENISHMENT_NOT_ALLOWED                             =   0x0000022F;





    ////////// migration
    public  static  final   int     MIGRATION_MOBILE_WALLET_NOT_FOUND                          =   0x0000020B;
    /**
     * 0x29F (671) is the highest value defined in the class.
     */
    public  static  final   int     MIGRATION_SYSTEM_ERROR                                     =   0x0000029F;
    public  static  final   int     MIGRATION_OPERATION_NOT_ALLOWED_FOR_CURRENT_STATE          =   0x00000231;


    public  static  final   int     INVALID_PERSO_DATA                                         =   0x00000227;


    public  static  final   int     PROFILE_SCHEME_NOT_SUPPORTED                               =   0x0000025F;



    ///////// enrollment
    public  static  final   int     ENROLLMENT_CPS_PROTOCOL_VERSION_NOT_SUPPORTED              =   0x0000023C;
    public  static  final   int     ENROLLMENT_PRODUCT_NOT_FOUND                               =   0x0000020F;
    public  static  final   int     ENROLLMENT_DEVICE_NOT_ALLOWED                              =   0x00000257;
    public  static  final   int     ENROLLMENT_OS_UPGRADE_REQUIRED                             =   0x00000256;
    public  static  final   int     ENROLLMENT_FAILED                                          =   0x0000025A;



    public  static  final   int     MOBILE_WALLET_UPDATE_REQUIRED                              =   0x0000025B;
    /**
     * 0x26D and 0x26E are consecutive VAS lookup codes, and profile generation failure is 0x28B
     * (651).
     */
    public  static  final   int     VAS_NOT_FOUND                                              =   0x0000026D;
    public  static  final   int     VAS_PROFILE_NOT_FOUND                                      =   0x0000026E;
    public  static  final   int     VAS_PROFILE_GENERATION_FAILED                              =   0x0000028B;



    public  static  final   int     INVALID_CARD_PROFILE_TYPE                                  =   0x00000249;
    public  static  final   int     VISA_INVALID_REQUEST_ERROR                                 =   0x0000024A;
    public  static  final   int     VISA_UNEXPECTED_ERROR                                      =   0x0000024B;



    public  static  final   int     OPERATION_NOT_ALLOWED                                       =  0x0000025D;
    /**
     * Shares 0x25D (605) with OPERATION_NOT_ALLOWED, so the pending-conversation case can be
     * separated only by the operation in progress.
     */
    public  static  final   int     MIGRATION_NOT_ALLOWED_CONVERSATION_PENDING                   = 0x0000025D;



    ////////////////// push

    public  static  final   int     PUSH_MOBILE_WALLET_INSTANCE_NOT_FOUND                      =   0x0000020B;
    public  static  final   int     PUSH_OPERATION_NOT_ALLOWED_FOR_CURRENT_STATE               =   0x00000231;
    public  static  final   int     PUSH_CPS_PROTOCOL_VERSION_NOT_SUPPORTED                    =   0x0000023C;
    public  static  final   int     PUSH_TOKEN_NOT_FOUND                                       =   0x0000020C;
    /**
     * The push-only codes 0x246, 0x238 and 0x228 have no counterpart in the other operation
     * groups.
     */
    public  static  final   int     PUSH_INVALID_TOKEN =    0x00000246;
    public  static  final   int     PUSH_INVALID_CONVERSATION = 0x00000238;
    public  static  final   int     PUSH_ATC_OUT_SIDE_PERMISSIBLE_RANGE = 0x00000228;

    /**
     * 0x24D (589) is defined once and belongs to no operation group.
     */
    public  static  final   int     SYNC_REPLENISH_NOT_SUPPORTED    =   0x0000024D;


}
