/* Stand-in for Urban Airship 9.x (com.urbanairship.push), not served by the registries here: the
 * device's push channel. Its channel id is made when the airship takes off (there is no Airship
 * backend to register with), and its tags are kept in memory so a run can read them back. */
package com.urbanairship.push;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class PushManager {

    public static final String ACTION_PUSH_RECEIVED = "com.urbanairship.push.RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "com.urbanairship.push.OPENED";
    public static final String EXTRA_PUSH_MESSAGE_BUNDLE = "com.urbanairship.push_bundle";

    /**
     * The library gives a null channel id until the channel is registered with Airship; here it is
     * never null.
     */
    private final String channelId = UUID.randomUUID().toString();
    private final Set<String> tags = new LinkedHashSet<>();
    private boolean userNotificationsEnabled;

    public String getChannelId() {
        return channelId;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public boolean isUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    /**
     * Sends the channel's data to Airship in the library; here the tags and named user are already
     * where they are kept, so there is nothing to send.
     */
    public void updateRegistration() {
    }

    public TagEditor editTags() {
        return new TagEditor(this);
    }

    public synchronized Set<String> getTags() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }

    synchronized void applyTags(Set<String> added, Set<String> removed) {
        tags.addAll(added);
        tags.removeAll(removed);
    }
}
