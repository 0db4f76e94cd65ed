/*
 * Decides whether a member is signed in by pairing a session-state flag in PreferencesHelper with
 * a login_state=1 cookie for Config.API_URL. endSession wipes WebView cookies, lowers the flag and
 * has the order, favourite, payment and coupon interactors drop their data. isLoggedIn needs both
 * signals and ends a flagged session whose cookie has vanished, and resumeSession relies on it.
 */
package nz.co.evretro.data.session;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import io.realm.Realm;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;
import javax.inject.Singleton;

import nz.co.evretro.Config;
import nz.co.evretro.data.CouponInteractor;
import nz.co.evretro.data.FavouriteInteractor;
import nz.co.evretro.data.MemberInteractor;
import nz.co.evretro.data.OrderInteractor;
import nz.co.evretro.data.PaymentInteractor;
import nz.co.evretro.data.PreferencesHelper;
import nz.co.evretro.data.network.EvretroApi;

import timber.log.Timber;

@Singleton
public class SessionManager {

    /**
     * Values stored in sessionState(); hasSession checks only for HAS_SESSION, so NO_SESSION,
     * SESSION_TIMEOUT or any other number reads as signed out.
     */
    public static final int        NO_SESSION = 0;
    public static final int       HAS_SESSION = 1;
    public static final int     SESSION_TIMEOUT        = 2;

    private final PreferencesHelper preferences;
    private final OrderInteractor orderInteractor;
    private final FavouriteInteractor favouriteInteractor;
    private final PaymentInteractor paymentInteractor;
    private final CouponInteractor couponInteractor;
    //not injected
    private final MemberInteractor memberInteractor;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SessionMode {
    }

    @Inject
    public SessionManager(PreferencesHelper preferences, OrderInteractor orderInteractor,
                          FavouriteInteractor favouriteInteractor, PaymentInteractor paymentInteractor,
                          CouponInteractor couponInteractor,
                          EvretroApi evretroApi, Realm realm) {
        this.preferences = preferences;
        this.orderInteractor = orderInteractor;
        this.favouriteInteractor = favouriteInteractor;
        this.paymentInteractor = paymentInteractor;
        this.couponInteractor = couponInteractor;
        // Receives this manager before the constructor returns; the API and Realm arguments are
        // used for nothing else here.
        memberInteractor = new MemberInteractor(this, preferences, evretroApi, realm);
    }

    public synchronized void startSession() {
        Timber.d("Start user session");
        preferences.sessionState().set(HAS_SESSION);
    }

    public synchronized void pauseSession() {
        preferences.setEnterBackground(System.currentTimeMillis());
    }

    /**
     * isLoggedIn may already have called endSession when the cookie was gone; it runs again here
     * regardless, then the static needs-selection flag is raised.
     */
    public synchronized void resumeSession() {
        if(!isLoggedIn()) {
            endSession();
            PreferencesHelper.setNeedsSelection(true);
        }
    }

    public synchronized void timeoutSession() {
    }

    public synchronized void endSession() {
        Timber.d("End user session");
        //remove login cookie
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            android.webkit.CookieManager.getInstance().removeAllCookies(null);
            android.webkit.CookieManager.getInstance().flush();
        } else {
            android.webkit.CookieManager.getInstance().removeAllCookie();
            android.webkit.CookieSyncManager.getInstance().sync();
        }
        preferences.sessionState().set(NO_SESSION);
        orderInteractor.clearOrders();
        favouriteInteractor.clearFavourites();
        paymentInteractor.clearPaymentMethods();
        couponInteractor.clearCoupons();
    }

    /**
     * Example: cookie missing with flag HAS_SESSION gives endSession then false; cookie present
     * with flag NO_SESSION gives false with no side effect; both present gives true.
     */
    public boolean isLoggedIn() {
        boolean hasLoginCookie = hasLoginCookie();
        if (!hasLoginCookie && hasSession()) {
            endSession();
        }
        return hasLoginCookie && hasSession();
    }

    private boolean hasLoginCookie() {
        boolean hasLoginCookie = false;
        String cookie = CookieManager.getInstance().getCookie(Config.API_URL);
        if (cookie != null) {
            // Splitting on ';' leaves a leading space on later pairs, so contains still matches '
            // login_state=1'; lower-casing lets 'LOGIN_STATE=1' count too, and a null header means
            // no cookie.
            for (String ck : cookie.split(";")) {
                if (ck.toLowerCase().contains("login_state=1")) {
                    hasLoginCookie = true;
                }
            }
        }
        return hasLoginCookie;
    }

    public boolean hasSession() {
        return preferences.sessionState().get() == HAS_SESSION;
    }
}
