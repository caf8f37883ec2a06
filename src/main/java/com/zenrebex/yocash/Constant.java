/*
 * Holds the strings and numbers that every screen and request shares: endpoint URLs built from one
 * base, the access key pair, the action flag names, the request and JSON keys, the realtime
 * database node names, and game settings. A request is built by combining one of these URLs, the
 * key pair, a single flag mapped to "1", and whatever keys from below it needs. The final fields
 * never change. The non-final ints and GameRoomKey are static and shared by the whole process, so
 * any reader sees whatever value was last written. Only the base URL takes work, and it is
 * computed once when the class loads.
 */
package com.zenrebex.yocash;

/**
 * Shared names and settings. Every request is a form POST to one of the URLs below carrying
 * accessKey=accessKeyValue and exactly one action flag set to "1". The URLs point at the stand-in
 * game server (stubs/server) on this machine.
 */
public class Constant {

    // Server
    // The port can be moved (system property yocash.server.port) so that test runs side by side
    // do not meet on one server.
    public static final String BASE_URL = "http://localhost:" + System.getProperty("yocash.server.port", "8089") + "/api/";
    /**
     * Each endpoint is fixed from BASE_URL when the class loads. The port property must therefore
     * be set before Constant is first used, because setting it later changes none of these URLs.
     */
    public static final String QUIZ_URL = BASE_URL + "quiz.php";
    public static final String QUIZZES_URL = BASE_URL + "quizzes.php";
    public static final String SUGGESTION_URL = BASE_URL + "suggestion.php";
    public static final String REVIEW_URL = BASE_URL + "review.php";
    public static final String OFFER_URL = BASE_URL + "offer.php";
    public static final String DAILY_QUESTION_URL = BASE_URL + "daily-question.php";
    public static final String SPELLMANIA_URL = BASE_URL + "spellmania.php";
    public static final String CALLS_URL = BASE_URL + "calls.php";

    /**
     * accessKey is the parameter name and accessKeyValue its value. PowerupActivity.SendRequest
     * puts both into the params map, as every request does.
     */
    public static final String accessKey = "access_key";
    public static final String accessKeyValue = "6808";

    // Action flags: POST parameter names, each sent with the value "1"
    public static final String USER_SIGNUP = "user_signup";
    public static final String SET_FCM_TOKEN = "set_fcm_token";
    public static final String AD_FAIL = "ad_fail";
    public static final String GET_USER_BY_ID = "get_user_by_id";
    public static final String SET_REVIEW = "set_review";
    public static final String GET_OFFER_BY_COUNTRY = "get_offer_by_country";
    public static final String SET_OFFER_BY_COUNTRY = "set_offer_by_country";
    public static final String GET_QUIZ_STATUS = "get_quiz_status";
    public static final String SET_SUGGESTIONS = "set_suggestions";
    public static final String GET_DAILY_QUESTION = "get_daily_question";
    public static final String SET_DAILY_QUESTION = "set_daily_question";
    /**
     * The camel-case names here are sent the same way as the upper-case flags; only the Java
     * identifier's style differs.
     */
    public static final String getRandomQuestionSpell = "get_random_question_spell";
    public static final String setSpellAnswer = "set_spell_answer";
    public static final String GET_USER_PAYMENT_WITHDRAW = "get_user_payment_withdraw";
    public static final String POST_USER_PAYMENT_WITHDRAW = "post_user_payment_withdraw";
    public static final String GET_PAYMENTS = "get_payments";
    public static final String GET_ROOM_GROUPS = "get_room_groups";
    public static final String GET_SEARCH_ROOM_GROUPS = "get_search_room_groups";
    public static final String CREATE_ROOM_GROUPS = "create_room_groups";
    public static final String GET_ROOM_CALL = "get_room_call";
    public static final String SET_BATTLE_STATISTICS = "set_battle_statistics";
    public static final String SET_GROUP_BATTLE_STATISTICS = "set_group_battle_statistics";
    /**
     * The Java name is singular but the value sent is the plural get_random_questions, so match
     * server code by the string, not the identifier.
     */
    public static final String getRandomQuestion = "get_random_questions";
    public static final String getRandomGroupQuestion = "get_random_group_questions";
    public static final String GET_GROUP_QUIZ_ROOM = "get_group_quiz_room";
    public static final String GET_OPPONENT_BY_ID = "get_opponent_by_id";
    // Sub-action sent together with a question-fetch flag: drops the room instead
    public static final String DESTROY_GAME_KEY = "destroy_game_key";

