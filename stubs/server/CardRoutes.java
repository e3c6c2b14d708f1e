// Stand-in for the bank's servers: the routes of cards and transactions.
package stubs.server;

final class CardRoutes {

    private final BankServer server;
    private final Routes routes;

    private CardRoutes(BankServer server, Routes routes) {
        this.server = server;
        this.routes = routes;
    }

    static void register(BankServer s, Routes r) {
        CardRoutes area = new CardRoutes(s, r);
    }
}
