/*
 * Supplies the presenter's view state: each call returns a new CouponDetailMvp$$State that
 * forwards commands to attached views.
 */
package nz.co.evretro.ui.coupons;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class CouponDetailPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new nz.co.evretro.ui.coupons.CouponDetailMvp$$State();
	}
}
