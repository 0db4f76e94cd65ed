/* Stand-in for Urban Airship 9.x (com.urbanairship.richpush), not served by the registries here:
 * one Message Center message, unread until it is opened. */
package com.urbanairship.richpush;

import java.util.Date;

public class RichPushMessage {

    private final String messageId;
    private final String title;
    private final Date sentDate;
    private boolean read;

    RichPushMessage(String messageId, String title, Date sentDate) {
        this.messageId = messageId;
        this.title = title;
        this.sentDate = sentDate;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public Date getSentDate() {
        return sentDate;
    }

    public synchronized boolean isRead() {
        return read;
    }

    public synchronized void markRead() {
        read = true;
    }
}
