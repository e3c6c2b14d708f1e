// Stand-in for the bank's servers: the table of endpoints and the handler that computes each answer.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import static stubs.server.BankServer.DATE;
import static stubs.server.BankServer.array;
import static stubs.server.BankServer.refuse;
import static stubs.server.BankServer.str;
import static stubs.server.BankServer.today;

/**
 * Paths as the app's request classes write them (requestUrl / requestName); "api" is the main API,
 * "openapi" the open API. Open routes answer without a session token.
 */
final class Routes {

    private final BankServer server;

    private Routes(BankServer server) {
        this.server = server;
    }

    static void register(BankServer s) {
        Routes r = new Routes(s);
        // login and session
        s.add("api", "Authentication/api/login/regularLogin", true, r::login);
        s.add("api", "authentication/api/login/sendOTP", true, r::sendOtp);
        s.add("api", "authentication/api/login/sendOTPByAccount", true, r::sendOtpByAccount);
        s.add("openapi", "Authentication/api/login/SendOtpWhatsappByAccount", true, r::sendOtpByAccount);
        s.add("openapi", "Authentication/api/login/SendOtpWhatsappByCard", true, r::sendOtp);
        s.add("api", "Authentication/api/login/verifyOTP", true, r::verifyOtp);
        s.add("api", "Authentication/api/login/bioLogin", true, r::bioLogin);
        s.add("api", "Authentication/api/account/createBioLogin", false, r::createBioLogin);
        s.add("api", "Authentication/api/account/deleteBioLogin", false, r::deleteBioLogin);
        s.add("api", "Authentication/api/account/init", false, r::initUser);
        s.add("api", "Authentication/api/login/logout", false, r::logout);
        s.add("openapi", "CalConnect/CalConnectToken", false, r::empty);
        s.add("api", "Authentication/api/fAIdentification/check2FAIdentification", false, r::check2FA);
        s.add("api", "Authentication/api/fAIdentification/execute2FAbyOtpType", false, r::check2FA);
        s.add("api", "authentication/api/fAIdentification/set2FAIdentification", false, r::set2FA);
        s.add("api", "authentication/api/sso/GetSso", false, r::getSso);
        s.add("api", "CreditProducts/api/generalOperations/SetData", false, r::getSso);
        s.add("api", "authentication/api/sso/GetToken", true, r::getSsoToken);
        s.add("openapi", "PersonalPush.API/api/Users/RegisterForPush", false, r::registerForPush);
        s.add("openapi", "ClientInfo/api/Audit/Add", true, r::empty);
        s.add("api", "DigitalServices/api/onlineServices/getDigitalServices", false, r::digitalServices);
        s.add("api", "DigitalServices/api/onlineServices/updateDigitalServices", false, r::updateDigitalServices);
        // Quick View (before login, by device id and hash)
        s.add("api", "QuickInfo/api/quickInfo/registerQuickInfo", false, r::registerQuickInfo);
        s.add("api", "QuickInfo/api/quickInfo/deleteQuickInfo", false, r::deleteQuickInfo);
        s.add("api", "quickinfo/api/quickInfo/setQuickInfo", true, r::setQuickInfo);
        s.add("api", "quickinfo/api/quickInfo/getQuickInfo", true, r::quickInfo);
        s.add("api", "frames/api/quickInfoFrames/GetQuickInfoTotalFrameStatus", true, r::quickInfoFrames);
        // benefits
        s.add("api", "CustomerEngagement/GetCustBenefitsBalance", false, r::benefits);
        s.add("api", "CustomerEngagement/GetCustBenefitsBalanceNotAuth", true, r::benefits);
        // dashboard
        s.add("api", "Transactions/api/financeDashboard/getBigNumberAndDetails", false, r::bigNumbers);
        s.add("openapi", "Transactions/api/LastTransactionsForDashboard/LastTransactionsForDashboard", false, r::lastTransactions);
        s.add("api", "Transactions/api/financeDashboard/getMonthlyDebitsSummary", false, r::monthlyDebits);
        s.add("openapi", "LoanDashboard.API/api/Loans/getCustLoans", false, r::loans);
        s.add("openapi", "CustomerEngagement/api/insights/GetNumberOfInsights", false, r::numberOfInsights);
        s.add("api", "customerengagement/api/MarketingStrips/GetMarketingStrips", false, r::marketingStrips);
        s.add("api", "CustomerEngagement/api/postLoginPopups/GetIndicatorForCustomer", false, r::indicator);
        // each area's own routes
        LoginRoutes.register(s, r);
        SettingsRoutes.register(s, r);
        MenuRoutes.register(s, r);
        CardRoutes.register(s, r);
        CardServiceRoutes.register(s, r);
        CreditRoutes.register(s, r);
        BenefitsRoutes.register(s, r);
        WalletRoutes.register(s, r);
    }

    // --- login ---

