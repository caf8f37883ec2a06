// Stand-in for the game's backend server (not rebuilt): quiz battles. Mode status with daily play
// limits and lifeline stock, question sets per room key (every player of a room gets the same set),
// group rooms, opponent rooms torn down by the destroy sub-action, and the pay-out of results.
package server;

import com.zenrebex.yocash.Constant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static server.Actions.add;
import static server.Actions.error;
import static server.Actions.ok;
import static server.Actions.param;

class QuizActions {

    static void register() {
        // First in the table: destroy requests also carry a question-fetch flag.
        add(Constant.DESTROY_GAME_KEY, QuizActions::destroyRoom);
        add(Constant.GET_QUIZ_STATUS, QuizActions::getQuizStatus);
        add(Constant.getRandomQuestion, QuizActions::getRoomQuestions);
        add(Constant.getRandomGroupQuestion, QuizActions::getRoomQuestions);
        add(Constant.GET_GROUP_QUIZ_ROOM, QuizActions::getGroupQuizRoom);
        add(Constant.SET_BATTLE_STATISTICS, QuizActions::setBattleStatistics);
        add(Constant.SET_GROUP_BATTLE_STATISTICS, QuizActions::setGroupBattleStatistics);
    }

    /** P: user_id. Plays left today per mode, lifeline stock and the game settings. */
    static JSONObject getQuizStatus(Map<String, String> p, State s) throws JSONException {
        State.User u = s.user(p, Constant.USER_ID);
        if (u == null) {
            return error("User not found.");
        }
        u.playsToday();
        int twoLeft = Math.max(0, s.settings.getInt("twoDailyLimit") - u.twoPlays);
        int fourLeft = Math.max(0, s.settings.getInt("fourDailyLimit") - u.fourPlays);
        JSONObject result = ok()
                .put("twoStatus", twoLeft > 0)
                .put("fourStatus", fourLeft > 0)
                .put("twoCount", twoLeft)
                .put("fourCount", fourLeft)
                .put("twoRemaining", State.nextMidnight())
                .put("fourRemaining", State.nextMidnight())
                .put("twoanswer", u.fifty)
                .put("poll", u.audience)
                .put("fBooster", u.fiftyBooster)
                .put("aBooster", u.audienceBooster);
        for (String key : new String[]{"SINGLE_WINNER_COINS", "SINGLE_DRAW_COINS", "MULTIPLE_WINNER_COINS",
                "MULTIPLE_SECOND_WINNER_COINS", "MULTIPLE_DRAW_COINS", "QUIZ_TIMER"}) {
            result.put(key, s.settings.getInt(key));
        }
        return result;
    }

    /**
     * The group and the 1v1 question fetch. P: match_id (GAME_ROOM_KEY), user_id, language_id. The
     * first request of a room draws the set at random; later ones get the same set.
     */
    static JSONObject getRoomQuestions(Map<String, String> p, State s) throws JSONException {
        String room = param(p, Constant.GAME_ROOM_KEY);
        if (room.isEmpty()) {
            return error("Room key is required.");
        }
        JSONArray set = s.roomQuestions.get(room);
        if (set == null) {
            List<JSONObject> pool = new ArrayList<>(s.battleQuestions);
            Collections.shuffle(pool);
            set = new JSONArray();
            int count = Math.min(s.settings.getInt("questionsPerBattle"), pool.size());
            for (JSONObject q : pool.subList(0, count)) {
                JSONObject item = new JSONObject();
                for (String key : new String[]{Constant.ID, Constant.QUESTION, Constant.IMAGE, Constant.OPTION_A,
                        Constant.OPTION_B, Constant.OPTION_C, Constant.OPTION_D, Constant.OPTION_E, "answer",
                        Constant.LEVEL, Constant.NOTE}) {
                    item.put(key, q.get(key));
                }
                set.put(item);
            }
            s.roomQuestions.put(room, set);
        }
        return ok(set);
    }

    /** P: match_id. Forgets the room's questions and closes its group or 1-v-1 room. */
    static JSONObject destroyRoom(Map<String, String> p, State s) throws JSONException {
        String room = param(p, Constant.GAME_ROOM_KEY);
        boolean known = s.roomQuestions.remove(room) != null;
        known |= s.groupRooms.remove(room) != null;
        known |= s.quizRooms.remove(room) != null;
        return known ? ok("Room removed.") : error("Room not found.");
    }

    /** P: user_id. A group room (joinRoom) of up to 4, open the settings' groupRoomOpenSeconds. */
    static JSONObject getGroupQuizRoom(Map<String, String> p, State s) throws JSONException {
        return joinRoom(p, s, s.groupRooms, 4, s.settings.getLong("groupRoomOpenSeconds"), "group_");
    }

