/*
 * Keeps the stored list of sites in step with the API and tracks which site is selected.
 * requestAllSites replaces the stored sites with the fetched set in one transaction. The selected
 * site is kept only as an id in preferences and is looked up in Realm when asked for.
 * executeTransactionAsync lets a caller change that site on a background thread.
 */
package nz.co.evretro.data;

import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;

import nz.co.evretro.data.network.EvretroApi;
import nz.co.evretro.data.network.response.SitesResponse;
import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.ui.product.ProductPagerFragment;
import nz.co.evretro.util.callback.Transaction;

public class SiteInteractor {
	private final PreferencesHelper preferences;
	private final EvretroApi evretroApi;
	private final Realm realm;

	@Inject
	public SiteInteractor(PreferencesHelper preferences, EvretroApi evretroApi, Realm realm) {
		this.preferences = preferences;
		this.evretroApi = evretroApi;
		this.realm = realm;
	}

	public RealmResults<RealmSite> getAllSites() {
		return getAllSites(realm);
	}

	public RealmResults<RealmSite> getAllSites(Realm realm) {
		return realm.where(RealmSite.class).findAll();
	}

	public void clearSites() {
		realm.executeTransaction(realm -> {
			// getAllSites reads through the field, which is the same instance as the transaction's
			// realm, so the delete runs inside this transaction.
			RealmResults<RealmSite> realmSites = getAllSites();
			realmSites.deleteAllFromRealm();
		});
	}

	public Single<SitesResponse> requestAllSites() {
		return evretroApi.allSites().flatMap(sitesResponse -> {
			realm.executeTransaction(realm -> {
				// Removal of stale sites and the upsert of the fetched ones commit together.
				List<RealmSite> realmSites = sitesResponse.getData().getRealmSites();
				// Remove deleted Stores from RealmDB
				CouponInteractor.deleteAll(CouponInteractor.getRemovedItems(getAllSites(realm), realmSites));

				// Update/Create Stores in RealmDB
				realm.insertOrUpdate(realmSites);
			});

			return Single.just(sitesResponse);
		});
	}

	public void setSelectedSite(RealmSite site) {
		ProductPagerFragment.setNeedSelection(false);
		preferences.selectedStore().set(site.getId());
	}

	public RealmSite getSelectedSite() {
		return getSelectedSite(realm);
	}

	private RealmSite getSelectedSite(Realm realm) {
		// Returns null when no stored site has the saved id.
		return realm.where(RealmSite.class).equalTo("id", getSelectedSiteId()).findFirst();
	}

	public int getSelectedSiteId() {
		return preferences.selectedStore().get();
	}

	public void executeTransactionAsync(Transaction<RealmSite> transaction) {
		// The body runs on a Realm background thread with its own instance, so the site is looked
		// up through that instance rather than through the field.
		realm.executeTransactionAsync(realm -> {
			RealmSite site = getSelectedSite(realm);

			transaction.execute(site);
			realm.insertOrUpdate(site);
		});
	}
}
