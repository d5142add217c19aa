// Stand-in for the app's backend server, which can't be had here.
// All server state lives in memory here: accounts (users and anchors), wallets, follows,
// blacklists, calls, matches, orders and ledgers. Loaded from stubs/backend/seed.json on the
// class path. JSON builders use the app's @SerializedName keys (com.privoto.data.model.**).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stubs.backend.BackendServer.ApiException;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class BackendState {
    // Error statuses: the ones the app checks (ApiResponse, ServerErrorCode, BillingManager) plus
    // a few of the stand-in's own choosing for cases the app only shows as msg.
    public static final int TOKEN_INVALID = 100, BANNED = 102, LOGIN_FAILED = 104, NOT_FOUND = 404,
            INSUFFICIENT_COINS = 1000, USER_OFFLINE = 1001, USER_BUSY = 1002, USER_BLOCKED = 1003,
            ALREADY_DONE = 1005, RECEIPT_USED = 3001;
    // Ledger kinds, sent as "t" in /my/records items (t=0 in the query means all kinds). The app reads
    // 2 level, 3 gift and 4 verified (CoinsOutFragment); the other kinds are the stand-in's own.
    public static final int T_CALL = 1, T_GIFT = 3, T_MATCH = 6, T_RECHARGE = 7, T_REWARD = 5;

    /** A user or an anchor (type 0 user, 1 anchor, 2 robot); field names follow seed.json. */
    public static final class Account {
        public String uid, account, password, token, ssoToken, username = "", avatar = "";
        public String intro, birthday, country, countryCode, originalCountryCode, cover, oncamVideo, languages;
        public String deviceToken;
        public int gender = -1, type, state, price = 60, level, disturb, freeMsgs, freeShow, freeOncam, matchcards;
        public int vipDays;
        public long coins, totalCoins, vipExpired, lastRewardAt;
        public boolean banned, paid, referralRewarded;
        public List<Media> albums = new ArrayList<>();
        public LinkedHashSet<String> follows = new LinkedHashSet<>(), blacklist = new LinkedHashSet<>();
        public LinkedHashMap<String, Integer> receivedGifts = new LinkedHashMap<>();
    }

    /** One album entry of an anchor, photo or video. */
    public static final class Media {
        public String ID, type = "photo", url, thumbnail;
        public int coins, locked, status = 1;
    }

    /** A 1v1 call channel and its billing. States: ringing, live, ended, refused, cancelled. */
    public static final class Call {
        public String channel, callerUid, anchorUid, state = "ringing", kind = "video";
        public int price, raiseType, matchType;
        public long createdAt, startAt, endAt, chargedMinutes, chargedCoins, giftCoins;
    }

    public static final class Order {
        public String tradeSn, transactionId, productId, currency, channelName, uid;
        public double price;
        public boolean paid;
    }

    public record CoinRecord(String uid, int t, long coins, String fromUid, String toUid, String msg, long time) {}
    public record Recharge(String uid, String title, String price, String type, long payTime) {}
    public record Report(String reporter, String target, int reasonId, String reason, long time) {}
    public record Score(String uid, String anchorUid, int score) {}
    /** Temporary upload credentials handed out by /aliyun/sts, valid until expires (Unix seconds). */
    record StsGrant(String uid, String accessKeyId, String accessKeySecret, String securityToken, long expires) {}
    /** An object put to storage under "bucket/key". */
    public record StoredObject(String uid, String contentType, byte[] bytes) {}
    record PendingMatch(String matchId, String anchorUid, String filter) {}

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final JsonObject config;
    final List<JsonObject> products = new ArrayList<>();
    final Map<String, Call> calls = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Set<String> usedReceipts = new HashSet<>();
    final List<CoinRecord> coinRecords = new ArrayList<>();
    final List<Recharge> recharges = new ArrayList<>();
    public final List<Report> reports = new ArrayList<>();
    public final List<Score> scores = new ArrayList<>();
    final Map<String, PendingMatch> pendingMatches = new HashMap<>();
    final Map<String, StsGrant> stsGrants = new HashMap<>();
    /** Uploaded objects by "bucket/key", as /oss/bucket/key serves them back. */
    public final Map<String, StoredObject> objects = new LinkedHashMap<>();
    final Map<String, List<String>> matchHistory = new HashMap<>();
    final Map<String, String> lastMatched = new HashMap<>();
    private JsonObject latest;
    private long clockOffset;
    private int seq = 1000;

    private BackendState(JsonObject seed) {
        long now = now();
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            Account a = BackendServer.GSON.fromJson(e, Account.class);
            if (a.vipDays > 0) a.vipExpired = now + a.vipDays * 86400L;
            accounts.put(a.uid, a);
        }
        config = seed.getAsJsonObject("config");
        config.getAsJsonArray("products").forEach(p -> products.add(p.getAsJsonObject()));
        latest = config.getAsJsonObject("latest").deepCopy();
    }

    static BackendState fromSeed() {
        try (InputStream in = BackendState.class.getResourceAsStream("/stubs/backend/seed.json")) {
            if (in == null) throw new IllegalStateException("stubs/backend/seed.json is not on the class path");
            return new BackendState(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- public helpers for tests ----

    /** Server clock in Unix seconds; advanceClock moves it forward (e.g. to make a call last minutes). */
    public synchronized long now() { return System.currentTimeMillis() / 1000 + clockOffset; }

    public synchronized void advanceClock(long seconds) { clockOffset += seconds; }

    public synchronized Account account(String uid) { return accounts.get(uid); }

    public synchronized long balance(String uid) { return must(uid).coins; }

    public synchronized void setBalance(String uid, long coins) { must(uid).coins = coins; }

    /** A purchase of [productId] paid earlier (credited, in the recharge history). */
    public synchronized void purchased(String uid, String productId) { applyPurchase(must(uid), product(productId)); }

    /** A gift [giftId] that uid sent toUid earlier (spent, in the coins-out ledger). */
    public synchronized void gaveGift(String uid, String toUid, String giftId) { spend(must(uid), gift(giftId).get("coins").getAsLong(), T_GIFT, toUid, "gift " + giftId); }

    /** A Google Play purchase token that was already verified (e.g. from another device). */
    public synchronized void markReceiptUsed(String token) { usedReceipts.add(token); }

    /** Whether uid has a match found and not yet confirmed or quit. */
    public synchronized boolean matching(String uid) { return pendingMatches.containsKey(uid); }

    /** Records a past match of uid with anchorUid, as /user/match/success does (newest first). */
    public synchronized void recordMatch(String uid, String anchorUid) {
        List<String> history = matchHistory.computeIfAbsent(uid, k -> new ArrayList<>());
        history.remove(anchorUid);
        history.add(0, anchorUid);
    }

    /** Anchor presence: 0 offline, 1 online, 2 busy. */
    public synchronized void setState(String uid, int state) { must(uid).state = state; }

    /**
     * The anchor's side of an incoming call, as the anchor's app opens it: a ringing channel that [userUid]
     * pays for once answered (/chat/video/start), with the callee's RTC token. Returns {channel, token}.
     */
    public synchronized String[] ringUser(String anchorUid, String userUid) {
        Account anchor = must(anchorUid);
        Call c = new Call();
        c.channel = nextId("ch");
        c.callerUid = must(userUid).uid;
        c.anchorUid = anchor.uid;
        c.price = anchor.price;
        c.createdAt = now();
        calls.put(c.channel, c);
        anchor.state = 2;
        return new String[] {c.channel, opaque("rtc-" + c.channel + "-")};
    }

    /** The call on [channel], for its state ("ringing", "live", "ended", "refused", "cancelled") and charges. */
    public synchronized Call call(String channel) { return calls.get(channel); }

    /** What GET /latest answers from now on. */
    public synchronized void setLatestVersion(int versionCode, String versionName, String updateUrl, boolean force) {
        latest.addProperty("versionCode", versionCode);
        latest.addProperty("versionName", versionName);
        latest.addProperty("updateUrl", updateUrl);
        latest.addProperty("isForce", force);
    }

    synchronized JsonObject latest() { return latest.deepCopy(); }

    // ---- lookups ----

    Account byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (Account a : accounts.values()) if (token.equals(a.token)) return a;
        return null;
    }

    Account byAccount(String account) {
        for (Account a : accounts.values()) if (account.equals(a.account) || account.equals(a.uid) && a.account != null) return a;
        return null;
    }

    Account must(String uid) {
        Account a = uid == null ? null : accounts.get(uid);
        if (a == null) throw new ApiException(NOT_FOUND, "user not found: " + uid);
        return a;
    }

    Account anchor(String uid) {
        Account a = must(uid);
        if (a.type == 0) throw new ApiException(NOT_FOUND, "not an anchor: " + uid);
        return a;
    }

    boolean blocked(Account a, Account b) { return a.blacklist.contains(b.uid) || b.blacklist.contains(a.uid); }

    Collection<Account> all() { return accounts.values(); }

    String nextId(String prefix) { return prefix + (++seq); }

    int nextSeq() { return ++seq; }

    static String opaque(String prefix) { return prefix + UUID.randomUUID().toString().replace("-", ""); }

    // ---- wallet ----

    boolean isVip(Account a) { return a.vipExpired > now(); }

    void spend(Account a, long coins, int t, String toUid, String msg) {
        if (coins <= 0) return;
        if (a.coins < coins) throw new ApiException(INSUFFICIENT_COINS, "Insufficient Coins");
        a.coins -= coins;
        coinRecords.add(new CoinRecord(a.uid, t, -coins, a.uid, toUid, msg, now()));
    }

    void credit(Account a, long coins, int t, String fromUid, String msg) {
        if (coins <= 0) return;
        a.coins += coins;
        a.totalCoins += coins;
        coinRecords.add(new CoinRecord(a.uid, t, coins, fromUid, a.uid, msg, now()));
    }

    int matchPrice(String filter) {
        JsonObject mc = config.getAsJsonObject("matchconfig");
        return switch (filter) {
            case "male" -> mc.get("male_price").getAsInt();
            case "female" -> mc.get("female_price").getAsInt();
            case "both" -> mc.get("random_price").getAsInt();
            default -> throw new ApiException(400, "f must be male, female or both");
        };
    }

    JsonObject gift(String giftId) {
        for (JsonElement c : config.getAsJsonArray("propcategory")) {
            for (JsonElement g : c.getAsJsonObject().getAsJsonArray("vpbprops")) {
                if (giftId.equals(g.getAsJsonObject().get("id").getAsString())) return g.getAsJsonObject();
            }
        }
        throw new ApiException(NOT_FOUND, "gift not found: " + giftId);
    }

    JsonObject product(String productId) {
        for (JsonObject p : products) if (productId.equals(p.get("product_id").getAsString())) return p;
        throw new ApiException(NOT_FOUND, "product not found: " + productId);
    }

    /** Credits a purchased product: coins (+ first-purchase bonus), VIP days for VIP products. */
    void applyPurchase(Account a, JsonObject p) {
        long coins = p.get("counts").getAsLong();
        if (!a.paid && p.has("first_reward_coins")) coins += p.get("first_reward_coins").getAsLong();
        credit(a, coins, T_RECHARGE, "", "purchase " + p.get("product_id").getAsString());
        int days = p.has("days") ? p.get("days").getAsInt() : 0;
        if (days > 0) a.vipExpired = Math.max(a.vipExpired, now()) + days * 86400L;
        a.paid = true;
        recharges.add(new Recharge(a.uid, p.get("title").getAsString(), p.get("price").getAsString(), p.get("type").getAsString(), now()));
    }

    // ---- JSON shapes ----

    /** com.privoto.data.model.user.User */
    JsonObject userJson(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", a.uid);
        o.addProperty("avatar", a.avatar);
        o.addProperty("username", a.username);
        o.addProperty("gender", a.gender);
        o.addProperty("intro", a.intro);
        o.addProperty("birthday", a.birthday);
        o.addProperty("country", a.country);
        o.addProperty("originalCountryCode", a.originalCountryCode);
        o.addProperty("countryCode", a.countryCode);
        o.addProperty("type", a.type);
        o.addProperty("state", a.state);
        return o;
    }

    /** AnchorInfo / AnchorFollowed / AnchorDetail (the extra keys are ignored by the narrower ones). */
    JsonObject anchorJson(Account a, Account viewer) {
        JsonObject o = userJson(a);
        o.addProperty("price", a.price);
        o.addProperty("oncam_video", a.oncamVideo);
        o.addProperty("cover", a.cover);
        JsonArray photos = new JsonArray();
        for (Media m : a.albums) if ("photo".equals(m.type)) photos.add(m.url);
        o.add("albums", photos);
        o.addProperty("level", a.level);
        boolean followed = viewer != null && viewer.follows.contains(a.uid);
        o.addProperty("followed", followed);
        o.addProperty("isfollow", followed);
        o.addProperty("languages", a.languages);
        return o;
    }

    /** com.privoto.data.model.user.UserAccount */
    JsonObject walletJson(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("remain_coins", a.coins);
        o.addProperty("total_coins", a.totalCoins);
        o.addProperty("is_paid", a.paid);
        o.addProperty("is_vip", isVip(a) ? 1 : 0);
        o.addProperty("is_lifetime_vip", false);
        o.addProperty("vip_expired", isVip(a) ? a.vipExpired : 0);
        o.addProperty("grade", a.level);
        o.addProperty("free_show_balance", a.freeShow);
        o.addProperty("free_oncam_balance", a.freeOncam);
        o.addProperty("free_msgs_balance", a.freeMsgs);
        o.addProperty("matchcards", a.matchcards);
        return o;
    }

    /** com.privoto.data.model.api.ListItemData: 1-based page p of size pagesize (default 20). */
    static JsonObject page(List<? extends JsonElement> all, int p, int size) {
        if (p < 1) p = 1;
        if (size < 1) size = 20;
        JsonArray items = new JsonArray();
        for (int i = (p - 1) * size; i < Math.min(all.size(), p * size); i++) items.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("totalsize", all.size());
        o.addProperty("pagesize", size);
        o.addProperty("totalpage", (all.size() + size - 1) / size);
        o.addProperty("nowpage", p);
        o.add("items", items);
        return o;
    }

    static String day(long epochSeconds) {
        return Instant.ofEpochSecond(epochSeconds).atOffset(ZoneOffset.UTC).toLocalDate().toString();
    }
}
