// Stand-in for the bank's servers: the routes of standing orders, debits, credit and loans.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static stubs.server.BankServer.DATE;
import static stubs.server.BankServer.array;
import static stubs.server.BankServer.refuse;
import static stubs.server.BankServer.str;
import static stubs.server.BankServer.today;

final class CreditRoutes {

    private final BankServer server;
    private final Routes routes;

    private CreditRoutes(BankServer server, Routes routes) {
        this.server = server;
        this.routes = routes;
    }

    static void register(BankServer s, Routes r) {
        CreditRoutes area = new CreditRoutes(s, r);
        // standing orders
        s.add("api", "Transactions/api/stopStandingOrders/getStandingOrders", false, area::standingOrders);
        s.add("api", "Transactions/api/stopStandingOrders/getStandingOrderDetails", false, area::standingOrderDetails);
        s.add("api", "Transactions/api/stopStandingOrders/cancelStandingOrder", false, area::cancelStandingOrder);
        s.add("api", "Cards/api/transferStandingOrders/getCardValidForTransferingOrder", false, area::cardsValidForTransfer);
        s.add("api", "Cards/api/transferStandingOrders/transferStandingOrders", false, area::transferStandingOrders);
        // fixed monthly debit, credit proposals and the credit-data consent they ask for
        s.add("api", "CreditProducts/api/fixedSpread/getFixedDebitStatus", false, area::fixedDebitStatus);
        s.add("api", "CreditProducts/api/fixedSpread/getfixedDebitDiscloser", false, area::fixedDebitDiscloser);
        s.add("api", "CreditProducts/api/fixedSpread/SetFixedDebit", false, area::setFixedDebit);
        s.add("api", "Consents/api/creditInfo/GetCreditInfoConsentIndication", false, area::creditInfoConsentIndication);
        s.add("api", "creditproducts/api/CreditProposals/prepareAndSendCreditProposal", false, area::creditProposal);
        s.add("api", "Loan/api/CreditProposals/prepareAndSendCreditProposal", false, area::creditProposal);
        // spreading a debit into payments
        s.add("api", "CreditProducts/api/paymentSpread/getCardEligibilityStatus", false, area::spreadEligibility);
        s.add("api", "CreditProducts/api/paymentSpread/getSpreadPaymentsRange", false, area::spreadRange);
        s.add("api", "CreditProducts/api/paymentSpread/simulateSpreadRequest", false, area::spreadSimulation);
        s.add("api", "CreditProducts/api/paymentSpread/approveSpreadRequest", false, area::spreadApproval);
        // revolving credit (CAL Choice)
        s.add("api", "CreditProducts/api/calChoice/getStatusAndOptions", false, area::choiceStatus);
        s.add("api", "CreditProducts/api/calChoice/getAmountRanges", false, area::choiceRanges);
        s.add("api", "CreditProducts/api/calChoice/getSimulation", false, area::choiceSimulation);
        s.add("api", "CreditProducts/api/calChoice/getApproval", false, area::choiceApproval);
        // loans
        s.add("openapi", "LoanDashboard.API/api/Loans/CreateLoanAmortizationSchedule", false, area::amortizationSchedule);
        s.add("api", "Loan/api/CreditLoans/LoanEligibility", false, area::loanEligibility);
        s.add("api", "Loan/api/CreditLoans/LoanConsentStatus", false, area::loanConsentStatus);
        s.add("api", "Loan/api/CreditLoans/LoanPurpose", false, area::loanPurpose);
        s.add("api", "Loan/api/CreditLoans/GetLoanRanges", false, area::loanRanges);
        s.add("api", "Loan/api/CreditLoans/GetLoanInterests", false, area::loanInterests);
        s.add("api", "Loan/api/CreditLoans/calcMonthlyPaymentAndTerms", false, area::loanTerms);
        s.add("api", "CreditProducts/api/loanprocess/checkEmploymentStatus", false, area::loanEmployment);
        s.add("api", "Loan/api/CreditLoans/approveLoan", false, area::approveLoan);
        // the consents the dashboard's indicator and the credit flows ask for
        s.add("api", "Consents/api/creditInfo/UpdateCreditInfoConsent", false, area::updateCreditInfoConsent);
        s.add("api", "Consents/api/bankInfo/UpdateBankingInfoConsent", false, area::updateBankingInfoConsent);
        s.add("api", "CustomerEngagement/api/postLoginPopups/SetDataForKYCOnlineForm", false, area::kycOnlineForm);
        s.add("api", "CreditProducts/api/calChoice/checkBDI", false, area::checkBdi);
        s.add("api", "Frames/api/Frames/OpenFrameEnlargementCRMServiceRequest", false, area::frameEnlargementServiceRequest);
    }

    // --- standing orders ---

    /** The debit dates of an order: on its start day, each month from its start to today (or to its cancellation). */
    static LocalDate lastDebit(JsonObject order) {
        LocalDate start = LocalDateTime.parse(str(order, "startDate")).toLocalDate();
        LocalDate end = order.has("cancelDate") ? LocalDateTime.parse(str(order, "cancelDate")).toLocalDate() : today();
        LocalDate last = start;
        while (!last.plusMonths(1).isAfter(end)) {
            last = last.plusMonths(1);
        }
        return last;
    }

    static JsonObject findOrder(JsonObject customer, String cardUniqueId, String merchantId) throws BankServer.Refusal {
        for (JsonElement element : array(customer, "standingOrders")) {
            JsonObject order = element.getAsJsonObject();
            if (str(order, "cardUniqueId").equalsIgnoreCase(String.valueOf(cardUniqueId)) && str(order, "merchantId").equals(merchantId)) {
                return order;
            }
        }
        throw refuse("Standing order not found", "This standing order is not on this card");
    }

    /** Each card of the customer (or the one asked for) with its orders' merchants; a cancelled order has a comment. */
    JsonElement standingOrders(BankServer.Call call) {
        String only = str(call.body, "CardUniqueID");
        JsonArray cards = new JsonArray();
        for (JsonObject card : Routes.cards(call.customer, null)) {
            String cardUniqueId = str(card, "cardUniqueId");
            if (only != null && !only.isEmpty() && !only.equalsIgnoreCase(cardUniqueId)) {
                continue;
            }
            JsonArray merchants = new JsonArray();
            for (JsonElement element : array(call.customer, "standingOrders")) {
                JsonObject order = element.getAsJsonObject();
                if (cardUniqueId.equals(str(order, "cardUniqueId"))) {
                    JsonObject merchant = new JsonObject();
                    merchant.addProperty("merchantName", str(order, "merchantName"));
                    merchant.addProperty("merchantId", str(order, "merchantId"));
                    merchant.addProperty("merchantIdType", str(order, "merchantIdType"));
                    merchant.addProperty("lastDebitAmount", str(order, "monthlyAmount"));
                    merchant.addProperty("lastDebitDate", lastDebit(order).format(DATE));
                    merchant.addProperty("cancellationComment", order.get("active").getAsBoolean() ? "" : "Cancelled on "
                            + LocalDateTime.parse(str(order, "cancelDate")).toLocalDate());
                    merchants.add(merchant);
                }
            }
            if (merchants.size() > 0) {
                JsonObject item = new JsonObject();
                item.addProperty("cardUniqueID", cardUniqueId);
                item.addProperty("errorMessage", "");
                item.add("merchantsArray", merchants);
                cards.add(item);
            }
        }
        JsonObject result = new JsonObject();
        result.add("creditCardsArray", cards);
        return result;
    }

