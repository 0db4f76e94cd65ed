/*
 * Tells the MVP library how to fill WebViewTextFragment's single presenter field.
 * getPresenterFields returns one PresenterField. Its providePresenter asks the fragment for its
 * presenter through providePresenter, and its bind writes the presenter the library hands back
 * into mPresenter.
 */
package nz.co.evretro.ui.settings;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class WebViewTextFragment$$PresentersBinder extends PresenterBinder<WebViewTextFragment> {

    public class mPresenterBinder extends PresenterField<WebViewTextFragment> {
        public mPresenterBinder() {
            // Registers the field under the tag "mPresenter" with LOCAL type, a null id and
            // WebViewTextPresenter as the presenter class.
            super("mPresenter", PresenterType.LOCAL, null, WebViewTextPresenter.class);
        }

        @Override
        public void bind(WebViewTextFragment target, MvpPresenter presenter) {
            // The cast assumes the presenter handed in is a WebViewTextPresenter, matching the
            // class registered above.
            target.mPresenter = (WebViewTextPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WebViewTextFragment delegated) {
            return delegated.providePresenter();
        }
    }

    @Override
    public List<PresenterField<WebViewTextFragment>> getPresenterFields() {
        List<PresenterField<WebViewTextFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mPresenterBinder());
        return presenters;
    }
}
