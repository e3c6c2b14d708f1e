// Stand-in for the bank's servers: the routes of cards and transactions.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static stubs.server.BankServer.DATE;
import static stubs.server.BankServer.array;
import static stubs.server.BankServer.refuse;
import static stubs.server.BankServer.str;
import static stubs.server.BankServer.today;

/**
 * Card transactions by debit month, the account's recent transactions, search, clearance requests (the customer's
 * "clearanceRequests": authorizations not yet charged, "daysAgo" back), early payments and disputes (kept in the
 * customer's "serviceRequests"), future debits and the statements (one for each card's past debit date) with their
 * PDFs. Merchants' phones and addresses are in the data's "merchants".
 */
final class CardRoutes {

    /** The status the app reads as "a service request for this transaction already exists". */
    static final int ALREADY_REQUESTED = 212;
    /** The statuses the search reads as "no transaction" and "no clearance request" matching it. */
    static final int NO_MATCH = 93;
    static final int NO_MATCHING_CLEARANCE = 96;

    private final BankServer server;
    private final Routes routes;

    private CardRoutes(BankServer server, Routes routes) {
        this.server = server;
        this.routes = routes;
    }

    static void register(BankServer s, Routes r) {
        CardRoutes area = new CardRoutes(s, r);
        s.add("api", "Transactions/api/transactionsDetails/getCardTransactionsDetails", false, area::cardTransactions);
        s.add("api", "Transactions/api/approvals/getClearanceRequests", false, area::clearance);
        s.add("api", "Transactions/api/LastTransactionsForBankAccount/LastTransactionsForBankAccount", false, area::accountTransactions);
        s.add("api", "Transactions/api/TransactionsSearch/searchTransactions", false, area::search);
        s.add("openapi", "Transactions.Reports/api/MonthlyTransactions/CreateMonthlyTransactionsReport", false, area::monthlyReport);
        s.add("openapi", "Transactions/api/transactionsDetails/OpenCRMServiceRequestForEarlyPayment", false, area::earlyPayment);
        s.add("api", "Transactions/api/setSSO/setSSOForTranDenial", false, area::denial);
        s.add("openapi", "Transactions/api/FutureDebits/GetFutureDebits", false, area::futureDebits);
        s.add("openapi", "Transactions.Reports/api/FutureDebits/CreateFutureDebitsReport", false, area::futureDebitsReport);
        s.add("api", "ReportList/api/digitalServices/getGroupedReportList", false, area::statements);
        s.add("api", "ReportList/api/digitalServices/getExpensReportPDF", false, area::statementPdf);
    }

    // --- a card's charges by debit month ---

    JsonElement cardTransactions(BankServer.Call call) throws BankServer.Refusal {
        JsonObject card = CardServiceRoutes.card(call.customer, str(call.body, "cardUniqueId"));
        int month = Integer.parseInt(str(call.body, "month"));
        int year = Integer.parseInt(str(call.body, "year"));
        JsonArray debitDates = new JsonArray();
        for (LocalDate date : Routes.debitDates(call.customer, str(card, "bankAccountUniqueId"))) {
            if (date.getMonthValue() != month || date.getYear() != year) {
                continue;
            }
            JsonArray transactions = new JsonArray();
            LocalDate from = null;
            LocalDate to = null;
            for (JsonObject transaction : transactions(call.customer, card)) {
                LocalDate purchase = Routes.purchaseDate(transaction);
                if (Routes.debitDate(card, transaction).equals(date)) {
                    transactions.add(item(card, transaction));
                    from = from == null || purchase.isBefore(from) ? purchase : from;
                    to = to == null || purchase.isAfter(to) ? purchase : to;
                }
            }
            if (transactions.size() == 0) {
                continue;
            }
            BigDecimal total = Routes.sumByDebitDate(call.customer, null, card, date);
            JsonObject debitDate = new JsonObject();
            debitDate.addProperty("date", date.format(DATE));
            debitDate.addProperty("fromPurchaseDate", from.format(DATE));
            debitDate.addProperty("toPurchaseDate", to.format(DATE));
            debitDate.addProperty("totalDebit", total);
            debitDate.add("totalDebits", amounts(total));
            debitDate.addProperty("debitReason", "");
            debitDate.add("transactions", transactions);
            if (card.has("fixedDebit")) {
                // a fixed monthly debit: what was carried over before, and what is debited of it and this month's charges
                BigDecimal fixed = card.get("fixedDebit").getAsBigDecimal();
                BigDecimal basket = basketBefore(call.customer, card, date, fixed);
                debitDate.addProperty("fixDebitAmount", fixed);
                debitDate.addProperty("totalBasketAmount", basket);
                debitDate.addProperty("choiceHHKDebit", fixed.min(basket.add(total)));
            }
            debitDates.add(debitDate);
        }
        JsonObject immediate = new JsonObject();
        immediate.add("totalDebits", new JsonArray());
        immediate.add("debitDays", new JsonArray());
        JsonObject account = bankAccount(call.customer, str(card, "bankAccountUniqueId"));
        JsonObject bankAccount = new JsonObject();
        bankAccount.addProperty("bankName", str(account, "bankName"));
        bankAccount.addProperty("bankAccountNum", str(account, "bankAccountNum"));
        bankAccount.addProperty("currentBankAccountInd", true);
        bankAccount.add("debitDates", debitDates);
        bankAccount.add("immidiateDebits", immediate);
        bankAccount.add("choiceExternalTransactions", new JsonArray());
        JsonObject result = new JsonObject();
        result.add("bankAccounts", Routes.one(bankAccount));
        result.addProperty("blockedCardInd", CardServiceRoutes.blocked(card));
        return result;
    }