    /** An order's debits, the last six months it ran, the latest first. */
    JsonElement standingOrderDetails(BankServer.Call call) throws BankServer.Refusal {
        JsonObject order = findOrder(call.customer, str(call.body, "CardUniqueID"), str(call.body, "MerchantId"));
        LocalDate start = LocalDateTime.parse(str(order, "startDate")).toLocalDate();
        JsonArray debits = new JsonArray();
        for (LocalDate date = lastDebit(order); !date.isBefore(start) && debits.size() < 6; date = date.minusMonths(1)) {
            JsonObject debit = new JsonObject();
            debit.addProperty("debitDate", date.format(DATE));
            debit.addProperty("debitAmount", str(order, "monthlyAmount"));
            debit.addProperty("comment", "");
            debits.add(debit);
        }
        JsonObject parameters = new JsonObject();
        parameters.addProperty("merchantHebName", str(order, "merchantName"));
        parameters.addProperty("transSource", "1");
        parameters.addProperty("transTypeDesc", "Standing order");
        parameters.addProperty("trnPurchaseDate", str(order, "startDate"));
        parameters.addProperty("trnType", "6");
        parameters.addProperty("trnIntId", str(order, "merchantId"));
        parameters.addProperty("trnExacWay", "1");
        parameters.addProperty("trnCurrencyCode", "376");
        JsonObject result = new JsonObject();
        result.add("standingOrdersArray", debits);
        result.add("additionalParameters", parameters);
        return result;
    }

    /** Stops an active order from today: it moves to the ended orders, with the date it stopped. */
    JsonElement cancelStandingOrder(BankServer.Call call) throws BankServer.Refusal {
        JsonObject order = findOrder(call.customer, str(call.body, "CardUniqueID"), str(call.body, "MerchantId"));
        if (!order.get("active").getAsBoolean()) {
            throw refuse("Already cancelled", "This standing order was already cancelled");
        }
        order.addProperty("active", false);
        order.addProperty("cancelDate", today().format(DATE));
        JsonObject result = new JsonObject();
        result.addProperty("explanation", "The standing order to " + str(order, "merchantName") + " is cancelled");
        result.addProperty("serviceRequestNum", String.valueOf(100000 + Math.abs(order.hashCode() % 900000)));
        return result;
    }

    /** The customer's active cards, to which orders may move (not kids' cards). */
    JsonElement cardsValidForTransfer(BankServer.Call call) {
        JsonArray cards = new JsonArray();
        for (JsonObject card : Routes.cards(call.customer, null)) {
            if (!"true".equals(str(card, "isKidsCard")) && !CardServiceRoutes.blocked(card)) {
                JsonObject valid = new JsonObject();
                valid.addProperty("cardUniqueId", str(card, "cardUniqueId"));
                cards.add(valid);
            }
        }
        JsonObject result = new JsonObject();
        result.add("cards", cards);
        return result;
    }

    /**
     * Moves the active orders of each origin card (a card number, matched to the customer's cards by its last four
     * digits) to the chosen card. An origin that is no card of the customer, or has no active order, fails. Status 63
     * (the request's own success) lists the cards moved and failed; a refusal when none moved.
     */
    JsonElement transferStandingOrders(BankServer.Call call) throws BankServer.Refusal {
        String target = str(call.body, "CardUniqueID");
        JsonArray succeeded = new JsonArray();
        JsonArray failed = new JsonArray();
        for (JsonElement element : array(call.body, "cards")) {
            String number = String.valueOf(str(element.getAsJsonObject(), "originCardNum"));
            String last4 = number.length() >= 4 ? number.substring(number.length() - 4) : number;
            JsonObject origin = Routes.findCard(call.customer, last4);
            int moved = 0;
            for (JsonElement orderElement : array(call.customer, "standingOrders")) {
                JsonObject order = orderElement.getAsJsonObject();
                if (origin != null && !str(origin, "cardUniqueId").equals(target)
                        && str(origin, "cardUniqueId").equals(str(order, "cardUniqueId")) && order.get("active").getAsBoolean()) {
                    order.addProperty("cardUniqueId", target);
                    moved++;
                }
            }
            JsonObject card = new JsonObject();
            if (moved > 0) {
                card.addProperty("origin4Lastdigit", last4);
                succeeded.add(card);
            } else {
                card.addProperty("originCard4Digits", last4);
                card.addProperty("message", origin == null ? "This card is not yours" : "No standing orders to move from this card");
                failed.add(card);
            }
        }
        if (succeeded.size() == 0) {
            throw refuse("Nothing moved", failed.size() > 0
                    ? str(failed.get(0).getAsJsonObject(), "message") : "No card was given");
        }
        JsonObject result = new JsonObject();
        result.add("succededCards", succeeded);
        result.add("failedCards", failed);
        throw new BankServer.Refusal(63, "Standing orders moved", "The standing orders were moved", result);
    }

    // --- spreading a debit: a card's "spread" is the debit it spread (its date, amount and payments) ---

    static final int SPREAD_MIN = 500;
    static final int SPREAD_MULTIPLE = 100;
    static final double SPREAD_INTEREST = 9.9;

    JsonObject spreadCard(BankServer.Call call, String cardUniqueId) throws BankServer.Refusal {
        JsonObject card = Routes.cards(call.customer, null).stream()
                .filter(c -> str(c, "cardUniqueId").equalsIgnoreCase(String.valueOf(cardUniqueId))).findFirst().orElse(null);
        if (card == null || "true".equals(str(card, "isKidsCard"))) {
            throw refuse("Card not suitable", "This card's debits can't be spread");
        }
        if (card.has("spread")) {
            JsonObject spread = card.getAsJsonObject("spread");
            LocalDate date = LocalDateTime.parse(str(spread, "debitDate")).toLocalDate();
            if (!date.isBefore(Routes.previousDebitDate(card))) {
                throw new BankServer.Refusal(69, "Debit already spread", "Your debit of " + date.format(SLASHED_DATE)
                        + " is spread: " + str(spread, "payments") + " payments of ₪" + str(spread, "monthly"));
            }
        }
        return card;
    }

