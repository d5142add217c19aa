// Stand-in for the app's backend server, which can't be had here.
// Account, profile, wallet, config and misc endpoints of AccountApi and ConfigApi.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.BackendServer.ApiException;
import stubs.backend.BackendState.Account;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

final class AccountRoutes {
    private AccountRoutes() {}

    static void register(BackendServer s, BackendState st) {
        // ---- sign-in ----
        s.open("POST", "/account/login", r -> {
            Account a = st.byAccount(r.str("account"));
            if (a == null || a.password == null || !a.password.equals(r.str("password"))) {
                throw new ApiException(BackendState.LOGIN_FAILED, "Incorrect account or password");
            }
            return login(a);
        });
        // Third-party sign-in: access_token must be a seeded account's ssoToken, or "test:<account>".
        s.open("POST", "/account/authenticate", r -> {
            String token = r.str("access_token");
            for (Account a : st.all()) {
                boolean named = a.account != null && token.equals("test:" + a.account);
                if (a.token != null && (token.equals(a.ssoToken) || named)) return login(a);
            }
            throw new ApiException(BackendState.LOGIN_FAILED, "third-party token rejected");
        });
        s.on("POST", "/account/heartbeat", r -> {
            int state = r.num("state");
            if (r.user.banned) throw new ApiException(BackendState.BANNED, "account banned");
            if (state != 1 && state != 2) throw new ApiException(400, "state must be 1 (idle) or 2 (busy)");
            r.user.state = state;
            return null;
        });
        s.on("POST", "/account/delete", r -> {
            for (BackendState.Call c : st.calls.values()) {
                if (c.callerUid.equals(r.user.uid) && (c.state.equals("ringing") || c.state.equals("live"))) CallRoutes.finish(st, c, "ended");
            }
            st.pendingMatches.remove(r.user.uid);
            st.accounts.remove(r.user.uid);
            return null;
        });

        // ---- profile / wallet / main info ----
        // The caller's own profile also carries the password, which the account info popup shows.
        s.on("GET", "/my/profile", r -> {
            JsonObject o = st.userJson(r.user);
            o.addProperty("password", r.user.password);
            return o;
        });
        s.on("POST", "/my/profile", r -> {
            Account u = r.user;
            if (r.params.containsKey("gender")) {
                int g = r.num("gender");
                if (g < 0 || g > 2) throw new ApiException(400, "gender must be 0, 1 or 2");
                u.gender = g;
            }
            String name = r.opt("username", null);
            if (name != null) {
                if (name.isBlank()) throw new ApiException(400, "username must not be blank");
                u.username = name;
            }
            u.birthday = r.opt("birthday", u.birthday);
            u.intro = r.opt("intro", u.intro);
            u.avatar = r.opt("avatar", u.avatar);
            return st.userJson(u);
        });
        s.on("GET", "/my/balance", r -> st.walletJson(r.user));
        s.on("GET", "/my/maininfo", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", 1);
            o.add("propcategory", st.config.get("propcategory").deepCopy());
            JsonArray skus = new JsonArray();
            st.products.forEach(p -> skus.add(p.deepCopy()));
            o.add("iabskus", skus);
            o.add("sdkconfig", st.config.get("sdkconfig").deepCopy());
            o.add("accountinfo", st.walletJson(r.user));
            o.add("matchconfig", st.config.get("matchconfig").deepCopy());
            o.add("promptConfig", st.config.get("promptConfig").deepCopy());
            return o;
        });

        // ---- settings ----
        s.on("GET", "/app/disturb", r -> r.user.disturb);
        s.on("POST", "/donotdisturb", r -> {
            int on = r.num("on");
            if (on != 0 && on != 1) throw new ApiException(400, "on must be 0 or 1");
            r.user.disturb = on;
            return String.valueOf(on);
        });
        s.on("POST", "/device/token", r -> {
            r.user.deviceToken = r.str("token");
            return null;
        });
        s.on("GET", "/my/blacklists", r -> {
            List<JsonElement> items = new ArrayList<>();
            for (String uid : reversed(r.user.blacklist)) {
                Account a = st.accounts.get(uid);
                if (a != null) items.add(st.userJson(a));
            }
            return BackendState.page(items, r.num("p", 1), r.num("pagesize", 20));
        });