    // Request and JSON keys
    public static final String USER_ID = "user_id";
    /**
     * Numbered user-id keys, one per player slot, from user_id1 to user_id4.
     */
    public static final String USER_ID1 = "user_id1";
    public static final String USER_ID2 = "user_id2";
    public static final String USER_ID3 = "user_id3";
    public static final String USER_ID4 = "user_id4";
    public static final String WINNER_ID = "winner_id";
    public static final String IS_DRAWN = "is_drawn";
    // The 1v1 statistics request sends the room key as "match_id" too
    public static final String GAME_ROOM_KEY = "match_id";
    public static final String LANGUAGE_ID = "language_id";
    public static final String ID = "id";
    /**
     * status holds the same string as STATUS below, so either constant matches the same key.
     */
    public static final String name = "name";
    public static final String status = "status";
    public static final String PROFILE = "profile";
    public static final String COUNTRY = "country";
    public static final String COINS = "coins";
    public static final String ERROR = "error";
    public static final String DATA = "data";
    public static final String QUESTION = "question";
    public static final String IMAGE = "image";
    public static final String NOTE = "note";
    public static final String LEVEL = "level";
    /**
     * Option keys are "option" followed by a lower-case letter, a through e.
     */
    public static final String OPTION_A = "optiona";
    public static final String OPTION_B = "optionb";
    public static final String OPTION_C = "optionc";
    public static final String OPTION_D = "optiond";
    public static final String OPTION_E = "optione";
    // Value of a user's status for a deactivated account ("1" is active)
    public static final String DE_ACTIVE = "0";

    // Firebase Realtime Database
    public static final String DB_GAME_ROOM = "GameRoom";
    public static final String DB_GROUP_GAME_ROOM = "GroupGameRoom";
    public static final String STATUS = "status";
    public static final String QUE_NO = "que_no";
    public static final String SCORE = "score";
    public static final String AVAILABILITY = "availability";
    public static final String RIGHT = "right";
    public static final String WRONG = "wrong";
    public static final String SEL_ANS = "sel_ans";

    // Game settings; GET_QUIZ_STATUS overwrites them with the server's values
    public static int SINGLE_WINNER_COINS = 10;
    public static int SINGLE_DRAW_COINS = 5;
    public static int MULTIPLE_WINNER_COINS = 15;
    public static int MULTIPLE_SECOND_WINNER_COINS = 8;
    public static int MULTIPLE_DRAW_COINS = 5;
    /**
     * 15000 ms is 15 seconds, the same 15 that CIRCULAR_MAX_PROGRESS holds, so change the two
     * together.
     */
    public static int TIME_PER_QUESTION = 15000;
    public static int CIRCULAR_MAX_PROGRESS = 15;
    public static int MAX_QUESTION_PER_BATTLE = 10;
    public static int TOTAL_COINS = 0;
    /**
     * Starts empty. As a static field it is one value shared by every screen in the process.
     */
    public static String GameRoomKey = "";

    // Fixed settings
    public static final int COUNT_DOWN_TIMER = 1000;
    /**
     * OPPONENT_SEARCH_TIME divided by COUNT_DOWN_TIMER is 15000 / 1000 = 15 ticks.
     */
    public static final int OPPONENT_SEARCH_TIME = 15000;
    public static final int CLICK_COUNT = 3;
    public static final String PROGRESS_COLOR = "#4CAF50";

    public static final String APP_LINK = "https://play.google.com/store/apps/details?id=com.zenrebex.yocash";
    public static final String SHARE_APP_TEXT = "Play quizzes, spell words and win coins with YoCash!";

    // Spin wheel and power-ups (SpinnerActivity, PowerupActivity)
    public static final String GET_SPINNER = "get_spinner";
    public static final String SET_SPIN = "set_spin";
    public static final String GET_POWERUPS = "get_powerups";
    public static final String SET_POWERUP = "set_powerup";
    // Call groups and call history (RandomCall)
    public static final String JOIN_ROOM_GROUP = "join_room_group";
    public static final String GET_CALL_HISTORY = "get_call_history";
    // Practice: reports a question's fault to the server (P: user_id, question_id, question, message)
    public static final String REPORT_QUESTION = "report_question";
    // Menu screens and invites: profile, leaderboard, statistics, notifications, pages, referrals, gifts
    public static final String UPDATE_PROFILE = "update_profile";
    public static final String GET_LEADERBOARD = "get_leaderboard";
    public static final String GET_USER_STATISTICS = "get_user_statistics";
    public static final String GET_NOTIFICATIONS = "get_notifications";
    public static final String GET_PAGE = "get_page";
    public static final String GET_REFERRAL = "get_referral";
    public static final String SET_REFERRAL = "set_referral";
    public static final String GET_INVITE_LEADERBOARD = "get_invite_leaderboard";
    public static final String GET_GIFTS = "get_gifts";
    public static final String REDEEM_GIFT = "redeem_gift";
    public static final String GET_GIFT_HISTORY = "get_gift_history";

    // 1-v-1 battle (GetOpponentActivity): join an open 1-v-1 room or get a new room id
    public static final String GET_QUIZ_ROOM = "get_quiz_room";
}
