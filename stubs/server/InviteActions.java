// Stand-in for the game's backend server (not rebuilt): referral codes and the invite contest, and
// the gift shop. A user may apply one friend's code, never their own, which credits both; gifts
// are redeemed for their coins against the server-held balance. Coins per invite, the contest's
// milestones and prizes, seeded referrals, banners and gifts come from the seed's "invite" block.
package server;

import com.zenrebex.yocash.Constant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.Actions.add;
import static server.Actions.error;
import static server.Actions.ok;
import static server.Actions.param;

class InviteActions {

    static void register() {
        add(Constant.GET_REFERRAL, InviteActions::getReferral);
        add(Constant.SET_REFERRAL, InviteActions::setReferral);
        add(Constant.GET_INVITE_LEADERBOARD, InviteActions::getInviteLeaderboard);
        add(Constant.GET_GIFTS, InviteActions::getGifts);
        add(Constant.REDEEM_GIFT, InviteActions::redeemGift);
        add(Constant.GET_GIFT_HISTORY, InviteActions::getGiftHistory);
    }

    static String code(State.User u) {
        return "YC" + (1000 + u.id);
    }

    /** P: user_id. The user's code, coins per invite, the most an inviter earns, the friends. */
    static JSONObject getReferral(Map<String, String> p, State s) throws JSONException {
        State.User u = s.user(p, Constant.USER_ID);
        if (u == null) {
            return error("User not found.");
        }
        JSONArray friends = new JSONArray();
        for (Map.Entry<Integer, Integer> e : s.referrals.entrySet()) {
            if (e.getValue() == u.id && s.users.containsKey(e.getKey())) {
                friends.put(s.users.get(e.getKey()).name);
            }
        }
        return ok(new JSONObject()
                .put("refer_code", code(u))
                .put(Constant.COINS, s.invite.getInt("coinsPerInvite"))
                .put("earn_upto", s.invite.getInt("earnUpto"))
                .put("friends", friends));
    }

    /** P: user_id, refer_code. Once per user, not the user's own code; credits both users. */
    static JSONObject setReferral(Map<String, String> p, State s) throws JSONException {
        State.User u = s.user(p, Constant.USER_ID);
        if (u == null) {
            return error("User not found.");
        }
        if (s.referrals.containsKey(u.id)) {
            return error("You have already used a referral code.");
        }
        if (code(u).equalsIgnoreCase(param(p, "refer_code").trim())) {
            return error("You cannot use your own referral code.");
        }
        State.User referrer = null;
        for (State.User other : s.users.values()) {
            if (code(other).equalsIgnoreCase(param(p, "refer_code").trim())) {
                referrer = other;
            }
        }
        if (referrer == null) {
            return error("Invalid referral code.");
        }
        s.referrals.put(u.id, referrer.id);
        u.coins += s.invite.getInt("coinsPerInvite");
        referrer.coins += s.invite.getInt("coinsPerInvite");
        return ok(new JSONObject().put(Constant.COINS, String.valueOf(u.coins))
                .put("amount", s.invite.getInt("coinsPerInvite")));
    }

    /**
     * Users with invites, most first; the contest's milestones and prizes; offer_time: the seconds
     * left until the contest ends with the month.
     */
    static JSONObject getInviteLeaderboard(Map<String, String> p, State s) throws JSONException {
        final Map<Integer, Integer> invites = new HashMap<>();
        for (int referrer : s.referrals.values()) {
            invites.put(referrer, invites.containsKey(referrer) ? invites.get(referrer) + 1 : 1);
        }
        List<State.User> list = new ArrayList<>();
        for (State.User u : s.users.values()) {
            if (invites.containsKey(u.id)) {
                list.add(u);
            }
        }
        list.sort((a, b) -> invites.get(b.id) - invites.get(a.id));
        JSONArray rows = new JSONArray();
        for (State.User u : list) {
            rows.put(new JSONObject()
                    .put(Constant.name, u.name)
                    .put(Constant.PROFILE, u.profile)
                    .put("invites", invites.get(u.id)));
        }
        long end = State.today().withDayOfMonth(1).plusMonths(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        return ok(rows)
                .put("milestones", s.invite.getJSONArray("milestones"))
                .put("prizes", s.invite.getJSONArray("prizes"))
                .put("offer_time", end - State.nowSeconds());
    }

    /** The slider's banners and the gifts. */
    static JSONObject getGifts(Map<String, String> p, State s) throws JSONException {
        return ok(s.invite.getJSONArray("gifts")).put("banners", s.invite.getJSONArray("banners"));
    }

    /** P: user_id, gift_id, name, email, address. Takes the gift's coins when the balance allows. */
    static JSONObject redeemGift(Map<String, String> p, State s) throws JSONException {
        State.User u = s.user(p, Constant.USER_ID);
        if (u == null) {
            return error("User not found.");
        }
        JSONObject gift = null;
        JSONArray gifts = s.invite.getJSONArray("gifts");
        for (int i = 0; i < gifts.length(); i++) {
            if (String.valueOf(gifts.getJSONObject(i).getInt("id")).equals(param(p, "gift_id"))) {
                gift = gifts.getJSONObject(i);
            }
        }
        if (gift == null) {
            return error("Gift not found.");
        }
        if (param(p, Constant.name).trim().isEmpty() || !param(p, "email").contains("@")
                || param(p, "address").trim().isEmpty()) {
            return error("Please fill in the delivery details.");
        }
        if (u.coins < gift.getLong("coins")) {
            return error("You have insufficient coins.");
        }
        u.coins -= gift.getLong("coins");
        JSONObject receipt = new JSONObject()
                .put(Constant.USER_ID, u.id)
                .put("gift", gift.getString("name"))
                .put("amount", gift.getLong("coins"))
                .put(Constant.name, param(p, Constant.name).trim())
                .put("email", param(p, "email").trim())
                .put("address", param(p, "address").trim())
                .put("date", new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new Date(State.nowMillis())))
                .put(Constant.status, "Pending");
        s.redemptions.add(receipt);
        return ok(receipt).put(Constant.COINS, String.valueOf(u.coins));
    }

    /** P: user_id. The user's receipts, newest first. */
    static JSONObject getGiftHistory(Map<String, String> p, State s) throws JSONException {
        State.User u = s.user(p, Constant.USER_ID);
        if (u == null) {
            return error("User not found.");
        }
        JSONArray list = new JSONArray();
        for (int i = s.redemptions.size() - 1; i >= 0; i--) {
            if (s.redemptions.get(i).getInt(Constant.USER_ID) == u.id) {
                list.put(s.redemptions.get(i));
            }
        }
        return ok(list);
    }
}
