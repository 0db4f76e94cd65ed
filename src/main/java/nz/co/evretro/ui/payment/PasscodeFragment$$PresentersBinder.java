/*
 * Lets the MVP library fill PasscodeFragment.mPresenter: getPresenterFields reports a single
 * field, whose binder asks the fragment for the presenter and later writes the instance the
 * library hands back into that field.
 */
package nz.co.evretro.ui.payment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class PasscodeFragment$$PresentersBinder extends PresenterBinder<PasscodeFragment> {
	@Override
	public List<PresenterField<PasscodeFragment>> getPresenterFields() {
		List<PresenterField<PasscodeFragment>> presenters = new ArrayList<>(1);
		presenters.add(new mPresenterBinder());
		return presenters;
	}

	public class mPresenterBinder extends PresenterField<PasscodeFragment> {
		public mPresenterBinder() {
			super("mPresenter", PresenterType.LOCAL, null, PasscodePresenter.class);
		}

		@Override
		public void bind(PasscodeFragment target, MvpPresenter presenter) {
			target.mPresenter = (PasscodePresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(PasscodeFragment delegated) {
			// Returns the Dagger-injected presenter, so the library reuses it instead of building
			// its own.
			return delegated.providePresenter();
		}
	}
}