    JsonElement login(BankServer.Call call) throws BankServer.Refusal {
        JsonObject customer = server.customerByUsername(str(call.body, "username"));
        String password = str(call.body, "password");
        if (customer == null || password == null || !password.equals(str(customer, "password"))) {
            throw refuse("Login failed", "The id or password you entered is incorrect");
        }
        String newPassword = str(call.body, "newpassword");
        if (newPassword != null) {
            customer.addProperty("password", newPassword);
            customer.addProperty("mustChangePassword", false);
        } else if (customer.has("mustChangePassword") && customer.get("mustChangePassword").getAsBoolean()) {
            throw new BankServer.Refusal(5, "Password expired", "Please choose a new password");
        }
        if (SettingsRoutes.mustChooseChannels(customer)) {
            throw new BankServer.Refusal(7, "Banking channels", "Please choose how we may contact you", loginResult(customer));
        }
        return loginResult(customer);
    }

    JsonElement sendOtp(BankServer.Call call) throws BankServer.Refusal {
        JsonObject customer = findCustomer(str(call.body, "custExtId", "userName", "id"));
        String last4Digits = str(call.body, "last4Digits", "cardNumber", "cardLast4Digits");
        if (customer == null || last4Digits == null || findCard(customer, last4Digits) == null) {
            throw refuse("Identification failed", "The id or card digits you entered are incorrect");
        }
        return otpSent(customer);
    }

    JsonElement sendOtpByAccount(BankServer.Call call) throws BankServer.Refusal {
        JsonObject customer = findCustomer(str(call.body, "custExtId", "loginPassword", "userName", "id"));
        String account = str(call.body, "bankAccount", "bankAccountNum", "account");
        boolean found = false;
        if (customer != null && account != null) {
            for (JsonElement bankAccount : array(customer, "bankAccounts")) {
                found |= account.equals(str(bankAccount.getAsJsonObject(), "bankAccountNum"));
            }
        }
        if (!found) {
            throw refuse("Identification failed", "The id or bank account you entered are incorrect");
        }
        return otpSent(customer);
    }

    JsonElement otpSent(JsonObject customer) {
        String token = UUID.randomUUID().toString();
        server.otps.put(token, new String[]{server.custExtId(customer), str(customer, "otpCode")});
        JsonObject result = new JsonObject();
        result.addProperty("phoneNumber", maskedPhone(customer));
        result.addProperty("token", token);
        return result;
    }

    JsonElement verifyOtp(BankServer.Call call) throws BankServer.Refusal {
        String[] otp = server.otps.get(str(call.body, "token"));
        if (otp == null) {
            throw refuse("Code expired", "Please ask for a new code");
        }
        if (!otp[1].equals(str(call.body, "password"))) {
            throw refuse("Wrong code", "The code you entered is incorrect");
        }
        server.otps.remove(str(call.body, "token"));
        return loginResult(server.customer(otp[0]));
    }

    JsonElement bioLogin(BankServer.Call call) throws BankServer.Refusal {
        String hash = str(call.body, "hash");
        for (JsonElement element : server.customers()) {
            JsonObject customer = element.getAsJsonObject();
            if (hash != null && hash.equals(str(customer, "bioHash")) && "true".equals(str(customer, "bioEnrolled"))) {
                return loginResult(customer);
            }
        }
        throw refuse("Identification failed", "Biometric login is not set up for this device");
    }

    JsonElement createBioLogin(BankServer.Call call) {
        call.customer.addProperty("bioEnrolled", true);
        JsonObject result = new JsonObject();
        result.addProperty("hash", str(call.customer, "bioHash"));
        return result;
    }

    JsonElement deleteBioLogin(BankServer.Call call) {
        call.customer.addProperty("bioEnrolled", false);
        return null;
    }

    JsonElement loginResult(JsonObject customer) {
        JsonObject result = new JsonObject();
        String temporaryGuid = UUID.randomUUID().toString();
        server.temporaryGuids.put(temporaryGuid, server.custExtId(customer));
        result.addProperty("temporaryGuid", temporaryGuid);
        result.addProperty("hash", "true".equals(str(customer, "bioEnrolled")) ? str(customer, "bioHash") : null);
        result.addProperty("calConnectToken", server.newSession(customer));
        return result;
    }

    JsonElement initUser(BankServer.Call call) {
        JsonObject result = new JsonObject();
        result.add("user", call.customer.get("user").deepCopy());
        JsonArray cards = array(call.customer, "cards").deepCopy();
        for (JsonElement card : cards) {
            card.getAsJsonObject().remove("creditLimit");
        }
        result.add("cards", cards);
        result.add("bankAccounts", array(call.customer, "bankAccounts").deepCopy());
        return result;
    }

    JsonElement logout(BankServer.Call call) {
        server.sessions.remove(call.token);
        return null;
    }

    JsonElement check2FA(BankServer.Call call) {
        return otpSent(call.customer);
    }

    JsonElement set2FA(BankServer.Call call) throws BankServer.Refusal {
        String[] otp = server.otps.get(str(call.body, "token"));
        if (otp == null || !otp[0].equals(server.custExtId(call.customer)) || !otp[1].equals(str(call.body, "password"))) {
            throw refuse("Wrong code", "The code you entered is incorrect");
        }
        server.otps.remove(str(call.body, "token"));
        call.customer.getAsJsonObject("user").addProperty("is2FAIdentification", true);
        return null;
    }

    JsonElement getSso(BankServer.Call call) {
        String index = UUID.randomUUID().toString().replace("-", "");
        server.ssoIndexes.put(index, server.custExtId(call.customer));
        JsonObject result = new JsonObject();
        result.addProperty("index", index);
        return result;
    }