    /** Up to the debit rounded down to the multiple; a debit under the minimum can't be spread. */
    static int maxSpread(double debit) {
        int max = (int) (debit / SPREAD_MULTIPLE) * SPREAD_MULTIPLE;
        return max >= SPREAD_MIN ? max : 0;
    }

    /** The card's next and previous debits (from its charges), what of each may be spread; refused once one is spread. */
    JsonElement spreadEligibility(BankServer.Call call) throws BankServer.Refusal {
        JsonObject card = spreadCard(call, str(call.body, "cardUniqueId"));
        LocalDate next = Routes.nextDebitDate(card);
        LocalDate prev = Routes.previousDebitDate(card);
        double nextAmount = Routes.sumByDebitDate(call.customer, null, card, next).doubleValue();
        double prevAmount = Routes.sumByDebitDate(call.customer, null, card, prev).doubleValue();
        JsonObject result = new JsonObject();
        result.addProperty("debitSpreadAmountMultiple", String.valueOf(SPREAD_MULTIPLE));
        result.addProperty("minSpreadAmount", String.valueOf(SPREAD_MIN));
        result.addProperty("nextDebitDate", next.format(DATE));
        result.addProperty("nextDebitAmount", String.valueOf(nextAmount));
        result.addProperty("nextDebitMaxSpreadAmount", String.valueOf(maxSpread(nextAmount)));
        result.addProperty("nextDebitSpreadEligibilityInd", maxSpread(nextAmount) > 0);
        result.addProperty("nextDebitComment", maxSpread(nextAmount) > 0 ? "" : "Under ₪" + SPREAD_MIN + ", too small to spread");
        result.addProperty("prevDebitDate", prev.format(DATE));
        result.addProperty("prevDebitAmount", String.valueOf(prevAmount));
        result.addProperty("prevDebitMaxSpreadAmount", String.valueOf(maxSpread(prevAmount)));
        result.addProperty("prevDebitSpreadEligibilityInd", maxSpread(prevAmount) > 0);
        result.addProperty("prevDebitComment", maxSpread(prevAmount) > 0 ? "" : "Under ₪" + SPREAD_MIN + ", too small to spread");
        return result;
    }

    /** The amount asked (in the range of the debit chosen: 61 next, 63 previous), from 2 payments to one per ₪100, at most 24. */
    JsonElement spreadRange(BankServer.Call call) throws BankServer.Refusal {
        JsonObject card = spreadCard(call, str(call.body, "CardUniqueId"));
        boolean prev = "63".equals(str(call.body, "DebitType"));
        LocalDate date = prev ? Routes.previousDebitDate(card) : Routes.nextDebitDate(card);
        int max = maxSpread(Routes.sumByDebitDate(call.customer, null, card, date).doubleValue());
        int amount;
        try {
            amount = (int) Double.parseDouble(String.valueOf(str(call.body, "RequestedAmount")).replace(",", ""));
        } catch (NumberFormatException e) {
            throw refuse("Amount missing", "Please enter the amount to spread");
        }
        if (max == 0 || amount < SPREAD_MIN || amount > max || amount % SPREAD_MULTIPLE != 0) {
            throw refuse("Amount out of range", "The amount must be between " + SPREAD_MIN + " and " + max
                    + ", in steps of " + SPREAD_MULTIPLE);
        }
        JsonObject pending = new JsonObject();
        pending.addProperty("debitDate", date.format(DATE));
        pending.addProperty("amount", amount);
        card.add("pendingSpread", pending);
        JsonObject result = new JsonObject();
        result.addProperty("debitType", prev ? "63" : "61");
        result.addProperty("requestedAmount", String.valueOf(amount));
        result.addProperty("minNumOfPayments", "2");
        result.addProperty("maxNumOfPayments", String.valueOf(Math.max(2, Math.min(24, amount / 100))));
        return result;
    }

    /** Equal monthly payments of the amount asked, at the yearly interest; kept for the approval. */
    JsonElement spreadSimulation(BankServer.Call call) throws BankServer.Refusal {
        JsonObject card = spreadCard(call, str(call.body, "CardUniqueId"));
        if (!card.has("pendingSpread")) {
            throw refuse("Nothing to simulate", "Please choose the amount to spread first");
        }
        JsonObject pending = card.getAsJsonObject("pendingSpread");
        int amount = pending.get("amount").getAsInt();
        int payments = Integer.parseInt(String.valueOf(str(call.body, "NumberOfPayments")));
        int max = Math.max(2, Math.min(24, amount / 100));
        if (payments < 2 || payments > max) {
            throw refuse("Payments out of range", "The payments must be from 2 to " + max);
        }
        double rate = SPREAD_INTEREST / 1200;
        double monthly = Math.round(amount * rate / (1 - Math.pow(1 + rate, -payments)) * 100) / 100.0;
        pending.addProperty("payments", payments);
        pending.addProperty("monthly", monthly);
        JsonObject result = new JsonObject();
        result.addProperty("actualInterestRate", "10.4");
        result.addProperty("annualAdaptedInterest", "10.4");
        result.addProperty("annualNominalInterest", String.valueOf(SPREAD_INTEREST));
        result.addProperty("arrearInterest", "2.5");
        result.addProperty("montlyPaymentAmount", String.valueOf(monthly));
        result.addProperty("numberOfPayments", String.valueOf(payments));
        result.addProperty("requestedAmount", String.valueOf(amount));
        result.addProperty("totalReturnedAmount", String.valueOf(Math.round(monthly * payments * 100) / 100.0));
        return result;
    }

    /** Spreads the simulated amount: the card's debit is spread, and its eligibility then says so. */
    JsonElement spreadApproval(BankServer.Call call) throws BankServer.Refusal {
        JsonObject card = spreadCard(call, str(call.body, "CardUniqueId"));
        if (!card.has("pendingSpread") || !card.getAsJsonObject("pendingSpread").has("payments")) {
            throw refuse("Nothing to approve", "Please choose the payments first");
        }
        JsonObject spread = card.remove("pendingSpread").getAsJsonObject();
        card.add("spread", spread);
        JsonObject result = new JsonObject();
        result.addProperty("approvalId", String.valueOf(200000 + Math.abs(spread.hashCode() % 800000)));
        result.addProperty("montlyPaymentAmount", str(spread, "monthly"));
        result.addProperty("numberOfPayments", str(spread, "payments"));
        result.addProperty("requestedAmount", str(spread, "amount"));
        return result;
    }

    // --- revolving credit (CAL Choice): a card's "calChoice" holds its balance, monthly repayment and early repayments ---

