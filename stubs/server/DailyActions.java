// Stand-in for the game's backend server (not rebuilt): the daily question. One seeded question a
// day (the same for everyone), one answer per user per day; a right answer earns its coins.
package server;

import com.zenrebex.yocash.Constant;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import static server.Actions.add;
import static server.Actions.error;
import static server.Actions.ok;
import static server.Actions.param;

class DailyActions {

    static void register() {
        add(Constant.GET_DAILY_QUESTION, DailyActions::getDailyQuestion);
        add(Constant.SET_DAILY_QUESTION, DailyActions::setDailyQuestion);
    }

    /** Today's question: the seed's daily questions in turn, one per day. */
    static JSONObject todaysQuestion(State s) {
        return s.dailyQuestions.get((int) (State.today().toEpochDay() % s.dailyQuestions.size()));
    }

    /** P: user_id. The question, or the time of the next one once answered today. */
    static JSONObject getDailyQuestion(Map<String, String> p, State s) throws JSONException {
        State.User u = s.user(p, Constant.USER_ID);
        if (u == null) {
            return error("User not found.");
        }
        JSONObject result = ok()
                .put("information", s.settings.getString("dailyInformation"))
                .put("remaining", State.nextMidnight());
        if (State.today().equals(u.dailyAnswered)) {
            return result.put("questionStatus", false);
        }
        JSONObject seed = todaysQuestion(s);
        JSONObject question = new JSONObject();
        for (String key : new String[]{"question", "image", "optiona", "optionb", "optionc", "optiond", "answer"}) {
            question.put(key, seed.get(key));
        }
        return result.put("questionStatus", true).put("question", question);
    }

    /** P: user_id, status 1 (right) | 0. Credits today's coins for a right answer. */
    static JSONObject setDailyQuestion(Map<String, String> p, State s) throws JSONException {
        State.User u = s.user(p, Constant.USER_ID);
        if (u == null) {
            return error("User not found.");
        }
        if (State.today().equals(u.dailyAnswered)) {
            return error("You have already answered today's question.");
        }
        u.dailyAnswered = State.today();
        MenuActions.record(s, u, "Daily question", param(p, "status").equals("1"));
        int amount = 0;
        if (param(p, "status").equals("1")) {
            amount = todaysQuestion(s).getInt("coins");
            u.coins += amount;
        }
        return ok().put("amount", amount);
    }
}
