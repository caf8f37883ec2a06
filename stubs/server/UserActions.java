// Stand-in for the game's backend server (not rebuilt): accounts (sign-in/registration, status,
// opponent profiles, FCM token, ad-fail reports), feedback (reviews, question suggestions) and the
// country poll ("offer").
package server;

import com.zenrebex.yocash.Constant;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import static server.Actions.add;
import static server.Actions.error;
import static server.Actions.ok;
import static server.Actions.param;

class UserActions {

    static void register() {
        add(Constant.USER_SIGNUP, UserActions::signUp);
        add(Constant.GET_USER_BY_ID, UserActions::getUserById);
        add(Constant.GET_OPPONENT_BY_ID, UserActions::getOpponentById);
        add(Constant.SET_FCM_TOKEN, UserActions::setFcmToken);
        add(Constant.AD_FAIL, UserActions::adFail);
        add(Constant.SET_REVIEW, UserActions::setReview);
        add(Constant.SET_SUGGESTIONS, UserActions::setSuggestions);
        add(Constant.GET_OFFER_BY_COUNTRY, UserActions::getOffer);
        add(Constant.SET_OFFER_BY_COUNTRY, UserActions::setOffer);
    }

    /**
     * Sign-in: registers a new user (starting coins and lifelines) or returns the one with that
     * email. P: email, name, profile, fcm, country, deviceId. The device signing in
     * becomes the account's device.
     */
    static JSONObject signUp(Map<String, String> p, State s) throws JSONException {
        String email = param(p, "email").trim();
        if (email.isEmpty()) {
            return error("Email is required.");
        }
        State.User u = s.userByEmail(email);
        if (u == null) {
            String name = param(p, Constant.name).trim();
            String country = param(p, Constant.COUNTRY).trim().toLowerCase();
            int id = s.nextUserId++;
            // An account without a photo gets an avatar picture of the server's.
            String profile = param(p, Constant.PROFILE).isEmpty()
                    ? URI.create(Constant.BASE_URL).resolve("/img/avatar/" + id + ".png").toString()
                    : param(p, Constant.PROFILE);
            u = s.newUser(id, name.isEmpty() ? email.split("@")[0] : name, email,
                    profile, country.isEmpty() ? "us" : country);
        } else if (u.status.equals(Constant.DE_ACTIVE)) {
            return error("Your account has been deactivated.");
        }
        if (!param(p, "fcm").isEmpty()) {
            u.fcm = param(p, "fcm");
        }
        if (!param(p, "deviceId").isEmpty()) {
            u.deviceId = param(p, "deviceId");
        }
        JSONObject data = new JSONObject()
                .put(Constant.ID, String.valueOf(u.id))
                .put(Constant.name, u.name)
                .put("email", u.email)
                .put(Constant.PROFILE, u.profile)
                .put(Constant.COINS, String.valueOf(u.coins))
                .put(Constant.COUNTRY, u.country)
                .put("fcm", u.fcm)
                .put("mobile", u.mobile)
                .put("twoanswer", u.fifty)
                .put("poll", u.audience)
                .put("offer_icon", offerIcon(s, u));
        return ok(data);
    }

    /** P: id, deviceId. */
    static JSONObject getUserById(Map<String, String> p, State s) throws JSONException {
        State.User u = s.user(p, Constant.ID);
        if (u == null) {
            return error("User not found.");
        }
        String deviceId = param(p, "deviceId");
        if (u.deviceId.isEmpty()) {
            u.deviceId = deviceId;
        }
        boolean deviceChanged = !deviceId.isEmpty() && !deviceId.equals(u.deviceId);
        JSONObject data = new JSONObject()
                .put(Constant.name, u.name)
                .put(Constant.status, u.status)
                .put(Constant.COINS, String.valueOf(u.coins))
                .put(Constant.PROFILE, u.profile)
                .put(Constant.COUNTRY, u.country)
                .put("paymentState", u.paymentState)
                .put("dailyQuestionCheck", !State.today().equals(u.dailyAnswered))
                .put("offer_icon", offerIcon(s, u));
        // A paid withdrawal is announced once.
        u.paymentState = "0";
        return ok(data).put("isDeviceChanged", deviceChanged);
    }

    /** P: id. */
    static JSONObject getOpponentById(Map<String, String> p, State s) throws JSONException {
        State.User u = s.user(p, Constant.ID);
        if (u == null) {
            return error("User not found.");
        }
        return ok(new JSONObject()
                .put(Constant.ID, String.valueOf(u.id))
                .put(Constant.name, u.name)
                .put(Constant.PROFILE, u.profile)
                .put(Constant.COUNTRY, u.country));
    }

