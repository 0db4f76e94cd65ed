/*
 * Tells Moxy how to attach a CouponListPresenter to SelectCouponFragment. getPresenterFields lists
 * one field binder. That binder reports the field name, a local presenter type with no tag, and
 * the presenter class. It gets the instance from the fragment's providePresenter and writes it
 * back into mPresenter through bind.
 */
package nz.co.evretro.ui.checkout;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import nz.co.evretro.ui.coupons.CouponListPresenter;

public class SelectCouponFragment$$PresentersBinder extends PresenterBinder<SelectCouponFragment> {
	public List<PresenterField<SelectCouponFragment>> getPresenterFields() {
		List<PresenterField<SelectCouponFragment>> presenters__ = new ArrayList<>();
		presenters__.add(new mPresenterBinder());
		return presenters__;
	}

	public class mPresenterBinder extends PresenterField<SelectCouponFragment> {
		public mPresenterBinder() {
			super(
				"mPresenter",
				PresenterType.LOCAL,
				null,
				CouponListPresenter.class);
		}

		@Override
		public void bind(SelectCouponFragment target__, MvpPresenter presenter_) {
			target__.mPresenter = (CouponListPresenter) presenter_;
		}

		@Override
		public MvpPresenter<?> providePresenter(SelectCouponFragment target__) {
			// The fragment returns its Dagger-injected mPresenter here, so injection must be done
			// before Moxy asks.
			return target__.providePresenter();
		}
	}
}
