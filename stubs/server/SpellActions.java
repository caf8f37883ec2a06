// Stand-in for the game's backend server (not rebuilt): the word game (Spellmania). Each day hands
// out the next few seeded words; a user answers each once, a right spelling earns the settings'
// spellCoins, and once today's words are done the next ones open at midnight.
package server;

import com.zenrebex.yocash.Constant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.Actions.add;
import static server.Actions.error;
import static server.Actions.ok;
import static server.Actions.param;

class SpellActions {

    static void register() {
        add(Constant.getRandomQuestionSpell, SpellActions::getWords);
        add(Constant.setSpellAnswer, SpellActions::setAnswer);
    }

    /** Today's words: the seed's words in turn, spellWordsPerDay a day. */
    static List<JSONObject> todaysWords(State s) throws JSONException {
        int n = s.spellWords.size();
        int perDay = Math.min(s.settings.getInt("spellWordsPerDay"), n);
        int start = (int) ((State.today().toEpochDay() * perDay) % n);
        List<JSONObject> words = new ArrayList<>();
        for (int i = 0; i < perDay; i++) {
            words.add(s.spellWords.get((start + i) % n));
        }
        return words;
    }

    /** P: user_id, category. The words not yet answered today, or when the next ones open. */
    static JSONObject getWords(Map<String, String> p, State s) throws JSONException {
        State.User u = s.user(p, Constant.USER_ID);
        if (u == null) {
            return error("User not found.");
        }
        u.spellToday(s.settings.getInt("spellSolutions"));
        JSONArray data = new JSONArray();
        for (JSONObject word : todaysWords(s)) {
            if (!u.spellAnswered.contains(word.getInt(Constant.ID))) {
                JSONObject item = new JSONObject();
                for (String key : new String[]{Constant.ID, Constant.QUESTION, Constant.IMAGE, "answer", Constant.NOTE}) {
                    item.put(key, word.get(key));
                }
                data.put(item);
            }
        }
        if (data.length() == 0) {
            return ok("You have spelled all of today's words. New words open soon.")
                    .put("spellStatus", false)
                    .put("remaining", State.nextMidnight());
        }
        return ok(data).put("spellStatus", true).put("solutions", u.spellSolutions);
    }

    /**
     * P: user_id, questionid, status 1 (right) | 0, solutions (free solutions left), value,
     * type, coins, vcode. data: the coins credited.
     */
    static JSONObject setAnswer(Map<String, String> p, State s) throws JSONException {
        State.User u = s.user(p, Constant.USER_ID);
        if (u == null) {
            return error("User not found.");
        }
        u.spellToday(s.settings.getInt("spellSolutions"));
        int id;
        try {
            id = Integer.parseInt(param(p, "questionid"));
        } catch (NumberFormatException e) {
            return error("Word not found.");
        }
        boolean today = false;
        for (JSONObject word : todaysWords(s)) {
            today |= word.getInt(Constant.ID) == id;
        }
        if (!today) {
            return error("This word is not in today's game.");
        }
        if (!u.spellAnswered.add(id)) {
            return error("This word is already answered.");
        }
        MenuActions.record(s, u, "Spellmania", param(p, "status").equals("1"));
        try {
            u.spellSolutions = Math.max(0, Math.min(u.spellSolutions, Integer.parseInt(param(p, "solutions"))));
        } catch (NumberFormatException e) {
            // the stock stays as it was
        }
        int amount = 0;
        if (param(p, "status").equals("1")) {
            amount = s.settings.getInt("spellCoins");
            u.coins += amount;
        }
        return ok(String.valueOf(amount));
    }
}