    /** An index GetSso handed out, or a link the bank mailed ("mailedSsoLinks": sid -> custExtId); each opens once. */
    JsonElement getSsoToken(BankServer.Call call) throws BankServer.Refusal {
        String custExtId = server.ssoIndexes.remove(call.query.get("index"));
        JsonObject mailed = server.data.getAsJsonObject("mailedSsoLinks");
        if (custExtId == null && mailed != null && call.query.get("index") != null && mailed.has(call.query.get("index"))) {
            custExtId = mailed.remove(call.query.get("index")).getAsString();
        }
        if (custExtId == null) {
            throw refuse("Link expired", "Please log in");
        }
        JsonObject result = new JsonObject();
        result.addProperty("token", server.newSession(server.customer(custExtId)));
        result.addProperty("loginType", "Password");
        return result;
    }

    JsonElement registerForPush(BankServer.Call call) {
        JsonArray tokens = array(call.customer, "pushTokens");
        tokens.add(String.valueOf(str(call.body, "fcm")));
        call.customer.add("pushTokens", tokens);
        return new JsonObject();
    }

    JsonElement empty(BankServer.Call call) {
        return new JsonObject();
    }

    // --- Quick View ---

    JsonElement registerQuickInfo(BankServer.Call call) {
        String hash = UUID.randomUUID().toString().replace("-", "");
        JsonObject devices = call.customer.has("quickInfoDevices") ? call.customer.getAsJsonObject("quickInfoDevices") : new JsonObject();
        devices.addProperty(String.valueOf(str(call.body, "uuid")), hash);
        call.customer.add("quickInfoDevices", devices);
        JsonObject result = new JsonObject();
        result.addProperty("hash", hash);
        return result;
    }

    /** Status 57: this device has no Quick View registration (the app counts it as removed). */
    JsonElement deleteQuickInfo(BankServer.Call call) throws BankServer.Refusal {
        JsonObject devices = call.customer.getAsJsonObject("quickInfoDevices");
        String uuid = String.valueOf(str(call.body, "uuid"));
        if (devices == null || !String.valueOf(str(call.body, "hash")).equals(str(devices, uuid))) {
            throw new BankServer.Refusal(57, "Quick View is off", "Quick View is not registered on this device");
        }
        devices.remove(uuid);
        return null;
    }

    /** Before Quick View reads its data: the device's registration must still stand. */
    JsonElement setQuickInfo(BankServer.Call call) throws BankServer.Refusal {
        quickInfoCustomer(call);
        return new JsonObject();
    }

    JsonObject quickInfoCustomer(BankServer.Call call) throws BankServer.Refusal {
        String uuid = str(call.body, "uuid");
        String hash = str(call.body, "hash");
        for (JsonElement element : server.customers()) {
            JsonObject devices = element.getAsJsonObject().getAsJsonObject("quickInfoDevices");
            if (uuid != null && hash != null && devices != null && hash.equals(str(devices, uuid))) {
                return element.getAsJsonObject();
            }
        }
        // 107: no registration for this device and hash (the app drops its hash and offers to join)
        throw new BankServer.Refusal(107, "Quick View is off", "Turn on Quick View after logging in");
    }

    JsonElement quickInfo(BankServer.Call call) throws BankServer.Refusal {
        JsonObject customer = quickInfoCustomer(call);
        JsonObject result = new JsonObject();
        result.addProperty("displayInd", true);
        result.addProperty("bannersDisplayInd", true);
        result.addProperty("hash", str(call.body, "hash"));
        result.addProperty("firstName", str(customer.getAsJsonObject("user"), "firstName"));
        result.addProperty("timeStamp", System.currentTimeMillis());
        JsonArray benefitBalance = new JsonArray();
        for (JsonElement points : array(customer, "points")) {
            JsonObject item = new JsonObject();
            item.addProperty("creditCompanyCode", points.getAsJsonObject().get("storeCode").getAsInt());
            item.addProperty("creditCompanyName", str(points.getAsJsonObject(), "campaignName"));
            item.addProperty("benefitBalance", points.getAsJsonObject().get("balance").getAsInt());
            item.addProperty("benefitsBalanceReason", 1);   // 1: the balance is known
            benefitBalance.add(item);
        }
        result.add("benefitBalance", benefitBalance);
        JsonArray accounts = new JsonArray();
        for (JsonElement element : array(customer, "bankAccounts")) {
            JsonObject bankAccount = element.getAsJsonObject();
            String accountId = str(bankAccount, "bankAccountUniqueId");
            JsonObject account = new JsonObject();
            account.addProperty("bankName", str(bankAccount, "bankName"));
            account.addProperty("bankAccountNum", str(bankAccount, "bankAccountNum"));
            account.addProperty("bankAccountUniqueId", accountId);
            JsonObject debitCards = new JsonObject();
            debitCards.addProperty("totalTransactionsThisMonth", sum(customer, accountId, null, 0));
            debitCards.addProperty("currencyCode", 3);
            debitCards.addProperty("currencySymbol", currency());
            account.add("debitCards", debitCards);
            JsonArray debitDates = new JsonArray();
            for (LocalDate date : upcomingDebitDates(customer, accountId)) {
                JsonObject debitDate = new JsonObject();
                debitDate.addProperty("debitDate", date.format(DATE));
                debitDate.add("totalDebits", totals(sumByDebitDate(customer, accountId, null, date)));
                debitDate.addProperty("specialCardInd", 0);
                debitDates.add(debitDate);
            }
            account.add("debitDates", debitDates);
            accounts.add(account);
        }
        result.add("accounts", accounts);
        return result;
    }

