// Stand-in for the bank's servers: the routes of benefits, points, vouchers, insights and kids' cards.
package stubs.server;

final class BenefitsRoutes {

    private final BankServer server;
    private final Routes routes;

    private BenefitsRoutes(BankServer server, Routes routes) {
        this.server = server;
        this.routes = routes;
    }

    static void register(BankServer s, Routes r) {
        BenefitsRoutes area = new BenefitsRoutes(s, r);
    }
}
