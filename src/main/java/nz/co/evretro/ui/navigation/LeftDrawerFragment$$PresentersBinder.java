/*
 * Tells the MVP library how to fill LeftDrawerFragment's single presenter field. It returns one
 * PresenterField that describes mPresenter as a LOCAL LeftDrawerPresenter. That field's bind
 * writes the presenter into the fragment, and its providePresenter asks the fragment which
 * instance to use.
 */
package nz.co.evretro.ui.navigation;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class LeftDrawerFragment$$PresentersBinder extends PresenterBinder<LeftDrawerFragment> {
    @Override
    public List<PresenterField<LeftDrawerFragment>> getPresenterFields() {
        List<PresenterField<LeftDrawerFragment>> presenters = new ArrayList<>();
        // The list holds exactly one entry because the fragment has only one @InjectPresenter
        // field.
        presenters.add(new mPresenterBinder());
        return presenters;
    }


    public class mPresenterBinder extends PresenterField<LeftDrawerFragment> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, LeftDrawerPresenter.class);
        }

        @Override
        public void bind(LeftDrawerFragment target, MvpPresenter presenter) {
            // The cast holds because this field was declared with LeftDrawerPresenter.class, so
            // the library passes an instance of that type.
            target.mPresenter = (LeftDrawerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LeftDrawerFragment target) {
            // Delegates to the fragment's @ProvidePresenter method, which returns the
            // Dagger-injected mPresenter, so the library uses that object instead of constructing
            // its own.
            return target.providePresenter();
        }
    }
}
