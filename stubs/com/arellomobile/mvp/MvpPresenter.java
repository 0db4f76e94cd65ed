/* Stand-in for Moxy 1.5 (com.arellomobile.mvp), not served by the registries here: the presenter
   base. Its view state is the Mvp$$State built by the presenter's generated $$ViewStateProvider,
   found by name (the app has no generated MoxyReflector). */
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

public abstract class MvpPresenter<View extends MvpView> {
    private final MvpViewState<View> mViewState;

    private boolean mFirstLaunch = true;

    @SuppressWarnings("unchecked")
    public MvpPresenter() {
        mViewState = (MvpViewState<View>) createViewState(getClass());
    }

    /**
     * Looks for X$$ViewStateProvider from the presenter's class up; a presenter without
     * @InjectViewState has none and gets no view state.
     */
    private static MvpViewState<?> createViewState(Class<?> presenterClass) {
        for (Class<?> c = presenterClass; c != MvpPresenter.class; c = c.getSuperclass()) {
            try {
                Class<?> provider = Class.forName(c.getName() + "$$ViewStateProvider", true, c.getClassLoader());
                return ((ViewStateProvider) provider.getDeclaredConstructor().newInstance()).getViewState();
            } catch (ClassNotFoundException e) {
                // not generated for this class, try its superclass
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }

    /**
     * The view state stands for all attached views: calls on it reach them now, and the commands
     * their strategy keeps reach views attached later.
     */
    @SuppressWarnings("unchecked")
    public View getViewState() {
        return (View) mViewState;
    }

    public void attachView(View view) {
        if (mViewState != null) {
            mViewState.attachView(view);
        }

        if (mFirstLaunch) {
            mFirstLaunch = false;
            onFirstViewAttach();
        }
    }

    public void detachView(View view) {
        if (mViewState != null) {
            mViewState.detachView(view);
        }
    }

    /**
     * The view's own views were destroyed, so on its next attach it gets every kept command again.
     */
    void destroyView(View view) {
        if (mViewState != null) {
            mViewState.destroyView(view);
        }
    }

    /**
     * Called once, when the first view attaches.
     */
    protected void onFirstViewAttach() {
    }

    /**
     * Called when the presenter's view is gone for good.
     */
    public void onDestroy() {
    }
}