    JsonElement quickInfoFrames(BankServer.Call call) throws BankServer.Refusal {
        JsonObject customer = quickInfoCustomer(call);
        return frames(customer, str(call.body, "BankAccountUniqueId"));
    }

    /** Credit frames of an account's cards: the limits against what is not yet debited. */
    JsonObject frames(JsonObject customer, String accountId) {
        double limit = 0;
        double used = 0;
        int cards = 0;
        for (JsonElement element : array(customer, "cards")) {
            JsonObject card = element.getAsJsonObject();
            if (accountId == null || accountId.equals(str(card, "bankAccountUniqueId"))) {
                cards++;
                limit += card.has("creditLimit") ? card.get("creditLimit").getAsDouble() : 0;
                used += sumAfter(customer, card, today()).doubleValue();
            }
        }
        JsonObject calIssued = new JsonObject();
        calIssued.addProperty("barDisplayIndicator", true);
        calIssued.addProperty("currencySymbol", currency());
        calIssued.addProperty("currencyCode", 3);
        calIssued.addProperty("totalFrameToDisplay", limit);
        calIssued.addProperty("totalOblToDisplay", used);
        calIssued.addProperty("totalFictiveAmtToDisplay", Math.max(0, limit - used));
        calIssued.addProperty("frameDisplayIndicator", 1);
        calIssued.addProperty("numberOfCards", cards);
        calIssued.addProperty("frameOverDrawIndication", used > limit);
        calIssued.addProperty("totalFrameForCardsIndicator", true);
        JsonObject result = new JsonObject();
        result.add("calIssuedCards", calIssued);
        return result;
    }

    // --- benefits ---

    JsonElement benefits(BankServer.Call call) {
        JsonObject result = server.data.getAsJsonObject("benefits").deepCopy();
        JsonArray balances = new JsonArray();
        if (call.customer != null) {
            for (JsonElement points : array(call.customer, "points")) {
                JsonObject item = new JsonObject();
                item.addProperty("benefitsBalance", points.getAsJsonObject().get("balance").getAsInt());
                item.addProperty("storeCode", points.getAsJsonObject().get("storeCode").getAsInt());
                item.addProperty("storeName", str(points.getAsJsonObject(), "campaignName"));
                item.addProperty("benefitsBalanceReason", points.getAsJsonObject().get("balance").getAsInt() > 0 ? 1 : 3);
                balances.add(item);
            }
        }
        result.add("benefitsBalanceArray", balances);
        return result;
    }

    // --- dashboard ---

    JsonElement bigNumbers(BankServer.Call call) {
        String accountId = str(call.body, "BankAccountUniqueId");
        JsonObject customer = call.customer;
        JsonArray bigNumbers = new JsonArray();
        for (LocalDate date : upcomingDebitDates(customer, accountId)) {
            JsonObject bigNumber = new JsonObject();
            bigNumber.addProperty("debitDate", date.format(DATE));
            bigNumber.add("totalDebits", totals(sumByDebitDate(customer, accountId, null, date)));
            JsonArray cards = new JsonArray();
            for (JsonObject card : cards(customer, accountId)) {
                if (!nextDebitDate(card).equals(date)) {
                    continue;
                }
                LocalDate cycle = date.minusMonths(1);
                JsonObject item = new JsonObject();
                item.addProperty("cardUniqueId", str(card, "cardUniqueId"));
                item.add("prevDebit", debit(customer, card, previousDebitDate(card)));
                item.add("nextDebit", debit(customer, card, nextDebitDate(card)));
                JsonObject info = new JsonObject();
                info.addProperty("cycleOpeningDate", cycle.withDayOfMonth(1).format(DATE));
                info.addProperty("cycleClosingDate", cycle.withDayOfMonth(cycle.lengthOfMonth()).format(DATE));
                info.addProperty("currencySymbol", currency());
                info.addProperty("totalCycleTransactions", sumByDebitDate(customer, accountId, card, nextDebitDate(card)).toPlainString());
                info.add("previousAccountsInfo", new JsonArray());
                item.add("additionalInfo", info);
                cards.add(item);
            }
            bigNumber.add("cards", cards);
            bigNumbers.add(bigNumber);
        }
        JsonArray debitCards = new JsonArray();
        for (JsonObject card : cards(customer, accountId)) {
            JsonObject item = new JsonObject();
            item.addProperty("cardUniqueId", str(card, "cardUniqueId"));
            item.addProperty("totalTransactionsThisMonth", sum(customer, accountId, card, 0).toPlainString());
            item.addProperty("currencyCode", 3);
            item.addProperty("currencySymbol", currency());
            item.add("previousAccountsInfo", new JsonArray());
            debitCards.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("bigNumbers", bigNumbers);
        result.add("debitCards", debitCards);
        return result;
    }

    JsonObject debit(JsonObject customer, JsonObject card, LocalDate date) {
        JsonObject debit = new JsonObject();
        debit.addProperty("debitDate", date.format(DATE));
        debit.addProperty("debitReason", "");
        debit.add("totalDebits", totals(sumByDebitDate(customer, null, card, date)));
        return debit;
    }

    JsonElement lastTransactions(BankServer.Call call) {
        String accountId = str(call.body, "bankAccountUniqueID", "bankAccountUniqueId");
        int daysRange = 30;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject card : cards(call.customer, accountId)) {
            for (JsonElement element : array(call.customer, "transactions")) {
                JsonObject transaction = element.getAsJsonObject();
                if (str(card, "cardUniqueId").equals(str(transaction, "cardUniqueId"))
                        && !purchaseDate(transaction).isBefore(today().minusDays(daysRange))) {
                    found.add(transactionItem(card, transaction));
                }
            }
        }
        found.sort((a, b) -> str(b, "trnPurchaseDate").compareTo(str(a, "trnPurchaseDate")));
        JsonArray transactions = new JsonArray();
        found.forEach(transactions::add);
        JsonObject result = new JsonObject();
        result.addProperty("daysRange", daysRange);
        result.add("transactions", transactions);
        result.add("clearanceRequests", new JsonArray());
        return result;
    }

