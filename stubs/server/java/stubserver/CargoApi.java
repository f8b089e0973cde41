/*
 * Part of the stand-in backend: the cargo market (Cargoout/cargoList, detail, cargoField,
 * distribution; Cargoin/add_cargo, down_edit) and image upload (Pubout/uploadImage), seeded from
 * home.json. Table "cargo": id, user_id, name, unit, price, latitude, longitude, start_area,
 * end_area, estimate, start_address, end_address, note, images, extras, status ("0" 待缴费,
 * "1" 已上架, "2" 已下架), pay_status, add_date. Detail also serves "sand" and "ship" rows.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

final class CargoApi {

    static final String[] TABLES = {"cargo", "sand", "ship"};
    /** deal_type and price_type of a listing's fee, by type "0" cargo, "1" sand, "2" ship. */
    static final String[] FEE_TYPES = {"3", "1", "2"};
    private static final String[] FORM = {"name", "unit", "price", "latitude", "longitude", "start_area", "end_area",
            "estimate", "start_address", "end_address", "note", "images", "extras"};

    static void register(StubServer s) {
        Store st = s.store;
        st.seed("home.json");
        // by_user_id: that user's cargo in every state, newest first; otherwise the cargo on the
        // shelf whose name holds `name`, nearest to (latitude, longitude) first
        s.on("Cargoout/cargoList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : st.table("cargo")) {
                JsonObject row = e.getAsJsonObject();
                if (r.get("by_user_id").isEmpty()
                        ? str(row, "status").equals("1") && str(row, "name").contains(r.get("name"))
                        : str(row, "user_id").equals(r.get("by_user_id"))) {
                    rows.add(0, row);
                }
            }
            if (r.get("by_user_id").isEmpty()) {
                rows.sort(Comparator.comparingDouble(row -> distance(r, row)));
            }
            return page(st, r, rows);
        });
        // field "distance" or "price", sort "asc" or "desc"
        s.on("Cargoout/distribution", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : st.table("cargo")) {
                if (str(e.getAsJsonObject(), "status").equals("1")) {
                    rows.add(e.getAsJsonObject());
                }
            }
            Comparator<JsonObject> order = r.get("field").equals("price")
                    ? Comparator.comparingDouble(row -> Double.parseDouble(str(row, "price")))
                    : Comparator.comparingDouble(row -> distance(r, row));
            rows.sort(r.get("sort").equals("desc") ? order.reversed() : order);
            return page(st, r, rows);
        });
        s.on("Cargoout/detail", r -> {
            JsonObject user = r.user();
            String type = r.require("type");
            if (!type.matches("[012]")) {
                throw new StubServer.ApiError("类型错误");
            }
            JsonObject row = st.byId(TABLES[Integer.parseInt(type)], r.require("id"));
            boolean mine = str(row, "user_id").equals(str(user, "id"));
            String status = str(row, "status");
            JsonObject data = new JsonObject();
            // "0" 可接单/拨打, "1" 只提示, "2" 提示后去缴费（自己未缴费的货源）
            String edit = !type.equals("0") || (!mine && status.equals("1")) ? "0"
                    : mine && status.equals("0") ? "2" : "1";
            data.addProperty("edit_status", edit);
            data.addProperty("edit_note", edit.equals("2") ? "该货源尚未缴费，缴费后即可上架"
                    : mine ? "这是您自己发布的货源" : "该货源已下架");
            data.addProperty("id", str(row, "id"));
            data.addProperty("type", type);
            data.addProperty("deal_type", FEE_TYPES[Integer.parseInt(type)]);
            data.addProperty("price_type", FEE_TYPES[Integer.parseInt(type)]);
            data.addProperty("phone", str(st.byId("users", str(row, "user_id")), "phone"));
            JsonObject share = new JsonObject();
            share.addProperty("share_url", "http://portal.example/M/Cargo/detail?type=" + type + "&id=" + str(row, "id"));
            share.addProperty("thumb", str(row, "images").split(",")[0]);
            share.addProperty("name", str(row, "name").isEmpty() ? str(row, "title") : str(row, "name"));
            share.addProperty("content", str(row, "note"));
            data.add("share", share);
            return data;
        });
        // the form's extra fields; the areas of the user's last cargo prefill the form
        s.on("Cargoout/cargoField", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("start_area", "");
            data.addProperty("end_area", "");
            for (JsonElement e : st.table("cargo")) {
                if (r.user != null && str(e.getAsJsonObject(), "user_id").equals(str(r.user, "id"))) {
                    data.addProperty("start_area", str(e.getAsJsonObject(), "start_area"));
                    data.addProperty("end_area", str(e.getAsJsonObject(), "end_area"));
                }
            }
            data.add("list", st.table("cargo_field"));
            return data;
        });
        s.on("Cargoin/add_cargo", r -> {
            JsonObject user = r.user();
            if (r.get("name").isEmpty()) {
                throw new StubServer.ApiError("请输入货物名称");
            }
            JsonObject row = new JsonObject();
            row.addProperty("user_id", str(user, "id"));
            for (String key : FORM) {
                row.addProperty(key, r.get(key));
            }
            row.addProperty("status", "0");
            row.addProperty("pay_status", "0");
            row.addProperty("add_date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            JsonObject data = new JsonObject();
            data.addProperty("id", str(st.insert("cargo", row), "id"));
            data.addProperty("notice", "发布成功，缴纳信息费后即可上架");
            return data;
        });
        s.on("Cargoin/down_edit", r -> SandApi.downEdit(s, "cargo", r));
        // the file part named by handlename, kept in store.files and served back under /uploads/
        s.on("Pubout/uploadImage", r -> {
            r.user();
            StubServer.Upload up = r.files.get(r.get("handlename"));
            if (up == null) {
                throw new StubServer.ApiError("请选择图片");
            }
            String name = "img" + (st.files.size() + 1) + ".jpg";
            st.files.put(name, up.bytes);
            return "http://api.example/uploads/" + name;
        });
    }

    private static JsonObject page(Store st, StubServer.Request r, List<JsonObject> rows) {
        // user_check "0" 已实名：行可打开；"1" 未实名：行只提示，已交过认证的提示审核中
        String check = r.user == null ? "0" : str(r.user, "user_check");
        String note = check.equals("0") ? "" : st.find("user_checks", "user_id", str(r.user, "id")) != null
                ? "实名认证审核中，请耐心等待" : "请先完成实名认证";
        JsonArray list = new JsonArray();
        for (int i = (r.page() - 1) * SandApi.PAGE_SIZE; i >= 0 && i < rows.size() && i < r.page() * SandApi.PAGE_SIZE; i++) {
            JsonObject row = rows.get(i).deepCopy();
            String status = str(row, "status");
            row.addProperty("status_cn", status.equals("1") ? "已上架" : status.equals("2") ? "已下架" : "待缴费");
            row.addProperty("user_check", check);
            row.addProperty("user_note", note);
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** Kilometres from the request's latitude/longitude to the row's (haversine). */
    private static double distance(StubServer.Request r, JsonObject row) {
        double lat1 = Math.toRadians(num(r.get("latitude"))), lat2 = Math.toRadians(num(str(row, "latitude")));
        double dLng = Math.toRadians(num(str(row, "longitude")) - num(r.get("longitude")));
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    private static double num(String v) {
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    static String str(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }
}
