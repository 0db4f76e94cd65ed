/*
 * Supplies the generated LocationMvp$$State as the view state, building a new one on each
 * getViewState call.
 */
package nz.co.evretro.ui.base.mvp;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class LocationPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
    return new LocationMvp$$State();
  }
}
