// Stand-in for the bank's servers: the routes of card servicing, digital card details and credit frames.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static stubs.server.BankServer.array;
import static stubs.server.BankServer.refuse;
import static stubs.server.BankServer.str;

/**
 * Card servicing answers from the customer's cards and "cardServices" block (address, CVVs, wallets) and the
 * top-level "cardServices" block (the debit days offered): blocking sets the card's status (and its tokens' wallets),
 * unblocking makes it "0" (active) again, replacing orders a new card, a new debit day is the card's "currentDebitDay".
 */
final class CardServiceRoutes {

    /** Process types of getBlockedCardDetails / updateCardStatus: block, unfreeze, replace a damaged card. */
    static final int BLOCK = 1;
    static final int UNFREEZE = 2;
    static final int DEFECTIVE = 3;
    /** Block types: temporary (may be unblocked with the CVV) or for good. */
    static final int TEMPORARY = 1;

    private final BankServer server;
    private final Routes routes;

    private CardServiceRoutes(BankServer server, Routes routes) {
        this.server = server;
        this.routes = routes;
    }

    static void register(BankServer s, Routes r) {
        CardServiceRoutes area = new CardServiceRoutes(s, r);
        // billing day
        s.add("api", "Cards/api/debitDay/getCardsForDebitDayUpdate", false, area::cardsForDebitDayUpdate);
        s.add("api", "Cards/api/debitDay/getDebitDays", false, area::debitDays);
        s.add("api", "Cards/api/debitDay/updateDebitDay", false, area::updateDebitDay);
        // block, unblock, replace
        s.add("openapi", "Cards/api/activation/getBlockedCardDetails", false, area::blockedCardDetails);
        s.add("api", "Cards/api/activation/getCustomerDetails", false, area::customerDetails);
        s.add("openapi", "Cards/api/activation/updateCardStatus", false, area::updateCardStatus);
        s.add("openapi", "Cards/api/activation/updateTokenStatus", false, area::updateTokenStatus);
        s.add("api", "Cards/api/validate/checkCardCVV", false, area::checkCardCvv);
        // credit frames
        s.add("api", "Frames/api/Frames/GetTotalFrameStatus", false, area::totalFrameStatus);
        s.add("api", "Frames/api/Frames/IncreaseFrame", false, area::increaseFrame);
        s.add("api", "Frames/api/Frames/IncreaseFrameForAccount", false, area::increaseFrameForAccount);
        s.add("api", "Frames/api/Frames/SetParamsForOnlineForms", false, area::setParamsForOnlineForms);
        s.add("api", "Loan/api/CreditLoans/UpdateKYC", false, area::updateKyc);
        // digital card details
        s.add("openapi", "CalCardDisplay.API/api/Enrollment/DeviceEnrollment", false, area::deviceEnrollment);
        s.add("openapi", "CalCardDisplay.API/api/IssueDate/CheckIdIssueDate", false, area::checkIdIssueDate);
        s.add("openapi", "CalCardDisplay.API/api/Registration/RegisterService", false, area::registerService);
        s.add("openapi", "CalCardDisplay.API/api/Card/GetCardDetails", false, area::cardDetails);
    }

    // --- helpers ---

    JsonObject services(JsonObject customer) {
        return customer.has("cardServices") ? customer.getAsJsonObject("cardServices") : new JsonObject();
    }

    /** The customer's card with this unique id, else a refusal. */
    static JsonObject card(JsonObject customer, String cardUniqueId) throws BankServer.Refusal {
        for (JsonElement element : array(customer, "cards")) {
            if (str(element.getAsJsonObject(), "cardUniqueId").equalsIgnoreCase(String.valueOf(cardUniqueId))) {
                return element.getAsJsonObject();
            }
        }
        throw refuse("Card not found", "This card is not one of your cards");
    }

    static boolean blocked(JsonObject card) {
        String status = str(card, "cardStatus");
        return status != null && !status.isEmpty();
    }

    /** The cards the customer holds in their own name (not a kid's card). */
    JsonArray ownCards(JsonObject customer) {
        JsonArray cards = new JsonArray();
        for (JsonElement element : array(customer, "cards")) {
            JsonObject card = element.getAsJsonObject();
            if (server.custExtId(customer).equals(str(card, "cardOwnerCustExtId")) && !"true".equals(str(card, "isKidsCard"))) {
                cards.add(card);
            }
        }
        return cards;
    }

