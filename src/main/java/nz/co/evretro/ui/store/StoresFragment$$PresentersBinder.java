/*
 * Tells the MVP library that StoresFragment has one presenter field, mPresenter. It also says how
 * to get that presenter from the fragment's providePresenter method and how to write the instance
 * back into the field.
 */
package nz.co.evretro.ui.store;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class StoresFragment$$PresentersBinder extends PresenterBinder<StoresFragment> {

    public class mPresenterBinder extends PresenterField<StoresFragment> {
        public mPresenterBinder() {
            // LOCAL type with a null tag; the class argument names StoresPresenter as the
            // presenter type.
            super("mPresenter", PresenterType.LOCAL, null, StoresPresenter.class);
        }

        @Override
        public void bind(StoresFragment target, MvpPresenter presenter) {
            target.mPresenter = (StoresPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(StoresFragment target) {
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<StoresFragment>> getPresenterFields() {
        List<PresenterField<StoresFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mPresenterBinder());
        return presenters;
    }
}