    /**
     * P: user_id. Joins an open room of the map (error false) or allots a new one (error true, as
     * the app reads it); data: roomid, time (Unix seconds). A room is open while it has fewer than
     * size players and is younger than openSeconds.
     */
    static JSONObject joinRoom(Map<String, String> p, State s, Map<String, State.GroupRoom> rooms, int size,
                               long openSeconds, String prefix) throws JSONException {
        State.User u = s.user(p, Constant.USER_ID);
        if (u == null) {
            return error("User not found.");
        }
        long now = State.nowSeconds();
        for (State.GroupRoom room : rooms.values()) {
            if (room.created >= now - openSeconds && room.players.size() < size && !room.players.contains(u.id)) {
                room.players.add(u.id);
                return ok(new JSONObject().put("roomid", room.id).put("time", now));
            }
        }
        State.GroupRoom room = new State.GroupRoom();
        room.id = prefix + now + "_" + s.nextRoomId++;
        room.created = now;
        room.players.add(u.id);
        rooms.put(room.id, room);
        return new JSONObject().put("error", true)
                .put("data", new JSONObject().put("roomid", room.id).put("time", now));
    }

    /**
     * P: user_id1 (sender), user_id2, winner_id, is_drawn, ap/ff/apb/ffb, match_id. Each
     * player's app reports; the first report of a match pays the winner (or both on a draw) and
     * counts the play, and every report takes the sender's used lifelines.
     */
    static JSONObject setBattleStatistics(Map<String, String> p, State s) throws JSONException {
        State.User sender = s.user(p, Constant.USER_ID1);
        if (sender == null) {
            return error("User not found.");
        }
        takeLifelines(p, sender);
        if (!s.settledMatches.add(param(p, Constant.GAME_ROOM_KEY))) {
            return ok("Match already settled.");
        }
        List<State.User> players = players(p, s, Constant.USER_ID1, Constant.USER_ID2);
        for (State.User u : players) {
            u.playsToday();
            u.twoPlays++;
            MenuActions.record(s, u, "Battle",
                    !param(p, Constant.IS_DRAWN).equals("1") && u == s.user(p, Constant.WINNER_ID));
        }
        if (param(p, Constant.IS_DRAWN).equals("1")) {
            for (State.User u : players) {
                u.coins += s.settings.getInt("SINGLE_DRAW_COINS");
            }
        } else {
            State.User winner = s.user(p, Constant.WINNER_ID);
            if (players.contains(winner)) {
                winner.coins += s.settings.getInt("SINGLE_WINNER_COINS");
            }
        }
        return ok("Statistics saved.");
    }

    /**
     * P: user_id1 (sender) .. user_id4 ("0" for no player), winner_id, winner_id2, is_drawn,
     * ap/ff/apb/ffb, match_id. As setBattleStatistics: the first report pays winner and runner-up
     * (or every player on a draw) and counts the play.
     */
    static JSONObject setGroupBattleStatistics(Map<String, String> p, State s) throws JSONException {
        State.User sender = s.user(p, Constant.USER_ID1);
        if (sender == null) {
            return error("User not found.");
        }
        takeLifelines(p, sender);
        if (!s.settledMatches.add(param(p, Constant.GAME_ROOM_KEY))) {
            return ok("Match already settled.");
        }
        List<State.User> players = players(p, s, Constant.USER_ID1, Constant.USER_ID2, Constant.USER_ID3,
                Constant.USER_ID4);
        for (State.User u : players) {
            u.playsToday();
            u.fourPlays++;
            MenuActions.record(s, u, "Battle",
                    !param(p, Constant.IS_DRAWN).equals("1") && u == s.user(p, Constant.WINNER_ID));
        }
        if (param(p, Constant.IS_DRAWN).equals("1")) {
            for (State.User u : players) {
                u.coins += s.settings.getInt("MULTIPLE_DRAW_COINS");
            }
        } else {
            State.User winner = s.user(p, Constant.WINNER_ID);
            State.User second = s.user(p, "winner_id2");
            if (players.contains(winner)) {
                winner.coins += s.settings.getInt("MULTIPLE_WINNER_COINS");
            }
            if (second != winner && players.contains(second)) {
                second.coins += s.settings.getInt("MULTIPLE_SECOND_WINNER_COINS");
            }
        }
        return ok("Statistics saved.");
    }

    /** The distinct registered users named by the given parameters. */
    private static List<State.User> players(Map<String, String> p, State s, String... keys) {
        List<State.User> players = new ArrayList<>();
        for (String key : keys) {
            State.User u = s.user(p, key);
            if (u != null && !players.contains(u)) {
                players.add(u);
            }
        }
        return players;
    }

    private static void takeLifelines(Map<String, String> p, State.User u) {
        if (param(p, "ff").equals("1")) {
            u.fifty = Math.max(0, u.fifty - 1);
        }
        if (param(p, "ap").equals("1")) {
            u.audience = Math.max(0, u.audience - 1);
        }
        if (param(p, "ffb").equals("1")) {
            u.fiftyBooster = Math.max(0, u.fiftyBooster - 1);
        }
        if (param(p, "apb").equals("1")) {
            u.audienceBooster = Math.max(0, u.audienceBooster - 1);
        }
    }
}
