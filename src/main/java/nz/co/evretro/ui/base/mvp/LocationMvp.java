/*
 * Location view contract: show the selected store, show that none is chosen, and react to a
 * granted location permission.
 */
package nz.co.evretro.ui.base.mvp;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import nz.co.evretro.data.realm.RealmSite;

@StateStrategyType(SkipStrategy.class)
public interface LocationMvp extends MvpView
{
	void showStore(RealmSite store);
	
	void showNoStore();
	
	void onLocationPermissionGranted();
}
