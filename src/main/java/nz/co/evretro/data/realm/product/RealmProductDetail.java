/*
 * Holds the cached detail of one product as a Realm object that can also pass through Android
 * parcels: sale and promo ids, nutrition, option groups, combos, combo components, default options
 * and upgrade or downgrade targets. Lookups by id scan the held lists, either with RxJava
 * observables that block until they have an answer or, for default options, with a plain loop.
 * Writing to a parcel and the Parcel constructor must keep one field order. Default options do not
 * survive that round trip, so default-option checks on a parcelled copy find nothing.
 */
package nz.co.evretro.data.realm.product;

import android.os.Parcel;
import android.os.Parcelable;

import io.reactivex.Observable;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

import nz.co.evretro.data.realm.RealmNutritionInformation;
import nz.co.evretro.data.realm.cart.RealmCartComboItem;
import nz.co.evretro.util.ListUtils;

public class RealmProductDetail extends RealmObject implements Parcelable {
  /**
   * Android builds instances from parcels through this static CREATOR, which hands the parcel to
   * the Parcel constructor.
   */
  public static final Creator<RealmProductDetail> CREATOR = new Creator<RealmProductDetail>() {
    @Override
    public RealmProductDetail createFromParcel(Parcel source) {
      return new RealmProductDetail(source);
    }

    @Override
    public RealmProductDetail[] newArray(int size) {
      return new RealmProductDetail[size];
    }
  };
  // Mandatory fields are passed into the constructor
  @PrimaryKey private int id;
  private int saleId;
  private int promoId;
  private int saleNcrId;
  /**
   * Searched by group and option id in getDefaultOption, and left out of the parcelled form.
   */
  private RealmList<RealmProductOptionDefault> defaultOptions;
  // Normal fields are set using setters
  private RealmNutritionInformation nutritionInformation;
  private RealmList<RealmProductOptionGroup> optionGroups;
  private RealmList<RealmCombo> combos;
  private RealmList<RealmComboComponent> comboComponents;
  // Upgrade / downgrade
  private int toCombo;
  private String toComboImage;
  private int toProduct;
  private String toProductImage;
  private boolean optionsLoaded;
  private boolean defaultComboOptionLoaded;

  /**
   * Realm needs a public no-argument constructor; here every field starts at 0, false or null.
   */
  public RealmProductDetail() {
  }

  public RealmProductDetail(int id) {
    this.id = id;
  }

  /**
   * Reads in exactly the order writeToParcel writes: saleId, saleNcrId, nutrition, option groups,
   * combos, combo components, then id, promoId, upgrade targets and load flags. Default options are
   * not parcelled and come back empty. Changing one side alone shifts every later read.
   */
  protected RealmProductDetail(Parcel in) {
    this.saleId = in.readInt();
    this.saleNcrId = in.readInt();
    this.nutritionInformation = in.readParcelable(RealmNutritionInformation.class.getClassLoader());
    // createTypedArrayList returns a plain list, so its elements are added to a new RealmList to
    // fit the field type.
    this.optionGroups = new RealmList<>();
    this.optionGroups.addAll(in.createTypedArrayList(RealmProductOptionGroup.CREATOR));
    this.combos = new RealmList<>();
    this.combos.addAll(in.createTypedArrayList(RealmCombo.CREATOR));
    this.comboComponents = new RealmList<>();
    this.comboComponents.addAll(in.createTypedArrayList(RealmComboComponent.CREATOR));
    this.id = in.readInt();
    this.promoId = in.readInt();
    this.toCombo = in.readInt();
    this.toComboImage = in.readString();
    this.toProduct = in.readInt();
    this.toProductImage = in.readString();
    this.optionsLoaded = in.readByte() != 0;
    this.defaultComboOptionLoaded = in.readByte() != 0;
    // Starts as an empty list rather than null, so the loop in getDefaultOption can run on a
    // parcelled copy and just return null.
    this.defaultOptions = new RealmList<>();
  }

  public int getId() {
    return id;
  }

  public int getSaleId() {
    return saleId;
  }

  public int getSaleNcrId() {
    return saleNcrId;
  }

  public int getPromoId() {
    return promoId;
  }

