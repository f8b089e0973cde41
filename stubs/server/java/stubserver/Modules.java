/*
 * Part of the stand-in backend: the list of endpoint modules, one per area of the app.
 */
package stubserver;

final class Modules {

    static void registerAll(StubServer server) {
        PubApi.register(server);
        UserApi.register(server);
        SandApi.register(server);
        ShipApi.register(server);
        RouteApi.register(server);
        ShopApi.register(server);
        MeApi.register(server);
        OrderApi.register(server);
        CargoApi.register(server);
        IndexApi.register(server);
        PayApi.register(server);
    }
}