    /** What a fixed-debit card carries over to this debit date: each earlier month's charges past the fixed debit. */
    static BigDecimal basketBefore(JsonObject customer, JsonObject card, LocalDate date, BigDecimal fixed) {
        BigDecimal basket = BigDecimal.ZERO;
        for (LocalDate earlier : Routes.debitDates(customer, str(card, "bankAccountUniqueId"))) {
            if (earlier.isBefore(date)) {
                basket = basket.add(Routes.sumByDebitDate(customer, null, card, earlier)).subtract(fixed).max(BigDecimal.ZERO);
            }
        }
        return basket;
    }

    // --- clearance requests (authorized, not yet charged) ---

    JsonElement clearance(BankServer.Call call) throws BankServer.Refusal {
        JsonArray asked = array(call.body, "cardUniqueIDArray");
        JsonArray cardsList = new JsonArray();
        for (JsonElement element : array(call.customer, "cards")) {
            JsonObject card = element.getAsJsonObject();
            if (!asked.contains(card.get("cardUniqueId"))) {
                continue;
            }
            JsonArray items = clearanceItems(call.customer, card,
                    call.body.has("filterParams") ? call.body.getAsJsonObject("filterParams") : new JsonObject());
            if (items.size() > 0) {
                JsonObject item = new JsonObject();
                item.addProperty("cardUniqueID", str(card, "cardUniqueId"));
                item.add("authDetalisList", items);
                cardsList.add(item);
            }
        }
        if (cardsList.size() == 0 && call.body.has("filterParams")) {
            throw new BankServer.Refusal(NO_MATCHING_CLEARANCE, "No pending transactions found", "No pending transaction matches the search");
        }
        JsonObject result = new JsonObject();
        result.add("cardsList", cardsList);
        return result;
    }

    JsonArray clearanceItems(JsonObject customer, JsonObject card) {
        return clearanceItems(customer, card, new JsonObject());
    }

    /** The card's clearance requests within the search's filter (all with an empty one). */
    JsonArray clearanceItems(JsonObject customer, JsonObject card, JsonObject filter) {
        JsonArray items = new JsonArray();
        for (JsonElement element : array(customer, "clearanceRequests")) {
            JsonObject request = element.getAsJsonObject();
            JsonObject item = clearanceItem(request);
            if (str(card, "cardUniqueId").equals(str(request, "cardUniqueId"))
                    && matches(filter, today().minusDays(request.get("daysAgo").getAsInt()), item)) {
                items.add(item);
            }
        }
        return items;
    }

