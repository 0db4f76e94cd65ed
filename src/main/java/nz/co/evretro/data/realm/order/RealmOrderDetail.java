/*
 * Turns one order from the network response into a Realm-stored order that can also be passed
 * between Android components as a Parcelable. newItem converts the response's item and combo lists
 * into RealmLists, decides whether a payment method is attached, and passes every value through
 * the Builder to the private constructor. The parcel writer and the Parcel constructor are a
 * matched pair: each reads and writes the same fields in the same order, so a field added to one
 * must be added to the other at the same position. isCached reads the stored lines to tell whether
 * the order's contents are present.
 */
package nz.co.evretro.data.realm.order;

import android.os.Parcel;
import android.os.Parcelable;

import io.reactivex.Observable;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import nz.co.evretro.data.network.response.OrdersResponse;
import nz.co.evretro.data.realm.favourite.RealmOrderCombo;
import nz.co.evretro.data.realm.favourite.RealmOrderLine;
import nz.co.evretro.util.ListUtils;

public class RealmOrderDetail extends RealmObject implements Parcelable {

    /**
     * Runs synchronously on the calling thread. The two lists always come back non-null: a null
     * item list, or a combo list that ListUtils.isEmpty rejects, just leaves the matching
     * RealmList empty.
     */
    public static RealmOrderDetail newItem(OrdersResponse.Order order) {

        RealmList<RealmOrderLine> lines = new RealmList<>();
        // Observable.fromIterable over a finite list completes at once, so blockingGet returns
        // straight away with one mapped RealmOrderLine per item, in the source order.
        if (order.getItems() != null) lines.addAll(Observable.fromIterable(order.getItems())
                .map(RealmOrderLine::newItem).toList().blockingGet());

        RealmList<RealmOrderCombo> combos = new RealmList<>();
        if (!ListUtils.isEmpty(order.getCombo_items())) combos.addAll(Observable.fromIterable(order.getCombo_items())
                .map(RealmOrderCombo::newItem).toList().blockingGet());
        // The payment method is attached only when the response has one and its type is non-null.
        // For example, a method whose type is null leaves paymentMethod null instead of storing an
        // empty record.
        return RealmOrderDetail.newBuilder()
                .withId(order.getId())
                .withMenuId(order.getMenu_id())
                .withSubTotalAmount(order.getSubtotal_amount())
                .withSubTotalAmountNum(order.getSubtotal_amount_num())
                .withTotalAmount(order.getTotal_amount())
                .withTotalAmountNum(order.getTotal_amount_num())
                .withDiscount(order.getDiscount())
                .withDiscountNum(order.getDiscount_num())
                .withOrderLines(lines)
                .withOrderCombos(combos)
                .withPaymentMethod(order.getPayment_method() != null && order.getPayment_method()
                    .getType() != null ? RealmOrderPaymentMethod.newItem(order.getPayment_method()) : null)
                .build();
    }

    /**
     * Realm primary key for this order. Each money value is kept twice, as the response's string
     * form and its numeric form, and the two are copied independently with no cross-check.
     */
    @PrimaryKey private int id;
    private int menuId;
    private String subTotalAmount;
    private double subTotalAmountNum;
    private String totalAmount;
    private double totalAmountNum;
    private String discount;
    private double discountNum;

    /**
     * Holds the order's lines. newItem and the Parcel constructor always set this list, while the
     * no-argument and id-only constructors leave it null.
     */
    private RealmList<RealmOrderLine> orderLines;

    private RealmList<RealmOrderCombo> orderCombos;

    private RealmOrderPaymentMethod paymentMethod;

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public RealmOrderDetail() {
    }

    /**
     * Sets only the id. Every other field keeps its default of 0 or null, so isCached reports
     * false for such an instance.
     */
    public RealmOrderDetail(int id) {
        this.id = id;
    }

