// Stand-in for the bank's servers: the routes of the phone wallet's gateway, clubs, digital card issuing and Google Pay.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import static stubs.server.BankServer.array;
import static stubs.server.BankServer.refuse;
import static stubs.server.BankServer.str;

final class WalletRoutes {

    /** Google Pay's token states (TapAndPay): 5 active. */
    static final int TOKEN_ACTIVE = 5;

    private final BankServer server;
    private final Routes routes;

    private WalletRoutes(BankServer server, Routes routes) {
        this.server = server;
        this.routes = routes;
    }

    static void register(BankServer s, Routes r) {
        WalletRoutes area = new WalletRoutes(s, r);
        // the phone wallet: the cards that may join it, a card's details encrypted for the wallet
        s.add("openapi", "pay-mobile-app-api/v1/walleteligiblecards", false, area::walletEligibleCards);
        s.add("openapi", "pay-mobile-app-api/v1/EncryptCard", false, area::encryptCard);
        // digital card issuing from the clubs lobby: an order, the identity flow, the issued card encrypted for the wallet
        s.add("openapi", "IssuingMobileApp.Api/api/IssuingProcess/startIssuingCard", false, area::startIssuingCard);
        s.add("openapi", "IssuingMobileApp.Api/api/IssuingProcess/startIssuingCardHybrid", false, area::startIssuingCard);
        s.add("openapi", "IssuingMobileApp.Api/api/IssuingProcess/issuingProcessCardStatus", false, area::issuingProcessCardStatus);
        s.add("openapi", "IssuingMobileApp.Api/api/EncryptCard/encryptCardForWallet", false, area::encryptCardForWallet);
        // Google Pay
        s.add("openapi", "Googlepay.MobileApp.API/GooglePayCards/GetGooglePayCards", false, area::googlePayCards);
        s.add("openapi", "Googlepay.MobileApp.API/GooglePayCards/GetGooglePayProvisioningData", false, area::googlePayProvisioningData);
    }

    // --- the phone wallet ---

