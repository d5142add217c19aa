// Stand-in for the app's backend server, which can't be had here.
// Calls (CallApi), gifts sent in calls (/my/gift/consume) and random matching (MatchApi).
// Billing: a call costs the anchor's price per started minute; the first minute is charged on
// /chat/video/start, the rest on /chat/video/sync and /chat/video/end.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.BackendServer.ApiException;
import stubs.backend.BackendState.Account;
import stubs.backend.BackendState.Call;
import stubs.backend.BackendState.PendingMatch;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class CallRoutes {
    private CallRoutes() {}

    /** Robot (virtual) call videos named in IM custom messages: GET /video/<name> answers a tiny clip. */
    static final String VIDEO_PREFIX = "/video/";

    static void serveVideo(com.sun.net.httpserver.HttpExchange ex) throws java.io.IOException {
        byte[] clip = ("robot clip " + ex.getRequestURI().getPath()).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        boolean get = ex.getRequestMethod().equals("GET");
        ex.getResponseHeaders().set("Content-Type", "video/mp4");
        ex.sendResponseHeaders(get ? 200 : 405, get ? clip.length : -1);
        if (get) ex.getResponseBody().write(clip);
        ex.close();
    }

    static void register(BackendServer s, BackendState st) {
        // ---- 1v1 calls ----
        s.on("POST", "/chat/video/call", r -> {
            Account anchor = st.must(String.valueOf(r.num("uid")));
            Account u = r.user;
            if (anchor == u) throw new ApiException(400, "cannot call yourself");
            if (st.blocked(u, anchor)) throw new ApiException(BackendState.USER_BLOCKED, "Invalid operation because the user has blocked you.");
            if (anchor.state == 0) throw new ApiException(BackendState.USER_OFFLINE, "The user you contacted is offline");
            if (anchor.state == 2) throw new ApiException(BackendState.USER_BUSY, "The user you contacted is busy now");
            // A call to the anchor of the user's pending match is paid by the match (matchconfig), not per minute.
            BackendState.PendingMatch m = st.pendingMatches.get(u.uid);
            int matchType = r.num("matchType", 0);
            int price = matchType > 0 && m != null && m.anchorUid().equals(anchor.uid) ? 0 : anchor.price;
            if (u.coins < price) throw new ApiException(BackendState.INSUFFICIENT_COINS, "Insufficient Coins");
            Call c = new Call();
            c.channel = st.nextId("ch");
            c.callerUid = u.uid;
            c.anchorUid = anchor.uid;
            c.price = price;
            c.raiseType = r.num("raise_type");
            c.matchType = matchType;
            r.num("role");
            c.createdAt = st.now();
            st.calls.put(c.channel, c);
            anchor.state = 2;
            JsonObject o = new JsonObject();
            o.addProperty("channel", c.channel);
            o.addProperty("token", BackendState.opaque("rtc-" + c.channel + "-"));
            return o;
        });
        s.on("POST", "/chat/video/start", r -> {
            Call c = call(st, r);
            Account u = r.user;
            if (c.state.equals("ringing")) {
                c.state = "live";
                c.startAt = st.now();
                try {
                    bill(st, c, u);
                } catch (ApiException e) {
                    finish(st, c, "ended");
                    throw e;
                }
            } else if (!c.state.equals("live")) {
                throw new ApiException(400, "call already " + c.state);
            }
            JsonObject o = new JsonObject();
            o.addProperty("remain_coins", u.coins);
            o.addProperty("video_chat_price", c.price);
            o.addProperty("remain_durations", c.price > 0 ? u.coins / c.price * 60 : 0);
            return o;
        });
        s.on("POST", "/chat/video/sync", r -> {
            Call c = call(st, r);
            if (c.state.equals("live")) {
                try {
                    bill(st, c, r.user);
                } catch (ApiException e) {
                    finish(st, c, "ended");
                    throw e;
                }
            }
            return c.state;
        });
        s.on("POST", "/chat/video/end", r -> {
            Call c = call(st, r);
            r.num("type");
            if (c.state.equals("live")) {
                try {
                    bill(st, c, r.user);
                } catch (ApiException e) {
                    // not enough for the last minute: the call ends with what was paid
                }
                finish(st, c, "ended");
            } else if (c.state.equals("ringing")) {
                finish(st, c, "cancelled");
            }
            JsonObject o = new JsonObject();
            o.addProperty("remain_coins", r.user.coins);
            o.addProperty("total_video_chat_duration", c.startAt > 0 ? c.endAt - c.startAt : 0);
            o.addProperty("total_video_chat_price", c.chargedCoins);
            o.addProperty("total_gift_coins", c.giftCoins);
            return o;
        });
        // refuse is declared as getCallToken (parsed as CallTokenBean), cancel as startCall (String).
        s.on("POST", "/chat/video/refuse", r -> {
            Call c = call(st, r);
            if (c.state.equals("ringing")) finish(st, c, "refused");
            JsonObject o = new JsonObject();
            o.addProperty("channel", c.channel);
            o.addProperty("state", c.state);
            return o;
        });
        s.on("POST", "/chat/video/cancel", r -> {
            Call c = call(st, r);
            if (c.state.equals("ringing")) finish(st, c, "cancelled");
            return c.state;
        });
        s.on("GET", "/my/calls", r -> {
            List<JsonElement> items = new ArrayList<>();
            st.calls.values().stream()
                    .filter(c -> c.callerUid.equals(r.user.uid) && c.endAt > 0 && st.accounts.containsKey(c.anchorUid))
                    .sorted(Comparator.comparingLong((Call c) -> c.endAt).reversed())
                    .forEach(c -> {
                        JsonObject o = new JsonObject();
                        o.addProperty("ID", Integer.parseInt(c.channel.substring(2)));
                        o.addProperty("call_type", c.kind.equals("robot") ? "robot" : c.state);
                        o.add("call_user_info", st.userJson(st.accounts.get(c.anchorUid)));
                        o.addProperty("chat_start_time", c.startAt);
                        o.addProperty("chat_end_time", c.endAt);
                        o.addProperty("create_time", c.createdAt);
                        items.add(o);
                    });
            return BackendState.page(items, r.num("p", 1), r.num("pagesize", 20));
        });

        // ---- AI/robot calls: free, recorded in call history ----
        s.on("GET", "/app/pull/aib", r -> st.all().stream()
                .filter(a -> a.type == 2 && a.state == 1 && !st.blocked(r.user, a))
                .min(Comparator.comparing((Account a) -> a.uid))
                .map(a -> st.anchorJson(a, r.user))
                .orElseThrow(() -> new ApiException(BackendState.USER_OFFLINE, "no robot online")));
        s.on("POST", "/robot/vv/accept", r -> {
            Account robot = st.anchor(r.str("robotid"));
            Call c = new Call();
            c.channel = st.nextId("ch");
            c.kind = "robot";
            c.callerUid = r.user.uid;
            c.anchorUid = robot.uid;
            c.state = "live";
            c.createdAt = c.startAt = st.now();
            st.calls.put(c.channel, c);
            return c.channel;
        });
        s.on("POST", "/robot/vv/hangup", r -> {
            String robot = r.str("robotid");
            for (Call c : st.calls.values()) {
                if (c.kind.equals("robot") && c.state.equals("live") && c.anchorUid.equals(robot) && c.callerUid.equals(r.user.uid)) {
                    finish(st, c, "ended");
                    return c.channel;
                }
            }
            throw new ApiException(BackendState.NOT_FOUND, "no live robot call with " + robot);
        });

        // ---- gifts ----
        s.on("POST", "/my/gift/consume", r -> {
            JsonObject gift = st.gift(r.str("giftid"));
            Account to = st.must(r.str("to_uid"));
            long price = gift.get("coins").getAsLong();
            st.spend(r.user, price, BackendState.T_GIFT, to.uid, "gift " + gift.get("name").getAsString());
            to.receivedGifts.merge(gift.get("id").getAsString(), 1, Integer::sum);
            Call c = st.calls.get(r.opt("channel", ""));
            if (c != null && c.callerUid.equals(r.user.uid)) c.giftCoins += price;
            return st.walletJson(r.user);
        });

        // ---- random match: "f" is male/female/both, priced by matchconfig ----
        s.on("GET", "/user/match", r -> {
            String f = r.str("f");
            int price = st.matchPrice(f);
            Account u = r.user;
            if (u.matchcards <= 0 && u.coins < price) throw new ApiException(BackendState.INSUFFICIENT_COINS, "Insufficient Coins");
            String last = st.lastMatched.get(u.uid);
            List<Account> pool = st.all().stream()
                    .filter(a -> a.type == 1 && a.state == 1 && !st.blocked(u, a))
                    .filter(a -> f.equals("both") || a.gender == (f.equals("male") ? 1 : 2))
                    .sorted(Comparator.comparing((Account a) -> a.uid)).toList();
            JsonObject o = new JsonObject();
            if (pool.isEmpty()) {
                st.pendingMatches.remove(u.uid);
                o.add("matchId", null);
                o.add("userinfo", null);
                o.addProperty("status", "WAITING");
                return o;
            }
            // rotate: the first candidate after the one matched last time
            Account pick = pool.stream().filter(a -> last != null && a.uid.compareTo(last) > 0).findFirst().orElse(pool.get(0));
            PendingMatch m = new PendingMatch(st.nextId("m"), pick.uid, f);
            st.pendingMatches.put(u.uid, m);
            st.lastMatched.put(u.uid, pick.uid);
            JsonObject info = st.anchorJson(pick, u);
            info.addProperty("url", pick.oncamVideo);
            o.addProperty("matchId", m.matchId());
            o.add("userinfo", info);
            o.addProperty("status", "SUCCESS");
            return o;
        });
        s.on("POST", "/user/match/success", r -> {
            Account u = r.user;
            PendingMatch m = st.pendingMatches.get(u.uid);
            String uid = r.str("uid");
            if (m == null || !m.anchorUid().equals(uid)) throw new ApiException(BackendState.NOT_FOUND, "no pending match with " + uid);
            String f = r.opt("f", m.filter());
            if (u.matchcards > 0) {
                u.matchcards--;
            } else {
                st.spend(u, st.matchPrice(f), BackendState.T_MATCH, uid, "match " + f);
            }
            st.pendingMatches.remove(u.uid);
            List<String> history = st.matchHistory.computeIfAbsent(u.uid, k -> new ArrayList<>());
            history.remove(uid);
            history.add(0, uid);
            JsonObject o = new JsonObject();
            o.addProperty("remain_coins", u.coins);
            o.addProperty("remain_matchcards", u.matchcards);
            return o;
        });
        s.on("POST", "/user/match/quit", r -> {
            r.str("f");
            return st.pendingMatches.remove(r.user.uid) != null ? "quit" : "idle";
        });
        s.on("GET", "/my/matchs", r -> {
            List<JsonElement> items = new ArrayList<>();
            for (String uid : st.matchHistory.getOrDefault(r.user.uid, List.of())) {
                Account a = st.accounts.get(uid);
                if (a != null) items.add(st.anchorJson(a, r.user));
            }
            int size = r.num("pageSize", r.num("pagesize", 20));
            return BackendState.page(items, r.num("p", 1), size);
        });
        s.on("POST", "/chat/video/score", r -> {
            Account a = st.must(r.str("uid"));
            int score = r.num("score");
            if (score != 1 && score != -1) throw new ApiException(400, "score must be 1 or -1");
            st.scores.add(new BackendState.Score(r.user.uid, a.uid, score));
            return null;
        });
    }

    private static Call call(BackendState st, BackendServer.Request r) {
        Call c = st.calls.get(r.str("channel"));
        if (c == null || !c.callerUid.equals(r.user.uid)) throw new ApiException(BackendState.NOT_FOUND, "no such call channel");
        return c;
    }

    /** Charges every started minute of a live call not yet paid for (at least the first one). */
    private static void bill(BackendState st, Call c, Account u) {
        long minutes = Math.max(1, (st.now() - c.startAt + 59) / 60);
        while (c.chargedMinutes < minutes) {
            st.spend(u, c.price, BackendState.T_CALL, c.anchorUid, "video call " + c.channel);
            c.chargedMinutes++;
            c.chargedCoins += c.price;
        }
    }

    static void finish(BackendState st, Call c, String state) {
        c.state = state;
        c.endAt = st.now();
        if (c.startAt == 0) c.startAt = c.endAt;
        Account anchor = st.accounts.get(c.anchorUid);
        if (anchor != null && anchor.state == 2 && !c.kind.equals("robot")) anchor.state = 1;
    }
}
