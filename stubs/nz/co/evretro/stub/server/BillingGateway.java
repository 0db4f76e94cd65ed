/*
 * Stand-in for the payment gateway (Braintree's server side: its vault of nonces and its charges),
 * a billing service that can't be reached here. A card or PayPal account becomes a nonce made from
 * its own details; ApiServer turns nonces into stored payment methods and charges through here.
 * Every charge is declined (unpaid) unless a test's own call to setPays(true) says otherwise; no
 * key, setting or start passes it.
 */
package nz.co.evretro.stub.server;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class BillingGateway {

    private static volatile boolean pays;
    private static final Map<String, Map<String, String>> NONCES = new ConcurrentHashMap<>();
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    private BillingGateway() {
    }

    /**
     * For tests only: true makes the following charges succeed, false declines them again.
     */
    public static void setPays(boolean pays) {
        BillingGateway.pays = pays;
    }

    /**
     * A one-time nonce for a card. The card type comes from the number's prefix.
     */
    public static String tokenizeCard(String number, String cardholderName, String expirationMonth,
                                      String expirationYear) {
        String digits = number.replaceAll("\\D", "");
        Map<String, String> card = new HashMap<>();
        card.put("kind", "CreditCard");
        card.put("card_type", cardType(digits));
        card.put("last4", digits.substring(Math.max(0, digits.length() - 4)));
        card.put("name", cardholderName);
        card.put("exp_month", expirationMonth.length() == 1 ? "0" + expirationMonth : expirationMonth);
        card.put("exp_year", expirationYear.length() == 2 ? "20" + expirationYear : expirationYear);
        return nonceFor(card);
    }

    /**
     * A one-time nonce for a PayPal account.
     */
    public static String tokenizePayPal(String email) {
        Map<String, String> account = new HashMap<>();
        account.put("kind", "PayPalAccount");
        account.put("email", email);
        return nonceFor(account);
    }

    /**
     * A new one-time nonce for details already held, e.g. a stored payment method.
     */
    static String nonceFor(Map<String, String> details) {
        String nonce = "nonce-" + SEQUENCE.incrementAndGet() + "-" + Integer.toHexString(details.hashCode());
        NONCES.put(nonce, details);
        return nonce;
    }

    /**
     * The details a nonce was made from, or null for an unknown or already used nonce.
     */
    static Map<String, String> redeem(String nonce) {
        return nonce == null ? null : NONCES.remove(nonce);
    }

    /**
     * Charges a card or account; returns a transaction id, or null when the charge is declined
     * (always, unless setPays(true); an expired card too).
     */
    static String charge(Map<String, String> details) {
        if (!pays || isExpired(details)) {
            return null;
        }
        return "TX" + (100000 + SEQUENCE.incrementAndGet());
    }

    static boolean isExpired(Map<String, String> details) {
        if (!details.containsKey("exp_year")) {
            return false;
        }
        java.util.Calendar now = java.util.Calendar.getInstance();
        int year = Integer.parseInt(details.get("exp_year"));
        int month = Integer.parseInt(details.get("exp_month"));
        return year < now.get(java.util.Calendar.YEAR)
                || (year == now.get(java.util.Calendar.YEAR) && month < now.get(java.util.Calendar.MONTH) + 1);
    }

    public static String cardType(String digits) {
        if (digits.startsWith("4")) return "Visa";
        // Only Visa, MasterCard and American Express prefixes are recognised here; every other
        // number, Discover or JCB included, is reported as "Card", whereas Braintree names those
        // types itself.
        if (digits.matches("^(5[1-5]|2[2-7]).*")) return "MasterCard";
        if (digits.matches("^3[47].*")) return "American Express";
        return "Card";
    }
}
