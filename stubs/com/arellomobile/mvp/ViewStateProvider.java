/* Stand-in for Moxy 1.5 (com.arellomobile.mvp), not served by the registries here: base of the
   generated Presenter$$ViewStateProvider classes, which build a presenter's Mvp$$State. */
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

public abstract class ViewStateProvider {
    public abstract MvpViewState<? extends MvpView> getViewState();
}
