/*
 * Part of the stand-in backend: trade orders on the cargo/sand/ship listings (Orderin/make_new_order,
 * confirm_new_order, refuse_new_order, cancel_new_order; Orderout/newOrderList, newOrderDetail).
 * Table "new_orders": type ("0" cargo, "1" sand, "2" ship), item_id, buy_user_id (who ordered),
 * sell_user_id (the listing's user), status ("0" 运输中, "1" 已完成, "2" 已取消, "3" 已拒绝) and the
 * listing's name, unit, price, addresses and position copied when ordered.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class OrderApi {

    private static final String[] STATUS_CN = {"运输中", "已完成", "已取消", "已拒绝"};

    static void register(StubServer s) {
        Store st = s.store;
        s.on("Orderin/make_new_order", r -> {
            JsonObject user = r.user();
            String type = r.require("type");
            if (!type.matches("[012]")) {
                throw new StubServer.ApiError("类型错误");
            }
            JsonObject item = st.byId(CargoApi.TABLES[Integer.parseInt(type)], r.require("item_id"));
            if (str(item, "user_id").equals(str(user, "id"))) {
                throw new StubServer.ApiError("不能下单自己发布的信息");
            }
            JsonObject order = new JsonObject();
            order.addProperty("type", type);
            order.addProperty("item_id", str(item, "id"));
            order.addProperty("buy_user_id", str(user, "id"));
            order.addProperty("sell_user_id", str(item, "user_id"));
            order.addProperty("status", "0");
            order.addProperty("name", str(item, "name").isEmpty() ? str(item, "title") : str(item, "name"));
            for (String key : new String[]{"unit", "price", "estimate", "start_address", "end_address"}) {
                order.addProperty(key, str(item, key));
            }
            order.addProperty("latitude", str(item, "latitude").isEmpty() ? "0" : str(item, "latitude"));
            order.addProperty("longitude", str(item, "longitude").isEmpty() ? "0" : str(item, "longitude"));
            order.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            return str(st.insert("new_orders", order), "id");
        });
        s.on("Orderout/newOrderList", r -> {
            r.user();
            String side = r.get("identity").equals("0") ? "buy_user_id" : "sell_user_id";
            String status = r.get("status");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : st.table("new_orders")) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, side).equals(r.get("by_user_id")) && str(o, "type").equals(r.get("type"))
                        && (status.equals("-1") || str(o, "status").equals(status))) {
                    rows.add(0, o);
                }
            }
            JsonArray list = new JsonArray();
            for (int i = (r.page() - 1) * SandApi.PAGE_SIZE; i >= 0 && i < rows.size() && i < r.page() * SandApi.PAGE_SIZE; i++) {
                JsonObject o = rows.get(i);
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "type", "name", "unit", "price"}) {
                    row.addProperty(key, str(o, key));
                }
                row.addProperty("status_cn", STATUS_CN[Integer.parseInt(str(o, "status"))]);
                row.addProperty("identity", r.get("identity"));
                JsonObject seller = st.byId("users", str(o, "sell_user_id"));
                JsonObject buyer = st.byId("users", str(o, "buy_user_id"));
                row.addProperty("sell_nickname", str(seller, "nickname"));
                row.addProperty("sell_phone", str(seller, "phone"));
                row.addProperty("buy_nickname", str(buyer, "nickname"));
                row.addProperty("buy_phone", str(buyer, "phone"));
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        s.on("Orderout/newOrderDetail", r -> {
            JsonObject o = own(st, r);
            JsonObject data = new JsonObject();
            for (String key : new String[]{"latitude", "longitude", "estimate", "start_address", "end_address", "price"}) {
                data.addProperty(key, str(o, key));
            }
            data.addProperty("title", str(o, "name"));
            data.addProperty("status_cn", STATUS_CN[Integer.parseInt(str(o, "status"))]);
            data.add("sell_user", party(st.byId("users", str(o, "sell_user_id"))));
            data.add("buy_user", party(st.byId("users", str(o, "buy_user_id"))));
            return data;
        });
        s.on("Orderin/confirm_new_order", r -> setStatus(st, r, "1"));
        s.on("Orderin/cancel_new_order", r -> setStatus(st, r, "2"));
        s.on("Orderin/refuse_new_order", r -> setStatus(st, r, "3"));
    }

    /** The order of that id, if the signed-in user is its buyer or seller. */
    private static JsonObject own(Store st, StubServer.Request r) {
        String me = str(r.user(), "id");
        JsonObject o = st.byId("new_orders", r.require("id"));
        if (!str(o, "buy_user_id").equals(me) && !str(o, "sell_user_id").equals(me)) {
            throw new StubServer.ApiError("记录不存在");
        }
        return o;
    }

    private static Object setStatus(Store st, StubServer.Request r, String status) {
        JsonObject o = own(st, r);
        if (!str(o, "status").equals("0")) {
            throw new StubServer.ApiError("订单状态已变更");
        }
        o.addProperty("status", status);
        return null;
    }

    private static JsonObject party(JsonObject user) {
        JsonObject p = new JsonObject();
        p.addProperty("phone", str(user, "phone"));
        p.addProperty("realname", str(user, "realname").isEmpty() ? str(user, "nickname") : str(user, "realname"));
        p.addProperty("headimgurl", str(user, "headimgurl"));
        return p;
    }

    private static String str(JsonObject row, String key) {
        return CargoApi.str(row, key);
    }
}
