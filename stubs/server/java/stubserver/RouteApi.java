/*
 * Part of the stand-in backend: the "on-the-way" routes (顺路) of a ship owner. Cargoout/city_option,
 * get_success_selected, get_all_route, getRoute, tailwind; Cargoin/add_selected, del_selected,
 * add_route, del_route. The choosable cities are "route_city" (markets.json); a user's chosen
 * loading ("1") and unloading ("2") cities, at most 3 each, are "route_selected" rows; saved routes
 * are "route" rows. Lines and their cargo come from the cargo table ("cargo").
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class RouteApi {

    static void register(StubServer s) {
        s.on("Cargoout/city_option", r -> {
            JsonArray cities = new JsonArray();
            for (JsonElement e : s.store.table("route_city")) {
                JsonObject city = e.getAsJsonObject().deepCopy();
                city.addProperty("is_select", selected(s, r, r.require("type"), city.get("id").getAsString()) == null ? 0 : 1);
                cities.add(city);
            }
            JsonObject data = new JsonObject();
            data.add("selected_city", cities);
            return data;
        });
        s.on("Cargoin/add_selected", r -> {
            String type = r.require("type");
            JsonObject city = s.store.byId("route_city", r.require("city_id"));
            if (selected(s, r, type, city.get("id").getAsString()) != null) {
                throw new StubServer.ApiError("已选择该城市");
            }
            if (mine(s, r, type).size() >= 3) {
                throw new StubServer.ApiError(type.equals("1") ? "最多选取3个装货地址" : "最多选取3个卸货地址");
            }
            JsonObject row = new JsonObject();
            row.addProperty("user_id", r.user().get("id").getAsString());
            row.addProperty("type", type);
            row.addProperty("city_id", city.get("id").getAsString());
            row.addProperty("display", city.get("display").getAsString());
            s.store.insert("route_selected", row);
            return "添加成功";
        });
        s.on("Cargoin/del_selected", r -> {
            s.store.table("route_selected").remove(selected(s, r, r.require("type"), r.require("city_id")));
            return "删除成功";
        });
        s.on("Cargoout/get_success_selected", r -> {
            JsonObject data = new JsonObject();
            side(data, "start_area", mine(s, r, "1"));
            side(data, "end_area", mine(s, r, "2"));
            return data;
        });
        s.on("Cargoin/add_route", r -> {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", r.user().get("id").getAsString());
            for (String key : new String[]{"start_area_id_str", "start_area_str", "end_area_id_str", "end_area_str"}) {
                row.addProperty(key, r.require(key));
            }
            row.addProperty("start_area_str_dis", r.get("start_area_str").replace("-", "、"));
            row.addProperty("end_area_str_dis", r.get("end_area_str").replace("-", "、"));
            s.store.insert("route", row);
            return "添加成功";
        });
        s.on("Cargoout/get_all_route", r -> {
            JsonArray routes = new JsonArray();
            for (JsonElement e : s.store.table("route")) {
                JsonObject row = e.getAsJsonObject();
                if (row.get("user_id").getAsString().equals(r.user().get("id").getAsString())) {
                    JsonObject route = row.deepCopy();
                    route.addProperty("num", String.valueOf(cargo(s, row.get("start_area_str").getAsString(),
                            row.get("end_area_str").getAsString()).size()));
                    routes.add(route);
                }
            }
            return routes;
        });
        s.on("Cargoin/del_route", r -> {
            JsonObject row = s.store.byId("route", r.require("id"));
            if (!row.get("user_id").getAsString().equals(r.user().get("id").getAsString())) {
                throw new StubServer.ApiError("无权操作");
            }
            s.store.table("route").remove(row);
            return null;
        });
        // one line per loading city and unloading city of the route, with how much cargo it has
        s.on("Cargoout/getRoute", r -> {
            JsonArray lines = new JsonArray();
            for (String from : r.require("froms").split("-")) {
                for (String to : r.require("tos").split("-")) {
                    int n = cargo(s, from, to).size();
                    JsonObject line = new JsonObject();
                    line.addProperty("froms", from);
                    line.addProperty("tos", to);
                    line.addProperty("status", n > 0 ? "1" : "0");
                    line.addProperty("status_cn", n > 0 ? "货源" + n + "条" : "暂无货源");
                    lines.add(line);
                }
            }
            return lines;
        });
        s.on("Cargoout/tailwind", r -> {
            r.user();
            List<JsonObject> rows = cargo(s, r.require("froms"), r.require("tos"));
            JsonArray page = new JsonArray();
            for (int i = (r.page() - 1) * SandApi.PAGE_SIZE; i >= 0 && i < rows.size() && i < r.page() * SandApi.PAGE_SIZE; i++) {
                page.add(rows.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("list", page);
            return data;
        });
    }

    /** The signed-in user's chosen cities of one side. */
    private static List<JsonObject> mine(StubServer s, StubServer.Request r, String type) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.store.table("route_selected")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("user_id").getAsString().equals(r.user().get("id").getAsString())
                    && row.get("type").getAsString().equals(type)) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static JsonObject selected(StubServer s, StubServer.Request r, String type, String cityId) {
        for (JsonObject row : mine(s, r, type)) {
            if (row.get("city_id").getAsString().equals(cityId)) {
                return row;
            }
        }
        return null;
    }

    /** One side of get_success_selected: its cities ({id, display}) and their "-"-joined ids and names. */
    private static void side(JsonObject data, String name, List<JsonObject> rows) {
        JsonArray cities = new JsonArray();
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject city = new JsonObject();
            city.addProperty("id", row.get("city_id").getAsString());
            city.addProperty("display", row.get("display").getAsString());
            cities.add(city);
            ids.add(row.get("city_id").getAsString());
            names.add(row.get("display").getAsString());
        }
        data.add(name, cities);
        data.addProperty(name + "_id_str", String.join("-", ids));
        data.addProperty(name + "_str", String.join("-", names));
    }

    /** Cargo on the shelf loading in one of the froms cities and unloading in one of the tos cities. */
    private static List<JsonObject> cargo(StubServer s, String froms, String tos) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.store.table("cargo")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("status").getAsString().equals("1")
                    && inAny(row.get("start_area").getAsString(), froms) && inAny(row.get("end_area").getAsString(), tos)) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static boolean inAny(String area, String cities) {
        for (String city : cities.split("-")) {
            if (!city.isEmpty() && area.contains(city)) {
                return true;
            }
        }
        return false;
    }
}
