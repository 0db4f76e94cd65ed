/*
 * Loads stores from a local cache and the network, then pushes them to the stores view through
 * getViewState. loadStores must run first, because it fills the stores field that initStores,
 * requestStores and the bounds-based loadVisibleStores all read. Change listeners on those results
 * are removed when a view detaches.
 */
package nz.co.evretro.ui.store;

import com.arellomobile.mvp.InjectViewState;
import com.google.android.gms.maps.model.LatLngBounds;

import io.reactivex.Observable;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;

import nz.co.evretro.data.Environment;
import nz.co.evretro.data.SiteInteractor;
import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.ui.base.mvp.MvpPresenter;
import nz.co.evretro.util.ListUtils;

@InjectViewState
public class StoresPresenter extends MvpPresenter<StoresMvp> {

    private final SiteInteractor storeInteractor;
    /**
     * Holds the Realm results from getAllSites and stays null until loadStores, or a successful
     * no-argument loadVisibleStores, assigns it.
     */
    private RealmResults<RealmSite> stores;

    @Inject
    public StoresPresenter(Environment environment) {
        storeInteractor = environment.getStoreInteractor();
    }

    @Override
    public void attachView(StoresMvp view) {
        super.attachView(view);
    }

    @Override
    public void detachView(StoresMvp view) {
        super.detachView(view);
        // Guards against a view that detaches before any load has assigned stores.
        if (stores != null) {
            stores.removeAllChangeListeners();
        }
    }

    public void loadStores() {
        // Show cached stores right away, then refresh them from the network
        stores = storeInteractor.getAllSites();
        // An empty cache skips initStores, and requestStores then shows loading instead.
        if (!ListUtils.isEmpty(stores)) {
            initStores();
        }
        requestStores();
    }

    /**
     * Marks the currently selected store and passes the stores to the view.
     */
    private void initStores() {
        int selectedStoreId = storeInteractor.getSelectedSiteId();
        for (RealmSite store: stores) {
            // Every store's flag is rewritten, so only stores whose id equals the saved id end up
            // selected, and none is selected if no id matches.
            store.setSelected(store.getId() == selectedStoreId);
        }
        getViewState().initStores(stores);
    }

    private void requestStores() {
        if (ListUtils.isEmpty(stores)) {
            // Nothing cached yet, so show loading until the request finishes
            getViewState().setUiStateLoading();
        }
        storeInteractor.requestAllSites().subscribe((result) -> {
            // initStores runs after onSuccess and iterates the stores results read earlier, not
            // result itself.
            onSuccess.accept(result);
            initStores();
        }, onError);
    }

    public void loadVisibleStores(LatLngBounds boundsMap) {
        if (ListUtils.isEmpty(stores)) {
            return;
        }
        // Keep only the stores inside the given map bounds
        List<RealmSite> visibleStores = Observable.fromIterable(stores)
            .filter(site -> boundsMap.contains(site.getAddress().getLatLng()))
            .toList()
            .blockingGet();
        getViewState().initVisibleStores(visibleStores);
        // For example, bounds that contain no store produce an empty list, so the view receives
        // that empty list and is then switched to the empty state.
        if (ListUtils.isEmpty(visibleStores)) {
            getViewState().setUiStateEmpty();
        }
    }

    public void loadVisibleStores() {
        if (ListUtils.isEmpty(stores)) {
            // With nothing cached, the view gets stores only after the request succeeds and the
            // cache is read again; otherwise the current results go straight to the view.
            storeInteractor.requestAllSites().subscribe((result) -> {
                onSuccess.accept(result);
                stores = storeInteractor.getAllSites();
                getViewState().initVisibleStores(stores);
            }, onError);
        } else {
            getViewState().initVisibleStores(stores);
        }
    }
}
