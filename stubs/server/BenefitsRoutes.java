// Stand-in for the bank's servers: the routes of benefits, points, vouchers, insights and kids' cards.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static stubs.server.BankServer.DATE;
import static stubs.server.BankServer.array;
import static stubs.server.BankServer.refuse;
import static stubs.server.BankServer.str;
import static stubs.server.BankServer.today;

/**
 * Vouchers: "voucherShop" holds the companies with the vouchers on sale (with their stock) and the purchase limits;
 * a customer's "vouchers" are the ones bought. Eligibility opens a purchase process for one voucher, and the payment
 * of that process charges the card, takes the vouchers from the stock and adds them to the customer's.
 */
final class BenefitsRoutes {

    private final BankServer server;
    private final Routes routes;
    /** purchase process id -> voucher id, from eligibility to payment. */
    private final Map<String, String> processes = new HashMap<>();

    private BenefitsRoutes(BankServer server, Routes routes) {
        this.server = server;
        this.routes = routes;
    }

    static void register(BankServer s, Routes r) {
        BenefitsRoutes area = new BenefitsRoutes(s, r);
        s.add("openapi", "Vouchers/api/vouchers/getAllVouchers", true, area::allVouchers);
        s.add("openapi", "Vouchers/api/vouchers/getVouchersDetails/*", true, area::voucherDetails);
        s.add("openapi", "Vouchers/api/vouchers/getCardsforVouchers", false, area::cardsForVouchers);
        s.add("openapi", "Vouchers/api/vouchers/getHistoryForVouchers/*", false, area::voucherHistory);
        s.add("openapi", "Vouchers/api/vouchers/getEligibilityForVouchers/*", false, area::voucherEligibility);
        s.add("openapi", "Vouchers/api/vouchers/createPaymentForVouchers", false, area::payForVouchers);
        s.add("api", "CustomerEngagement/GetPointsStatusBalance", false, area::pointsStatus);
        s.add("api", "CustomerEngagement/GetPointsHistory", false, area::pointsHistory);
        s.add("api", "CustomerEngagement/ExchangeElAlPoints", false, area::exchangeElAlPoints);
        s.add("api", "Cards/api/interests/GetCardsInterests", false, area::cardInterests);
        s.add("openapi", "Kids.CardManagement.API/KidsCardData/GetKidsCardData", false, area::kidsCards);
        s.add("openapi", "Kids.Allocations.API/IdentifiedAllocation/GetCardsToAllocate", false, area::cardsToAllocate);
        s.add("openapi", "Kids.Allocations.API/IdentifiedAllocation/AllocateFundsToKidsCard", false, area::allocateToKidsCard);
        s.add("openapi", "Kids.CardManagement.API/KidsCardStatus/UpdateStatus", false, area::updateKidsCardStatus);
        s.add("openapi", "Kids.CardManagement.API/KidsTransactions/GetKidCardExpensesAndAllocations", false, area::kidCardExpensesAndAllocations);
        s.add("openapi", "OpenBanking.Customer.API/api/Consents/GetOpenBankingConsentInfo", false, area::openBankingConsentInfo);
        s.add("openapi", "OpenBanking.Customer.API/api/Consents/GetInstitutionsFromConsents", false, area::institutionsFromConsents);
        s.add("openapi", "talvira/eng/execute", false, call -> area.raw(area.insightsEngine(call)));
        s.add("openapi", "talvira/enr/execute", false, call -> area.raw(area.enrichment(call)));
    }

    static String lastSegment(BankServer.Call call) {
        return call.path.replaceAll("/+$", "").replaceAll(".*/", "");
    }

    // --- vouchers ---

    JsonObject shop() {
        return server.data.getAsJsonObject("voucherShop");
    }

    /** The voucher on sale with this id, and its company at [1]. */
    JsonObject[] voucher(String voucherId) throws BankServer.Refusal {
        for (JsonElement company : array(shop(), "companies")) {
            for (JsonElement voucher : array(company.getAsJsonObject(), "vouchers")) {
                if (voucherId.equals(str(voucher.getAsJsonObject(), "voucherId"))) {
                    return new JsonObject[]{voucher.getAsJsonObject(), company.getAsJsonObject()};
                }
            }
        }
        throw refuse("Voucher not found", "This voucher is no longer offered");
    }

