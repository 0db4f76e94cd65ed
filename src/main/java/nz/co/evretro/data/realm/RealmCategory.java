/*
 * Realm copy of a menu category, keyed by its id, plus a site id that is filled in locally.
 * newItem copies the response fields through the Builder, which carries no site id, so a fresh
 * category has siteId 0 until setSiteId is called. Reads and writes go through the
 * realmGet$/realmSet$ accessors, which Realm's managed proxy overrides to reach the database.
 */
package nz.co.evretro.data.realm;

import io.realm.RealmCategoryRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import nz.co.evretro.data.network.response.CategoriesResponse;

/**
 * {@link CategoriesResponse.Category}. The site id is not in the response; ProductInteractor sets
 * it before storing, because categories are queried per site.
 */
public class RealmCategory extends RealmObject implements RealmCategoryRealmProxyInterface {

    /**
     * Copies id, name, image, sequence and menu_id, with menu_id landing in menuId.
     */
    public static RealmCategory newItem(CategoriesResponse.Category category) {
        return newBuilder()
                .withId(category.getId())
                .withName(category.getName())
                .withImage(category.getImage())
                .withSequence(category.getSequence())
                .withMenuId(category.getMenu_id())
                .build();
    }

    /**
     * The key is the category id alone, so the same category stored for a second site replaces
     * the first site's row.
     */
    @PrimaryKey
    private int id;
    private String name;
    private String image;
    private int sequence;
    private int menuId;
    /**
     * Set only through setSiteId; both the Builder and newItem leave it at 0.
     */
    private int siteId;

    /**
     * Injects the Realm context when this is a proxy, so the realmSet$ calls write to the row
     * rather than the plain fields; siteId is not touched here.
     */
    private RealmCategory(Builder builder) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(builder.id);
        realmSet$name(builder.name);
        realmSet$image(builder.image);
        realmSet$sequence(builder.sequence);
        realmSet$menuId(builder.menuId);
    }

    /**
     * Realm needs this public no-arg constructor to create managed instances.
     */
    public RealmCategory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getImage() {
        return realmGet$image();
    }

    public int getMenuId() {
        return realmGet$menuId();
    }

    /**
     * On a managed category this write must run inside a Realm transaction; on a fresh one from
     * newItem it only sets the field.
     */
    public void setSiteId(int siteId) {
        realmSet$siteId(siteId);
    }

    /**
     * Equality and hash use only the primary key, so a stored category and a fresh copy from the
     * response with the same id are equal.
     */
    @Override
    public boolean equals(Object o) {
        // Reads realmGet$id on both sides, so a managed proxy compares the database value rather
        // than its own field.
        if (this == o) return true;
        if (!(o instanceof RealmCategory)) return false;

        RealmCategory category = (RealmCategory) o;

        return realmGet$id() == category.realmGet$id();
    }

    /**
     * The id itself is the hash, in step with equals; two categories with id 7 hash alike, so a
     * HashSet keeps only one of them.
     */
    @Override
    public int hashCode() {
        return realmGet$id();
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public int realmGet$menuId() {
        return menuId;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$sequence() {
        return sequence;
    }

    @Override
    public int realmGet$siteId() {
        return siteId;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$menuId(int menuId) {
        this.menuId = menuId;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$sequence(int sequence) {
        this.sequence = sequence;
    }

    @Override
    public void realmSet$siteId(int siteId) {
        this.siteId = siteId;
    }

    /**
     * Unset fields stay at Java defaults: id 0, null name and image, and sequence and menuId 0.
     */
    public static final class Builder {
        private int id;
        private String name;
        private String image;
        private int sequence;
        private int menuId;

        private Builder() {
        }

        public Builder withId(int id) {
            this.id = id;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withImage(String image) {
            this.image = image;
            return this;
        }

        public Builder withSequence(int sequence) {
            this.sequence = sequence;
            return this;
        }

        public Builder withMenuId(int menuId) {
            this.menuId = menuId;
            return this;
        }

        /**
         * Each call builds a new unmanaged category from the builder's current values.
         */
        public RealmCategory build() {
            return new RealmCategory(this);
        }
    }
}
