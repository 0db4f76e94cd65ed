/* Stand-in for Moxy 1.5 (com.arellomobile.mvp), not served by the registries here: binds a view's
   presenters and drives them through the view's lifecycle (the app's MvpFragment calls it). The
   generated View$$PresentersBinder classes are found by name from the view's class up, as the app
   has no generated MoxyReflector. */
package com.arellomobile.mvp;

import android.os.Bundle;

import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@SuppressWarnings({"unchecked", "rawtypes"})
public class MvpDelegate<Delegated> {
    private static final String KEY_TAG = "com.arellomobile.mvp.MvpDelegate.KEY_TAG";

    /**
     * Binders of each view class, its own first and then its superclasses'.
     */
    private static final Map<Class<?>, List<PresenterBinder>> BINDERS = new HashMap<>();

    /**
     * Presenters alive across a recreation of their view, by delegate tag, presenter class and
     * field tag. A recreated view finds its delegate tag in its saved state.
     */
    private static final Map<String, MvpPresenter> PRESENTERS = new HashMap<>();

    private final Delegated mDelegated;

    private final Map<String, MvpPresenter> mPresenters = new LinkedHashMap<>();

    private String mDelegateTag;

    private boolean mIsAttached;

    public MvpDelegate(Delegated delegated) {
        mDelegated = delegated;
    }

    /**
     * Fills the view's presenter fields: with the presenters kept for it when it is a recreation,
     * otherwise with new ones from its @ProvidePresenter methods.
     */
    public void onCreate(Bundle savedInstanceState) {
        mDelegateTag = savedInstanceState == null ? null : savedInstanceState.getString(KEY_TAG);
        if (mDelegateTag == null) {
            mDelegateTag = mDelegated.getClass().getName() + "$" + UUID.randomUUID();
        }

        for (PresenterBinder binder : getBinders(mDelegated.getClass())) {
            for (PresenterField field : (List<PresenterField>) binder.getPresenterFields()) {
                String key = mDelegateTag + "$" + field.getPresenterClass().getName() + "$" + field.getTag();
                MvpPresenter presenter = PRESENTERS.get(key);
                if (presenter == null) {
                    presenter = field.providePresenter(mDelegated);
                    PRESENTERS.put(key, presenter);
                }
                field.bind(mDelegated, presenter);
                mPresenters.put(key, presenter);
            }
        }
    }

    /**
     * Attaches the view to each presenter; once attached, later calls do nothing until onDetach.
     */
    public void onAttach() {
        if (mIsAttached) {
            return;
        }
        mIsAttached = true;

        for (MvpPresenter presenter : mPresenters.values()) {
            presenter.attachView((MvpView) mDelegated);
        }
    }

    public void onDetach() {
        if (!mIsAttached) {
            return;
        }
        mIsAttached = false;

        for (MvpPresenter presenter : mPresenters.values()) {
            presenter.detachView((MvpView) mDelegated);
        }
    }

    /**
     * The view's views are gone: each presenter replays all its kept commands on the next attach.
     */
    public void onDestroyView() {
        for (MvpPresenter presenter : mPresenters.values()) {
            presenter.destroyView((MvpView) mDelegated);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putString(KEY_TAG, mDelegateTag);
    }

    /**
     * The view is gone for good: its presenters are dropped and told so.
     */
    public void onDestroy() {
        for (Map.Entry<String, MvpPresenter> entry : mPresenters.entrySet()) {
            PRESENTERS.remove(entry.getKey());
            entry.getValue().onDestroy();
        }
        mPresenters.clear();
    }

    public List<MvpPresenter<?>> getPresenters() {
        return new ArrayList(mPresenters.values());
    }

    private static List<PresenterBinder> getBinders(Class<?> viewClass) {
        List<PresenterBinder> binders = BINDERS.get(viewClass);
        if (binders == null) {
            binders = new ArrayList<>();
            for (Class<?> c = viewClass; c != null; c = c.getSuperclass()) {
                try {
                    Class<?> binder = Class.forName(c.getName() + "$$PresentersBinder", true, c.getClassLoader());
                    binders.add((PresenterBinder) binder.getDeclaredConstructor().newInstance());
                } catch (ClassNotFoundException e) {
                    // no @InjectPresenter fields declared in this class
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
            BINDERS.put(viewClass, binders);
        }
        return binders;
    }
}
