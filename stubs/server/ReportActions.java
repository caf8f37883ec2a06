// Stand-in for the game's backend server (not rebuilt): question reports sent from practice.
package server;

import com.zenrebex.yocash.Constant;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import static server.Actions.add;
import static server.Actions.error;
import static server.Actions.ok;
import static server.Actions.param;

class ReportActions {

    static void register() {
        add(Constant.REPORT_QUESTION, ReportActions::reportQuestion);
    }

    /** P: user_id, question_id, question, message. Stores the report of a known user with a message. */
    static JSONObject reportQuestion(Map<String, String> p, State s) throws JSONException {
        if (s.user(p, Constant.USER_ID) == null) {
            return error("User not found.");
        }
        if (param(p, "message").trim().isEmpty()) {
            return error("Message is required.");
        }
        JSONObject report = new JSONObject().put("time", State.nowSeconds());
        for (String key : new String[]{Constant.USER_ID, "question_id", Constant.QUESTION, "message"}) {
            report.put(key, param(p, key));
        }
        s.reports.add(report);
        return ok("Report sent.");
    }
}
