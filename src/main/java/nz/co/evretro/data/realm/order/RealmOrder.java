/*
 * Builds a Realm-stored order from an orders-response order, converting its order types and items
 * into RealmLists and its type and site into their Realm forms, then assembling everything through
 * a Builder. Order detail and cart items are marked @Ignore, so Realm does not store them; they
 * exist only on the instance, are set through public setters and travel in parcels along with the
 * stored fields. The status number maps to the Status enum. getTotalItemCount sums the ignored
 * cart items rather than reading the stored item count. writeToParcel and the Parcel constructor
 * must keep the same field order.
 */
package nz.co.evretro.data.realm.order;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.List;

import nz.co.evretro.data.network.response.OrdersResponse;
import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.data.realm.cart.RealmCartItem;

public class RealmOrder extends RealmObject implements Parcelable {

    /**
     * Primary key, so Realm keeps at most one stored order per id.
     */
    @PrimaryKey
    private int id;
    private int ncrId;
    private String expectedTime;
    private RealmList<RealmOrderType> orderTypes;
    private RealmOrderType type;
    private RealmSite site;
    private String table;
    private RealmList<RealmOrderItem> orderItems;
    private int itemCount;
    private String status;
    private int statusNum;
    /**
     * The builder fills the text total and the numeric total from separate response fields;
     * neither one is ever computed from the other here.
     */
    private String totalAmount;
    private double totalAmountNum;

    /**
     * Ignored by Realm: an order read back from the database has no detail or cart items until a
     * caller sets them, but an unparcelled copy keeps them.
     */
    @Ignore
    private RealmOrderDetail orderDetail;
    @Ignore
    private RealmList<RealmCartItem> cartItems;


    public RealmOrder() {
    }

    public static final Creator<RealmOrder> CREATOR = new Creator<RealmOrder>() {
        @Override
        public RealmOrder createFromParcel(Parcel in) {
            return new RealmOrder(in);
        }

        @Override
        public RealmOrder[] newArray(int size) {
            return new RealmOrder[size];
        }
    };

    /**
     * Order types and items are mapped one by one with
     * Observable.fromIterable(...).toList().blockingGet(), which runs synchronously on the calling
     * thread; a null response list becomes an empty RealmList, so orders built here never have
     * null lists.
     */
    public static RealmOrder newItem(OrdersResponse.Order order) {
        final RealmList<RealmOrderType> orderTypes = new RealmList<>();
        if (order.getOrder_types() != null) {
            final List<RealmOrderType> orderTypesList = Observable.fromIterable(order.getOrder_types())
                    .map(RealmOrderType::newItem)
                    .toList().blockingGet();
            orderTypes.addAll(orderTypesList);
        }

        final RealmList<RealmOrderItem> orderItems = new RealmList<>();
        if (order.getItems() != null) {
            final List<RealmOrderItem> orderItemsList = Observable.fromIterable(order.getItems())
                    .map(RealmOrderItem::newItem)
                    .toList().blockingGet();
            orderItems.addAll(orderItemsList);
        }

        // The response's status text and status number are both stored; only the number drives
        // getStatus().
        return RealmOrder.newBuilder()
                .withId(order.getId())
                .withNcrId(order.getNcr_id())
                .withExpectedTime(order.getExpected_time())
                .withTotalAmount(order.getTotal_amount())
                .withTotalAmountNum(order.getTotal_amount_num())
                .withTable(order.getTable_number())
                .withOrderTypes(orderTypes)
                .withOrderItems(orderItems)
                .withType(RealmOrderType.newItem(order.getType()))
                .withSite(RealmSite.newItem(order.getSite()))
                .withItemCount(order.getItems_count())
                .withStatus(order.getStatus())
                .withStatusNumber(order.getStatus_num())
                .build();
    }

    /**
     * Ids run 0 to 9, then jump to 100–103 and 107, so the numbers are not contiguous.
     */
    public enum Status {
        CREATED(0),
        PAYMENT_COMPLETE(1),
        SUBMITTED(2),
        CHECK_IN(3),
        COOKING(4),
        PREPARED(5),
        CLOSED(6),
        COMPLETED(7),
        CANCELLED(8),
        EXPIRED(9),
        PAYMENT_FAILED(100),
        PAYMENT_RECEIVED(101),
        PAYMENT_INVALID_NCR_ORDER(102),
        PRICE_CHANGED(103),
        CHECK_IN_FAILED(107);

