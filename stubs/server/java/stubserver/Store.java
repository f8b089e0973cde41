/*
 * Part of the stand-in backend: its in-memory data. Each module seeds its tables from a JSON file
 * under stubserver/ ({"table": [rows...]}); what the app sends is kept here until reset().
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Store {

    private final JsonObject tables = new JsonObject();
    public final Map<String, byte[]> files = new HashMap<>();

    /** Adds the tables of a seed file (a resource under stubserver/). */
    public void seed(String resource) {
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(r).getAsJsonObject().entrySet()) {
                tables.add(e.getKey(), e.getValue().deepCopy());
            }
        } catch (Exception e) {
            throw new IllegalStateException("seed " + resource, e);
        }
    }

    public void clear() {
        for (String name : tables.keySet().toArray(new String[0])) {
            tables.remove(name);
        }
        files.clear();
    }

    public JsonArray table(String name) {
        if (!tables.has(name)) {
            tables.add(name, new JsonArray());
        }
        return tables.getAsJsonArray(name);
    }

    /** A table holding one object (settings, switches). */
    public JsonObject object(String name) {
        return tables.getAsJsonObject(name);
    }

    public JsonObject find(String table, String key, String value) {
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(key) && row.get(key).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    public JsonObject byId(String table, String id) {
        JsonObject row = find(table, "id", id);
        if (row == null) {
            throw new StubServer.ApiError("记录不存在");
        }
        return row;
    }

    /** Appends the row with the next free numeric id and returns it. */
    public JsonObject insert(String table, JsonObject row) {
        int max = 0;
        for (JsonElement e : table(table)) {
            max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        }
        row.addProperty("id", String.valueOf(max + 1));
        table(table).add(row);
        return row;
    }

    public JsonObject userByToken(String token) {
        return token == null || token.isEmpty() ? null : find("users", "token", token);
    }
}