    static int integer(JsonObject body, String name) {
        String value = str(body, name);
        return value == null || value.isEmpty() ? 0 : (int) Double.parseDouble(value);
    }

    // --- billing day ---

    JsonElement cardsForDebitDayUpdate(BankServer.Call call) throws BankServer.Refusal {
        JsonArray cards = new JsonArray();
        for (JsonElement element : ownCards(call.customer)) {
            if (!blocked(element.getAsJsonObject())) {
                JsonObject item = new JsonObject();
                item.addProperty("cardUniqueId", str(element.getAsJsonObject(), "cardUniqueId"));
                cards.add(item);
            }
        }
        if (cards.size() == 0) {
            throw new BankServer.Refusal(31, "No cards", "None of your cards can change its billing day");
        }
        JsonObject result = new JsonObject();
        result.add("cardsForDebitDayUpdate", cards);
        return result;
    }

    /** The days the bank offers, less the card's own day (the app adds it); refused once the card has changed it. */
    JsonElement debitDays(BankServer.Call call) throws BankServer.Refusal {
        JsonObject card = card(call.customer, str(call.body, "CardUniqueId"));
        if (card.has("debitDayChanged")) {
            throw refuse("The billing day can't be changed", "The billing day of this card was changed on "
                    + str(card, "debitDayChanged") + "; it can be changed again next year");
        }
        JsonObject offer = server.data.getAsJsonObject("cardServices");
        JsonArray days = new JsonArray();
        for (JsonElement day : array(offer, "debitDays")) {
            if (day.getAsInt() != card.get("currentDebitDay").getAsInt()) {
                JsonObject item = new JsonObject();
                item.addProperty("debitDay", day.getAsInt());
                days.add(item);
            }
        }
        JsonObject result = new JsonObject();
        result.add("debitDates", days);
        result.add("comments", array(offer, "debitDayComments").deepCopy());
        return result;
    }

    JsonElement updateDebitDay(BankServer.Call call) throws BankServer.Refusal {
        JsonObject card = card(call.customer, str(call.body, "CardUniqueId"));
        int day = integer(call.body, "RequestedDebitDay");
        boolean offered = false;
        for (JsonElement offer : array(server.data.getAsJsonObject("cardServices"), "debitDays")) {
            offered |= offer.getAsInt() == day;
        }
        if (!offered || card.has("debitDayChanged")) {
            throw refuse("The billing day can't be changed", "Day " + day + " is not offered for this card");
        }
        card.addProperty("currentDebitDay", day);
        card.addProperty("debitDayChanged", BankServer.today().toString());
        return new JsonObject();
    }

    // --- block, unblock, replace ---

    /**
     * The cards a process may take: blocking any own card not blocked, unfreezing a temporarily blocked one,
     * replacing a physical card not blocked. Each with its tokens' wallets (the "cardServices" wallets).
     */
    JsonElement blockedCardDetails(BankServer.Call call) throws BankServer.Refusal {
        int process = integer(call.body, "cardProcessType");
        JsonObject wallets = services(call.customer).getAsJsonObject("digitalWallets");
        JsonArray items = new JsonArray();
        for (JsonElement element : ownCards(call.customer)) {
            JsonObject card = element.getAsJsonObject();
            boolean fits = process == UNFREEZE ? blocked(card) && card.has("blockType") && card.get("blockType").getAsInt() == TEMPORARY
                    : !blocked(card) && (process != DEFECTIVE || !"true".equals(str(card, "isVirtualCard")));
            if (fits) {
                JsonObject item = new JsonObject();
                item.addProperty("cardUniqueId", str(card, "cardUniqueId"));
                JsonArray cardWallets = new JsonArray();
                if (wallets != null && wallets.has(str(card, "cardUniqueId"))) {
                    for (JsonElement wallet : wallets.getAsJsonArray(str(card, "cardUniqueId"))) {
                        JsonObject digitalWallet = new JsonObject();
                        digitalWallet.addProperty("digitalWalletName", wallet.getAsString());
                        cardWallets.add(digitalWallet);
                    }
                }
                item.add("digitalWallets", cardWallets);
                items.add(item);
            }
        }
        if (items.size() == 0) {
            throw new BankServer.Refusal(42, "No cards", "None of your cards can take this action");
        }
        JsonObject result = new JsonObject();
        result.addProperty("mobilePhone", str(call.customer.getAsJsonObject("user"), "cellularPhoneNumber"));
        result.add("blockCardItems", items);
        return result;
    }

