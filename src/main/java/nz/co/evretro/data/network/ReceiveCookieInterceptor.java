/*
 * Runs after each call returns and copies every Set-Cookie header of the response into two stores:
 * the cookie set held in preferences and the WebView CookieManager under Config.API_URL. In the
 * preferences set, a new cookie drops any stored cookie of the same name. The response itself
 * passes through unchanged, and a response with no Set-Cookie header touches neither store.
 */
package nz.co.evretro.data.network;

import android.webkit.CookieManager;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import nz.co.evretro.Config;
import nz.co.evretro.data.PreferencesHelper;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Keeps the cookies the server sets: in preferences, for ApiInterceptor to send back, and in the
 * WebView CookieManager under the API's address, where SessionManager looks for login_state=1.
 */
public class ReceiveCookieInterceptor implements Interceptor {

    private final PreferencesHelper preferences;

    @Inject
    public ReceiveCookieInterceptor(PreferencesHelper preferences) {
        this.preferences = preferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The request goes out first; cookies are read only from the response that comes back.
        Response response = chain.proceed(chain.request());

        List<String> setCookies = response.headers("Set-Cookie");
        if (!setCookies.isEmpty()) {
            // A cookie replaces the stored one of the same name.
            HashSet<String> cookies = new HashSet<>(preferences.getCookies());
            CookieManager cookieManager = CookieManager.getInstance();
            for (String setCookie : setCookies) {
                // The name is everything before the first '=', so "sid=abc; Path=/" gives "sid"
                // and removes a stored "sid=old", while matching on name + "=" keeps "sid2=x".
                String name = setCookie.substring(0, setCookie.indexOf('='));
                for (Iterator<String> it = cookies.iterator(); it.hasNext(); ) {
                    if (it.next().startsWith(name + "=")) it.remove();
                }
                cookies.add(setCookie);
                cookieManager.setCookie(Config.API_URL, setCookie);
            }
            // Flushing writes the WebView cookies to storage before the response is handed back to
            // the caller.
            cookieManager.flush();
            preferences.setCookies(cookies);
        }
        return response;
    }
}
