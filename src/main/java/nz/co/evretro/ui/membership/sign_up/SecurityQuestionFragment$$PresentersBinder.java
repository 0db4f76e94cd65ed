/*
 * Tells the MVP library which field of SecurityQuestionFragment holds its presenter.
 * getPresenterFields returns a single entry. That entry's providePresenter asks the fragment for
 * the instance, and its bind writes the chosen presenter back into the fragment's mPresenter
 * field.
 */
package nz.co.evretro.ui.membership.sign_up;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class SecurityQuestionFragment$$PresentersBinder extends PresenterBinder<SecurityQuestionFragment> {

    @Override
    public List<PresenterField<SecurityQuestionFragment>> getPresenterFields() {
        List<PresenterField<SecurityQuestionFragment>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    public class mPresenterBinder extends PresenterField<SecurityQuestionFragment> {
        public mPresenterBinder() {
            // Registers the field named mPresenter as a LOCAL presenter with no tag, of class
            // SecurityQuestionPresenter.
            super("mPresenter", PresenterType.LOCAL, null, SecurityQuestionPresenter.class);
        }

        @Override
        public void bind(SecurityQuestionFragment target, MvpPresenter presenter) {
            target.mPresenter = ((SecurityQuestionPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(SecurityQuestionFragment delegated) {
            // The fragment answers with its injected presenter. The instance the library binds is
            // therefore the one injection put in mPresenter, so injection has to run first.
            return delegated.providePresenter();
        }
    }
}
