/*
 * Checks an incoming link string against the one known pattern. On a match, it asks the navigator
 * for the login prompt, with the receipt as the next step.
 */
package nz.co.evretro.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nz.co.evretro.ui.base.Navigator;

/**
 * Opens the screen an app link names. Known link: nz.co.evretro-app:/view-order/&lt;order id&gt;,
 * which shows that order's receipt. Other links are ignored.
 */
public class DeepLinkHandler {

    /**
     * Anchored at the start but not the end, and used with find, so text after the digits is
     * allowed; one or more slashes may follow the scheme.
     */
    private static final Pattern VIEW_ORDER = Pattern.compile("^nz\\.co\\.evretro-app:/+view-order/(\\d+)");

    private DeepLinkHandler() {
    }

    /**
     * Surrounding spaces are dropped first, since some callers build the link with one in front.
     * An order belongs to a member, so the receipt opens behind the login prompt.
     */
    public static void handleDeepLink(String uri, Navigator navigator) {
        Matcher viewOrder = VIEW_ORDER.matcher(uri.trim());
        if (viewOrder.find()) {
            int orderId = Integer.parseInt(viewOrder.group(1));
            // The receipt is shown from the callback given to showLoginPrompt, not directly.
            navigator.showLoginPrompt(() -> navigator.showReceipt(orderId));
        }
    }
}