    JsonObject clearanceItem(JsonObject request) {
        JsonObject item = new JsonObject();
        item.addProperty("cardUniqueId", str(request, "cardUniqueId"));
        item.addProperty("cardUniqueID", str(request, "cardUniqueId"));
        item.addProperty("merchantID", str(request, "id"));
        item.addProperty("merchantName", str(request, "merchantName"));
        item.addProperty("branchCodeDesc", str(request, "category"));
        item.addProperty("trnPurchaseDate", today().minusDays(request.get("daysAgo").getAsInt()).format(DATE));
        item.addProperty("csrDecisionDate", today().format(DATE));
        item.add("trnAmt", request.get("amount"));
        item.addProperty("trnCurrencySymbol", routes.currency());
        item.addProperty("currencyCodeAlpha", "ILS");
        item.addProperty("currencyNameHeb", routes.currency());
        item.addProperty("transactionType", "Regular");
        item.addProperty("trnType", "Regular");
        item.addProperty("trnTypeCode", 5);
        item.addProperty("numberOfPayments", 0);
        item.addProperty("transCardPresentInd", true);
        item.addProperty("j5Indicator", "N");
        item.add("transTypeCommentDetails", new JsonArray());
        return item;
    }

    // --- the account's recent transactions ---

    JsonElement accountTransactions(BankServer.Call call) {
        String accountId = str(call.body, "bankAccountUniqueID", "bankAccountUniqueId");
        int daysRange = 90;
        List<JsonObject> found = new ArrayList<>();
        JsonArray clearance = new JsonArray();
        for (JsonObject card : Routes.cards(call.customer, accountId)) {
            for (JsonObject transaction : transactions(call.customer, card)) {
                if (!Routes.purchaseDate(transaction).isBefore(today().minusDays(daysRange))) {
                    found.add(item(card, transaction));
                }
            }
            clearanceItems(call.customer, card).forEach(clearance::add);
        }
        JsonObject result = new JsonObject();
        result.addProperty("daysRange", daysRange);
        result.add("clearanceRequests", clearance);
        result.add("transactions", sorted(found));
        return result;
    }

    // --- search ---

