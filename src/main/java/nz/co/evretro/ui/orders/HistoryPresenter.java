/*
 * Loads order history. loadHistory first hands the view the stored results and switches it to
 * loading, then starts a request whose outcome goes to onSuccess and onError.
 */
package nz.co.evretro.ui.orders;

import com.arellomobile.mvp.InjectViewState;

import io.realm.RealmResults;

import javax.inject.Inject;

import nz.co.evretro.data.Environment;
import nz.co.evretro.data.OrderInteractor;
import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.ui.base.mvp.MvpPresenter;

@InjectViewState
public class HistoryPresenter extends MvpPresenter<HistoryMvp> {

    private OrderInteractor orderInteractor;

    @Inject
    public HistoryPresenter(Environment environment) {
        // The interactor is read once here and reused for every load.
        this.orderInteractor = environment.getOrderInteractor();
    }

    @Override
    public void attachView(HistoryMvp view) {
        super.attachView(view);
    }

    public void loadHistory() {
        RealmResults<RealmOrder> history = orderInteractor.getHistory();
        // initOrders goes first, so the list has its adapter before the loading state or any
        // result arrives.
        getViewState().initOrders(history);
        getViewState().setUiStateLoading();

        orderInteractor.requestHistory().subscribe(onSuccess, onError);
    }
}
