/*
 * Shows stored notifications in a list that follows its Realm collection. Rows are inflated from
 * item_notification and filled from the item at each position. A tap on a row's delete view goes
 * to the Listener given at construction, which decides what deleting means.
 */
package nz.co.evretro.ui.notification.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import nz.co.evretro.R;
import nz.co.evretro.data.realm.RealmNotification;

public class NotificationAdapter extends RealmRecyclerViewAdapter<RealmNotification, NotificationAdapter.ViewHolder> {

    private final Listener listener;

    public NotificationAdapter(@Nullable OrderedRealmCollection<RealmNotification> data, Listener listener) {
        // Passing true turns on automatic updates, so changes to the collection refresh the list
        // without manual notify calls. The annotation allows the collection to be null.
        super(data, true);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final RealmNotification item = getItem(position);

        holder.notification = item;
        holder.text.setText(item.getText());
        holder.date.setText(item.getReceived());
        // The lambda reads holder.notification at click time, not at bind time, so a recycled
        // holder reports the notification it currently shows. For example, a holder first bound to
        // item 0 and later rebound to item 5 reports item 5.
        holder.btnDelete.setOnClickListener(view -> this.listener.onDeleteNotificationClicked(holder.notification));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView text;

        @BindView(R.id.date)
        TextView date;

        @BindView(R.id.delete)
        View btnDelete;

        RealmNotification notification;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface Listener {
        void onDeleteNotificationClicked(RealmNotification notification);
    }
}
