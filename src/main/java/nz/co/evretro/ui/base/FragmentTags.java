/*
 * Fragment tag strings that can name back-stack entries passed to pushFragment, so popToTag can
 * return to them.
 */
package nz.co.evretro.ui.base;

public class FragmentTags {
  public static final String HOME_TAG = "home";
  public static final String PRODUCT_TAG = "product";
  public static final String CART = "cart";
  public static final String COUPON_DETAIL_TAG = "coupon_detail";
  public static final String LOGIN_TAG = "login";
  public static final String STORE_TAG = "store";
  public static final String ADD_PAYMENT = "add_payment";
}
