/*
 * Lists products as rows with image, name and price, backed by a Realm collection that the base
 * adapter watches and redraws on change. Each bind stores the shown product on the holder and sets
 * the text and image from it. A tap passes that stored product to the listener, which decides what
 * to open.
 */
package nz.co.evretro.ui.product.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import nz.co.evretro.R;
import nz.co.evretro.data.realm.product.RealmProduct;
import nz.co.evretro.util.UiUtils;

/**
 * The products of one category from a live Realm collection; a row tap goes to the listener.
 */
public class ProductAdapter extends RealmRecyclerViewAdapter<RealmProduct, ProductAdapter.ViewHolder> {

    private Listener listener;

    public ProductAdapter(@Nullable OrderedRealmCollection<RealmProduct> data, Listener listener) {
        super(data, true);
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getItem reads from the live collection, so the row shows the product's values as they
        // are at bind time.
        RealmProduct product = getItem(position);
        holder.product = product;
        // The click reads holder.product at click time, so a recycled row reports the product it
        // currently shows.
        holder.itemView.setOnClickListener(v -> listener.onProductClicked(holder.product));
        holder.name.setText(product.getName());
        holder.price.setText(product.getPrice());
        // Runs on every bind, so a recycled row replaces the image of the product it showed
        // before.
        UiUtils.setImage(holder.image, product.getImage());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.price)
        TextView price;

        /**
         * Set on each bind; the click handler reads this field, not the adapter position.
         */
        RealmProduct product;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface Listener {
        void onProductClicked(RealmProduct product);
    }
}
