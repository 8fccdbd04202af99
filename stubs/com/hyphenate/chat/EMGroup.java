// Stands in for the Hyphenate chat SDK's EMGroup: a group made by its first message, joined by each user who writes to it.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMGroup {

    private final String groupId;
    private final String owner;
    /**
     * Members besides the owner.
     */
    private final List<String> members = new ArrayList<>();

    EMGroup(String groupId, String owner) {
        this.groupId = groupId;
        this.owner = owner;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * No group is given a name here, so the name is the id.
     */
    public String getGroupName() {
        return groupId;
    }

    public String getOwner() {
        return owner;
    }

    /**
     * A copy of the members besides the owner and admins.
     */
    public synchronized List<String> getMembers() {
        return new ArrayList<>(members);
    }

    /**
     * No one is made an admin here, so the list is empty.
     */
    public List<String> getAdminList() {
        return new ArrayList<>();
    }

    synchronized boolean has(String user) {
        return owner.equals(user) || members.contains(user);
    }

    synchronized void addMember(String user) {
        if (!has(user)) {
            members.add(user);
        }
    }

    @Override
    public String toString() {
        return getGroupName();
    }
}