    JsonObject transactionItem(JsonObject card, JsonObject transaction) {
        JsonObject item = new JsonObject();
        item.addProperty("cardUniqueId", str(card, "cardUniqueId"));
        item.addProperty("trnIntId", str(transaction, "id"));
        item.addProperty("merchantName", str(transaction, "merchantName"));
        item.addProperty("trnPurchaseDate", purchaseDate(transaction).format(DATE));
        item.addProperty("debCrdDate", debitDate(card, transaction).format(DATE));
        item.addProperty("trnAmt", amount(transaction).toPlainString());
        item.addProperty("amtBeforeConvAndIndex", amount(transaction).toPlainString());
        item.addProperty("trnCurrencySymbol", currency());
        item.addProperty("debCrdCurrencySymbol", currency());
        item.addProperty("branchCodeDesc", str(transaction, "category"));
        item.addProperty("amountForDisplay", amount(transaction).toPlainString());
        item.addProperty("currencyForDisplay", currency());
        item.addProperty("trnType", "Regular");
        item.addProperty("numOfPayments", "0");
        item.add("dashboardComments", new JsonArray());
        return item;
    }

    /**
     * Per bank account, six months back and one ahead: each month's total and its debit days by card. A card's
     * charges go to its "debitBankAccountUniqueId" where it has one (another account than the one it belongs to).
     */
    JsonElement monthlyDebits(BankServer.Call call) {
        String accountId = str(call.body, "bankAccountUniqueId");
        JsonArray bankAccounts = new JsonArray();
        for (JsonElement element : array(call.customer, "bankAccounts")) {
            JsonObject bankAccount = element.getAsJsonObject();
            String id = str(bankAccount, "bankAccountUniqueId");
            List<JsonObject> debited = new ArrayList<>();
            for (JsonObject card : cards(call.customer, null)) {
                if (id.equals(str(card, card.has("debitBankAccountUniqueId") ? "debitBankAccountUniqueId" : "bankAccountUniqueId"))) {
                    debited.add(card);
                }
            }
            JsonArray months = new JsonArray();
            for (int monthsAgo = 5; monthsAgo >= -1; monthsAgo--) {
                LocalDate month = today().minusMonths(monthsAgo).withDayOfMonth(1);
                BigDecimal total = BigDecimal.ZERO;
                JsonArray debitDays = new JsonArray();
                for (LocalDate date : debitDates(call.customer, null)) {
                    if (date.getYear() == month.getYear() && date.getMonth() == month.getMonth()) {
                        JsonArray cards = new JsonArray();
                        for (JsonObject card : debited) {
                            BigDecimal cardTotal = sumByDebitDate(call.customer, null, card, date);
                            total = total.add(cardTotal);
                            if (cardTotal.signum() != 0) {
                                JsonObject dailyDebit = new JsonObject();
                                dailyDebit.addProperty("currencySymbol", currency());
                                dailyDebit.addProperty("dailyDebit", cardTotal.toPlainString());
                                JsonObject item = new JsonObject();
                                item.addProperty("cardUniqueID", str(card, "cardUniqueId"));
                                item.addProperty("debitDateInd", "1");
                                item.add("dailyDebits", one(dailyDebit));
                                cards.add(item);
                            }
                        }
                        if (cards.size() == 0) {
                            continue;
                        }
                        JsonObject debitDay = new JsonObject();
                        debitDay.addProperty("type", 1);
                        debitDay.addProperty("debitDay", date.format(DATE));
                        debitDay.add("cards", cards);
                        debitDays.add(debitDay);
                    }
                }
                JsonObject totalDebit = new JsonObject();
                totalDebit.addProperty("currencySymbol", currency());
                totalDebit.addProperty("totalDebit", total);
                totalDebit.addProperty("sumOfDebitDates", total);
                totalDebit.addProperty("sumOfImmediateDebits", 0);
                totalDebit.addProperty("sumOfExternalDebits", 0);
                JsonObject item = new JsonObject();
                item.addProperty("month", month.format(DATE));
                item.add("totalDebits", one(totalDebit));
                item.add("debitDays", debitDays);
                months.add(item);
            }
            JsonObject account = new JsonObject();
            account.addProperty("bankName", str(bankAccount, "bankName"));
            account.addProperty("bankAccountNum", str(bankAccount, "bankAccountNum"));
            account.addProperty("currentBankAccountInd", id.equals(accountId));
            account.add("months", months);
            bankAccounts.add(account);
        }
        JsonObject result = new JsonObject();
        result.add("bankAccounts", bankAccounts);
        return result;
    }

