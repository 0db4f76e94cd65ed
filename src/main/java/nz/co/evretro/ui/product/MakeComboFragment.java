/*
 * Lists the combo components of one cart line with their offered items, and lets the user pick one
 * item per component. A pick updates the cart item at once and asks the presenter to give the new
 * item its default options, after which its row is refreshed. The options button opens
 * ComboOptionsFragment, whose result replaces the item again. The list is rebuilt from cartItem
 * and detail whenever the view state is restored, so onCreate must set both first. Done hands the
 * whole cart item to the target fragment's listener.
 */
package nz.co.evretro.ui.product;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import icepick.State;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.model.ComponentGroup;
import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.data.realm.cart.RealmCartComboItem;
import nz.co.evretro.data.realm.cart.RealmCartItem;
import nz.co.evretro.data.realm.product.RealmComboComponent;
import nz.co.evretro.data.realm.product.RealmComboItem;
import nz.co.evretro.data.realm.product.RealmComboProduct;
import nz.co.evretro.data.realm.product.RealmProductDetail;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.ui.base.view.RecyclerView;
import nz.co.evretro.ui.product.adapter.ComboAdapter;
import nz.co.evretro.util.ListUtils;

/**
 * Picks one item for each component of the cart item's combo, and the options of a picked item.
 * The cart item holds every choice made here and goes back to the target fragment through
 * Listener when done.
 */
