/*
 * Tells the MVP library that HistoryFragment has one presenter field, mPresenter. It is a local
 * presenter of class HistoryPresenter with no tag, obtained from the fragment's providePresenter
 * and written back into the field by bind.
 */
package nz.co.evretro.ui.orders;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class HistoryFragment$$PresentersBinder extends PresenterBinder<HistoryFragment> {
    public class mPresenterBinder extends PresenterField<HistoryFragment> {
        public mPresenterBinder() {
            super(
                    "mPresenter",
                    PresenterType.LOCAL,
                    null,
                    HistoryPresenter.class);
        }

        @Override
        public void bind(HistoryFragment target, MvpPresenter presenter) {
            target.mPresenter = ((HistoryPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(HistoryFragment target) {
            // The fragment returns its injected instance, so injection must happen before the
            // library asks for the presenter, or this returns null.
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<HistoryFragment>> getPresenterFields() {
        List<PresenterField<HistoryFragment>> presenters = new ArrayList<>(
                1);
        presenters.add(new mPresenterBinder());
        return presenters;
    }

}
