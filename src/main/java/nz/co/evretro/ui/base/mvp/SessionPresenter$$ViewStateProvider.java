/*
 * Supplies Moxy with a fresh SessionMvp$$State each time getViewState is called, as the view state
 * for SessionPresenter.
 */
package nz.co.evretro.ui.base.mvp;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class SessionPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
    return new SessionMvp$$State();
  }
}