    /** Utils.postTokenToServer. P: user_id, fcm_id. */
    static JSONObject setFcmToken(Map<String, String> p, State s) throws JSONException {
        State.User u = s.user(p, Constant.USER_ID);
        if (u == null) {
            return error("User not found.");
        }
        u.fcm = param(p, "fcm_id");
        return ok("Token saved.");
    }

    /** Utils.postAdFail (ad-click abuse). P: user_id. Each report is kept with its time. */
    static JSONObject adFail(Map<String, String> p, State s) throws JSONException {
        if (s.user(p, Constant.USER_ID) == null) {
            return error("User not found.");
        }
        s.adReports.add(new JSONObject().put(Constant.USER_ID, param(p, Constant.USER_ID)).put("time", State.nowSeconds()));
        return ok("Reported.");
    }

    /** P: user_id, version, review. Each review is kept. */
    static JSONObject setReview(Map<String, String> p, State s) throws JSONException {
        if (s.user(p, Constant.USER_ID) == null) {
            return error("User not found.");
        }
        s.reviews.add(new JSONObject().put(Constant.USER_ID, param(p, Constant.USER_ID))
                .put("version", param(p, "version")).put("review", param(p, "review")));
        return ok("Thank you for feedback.");
    }

    /** P: user_id, question, optiona..optiond, correct_option, language. */
    static JSONObject setSuggestions(Map<String, String> p, State s) throws JSONException {
        JSONObject suggestion = new JSONObject().put("time", State.nowSeconds());
        for (String key : new String[]{Constant.USER_ID, "question", "optiona", "optionb", "optionc",
                "optiond", "correct_option", "language"}) {
            suggestion.put(key, param(p, key));
        }
        s.suggestions.add(suggestion);
        return ok("Thank you for suggestion.");
    }

    /** P: user_id, country. The poll of the country with its vote counts. */
    static JSONObject getOffer(Map<String, String> p, State s) throws JSONException {
        State.User u = s.user(p, Constant.USER_ID);
        if (u == null) {
            return error("User not found.");
        }
        String country = param(p, Constant.COUNTRY).isEmpty() ? u.country : param(p, Constant.COUNTRY);
        JSONObject seed = s.offerFor(country);
        if (seed == null) {
            return error("No poll for your country.");
        }
        JSONObject offer = new JSONObject();
        for (String key : new String[]{"id", "answer1", "answer2", "vs_icon", "poll_title", "poll_desc",
                "instructions", "showVoters"}) {
            offer.put(key, seed.get(key));
        }
        Map<Integer, String> votes = votes(s, seed.getInt("id"));
        int a = 0;
        int b = 0;
        for (String v : votes.values()) {
            if (v.equals("a")) {
                a++;
            } else {
                b++;
            }
        }
        String mine = votes.get(u.id);
        JSONObject counter = new JSONObject()
                .put("A_Counts", String.valueOf(a))
                .put("B_Counts", String.valueOf(b))
                .put("voterid", mine == null ? JSONObject.NULL : String.valueOf(u.id))
                .put("selection", mine == null ? "" : mine);
        return ok(new JSONObject().put("offer", offer).put("counter", counter));
    }

    /** P: user_id, offer_id, selection a|b. One vote per user. */
    static JSONObject setOffer(Map<String, String> p, State s) throws JSONException {
        State.User u = s.user(p, Constant.USER_ID);
        if (u == null) {
            return error("User not found.");
        }
        String selection = param(p, "selection");
        if (!selection.equals("a") && !selection.equals("b")) {
            return error("Invalid selection.");
        }
        int offerId;
        try {
            offerId = Integer.parseInt(param(p, "offer_id"));
        } catch (NumberFormatException e) {
            return error("Poll not found.");
        }
        boolean exists = false;
        for (JSONObject o : s.offers) {
            exists |= o.getInt("id") == offerId;
        }
        if (!exists) {
            return error("Poll not found.");
        }
        Map<Integer, String> votes = votes(s, offerId);
        if (votes.containsKey(u.id)) {
            return error("You have already voted.");
        }
        votes.put(u.id, selection);
        return ok("Vote saved.");
    }

    private static Map<Integer, String> votes(State s, int offerId) {
        Map<Integer, String> votes = s.votes.get(offerId);
        if (votes == null) {
            votes = new HashMap<>();
            s.votes.put(offerId, votes);
        }
        return votes;
    }

    /** The poll icon for the user's country, or JSON null when there is no poll. */
    private static Object offerIcon(State s, State.User u) throws JSONException {
        JSONObject offer = s.offerFor(u.country);
        return offer == null ? JSONObject.NULL : offer.getString("offer_icon");
    }
}
