/*
 * Part of the stand-in backend: listing fees (Orderout/get_pay_option, Orderin/newPayOrder), priced
 * from home.json's "price" table (price_type "3" cargo, "1" sand, "2" ship). Balance payment
 * ("yepay") checks the pay password and the balance, takes the price off, writes a "money_log"
 * row and puts the listing (cargo/sand/ship by type) on the shelf; alipay/wxpay answer an order
 * for the pay SDK and leave the listing unpaid.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

final class PayApi {

    static void register(StubServer s) {
        Store st = s.store;
        s.on("Orderout/get_pay_option", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : st.table("price")) {
                if (CargoApi.str(e.getAsJsonObject(), "price_type").equals(r.get("price_type"))) {
                    list.add(e);
                }
            }
            return list;
        });
        s.on("Orderin/newPayOrder", r -> {
            JsonObject user = r.user();
            String type = r.require("type");
            if (!type.matches("[012]")) {
                throw new StubServer.ApiError("类型错误");
            }
            JsonObject item = st.byId(CargoApi.TABLES[Integer.parseInt(type)], r.require("item_id"));
            if (!CargoApi.str(item, "user_id").equals(CargoApi.str(user, "id"))) {
                throw new StubServer.ApiError("无权操作");
            }
            JsonObject price = st.byId("price", r.require("price_id"));
            JsonObject out = new JsonObject();
            out.addProperty("order_id", "fee" + CargoApi.str(item, "id"));
            out.addProperty("order_number", "FEE" + System.currentTimeMillis());
            if (pay(st, r, user, new BigDecimal(CargoApi.str(price, "price")), "信息费：" + CargoApi.str(price, "name"), out)) {
                item.addProperty("status", "1");
                item.addProperty("pay_status", "1");
            }
            return out;
        });
    }

    /**
     * One payment of the amount in the way the app chose (pay_type): "yepay" checks the pay
     * password and the balance, takes the amount off, writes the balance record and answers true
     * (paid); "alipay"/"wxpay" put their order data for the pay SDK into out (whose order_number is
     * set) and answer false (not paid yet).
     */
    static boolean pay(Store st, StubServer.Request r, JsonObject user, BigDecimal amount, String note, JsonObject out) {
        String payType = r.get("pay_type");
        String number = out.get("order_number").getAsString();
        String total = amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
        if (payType.equals("yepay")) {
            if (!r.get("pay_password").equals(CargoApi.str(user, "pay_password"))) {
                throw new StubServer.ApiError("支付密码错误");
            }
            BigDecimal balance = new BigDecimal(CargoApi.str(user, "money"));
            if (balance.compareTo(amount) < 0) {
                throw new StubServer.ApiError("余额不足");
            }
            user.addProperty("money", balance.subtract(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
            MeApi.log(st, user, "0", "-" + total, note);
            return true;
        } else if (payType.equals("alipay")) {
            out.addProperty("alipay", "out_trade_no=" + number + "&total_amount=" + total);
        } else if (payType.equals("wxpay")) {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "wx-stand-in");
            wx.addProperty("partnerid", "1900000000");
            wx.addProperty("prepayid", "prepay-" + number);
            wx.addProperty("noncestr", "n" + number);
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("sign", "stand-in");
            out.add("wxpay", wx);
        } else {
            throw new StubServer.ApiError("请选择支付方式");
        }
        return false;
    }
}
