/*
 * Tells the presenter library that OrderStatusFragment has one presenter field, mPresenter, and
 * how to fill it. No presenter is created here. providePresenter asks the fragment, which returns
 * the instance already injected into mPresenter, and bind then writes the chosen presenter back
 * into that same field.
 */
package nz.co.evretro.ui.orders.order;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class OrderStatusFragment$$PresentersBinder extends PresenterBinder<OrderStatusFragment> {

    @Override
    @SuppressWarnings("unchecked")
    public List<PresenterField<OrderStatusFragment>> getPresenterFields() {
        List<PresenterField<OrderStatusFragment>> list = new ArrayList<>();
        list.add(new mPresenterBinder());
        return list;
    }

    /**
     * Presenter binder
     * <pre>
     * class OrderStatusFragment extends MvpFragment {
     *
     *    {@literal @}InjectPresenter({@link nz.co.evretro.ui.orders.order.OrderCheckInPresenter OrderCheckInPresenter})
     *     nz.co.evretro.ui.orders.order.OrderCheckInPresenter mPresenter;
     * }
     * </pre>
     */
    public class mPresenterBinder extends PresenterField<OrderStatusFragment> {
        public mPresenterBinder() {
            // PresenterType.LOCAL ties the presenter to this fragment rather than sharing it. The
            // tag is null, and the last argument names the presenter class.
            super("mPresenter", PresenterType.LOCAL, null, OrderCheckInPresenter.class);
        }

        @Override
        public void bind(OrderStatusFragment target, MvpPresenter presenter) {
            target.mPresenter = (OrderCheckInPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(OrderStatusFragment target) {
            // The fragment returns its injected field, so members injection must run before this
            // call; otherwise the library receives null.
            return target.providePresenter();
        }
    }
}
