/*
 * Supplies a new ReceiptMvp view state each time the presenter's view state is requested.
 */
package nz.co.evretro.ui.orders;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ReceiptPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    ReceiptMvp$$State viewState = new ReceiptMvp$$State();
    return viewState;
  }
}
