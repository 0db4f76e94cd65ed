/*
 * Describes OrdersFragment's single presenter field, mPresenter, to the MVP library: a LOCAL
 * presenter of type OrdersPresenter. The library gets the instance through providePresenter and
 * writes it back into the field through bind.
 */
package nz.co.evretro.ui.orders;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class OrdersFragment$$PresentersBinder extends PresenterBinder<OrdersFragment> {

	@Override
	public List<PresenterField<OrdersFragment>> getPresenterFields() {
		// The list is sized for the one presenter field this fragment has.
		List<PresenterField<OrdersFragment>> presenters = new ArrayList<>(1);

		presenters.add(new mPresenterBinder());
		return presenters;
	}

	public class mPresenterBinder extends PresenterField<OrdersFragment> {
		public mPresenterBinder() {
			super("mPresenter", PresenterType.LOCAL, null, OrdersPresenter.class);
		}

		@Override
		public void bind(OrdersFragment target, MvpPresenter presenter) {
			target.mPresenter = (OrdersPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(OrdersFragment delegated) {
			// This hands the library the OrdersPresenter already injected into the fragment, so
			// the library does not build a separate one.
			return delegated.providePresenter();
		}
	}
}
