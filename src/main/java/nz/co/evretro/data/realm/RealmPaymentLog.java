/*
 * Turns a payment log from the network response into a stored record with a display title, a card
 * description and a date-only received string. newItem does the conversion and builds through the
 * builder, which carries the id, so the primary key comes from the server's log id.
 */
package nz.co.evretro.data.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import nz.co.evretro.data.network.response.PaymentLogsResponse;

public class RealmPaymentLog extends RealmObject {
    /**
     * The key is the server's log id, so saving another log with the same id can replace or clash
     * with the stored one, depending on how it is saved.
     */
    @PrimaryKey
    private int id;
    private String title;
    private String text;
    private String received;

    private RealmPaymentLog(Builder builder) {
        this.id = builder.id;
        this.title = builder.title;
        this.text = builder.text;
        this.received = builder.received;
    }

    public RealmPaymentLog() {
        super();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static RealmPaymentLog newItem(PaymentLogsResponse.PaymentLogs paymentLog) {
        // For card type "Credit" and last four "1234", concatenation gives "Credit ending in
        // 1234"; a null part appears as the word null.
        String text = paymentLog.getCard_type() + " ending in " + paymentLog.getCard_last4_number();

        // Starts empty so the built record still gets a non-null received value when parsing
        // fails.
        String received = "";
        try {
            // The input must match "dd MMM yyyy HH:mm", as PaymentLogsResponse shows it. The output
            // keeps only the date as dd/MM/yyyy and drops the time. Locale.US fixes digit and
            // format handling regardless of device locale.
            SimpleDateFormat fromDateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.US);
            // parse throws both for text that does not match the pattern and for a null datetime,
            // and both cases land in the catch below.
            Date date = fromDateFormat.parse(paymentLog.getPayment_datetime());

            SimpleDateFormat toDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            received = toDateFormat.format(date);
        } catch (Exception ex) {
            // an unparseable date leaves the received date empty
        }

        return RealmPaymentLog.newBuilder()
                .withId(paymentLog.getId())
                .withTitle(paymentLog.getMessage())
                .withText(text)
                .withReceived(received)
                .build();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getReceived() {
        return received;
    }

    public static final class Builder {
        private int    id;
        private String title;
        private String text;
        private String received;

        private Builder() {
        }

        public Builder withId(int id) {
            this.id = id;
            return this;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withText(String text) {
            this.text = text;
            return this;
        }

        public Builder withReceived(String received) {
            this.received = received;
            return this;
        }

        public RealmPaymentLog build() {
            return new RealmPaymentLog(this);
        }
    }
}