    static JsonObject choiceCard(JsonObject customer, String cardUniqueId) throws BankServer.Refusal {
        for (JsonObject card : Routes.cards(customer, null)) {
            if (str(card, "cardUniqueId").equalsIgnoreCase(String.valueOf(cardUniqueId)) && card.has("calChoice")) {
                return card;
            }
        }
        throw refuse("Not a revolving-credit card", "This card has no revolving-credit plan");
    }

    static JsonObject amountText(String text, LocalDate date, double value) {
        JsonObject item = new JsonObject();
        item.addProperty("text", text);
        item.addProperty("date", date.format(DATE));
        item.addProperty("value", value);
        return item;
    }

    /**
     * The plan's cycle: the balance it opened with, this cycle's purchases, the early repayments made in it, what the
     * next debit takes (the fixed repayment, at most what is owed) and what is owed in all.
     */
    JsonElement choiceStatus(BankServer.Call call) throws BankServer.Refusal {
        JsonObject card = choiceCard(call.customer, str(call.body, "CardUniqueId"));
        JsonObject plan = card.getAsJsonObject("calChoice");
        double opening = plan.get("openingBalance").getAsDouble();
        double purchases = Routes.sum(call.customer, null, card, 0).doubleValue();
        double repaid = 0;
        JsonArray repayments = new JsonArray();
        for (JsonElement element : array(plan, "repayments")) {
            JsonObject repayment = element.getAsJsonObject().deepCopy();
            repaid += repayment.get("value").getAsDouble();
            repayments.add(repayment);
        }
        double owed = Math.max(0, Math.round((opening + purchases - repaid) * 100) / 100.0);
        LocalDate nextDebit = Routes.nextDebitDate(card);
        JsonObject result = new JsonObject();
        result.add("cycleOpeningBalance", amountText("Balance at the start of the cycle", Routes.previousDebitDate(card), opening));
        JsonObject cycle = amountText("Purchases this cycle", today(), purchases);
        cycle.addProperty("additionalInformation", "");
        result.add("totalTransactionsInCurrentCycle", cycle);
        JsonObject next = amountText("Next debit", nextDebit, Math.min(owed, plan.get("monthlyRepayment").getAsDouble()));
        next.addProperty("debitReason", "Your fixed monthly repayment");
        result.add("nextDebit", next);
        result.add("repaymentsDuringTheCycleArray", repayments);
        JsonObject total = new JsonObject();
        total.addProperty("isImidiateRepayment", owed > 0);
        total.addProperty("isDebitDayRepayment", owed > 0);
        total.addProperty("isCarriesInterest", true);
        total.addProperty("debitDateProximity", false);
        total.addProperty("debitDateProximityComment", "");
        total.addProperty("updateAvailableFrom", today().format(DATE));
        total.addProperty("updateAvailableTo", nextDebit.minusDays(1).format(DATE));
        total.addProperty("debitDateRepaymentInterest", str(plan, "interestPercent"));
        total.addProperty("text", "Total to repay");
        total.addProperty("additionalInformation", "");
        total.addProperty("value", owed);
        result.add("totalDebitsForRepayment", total);
        return result;
    }

    double choiceOwed(BankServer.Call call, JsonObject card) throws BankServer.Refusal {
        JsonObject status = choiceStatus(call).getAsJsonObject();
        return status.getAsJsonObject("totalDebitsForRepayment").get("value").getAsDouble();
    }

    /** An early repayment is from the plan's minimum up to what is owed. */
    JsonElement choiceRanges(BankServer.Call call) throws BankServer.Refusal {
        call.body.addProperty("CardUniqueId", str(call.body, "cardUniqueId"));
        JsonObject card = choiceCard(call.customer, str(call.body, "cardUniqueId"));
        JsonObject settings = new JsonObject();
        settings.addProperty("minimalAmount", str(card.getAsJsonObject("calChoice"), "minimalRepayment"));
        settings.addProperty("maximalAmount", choiceOwed(call, card));
        JsonObject result = new JsonObject();
        result.add("amountSettings", settings);
        return result;
    }

    /** The repayment asked for, checked against the range, kept for the approval; process 2 is now, 1 on the debit day. */
    JsonElement choiceSimulation(BankServer.Call call) throws BankServer.Refusal {
        call.body.addProperty("CardUniqueId", str(call.body, "cardUniqueId"));
        JsonObject card = choiceCard(call.customer, str(call.body, "cardUniqueId"));
        JsonObject plan = card.getAsJsonObject("calChoice");
        double amount = Double.parseDouble(String.valueOf(str(call.body, "requestedAmount")).replace(",", ""));
        if (amount < plan.get("minimalRepayment").getAsDouble() || amount > choiceOwed(call, card)) {
            throw refuse("Amount out of range", "The amount must be between " + str(plan, "minimalRepayment")
                    + " and " + choiceOwed(call, card));
        }
        plan.addProperty("pendingAmount", amount);
        plan.addProperty("pendingProcess", str(call.body, "requestedProcess"));
        JsonArray comments = new JsonArray();
        comments.add("2".equals(str(call.body, "requestedProcess")) ? "The repayment is charged to your bank account today"
                : "The repayment is charged with your next debit on " + Routes.nextDebitDate(card).format(SLASHED_DATE));
        JsonObject result = new JsonObject();
        result.add("comments", comments);
        result.addProperty("nominalIntrestRatePercent", str(plan, "interestPercent"));
        result.addProperty("nominalAdaptedIntrestRatePercent", str(plan, "interestPercent"));
        result.addProperty("requestedAmount", String.valueOf(amount));
        return result;
    }

    /** Makes the simulated repayment: it is listed in the cycle's repayments and lowers what is owed. */
    JsonElement choiceApproval(BankServer.Call call) throws BankServer.Refusal {
        JsonObject card = choiceCard(call.customer, str(call.body, "cardUniqueId"));
        JsonObject plan = card.getAsJsonObject("calChoice");
        if (!plan.has("pendingAmount")) {
            throw refuse("Nothing to approve", "Please choose the amount to repay first");
        }
        double amount = plan.remove("pendingAmount").getAsDouble();
        String process = plan.remove("pendingProcess").getAsString();
        JsonObject repayment = new JsonObject();
        repayment.addProperty("type", Integer.parseInt(process));
        repayment.addProperty("date", ("2".equals(process) ? today() : Routes.nextDebitDate(card)).format(DATE));
        repayment.addProperty("value", amount);
        JsonArray repayments = array(plan, "repayments");
        repayments.add(repayment);
        plan.add("repayments", repayments);
        JsonObject result = new JsonObject();
        result.addProperty("requestedAmount", String.valueOf(amount));
        return result;
    }

    // --- loans ---

