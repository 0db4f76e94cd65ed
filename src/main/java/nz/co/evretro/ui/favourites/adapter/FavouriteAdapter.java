/*
 * Shows each RealmFavourite as a row with name, product name, price and image, and passes row and
 * delete taps to a Listener supplied by the caller. onCreateViewHolder inflates item_favourite,
 * and the holder binds its views. onBindViewHolder then fills them from getItem(position). The
 * adapter keeps no list of its own: rows come from the Realm collection handed to the superclass,
 * which also drives updates.
 */
package nz.co.evretro.ui.favourites.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Locale;

import nz.co.evretro.R;
import nz.co.evretro.data.realm.favourite.RealmFavourite;
import nz.co.evretro.util.UiUtils;

/**
 * Lists the favourites from a live Realm collection. Each row's content slides over a delete
 * button; a tap on the content opens the favourite and a tap on the button deletes it.
 */
public class FavouriteAdapter extends RealmRecyclerViewAdapter<RealmFavourite, FavouriteAdapter.ViewHolder> {

    /**
     * Not null-checked; a null listener fails only when a row or its delete button is tapped.
     */
    private final Listener listener;

    public FavouriteAdapter(@Nullable OrderedRealmCollection<RealmFavourite> data, Listener listener) {
        // true makes the adapter follow collection changes itself, so a delete or reload updates
        // the rows without notify calls.
        super(data, true);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_favourite, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final RealmFavourite favourite = getItem(position);

        // The click lambdas read holder.favourite at tap time, so a recycled holder reports the
        // favourite it shows now.
        holder.favourite = favourite;
        holder.name.setText(favourite.getName());
        holder.productName.setText(favourite.getProductName());
        // A price of 12.5 gives $12.50, and Locale.US keeps the dot as the decimal separator
        // whatever the device locale.
        holder.price.setText(String.format(Locale.US, "$%.2f", favourite.getPrice_num()));
        UiUtils.setImage(holder.image, favourite.getImage());

        // The content view takes the row tap, since the whole row also holds the delete button
        // under it.
        holder.topView.setOnClickListener(v -> listener.onClickFavourite(holder.favourite));
        // Listeners are replaced on every bind, so a recycled holder keeps exactly one per view.
        holder.btnDelete.setOnClickListener(v -> listener.onClickDelete(holder.favourite));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.topview)
        View topView;

        @BindView(R.id.image)
        ImageView image;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.product_name)
        TextView productName;

        @BindView(R.id.price)
        TextView price;

        @BindView(R.id.delete)
        View btnDelete;

        /**
         * The row's current item; null until the holder's first bind.
         */
        RealmFavourite favourite;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both callbacks receive the RealmFavourite last bound to the tapped holder.
     */
    public interface Listener {
        void onClickFavourite(RealmFavourite favourite);

        void onClickDelete(RealmFavourite favourite);
    }
}