    /** Loans with their balance computed from the payments made; status "1" active, "2" finished, "3" future. */
    JsonElement loans(BankServer.Call call) {
        JsonArray loans = new JsonArray();
        double balance = 0;
        double monthly = 0;
        double activeAmount = 0;
        int active = 0;
        for (JsonElement element : array(call.customer, "loans")) {
            JsonObject loan = element.getAsJsonObject().deepCopy();
            int paid = loan.get("paymentsMade").getAsInt();
            int payments = loan.get("numOfPayments").getAsInt();
            double amount = loan.get("loanAmount").getAsDouble();
            double left = Math.round(amount * (payments - paid) / payments * 100) / 100.0;
            loan.addProperty("loanBalance", left);
            loan.addProperty("loanStatus", paid >= payments ? "2" : "1");
            loan.addProperty("curPaymentNum", String.valueOf(paid));
            loan.add("transactions", CreditRoutes.schedule(loan));
            loan.addProperty("paymentAmt", loan.getAsJsonArray("transactions").get(0).getAsJsonObject().get("paymentAmt").getAsDouble());
            loan.addProperty("totalLoanAmt", Math.round((amount - left) * 100) / 100.0);
            double paidWithInterest = 0;
            double leftWithInterest = 0;
            for (JsonElement row : loan.getAsJsonArray("transactions")) {
                double payment = row.getAsJsonObject().get("paymentAmt").getAsDouble();
                if ("1".equals(str(row.getAsJsonObject(), "paymentIndication"))) {
                    paidWithInterest += payment;
                } else {
                    leftWithInterest += payment;
                }
            }
            loan.addProperty("totalPaymentLoanAmt", Math.round(paidWithInterest * 100) / 100.0);
            loan.addProperty("loanAmtBalance", Math.round(leftWithInterest * 100) / 100.0);
            loans.add(loan);
            if (paid < payments) {
                active++;
                activeAmount += amount;
                balance += left;
                monthly += Math.round(amount / payments * 100) / 100.0;
            }
        }
        JsonObject result = new JsonObject();
        result.add("loans", loans);
        result.addProperty("numOfActiveLoans", active);
        result.addProperty("totalBalanceAmt", balance);
        result.addProperty("totalBalance", balance);
        result.addProperty("totalCurPaymentsAmt", monthly);
        result.addProperty("totalPaymentAmt", Math.round((activeAmount - balance) * 100) / 100.0);
        result.addProperty("totalAmt", String.valueOf(Math.round((activeAmount - balance) * 100) / 100.0));
        result.addProperty("totalActiveLoansAmt", activeAmount);
        return result;
    }

    /** The popup to show after login: the customer's "postLoginPopup", or indicator 0 (none). */
    JsonElement indicator(BankServer.Call call) {
        if (call.customer.has("postLoginPopup")) {
            return call.customer.get("postLoginPopup").deepCopy();
        }
        if (call.customer.has("consentsAsked")) {
            return CreditRoutes.consentIndicator(call);
        }
        JsonObject result = new JsonObject();
        result.addProperty("indicatorId", 0);
        result.add("accountsForAgreement", new JsonArray());
        result.add("genericKeyValueList", new JsonArray());
        return result;
    }

    /** The customer's digital mail and marketing registrations, as the data holds them. */
    JsonElement digitalServices(BankServer.Call call) {
        JsonObject result = call.customer.getAsJsonObject("digitalServices").deepCopy();
        result.add("poalimCards", new JsonArray());
        return result;
    }

    /**
     * Registers the customer to each service asked for: code 3 is mail marketing, 2 SMS marketing (registration type 2
     * unregisters them; the choice is dated), any other a digital report of that mail type. Answers each service as
     * done, with the customer's cards.
     */
    JsonElement updateDigitalServices(BankServer.Call call) {
        JsonObject services = call.customer.getAsJsonObject("digitalServices");
        JsonArray done = new JsonArray();
        for (JsonElement element : array(call.body, "digitalServices")) {
            String code = str(element.getAsJsonObject(), "serviceCode");
            boolean register = !"2".equals(str(element.getAsJsonObject(), "registrationType"));
            if ("3".equals(code) || "2".equals(code)) {
                services.addProperty("3".equals(code) ? "isRegisteredMailSpam" : "isRegisterSmsSpam", register);
                services.addProperty("marketingChosen", today().format(DATE));
            } else {
                JsonObject report = null;
                for (JsonElement existing : array(services, "digitalReport")) {
                    if (code.equals(str(existing.getAsJsonObject(), "calMailType"))) {
                        report = existing.getAsJsonObject();
                    }
                }
                if (report == null) {
                    report = new JsonObject();
                    report.addProperty("calMailType", Integer.parseInt(code));
                    report.addProperty("email", str(call.customer.getAsJsonObject("user"), "email"));
                    JsonArray reports = array(services, "digitalReport");
                    reports.add(report);
                    services.add("digitalReport", reports);
                }
                report.addProperty("isRegistered", true);
            }
            JsonArray cards = new JsonArray();
            for (JsonElement card : array(call.customer, "cards")) {
                JsonObject updated = new JsonObject();
                updated.addProperty("cardUniqueId", str(card.getAsJsonObject(), "cardUniqueId"));
                cards.add(updated);
            }
            JsonObject service = new JsonObject();
            service.addProperty("serviceCode", code);
            service.addProperty("isActionSucceeded", true);
            service.add("updateCards", cards);
            done.add(service);
        }
        JsonObject result = new JsonObject();
        result.add("digitalServices", done);
        return result;
    }

