// Stand-in for the bank's servers: the routes of card servicing, digital card details and credit frames.
package stubs.server;

final class CardServiceRoutes {

    private final BankServer server;
    private final Routes routes;

    private CardServiceRoutes(BankServer server, Routes routes) {
        this.server = server;
        this.routes = routes;
    }

    static void register(BankServer s, Routes r) {
        CardServiceRoutes area = new CardServiceRoutes(s, r);
    }
}