    /** Where the new card goes: the customer's address; a courier only for a card blocked for good. */
    JsonElement customerDetails(BankServer.Call call) throws BankServer.Refusal {
        card(call.customer, str(call.body, "CardUniqueID"));
        JsonObject services = services(call.customer);
        JsonObject result = new JsonObject();
        result.addProperty("address", str(services, "address"));
        result.addProperty("addressChangeInd", false);
        result.addProperty("isSendByCurrierAllowed", integer(call.body, "BlockType") != TEMPORARY);
        result.addProperty("daysOfDelivery", str(services, "daysOfDelivery"));
        result.addProperty("comissionAmount", 0);
        result.add("comments", array(services, "deliveryComments").deepCopy());
        return result;
    }

    JsonElement updateCardStatus(BankServer.Call call) throws BankServer.Refusal {
        JsonObject card = card(call.customer, str(call.body, "cardUniqueID"));
        int process = integer(call.body, "cardProcessType");
        if (process == UNFREEZE) {
            if (!blocked(card)) {
                throw refuse("Card is not blocked", "This card is active");
            }
            card.addProperty("cardStatus", "");
            card.remove("blockType");
            card.remove("statusForDisplay");
        } else if (blocked(card)) {
            throw refuse("Card is blocked", "This card is already blocked");
        } else if (process == BLOCK) {
            int blockType = integer(call.body, "blockType");
            card.addProperty("cardStatus", "Blocked");
            card.addProperty("blockType", blockType);
            card.addProperty("statusForDisplay", blockType == TEMPORARY ? "Card blocked for now" : "Card blocked");
            card.addProperty("blockReasonType", integer(call.body, "blockReasonType"));
            card.addProperty("blockCountry", str(call.body, "countryCardDisappeared"));
            if (blockType != TEMPORARY) {
                card.addProperty("replacementOrdered", true);
            }
        } else if (process == DEFECTIVE) {
            card.addProperty("replacementOrdered", true);
            card.addProperty("sentByCourier", "true".equals(str(call.body, "isSendByCurrier")));
        }
        return new JsonObject();
    }

    /**
     * The card's tokens in the wallets named: blocked with a blocked card, active again with an active one (the
     * "cardServices" blockedWallets by card).
     */
    JsonElement updateTokenStatus(BankServer.Call call) throws BankServer.Refusal {
        JsonObject card = card(call.customer, str(call.body, "cardUniqueID"));
        JsonObject services = services(call.customer);
        JsonObject blockedWallets = services.has("blockedWallets") ? services.getAsJsonObject("blockedWallets") : new JsonObject();
        JsonArray names = array(blockedWallets, str(card, "cardUniqueId"));
        for (JsonElement wallet : array(call.body, "blockedWallets")) {
            JsonElement name = new JsonPrimitive(String.valueOf(str(wallet.getAsJsonObject(), "digitalWalletName")));
            names.remove(name);
            if (blocked(card)) {
                names.add(name);
            }
        }
        blockedWallets.add(str(card, "cardUniqueId"), names);
        services.add("blockedWallets", blockedWallets);
        call.customer.add("cardServices", services);
        return new JsonObject();
    }

    JsonElement checkCardCvv(BankServer.Call call) throws BankServer.Refusal {
        JsonObject card = card(call.customer, str(call.body, "CardUniqueID"));
        JsonObject cvvs = services(call.customer).getAsJsonObject("cvv");
        String cvv = cvvs == null ? null : str(cvvs, str(card, "cardUniqueId"));
        if (cvv == null || !cvv.equals(str(call.body, "CardCvv"))) {
            throw refuse("Wrong CVV", "The 3 digits you entered are not the ones on the back of the card");
        }
        return new JsonObject();
    }

    // --- credit frames ---

