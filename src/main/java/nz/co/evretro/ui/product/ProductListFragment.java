/*
 * Shows a store's categories and the products of the selected category, handing every load to
 * ProductListPresenter and receiving results through the ProductListMvp callbacks. showStore
 * starts the chain: categories arrive in initCategories, a selection calls loadMenu, and products
 * arrive in initMenuList. The selected index is kept in selectedCategory and persists across
 * recreation, while the empty view shows loading, error and empty states and its retry reloads the
 * current category.
 */
package nz.co.evretro.ui.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import icepick.State;

import io.realm.RealmResults;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.realm.RealmCategory;
import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.data.realm.product.RealmProduct;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.ui.base.state.UiError;
import nz.co.evretro.ui.base.view.EmptyView;
import nz.co.evretro.ui.base.view.RecyclerView;
import nz.co.evretro.ui.product.adapter.CategoryAdapter;
import nz.co.evretro.ui.product.adapter.ProductAdapter;
import nz.co.evretro.util.UiUtils;

public class ProductListFragment extends MvpFragment implements ProductListMvp, ProductAdapter.Listener, CategoryAdapter.Listener
{
    @BindView(R.id.categories) RecyclerView listCategories;

    @BindView(R.id.list) RecyclerView listMenu;

    @BindView(R.id.emptyView) EmptyView emptyView;

    /**
     * Index into the category adapter, saved by ProductListFragment$$Icepick and reapplied each
     * time categories are shown.
     */
    @State int selectedCategory = 0;

    @InjectPresenter @Inject ProductListPresenter mPresenter;

    private CategoryAdapter categoryAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_product_list, container, false);
    }

    @ProvidePresenter
    ProductListPresenter providePresenter()
    {
        // Returns the Dagger-injected instance so Moxy binds that one rather than building a new
        // presenter.
        return mPresenter;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState)
    {
        super.onViewStateRestored(savedInstanceState);

        listCategories.setHasFixedSize(true);

        listMenu.setEmptyView(emptyView);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider));

        listMenu.addItemDecoration(dividerItemDecoration);

        // Retry relies on initCategories having created categoryAdapter, since reloadMenu reads
        // its selection.
        emptyView.setOnRetryButtonClickListener(view -> reloadMenu());
    }

    private void reloadMenu() {
        mPresenter.reloadMenu(categoryAdapter.getSelected());
    }

    @Override
    public void initCategories(RealmResults<RealmCategory> categories) {
        categoryAdapter = new CategoryAdapter(categories, this);
        // Categories can arrive after the adapter is set, so on each insert the list is refreshed
        // and the saved index is selected again now that items exist.
        categoryAdapter.registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                UiUtils.refresh(listCategories);
                categoryAdapter.selectIndex(selectedCategory);
            }
        });
        listCategories.setAdapter(categoryAdapter);
        categoryAdapter.selectIndex(selectedCategory);
    }

    @Override
    public void initMenuList(RealmResults<RealmProduct> products)
    {
        listMenu.setAdapter(new ProductAdapter(products, this));
    }

    @Override
    public void onCategorySelected(RealmCategory category)
    {
        // Stores the position rather than the category, so it can be saved as an int and reapplied
        // after recreation.
        selectedCategory = categoryAdapter.getSelectedPosition();

        mPresenter.loadMenu(category);
    }

    @Override
    public void onProductClicked(RealmProduct product)
    {
        // The menu id comes from the currently selected category, not from the product.
        navigator.showProductDetail(categoryAdapter.getSelected().getMenuId(), product.getId());
    }

    @Override
    public void onUiLoading(int id)
    {
        // The id argument is ignored; each state callback maps to one EmptyView state code.
        emptyView.setState(1);
    }

    @Override
    public void onUiError(int id, @NonNull UiError error)
    {
        emptyView.setState(2);
    }

    @Override
    public void onUiEmpty(int id)
    {
        emptyView.setState(0);
    }

    @Override
    public void showStore(RealmSite site)
    {
        // A non-null adapter means an earlier store was shown, so the selection is reset to the
        // first category and both lists are cleared. This keeps the old index and products out of
        // the new store.
        if (listCategories.getAdapter() != null)
        {
            selectedCategory = 0;
            listCategories.setAdapter(null);
            listMenu.setAdapter(null);
        }

        mPresenter.loadCategories(site.getId());
    }
}
