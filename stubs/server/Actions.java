// Stand-in for the game's backend server (not rebuilt): the dispatch table. Every request carries
// one action flag (a Constant name sent as "1"); the first registered flag present picks the
// handler. Each area file registers its own actions here.
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Actions {

    /** One server action: computes the answer from the request parameters and the state. */
    public interface Action {
        JSONObject handle(Map<String, String> p, State s) throws JSONException;
    }

    private static final Map<String, Action> TABLE = new LinkedHashMap<>();

    static {
        // Registration order is match order: the destroy sub-action comes first because it
        // travels together with a question-fetch flag.
        QuizActions.register();
        UserActions.register();
        DailyActions.register();
        WalletActions.register();
        CallActions.register();
        SpellActions.register();
        SpinActions.register();
        ReportActions.register();
        MenuActions.register();
        InviteActions.register();
        BattleActions.register();
    }

    static void add(String flag, Action action) {
        TABLE.put(flag, action);
    }

    /** Answers one request; the caller holds the state lock. */
    static JSONObject dispatch(Map<String, String> p, State s) throws JSONException {
        for (Map.Entry<String, Action> entry : TABLE.entrySet()) {
            if ("1".equals(p.get(entry.getKey()))) {
                return entry.getValue().handle(p, s);
            }
        }
        return error("unknown action");
    }

    static JSONObject ok() throws JSONException {
        return new JSONObject().put("error", false);
    }

    static JSONObject ok(Object data) throws JSONException {
        return ok().put("data", data);
    }

    static JSONObject error(String message) throws JSONException {
        return new JSONObject().put("error", true).put("data", message);
    }

    /**
     * P: itemId (0 = newest). One page of the items (each with an "id", oldest first in the list):
     * newest first, 10 per page, each older than the cursor; itemId in the answer is the next cursor.
     */
    static JSONObject page(Map<String, String> p, List<JSONObject> list, String key) throws JSONException {
        long cursor;
        try {
            cursor = Long.parseLong(param(p, "itemId"));
        } catch (NumberFormatException e) {
            cursor = 0;
        }
        JSONArray items = new JSONArray();
        long next = cursor;
        for (int i = list.size() - 1; i >= 0 && items.length() < 10; i--) {
            JSONObject item = list.get(i);
            if (cursor == 0 || item.getLong("id") < cursor) {
                items.put(item);
                next = item.getLong("id");
            }
        }
        return ok().put(key, items).put("itemId", next);
    }

    /** A parameter, or "" when absent. */
    static String param(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v;
    }
}
