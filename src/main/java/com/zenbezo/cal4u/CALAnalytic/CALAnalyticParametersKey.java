/*
 * Holds the string names used as Firebase event names and as Bundle parameter keys across the
 * app's analytics. CALAnalyticsEventData.buildParameters uses fullScreenName, fullActionName,
 * actionName, screenName, subject and process as the keys it writes. It compares an event name
 * against screenVisible to choose between the screen-visible and action layouts. The fields are
 * public static and not final, so any code may reassign one, and every later reader then sees the
 * new value. Several names carry the same string as another name, so either one produces an
 * identical event or key.
 */
package com.zenbezo.cal4u.CALAnalytic;

/**
 * Declared abstract, so it cannot be instantiated directly; its static fields are read through the
 * class name.
 */
public abstract class CALAnalyticParametersKey {
	// region Parameters


	//global
	public static String fullScreenName = "full_screen_name";
	/**
	 * Key for the joined "subject - process - screen - action" string that buildParameters sends
	 * with action events. For example, subject cards, process service, screen home and action save
	 * give "cards - service - home - save". fullScreenName above is the key for the same string
	 * without the action part, and it is sent only for screen-visible events.
	 */
	public static String fullActionName = "full_action_name";
	/**
	 * buildParameters writes this key only when the event data carries a non-null action name, and
	 * only for events not named screen_visible.
	 */
	public static String actionName = "action_name";
	/**
	 * screenName, subject and process are written by buildParameters for every event built from an
	 * EventData, in either layout. A null field is stored as a null value under its key.
	 */
	public static String screenName = "screen_name";
	public static String subject = "subject";
	public static String process = "process";

	//screens
	public static String actionTaken = "action_taken";
	public static String techError = "tech_error";
	public static String startMyCards = "start_my_cards";
	public static String startVoucherHome = "start_voucher_home";
	public static String startMyVouchers = "start_my_vouchers";
	public static String startBillingsSummary = "start_billings_summary";
	public static String startChargeSearch = "start_charge_search";
	public static String chargeSearchCompleted = "charge_search_completed";
	public static String startYourCharges = "start_your_charges";
	public static String viewPendingChargesList = "view_pending_charges_list";
	public static String startCreditLobby = "start_credit_lobby";
	public static String startCreditLimit = "start_credit_limit";
	public static String creditLimitExpanded = "credit_limit_expanded";
	public static String startLoan = "start_loan";
	public static String startFinancialDashboard = "start_financial_dashboard";
	public static String startCalchoiceReview = "start_calchoice_review";
	public static String startCalchoiceRepayment = "start_calchoice_repayment";
	public static String startBenefitHome = "start_benefit_home";
	public static String startDelayBillingPayments = "start_delay_billing_payments";
	public static String contactOptionsViewed = "contact_options_viewed";
	public static String startChangeBillingDate = "start_change_billing_date";
	public static String startFixedBillingRegistration = "start_fixed_billing_registration";
	public static String startFixedBillingUpdate = "start_fixed_billing_update";
	public static String startReactivateCard = "start_reactivate_card";
	public static String startReplaceDamagedCard = "start_replace_damaged_card";
	public static String startCardBlock = "start_card_block";
	public static String startStandingOrderMove = "start_standing_order_move";
	public static String standingOrderList = "standing_order_list";
	public static String standingOrderDetails = "standing_order_details";
	public static String standingOrderCancelSelected = "standing_order_cancel_selected";
	public static String standingOrderCancelStart = "standing_order_cancel_start";
	public static String startReasonSelected = "start_reason_selected";
	public static String changeExpiredPasswordStart = "change_expired_password_start";
	public static String home = "home";
	/**
	 * This is the one event name buildParameters checks for. An event named with this value gets
	 * full_screen_name and no action keys, while every other event name, actionTaken included,
	 * gets full_action_name.
	 */
	public static String screenVisible = "screen_visible";
	public static String debtNotice = "debt_notice";

