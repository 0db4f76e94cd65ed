/*
 * Tells Moxy how to create and assign AddPaymentFragment's one presenter. getPresenterFields lists
 * a single field descriptor. Its providePresenter asks the fragment for its BraintreePresenter,
 * and its bind casts that object and stores it in the fragment's mPresenter field.
 */
package nz.co.evretro.ui.payment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import nz.co.evretro.ui.base.mvp.BraintreePresenter;

public class AddPaymentFragment$$PresentersBinder extends PresenterBinder<AddPaymentFragment> {

	/**
	 * PresenterType.LOCAL with a null tag keeps this presenter scoped to the fragment rather than
	 * shared under a global tag.
	 */
	public class mPresenterBinder extends PresenterField<AddPaymentFragment> {
		public mPresenterBinder() {
			super("mPresenter", PresenterType.LOCAL, null, BraintreePresenter.class);
		}

		@Override
		public void bind(AddPaymentFragment target, MvpPresenter presenter) {
			target.mPresenter = (BraintreePresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(AddPaymentFragment target) {
			return target.providePresenter();
		}
	}

	@Override
	public List<PresenterField<AddPaymentFragment>> getPresenterFields() {
		List<PresenterField<AddPaymentFragment>> presenters = new ArrayList<PresenterField<AddPaymentFragment>>();
		presenters.add(new mPresenterBinder());
		return presenters;
	}

}
