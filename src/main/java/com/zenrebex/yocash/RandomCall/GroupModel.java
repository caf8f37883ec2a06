/*
 * Plain holder filled through its setters: GroupsAdapter shows name and members, and uses id and
 * room when the user joins.
 */
package com.zenrebex.yocash.RandomCall;

/** One call group: its name, member count and the call room its members meet in. */
public class GroupModel {
    /**
     * Sent as the group id when the join is recorded on the server.
     */
    private int id;
    private String name;
    private int members;
    private String room;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMembers() {
        return members;
    }

    public void setMembers(int members) {
        this.members = members;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }
}
