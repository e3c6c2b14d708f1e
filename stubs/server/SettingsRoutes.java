// Stand-in for the bank's servers: the routes of Quick View, settings, widgets, push, shortcuts and deep links.
package stubs.server;

final class SettingsRoutes {

    private final BankServer server;
    private final Routes routes;

    private SettingsRoutes(BankServer server, Routes routes) {
        this.server = server;
        this.routes = routes;
    }

    static void register(BankServer s, Routes r) {
        SettingsRoutes area = new SettingsRoutes(s, r);
    }
}
