// Stand-in for the game's backend server (not rebuilt): the spin wheel and the power-ups. The wheel's
// prizes and spins per day come from the seed settings; each spin picks a prize at random, credits
// it and counts against today's spins, which open again at midnight. A watched power-up video adds
// one to the user's stock of that kind: the lifelines that GET_QUIZ_STATUS hands out, or today's
// free spell solutions.
package server;

import com.zenrebex.yocash.Constant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.Random;

import static server.Actions.add;
import static server.Actions.error;
import static server.Actions.ok;
import static server.Actions.param;

class SpinActions {

    private static final Random random = new Random();

    static void register() {
        add(Constant.GET_SPINNER, SpinActions::getSpinner);
        add(Constant.SET_SPIN, SpinActions::spin);
        add(Constant.GET_POWERUPS, SpinActions::getPowerups);
        add(Constant.SET_POWERUP, SpinActions::setPowerup);
    }

    /** Today's spins left, after rolling the user's spin counter over to today. */
    static int spinsLeft(State.User u, State s) throws JSONException {
        if (!State.today().equals(u.spinDay)) {
            u.spinDay = State.today();
            u.spins = 0;
        }
        return Math.max(0, s.settings.getInt("spinsPerDay") - u.spins);
    }

    /** P: user_id. data: the prizes in wheel order; spinsLeft, remaining (unix s of the reset), coins. */
    static JSONObject getSpinner(Map<String, String> p, State s) throws JSONException {
        State.User u = s.user(p, Constant.USER_ID);
        if (u == null) {
            return error("User not found.");
        }
        return ok(s.settings.getJSONArray("spinPrizes"))
                .put("spinsLeft", spinsLeft(u, s))
                .put("remaining", State.nextMidnight())
                .put(Constant.COINS, u.coins);
    }

    /** P: user_id. index: the prize picked; data: its coins, credited; spinsLeft, remaining, coins. */
    static JSONObject spin(Map<String, String> p, State s) throws JSONException {
        State.User u = s.user(p, Constant.USER_ID);
        if (u == null) {
            return error("User not found.");
        }
        if (spinsLeft(u, s) == 0) {
            return error("No spins left today.").put("remaining", State.nextMidnight());
        }
        JSONArray prizes = s.settings.getJSONArray("spinPrizes");
        int index = random.nextInt(prizes.length());
        u.coins += prizes.getInt(index);
        u.spins++;
        return ok(String.valueOf(prizes.getInt(index)))
                .put("index", index)
                .put("spinsLeft", spinsLeft(u, s))
                .put("remaining", State.nextMidnight())
                .put(Constant.COINS, u.coins);
    }

    /** The user's power-up stock, with the JSON names of GET_QUIZ_STATUS and the spell game. */
    static JSONObject stock(State.User u, State s) throws JSONException {
        u.spellToday(s.settings.getInt("spellSolutions"));
        return ok()
                .put("twoanswer", u.fifty)
                .put("poll", u.audience)
                .put("fBooster", u.fiftyBooster)
                .put("aBooster", u.audienceBooster)
                .put("solutions", u.spellSolutions);
    }

    /** P: user_id. The power-up stock. */
    static JSONObject getPowerups(Map<String, String> p, State s) throws JSONException {
        State.User u = s.user(p, Constant.USER_ID);
        if (u == null) {
            return error("User not found.");
        }
        return stock(u, s);
    }

    /** P: user_id, type (twoanswer | poll | fBooster | aBooster | solutions). Adds one; the stock. */
    static JSONObject setPowerup(Map<String, String> p, State s) throws JSONException {
        State.User u = s.user(p, Constant.USER_ID);
        if (u == null) {
            return error("User not found.");
        }
        u.spellToday(s.settings.getInt("spellSolutions"));
        switch (param(p, "type")) {
            case "twoanswer":
                u.fifty++;
                break;
            case "poll":
                u.audience++;
                break;
            case "fBooster":
                u.fiftyBooster++;
                break;
            case "aBooster":
                u.audienceBooster++;
                break;
            case "solutions":
                u.spellSolutions++;
                break;
            default:
                return error("Unknown power-up.");
        }
        return stock(u, s);
    }
}
