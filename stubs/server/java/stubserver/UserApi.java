/*
 * Part of the stand-in backend: signing in (Userin/login: phone and password checked against the
 * users table; answers the user id, token and statuses the app stores) and the Me tab's profile
 * (Userout/index: the signed-in user's row, with the order badges counted from the shop's orders
 * by status, the platform's service QQ/phone and the Me tab's banner). Seeded from seed.json.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class UserApi {

    /** Order status → profile field of its badge ("6" = after-sale). */
    private static final String[][] BADGES = {{"1", "pay_order_number"}, {"2", "ship_order_number"},
            {"3", "receipt_order_number"}, {"4", "comment_order_number"}, {"6", "refunds_num"}};

    static void register(StubServer s) {
        Store st = s.store;
        s.on("Userin/login", r -> {
            JsonObject user = st.find("users", "phone", r.get("phone"));
            if (user == null || !str(user, "password").equals(r.get("password"))) {
                throw new StubServer.ApiError("账号或密码错误");
            }
            JsonObject out = new JsonObject();
            out.addProperty("user_id", str(user, "id"));
            for (String k : new String[]{"token", "user_check", "agent_status", "shop_status"}) {
                out.addProperty(k, str(user, k));
            }
            return out;
        });
        s.on("Userout/index", r -> {
            JsonObject user = r.user();
            JsonObject out = new JsonObject();
            for (String k : new String[]{"id", "nickname", "headimgurl", "level", "level_name", "money", "score",
                    "collage", "user_status"}) {
                out.addProperty(k, str(user, k));
            }
            for (String[] badge : BADGES) {
                int n = 0;
                for (JsonElement e : st.table("shop_orders")) {
                    JsonObject o = e.getAsJsonObject();
                    n += str(o, "user_id").equals(str(user, "id")) && str(o, "status").equals(badge[0]) ? 1 : 0;
                }
                out.addProperty(badge[1], n);
            }
            out.addProperty("is_paypwd", str(user, "pay_password").isEmpty() ? 0 : 1);
            out.addProperty("is_shop", str(user, "shop_status").equals("1") ? "1" : "0");
            JsonObject shopinfo = new JsonObject();
            shopinfo.addProperty("id", str(user, "shop_id"));
            out.add("shopinfo", shopinfo);
            JsonObject pubout = st.object("pubout");
            out.addProperty("qq", str(pubout, "qq"));
            out.addProperty("kefu_mobile", str(pubout, "kefu_mobile"));
            out.add("banner", st.table("me_banner"));
            return out;
        });
    }

    private static String str(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }
}
