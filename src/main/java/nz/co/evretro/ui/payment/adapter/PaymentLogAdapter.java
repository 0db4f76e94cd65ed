/*
 * Shows a list of payment log entries, one row each with title, text and received value. Each
 * ViewHolder finds its three TextViews once when it is created, and onBindViewHolder only copies
 * the entry's values into them.
 */
package nz.co.evretro.ui.payment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import nz.co.evretro.R;
import nz.co.evretro.data.realm.RealmPaymentLog;

/**
 * Adapter over an order's payment log entries, built once from the server's answer; each row shows
 * the message, the card and the payment date.
 */
public class PaymentLogAdapter extends RecyclerView.Adapter<PaymentLogAdapter.ViewHolder> {

    private final List<RealmPaymentLog> paymentLogs;

    public PaymentLogAdapter(List<RealmPaymentLog> paymentLogs) {
        // The caller's list is stored as is, not copied, so any later change to it must be
        // followed by a notify call on the adapter.
        this.paymentLogs = paymentLogs;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_log, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position runs from 0 to getItemCount() - 1, which is the list's size, so this get stays
        // in range.
        RealmPaymentLog item = paymentLogs.get(position);

        holder.title.setText(item.getTitle());
        holder.text.setText(item.getText());
        holder.date.setText(item.getReceived());
    }

    @Override
    public int getItemCount() {
        return paymentLogs.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.text)
        TextView text;

        @BindView(R.id.date)
        TextView date;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding once per holder means a recycled row reuses its found views rather than
            // searching for them on every bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
