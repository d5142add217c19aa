// Stand-in for the app's backend server, which can't be had here.
// Anchor endpoints of AnchorApi plus /my/follows: lists by tab/region, search, detail, follow,
// blacklist, report, albums and received gifts.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.BackendServer.ApiException;
import stubs.backend.BackendState.Account;
import stubs.backend.BackendState.Media;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class AnchorRoutes {
    private AnchorRoutes() {}

    /** Online first, then busy, then offline; higher level first; then uid. */
    private static final Comparator<Account> PRESENCE = Comparator
            .comparingInt((Account a) -> a.state == 1 ? 0 : a.state == 2 ? 1 : 2)
            .thenComparing(a -> -a.level)
            .thenComparing(a -> a.uid);

    static void register(BackendServer s, BackendState st) {
        // "l" is a tab key from /pull/tabs: "hot" = everyone by presence, "new" = newest first,
        // anything else = that country code.
        s.on("GET", "/anchors", r -> {
            String tab = r.str("l");
            Comparator<Account> order = "new".equalsIgnoreCase(tab)
                    ? Comparator.comparing((Account a) -> Long.parseLong(a.uid)).reversed() : PRESENCE;
            Predicate<Account> filter = "hot".equalsIgnoreCase(tab) || "new".equalsIgnoreCase(tab)
                    ? a -> true : a -> tab.equalsIgnoreCase(a.countryCode);
            return BackendState.page(list(st, r.user, filter, order), r.num("p", 1), r.num("pagesize", 20));
        });
        s.on("GET", "/search", r -> {
            String q = r.str("q").trim().toLowerCase();
            if (q.isEmpty()) return BackendState.page(List.of(), 1, r.num("pagesize", 20));
            Predicate<Account> filter = a -> a.username.toLowerCase().contains(q) || a.uid.equals(q);
            return BackendState.page(list(st, r.user, filter, PRESENCE), r.num("p", 1), r.num("pagesize", 20));
        });
        s.on("GET", "/users/{uid}", r -> st.anchorJson(st.must(r.var("uid")), r.user));

        s.on("POST", "/user/{uid}/follow", r -> {
            Account a = st.anchor(r.var("uid"));
            if (r.user.blacklist.contains(a.uid)) throw new ApiException(BackendState.USER_BLOCKED, "unblock the user first");
            r.user.follows.remove(a.uid);
            r.user.follows.add(a.uid);
            return null;
        });
        s.on("POST", "/user/{uid}/unfollow", r -> {
            st.must(r.var("uid"));
            r.user.follows.remove(r.var("uid"));
            return null;
        });
        s.on("GET", "/my/follows", r -> {
            List<JsonElement> items = new ArrayList<>();
            for (String uid : AccountRoutes.reversed(r.user.follows)) {
                Account a = st.accounts.get(uid);
                if (a != null) items.add(st.anchorJson(a, r.user));
            }
            return BackendState.page(items, r.num("p", 1), r.num("pagesize", 20));
        });

        s.on("POST", "/user/{uid}/blacklist", r -> {
            Account a = st.must(r.var("uid"));
            if (a == r.user) throw new ApiException(400, "cannot block yourself");
            r.user.blacklist.add(a.uid);
            r.user.follows.remove(a.uid);
            return "blocked";
        });
        s.on("POST", "/user/{uid}/unblacklist", r -> {
            st.must(r.var("uid"));
            r.user.blacklist.remove(r.var("uid"));
            return null;
        });
        s.on("POST", "/user/{uid}/report", r -> {
            Account a = st.must(r.var("uid"));
            st.reports.add(new BackendState.Report(r.user.uid, a.uid, r.num("reasonid"), r.opt("reason", ""), st.now()));
            return "reported";
        });

        // type=photo answers AnchorAlbum items, type=video AnchorVideoInfo items (same keys; numbers
        // are sent as JSON numbers, which Gson also reads into AnchorAlbum's String fields).
        s.on("GET", "/user/{uid}/albums", r -> {
            Account a = st.must(r.var("uid"));
            String type = r.str("type");
            List<JsonElement> items = new ArrayList<>();
            for (Media m : a.albums) {
                if (!m.type.equals(type)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("ID", m.ID);
                o.addProperty("uid", a.uid);
                o.addProperty("type", m.type);
                o.addProperty("url", m.url);
                o.addProperty("thumbnail", m.thumbnail);
                o.addProperty("coins", m.coins);
                o.addProperty("locked", m.locked);
                o.addProperty("status", m.status);
                items.add(o);
            }
            return BackendState.page(items, r.num("p", 1), r.num("pagesize", 20));
        });
        s.on("GET", "/user/{uid}/gifts", r -> {
            Account a = st.must(r.var("uid"));
            List<JsonElement> items = new ArrayList<>();
            for (Map.Entry<String, Integer> e : a.receivedGifts.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("icon", st.gift(e.getKey()).get("icon").getAsString());
                o.addProperty("total_count", String.valueOf(e.getValue()));
                items.add(o);
            }
            return BackendState.page(items, 1, Math.max(1, items.size()));
        });
    }

    /** Anchors (type 1) visible to the viewer: not blacklisted either way, filtered and sorted. */
    static List<JsonElement> list(BackendState st, Account viewer, Predicate<Account> filter, Comparator<Account> order) {
        List<JsonElement> out = new ArrayList<>();
        st.all().stream()
                .filter(a -> a.type == 1 && !st.blocked(viewer, a) && filter.test(a))
                .sorted(order)
                .forEach(a -> out.add(st.anchorJson(a, viewer)));
        return out;
    }
}