    /**
     * The account's frame ("cardServices" accountFrames: frame and potential by bank account) holds the account's
     * cards; a kid's card has its own card frame (its creditLimit). What is still to be charged is used. A blocked
     * card has no frame; none at all is status 87.
     */
    JsonElement totalFrameStatus(BankServer.Call call) throws BankServer.Refusal {
        JsonObject customer = call.customer;
        JsonArray cardLevel = new JsonArray();
        JsonArray accountLevel = new JsonArray();
        double accountUsed = 0;
        JsonObject frame = null;
        for (JsonElement asked : array(call.body, "cardsForFrameData")) {
            JsonObject card = card(customer, str(asked.getAsJsonObject(), "cardUniqueId"));
            if (blocked(card)) {
                continue;
            }
            double used = Routes.sumAfter(customer, card, BankServer.today()).doubleValue();
            JsonObject item = new JsonObject();
            item.addProperty("cardUniqueId", str(card, "cardUniqueId"));
            item.addProperty("frameTotalOblForCardAmount", used);
            item.addProperty("frameUsageForPriLonAmount", 0);
            item.addProperty("isCardCalIssuer", true);
            item.addProperty("isAccountAssociate", false);
            item.addProperty("nextDebitDate", Routes.nextDebitDate(card).format(BankServer.DATE));
            item.addProperty("nextTotalDebit", Routes.sumByDebitDate(customer, null, card, Routes.nextDebitDate(card)).doubleValue());
            item.add("bigNumber", new JsonArray());
            JsonObject accountFrame = accountFrame(customer, str(card, "bankAccountUniqueId"));
            if ("true".equals(str(card, "isKidsCard")) || accountFrame == null) {
                double limit = card.get("creditLimit").getAsDouble();
                item.addProperty("frameLimitForCardAmount", limit);
                item.addProperty("frameLimitPotential", limit);
                item.addProperty("fictiveMaxCardAmt", Math.max(0, limit - used));
                cardLevel.add(item);
            } else {
                frame = accountFrame;
                item.addProperty("frameLimitPotential", accountFrame.get("potential").getAsDouble());
                accountLevel.add(item);
                accountUsed += used;
            }
        }
        if (cardLevel.size() == 0 && accountLevel.size() == 0) {
            throw new BankServer.Refusal(87, "No cards", "None of your cards has a credit frame");
        }
        JsonObject cal = new JsonObject();
        double limit = frame == null ? 0 : frame.get("frame").getAsDouble();
        cal.addProperty("frameLimitForCardAmount", limit);
        cal.addProperty("totalUsageAmountForAccountManagementLevel", accountUsed);
        cal.addProperty("fictiveMaxAccAmt", Math.max(0, limit - accountUsed));
        cal.addProperty("usageAmountForExternalCards", 0);
        cal.add("cardLevelFrames", cardLevel);
        cal.add("accountLevelFrames", accountLevel);
        cal.add("accountExceptionalCards", new JsonArray());
        JsonObject result = new JsonObject();
        result.add("calIssuedCards", cal);
        return result;
    }

    JsonObject accountFrame(JsonObject customer, String accountId) {
        JsonObject frames = services(customer).getAsJsonObject("accountFrames");
        return frames == null || accountId == null ? null : frames.getAsJsonObject(accountId);
    }

    /**
     * Raises the frame of the card's account to its potential. Status 238 while the customer has not answered the KYC
     * questionnaire; changedFrameStatus 1 approved, 2 past what may be approved here (online form), 3 refused (the
     * account already at its potential).
     */
    JsonElement increaseFrame(BankServer.Call call) throws BankServer.Refusal {
        JsonObject card = card(call.customer, str(call.body, "CardUniqueId"));
        if (blocked(card)) {
            throw new BankServer.Refusal(235, "Card is limited", "The frame of a blocked card can't be raised");
        }
        JsonObject frame = accountFrame(call.customer, str(card, "bankAccountUniqueId"));
        if (frame == null) {
            throw refuse("No account frame", "This card has no account frame");
        }
        if (!services(call.customer).has("kyc")) {
            throw new BankServer.Refusal(238, "Questionnaire", "Please answer a few questions first");
        }
        double current = frame.get("frame").getAsDouble();
        double potential = frame.get("potential").getAsDouble();
        double automatic = frame.has("automaticUpTo") ? frame.get("automaticUpTo").getAsDouble() : potential;
        JsonObject result = new JsonObject();
        if (current >= potential) {
            result.addProperty("changedFrameStatus", 3);
        } else if (potential > automatic) {
            result.addProperty("changedFrameStatus", 2);
        } else {
            frame.addProperty("frame", potential);
            result.addProperty("changedFrameStatus", 1);
        }
        result.addProperty("newFrameAmount", (int) frame.get("frame").getAsDouble());
        return result;
    }

