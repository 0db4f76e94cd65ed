/*
 * Declares the accessor pairs for one set of nutrition figures; every value, from calories and
 * kilojoules to sodium and protein, is a float, and no unit is recorded alongside it.
 */
package io.realm;

public interface RealmNutritionInformationRealmProxyInterface {
    public float realmGet$calories();
    public void realmSet$calories(float value);
    public float realmGet$kilojoules();
    public void realmSet$kilojoules(float value);
    public float realmGet$totalFat();
    public void realmSet$totalFat(float value);
    public float realmGet$saturatedFat();
    public void realmSet$saturatedFat(float value);
    public float realmGet$carbohydrates();
    public void realmSet$carbohydrates(float value);
    public float realmGet$sugars();
    public void realmSet$sugars(float value);
    public float realmGet$sodium();
    public void realmSet$sodium(float value);
    public float realmGet$protein();
    public void realmSet$protein(float value);
}
