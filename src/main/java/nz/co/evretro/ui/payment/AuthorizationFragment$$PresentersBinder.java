/*
 * Lets Moxy obtain and assign AuthorizationFragment's two presenters. getPresenterFields returns a
 * fresh list on each call, with one descriptor per presenter field. Each descriptor's
 * providePresenter calls the matching @ProvidePresenter method on the fragment, and its bind casts
 * the result into the field.
 */
package nz.co.evretro.ui.payment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import nz.co.evretro.ui.settings.SecuritySettingsPresenter;

public class AuthorizationFragment$$PresentersBinder extends PresenterBinder<AuthorizationFragment> {

	/**
	 * Descriptor for mPresenter, a PasscodePresenter kept local to this fragment.
	 */
	public class mPresenterBinder extends PresenterField<AuthorizationFragment> {
		public mPresenterBinder() {
			super("mPresenter", PresenterType.LOCAL, null, PasscodePresenter.class);
		}

		@Override
		public void bind(AuthorizationFragment target, MvpPresenter presenter) {
			target.mPresenter = (PasscodePresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(AuthorizationFragment target) {
			return target.providePresenter();
		}
	}
	/**
	 * Descriptor for securitySettingsPresenter, which is supplied by provideSecurityPresenter. If
	 * the two provide methods were swapped, each bind would get the other presenter type, and its
	 * cast would throw ClassCastException.
	 */
	public class securitySettingsPresenterBinder extends PresenterField<AuthorizationFragment> {
		public securitySettingsPresenterBinder() {
			super("securitySettingsPresenter", PresenterType.LOCAL, null, SecuritySettingsPresenter.class);
		}

		@Override
		public void bind(AuthorizationFragment target, MvpPresenter presenter) {
			target.securitySettingsPresenter = (SecuritySettingsPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(AuthorizationFragment target) {
			return target.provideSecurityPresenter();
		}
	}

	@Override
	public List<PresenterField<AuthorizationFragment>> getPresenterFields() {
		List<PresenterField<AuthorizationFragment>> presenters = new ArrayList<PresenterField<AuthorizationFragment>>();
		presenters.add(new mPresenterBinder());
		presenters.add(new securitySettingsPresenterBinder());
		return presenters;
	}

}
