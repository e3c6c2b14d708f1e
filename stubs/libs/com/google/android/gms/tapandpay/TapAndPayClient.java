// Stand-in for Google Pay's com.google.android.gms.tapandpay.TapAndPayClient (play-services-tapandpay is not on any public registry): the device's Google Pay
// wallet on small state kept in the app's preferences (wallet id, hardware id, tokens). Creating the wallet, push provisioning, tokenizing, selecting and deleting a
// token change that state and answer the activity's onActivityResult with RESULT_OK, as Google Pay's own screens do when the user goes on.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.IsTokenizedRequest;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TapAndPayClient {
    public static final int TAP_AND_PAY_NO_ACTIVE_WALLET = 15002;
    public static final int TAP_AND_PAY_TOKEN_NOT_FOUND = 15003;
    static final int TOKEN_STATE_ACTIVE = 5;

    private final SharedPreferences wallet;

    TapAndPayClient(Activity activity) {
        wallet = activity.getApplicationContext().getSharedPreferences("google_pay_wallet", Context.MODE_PRIVATE);
    }

    private static <T> Task<T> failure(int code, String message) {
        return Tasks.forException(new ApiException(new Status(code, message)));
    }

    public Task<String> getActiveWalletId() {
        String walletId = wallet.getString("walletId", null);
        return walletId == null ? failure(TAP_AND_PAY_NO_ACTIVE_WALLET, "No active Google Pay wallet") : Tasks.forResult(walletId);
    }

    /**
     * Always PROD here, while the real client reports the environment of the installed Google Pay
     * app, such as SANDBOX.
     */
    public Task<String> getEnvironment() {
        return Tasks.forResult("PROD");
    }

    /**
     * A random 32-hex-digit id is made on the first call and kept in this app's preferences, so
     * clearing the app's data gives a new one.
     */
    public Task<String> getStableHardwareId() {
        if (!wallet.contains("hardwareId")) {
            wallet.edit().putString("hardwareId", UUID.randomUUID().toString().replace("-", "")).apply();
        }
        return Tasks.forResult(wallet.getString("hardwareId", null));
    }

    public Task<List<TokenInfo>> listTokens() {
        if (!wallet.contains("walletId")) {
            return failure(TAP_AND_PAY_NO_ACTIVE_WALLET, "No active Google Pay wallet");
        }
        List<TokenInfo> list = new ArrayList<>();
        JSONArray tokens = tokens();
        for (int i = 0; i < tokens.length(); i++) {
            list.add(token(tokens.optJSONObject(i)));
        }
        return Tasks.forResult(list);
    }

    public Task<TokenStatus> getTokenStatus(int tokenServiceProvider, String issuerTokenId) {
        JSONObject token = find(issuerTokenId);
        return token == null ? failure(TAP_AND_PAY_TOKEN_NOT_FOUND, "No token " + issuerTokenId)
                : Tasks.forResult(new TokenStatus(token.optInt("tokenState")));
    }

    /** True when the wallet holds a token of the card with these last digits. */
    public Task<Boolean> isTokenized(IsTokenizedRequest request) {
        // Only the last digits are compared; the request's network and token service provider are
        // ignored, unlike the real check.
        JSONArray tokens = tokens();
        for (int i = 0; i < tokens.length(); i++) {
            if (tokens.optJSONObject(i).optString("fpanLastFour").equals(request.getIdentifier())) {
                return Tasks.forResult(true);
            }
        }
        return Tasks.forResult(false);
    }

    public void createWallet(Activity activity, int requestCode) {
        // The wallet is made at once, with no screen shown and no way to cancel.
        wallet.edit().putString("walletId", UUID.randomUUID().toString().replace("-", "").substring(0, 12)).apply();
        answer(activity, requestCode);
    }

    /** Adds an active token of the pushed card; the first token is the default one. */
    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
        JSONArray tokens = tokens();
        JSONObject token = new JSONObject();
        try {
            token.put("issuerTokenId", "GP" + UUID.randomUUID().toString().replace("-", "").substring(0, 10));
            token.put("fpanLastFour", request.getLastDigits());
            token.put("dpanLastFour", String.valueOf(1000 + (request.getLastDigits().hashCode() & 0x7fffffff) % 9000));
            token.put("tokenState", TOKEN_STATE_ACTIVE);
            token.put("isDefault", tokens.length() == 0);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        tokens.put(token);
        save(tokens);
        answer(activity, requestCode);
    }

    /** The user goes on with identity verification of a token: it becomes active. */
    public void tokenize(Activity activity, String issuerTokenId, int tokenServiceProvider, String displayName, int network, int requestCode) {
        JSONObject token = find(issuerTokenId);
        if (token != null) {
            put(token, "tokenState", TOKEN_STATE_ACTIVE);
        }
        answer(activity, requestCode);
    }

    /**
     * The new default is set at once, with no confirmation screen for the user to decline.
     */
    public void requestSelectToken(Activity activity, String issuerTokenId, int tokenServiceProvider, int requestCode) {
        JSONArray tokens = tokens();
        for (int i = 0; i < tokens.length(); i++) {
            put(tokens.optJSONObject(i), "isDefault", tokens.optJSONObject(i).optString("issuerTokenId").equals(issuerTokenId));
        }
        save(tokens);
        answer(activity, requestCode);
    }

    public void requestDeleteToken(Activity activity, String issuerTokenId, int tokenServiceProvider, int requestCode) {
        JSONArray tokens = tokens();
        JSONArray kept = new JSONArray();
        for (int i = 0; i < tokens.length(); i++) {
            if (!tokens.optJSONObject(i).optString("issuerTokenId").equals(issuerTokenId)) {
                kept.put(tokens.optJSONObject(i));
            }
        }
        save(kept);
        answer(activity, requestCode);
    }

    private JSONArray tokens() {
        try {
            return new JSONArray(wallet.getString("tokens", "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    private JSONObject find(String issuerTokenId) {
        JSONArray tokens = tokens();
        for (int i = 0; i < tokens.length(); i++) {
            if (tokens.optJSONObject(i).optString("issuerTokenId").equals(issuerTokenId)) {
                return tokens.optJSONObject(i);
            }
        }
        return null;
    }

    private void put(JSONObject token, String name, Object value) {
        try {
            JSONArray tokens = tokens();
            for (int i = 0; i < tokens.length(); i++) {
                if (tokens.optJSONObject(i).optString("issuerTokenId").equals(token.optString("issuerTokenId"))) {
                    tokens.optJSONObject(i).put(name, value);
                }
            }
            token.put(name, value);
            save(tokens);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void save(JSONArray tokens) {
        wallet.edit().putString("tokens", tokens.toString()).apply();
    }

    private static TokenInfo token(JSONObject token) {
        return new TokenInfo(token.optString("issuerTokenId"), token.optString("fpanLastFour"), token.optString("dpanLastFour"),
                token.optInt("tokenState"), token.optBoolean("isDefault"));
    }

    /** Google Pay's screen closes with RESULT_OK: the activity gets it in onActivityResult. */
    private static void answer(Activity activity, int requestCode) {
        // Each call ends in RESULT_OK with an empty Intent, so a cancel never happens and no
        // extras reach the activity, such as the issuer token id after push provisioning.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, requestCode, Activity.RESULT_OK, new Intent());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
