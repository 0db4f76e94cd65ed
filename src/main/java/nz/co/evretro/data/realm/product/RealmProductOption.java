/*
 * Stores one selectable product option in Realm: its id, name, nutrition, a text price and a
 * numeric price, a weight and an action. Instances come from a network option through newItem.
 * newItem converts the nested nutrition and action with their own newItem methods and fills a
 * Builder, while Realm itself uses the no-argument constructor. The object can also cross Android
 * parcels, where writeToParcel and the Parcel constructor share one field order.
 */
package nz.co.evretro.data.realm.product;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

import nz.co.evretro.data.network.response.ProductResponse;
import nz.co.evretro.data.realm.RealmAction;
import nz.co.evretro.data.realm.RealmNutritionInformation;

public class RealmProductOption extends RealmObject implements Parcelable {

  /**
   * Parcelable requires this static CREATOR, which delegates to the Parcel constructor.
   */
  public static final Creator<RealmProductOption> CREATOR = new Creator<RealmProductOption>() {
    @Override
    public RealmProductOption createFromParcel(Parcel source) {
      return new RealmProductOption(source);
    }

    @Override
    public RealmProductOption[] newArray(int size) {
      return new RealmProductOption[size];
    }
  };
  private int id;
  private String name;
  private RealmNutritionInformation nutritionInformation;
  /**
   * Text price taken from the response; priceNum holds the separate numeric price field.
   */
  private String price;
  private float priceNum;
  private int weight;
  private RealmAction action;

  public RealmProductOption() {
  }

  /**
   * Reads in the same order that writeToParcel writes. Nested nutrition and action are rebuilt
   * through the class loaders of their own types.
   */
  protected RealmProductOption(Parcel in) {
    this.id = in.readInt();
    this.name = in.readString();
    this.nutritionInformation = in.readParcelable(RealmNutritionInformation.class.getClassLoader());
    this.price = in.readString();
    this.priceNum = in.readFloat();
    this.weight = in.readInt();
    this.action = in.readParcelable(RealmAction.class.getClassLoader());
  }

  /**
   * Copies every builder field; only build() reaches this constructor.
   */
  private RealmProductOption(Builder builder) {
    this.id = builder.id;
    this.name = builder.name;
    this.nutritionInformation = builder.nutritionInformation;
    this.price = builder.price;
    this.priceNum = builder.priceNum;
    this.weight = builder.weight;
    this.action = builder.action;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Maps each response field one to one, converting nutrition and action through
   * RealmNutritionInformation.newItem and RealmAction.newItem.
   */
  public static RealmProductOption newItem(ProductResponse.Option option) {
    return newBuilder().withId(option.getId())
      .withName(option.getName())
      .withNutritionInformation(RealmNutritionInformation.newItem(option.getNutrition_information()))
      .withPrice(option.getPrice())
      .withPriceNum(option.getPrice_num())
      .withWeight(option.getWeight())
      .withAction(RealmAction.newItem(option.getAction()))
      .build();
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public RealmNutritionInformation getNutritionInformation() {
    return nutritionInformation;
  }

  public String getPrice() {
    return price;
  }

  public float getPriceNum() {
    return priceNum;
  }

  public int getWeight() {
    return weight;
  }

  public RealmAction getAction() {
    return action;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The order must match the Parcel constructor: id, name, nutrition, price, priceNum, weight,
   * action.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.id);
    dest.writeString(this.name);
    dest.writeParcelable(this.nutritionInformation, flags);
    dest.writeString(this.price);
    dest.writeFloat(this.priceNum);
    dest.writeInt(this.weight);
    dest.writeParcelable(this.action, flags);
  }

  /**
   * Any field that is never set stays at 0, 0f or null in the built option.
   */
  public static final class Builder {
    private int id;
    private String name;
    private RealmNutritionInformation nutritionInformation;
    private String price;
    private float priceNum;
    private int weight;
    private RealmAction action;

    private Builder() {
    }

    public Builder withId(int val) {
      id = val;
      return this;
    }

    public Builder withName(String val) {
      name = val;
      return this;
    }

    public Builder withNutritionInformation(RealmNutritionInformation val) {
      nutritionInformation = val;
      return this;
    }

    public Builder withPrice(String val) {
      price = val;
      return this;
    }

    public Builder withPriceNum(float val) {
      priceNum = val;
      return this;
    }

    public Builder withWeight(int val) {
      weight = val;
      return this;
    }

    public Builder withAction(RealmAction val) {
      action = val;
      return this;
    }

    /**
     * Returns a new unmanaged option on each call, so one builder can produce several.
     */
    public RealmProductOption build() {
      return new RealmProductOption(this);
    }
  }
}
