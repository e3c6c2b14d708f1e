// Stand-in for the bank's servers: the routes of login variants and session security.
package stubs.server;

final class LoginRoutes {

    private final BankServer server;
    private final Routes routes;

    private LoginRoutes(BankServer server, Routes routes) {
        this.server = server;
        this.routes = routes;
    }

    static void register(BankServer s, Routes r) {
        LoginRoutes area = new LoginRoutes(s, r);
    }
}
