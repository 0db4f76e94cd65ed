/*
 * Tag strings under which dialogs are registered with a FragmentManager, so showDialogWithTag and
 * dismissDialogWithTag can find a dialog by its tag.
 */
package nz.co.evretro.ui.base.dialog;

/**
 * Each value must stay distinct: showing with hidePrevDialog dismisses whatever fragment is found
 * under the tag, so two dialogs sharing a value would close each other.
 */
public class DialogTags {
    public static final String ERROR_TAG = "error";
    public static final String RESET_CART_TAG = "reset_cart";
    public static final String PROGRESS_TAG = "progress";
    public static final String SETTING_TAG = "setting";
    public static final String PHOTO_SELECT_TAG = "photo_select";
    public static final String PRODUCT_ERROR_TAG = "product_error";
    public static final String FINGERPRINT_TAG = "fingerprint";
    public static final String FAVOURITE_DELETE_TAG = "favourite_delete";
    public static final String PAYMENT_METHOD_DELETE__TAG = "payment_method_delete";
    public static final String FORGOT_PASSCODE_TAG = "forgot_passcode";
    /**
     * Name and value differ here; the FragmentManager matches the string value, not the constant
     * name.
     */
    public static final String ORDER_CONFIRM_REMOVE = "confirm_remove";
    public static final String COUPON_SELECT_OPTIONS_TAG = "coupon_select_options";
    public static final String COUPON_CHANGE_TAG = "coupon_change";
    public static final String COUPON_REMOVE_TAG = "coupon_remove";
    public static final String COUPON_DELETE_TAG = "coupon_delete";
    public static final String COUPON_CLAIM_TAG = "coupon_claim";
    public static final String COUPON_CLAIMED_TAG = "coupon_claimed";
    public static final String COUPON_MINIMUM_ORDER_TAG = "coupon_miniumum_order";
    public static final String PRICE_CHANGE_TAG = "price_change";
    public static final String ORDER_RESOLVE_TAG = "order_resolve";
    public static final String CONFIRM_PAYMENT_TAG = "confirm_payment";
    public static final String FAVOURITE_NOT_AVAILABLE = "favourite_not_available";
    public static final String CONTINUE_ORDER_TAG = "continue_order";
}