	// logins
	public static String welcomeOnboarding = "welcome_onboarding";
	public static String authorizationsOnboarding = "authorizations_onboarding";
	public static String marketingAuthorizationsOnboarding = "marketing_authorizations_onboarding";
	public static String quickViewOnboarding = "quick_view_onboarding";
	public static String pushAuthorizationOnboarding = "push_authorization_onboarding";
	public static String biometricIdentificationOnboarding = "biometric_identification_onboarding";
	public static String paperlessBillingOnboarding = "paperless_billing_onboarding";
	public static String rootedDeviceOnboarding = "rooted_device_onboarding";
	public static String authenticationUpgrade = "authentication_upgrade";
	public static String idLoggedIn = "id_logged_in";
	public static String bankLoggedIn = "bank_logged_in";

	//popups
	public static String calTouchUsernameRegistered = "cal_touch_username_registered";
	public static String pushAuthorizationOnboardingApproved = "push_authorization_onboarding_approved";
	public static String pushAuthorizationOnboardingDecline = "push_authorization_onboarding_decline";
	public static String calTouchIdRegistered = "cal_touch_id_registered";
	public static String popupPushAuthorizationApproved = "popup_push_authorization_approved";
	public static String popupPushAuthorizationDecline = "popup_push_authorization_decline";

	//Start login
	public static String startUsernameLogIn = "start username log in";
	public static String startIdLogIn = "start_id_log_in";

	// start registration
	public static String startCalTouchUsernameRegistration = "start_cal_touch_username_registration";
	public static String startCalTouchIdRegistration = "start_cal_touch_id_registration";
	public static String quickViewRegistrationStarted = "quick_view_registration_started";
	public static String touchIdRegistrationStarted = "touch_id_registration_started";

	//login events
	public static String usernameLoggedIn = "username_logged_in";

	//login events
	public static String idLogInOtpRequested = "id_log_in_otp_requested";

	// information send
	public static String calTouchUsernameTermsApproved = "cal_touch_username_terms_approved";
	public static String calTouchIdTermsApproved = "cal_touch_id_terms_approved";

	//login event
	public static String onboardingSuccess = "onboarding_success";

	public static String loanCardSelected = "loan_card_selected";
	public static String loanAmountAndInstallmentsSelected = "loan_amount_and_installments_selected";
	public static String loanApproved = "loan_approved";
	public static String loanRejected = "loan_rejected";
	public static String calchoiceRepaymentDateSelected = "calchoice_repayment_date_selected";
	public static String calchoiceRepaymentSuccess = "calchoice_repayment_success";
	public static String calchoiceRepaymentAmountSelected = "calchoice_repayment_amount_selected";
	public static String delayBillingPaymentsCardSelection = "delay_billing_payments_card_selection";
	public static String delayBillingPaymentsCardSelected = "delay_billing_payments_card_selected";
	public static String delayBillingPaymentsAmountSelected = "delay_billing_payments_amount_selected";
	public static String delayBillingPaymentsNumberSelected = "delay_billing_payments_number_selected";
	public static String delayBillingPaymentsBillingSelected = "delay_billing_payments_billing_selected";
	public static String delayBillingPaymentsSuccess = "delay_billing_payments_success";
	/**
	 * tokenRemove and tokenRemain hold the same strings as TOKEN_REMOVE and TOKEN_REMAIN in the
	 * wallet region, so events sent under either pair are identical.
	 */
	public static String tokenRemove = "token_remove";
	public static String tokenRemain = "token_remain";

	public static String expiredPasswordChanged = "expired_password_changed";

	public static String covidLoanEligibilityCheck = "covid_loan_eligibility_check";
	public static String covidLoanEmploymentField = "covid_loan_employment_field";
	public static String covidLoanEmploymentStatus = "covid_loan_employment_status";

