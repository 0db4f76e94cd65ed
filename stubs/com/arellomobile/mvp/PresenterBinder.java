/* Stand-in for Moxy 1.5 (com.arellomobile.mvp), not served by the registries here: base of the
   generated View$$PresentersBinder classes, one PresenterField per @InjectPresenter field. */
package com.arellomobile.mvp;

import com.arellomobile.mvp.presenter.PresenterField;

import java.util.List;

public abstract class PresenterBinder<PresentersContainer> {
    public abstract List<PresenterField<PresentersContainer>> getPresenterFields();
}
