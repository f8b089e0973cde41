/*
 * Part of the stand-in backend: the list of endpoint modules, one per area of the app.
 */
package stubserver;

final class Modules {

    static void registerAll(StubServer server) {
        PubApi.register(server);
    }
}