    JsonElement allVouchers(BankServer.Call call) {
        JsonArray data = new JsonArray();
        for (JsonElement element : array(shop(), "companies")) {
            JsonObject company = element.getAsJsonObject();
            JsonArray vouchers = new JsonArray();
            for (JsonElement voucher : array(company, "vouchers")) {
                if (voucher.getAsJsonObject().get("stock").getAsInt() > 0) {
                    JsonObject item = new JsonObject();
                    for (String field : new String[]{"voucherId", "voucherName", "voucherAmount", "voucherAmountFinal"}) {
                        item.add(field, voucher.getAsJsonObject().get(field));
                    }
                    item.addProperty("currency", routes.currency());
                    vouchers.add(item);
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("companyName", str(company, "companyName"));
            item.addProperty("companyPhoto", str(company, "companyPhoto"));
            item.add("vouchers", vouchers);
            data.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("data", data);
        return result;
    }

    JsonElement voucherDetails(BankServer.Call call) throws BankServer.Refusal {
        JsonObject[] found = voucher(lastSegment(call));
        JsonObject result = new JsonObject();
        for (String field : new String[]{"voucherName", "voucherDescription", "voucherAmount", "voucherAmountFinal", "voucherTerms", "regulations"}) {
            result.add(field, found[0].get(field));
        }
        result.addProperty("voucherPhoto", str(found[1], "companyPhoto"));
        result.addProperty("currency", routes.currency());
        result.addProperty("voucherValidity", today().plusMonths(shop().get("validityMonths").getAsInt()).format(DATE));
        result.addProperty("url", str(found[1], "url"));
        result.addProperty("phoneNumber", str(found[1], "phoneNumber"));
        return result;
    }

    /** The customer's good, non-kids cards of the bank account. */
    JsonElement cardsForVouchers(BankServer.Call call) {
        JsonArray cards = new JsonArray();
        for (JsonObject card : Routes.cards(call.customer, str(call.body, "bankAccountUniqueId"))) {
            if (!"true".equals(str(card, "isKidsCard")) && !CardServiceRoutes.blocked(card)) {
                JsonObject item = new JsonObject();
                item.addProperty("cardUniqueId", str(card, "cardUniqueId"));
                cards.add(item);
            }
        }
        JsonObject result = new JsonObject();
        result.add("cards", cards);
        return result;
    }

    /** The customer's vouchers by company; a voucher is valid until its validity date. */
    JsonElement voucherHistory(BankServer.Call call) throws BankServer.Refusal {
        if (!lastSegment(call).equals(server.custExtId(call.customer))) {
            throw refuse("No history", "This history belongs to another customer");
        }
        Map<String, JsonObject> companies = new java.util.LinkedHashMap<>();
        for (JsonElement element : array(call.customer, "vouchers")) {
            JsonObject owned = element.getAsJsonObject();
            JsonObject[] found = voucher(str(owned, "voucherId"));
            String companyName = str(found[1], "companyName");
            JsonObject company = companies.get(companyName);
            if (company == null) {
                company = new JsonObject();
                company.addProperty("companyName", companyName);
                company.addProperty("companyPhoto", str(found[1], "companyPhoto"));
                company.add("vouchers", new JsonArray());
                companies.put(companyName, company);
            }
            boolean valid = !java.time.LocalDate.parse(str(owned, "validUntil")).isBefore(today());
            JsonObject item = new JsonObject();
            item.addProperty("voucherName", str(found[0], "voucherName"));
            item.addProperty("voucherId", str(owned, "voucherId"));
            item.addProperty("voucherValidity", java.time.LocalDate.parse(str(owned, "validUntil")).atStartOfDay().format(DATE));
            item.addProperty("voucherStatus", valid ? "Active" : "Expired");
            item.addProperty("isGift", owned.get("isGift").getAsBoolean());
            item.addProperty("name2", str(owned, "receiverName"));
            item.addProperty("voucherValidityInd", valid);
            item.addProperty("voucherNumber", str(owned, "voucherNumber"));
            company.getAsJsonArray("vouchers").add(item);
        }
        JsonArray data = new JsonArray();
        companies.values().forEach(data::add);
        JsonObject result = new JsonObject();
        result.add("data", data);
        return result;
    }

    /** Opens a purchase of one voucher: how many may be bought (stock, at most the limit per purchase) and the payment limits. */
    JsonElement voucherEligibility(BankServer.Call call) throws BankServer.Refusal {
        String voucherId = lastSegment(call);
        JsonObject[] found = voucher(voucherId);
        JsonObject limits = shop().getAsJsonObject("limits");
        String processId = UUID.randomUUID().toString();
        processes.put(processId, voucherId);
        JsonObject data = new JsonObject();
        data.addProperty("totalNumberOfVouchers", Math.min(found[0].get("stock").getAsInt(), limits.get("maxVouchersPerPurchase").getAsInt()));
        data.addProperty("content", str(found[0], "voucherTerms"));
        data.addProperty("processId", processId);
        data.addProperty("serverGuide", UUID.randomUUID().toString());
        JsonObject eligibility = new JsonObject();
        for (String field : new String[]{"minAmountForPayment", "minAmountForCredit", "maxNumberOfPayments", "minNumberOfPayments"}) {
            eligibility.add(field, limits.get(field));
        }
        JsonObject result = new JsonObject();
        result.add("eligibilityForVouchersResponse", eligibility);
        result.add("data", data);
        return result;
    }

    /** Pays for the vouchers of an open process: the count within what eligibility allowed, the amount their price. */
    JsonElement payForVouchers(BankServer.Call call) throws BankServer.Refusal {
        String voucherId = processes.get(str(call.body, "processId"));
        if (voucherId == null) {
            throw refuse("Purchase expired", "Please start the purchase again");
        }
        JsonObject voucher = voucher(voucherId)[0];
        JsonObject limits = shop().getAsJsonObject("limits");
        int count = call.body.get("numberOfVouchers").getAsInt();
        int payments = call.body.get("paymentsCount").getAsInt();
        int allowed = Math.min(voucher.get("stock").getAsInt(), limits.get("maxVouchersPerPurchase").getAsInt());
        if (count < 1) {
            throw refuse("No vouchers chosen", "Choose how many vouchers to buy");
        }
        if (count > allowed) {
            throw refuse("Too many vouchers", "You can buy up to " + allowed + " vouchers in one purchase");
        }
        if (payments > limits.get("maxNumberOfPayments").getAsInt()) {
            throw refuse("Too many payments", "You can pay in up to " + limits.get("maxNumberOfPayments").getAsInt() + " payments");
        }
        double price = count * voucher.get("voucherAmountFinal").getAsDouble();
        if (Math.abs(call.body.get("amount").getAsDouble() - price) > 0.005) {
            throw refuse("Wrong amount", "The amount does not match the price of the vouchers");
        }
        JsonObject card = null;
        for (JsonObject c : Routes.cards(call.customer, null)) {
            if (c.get("cardUniqueId").getAsString().equals(str(call.body, "cardUniqueId")) && !"true".equals(str(c, "isKidsCard"))) {
                card = c;
            }
        }
        if (card == null) {
            throw refuse("Card not found", "Choose one of your cards to pay with");
        }
        processes.remove(str(call.body, "processId"));
        // Only the stock and the customer's vouchers change. Nothing is charged to the card here,
        // and the approval number below is drawn at random, while the bank's payment charges the
        // card.
        voucher.addProperty("stock", voucher.get("stock").getAsInt() - count);
        boolean gift = call.body.has("isGift") && call.body.get("isGift").getAsBoolean();
        JsonArray numbers = new JsonArray();
        JsonArray owned = array(call.customer, "vouchers");
        for (int i = 0; i < count; i++) {
            String number = String.valueOf(1000000000L + (long) (Math.random() * 8999999999L));
            JsonObject bought = new JsonObject();
            bought.addProperty("voucherId", voucherId);
            bought.addProperty("voucherNumber", number);
            bought.addProperty("validUntil", today().plusMonths(shop().get("validityMonths").getAsInt()).toString());
            bought.addProperty("isGift", gift);
            bought.addProperty("receiverName", gift ? str(call.body, "receivingGiftName") : "");
            bought.addProperty("cardUniqueId", str(card, "cardUniqueId"));
            owned.add(bought);
            JsonObject item = new JsonObject();
            item.addProperty("voucherNumber", number);
            numbers.add(item);
        }
        call.customer.add("vouchers", owned);
        JsonObject result = new JsonObject();
        result.addProperty("authNumber", String.valueOf(100000 + (int) (Math.random() * 899999)));
        result.addProperty("customerName", str(call.body, "customerName"));
        result.addProperty("last4Digits", str(card, "last4Digits"));
        result.addProperty("shvaStatusCode", 0);
        result.add("voucherNumber", numbers);
        return result;
    }

    // --- points: a customer's "points" hold each card's campaign, its balance and what was earned and used by month ---

    /** The cards of the bank account that collect points, with their campaigns and balances. */
    JsonElement pointsStatus(BankServer.Call call) {
        JsonArray cards = new JsonArray();
        for (JsonObject card : Routes.cards(call.customer, str(call.body, "BankAccountUniqueId"))) {
            JsonArray campaigns = new JsonArray();
            for (JsonElement element : allPoints(call.customer)) {
                JsonObject points = element.getAsJsonObject();
                if (str(card, "cardUniqueId").equals(str(points, "cardUniqueId"))) {
                    JsonObject campaign = new JsonObject();
                    campaign.add("campaignNum", points.get("campaignNum"));
                    campaign.add("campaignName", points.get("campaignName"));
                    campaign.add("campaignPointSum", points.get("balance"));
                    campaign.add("campaignPointUnits", points.get("pointUnits"));
                    campaigns.add(campaign);
                }
            }
            if (campaigns.size() > 0) {
                JsonObject item = new JsonObject();
                item.addProperty("cardUniqueId", str(card, "cardUniqueId"));
                item.add("campaignPoints", campaigns);
                cards.add(item);
            }
        }
        JsonObject result = new JsonObject();
        result.add("cards", cards);
        return result;
    }

    /** The points of the customer's cards and of the kids' cards ("kidsPoints", which the benefits balance leaves out). */
    static JsonArray allPoints(JsonObject customer) {
        JsonArray all = new JsonArray();
        all.addAll(array(customer, "points"));
        all.addAll(array(customer, "kidsPoints"));
        return all;
    }

    JsonObject points(BankServer.Call call) throws BankServer.Refusal {
        for (JsonElement element : allPoints(call.customer)) {
            JsonObject points = element.getAsJsonObject();
            if (str(points, "cardUniqueId").equals(str(call.body, "cardUniqueId"))
                    && str(points, "campaignNum").equals(str(call.body, "campaignNum"))) {
                return points;
            }
        }
        throw refuse("No points", "This card collects no points in this campaign");
    }

    /** Month by month in the year asked, newest first: earned, used, and the balance at the month's end (worked back from today's). */
    JsonElement pointsHistory(BankServer.Call call) throws BankServer.Refusal {
        JsonObject points = points(call);
        String year = str(call.body, "year");   // the year's first day, yyyy-MM-dd
        year = year == null || year.length() < 4 ? null : year.substring(0, 4);
        JsonArray months = new JsonArray();
        int balance = points.get("balance").getAsInt();
        for (int monthsAgo = 0; monthsAgo < 24; monthsAgo++) {
            java.time.LocalDate month = today().minusMonths(monthsAgo);
            int earned = 0;
            int used = 0;
            for (JsonElement element : array(points, "history")) {
                if (element.getAsJsonObject().get("monthsAgo").getAsInt() == monthsAgo) {
                    earned += element.getAsJsonObject().get("earned").getAsInt();
                    used += element.getAsJsonObject().get("used").getAsInt();
                }
            }
            if (year == null || year.equals(String.valueOf(month.getYear()))) {
                JsonObject item = new JsonObject();
                item.addProperty("year", String.valueOf(month.getYear()));
                item.addProperty("month", String.valueOf(month.getMonthValue()));
                item.addProperty("accumaltedPoints", earned);
                item.addProperty("usedPoints", used);
                item.addProperty("pointsBalance", balance);
                months.add(item);
            }
            balance -= earned - used;
        }
        JsonObject result = new JsonObject();
        result.add("points", months);
        result.addProperty("isPointsExchangeQualified", points.has("elAlRate"));
        result.add("additionalInformation", new JsonArray());
        return result;
    }

    /** Moves points of an El Al campaign to the customer's El Al membership at the campaign's rate; the balance drops by them. */
    JsonElement exchangeElAlPoints(BankServer.Call call) throws BankServer.Refusal {
        JsonObject points = points(call);
        if (!points.has("elAlRate")) {
            throw refuse("Not an El Al card", "These points can't be exchanged for El Al points");
        }
        int quantity;
        try {
            quantity = Integer.parseInt(String.valueOf(str(call.body, "pointQuantity")));
        } catch (NumberFormatException e) {
            quantity = 0;
        }
        int balance = points.get("balance").getAsInt();
        if (quantity <= 0 || quantity > balance) {
            throw refuse("Not enough points", "You can exchange up to " + balance + " points");
        }
        points.addProperty("balance", balance - quantity);
        JsonObject used = new JsonObject();
        used.addProperty("monthsAgo", 0);
        used.addProperty("earned", 0);
        used.addProperty("used", quantity);
        points.getAsJsonArray("history").add(used);
        JsonObject result = new JsonObject();
        result.addProperty("campaignCurrentPoint", balance - quantity);
        result.addProperty("campaignReceivedPoint", (int) Math.floor(quantity * points.get("elAlRate").getAsDouble()));
        result.addProperty("memberNum", str(call.customer, "elAlMemberNum"));
        return result;
    }

    // --- kids' cards: a customer's "kidsCards" hold each kid card's state (status 0 open, 1 locked), its kid, balance and
    // the allocations loaded onto it from the parent's cards; the kid card's expenses are among the customer's transactions ---

    JsonObject kidsCard(JsonObject customer, String refOrUniqueId) throws BankServer.Refusal {
        for (JsonElement element : array(customer, "kidsCards")) {
            JsonObject kid = element.getAsJsonObject();
            if (refOrUniqueId != null && (refOrUniqueId.equals(str(kid, "cardRefId")) || refOrUniqueId.equals(str(kid, "cardUniqueId")))) {
                return kid;
            }
        }
        throw refuse("Card not found", "This kid card is not yours");
    }

    JsonObject parameters() {
        return server.data.getAsJsonObject("cms").getAsJsonObject("GeneralMetadata").getAsJsonObject("parameters");
    }

    static JsonObject money(double amount, String currency) {
        JsonObject money = new JsonObject();
        money.addProperty("amount", amount);
        money.addProperty("currency", currency);
        return money;
    }

    /** Sum of what was loaded onto a kid card this month. */
    static double monthlyAllocations(JsonObject kid) {
        double sum = 0;
        for (JsonElement allocation : array(kid, "allocations")) {
            if (allocation.getAsJsonObject().get("monthsAgo").getAsInt() == 0) {
                sum += allocation.getAsJsonObject().get("amount").getAsDouble();
            }
        }
        return sum;
    }

    /** Each kid card as the customer's card, with its kid, status, balance and this month's allocations; and the accounts. */
    JsonElement kidsCards(BankServer.Call call) throws BankServer.Refusal {
        JsonArray cards = new JsonArray();
        for (JsonElement element : array(call.customer, "kidsCards")) {
            JsonObject kid = element.getAsJsonObject();
            JsonObject card = Routes.findCard(call.customer, str(kid, "last4Digits")).deepCopy();
            card.remove("creditLimit");
            card.addProperty("cardRefId", str(kid, "cardRefId"));
            card.addProperty("kidsCardStatus", kid.get("status").getAsInt());
            card.addProperty("cardStatus", kid.get("status").getAsInt() == 1 ? "1" : "");
            card.add("beneficiary", kid.get("beneficiary").deepCopy());
            card.addProperty("issuerIdNum", server.custExtId(call.customer));
            card.add("balance", money(kid.get("balance").getAsDouble(), routes.currency()));
            card.add("cashbackBalance", money(kid.get("cashback").getAsDouble(), routes.currency()));
            card.addProperty("monthlyAllocationsSum", monthlyAllocations(kid));
            cards.add(card);
        }
        JsonObject result = new JsonObject();
        result.add("cards", cards);
        result.add("bankAccounts", array(call.customer, "bankAccounts").deepCopy());
        return result;
    }

    /** The parent's good cards that are no kid cards. */
    JsonElement cardsToAllocate(BankServer.Call call) {
        JsonArray ids = new JsonArray();
        for (JsonObject card : Routes.cards(call.customer, null)) {
            if (!"true".equals(str(card, "isKidsCard")) && !CardServiceRoutes.blocked(card)) {
                ids.add(str(card, "cardUniqueId"));
            }
        }
        JsonObject result = new JsonObject();
        result.add("eligibleCardUniqueIds", ids);
        return result;
    }

    /** Loads money from a parent's card: at most the metadata's limits for one allocation, a month and the balance. */
    JsonElement allocateToKidsCard(BankServer.Call call) throws BankServer.Refusal {
        JsonObject kid = kidsCard(call.customer, str(call.body, "kidCardRefId"));
        double amount = call.body.get("amountSum").getAsDouble();
        JsonObject parameters = parameters();
        if (kid.get("status").getAsInt() == 1) {
            throw refuse("The card is blocked", "Unblock the kid card before loading money onto it");
        }
        if (amount <= 0 || amount > parameters.get("kidsMaxForOneAllocation").getAsDouble()) {
            throw refuse("Amount not allowed", "You can load up to " + parameters.get("kidsMaxForOneAllocation").getAsInt() + " at a time");
        }
        if (monthlyAllocations(kid) + amount > parameters.get("kidsMaxMonthlyAllocation").getAsDouble()) {
            throw refuse("Amount not allowed", "You can load up to " + parameters.get("kidsMaxMonthlyAllocation").getAsInt() + " a month");
        }
        if (kid.get("balance").getAsDouble() + amount > parameters.get("kidsMaxBalance").getAsDouble()) {
            throw refuse("Amount not allowed", "A kid card can hold up to " + parameters.get("kidsMaxBalance").getAsInt());
        }
        String parentCard = str(call.body, "parentCardUniqueId");
        if (!array((JsonObject) cardsToAllocate(call), "eligibleCardUniqueIds").contains(new com.google.gson.JsonPrimitive(String.valueOf(parentCard)))) {
            throw refuse("Card not allowed", "Choose one of your cards to load from");
        }
        kid.addProperty("balance", Math.round((kid.get("balance").getAsDouble() + amount) * 100) / 100.0);
        JsonObject allocation = new JsonObject();
        allocation.addProperty("id", "A-" + UUID.randomUUID().toString().substring(0, 8));
        allocation.addProperty("monthsAgo", 0);
        allocation.addProperty("day", today().getDayOfMonth());
        allocation.addProperty("amount", amount);
        allocation.addProperty("parentCardUniqueId", parentCard);
        kid.getAsJsonArray("allocations").add(allocation);
        JsonObject result = new JsonObject();
        result.add("newBalance", kid.get("balance"));
        return result;
    }

    JsonElement updateKidsCardStatus(BankServer.Call call) throws BankServer.Refusal {
        JsonObject kid = kidsCard(call.customer, str(call.body, "cardRefId"));
        int status = call.body.get("updateToCardStatus").getAsInt();
        if (status != 0 && status != 1) {
            throw refuse("Unknown status", "A kid card can only be opened or blocked");
        }
        kid.addProperty("status", status);
        return new JsonObject();
    }

    /** The kid card's expenses and the allocations onto it in one month, newest first, with the month's expenses total. */
    JsonElement kidCardExpensesAndAllocations(BankServer.Call call) throws BankServer.Refusal {
        JsonObject kid = kidsCard(call.customer, str(call.body, "cardUniqueId", "cardRefId"));
        JsonObject card = Routes.findCard(call.customer, str(kid, "last4Digits"));
        int month = Integer.parseInt(String.valueOf(str(call.body, "month")));
        int year = Integer.parseInt(String.valueOf(str(call.body, "year")));
        java.util.List<JsonObject> items = new java.util.ArrayList<>();
        double total = 0;
        for (JsonElement element : array(call.customer, "transactions")) {
            JsonObject transaction = element.getAsJsonObject();
            java.time.LocalDate date = Routes.purchaseDate(transaction);
            if (str(card, "cardUniqueId").equals(str(transaction, "cardUniqueId")) && date.getMonthValue() == month && date.getYear() == year) {
                JsonObject item = routes.transactionItem(card, transaction);
                item.addProperty("isAllocation", false);
                items.add(item);
                total += Routes.amount(transaction).doubleValue();
            }
        }
        for (JsonElement element : array(kid, "allocations")) {
            JsonObject allocation = element.getAsJsonObject();
            java.time.LocalDate date = Routes.purchaseDate(allocation);
            if (date.getMonthValue() == month && date.getYear() == year) {
                JsonObject item = routes.transactionItem(card, allocation);
                item.addProperty("trnIntId", str(allocation, "id"));
                item.addProperty("merchantName", str(kid, "allocationName"));
                item.addProperty("isAllocation", true);
                items.add(item);
            }
        }
        items.sort((a, b) -> str(b, "trnPurchaseDate").compareTo(str(a, "trnPurchaseDate")));
        JsonArray transactions = new JsonArray();
        items.forEach(transactions::add);
        JsonObject totalAmount = new JsonObject();
        totalAmount.addProperty("currencySymbol", routes.currency());
        totalAmount.addProperty("amount", Math.round(total * 100) / 100.0);
        JsonObject result = new JsonObject();
        result.add("approvals", new JsonArray());
        result.add("totalAmount", totalAmount);
        result.add("transactions", transactions);
        return result;
    }

    // --- card interests: "interests" names each kind's gap from the prime rate; rates are computed from "primeRate" ---

    /** The interest rates of one of the customer's cards: nominal = prime + gap, effective compounded monthly. */
    JsonElement cardInterests(BankServer.Call call) throws BankServer.Refusal {
        String cardId = str(call.body, "cardUniqueId");
        boolean found = false;
        for (JsonObject card : Routes.cards(call.customer, null)) {
            found |= card.get("cardUniqueId").getAsString().equals(cardId);
        }
        if (!found) {
            throw refuse("Card not found", "This card is not yours");
        }
        JsonObject interests = server.data.getAsJsonObject("interests");
        double prime = interests.get("primeRate").getAsDouble();
        JsonArray list = new JsonArray();
        for (JsonElement element : array(interests, "kinds")) {
            JsonObject kind = element.getAsJsonObject();
            double gap = kind.get("gapFromPrime").getAsDouble();
            double nominal = Math.round((prime + gap) * 100) / 100.0;
            JsonObject item = new JsonObject();
            item.addProperty("interestName", str(kind, "interestName"));
            item.addProperty("nominalInterestRate", nominal);
            item.addProperty("gapFromPrime", gap);
            item.addProperty("effectiveInterestRate", Math.round((Math.pow(1 + nominal / 1200, 12) - 1) * 10000) / 100.0);
            item.addProperty("interestValidDate", str(interests, "validFrom"));
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("cardInterests", list);
        return result;
    }
    // --- open banking: a customer's "openBanking" holds the consents given to other institutions, each valid until its date ---

    static java.util.List<JsonObject> activeConsents(JsonObject customer) {
        java.util.List<JsonObject> active = new java.util.ArrayList<>();
        JsonObject openBanking = customer.getAsJsonObject("openBanking");
        for (JsonElement element : openBanking == null ? new JsonArray() : array(openBanking, "consents")) {
            if (!java.time.LocalDate.parse(str(element.getAsJsonObject(), "validUntil")).isBefore(today())) {
                active.add(element.getAsJsonObject());
            }
        }
        return active;
    }

    /** The newest consent in force; with none, 268 when consents were given and have ended, 267 when none was ever given. */
    JsonElement openBankingConsentInfo(BankServer.Call call) throws BankServer.Refusal {
        java.util.List<JsonObject> active = activeConsents(call.customer);
        if (active.isEmpty()) {
            JsonObject openBanking = call.customer.getAsJsonObject("openBanking");
            boolean ended = openBanking != null && array(openBanking, "consents").size() > 0;
            throw new BankServer.Refusal(ended ? 268 : 267, ended ? "Consent ended" : "No consent",
                    ended ? "Your consent to share account data has ended" : "You have not yet agreed to share account data");
        }
        JsonObject consent = active.get(active.size() - 1);
        JsonObject result = new JsonObject();
        result.add("agreementId", consent.get("agreementId"));
        result.addProperty("agrCreateTime", java.time.LocalDate.parse(str(consent, "createTime")).atStartOfDay().format(DATE));
        result.addProperty("agrValidityDate", java.time.LocalDate.parse(str(consent, "validUntil")).atStartOfDay().format(DATE));
        result.add("agrTypeCode", consent.get("typeCode"));
        result.addProperty("agrStatus", "Active");
        return result;
    }

    /** The institutions whose consents are in force. */
    JsonElement institutionsFromConsents(BankServer.Call call) {
        JsonArray institutions = new JsonArray();
        for (JsonObject consent : activeConsents(call.customer)) {
            JsonObject item = new JsonObject();
            item.addProperty("institutionName", str(consent, "institutionName"));
            institutions.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("consentsfinancialinstitutions", institutions);
        return result;
    }
    // --- insights: a customer's "insights" (each on a category of their charges, "seen" once its story was shown), asked
    // for by the Talvira widgets through the engine; the enrichment server finds the subscriptions among the charges ---

    /** The Talvira servers answer with their JSON as it is, not in the bank's envelope. */
    JsonElement raw(JsonElement answer) {
        throw new BankServer.FileAnswer("application/json; charset=utf-8", server.gson.toJson(answer).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    static int unseenInsights(JsonObject customer) {
        int unseen = 0;
        for (JsonElement insight : array(customer, "insights")) {
            unseen += insight.getAsJsonObject().has("seen") ? 0 : 1;
        }
        return unseen;
    }

    JsonObject insight(JsonObject customer, String insightId) throws BankServer.Refusal {
        for (JsonElement insight : array(customer, "insights")) {
            if (str(insight.getAsJsonObject(), "id").equals(insightId)) {
                return insight.getAsJsonObject();
            }
        }
        throw refuse("No such insight", "This insight is no longer available");
    }

    /** By the request's type: the insights, one insight's details (the category's charges of the last three months), the events that mark insights seen, their count. */
    JsonElement insightsEngine(BankServer.Call call) throws BankServer.Refusal {
        String type = String.valueOf(str(call.body, "type"));
        JsonObject result = new JsonObject();
        if (type.equals("getInsights") || type.equals("carousel")) {
            JsonArray insights = new JsonArray();
            for (JsonElement element : array(call.customer, "insights")) {
                JsonObject item = new JsonObject();
                item.addProperty("insightId", str(element.getAsJsonObject(), "id"));
                item.addProperty("text", str(element.getAsJsonObject(), "text"));
                item.addProperty("isNew", !element.getAsJsonObject().has("seen"));
                insights.add(item);
            }
            result.add("insights", insights);
        } else if (type.equals("getInsightDetails") || type.equals("story-widget")) {
            JsonObject insight = insight(call.customer, str(call.body, "insightId"));
            java.util.List<JsonObject> found = new java.util.ArrayList<>();
            double total = 0;
            for (JsonElement element : array(call.customer, "transactions")) {
                JsonObject charge = element.getAsJsonObject();
                if (str(insight, "category").equals(str(charge, "category")) && charge.get("monthsAgo").getAsInt() < 3) {
                    JsonObject item = new JsonObject();
                    item.addProperty("merchantName", str(charge, "merchantName"));
                    item.add("amount", charge.get("amount"));
                    item.addProperty("date", today().minusMonths(charge.get("monthsAgo").getAsInt()).withDayOfMonth(charge.get("day").getAsInt()).toString());
                    found.add(item);
                    total += charge.get("amount").getAsDouble();
                }
            }
            found.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));   // newest first
            JsonArray charges = new JsonArray();
            found.forEach(charges::add);
            result.addProperty("insightId", str(insight, "id"));
            result.addProperty("text", str(insight, "text"));
            result.addProperty("category", str(insight, "category"));
            result.add("transactions", charges);
            result.addProperty("total", Math.round(total * 100) / 100.0);
        } else if (type.equals("sendEvents")) {
            for (JsonElement event : array(call.body, "events")) {
                if ("seen".equals(str(event.getAsJsonObject(), "eventType"))) {
                    insight(call.customer, str(event.getAsJsonObject(), "insightId")).addProperty("seen", true);
                }
            }
            result.addProperty("numberOfInsights", unseenInsights(call.customer));
        } else if (type.equals("getNumberOfInsights")) {
            result.addProperty("numberOfInsights", unseenInsights(call.customer));
        }
        return result;
    }

    /** The subscriptions: the customer's active standing orders, with what they take a month. */
    JsonElement enrichment(BankServer.Call call) {
        JsonObject result = new JsonObject();
        if ("getSubscriptions".equals(str(call.body, "type"))) {
            JsonArray subscriptions = new JsonArray();
            double total = 0;
            for (JsonElement element : array(call.customer, "standingOrders")) {
                JsonObject order = element.getAsJsonObject();
                if (order.get("active").getAsBoolean()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("merchantName", str(order, "merchantName"));
                    item.add("monthlyAmount", order.get("monthlyAmount"));
                    item.addProperty("since", str(order, "startDate").substring(0, 10));
                    subscriptions.add(item);
                    total += order.get("monthlyAmount").getAsDouble();
                }
            }
            result.add("subscriptions", subscriptions);
            result.addProperty("monthlyTotal", Math.round(total * 100) / 100.0);
        }
        return result;
    }
}
