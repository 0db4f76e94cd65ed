/*
 * View contract for the product pager. It adds one callback to the base MvpView, and the
 * class-level SkipStrategy delivers calls only to views attached at that moment.
 */
package nz.co.evretro.ui.product;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.ui.base.mvp.MvpView;

@StateStrategyType(SkipStrategy.class)
public interface ProductPagerMvp extends MvpView {

    void onCanContinueOrder(RealmSite site);
}
