// Stand-in for the bank's servers: the routes of menus, web pages, information and contact.
package stubs.server;

final class MenuRoutes {

    private final BankServer server;
    private final Routes routes;

    private MenuRoutes(BankServer server, Routes routes) {
        this.server = server;
        this.routes = routes;
    }

    static void register(BankServer s, Routes r) {
        MenuRoutes area = new MenuRoutes(s, r);
    }
}