    /** The account's (or one card's) transactions between the dates, by merchant, type and amount as asked. */
    JsonElement search(BankServer.Call call) throws BankServer.Refusal {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonElement asked : array(call.body, "cards")) {
            for (JsonObject card : Routes.cards(call.customer, null)) {
                if (str(card, "cardUniqueId").equals(str(asked.getAsJsonObject(), "cardUniqueID"))) {
                    cards.add(card);
                }
            }
        }
        if (cards.isEmpty()) {
            cards = Routes.cards(call.customer, str(call.body, "bankAccountUniqueID"));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject card : cards) {
            for (JsonObject transaction : transactions(call.customer, card)) {
                JsonObject item = item(card, transaction);
                if (matches(call.body, Routes.purchaseDate(transaction), item)) {
                    found.add(item);
                }
            }
        }
        if (found.isEmpty()) {
            throw new BankServer.Refusal(NO_MATCH, "No transactions found", "No transaction matches the search");
        }
        JsonObject result = new JsonObject();
        result.add("transArr", sorted(found));
        return result;
    }

    /** Whether a transaction (or clearance request) is within the search's dates, merchant name, type and amounts. */
    static boolean matches(JsonObject filter, LocalDate purchase, JsonObject item) {
        String merchant = str(filter, "merchantHebName");
        String type = str(filter, "trnType");
        BigDecimal amount = item.get("trnAmt").getAsBigDecimal();
        return !purchase.isBefore(date(str(filter, "fromTransDate"), LocalDate.MIN))
                && !purchase.isAfter(date(str(filter, "toTransDate"), LocalDate.MAX))
                && (merchant == null || str(item, "merchantName").toLowerCase().contains(merchant.trim().toLowerCase()))
                && (type == null || type.equals(str(item, "trnTypeCode")))
                && (!filter.has("fromTrnAmt") || amount.compareTo(filter.get("fromTrnAmt").getAsBigDecimal()) >= 0)
                && (!filter.has("toTrnAmt") || filter.get("toTrnAmt").getAsInt() == 0
                || amount.compareTo(filter.get("toTrnAmt").getAsBigDecimal()) <= 0);
    }

    static LocalDate date(String text, LocalDate otherwise) {
        return text == null || text.length() < 10 ? otherwise : LocalDate.parse(text.substring(0, 10));
    }

    // --- reports: a card's month and the future debits as spreadsheets ---

    JsonElement monthlyReport(BankServer.Call call) throws BankServer.Refusal {
        JsonObject asked = call.body.has("requestData") ? call.body.getAsJsonObject("requestData") : call.body;
        JsonObject details = cardTransactions(toCall(call, asked)).getAsJsonObject();
        JsonObject card = CardServiceRoutes.card(call.customer, str(asked, "cardUniqueId"));
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[]{"Date", "Merchant", "Category", "Amount", "Charged on"});
        for (JsonElement debitDate : array(details.getAsJsonArray("bankAccounts").get(0).getAsJsonObject(), "debitDates")) {
            for (JsonElement transaction : array(debitDate.getAsJsonObject(), "transactions")) {
                JsonObject item = transaction.getAsJsonObject();
                rows.add(new String[]{str(item, "trnPurchaseDate").substring(0, 10), str(item, "merchantName"),
                        str(item, "branchCodeDesc"), str(item, "trnAmt"), str(item, "debCrdDate").substring(0, 10)});
            }
        }
        if (rows.size() == 1) {
            throw refuse("No transactions", "There are no transactions to export for this month");
        }
        JsonObject result = new JsonObject();
        result.addProperty("reportFileBase64", Base64.getEncoder().encodeToString(Files.xlsx(rows)));
        result.addProperty("reportFileName", "Transactions " + str(card, "last4Digits") + " " + str(asked, "month") + "-" + str(asked, "year"));
        result.addProperty("reportFileExtension", "xlsx");
        return result;
    }

    static BankServer.Call toCall(BankServer.Call call, JsonObject body) {
        BankServer.Call inner = new BankServer.Call();
        inner.customer = call.customer;
        inner.token = call.token;
        inner.body = body;
        return inner;
    }

    JsonElement futureDebitsReport(BankServer.Call call) {
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[]{"Debit date", "Card", "Owner", "Amount"});
        for (Object[] debit : futureDebitList(call.customer, str(call.body, "bankAccountUniqueId"))) {
            JsonObject card = (JsonObject) debit[1];
            rows.add(new String[]{debit[0].toString(), str(card, "last4Digits"), str(card, "cardOwnerFullName"), debit[2].toString()});
        }
        JsonObject result = new JsonObject();
        result.addProperty("reportFileBase64", Base64.getEncoder().encodeToString(Files.xlsx(rows)));
        result.addProperty("reportFileName", "Future debits " + today());
        result.addProperty("reportFileExtension", "xlsx");
        return result;
    }

    // --- early payment and dispute of one transaction ---

    /** Opens a service request to charge the transaction now; a second request for the same one is refused. */
    JsonElement earlyPayment(BankServer.Call call) throws BankServer.Refusal {
        JsonObject transaction = transaction(call.customer, str(call.body, "trnIntId"));
        if (transaction.has("earlyPaymentRequest")) {
            throw new BankServer.Refusal(ALREADY_REQUESTED, "Already requested", "An early payment of this transaction was already requested (request "
                    + str(transaction, "earlyPaymentRequest") + ")");
        }
        if (!Routes.debitDate(Routes.cardOf(call.customer, transaction), transaction).isAfter(today())) {
            throw refuse("Already charged", "This transaction was already charged");
        }
        JsonArray requests = array(call.customer, "serviceRequests");
        String number = String.valueOf(51000 + requests.size() + 1);
        JsonObject request = new JsonObject();
        request.addProperty("srNumber", number);
        request.addProperty("type", "earlyPayment");
        request.addProperty("trnIntId", str(transaction, "id"));
        request.addProperty("kind", str(call.body, "kindOfEarlyPayment"));
        request.addProperty("date", today().toString());
        requests.add(request);
        call.customer.add("serviceRequests", requests);
        transaction.addProperty("earlyPaymentRequest", number);
        JsonObject result = new JsonObject();
        result.addProperty("srNumber", number);
        return result;
    }

    /** The index of a single sign-on to the dispute form of one of the customer's transactions. */
    JsonElement denial(BankServer.Call call) throws BankServer.Refusal {
        transaction(call.customer, str(call.body, "transId"));
        return routes.getSso(call);
    }

    // --- future debits ---

    /**
     * {debit date, card, amount}: the next charges of each card, and the installments still to come after them: an
     * installment purchase ("payments") is charged its monthly payment from its debit date on, the last payment
     * taking what rounding left over.
     */
    List<Object[]> futureDebitList(JsonObject customer, String accountId) {
        java.util.TreeMap<String, Object[]> debits = new java.util.TreeMap<>();
        for (JsonObject card : Routes.cards(customer, accountId)) {
            for (JsonObject transaction : transactions(customer, card)) {
                LocalDate date = Routes.debitDate(card, transaction);
                int payments = transaction.has("payments") ? transaction.get("payments").getAsInt() : 1;
                BigDecimal payment = Routes.amount(transaction).divide(BigDecimal.valueOf(payments), 2, java.math.RoundingMode.HALF_UP);
                for (int i = 0; i < payments; i++) {
                    LocalDate day = date.plusMonths(i);
                    day = day.withDayOfMonth(Math.min(card.get("currentDebitDay").getAsInt(), day.lengthOfMonth()));
                    BigDecimal charge = i < payments - 1 ? payment : Routes.amount(transaction).subtract(payment.multiply(BigDecimal.valueOf(i)));
                    if (day.isAfter(today())) {
                        Object[] debit = debits.computeIfAbsent(day + str(card, "cardUniqueId"), key -> new Object[]{null, card, BigDecimal.ZERO});
                        debit[0] = day;
                        debit[2] = ((BigDecimal) debit[2]).add(charge);
                    }
                }
            }
        }
        return new ArrayList<>(debits.values());
    }

    JsonElement futureDebits(BankServer.Call call) {
        java.util.TreeMap<Integer, java.util.TreeMap<Integer, java.util.TreeMap<LocalDate, List<Object[]>>>> years = new java.util.TreeMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Object[] debit : futureDebitList(call.customer, str(call.body, "bankAccountUniqueId"))) {
            LocalDate day = (LocalDate) debit[0];
            years.computeIfAbsent(day.getYear(), y -> new java.util.TreeMap<>()).computeIfAbsent(day.getMonthValue(), m -> new java.util.TreeMap<>())
                    .computeIfAbsent(day, d -> new ArrayList<>()).add(debit);
            total = total.add((BigDecimal) debit[2]);
        }
        JsonArray yearList = new JsonArray();
        for (var year : years.entrySet()) {
            JsonArray months = new JsonArray();
            for (var month : year.getValue().entrySet()) {
                BigDecimal monthTotal = BigDecimal.ZERO;
                JsonArray debitDays = new JsonArray();
                for (var day : month.getValue().entrySet()) {
                    BigDecimal dayTotal = BigDecimal.ZERO;
                    JsonArray cards = new JsonArray();
                    for (Object[] debit : day.getValue()) {
                        JsonObject card = (JsonObject) debit[1];
                        JsonObject item = debitAmount((BigDecimal) debit[2]);
                        item.addProperty("cardUniqueID", str(card, "cardUniqueId"));
                        item.addProperty("comment", "");
                        cards.add(item);
                        dayTotal = dayTotal.add((BigDecimal) debit[2]);
                    }
                    JsonObject debitDay = new JsonObject();
                    debitDay.addProperty("debitDay", day.getKey().format(DATE));
                    debitDay.add("dailyDebits", Routes.one(debitAmount(dayTotal)));
                    debitDay.add("cards", cards);
                    debitDays.add(debitDay);
                    monthTotal = monthTotal.add(dayTotal);
                }
                JsonObject item = new JsonObject();
                item.addProperty("month", month.getKey());
                item.add("monthlyDebits", Routes.one(debitAmount(monthTotal)));
                item.add("debitDays", debitDays);
                months.add(item);
            }
            JsonObject item = new JsonObject();
            item.addProperty("year", year.getKey());
            item.add("months", months);
            yearList.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("totalFutureDebits", Routes.one(debitAmount(total)));
        result.addProperty("totalFutureDebitsComment", "Charges already made on your cards that are still to be debited");
        result.add("years", yearList);
        return result;
    }

    JsonObject debitAmount(BigDecimal amount) {
        JsonObject item = new JsonObject();
        item.addProperty("currencySymbol", routes.currency());
        item.addProperty("debit", amount);
        return item;
    }

    // --- digital statements: one for each card's past debit date ---

    static final String[] MONTHS = {"January", "February", "March", "April", "May", "June", "July", "August",
            "September", "October", "November", "December"};

    JsonElement statements(BankServer.Call call) {
        JsonArray viewed = array(call.customer, "viewedStatements");
        JsonArray cards = new JsonArray();
        for (JsonObject card : Routes.cards(call.customer, null)) {
            java.util.TreeMap<Integer, java.util.TreeMap<Integer, JsonArray>> years = new java.util.TreeMap<>();
            for (JsonObject transaction : transactions(call.customer, card)) {
                LocalDate date = Routes.debitDate(card, transaction);
                String envelope = envelope(card, date);
                JsonArray reports = years.computeIfAbsent(date.getYear(), y -> new java.util.TreeMap<>())
                        .computeIfAbsent(date.getMonthValue(), m -> new JsonArray());
                if (!date.isAfter(today()) && reports.size() == 0) {
                    JsonObject report = new JsonObject();
                    report.addProperty("envelopeID", envelope);
                    report.addProperty("debitDate", date.format(DATE));
                    report.addProperty("isViewed", viewed.contains(new com.google.gson.JsonPrimitive(envelope)));
                    reports.add(report);
                }
            }
            JsonArray yearList = new JsonArray();
            for (var year : years.descendingMap().entrySet()) {
                JsonArray months = new JsonArray();
                for (var month : year.getValue().descendingMap().entrySet()) {
                    if (month.getValue().size() > 0) {
                        JsonObject item = new JsonObject();
                        item.addProperty("month", MONTHS[month.getKey() - 1]);
                        item.add("reports", month.getValue());
                        item.add("attachments", new JsonArray());
                        months.add(item);
                    }
                }
                if (months.size() > 0) {
                    JsonObject item = new JsonObject();
                    item.addProperty("year", String.valueOf(year.getKey()));
                    item.add("months", months);
                    yearList.add(item);
                }
            }
            if (yearList.size() > 0) {
                JsonObject item = new JsonObject();
                item.addProperty("cardUniqueId", str(card, "cardUniqueId"));
                item.add("years", yearList);
                cards.add(item);
            }
        }
        JsonObject result = new JsonObject();
        result.add("cards", cards);
        return result;
    }

    static String envelope(JsonObject card, LocalDate debitDate) {
        return str(card, "cardUniqueId") + "-" + debitDate.toString().replace("-", "");
    }

    /** The statement's PDF: the card's charges on that debit date. Opening it marks it viewed. */
    JsonElement statementPdf(BankServer.Call call) throws BankServer.Refusal {
        JsonObject card = CardServiceRoutes.card(call.customer, call.query.get("carduniqueid"));
        String envelope = call.query.get("envelopeid");
        List<String> lines = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        LocalDate debitDate = null;
        for (JsonObject transaction : transactions(call.customer, card)) {
            LocalDate date = Routes.debitDate(card, transaction);
            if (envelope(card, date).equals(envelope) && !date.isAfter(today())) {
                debitDate = date;
                lines.add(Routes.purchaseDate(transaction) + "  " + str(transaction, "merchantName") + "  ILS " + Routes.amount(transaction));
                total = total.add(Routes.amount(transaction));
            }
        }
        if (debitDate == null) {
            throw refuse("Statement not found", "There is no such statement");
        }
        lines.add(0, "Statement of card " + str(card, "last4Digits") + ", charged on " + debitDate);
        lines.add("Total  ILS " + total);
        JsonArray viewed = array(call.customer, "viewedStatements");
        viewed.add(envelope);
        call.customer.add("viewedStatements", viewed);
        throw new BankServer.FileAnswer("application/pdf", Files.pdf(lines));
    }

    /** Small files the answers carry: a one-page PDF of text lines and a one-sheet spreadsheet. */
    static final class Files {

        static byte[] pdf(List<String> lines) {
            StringBuilder text = new StringBuilder("BT /F1 12 Tf 16 TL 50 800 Td\n");
            for (String line : lines) {
                text.append('(').append(line.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\")
                        .replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
            }
            text.append("ET");
            String[] objects = {
                    "<< /Type /Catalog /Pages 2 0 R >>",
                    "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                    "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                    "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                    "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
            StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
            StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
            for (int i = 0; i < objects.length; i++) {
                xref.append(String.format("%010d 00000 n \n", pdf.length()));
                pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
            }
            int start = pdf.length();
            pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                    .append(start).append("\n%%EOF\n");
            return pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        }

        static byte[] xlsx(List<String[]> rows) {
            StringBuilder sheet = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><worksheet xmlns=\"" + MAIN + "\"><sheetData>");
            for (String[] row : rows) {
                sheet.append("<row>");
                for (String cell : row) {
                    sheet.append("<c t=\"inlineStr\"><is><t>").append(cell.replace("&", "&amp;").replace("<", "&lt;")).append("</t></is></c>");
                }
                sheet.append("</row>");
            }
            sheet.append("</sheetData></worksheet>");
            String rel = "http://schemas.openxmlformats.org/officeDocument/2006/relationships";
            String[][] entries = {
                    {"[Content_Types].xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
                            + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/><Default Extension=\"xml\" ContentType=\"application/xml\"/>"
                            + "<Override PartName=\"/xl/workbook.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet.main+xml\"/>"
                            + "<Override PartName=\"/xl/worksheets/sheet1.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml\"/></Types>"},
                    {"_rels/.rels", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                            + "<Relationship Id=\"rId1\" Type=\"" + rel + "/officeDocument\" Target=\"xl/workbook.xml\"/></Relationships>"},
                    {"xl/workbook.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><workbook xmlns=\"" + MAIN + "\" xmlns:r=\"" + rel + "\">"
                            + "<sheets><sheet name=\"Transactions\" sheetId=\"1\" r:id=\"rId1\"/></sheets></workbook>"},
                    {"xl/_rels/workbook.xml.rels", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                            + "<Relationship Id=\"rId1\" Type=\"" + rel + "/worksheet\" Target=\"worksheets/sheet1.xml\"/></Relationships>"},
                    {"xl/worksheets/sheet1.xml", sheet.toString()}};
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
                for (String[] entry : entries) {
                    zip.putNextEntry(new java.util.zip.ZipEntry(entry[0]));
                    zip.write(entry[1].getBytes(java.nio.charset.StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            return bytes.toByteArray();
        }

        static final String MAIN = "http://schemas.openxmlformats.org/spreadsheetml/2006/main";
    }

    // --- helpers ---

    static JsonArray sorted(List<JsonObject> items) {
        items.sort((a, b) -> str(b, "trnPurchaseDate").compareTo(str(a, "trnPurchaseDate")));
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    static JsonObject bankAccount(JsonObject customer, String accountId) {
        for (JsonElement account : array(customer, "bankAccounts")) {
            if (str(account.getAsJsonObject(), "bankAccountUniqueId").equals(accountId)) {
                return account.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    static List<JsonObject> transactions(JsonObject customer, JsonObject card) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : array(customer, "transactions")) {
            if (str(card, "cardUniqueId").equals(str(element.getAsJsonObject(), "cardUniqueId"))) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    static JsonObject transaction(JsonObject customer, String id) throws BankServer.Refusal {
        for (JsonElement element : array(customer, "transactions")) {
            if (str(element.getAsJsonObject(), "id").equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw refuse("Transaction not found", "This transaction is not on your cards");
    }

    JsonArray amounts(BigDecimal amount) {
        JsonObject total = new JsonObject();
        total.addProperty("currencySymbol", routes.currency());
        total.addProperty("amount", amount);
        return Routes.one(total);
    }

    /** A transaction as the card, account and search lists carry it; installments ("payments") say which is charged. */
    JsonObject item(JsonObject card, JsonObject transaction) {
        JsonObject merchant = server.data.has("merchants") ? server.data.getAsJsonObject("merchants").getAsJsonObject(str(transaction, "merchantName")) : null;
        int payments = transaction.has("payments") ? transaction.get("payments").getAsInt() : 0;
        JsonObject item = routes.transactionItem(card, transaction);
        item.addProperty("trnNumaretor", Integer.parseInt(str(transaction, "id").replaceAll("\\D", "")));
        item.addProperty("merchantId", str(merchant, "merchantId"));
        item.addProperty("merchantPhoneNo", str(merchant, "phone"));
        item.addProperty("merchantAddress", str(merchant, "address"));
        item.addProperty("trnType", payments > 0 ? "Installments" : "Regular");
        item.addProperty("trnTypeCode", payments > 0 ? 8 : 5);
        item.addProperty("transactionTypeCode", payments > 0 ? 8 : 5);
        item.addProperty("numOfPayments", payments);
        item.addProperty("curPaymentNum", payments > 0 ? Math.min(payments, transaction.get("monthsAgo").getAsInt() + 1) : 0);
        item.addProperty("transCardPresentInd", true);
        item.addProperty("crdExtIdNumTypeCode", "1");
        item.addProperty("trnExacWay", "1");
        item.addProperty("transSource", "1");
        item.addProperty("earlyPaymentInd", Routes.debitDate(card, transaction).isAfter(today()));
        item.add("transTypeCommentDetails", new JsonArray());
        item.add("comments", new JsonArray());
        item.add("linkedComments", new JsonArray());
        item.add("immediateComments", new JsonArray());
        item.add("paymentsMade", new JsonArray());
        return item;
    }
}
