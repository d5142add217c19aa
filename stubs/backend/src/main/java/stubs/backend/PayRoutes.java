// Stand-in for the app's backend server, which can't be had here.
// Payment endpoints of OrderApi and ConfigApi.getProducts: products, pay channels, third-party
// orders (paid through the stand-in's own /pay/simulate link), Google Play receipt verification,
// recharge history and the coin ledger.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.BackendServer.ApiException;
import stubs.backend.BackendState.Account;
import stubs.backend.BackendState.Order;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

final class PayRoutes {
    private PayRoutes() {}

    static void register(BackendServer s, BackendState st) {
        s.open("GET", "/pay/products", r -> {
            JsonArray out = new JsonArray();
            st.products.forEach(p -> out.add(p.deepCopy()));
            return out;
        });
        // Google Play, then the channels for the currency (all channels if none uses it); price = USD price * rate.
        // Channels flagged "debug" only show with debug=1.
        s.on("GET", "/x/info", r -> {
            JsonObject product = st.product(r.str("productId"));
            String currency = r.opt("currency", "");
            boolean debug = "1".equals(r.opt("debug", "0"));
            List<JsonObject> channels = new ArrayList<>();
            for (JsonElement e : st.config.getAsJsonArray("payChannels")) {
                JsonObject c = e.getAsJsonObject();
                if (debug || !c.has("debug") || !c.get("debug").getAsBoolean()) channels.add(c);
            }
            List<JsonObject> same = channels.stream().filter(c -> currency.equalsIgnoreCase(c.get("currency").getAsString())).toList();
            JsonArray out = new JsonArray();
            double usd = product.get("priceMicros").getAsLong() / 1_000_000.0;
            // Google Play comes first, at the product's own price; the app pays it through the billing library.
            JsonObject play = new JsonObject();
            play.addProperty("payChannelId", 0);
            play.addProperty("channelName", "GooglePlay");
            play.addProperty("currency", product.get("currency").getAsString());
            play.addProperty("price", usd);
            play.addProperty("icon", "https://cdn.example/pay/googleplay.png");
            play.addProperty("addedBonus", 0);
            out.add(play);
            for (JsonObject c : same.isEmpty() ? channels : same) {
                JsonObject o = new JsonObject();
                o.addProperty("payChannelId", c.get("payChannelId").getAsInt());
                o.addProperty("channelName", c.get("channelName").getAsString());
                o.addProperty("currency", c.get("currency").getAsString());
                o.addProperty("price", Math.round(usd * c.get("rate").getAsDouble() * 100) / 100.0);
                o.addProperty("icon", c.get("icon").getAsString());
                o.addProperty("addedBonus", c.get("addedBonus").getAsInt());
                out.add(o);
            }
            return out;
        });
        s.on("POST", "/pay/prepare", r -> {
            JsonObject product = st.product(r.str("productId"));
            int channelId = r.num("payChannelId");
            JsonObject channel = null;
            for (JsonElement e : st.config.getAsJsonArray("payChannels")) {
                if (e.getAsJsonObject().get("payChannelId").getAsInt() == channelId) channel = e.getAsJsonObject();
            }
            if (channel == null) throw new ApiException(BackendState.NOT_FOUND, "pay channel not found: " + channelId);
            Order o = new Order();
            o.tradeSn = st.nextId("T");
            o.transactionId = BackendState.opaque("tx-");
            o.productId = product.get("product_id").getAsString();
            o.currency = r.str("currency");
            o.channelName = channel.get("channelName").getAsString();
            o.uid = r.user.uid;
            o.price = product.get("priceMicros").getAsLong() / 1_000_000.0 * channel.get("rate").getAsDouble();
            st.orders.put(o.tradeSn, o);
            JsonObject out = new JsonObject();
            out.addProperty("trade_sn", o.tradeSn);
            out.addProperty("paylink", r.baseUrl + "pay/simulate?trade_sn=" + o.tradeSn);
            out.addProperty("channel", o.channelName);
            out.addProperty("transactionId", o.transactionId);
            out.add("errorMsg", null);
            return out;
        });
        // The stand-in's payment page: opening the paylink pays the order (once).
        s.open("GET", "/pay/simulate", r -> {
            Order o = st.orders.get(r.str("trade_sn"));
            if (o == null) throw new ApiException(BackendState.NOT_FOUND, "order not found");
            Account a = st.must(o.uid);
            if (!o.paid) {
                o.paid = true;
                st.applyPurchase(a, st.product(o.productId));
            }
            return "1";
        });
        // "1" = paid, "0" = not yet paid. Accepts the transactionId or the trade_sn.
        s.on("GET", "/x/verify", r -> {
            String id = r.str("transactionId");
            for (Order o : st.orders.values()) {
                if (o.uid.equals(r.user.uid) && (id.equals(o.transactionId) || id.equals(o.tradeSn))) return o.paid ? "1" : "0";
            }
            throw new ApiException(BackendState.NOT_FOUND, "transaction not found");
        });
        // Each purchaseToken credits its product once; a repeated token answers 3001.
        s.on("POST", "/pay/iap/receipt/verify/googleplay", r -> {
            JsonObject product = st.product(r.str("sku"));
            String token = r.str("purchaseToken");
            r.str("type");
            if (token.isBlank()) throw new ApiException(400, "purchaseToken must not be empty");
            if (!st.usedReceipts.add(token)) throw new ApiException(BackendState.RECEIPT_USED, "receipt already verified");
            st.applyPurchase(r.user, product);
            return st.walletJson(r.user);
        });
        s.on("GET", "/pay/orders", r -> {
            List<BackendState.Recharge> mine = new ArrayList<>();
            for (BackendState.Recharge x : st.recharges) if (x.uid().equals(r.user.uid)) mine.add(0, x);
            return byDay(mine, BackendState.Recharge::payTime, x -> {
                JsonObject o = new JsonObject();
                o.addProperty("pay_time", x.payTime());
                o.addProperty("price", x.price());
                o.addProperty("title", x.title());
                o.addProperty("type", x.type());
                return o;
            }, r.num("p", 1), r.num("pagesize", 20));
        });
        // The coins spent (the app's coins-out tab), as positive amounts; t = 0: every kind, otherwise only that
        // ledger kind (BackendState.T_*).
        s.on("GET", "/my/records", r -> {
            int t = r.num("t", 0);
            List<BackendState.CoinRecord> mine = new ArrayList<>();
            for (BackendState.CoinRecord x : st.coinRecords) {
                if (x.uid().equals(r.user.uid) && x.coins() < 0 && (t == 0 || x.t() == t)) mine.add(0, x);
            }
            return byDay(mine, BackendState.CoinRecord::time, x -> {
                JsonObject o = new JsonObject();
                o.addProperty("coins", -x.coins());
                o.addProperty("from_uid", x.fromUid());
                o.addProperty("msg", x.msg());
                o.addProperty("t", x.t());
                o.addProperty("time", x.time());
                o.addProperty("to_uid", x.toUid());
                return o;
            }, r.num("p", 1), r.num("pagesize", 20));
        });
    }

    /** Pages the entries (newest first), then groups that page into {date, items} by UTC day. */
    private static <T> JsonObject byDay(List<T> all, Function<T, Long> time, Function<T, JsonObject> json, int p, int size) {
        List<JsonElement> flat = new ArrayList<>();
        for (T x : all) {
            JsonObject o = json.apply(x);
            o.addProperty("__date", BackendState.day(time.apply(x)));
            flat.add(o);
        }
        JsonObject page = BackendState.page(flat, p, size);
        JsonArray groups = new JsonArray();
        JsonObject group = null;
        for (JsonElement e : page.getAsJsonArray("items")) {
            JsonObject o = e.getAsJsonObject();
            String date = o.remove("__date").getAsString();
            if (group == null || !group.get("date").getAsString().equals(date)) {
                group = new JsonObject();
                group.addProperty("date", date);
                group.add("items", new JsonArray());
                groups.add(group);
            }
            group.getAsJsonArray("items").add(o);
        }
        page.add("items", groups);
        return page;
    }
}
