/*
 * Maps the RealmProductDetail model onto one row of the "RealmProductDetail" table. Each field
 * accessor first checks that the owning Realm is still valid, then reads or writes the row through
 * proxyState, using column indices cached in a RealmProductDetailColumnInfo. Static helpers move
 * data into and out of the table: JSON object and JSON stream parsing, copy/copyOrUpdate/update
 * for whole object graphs, insert/insertOrUpdate that write through native table calls, and
 * createDetachedCopy that builds unmanaged copies down to a depth limit. The recursive helpers
 * share an identity cache map, so each source object is handled once and cycles end. A proxy takes
 * its realm, row and column info from the thread's object context in realm$injectObjectContext,
 * and its setters behave differently until the constructor marks construction finished.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import nz.co.evretro.data.realm.RealmNutritionInformation;
import nz.co.evretro.data.realm.product.RealmCombo;
import nz.co.evretro.data.realm.product.RealmComboComponent;
import nz.co.evretro.data.realm.product.RealmProductDetail;
import nz.co.evretro.data.realm.product.RealmProductOptionDefault;
import nz.co.evretro.data.realm.product.RealmProductOptionGroup;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of RealmProductDetail that keeps no field values of its own apart from cached
 * list wrappers. Every getter and setter is backed by the table row held in proxyState, so values
 * always reflect the stored data rather than Java fields of the superclass.
 */
