/* Stand-in for Moxy 1.5 (com.arellomobile.mvp), not served by the registries here: decides which
   commands a view state keeps for views that attach later. */
package com.arellomobile.mvp.viewstate.strategy;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.List;

public interface StateStrategy {
    /**
     * Called when a command is issued, before it reaches the attached views.
     */
    <View extends MvpView> void beforeApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand);

    /**
     * Called after the command has reached a view (the attached ones, or one given it on attach).
     */
    <View extends MvpView> void afterApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand);
}
