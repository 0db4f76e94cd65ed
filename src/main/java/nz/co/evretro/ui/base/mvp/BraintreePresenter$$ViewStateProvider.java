/*
 * Lets the MVP library build the command-queuing view state that BraintreePresenter's getViewState
 * returns.
 */
package nz.co.evretro.ui.base.mvp;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Supplies a new BraintreeMvp$$State on each call.
 */
public class BraintreePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
    return new BraintreeMvp$$State();
  }
}
