/*
 * Tells the MVP library which presenter fields MvpFragment has and how to fill them. Each nested
 * binder names a field, supplies the presenter the fragment already holds, and writes the kept
 * presenter back into the field. getPresenterFields returns a new list of both binders on every
 * call.
 */
package nz.co.evretro.ui.base.mvp;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the session and location presenters every MvpFragment carries; each subclass's own binder
 * covers only its own fields.
 */
public class MvpFragment$$PresentersBinder extends PresenterBinder<MvpFragment> {

    public class mSessionPresenterBinder extends PresenterField<MvpFragment> {
        public mSessionPresenterBinder() {
            // LOCAL and untagged, so each fragment gets its own presenter rather than one shared
            // by tag.
            super("mSessionPresenter", PresenterType.LOCAL, null, SessionPresenter.class);
        }

        @Override
        public void bind(MvpFragment target, MvpPresenter presenter) {
            // Also runs after recreation, replacing the field with the presenter the library kept.
            target.mSessionPresenter = (SessionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MvpFragment target) {
            // The fragment returns the Dagger-injected presenter.
            return target.provideSessionPresenter();
        }
    }

    public class mLocationPresenterBinder extends PresenterField<MvpFragment> {
        public mLocationPresenterBinder() {
            super("mLocationPresenter", PresenterType.LOCAL, null, LocationPresenter.class);
        }

        @Override
        public void bind(MvpFragment target, MvpPresenter presenter) {
            target.mLocationPresenter = (LocationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MvpFragment target) {
            // Same pattern as the session binder: the injected field's value becomes the presenter
            // to keep.
            return target.provideLocationPresenter();
        }
    }

    @Override
    public List<PresenterField<MvpFragment>> getPresenterFields() {
        List<PresenterField<MvpFragment>> presenters = new ArrayList<>();
        presenters.add(new mSessionPresenterBinder());
        presenters.add(new mLocationPresenterBinder());
        return presenters;
    }
}
