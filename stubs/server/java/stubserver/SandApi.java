/*
 * Part of the stand-in backend: the sand/building-material market (Sandout/sandList, sandField;
 * Sandin/add_sand, down_edit), seeded from markets.json. Table "sand": id, user_id, title, name,
 * unit, price, note, province, city, latitude, longitude, images, extras, status ("0" 待缴费,
 * "1" 已上架, "2" 已下架), pay_status ("0"/"1"), add_date. Payment (Orderin/newPayOrder) sets
 * status and pay_status to "1".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class SandApi {

    static final int PAGE_SIZE = 10;

    static void register(StubServer s) {
        s.store.seed("markets.json");
        s.on("Sandout/sandList", r -> list(s, "sand", r, "title", "city"));
        s.on("Sandout/sandField", r -> s.store.table("sand_field"));
        s.on("Sandin/add_sand", r -> {
            JsonObject row = newListing(r, "请输入建材名称", "name", "unit", "price", "note", "latitude", "longitude",
                    "images", "extras");
            row.addProperty("title", r.get("name"));
            return idOf(s.store.insert("sand", row));
        });
        s.on("Sandin/down_edit", r -> downEdit(s, "sand", r));
    }

    /**
     * A market list: with by_user_id that user's listings in every state, otherwise the listings
     * on the shelf, narrowed by the name (searched in nameKey) and the city; newest first, paged.
     */
    static JsonObject list(StubServer s, String table, StubServer.Request r, String nameKey, String cityKey) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.store.table(table)) {
            JsonObject row = e.getAsJsonObject();
            boolean keep = r.get("by_user_id").isEmpty()
                    ? row.get("status").getAsString().equals("1")
                    && row.get(nameKey).getAsString().contains(r.get("name"))
                    && (r.get(cityKey).isEmpty() || row.get("city").getAsString().equals(r.get(cityKey)))
                    : row.get("user_id").getAsString().equals(r.get("by_user_id"));
            if (keep) {
                rows.add(0, row);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = (r.page() - 1) * PAGE_SIZE; i >= 0 && i < rows.size() && i < r.page() * PAGE_SIZE; i++) {
            JsonObject row = rows.get(i).deepCopy();
            String status = row.get("status").getAsString();
            row.addProperty("status_cn", status.equals("1") ? "已上架" : status.equals("2") ? "已下架" : "待缴费");
            page.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", page);
        return data;
    }

    /** A new listing of the signed-in user from the posted fields, not yet paid (status "0"). */
    static JsonObject newListing(StubServer.Request r, String nameMissing, String... keys) {
        JsonObject user = r.user();
        if (r.get("name").isEmpty()) {
            throw new StubServer.ApiError(nameMissing);
        }
        JsonObject row = new JsonObject();
        for (String key : keys) {
            row.addProperty(key, r.get(key));
        }
        row.addProperty("user_id", user.get("id").getAsString());
        row.addProperty("province", r.get("provice"));
        row.addProperty("city", r.get("city"));
        row.addProperty("status", "0");
        row.addProperty("pay_status", "0");
        row.addProperty("add_date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        return row;
    }

    static JsonObject idOf(JsonObject row) {
        JsonObject data = new JsonObject();
        data.addProperty("id", row.get("id").getAsString());
        return data;
    }

    /** Takes one of the signed-in user's listings off the shelf (status "2"). */
    static String downEdit(StubServer s, String table, StubServer.Request r) {
        JsonObject row = s.store.byId(table, r.require("id"));
        if (!row.get("user_id").getAsString().equals(r.user().get("id").getAsString())) {
            throw new StubServer.ApiError("无权操作");
        }
        if (!row.get("status").getAsString().equals("1")) {
            throw new StubServer.ApiError("该信息未上架");
        }
        row.addProperty("status", "2");
        return "下架成功";
    }
}
