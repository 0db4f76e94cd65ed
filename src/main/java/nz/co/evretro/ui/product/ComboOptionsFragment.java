/*
 * Lets the user edit the options of one combo item. The item arrives in the arguments or the saved
 * state, its product detail comes from the presenter in onCreate, and setupGroups merges the two
 * into the option rows the RecyclerView shows. Reset rebuilds those rows from the detail's default
 * options. Done validates each group, rewrites the item's options from the selection and hands the
 * item to the target fragment's listener.
 */
package nz.co.evretro.ui.product;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import icepick.State;

import java.util.List;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.model.OptionGroup;
import nz.co.evretro.data.realm.cart.RealmCartComboItem;
import nz.co.evretro.data.realm.product.RealmProductDetail;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.ui.base.view.RecyclerView;
import nz.co.evretro.ui.product.adapter.OptionAdapter;
import nz.co.evretro.util.view.SingleToast;

/**
 * The options of one item of a combo, chosen the way ProductOptionsFragment chooses those of a
 * whole product. The result goes back to the target fragment through Listener.
 */
public class ComboOptionsFragment extends MvpFragment implements OptionGroup.Listener {

    /**
     * Bundle key shared by newInstance, which writes the item, and onCreate, which reads it.
     */
    private static final String ARG_COMBO_ITEM = "combo_item";

    @Inject ComboOptionsPresenter mPresenter;
    /**
     * Restored by the state helper on recreation, so onCreate reads the arguments only on a fresh
     * start.
     */
    @State RealmCartComboItem comboItem;
    @BindView(R.id.options) RecyclerView options;
    /**
     * Null until setupGroups first builds it; a non-null restored list keeps the user's edits
     * across recreation.
     */
    @State(ProductOptionsFragment.ListItemBundler.class) List<OptionAdapter.ListItem> items;

    /**
     * Not saved with the state: onCreate looks it up again each time, and setupGroups, reset and
     * done all read it.
     */
    RealmProductDetail detail;

    /**
     * Stays null unless the target fragment implements Listener.
     */
    Listener listener;

    /**
     * The item travels in the arguments so the system can recreate the fragment with it.
     */
    public static ComboOptionsFragment newInstance(final RealmCartComboItem item) {
        final ComboOptionsFragment fragment = new ComboOptionsFragment();
        final Bundle args = new Bundle();
        args.putParcelable(ARG_COMBO_ITEM, item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            comboItem = getArguments().getParcelable(ARG_COMBO_ITEM);
        }

        // The options button is shown only for an item whose product detail is stored, so the
        // detail is there to read.
        detail = mPresenter.getProductDetail(comboItem.getComboProduct().getProductId());
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // The target fragment is set by the code that opens this screen; a missing target or one
        // that is not a Listener leaves listener null.
        if (getTargetFragment() instanceof Listener) {
            listener = (Listener) getTargetFragment();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_options, container, false);
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        // Runs each time the view is created, after its saved view state is back, so the title and
        // adapter are set again on every recreation.
        super.onViewStateRestored(savedInstanceState);

        getActionBar().setTitle(R.string.product_option_title);
        setupGroups();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // Adds the reset entry; Android calls this only for a fragment whose options menu has been
        // switched on.
        inflater.inflate(R.menu.reset, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.reset:
                // Unlike the first build in setupGroups, reset merges the detail's default options
                // instead of the item's own. setupGroups then keeps this new list, because items
                // is no longer null.
                items = ProductOptionsFragment.mergeCartOptions(ProductOptionsFragment.getDefaultOptionItems(detail),
                        ProductOptionsFragment.getListItems(detail));
                setupGroups();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void setupGroups() {
        // Built from the item's own options only the first time, so restored or reset items are
        // kept.
        if (items == null) {
            items = ProductOptionsFragment.mergeCartOptions(comboItem.getOptions(), ProductOptionsFragment.getListItems(detail));
        }

        // Group rows get this fragment as their listener so their errors reach onOptionError; rows
        // of other types are skipped.
        for (final OptionAdapter.ListItem item : items) {
            if (item.getListItemType() == OptionAdapter.TYPE_GROUP) {
                ((OptionGroup) item).setListener(this);
            }
        }

        // A new adapter is made on each call, so the list reflects items after a reset or a
        // recreation.
        options.setAdapter(new OptionAdapter(items, getFragmentManager()));
    }

    @OnClick(R.id.done)
    public void onClickedDone() {
        // Stops at the first group that fails validation, leaving the combo item untouched.
        for (final OptionAdapter.ListItem item : items) {
            if (item.getListItemType() == OptionAdapter.TYPE_GROUP
                    && !((OptionGroup) item).validate()) {
                return;
            }
        }

        comboItem.getOptions().clear();
        // The selected rows are added before getRemovedItems runs, so it compares the defaults
        // with the new selection, not with the options the item had before.
        comboItem.getOptions().addAll(ProductOptionsFragment.getSelectedItems(items));
        // The defaults the user took off are kept as removed items
        comboItem.getOptions().addAll(ProductOptionsFragment.getRemovedItems(comboItem.getOptions(),
                ProductOptionsFragment.getDefaultOptionItems(detail)));
        comboItem.setMandatory(false);
        // Called last, once the item's options are rewritten, so the listener receives the
        // finished item.
        listener.onComboOptionsSelected(comboItem);
    }

    @Override
    public void onOptionError(final String msg) {
        SingleToast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Implemented by the target fragment to receive the edited combo item.
     */
    public interface Listener {
        void onComboOptionsSelected(RealmCartComboItem item);
    }
}
