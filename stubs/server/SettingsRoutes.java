// Stand-in for the bank's servers: the routes of Quick View, settings, widgets, push, shortcuts and deep links.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubs.server.BankServer.array;
import static stubs.server.BankServer.str;

final class SettingsRoutes {

    private final BankServer server;
    private final Routes routes;

    private SettingsRoutes(BankServer server, Routes routes) {
        this.server = server;
        this.routes = routes;
    }

    static void register(BankServer s, Routes r) {
        SettingsRoutes area = new SettingsRoutes(s, r);
        // banking channels, by the temporary guid a login handed out (the login itself answered 7)
        s.add("api", "Authentication/api/account/getBankingChannelsAndSPAMSelections", true, area::bankingChannels);
        s.add("api", "Authentication/api/account/updateBankingChannelsAndSPAMSelections", true, area::updateBankingChannels);
    }

    /** A customer whose data holds banking channels not yet chosen: the login answers 7 until she chooses them. */
    static boolean mustChooseChannels(JsonObject customer) {
        JsonObject channels = customer.getAsJsonObject("bankingChannels");
        return channels != null && !channels.get("chosen").getAsBoolean();
    }

    private JsonObject customerOf(String temporaryGuid) throws BankServer.Refusal {
        String custExtId = temporaryGuid == null ? null : server.temporaryGuids.get(temporaryGuid);
        JsonObject customer = custExtId == null ? null : server.customer(custExtId);
        if (customer == null || !customer.has("bankingChannels")) {
            throw BankServer.refuse("Session expired", "Please log in again");
        }
        return customer;
    }

    /** The customer's categories with their levels, and the mail and SMS marketing status (2: not yet asked). */
    JsonElement bankingChannels(BankServer.Call call) throws BankServer.Refusal {
        JsonObject customer = customerOf(call.query.get("temporaryguid"));
        JsonObject result = customer.getAsJsonObject("bankingChannels").deepCopy();
        result.remove("chosen");
        result.addProperty("custExtId", server.custExtId(customer));
        return result;
    }

    /** Keeps the levels chosen for each category and the marketing choices; the login then goes on, with a new session. */
    JsonElement updateBankingChannels(BankServer.Call call) throws BankServer.Refusal {
        JsonObject customer = customerOf(str(call.body, "temporaryGuid"));
        JsonObject channels = customer.getAsJsonObject("bankingChannels");
        for (JsonElement chosen : array(call.body, "selectedCategories")) {
            for (JsonElement category : array(channels, "selectedCategories")) {
                if (str(category.getAsJsonObject(), "categoryCode").equals(str(chosen.getAsJsonObject(), "categoryCode"))) {
                    category.getAsJsonObject().addProperty("levelCode", str(chosen.getAsJsonObject(), "levelCode"));
                }
            }
        }
        channels.addProperty("mailStatus", str(call.body, "spamMailStatus"));
        channels.addProperty("smsStatus", str(call.body, "spamsmsStatus"));
        channels.addProperty("chosen", true);
        return routes.loginResult(customer);
    }
}
