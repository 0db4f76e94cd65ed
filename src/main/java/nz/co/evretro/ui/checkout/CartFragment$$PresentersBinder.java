/*
 * Tells the MVP library how to fill CartFragment's presenter: getPresenterFields returns a single
 * descriptor naming the field mPresenter as a LOCAL CartPresenter with no tag. The descriptor
 * obtains the instance from the fragment's providePresenter and writes it back into
 * target.mPresenter.
 */
package nz.co.evretro.ui.checkout;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * presenter binder
 * Presenters count: 1
 */
public class CartFragment$$PresentersBinder extends PresenterBinder<CartFragment> {

	@Override
	public List<PresenterField<CartFragment>> getPresenterFields() {
		List<PresenterField<CartFragment>> presenters = new ArrayList<>();

		presenters.add(new mPresenterBinder());

		return presenters;
	}

	public class mPresenterBinder extends PresenterField<CartFragment> {
		public mPresenterBinder() {
			super("mPresenter",
					PresenterType.LOCAL,
					null, CartPresenter.class);
		}

		@Override
		public void bind(CartFragment target, MvpPresenter presenter) {
			// The cast holds because providePresenter hands back the fragment's own CartPresenter
			// field.
			target.mPresenter = (CartPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(CartFragment target) {
			return target.providePresenter();
		}
	}

}
