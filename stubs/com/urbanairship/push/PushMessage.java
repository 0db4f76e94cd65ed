/* Stand-in for Urban Airship 9.x (com.urbanairship.push), not served by the registries here: one
 * push, read from the Bundle it was delivered in. */
package com.urbanairship.push;

import android.os.Bundle;

public class PushMessage {

    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    public static final String EXTRA_TITLE = "com.urbanairship.title";
    public static final String EXTRA_SUMMARY = "com.urbanairship.summary";

    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) {
        this.pushBundle = pushBundle;
    }

    public String getAlert() {
        return pushBundle.getString(EXTRA_ALERT);
    }

    public String getTitle() {
        return pushBundle.getString(EXTRA_TITLE);
    }

    public String getSummary() {
        return pushBundle.getString(EXTRA_SUMMARY);
    }

    public String getExtra(String key, String defaultValue) {
        return pushBundle.getString(key, defaultValue);
    }
}
