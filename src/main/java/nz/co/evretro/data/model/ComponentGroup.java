/*
 * Represents the header row for one component of a combo in ComboAdapter's list, recording the
 * component name, how many items it offers, whether the row is expanded and which item is
 * selected. newItem builds a collapsed group from a RealmComboComponent, and the adapter tells it
 * from other rows by its list item type.
 */
package nz.co.evretro.data.model;

import nz.co.evretro.data.realm.product.RealmComboComponent;
import nz.co.evretro.ui.product.adapter.ComboAdapter;

public class ComponentGroup implements ComboAdapter.ListItem {
    private String name;
    private int itemCount;
    private boolean expanded;
    private int selectIndex;

    /**
     * A null item list counts as zero items; the select index is left at 0.
     */
    public static ComponentGroup newItem(RealmComboComponent component) {
        return ComponentGroup.newBuilder().withName(component.getName())
                .withItemCount(component.getComboItems() == null ? 0 : component.getComboItems().size())
                .withExpanded(false).build();
    }

    private ComponentGroup(Builder builder) {
        name = builder.name;
        itemCount = builder.itemCount;
        setExpanded(builder.expanded);
        setSelectIndex(builder.selectIndex);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getName() {
        return name;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Only groups offering two or more items can expand; with 0 or 1 there is nothing to choose
     * between.
     */
    public boolean canExpand(){
        return itemCount > 1;
    }

    public void toggleExpand(){
        expanded = !expanded;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    /**
     * Reports TYPE_GROUP so ComboAdapter can tell this row apart from its other item types.
     */
    @Override
    public int getListItemType() {
        return ComboAdapter.TYPE_GROUP;
    }

    public static final class Builder {
        private String name;
        private int itemCount;
        private boolean expanded;
        private int selectIndex;

        private Builder() {
        }

        public Builder withName(String val) {
            name = val;
            return this;
        }

        public Builder withItemCount(int val) {
            itemCount = val;
            return this;
        }

        public Builder withExpanded(boolean val) {
            expanded = val;
            return this;
        }

        public Builder withSelectIndex(int val) {
            selectIndex = val;
            return this;
        }

        public ComponentGroup build() {
            return new ComponentGroup(this);
        }
    }
}
