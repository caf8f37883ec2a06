// Stand-in for the game's backend server (not rebuilt): the cash-out wallet. Three payout tiers
// from the seed, withdrawals checked against and deducted from the server-held coins, the pending
// receipt, and the recent payment proofs paged by 10.
package server;

import com.zenrebex.yocash.Constant;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import static server.Actions.add;
import static server.Actions.error;
import static server.Actions.ok;
import static server.Actions.page;
import static server.Actions.param;

class WalletActions {

    static void register() {
        add(Constant.GET_USER_PAYMENT_WITHDRAW, WalletActions::getWithdraw);
        add(Constant.POST_USER_PAYMENT_WITHDRAW, WalletActions::postWithdraw);
        add(Constant.GET_PAYMENTS, WalletActions::getPayments);
    }

    /** P: country, user_id. The tiers, and the pending receipt if there is one. */
    static JSONObject getWithdraw(Map<String, String> p, State s) throws JSONException {
        State.User u = s.user(p, Constant.USER_ID);
        if (u == null) {
            return error("User not found.");
        }
        JSONObject data = new JSONObject();
        for (int i = 0; i < 3; i++) {
            JSONObject tier = s.tiers.getJSONObject(i);
            data.put("amount" + (i + 1), String.valueOf(tier.getLong("coins")));
            data.put("val" + (i + 1), tier.getString("label"));
        }
        data.put("recent", s.settings.getString("recentText"));
        State.Withdrawal w = s.pendingWithdrawal(u.id);
        if (w != null) {
            receipt(data, w);
        }
        return ok(data).put("receiptStatus", w != null);
    }

    /**
     * P: user_id, name, phone, email, amount 1|2|5 (tier 1..3), type, current_coins (ignored:
     * the server's balance counts).
     */
    static JSONObject postWithdraw(Map<String, String> p, State s) throws JSONException {
        State.User u = s.user(p, Constant.USER_ID);
        if (u == null) {
            return error("User not found.");
        }
        JSONObject tier = null;
        for (int i = 0; i < s.tiers.length(); i++) {
            if (String.valueOf(s.tiers.getJSONObject(i).getInt("amount")).equals(param(p, "amount"))) {
                tier = s.tiers.getJSONObject(i);
            }
        }
        if (tier == null) {
            return error("Please select an amount.");
        }
        if (s.pendingWithdrawal(u.id) != null) {
            return error("You already have a pending withdrawal request.");
        }
        if (u.coins < tier.getLong("coins")) {
            return error("You have insufficient coins.");
        }
        u.coins -= tier.getLong("coins");
        long now = State.nowMillis();
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        State.Withdrawal w = new State.Withdrawal();
        w.userId = u.id;
        w.name = param(p, Constant.name);
        w.phone = param(p, "phone");
        w.email = param(p, "email");
        w.type = param(p, "type");
        w.amount = tier.getString("label");
        w.tax = s.settings.getString("tax");
        w.date = format.format(new Date(now));
        w.receiptText = s.settings.getString("receiptText");
        w.receiptDate = format.format(new Date(now + s.settings.getLong("payoutDays") * 24L * 3600 * 1000));
        s.withdrawals.add(w);
        return ok(receipt(new JSONObject(), w));
    }

    private static JSONObject receipt(JSONObject data, State.Withdrawal w) throws JSONException {
        return data.put("name", w.name)
                .put("amount", w.amount)
                .put("phone", w.phone)
                .put("email", w.email)
                .put("type", w.type)
                .put("tax", w.tax)
                .put("date", w.date)
                .put("receiptText", w.receiptText)
                .put("receiptDate", w.receiptDate);
    }

    /** P: user_id, itemId (0 = newest), type. Payment proofs, 10 per page (Actions.page). */
    static JSONObject getPayments(Map<String, String> p, State s) throws JSONException {
        return page(p, s.payments, "items");
    }
}
