/* Stand-in for Moxy 1.5 (com.arellomobile.mvp), not served by the registries here: one presenter
   field of a view, as the generated View$$PresentersBinder describes it. */
package com.arellomobile.mvp.presenter;

import com.arellomobile.mvp.MvpPresenter;

public abstract class PresenterField<PresentersContainer> {
    /**
     * Moxy's class also keeps the type and id and returns them through getters, which this stub
     * lacks.
     */
    private final String tag;
    private final Class<? extends MvpPresenter<?>> presenterClass;

    protected PresenterField(String tag, PresenterType presenterType, String presenterId,
                             Class<? extends MvpPresenter<?>> presenterClass) {
        // Only LOCAL presenters without an id are used, so type and id pick nothing here.
        this.tag = tag;
        this.presenterClass = presenterClass;
    }

    /**
     * Writes the presenter into the view's field.
     */
    public abstract void bind(PresentersContainer container, MvpPresenter presenter);

    /**
     * Gets a new presenter from the view's @ProvidePresenter method.
     */
    public abstract MvpPresenter<?> providePresenter(PresentersContainer delegated);

    public String getTag() {
        return tag;
    }

    public Class<? extends MvpPresenter<?>> getPresenterClass() {
        return presenterClass;
    }
}
