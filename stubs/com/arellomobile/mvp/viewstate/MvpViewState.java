/* Stand-in for Moxy 1.5 (com.arellomobile.mvp), not served by the registries here: base of the
   generated Mvp$$State classes. They forward each call to mViews and record it in mViewCommands;
   a view that attaches is given the kept commands it has not seen. */
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class MvpViewState<View extends MvpView> {
    protected ViewCommands<View> mViewCommands = new ViewCommands<>();

    protected Set<View> mViews = new LinkedHashSet<>();

    /**
     * For each detached view, the kept commands it had already been given.
     */
    private final Map<View, Set<ViewCommand<View>>> mViewStates = new HashMap<>();

    public void attachView(View view) {
        if (!mViews.add(view)) {
            return;
        }

        Set<ViewCommand<View>> currentState = mViewStates.remove(view);
        mViewCommands.reapply(view, currentState == null ? Collections.<ViewCommand<View>>emptySet() : currentState);
    }

    public void detachView(View view) {
        if (mViews.remove(view)) {
            mViewStates.put(view, new HashSet<>(mViewCommands.getCurrentState()));
        }
    }

    /**
     * Forgets what the view was given, so its next attach replays every kept command.
     */
    public void destroyView(View view) {
        mViewStates.remove(view);
    }
}
