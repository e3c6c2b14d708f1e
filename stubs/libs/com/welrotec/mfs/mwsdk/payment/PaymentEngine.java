// Stand-in for the missing part of the welrotec wallet SDK: the contactless (HCE) payment engine, on small state. A terminal's tap is a run of commands: SELECT of
// the payment directory (PPSE), SELECT of the card's application, GET PROCESSING OPTIONS with the amount and currency the terminal's PDOL asked for. The first tap
// starts a transaction and asks for cardholder verification on the phone (the terminal is told to see the phone, 6986); once verified, the second tap completes it
// with the default card: a payment key is used and the transaction goes into the card's history.
package com.welrotec.mfs.mwsdk.payment;

import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMVerifier;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardManager;
import com.welrotec.mfs.mwsdk.dcm.cdcvm.DeviceCVMManager;
import com.welrotec.mfs.mwsdk.payment.engine.ContactlessPaymentServiceListener;
import com.welrotec.mfs.mwsdk.payment.engine.PaymentService;
import com.welrotec.mfs.mwsdk.payment.engine.TransactionContext;
import com.welrotec.mfs.mwsdk.sdkconfig.SDKError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

final class PaymentEngine implements PaymentBusinessService {
    static final PaymentEngine INSTANCE = new PaymentEngine();

    static final byte[] OK = {(byte) 0x90, 0x00};
    static final byte[] FILE_NOT_FOUND = {(byte) 0x6A, (byte) 0x82};
    static final byte[] SEE_PHONE = {(byte) 0x69, (byte) 0x86};
    static final byte[] NOT_SUPPORTED = {(byte) 0x6D, 0x00};
    static final byte[] PPSE = "2PAY.SYS.DDF01".getBytes(StandardCharsets.US_ASCII);
    static final byte[] VISA = {(byte) 0xA0, 0, 0, 0, 0x03, 0x10, 0x10};
    static final byte[] MASTERCARD = {(byte) 0xA0, 0, 0, 0, 0x04, 0x10, 0x10};

    private ContactlessPaymentServiceListener listener;
    private Service service;

    /** The running transaction: its amount and currency, and whether the cardholder was verified. */
    private final class Service implements PaymentService, TransactionContext {
        double amount;
        byte[] currency = {0x03, 0x76};
        boolean verified;
        CVMResetTimeoutListener timeoutListener;

        public TransactionContext getTransactionContext() {
            return this;
        }

        public DeviceCVMVerifier getCHVerifier(CHVerificationMethod method) {
            return new DeviceCVMVerifier(() -> {
                verified = true;
                listener.onReadyToTap(this);
            });
        }

        public void setCVMResetTimeoutListener(CVMResetTimeoutListener listener) {
            timeoutListener = listener;
        }

        public double getAmount() {
            return amount;
        }

        public byte[] getCurrencyCode() {
            return currency.clone();
        }

        public byte getTrxType() {
            return 0;
        }
    }

    byte[] process(byte[] apdu, ContactlessPaymentServiceListener listener) {
        this.listener = listener;
        if (apdu.length < 4) {
            return NOT_SUPPORTED;
        }
        int ins = apdu[1] & 0xff;
        byte[] data = apdu.length > 5 ? Arrays.copyOfRange(apdu, 5, 5 + (apdu[4] & 0xff)) : new byte[0];
        if (ins == 0xA4 && Arrays.equals(data, PPSE)) {
            return selectPpse();
        }
        JSONObject card = DigitalizedCardManager.defaultCard();
        if (ins == 0xA4 && card != null && Arrays.equals(data, aid(card))) {
            // FCI with the PDOL: amount authorised (9F02, 6 bytes) and transaction currency (5F2A, 2 bytes)
            return concat(tlv(0x6F, concat(tlv(0x84, aid(card)), tlv(0xA5, tlv(0x9F38, new byte[]{(byte) 0x9F, 0x02, 0x06, 0x5F, 0x2A, 0x02})))), OK);
        }
        if (ins == 0xA8 && card != null && service != null && data.length >= 10) {
            return processingOptions(card, Arrays.copyOfRange(data, 2, 10));
        }
        return ins == 0xA4 ? FILE_NOT_FOUND : NOT_SUPPORTED;
    }

