/*
 * Tells the MVP library how to fill NotificationsFragment's presenter field. getPresenterFields
 * returns a single descriptor, which gets the instance from the fragment's providePresenter and
 * writes it into mPresenter through bind.
 */
package nz.co.evretro.ui.notification;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class NotificationsFragment$$PresentersBinder extends PresenterBinder<NotificationsFragment> {

    @Override
    public List<PresenterField<NotificationsFragment>> getPresenterFields() {
        List<PresenterField<NotificationsFragment>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }


    public class mPresenterBinder extends PresenterField<NotificationsFragment> {
        public mPresenterBinder() {
            // LOCAL ties the presenter to this fragment rather than sharing it globally, and the
            // null tag leaves the library to pick its own key.
            super("mPresenter", PresenterType.LOCAL, null, NotificationsPresenter.class);
        }

        @Override
        public void bind(NotificationsFragment target, MvpPresenter presenter) {
            target.mPresenter = (NotificationsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NotificationsFragment delegated) {
            // Delegating here means the library keeps the Dagger-injected presenter instead of
            // building one.
            return delegated.providePresenter();
        }
    }

}
