/*
 * Part of the stand-in backend: the shop (Orderout/Orderin): the cart, checkout (buy info, pick-up
 * sites and times), placing and paying orders (balance; Alipay/WeChat get their order data and the
 * app's stand-ins answer unpaid), the order lists by status, after-sale requests, shipping an order,
 * and the agent application (Userin/applyAgent). Seeded from stubserver/shop.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Registers the shop endpoints on the shared Store after seeding shop.json, and builds each answer
 * from table rows kept as JsonObjects with string ids. buyGoods turns the client's goods JSON into
 * priced rows, and getBuyInfo and makeOrder total them with BigDecimal, adding 8 freight unless
 * the shipping type is "2" (pick-up). An order starts at status 1 and moves to 2 when PayApi
 * reports the payment done, to 3 when the shop ships it, and to 6 on an after-sale request, which
 * is accepted only from status 2, 3 or 4. ownRow matches a row's user_id and shopOrder matches an
 * order's shop_id, and both refuse with an ApiError.
 */
final class ShopApi {

    private static final int PAGE_SIZE = 10;
    private static final String[] STATUS_CN = {"", "待付款", "待发货", "待收货", "待评价", "", "售后中"};

    static void register(StubServer s) {
        Store st = s.store;
        st.seed("shop.json");

        s.on("Orderout/cartList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : rows(st, "shop_cart", "user_id", id(r.user()))) {
                JsonObject g = st.byId("shop_goods", str(c, "goods_id"));
                JsonObject row = goodsRow(g, str(c, "num"));
                row.addProperty("id", str(c, "id"));
                row.addProperty("shop_name", str(g, "shop_name"));
                out.add(row);
            }
            return out;
        });
        s.on("Orderout/cartGoodsList", r -> {
            r.user();
            return buyGoods(st, r.require("goods"));
        });
        s.on("Orderout/getBuyInfo", r -> {
            JsonObject user = r.user();
            JsonArray goods = buyGoods(st, r.require("goods"));
            JsonObject info = new JsonObject();
            info.add("goods", goods);
            JsonObject address = r.get("address_id").isEmpty() ? first(rows(st, "shop_address", "user_id", id(user)))
                    : ownRow(st, "shop_address", r.get("address_id"), user);
            info.add("address", address);
            String shopId = str(goods.get(0).getAsJsonObject(), "shop_id");
            info.addProperty("shop_id", shopId);
            info.addProperty("shop_address", "南京市鼓楼区建材市场" + shopId + "号");
            BigDecimal freight = freight(r.get("express_type"));
            info.addProperty("freight", money(freight));
            info.addProperty("total_money", money(goodsMoney(goods).add(freight)));
            return info;
        });
        s.on("Orderout/picksite", r -> {
            r.user();
            JsonObject data = new JsonObject();
            JsonArray region = new JsonArray();
            List<String> seen = new ArrayList<>();
            List<JsonObject> sites = new ArrayList<>();
            double lat = num(r.get("lat")), lng = num(r.get("lng"));
            for (JsonElement e : st.table("picksites")) {
                JsonObject p = e.getAsJsonObject();
                if (!seen.contains(str(p, "city_id"))) {
                    seen.add(str(p, "city_id"));
                    JsonObject city = new JsonObject();
                    city.addProperty("id", str(p, "city_id"));
                    city.addProperty("name", str(p, "city_name"));
                    region.add(city);
                }
                boolean inCity = !r.get("city_id").isEmpty() ? str(p, "city_id").equals(r.get("city_id"))
                        : r.get("city_name").isEmpty() || str(p, "city_name").equals(r.get("city_name"));
                if (inCity && str(p, "title").contains(r.get("title"))) {
                    JsonObject site = p.deepCopy();
                    double km = km(lat, lng, num(str(p, "lat")), num(str(p, "lng")));
                    site.addProperty("km", km);
                    site.addProperty("distance", String.format(Locale.US, "%.1fkm", km));
                    sites.add(site);
                }
            }
            sites.sort((a, b) -> Double.compare(a.get("km").getAsDouble(), b.get("km").getAsDouble()));
            JsonArray list = new JsonArray();
            sites.forEach(list::add);
            data.add("region", region);
            data.add("picksiteList", list);
            return data;
        });
        s.on("Orderout/get_pick_date_time", r -> {
            r.user();
            st.byId("picksites", r.require("picksite_id"));
            return dateTimes("09:00-12:00", "14:00-18:00");
        });
        s.on("Orderout/get_distribution_date_time", r -> {
            r.user();
            r.require("shop_id");
            return dateTimes("08:00-10:00", "10:00-12:00", "14:00-16:00", "16:00-18:00");
        });
        s.on("Orderin/makeOrder", r -> {
            JsonObject user = r.user();
            JsonArray goods = buyGoods(st, r.require("json_date"));
            String type = r.get("shipping_type").isEmpty() ? "1" : r.get("shipping_type");
            JsonObject order = new JsonObject();
            order.addProperty("user_id", id(user));
            order.addProperty("shop_id", str(goods.get(0).getAsJsonObject(), "shop_id"));
            order.addProperty("status", "1");
            order.addProperty("shipping_type", type);
            order.addProperty("goods_kind", r.get("goods_kind"));
            order.addProperty("user_note", r.get("user_note"));
            if (type.equals("2")) {
                if (r.get("picksite_id").isEmpty()) {
                    throw new StubServer.ApiError("请选择自提点");
                }
                st.byId("picksites", r.get("picksite_id"));
                order.addProperty("picksite_id", r.get("picksite_id"));
                order.addProperty("address_id", "");
            } else {
                if (r.get("address_id").isEmpty()) {
                    throw new StubServer.ApiError("请选择收货地址");
                }
                order.addProperty("address_id", str(ownRow(st, "shop_address", r.get("address_id"), user), "id"));
                order.addProperty("picksite_id", "");
            }
            if (!type.equals("1") && (r.get("pick_date").isEmpty() || r.get("pick_time").isEmpty())) {
                throw new StubServer.ApiError(type.equals("2") ? "请选择到店时间" : "请选择配送时间");
            }
            order.addProperty("pick_date", r.get("pick_date"));
            order.addProperty("pick_time", r.get("pick_time"));
            BigDecimal goodsMoney = goodsMoney(goods);
            BigDecimal freight = freight(type);
            order.addProperty("goods_money", money(goodsMoney));
            order.addProperty("freight", money(freight));
            order.addProperty("total_money", money(goodsMoney.add(freight)));
            order.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            st.insert("shop_orders", order);
            order.addProperty("order_number", "SO" + System.currentTimeMillis() + str(order, "id"));
            for (JsonElement e : goods) {
                JsonObject g = e.getAsJsonObject();
                JsonObject og = new JsonObject();
                og.addProperty("order_id", str(order, "id"));
                for (String k : new String[]{"goods_id", "goods_name", "goods_thumb", "goods_price", "goods_num"}) {
                    og.addProperty(k, str(g, k));
                }
                st.insert("shop_order_goods", og);
                // 下单后这些商品离开购物车
                for (JsonObject c : rows(st, "shop_cart", "user_id", id(user))) {
                    if (str(c, "goods_id").equals(str(g, "goods_id"))) {
                        st.table("shop_cart").remove(c);
                    }
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("order_id", str(order, "id"));
            return out;
        });
        s.on("Orderin/payOrder", r -> {
            JsonObject user = r.user();
            JsonObject order = ownRow(st, "shop_orders", r.require("order_id"), user);
            if (!str(order, "status").equals("1")) {
                throw new StubServer.ApiError("订单已支付");
            }
            JsonObject out = new JsonObject();
            out.addProperty("order_id", str(order, "id"));
            out.addProperty("order_number", str(order, "order_number"));
            if (PayApi.pay(st, r, user, new BigDecimal(str(order, "total_money")), "购物订单 " + str(order, "order_number"), out)) {
                order.addProperty("pay_type", "yepay");
                order.addProperty("status", "2");
            }
            return out;
        });
        s.on("Orderout/orderList", r -> {
            JsonObject user = r.user();
            String status = r.get("order_status");
            return orderPage(st, user, r.page(), status.equals("-1") || status.isEmpty() ? null : status);
        });
        s.on("Orderout/refundList", r -> orderPage(st, r.user(), r.page(), "6"));
        s.on("Orderout/subOrderDetail", r -> {
            JsonObject user = r.user();
            JsonObject og = st.byId("shop_order_goods", r.require("order_goods_id"));
            ownRow(st, "shop_orders", str(og, "order_id"), user);
            JsonObject out = og.deepCopy();
            out.add("refund_type", st.table("refund_types").deepCopy());
            out.add("reason", st.table("refund_reasons").deepCopy());
            return out;
        });
        s.on("Orderin/refundOrder", r -> {
            JsonObject user = r.user();
            JsonObject order = ownRow(st, "shop_orders", r.require("order_id"), user);
            JsonObject og = st.byId("shop_order_goods", r.require("order_goods_id"));
            if (!str(og, "order_id").equals(str(order, "id"))) {
                throw new StubServer.ApiError("记录不存在");
            }
            String status = str(order, "status");
            if (!(status.equals("2") || status.equals("3") || status.equals("4"))) {
                throw new StubServer.ApiError(status.equals("6") ? "该订单已在售后中" : "该订单不能申请售后");
            }
            if (r.get("refund_type").isEmpty()) {
                throw new StubServer.ApiError("请选择售后类型");
            }
            if (r.get("refund_reason").isEmpty()) {
                throw new StubServer.ApiError("请选择退货原因");
            }
            int n = Integer.parseInt(r.require("refund_num"));
            if (n < 1 || n > Integer.parseInt(str(og, "goods_num"))) {
                throw new StubServer.ApiError("退货数量不正确");
            }
            JsonObject refund = new JsonObject();
            refund.addProperty("user_id", id(user));
            for (String k : new String[]{"order_id", "order_goods_id", "goods_id", "refund_type", "refund_reason",
                    "refund_num", "images"}) {
                refund.addProperty(k, r.get(k));
            }
            refund.addProperty("refund_description", r.require("refund_description"));
            refund.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            order.addProperty("status", "6");
            st.insert("shop_refunds", refund);
            return null;
        });
        s.on("Orderout/orderDetail", r -> {
            JsonObject order = shopOrder(st, r);
            JsonObject out = new JsonObject();
            out.add("address", str(order, "address_id").isEmpty() ? null : st.byId("shop_address", str(order, "address_id")));
            JsonArray goods = new JsonArray();
            rows(st, "shop_order_goods", "order_id", str(order, "id")).forEach(goods::add);
            out.add("goods", goods);
            return out;
        });
        s.on("Orderin/akeNumDelivery", r -> {
            JsonObject order = shopOrder(st, r);
            if (!str(order, "status").equals("2")) {
                throw new StubServer.ApiError("订单不是待发货状态");
            }
            order.addProperty("status", "3");
            return null;
        });
        s.on("Userin/applyAgent", r -> {
            JsonObject user = r.user();
            JsonObject apply = new JsonObject();
            apply.addProperty("user_id", id(user));
            for (String k : new String[]{"name", "province", "city", "county", "address", "ratio"}) {
                apply.addProperty(k, r.require(k));
            }
            apply.addProperty("phone", r.get("phone").isEmpty() ? str(user, "phone") : r.get("phone"));
            apply.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            user.addProperty("agent_status", "3");
            st.insert("agent_apply", apply);
            return null;
        });
    }

    /** The order (order_id) of the signed-in seller's shop (shop_id). */
    private static JsonObject shopOrder(Store st, StubServer.Request r) {
        r.user();
        JsonObject order = st.byId("shop_orders", r.require("order_id"));
        if (!str(order, "shop_id").equals(r.get("shop_id"))) {
            throw new StubServer.ApiError("不是本店的订单");
        }
        return order;
    }

    /** One page of the user's orders (newest first), each with its goods; status null = all. */
    private static JsonObject orderPage(Store st, JsonObject user, int page, String status) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject o : rows(st, "shop_orders", "user_id", id(user))) {
            if (status == null || str(o, "status").equals(status)) {
                orders.add(o);
            }
        }
        orders.sort((a, b) -> Integer.parseInt(str(b, "id")) - Integer.parseInt(str(a, "id")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(orders.size(), page * PAGE_SIZE); i++) {
            JsonObject o = orders.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("order_id", str(o, "id"));
            row.addProperty("order_number", str(o, "order_number"));
            row.addProperty("status", str(o, "status"));
            row.addProperty("status_cn", STATUS_CN[Integer.parseInt(str(o, "status"))]);
            row.addProperty("total_money", str(o, "total_money"));
            JsonArray goods = new JsonArray();
            rows(st, "shop_order_goods", "order_id", str(o, "id")).forEach(goods::add);
            row.add("goods", goods);
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /** The goods a buyer sends as JSON [{goods_id, num}], with their names and prices. */
    private static JsonArray buyGoods(Store st, String json) {
        JsonArray out = new JsonArray();
        JsonArray in;
        try {
            in = new JsonParser().parse(json).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new StubServer.ApiError("商品参数错误");
        }
        for (JsonElement e : in) {
            JsonObject item = e.getAsJsonObject();
            int n = Integer.parseInt(str(item, "num"));
            if (n < 1) {
                throw new StubServer.ApiError("商品数量不正确");
            }
            out.add(goodsRow(st.byId("shop_goods", str(item, "goods_id")), String.valueOf(n)));
        }
        if (out.size() == 0) {
            throw new StubServer.ApiError("请选择商品");
        }
        return out;
    }

    private static JsonObject goodsRow(JsonObject g, String num) {
        JsonObject row = new JsonObject();
        row.addProperty("goods_id", str(g, "id"));
        row.addProperty("shop_id", str(g, "shop_id"));
        row.addProperty("goods_name", str(g, "name"));
        row.addProperty("goods_thumb", str(g, "thumb"));
        row.addProperty("goods_price", str(g, "price"));
        row.addProperty("goods_num", num);
        return row;
    }

    private static BigDecimal goodsMoney(JsonArray goods) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : goods) {
            JsonObject g = e.getAsJsonObject();
            sum = sum.add(new BigDecimal(str(g, "goods_price")).multiply(new BigDecimal(str(g, "goods_num"))));
        }
        return sum;
    }

    /** 自提免运费，快递与同城配送 8 元 */
    private static BigDecimal freight(String shippingType) {
        return shippingType.equals("2") ? BigDecimal.ZERO : new BigDecimal("8");
    }

    /** The next three days, each with the given time slots. */
    private static JsonArray dateTimes(String... slots) {
        JsonArray out = new JsonArray();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        for (int d = 1; d <= 3; d++) {
            JsonObject day = new JsonObject();
            day.addProperty("date", f.format(new Date(System.currentTimeMillis() + d * 86400000L)));
            JsonArray time = new JsonArray();
            for (String slot : slots) {
                time.add(slot);
            }
            day.add("time", time);
            out.add(day);
        }
        return out;
    }

    private static JsonObject ownRow(Store st, String table, String id, JsonObject user) {
        JsonObject row = st.byId(table, id);
        if (!str(row, "user_id").equals(id(user))) {
            throw new StubServer.ApiError("记录不存在");
        }
        return row;
    }

    private static List<JsonObject> rows(Store st, String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.table(table)) {
            if (str(e.getAsJsonObject(), key).equals(value)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject first(List<JsonObject> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String id(JsonObject user) {
        return str(user, "id");
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
