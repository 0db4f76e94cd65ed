/*
 * Lists the presenter fields of MakeComboFragment for the MVP library. There is only one,
 * mPresenter, of type ComboOptionsPresenter. The library asks providePresenter for an instance
 * when it has none to reuse, and then calls bind to set the field.
 */
package nz.co.evretro.ui.product;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the MVP library which presenter fields this fragment has and how to fill them.
 */
public class MakeComboFragment$$PresentersBinder extends PresenterBinder<MakeComboFragment> {
    @Override
    public List<PresenterField<MakeComboFragment>> getPresenterFields() {
        // The capacity of one matches the single presenter field added below.
        List<PresenterField<MakeComboFragment>> list = new ArrayList<>(1);
        PresenterField presenterField;

        presenterField = new mPresenterBinder();
        list.add(presenterField);

        return list;
    }

    public class mPresenterBinder extends PresenterField<MakeComboFragment> {
        public mPresenterBinder() {
            // A LOCAL presenter tied to this fragment with no tag; the instance comes from
            // providePresenter, so the injected presenter is the one kept.
            super("mPresenter", PresenterType.LOCAL, null, ComboOptionsPresenter.class);
        }

        @Override
        public void bind(MakeComboFragment target, MvpPresenter presenter) {
            // Assigns the presenter the library keeps, which may be a retained instance rather
            // than a fresh one.
            target.mPresenter = (ComboOptionsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MakeComboFragment target) {
            // Delegates to the fragment, which returns its injected mPresenter, so injection must
            // already have set that field when the library asks.
            return target.providePresenter();
        }

    }
}