    JsonElement increaseFrameForAccount(BankServer.Call call) throws BankServer.Refusal {
        JsonObject frame = accountFrame(call.customer, str(call.body, "BankAccountUniqueId"));
        if (frame == null) {
            throw refuse("No account frame", "This account has no frame");
        }
        double old = frame.get("frame").getAsDouble();
        double potential = frame.get("potential").getAsDouble();
        JsonObject result = new JsonObject();
        double automatic = frame.has("automaticUpTo") ? frame.get("automaticUpTo").getAsDouble() : potential;
        result.addProperty("frameCrdOld", (int) old);
        if (old >= potential) {
            result.addProperty("changeFrameStatus", 3);
        } else if (potential > automatic) {
            result.addProperty("changeFrameStatus", 2);
        } else {
            frame.addProperty("frame", potential);
            result.addProperty("changeFrameStatus", 1);
        }
        result.addProperty("frameCrd", (int) frame.get("frame").getAsDouble());
        return result;
    }

    /** The online form of a frame increase: an index the form's link carries, kept for the customer. */
    JsonElement setParamsForOnlineForms(BankServer.Call call) {
        String index = java.util.UUID.randomUUID().toString().replace("-", "");
        server.ssoIndexes.put(index, server.custExtId(call.customer));
        JsonObject result = new JsonObject();
        result.addProperty("index", index);
        return result;
    }

    /**
     * Keeps the customer's answers. An answer the questionnaire ("cms" KYC) marks "refuse" ends it with status 262
     * (the bank can't go on).
     */
    JsonElement updateKyc(BankServer.Call call) throws BankServer.Refusal {
        JsonArray answers = array(call.body, "questions");
        if (answers.size() == 0) {
            throw refuse("Questionnaire not complete", "Please answer all the questions");
        }
        for (JsonElement content : array(server.data.getAsJsonObject("cms").getAsJsonObject("KYC"), "KYC")) {
            for (JsonElement question : array(content.getAsJsonObject(), "question")) {
                for (JsonElement answer : array(question.getAsJsonObject(), "answer")) {
                    for (JsonElement given : answers) {
                        if (question.getAsJsonObject().get("questionCode").getAsInt() == integer(given.getAsJsonObject(), "questionCode")
                                && str(answer.getAsJsonObject(), "answerCode").equals(str(given.getAsJsonObject(), "answerCode"))
                                && answer.getAsJsonObject().has("refuse")) {
                            throw new BankServer.Refusal(262, "We can't go on", "The request can't go on online; a representative will call you");
                        }
                    }
                }
            }
        }
        JsonObject services = services(call.customer);
        services.add("kyc", call.body.deepCopy());
        call.customer.add("cardServices", services);
        return new JsonObject();
    }

    // --- digital card details ---

    /**
     * A device is enrolled once the customer's id issue date was checked (status 13 asks for it); each enrollment
     * takes one check.
     */
    JsonElement deviceEnrollment(BankServer.Call call) throws BankServer.Refusal {
        JsonObject services = services(call.customer);
        if (services.remove("idIssueDateChecked") == null) {
            throw new BankServer.Refusal(13, "Identification", "Please enter the issue date of your id card");
        }
        String jwt = java.util.UUID.randomUUID().toString().replace("-", "");
        services.addProperty("deviceJwt", jwt);
        services.addProperty("deviceInstallationId", str(call.body.getAsJsonObject("deviceInformation"), "installationId"));
        JsonObject result = new JsonObject();
        result.addProperty("deviceJWT", jwt);
        return result;
    }

