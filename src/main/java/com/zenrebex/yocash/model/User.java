/*
 * Holds one player's account data as a mutable bean: identity, contact, coin balances, an online
 * flag, an invite count, a level, and fields describing an opponent and a result. Every field is
 * private and is read or written only through its getter and setter, or set in bulk by one of two
 * constructors. Nothing is validated, so nulls and any text pass through unchanged.
 */
package com.zenrebex.yocash.model;

public class User {
    private String name;
    private String email;
    /**
     * Coin amounts are kept as text, so callers must parse them before doing arithmetic; a null or
     * non-numeric value is stored exactly as given.
     */
    private String currentCoins;
    /**
     * Defaults to false when the no-argument constructor is used.
     */
    private boolean online_status;
    private String profilePic;
    private String win_Coins ;
    private String fcm_id;
    private String user_id ;
    /**
     * Set only through setInvites; no constructor takes it, so it starts at 0.
     */
    private int invites;

    /**
     * No constructor sets these four fields (opponentName, opponentProfile, result, status), so
     * they stay null until their setters are called.
     */
    private String opponentName;
    private String opponentProfile;
    private String result;
    private String status;




    private String country ;
    /**
     * Starts at 0 unless the ten-argument constructor or setUser_level sets it.
     */
    private long user_level;
    /**
     * Leaves every reference field null, online_status false, and both numeric fields at 0.
     */
    public User(){}

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCurrentCoins() {
        return currentCoins;
    }

    public void setCurrentCoins(String currentCoins) {
        this.currentCoins = currentCoins;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getWin_Coins() {
        return win_Coins;
    }

    public void setWin_Coins(String win_Coins) {
        this.win_Coins = win_Coins;
    }

    public String getFcm_id() {
        return fcm_id;
    }

    public void setFcm_id(String fcm_id) {
        this.fcm_id = fcm_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public boolean isOnline_status() {
        return online_status;
    }

    public void setOnline_status(boolean online_status) {
        this.online_status = online_status;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getOpponentName() {
        return opponentName;
    }

    public void setOpponentName(String opponentName) {
        this.opponentName = opponentName;
    }

    public String getOpponentProfile() {
        return opponentProfile;
    }

    public void setOpponentProfile(String opponentProfile) {
        this.opponentProfile = opponentProfile;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Fills the eight core fields only; country stays null, while user_level and invites stay 0.
     */
    public User(String name, String email, String currentCoins, boolean online_status, String profilePic, String win_Coins, String fcm_id, String user_id) {
        this.name = name;
        this.email = email;
        this.currentCoins = currentCoins;
        this.online_status = online_status;
        this.profilePic = profilePic;
        this.win_Coins = win_Coins;
        this.fcm_id = fcm_id;
        this.user_id = user_id;
    }

    /**
     * Same as the eight-argument form plus country and user_level; invites and the opponent,
     * result and status fields still keep their defaults.
     */
    public User(String name, String email,
                String currentCoins, boolean online_status,
                String profilePic, String win_Coins,
                String fcm_id, String user_id, String country, long user_level) {
        this.name = name;
        this.email = email;
        this.currentCoins = currentCoins;
        this.online_status = online_status;
        this.profilePic = profilePic;
        this.win_Coins = win_Coins;
        this.fcm_id = fcm_id;
        this.user_id = user_id;
        this.country = country;
        this.user_level = user_level;
    }

    public long getUser_level() {
        return user_level;
    }

    public void setUser_level(long user_level) {
        this.user_level = user_level;
    }

    public int getInvites() {
        return invites;
    }

    public void setInvites(int invites) {
        this.invites = invites;
    }
}
