/*
 * Maps the RealmOrderDetail model onto one row of a Realm table. The proxy's realmGet$ and
 * realmSet$ accessors read and write that row through proxyState, using column indexes that
 * RealmOrderDetailColumnInfo resolves once by name from the schema. Static helpers build or
 * refresh rows from a JSONObject, a JSON stream or an unmanaged object (copyOrUpdate, copy,
 * update, insert, insertOrUpdate), and createDetachedCopy turns a managed object back into a
 * depth-limited unmanaged copy. The two list fields and the single payment-method link are handed
 * to the proxies of the linked types, which share the same Realm and identity cache, so a shared
 * or cyclic object maps to one row. In this file a proxy over an existing row is only built after
 * the thread's BaseRealm object context has been set to that row, and the context is cleared
 * afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import nz.co.evretro.data.realm.favourite.RealmOrderCombo;
import nz.co.evretro.data.realm.favourite.RealmOrderLine;
import nz.co.evretro.data.realm.order.RealmOrderDetail;
import nz.co.evretro.data.realm.order.RealmOrderPaymentMethod;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed RealmOrderDetail bound to one table row through proxyState. It keeps lazily built
 * wrappers for its two list columns. Every getter checks that the owning Realm is still valid
 * before it touches the row.
 */
@SuppressWarnings("all")
public class RealmOrderDetailRealmProxy extends RealmOrderDetail
    implements RealmObjectProxy, RealmOrderDetailRealmProxyInterface {

    /**
     * Column index of each persisted field, looked up by property name in the schema, so accessors
     * do not have to resolve names on every call. It can be copied into a mutable or immutable
     * snapshot through the ColumnInfo copy hooks.
     */
    static final class RealmOrderDetailColumnInfo extends ColumnInfo {
        /**
         * Each field holds the column index of the property with the same name. orderLinesIndex
         * and orderCombosIndex point at list columns, and paymentMethodIndex points at a
         * single-object link column.
         */
        long idIndex;
        long menuIdIndex;
        long subTotalAmountIndex;
        long subTotalAmountNumIndex;
        long totalAmountIndex;
        long totalAmountNumIndex;
        long discountIndex;
        long discountNumIndex;
        long orderLinesIndex;
        long orderCombosIndex;
        long paymentMethodIndex;

        RealmOrderDetailColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for 11 columns, the same 11 properties registered in
            // createExpectedObjectSchemaInfo and listed in FIELD_NAMES. A new persisted field has
            // to be added in all three places and this count raised to match.
            super(11);
            // Fetches the schema entry for the table named RealmOrderDetail. Each addColumnDetails
            // call then resolves one property name against that entry and returns the column
            // index, which is stored in the matching field.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmOrderDetail");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.menuIdIndex = addColumnDetails("menuId", objectSchemaInfo);
            this.subTotalAmountIndex = addColumnDetails("subTotalAmount", objectSchemaInfo);
            this.subTotalAmountNumIndex = addColumnDetails("subTotalAmountNum", objectSchemaInfo);
            this.totalAmountIndex = addColumnDetails("totalAmount", objectSchemaInfo);
            this.totalAmountNumIndex = addColumnDetails("totalAmountNum", objectSchemaInfo);
            this.discountIndex = addColumnDetails("discount", objectSchemaInfo);
            this.discountNumIndex = addColumnDetails("discountNum", objectSchemaInfo);
            this.orderLinesIndex = addColumnDetails("orderLines", objectSchemaInfo);
            this.orderCombosIndex = addColumnDetails("orderCombos", objectSchemaInfo);
            this.paymentMethodIndex = addColumnDetails("paymentMethod", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class copies its own state and the
         * mutability flag, then copy(src, this) carries over all 11 index fields.
         */
        RealmOrderDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmOrderDetailColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmOrderDetailColumnInfo src = (RealmOrderDetailColumnInfo) rawSrc;
            final RealmOrderDetailColumnInfo dst = (RealmOrderDetailColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.menuIdIndex = src.menuIdIndex;
            dst.subTotalAmountIndex = src.subTotalAmountIndex;
            dst.subTotalAmountNumIndex = src.subTotalAmountNumIndex;
            dst.totalAmountIndex = src.totalAmountIndex;
            dst.totalAmountNumIndex = src.totalAmountNumIndex;
            dst.discountIndex = src.discountIndex;
            dst.discountNumIndex = src.discountNumIndex;
            dst.orderLinesIndex = src.orderLinesIndex;
            dst.orderCombosIndex = src.orderCombosIndex;
            dst.paymentMethodIndex = src.paymentMethodIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo. It
     * describes the table layout this proxy's column lookups depend on.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned in realm$injectObjectContext from the context's column info. All accessors index
     * the row through it, so it must match the Realm the row lives in.
     */
    private RealmOrderDetailColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm, row, default-value policy and excluded fields. It is null
     * until realm$injectObjectContext runs, and after that later injection calls change nothing.
     */
    private ProxyState<RealmOrderDetail> proxyState;
    /**
     * Caches the RealmList wrapper that realmGet$orderLines creates on first use, so repeated
     * calls return the same instance.
     */
    private RealmList<RealmOrderLine> orderLinesRealmList;
    /**
     * Same lazy cache as orderLinesRealmList, for the orderCombos list column.
     */
    private RealmList<RealmOrderCombo> orderCombosRealmList;

    /**
     * proxyState must already be non-null here, because realm$injectObjectContext is what assigns
     * it. Marking construction finished switches every setter from its default-value path to its
     * normal write path. Callers in this file construct instances only while the thread's object
     * context holds the target row.
     */
    RealmOrderDetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a proxy that is already bound keeps its original Realm and
        // row.
        if (this.proxyState != null) {
            return;
        }
        // The object context is a per-thread handoff that the creator fills before construction
        // (see createOrUpdateUsingJsonObject and copyOrUpdate). The Realm, row, default-value flag
        // and excluded field names are copied out of it into the new ProxyState.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmOrderDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmOrderDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The row stores integers as long. The cast keeps only the low 32 bits, so a stored value
        // outside int range would come back changed.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // The key is supplied when the row is created: createObjectInternal and
        // createRowWithPrimaryKey in this file both pass it. Nothing is written during
        // construction.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction every call throws, whatever the value and even if it equals the
        // current id. The Realm validity check runs first, so an invalid Realm reports that error
        // instead.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$menuId() {
        proxyState.getRealm$realm().checkIfValid();
        // Same int truncation of the stored long as realmGet$id.
        return (int) proxyState.getRow$realm().getLong(columnInfo.menuIdIndex);
    }

    @Override
    public void realmSet$menuId(int value) {
        // During construction, a write comes from the model's field initializers. If the context
        // rejects defaults (copy and the update path of the JSON import pass false), the value is
        // dropped. Otherwise it is written through the table, and the final true marks it as a
        // default value rather than an ordinary edit.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.menuIdIndex, row$realm.getIndex(), value, true);
            return;
        }

        // Normal path after construction: confirm the Realm is valid, then write straight to the
        // bound row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.menuIdIndex, value);
    }

    @Override
    public String realmGet$subTotalAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subTotalAmountIndex);
    }

    @Override
    public void realmSet$subTotalAmount(String value) {
        // Same construction-time rule as menuId: a rejected default is dropped, an accepted one is
        // written with the default flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // The string columns are nullable, so null is stored as a real null in both paths
            // rather than being turned into an empty string.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.subTotalAmountIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.subTotalAmountIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the column through setNull and any other value replaces
        // it.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subTotalAmountIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subTotalAmountIndex, value);
    }

    @Override
    public double realmGet$subTotalAmountNum() {
        proxyState.getRealm$realm().checkIfValid();
        // The double columns are declared required, so they have no null path, unlike the string
        // columns.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.subTotalAmountNumIndex);
    }

    @Override
    public void realmSet$subTotalAmountNum(double value) {
        // Construction-time default handling, as for menuId: dropped when the context rejects
        // defaults, otherwise written with the default flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.subTotalAmountNumIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.subTotalAmountNumIndex, value);
    }

    @Override
    public String realmGet$totalAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.totalAmountIndex);
    }

    @Override
    public void realmSet$totalAmount(String value) {
        // Same construction-time and null rules as realmSet$subTotalAmount, applied to the
        // totalAmount column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.totalAmountIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.totalAmountIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null total is stored as a null cell, not skipped, so it overwrites any earlier text.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalAmountIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.totalAmountIndex, value);
    }

    @Override
    public double realmGet$totalAmountNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.totalAmountNumIndex);
    }

    @Override
    public void realmSet$totalAmountNum(double value) {
        // Same as realmSet$subTotalAmountNum, applied to totalAmountNum: a required double with no
        // null branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.totalAmountNumIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.totalAmountNumIndex, value);
    }

    @Override
    public String realmGet$discount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.discountIndex);
    }

    @Override
    public void realmSet$discount(String value) {
        // Same construction-time and null rules as the other string setters, applied to the
        // discount column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.discountIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.discountIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the discount column instead of leaving the previous value in place.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.discountIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.discountIndex, value);
    }

    @Override
    public double realmGet$discountNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.discountNumIndex);
    }

    @Override
    public void realmSet$discountNum(double value) {
        // Default handling for the required discountNum column, the same as for the other doubles.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.discountNumIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.discountNumIndex, value);
    }

    @Override
    public RealmList<RealmOrderLine> realmGet$orderLines() {
        // The wrapper is built once per proxy and then reused. It is a live view of the row's list
        // column, so changes made to the list through the Realm show through the cached instance.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (orderLinesRealmList != null) {
            return orderLinesRealmList;
        } else {
            // getModelList gives the native list for this row and column, and the RealmList ties
            // it to this Realm so its elements come back as RealmOrderLine objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.orderLinesIndex);
            orderLinesRealmList = new RealmList<RealmOrderLine>(RealmOrderLine.class, osList, proxyState.getRealm$realm());
            return orderLinesRealmList;
        }
    }

    @Override
    public void realmSet$orderLines(RealmList<RealmOrderLine> value) {
        // Construction-time path. Unlike the scalar setters, it does not return once a default is
        // accepted: the list is normalised and then falls through to the same write code used
        // after construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are left alone during construction. createOrUpdateUsingJsonObject
            // excludes orderLines when the JSON carries that key, so a model default is not
            // written only to be replaced straight away.
            if (proxyState.getExcludeFields$realm().contains("orderLines")) {
                return;
            }
            // An unmanaged default list cannot be linked as it is. It is rebuilt so that each
            // unmanaged element is first copied into this Realm with copyToRealm, while null and
            // already-managed elements are kept. Example: [a unmanaged, b managed] becomes [copy
            // of a, b].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmOrderLine> original = value;
                value = new RealmList<RealmOrderLine>();
                for (RealmOrderLine item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.orderLinesIndex);
        // A null value gives objects = 0 and always takes the else branch, which empties the
        // column and returns. Assigning null therefore leaves an empty list, never a null one.
        int objects = (value == null) ? 0 : value.size();
        // Example: the row's list holds 3 entries and value has 3 elements, so slot i is pointed
        // at value[i]'s row. With 2 or 4 elements the column is emptied and refilled by appending
        // in order.
        if (value != null && objects == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element must pass checkValidObject before its row index is read. The cast
                // to RealmObjectProxy assumes the element is a managed proxy.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A length mismatch rebuilds the column from scratch, so the stored order always ends
            // up matching the order of value.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public RealmList<RealmOrderCombo> realmGet$orderCombos() {
        // Mirrors realmGet$orderLines for the orderCombos column, with its own cached wrapper.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (orderCombosRealmList != null) {
            return orderCombosRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.orderCombosIndex);
            orderCombosRealmList = new RealmList<RealmOrderCombo>(RealmOrderCombo.class, osList, proxyState.getRealm$realm());
            return orderCombosRealmList;
        }
    }

    @Override
    public void realmSet$orderCombos(RealmList<RealmOrderCombo> value) {
        // Same rules as realmSet$orderLines. A default is dropped when the context rejects it or
        // orderCombos is excluded, and unmanaged elements of a default list are copied into the
        // Realm first.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("orderCombos")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmOrderCombo> original = value;
                value = new RealmList<RealmOrderCombo>();
                for (RealmOrderCombo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.orderCombosIndex);
        int objects = (value == null) ? 0 : value.size();
        // Equal lengths overwrite slot by slot. Any other length, or a null value, empties the
        // column, and a non-null value is then appended element by element.
        if (value != null && objects == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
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
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public RealmOrderPaymentMethod realmGet$paymentMethod() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link reads as null instead of a proxy.
        if (proxyState.getRow$realm().isNullLink(columnInfo.paymentMethodIndex)) {
            return null;
        }
        // Resolves the linked row index to a RealmOrderPaymentMethod object through the Realm,
        // with defaults rejected and no excluded fields. Unlike the list getters nothing is
        // cached, so each call resolves the link again.
        return proxyState.getRealm$realm().get(RealmOrderPaymentMethod.class, proxyState.getRow$realm().getLink(columnInfo.paymentMethodIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$paymentMethod(RealmOrderPaymentMethod value) {
        // During construction the same default and exclude rules apply as for the lists. The
        // result is written here, and the method returns before the normal path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("paymentMethod")) {
                return;
            }
            // An unmanaged default object is copied into the Realm first, so the link can point at
            // a real row.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row$realm = proxyState.getRow$realm();
            // Null clears the link. Any other value must pass checkValidObject, and its row index
            // is then written as the link with the default flag set.
            if (value == null) {
                row$realm.nullifyLink(columnInfo.paymentMethodIndex);
            } else {
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.paymentMethodIndex, row$realm.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Normal path: null clears the link, and any other value must be a valid managed object
        // whose row index becomes the link target.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.paymentMethodIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.paymentMethodIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 11 persisted properties and 0 computed ones. In each addPersistedProperty call
        // the three flags are primary key, indexed and required. id is all three; menuId and the
        // three doubles are required; the three strings are nullable. The two lists and the
        // payment link name their target tables by class name.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmOrderDetail", 11, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("menuId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("subTotalAmount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subTotalAmountNum", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("totalAmount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("totalAmountNum", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("discount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("discountNum", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedLinkProperty("orderLines", RealmFieldType.LIST, "RealmOrderLine");
        builder.addPersistedLinkProperty("orderCombos", RealmFieldType.LIST, "RealmOrderCombo");
        builder.addPersistedLinkProperty("paymentMethod", RealmFieldType.OBJECT, "RealmOrderPaymentMethod");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared layout built at class load, without rebuilding it.
        return expectedObjectSchemaInfo;
    }

    public static RealmOrderDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds new column indexes against the given schema, resolving every property name again
        // on each call.
        return new RealmOrderDetailColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // The table's class name, the same string used for the schema lookup and the builder
        // above.
        return "RealmOrderDetail";
    }

    private static final List<String> FIELD_NAMES;
    static {
        // Listed in declaration order and then wrapped as unmodifiable, so callers of
        // getFieldNames cannot change the shared list.
        List<String> fieldNames = new ArrayList<String>(11);
        fieldNames.add("id");
        fieldNames.add("menuId");
        fieldNames.add("subTotalAmount");
        fieldNames.add("subTotalAmountNum");
        fieldNames.add("totalAmount");
        fieldNames.add("totalAmountNum");
        fieldNames.add("discount");
        fieldNames.add("discountNum");
        fieldNames.add("orderLines");
        fieldNames.add("orderCombos");
        fieldNames.add("paymentMethod");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates or updates a managed RealmOrderDetail from a JSONObject. With update true and an id
     * that already has a row, that row is reused; otherwise a new row is created with the JSON id.
     * Only keys present in the JSON are written, so absent keys keep their current or default
     * values. Nested objects are created or updated by their own proxies with the same update
     * flag.
     */
    @SuppressWarnings("cast")
    public static RealmOrderDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the relationship keys the JSON supplies, so that building a new object skips
        // writing defaults for them.
        final List<String> excludeFields = new ArrayList<String>(3);
        RealmOrderDetail obj = null;
        if (update) {
            Table table = realm.getTable(RealmOrderDetail.class);
            final RealmOrderDetailColumnInfo columnInfo = (RealmOrderDetailColumnInfo) realm.getSchema().getColumnInfo(RealmOrderDetail.class);
            long rowIndex = Table.NO_MATCH;
            // A JSON null id leaves rowIndex at NO_MATCH, so the update path falls through to
            // creating a new row.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(columnInfo.idIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // Binds the found row through the thread's object context, with defaults rejected
                // because the row already holds data. The finally block clears the context even if
                // construction throws, so a later construction on this thread cannot pick up this
                // row by mistake.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmOrderDetail.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RealmOrderDetailRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, or when no row has the JSON id.
        if (obj == null) {
            if (json.has("orderLines")) {
                excludeFields.add("orderLines");
            }
            if (json.has("orderCombos")) {
                excludeFields.add("orderCombos");
            }
            if (json.has("paymentMethod")) {
                excludeFields.add("paymentMethod");
            }
            // How the row is created depends on id: a JSON null is passed as a null key, and any
            // other value is read with getInt. A missing id throws before any row is created.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.RealmOrderDetailRealmProxy) realm.createObjectInternal(RealmOrderDetail.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RealmOrderDetailRealmProxy) realm.createObjectInternal(RealmOrderDetail.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on every write goes through the proxy's normal setters, which check that the
        // Realm is still valid.
        final RealmOrderDetailRealmProxyInterface objProxy = (RealmOrderDetailRealmProxyInterface) obj;
        // Pattern for each scalar key: an absent key is skipped, a JSON null on a required field
        // (menuId and the three doubles) throws IllegalArgumentException, and a JSON null on a
        // string field stores null.
        if (json.has("menuId")) {
            if (json.isNull("menuId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'menuId' to null.");
            } else {
                objProxy.realmSet$menuId((int) json.getInt("menuId"));
            }
        }
        if (json.has("subTotalAmount")) {
            if (json.isNull("subTotalAmount")) {
                objProxy.realmSet$subTotalAmount(null);
            } else {
                objProxy.realmSet$subTotalAmount((String) json.getString("subTotalAmount"));
            }
        }
        if (json.has("subTotalAmountNum")) {
            if (json.isNull("subTotalAmountNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subTotalAmountNum' to null.");
            } else {
                objProxy.realmSet$subTotalAmountNum((double) json.getDouble("subTotalAmountNum"));
            }
        }
        if (json.has("totalAmount")) {
            if (json.isNull("totalAmount")) {
                objProxy.realmSet$totalAmount(null);
            } else {
                objProxy.realmSet$totalAmount((String) json.getString("totalAmount"));
            }
        }
        if (json.has("totalAmountNum")) {
            if (json.isNull("totalAmountNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalAmountNum' to null.");
            } else {
                objProxy.realmSet$totalAmountNum((double) json.getDouble("totalAmountNum"));
            }
        }
        if (json.has("discount")) {
            if (json.isNull("discount")) {
                objProxy.realmSet$discount(null);
            } else {
                objProxy.realmSet$discount((String) json.getString("discount"));
            }
        }
        if (json.has("discountNum")) {
            if (json.isNull("discountNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'discountNum' to null.");
            } else {
                objProxy.realmSet$discountNum((double) json.getDouble("discountNum"));
            }
        }
        // A JSON null empties the list through realmSet$orderLines. An array first clears the
        // managed list, then appends each element as built by the RealmOrderLine proxy, so the
        // result holds exactly the array's items in order. Example: 4 existing lines and an array
        // of 2 gives 2 lines.
        if (json.has("orderLines")) {
            if (json.isNull("orderLines")) {
                objProxy.realmSet$orderLines(null);
            } else {
                objProxy.realmGet$orderLines().clear();
                JSONArray array = json.getJSONArray("orderLines");
                for (int i = 0; i < array.length(); i++) {
                    RealmOrderLine item = RealmOrderLineRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$orderLines().add(item);
                }
            }
        }
        // Same handling for orderCombos, with each array element built by the RealmOrderCombo
        // proxy.
        if (json.has("orderCombos")) {
            if (json.isNull("orderCombos")) {
                objProxy.realmSet$orderCombos(null);
            } else {
                objProxy.realmGet$orderCombos().clear();
                JSONArray array = json.getJSONArray("orderCombos");
                for (int i = 0; i < array.length(); i++) {
                    RealmOrderCombo item = RealmOrderComboRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$orderCombos().add(item);
                }
            }
        }
        // A nested object is created or updated by its own proxy and then linked. A JSON null
        // clears the link.
        if (json.has("paymentMethod")) {
            if (json.isNull("paymentMethod")) {
                objProxy.realmSet$paymentMethod(null);
            } else {
                RealmOrderPaymentMethod paymentMethodObj = RealmOrderPaymentMethodRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("paymentMethod"), update);
                objProxy.realmSet$paymentMethod(paymentMethodObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged RealmOrderDetail and only copies it
     * into the Realm once the whole object has been parsed. Keys may come in any order, and each
     * branch peeks for a JSON null before it consumes the value.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static RealmOrderDetail createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Records whether an id was seen. The check happens only after the closing brace has been
        // read.
        boolean jsonHasPrimaryKey = false;
        final RealmOrderDetail obj = new RealmOrderDetail();
        final RealmOrderDetailRealmProxyInterface objProxy = (RealmOrderDetailRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // obj is a plain unmanaged RealmOrderDetail, so this is the model's own
                    // setter. The primary-key restriction of the proxy setter does not apply here.
                    objProxy.realmSet$id((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("menuId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'menuId' to null.");
                } else {
                    objProxy.realmSet$menuId((int) reader.nextInt());
                }
            } else if (name.equals("subTotalAmount")) {
                // A null string is consumed with skipValue and stored as null. A non-null one is
                // read with nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subTotalAmount(null);
                } else {
                    objProxy.realmSet$subTotalAmount((String) reader.nextString());
                }
            } else if (name.equals("subTotalAmountNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'subTotalAmountNum' to null.");
                } else {
                    objProxy.realmSet$subTotalAmountNum((double) reader.nextDouble());
                }
            } else if (name.equals("totalAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$totalAmount(null);
                } else {
                    objProxy.realmSet$totalAmount((String) reader.nextString());
                }
            } else if (name.equals("totalAmountNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalAmountNum' to null.");
                } else {
                    objProxy.realmSet$totalAmountNum((double) reader.nextDouble());
                }
            } else if (name.equals("discount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$discount(null);
                } else {
                    objProxy.realmSet$discount((String) reader.nextString());
                }
            } else if (name.equals("discountNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'discountNum' to null.");
                } else {
                    objProxy.realmSet$discountNum((double) reader.nextDouble());
                }
            } else if (name.equals("orderLines")) {
                // A JSON array replaces the list with an empty unmanaged RealmList, then appends
                // each element read by the RealmOrderLine proxy. beginArray and endArray bracket
                // the elements so the reader ends just past the array.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$orderLines(null);
                } else {
                    objProxy.realmSet$orderLines(new RealmList<RealmOrderLine>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmOrderLine item = RealmOrderLineRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$orderLines().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("orderCombos")) {
                // Same array handling for orderCombos, with elements read by the RealmOrderCombo
                // proxy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$orderCombos(null);
                } else {
                    objProxy.realmSet$orderCombos(new RealmList<RealmOrderCombo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmOrderCombo item = RealmOrderComboRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$orderCombos().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("paymentMethod")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paymentMethod(null);
                } else {
                    // The nested object is read by its own proxy's stream reader, which consumes
                    // exactly that object, and the result is stored on the unmanaged parent.
                    RealmOrderPaymentMethod paymentMethodObj = RealmOrderPaymentMethodRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$paymentMethod(paymentMethodObj);
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // JSON properties are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing id is only noticed after the whole object has been consumed. This object
        // itself has not been copied into the Realm at that point.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The filled object is copied in with one copyToRealm call, and the managed copy is
        // returned instead of obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed RealmOrderDetail for object in realm. An object already managed by a Realm
     * at the same path comes back unchanged, and one from another thread is rejected. With update
     * true and a row matching the id, that row is refreshed by update; in every other case copy
     * creates a new row. cache maps source objects to their managed results across the whole
     * recursive call.
     */
    public static RealmOrderDetail copyOrUpdate(Realm realm, RealmOrderDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so an object from the same file but
            // another thread still throws.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already handled earlier in this call tree, for example one reachable
        // twice through lists, resolves to the same managed object instead of a second row.
        RealmModel cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmOrderDetail) cachedRealmObject;
        }
        RealmOrderDetail realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmOrderDetail.class);
            final RealmOrderDetailColumnInfo columnInfo = (RealmOrderDetailColumnInfo) realm.getSchema().getColumnInfo(RealmOrderDetail.class);
            // Looks the row up by the source's id. No match turns the call into a plain copy even
            // though update was asked for.
            long rowIndex = table.findFirstLong(columnInfo.idIndex, ((RealmOrderDetailRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmOrderDetail.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.RealmOrderDetailRealmProxy();
                    // The new proxy is cached before update runs, so a nested reference back to
                    // this same source object maps to this row instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Either branch returns a managed object. update keeps the found row's id and rewrites
        // every other field.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's id and copies every field into it. A cached result
     * short-circuits the whole method.
     */
    public static RealmOrderDetail copy(Realm realm, RealmOrderDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmModel cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmOrderDetail) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields
            RealmOrderDetail realmObject = realm.createObjectInternal(RealmOrderDetail.class, ((RealmOrderDetailRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Cached before any child is copied, so a child list or link that leads back to
            // newObject gets this object instead of starting another copy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            RealmOrderDetailRealmProxyInterface realmObjectSource = (RealmOrderDetailRealmProxyInterface) newObject;
            RealmOrderDetailRealmProxyInterface realmObjectCopy = (RealmOrderDetailRealmProxyInterface) realmObject;
            // Every non-key field is copied. The id was already fixed when the row was created.
            realmObjectCopy.realmSet$menuId(realmObjectSource.realmGet$menuId());
            realmObjectCopy.realmSet$subTotalAmount(realmObjectSource.realmGet$subTotalAmount());
            realmObjectCopy.realmSet$subTotalAmountNum(realmObjectSource.realmGet$subTotalAmountNum());
            realmObjectCopy.realmSet$totalAmount(realmObjectSource.realmGet$totalAmount());
            realmObjectCopy.realmSet$totalAmountNum(realmObjectSource.realmGet$totalAmountNum());
            realmObjectCopy.realmSet$discount(realmObjectSource.realmGet$discount());
            realmObjectCopy.realmSet$discountNum(realmObjectSource.realmGet$discountNum());

            // A null source list leaves the new object's list as it was created. Otherwise the
            // target list is cleared and refilled in source order, each element taken from the
            // cache or passed through copyOrUpdate with the same update flag.
            RealmList<RealmOrderLine> orderLinesList = realmObjectSource.realmGet$orderLines();
            if (orderLinesList != null) {
                RealmList<RealmOrderLine> orderLinesRealmList = realmObjectCopy.realmGet$orderLines();
                orderLinesRealmList.clear();
                for (int i = 0; i < orderLinesList.size(); i++) {
                    RealmOrderLine orderLinesItem = orderLinesList.get(i);
                    RealmOrderLine cacheorderLines = (RealmOrderLine) cache.get(orderLinesItem);
                    if (cacheorderLines != null) {
                        orderLinesRealmList.add(cacheorderLines);
                    } else {
                        orderLinesRealmList.add(RealmOrderLineRealmProxy.copyOrUpdate(realm, orderLinesItem, update, cache));
                    }
                }
            }

            // Same refill for orderCombos, with elements resolved by the RealmOrderCombo proxy.
            RealmList<RealmOrderCombo> orderCombosList = realmObjectSource.realmGet$orderCombos();
            if (orderCombosList != null) {
                RealmList<RealmOrderCombo> orderCombosRealmList = realmObjectCopy.realmGet$orderCombos();
                orderCombosRealmList.clear();
                for (int i = 0; i < orderCombosList.size(); i++) {
                    RealmOrderCombo orderCombosItem = orderCombosList.get(i);
                    RealmOrderCombo cacheorderCombos = (RealmOrderCombo) cache.get(orderCombosItem);
                    if (cacheorderCombos != null) {
                        orderCombosRealmList.add(cacheorderCombos);
                    } else {
                        orderCombosRealmList.add(RealmOrderComboRealmProxy.copyOrUpdate(realm, orderCombosItem, update, cache));
                    }
                }
            }

            // A null link is written as null explicitly. Otherwise the payment method is taken
            // from the cache, or copied or updated recursively, and then linked.
            RealmOrderPaymentMethod paymentMethodObj = realmObjectSource.realmGet$paymentMethod();
            if (paymentMethodObj == null) {
                realmObjectCopy.realmSet$paymentMethod(null);
            } else {
                RealmOrderPaymentMethod cachepaymentMethod = (RealmOrderPaymentMethod) cache.get(paymentMethodObj);
                if (cachepaymentMethod != null) {
                    realmObjectCopy.realmSet$paymentMethod(cachepaymentMethod);
                } else {
                    realmObjectCopy.realmSet$paymentMethod(RealmOrderPaymentMethodRealmProxy.copyOrUpdate(realm, paymentMethodObj, update, cache));
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes object as a new row without creating any proxies, and returns the row index. An
     * object already managed by a Realm at the same path just returns its existing index. Finding
     * an existing row with the same id throws a duplicate primary key exception instead of
     * updating it.
     */
    public static long insert(Realm realm, RealmOrderDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmOrderDetail.class);
        long tableNativePtr = table.getNativePtr();
        RealmOrderDetailColumnInfo columnInfo = (RealmOrderDetailColumnInfo) realm.getSchema().getColumnInfo(RealmOrderDetail.class);
        long idIndex = columnInfo.idIndex;
        Object primaryKeyValue = ((RealmOrderDetailRealmProxyInterface) object).realmGet$id();
        // Searches the id column for the object's id. NO_MATCH means the id is free, and a row is
        // then created carrying it.
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, idIndex, ((RealmOrderDetailRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, ((RealmOrderDetailRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before relationships are written, so links that lead back to this object reuse
        // this row index.
        cache.put(object, rowIndex);
        // nativeObjectPtr is the row index itself. The Table.native setters address the row by it,
        // and their final false marks these as ordinary writes rather than defaults.
        long nativeObjectPtr = rowIndex;
        Table.nativeSetLong(tableNativePtr, columnInfo.menuIdIndex, nativeObjectPtr, ((RealmOrderDetailRealmProxyInterface) object).realmGet$menuId(), false);
        String realmGet$subTotalAmount = ((RealmOrderDetailRealmProxyInterface) object).realmGet$subTotalAmount();
        // A null string is skipped rather than written, which leaves the new row's value for that
        // column untouched.
        if (realmGet$subTotalAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subTotalAmountIndex, nativeObjectPtr, realmGet$subTotalAmount, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.subTotalAmountNumIndex, nativeObjectPtr, ((RealmOrderDetailRealmProxyInterface) object).realmGet$subTotalAmountNum(), false);
        String realmGet$totalAmount = ((RealmOrderDetailRealmProxyInterface) object).realmGet$totalAmount();
        if (realmGet$totalAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalAmountIndex, nativeObjectPtr, realmGet$totalAmount, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalAmountNumIndex, nativeObjectPtr, ((RealmOrderDetailRealmProxyInterface) object).realmGet$totalAmountNum(), false);
        String realmGet$discount = ((RealmOrderDetailRealmProxyInterface) object).realmGet$discount();
        if (realmGet$discount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discountIndex, nativeObjectPtr, realmGet$discount, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountNumIndex, nativeObjectPtr, ((RealmOrderDetailRealmProxyInterface) object).realmGet$discountNum(), false);

        // A null list is skipped. Otherwise each element's row index comes from the cache, or from
        // inserting it through the RealmOrderLine proxy, and is appended. Example: the same new
        // line listed twice is inserted once and its index appended twice.
        RealmList<RealmOrderLine> orderLinesList = ((RealmOrderDetailRealmProxyInterface) object).realmGet$orderLines();
        if (orderLinesList != null) {
            OsList orderLinesOsList = new OsList(table.getUncheckedRow(nativeObjectPtr), columnInfo.orderLinesIndex);
            for (RealmOrderLine orderLinesItem : orderLinesList) {
                Long cacheItemIndexorderLines = cache.get(orderLinesItem);
                if (cacheItemIndexorderLines == null) {
                    cacheItemIndexorderLines = RealmOrderLineRealmProxy.insert(realm, orderLinesItem, cache);
                }
                orderLinesOsList.addRow(cacheItemIndexorderLines);
            }
        }

        // Same for orderCombos, with missing elements inserted through the RealmOrderCombo proxy.
        RealmList<RealmOrderCombo> orderCombosList = ((RealmOrderDetailRealmProxyInterface) object).realmGet$orderCombos();
        if (orderCombosList != null) {
            OsList orderCombosOsList = new OsList(table.getUncheckedRow(nativeObjectPtr), columnInfo.orderCombosIndex);
            for (RealmOrderCombo orderCombosItem : orderCombosList) {
                Long cacheItemIndexorderCombos = cache.get(orderCombosItem);
                if (cacheItemIndexorderCombos == null) {
                    cacheItemIndexorderCombos = RealmOrderComboRealmProxy.insert(realm, orderCombosItem, cache);
                }
                orderCombosOsList.addRow(cacheItemIndexorderCombos);
            }
        }

        // A null payment method leaves the link as the new row has it. Otherwise the link is set
        // to the cached or newly inserted row index.
        RealmOrderPaymentMethod paymentMethodObj = ((RealmOrderDetailRealmProxyInterface) object).realmGet$paymentMethod();
        if (paymentMethodObj != null) {
            Long cachepaymentMethod = cache.get(paymentMethodObj);
            if (cachepaymentMethod == null) {
                cachepaymentMethod = RealmOrderPaymentMethodRealmProxy.insert(realm, paymentMethodObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentMethodIndex, nativeObjectPtr, cachepaymentMethod, false);
        }
        return nativeObjectPtr;
    }

    /**
     * Batch form of insert. Each object not already in the cache is written as a new row, with the
     * same duplicate-id failure. The table, its native pointer and the column info are fetched
     * once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmOrderDetail.class);
        long tableNativePtr = table.getNativePtr();
        RealmOrderDetailColumnInfo columnInfo = (RealmOrderDetailColumnInfo) realm.getSchema().getColumnInfo(RealmOrderDetail.class);
        long idIndex = columnInfo.idIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmOrderDetail) objects.next();
            // Objects already in the cache are skipped entirely, for example one inserted earlier
            // in this batch as a child of another object.
            if(!cache.containsKey(object)) {
                // An object already managed at the same path is recorded with its existing row
                // index and is not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // The remaining steps match the single-object insert: find or create the row by
                // id, cache it, write the scalars, then the lists and the link.
                Object primaryKeyValue = ((RealmOrderDetailRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, idIndex, ((RealmOrderDetailRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, ((RealmOrderDetailRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                long nativeObjectPtr = rowIndex;
                Table.nativeSetLong(tableNativePtr, columnInfo.menuIdIndex, nativeObjectPtr, ((RealmOrderDetailRealmProxyInterface) object).realmGet$menuId(), false);
                String realmGet$subTotalAmount = ((RealmOrderDetailRealmProxyInterface) object).realmGet$subTotalAmount();
                if (realmGet$subTotalAmount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subTotalAmountIndex, nativeObjectPtr, realmGet$subTotalAmount, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.subTotalAmountNumIndex, nativeObjectPtr, ((RealmOrderDetailRealmProxyInterface) object).realmGet$subTotalAmountNum(), false);
                String realmGet$totalAmount = ((RealmOrderDetailRealmProxyInterface) object).realmGet$totalAmount();
                if (realmGet$totalAmount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalAmountIndex, nativeObjectPtr, realmGet$totalAmount, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.totalAmountNumIndex, nativeObjectPtr, ((RealmOrderDetailRealmProxyInterface) object).realmGet$totalAmountNum(), false);
                String realmGet$discount = ((RealmOrderDetailRealmProxyInterface) object).realmGet$discount();
                if (realmGet$discount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.discountIndex, nativeObjectPtr, realmGet$discount, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.discountNumIndex, nativeObjectPtr, ((RealmOrderDetailRealmProxyInterface) object).realmGet$discountNum(), false);

                RealmList<RealmOrderLine> orderLinesList = ((RealmOrderDetailRealmProxyInterface) object).realmGet$orderLines();
                if (orderLinesList != null) {
                    OsList orderLinesOsList = new OsList(table.getUncheckedRow(nativeObjectPtr), columnInfo.orderLinesIndex);
                    for (RealmOrderLine orderLinesItem : orderLinesList) {
                        Long cacheItemIndexorderLines = cache.get(orderLinesItem);
                        if (cacheItemIndexorderLines == null) {
                            cacheItemIndexorderLines = RealmOrderLineRealmProxy.insert(realm, orderLinesItem, cache);
                        }
                        orderLinesOsList.addRow(cacheItemIndexorderLines);
                    }
                }

                RealmList<RealmOrderCombo> orderCombosList = ((RealmOrderDetailRealmProxyInterface) object).realmGet$orderCombos();
                if (orderCombosList != null) {
                    OsList orderCombosOsList = new OsList(table.getUncheckedRow(nativeObjectPtr), columnInfo.orderCombosIndex);
                    for (RealmOrderCombo orderCombosItem : orderCombosList) {
                        Long cacheItemIndexorderCombos = cache.get(orderCombosItem);
                        if (cacheItemIndexorderCombos == null) {
                            cacheItemIndexorderCombos = RealmOrderComboRealmProxy.insert(realm, orderCombosItem, cache);
                        }
                        orderCombosOsList.addRow(cacheItemIndexorderCombos);
                    }
                }

                RealmOrderPaymentMethod paymentMethodObj = ((RealmOrderDetailRealmProxyInterface) object).realmGet$paymentMethod();
                if (paymentMethodObj != null) {
                    Long cachepaymentMethod = cache.get(paymentMethodObj);
                    if (cachepaymentMethod == null) {
                        cachepaymentMethod = RealmOrderPaymentMethodRealmProxy.insert(realm, paymentMethodObj, cache);
                    }
                    // The link is set through the Table wrapper here, while the single-object
                    // insert uses the static native call. Both pass the row indexes and false as
                    // the default flag.
                    table.setLink(columnInfo.paymentMethodIndex, nativeObjectPtr, cachepaymentMethod, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * raising an error. Every field is written, nulls included, so the row ends up mirroring the
     * object. Related objects are inserted or updated recursively through their proxies with the
     * shared cache.
     */
    public static long insertOrUpdate(Realm realm, RealmOrderDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmOrderDetail.class);
        long tableNativePtr = table.getNativePtr();
        RealmOrderDetailColumnInfo columnInfo = (RealmOrderDetailColumnInfo) realm.getSchema().getColumnInfo(RealmOrderDetail.class);
        long idIndex = columnInfo.idIndex;
        Object primaryKeyValue = ((RealmOrderDetailRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, idIndex, ((RealmOrderDetailRealmProxyInterface) object).realmGet$id());
        }
        // No match creates a new row with the id. A match falls through, and the found row is
        // overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, ((RealmOrderDetailRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        long nativeObjectPtr = rowIndex;
        Table.nativeSetLong(tableNativePtr, columnInfo.menuIdIndex, nativeObjectPtr, ((RealmOrderDetailRealmProxyInterface) object).realmGet$menuId(), false);
        String realmGet$subTotalAmount = ((RealmOrderDetailRealmProxyInterface) object).realmGet$subTotalAmount();
        if (realmGet$subTotalAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subTotalAmountIndex, nativeObjectPtr, realmGet$subTotalAmount, false);
        } else {
            // Unlike insert, a null string is written as an explicit null, so an old value in a
            // reused row is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.subTotalAmountIndex, nativeObjectPtr, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.subTotalAmountNumIndex, nativeObjectPtr, ((RealmOrderDetailRealmProxyInterface) object).realmGet$subTotalAmountNum(), false);
        String realmGet$totalAmount = ((RealmOrderDetailRealmProxyInterface) object).realmGet$totalAmount();
        if (realmGet$totalAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalAmountIndex, nativeObjectPtr, realmGet$totalAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalAmountIndex, nativeObjectPtr, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalAmountNumIndex, nativeObjectPtr, ((RealmOrderDetailRealmProxyInterface) object).realmGet$totalAmountNum(), false);
        String realmGet$discount = ((RealmOrderDetailRealmProxyInterface) object).realmGet$discount();
        if (realmGet$discount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discountIndex, nativeObjectPtr, realmGet$discount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.discountIndex, nativeObjectPtr, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountNumIndex, nativeObjectPtr, ((RealmOrderDetailRealmProxyInterface) object).realmGet$discountNum(), false);

        // The list column is always processed. A null source list takes the else branch, which
        // empties the row's list and adds nothing.
        OsList orderLinesOsList = new OsList(table.getUncheckedRow(nativeObjectPtr), columnInfo.orderLinesIndex);
        RealmList<RealmOrderLine> orderLinesList = ((RealmOrderDetailRealmProxyInterface) object).realmGet$orderLines();
        // Example: the row already lists 2 lines and the source has 2, so slots 0 and 1 are
        // replaced. With a source of 3, the list is emptied and 3 indexes are appended.
        if (orderLinesList != null && orderLinesList.size() == orderLinesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = orderLinesList.size();
            for (int i = 0; i < objects; i++) {
                RealmOrderLine orderLinesItem = orderLinesList.get(i);
                Long cacheItemIndexorderLines = cache.get(orderLinesItem);
                if (cacheItemIndexorderLines == null) {
                    cacheItemIndexorderLines = RealmOrderLineRealmProxy.insertOrUpdate(realm, orderLinesItem, cache);
                }
                orderLinesOsList.setRow(i, cacheItemIndexorderLines);
            }
        } else {
            orderLinesOsList.removeAll();
            if (orderLinesList != null) {
                for (RealmOrderLine orderLinesItem : orderLinesList) {
                    Long cacheItemIndexorderLines = cache.get(orderLinesItem);
                    if (cacheItemIndexorderLines == null) {
                        cacheItemIndexorderLines = RealmOrderLineRealmProxy.insertOrUpdate(realm, orderLinesItem, cache);
                    }
                    orderLinesOsList.addRow(cacheItemIndexorderLines);
                }
            }
        }

        // Same reconciliation for orderCombos, with missing elements inserted or updated through
        // the RealmOrderCombo proxy.
        OsList orderCombosOsList = new OsList(table.getUncheckedRow(nativeObjectPtr), columnInfo.orderCombosIndex);
        RealmList<RealmOrderCombo> orderCombosList = ((RealmOrderDetailRealmProxyInterface) object).realmGet$orderCombos();
        if (orderCombosList != null && orderCombosList.size() == orderCombosOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = orderCombosList.size();
            for (int i = 0; i < objects; i++) {
                RealmOrderCombo orderCombosItem = orderCombosList.get(i);
                Long cacheItemIndexorderCombos = cache.get(orderCombosItem);
                if (cacheItemIndexorderCombos == null) {
                    cacheItemIndexorderCombos = RealmOrderComboRealmProxy.insertOrUpdate(realm, orderCombosItem, cache);
                }
                orderCombosOsList.setRow(i, cacheItemIndexorderCombos);
            }
        } else {
            orderCombosOsList.removeAll();
            if (orderCombosList != null) {
                for (RealmOrderCombo orderCombosItem : orderCombosList) {
                    Long cacheItemIndexorderCombos = cache.get(orderCombosItem);
                    if (cacheItemIndexorderCombos == null) {
                        cacheItemIndexorderCombos = RealmOrderComboRealmProxy.insertOrUpdate(realm, orderCombosItem, cache);
                    }
                    orderCombosOsList.addRow(cacheItemIndexorderCombos);
                }
            }
        }

        RealmOrderPaymentMethod paymentMethodObj = ((RealmOrderDetailRealmProxyInterface) object).realmGet$paymentMethod();
        if (paymentMethodObj != null) {
            Long cachepaymentMethod = cache.get(paymentMethodObj);
            if (cachepaymentMethod == null) {
                cachepaymentMethod = RealmOrderPaymentMethodRealmProxy.insertOrUpdate(realm, paymentMethodObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentMethodIndex, nativeObjectPtr, cachepaymentMethod, false);
        } else {
            // A null payment method removes any link left over from the row's previous contents.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentMethodIndex, nativeObjectPtr);
        }
        return nativeObjectPtr;
    }

    /**
     * Batch form of insertOrUpdate, sharing the table, pointer and column info across the
     * iterator. Objects already in the cache are skipped, and objects managed at the same path are
     * cached with their own row index and not rewritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmOrderDetail.class);
        long tableNativePtr = table.getNativePtr();
        RealmOrderDetailColumnInfo columnInfo = (RealmOrderDetailColumnInfo) realm.getSchema().getColumnInfo(RealmOrderDetail.class);
        long idIndex = columnInfo.idIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmOrderDetail) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // The remaining steps match the single-object insertOrUpdate: reuse or create the
                // row by id, write every field including nulls, reconcile both lists, and set or
                // clear the link.
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((RealmOrderDetailRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, idIndex, ((RealmOrderDetailRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, ((RealmOrderDetailRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                long nativeObjectPtr = rowIndex;
                Table.nativeSetLong(tableNativePtr, columnInfo.menuIdIndex, nativeObjectPtr, ((RealmOrderDetailRealmProxyInterface) object).realmGet$menuId(), false);
                String realmGet$subTotalAmount = ((RealmOrderDetailRealmProxyInterface) object).realmGet$subTotalAmount();
                if (realmGet$subTotalAmount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subTotalAmountIndex, nativeObjectPtr, realmGet$subTotalAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subTotalAmountIndex, nativeObjectPtr, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.subTotalAmountNumIndex, nativeObjectPtr, ((RealmOrderDetailRealmProxyInterface) object).realmGet$subTotalAmountNum(), false);
                String realmGet$totalAmount = ((RealmOrderDetailRealmProxyInterface) object).realmGet$totalAmount();
                if (realmGet$totalAmount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalAmountIndex, nativeObjectPtr, realmGet$totalAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalAmountIndex, nativeObjectPtr, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.totalAmountNumIndex, nativeObjectPtr, ((RealmOrderDetailRealmProxyInterface) object).realmGet$totalAmountNum(), false);
                String realmGet$discount = ((RealmOrderDetailRealmProxyInterface) object).realmGet$discount();
                if (realmGet$discount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.discountIndex, nativeObjectPtr, realmGet$discount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.discountIndex, nativeObjectPtr, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.discountNumIndex, nativeObjectPtr, ((RealmOrderDetailRealmProxyInterface) object).realmGet$discountNum(), false);

                OsList orderLinesOsList = new OsList(table.getUncheckedRow(nativeObjectPtr), columnInfo.orderLinesIndex);
                RealmList<RealmOrderLine> orderLinesList = ((RealmOrderDetailRealmProxyInterface) object).realmGet$orderLines();
                // Equal lengths overwrite slot by slot. Any other length, or a null source,
                // empties the list and, for a non-null source, refills it in order.
                if (orderLinesList != null && orderLinesList.size() == orderLinesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int orderLinesObjects = orderLinesList.size();
                    for (int i = 0; i < orderLinesObjects; i++) {
                        RealmOrderLine orderLinesItem = orderLinesList.get(i);
                        Long cacheItemIndexorderLines = cache.get(orderLinesItem);
                        if (cacheItemIndexorderLines == null) {
                            cacheItemIndexorderLines = RealmOrderLineRealmProxy.insertOrUpdate(realm, orderLinesItem, cache);
                        }
                        orderLinesOsList.setRow(i, cacheItemIndexorderLines);
                    }
                } else {
                    orderLinesOsList.removeAll();
                    if (orderLinesList != null) {
                        for (RealmOrderLine orderLinesItem : orderLinesList) {
                            Long cacheItemIndexorderLines = cache.get(orderLinesItem);
                            if (cacheItemIndexorderLines == null) {
                                cacheItemIndexorderLines = RealmOrderLineRealmProxy.insertOrUpdate(realm, orderLinesItem, cache);
                            }
                            orderLinesOsList.addRow(cacheItemIndexorderLines);
                        }
                    }
                }

                OsList orderCombosOsList = new OsList(table.getUncheckedRow(nativeObjectPtr), columnInfo.orderCombosIndex);
                RealmList<RealmOrderCombo> orderCombosList = ((RealmOrderDetailRealmProxyInterface) object).realmGet$orderCombos();
                // Same reconciliation for orderCombos within the batch.
                if (orderCombosList != null && orderCombosList.size() == orderCombosOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int orderCombosObjects = orderCombosList.size();
                    for (int i = 0; i < orderCombosObjects; i++) {
                        RealmOrderCombo orderCombosItem = orderCombosList.get(i);
                        Long cacheItemIndexorderCombos = cache.get(orderCombosItem);
                        if (cacheItemIndexorderCombos == null) {
                            cacheItemIndexorderCombos = RealmOrderComboRealmProxy.insertOrUpdate(realm, orderCombosItem, cache);
                        }
                        orderCombosOsList.setRow(i, cacheItemIndexorderCombos);
                    }
                } else {
                    orderCombosOsList.removeAll();
                    if (orderCombosList != null) {
                        for (RealmOrderCombo orderCombosItem : orderCombosList) {
                            Long cacheItemIndexorderCombos = cache.get(orderCombosItem);
                            if (cacheItemIndexorderCombos == null) {
                                cacheItemIndexorderCombos = RealmOrderComboRealmProxy.insertOrUpdate(realm, orderCombosItem, cache);
                            }
                            orderCombosOsList.addRow(cacheItemIndexorderCombos);
                        }
                    }
                }

                // A null payment method clears the link, so a reused row does not keep a stale
                // target.
                RealmOrderPaymentMethod paymentMethodObj = ((RealmOrderDetailRealmProxyInterface) object).realmGet$paymentMethod();
                if (paymentMethodObj != null) {
                    Long cachepaymentMethod = cache.get(paymentMethodObj);
                    if (cachepaymentMethod == null) {
                        cachepaymentMethod = RealmOrderPaymentMethodRealmProxy.insertOrUpdate(realm, paymentMethodObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paymentMethodIndex, nativeObjectPtr, cachepaymentMethod, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentMethodIndex, nativeObjectPtr);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed RealmOrderDetail, following relationships down to
     * maxDepth. Returns null for a null object, or when currentDepth has gone past maxDepth. cache
     * maps each managed object to its copy and the shallowest depth it was copied at, so a shared
     * object yields one copy and cycles stop.
     */
    public static RealmOrderDetail createDetachedCopy(RealmOrderDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmOrderDetail unmanagedObject;
        if (cachedObject == null) {
            // If not create a new object and put in cache
            unmanagedObject = new RealmOrderDetail();
            // The copy is registered before its fields are filled, so a cycle that reaches this
            // object again finds the cache entry and returns instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Check if object should be refreshed:
            // If newer update the cached replace cache entry. If cached object is older (or has equal data) just return it.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmOrderDetail) cachedObject.object;
            }
            unmanagedObject = (RealmOrderDetail) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        RealmOrderDetailRealmProxyInterface unmanagedCopy = (RealmOrderDetailRealmProxyInterface) unmanagedObject;
        RealmOrderDetailRealmProxyInterface realmSource = (RealmOrderDetailRealmProxyInterface) realmObject;
        // Scalars, id included, are copied at every depth. unmanagedCopy is a plain model object,
        // so its own id setter accepts the value.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$menuId(realmSource.realmGet$menuId());
        unmanagedCopy.realmSet$subTotalAmount(realmSource.realmGet$subTotalAmount());
        unmanagedCopy.realmSet$subTotalAmountNum(realmSource.realmGet$subTotalAmountNum());
        unmanagedCopy.realmSet$totalAmount(realmSource.realmGet$totalAmount());
        unmanagedCopy.realmSet$totalAmountNum(realmSource.realmGet$totalAmountNum());
        unmanagedCopy.realmSet$discount(realmSource.realmGet$discount());
        unmanagedCopy.realmSet$discountNum(realmSource.realmGet$discountNum());

        // Deep copy of orderLines
        if (currentDepth == maxDepth) {
            // At the depth limit both lists are set to null rather than empty. Example: with
            // maxDepth 0 the copy keeps id, amounts and strings, has null lists, and has a null
            // payment method because the nested call at depth 1 exceeds maxDepth.
            unmanagedCopy.realmSet$orderLines(null);
        } else {
            RealmList<RealmOrderLine> managedorderLinesList = realmSource.realmGet$orderLines();
            RealmList<RealmOrderLine> unmanagedorderLinesList = new RealmList<RealmOrderLine>();
            // The new list is attached before it is filled. Each element is copied one level
            // deeper, so elements at maxDepth keep their scalars but none of their own
            // relationships.
            unmanagedCopy.realmSet$orderLines(unmanagedorderLinesList);
            int nextDepth = currentDepth + 1;
            int size = managedorderLinesList.size();
            for (int i = 0; i < size; i++) {
                RealmOrderLine item = RealmOrderLineRealmProxy.createDetachedCopy(managedorderLinesList.get(i), nextDepth, maxDepth, cache);
                unmanagedorderLinesList.add(item);
            }
        }

        // Deep copy of orderCombos
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$orderCombos(null);
        } else {
            RealmList<RealmOrderCombo> managedorderCombosList = realmSource.realmGet$orderCombos();
            RealmList<RealmOrderCombo> unmanagedorderCombosList = new RealmList<RealmOrderCombo>();
            // Same depth handling for orderCombos, with elements copied by the RealmOrderCombo
            // proxy.
            unmanagedCopy.realmSet$orderCombos(unmanagedorderCombosList);
            int nextDepth = currentDepth + 1;
            int size = managedorderCombosList.size();
            for (int i = 0; i < size; i++) {
                RealmOrderCombo item = RealmOrderComboRealmProxy.createDetachedCopy(managedorderCombosList.get(i), nextDepth, maxDepth, cache);
                unmanagedorderCombosList.add(item);
            }
        }

        // Deep copy of paymentMethod
        unmanagedCopy.realmSet$paymentMethod(RealmOrderPaymentMethodRealmProxy.createDetachedCopy(realmSource.realmGet$paymentMethod(), currentDepth + 1, maxDepth, cache));
        // The payment link set just above has no depth check of its own: the nested
        // createDetachedCopy receives currentDepth + 1 and returns null once that passes maxDepth,
        // or when the link is null.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row (realmObject) with every field of newObject except the
     * id, which both already share. Related objects come from the cache or from copyOrUpdate with
     * update forced to true, so nested objects whose ids already exist are refreshed rather than
     * duplicated.
     */
    static RealmOrderDetail update(Realm realm, RealmOrderDetail realmObject, RealmOrderDetail newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RealmOrderDetailRealmProxyInterface realmObjectTarget = (RealmOrderDetailRealmProxyInterface) realmObject;
        RealmOrderDetailRealmProxyInterface realmObjectSource = (RealmOrderDetailRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$menuId(realmObjectSource.realmGet$menuId());
        realmObjectTarget.realmSet$subTotalAmount(realmObjectSource.realmGet$subTotalAmount());
        realmObjectTarget.realmSet$subTotalAmountNum(realmObjectSource.realmGet$subTotalAmountNum());
        realmObjectTarget.realmSet$totalAmount(realmObjectSource.realmGet$totalAmount());
        realmObjectTarget.realmSet$totalAmountNum(realmObjectSource.realmGet$totalAmountNum());
        realmObjectTarget.realmSet$discount(realmObjectSource.realmGet$discount());
        realmObjectTarget.realmSet$discountNum(realmObjectSource.realmGet$discountNum());
        RealmList<RealmOrderLine> orderLinesList = realmObjectSource.realmGet$orderLines();
        RealmList<RealmOrderLine> orderLinesRealmList = realmObjectTarget.realmGet$orderLines();
        // The target here is a managed proxy, so its RealmList set, clear and add write straight
        // to the row. Equal lengths replace in place; otherwise the list is cleared and rebuilt,
        // and a null source leaves it empty.
        if (orderLinesList != null && orderLinesList.size() == orderLinesRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = orderLinesList.size();
            for (int i = 0; i < objects; i++) {
                RealmOrderLine orderLinesItem = orderLinesList.get(i);
                RealmOrderLine cacheorderLines = (RealmOrderLine) cache.get(orderLinesItem);
                if (cacheorderLines != null) {
                    orderLinesRealmList.set(i, cacheorderLines);
                } else {
                    orderLinesRealmList.set(i, RealmOrderLineRealmProxy.copyOrUpdate(realm, orderLinesItem, true, cache));
                }
            }
        } else {
            orderLinesRealmList.clear();
            if (orderLinesList != null) {
                for (int i = 0; i < orderLinesList.size(); i++) {
                    RealmOrderLine orderLinesItem = orderLinesList.get(i);
                    RealmOrderLine cacheorderLines = (RealmOrderLine) cache.get(orderLinesItem);
                    if (cacheorderLines != null) {
                        orderLinesRealmList.add(cacheorderLines);
                    } else {
                        orderLinesRealmList.add(RealmOrderLineRealmProxy.copyOrUpdate(realm, orderLinesItem, true, cache));
                    }
                }
            }
        }

        // Same reconciliation for orderCombos, resolving elements through the cache or
        // RealmOrderComboRealmProxy.copyOrUpdate.
        RealmList<RealmOrderCombo> orderCombosList = realmObjectSource.realmGet$orderCombos();
        RealmList<RealmOrderCombo> orderCombosRealmList = realmObjectTarget.realmGet$orderCombos();
        if (orderCombosList != null && orderCombosList.size() == orderCombosRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = orderCombosList.size();
            for (int i = 0; i < objects; i++) {
                RealmOrderCombo orderCombosItem = orderCombosList.get(i);
                RealmOrderCombo cacheorderCombos = (RealmOrderCombo) cache.get(orderCombosItem);
                if (cacheorderCombos != null) {
                    orderCombosRealmList.set(i, cacheorderCombos);
                } else {
                    orderCombosRealmList.set(i, RealmOrderComboRealmProxy.copyOrUpdate(realm, orderCombosItem, true, cache));
                }
            }
        } else {
            orderCombosRealmList.clear();
            if (orderCombosList != null) {
                for (int i = 0; i < orderCombosList.size(); i++) {
                    RealmOrderCombo orderCombosItem = orderCombosList.get(i);
                    RealmOrderCombo cacheorderCombos = (RealmOrderCombo) cache.get(orderCombosItem);
                    if (cacheorderCombos != null) {
                        orderCombosRealmList.add(cacheorderCombos);
                    } else {
                        orderCombosRealmList.add(RealmOrderComboRealmProxy.copyOrUpdate(realm, orderCombosItem, true, cache));
                    }
                }
            }
        }

        // A null source link clears the target's link. Otherwise the payment method is taken from
        // the cache, or copied or updated, and then linked.
        RealmOrderPaymentMethod paymentMethodObj = realmObjectSource.realmGet$paymentMethod();
        if (paymentMethodObj == null) {
            realmObjectTarget.realmSet$paymentMethod(null);
        } else {
            RealmOrderPaymentMethod cachepaymentMethod = (RealmOrderPaymentMethod) cache.get(paymentMethodObj);
            if (cachepaymentMethod != null) {
                realmObjectTarget.realmSet$paymentMethod(cachepaymentMethod);
            } else {
                realmObjectTarget.realmSet$paymentMethod(RealmOrderPaymentMethodRealmProxy.copyOrUpdate(realm, paymentMethodObj, true, cache));
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // RealmObject.isValid is false for a deleted object or a closed Realm, so such a proxy
        // prints a fixed marker instead of reading fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output shape, for example: RealmOrderDetail =
        // proxy[{id:7},{menuId:2},{subTotalAmount:null},{subTotalAmountNum:0.0},...,{orderLines:RealmList<RealmOrderLine>[3]},{orderCombos:RealmList<RealmOrderCombo>[0]},{paymentMethod:null}].
        StringBuilder stringBuilder = new StringBuilder("RealmOrderDetail = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{menuId:");
        stringBuilder.append(realmGet$menuId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subTotalAmount:");
        stringBuilder.append(realmGet$subTotalAmount() != null ? realmGet$subTotalAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subTotalAmountNum:");
        stringBuilder.append(realmGet$subTotalAmountNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalAmount:");
        stringBuilder.append(realmGet$totalAmount() != null ? realmGet$totalAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalAmountNum:");
        stringBuilder.append(realmGet$totalAmountNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discount:");
        stringBuilder.append(realmGet$discount() != null ? realmGet$discount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountNum:");
        stringBuilder.append(realmGet$discountNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderLines:");
        // The lists show only their sizes, and the link shows only its type name or null, so
        // printing never walks related objects.
        stringBuilder.append("RealmList<RealmOrderLine>[").append(realmGet$orderLines().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderCombos:");
        stringBuilder.append("RealmList<RealmOrderCombo>[").append(realmGet$orderCombos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentMethod:");
        stringBuilder.append(realmGet$paymentMethod() != null ? "RealmOrderPaymentMethod" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Other proxies and helpers read this binding to get the Realm and the row index, for
        // example when linking to this object or checking whether it is already managed.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash comes from the Realm path, the table name and the row index, the same three
        // things equals compares. Example: with path hash p and table hash t at row 5, the result
        // is 31*(31*(31*17+p)+t)+5, with int overflow wrapping.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into 32 bits by xoring its high and low halves. For any
        // index below 2^32 that leaves the index itself.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they have the same class and point at the same row index of
        // the same-named table in a Realm at the same path. Field values are never compared.
        if (this == o) return true;
        // An unmanaged RealmOrderDetail never equals a proxy, because getClass differs.
        if (o == null || getClass() != o.getClass()) return false;

        RealmOrderDetailRealmProxy aRealmOrderDetail = (RealmOrderDetailRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmOrderDetail.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, and a null path never equals a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmOrderDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same Realm and table but different row indexes means different objects, even if every
        // field holds the same value.
        if (proxyState.getRow$realm().getIndex() != aRealmOrderDetail.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
