// Stand-in for the game's backend server (not rebuilt): the server's data. Users, coins, rooms,
// answers, withdrawals, votes and the rest live in memory; questions, words, tiers, offers, call
// groups, payment proofs, menu pages, invite and gift data, and a few users come from the seed file
// stubs/server/seed.json, read on start and on reset().
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class State {

    private static State instance;

    /** The current state, loaded from the seed on first use. */
    public static synchronized State get() {
        if (instance == null) {
            instance = new State();
        }
        return instance;
    }

    /** Drops everything and reloads the seed (for tests). */
    public static synchronized void reset() {
        instance = new State();
    }

    /** Marks a user's account as deactivated: GET_USER_BY_ID then answers status DE_ACTIVE. */
    public static synchronized void deactivate(int userId) {
        get().users.get(userId).status = com.zenrebex.yocash.Constant.DE_ACTIVE;
    }

    /** Sets a user's server-held coins (for tests). */
    public static synchronized void setCoins(int userId, long coins) {
        get().users.get(userId).coins = coins;
    }

    /**
     * Pays the user's pending withdrawal, as the operator would: the receipt is closed, a payment
     * proof is listed and the next GET_USER_BY_ID answers paymentState "1" once.
     */
    public static synchronized void payWithdrawal(int userId) throws JSONException {
        State s = get();
        User u = s.users.get(userId);
        Withdrawal w = s.pendingWithdrawal(userId);
        s.withdrawals.remove(w);
        u.paymentState = "1";
        s.payments.add(new JSONObject().put("id", s.payments.get(s.payments.size() - 1).getInt("id") + 1)
                .put("name", w.name).put("photo", u.profile)
                .put("type", java.util.Arrays.asList("PayPal", "Easypaisa", "Jazzcash").indexOf(w.type) + 1)
                .put("amount", w.amount).put("country", u.country));
    }

    // --- seed data ---
    final JSONObject settings;
    final JSONArray tiers;
    final List<JSONObject> battleQuestions = new ArrayList<>();
    final List<JSONObject> dailyQuestions = new ArrayList<>();
    final List<JSONObject> spellWords = new ArrayList<>();
    final List<JSONObject> offers = new ArrayList<>();
    /** The notifications and the about/terms/privacy pages. */
    final JSONObject menu;
    /** Coins per invite, the contest's milestones and prizes, banners and gifts. */
    final JSONObject invite;

    // --- live data ---
    final Map<Integer, User> users = new LinkedHashMap<>();
    int nextUserId;
    final List<Withdrawal> withdrawals = new ArrayList<>();
    /** Recent payment proofs in id order (oldest first). */
    final List<JSONObject> payments = new ArrayList<>();
    /** Question sets handed out per room key, so that every player of a room gets the same. */
    final Map<String, JSONArray> roomQuestions = new HashMap<>();
    /** Group quiz rooms by room id. */
    final Map<String, GroupRoom> groupRooms = new LinkedHashMap<>();
    /** 1-v-1 quiz rooms by room id (players as in a group room, at most 2). */
    final Map<String, GroupRoom> quizRooms = new LinkedHashMap<>();
    int nextRoomId = 1;
    /** Room keys of battles already paid out. */
    final Set<String> settledMatches = new HashSet<>();
    /** Call groups in id order (oldest first). */
    final List<CallGroup> callGroups = new ArrayList<>();
    int nextGroupId;
    /** Random-call rooms waiting for a second user, oldest first. */
    final List<CallRoom> waitingCalls = new ArrayList<>();
    /** Every random call, for the call history. */
    final List<CallRoom> calls = new ArrayList<>();
    int nextCallId = 1;
    /** Votes per offer id: user id to "a" or "b". */
    final Map<Integer, Map<Integer, String>> votes = new HashMap<>();
    final List<JSONObject> suggestions = new ArrayList<>();
    final List<JSONObject> reports = new ArrayList<>();
    /** Feedback from the rating dialog (user_id, version, review; read by tests) and ad-click reports (user_id, time). */
    public final List<JSONObject> reviews = new ArrayList<>();
    final List<JSONObject> adReports = new ArrayList<>();
    /** Who applied whose referral code: user id to referrer id. */
    final Map<Integer, Integer> referrals = new HashMap<>();
    /** Gift receipts, oldest first, each with its user_id. */
    final List<JSONObject> redemptions = new ArrayList<>();
    /** The balance last seen per user (from when it was first set), and the rises seen since: user id, time (ms), coins. */
    final Map<Integer, Long> seen = new HashMap<>();
    final List<long[]> gains = new ArrayList<>();
    /** Per user and category: questions answered, answered right. */
    final Map<Integer, Map<String, int[]>> stats = new HashMap<>();

    private State() {
        String path = "stubs/server/seed.json";
        try {
            // The seed's pictures are on this server, at the port it runs on.
            JSONObject seed = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)
                    .replace("http://localhost:8089/", URI.create(com.zenrebex.yocash.Constant.BASE_URL).resolve("/").toString()));
            settings = seed.getJSONObject("settings");
            tiers = seed.getJSONArray("tiers");
            addAll(battleQuestions, seed.getJSONArray("battleQuestions"));
            addAll(dailyQuestions, seed.getJSONArray("dailyQuestions"));
            addAll(spellWords, seed.getJSONArray("spellWords"));
            addAll(offers, seed.getJSONArray("offers"));
            addAll(payments, seed.getJSONArray("payments"));
            menu = seed.getJSONObject("menu");
            invite = seed.getJSONObject("invite");
            JSONArray seeded = invite.getJSONArray("referrals");
            for (int i = 0; i < seeded.length(); i++) {
                referrals.put(seeded.getJSONObject(i).getInt("user"), seeded.getJSONObject(i).getInt("referrer"));
            }

            JSONArray seedUsers = seed.getJSONArray("users");
            for (int i = 0; i < seedUsers.length(); i++) {
                JSONObject o = seedUsers.getJSONObject(i);
                User u = newUser(o.getInt("id"), o.getString("name"), o.getString("email"),
                        o.getString("profile"), o.getString("country"));
                u.coins = o.getLong("coins");
                seen.put(u.id, u.coins);
            }
            nextUserId = seed.getInt("firstUserId");

            JSONArray groups = seed.getJSONArray("callGroups");
            for (int i = 0; i < groups.length(); i++) {
                JSONObject o = groups.getJSONObject(i);
                CallGroup g = new CallGroup();
                g.id = o.getInt("id");
                g.name = o.getString("name");
                g.members = o.getInt("members");
                g.room = o.getString("room");
                callGroups.add(g);
            }
            nextGroupId = callGroups.get(callGroups.size() - 1).id + 1;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read the server seed " + path, e);
        }
    }

    private static void addAll(List<JSONObject> list, JSONArray array) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getJSONObject(i));
        }
    }

    /** Registers a user with the starting coins and lifeline stock of the settings. */
    User newUser(int id, String name, String email, String profile, String country) throws JSONException {
        User u = new User();
        u.id = id;
        u.name = name;
        u.email = email;
        u.profile = profile;
        u.country = country;
        u.coins = settings.getLong("startCoins");
        JSONObject stock = settings.getJSONObject("lifelines");
        u.fifty = stock.getInt("twoanswer");
        u.audience = stock.getInt("poll");
        u.fiftyBooster = stock.getInt("fBooster");
        u.audienceBooster = stock.getInt("aBooster");
        users.put(id, u);
        seen.put(id, u.coins);
        return u;
    }

    User userByEmail(String email) {
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    /** The user whose id is in the given parameter, or null. */
    User user(Map<String, String> p, String key) {
        try {
            return users.get(Integer.parseInt(p.get(key).trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }

    Withdrawal pendingWithdrawal(int userId) {
        for (Withdrawal w : withdrawals) {
            if (w.userId == userId) {
                return w;
            }
        }
        return null;
    }

    /** The offer shown in a country: one for that country, else one for "all", else null. */
    JSONObject offerFor(String country) throws JSONException {
        JSONObject all = null;
        for (JSONObject o : offers) {
            if (o.getString("country").equalsIgnoreCase(country)) {
                return o;
            }
            if (all == null && o.getString("country").equals("all")) {
                all = o;
            }
        }
        return all;
    }

    // --- clock: System.currentTimeMillis, so that under Robolectric the app and server agree ---

    static long nowMillis() {
        return System.currentTimeMillis();
    }

    static long nowSeconds() {
        return nowMillis() / 1000;
    }

    static LocalDate today() {
        return Instant.ofEpochMilli(nowMillis()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** Unix seconds of the next local midnight, when the daily limits reset. */
    static long nextMidnight() {
        return today().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    // --- records ---

    static class User {
        int id;
        String name;
        String email;
        String profile;
        String country;
        String mobile = "";
        long coins;
        String fcm = "";
        String deviceId = "";
        String status = "1";
        String paymentState = "0";
        int fifty;
        int audience;
        int fiftyBooster;
        int audienceBooster;
        /** Day of the last daily-question answer. */
        LocalDate dailyAnswered;
        /** Battles played on playDay. */
        LocalDate playDay;
        int twoPlays;
        int fourPlays;
        /** Spell words answered on spellDay, and the free solutions left that day. */
        LocalDate spellDay;
        final Set<Integer> spellAnswered = new HashSet<>();
        int spellSolutions;
        /** Wheel spins made on spinDay. */
        LocalDate spinDay;
        int spins;

        /** Rolls the per-day battle counters over to today. */
        void playsToday() {
            if (!today().equals(playDay)) {
                playDay = today();
                twoPlays = 0;
                fourPlays = 0;
            }
        }

        /** Rolls the per-day spell progress over to today. */
        void spellToday(int freeSolutions) {
            if (!today().equals(spellDay)) {
                spellDay = today();
                spellAnswered.clear();
                spellSolutions = freeSolutions;
            }
        }
    }

    static class Withdrawal {
        int userId;
        String name;
        String phone;
        String email;
        String type;
        String amount;
        String tax;
        String date;
        String receiptText;
        String receiptDate;
    }

    static class GroupRoom {
        String id;
        long created;
        final List<Integer> players = new ArrayList<>();
    }

    static class CallGroup {
        int id;
        String name;
        int members;
        String room;
        /** Users counted among the members (the creator and each who joined the call). */
        final Set<Integer> joined = new HashSet<>();
    }

    static class CallRoom {
        String room;
        int caller;
        int callee;
        long created;
    }
}