    /** Cards Cal issued that are not kids' cards may join the phone wallet; each lists the wallet tokens issued for it so far. */
    JsonElement walletEligibleCards(BankServer.Call call) {
        JsonArray eligible = new JsonArray();
        for (JsonObject card : Routes.cards(call.customer, null)) {
            if ("true".equals(str(card, "isKidsCard")) || "false".equals(str(card, "isCardCalIssuer"))) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("cardUniqueId", str(card, "cardUniqueId"));
            item.addProperty("last4Digits", str(card, "last4Digits"));
            item.addProperty("cardNumType", card.has("cardNumType") ? card.get("cardNumType").getAsInt() : 1);
            item.addProperty("cardTypeCode", Integer.parseInt(str(card, "cardTypeCode")));
            item.addProperty("isVirtualCard", "true".equals(str(card, "isVirtualCard")));
            item.addProperty("isDigitalCard", "true".equals(str(card, "isDigitalCard")));
            item.addProperty("isIssueDateGood", true);
            JsonArray tokens = new JsonArray();
            for (JsonElement token : array(card, "walletTokens")) {
                JsonObject virtualCard = new JsonObject();
                virtualCard.add("virtualCardId", token);
                tokens.add(virtualCard);
            }
            item.add("tokens", tokens);
            eligible.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("customerKey", "CK-" + server.custExtId(call.customer));
        result.addProperty("calFixNetInd", false);
        result.add("eligibleCards", eligible);
        return result;
    }

    /**
     * The card's details for the wallet SDK once the cardholder proved having it: the CVV on the card (status 50 if
     * wrong), or the issue date of the owner's id card (status 258). A wallet token is issued for the card; the encrypted
     * card carries it to the SDK, which digitizes the card under it.
     */
    JsonElement encryptCard(BankServer.Call call) throws BankServer.Refusal {
        JsonObject card = null;
        for (JsonObject candidate : Routes.cards(call.customer, null)) {
            if (candidate.get("cardUniqueId").getAsString().equals(str(call.body, "cardUniqueId"))) {
                card = candidate;
            }
        }
        if (card == null) {
            throw refuse("Card not found", "This card can't join the wallet");
        }
        JsonObject proofs = server.data.getAsJsonObject("wallet").getAsJsonObject("cards").getAsJsonObject(str(card, "cardUniqueId"));
        String cvv = str(call.body, "cardCvv");
        if (cvv != null && !cvv.equals(str(proofs, "cvv"))) {
            throw new BankServer.Refusal(50, "Wrong code", "The 3 digits you entered don't match the card");
        }
        String issueDate = str(call.body, "IssueDateForIdCard");
        if (cvv == null && (issueDate == null || !issueDate.equals(str(server.data.getAsJsonObject("wallet").getAsJsonObject("idCardIssueDates"), server.custExtId(call.customer))))) {
            throw new BankServer.Refusal(258, "Wrong date", "The date doesn't match your id card");
        }
        return encrypted(card, proofs);
    }

    /** A wallet token is issued for the card; the encrypted card carries it to the SDK, which digitizes the card under it. */
    private static JsonObject encrypted(JsonObject card, JsonObject proofs) {
        JsonArray tokens = array(card, "walletTokens");
        String token = str(card, "last4Digits") + String.format("%02d", tokens.size() + 1); // a number: the app schedules jobs by it
        tokens.add(token);
        card.add("walletTokens", tokens);
        JsonObject details = new JsonObject();
        details.addProperty("cardUniqueId", str(card, "cardUniqueId"));
        details.addProperty("last4Digits", str(card, "last4Digits"));
        details.addProperty("scheme", "VISA".equalsIgnoreCase(str(card, "calCardType")) ? "VISA" : "MASTERCARD");
        details.addProperty("panExpiry", str(proofs, "expiry"));
        details.addProperty("productId", str(card, "cardDescription"));
        details.addProperty("tokenizedCardId", token);
        JsonObject result = new JsonObject();
        result.addProperty("encryptedCard", Base64.getEncoder().encodeToString(details.toString().getBytes(StandardCharsets.UTF_8)));
        result.addProperty("jwt", Base64.getEncoder().encodeToString(("wallet:" + token).getBytes(StandardCharsets.UTF_8)));
        return result;
    }

    // --- digital card issuing ---

    /** The club offer (cms IssuingClubs) with this brand and sale offer, or null. */
    private JsonObject clubOffer(String brandCode, String saleOfferCode) {
        for (JsonElement lobby : array(server.data.getAsJsonObject("cms").getAsJsonObject("IssuingClubs"), "issuingLobbies")) {
            for (JsonElement club : array(lobby.getAsJsonObject(), "issuingClub")) {
                for (JsonElement offers : array(club.getAsJsonObject(), "clubOffers")) {
                    for (JsonElement offer : array(offers.getAsJsonObject(), "offerCodes")) {
                        if (str(offer.getAsJsonObject(), "brandCode").equals(brandCode) && str(offer.getAsJsonObject(), "saleOfferCode").equals(saleOfferCode)) {
                            JsonObject found = offer.getAsJsonObject().deepCopy();
                            found.addProperty("clubName", str(club.getAsJsonObject(), "clubName"));
                            return found;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * An order for a club's digital card: the customer then identifies in the identity provider's web flow (Sigma),
     * which ends at the success, failure or abort URL the app sent.
     */
    JsonElement startIssuingCard(BankServer.Call call) throws BankServer.Refusal {
        JsonObject offer = clubOffer(str(call.body, "BrandCode"), str(call.body, "SaleOfferCode"));
        if (offer == null) {
            throw refuse("No such offer", "This card can't be ordered");
        }
        JsonArray orders = array(call.customer, "issuingOrders");
        JsonObject order = new JsonObject();
        order.addProperty("orderToken", "ORD-" + server.custExtId(call.customer) + "-" + (orders.size() + 1));
        order.addProperty("clubName", str(offer, "clubName"));
        order.addProperty("brand", str(offer, "remark"));
        orders.add(order);
        call.customer.add("issuingOrders", orders);
        JsonObject result = new JsonObject();
        result.addProperty("rqUID", str(call.body, "rqUID"));
        result.addProperty("orderToken", str(order, "orderToken"));
        result.addProperty("url", "https://identity.sigma.example/flow?order=" + str(order, "orderToken"));
        result.addProperty("successURL", str(call.body, "CustomerEndProcessReturnURL"));
        result.addProperty("identifiedUserURL", "");
        result.addProperty("unIdentifiedUserUR", "");
        return result;
    }

    private static JsonObject order(BankServer.Call call, String orderToken) throws BankServer.Refusal {
        for (JsonElement order : array(call.customer, "issuingOrders")) {
            if (str(order.getAsJsonObject(), "orderToken").equals(orderToken)) {
                return order.getAsJsonObject();
            }
        }
        throw refuse("No such order", "We couldn't find this card order");
    }

    /**
     * The order's card: issued (a digital card on the customer's first account, its proofs for the wallet) the
     * first time its status is asked after the identity flow, then the same card.
     */
    JsonElement issuingProcessCardStatus(BankServer.Call call) throws BankServer.Refusal {
        JsonObject order = order(call, str(call.body, "OrderToken"));
        if (!order.has("cardUniqueId")) {
            List<JsonObject> cards = Routes.cards(call.customer, null);
            JsonObject card = cards.get(0).deepCopy();
            String last4 = String.format("%04d", 9000 + array(call.customer, "issuingOrders").size() * 11 + cards.size());
            card.addProperty("cardUniqueId", "D-" + server.custExtId(call.customer) + "-" + last4);
            card.addProperty("last4Digits", last4);
            card.addProperty("isDigitalCard", true);
            card.addProperty("isVirtualCard", false);
            card.addProperty("isCardCalIssuer", true);
            card.addProperty("issuerName", "CAL");
            card.addProperty("calCardType", "Visa".equals(str(order, "brand")) ? "VISA" : "MASTERCARD");
            card.addProperty("cardDescription", str(order, "clubName"));
            card.addProperty("cardType", str(order, "clubName"));
            card.remove("walletTokens");
            array(call.customer, "cards").add(card);
            JsonObject proofs = new JsonObject();
            proofs.addProperty("cvv", last4.substring(1));
            proofs.addProperty("expiry", "1230");
            server.data.getAsJsonObject("wallet").getAsJsonObject("cards").add(str(card, "cardUniqueId"), proofs);
            order.addProperty("cardUniqueId", str(card, "cardUniqueId"));
            order.addProperty("last4Digits", last4);
        }
        JsonObject result = new JsonObject();
        result.addProperty("rqUID", str(call.body, "rqUID"));
        result.add("issuingProcessStatus", new JsonObject());
        result.addProperty("isClosed", true);
        result.addProperty("cardId", str(order, "cardUniqueId"));
        result.addProperty("isOTPIdentified", true);
        result.addProperty("cardLast4Digits", str(order, "last4Digits"));
        return result;
    }

    /** The order's issued card, encrypted for the wallet as EncryptCard does, for the id that identified in the flow. */
    JsonElement encryptCardForWallet(BankServer.Call call) throws BankServer.Refusal {
        JsonObject order = order(call, str(call.body, "orderToken"));
        if (!order.has("cardUniqueId")) {
            throw refuse("Card not issued", "The card isn't ready yet");
        }
        for (JsonObject card : Routes.cards(call.customer, null)) {
            if (str(card, "cardUniqueId").equals(str(order, "cardUniqueId"))) {
                return encrypted(card, server.data.getAsJsonObject("wallet").getAsJsonObject("cards").getAsJsonObject(str(card, "cardUniqueId")));
            }
        }
        throw refuse("Card not found", "This card can't join the wallet");
    }

    // --- Google Pay ---

    /** Visa cards go through Visa's token service (4), the others through Mastercard's (3); the network has the same codes. */
    static int tokenServiceProvider(JsonObject card) {
        return "VISA".equalsIgnoreCase(str(card, "calCardType")) ? 4 : 3;
    }

    /**
     * The customer's cards by bank account (kids' cards are not for Google Pay), each with its state in the device's
     * Google Pay wallet as the app reports it (cardsInWallet, matched by the card's last digits); a card not there can
     * be added.
     */
    JsonElement googlePayCards(BankServer.Call call) {
        JsonArray inWallet = array(call.body, "cardsInWallet");
        JsonArray accounts = new JsonArray();
        for (JsonElement element : array(call.customer, "bankAccounts")) {
            String accountId = str(element.getAsJsonObject(), "bankAccountUniqueId");
            JsonArray cards = new JsonArray();
            for (JsonObject card : Routes.cards(call.customer, accountId)) {
                if ("true".equals(str(card, "isKidsCard"))) {
                    continue;
                }
                JsonObject token = null;
                for (JsonElement walletCard : inWallet) {
                    if (str(card, "last4Digits").equals(str(walletCard.getAsJsonObject(), "last4Digits"))) {
                        token = walletCard.getAsJsonObject();
                    }
                }
                JsonObject item = new JsonObject();
                item.addProperty("cardUniqueId", str(card, "cardUniqueId"));
                item.addProperty("cardStatus", str(card, "cardStatus"));
                item.addProperty("isCardInWallet", token != null);
                item.addProperty("virtualCardId", token != null ? str(token, "virtualCardId") : null);
                item.addProperty("tokenStatusCode", token != null ? token.get("tokenStatus").getAsInt() : 0);
                item.addProperty("tokenServiceProvider", tokenServiceProvider(card));
                item.addProperty("tokenStatusDesc", token != null && token.get("tokenStatus").getAsInt() == TOKEN_ACTIVE ? "Active" : "");
                item.addProperty("isDefault", token != null && token.get("isDefault").getAsBoolean());
                cards.add(item);
            }
            JsonObject account = new JsonObject();
            account.addProperty("accountEligibility", cards.size() > 0 ? 2 : 0);
            account.addProperty("bankAccountUniqueId", accountId);
            account.add("cards", cards);
            accounts.add(account);
        }
        JsonObject result = new JsonObject();
        result.add("accounts", accounts);
        result.addProperty("partiallyEligibleComment", "");
        return result;
    }

    /**
     * The opaque payment card Google Pay sends on to the card's token service, for one of the customer's cards and the
     * device's wallet. The card is noted as provisioned to that wallet.
     */
    JsonElement googlePayProvisioningData(BankServer.Call call) throws BankServer.Refusal {
        String cardUniqueId = str(call.body, "cardUniqueId");
        String walletAccountId = str(call.body, "walletAccountId");
        JsonObject card = null;
        for (JsonObject candidate : Routes.cards(call.customer, null)) {
            if (candidate.get("cardUniqueId").getAsString().equals(cardUniqueId)) {
                card = candidate;
            }
        }
        if (card == null || walletAccountId == null || walletAccountId.isEmpty()) {
            throw refuse("Card can't be added", "This card can't be added to Google Pay");
        }
        JsonObject opc = new JsonObject();
        opc.addProperty("cardUniqueId", cardUniqueId);
        opc.addProperty("walletAccountId", walletAccountId);
        opc.addProperty("hardwareId", str(call.body, "hardwareId"));
        JsonArray provisioned = array(call.customer, "googlePayProvisioned");
        provisioned.add(opc);
        call.customer.add("googlePayProvisioned", provisioned);
        JsonObject result = new JsonObject();
        // The opc here is only the card's ids as plain JSON in Base64, which anyone can read back.
        // In Google Pay push provisioning, the opaque payment card is data that Google Pay cannot
        // read and passes on to the card's token service.
        result.addProperty("opc", Base64.getEncoder().encodeToString(opc.toString().getBytes(StandardCharsets.UTF_8)));
        result.addProperty("last4Digits", str(card, "last4Digits"));
        result.addProperty("cardNetwork", tokenServiceProvider(card));
        result.addProperty("tokenServiceProvider", tokenServiceProvider(card));
        result.addProperty("cardDisplayName", str(card, "cardDescription"));
        return result;
    }
}