  public int getToCombo() {
    return toCombo;
  }

  public String getToComboImage() {
    return toComboImage;
  }

  public int getToProduct() {
    return toProduct;
  }

  public String getToProductImage() {
    return toProductImage;
  }

  public boolean isOptionsLoaded() {
    return optionsLoaded;
  }

  public boolean isDefaultComboOptionLoaded() {
    return defaultComboOptionLoaded;
  }

  public RealmNutritionInformation getNutritionInformation() {
    return nutritionInformation;
  }

  public RealmList<RealmProductOptionGroup> getOptionGroups() {
    return optionGroups;
  }

  public RealmList<RealmCombo> getCombos() {
    return combos;
  }

  public RealmList<RealmComboComponent> getComboComponents() {
    return comboComponents;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setSaleId(int saleId) {
    this.saleId = saleId;
  }

  public void setSaleNcrId(int saleNcrId) {
    this.saleNcrId = saleNcrId;
  }

  public void setPromoId(int promoId) {
    this.promoId = promoId;
  }

  public void setToCombo(int toCombo) {
    this.toCombo = toCombo;
  }

  public void setToComboImage(String comboImage) {
    this.toComboImage = comboImage;
  }

  public void setToProduct(int toProduct) {
    this.toProduct = toProduct;
  }

  public void setToProductImage(String productImage) {
    this.toProductImage = productImage;
  }

  public void setOptionsLoaded(boolean optionsLoaded) {
    this.optionsLoaded = optionsLoaded;
  }

  public void setDefaultComboOptionLoaded(boolean defaultComboOptionLoaded) {
    this.defaultComboOptionLoaded = defaultComboOptionLoaded;
  }

  public void setNutritionInformation(RealmNutritionInformation nutritionInformation) {
    this.nutritionInformation = nutritionInformation;
  }

  /**
   * Copies the elements into an array and then into a new RealmList, so the field holds its own
   * list object rather than the caller's; a null argument throws at size().
   */
  public void setOptionGroups(List<RealmProductOptionGroup> optionGroupList) {
    RealmProductOptionGroup[] realmOptionGroups =
      new RealmProductOptionGroup[optionGroupList.size()];
    realmOptionGroups = optionGroupList.toArray(realmOptionGroups);
    this.optionGroups = new RealmList<>(realmOptionGroups);
  }

  public void setCombos(List<RealmCombo> comboList) {
    RealmCombo[] realmCombos = new RealmCombo[comboList.size()];
    realmCombos = comboList.toArray(realmCombos);
    this.combos = new RealmList<>(realmCombos);
  }

  public void setComboComponents(List<RealmComboComponent> comboComponentList) {
    RealmComboComponent[] realmComboComponents = new RealmComboComponent[comboComponentList.size()];
    realmComboComponents = comboComponentList.toArray(realmComboComponents);
    this.comboComponents = new RealmList<>(realmComboComponents);
  }

  public RealmList<RealmProductOptionDefault> getDefaultOptions() {
    return defaultOptions;
  }

  /**
   * Unlike the other list setters, this keeps the given list object as it is.
   */
  public void setDefaultOptions(RealmList<RealmProductOptionDefault> defaultOptions) {
    this.defaultOptions = defaultOptions;
  }

  /**
   * Treats the detail as loaded once a non-zero saleId was stored or combos holds any entry; for
   * example, saleId 0 with two combos still counts as cached.
   */
  public boolean isCached() {
    return saleId != 0 || !ListUtils.isEmpty(combos);
  }

  /**
   * A value of -1 in toCombo or toProduct means there is no such target; any other value counts as
   * a target.
   */
  public boolean canUpgrade() {
    return isUpgradeToCombo() || isDowngradeToProduct();
  }

  /**
   * Prefers the combo target: toCombo 12 with toProduct 5 gives 12, while toCombo -1 gives
   * toProduct, which may itself be -1.
   */
  public int getUpgradeId() {
    return isUpgradeToCombo() ? toCombo : toProduct;
  }

  public boolean isUpgradeToCombo() {
    return toCombo != -1;
  }

  public boolean isDowngradeToProduct() {
    return toProduct != -1;
  }

  /**
   * Takes the first combo, so the combos list must not be empty.
   */
  public RealmCombo getDefaultCombo() {
    return getCombos().get(0);
  }

  /**
   * Scans the combos in order for the first one with the given id, passing null as the value for
   * no match.
   */
  public RealmCombo getCombo(int comboId) {
    return Observable.fromIterable(combos)
      .filter(combo -> combo.getId() == comboId)
      .blockingFirst(null);
  }

  /**
   * Builds one cart combo item per component, in component order. Each item uses the component's
   * default item, that item's default product for comboId and an empty options list, and every
   * item carries this product's id. The call blocks until the whole list is built.
   */
  public List<RealmCartComboItem> getDefaultComboItems(int comboId) {
    return Observable.fromIterable(getComboComponents())
      .map(component -> {
        RealmComboItem defaultComboItem = component.getDefaultComboItem();
        return RealmCartComboItem.newBuilder()
          .withProductId(id)
          .withComboId(comboId)
          .withComponentId(component.getId())
          .withComboItemId(defaultComboItem.getId())
          .withComboItem(defaultComboItem)
          .withComboProduct(defaultComboItem.getDefaultProduct(comboId))
          .withOptions(new RealmList<>())
          .build();
      })
      .toList()
      .blockingGet();
  }

  public RealmProductOptionGroup getOptionGroup(int groupId) {
    return Observable.fromIterable(optionGroups)
      .filter(group -> group.getId() == groupId)
      .blockingFirst(null);
  }

  /**
   * Looks up the group first and returns null without asking for the option when that group is
   * missing.
   */
  public RealmProductOption getOption(int groupId, int optionId) {
    RealmProductOptionGroup optionGroup = getOptionGroup(groupId);
    return optionGroup == null ? null : optionGroup.getOption(optionId);
  }

  public boolean isDefaultOption(int groupId, int optionId) {
    return getDefaultOption(groupId, optionId) != null;
  }

  /**
   * Both ids must match; if several entries match, the first in list order wins, and no match
   * gives null.
   */
  public RealmProductOptionDefault getDefaultOption(int groupId, int optionId) {
    for (RealmProductOptionDefault option : defaultOptions) {
      if (option.getGroupId() == groupId && option.getOptionId() == optionId) {
        return option;
      }
    }
    return null;
  }

  public String getUpgradeImage() {
    return isUpgradeToCombo() ? toComboImage : toProductImage;
  }

  /**
   * Uses the first component's name and adds " Only" unless the name already contains "Only",
   * checked case-sensitively: "Fries" becomes "Fries Only", while "Fries Only" stays as it is.
   * With no components, a fixed text is returned.
   */
  public String getDowngradeText() {
    if (!getComboComponents().isEmpty()) {
      String name = getComboComponents().get(0).getName();
      return name.contains("Only") ? name : name + " Only";
    }
    return "Burger Only";
  }

  public RealmComboComponent getComponent(int componentId) {
    return Observable.fromIterable(comboComponents)
      .filter(component -> component.getId() == componentId)
      .blockingFirst(null);
  }

  /**
   * Returns the first component that reports itself as a marker, with null as the value for no
   * match.
   */
  public RealmComboComponent getMarker() {
    return Observable.fromIterable(comboComponents)
      .filter(RealmComboComponent::isMarker)
      .blockingFirst(null);
  }

  /**
   * Each boolean goes out as one byte, 1 or 0, which the reader turns back with != 0.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.saleId);
    dest.writeInt(this.saleNcrId);
    dest.writeParcelable(this.nutritionInformation, flags);
    dest.writeTypedList(this.optionGroups);
    dest.writeTypedList(this.combos);
    dest.writeTypedList(this.comboComponents);
    dest.writeInt(this.id);
    dest.writeInt(this.promoId);
    dest.writeInt(this.toCombo);
    dest.writeString(this.toComboImage);
    dest.writeInt(this.toProduct);
    dest.writeString(this.toProductImage);
    dest.writeByte((byte) (this.optionsLoaded ? 1 : 0));
    dest.writeByte((byte) (this.defaultComboOptionLoaded ? 1 : 0));
  }

  /**
   * Returns 0 because no file descriptors are written.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
