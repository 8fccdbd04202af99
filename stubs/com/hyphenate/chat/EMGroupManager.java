// Stands in for the Hyphenate chat SDK's group manager (EMClient.groupManager()): the groups live in this process, which is also their server.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMGroupManager {

    private final Map<String, EMGroup> groups = new LinkedHashMap<>();

    EMGroupManager() {
    }

    /**
     * The group if the logged-in user belongs to it, null otherwise.
     */
    public synchronized EMGroup getGroup(String groupId) {
        EMGroup group = groups.get(groupId);
        return group != null && group.has(EMClient.getInstance().getCurrentUser()) ? group : null;
    }

    /**
     * The groups the logged-in user belongs to.
     */
    public synchronized List<EMGroup> getAllGroups() {
        List<EMGroup> joined = new ArrayList<>();
        String user = EMClient.getInstance().getCurrentUser();
        for (EMGroup group : groups.values()) {
            if (group.has(user)) {
                joined.add(group);
            }
        }
        return joined;
    }

    /**
     * The server's copy of the group, null if there is no such group.
     */
    public synchronized EMGroup getGroupFromServer(String groupId) {
        return groups.get(groupId);
    }

    /**
     * The group already holds every member, so there is nothing to fetch.
     */
    public void fetchGroupMembers(String groupId, String cursor, int pageSize) {
    }

    /**
     * Groups live in memory here, so there is nothing to load.
     */
    public void loadAllGroups() {
    }

    /**
     * The members a message from sender to the group reaches. The group is made on its first
     * message, with the sender as owner, and a sender from outside joins it.
     */
    synchronized List<String> deliveryList(String groupId, String sender) {
        EMGroup group = groups.get(groupId);
        if (group == null) {
            group = new EMGroup(groupId, sender);
            groups.put(groupId, group);
        }
        group.addMember(sender);
        List<String> recipients = group.getMembers();
        recipients.add(group.getOwner());
        recipients.remove(sender);
        return recipients;
    }
}
