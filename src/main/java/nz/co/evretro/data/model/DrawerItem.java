/*
 * Immutable entry with an id, a title, a drawable resource id for its icon and a badge number,
 * created through its Builder.
 */
package nz.co.evretro.data.model;

import androidx.annotation.DrawableRes;

public class DrawerItem {
    private int id;
    private String title;
    /**
     * The annotation lets lint flag values that are not drawable resource ids; the builder's
     * setter carries no such check.
     */
    @DrawableRes
    private int iconRes;
    private int badgeNumber;

    private DrawerItem(Builder builder) {
        id = builder.id;
        title = builder.title;
        iconRes = builder.iconRes;
        badgeNumber = builder.badgeNumber;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }

    /**
     * A plain stored count; the class gives zero no special meaning.
     */
    public int getBadgeNumber() {
        return badgeNumber;
    }

    /**
     * Values not set stay zero or null; nothing is checked at build.
     */
    public static final class Builder {
        private int id;
        private String title;
        private int iconRes;
        private int badgeNumber;

        private Builder() {
        }

        public Builder withTitle(String val) {
            title = val;
            return this;
        }

        public Builder withIconRes(int val) {
            iconRes = val;
            return this;
        }

        public Builder withBadgeNumber(int val) {
            badgeNumber = val;
            return this;
        }

        public Builder withId(int val) {
            id = val;
            return this;
        }

        public DrawerItem build() {
            return new DrawerItem(this);
        }
    }
}
