// Stand-in for the game's backend server (not rebuilt): 1-v-1 matchmaking. A player asking for a
// room joins one that another player opened within a search's time, or is allotted a new room id.
// The room's questions and its destruction are QuizActions' (getRandomQuestion, DESTROY_GAME_KEY).
package server;

import com.zenrebex.yocash.Constant;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import static server.Actions.add;
import static server.Actions.error;
import static server.Actions.ok;

class BattleActions {

    /** A new 1-v-1 room waits this long for a second player (the app searches for 15 s). */
    static final long OPEN_SECONDS = 15;

    static void register() {
        add(Constant.GET_QUIZ_ROOM, BattleActions::getQuizRoom);
    }

    /**
     * P: user_id. Joins an open room (error false) or allots a new one (error true, as the group
     * room request answers); data: roomid, time (Unix seconds). A room is open while it has one
     * player and is younger than OPEN_SECONDS.
     */
    static JSONObject getQuizRoom(Map<String, String> p, State s) throws JSONException {
        State.User u = s.user(p, Constant.USER_ID);
        if (u == null) {
            return error("User not found.");
        }
        long now = State.nowSeconds();
        for (State.GroupRoom room : s.quizRooms.values()) {
            if (room.created >= now - OPEN_SECONDS && room.players.size() < 2 && !room.players.contains(u.id)) {
                room.players.add(u.id);
                return ok(new JSONObject().put("roomid", room.id).put("time", now));
            }
        }
        State.GroupRoom room = new State.GroupRoom();
        room.id = "quiz_" + now + "_" + s.nextRoomId++;
        room.created = now;
        room.players.add(u.id);
        s.quizRooms.put(room.id, room);
        return new JSONObject().put("error", true)
                .put("data", new JSONObject().put("roomid", room.id).put("time", now));
    }
}