    /** A loan's payments: equal payments of principal and interest (yearly rate / 12), each with its debit date, paid (1), next (2) or later (3). */
    static JsonArray schedule(JsonObject loan) {
        double amount = loan.get("loanAmount").getAsDouble();
        int payments = loan.get("numOfPayments").getAsInt();
        int paid = loan.has("paymentsMade") ? loan.get("paymentsMade").getAsInt() : 0;
        double rate = Double.parseDouble(str(loan, "trnInterestPercent")) / 1200;
        double payment = rate == 0 ? amount / payments : amount * rate / (1 - Math.pow(1 + rate, -payments));
        LocalDate first = LocalDateTime.parse(str(loan, "trnPurchaseDate")).toLocalDate().plusMonths(1);
        JsonArray rows = new JsonArray();
        double balance = amount;
        for (int i = 1; i <= payments; i++) {
            double interest = Math.round(balance * rate * 100) / 100.0;
            double principal = i == payments ? balance : Math.round((payment - interest) * 100) / 100.0;
            balance = Math.round((balance - principal) * 100) / 100.0;
            JsonObject row = new JsonObject();
            row.addProperty("curPaymentNum", String.valueOf(i));
            row.addProperty("debCrdDate", first.plusMonths(i - 1L).format(DATE));
            row.addProperty("paymentAmt", Math.round((principal + interest) * 100) / 100.0);
            row.addProperty("interestAmt", interest);
            row.addProperty("balance", balance);
            row.addProperty("paymentIndication", i <= paid ? "1" : i == paid + 1 ? "2" : "3");
            rows.add(row);
        }
        return rows;
    }