        // ---- SDK credentials (opaque generated strings) ----
        s.on("GET", "/tencent/tlssig", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("sig", BackendState.opaque("tls-" + r.user.uid + "-"));
            return o;
        });
        s.on("GET", "/agora/rtm/token", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("token", BackendState.opaque("rtm-" + r.user.uid + "-"));
            o.addProperty("expireTs", st.now() + 86400);
            return o;
        });
        // Upload credentials for StorageRoutes: the put is signed with the secret and carries the token.
        s.on("GET", "/aliyun/sts", r -> {
            BackendState.StsGrant g = new BackendState.StsGrant(r.user.uid, BackendState.opaque("STS.id-"),
                    BackendState.opaque("secret-"), BackendState.opaque("sts-token-"), st.now() + 3600);
            st.stsGrants.put(g.accessKeyId(), g);
            JsonObject o = new JsonObject();
            o.addProperty("accessKeyId", g.accessKeyId());
            o.addProperty("accessKeySecret", g.accessKeySecret());
            o.addProperty("securityToken", g.securityToken());
            o.addProperty("expiration", Instant.ofEpochSecond(g.expires()).toString());
            return o;
        });

        // ---- rewards ----
        // Timed reward: when the countdown has run out, this call grants the coins and restarts it.
        s.on("GET", "/reward", r -> {
            r.num("rewardType");
            JsonObject cfg = st.config.getAsJsonObject("reward");
            long interval = cfg.get("interval").getAsLong(), now = st.now();
            Account u = r.user;
            if (now - u.lastRewardAt >= interval) {
                st.credit(u, cfg.get("coins").getAsLong(), BackendState.T_REWARD, "", "timed reward");
                u.lastRewardAt = now;
            }
            JsonObject o = new JsonObject();
            o.addProperty("interval", interval);
            o.addProperty("countdown", interval - (now - u.lastRewardAt));
            return o;
        });
        s.on("POST", "/firebase/rewarded-referral", r -> {
            String link = r.str("params");
            if (link.isBlank()) throw new ApiException(400, "params must not be empty");
            if (r.user.referralRewarded) throw new ApiException(BackendState.ALREADY_DONE, "referral reward already claimed");
            r.user.referralRewarded = true;
            st.credit(r.user, st.config.get("referralCoins").getAsLong(), BackendState.T_REWARD, "", "referral " + link);
            return st.walletJson(r.user);
        });

        // ---- messages quota: VIPs are unlimited, others spend free messages ----
        s.on("POST", "/my/msgs", r -> {
            st.must(r.str("replyid"));
            Account u = r.user;
            if (!st.isVip(u)) {
                if (u.freeMsgs <= 0) throw new ApiException(BackendState.INSUFFICIENT_COINS, "no free messages left");
                u.freeMsgs--;
            }
            return String.valueOf(u.freeMsgs);
        });

        // ---- public config ----
        s.open("GET", "/pull/tabs", r -> st.config.get("tabs").deepCopy());
        s.open("GET", "/pull/aib/config", r -> st.config.get("aibConfig").deepCopy());
        s.open("GET", "/latest", r -> {
            JsonObject o = st.latest();
            String pkg = r.opt("package", "");
            if (!pkg.isEmpty()) o.addProperty("package", pkg);
            return o;
        });
    }

    private static JsonObject login(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", a.uid);
        o.addProperty("token", a.token);
        return o;
    }

    static <T> List<T> reversed(java.util.Collection<T> c) {
        List<T> l = new ArrayList<>(c);
        java.util.Collections.reverse(l);
        return l;
    }
}
