// Stand-in for the game's backend server (not rebuilt): the home screen's menu pages. Profile
// updates, the coin leaderboard per period, the user's answer statistics (recorded where the daily
// question, word game and battle results arrive), the notifications and
// the about/terms/privacy pages (the last two from the seed's "menu" block).
package server;

import com.zenrebex.yocash.Constant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static server.Actions.add;
import static server.Actions.error;
import static server.Actions.ok;
import static server.Actions.param;

class MenuActions {

    static void register() {
        add(Constant.UPDATE_PROFILE, MenuActions::updateProfile);
        add(Constant.GET_LEADERBOARD, MenuActions::getLeaderboard);
        add(Constant.GET_USER_STATISTICS, MenuActions::getStatistics);
        add(Constant.GET_NOTIFICATIONS, MenuActions::getNotifications);
        add(Constant.GET_PAGE, MenuActions::getPage);
    }

    /** P: user_id, name (required), mobile (empty, or 7 to 15 digits with an optional +). */
    static JSONObject updateProfile(Map<String, String> p, State s) throws JSONException {
        State.User u = s.user(p, Constant.USER_ID);
        if (u == null) {
            return error("User not found.");
        }
        String name = param(p, Constant.name).trim();
        String mobile = param(p, "mobile").trim();
        if (name.isEmpty()) {
            return error("Please enter your name.");
        }
        if (!mobile.isEmpty() && !mobile.matches("\\+?[0-9]{7,15}")) {
            return error("Please enter a valid mobile number.");
        }
        u.name = name;
        u.mobile = mobile;
        return ok(new JSONObject().put(Constant.name, name).put("mobile", mobile));
    }

    /**
     * Users by coins for a period, type all (the balance) | month | today (the coins gained in it).
     * The stand-in sees gains by comparing balances with those it saw at the last ranking (or, before
     * the first, when the user's coins were first set).
     */
    static List<State.User> ranking(State s, String type, final Map<Integer, Long> score) {
        long now = State.nowMillis();
        for (State.User u : s.users.values()) {
            Long seen = s.seen.put(u.id, u.coins);
            if (seen != null && u.coins > seen) {
                s.gains.add(new long[]{u.id, now, u.coins - seen});
            }
        }
        long from = (type.equals("month") ? State.today().withDayOfMonth(1) : State.today())
                .atStartOfDay(ZoneId.systemDefault()).toEpochSecond() * 1000;
        for (State.User u : s.users.values()) {
            long sum = 0;
            for (long[] gain : s.gains) {
                if (gain[0] == u.id && gain[1] >= from) {
                    sum += gain[2];
                }
            }
            score.put(u.id, type.equals("month") || type.equals("today") ? sum : u.coins);
        }
        List<State.User> list = new ArrayList<>(s.users.values());
        list.sort((a, b) -> Long.compare(score.get(b.id), score.get(a.id)));
        return list;
    }

    /** P: user_id, type. data: the ranked users; my_rank: the user's rank and score. */
    static JSONObject getLeaderboard(Map<String, String> p, State s) throws JSONException {
        State.User me = s.user(p, Constant.USER_ID);
        if (me == null) {
            return error("User not found.");
        }
        Map<Integer, Long> score = new HashMap<>();
        List<State.User> list = ranking(s, param(p, "type"), score);
        JSONArray rows = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            State.User u = list.get(i);
            rows.put(new JSONObject()
                    .put("rank", i + 1)
                    .put(Constant.name, u.name)
                    .put(Constant.PROFILE, u.profile)
                    .put("score", score.get(u.id)));
        }
        return ok(rows).put("my_rank", new JSONObject()
                .put("rank", list.indexOf(me) + 1)
                .put("score", score.get(me.id)));
    }

    /**
     * Counts one answer of the user in a category, as the daily question, the word game and the
     * battle results report them (a battle counts as one answer, right for its winner).
     */
    static void record(State s, State.User u, String category, boolean right) {
        Map<String, int[]> byCategory = s.stats.get(u.id);
        if (byCategory == null) {
            byCategory = new HashMap<>();
            s.stats.put(u.id, byCategory);
        }
        int[] counts = byCategory.get(category);
        if (counts == null) {
            counts = new int[2];
            byCategory.put(category, counts);
        }
        counts[0]++;
        counts[1] += right ? 1 : 0;
    }

    /**
     * P: user_id. The answers and right answers over all categories, the strongest and weakest
     * category by share of right answers (with that share in percent), coins and all-time rank.
     */
    static JSONObject getStatistics(Map<String, String> p, State s) throws JSONException {
        State.User u = s.user(p, Constant.USER_ID);
        if (u == null) {
            return error("User not found.");
        }
        int answered = 0;
        int correct = 0;
        String strong = "";
        String weak = "";
        int strongRatio = -1;
        int weakRatio = 101;
        Map<String, int[]> byCategory = s.stats.get(u.id);
        if (byCategory != null) {
            for (Map.Entry<String, int[]> e : byCategory.entrySet()) {
                int[] c = e.getValue();
                answered += c[0];
                correct += c[1];
                int ratio = c[0] == 0 ? 0 : c[1] * 100 / c[0];
                if (ratio > strongRatio) {
                    strong = e.getKey();
                    strongRatio = ratio;
                }
                if (ratio < weakRatio) {
                    weak = e.getKey();
                    weakRatio = ratio;
                }
            }
        }
        return ok(new JSONObject()
                .put("questions_answered", answered)
                .put("correct_answers", correct)
                .put("strong_category", strong)
                .put("strong_ratio", strong.isEmpty() ? 0 : strongRatio)
                .put("weak_category", weak)
                .put("weak_ratio", weak.isEmpty() ? 0 : weakRatio)
                .put(Constant.COINS, String.valueOf(u.coins))
                .put("rank", ranking(s, "all", new HashMap<Integer, Long>()).indexOf(u) + 1));
    }

    /** The seed's notifications, newest first. */
    static JSONObject getNotifications(Map<String, String> p, State s) throws JSONException {
        JSONArray seed = s.menu.getJSONArray("notifications");
        JSONArray list = new JSONArray();
        for (int i = seed.length() - 1; i >= 0; i--) {
            list.put(seed.getJSONObject(i));
        }
        return ok(list);
    }

    /** P: type about | terms | privacy. data: the page's HTML. */
    static JSONObject getPage(Map<String, String> p, State s) throws JSONException {
        JSONObject pages = s.menu.getJSONObject("pages");
        if (!pages.has(param(p, "type"))) {
            return error("Page not found.");
        }
        return ok(pages.getString(param(p, "type")));
    }
}
