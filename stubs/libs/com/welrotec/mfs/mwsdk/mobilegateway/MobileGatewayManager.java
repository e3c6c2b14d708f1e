// Stand-in for the missing part of the welrotec wallet SDK: the mobile gateway client, on small state on the device. A card the bank encrypted for the wallet
// (the stand-in server's EncryptCard answer) is eligible; digitizing it puts it in the device's card store (DigitalizedCardManager) under its wallet token; the
// life-cycle calls suspend, resume and delete stored cards; the transaction history is the payments the engine recorded for a card.
package com.welrotec.mfs.mwsdk.mobilegateway;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.CardArt;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.InputMethod;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.KeyValues;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.MGErrorCode;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.PendingCardActivation;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.TermsAndConditionSession;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.WalletAccountData;
import com.welrotec.mfs.mwsdk.mobilegateway.exception.MGSDKException;
import com.welrotec.mfs.mwsdk.mobilegateway.exception.NoSuchCardException;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.CardEligibilityListener;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.MGCardLifecycleEventListener;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.MGConfigurationResetListener;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.MGDigitizationListener;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.TransactionHistoryListener;

import android.app.ActivityThread;
import android.provider.Settings;
import android.util.Base64;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardManager;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.CardArtType;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.CardBitmap;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.IssuerData;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.TermsAndConditions;
import com.welrotec.mfs.mwsdk.mobilegateway.utils.MGAbstractAsyncHandler;
import com.welrotec.mfs.mwsdk.mobilegateway.utils.TransactionStatus;
import com.welrotec.mfs.mwsdk.mobilegateway.utils.TransactionType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public enum MobileGatewayManager {
    INSTANCE;

    private MGSDKConfigurationState state = MGSDKConfigurationState.NOT_CONFIGURED;

    public MGSDKConfigurationState getConfigurationState() {
        return state;
    }

    public void configure(Context context, MGConnectionConfiguration connectionConfiguration,
                          MGWalletConfiguration walletConfiguration,
                          MGTransactionHistoryConfiguration transactionHistoryConfiguration) {
        state = MGSDKConfigurationState.CONFIGURED;
    }

    public void resetSDKStorage(Context context, MGConfigurationResetListener listener) {
        state = MGSDKConfigurationState.NOT_CONFIGURED;
        post(listener::onSuccess);
    }

    public CardArt getCardArt(String digitalCardId) throws NoSuchCardException, MGSDKException {
        final JSONObject card = DigitalizedCardManager.read(digitalCardId);
        if (card == null) {
            throw new NoSuchCardException("No digitized card " + digitalCardId);
        }
        return new CardArt() {
            public void getBitmap(CardArtType cardArtType, MGAbstractAsyncHandler<CardBitmap> handler) { }
            public byte[] getPANLastDigits() { return card.optString("last4Digits").getBytes(StandardCharsets.US_ASCII); }
            public String getProductName() { return card.optString("productId"); }
            public byte[] getTokenExpiryDate() { return card.optString("panExpiry").getBytes(StandardCharsets.US_ASCII); }
            public byte[] getTokenLastDigits() { return card.optString("dpanLast4Digits").getBytes(StandardCharsets.US_ASCII); }
        };
    }

    public MGCardEnrollmentService getCardEnrollmentService() {
        return ENROLLMENT;
    }

    public MGCardLifeCycleManager getCardLifeCycleManager() {
        return LIFE_CYCLE;
    }

    /** The card's payments, as the payment engine recorded them. */
    public MGTransactionHistoryService getTransactionHistoryService() {
        return (digitalCardId, startDate, endDate, listener) -> {
            JSONObject card = DigitalizedCardManager.read(digitalCardId);
            if (card == null) {
                post(() -> listener.onError(digitalCardId, error(MGErrorCode.NO_SUCH_CARD, "No digitized card " + digitalCardId)));
                return;
            }
            List<MGTransactionRecord> records = new ArrayList<>();
            JSONArray history = card.optJSONArray("history") != null ? card.optJSONArray("history") : new JSONArray();
            for (int i = history.length() - 1; i >= 0; i--) {
                records.add(record(digitalCardId, history.optJSONObject(i)));
            }
            String lastId = records.isEmpty() ? null : records.get(0).getTransactionId();
            String lastDate = records.isEmpty() ? null : records.get(0).getTransactionDate();
            post(() -> listener.onSuccess(records, lastId, lastDate));
        };
    }

    static MGTransactionRecord record(final String digitalCardId, final JSONObject payment) {
        return new MGTransactionRecord() {
            public String getTransactionId() { return payment.optString("transactionId"); }
            public double getAmount() { return payment.optDouble("amount"); }
            public String getCurrencyCode() { return payment.optString("currencyCode"); }
            public String getTransactionDate() { return payment.optString("date"); }
            public String getDisplayAmount() { return String.format(Locale.ROOT, "%.2f", payment.optDouble("amount")); }
            public String getDigitalCardId() { return digitalCardId; }
            public String getMerchantName() { return payment.optString("merchantName", ""); }
            public String getMerchantType() { return ""; }
            public String getMerchantPostalCode() { return ""; }
            public TransactionType getTransactionType() { return TransactionType.values()[0]; }
            public TransactionStatus getTransactionStatus() { return TransactionStatus.values()[0]; }
        };
    }

    /** The card details the bank encrypted for the wallet (Base64 of JSON naming the card's wallet token), or null. */
    static JSONObject cardData(byte[] cardData) {
        try {
            JSONObject card = new JSONObject(new String(Base64.decode(cardData, Base64.DEFAULT), StandardCharsets.UTF_8));
            return card.has("tokenizedCardId") && card.has("last4Digits") ? card : null;
        } catch (IllegalArgumentException | JSONException e) {
            return null;
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static MobileGatewayError error(final MGErrorCode code, final String message) {
        return new MobileGatewayError() {
            public MGErrorCode getSDKErrorCode() { return code; }
            public String getMessage() { return message; }
            public Exception getCausingException() { return null; }
            public int getHTTPStatusCode() { return 0; }
            public int getServerErrorCode() { return 0; }
        };
    }

    /** The terms a cardholder accepts for an eligible card; accepting gives the session that digitizes it. */
    static final class Terms implements TermsAndConditions, TermsAndConditionSession {
        final JSONObject card;

        Terms(JSONObject card) {
            this.card = card;
        }

        public TermsAndConditionSession accept() {
            return this;
        }

        public String getText() {
            return "Terms of use of the card " + card.optString("last4Digits") + " in the phone wallet";
        }
    }

    private static final MGCardEnrollmentService ENROLLMENT = new MGCardEnrollmentService() {
        /** A card the bank encrypted for this wallet, not yet digitized on the device, is eligible. */
        public void checkCardEligibility(byte[] cardData, InputMethod inputMethod, String language,
                                         CardEligibilityListener listener, String deviceSerial) {
            JSONObject card = cardData(cardData);
            if (card == null || DigitalizedCardManager.getDigitalCardId(card.optString("tokenizedCardId")) != null) {
                post(() -> listener.onError(error(MGErrorCode.NO_SUCH_CARD, "The card is not eligible for the wallet")));
            } else {
                post(() -> listener.onSuccess(new Terms(card), new IssuerData() { }));
            }
        }

        public void checkCardEligibility(byte[] cardData, InputMethod inputMethod, String language,
                                         WalletAccountData walletAccountData, CardEligibilityListener listener, String deviceSerial) {
            checkCardEligibility(cardData, inputMethod, language, listener, deviceSerial);
        }

        /**
         * Digitizes the card of the accepted terms under its wallet token: the card joins the device's card store, and
         * the provisioning service's activation code for it is handed on (the cards get their payment keys on enrollment).
         */
        public void digitizeCard(TermsAndConditionSession session, byte[] cardData, MGDigitizationListener listener) {
            if (!(session instanceof Terms)) {
                post(() -> listener.onError(null, error(MGErrorCode.SERVICE_NOT_AVAILABLE, "The terms were not accepted")));
                return;
            }
            JSONObject card = ((Terms) session).card;
            String digitalCardId = "DC-" + card.optString("tokenizedCardId");
            try {
                card.put("digitalCardId", digitalCardId);
                card.put("dpanLast4Digits", String.valueOf(1000 + (card.optString("tokenizedCardId").hashCode() & 0x7fffffff) % 9000));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            DigitalizedCardManager.add(card);
            byte[] activationCode = card.optString("tokenizedCardId").getBytes(StandardCharsets.US_ASCII);
            post(() -> {
                listener.onCPSActivationCodeAcquired(digitalCardId, activationCode);
                listener.onComplete(digitalCardId);
            });
        }

        public PendingCardActivation getPendingCardActivation(String digitalCardId) {
            return null;
        }

        /** The wallet's id on the mobile gateway: the device's id. */
        public String getWalletId() {
            return "WALLET-" + Settings.Secure.getString(ActivityThread.currentApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    };

    /** Card life-cycle on the device's card store: suspend, resume and delete a digitized card. */
    private static final MGCardLifeCycleManager LIFE_CYCLE = new MGCardLifeCycleManager() {
        private String change(String id, MGCardLifecycleEventListener l, String state) {
            JSONObject card = DigitalizedCardManager.read(id);
            if (card == null) {
                post(() -> l.onError(id, error(MGErrorCode.NO_SUCH_CARD, "No digitized card " + id)));
                return null;
            }
            if (state == null) {
                DigitalizedCardManager.remove(id);
            } else {
                try {
                    card.put("state", state);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                DigitalizedCardManager.write(card);
            }
            post(() -> l.onSuccess(id));
            return id;
        }

        public void resumeCard(String id, MGCardLifecycleEventListener l) { change(id, l, "ACTIVE"); }
        public String resumeCard(String id, MGCardLifecycleEventListener l, String data, List<KeyValues> kv) { return change(id, l, "ACTIVE"); }
        public String resumeCard(String id, MGCardLifecycleEventListener l, String data, List<KeyValues> kv, String reason) { return change(id, l, "ACTIVE"); }
        public void deleteCard(String id, MGCardLifecycleEventListener l) { change(id, l, null); }
        public String deleteCard(String id, MGCardLifecycleEventListener l, String data, List<KeyValues> kv) { return change(id, l, null); }
        public String deleteCard(String id, MGCardLifecycleEventListener l, String data, List<KeyValues> kv, String reason) { return change(id, l, null); }
        public void suspendCard(String id, MGCardLifecycleEventListener l) { change(id, l, "SUSPENDED"); }
        public String suspendCard(String id, MGCardLifecycleEventListener l, String data, List<KeyValues> kv) { return change(id, l, "SUSPENDED"); }
        public String suspendCard(String id, MGCardLifecycleEventListener l, String data, List<KeyValues> kv, String reason) { return change(id, l, "SUSPENDED"); }
        public String updateCard(String id, MGCardLifecycleEventListener l, String appInfo1, byte[] appInfo0, List<KeyValues> kv) { return change(id, l, "ACTIVE"); }
        public String updateCard(String id, MGCardLifecycleEventListener l, String appInfo1, byte[] appInfo0, List<KeyValues> kv, String reason) { return change(id, l, "ACTIVE"); }
    };
}
