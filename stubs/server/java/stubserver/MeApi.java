/*
 * Part of the stand-in backend: the Me tab's own endpoints. VIP levels (Userout/upgrade) and buying
 * one (Orderin/makeVipOrder: balance payment checks the pay password and the balance, raises the
 * user's level and writes money_log; Alipay/WeChat get their order data and the app's stand-ins
 * answer unpaid), identity certification (Userin/user_check: type "1" cargo owner, three ID photos;
 * "2" ship owner, six photos; the submission puts that side under review), the daily sign-in
 * (Userin/signIn: points once a day) and the balance or points records (Userout/assetList, from
 * money_log: type "0" balance, "1" points).
 * Seeded from stubserver/me.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

final class MeApi {

    private static final String[] CARGO_PHOTOS = {"id_just_img", "id_back_img", "id_hold_img"};
    private static final String[] SHIP_PHOTOS = {"id_just_img", "id_back_img", "id_hold_img", "drive_img", "sail_img", "ship_img"};

    static void register(StubServer s) {
        Store st = s.store;
        st.seed("me.json");
        s.on("Userout/upgrade", r -> st.table("vip_levels"));
        s.on("Orderin/makeVipOrder", r -> {
            JsonObject user = r.user();
            JsonObject level = st.byId("vip_levels", r.require("level_id"));
            JsonObject out = new JsonObject();
            out.addProperty("order_id", "vip" + level.get("id").getAsString());
            out.addProperty("order_number", "VIP" + System.currentTimeMillis());
            if (PayApi.pay(st, r, user, new BigDecimal(level.get("price").getAsString()), "升级" + level.get("name").getAsString(), out)) {
                user.addProperty("level", level.get("id").getAsString());
                user.addProperty("level_name", level.get("name").getAsString());
            }
            return out;
        });
        s.on("Userin/user_check", r -> {
            JsonObject user = r.user();
            String type = r.require("type");
            JsonObject row = new JsonObject();
            row.addProperty("user_id", user.get("id").getAsString());
            row.addProperty("type", type);
            for (String photo : type.equals("2") ? SHIP_PHOTOS : CARGO_PHOTOS) {
                row.addProperty(photo, r.require(photo));
            }
            row.addProperty("add_time", now());
            st.insert("user_checks", row);
            // 未认证的一方（Indexout/mall 的 sand_check 或 ship_check "1"）转为 "2" 审核中；已认证的 "0" 不变
            String state = type.equals("2") ? "ship_check" : "sand_check";
            if (!user.get(state).getAsString().equals("0")) {
                user.addProperty(state, "2");
            }
            return "提交成功";
        });
        s.on("Userin/signIn", r -> {
            JsonObject user = r.user();
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            for (JsonElement e : st.table("sign_in")) {
                JsonObject row = e.getAsJsonObject();
                if (row.get("user_id").getAsString().equals(user.get("id").getAsString())
                        && row.get("date").getAsString().equals(today)) {
                    throw new StubServer.ApiError("今天已经签到过了");
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("user_id", user.get("id").getAsString());
            row.addProperty("date", today);
            st.insert("sign_in", row);
            int points = st.object("sign_points").get("points").getAsInt();
            user.addProperty("score", String.valueOf(user.get("score").getAsInt() + points));
            log(st, user, "1", "+" + points, "每日签到");
            return null;
        });
        s.on("Userout/assetList", r -> {
            JsonObject user = r.user();
            JsonArray list = new JsonArray();
            for (JsonElement e : st.table("money_log")) {
                JsonObject row = e.getAsJsonObject();
                if (row.get("user_id").getAsString().equals(user.get("id").getAsString())
                        && row.get("type").getAsString().equals(r.get("type"))) {
                    JsonObject item = new JsonObject();
                    String amount = row.get("amount").getAsString();
                    item.addProperty("remark", row.get("note").getAsString());
                    item.addProperty("amount", amount);
                    // "1" 支出，"2" 收入
                    item.addProperty("op_type", amount.startsWith("-") ? "1" : "2");
                    item.addProperty("cre_date", new SimpleDateFormat("yyyy-MM-dd HH:mm")
                            .format(new Date(row.get("add_time").getAsLong() * 1000)));
                    list.add(item);
                }
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = list.size() - 1; i >= 0; i--) {
                newestFirst.add(list.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("list", newestFirst);
            return data;
        });
    }

    /** A balance ("0") or points ("1") record of the user. */
    static void log(Store st, JsonObject user, String type, String amount, String note) {
        JsonObject log = new JsonObject();
        log.addProperty("user_id", user.get("id").getAsString());
        log.addProperty("type", type);
        log.addProperty("amount", amount);
        log.addProperty("note", note);
        log.addProperty("add_time", now());
        st.insert("money_log", log);
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
