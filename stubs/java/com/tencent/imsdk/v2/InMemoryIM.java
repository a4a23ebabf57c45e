// Stand-in for the Tencent IM service behind com.tencent.imsdk.v2: one in-memory store for this JVM
// (users' conversations, messages, groups, receive options, blacklists) that the V2TIM* stand-ins
// and the TUIKit stand-in read and write. Answers come on the main thread, as the SDK's do.
// Tests and the device stand-in act as another user with sendC2CText, sendC2CCustom, sendGroupText
// and joinGroup; the backend stand-in registers accounts (setProfile) and sets each chat group's
// members (setGroupMembers), as a real backend does on the IM service; reset() empties the store.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InMemoryIM {

    /** A refused call, with the IM error code the SDK gives for it. */
    public static final class Failure extends RuntimeException {
        public final int code;

        Failure(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    static final int ERR_NOT_INITIALIZED = 6013;
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_IN_PEER_BLACKLIST = 20007;

    static final class Conv {
        final int type;
        final String id;
        final List<V2TIMMessage> messages = new ArrayList<>();
        int unread;

        Conv(int type, String id) {
            this.type = type;
            this.id = id;
        }
    }

    static final class Group {
        final String id;
        String name;
        final Set<String> members = new LinkedHashSet<>();
        final Map<String, Integer> recvOpt = new HashMap<>();

        Group(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private static final Object LOCK = new Object();
    private static boolean initialized;
    private static String loginUser;
    private static V2TIMSDKListener sdkListener;
    private static final List<V2TIMSimpleMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    private static final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    /** owner user -> conversation id ("c2c_<user>" / "group_<group>") -> conversation */
    private static final Map<String, Map<String, Conv>> conversations = new HashMap<>();
    private static final Map<String, Group> groups = new HashMap<>();
    private static final Map<String, Set<String>> blacklists = new HashMap<>();
    /** user -> {nickname, faceUrl}, as the app's backend registered them */
    private static final Map<String, String[]> profiles = new HashMap<>();
    private static long lastMsgId;

    private InMemoryIM() {
    }

    /** Empties the store and logs out, for a fresh test. */
    public static void reset() {
        synchronized (LOCK) {
            initialized = false;
            loginUser = null;
            sdkListener = null;
            msgListeners.clear();
            changeListeners.clear();
            conversations.clear();
            groups.clear();
            blacklists.clear();
            profiles.clear();
        }
    }

    public static String getLoginUser() {
        return loginUser;
    }

    public static V2TIMMessage sendC2CText(String sender, String receiver, String text) {
        return send(sender, receiver, null, text, null);
    }

    public static V2TIMMessage sendC2CCustom(String sender, String receiver, byte[] data) {
        return send(sender, receiver, null, null, data);
    }

    public static V2TIMMessage sendGroupText(String sender, String groupID, String text) {
        return send(sender, null, groupID, text, null);
    }

    /** Puts a user into a group, making it (with that name) when it does not exist yet. */
    public static void joinGroup(String groupID, String groupName, String userID) {
        if (empty(groupID) || empty(userID)) {
            throw new Failure(ERR_INVALID_PARAMETERS, "groupID and userID are required");
        }
        synchronized (LOCK) {
            Group group = groups.get(groupID);
            if (group == null) {
                group = new Group(groupID, empty(groupName) ? groupID : groupName);
                groups.put(groupID, group);
            }
            group.members.add(userID);
            conv(userID, V2TIMConversation.V2TIM_GROUP, groupID);
        }
        notifyChanged();
    }

    /** An account as the app's backend registers it: its nickname and avatar. */
    public static void setProfile(String userID, String nickname, String faceUrl) {
        String[] profile = {nickname, faceUrl};
        boolean changed;
        synchronized (LOCK) {
            changed = !Arrays.equals(profiles.put(userID, profile), profile);
        }
        if (changed) {
            notifyChanged();
        }
    }

    /** A group's members as the app's backend sets them, making the group when it does not exist yet;
     *  each member gets the group's conversation, as on joinGroup. */
    public static void setGroupMembers(String groupID, String groupName, Collection<String> userIDs) {
        boolean changed;
        synchronized (LOCK) {
            Group group = groups.computeIfAbsent(groupID, k -> new Group(groupID, groupName));
            Set<String> members = new LinkedHashSet<>(userIDs);
            changed = !group.members.equals(members) || !group.name.equals(groupName);
            group.members.retainAll(members);
            group.members.addAll(members);
            group.name = groupName;
            for (String member : members) {
                conv(member, V2TIMConversation.V2TIM_GROUP, groupID);
            }
        }
        if (changed) {
            notifyChanged();
        }
    }

    /** The logged-in user's messages with one user or group, oldest first. */
    public static List<V2TIMMessage> getHistory(String chatID, boolean group) {
        synchronized (LOCK) {
            Conv conv = find(loginUser, group, chatID);
            return conv == null ? new ArrayList<>() : new ArrayList<>(conv.messages);
        }
    }

    /** Clears the logged-in user's unread count of one conversation. */
    public static void markRead(String chatID, boolean group) {
        boolean changed;
        synchronized (LOCK) {
            Conv conv = find(loginUser, group, chatID);
            changed = conv != null && conv.unread > 0;
            if (changed) {
                conv.unread = 0;
            }
        }
        if (changed) {
            notifyChanged();
        }
    }

    /** Runs (on the main thread) after any change to conversations, messages or groups. */
    public static void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public static void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    // ---- used by the V2TIM* stand-ins ----

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void answer(V2TIMCallback callback, Runnable work) {
        try {
            work.run();
            if (callback != null) {
                post(callback::onSuccess);
            }
        } catch (Failure f) {
            if (callback != null) {
                post(() -> callback.onError(f.code, f.getMessage()));
            }
        }
    }

    interface Value<T> {
        T get();
    }

    static <T> void answer(V2TIMValueCallback<T> callback, Value<T> work) {
        try {
            T value = work.get();
            if (callback != null) {
                post(() -> callback.onSuccess(value));
            }
        } catch (Failure f) {
            if (callback != null) {
                post(() -> callback.onError(f.code, f.getMessage()));
            }
        }
    }

    static void init(V2TIMSDKListener listener) {
        synchronized (LOCK) {
            initialized = true;
            sdkListener = listener;
        }
        if (listener != null) {
            post(listener::onConnecting);
            post(listener::onConnectSuccess);
        }
    }

    static void login(String userID) {
        synchronized (LOCK) {
            if (!initialized) {
                throw new Failure(ERR_NOT_INITIALIZED, "sdk not init");
            }
            if (empty(userID)) {
                throw new Failure(ERR_INVALID_PARAMETERS, "userID is empty");
            }
            loginUser = userID;
        }
        notifyChanged();
    }

    static void logout() {
        synchronized (LOCK) {
            loginUser = null;
        }
        notifyChanged();
    }

    static String requireLogin() {
        String user = loginUser;
        if (user == null) {
            throw new Failure(ERR_NOT_LOGGED_IN, "not logged in");
        }
        return user;
    }

    static void addMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !msgListeners.contains(listener)) {
            msgListeners.add(listener);
        }
    }

    static void removeMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.remove(listener);
    }

    static V2TIMMessage send(String sender, String userID, String groupID, String text, byte[] data) {
        V2TIMMessage msg;
        boolean toMe;
        synchronized (LOCK) {
            if (empty(sender)) {
                throw new Failure(ERR_INVALID_PARAMETERS, "sender is empty");
            }
            msg = new V2TIMMessage(String.valueOf(++lastMsgId), sender, groupID, text, data,
                    System.currentTimeMillis() / 1000);
            if (groupID == null) {
                // Any non-empty receiver is taken here, whether setProfile registered it or not;
                // the IM service refuses a message to an account it does not know.
                if (empty(userID)) {
                    throw new Failure(ERR_INVALID_PARAMETERS, "userID is empty");
                }
                if (blacklist(userID).contains(sender)) {
                    throw new Failure(ERR_IN_PEER_BLACKLIST, "the receiver has blocked the sender");
                }
                conv(sender, V2TIMConversation.V2TIM_C2C, userID).messages.add(msg);
                Conv in = conv(userID, V2TIMConversation.V2TIM_C2C, sender);
                in.messages.add(msg);
                in.unread++;
                toMe = userID.equals(loginUser);
            } else {
                Group group = groups.get(groupID);
                if (group == null) {
                    throw new Failure(ERR_GROUP_NOT_FOUND, "group " + groupID + " does not exist");
                }
                if (!group.members.contains(sender)) {
                    throw new Failure(ERR_NOT_GROUP_MEMBER, sender + " is not a member of " + groupID);
                }
                toMe = false;
                for (String member : group.members) {
                    boolean self = member.equals(sender);
                    if (!self && recvOpt(group, member) == V2TIMMessage.V2TIM_NOT_RECEIVE_MESSAGE) {
                        continue;
                    }
                    Conv conv = conv(member, V2TIMConversation.V2TIM_GROUP, groupID);
                    conv.messages.add(msg);
                    if (!self) {
                        conv.unread++;
                        toMe |= member.equals(loginUser);
                    }
                }
            }
        }
        if (toMe) {
            deliver(msg);
        }
        notifyChanged();
        return msg;
    }

    private static void deliver(V2TIMMessage msg) {
        for (V2TIMSimpleMsgListener l : msgListeners) {
            post(() -> {
                String id = msg.getMsgID();
                if (msg.getGroupID() == null) {
                    V2TIMUserInfo sender = new V2TIMUserInfo(msg.getSender());
                    if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                        l.onRecvC2CTextMessage(id, sender, msg.getTextElem().getText());
                    } else {
                        l.onRecvC2CCustomMessage(id, sender, msg.getCustomElem().getData());
                    }
                } else {
                    V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo(msg.getSender());
                    if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                        l.onRecvGroupTextMessage(id, msg.getGroupID(), sender, msg.getTextElem().getText());
                    } else {
                        l.onRecvGroupCustomMessage(id, msg.getGroupID(), sender, msg.getCustomElem().getData());
                    }
                }
            });
        }
    }

    static void notifyChanged() {
        for (Runnable r : changeListeners) {
            post(r);
        }
    }

    static List<V2TIMConversation> conversations(String user) {
        synchronized (LOCK) {
            List<V2TIMConversation> list = new ArrayList<>();
            Map<String, Conv> mine = conversations.get(user);
            if (mine == null) {
                return list;
            }
            for (Conv c : mine.values()) {
                V2TIMMessage last = c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1);
                String name = c.id;
                if (c.type == V2TIMConversation.V2TIM_GROUP && groups.containsKey(c.id)) {
                    name = groups.get(c.id).name;
                } else if (c.type == V2TIMConversation.V2TIM_C2C && profiles.containsKey(c.id)) {
                    name = profiles.get(c.id)[0];
                }
                list.add(new V2TIMConversation(c.type, c.id, name, c.unread, last));
            }
            list.sort((a, b) -> Long.compare(time(b), time(a)));
            return list;
        }
    }

    private static long time(V2TIMConversation c) {
        return c.getLastMessage() == null ? 0 : c.getLastMessage().getTimestamp();
    }

    static long totalUnread(String user) {
        synchronized (LOCK) {
            long total = 0;
            Map<String, Conv> mine = conversations.get(user);
            if (mine != null) {
                for (Conv c : mine.values()) {
                    // do-not-disturb groups stay out of the total
                    if (c.type == V2TIMConversation.V2TIM_GROUP && groups.containsKey(c.id)
                            && recvOpt(groups.get(c.id), user) != V2TIMMessage.V2TIM_RECEIVE_MESSAGE) {
                        continue;
                    }
                    total += c.unread;
                }
            }
            return total;
        }
    }

    static Set<String> blacklist(String user) {
        synchronized (LOCK) {
            return blacklists.computeIfAbsent(user, k -> new LinkedHashSet<>());
        }
    }

    static V2TIMGroupInfo groupInfo(String groupID, String user) {
        synchronized (LOCK) {
            Group g = groups.get(groupID);
            if (g == null) {
                // An unknown group gives null here, so getGroupsInfo hands back a result with no
                // group info; the SDK's result also carries a result code for it.
                return null;
            }
            // the service's groups are made by the app's backend: their owner is not known here
            return new V2TIMGroupInfo(g.name, "", g.members.size(), recvOpt(g, user));
        }
    }

    static void setRecvOpt(String groupID, String user, int opt) {
        synchronized (LOCK) {
            Group g = groups.get(groupID);
            if (g == null) {
                throw new Failure(ERR_GROUP_NOT_FOUND, "group " + groupID + " does not exist");
            }
            if (!g.members.contains(user)) {
                throw new Failure(ERR_NOT_GROUP_MEMBER, user + " is not a member of " + groupID);
            }
            if (opt < V2TIMMessage.V2TIM_RECEIVE_MESSAGE || opt > V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE) {
                throw new Failure(ERR_INVALID_PARAMETERS, "invalid receive option " + opt);
            }
            g.recvOpt.put(user, opt);
        }
        notifyChanged();
    }

    private static int recvOpt(Group g, String user) {
        Integer opt = g.recvOpt.get(user);
        return opt == null ? V2TIMMessage.V2TIM_RECEIVE_MESSAGE : opt;
    }

    private static Conv find(String user, boolean group, String id) {
        Map<String, Conv> mine = conversations.get(user);
        return mine == null ? null : mine.get((group ? "group_" : "c2c_") + id);
    }

    private static Conv conv(String user, int type, String id) {
        Map<String, Conv> mine = conversations.computeIfAbsent(user, k -> new LinkedHashMap<>());
        String key = (type == V2TIMConversation.V2TIM_GROUP ? "group_" : "c2c_") + id;
        return mine.computeIfAbsent(key, k -> new Conv(type, id));
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