    private byte[] selectPpse() {
        if (DigitalizedCardManager.all().isEmpty()) {
            error(PaymentServiceErrorCode.CARD_NOT_EXISTING, "No card in the wallet");
            return FILE_NOT_FOUND;
        }
        JSONObject card = DigitalizedCardManager.defaultCard();
        if (card == null) {
            error(PaymentServiceErrorCode.NO_DEFAULT_CARD, "No default card for payments");
            return FILE_NOT_FOUND;
        }
        if (!"ACTIVE".equals(card.optString("state"))) {
            error(PaymentServiceErrorCode.CARD_SUSPENDED, "The card is suspended");
            return FILE_NOT_FOUND;
        }
        if (card.optInt("paymentsLeft") <= 0) {
            error(PaymentServiceErrorCode.CARD_OUT_OF_PAYMENT_KEYS, "The card has no payment keys left");
            return FILE_NOT_FOUND;
        }
        if (service == null) {
            service = new Service();
            listener.onTransactionStarted();
        }
        return concat(tlv(0x6F, concat(tlv(0x84, PPSE), tlv(0xA5, tlv(0xBF0C, tlv(0x61, tlv(0x4F, aid(card))))))), OK);
    }

    /** First tap: asks for verification on the phone. Second tap, verified: the payment completes. */
    private byte[] processingOptions(JSONObject card, byte[] pdolData) {
        service.amount = Long.parseLong(hex(Arrays.copyOfRange(pdolData, 0, 6))) / 100.0;
        service.currency = Arrays.copyOfRange(pdolData, 6, 8);
        if (!service.verified) {
            listener.onFirstTapCompleted();
            listener.onAuthenticationRequired(service, DeviceCVMManager.INSTANCE.method(), 0);
            return SEE_PHONE;
        }
        Service done = service;
        service = null;
        record(card, done);
        listener.onTransactionCompleted(done);
        byte[] cryptogram = Arrays.copyOf(UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII), 8);
        return concat(tlv(0x77, concat(tlv(0x82, new byte[]{0x20, 0x00}), tlv(0x9F26, cryptogram))), OK);
    }

    /** Uses one payment key and adds the payment to the card's history. */
    private static void record(JSONObject card, Service done) {
        try {
            JSONArray history = card.optJSONArray("history") != null ? card.optJSONArray("history") : new JSONArray();
            JSONObject payment = new JSONObject();
            payment.put("transactionId", UUID.randomUUID().toString());
            payment.put("amount", done.amount);
            payment.put("currencyCode", hex(done.currency));
            payment.put("date", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(new Date()));
            history.put(payment);
            card.put("history", history);
            card.put("paymentsLeft", card.optInt("paymentsLeft") - 1);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        DigitalizedCardManager.write(card);
    }

    private void error(final PaymentServiceErrorCode code, final String message) {
        service = null;
        listener.onError(new SDKError<PaymentServiceErrorCode>() {
            public String getErrorMessage() { return message; }
            public PaymentServiceErrorCode getErrorCode() { return code; }
            public HashMap<String, Object> getAdditionalInformation() { return new HashMap<>(); }
            public Throwable getCausingException() { return null; }
        });
    }

    static byte[] aid(JSONObject card) {
        return "MASTERCARD".equals(card.optString("scheme")) ? MASTERCARD : VISA;
    }

    static byte[] tlv(int tag, byte[] value) {
        byte[] tagBytes = tag > 0xff ? new byte[]{(byte) (tag >> 8), (byte) tag} : new byte[]{(byte) tag};
        return concat(concat(tagBytes, new byte[]{(byte) value.length}), value);
    }

    static byte[] concat(byte[] a, byte[] b) {
        byte[] all = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    public void activate(com.welrotec.mfs.mwsdk.dcm.DigitalizedCard digitalizedCard, com.welrotec.mfs.mwsdk.dcm.PaymentType paymentType,
                         ContactlessPaymentServiceListener listener) {
        this.listener = listener;
    }

    /** Ends the running transaction (the user left or cancelled the payment). */
    public void deactivate() {
        service = null;
    }

    public PaymentService getActivatedPaymentService() {
        return service;
    }
}
