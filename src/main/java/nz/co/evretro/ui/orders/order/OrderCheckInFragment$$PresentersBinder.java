/*
 * Tells the Moxy delegate how to fill OrderCheckInFragment.mPresenter: one local
 * OrderCheckInPresenter field with no tag. providePresenter supplies the instance, and bind writes
 * it back into the field.
 */
package nz.co.evretro.ui.orders.order;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class OrderCheckInFragment$$PresentersBinder extends PresenterBinder<OrderCheckInFragment> {

	@Override
	public List<PresenterField<OrderCheckInFragment>> getPresenterFields() {
		List<PresenterField<OrderCheckInFragment>> presenters = new ArrayList<>(1);
		presenters.add(new mPresenterBinder());
		return presenters;
	}

	public class mPresenterBinder extends PresenterField<OrderCheckInFragment> {
		public mPresenterBinder() {
			super("mPresenter", PresenterType.LOCAL, null, OrderCheckInPresenter.class);
		}

		@Override
		public void bind(OrderCheckInFragment target, MvpPresenter presenter) {
			target.mPresenter = (OrderCheckInPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(OrderCheckInFragment delegated) {
			// The fragment returns the mPresenter it already holds, so that field must be set
			// before the delegate asks for a presenter; if it is not, null is handed over.
			return delegated.providePresenter();
		}
	}
}