        private int id;

        Status(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        /**
         * Linear search over values(); any id not listed returns null, for example 10 or 104, so
         * callers of getStatus() must handle null.
         */
        public static Status fromInt(int id) {
            for (Status status : Status.values()) {
                if (status.getId() == id) return status;
            }

            return null;
        }
    }

    private RealmOrder(Builder builder) {
        setId(builder.id);
        setNcrId(builder.ncrId);
        setExpectedTime(builder.expectedTime);
        setTable(builder.table);
        setOrderTypes(builder.orderTypes);
        setOrderItems(builder.orderItems);
        setType(builder.type);
        setSite(builder.site);
        setItemCount(builder.itemCount);
        setStatus(builder.status);
        setStatusNum(builder.statusNumber);
        setTotalAmount(builder.totalAmount);
        setTotalAmountNum(builder.totalAmountNum);
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    public int getId() {
        return id;
    }

    private void setId(int id) {
        this.id = id;
    }

    public int getNcrId() {
        return ncrId;
    }

    private void setNcrId(int ncrId) {
        this.ncrId = ncrId;
    }

    public String getExpectedTime() {
        return expectedTime;
    }

    private void setExpectedTime(String expectedTime) {
        this.expectedTime = expectedTime;
    }

    public RealmList<RealmOrderType> getOrderTypes() {
        return orderTypes;
    }

    private void setOrderTypes(RealmList<RealmOrderType> orderTypes) {
        this.orderTypes = orderTypes;
    }

    /**
     * Returns the whole RealmOrderType object, while getType() below returns only the type value
     * inside it.
     */
    public RealmOrderType getOrderType() {
        return type;
    }

    public RealmOrderType.Type getType() {
        return type.getType();
    }

    public void setType(RealmOrderType type) {
        this.type = type;
    }

    public RealmSite getSite() {
        return site;
    }

    public void setSite(RealmSite site) {
        this.site = site;
    }

    public int getItemCount() {
        return itemCount;
    }

    private void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * Sums the quantities of the ignored cart items, not the stored itemCount; for example, cart
     * items with quantities 2 and 3 give 5. It returns 0 when no cart items were set, as for
     * orders built by newItem.
     */
    public int getTotalItemCount() {
        int quantity = 0;
        if(getCartItems() != null) {
            for (RealmCartItem cartItem : getCartItems()) {
                quantity += cartItem.getQuantity();
            }
        }
        return quantity;
    }

    /**
     * Derived only from statusNum; the status string is stored and parcelled but has no getter
     * here.
     */
    public Status getStatus() {
        return Status.fromInt(statusNum);
    }

    public String getTable() {
        return table;
    }

    private void setTable(String table) {
        this.table = table;
    }

    public RealmList<RealmOrderItem> getOrderItems() {
        return orderItems;
    }

    private void setOrderItems(RealmList<RealmOrderItem> orderItems) {
        this.orderItems = orderItems;
    }

    public RealmOrderDetail getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(RealmOrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }

    /**
     * Status text and number are set independently, and nothing keeps them consistent with each
     * other.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusNum(int statusNum) {
        this.statusNum = statusNum;
    }

    public RealmList<RealmCartItem> getCartItems() {
        return cartItems;
    }

    public void setCartItems(
            RealmList<RealmCartItem> cartItems) {
        this.cartItems = cartItems;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    private void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getTotalAmountNum() {
        return totalAmountNum;
    }

    private void setTotalAmountNum(double totalAmountNum) {
        this.totalAmountNum = totalAmountNum;
    }

    /**
     * False for a null, empty or "-1" table; "12" gives true.
     */
    public boolean hasTable() {
        return !TextUtils.isEmpty(getTable()) && !getTable().equals("-1");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes order items before order types, and the Parcel constructor reads them in that same
     * order; the ignored detail and cart items are included, so they survive parcelling.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(getId());
        parcel.writeInt(getNcrId());
        parcel.writeString(getExpectedTime());
        parcel.writeString(getTable());
        parcel.writeTypedList(getOrderItems());
        parcel.writeTypedList(getOrderTypes());
        parcel.writeParcelable(getOrderType(), i);
        parcel.writeParcelable(getSite(), i);
        parcel.writeInt(getItemCount());
        parcel.writeString(status);
        parcel.writeInt(statusNum);
        parcel.writeParcelable(getOrderDetail(), i);
        parcel.writeTypedList(getCartItems());
        parcel.writeString(getTotalAmount());
        parcel.writeDouble(getTotalAmountNum());
    }

    /**
     * A null list read from the parcel would make addAll throw, so a null orders-type list cannot
     * round-trip.
     */
    protected RealmOrder(Parcel in) {
        setId(in.readInt());
        setNcrId(in.readInt());
        setExpectedTime(in.readString());
        setTable(in.readString());
        // If the parcel held a null item list, orderItems is left unset (null), whereas order
        // types and cart items always receive a fresh list.
        final List<RealmOrderItem> orderItemsList = in.createTypedArrayList(RealmOrderItem.CREATOR);
        if (orderItemsList != null) {
            setOrderItems(new RealmList<>());
            getOrderItems().addAll(orderItemsList);
        }
        setOrderTypes(new RealmList<>());
        getOrderTypes().addAll(in.createTypedArrayList(RealmOrderType.CREATOR));
        // Each nested object is read with its own class's loader so the parcel can instantiate it.
        setType(in.readParcelable(RealmOrderType.class.getClassLoader()));
        setSite(in.readParcelable(RealmSite.class.getClassLoader()));
        setItemCount(in.readInt());
        setStatus(in.readString());
        setStatusNum(in.readInt());
        setOrderDetail(in.readParcelable(RealmOrderDetail.class.getClassLoader()));
        // cartItems is always non-null after unparcelling, even when a null list was written, so
        // getTotalItemCount then gives 0 from an empty list.
        this.cartItems = new RealmList<>();
        final List<RealmCartItem> cartItemsList = in.createTypedArrayList(RealmCartItem.CREATOR);
        if (cartItemsList != null) {
            this.cartItems.addAll(cartItemsList);
        }
        setTotalAmount(in.readString());
        setTotalAmountNum(in.readDouble());
    }

    /**
     * Has no slots for order detail or cart items; those can only be set through the setters after
     * build(). statusNumber here feeds statusNum on the order.
     */
    public static final class Builder {
        private int id;
        private int ncrId;
        private String expectedTime;
        private RealmList<RealmOrderType> orderTypes;
        private RealmOrderType type;
        private RealmSite site;
        private String table;
        private RealmList<RealmOrderItem> orderItems;
        private int itemCount;
        private String status;
        private int statusNumber;
        private String totalAmount;
        private double totalAmountNum;


        private Builder() {
        }

        public Builder withId(int val) {
            id = val;
            return this;
        }

        public Builder withNcrId(int val) {
            ncrId = val;
            return this;
        }

        public Builder withExpectedTime(String val) {
            expectedTime = val;
            return this;
        }

        public Builder withTable(String val) {
            table = val;
            return this;
        }

        public Builder withOrderTypes(RealmList<RealmOrderType> val) {
            orderTypes = val;
            return this;
        }

        public Builder withOrderItems(RealmList<RealmOrderItem> val) {
            orderItems = val;
            return this;
        }

        public Builder withType(RealmOrderType val) {
            type = val;
            return this;
        }

        public Builder withSite(RealmSite val) {
            site = val;
            return this;
        }

        public Builder withItemCount(int val) {
            itemCount = val;
            return this;
        }

        public Builder withStatus(String val) {
            status = val;
            return this;
        }

        public Builder withStatusNumber(int val) {
            statusNumber = val;
            return this;
        }

        public Builder withTotalAmount(String val) {
            totalAmount = val;
            return this;
        }

        public Builder withTotalAmountNum(double val) {
            totalAmountNum = val;
            return this;
        }

        /**
         * Creates a new order from the current builder values; the lists are passed by reference,
         * so the order and the builder share the same RealmList instances.
         */
        public RealmOrder build() {
            return new RealmOrder(this);
        }
    }
}
