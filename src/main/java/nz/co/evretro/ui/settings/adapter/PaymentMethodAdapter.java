/*
 * Shows a live Realm list of payment methods in a RecyclerView and tracks one selected row. Each
 * bound row wires its top area to selectIndex and its delete button to onDeleteClicked. Both of
 * these set selectedPosition and pass the item to the Listener. In selectable mode the rows show a
 * radio button, lose the number's drawables and hide the default badge; otherwise the default
 * method shows its badge.
 */
package nz.co.evretro.ui.settings.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import nz.co.evretro.R;
import nz.co.evretro.data.realm.RealmPaymentMethod;
import nz.co.evretro.util.UiUtils;

public class PaymentMethodAdapter extends RealmRecyclerViewAdapter<RealmPaymentMethod, PaymentMethodAdapter.ViewHolder> {
    /**
     * Starts at 0, so the first row is drawn as selected before any click.
     */
    private int selectedPosition;
    private Listener listener;
    private boolean selectable = false;

    public PaymentMethodAdapter(@Nullable OrderedRealmCollection<RealmPaymentMethod> data, Listener listener, boolean selectable) {
        // Passing true lets the Realm base adapter refresh rows by itself when the data changes.
        super(data, true);
        this.listener = listener;
        this.selectable = selectable;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_payment_method, parent, false);
        ViewHolder vh = new ViewHolder(view);
        // Selectable styling is set once per holder when it is created, since no shown code
        // changes selectable after construction.
        if (selectable) {
            vh.number.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            vh.select.setVisibility(View.VISIBLE);
            vh.topView.setBackgroundColor(Color.TRANSPARENT);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        final RealmPaymentMethod method = getItem(position);
        viewHolder.method = method;
        // The position is read when the click happens, so a moved row reports where it is now; it
        // is -1 once the row has left the adapter, and both handlers ignore that.
        viewHolder.topView.setOnClickListener(view -> selectIndex(viewHolder.getAdapterPosition()));
        viewHolder.btnDelete.setOnClickListener(view -> onDeleteClicked(viewHolder.getAdapterPosition()));

        viewHolder.type.setText(method.getCardType());
        viewHolder.number.setText(method.getPaidBy());

        viewHolder.select.setImageResource(selectedPosition == position
                ? R.drawable.radio_button_selected
                : R.drawable.radio_button_default);

        if (TextUtils.isEmpty(method.getImage())) {
            // Clearing the image keeps a recycled holder from showing the card image of the row it
            // showed before.
            viewHolder.image.setImageResource(0);
        } else {
            Glide.with(viewHolder.image.getContext())
                    .load(method.getImage())
                    .fitCenter()
                    .into(viewHolder.image);
        }
        UiUtils.showView(viewHolder.ivDefault, !selectable && method.isDefault());
    }

    /**
     * Redraws the old row and the new one so only one radio button is filled, then passes the item
     * to the listener. For example, with 0 selected, a click on row 2 redraws rows 0 and 2. An
     * index of -1 is ignored.
     */
    public void selectIndex(int index) {
        if (index == -1)
            return;
        notifyItemChanged(selectedPosition);
        selectedPosition = index;
        notifyItemChanged(selectedPosition);
        listener.onPaymentMethodSelected(getItem(index));
    }

    private void onDeleteClicked(int index) {
        if (index == -1)
            return;
        // The selection moves to the deleted row without a redraw, so getSelected returns that
        // method while the listener handles the delete.
        selectedPosition = index;
        listener.onDeletePaymentClicked(getItem(index));
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Returns null for an empty list; otherwise it returns the item at selectedPosition, which is
     * 0 until a row is chosen.
     */
    public RealmPaymentMethod getSelected() {
        if (getItemCount() == 0)
            return null;
        return getItem(selectedPosition);
    }

    public interface Listener {
        void onPaymentMethodSelected(RealmPaymentMethod paymentMethod);

        void onDeletePaymentClicked(RealmPaymentMethod paymentMethod);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.select)
        ImageView select;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.top_view)
        View topView;
        @BindView(R.id.delete)
        View btnDelete;
        @BindView(R.id.ivDefault)
        View ivDefault;

        RealmPaymentMethod method;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