public class RealmProductDetailRealmProxy extends nz.co.evretro.data.realm.product.RealmProductDetail
    implements RealmObjectProxy, RealmProductDetailRealmProxyInterface {

    /**
     * Column indices of all 15 persisted fields, resolved once by name so accessors never look a
     * column up by name. The 15 passed to super must match the 15 addColumnDetails calls here, the
     * 15 entries in FIELD_NAMES and the 15 properties declared in createExpectedObjectSchemaInfo.
     */
    static final class RealmProductDetailColumnInfo extends ColumnInfo {
        long idIndex;
        long saleIdIndex;
        long saleNcrIdIndex;
        long promoIdIndex;
        long toComboIndex;
        long toComboImageIndex;
        long toProductIndex;
        long toProductImageIndex;
        long optionsLoadedIndex;
        long defaultComboOptionLoadedIndex;
        long nutritionInformationIndex;
        long optionGroupsIndex;
        long combosIndex;
        long comboComponentsIndex;
        long defaultOptionsIndex;

        /**
         * Resolves each index by property name in the object schema called "RealmProductDetail".
         * Adding a field means adding an index field, a line here, a line in copy(ColumnInfo,
         * ColumnInfo), a FIELD_NAMES entry and a schema property, and raising each count of 15 to
         * match.
         */
        RealmProductDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmProductDetail");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.saleIdIndex = addColumnDetails("saleId", objectSchemaInfo);
            this.saleNcrIdIndex = addColumnDetails("saleNcrId", objectSchemaInfo);
            this.promoIdIndex = addColumnDetails("promoId", objectSchemaInfo);
            this.toComboIndex = addColumnDetails("toCombo", objectSchemaInfo);
            this.toComboImageIndex = addColumnDetails("toComboImage", objectSchemaInfo);
            this.toProductIndex = addColumnDetails("toProduct", objectSchemaInfo);
            this.toProductImageIndex = addColumnDetails("toProductImage", objectSchemaInfo);
            this.optionsLoadedIndex = addColumnDetails("optionsLoaded", objectSchemaInfo);
            this.defaultComboOptionLoadedIndex = addColumnDetails("defaultComboOptionLoaded", objectSchemaInfo);
            this.nutritionInformationIndex = addColumnDetails("nutritionInformation", objectSchemaInfo);
            this.optionGroupsIndex = addColumnDetails("optionGroups", objectSchemaInfo);
            this.combosIndex = addColumnDetails("combos", objectSchemaInfo);
            this.comboComponentsIndex = addColumnDetails("comboComponents", objectSchemaInfo);
            this.defaultOptionsIndex = addColumnDetails("defaultOptions", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): super keeps the mutability flag and the source's
         * shared details, then copy(src, this) fills in the subclass's own index fields, which
         * super knows nothing about.
         */
        RealmProductDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance, so a copy can be given a different mutability without
            // touching the source.
            return new RealmProductDetailColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmProductDetailColumnInfo src = (RealmProductDetailColumnInfo) rawSrc;
            final RealmProductDetailColumnInfo dst = (RealmProductDetailColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.saleIdIndex = src.saleIdIndex;
            dst.saleNcrIdIndex = src.saleNcrIdIndex;
            dst.promoIdIndex = src.promoIdIndex;
            dst.toComboIndex = src.toComboIndex;
            dst.toComboImageIndex = src.toComboImageIndex;
            dst.toProductIndex = src.toProductIndex;
            dst.toProductImageIndex = src.toProductImageIndex;
            dst.optionsLoadedIndex = src.optionsLoadedIndex;
            dst.defaultComboOptionLoadedIndex = src.defaultComboOptionLoadedIndex;
            dst.nutritionInformationIndex = src.nutritionInformationIndex;
            dst.optionGroupsIndex = src.optionGroupsIndex;
            dst.combosIndex = src.combosIndex;
            dst.comboComponentsIndex = src.comboComponentsIndex;
            dst.defaultOptionsIndex = src.defaultOptionsIndex;
        }
    }

    /**
     * Built once when the class loads, from createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Persisted field names, in the same order as the schema properties and the column info
     * lookups; wrapped unmodifiable so callers of getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(15);
        fieldNames.add("id");
        fieldNames.add("saleId");
        fieldNames.add("saleNcrId");
        fieldNames.add("promoId");
        fieldNames.add("toCombo");
        fieldNames.add("toComboImage");
        fieldNames.add("toProduct");
        fieldNames.add("toProductImage");
        fieldNames.add("optionsLoaded");
        fieldNames.add("defaultComboOptionLoaded");
        fieldNames.add("nutritionInformation");
        fieldNames.add("optionGroups");
        fieldNames.add("combos");
        fieldNames.add("comboComponents");
        fieldNames.add("defaultOptions");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this proxy's table. Set only in realm$injectObjectContext from the
     * context's column info and never replaced afterwards.
     */
    private RealmProductDetailColumnInfo columnInfo;
    /**
     * Holds the realm, row, accept-default flag and excluded field names for this object. It stays
     * null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<RealmProductDetail> proxyState;
    /**
     * Lazily built wrapper around the optionGroups link list. After the first
     * realmGet$optionGroups call, that getter returns this same instance; the other three list
     * fields below work the same way for their own columns.
     */
    private RealmList<RealmProductOptionGroup> optionGroupsRealmList;
    private RealmList<RealmCombo> combosRealmList;
    private RealmList<RealmComboComponent> comboComponentsRealmList;
    private RealmList<RealmProductOptionDefault> defaultOptionsRealmList;

    /**
     * Marks construction finished, which switches every setter from its default-value path to
     * direct row writes. Because it uses proxyState, the object context must already have been
     * injected when this body runs.
     */
    RealmProductDetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmProductDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmProductDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and is narrowed to int here, so a stored value outside the int
        // range would come back truncated by the cast.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    public void realmSet$id(int value) {
        // Construction-time calls are dropped because the row was created with its key already in
        // place (createObjectInternal and createRowWithPrimaryKey both take the id). Any later
        // call throws after the validity check, even when the value passed equals the stored id.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // This is a primary key and it has already a value. Updating it is not allowed.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public int realmGet$saleId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.saleIdIndex);
    }

    public void realmSet$saleId(int value) {
        // Two-phase setter shared by every scalar field below. While under construction, a value
        // arrives from the model's own field initialisation: it is dropped when the context does
        // not accept defaults (a proxy bound to an existing row, so stored data is not
        // overwritten), and otherwise written straight to the table with the trailing flag true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.saleIdIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction, the realm is checked first, so writing to an object from a closed
        // or invalid realm throws before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.saleIdIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$saleNcrId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.saleNcrIdIndex);
    }

    /**
     * Same two-phase pattern as realmSet$saleId, applied to the saleNcrId column.
     */
    public void realmSet$saleNcrId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.saleNcrIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.saleNcrIdIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$promoId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.promoIdIndex);
    }

    /**
     * Same two-phase pattern as realmSet$saleId, applied to the promoId column.
     */
    public void realmSet$promoId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.promoIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.promoIdIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$toCombo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.toComboIndex);
    }

    /**
     * Same two-phase pattern as realmSet$saleId, applied to the toCombo column.
     */
    public void realmSet$toCombo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.toComboIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.toComboIndex, value);
    }

    @Override
    public String realmGet$toComboImage() {
        proxyState.getRealm$realm().checkIfValid();
        // Can return null, because the schema declares toComboImage without REQUIRED.
        return proxyState.getRow$realm().getString(columnInfo.toComboImageIndex);
    }

    @Override
    public void realmSet$toComboImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.toComboImageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.toComboImageIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.toComboImageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.toComboImageIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$toProduct() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.toProductIndex);
    }

    /**
     * Same two-phase pattern as realmSet$saleId, applied to the toProduct column.
     */
    public void realmSet$toProduct(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.toProductIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.toProductIndex, value);
    }

    @Override
    public String realmGet$toProductImage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.toProductImageIndex);
    }

    @Override
    public void realmSet$toProductImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.toProductImageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.toProductImageIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.toProductImageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.toProductImageIndex, value);
    }

    @Override
    public boolean realmGet$optionsLoaded() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.optionsLoadedIndex);
    }

    @Override
    public void realmSet$optionsLoaded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.optionsLoadedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.optionsLoadedIndex, value);
    }

    @Override
    public boolean realmGet$defaultComboOptionLoaded() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.defaultComboOptionLoadedIndex);
    }

    @Override
    public void realmSet$defaultComboOptionLoaded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.defaultComboOptionLoadedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.defaultComboOptionLoadedIndex, value);
    }

    @SuppressWarnings("cast")
    public RealmNutritionInformation realmGet$nutritionInformation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.nutritionInformationIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmNutritionInformation.class, proxyState.getRow$realm().getLink(columnInfo.nutritionInformationIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$nutritionInformation(nz.co.evretro.data.realm.RealmNutritionInformation value) {
        // Under construction the value is also skipped when "nutritionInformation" is in the
        // excluded fields; createOrUpdateUsingJsonObject puts it there when the JSON carries this
        // key, so the JSON value set later is the only one written. An unmanaged value is first
        // copied into the realm with copyToRealm, because a link can only point at a stored row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("nutritionInformation")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = (((Realm) proxyState.getRealm$realm()).copyToRealm(value));
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link instead of pointing it at some row.
                row.nullifyLink(columnInfo.nutritionInformationIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.nutritionInformationIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        // Outside construction there is no copyToRealm step, so the value must already be a
        // managed object; checkValidObject runs before its row index is read for the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.nutritionInformationIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.nutritionInformationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns a live list backed by the row's link list. For example, adding an element to the
     * returned list changes the stored links directly.
     */
    public RealmList<RealmProductOptionGroup> realmGet$optionGroups() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (optionGroupsRealmList != null) {
            return optionGroupsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.optionGroupsIndex);
            optionGroupsRealmList = new RealmList<RealmProductOptionGroup>(RealmProductOptionGroup.class, osList, proxyState.getRealm$realm());
            return optionGroupsRealmList;
        }
    }

    public void realmSet$optionGroups(RealmList<RealmProductOptionGroup> value) {
        // Under construction, an unmanaged list is rebuilt as a new list in which unmanaged
        // elements are copied into the realm and null or managed elements are kept as they are.
        // There is no return after that block, so construction then falls through to the same
        // write path as a normal call.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("optionGroups")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmProductOptionGroup> original = value;
                value = new RealmList<RealmProductOptionGroup>();
                for (RealmProductOptionGroup item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.optionGroupsIndex);
        // For example, three stored links and a new list of three means three setRow calls; a new
        // list of two means removeAll followed by two addRow calls; a null value empties the
        // stored list and returns.
        if (value != null && value.size() == osList.size()) {
            // Same length: overwrite each row in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Sizes differ or the value is null, so the whole link list is rebuilt in the new
            // order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element must be a valid object managed by this realm before its row index
                // is taken as the link target.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily cached live view of the combos link list, built and reused like
     * realmGet$optionGroups.
     */
    public RealmList<RealmCombo> realmGet$combos() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (combosRealmList != null) {
            return combosRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.combosIndex);
            combosRealmList = new RealmList<RealmCombo>(RealmCombo.class, osList, proxyState.getRealm$realm());
            return combosRealmList;
        }
    }

    public void realmSet$combos(RealmList<RealmCombo> value) {
        // Same construction and write rules as realmSet$optionGroups. The excluded name checked
        // here is "combos", which must match the key createOrUpdateUsingJsonObject adds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("combos")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmCombo> original = value;
                value = new RealmList<RealmCombo>();
                for (RealmCombo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.combosIndex);
        // Equal sizes overwrite links by position; otherwise the list is emptied and, unless the
        // value is null, rebuilt by appending.
        if (value != null && value.size() == osList.size()) {
            // Same length: overwrite each row in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily cached live view of the comboComponents link list, built and reused like
     * realmGet$optionGroups.
     */
    public RealmList<RealmComboComponent> realmGet$comboComponents() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (comboComponentsRealmList != null) {
            return comboComponentsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.comboComponentsIndex);
            comboComponentsRealmList = new RealmList<RealmComboComponent>(RealmComboComponent.class, osList, proxyState.getRealm$realm());
            return comboComponentsRealmList;
        }
    }

    public void realmSet$comboComponents(RealmList<RealmComboComponent> value) {
        // Same construction and write rules as realmSet$optionGroups, checked against the excluded
        // name "comboComponents".
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("comboComponents")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmComboComponent> original = value;
                value = new RealmList<RealmComboComponent>();
                for (RealmComboComponent item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.comboComponentsIndex);
        // Equal sizes overwrite links by position; otherwise the list is emptied and, unless the
        // value is null, rebuilt by appending.
        if (value != null && value.size() == osList.size()) {
            // Same length: overwrite each row in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily cached live view of the defaultOptions link list, built and reused like
     * realmGet$optionGroups.
     */
    public RealmList<RealmProductOptionDefault> realmGet$defaultOptions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (defaultOptionsRealmList != null) {
            return defaultOptionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.defaultOptionsIndex);
            defaultOptionsRealmList = new RealmList<RealmProductOptionDefault>(RealmProductOptionDefault.class, osList, proxyState.getRealm$realm());
            return defaultOptionsRealmList;
        }
    }

    public void realmSet$defaultOptions(RealmList<RealmProductOptionDefault> value) {
        // Same construction and write rules as realmSet$optionGroups, checked against the excluded
        // name "defaultOptions".
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("defaultOptions")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmProductOptionDefault> original = value;
                value = new RealmList<RealmProductOptionDefault>();
                for (RealmProductOptionDefault item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.defaultOptionsIndex);
        // Equal sizes overwrite links by position; otherwise the list is emptied and, unless the
        // value is null, rebuilt by appending.
        if (value != null && value.size() == osList.size()) {
            // Same length: overwrite each row in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 15 persisted properties and 0 computed ones. id is the indexed, required
        // primary key; the other ints and both booleans are required, so they cannot hold null;
        // the two image strings are nullable; and the five link properties name their target
        // class, one as a single object and four as lists. The order matches FIELD_NAMES and the
        // column info lookups.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmProductDetail", 15, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("saleId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("saleNcrId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("promoId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("toCombo", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("toComboImage", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("toProduct", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("toProductImage", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("optionsLoaded", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("defaultComboOptionLoaded", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty("nutritionInformation", RealmFieldType.OBJECT, "RealmNutritionInformation");
        builder.addPersistedLinkProperty("optionGroups", RealmFieldType.LIST, "RealmProductOptionGroup");
        builder.addPersistedLinkProperty("combos", RealmFieldType.LIST, "RealmCombo");
        builder.addPersistedLinkProperty("comboComponents", RealmFieldType.LIST, "RealmComboComponent");
        builder.addPersistedLinkProperty("defaultOptions", RealmFieldType.LIST, "RealmProductOptionDefault");
        return builder.build();
    }

    /**
     * Returns the instance built once at class load, not a new schema.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the given schema, which may place columns differently from
     * one file to another; that is why accessors use indices from this object rather than fixed
     * numbers.
     */
    public static RealmProductDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmProductDetailColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmProductDetail";
    }

    /**
     * Returns the shared unmodifiable list in schema order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static nz.co.evretro.data.realm.product.RealmProductDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Names of link fields that the JSON supplies; they are passed to createObjectInternal so
        // construction skips their defaults and only the JSON values are written.
        final List<String> excludeFields = new ArrayList<String>(5);
        RealmProductDetail obj = null;
        // With update, an existing row with the same id is reused, and its other columns keep
        // their stored values unless the JSON names them.
        if (update) {
            Table table = realm.getTable(RealmProductDetail.class);
            long pkColumnIndex = ((RealmProductDetailColumnInfo) realm.getSchema().getColumnInfo(RealmProductDetail.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // When id is null or absent, rowIndex stays NO_MATCH and a new object is created
            // below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the new proxy to the found row with acceptDefault false, so
                    // construction-time field values do not overwrite stored data. The finally
                    // block clears the thread's context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmProductDetail.class), false, Collections.<String>emptyList());
                    obj = new io.realm.RealmProductDetailRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row has this id. A new object needs the id key, so
        // its absence throws after the excluded fields are collected.
        if (obj == null) {
            if (json.has("nutritionInformation")) {
                excludeFields.add("nutritionInformation");
            }
            if (json.has("optionGroups")) {
                excludeFields.add("optionGroups");
            }
            if (json.has("combos")) {
                excludeFields.add("combos");
            }
            if (json.has("comboComponents")) {
                excludeFields.add("comboComponents");
            }
            if (json.has("defaultOptions")) {
                excludeFields.add("defaultOptions");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed on as a null primary key to createObjectInternal.
                    obj = (io.realm.RealmProductDetailRealmProxy) realm.createObjectInternal(nz.co.evretro.data.realm.product.RealmProductDetail.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RealmProductDetailRealmProxy) realm.createObjectInternal(nz.co.evretro.data.realm.product.RealmProductDetail.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final RealmProductDetailRealmProxyInterface objProxy = (RealmProductDetailRealmProxyInterface) obj;
        // Keys missing from the JSON leave the column untouched. A JSON null on a required column
        // throws, and getInt throws JSONException when the value cannot be read as a number.
        if (json.has("saleId")) {
            if (json.isNull("saleId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'saleId' to null.");
            } else {
                objProxy.realmSet$saleId((int) json.getInt("saleId"));
            }
        }
        if (json.has("saleNcrId")) {
            if (json.isNull("saleNcrId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'saleNcrId' to null.");
            } else {
                objProxy.realmSet$saleNcrId((int) json.getInt("saleNcrId"));
            }
        }
        if (json.has("promoId")) {
            if (json.isNull("promoId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'promoId' to null.");
            } else {
                objProxy.realmSet$promoId((int) json.getInt("promoId"));
            }
        }
        if (json.has("toCombo")) {
            if (json.isNull("toCombo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'toCombo' to null.");
            } else {
                objProxy.realmSet$toCombo((int) json.getInt("toCombo"));
            }
        }
        // The image columns are nullable, so a JSON null is stored as null instead of throwing.
        if (json.has("toComboImage")) {
            if (json.isNull("toComboImage")) {
                objProxy.realmSet$toComboImage(null);
            } else {
                objProxy.realmSet$toComboImage((String) json.getString("toComboImage"));
            }
        }
        if (json.has("toProduct")) {
            if (json.isNull("toProduct")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'toProduct' to null.");
            } else {
                objProxy.realmSet$toProduct((int) json.getInt("toProduct"));
            }
        }
        if (json.has("toProductImage")) {
            if (json.isNull("toProductImage")) {
                objProxy.realmSet$toProductImage(null);
            } else {
                objProxy.realmSet$toProductImage((String) json.getString("toProductImage"));
            }
        }
        if (json.has("optionsLoaded")) {
            if (json.isNull("optionsLoaded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'optionsLoaded' to null.");
            } else {
                objProxy.realmSet$optionsLoaded((boolean) json.getBoolean("optionsLoaded"));
            }
        }
        if (json.has("defaultComboOptionLoaded")) {
            if (json.isNull("defaultComboOptionLoaded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'defaultComboOptionLoaded' to null.");
            } else {
                objProxy.realmSet$defaultComboOptionLoaded((boolean) json.getBoolean("defaultComboOptionLoaded"));
            }
        }
        // A nested object is created or updated through its own proxy with the same update flag,
        // and only then linked.
        if (json.has("nutritionInformation")) {
            if (json.isNull("nutritionInformation")) {
                objProxy.realmSet$nutritionInformation(null);
            } else {
                nz.co.evretro.data.realm.RealmNutritionInformation nutritionInformationObj = RealmNutritionInformationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("nutritionInformation"), update);
                objProxy.realmSet$nutritionInformation(nutritionInformationObj);
            }
        }
        if (json.has("optionGroups")) {
            if (json.isNull("optionGroups")) {
                objProxy.realmSet$optionGroups(null);
            } else {
                // A present array replaces the list's contents: existing links are cleared, then
                // each element is created or updated and appended in array order. An empty array
                // leaves an empty list, and a JSON null goes through the setter, which also
                // empties it.
                objProxy.realmGet$optionGroups().clear();
                JSONArray array = json.getJSONArray("optionGroups");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    RealmProductOptionGroup optionGroupsItem = RealmProductOptionGroupRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$optionGroups().add(optionGroupsItem);
                }
            }
        }
        // Same replace-by-array handling as optionGroups, for combos.
        if (json.has("combos")) {
            if (json.isNull("combos")) {
                objProxy.realmSet$combos(null);
            } else {
                objProxy.realmGet$combos().clear();
                JSONArray array = json.getJSONArray("combos");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    RealmCombo combosItem = RealmComboRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$combos().add(combosItem);
                }
            }
        }
        // Same replace-by-array handling as optionGroups, for comboComponents.
        if (json.has("comboComponents")) {
            if (json.isNull("comboComponents")) {
                objProxy.realmSet$comboComponents(null);
            } else {
                objProxy.realmGet$comboComponents().clear();
                JSONArray array = json.getJSONArray("comboComponents");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    RealmComboComponent comboComponentsItem = RealmComboComponentRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$comboComponents().add(comboComponentsItem);
                }
            }
        }
        // Same replace-by-array handling as optionGroups, for defaultOptions.
        if (json.has("defaultOptions")) {
            if (json.isNull("defaultOptions")) {
                objProxy.realmSet$defaultOptions(null);
            } else {
                objProxy.realmGet$defaultOptions().clear();
                JSONArray array = json.getJSONArray("defaultOptions");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    RealmProductOptionDefault defaultOptionsItem = RealmProductOptionDefaultRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$defaultOptions().add(defaultOptionsItem);
                }
            }
        }
        // Returns the managed proxy, whether it was found by id or newly created.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static nz.co.evretro.data.realm.product.RealmProductDetail createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The plain model class rather than the proxy, so realmSet$id here sets an in-memory field
        // and does not hit the proxy's primary-key guard.
        final nz.co.evretro.data.realm.product.RealmProductDetail obj = new nz.co.evretro.data.realm.product.RealmProductDetail();
        final RealmProductDetailRealmProxyInterface objProxy = (RealmProductDetailRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader has moved past the
                    // bad value when the exception leaves.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // The primary key is checked only after the whole object has been read, so an
                // object without id is read to its end before it is rejected.
                jsonHasPrimaryKey = true;
            } else if (name.equals("saleId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'saleId' to null.");
                } else {
                    objProxy.realmSet$saleId((int) reader.nextInt());
                }
            } else if (name.equals("saleNcrId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'saleNcrId' to null.");
                } else {
                    objProxy.realmSet$saleNcrId((int) reader.nextInt());
                }
            } else if (name.equals("promoId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'promoId' to null.");
                } else {
                    objProxy.realmSet$promoId((int) reader.nextInt());
                }
            } else if (name.equals("toCombo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'toCombo' to null.");
                } else {
                    objProxy.realmSet$toCombo((int) reader.nextInt());
                }
            } else if (name.equals("toComboImage")) {
                // Nullable string: a null token is consumed and stored as null instead of
                // throwing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$toComboImage(null);
                } else {
                    objProxy.realmSet$toComboImage((String) reader.nextString());
                }
            } else if (name.equals("toProduct")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'toProduct' to null.");
                } else {
                    objProxy.realmSet$toProduct((int) reader.nextInt());
                }
            } else if (name.equals("toProductImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$toProductImage(null);
                } else {
                    objProxy.realmSet$toProductImage((String) reader.nextString());
                }
            } else if (name.equals("optionsLoaded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'optionsLoaded' to null.");
                } else {
                    objProxy.realmSet$optionsLoaded((boolean) reader.nextBoolean());
                }
            } else if (name.equals("defaultComboOptionLoaded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'defaultComboOptionLoaded' to null.");
                } else {
                    objProxy.realmSet$defaultComboOptionLoaded((boolean) reader.nextBoolean());
                }
            } else if (name.equals("nutritionInformation")) {
                // Linked object parsed recursively from the same reader by its own proxy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nutritionInformation(null);
                } else {
                    nz.co.evretro.data.realm.RealmNutritionInformation nutritionInformationObj = RealmNutritionInformationRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$nutritionInformation(nutritionInformationObj);
                }
            } else if (name.equals("optionGroups")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$optionGroups(null);
                } else {
                    // A fresh empty list is set before the array is read, so an empty array gives
                    // an empty list rather than null. Elements are appended through the getter in
                    // stream order.
                    objProxy.realmSet$optionGroups(new RealmList<RealmProductOptionGroup>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmProductOptionGroup item = RealmProductOptionGroupRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$optionGroups().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("combos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$combos(null);
                } else {
                    // Same array handling as optionGroups, for combos.
                    objProxy.realmSet$combos(new RealmList<RealmCombo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmCombo item = RealmComboRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$combos().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("comboComponents")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$comboComponents(null);
                } else {
                    // Same array handling as optionGroups, for comboComponents.
                    objProxy.realmSet$comboComponents(new RealmList<RealmComboComponent>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmComboComponent item = RealmComboComponentRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$comboComponents().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("defaultOptions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$defaultOptions(null);
                } else {
                    // Same array handling as optionGroups, for defaultOptions.
                    objProxy.realmSet$defaultOptions(new RealmList<RealmProductOptionDefault>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmProductOptionDefault item = RealmProductOptionDefaultRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$defaultOptions().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys, with any nested value, are skipped as a whole so parsing continues
                // at the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Only at this point does the parsed object enter the realm, taking its id from the
        // stream.
        return realm.copyToRealm(obj);
    }

    public static nz.co.evretro.data.realm.product.RealmProductDetail copyOrUpdate(Realm realm, nz.co.evretro.data.realm.product.RealmProductDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object already managed by a realm on another thread is rejected. One managed by a
        // realm with the same file path is returned as it is, since it is already stored there.
        // Anything else is copied in.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            ProxyState proxyState = objectProxy.realmGet$proxyState();
            if (proxyState.getRealm$realm() != null) {
                BaseRealm otherRealm = proxyState.getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts within one copy run, so an
        // object reached twice through links maps to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (nz.co.evretro.data.realm.product.RealmProductDetail) cachedRealmObject;
        }
        nz.co.evretro.data.realm.product.RealmProductDetail realmObject = null;
        boolean canUpdate = update;
        // For example, with update true and a stored row whose id is 5, a source object with id 5
        // is written over that row through update; with no such row it is created by copy.
        if (canUpdate) {
            Table table = realm.getTable(nz.co.evretro.data.realm.product.RealmProductDetail.class);
            long pkColumnIndex = ((RealmProductDetailColumnInfo) realm.getSchema().getColumnInfo(nz.co.evretro.data.realm.product.RealmProductDetail.class)).idIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(nz.co.evretro.data.realm.product.RealmProductDetail.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.RealmProductDetailRealmProxy();
                    // Cached before update runs, so a link cycle back to this object resolves to
                    // the same row instead of recursing forever.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static nz.co.evretro.data.realm.product.RealmProductDetail copy(Realm realm, nz.co.evretro.data.realm.product.RealmProductDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (nz.co.evretro.data.realm.product.RealmProductDetail) cachedRealmObject;
        }
        // The row is created with the source's id and acceptDefault false, then cached before any
        // link is followed, so references back to newObject reuse this row.
        nz.co.evretro.data.realm.product.RealmProductDetail realmObject = realm.createObjectInternal(nz.co.evretro.data.realm.product.RealmProductDetail.class, ((RealmProductDetailRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        RealmProductDetailRealmProxyInterface realmObjectSource = (RealmProductDetailRealmProxyInterface) newObject;
        RealmProductDetailRealmProxyInterface realmObjectCopy = (RealmProductDetailRealmProxyInterface) realmObject;

        // Scalar columns are copied one by one through the proxy setters, which write straight to
        // the new row.
        realmObjectCopy.realmSet$saleId(realmObjectSource.realmGet$saleId());
        realmObjectCopy.realmSet$saleNcrId(realmObjectSource.realmGet$saleNcrId());
        realmObjectCopy.realmSet$promoId(realmObjectSource.realmGet$promoId());
        realmObjectCopy.realmSet$toCombo(realmObjectSource.realmGet$toCombo());
        realmObjectCopy.realmSet$toComboImage(realmObjectSource.realmGet$toComboImage());
        realmObjectCopy.realmSet$toProduct(realmObjectSource.realmGet$toProduct());
        realmObjectCopy.realmSet$toProductImage(realmObjectSource.realmGet$toProductImage());
        realmObjectCopy.realmSet$optionsLoaded(realmObjectSource.realmGet$optionsLoaded());
        realmObjectCopy.realmSet$defaultComboOptionLoaded(realmObjectSource.realmGet$defaultComboOptionLoaded());

        // A linked object found in the cache is reused; otherwise it is copied or updated with the
        // same update flag and the same cache.
        nz.co.evretro.data.realm.RealmNutritionInformation nutritionInformationObj = realmObjectSource.realmGet$nutritionInformation();
        if (nutritionInformationObj == null) {
            realmObjectCopy.realmSet$nutritionInformation(null);
        } else {
            nz.co.evretro.data.realm.RealmNutritionInformation cachenutritionInformation = (nz.co.evretro.data.realm.RealmNutritionInformation) cache.get(nutritionInformationObj);
            if (cachenutritionInformation != null) {
                realmObjectCopy.realmSet$nutritionInformation(cachenutritionInformation);
            } else {
                realmObjectCopy.realmSet$nutritionInformation(RealmNutritionInformationRealmProxy.copyOrUpdate(realm, nutritionInformationObj, update, cache));
            }
        }

        // A null source list leaves the new row's list as it was created. Otherwise the target
        // list is cleared and each element, taken from the cache or copied in, is appended in
        // order.
        RealmList<RealmProductOptionGroup> optionGroupsList = realmObjectSource.realmGet$optionGroups();
        if (optionGroupsList != null) {
            RealmList<RealmProductOptionGroup> optionGroupsRealmList = realmObjectCopy.realmGet$optionGroups();
            optionGroupsRealmList.clear();
            for (int i = 0; i < optionGroupsList.size(); i++) {
                RealmProductOptionGroup optionGroupsItem = optionGroupsList.get(i);
                RealmProductOptionGroup cacheoptionGroups = (RealmProductOptionGroup) cache.get(optionGroupsItem);
                if (cacheoptionGroups != null) {
                    optionGroupsRealmList.add(cacheoptionGroups);
                } else {
                    optionGroupsRealmList.add(RealmProductOptionGroupRealmProxy.copyOrUpdate(realm, optionGroupsItem, update, cache));
                }
            }
        }

        // Same list copying as optionGroups, for combos.
        RealmList<RealmCombo> combosList = realmObjectSource.realmGet$combos();
        if (combosList != null) {
            RealmList<RealmCombo> combosRealmList = realmObjectCopy.realmGet$combos();
            combosRealmList.clear();
            for (int i = 0; i < combosList.size(); i++) {
                RealmCombo combosItem = combosList.get(i);
                RealmCombo cachecombos = (RealmCombo) cache.get(combosItem);
                if (cachecombos != null) {
                    combosRealmList.add(cachecombos);
                } else {
                    combosRealmList.add(RealmComboRealmProxy.copyOrUpdate(realm, combosItem, update, cache));
                }
            }
        }

        // Same list copying as optionGroups, for comboComponents.
        RealmList<RealmComboComponent> comboComponentsList = realmObjectSource.realmGet$comboComponents();
        if (comboComponentsList != null) {
            RealmList<RealmComboComponent> comboComponentsRealmList = realmObjectCopy.realmGet$comboComponents();
            comboComponentsRealmList.clear();
            for (int i = 0; i < comboComponentsList.size(); i++) {
                RealmComboComponent comboComponentsItem = comboComponentsList.get(i);
                RealmComboComponent cachecomboComponents = (RealmComboComponent) cache.get(comboComponentsItem);
                if (cachecomboComponents != null) {
                    comboComponentsRealmList.add(cachecomboComponents);
                } else {
                    comboComponentsRealmList.add(RealmComboComponentRealmProxy.copyOrUpdate(realm, comboComponentsItem, update, cache));
                }
            }
        }

        // Same list copying as optionGroups, for defaultOptions.
        RealmList<RealmProductOptionDefault> defaultOptionsList = realmObjectSource.realmGet$defaultOptions();
        if (defaultOptionsList != null) {
            RealmList<RealmProductOptionDefault> defaultOptionsRealmList = realmObjectCopy.realmGet$defaultOptions();
            defaultOptionsRealmList.clear();
            for (int i = 0; i < defaultOptionsList.size(); i++) {
                RealmProductOptionDefault defaultOptionsItem = defaultOptionsList.get(i);
                RealmProductOptionDefault cachedefaultOptions = (RealmProductOptionDefault) cache.get(defaultOptionsItem);
                if (cachedefaultOptions != null) {
                    defaultOptionsRealmList.add(cachedefaultOptions);
                } else {
                    defaultOptionsRealmList.add(RealmProductOptionDefaultRealmProxy.copyOrUpdate(realm, defaultOptionsItem, update, cache));
                }
            }
        }

        return realmObject;
    }

    public static long insert(Realm realm, nz.co.evretro.data.realm.product.RealmProductDetail object, Map<RealmModel,Long> cache) {
        // Writes the object and its whole graph through native table calls and returns its row
        // index. An object already managed in this same realm file is not written again; its
        // existing row index is returned.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            ProxyState proxyState = objectProxy.realmGet$proxyState();
            if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                return proxyState.getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(nz.co.evretro.data.realm.product.RealmProductDetail.class);
        long tableNativePtr = table.getNativePtr();
        RealmProductDetailColumnInfo columnInfo = (RealmProductDetailColumnInfo) realm.getSchema().getColumnInfo(nz.co.evretro.data.realm.product.RealmProductDetail.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((RealmProductDetailRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            // Searches the primary key column for the object's id.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$id());
        } else {
            // Plain insert refuses an id that already has a row; insertOrUpdate reuses that row
            // instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are followed, so a cycle back to this object finds its row index
        // rather than inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.saleIdIndex, rowIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$saleId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.saleNcrIdIndex, rowIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$saleNcrId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.promoIdIndex, rowIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$promoId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.toComboIndex, rowIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$toCombo(), false);
        String realmGet$toComboImage = ((RealmProductDetailRealmProxyInterface) object).realmGet$toComboImage();
        // A null string is simply not written, so the new row keeps the column's initial value.
        if (realmGet$toComboImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toComboImageIndex, rowIndex, realmGet$toComboImage, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.toProductIndex, rowIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$toProduct(), false);
        String realmGet$toProductImage = ((RealmProductDetailRealmProxyInterface) object).realmGet$toProductImage();
        if (realmGet$toProductImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toProductImageIndex, rowIndex, realmGet$toProductImage, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.optionsLoadedIndex, rowIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$optionsLoaded(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultComboOptionLoadedIndex, rowIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$defaultComboOptionLoaded(), false);

        nz.co.evretro.data.realm.RealmNutritionInformation nutritionInformationObj = ((RealmProductDetailRealmProxyInterface) object).realmGet$nutritionInformation();
        // Linked objects are inserted first, or found in the cache, and their row index becomes
        // the link target. A null link is left unset.
        if (nutritionInformationObj != null) {
            Long cachenutritionInformation = cache.get(nutritionInformationObj);
            if (cachenutritionInformation == null) {
                cachenutritionInformation = RealmNutritionInformationRealmProxy.insert(realm, nutritionInformationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nutritionInformationIndex, rowIndex, cachenutritionInformation, false);
        }

        RealmList<RealmProductOptionGroup> optionGroupsList = ((RealmProductDetailRealmProxyInterface) object).realmGet$optionGroups();
        if (optionGroupsList != null) {
            // The row is new, so list elements are only appended; each element's row index comes
            // from the cache or from a recursive insert.
            OsList optionGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.optionGroupsIndex);
            for (RealmProductOptionGroup optionGroupsItem : optionGroupsList) {
                Long cacheitem = cache.get(optionGroupsItem);
                if (cacheitem == null) {
                    cacheitem = RealmProductOptionGroupRealmProxy.insert(realm, optionGroupsItem, cache);
                }
                optionGroupsOsList.addRow(cacheitem);
            }
        }

        RealmList<RealmCombo> combosList = ((RealmProductDetailRealmProxyInterface) object).realmGet$combos();
        if (combosList != null) {
            OsList combosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.combosIndex);
            for (RealmCombo combosItem : combosList) {
                Long cacheitem = cache.get(combosItem);
                if (cacheitem == null) {
                    cacheitem = RealmComboRealmProxy.insert(realm, combosItem, cache);
                }
                combosOsList.addRow(cacheitem);
            }
        }

        RealmList<RealmComboComponent> comboComponentsList = ((RealmProductDetailRealmProxyInterface) object).realmGet$comboComponents();
        if (comboComponentsList != null) {
            OsList comboComponentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.comboComponentsIndex);
            for (RealmComboComponent comboComponentsItem : comboComponentsList) {
                Long cacheitem = cache.get(comboComponentsItem);
                if (cacheitem == null) {
                    cacheitem = RealmComboComponentRealmProxy.insert(realm, comboComponentsItem, cache);
                }
                comboComponentsOsList.addRow(cacheitem);
            }
        }

        RealmList<RealmProductOptionDefault> defaultOptionsList = ((RealmProductDetailRealmProxyInterface) object).realmGet$defaultOptions();
        if (defaultOptionsList != null) {
            OsList defaultOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.defaultOptionsIndex);
            for (RealmProductOptionDefault defaultOptionsItem : defaultOptionsList) {
                Long cacheitem = cache.get(defaultOptionsItem);
                if (cacheitem == null) {
                    cacheitem = RealmProductOptionDefaultRealmProxy.insert(realm, defaultOptionsItem, cache);
                }
                defaultOptionsOsList.addRow(cacheitem);
            }
        }

        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, column info and native pointer are resolved once and shared by every object in
        // the iterator.
        Table table = realm.getTable(nz.co.evretro.data.realm.product.RealmProductDetail.class);
        long tableNativePtr = table.getNativePtr();
        RealmProductDetailColumnInfo columnInfo = (RealmProductDetailColumnInfo) realm.getSchema().getColumnInfo(nz.co.evretro.data.realm.product.RealmProductDetail.class);
        long pkColumnIndex = columnInfo.idIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (nz.co.evretro.data.realm.product.RealmProductDetail) objects.next();
            // Objects already in the cache, for example ones inserted earlier as links of another
            // element, are skipped, so each object is written at most once per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    ProxyState proxyState = objectProxy.realmGet$proxyState();
                    // An object already managed in this realm file is only recorded with its
                    // existing row index, so later links to it resolve to that row.
                    if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxyState.getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((RealmProductDetailRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$id());
                } else {
                    // Same duplicate-id rule as the single-object insert.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.saleIdIndex, rowIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$saleId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.saleNcrIdIndex, rowIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$saleNcrId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.promoIdIndex, rowIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$promoId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.toComboIndex, rowIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$toCombo(), false);
                String realmGet$toComboImage = ((RealmProductDetailRealmProxyInterface) object).realmGet$toComboImage();
                if (realmGet$toComboImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toComboImageIndex, rowIndex, realmGet$toComboImage, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.toProductIndex, rowIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$toProduct(), false);
                String realmGet$toProductImage = ((RealmProductDetailRealmProxyInterface) object).realmGet$toProductImage();
                if (realmGet$toProductImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toProductImageIndex, rowIndex, realmGet$toProductImage, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.optionsLoadedIndex, rowIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$optionsLoaded(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultComboOptionLoadedIndex, rowIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$defaultComboOptionLoaded(), false);

                nz.co.evretro.data.realm.RealmNutritionInformation nutritionInformationObj = ((RealmProductDetailRealmProxyInterface) object).realmGet$nutritionInformation();
                if (nutritionInformationObj != null) {
                    Long cachenutritionInformation = cache.get(nutritionInformationObj);
                    if (cachenutritionInformation == null) {
                        cachenutritionInformation = RealmNutritionInformationRealmProxy.insert(realm, nutritionInformationObj, cache);
                    }
                    // Same link handling as the single-object insert, here written through
                    // table.setLink.
                    table.setLink(columnInfo.nutritionInformationIndex, rowIndex, cachenutritionInformation, false);
                }

                RealmList<RealmProductOptionGroup> optionGroupsList = ((RealmProductDetailRealmProxyInterface) object).realmGet$optionGroups();
                if (optionGroupsList != null) {
                    OsList optionGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.optionGroupsIndex);
                    for (RealmProductOptionGroup optionGroupsItem : optionGroupsList) {
                        Long cacheitem = cache.get(optionGroupsItem);
                        if (cacheitem == null) {
                            cacheitem = RealmProductOptionGroupRealmProxy.insert(realm, optionGroupsItem, cache);
                        }
                        optionGroupsOsList.addRow(cacheitem);
                    }
                }

                // Same append-only list writing as the single-object insert, for combos.
                RealmList<RealmCombo> combosList = ((RealmProductDetailRealmProxyInterface) object).realmGet$combos();
                if (combosList != null) {
                    OsList combosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.combosIndex);
                    for (RealmCombo combosItem : combosList) {
                        Long cacheitem = cache.get(combosItem);
                        if (cacheitem == null) {
                            cacheitem = RealmComboRealmProxy.insert(realm, combosItem, cache);
                        }
                        combosOsList.addRow(cacheitem);
                    }
                }

                RealmList<RealmComboComponent> comboComponentsList = ((RealmProductDetailRealmProxyInterface) object).realmGet$comboComponents();
                if (comboComponentsList != null) {
                    OsList comboComponentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.comboComponentsIndex);
                    for (RealmComboComponent comboComponentsItem : comboComponentsList) {
                        Long cacheitem = cache.get(comboComponentsItem);
                        if (cacheitem == null) {
                            cacheitem = RealmComboComponentRealmProxy.insert(realm, comboComponentsItem, cache);
                        }
                        comboComponentsOsList.addRow(cacheitem);
                    }
                }

                RealmList<RealmProductOptionDefault> defaultOptionsList = ((RealmProductDetailRealmProxyInterface) object).realmGet$defaultOptions();
                if (defaultOptionsList != null) {
                    OsList defaultOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.defaultOptionsIndex);
                    for (RealmProductOptionDefault defaultOptionsItem : defaultOptionsList) {
                        Long cacheitem = cache.get(defaultOptionsItem);
                        if (cacheitem == null) {
                            cacheitem = RealmProductOptionDefaultRealmProxy.insert(realm, defaultOptionsItem, cache);
                        }
                        defaultOptionsOsList.addRow(cacheitem);
                    }
                }

            }
        }
    }

    public static long insertOrUpdate(Realm realm, nz.co.evretro.data.realm.product.RealmProductDetail object, Map<RealmModel,Long> cache) {
        // Like insert, except that an existing row with the same id is overwritten rather than
        // rejected, and every column is written, nulls included, so the stored row ends up
        // matching the object.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            ProxyState proxyState = objectProxy.realmGet$proxyState();
            if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                return proxyState.getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(nz.co.evretro.data.realm.product.RealmProductDetail.class);
        long tableNativePtr = table.getNativePtr();
        RealmProductDetailColumnInfo columnInfo = (RealmProductDetailColumnInfo) realm.getSchema().getColumnInfo(nz.co.evretro.data.realm.product.RealmProductDetail.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((RealmProductDetailRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; a found row is reused as is.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.saleIdIndex, rowIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$saleId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.saleNcrIdIndex, rowIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$saleNcrId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.promoIdIndex, rowIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$promoId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.toComboIndex, rowIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$toCombo(), false);
        String realmGet$toComboImage = ((RealmProductDetailRealmProxyInterface) object).realmGet$toComboImage();
        if (realmGet$toComboImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toComboImageIndex, rowIndex, realmGet$toComboImage, false);
        } else {
            // Unlike insert, a null string is written as null, clearing any value the existing row
            // held.
            Table.nativeSetNull(tableNativePtr, columnInfo.toComboImageIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.toProductIndex, rowIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$toProduct(), false);
        String realmGet$toProductImage = ((RealmProductDetailRealmProxyInterface) object).realmGet$toProductImage();
        if (realmGet$toProductImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toProductImageIndex, rowIndex, realmGet$toProductImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toProductImageIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.optionsLoadedIndex, rowIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$optionsLoaded(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultComboOptionLoadedIndex, rowIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$defaultComboOptionLoaded(), false);

        nz.co.evretro.data.realm.RealmNutritionInformation nutritionInformationObj = ((RealmProductDetailRealmProxyInterface) object).realmGet$nutritionInformation();
        if (nutritionInformationObj != null) {
            Long cachenutritionInformation = cache.get(nutritionInformationObj);
            if (cachenutritionInformation == null) {
                cachenutritionInformation = RealmNutritionInformationRealmProxy.insertOrUpdate(realm, nutritionInformationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nutritionInformationIndex, rowIndex, cachenutritionInformation, false);
        } else {
            // A null link is cleared on the existing row rather than left pointing at an old
            // target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.nutritionInformationIndex, rowIndex);
        }

        OsList optionGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.optionGroupsIndex);
        RealmList<RealmProductOptionGroup> optionGroupsList = ((RealmProductDetailRealmProxyInterface) object).realmGet$optionGroups();
        // For example, a stored list of two links and an object list of two overwrites both
        // positions with setRow; an object list of three empties the stored list and appends
        // three. A null object list empties it and adds nothing.
        if (optionGroupsList != null && optionGroupsList.size() == optionGroupsOsList.size()) {
            int objects = optionGroupsList.size();
            for (int i = 0; i < objects; i++) {
                RealmProductOptionGroup optionGroupsItem = optionGroupsList.get(i);
                Long cacheItemIndexoptionGroups = cache.get(optionGroupsItem);
                if (cacheItemIndexoptionGroups == null) {
                    cacheItemIndexoptionGroups = RealmProductOptionGroupRealmProxy.insertOrUpdate(realm, optionGroupsItem, cache);
                }
                optionGroupsOsList.setRow(i, cacheItemIndexoptionGroups);
            }
        } else {
            optionGroupsOsList.removeAll();
            if (optionGroupsList != null) {
                for (RealmProductOptionGroup optionGroupsItem : optionGroupsList) {
                    Long cacheItemIndexoptionGroups = cache.get(optionGroupsItem);
                    if (cacheItemIndexoptionGroups == null) {
                        cacheItemIndexoptionGroups = RealmProductOptionGroupRealmProxy.insertOrUpdate(realm, optionGroupsItem, cache);
                    }
                    optionGroupsOsList.addRow(cacheItemIndexoptionGroups);
                }
            }
        }

        // Same overwrite-or-rebuild list handling as optionGroups, for combos.
        OsList combosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.combosIndex);
        RealmList<RealmCombo> combosList = ((RealmProductDetailRealmProxyInterface) object).realmGet$combos();
        if (combosList != null && combosList.size() == combosOsList.size()) {
            int objects = combosList.size();
            for (int i = 0; i < objects; i++) {
                RealmCombo combosItem = combosList.get(i);
                Long cacheItemIndexcombos = cache.get(combosItem);
                if (cacheItemIndexcombos == null) {
                    cacheItemIndexcombos = RealmComboRealmProxy.insertOrUpdate(realm, combosItem, cache);
                }
                combosOsList.setRow(i, cacheItemIndexcombos);
            }
        } else {
            combosOsList.removeAll();
            if (combosList != null) {
                for (RealmCombo combosItem : combosList) {
                    Long cacheItemIndexcombos = cache.get(combosItem);
                    if (cacheItemIndexcombos == null) {
                        cacheItemIndexcombos = RealmComboRealmProxy.insertOrUpdate(realm, combosItem, cache);
                    }
                    combosOsList.addRow(cacheItemIndexcombos);
                }
            }
        }

        // Same overwrite-or-rebuild list handling as optionGroups, for comboComponents.
        OsList comboComponentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.comboComponentsIndex);
        RealmList<RealmComboComponent> comboComponentsList = ((RealmProductDetailRealmProxyInterface) object).realmGet$comboComponents();
        if (comboComponentsList != null && comboComponentsList.size() == comboComponentsOsList.size()) {
            int objects = comboComponentsList.size();
            for (int i = 0; i < objects; i++) {
                RealmComboComponent comboComponentsItem = comboComponentsList.get(i);
                Long cacheItemIndexcomboComponents = cache.get(comboComponentsItem);
                if (cacheItemIndexcomboComponents == null) {
                    cacheItemIndexcomboComponents = RealmComboComponentRealmProxy.insertOrUpdate(realm, comboComponentsItem, cache);
                }
                comboComponentsOsList.setRow(i, cacheItemIndexcomboComponents);
            }
        } else {
            comboComponentsOsList.removeAll();
            if (comboComponentsList != null) {
                for (RealmComboComponent comboComponentsItem : comboComponentsList) {
                    Long cacheItemIndexcomboComponents = cache.get(comboComponentsItem);
                    if (cacheItemIndexcomboComponents == null) {
                        cacheItemIndexcomboComponents = RealmComboComponentRealmProxy.insertOrUpdate(realm, comboComponentsItem, cache);
                    }
                    comboComponentsOsList.addRow(cacheItemIndexcomboComponents);
                }
            }
        }

        // Same overwrite-or-rebuild list handling as optionGroups, for defaultOptions.
        OsList defaultOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.defaultOptionsIndex);
        RealmList<RealmProductOptionDefault> defaultOptionsList = ((RealmProductDetailRealmProxyInterface) object).realmGet$defaultOptions();
        if (defaultOptionsList != null && defaultOptionsList.size() == defaultOptionsOsList.size()) {
            int objects = defaultOptionsList.size();
            for (int i = 0; i < objects; i++) {
                RealmProductOptionDefault defaultOptionsItem = defaultOptionsList.get(i);
                Long cacheItemIndexdefaultOptions = cache.get(defaultOptionsItem);
                if (cacheItemIndexdefaultOptions == null) {
                    cacheItemIndexdefaultOptions = RealmProductOptionDefaultRealmProxy.insertOrUpdate(realm, defaultOptionsItem, cache);
                }
                defaultOptionsOsList.setRow(i, cacheItemIndexdefaultOptions);
            }
        } else {
            defaultOptionsOsList.removeAll();
            if (defaultOptionsList != null) {
                for (RealmProductOptionDefault defaultOptionsItem : defaultOptionsList) {
                    Long cacheItemIndexdefaultOptions = cache.get(defaultOptionsItem);
                    if (cacheItemIndexdefaultOptions == null) {
                        cacheItemIndexdefaultOptions = RealmProductOptionDefaultRealmProxy.insertOrUpdate(realm, defaultOptionsItem, cache);
                    }
                    defaultOptionsOsList.addRow(cacheItemIndexdefaultOptions);
                }
            }
        }

        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Bulk form of insertOrUpdate: table details are resolved once, and each object not yet in
        // the cache is written with the same rules as the single-object version.
        Table table = realm.getTable(nz.co.evretro.data.realm.product.RealmProductDetail.class);
        long tableNativePtr = table.getNativePtr();
        RealmProductDetailColumnInfo columnInfo = (RealmProductDetailColumnInfo) realm.getSchema().getColumnInfo(nz.co.evretro.data.realm.product.RealmProductDetail.class);
        long pkColumnIndex = columnInfo.idIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (nz.co.evretro.data.realm.product.RealmProductDetail) objects.next();
            // Cached objects are skipped, so an object reached both directly and through a link is
            // written once per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    ProxyState proxyState = objectProxy.realmGet$proxyState();
                    if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxyState.getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((RealmProductDetailRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // An existing row with this id is reused instead of throwing, which is what
                    // separates this loop from the bulk insert.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.saleIdIndex, rowIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$saleId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.saleNcrIdIndex, rowIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$saleNcrId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.promoIdIndex, rowIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$promoId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.toComboIndex, rowIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$toCombo(), false);
                String realmGet$toComboImage = ((RealmProductDetailRealmProxyInterface) object).realmGet$toComboImage();
                if (realmGet$toComboImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toComboImageIndex, rowIndex, realmGet$toComboImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.toComboImageIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.toProductIndex, rowIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$toProduct(), false);
                String realmGet$toProductImage = ((RealmProductDetailRealmProxyInterface) object).realmGet$toProductImage();
                if (realmGet$toProductImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toProductImageIndex, rowIndex, realmGet$toProductImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.toProductImageIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.optionsLoadedIndex, rowIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$optionsLoaded(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultComboOptionLoadedIndex, rowIndex, ((RealmProductDetailRealmProxyInterface) object).realmGet$defaultComboOptionLoaded(), false);

                nz.co.evretro.data.realm.RealmNutritionInformation nutritionInformationObj = ((RealmProductDetailRealmProxyInterface) object).realmGet$nutritionInformation();
                if (nutritionInformationObj != null) {
                    Long cachenutritionInformation = cache.get(nutritionInformationObj);
                    if (cachenutritionInformation == null) {
                        cachenutritionInformation = RealmNutritionInformationRealmProxy.insertOrUpdate(realm, nutritionInformationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.nutritionInformationIndex, rowIndex, cachenutritionInformation, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.nutritionInformationIndex, rowIndex);
                }

                OsList optionGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.optionGroupsIndex);
                RealmList<RealmProductOptionGroup> optionGroupsList = ((RealmProductDetailRealmProxyInterface) object).realmGet$optionGroups();
                // Lists of equal length are overwritten by position; otherwise they are emptied
                // and rebuilt, and a null list leaves them empty.
                if (optionGroupsList != null && optionGroupsList.size() == optionGroupsOsList.size()) {
                    int objectsCount = optionGroupsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RealmProductOptionGroup optionGroupsItem = optionGroupsList.get(i);
                        Long cacheItemIndexoptionGroups = cache.get(optionGroupsItem);
                        if (cacheItemIndexoptionGroups == null) {
                            cacheItemIndexoptionGroups = RealmProductOptionGroupRealmProxy.insertOrUpdate(realm, optionGroupsItem, cache);
                        }
                        optionGroupsOsList.setRow(i, cacheItemIndexoptionGroups);
                    }
                } else {
                    optionGroupsOsList.removeAll();
                    if (optionGroupsList != null) {
                        for (RealmProductOptionGroup optionGroupsItem : optionGroupsList) {
                            Long cacheItemIndexoptionGroups = cache.get(optionGroupsItem);
                            if (cacheItemIndexoptionGroups == null) {
                                cacheItemIndexoptionGroups = RealmProductOptionGroupRealmProxy.insertOrUpdate(realm, optionGroupsItem, cache);
                            }
                            optionGroupsOsList.addRow(cacheItemIndexoptionGroups);
                        }
                    }
                }

                // Same overwrite-or-rebuild list handling for combos.
                OsList combosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.combosIndex);
                RealmList<RealmCombo> combosList = ((RealmProductDetailRealmProxyInterface) object).realmGet$combos();
                if (combosList != null && combosList.size() == combosOsList.size()) {
                    int objectsCount = combosList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RealmCombo combosItem = combosList.get(i);
                        Long cacheItemIndexcombos = cache.get(combosItem);
                        if (cacheItemIndexcombos == null) {
                            cacheItemIndexcombos = RealmComboRealmProxy.insertOrUpdate(realm, combosItem, cache);
                        }
                        combosOsList.setRow(i, cacheItemIndexcombos);
                    }
                } else {
                    combosOsList.removeAll();
                    if (combosList != null) {
                        for (RealmCombo combosItem : combosList) {
                            Long cacheItemIndexcombos = cache.get(combosItem);
                            if (cacheItemIndexcombos == null) {
                                cacheItemIndexcombos = RealmComboRealmProxy.insertOrUpdate(realm, combosItem, cache);
                            }
                            combosOsList.addRow(cacheItemIndexcombos);
                        }
                    }
                }

                // Same overwrite-or-rebuild list handling for comboComponents.
                OsList comboComponentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.comboComponentsIndex);
                RealmList<RealmComboComponent> comboComponentsList = ((RealmProductDetailRealmProxyInterface) object).realmGet$comboComponents();
                if (comboComponentsList != null && comboComponentsList.size() == comboComponentsOsList.size()) {
                    int objectsCount = comboComponentsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RealmComboComponent comboComponentsItem = comboComponentsList.get(i);
                        Long cacheItemIndexcomboComponents = cache.get(comboComponentsItem);
                        if (cacheItemIndexcomboComponents == null) {
                            cacheItemIndexcomboComponents = RealmComboComponentRealmProxy.insertOrUpdate(realm, comboComponentsItem, cache);
                        }
                        comboComponentsOsList.setRow(i, cacheItemIndexcomboComponents);
                    }
                } else {
                    comboComponentsOsList.removeAll();
                    if (comboComponentsList != null) {
                        for (RealmComboComponent comboComponentsItem : comboComponentsList) {
                            Long cacheItemIndexcomboComponents = cache.get(comboComponentsItem);
                            if (cacheItemIndexcomboComponents == null) {
                                cacheItemIndexcomboComponents = RealmComboComponentRealmProxy.insertOrUpdate(realm, comboComponentsItem, cache);
                            }
                            comboComponentsOsList.addRow(cacheItemIndexcomboComponents);
                        }
                    }
                }

                // Same overwrite-or-rebuild list handling for defaultOptions.
                OsList defaultOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.defaultOptionsIndex);
                RealmList<RealmProductOptionDefault> defaultOptionsList = ((RealmProductDetailRealmProxyInterface) object).realmGet$defaultOptions();
                if (defaultOptionsList != null && defaultOptionsList.size() == defaultOptionsOsList.size()) {
                    int objectsCount = defaultOptionsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RealmProductOptionDefault defaultOptionsItem = defaultOptionsList.get(i);
                        Long cacheItemIndexdefaultOptions = cache.get(defaultOptionsItem);
                        if (cacheItemIndexdefaultOptions == null) {
                            cacheItemIndexdefaultOptions = RealmProductOptionDefaultRealmProxy.insertOrUpdate(realm, defaultOptionsItem, cache);
                        }
                        defaultOptionsOsList.setRow(i, cacheItemIndexdefaultOptions);
                    }
                } else {
                    defaultOptionsOsList.removeAll();
                    if (defaultOptionsList != null) {
                        for (RealmProductOptionDefault defaultOptionsItem : defaultOptionsList) {
                            Long cacheItemIndexdefaultOptions = cache.get(defaultOptionsItem);
                            if (cacheItemIndexdefaultOptions == null) {
                                cacheItemIndexdefaultOptions = RealmProductOptionDefaultRealmProxy.insertOrUpdate(realm, defaultOptionsItem, cache);
                            }
                            defaultOptionsOsList.addRow(cacheItemIndexdefaultOptions);
                        }
                    }
                }

            }
        }
    }

    public static nz.co.evretro.data.realm.product.RealmProductDetail createDetachedCopy(nz.co.evretro.data.realm.product.RealmProductDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Builds an unmanaged copy down to maxDepth. For example, with maxDepth 1 and currentDepth
        // 0, this object's scalars, its linked nutrition object and its list elements are copied,
        // with the elements at depth 1; each element at depth 1 then gets null lists, and its own
        // linked object is copied at depth 2, which is past the limit and returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        nz.co.evretro.data.realm.product.RealmProductDetail standaloneObject;
        if (cachedObject != null) {
            // Reuse the cached object, refilling it when reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (nz.co.evretro.data.realm.product.RealmProductDetail) cachedObject.object;
            } else {
                standaloneObject = (nz.co.evretro.data.realm.product.RealmProductDetail) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            standaloneObject = new nz.co.evretro.data.realm.product.RealmProductDetail();
            // Cached before fields are filled, so a cycle that returns to this object finds the
            // copy under construction instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        RealmProductDetailRealmProxyInterface standaloneObjectProxy = (RealmProductDetailRealmProxyInterface) standaloneObject;
        RealmProductDetailRealmProxyInterface realmObjectProxy = (RealmProductDetailRealmProxyInterface) realmObject;

        // The standalone object is the plain model class, so these setters just assign in-memory
        // fields.
        standaloneObjectProxy.realmSet$id(realmObjectProxy.realmGet$id());
        standaloneObjectProxy.realmSet$saleId(realmObjectProxy.realmGet$saleId());
        standaloneObjectProxy.realmSet$saleNcrId(realmObjectProxy.realmGet$saleNcrId());
        standaloneObjectProxy.realmSet$promoId(realmObjectProxy.realmGet$promoId());
        standaloneObjectProxy.realmSet$toCombo(realmObjectProxy.realmGet$toCombo());
        standaloneObjectProxy.realmSet$toComboImage(realmObjectProxy.realmGet$toComboImage());
        standaloneObjectProxy.realmSet$toProduct(realmObjectProxy.realmGet$toProduct());
        standaloneObjectProxy.realmSet$toProductImage(realmObjectProxy.realmGet$toProductImage());
        standaloneObjectProxy.realmSet$optionsLoaded(realmObjectProxy.realmGet$optionsLoaded());
        standaloneObjectProxy.realmSet$defaultComboOptionLoaded(realmObjectProxy.realmGet$defaultComboOptionLoaded());

        // Deep copy of nutritionInformation
        standaloneObjectProxy.realmSet$nutritionInformation(RealmNutritionInformationRealmProxy.createDetachedCopy(realmObjectProxy.realmGet$nutritionInformation(), currentDepth + 1, maxDepth, cache));

        // Deep copy of optionGroups
        if (currentDepth == maxDepth) {
            // At the depth limit, lists become null rather than empty, which lets callers tell a
            // list that was not copied apart from one that has no elements.
            standaloneObjectProxy.realmSet$optionGroups(null);
        } else {
            RealmList<nz.co.evretro.data.realm.product.RealmProductOptionGroup> managedoptionGroupsList = realmObjectProxy.realmGet$optionGroups();
            RealmList<nz.co.evretro.data.realm.product.RealmProductOptionGroup> standaloneoptionGroupsList = new RealmList<nz.co.evretro.data.realm.product.RealmProductOptionGroup>();
            standaloneObjectProxy.realmSet$optionGroups(standaloneoptionGroupsList);
            // Elements are copied one level deeper, each through its own proxy, with the same
            // cache and limit.
            int nextDepth = currentDepth + 1;
            int size = managedoptionGroupsList.size();
            for (int i = 0; i < size; i++) {
                RealmProductOptionGroup item = RealmProductOptionGroupRealmProxy.createDetachedCopy(managedoptionGroupsList.get(i), nextDepth, maxDepth, cache);
                standaloneoptionGroupsList.add(item);
            }
        }

        // Deep copy of combos
        if (currentDepth == maxDepth) {
            // Same depth-limited list copy as optionGroups, for combos.
            standaloneObjectProxy.realmSet$combos(null);
        } else {
            RealmList<nz.co.evretro.data.realm.product.RealmCombo> managedcombosList = realmObjectProxy.realmGet$combos();
            RealmList<nz.co.evretro.data.realm.product.RealmCombo> standalonecombosList = new RealmList<nz.co.evretro.data.realm.product.RealmCombo>();
            standaloneObjectProxy.realmSet$combos(standalonecombosList);
            int nextDepth = currentDepth + 1;
            int size = managedcombosList.size();
            for (int i = 0; i < size; i++) {
                RealmCombo item = RealmComboRealmProxy.createDetachedCopy(managedcombosList.get(i), nextDepth, maxDepth, cache);
                standalonecombosList.add(item);
            }
        }

        // Deep copy of comboComponents
        if (currentDepth == maxDepth) {
            // Same depth-limited list copy as optionGroups, for comboComponents.
            standaloneObjectProxy.realmSet$comboComponents(null);
        } else {
            RealmList<nz.co.evretro.data.realm.product.RealmComboComponent> managedcomboComponentsList = realmObjectProxy.realmGet$comboComponents();
            RealmList<nz.co.evretro.data.realm.product.RealmComboComponent> standalonecomboComponentsList = new RealmList<nz.co.evretro.data.realm.product.RealmComboComponent>();
            standaloneObjectProxy.realmSet$comboComponents(standalonecomboComponentsList);
            int nextDepth = currentDepth + 1;
            int size = managedcomboComponentsList.size();
            for (int i = 0; i < size; i++) {
                RealmComboComponent item = RealmComboComponentRealmProxy.createDetachedCopy(managedcomboComponentsList.get(i), nextDepth, maxDepth, cache);
                standalonecomboComponentsList.add(item);
            }
        }

        // Deep copy of defaultOptions
        if (currentDepth == maxDepth) {
            // Same depth-limited list copy as optionGroups, for defaultOptions.
            standaloneObjectProxy.realmSet$defaultOptions(null);
        } else {
            RealmList<nz.co.evretro.data.realm.product.RealmProductOptionDefault> manageddefaultOptionsList = realmObjectProxy.realmGet$defaultOptions();
            RealmList<nz.co.evretro.data.realm.product.RealmProductOptionDefault> standalonedefaultOptionsList = new RealmList<nz.co.evretro.data.realm.product.RealmProductOptionDefault>();
            standaloneObjectProxy.realmSet$defaultOptions(standalonedefaultOptionsList);
            int nextDepth = currentDepth + 1;
            int size = manageddefaultOptionsList.size();
            for (int i = 0; i < size; i++) {
                RealmProductOptionDefault item = RealmProductOptionDefaultRealmProxy.createDetachedCopy(manageddefaultOptionsList.get(i), nextDepth, maxDepth, cache);
                standalonedefaultOptionsList.add(item);
            }
        }

        return standaloneObject;
    }

    static nz.co.evretro.data.realm.product.RealmProductDetail update(Realm realm, nz.co.evretro.data.realm.product.RealmProductDetail realmObject, nz.co.evretro.data.realm.product.RealmProductDetail newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Overwrites a managed object bound to an existing row with the values of newObject,
        // leaving the id alone. Linked objects and list elements go through copyOrUpdate with
        // update forced to true, so children with known ids are updated in place too.
        RealmProductDetailRealmProxyInterface realmObjectTarget = (RealmProductDetailRealmProxyInterface) realmObject;
        RealmProductDetailRealmProxyInterface realmObjectSource = (RealmProductDetailRealmProxyInterface) newObject;

        realmObjectTarget.realmSet$saleId(realmObjectSource.realmGet$saleId());
        realmObjectTarget.realmSet$saleNcrId(realmObjectSource.realmGet$saleNcrId());
        realmObjectTarget.realmSet$promoId(realmObjectSource.realmGet$promoId());
        realmObjectTarget.realmSet$toCombo(realmObjectSource.realmGet$toCombo());
        realmObjectTarget.realmSet$toComboImage(realmObjectSource.realmGet$toComboImage());
        realmObjectTarget.realmSet$toProduct(realmObjectSource.realmGet$toProduct());
        realmObjectTarget.realmSet$toProductImage(realmObjectSource.realmGet$toProductImage());
        realmObjectTarget.realmSet$optionsLoaded(realmObjectSource.realmGet$optionsLoaded());
        realmObjectTarget.realmSet$defaultComboOptionLoaded(realmObjectSource.realmGet$defaultComboOptionLoaded());
        // A null source link clears the stored link; otherwise the cached counterpart or an
        // updated copy becomes the target.
        nz.co.evretro.data.realm.RealmNutritionInformation nutritionInformationObj = realmObjectSource.realmGet$nutritionInformation();
        if (nutritionInformationObj == null) {
            realmObjectTarget.realmSet$nutritionInformation(null);
        } else {
            nz.co.evretro.data.realm.RealmNutritionInformation cachenutritionInformation = (nz.co.evretro.data.realm.RealmNutritionInformation) cache.get(nutritionInformationObj);
            if (cachenutritionInformation != null) {
                realmObjectTarget.realmSet$nutritionInformation(cachenutritionInformation);
            } else {
                realmObjectTarget.realmSet$nutritionInformation(RealmNutritionInformationRealmProxy.copyOrUpdate(realm, nutritionInformationObj, true, cache));
            }
        }
        RealmList<RealmProductOptionGroup> optionGroupsRealmList = realmObjectTarget.realmGet$optionGroups();
        RealmList<RealmProductOptionGroup> optionGroupsList = realmObjectSource.realmGet$optionGroups();
        // Equal sizes replace elements by position with set. Otherwise the managed list is cleared
        // and refilled, and a null source list leaves it empty. For example, a stored list of
        // three and a source of one ends with that single element.
        if (optionGroupsList != null && optionGroupsList.size() == optionGroupsRealmList.size()) {
            int objects = optionGroupsList.size();
            for (int i = 0; i < objects; i++) {
                RealmProductOptionGroup optionGroupsItem = optionGroupsList.get(i);
                RealmProductOptionGroup cacheoptionGroups = (RealmProductOptionGroup) cache.get(optionGroupsItem);
                if (cacheoptionGroups != null) {
                    optionGroupsRealmList.set(i, cacheoptionGroups);
                } else {
                    optionGroupsRealmList.set(i, RealmProductOptionGroupRealmProxy.copyOrUpdate(realm, optionGroupsItem, true, cache));
                }
            }
        } else {
            optionGroupsRealmList.clear();
            if (optionGroupsList != null) {
                for (int i = 0; i < optionGroupsList.size(); i++) {
                    RealmProductOptionGroup optionGroupsItem = optionGroupsList.get(i);
                    RealmProductOptionGroup cacheoptionGroups = (RealmProductOptionGroup) cache.get(optionGroupsItem);
                    if (cacheoptionGroups != null) {
                        optionGroupsRealmList.add(cacheoptionGroups);
                    } else {
                        optionGroupsRealmList.add(RealmProductOptionGroupRealmProxy.copyOrUpdate(realm, optionGroupsItem, true, cache));
                    }
                }
            }
        }
        // Same set-or-rebuild list handling as optionGroups, for combos.
        RealmList<RealmCombo> combosRealmList = realmObjectTarget.realmGet$combos();
        RealmList<RealmCombo> combosList = realmObjectSource.realmGet$combos();
        if (combosList != null && combosList.size() == combosRealmList.size()) {
            int objects = combosList.size();
            for (int i = 0; i < objects; i++) {
                RealmCombo combosItem = combosList.get(i);
                RealmCombo cachecombos = (RealmCombo) cache.get(combosItem);
                if (cachecombos != null) {
                    combosRealmList.set(i, cachecombos);
                } else {
                    combosRealmList.set(i, RealmComboRealmProxy.copyOrUpdate(realm, combosItem, true, cache));
                }
            }
        } else {
            combosRealmList.clear();
            if (combosList != null) {
                for (int i = 0; i < combosList.size(); i++) {
                    RealmCombo combosItem = combosList.get(i);
                    RealmCombo cachecombos = (RealmCombo) cache.get(combosItem);
                    if (cachecombos != null) {
                        combosRealmList.add(cachecombos);
                    } else {
                        combosRealmList.add(RealmComboRealmProxy.copyOrUpdate(realm, combosItem, true, cache));
                    }
                }
            }
        }
        // Same set-or-rebuild list handling as optionGroups, for comboComponents.
        RealmList<RealmComboComponent> comboComponentsRealmList = realmObjectTarget.realmGet$comboComponents();
        RealmList<RealmComboComponent> comboComponentsList = realmObjectSource.realmGet$comboComponents();
        if (comboComponentsList != null && comboComponentsList.size() == comboComponentsRealmList.size()) {
            int objects = comboComponentsList.size();
            for (int i = 0; i < objects; i++) {
                RealmComboComponent comboComponentsItem = comboComponentsList.get(i);
                RealmComboComponent cachecomboComponents = (RealmComboComponent) cache.get(comboComponentsItem);
                if (cachecomboComponents != null) {
                    comboComponentsRealmList.set(i, cachecomboComponents);
                } else {
                    comboComponentsRealmList.set(i, RealmComboComponentRealmProxy.copyOrUpdate(realm, comboComponentsItem, true, cache));
                }
            }
        } else {
            comboComponentsRealmList.clear();
            if (comboComponentsList != null) {
                for (int i = 0; i < comboComponentsList.size(); i++) {
                    RealmComboComponent comboComponentsItem = comboComponentsList.get(i);
                    RealmComboComponent cachecomboComponents = (RealmComboComponent) cache.get(comboComponentsItem);
                    if (cachecomboComponents != null) {
                        comboComponentsRealmList.add(cachecomboComponents);
                    } else {
                        comboComponentsRealmList.add(RealmComboComponentRealmProxy.copyOrUpdate(realm, comboComponentsItem, true, cache));
                    }
                }
            }
        }
        // Same set-or-rebuild list handling as optionGroups, for defaultOptions.
        RealmList<RealmProductOptionDefault> defaultOptionsRealmList = realmObjectTarget.realmGet$defaultOptions();
        RealmList<RealmProductOptionDefault> defaultOptionsList = realmObjectSource.realmGet$defaultOptions();
        if (defaultOptionsList != null && defaultOptionsList.size() == defaultOptionsRealmList.size()) {
            int objects = defaultOptionsList.size();
            for (int i = 0; i < objects; i++) {
                RealmProductOptionDefault defaultOptionsItem = defaultOptionsList.get(i);
                RealmProductOptionDefault cachedefaultOptions = (RealmProductOptionDefault) cache.get(defaultOptionsItem);
                if (cachedefaultOptions != null) {
                    defaultOptionsRealmList.set(i, cachedefaultOptions);
                } else {
                    defaultOptionsRealmList.set(i, RealmProductOptionDefaultRealmProxy.copyOrUpdate(realm, defaultOptionsItem, true, cache));
                }
            }
        } else {
            defaultOptionsRealmList.clear();
            if (defaultOptionsList != null) {
                for (int i = 0; i < defaultOptionsList.size(); i++) {
                    RealmProductOptionDefault defaultOptionsItem = defaultOptionsList.get(i);
                    RealmProductOptionDefault cachedefaultOptions = (RealmProductOptionDefault) cache.get(defaultOptionsItem);
                    if (cachedefaultOptions != null) {
                        defaultOptionsRealmList.add(cachedefaultOptions);
                    } else {
                        defaultOptionsRealmList.add(RealmProductOptionDefaultRealmProxy.copyOrUpdate(realm, defaultOptionsItem, true, cache));
                    }
                }
            }
        }
        // Returns the same managed object it was given, now holding the new values.
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object would make the accessors below throw, so it is reported as a
        // fixed string instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmProductDetail = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saleId:");
        stringBuilder.append(realmGet$saleId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saleNcrId:");
        stringBuilder.append(realmGet$saleNcrId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promoId:");
        stringBuilder.append(realmGet$promoId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toCombo:");
        stringBuilder.append(realmGet$toCombo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toComboImage:");
        stringBuilder.append(realmGet$toComboImage() != null ? realmGet$toComboImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toProduct:");
        stringBuilder.append(realmGet$toProduct());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toProductImage:");
        stringBuilder.append(realmGet$toProductImage() != null ? realmGet$toProductImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optionsLoaded:");
        stringBuilder.append(realmGet$optionsLoaded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultComboOptionLoaded:");
        stringBuilder.append(realmGet$defaultComboOptionLoaded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nutritionInformation:");
        // A linked object is shown only by its type name or "null", which keeps the output short
        // and avoids following links.
        stringBuilder.append(realmGet$nutritionInformation() != null ? "RealmNutritionInformation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optionGroups:");
        // Lists are shown by size only, for example
        // "{optionGroups:RealmList<RealmProductOptionGroup>[2]}".
        stringBuilder.append("RealmList<RealmProductOptionGroup>[").append(realmGet$optionGroups().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{combos:");
        stringBuilder.append("RealmList<RealmCombo>[").append(realmGet$combos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comboComponents:");
        stringBuilder.append("RealmList<RealmComboComponent>[").append(realmGet$comboComponents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultOptions:");
        stringBuilder.append("RealmList<RealmProductOptionDefault>[").append(realmGet$defaultOptions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends on realm path, table name and row index, so two proxies of the same row
        // hash alike even when they are different Java objects.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its high and low halves; for example,
        // row index 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so an unmanaged RealmProductDetail is never equal to a
        // proxy, even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        RealmProductDetailRealmProxy aRealmProductDetail = (RealmProductDetailRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmProductDetail.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmProductDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path and table match, the row index decides: two proxies are equal exactly when
        // they are bound to the same row.
        if (proxyState.getRow$realm().getIndex() != aRealmProductDetail.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
