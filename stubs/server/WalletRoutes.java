// Stand-in for the bank's servers: the routes of the phone wallet's gateway, clubs, digital card issuing and Google Pay.
package stubs.server;

final class WalletRoutes {

    private final BankServer server;
    private final Routes routes;

    private WalletRoutes(BankServer server, Routes routes) {
        this.server = server;
        this.routes = routes;
    }

    static void register(BankServer s, Routes r) {
        WalletRoutes area = new WalletRoutes(s, r);
    }
}