    JsonElement numberOfInsights(BankServer.Call call) {
        JsonObject result = new JsonObject();
        result.addProperty("numberOfInsights", BenefitsRoutes.unseenInsights(call.customer));
        return result;
    }

    JsonElement marketingStrips(BankServer.Call call) {
        JsonObject result = new JsonObject();
        result.add("marketingStrips", array(server.data, "marketingStrips").deepCopy());
        encodeBase64(result, "", List.of("marketingStrips.header", "marketingStrips.text"));
        return result;
    }

    /**
     * The CMS fields the app decodes as Base64 HTML (HTMLUtils.getHtmlSpanned, CALMoreInfoFragment), by module; the
     * data holds them as plain text or HTML. A rule "a.b" is a field b inside a field a (arrays in between skipped).
     * Any other module is a terms text (CALMetaDataTermsData): title plain, content Base64.
     */
    static final Map<String, List<String>> BASE64_FIELDS = Map.of(
            "GeneralMetadata", List.of("whatsNew.newTitle", "whatsNew.newText", "htmlText", "badgeText"),
            "KYC", List.of("question.title"),
            "IssuingLobbies", List.of("generalLobbyInfo.title", "generalLobbyInfo.legalRemark", "comments.comment"),
            "IssuingClubs", List.of("generalTexts.title", "comments.comment", "legalRemarks.remarks"));

    static JsonObject base64Fields(String module, JsonObject answer) {
        encodeBase64(answer, "", BASE64_FIELDS.getOrDefault(module, List.of("content")));
        return answer;
    }

