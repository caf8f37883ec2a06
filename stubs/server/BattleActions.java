// Stand-in for the game's backend server (not rebuilt): 1-v-1 matchmaking. A player asking for a
// room joins one that another player opened within a search's time, or is allotted a new room id.
// The room's questions and its destruction are QuizActions' (getRandomQuestion, DESTROY_GAME_KEY).
package server;

import com.zenrebex.yocash.Constant;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import static server.Actions.add;

class BattleActions {

    /** A new 1-v-1 room waits this long for a second player (the app searches for 15 s). */
    static final long OPEN_SECONDS = 15;

    static void register() {
        add(Constant.GET_QUIZ_ROOM, BattleActions::getQuizRoom);
    }

    /** P: user_id. A 1-v-1 room (QuizActions.joinRoom) of 2 players, open OPEN_SECONDS. */
    static JSONObject getQuizRoom(Map<String, String> p, State s) throws JSONException {
        return QuizActions.joinRoom(p, s, s.quizRooms, 2, OPEN_SECONDS, "quiz_");
    }
}
