package nz.co.evretro.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import java.util.HashSet;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import nz.co.evretro.EvretroApp;
import nz.co.evretro.data.model.Customer;
import nz.co.evretro.data.security.AESObfuscator;
import nz.co.evretro.data.session.SessionManager;
import nz.co.evretro.di.qualifier.ApplicationContext;

@Singleton
public class PreferencesHelper {

    private static final String APP_STATE_PREFS = "app_state_prefs";

    private static final String KEY_CUSTOMER_ID = "customer_id";
    private static final String KEY_PASSCODE_ENABLED = "passcode_enabled";
    private static final String KEY_PASSCODE = "passcode";
    private static final String KEY_FINGERPRINT = "ic_fingerprint";

    private static final String KEY_COOKIES = "cookies";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_SESSION_STATE = "session_state";
    private static final String KEY_NEVER_ASK = "never_ask";
    private static final String KEY_NEEDS_SELECTION = "needs_selection";
    private static final String KEY_ENTER_BACKGROUND = "enter_background";
    private static final String KEY_SELECTED_STORE = "selected_store";

    private final SharedPreferences appPrefs;
    private final AESObfuscator obfuscator;

    private final Preference<Integer> sessionState;
    private final Preference<Integer> selectedStore;
    private final Preference<Integer> itemCartCount;

    private final RxSharedPreferences rxAppPrefs;

    @Inject
    public PreferencesHelper(@ApplicationContext Context context, AESObfuscator obfuscator) {
        // The injected context is not used here; the file is opened through EvretroApp's
        // application context, the same way the static flag methods open it.
        this.appPrefs = getSharedPreferences();
        this.obfuscator = obfuscator;

        this.rxAppPrefs = RxSharedPreferences.create(appPrefs);

        // Persists a UUID the first time the file lacks one; getUuid on its own returns a fresh
        // random value on every call until one is stored.
        if(!appPrefs.contains(KEY_UUID)) {
            appPrefs.edit().putString(KEY_UUID, getUuid()).apply();
        }

        // These defaults apply whenever a key is absent, such as after clear(): no session, store
        // -1 and a cart count of 0.
        sessionState = rxAppPrefs.getInteger(KEY_SESSION_STATE, SessionManager.NO_SESSION);
        selectedStore = rxAppPrefs.getInteger(KEY_SELECTED_STORE, -1);
        itemCartCount = rxAppPrefs.getInteger("item_cart_count", 0);
    }

    public Customer getUserData() {
        return Customer.load(appPrefs);
    }

    public void setUserData(Customer userData) {
        // Saves the id under its own key, synchronously, before the rest of the customer's fields
        // go through a separate editor.
        setCustomerId(userData.getId());

        SharedPreferences.Editor editor = appPrefs.edit();
        userData.saveToEdit(editor);
        editor.apply();
    }

    public void clear() {
        // Removes everything in this file, including the customer id and every user's passcode
        // settings, but keeps the device UUID: clear runs before the put, so it is stored again.
        appPrefs.edit().clear().putString(KEY_UUID, getUuid()).apply();
    }

    public boolean isFingerprint() {
        return appPrefs.getBoolean(userKey(KEY_FINGERPRINT), false);
    }

    public void setFingerprint(boolean fingerprint) {
        appPrefs.edit().putBoolean(userKey(KEY_FINGERPRINT), fingerprint).apply();
    }

    public boolean isPasscodeEnabled() {
        return appPrefs.getBoolean(userKey(KEY_PASSCODE_ENABLED), false);
    }

    public void setPasscodeEnabled(boolean enabled) {
        appPrefs.edit().putBoolean(userKey(KEY_PASSCODE_ENABLED), enabled).apply();
    }

    public String getPasscode() {
        return decode(appPrefs.getString(userKey(KEY_PASSCODE), ""));
    }

    public void setPasscode(String passcode) {
        appPrefs.edit().putString(userKey(KEY_PASSCODE), encode(passcode)).apply();
    }

    public String encode(String str) {
        return obfuscator.encode(str);
    }

    public String decode(String str) {
        return obfuscator.decode(str);
    }

    public Preference<Integer> sessionState() {
        return sessionState;
    }

    public Preference<Integer> selectedStore() {
        return selectedStore;
    }

    public Preference<Integer> itemCartCount() {
        return itemCartCount;
    }

    public void setCookies(HashSet<String> cookies) {
        appPrefs.edit().putStringSet(KEY_COOKIES, cookies).apply();
    }

    public HashSet<String> getCookies() {
        return (HashSet) appPrefs.getStringSet(KEY_COOKIES, new HashSet<>());
    }

    public String getUuid() {
        return appPrefs.getString(KEY_UUID, UUID.randomUUID().toString());
    }

    /**
     * Scopes a key to the current customer, e.g. customer 42 turns passcode into passcode_42; with
     * no stored id the suffix is -1, giving passcode_-1.
     */
    private String userKey(String key) {
        return key + "_" + getCustomerId();
    }

    public int getCustomerId() {
        return appPrefs.getInt(KEY_CUSTOMER_ID, -1);
    }

    public void setCustomerId(int customerId) {
        // Uses commit, so the write reaches disk before returning, unlike the apply used for most
        // other values.
        appPrefs.edit().putInt(KEY_CUSTOMER_ID, customerId).commit();
    }

    /**
     * Static so the flag methods below can reach the same file without an instance.
     */
    private static SharedPreferences getSharedPreferences() {
        return EvretroApp.getAppContext().getSharedPreferences(APP_STATE_PREFS, Context.MODE_PRIVATE);
    }

    /**
     * These flags are static but stored in the same file, so clear() also resets them to their
     * defaults: needs selection true, never ask false.
     */
    public static void setNeedsSelection(boolean needsSelection) {
        getSharedPreferences().edit().putBoolean(KEY_NEEDS_SELECTION, needsSelection).commit();
    }

    public static boolean isNeedsSelection() {
        return getSharedPreferences().getBoolean(KEY_NEEDS_SELECTION, true);
    }

    public static void setNeverAsk(boolean neverAsk) {
        getSharedPreferences().edit().putBoolean(KEY_NEVER_ASK, neverAsk).commit();
    }

    public static boolean isNeverAsk() {
        return getSharedPreferences().getBoolean(KEY_NEVER_ASK, false);
    }

    /**
     * Returns 0 when no time has been recorded.
     */
    public long getEnterBackground() {
        return appPrefs.getLong(KEY_ENTER_BACKGROUND, 0);
    }

    public void setEnterBackground(long ms) {
        appPrefs.edit().putLong(KEY_ENTER_BACKGROUND, ms).apply();
    }
}
