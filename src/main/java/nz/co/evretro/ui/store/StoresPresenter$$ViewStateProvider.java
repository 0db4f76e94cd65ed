/*
 * Returns a new StoresMvp$$State on each getViewState call, giving StoresPresenter its relaying
 * view state.
 */
package nz.co.evretro.ui.store;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class StoresPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new StoresMvp$$State();
	}
}
