/*
 * Declares the view calls for the stores screen; the class-level SkipStrategy applies to every
 * method here, so none is replayed to a view that attaches later.
 */
package nz.co.evretro.ui.store;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.ui.base.mvp.MvpView;

@StateStrategyType(value = SkipStrategy.class)
public interface StoresMvp extends MvpView {

    void initStores(List<RealmSite> stores);

    void initVisibleStores(List<RealmSite> stores);

    void showCartWillResetDialog();
}
