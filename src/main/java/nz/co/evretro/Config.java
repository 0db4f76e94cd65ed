/*
 * Holds process-wide settings as static fields: two boolean flags and the API base address, which
 * alone can be changed at run time. The two flags are compile-time constants, so code reading them
 * has the value built in and must be rebuilt when either changes.
 */
package nz.co.evretro;

/**
 * Build settings. There is no Gradle BuildConfig here, so the flags are fixed in this class.
 */
public final class Config {

    /**
     * Debug builds log full HTTP bodies and pre-fill the login and favourite forms.
     */
    public static final boolean IS_DEBUG_BUILD = false;

    /**
     * Picks the production Airship key, secret and FCM sender instead of the development ones.
     */
    public static final boolean IS_PRODUCTION = false;

    /**
     * The API's address (NetworkModule's Retrofit, and where SessionManager reads the login
     * cookie). Set with the system property evretro.api.url, or assigned before the first call,
     * e.g. to ApiServer.start() in runs and tests. It must end with a slash.
     */
    public static String API_URL = System.getProperty("evretro.api.url", "https://apps.fastfood.example/mobile/");

    /**
     * Private, so no instance can be made outside the class.
     */
    private Config() {
    }
}
