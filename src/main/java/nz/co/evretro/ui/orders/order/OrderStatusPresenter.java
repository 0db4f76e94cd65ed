/*
 * Completes an order on request. It sends the completion for the order's id, then records an
 * analytics event and requests the order history.
 */
package nz.co.evretro.ui.orders.order;

import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

import nz.co.evretro.data.Environment;
import nz.co.evretro.data.OrderInteractor;
import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.service.EvretroAnalytics;
import nz.co.evretro.ui.base.mvp.MvpPresenter;

@InjectViewState
public class OrderStatusPresenter extends MvpPresenter<OrderStatusMvp> {

  private final OrderInteractor orderInteractor;

  @Inject
  public OrderStatusPresenter(Environment environment) {
    this.orderInteractor = environment.getOrderInteractor();
  }

  public void completeOrder(RealmOrder order) {
    orderInteractor.completeOrder(order.getId())
            .flatMap(response -> {
              EvretroAnalytics.trackOrderComplete();
              return orderInteractor.requestHistory();
            }).subscribe(onSuccess, onError);
  }
}