    /** Replaces, in place, each string field whose path ends with one of the rules by the Base64 of its UTF-8 text. */
    static void encodeBase64(JsonElement element, String path, List<String> rules) {
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                encodeBase64(item, path, rules);
            }
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            for (Map.Entry<String, JsonElement> field : new ArrayList<>(object.entrySet())) {
                String fieldPath = path + "." + field.getKey();
                if (field.getValue().isJsonPrimitive() && rules.stream().anyMatch(rule -> fieldPath.endsWith("." + rule))) {
                    byte[] text = field.getValue().getAsString().getBytes(StandardCharsets.UTF_8);
                    object.add(field.getKey(), new JsonPrimitive(Base64.getEncoder().encodeToString(text)));
                } else {
                    encodeBase64(field.getValue(), fieldPath, rules);
                }
            }
        }
    }

    // --- CMS: /cms/<any path naming a module in a path segment or a query value>; null if none ---

    static JsonObject cms(BankServer server, BankServer.Call call) {
        JsonObject modules = server.data.getAsJsonObject("cms");
        List<String> names = new ArrayList<>(call.query.values());
        for (String segment : call.path.split("/")) {
            names.add(segment);
        }
        for (String name : names) {
            for (Map.Entry<String, JsonElement> module : modules.entrySet()) {
                if (module.getKey().equalsIgnoreCase(name)) {
                    JsonObject answer = base64Fields(module.getKey(), module.getValue().getAsJsonObject().deepCopy());
                    answer.addProperty("statusCode", BankServer.SUCCESS);
                    metadataSetting(module.getKey(), answer);
                    return answer;
                }
            }
        }
        return null;
    }

    /**
     * -Dserver.metadata=maintenance: the general metadata says the service is down (sorry page);
     * -Dserver.metadata=down: the general metadata can't be had (HTTP 500);
     * -Dserver.metadata=update: the general metadata asks for the app's update (forced update page).
     */
    static void metadataSetting(String module, JsonObject answer) {
        String setting = System.getProperty("server.metadata", "");
        if (!module.equalsIgnoreCase("GeneralMetadata") || setting.isEmpty()) {
            return;
        }
        if (setting.equals("down")) {
            throw new IllegalStateException("general metadata is down (-Dserver.metadata=down)");
        }
        if (setting.equals("maintenance")) {
            answer.getAsJsonObject("indications").addProperty("sorryPageInd", true);
        }
        if (setting.equals("update")) {
            answer.getAsJsonObject("applicationVersionManagment").addProperty("forceUpdateInd", true);
        }
    }

    // --- computed from transactions ---

    JsonObject findCustomer(String custExtId) {
        return custExtId == null ? null : server.customer(custExtId.trim());
    }

    static JsonObject findCard(JsonObject customer, String last4Digits) {
        for (JsonElement card : array(customer, "cards")) {
            if (last4Digits.equals(str(card.getAsJsonObject(), "last4Digits"))) {
                return card.getAsJsonObject();
            }
        }
        return null;
    }

    static String maskedPhone(JsonObject customer) {
        String phone = String.valueOf(str(customer.getAsJsonObject("user"), "cellularPhoneNumber"));
        return phone.length() > 4 ? "*".repeat(phone.length() - 4) + phone.substring(phone.length() - 4) : phone;
    }

    String currency() {
        return str(server.data, "currencySymbol");
    }

    static List<JsonObject> cards(JsonObject customer, String accountId) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonElement card : array(customer, "cards")) {
            if (accountId == null || accountId.equals(str(card.getAsJsonObject(), "bankAccountUniqueId"))) {
                cards.add(card.getAsJsonObject());
            }
        }
        return cards;
    }

    static JsonObject cardOf(JsonObject customer, JsonObject transaction) {
        for (JsonElement card : array(customer, "cards")) {
            if (str(card.getAsJsonObject(), "cardUniqueId").equals(str(transaction, "cardUniqueId"))) {
                return card.getAsJsonObject();
            }
        }
        return null;
    }

    static BigDecimal amount(JsonObject transaction) {
        return transaction.get("amount").getAsBigDecimal();
    }

    /** A transaction "monthsAgo" months back, on its "day" of that month, never after today. */
    static LocalDate purchaseDate(JsonObject transaction) {
        LocalDate month = today().minusMonths(transaction.get("monthsAgo").getAsInt());
        LocalDate date = month.withDayOfMonth(Math.min(transaction.get("day").getAsInt(), month.lengthOfMonth()));
        return date.isAfter(today()) ? today() : date;
    }

    /** Charged on the card's debit day of the month after the purchase. */
    static LocalDate debitDate(JsonObject card, JsonObject transaction) {
        LocalDate next = purchaseDate(transaction).plusMonths(1);
        return next.withDayOfMonth(Math.min(card.get("currentDebitDay").getAsInt(), next.lengthOfMonth()));
    }

    static LocalDate nextDebitDate(JsonObject card) {
        int day = card.get("currentDebitDay").getAsInt();
        LocalDate month = today().getDayOfMonth() < day ? today() : today().plusMonths(1);
        return month.withDayOfMonth(Math.min(day, month.lengthOfMonth()));
    }

    static LocalDate previousDebitDate(JsonObject card) {
        LocalDate previous = nextDebitDate(card).minusMonths(1);
        return previous.withDayOfMonth(Math.min(card.get("currentDebitDay").getAsInt(), previous.lengthOfMonth()));
    }

    /** The debit dates of an account's transactions after today, soonest first. */
    static List<LocalDate> upcomingDebitDates(JsonObject customer, String accountId) {
        List<LocalDate> dates = new ArrayList<>();
        for (LocalDate date : debitDates(customer, accountId)) {
            if (date.isAfter(today())) {
                dates.add(date);
            }
        }
        return dates;
    }

    /** The debit dates of an account's transactions, oldest first. */
    static List<LocalDate> debitDates(JsonObject customer, String accountId) {
        TreeMap<LocalDate, Boolean> dates = new TreeMap<>();
        for (JsonElement element : array(customer, "transactions")) {
            JsonObject card = cardOf(customer, element.getAsJsonObject());
            if (card != null && (accountId == null || accountId.equals(str(card, "bankAccountUniqueId")))) {
                dates.put(debitDate(card, element.getAsJsonObject()), true);
            }
        }
        return new ArrayList<>(dates.keySet());
    }

    /** Total charged on one debit date, for an account or one card. */
    static BigDecimal sumByDebitDate(JsonObject customer, String accountId, JsonObject onlyCard, LocalDate date) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement element : array(customer, "transactions")) {
            JsonObject transaction = element.getAsJsonObject();
            JsonObject card = cardOf(customer, transaction);
            if (card != null && (onlyCard == null || card == onlyCard)
                    && (accountId == null || accountId.equals(str(card, "bankAccountUniqueId")))
                    && debitDate(card, transaction).equals(date)) {
                total = total.add(amount(transaction));
            }
        }
        return total;
    }

    /** Total of the purchases made "monthsAgo" months back. */
    static BigDecimal sum(JsonObject customer, String accountId, JsonObject onlyCard, int monthsAgo) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement element : array(customer, "transactions")) {
            JsonObject transaction = element.getAsJsonObject();
            JsonObject card = cardOf(customer, transaction);
            if (card != null && (onlyCard == null || card == onlyCard)
                    && (accountId == null || accountId.equals(str(card, "bankAccountUniqueId")))
                    && transaction.get("monthsAgo").getAsInt() == monthsAgo) {
                total = total.add(amount(transaction));
            }
        }
        return total;
    }

    /** What is still to be charged to a card after a date. */
    static BigDecimal sumAfter(JsonObject customer, JsonObject card, LocalDate date) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement element : array(customer, "transactions")) {
            JsonObject transaction = element.getAsJsonObject();
            if (str(card, "cardUniqueId").equals(str(transaction, "cardUniqueId")) && debitDate(card, transaction).isAfter(date)) {
                total = total.add(amount(transaction));
            }
        }
        return total;
    }

    static JsonArray one(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    JsonArray totals(BigDecimal amount) {
        JsonObject total = new JsonObject();
        total.addProperty("totalDebit", amount.toPlainString());
        total.addProperty("currencyCode", 3);
        total.addProperty("currencySymbol", currency());
        JsonArray totals = new JsonArray();
        totals.add(total);
        return totals;
    }
}
