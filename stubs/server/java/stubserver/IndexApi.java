/*
 * Part of the stand-in backend: the home page header (Indexout/mall): banners, the category grid
 * and news from home.json's "index" object, and the signed-in user's publish (sand_check) and
 * ship-owner (ship_check) states from the users table, each with its note.
 */
package stubserver;

import com.google.gson.JsonObject;

final class IndexApi {

    static void register(StubServer s) {
        s.on("Indexout/mall", r -> {
            JsonObject index = s.store.object("index");
            JsonObject data = new JsonObject();
            for (String key : new String[]{"ad1", "catelist", "news"}) {
                data.add(key, index.get(key));
            }
            for (String key : new String[]{"sand", "ship"}) {
                String check = r.user == null ? "0" : CargoApi.str(r.user, key + "_check");
                data.addProperty(key + "_check", check);
                data.addProperty(key + "_note", CargoApi.str(index.getAsJsonObject(key + "_note"), check));
            }
            return data;
        });
    }
}
