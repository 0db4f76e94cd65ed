/*
 * Tells the MVP library about FeedbackFragment's single presenter field. getPresenterFields
 * returns one PresenterField for mPresenter. Its providePresenter asks the fragment for the
 * instance, and its bind writes the instance back into the field.
 */
package nz.co.evretro.ui.settings;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class FeedbackFragment$$PresentersBinder extends PresenterBinder<FeedbackFragment> {

    @Override
    public List<PresenterField<FeedbackFragment>> getPresenterFields() {
        List<PresenterField<FeedbackFragment>> list = new ArrayList<>();
        list.add(new mPresenterBinder());
        return list;
    }

    public class mPresenterBinder extends PresenterField<FeedbackFragment> {
        public mPresenterBinder() {
            // Describes the field by name, as a LOCAL presenter with no tag, of class
            // FeedbackPresenter.
            super("mPresenter", PresenterType.LOCAL, null, FeedbackPresenter.class);
        }

        @Override
        public void bind(FeedbackFragment target, MvpPresenter presenter) {
            // The cast holds because the field was declared with FeedbackPresenter.class.
            target.mPresenter = (FeedbackPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FeedbackFragment target) {
            return target.providePresenter();
        }
    }
}