    /**
     * The lists and the payment method are taken by reference, so the built object shares them
     * with the Builder.
     */
    private RealmOrderDetail(Builder builder) {
        this.id = builder.id;
        this.menuId = builder.menuId;
        this.subTotalAmount = builder.subTotalAmount;
        this.subTotalAmountNum = builder.subTotalAmountNum;
        this.totalAmount = builder.totalAmount;
        this.totalAmountNum = builder.totalAmountNum;
        this.discount = builder.discount;
        this.discountNum = builder.discountNum;
        this.orderLines = builder.orderLines;
        this.orderCombos = builder.orderCombos;
        this.paymentMethod = builder.paymentMethod;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getId() {
        return id;
    }

    public int getMenuId() {
        return menuId;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public double getTotalAmountNum() {
        return totalAmountNum;
    }

    public RealmList<RealmOrderLine> getOrderLines() {
        return orderLines;
    }

    public RealmList<RealmOrderCombo> getOrderCombos() {
        return orderCombos;
    }

    public RealmOrderPaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Only the order lines are checked. An order that has combos but zero lines counts as not
     * cached.
     */
    public boolean isCached() {
        return !ListUtils.isEmpty(orderLines);
    }

    public String getDiscount() {
        return discount;
    }

    public double getDiscountNum() {
        return discountNum;
    }

    public String getSubTotalAmount() {
        return subTotalAmount;
    }

    public double getSubTotalAmountNum() {
        return subTotalAmountNum;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor exactly: two ints, then three pairs of
        // a string and a double, then the line list, then the combo list.
        dest.writeInt(this.id);
        dest.writeInt(this.menuId);
        dest.writeString(this.subTotalAmount);
        dest.writeDouble(this.subTotalAmountNum);
        dest.writeString(this.totalAmount);
        dest.writeDouble(this.totalAmountNum);
        dest.writeString(this.discount);
        dest.writeDouble(this.discountNum);
        // writeTypedList records the list size, then writes each element through its own
        // writeToParcel, keeping the element order.
        dest.writeTypedList(this.orderLines);
        dest.writeTypedList(this.orderCombos);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them.
     */
    protected RealmOrderDetail(Parcel in) {
        this.id = in.readInt();
        this.menuId = in.readInt();
        this.subTotalAmount = in.readString();
        this.subTotalAmountNum = in.readDouble();
        this.totalAmount = in.readString();
        this.totalAmountNum = in.readDouble();
        this.discount = in.readString();
        this.discountNum = in.readDouble();
        // Rebuilds each list as a new RealmList filled from the typed list that the element's
        // CREATOR decodes.
        this.orderLines = new RealmList<>();
        this.orderLines.addAll(in.createTypedArrayList(RealmOrderLine.CREATOR));
        this.orderCombos = new RealmList<>();
        this.orderCombos.addAll(in.createTypedArrayList(RealmOrderCombo.CREATOR));
    }

    /**
     * Parcelable requires a static CREATOR so the framework can rebuild instances and arrays from
     * a Parcel.
     */
    public static final Parcelable.Creator<RealmOrderDetail> CREATOR = new Parcelable
        .Creator<RealmOrderDetail>() {
        @Override
        public RealmOrderDetail createFromParcel(Parcel source) {
            return new RealmOrderDetail(source);
        }

        @Override
        public RealmOrderDetail[] newArray(int size) {
            return new RealmOrderDetail[size];
        }
    };

    /**
     * Every setter is optional, and unset fields keep 0 or null. Each call to build makes a new
     * object, but repeated builds share the same list instances.
     */
    public static final class Builder {

        private int id;
        private int menuId;
        private String subTotalAmount;
        private double subTotalAmountNum;
        private String totalAmount;
        private double totalAmountNum;
        private String discount;
        private double discountNum;
        private RealmList<RealmOrderLine> orderLines;
        private RealmList<RealmOrderCombo> orderCombos;
        private RealmOrderPaymentMethod paymentMethod;

        private Builder() {
        }

        public Builder withId(int id) {
            this.id = id;
            return this;
        }

        public Builder withMenuId(int menuId) {
            this.menuId = menuId;
            return this;
        }

        public Builder withSubTotalAmount(String subTotalAmount) {
            this.subTotalAmount = subTotalAmount;
            return this;
        }

        public Builder withSubTotalAmountNum(double subTotalAmountNum) {
            this.subTotalAmountNum = subTotalAmountNum;
            return this;
        }

        public Builder withTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
            return this;
        }

        public Builder withTotalAmountNum(double totalAmountNum) {
            this.totalAmountNum = totalAmountNum;
            return this;
        }

        public Builder withDiscount(String discount) {
            this.discount = discount;
            return this;
        }

        public Builder withDiscountNum(double discountNum) {
            this.discountNum = discountNum;
            return this;
        }

        public Builder withOrderLines(RealmList<RealmOrderLine> orderLines) {
            this.orderLines = orderLines;
            return this;
        }

        public Builder withOrderCombos(RealmList<RealmOrderCombo> orderCombos) {
            this.orderCombos = orderCombos;
            return this;
        }

        public Builder withPaymentMethod(RealmOrderPaymentMethod paymentMethod) {
            this.paymentMethod = paymentMethod;
            return this;
        }

        public RealmOrderDetail build() {
            return new RealmOrderDetail(this);
        }
    }
}
