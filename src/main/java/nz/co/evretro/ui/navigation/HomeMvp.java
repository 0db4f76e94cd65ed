/*
 * Home view contract with one callback for a found location; SkipStrategy drops calls made while
 * no view is attached.
 */
package nz.co.evretro.ui.navigation;

import android.location.Location;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import nz.co.evretro.ui.base.mvp.MvpView;

@StateStrategyType(SkipStrategy.class)
public interface HomeMvp extends MvpView {
    void onLocationFound(Location location);
}
