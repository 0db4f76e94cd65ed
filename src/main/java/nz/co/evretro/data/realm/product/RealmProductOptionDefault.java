/*
 * Records that one option within one option group is a default for a product, with a default
 * quantity, reason and action. RealmProductDetail keeps a list of these and matches entries on
 * both groupId and optionId. Instances come from a network default option through newItem and a
 * Builder. They can also cross Android parcels, using a field order shared by the reader and the
 * writer.
 */
package nz.co.evretro.data.realm.product;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

import nz.co.evretro.data.network.response.ProductOptionResponse;

public class RealmProductOptionDefault extends RealmObject implements Parcelable {
  /**
   * Parcelable requires this static CREATOR, which delegates to the Parcel constructor.
   */
  public static final Creator<RealmProductOptionDefault> CREATOR =
    new Creator<RealmProductOptionDefault>() {
      @Override
      public RealmProductOptionDefault createFromParcel(Parcel source) {
        return new RealmProductOptionDefault(source);
      }

      @Override
      public RealmProductOptionDefault[] newArray(int size) {
        return new RealmProductOptionDefault[size];
      }
    };
  /**
   * groupId and optionId together identify the option; neither is a primary key, so nothing here
   * rejects duplicate pairs.
   */
  private int groupId;
  private int optionId;
  private int defaultQuantity;
  private String defaultReason;
  private String defaultAction;

  public RealmProductOptionDefault() {
  }

  /**
   * Reads groupId, optionId, quantity, reason and action, the same order writeToParcel uses.
   */
  protected RealmProductOptionDefault(Parcel in) {
    this.groupId = in.readInt();
    this.optionId = in.readInt();
    this.defaultQuantity = in.readInt();
    this.defaultReason = in.readString();
    this.defaultAction = in.readString();
  }

  private RealmProductOptionDefault(Builder builder) {
    this.groupId = builder.groupId;
    this.optionId = builder.optionId;
    this.defaultQuantity = builder.defaultQuantity;
    this.defaultReason = builder.defaultReason;
    this.defaultAction = builder.defaultAction;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Copies each response field as it is, with no checks or defaults applied.
   */
  public static RealmProductOptionDefault newItem(ProductOptionResponse.DefaultOption option) {
    return newBuilder().withGroupId(option.getGroup_id())
      .withOptionId(option.getOption_id())
      .withDefaultQuantity(option.getDefault_quantity())
      .withDefaultReason(option.getDefault_reason())
      .withDefaultAction(option.getDefault_action())
      .build();
  }

  public int getGroupId() {
    return groupId;
  }

  public int getOptionId() {
    return optionId;
  }

  public int getDefaultQuantity() {
    return defaultQuantity;
  }

  public String getDefaultReason() {
    return defaultReason;
  }

  public String getDefaultAction() {
    return defaultAction;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Must stay in step with the Parcel constructor, because reordering one side misreads every
   * later field.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.groupId);
    dest.writeInt(this.optionId);
    dest.writeInt(this.defaultQuantity);
    dest.writeString(this.defaultReason);
    dest.writeString(this.defaultAction);
  }

  /**
   * Any field that is never set stays at 0 or null in the built default.
   */
  public static final class Builder {
    private int groupId;
    private int optionId;
    private int defaultQuantity;
    private String defaultReason;
    private String defaultAction;

    private Builder() {
    }

    public Builder withGroupId(int val) {
      groupId = val;
      return this;
    }

    public Builder withOptionId(int val) {
      optionId = val;
      return this;
    }

    public Builder withDefaultQuantity(int val) {
      defaultQuantity = val;
      return this;
    }

    public Builder withDefaultReason(String val) {
      defaultReason = val;
      return this;
    }

    public Builder withDefaultAction(String val) {
      defaultAction = val;
      return this;
    }

    public RealmProductOptionDefault build() {
      return new RealmProductOptionDefault(this);
    }
  }
}
