/*
 * Part of the stand-in backend: the ship market (Shipout/shipList, shipField; Shipin/add_ship,
 * down_edit), seeded from markets.json (loaded by SandApi). Table "ship": id, user_id, name, title,
 * length, width, height, power, years, place, unit, price, note, province, city, latitude,
 * longitude, id_just_img, id_back_img, ship_img, images, extras, status, pay_status, add_date, with
 * the same status values as "sand".
 */
package stubserver;

import com.google.gson.JsonObject;

final class ShipApi {

    static void register(StubServer s) {
        s.on("Shipout/shipList", r -> SandApi.list(s, "ship", r, "name", "city"));
        s.on("Shipout/shipField", r -> s.store.table("ship_field"));
        s.on("Shipin/add_ship", r -> {
            JsonObject row = SandApi.newListing(r, "请输入船名", "id_just_img", "id_back_img", "ship_img", "name",
                    "length", "width", "height", "power", "years", "place", "unit", "price", "note", "latitude",
                    "longitude", "images", "extras");
            row.addProperty("title", "长" + r.get("length") + "米 宽" + r.get("width") + "米 深" + r.get("height") + "米");
            return SandApi.idOf(s.store.insert("ship", row));
        });
        s.on("Shipin/down_edit", r -> SandApi.downEdit(s, "ship", r));
    }
}
