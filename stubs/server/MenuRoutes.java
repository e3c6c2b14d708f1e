// Stand-in for the bank's servers: the routes of menus, web pages, information and contact.
package stubs.server;

import static stubs.server.BankServer.refuse;
import static stubs.server.BankServer.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MenuRoutes {

    private final BankServer server;
    private final Routes routes;

    private MenuRoutes(BankServer server, Routes routes) {
        this.server = server;
        this.routes = routes;
    }

    static void register(BankServer s, Routes r) {
        MenuRoutes area = new MenuRoutes(s, r);
        s.add("api", "UserAccount/api/customerInformation/updateCustomerInformation", false, area::updateCustomerInformation);
        s.add("openapi", "IdentificationServiceRequest.API/api/IdentificationServiceRequest", false, area::whatsappIdentification);
    }

    /** The customer's new e-mail address ("CustEmail"); an address without a name, an @ and a domain is refused. */
    JsonElement updateCustomerInformation(BankServer.Call call) throws BankServer.Refusal {
        String email = str(call.body, "CustEmail");
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw refuse("E-mail not updated", "The e-mail address is not valid");
        }
        call.customer.getAsJsonObject("user").addProperty("email", email.trim());
        return new JsonObject();
    }

    /**
     * Identifies the logged-in customer to the WhatsApp service before the chat opens: the session's customer is
     * marked as identified, with the number of times it was asked for, so the service knows who writes.
     */
    JsonElement whatsappIdentification(BankServer.Call call) {
        int times = call.customer.has("whatsappIdentifications") ? call.customer.get("whatsappIdentifications").getAsInt() : 0;
        call.customer.addProperty("whatsappIdentifications", times + 1);
        return new JsonObject();
    }
}
