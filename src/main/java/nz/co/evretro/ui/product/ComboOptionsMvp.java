/*
 * Defines what the combo screens can be told. The presenter calls onComboItemLoaded once a cart
 * combo item has its default options set, so the screen can refresh that item's row.
 */
package nz.co.evretro.ui.product;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import nz.co.evretro.data.realm.cart.RealmCartComboItem;
import nz.co.evretro.ui.base.mvp.MvpView;

/**
 * SkipStrategy on the interface means no command to this view is kept in the view state; a view
 * that attaches later does not get calls made before it attached.
 */
@StateStrategyType(SkipStrategy.class)
public interface ComboOptionsMvp extends MvpView {

    void onComboItemLoaded(RealmCartComboItem item);
}
