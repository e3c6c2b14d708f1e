// Stand-in for the bank's servers: the routes of login variants and session security.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static stubs.server.BankServer.array;
import static stubs.server.BankServer.str;

final class LoginRoutes {

    private final BankServer server;
    private final Routes routes;

    private LoginRoutes(BankServer server, Routes routes) {
        this.server = server;
        this.routes = routes;
    }

    static void register(BankServer s, Routes r) {
        LoginRoutes area = new LoginRoutes(s, r);
        s.add("api", "ClientInfo/api/GenuineApproval/NonGenuineOSApproval", false, area::nonGenuineOsApproval);
    }

    /** The customer approves using the app on this rooted device: the device's UUID joins the customer's approvals. */
    JsonElement nonGenuineOsApproval(BankServer.Call call) {
        JsonArray approvals = array(call.customer, "nonGenuineOSApprovals");
        JsonPrimitive device = new JsonPrimitive(String.valueOf(str(call.body, "UUID")));
        if (!approvals.contains(device)) {
            approvals.add(device);
        }
        call.customer.add("nonGenuineOSApprovals", approvals);
        return new JsonObject();
    }
}
