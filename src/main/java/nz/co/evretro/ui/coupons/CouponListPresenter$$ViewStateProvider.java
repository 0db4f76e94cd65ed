/*
 * Gives the library a new CouponListMvp$$State on each getViewState call, to serve as the
 * presenter's view state.
 */
package nz.co.evretro.ui.coupons;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class CouponListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CouponListMvp$$State();
    }
}
