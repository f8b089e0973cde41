/*
 * Part of the stand-in backend: the platform switches (Pubout) and the users that sign in.
 */
package stubserver;

final class PubApi {

    static void register(StubServer s) {
        s.store.seed("seed.json");
        s.on("Pubout/getPubout", r -> s.store.object("pubout"));
    }
}
