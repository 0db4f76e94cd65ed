/* Stand-in for Urban Airship 9.x (com.urbanairship.richpush), not served by the registries here:
 * the Message Center inbox. Messages come in with the rich pushes that announce them (see
 * AirshipReceiver) and are kept in memory, newest first; a message id seen again replaces the
 * earlier one. */
package com.urbanairship.richpush;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RichPushInbox {

    private final List<RichPushMessage> messages = new ArrayList<>();

    public synchronized void addMessage(String messageId, String title) {
        RichPushMessage existing = getMessage(messageId);
        if (existing != null) {
            messages.remove(existing);
        }
        messages.add(0, new RichPushMessage(messageId, title, new Date()));
    }

    public synchronized RichPushMessage getMessage(String messageId) {
        for (RichPushMessage message : messages) {
            if (message.getMessageId().equals(messageId)) {
                return message;
            }
        }
        return null;
    }

    public synchronized List<RichPushMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized int getUnreadCount() {
        int count = 0;
        for (RichPushMessage message : messages) {
            if (!message.isRead()) {
                count++;
            }
        }
        return count;
    }
}
