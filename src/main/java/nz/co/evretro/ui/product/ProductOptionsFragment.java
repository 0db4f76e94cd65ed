/*
 * Lets the user pick options for one cart item's product. The product detail is turned into a flat
 * list of group headers each followed by its options, and the cart item's existing options are
 * merged in so chosen ones replace the matching rows. The list is shown through OptionAdapter and
 * kept in saved state; reset rebuilds it from the product's default options. On done, every group
 * must validate, then the selected options plus any default options the user dropped are written
 * back to the cart item and the target fragment's OptionListener is told.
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

import icepick.Bundler;
import icepick.State;

import io.reactivex.Observable;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.model.OptionGroup;
import nz.co.evretro.data.realm.cart.RealmCartItem;
import nz.co.evretro.data.realm.cart.RealmCartOptionItem;
import nz.co.evretro.data.realm.product.RealmProductDetail;
import nz.co.evretro.data.realm.product.RealmProductOption;
import nz.co.evretro.data.realm.product.RealmProductOptionDefault;
import nz.co.evretro.data.realm.product.RealmProductOptionGroup;
import nz.co.evretro.ui.base.BaseFragment;
import nz.co.evretro.ui.base.view.RecyclerView;
import nz.co.evretro.ui.product.adapter.OptionAdapter;
import nz.co.evretro.util.view.SingleToast;

import org.parceler.Parcels;

public class ProductOptionsFragment extends BaseFragment implements OptionGroup.Listener {

    /**
     * Bundle key under which newInstance stores the cart item and onCreate reads it back.
     */
    private static final String ARG_CART_ITEM = "cart_item";

    @Inject ComboOptionsPresenter mPresenter;
    @State RealmCartItem cartItem;
    @BindView(R.id.options) RecyclerView options;
    /**
     * Null until setupGroups first builds it; saved and restored through ListItemBundler so user
     * choices survive recreation.
     */
    @State(ListItemBundler.class) List<OptionAdapter.ListItem> items;

    /**
     * Not saved; onCreate looks it up again from the presenter every time the fragment is created.
     */
    RealmProductDetail detail;

    /**
     * Stays null unless the target fragment implements OptionListener.
     */
    OptionListener listener;

    public static ProductOptionsFragment newInstance(final RealmCartItem item) {
        final ProductOptionsFragment fragment = new ProductOptionsFragment();
        final Bundle args = new Bundle();
        args.putParcelable(ARG_CART_ITEM, item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read only on a fresh start; on recreation cartItem comes from saved state
        // instead, and it must be set before the product lookup below.
        if (savedInstanceState == null) {
            cartItem = getArguments().getParcelable(ARG_CART_ITEM);
        }

        detail = mPresenter.getProductDetail(cartItem.getProduct().getId());
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        if (getTargetFragment() instanceof OptionListener) {
            listener = (OptionListener) getTargetFragment();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_options, container, false);
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // setupGroups reuses any items restored from saved state and builds the list only when
        // none exist.
        getActionBar().setTitle(R.string.product_option_title);
        setupGroups();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.reset, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.reset:
                // Reset rebuilds the list with the product's default options standing in for the
                // cart's, discarding current choices; for defaults A and B, rows A and B are
                // replaced by fresh selected items.
                items = mergeCartOptions(getDefaultOptionItems(detail), getListItems(detail));
                setupGroups();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void setupGroups() {
        // Builds from the cart item's options only the first time; after a reset or restore the
        // existing list is kept.
        if (items == null) {
            items = mergeCartOptions(cartItem.getOptions(), getListItems(detail));
        }

        // Listeners are set on every call, since the group objects may be newly built, reset or
        // restored from the Bundle.
        for (final OptionAdapter.ListItem item : items) {
            if (item.getListItemType() == OptionAdapter.TYPE_GROUP) {
                ((OptionGroup)item).setListener(this);
            }
        }

        options.setAdapter(new OptionAdapter(items, getFragmentManager()));
    }

    @OnClick(R.id.done)
    public void onClickedDone() {
        // Validate mandatory groups
        for (final OptionAdapter.ListItem item : items) {
            // Stops at the first group that fails validate, leaving the cart item untouched and
            // the listener uncalled.
            if (item.getListItemType() == OptionAdapter.TYPE_GROUP
                    && !((OptionGroup) item).validate()) {
                return;
            }
        }

        // Order matters: selected options are written first so getRemovedItems compares the
        // defaults against the new choices. With defaults A and B, keeping A and adding C gives
        // options A, C, then B marked removed.
        cartItem.getOptions().clear();
        cartItem.getOptions().addAll(getSelectedItems(items));
        // This mean the items that were added by default but removed by user
        cartItem.getOptions().addAll(getRemovedItems(cartItem.getOptions(), getDefaultOptionItems(detail)));
        cartItem.setMandatory(false);
        listener.onOptionSelected(cartItem);
    }

    @Override
    public void onOptionError(final String msg) {
        SingleToast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public interface OptionListener {
        void onOptionSelected(RealmCartItem item);
    }

    /**
     * Returns true as soon as the detail has any mandatory group, and false when none is mandatory
     * or there are no groups.
     */
    public static boolean isMandatory(final RealmProductDetail detail, final RealmList<RealmCartOptionItem> options) {
        for (final RealmProductOptionGroup group : detail.getOptionGroups()) {
            if (group.isMandatory()) {

                for (final RealmCartOptionItem item : options) {
                    item.getGroupId();
                    group.getId();
                }

                return true;
            }
        }

        return false;
    }

    /**
     * Keeps only option rows, drops group headers, and returns the selected ones in list order;
     * blockingGet returns at once because fromIterable over a list emits synchronously.
     */
    public static List<RealmCartOptionItem> getSelectedItems(final List<OptionAdapter.ListItem> items) {
        return Observable.fromIterable(items)
                .filter(item -> item.getListItemType() == OptionAdapter.TYPE_OPTION)
                .map(RealmCartOptionItem.class::cast)
                .filter(RealmCartOptionItem::isSelected)
                .toList()
                .blockingGet();
    }

    /**
     * Returns each default item with no isSame match in currentItems, marking it removed, so the
     * passed default objects are changed. An empty defaults list gives an empty result.
     */
    public static List<RealmCartOptionItem> getRemovedItems(final RealmList<RealmCartOptionItem> currentItems, final RealmList<RealmCartOptionItem> defaultItems) {
        final List<RealmCartOptionItem> removedItems = new ArrayList<>();

        for (final RealmCartOptionItem item : defaultItems) {
            boolean removed = true;

            for (final RealmCartOptionItem current : currentItems) {
                if (item.isSame(current)) {
                    removed = false;
                    break;
                }
            }

            if (removed) {
                item.setRemoved(true);
                removedItems.add(item);
            }
        }

        return removedItems;
    }

    /**
     * Returns a list with the same length and order as defaultItems: group headers pass through,
     * and each option row is replaced by the first matching cart option, if any.
     */
    public static List<OptionAdapter.ListItem> mergeCartOptions(final RealmList<RealmCartOptionItem> cartItems, final List<OptionAdapter.ListItem> defaultItems) {
        return Observable.fromIterable(defaultItems)
                .map(item -> {
                    if (item.getListItemType() == OptionAdapter.TYPE_GROUP) {
                        return item;
                    }

                    final RealmCartOptionItem defaultItem = (RealmCartOptionItem) item;

                    // blockingFirst(null) yields null when no cart option matches, so the default
                    // row is kept.
                    RealmCartOptionItem cartItem = Observable.fromIterable(cartItems)
                            .filter(current->current.isSame(defaultItem))
                            .blockingFirst(null);

                    // Should not add back to the group
                    if (cartItem != null && cartItem.isRemoved()) {
                        // A cart option flagged removed is treated as unmatched, so the default
                        // row stays rather than the removed option going back into its group.
                        cartItem = null;
                    }

                    if (cartItem != null) {
                        // The matched item takes the default row's group index, which is the
                        // position of its group header in defaultItems, and that header is told to
                        // select it; for a header at 3, get(3) is the OptionGroup.
                        cartItem.setSelected(true);
                        // Set the group index of the default item to cart item
                        cartItem.setGroupIndex(defaultItem.getGroupIndex());
                        ((OptionGroup)defaultItems.get(cartItem.getGroupIndex())).select(cartItem);
                    }

                    return cartItem == null ? defaultItem : cartItem;
                })
                .toList()
                .blockingGet();
    }

    public static List<OptionAdapter.ListItem> getListItems(final RealmProductDetail detail) {
        final List<OptionAdapter.ListItem> items = new ArrayList<>();

        // Each header is added before its options, so items.size() - 1 is the header's own index:
        // a first group with two options puts the header at 0 and options at 1 and 2, and the next
        // header at 3.
        for (final RealmProductOptionGroup group : detail.getOptionGroups()) {
            items.add(OptionGroup.newItem(group));
            items.addAll(getOptionItems(detail, group, items.size() - 1));
        }

        return items;
    }

    public static List<RealmCartOptionItem> getOptionItems(final RealmProductDetail detail, final RealmProductOptionGroup group, final int groupIndex) {
        final List<RealmCartOptionItem> items = new ArrayList<>();

        // Options with a default entry take its quantity; others start at quantity 1 with a
        // default quantity of -1.
        for (int i = 0; i < group.getOptions().size(); i++) {
            final RealmProductOption option = group.getOptions().get(i);
            final RealmProductOptionDefault defaultOption = detail.getDefaultOption(group.getId(), option.getId());
            final RealmCartOptionItem item = RealmCartOptionItem.newBuilder()
                    .withProductOption(option)
                    .withGroupIndex(groupIndex)
                    .withDefaultX(defaultOption != null)
                    .withDefaultQuantity(defaultOption != null ? defaultOption.getDefaultQuantity() : -1)
                    .withGroupId(group.getId())
                    .withGroupName(group.getName())
                    .withQuantity(defaultOption != null ? defaultOption.getDefaultQuantity() : 1)
                    .withFreeOptionsCount(group.getFreeOptions())
                    .build();
            items.add(item);
        }

        // Defaults come first; Collections.sort is stable, so each half keeps the group's option
        // order.
        Collections.sort(items, (o1, o2) -> Boolean.compare(o2.isDefaultX(), o1.isDefaultX()));
        return items;
    }

    /**
     * Builds one cart item per default entry of the detail, without a group index; these serve for
     * reset and for finding removed defaults on done.
     */
    public static RealmList<RealmCartOptionItem> getDefaultOptionItems(final RealmProductDetail detail) {
        final RealmList<RealmCartOptionItem> defaultOptions = new RealmList<>();

        for (final RealmProductOptionDefault defaultOption : detail.getDefaultOptions()) {
            final RealmProductOptionGroup group = detail.getOptionGroup(defaultOption.getGroupId());

            final RealmCartOptionItem item = RealmCartOptionItem.newBuilder()
                    .withProductOption(detail.getOption(defaultOption.getGroupId(), defaultOption.getOptionId()))
                    .withGroupId(defaultOption.getGroupId())
                    .withGroupName(group.getName())
                    .withQuantity(defaultOption.getDefaultQuantity())
                    .withDefaultX(true)
                    .withDefaultQuantity(defaultOption.getDefaultQuantity())
                    .withFreeOptionsCount(group.getFreeOptions())
                    .build();

            defaultOptions.add(item);
        }

        return defaultOptions;
    }

    /**
     * Wraps the whole list as one Parcelable with Parceler, so every ListItem type stored in it
     * must be one Parceler can handle.
     */
    public static class ListItemBundler implements Bundler<List<OptionAdapter.ListItem>> {
        @Override
        public void put(final String key, final List<OptionAdapter.ListItem> object, final Bundle bundle) {
            bundle.putParcelable(key, Parcels.wrap(object));
        }

        @Override
        public List<OptionAdapter.ListItem> get(final String key, final Bundle bundle) {
            return Parcels.unwrap(bundle.getParcelable(key));
        }
    }
}