	//creditLimit
	public static String creditLimitCreditDatabase = "credit_limit_credit_database";
	public static String paperlessBillingOptedIn = "paperless_billing_opted_in";
	public static String paperlessBillingOptInConfirmation = "paperless_billing_opt_in_confirmation";

	//google pay
	public static String googlePayLogInOtpInput = "google_pay_log_in_otp_input";
	public static String googlePayLogIn = "google_pay_log_in";
	public static String cardAddedToGooglePay = "card_added_to_google_pay";
	public static String googlePaySetAsDefault = "google_pay_set_as_default";

	//blockeCard
	public static String startPaperlessBillingOptIn = "start_paperless_billing_opt_in";
	public static String cardBlocked = "card_blocked";
	public static String cardBlockCardSelected = "card_block_card_selected";
	public static String cardBlockReasonSelected = "card_block_reason_selected";
	public static String cardBlockTypeSelected = "card_block_type_selected";
	public static String cardBlockDateSelected = "card_block_date_selected";
	public static String cardBlockLocationSelected = "card_block_location_selected";
	public static String damagedCardReplaced = "damaged_card_replaced";
	public static String replaceDamagedCardSelected = "replace_damaged_card_selected";
	public static String cardReactivated = "card_reactivated";
	public static String standingOrderMoveOriginSelected = "standing_order_move_origin_selected";
	public static String standingOrderMoveDestinationSelected = "standing_order_move_destination_selected";
	public static String standingOrderMoved = "standing_order_moved";
	public static String emailAddressUpdateStart = "email_address_update_start";
	public static String emailAddressUpdateSuccess = "email_address_update_success";
	public static String fixedBillingRegistrationSuccess = "fixed_billing_registration_success";
	public static String fixedBillingRegistrationASelected = "fixed_billing_registration_a_selected";
	public static String fixedBillingRegistrationCSelected = "fixed_billing_registration_c_selected";
	public static String fixedBillingRegistrationCSelection = "fixed_billing_registration_c_selection";
	public static String fixedBillingRegistrationCDatabase = "fixed_billing_registration_c_database";
	public static String changeBillingDateCardSelected = "change_billing_date_card_selected";
	public static String changeBillingDateDateUpdated = "change_billing_date_date_updated";
	public static String fixedBillingUpdateCardSelected = "fixed_billing_update_card_selected";
	public static String fixedBillingUpdateAmountSelected = "fixed_billing_update_amount_selected";
	public static String fixedBillingUpdated = "fixed_billing_updated";
	public static String virtualCardBlocked = "virtual_card_blocked";
	public static String virtualCardBlockCardSelected = "virtual_card_block_card_selected";
	public static String virtualCardBlockReasonSelected = "virtual_card_block_reason_selected";
	public static String virtualCardBlockServiceRequired = "virtual_card_block_service_required";
	public static String standingOrderCanceled = "standing_order_canceled";


	//voucher purchase
	public static String voucherPurchaseCardSelected = "voucher_purchase_card_selected";
	public static String voucherPurchaseQuantitySelected = "voucher_purchase_quantity_selected";
	public static String voucherPurchasePaymentsSelected = "voucher_purchase_payments_selected";
	public static String voucherPurchaseContactInfoFilled = "voucher_purchase_contact_info_filled";
	public static String voucherPurchased = "voucher_purchased";



	public static String startVoucherPurchase = "start_voucher_purchase";
	public static String startPersonalInfoRefresh = "start_personal_info_refresh";

	// endregion

