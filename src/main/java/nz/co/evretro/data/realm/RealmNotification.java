/*
 * Defines a stored notification record with a fluent builder that fills every field except the
 * primary key. Callers build an instance, assign the id with setId before it is persisted, and
 * later flip the read flag in place with markNotificationRead.
 */
package nz.co.evretro.data.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmNotification extends RealmObject {
    /**
     * Realm keys rows on id, and the builder never sets it, so a built object carries 0 here until
     * setId runs.
     */
    @PrimaryKey
    private int id;
    private int    userId;
    private String type;
    private String title;
    private String text;
    private String deep_link;
    private String sent;
    private String received;
    private boolean hasRead;

    /**
     * Copies all builder fields except id, so two objects built without setId share the key value
     * 0.
     */
    private RealmNotification(Builder builder) {
        this.userId = builder.userId;
        this.type = builder.type;
        this.title = builder.title;
        this.text = builder.text;
        this.deep_link = builder.deep_link;
        this.sent = builder.sent;
        this.received = builder.received;
        this.hasRead = builder.hasRead;
    }

    /**
     * Realm creates managed instances through this public no-argument constructor, so it has to
     * stay.
     */
    public RealmNotification() {
        super();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getDeep_link() {
        return deep_link;
    }

    public String getSent() {
        return sent;
    }

    public String getReceived() {
        return received;
    }

    /**
     * Only ever sets the flag to true; nothing here resets it. On a managed object this write must
     * happen inside a Realm write transaction.
     */
    public void markNotificationRead() {
        hasRead = true;
    }

    /**
     * Every field starts at its Java default (0, null or false) when its with method is not
     * called.
     */
    public static final class Builder {
        private int    userId;
        private String type;
        private String title;
        private String text;
        private String deep_link;
        private String sent;
        private String received;
        private boolean hasRead;

        private Builder() {
        }

        public Builder withUserId(int userId) {
            this.userId = userId;
            return this;
        }

        public Builder withType(String type) {
            this.type = type;
            return this;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withText(String text) {
            this.text = text;
            return this;
        }

        public Builder withDeep_link(String deep_link) {
            this.deep_link = deep_link;
            return this;
        }

        public Builder withSent(String sent) {
            this.sent = sent;
            return this;
        }

        public Builder withReceived(String received) {
            this.received = received;
            return this;
        }

        public Builder withHasRead(boolean hasRead) {
            this.hasRead = hasRead;
            return this;
        }

        public RealmNotification build() {
            return new RealmNotification(this);
        }
    }
}
