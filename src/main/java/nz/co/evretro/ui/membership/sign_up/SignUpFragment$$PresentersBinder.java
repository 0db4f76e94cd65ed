/*
 * Lists the fragment's presenter fields for Moxy. Each entry's providePresenter supplies the
 * instance, and bind writes back into the field whichever presenter Moxy passes.
 */
package nz.co.evretro.ui.membership.sign_up;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells Moxy that the fragment has one presenter field, mPresenter.
 */
public class SignUpFragment$$PresentersBinder extends PresenterBinder<SignUpFragment> {
    @Override
    public List<PresenterField<SignUpFragment>> getPresenterFields() {
        // Capacity 1 matches the single presenter field.
        List<PresenterField<SignUpFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    public class mPresenterBinder extends PresenterField<SignUpFragment> {
        public mPresenterBinder() {
            // A LOCAL presenter with no tag, tied to this fragment instance.
            super("mPresenter", PresenterType.LOCAL, null, SignUpPresenter.class);
        }

        @Override
        public void bind(SignUpFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if Moxy passes a presenter of another class.
            target.mPresenter = (SignUpPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SignUpFragment delegated) {
            // Delegates to the fragment, which returns its Dagger-injected presenter.
            return delegated.providePresenter();
        }
    }
}
