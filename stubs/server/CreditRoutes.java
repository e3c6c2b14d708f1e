// Stand-in for the bank's servers: the routes of standing orders, debits, credit and loans.
package stubs.server;

final class CreditRoutes {

    private final BankServer server;
    private final Routes routes;

    private CreditRoutes(BankServer server, Routes routes) {
        this.server = server;
        this.routes = routes;
    }

    static void register(BankServer s, Routes r) {
        CreditRoutes area = new CreditRoutes(s, r);
    }
}