public class MakeComboFragment extends MvpFragment implements ComboOptionsMvp, ComboAdapter.Listener,
        ComboOptionsFragment.Listener {

    private static final String ARG_CART_ITEM = "cart_item";

    /**
     * Set by injection and then returned from providePresenter, so the MVP library keeps this
     * injected instance.
     */
    @InjectPresenter
    @Inject
    ComboOptionsPresenter mPresenter;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Restored by the state helper on recreation, so onCreate reads the arguments only on a fresh
     * start.
     */
    @State
    RealmCartItem cartItem;

    /**
     * The stored detail of the cart line's product, whose combo components make up the list. It is
     * read in onCreate on every creation and is not kept in saved state.
     */
    RealmProductDetail detail;

    /**
     * Set only when the target fragment implements Listener; otherwise it stays null.
     */
    Listener listener;

    /**
     * Replaced each time the view state is restored, and row refreshes go to the current instance.
     */
    private ComboAdapter adapter;

    /**
     * Zero until showStore runs. It is passed with every options request.
     */
    private int siteId;

    /**
     * Stores the cart item under ARG_CART_ITEM so that onCreate can read it on a fresh start.
     */
    public static MakeComboFragment newInstance(RealmCartItem item) {
        MakeComboFragment fragment = new MakeComboFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_CART_ITEM, item);
        fragment.setArguments(args);
        return fragment;
    }

    @ProvidePresenter
    ComboOptionsPresenter providePresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            cartItem = getArguments().getParcelable(ARG_CART_ITEM);
        }

        // Runs on every creation, including after a restore, and uses the product of the cart item
        // that the state helper restored.
        detail = mPresenter.getProductDetail(cartItem.getProduct().getId());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (getTargetFragment() instanceof Listener) {
            listener = (Listener) getTargetFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_make_combo, container, false);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        getActionBar().setTitle(R.string.product_detail_label_choose_combo_items);
        // Rebuilt from the cart item each time the view comes back, so a choice made on the
        // options screen shows on return.
        adapter = new ComboAdapter(getListItems(), this);
        list.setAdapter(adapter);
    }

    @Override
    public void showStore(RealmSite site) {
        super.showStore(site);
        // The options of a newly picked item are requested for this store.
        siteId = site.getId();
    }

    /**
     * One header per component, followed by the component's items that the combo offers. The item
     * in the cart item is the selected one; the others carry the product the combo gives for
     * them.
     */
    private List<ComboAdapter.ListItem> getListItems() {
        // Each row's index is its position in this list. For example, with two components offering
        // two and three items, the rows are header 0, items 1 and 2, header 3, and items 4 to 6.
        List<ComboAdapter.ListItem> items = new ArrayList<>();
        // Each combo item can give different products in different combos, so the products are
        // chosen by this combo's id.
        int comboId = cartItem.getCombo().getId();

        for (RealmComboComponent component : detail.getComboComponents()) {
            ComponentGroup group = ComponentGroup.newItem(component);
            // The header's position is recorded in each of its items, so a row can find its group.
            int groupIndex = items.size();
            items.add(group);

            // The cart item's current choice for this component, matched by component id.
            RealmCartComboItem selected = cartItem.getComboItem(component.getId());

            for (RealmComboItem comboItem : component.getComboItems()) {
                RealmComboProduct product = comboItem.getDefaultProduct(comboId);
                // A line that is not the component's default flags none of its products as
                // default; it still offers its first product at this level.
                if (product == null) product = ListUtils.first(comboItem.getProducts(comboId));
                RealmCartComboItem item;

                // The item the cart already holds is reused as it is, so its chosen options are
                // kept, and its position becomes the group's selected index.
                if (comboItem.getId() == selected.getComboItemId()) {
                    item = selected;
                    // Before the add below, items.size() equals the index this item is about to
                    // get.
                    group.setSelectIndex(items.size());
                } else if (product != null) {
                    // Every other offered item gets a new cart combo item with an empty options
                    // list. Default options are set only when the user picks it.
                    item = RealmCartComboItem.newBuilder()
                            .withProductId(cartItem.getProduct().getId())
                            .withComboId(comboId)
                            .withComponentId(component.getId())
                            .withComboItemId(comboItem.getId())
                            .withComboItem(comboItem)
                            .withComboProduct(product)
                            .withOptions(new RealmList<>())
                            .build();
                } else {
                    // Not offered in this combo
                    continue;
                }

                item.setGroupIndex(groupIndex);
                item.setIndex(items.size());
                // This is true only for the object taken from the cart item, because the
                // comparison is by reference.
                item.setSelected(item == selected);
                items.add(item);
            }
        }

        return items;
    }

    /**
     * Puts the item in the cart item in place of the one chosen before for its component.
     */
    private void setComboItem(RealmCartComboItem item) {
        // Builds a new list instead of changing the old one in place. Entries for other components
        // keep their current item, and an item whose component has no entry is not added.
        List<RealmCartComboItem> comboItems = new ArrayList<>();

        for (RealmCartComboItem current : cartItem.getComboItems()) {
            comboItems.add(current.getComponentId() == item.getComponentId() ? item : current);
        }

        cartItem.setComboItems(comboItems);
    }

    @Override
    public void onComboItemSelected(RealmCartComboItem item) {
        setComboItem(item);
        // The cart item already holds the new pick while its options are being loaded.
        mPresenter.loadComboItem(item, siteId);
    }

    @Override
    public void onComboItemLoaded(RealmCartComboItem item) {
        // The row's options button and mandatory mark follow the options just set.
        if (adapter != null) {
            // The index is the list position that getListItems assigned.
            adapter.notifyItemChanged(item.getIndex());
        }
    }

    @Override
    public void onShowOptionsClicked(RealmCartComboItem item) {
        // This fragment becomes the target, so the options screen reports back through
        // onComboOptionsSelected.
        navigator.showComboOptions(item).setTargetFragment(this, 0);
    }

    @Override
    public void onComboOptionsSelected(RealmCartComboItem item) {
        // The item may come back as a copy, so it replaces the one in the cart item.
        setComboItem(item);
        // Popping returns to this screen, where the list is rebuilt from the updated cart item.
        navigator.pop();
    }

    @OnClick(R.id.done)
    public void onDoneClicked() {
        listener.onComboItemsSelected(cartItem);
    }

    public interface Listener {
        void onComboItemsSelected(RealmCartItem cartItem);
    }
}