    /**
     * The issue date of the customer's id card ("cardServices" idIssueDate, dd/MM/yyyy; the app sends it as
     * yyyy-MM-ddT00:00:00.000Z); a wrong one is status 10 with the tries left, the last wrong try of three status 9
     * (no more tries).
     */
    JsonElement checkIdIssueDate(BankServer.Call call) throws BankServer.Refusal {
        JsonObject services = services(call.customer);
        int wrong = services.has("idIssueDateWrongTries") ? services.get("idIssueDateWrongTries").getAsInt() : 0;
        if (wrong >= 3) {
            throw new BankServer.Refusal(9, "No more tries", "The issue date was entered wrong 3 times; please call us");
        }
        String[] date = String.valueOf(str(services, "idIssueDate")).split("/");
        if (date.length != 3 || !String.valueOf(str(call.body, "issueDateForIdCard")).startsWith(date[2] + "-" + date[1] + "-" + date[0])) {
            services.addProperty("idIssueDateWrongTries", ++wrong);
            if (wrong >= 3) {
                throw new BankServer.Refusal(9, "No more tries", "The issue date was entered wrong 3 times; please call us");
            }
            throw new BankServer.Refusal(10, "Wrong date", "This is not the issue date of your id card; tries left: " + (3 - wrong));
        }
        services.addProperty("idIssueDateWrongTries", 0);
        services.addProperty("idIssueDateChecked", true);
        return new JsonObject();
    }

    /** Registers the device's keys for the card details service (kept with the customer). */
    JsonElement registerService(BankServer.Call call) throws BankServer.Refusal {
        JsonObject services = services(call.customer);
        if (!services.has("deviceJwt")) {
            throw new BankServer.Refusal(13, "Identification", "Please enter the issue date of your id card");
        }
        services.add("cardDetailsDevice", call.body.deepCopy());
        return new JsonObject();
    }

    /**
     * The chosen card's number ("cardServices" cardNumbers), CVV and expiry (the wallet's) for the device that
     * registered its key: its JWT (x-device-jwt) must be the one enrolled and the time stamp signed with the
     * registered key, else status 7 (enroll again). The details are AES-encrypted with a new secret joined to the
     * device's installation id (its SHA-256, as the app derives the key), then RSA-encrypted with the device's public
     * key; the secret goes RSA-encrypted as the guid.
     */
    JsonElement cardDetails(BankServer.Call call) throws BankServer.Refusal {
        JsonObject services = services(call.customer);
        JsonObject device = services.getAsJsonObject("cardDetailsDevice");
        String jwt = String.valueOf(call.headers.getFirst("x-device-jwt")).replaceFirst("^Bearer ", "");
        if (device == null || !jwt.equals(str(services, "deviceJwt"))) {
            throw new BankServer.Refusal(7, "Device not registered", "Please register this device again");
        }
        JsonObject card = card(call.customer, str(call.body, "cardUniqueId"));
        if (!"true".equals(str(card, "isDisplayCardDetails")) || !services.has("cardNumbers")) {
            throw refuse("No details", "This card's details can't be shown in the app");
        }
        String id = str(card, "cardUniqueId");
        String expiry = str(server.data.getAsJsonObject("wallet").getAsJsonObject("cards").getAsJsonObject(id), "expiry");
        JsonObject details = new JsonObject();
        details.addProperty("cardNum", str(services.getAsJsonObject("cardNumbers"), id));
        details.addProperty("cardCVV", str(services.getAsJsonObject("cvv"), id));
        details.addProperty("cardExpiry", expiry.substring(0, 2) + "/" + expiry.substring(2));
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder()
                    .decode(str(device.getAsJsonObject("additionalParameters"), "CardEncryptPublicKey"))));
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(key);
            signature.update(String.valueOf(str(call.body, "tmsp")).getBytes(StandardCharsets.UTF_8));
            if (!signature.verify(Base64.getMimeDecoder().decode(String.valueOf(str(call.body, "tmspSigned"))))) {
                throw new BankServer.Refusal(7, "Device not registered", "Please register this device again");
            }
            String secret = java.util.UUID.randomUUID().toString();
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            byte[] aesKey = MessageDigest.getInstance("SHA-256").digest((secret + str(services, "deviceInstallationId"))
                    .toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8));
            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(iv));
            String inner = Base64.getEncoder().encodeToString(aes.doFinal(details.toString().getBytes(StandardCharsets.UTF_8)));
            JsonObject result = new JsonObject();
            result.addProperty("cardDetails", rsa(key, inner));
            result.addProperty("guid", rsa(key, secret));
            result.addProperty("iv", Base64.getEncoder().encodeToString(iv));
            result.addProperty("custName", str(card, "cardOwnerFullName"));
            result.add("cardArtUtl", card.get("cardImagesUrl"));
            return result;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new BankServer.Refusal(7, "Device not registered", "Please register this device again");
        }
    }

    static String rsa(PublicKey key, String text) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }
}
