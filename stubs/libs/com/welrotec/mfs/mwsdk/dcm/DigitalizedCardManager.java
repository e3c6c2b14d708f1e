// Stand-in for the missing part of the welrotec wallet SDK: the card store of the HCE payment engine. The cards the mobile gateway digitized on this device are kept
// in the app's preferences (small state): each card's ids, last digits, scheme, expiry, state, payment keys left and whether it is the default card for payments.
package com.welrotec.mfs.mwsdk.dcm;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.utils.async.AbstractAsyncHandler;
import com.welrotec.mfs.mwsdk.utils.async.AsyncResult;
import com.welrotec.mfs.mwsdk.utils.async.AsyncToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class DigitalizedCardManager {
    private static final int NO_SUCH_CARD = 1001;
    /** Payment keys a card gets when digitized or replenished; below 3 it needs replenishment. */
    public static final int PAYMENT_KEYS = 5;

    private DigitalizedCardManager() {
    }

    static SharedPreferences store() {
        return ActivityThread.currentApplication().getSharedPreferences("welrotec_cards", Context.MODE_PRIVATE);
    }

    /** The stored card, or null. */
    public static JSONObject read(String digitalCardId) {
        try {
            String json = digitalCardId == null ? null : store().getString(digitalCardId, null);
            return json == null ? null : new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public static void write(JSONObject card) {
        store().edit().putString(card.optString("digitalCardId"), card.toString()).commit();
    }

    public static void remove(String digitalCardId) {
        store().edit().remove(digitalCardId).commit();
    }

    /** Every stored card, in the order they were digitized. */
    public static List<JSONObject> all() {
        List<JSONObject> cards = new ArrayList<>();
        for (Object json : store().getAll().values()) {
            try {
                cards.add(new JSONObject((String) json));
            } catch (JSONException ignored) {
                // not a card
            }
        }
        cards.sort((a, b) -> Long.compare(a.optLong("digitizedAt"), b.optLong("digitizedAt")));
        return cards;
    }

    /** Adds a card digitized by the mobile gateway, its payment keys still to come; the first card becomes the default one. */
    public static void add(JSONObject card) {
        try {
            card.put("state", DigitalizedCardState.ACTIVE.name());
            card.put("paymentsLeft", 0);
            card.put("isDefault", all().isEmpty());
            card.put("digitizedAt", System.nanoTime());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        write(card);
    }

    public static JSONObject defaultCard() {
        for (JSONObject card : all()) {
            if (card.optBoolean("isDefault")) {
                return card;
            }
        }
        return null;
    }

    static void set(JSONObject card, String name, Object value) {
        try {
            card.put(name, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        write(card);
    }

    public static AsyncToken<String[]> getAllCards(AbstractAsyncHandler<String[]> handler) {
        List<String> ids = new ArrayList<>();
        for (JSONObject card : all()) {
            ids.add(card.optString("digitalCardId"));
        }
        return AbstractAsyncHandler.deliver(handler, AsyncResult.of(ids.toArray(new String[0]), 0, null));
    }

    public static DigitalizedCard getDigitalizedCard(String digitalCardId) {
        return read(digitalCardId) == null ? null : new StoredCard(digitalCardId);
    }

    public static String getDigitalCardId(String tokenizedCardId) {
        for (JSONObject card : all()) {
            if (card.optString("tokenizedCardId").equals(tokenizedCardId)) {
                return card.optString("digitalCardId");
            }
        }
        return null;
    }

    public static AsyncToken<Void> unsetDefaultCard(PaymentType paymentType, AbstractAsyncHandler<Void> handler) {
        for (JSONObject card : all()) {
            set(card, "isDefault", false);
        }
        return AbstractAsyncHandler.deliver(handler, AsyncResult.<Void>of(null, 0, null));
    }

    public static AsyncToken<String> getDefault(PaymentType paymentType, AbstractAsyncHandler<String> handler) {
        JSONObject card = defaultCard();
        return AbstractAsyncHandler.deliver(handler, card != null ? AsyncResult.of(card.optString("digitalCardId"), 0, null)
                : AsyncResult.<String>of(null, NO_SUCH_CARD, "No default card"));
    }

    /** A stored card, read afresh on each call. */
    static final class StoredCard implements DigitalizedCard {
        private final String id;

        StoredCard(String id) {
            this.id = id;
        }

        private JSONObject card() {
            JSONObject card = read(id);
            return card != null ? card : new JSONObject();
        }

        private static <T> AsyncToken<T> done(AbstractAsyncHandler<T> handler, T result) {
            return AbstractAsyncHandler.deliver(handler, AsyncResult.of(result, 0, null));
        }

        public AsyncToken<Void> clearAdditionalPaymentDataSet(PaymentType paymentType, AbstractAsyncHandler<Void> handler) {
            JSONObject card = card();
            card.remove("additionalData");
            write(card);
            return done(handler, null);
        }

        public AsyncToken<Boolean> isDefault(PaymentType paymentType, AbstractAsyncHandler<Boolean> handler) {
            return done(handler, card().optBoolean("isDefault"));
        }

        public AsyncToken<DigitalizedCardAdditionalPaymentData> getAdditionalPaymentDataSet(PaymentType paymentType,
                AbstractAsyncHandler<DigitalizedCardAdditionalPaymentData> handler) {
            return done(handler, null);
        }

        public AsyncToken<DigitalizedCardDetails> getCardDetails(AbstractAsyncHandler<DigitalizedCardDetails> handler) {
            final JSONObject card = card();
            return done(handler, new DigitalizedCardDetails() {
                public int getCVMResetTimeout() { return 30; }
                public int getDualTapResetTimeout() { return 30; }
                public String getLastFourDigits() { return card.optString("last4Digits"); }
                public String getLastFourDigitsOfDPAN() { return card.optString("dpanLast4Digits"); }
                public String getPanExpiry() { return card.optString("panExpiry"); }
                public String getProductID() { return card.optString("productId"); }
                public List<String> getQrAIDs() { return new ArrayList<>(); }
                public String getScheme() { return card.optString("scheme"); }
                public String getTokenizedCardID() { return card.optString("tokenizedCardId"); }
                public String getValue(String key) { return card.optString(key, null); }
                public boolean isPaymentTypeSupported(PaymentType paymentType) { return paymentType == PaymentType.CONTACTLESS; }
                public boolean isVisaODACertificateExpired() { return false; }
                public boolean isVisaODASupported() { return false; }
                public PaymentType[] paymentTypeSupported() { return new PaymentType[]{PaymentType.CONTACTLESS}; }
            });
        }

        public AsyncToken<DigitalizedCardStatus> getCardState(AbstractAsyncHandler<DigitalizedCardStatus> handler) {
            final JSONObject card = card();
            return done(handler, new DigitalizedCardStatus() {
                public DigitalizedCardState getState() { return DigitalizedCardState.valueOf(card.optString("state", "ACTIVE")); }
                public String getExpiryDate() { return card.optString("panExpiry"); }
                public int getNumberOfPaymentsLeft() { return card.optInt("paymentsLeft"); }
                public boolean needsReplenishment() { return card.optInt("paymentsLeft") < 3; }
            });
        }

        public List<Aid> getAllAids() throws InternalComponentException {
            return new ArrayList<>();
        }

        public String getTokenizedCardID() {
            return card().optString("tokenizedCardId");
        }

        public boolean isMultiAids() {
            return false;
        }

        public AsyncToken<Void> setAdditionalPaymentData(PaymentType paymentType, AbstractAsyncHandler<Void> handler, String key, byte[] data) {
            return done(handler, null);
        }

        public AsyncToken<Void> setDefault(PaymentType paymentType, AbstractAsyncHandler<Void> handler) {
            for (JSONObject other : all()) {
                set(other, "isDefault", other.optString("digitalCardId").equals(id));
            }
            return done(handler, null);
        }

        public void updateAidList(List<Aid> aids) throws InternalComponentException {
        }
    }
}
