/*
 * Adds a Cookie header to each outgoing OkHttp request, built from the stored cookies, and passes
 * the copy down the chain; the response is returned as it comes.
 */
package nz.co.evretro.data.network;

import java.io.IOException;

import javax.inject.Inject;

import nz.co.evretro.data.PreferencesHelper;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the cookies kept by ReceiveCookieInterceptor back with every request.
 */
public class ApiInterceptor implements Interceptor {

    private final PreferencesHelper preferences;

    @Inject
    public ApiInterceptor(PreferencesHelper preferences) {
        this.preferences = preferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();

        // Only the name=value part of each stored Set-Cookie goes back.
        StringBuilder header = new StringBuilder();
        for (String cookie : preferences.getCookies()) {
            if (header.length() > 0) header.append("; ");
            // The split with limit 2 keeps the name=value part, e.g. stored "a=1; Path=/" and
            // "b=2; HttpOnly" give "a=1; b=2".
            header.append(cookie.split(";", 2)[0]);
        }
        // With no stored cookies the header is not set at all, so a Cookie header already on the
        // request is kept.
        if (header.length() > 0) {
            request.header("Cookie", header.toString());
        }
        return chain.proceed(request.build());
    }
}