	// region Names other screens use for the same keys and events
	// Screen-visible and action events go under the same names as screenVisible and actionTaken,
	// so the reports are not split by which name the sender used.
	public static String SCREEN_VISIBLE_EVENT = "screen_visible";
	/**
	 * All six of these names hold screen_visible. Because buildParameters compares names with
	 * equals, an event named with any of them, SCREEN_VIEW for example, takes the screen-visible
	 * branch and gets full_screen_name instead of full_action_name.
	 */
	public static String SCREEN_VISIBLE = "screen_visible";
	public static String SCREEN_EVENT = "screen_visible";
	public static String SCREEN_VIEW = "screen_visible";
	public static String screenView = "screen_visible";
	public static String screenViewEvent = "screen_visible";
	/**
	 * ACTION_TAKEN_EVENT, ACTION_TAKEN, ACTION_EVENT and buttonClickEvent all equal actionTaken's
	 * value. buildParameters has no special case for it, so these events take the ordinary action
	 * layout.
	 */
	public static String ACTION_TAKEN_EVENT = "action_taken";
	public static String ACTION_TAKEN = "action_taken";
	public static String ACTION_EVENT = "action_taken";
	public static String buttonClickEvent = "action_taken";
	/**
	 * Both names share the string that EventData adds as an extra parameter key, with an empty
	 * value, when its outbound-link flag is true.
	 */
	public static String OUTBOUND_LINK_EVENT = "outbound_link";
	public static String outboundLink = "outbound_link";
	/**
	 * These equal screenName, subject, process and fullActionName, so a Bundle read or written
	 * with either name addresses the same entry.
	 */
	public static String SCREEN_NAME_KEY = "screen_name";
	public static String SUBJECT_KEY = "subject";
	public static String PROCESS_KEY = "process";
	public static String FULL_ACTION_NAME_KEY = "full_action_name";
	/**
	 * buildParameters writes extras after the standard keys. An extra keyed with a standard name
	 * such as screen_name would therefore replace the standard value, while a distinct key like
	 * this one is simply added.
	 */
	public static String ITEM_CLICK_EXTRA = "item_click";
	// endregion

	// region Wallet (pay) screens and events
	public static String PAY_ON_BOARDING = "pay_on_boarding";
	/**
	 * Nothing in the event builder treats the wallet names specially, so any of them used as an
	 * event name takes the action layout.
	 */
	public static String PAY_OTP_LOG_IN = "pay_otp_log_in";
	public static String PAY_CARD_SELECTION = "pay_card_selection";
	public static String PAY_CVV_INPUT = "pay_cvv_input";
	public static String PAY_CARD_ADDED = "pay_card_added";
	public static String PAY_CARDS_LOBBY = "pay_cards_lobby";
	public static String PAY_EMPTY_LOBBY = "pay_empty_lobby";
	public static String PAY_START_PAYMENT = "pay_start_payment";
	public static String TOKEN_REMAIN = "token_remain";
	public static String TOKEN_REMOVE = "token_remove";
	public static String cardAddedSuccessEvent = "card_added_success";
	public static String googlePayDefaultCardApp = "google_pay_default_card_app";
	// endregion

	// region Agreements, loans, login and other processes
	public static String CONSTANT_DEBIT_AGREEMENT = "constant_debit_agreement";
	/**
	 * None of the names in this region equals screen_visible, so an event named with one of them
	 * gets full_action_name and, when an action is set, action_name.
	 */
	public static String CREDIT_FRAME_ENLARGEMENT_AGREEMENT = "credit_frame_enlargement_agreement";
	public static String DEBT_PAYMENT_AGREEMENT = "debt_payment_agreement";
	public static String REFRESH_DATA_AGREEMENT = "refresh_data_agreement";
	public static String PERSONAL_PUSH_APPROVE = "personal_push_approve";
	public static String PERSONAL_PUSH_DECLINE = "personal_push_decline";
	public static String loanAmountScreen = "loan_amount_screen";
	public static String loanDetailsScreen = "loan_details_screen";
	public static String loanFinishScreen = "loan_finish_screen";
	public static String loginCompleteEvent = "login_complete";
	public static String twoFAScreenStartEvent = "two_fa_screen_start";
	public static String twoFALoginSuccessEvent = "two_fa_login_success";
	public static String startCancelStandingOrder = "start_cancel_standing_order";
	// endregion
}