    /** The loan's amortization schedule as a CSV file (Base64), one row per payment. */
    JsonElement amortizationSchedule(BankServer.Call call) throws BankServer.Refusal {
        for (JsonElement element : array(call.customer, "loans")) {
            JsonObject loan = element.getAsJsonObject();
            if (str(loan, "trnIntId").equals(str(call.body, "loanID"))) {
                StringBuilder csv = new StringBuilder("Payment,Date,Payment amount,Interest,Balance after\n");
                for (JsonElement row : schedule(loan)) {
                    JsonObject r = row.getAsJsonObject();
                    csv.append(str(r, "curPaymentNum")).append(',').append(str(r, "debCrdDate"), 0, 10).append(',')
                            .append(str(r, "paymentAmt")).append(',').append(str(r, "interestAmt")).append(',')
                            .append(str(r, "balance")).append('\n');
                }
                JsonObject result = new JsonObject();
                result.addProperty("amortizationScheduleFile", java.util.Base64.getEncoder()
                        .encodeToString(csv.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
                result.addProperty("fileName", "loan-" + str(loan, "trnIntId"));
                result.addProperty("fileExtension", "csv");
                return result;
            }
        }
        throw refuse("Loan not found", "This loan is not yours");
    }

    // --- requesting a loan: the customer's "loanRequest" is the request in progress (its opportunity), until approved ---

    static final int LOAN_MIN = 1000;
    static final int LOAN_MAX = 50000;
    static final int LOAN_MIN_PAYMENTS = 6;
    static final int LOAN_MAX_PAYMENTS = 60;
    static final int LOAN_DEFAULT_PAYMENTS = 24;
    static final double LOAN_INTEREST = 7.9;
    static final double PRIME = 6.0;

    JsonObject loanRequest(BankServer.Call call) throws BankServer.Refusal {
        if (!call.customer.has("loanRequest")) {
            throw refuse("No loan request", "Please start the loan request again");
        }
        return call.customer.getAsJsonObject("loanRequest");
    }

    /** The loan a card may take: up to its credit limit, less what its loans still owe, at most 50,000. */
    int loanMax(BankServer.Call call, JsonObject card) {
        double owed = 0;
        for (JsonElement element : array(call.customer, "loans")) {
            JsonObject loan = element.getAsJsonObject();
            if (str(loan, "cardUniqueId").equals(str(card, "cardUniqueId"))) {
                int payments = loan.get("numOfPayments").getAsInt();
                owed += loan.get("loanAmount").getAsDouble() * (payments - loan.get("paymentsMade").getAsInt()) / payments;
            }
        }
        int max = (int) Math.min(LOAN_MAX, card.get("creditLimit").getAsInt() - owed) / 100 * 100;
        return Math.max(0, max);
    }

    JsonObject loanCard(BankServer.Call call, String cardUniqueId) throws BankServer.Refusal {
        for (JsonObject card : Routes.cards(call.customer, null)) {
            if (str(card, "cardUniqueId").equalsIgnoreCase(String.valueOf(cardUniqueId)) && !"true".equals(str(card, "isKidsCard"))) {
                return card;
            }
        }
        throw refuse("Card not suitable", "A loan can't be taken on this card");
    }

    /**
     * Opens a loan request (its opportunity); the credit-data consent is asked for first when not yet given. With no
     * card that has credit left for the least loan, status 54 (no matching loan); while the customer's questionnaire
     * is due ("kycDue") and not answered (UpdateKYC), status 238.
     */
    JsonElement loanEligibility(BankServer.Call call) throws BankServer.Refusal {
        if (Routes.cards(call.customer, null).stream().noneMatch(card -> !"true".equals(str(card, "isKidsCard")) && loanMax(call, card) >= LOAN_MIN)) {
            throw new BankServer.Refusal(54, "No loan to offer", "None of your cards has credit left for a loan");
        }
        if (call.customer.has("kycDue") && !(call.customer.has("cardServices") && call.customer.getAsJsonObject("cardServices").has("kyc"))) {
            throw new BankServer.Refusal(238, "Questionnaire", "Please answer a few questions about yourself first");
        }
        JsonObject request = new JsonObject();
        request.addProperty("opportunityID", String.valueOf(call.customer.has("loanRequest")
                ? str(call.customer.getAsJsonObject("loanRequest"), "opportunityID") : 5000 + array(call.customer, "loans").size()));
        call.customer.add("loanRequest", request);
        JsonObject result = new JsonObject();
        result.addProperty("opportunityID", str(request, "opportunityID"));
        result.addProperty("checkCreditConsentInd", !(call.customer.has("consents") && call.customer.getAsJsonObject("consents").has("creditInfo")));
        result.addProperty("onlyBankCardsInd", false);
        return result;
    }

    /** The customer's answer to the consent asked inside the loan request (6: agreed). */
    JsonElement loanConsentStatus(BankServer.Call call) throws BankServer.Refusal {
        loanRequest(call).addProperty("consentStatus", str(call.body, "consentStatus"));
        return new JsonObject();
    }

    JsonElement loanPurpose(BankServer.Call call) throws BankServer.Refusal {
        loanRequest(call).addProperty("purpose", str(call.body, "LoanPurpose"));
        return new JsonObject();
    }

    /** Each card of the customer that may take a loan, with its amount and payments range. */
    JsonElement loanRanges(BankServer.Call call) throws BankServer.Refusal {
        loanRequest(call);
        JsonArray cards = new JsonArray();
        for (JsonObject card : Routes.cards(call.customer, null)) {
            if ("true".equals(str(card, "isKidsCard")) || CardServiceRoutes.blocked(card)) {
                continue;
            }
            int max = loanMax(call, card);
            JsonObject item = new JsonObject();
            item.addProperty("cardUniqueId", str(card, "cardUniqueId"));
            item.addProperty("isCardCalIssuer", true);
            item.addProperty("isLoanEligible", max >= LOAN_MIN);
            item.addProperty("minLoanAmount", LOAN_MIN);
            item.addProperty("maxLoanAmount", max);
            item.addProperty("minPaymentsNum", LOAN_MIN_PAYMENTS);
            item.addProperty("maxPaymentsNum", LOAN_MAX_PAYMENTS);
            item.addProperty("refusalMessage", max >= LOAN_MIN ? "" : "This card's credit is taken");
            cards.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("cards", cards);
        JsonArray comments = new JsonArray();
        comments.add("The loan is charged to your card in equal monthly payments");
        result.add("comment", comments);
        result.addProperty("creditDataCheckInd", 0);
        result.addProperty("frameRefusalInd", false);
        return result;
    }

    JsonElement loanInterests(BankServer.Call call) throws BankServer.Refusal {
        JsonObject card = loanCard(call, str(call.body, "cardUniqueId"));
        loanRequest(call).addProperty("cardUniqueId", str(card, "cardUniqueId"));
        JsonObject result = new JsonObject();
        result.addProperty("specialLoanInd", false);
        result.addProperty("covidQuestionsInd", false);
        return result;
    }

    /**
     * The monthly payment and terms of the amount and payments asked (checked against the card's range, an amount
     * out of it refused with status 110; with none asked yet, the card's most over 24 payments), kept for the approval.
     */
    JsonElement loanTerms(BankServer.Call call) throws BankServer.Refusal {
        JsonObject card = loanCard(call, str(call.body, "cardUniqueId"));
        JsonObject request = loanRequest(call);
        int max = loanMax(call, card);
        double amount = call.body.has("requestedAmount") && call.body.get("requestedAmount").getAsDouble() > 0
                ? call.body.get("requestedAmount").getAsDouble() : max;
        int payments = call.body.has("payments") ? call.body.get("payments").getAsInt() : LOAN_DEFAULT_PAYMENTS;
        if (amount < LOAN_MIN || amount > max) {
            throw new BankServer.Refusal(110, "Amount out of range", "The loan amount must be between " + LOAN_MIN + " and " + max);
        }
        if (payments < LOAN_MIN_PAYMENTS || payments > LOAN_MAX_PAYMENTS) {
            throw refuse("Payments out of range", "The payments must be from " + LOAN_MIN_PAYMENTS + " to " + LOAN_MAX_PAYMENTS);
        }
        double rate = LOAN_INTEREST / 1200;
        double monthly = Math.round(amount * rate / (1 - Math.pow(1 + rate, -payments)) * 100) / 100.0;
        request.addProperty("cardUniqueId", str(card, "cardUniqueId"));
        request.addProperty("amount", amount);
        request.addProperty("payments", payments);
        JsonObject disclosure = new JsonObject();
        for (String side : new String[] {"In", "Out"}) {
            disclosure.addProperty("fixInterestInd" + side, true);
            disclosure.addProperty("loanRedemptionFee" + side, "0");
            disclosure.addProperty("annualAdaptedInterest" + side, "8.2");
            disclosure.addProperty("loanAmount" + side, String.valueOf((int) amount));
            disclosure.addProperty("monthlyPayment" + side, String.valueOf(monthly));
            disclosure.addProperty("actualInterestRate" + side, "8.2");
            disclosure.addProperty("totalReturnedAmount" + side, Math.round(monthly * payments * 100) / 100.0);
            disclosure.addProperty("gishurAmount" + side, "0");
            disclosure.addProperty("annualNominalInterest" + side, String.valueOf(LOAN_INTEREST));
            disclosure.addProperty("fixedInterestWithoutPrime" + side, LOAN_INTEREST);
            JsonArray comments = new JsonArray();
            comments.add("The interest is fixed for the whole loan");
            disclosure.add("commentsLoan" + side, comments);
        }
        JsonObject result = new JsonObject();
        result.addProperty("arrearInterest", "2.5");
        result.addProperty("calculatedAnnualNominalInterest", String.valueOf(LOAN_INTEREST));
        result.addProperty("calculatedAnnualNominalInterestWithoutPrime", String.format("%.1f", LOAN_INTEREST - PRIME));
        result.addProperty("isLoanSumCanBeChanged", true);
        result.addProperty("loanType", "1");
        result.addProperty("numOfPayments", String.valueOf(payments));
        result.addProperty("requestedAmount", String.valueOf((int) amount));
        result.addProperty("totalMonthlyPaymentAmount", String.valueOf(monthly));
        result.add("loanDisclosureIn", disclosure);
        result.add("loanDisclosureOut", disclosure.deepCopy());
        return result;
    }

    JsonElement loanEmployment(BankServer.Call call) throws BankServer.Refusal {
        JsonObject request = loanRequest(call);
        request.addProperty("employmentStatus", str(call.body, "employmentStatus"));
        return new JsonObject();
    }

    /** Grants the loan asked for: it joins the customer's loans (none of its payments made yet). */
    JsonElement approveLoan(BankServer.Call call) throws BankServer.Refusal {
        JsonObject request = loanRequest(call);
        if (!request.has("amount")) {
            throw refuse("Nothing to approve", "Please choose the loan amount first");
        }
        call.customer.remove("loanRequest");
        JsonObject loan = new JsonObject();
        JsonArray loans = array(call.customer, "loans");
        loan.addProperty("trnIntId", "L-" + (loans.size() + 1));
        loan.addProperty("cardUniqueId", str(request, "cardUniqueId"));
        loan.addProperty("loanAmount", request.get("amount").getAsDouble());
        loan.addProperty("numOfPayments", request.get("payments").getAsInt());
        loan.addProperty("paymentsMade", 0);
        loan.addProperty("trnInterestPercent", String.valueOf(LOAN_INTEREST));
        loan.addProperty("trnPurchaseDate", today().format(DATE));
        loan.addProperty("loanCategory", "Personal loan");
        loan.addProperty("interestTypeDesc", "Fixed");
        loan.addProperty("cardTypeInd", "1");
        loan.addProperty("waitingForDocsInd", false);
        loans.add(loan);
        call.customer.add("loans", loans);
        JsonObject result = new JsonObject();
        result.addProperty("anotherLoanInd", false);
        JsonArray comments = new JsonArray();
        comments.add("The money reaches your bank account within 2 business days");
        result.add("comment", comments);
        result.addProperty("daysToLoanTransfer", "2");
        result.addProperty("loanAmount", String.valueOf(request.get("amount").getAsInt()));
        result.addProperty("loanType", "1");
        return result;
    }

    // --- fixed monthly debit: a card's "fixedDebit" is its amount (absent when it has none) ---

    static final int FIXED_MIN = 300;
    static final int FIXED_MULTIPLE = 50;

    JsonObject fixedDebitCard(BankServer.Call call, String cardUniqueId) throws BankServer.Refusal {
        for (JsonObject card : Routes.cards(call.customer, null)) {
            if (str(card, "cardUniqueId").equalsIgnoreCase(String.valueOf(cardUniqueId))) {
                if ("true".equals(str(card, "isKidsCard"))) {
                    throw refuse("Card not suitable", "A fixed monthly debit can't be set on this card");
                }
                return card;
            }
        }
        throw refuse("Card not found", "This card is not yours");
    }

    static JsonArray texts(String... lines) {
        JsonArray comments = new JsonArray();
        for (String line : lines) {
            JsonObject comment = new JsonObject();
            comment.addProperty("text", line);
            comments.add(comment);
        }
        return comments;
    }

    /** Status 2 when the card has a fixed debit (with its amount), else 1; the range is up to the card's credit limit. */
    JsonElement fixedDebitStatus(BankServer.Call call) throws BankServer.Refusal {
        JsonObject card = fixedDebitCard(call, call.query.get("carduniqueid"));
        JsonObject result = new JsonObject();
        result.addProperty("fixedDebitStatus", card.has("fixedDebit") ? "2" : "1");
        result.addProperty("currentFixedDebit", card.has("fixedDebit") ? str(card, "fixedDebit") : "");
        result.addProperty("minimalAmount", String.valueOf(FIXED_MIN));
        result.addProperty("isMinimalAmountForShow", true);
        result.addProperty("amountMultiple", String.valueOf(FIXED_MULTIPLE));
        result.addProperty("maximalAmount", String.valueOf(card.get("creditLimit").getAsInt() / 2));
        result.add("comments", texts("What is left of each month's charges carries over, with interest"));
        return result;
    }

    /** The disclosure of an amount in the range (a multiple of 50), which the next SetFixedDebit sets. */
    JsonElement fixedDebitDiscloser(BankServer.Call call) throws BankServer.Refusal {
        JsonObject card = fixedDebitCard(call, call.query.get("carduniqueid"));
        int max = card.get("creditLimit").getAsInt() / 2;
        double amount;
        try {
            amount = Double.parseDouble(String.valueOf(call.query.get("requestedamount")).replace(",", ""));
        } catch (NumberFormatException e) {
            throw refuse("Amount missing", "Please enter the monthly amount");
        }
        if (amount < FIXED_MIN || amount > max || amount % FIXED_MULTIPLE != 0) {
            throw refuse("Amount out of range", "The amount must be between " + FIXED_MIN + " and " + max
                    + ", in steps of " + FIXED_MULTIPLE);
        }
        card.addProperty("pendingFixedDebit", (int) amount);
        JsonObject result = new JsonObject();
        result.add("comments", texts("You will be charged " + (int) amount + " each month",
                "The rest carries over to the next months"));
        result.addProperty("requestedAmount", String.valueOf((int) amount));
        result.addProperty("annualNominalInterest", "11.5");
        result.addProperty("actualInterestRate", "12.1");
        result.addProperty("annualAdaptedInterest", "12.1");
        result.addProperty("arrearInterest", 2.5);
        return result;
    }

    /** Sets the disclosed amount as the card's fixed monthly debit. */
    JsonElement setFixedDebit(BankServer.Call call) throws BankServer.Refusal {
        JsonObject card = fixedDebitCard(call, str(call.body, "cardUniqueId"));
        if (!card.has("pendingFixedDebit")) {
            throw refuse("Nothing to set", "Please choose the monthly amount first");
        }
        int amount = card.remove("pendingFixedDebit").getAsInt();
        card.addProperty("fixedDebit", amount);
        card.addProperty("isFixedDebit", true);
        JsonObject result = new JsonObject();
        result.addProperty("requestedAmount", String.valueOf(amount));
        result.add("comments", texts("Your fixed monthly debit is " + amount + " from the next debit"));
        return result;
    }

    /** The customer's credit-data consent: asked for (with their bank accounts and languages) until it is given. */
    JsonElement creditInfoConsentIndication(BankServer.Call call) {
        boolean given = call.customer.has("consents") && call.customer.getAsJsonObject("consents").has("creditInfo");
        JsonObject result = new JsonObject();
        result.addProperty("isCollectAgreement", !given);
        result.addProperty("agreementText", "I agree that the bank may get my credit data from the credit data register");
        result.addProperty("AgreementId", 7);
        result.add("accountsForAgreement", agreementAccounts(call.customer));
        JsonArray languages = new JsonArray();
        for (String[] name : LANGUAGES) {
            JsonObject language = new JsonObject();
            language.addProperty("languageId", Integer.parseInt(name[0]));
            language.addProperty("languageName", name[1]);
            language.addProperty("languageNameTranslate", name[2]);
            language.addProperty("isActive", true);
            languages.add(language);
        }
        result.add("languages", languages);
        return result;
    }

    /** The dates the app reads and shows as dd/MM/yyyy. */
    static final DateTimeFormatter SLASHED_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    static final String[][] LANGUAGES = {{"1", "Hebrew", "עברית"}, {"2", "English", "English"}, {"3", "Arabic", "العربية"}};

    /** The customer's bank accounts, to which the credit-data consent applies (for three years). */
    static JsonArray agreementAccounts(JsonObject customer) {
        JsonArray accounts = new JsonArray();
        for (JsonElement element : array(customer, "bankAccounts")) {
            JsonObject bankAccount = element.getAsJsonObject();
            JsonObject account = new JsonObject();
            String number = str(bankAccount, "bankAccountNum");
            account.addProperty("bankName", str(bankAccount, "bankName"));
            account.addProperty("account4LastDigits", number.substring(Math.max(0, number.length() - 4)));
            account.addProperty("isAccountforCardUniqueId", true);
            account.addProperty("agreementId", 7);
            account.addProperty("fixAgrEndDate", today().plusYears(3).format(SLASHED_DATE));
            accounts.add(account);
        }
        return accounts;
    }

    // --- consents: the customer's "consents" keeps each one given; "consentsAsked" lists those the dashboard asks for ---

    static JsonObject consents(JsonObject customer) {
        if (!customer.has("consents")) {
            customer.add("consents", new JsonObject());
        }
        return customer.getAsJsonObject("consents");
    }

    /** Whether a consent the dashboard asks for is answered: marketing by the customer's choice of it, push by a device registered. */
    static boolean answered(JsonObject customer, String consent) {
        switch (consent) {
            case "spam":
                return customer.getAsJsonObject("digitalServices").has("marketingChosen");
            case "push":
                return array(customer, "pushTokens").size() > 0;
            default:
                return consents(customer).has(consent);
        }
    }

    /**
     * The dashboard's post-login indicator: the first consent of the customer's "consentsAsked" not yet answered and
     * not shown by the app in the last 30 days (the indications it sends): 1 credit data, 2 banking info, 3 refreshing
     * the customer's details (the online form), 5 marketing (popup type 9 by mail and SMS, 10 SMS, 11 mail: those the
     * customer is not registered to), 8 push. With none, 0 (no popup).
     */
    static JsonElement consentIndicator(BankServer.Call call) {
        String[] asked = {"creditInfo", "bankingInfo", "refreshData", "", "spam", "", "", "push"};
        JsonObject result = new JsonObject();
        result.addProperty("indicatorId", 0);
        for (JsonElement element : array(call.customer, "consentsAsked")) {
            int id = java.util.Arrays.asList(asked).indexOf(element.getAsString()) + 1;
            if (id > 0 && !answered(call.customer, element.getAsString()) && !shownLately(call.body, id)) {
                result.addProperty("indicatorId", id);
                break;
            }
        }
        JsonObject account = array(call.customer, "bankAccounts").get(0).getAsJsonObject();
        String bank = str(account, "bankName") + " account " + str(account, "bankAccountNum");
        switch (result.get("indicatorId").getAsInt()) {
            case 2:
                result.addProperty("popupText", "May we look at your " + bank + " to offer you credit that suits you?");
                break;
            case 3:
                result.addProperty("popupText", "Your details with us were last updated long ago. Please check them in a short online form");
                break;
            case 5:
                JsonObject services = call.customer.getAsJsonObject("digitalServices");
                boolean mail = services.get("isRegisteredMailSpam").getAsBoolean();
                boolean sms = services.get("isRegisterSmsSpam").getAsBoolean();
                result.addProperty("popupTitle", "Offers for you");
                result.addProperty("popupText", "May we send you our offers and benefits" + (!mail && !sms ? "?" : mail ? " by SMS?" : " by e-mail?"));
                result.addProperty("popupType", !mail && !sms ? 9 : mail ? 10 : 11);
                break;
            case 8:
                result.addProperty("popupTitle", "Stay up to date");
                result.addProperty("popupText", "Get a notification for each charge on your cards");
                result.addProperty("popupButtonText", "Turn on");
                break;
            default:
                break;
        }
        result.add("accountsForAgreement", agreementAccounts(call.customer));
        JsonArray keyValues = new JsonArray();
        for (String[] name : LANGUAGES) {
            JsonObject language = new JsonObject();
            language.addProperty("key", name[1]);
            language.addProperty("value", name[2]);
            keyValues.add(language);
        }
        result.add("genericKeyValueList", keyValues);
        return result;
    }

    /** Whether the app says it showed this indicator's popup in the last 30 days. */
    static boolean shownLately(JsonObject body, int id) {
        for (JsonElement element : array(body, "indications")) {
            JsonObject indication = element.getAsJsonObject();
            String shown = str(indication, "lastTimeShown");
            if (indication.get("indicationId").getAsInt() == id && shown != null
                    && !LocalDateTime.parse(shown).toLocalDate().isBefore(today().minusDays(30))) {
                return true;
            }
        }
        return false;
    }

    /** The credit-data consent given, until the date chosen (three years at most), with the loan request it came in. */
    JsonElement updateCreditInfoConsent(BankServer.Call call) {
        JsonObject consent = new JsonObject();
        String until = str(call.body, "agrLastDate");
        consent.addProperty("languageId", call.body.has("languageId") ? call.body.get("languageId").getAsInt() : 1);
        consent.addProperty("date", today().format(DATE));
        consent.addProperty("until", until == null || until.isEmpty() ? today().plusYears(3).toString() : until);
        if (str(call.body, "OpportunityID") != null) {
            consent.addProperty("opportunityID", str(call.body, "OpportunityID"));
        }
        consents(call.customer).add("creditInfo", consent);
        return new JsonObject();
    }

    /** The banking-info consent given: the bank account's data may be used for credit offers. */
    JsonElement updateBankingInfoConsent(BankServer.Call call) {
        JsonObject consent = new JsonObject();
        consent.addProperty("date", today().format(DATE));
        consents(call.customer).add("bankingInfo", consent);
        return new JsonObject();
    }

    /** The online form for refreshing the customer's details: its link carries an index kept for the customer. */
    JsonElement kycOnlineForm(BankServer.Call call) {
        String index = java.util.UUID.randomUUID().toString().replace("-", "");
        server.ssoIndexes.put(index, server.custExtId(call.customer));
        JsonObject consent = new JsonObject();
        consent.addProperty("date", today().format(DATE));
        consents(call.customer).add("refreshData", consent);
        JsonObject result = new JsonObject();
        result.addProperty("hashKey", "https://cardapp.example/forms/update-details?index=" + index);
        return result;
    }

    /**
     * A service request for a representative to call about raising the frame (what a popup's underlined button asks),
     * kept with the customer's requests.
     */
    JsonElement frameEnlargementServiceRequest(BankServer.Call call) {
        JsonArray requests = array(call.customer, "serviceRequests");
        JsonObject request = new JsonObject();
        request.addProperty("prodCode", str(call.body, "prodCode"));
        request.addProperty("cardUniqueId", str(call.body, "cardUniqueId"));
        request.addProperty("date", today().format(DATE));
        requests.add(request);
        call.customer.add("serviceRequests", requests);
        return new JsonObject();
    }

    /** The credit-data check of a process (2 frame enlargement, 3 fixed debit) on the customer's card, kept with the consent. */
    JsonElement checkBdi(BankServer.Call call) throws BankServer.Refusal {
        JsonObject card = loanCard(call, str(call.body, "cardUniqueID"));
        JsonObject check = new JsonObject();
        check.addProperty("cardUniqueId", str(card, "cardUniqueId"));
        check.addProperty("process", str(call.body, "process"));
        check.addProperty("date", today().format(DATE));
        consents(call.customer).add("bdiCheck", check);
        return new JsonObject();
    }

    /** A credit proposal document, sent to the customer's email. */
    JsonElement creditProposal(BankServer.Call call) {
        JsonObject result = new JsonObject();
        result.addProperty("archiveDirectory", "proposals");
        result.addProperty("docNameInArchive", "proposal-" + str(call.body, "cardUniqueId") + ".pdf");
        result.addProperty("documentLink", "");
        result.addProperty("sendingAddress", str(call.customer.getAsJsonObject("user"), "email"));
        result.addProperty("sentToCustInd", "1");
        return result;
    }
}
