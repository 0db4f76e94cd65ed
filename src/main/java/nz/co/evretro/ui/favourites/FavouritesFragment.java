/*
 * Shows favourites in a list with slide-to-delete rows, and switches an EmptyView between empty,
 * loading, error and login states. The presenter hands over a live Realm result through
 * initFavourites, and that result backs the adapter. Row taps open the detail screen, and delete
 * taps send the id to the presenter, which calls onFavouriteDeleted once the delete and the reload
 * have both succeeded. The fragment is also the slide listener's delegate, supplying the menu
 * width, the view ids and which rows may slide.
 */
package nz.co.evretro.ui.favourites;

import android.content.Context;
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

import io.realm.RealmResults;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.model.Customer;
import nz.co.evretro.data.realm.favourite.RealmFavourite;
import nz.co.evretro.service.EvretroAnalytics;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.ui.base.state.UiError;
import nz.co.evretro.ui.base.view.EmptyView;
import nz.co.evretro.ui.base.view.RecyclerView;
import nz.co.evretro.ui.favourites.adapter.FavouriteAdapter;
import nz.co.evretro.util.view.SlidableItemTouchListener;

public class FavouritesFragment extends MvpFragment implements FavouritesMvp,
        FavouriteAdapter.Listener, SlidableItemTouchListener.SlidableDelegate {

    @BindView(R.id.list) RecyclerView list;
    @BindView(R.id.emptyView) EmptyView emptyView;

    /**
     * Dagger member injection fills this field, and providePresenter then hands it to the MVP
     * library, so the library uses the injected instance instead of building its own.
     */
    @InjectPresenter @Inject FavouritesPresenter mPresenter;

    SlidableItemTouchListener listTouchListener;

    /**
     * Returns whatever injection stored, so injection must have run before the presenter binder
     * calls this, or the library would receive null.
     */
    @ProvidePresenter
    FavouritesPresenter providePresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_favourites, container, false);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Analytics fire only on a first showing, not when the view is rebuilt from saved state.
        if (savedInstanceState == null) {
            EvretroAnalytics.trackViewFavourites();
        }

        emptyView.setNoItemsImage(R.drawable.no_favourite);
        emptyView.setNoItemsText(R.string.favourites_label_no_favourites);
        list.setEmptyView(emptyView);

        listTouchListener = new SlidableItemTouchListener(this);
        list.addOnItemTouchListener(listTouchListener);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider));
        list.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is null if the fragment is destroyed before onViewStateRestored has created
        // it.
        if (listTouchListener != null) {
            listTouchListener.purge();
        }
    }

    @Override
    public void initFavourites(RealmResults<RealmFavourite> favourites) {
        list.setAdapter(new FavouriteAdapter(favourites, this));

        // The live result notifies on every change, so when the last favourite goes the empty
        // state is shown without waiting for the presenter. The presenter's detachView removes
        // this listener.
        favourites.addChangeListener(result -> {
            if (result.isEmpty()) {
                onUiEmpty(0);
            }
        });
    }

    @Override
    public void onFavouriteDeleted() {
        listTouchListener.resetPreCellIfNeed();
    }

    @Override
    public void onClickFavourite(RealmFavourite favourite) {
        navigator.showFavouriteDetail(favourite);
    }

    @Override
    public void onClickDelete(RealmFavourite favourite) {
        mPresenter.deleteFavourite(favourite.getId());
    }

    @Override
    public void showLoggedOut() {
        emptyView.setState(4);
        emptyView.getLoginView().setLoginText(R.string.favourites_label_login_to_view);
    }

    @Override
    public void showLoggedIn(@NonNull Customer customer) {
        mPresenter.loadFavourites();
    }

    @Override
    public void onUiLoading(int requestId) {
        emptyView.setState(1);
    }

    @Override
    public void onUiError(int requestId, @NonNull UiError error) {
        // An error must not replace the login prompt that showLoggedOut set with state 4.
        if (emptyView.getState() != 4) {
            emptyView.setState(2);
        }
    }

    @Override
    public void onUiEmpty(int requestId) {
        emptyView.setState(0);
    }

    @Override
    public int getCellBottomMenuWidth(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.delete_menu_width);
    }

    @Override
    public boolean allowSlideCell(int position) {
        return true;
    }

    @Override
    public int getCellContentViewId() {
        return R.id.topview;
    }

    @Override
    public int getCellMenuViewId() {
        return R.id.delete;
    }
}
