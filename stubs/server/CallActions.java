// Stand-in for the game's backend server (not rebuilt): random calls and call groups. A random call
// pairs the user with the oldest one waiting, else opens a waiting room (every call is kept for
// the call history, as is every join of a group's call); groups are listed 10 per page, searched
// by part of the name, and cost coins to create.
package server;

import com.zenrebex.yocash.Constant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.Actions.add;
import static server.Actions.error;
import static server.Actions.ok;
import static server.Actions.page;
import static server.Actions.param;

class CallActions {

    static void register() {
        add(Constant.GET_ROOM_GROUPS, CallActions::getRoomGroups);
        add(Constant.GET_SEARCH_ROOM_GROUPS, CallActions::searchRoomGroups);
        add(Constant.CREATE_ROOM_GROUPS, CallActions::createRoomGroup);
        add(Constant.GET_ROOM_CALL, CallActions::getRoomCall);
        add(Constant.JOIN_ROOM_GROUP, CallActions::joinRoomGroup);
        add(Constant.GET_CALL_HISTORY, CallActions::getCallHistory);
    }

    private static JSONObject json(State.CallGroup g) throws JSONException {
        return new JSONObject().put("id", g.id).put("name", g.name).put("members", g.members).put("room", g.room);
    }

    /** P: user_id, itemId (0 = newest). Groups, 10 per page (Actions.page). */
    static JSONObject getRoomGroups(Map<String, String> p, State s) throws JSONException {
        List<JSONObject> groups = new ArrayList<>();
        for (State.CallGroup g : s.callGroups) {
            groups.add(json(g));
        }
        return page(p, groups, "data");
    }

    /** P: query, user_id. Groups whose name contains the query (any case). */
    static JSONObject searchRoomGroups(Map<String, String> p, State s) throws JSONException {
        String query = param(p, "query").trim().toLowerCase(Locale.ROOT);
        JSONArray data = new JSONArray();
        for (int i = s.callGroups.size() - 1; i >= 0; i--) {
            State.CallGroup g = s.callGroups.get(i);
            if (!query.isEmpty() && g.name.toLowerCase(Locale.ROOT).contains(query)) {
                data.put(json(g));
            }
        }
        return data.length() == 0 ? error("No groups found.") : ok(data);
    }

    /** P: user_id, name. Takes the settings' groupCoins from the creator. */
    static JSONObject createRoomGroup(Map<String, String> p, State s) throws JSONException {
        State.User u = s.user(p, Constant.USER_ID);
        if (u == null) {
            return error("User not found.");
        }
        String name = param(p, Constant.name).trim();
        if (name.isEmpty()) {
            return error("Group name is required.");
        }
        int price = s.settings.getInt("groupCoins");
        if (u.coins < price) {
            return error(price + " coins are required to create a group.");
        }
        u.coins -= price;
        State.CallGroup g = new State.CallGroup();
        g.id = s.nextGroupId++;
        g.name = name;
        g.members = 1;
        g.joined.add(u.id);
        g.room = "yocash_group_" + g.id;
        s.callGroups.add(g);
        return ok(json(g));
    }

    /**
     * P: user_id. data.new false: matched with a user waiting (roomid = that room); true: a
     * waiting room was opened for this user (or is still open). Waiting rooms older than the
     * settings' callWaitSeconds are dropped.
     */
    static JSONObject getRoomCall(Map<String, String> p, State s) throws JSONException {
        State.User u = s.user(p, Constant.USER_ID);
        if (u == null) {
            return error("User not found.");
        }
        long now = State.nowSeconds();
        State.CallRoom own = null;
        State.CallRoom match = null;
        for (Iterator<State.CallRoom> it = s.waitingCalls.iterator(); it.hasNext(); ) {
            State.CallRoom room = it.next();
            if (room.created < now - s.settings.getLong("callWaitSeconds")) {
                it.remove();
            } else if (room.caller == u.id) {
                own = room;
            } else if (match == null) {
                match = room;
            }
        }
        if (match != null) {
            s.waitingCalls.remove(match);
            if (own != null) {
                s.waitingCalls.remove(own);
            }
            match.callee = u.id;
            return ok(new JSONObject().put("new", false).put("roomid", match.room));
        }
        if (own == null) {
            own = new State.CallRoom();
            own.room = "yocash_call_" + now + "_" + s.nextCallId++;
            own.caller = u.id;
            own.created = now;
            s.waitingCalls.add(own);
            s.calls.add(own);
        }
        return ok(new JSONObject().put("new", true).put("roomid", own.room));
    }

    /**
     * P: user_id, id (a group). Keeps the user's call in the group's room for the history; a user
     * joining for the first time is counted among the members.
     */
    static JSONObject joinRoomGroup(Map<String, String> p, State s) throws JSONException {
        State.User u = s.user(p, Constant.USER_ID);
        State.CallGroup g = group(s, "id", param(p, Constant.ID));
        if (u == null || g == null) {
            return error("Group not found.");
        }
        State.CallRoom call = new State.CallRoom();
        call.room = g.room;
        call.caller = u.id;
        call.created = State.nowSeconds();
        s.calls.add(call);
        if (g.joined.add(u.id)) {
            g.members++;
        }
        return ok(json(g));
    }

    /**
     * P: user_id. The user's calls, newest first: data [{name (the group, the other user, or
     * "No one joined"), type, date}]; error when there are none.
     */
    static JSONObject getCallHistory(Map<String, String> p, State s) throws JSONException {
        State.User u = s.user(p, Constant.USER_ID);
        if (u == null) {
            return error("User not found.");
        }
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.US);
        JSONArray data = new JSONArray();
        for (int i = s.calls.size() - 1; i >= 0; i--) {
            State.CallRoom call = s.calls.get(i);
            if (call.caller != u.id && call.callee != u.id) {
                continue;
            }
            State.CallGroup g = group(s, "room", call.room);
            State.User other = s.users.get(call.caller == u.id ? call.callee : call.caller);
            String name = g != null ? g.name : other != null ? other.name : "No one joined";
            data.put(new JSONObject().put("name", name).put("type", g != null ? "Group call" : "Random call")
                    .put("date", format.format(new Date(call.created * 1000))));
        }
        return data.length() == 0 ? error("No calls yet.") : ok(data);
    }

    /** The group whose id or room (by key) equals the value, or null. */
    private static State.CallGroup group(State s, String key, String value) {
        for (State.CallGroup g : s.callGroups) {
            if (value.equals(key.equals("id") ? String.valueOf(g.id) : g.room)) {
                return g;
            }
        }
        return null;
    }
}
