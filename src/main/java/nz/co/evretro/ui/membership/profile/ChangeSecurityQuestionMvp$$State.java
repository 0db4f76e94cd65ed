/*
 * Stands between ChangeSecurityQuestionPresenter and its attached views: each
 * ChangeSecurityQuestionMvp call is wrapped in a ViewCommand, given to the inherited command
 * queue, forwarded to every attached view and then reported back to the queue. Every command here
 * uses SkipStrategy, which in Moxy keeps nothing for replay, so a call made while no view is
 * attached is dropped rather than delivered on the next attach. Overloads that take a requestId
 * get command classes with a 1 suffix but share the tag of their plain counterpart.
 */
package nz.co.evretro.ui.membership.profile;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import nz.co.evretro.ui.base.state.UiError;

public class ChangeSecurityQuestionMvp$$State extends MvpViewState<ChangeSecurityQuestionMvp> implements ChangeSecurityQuestionMvp {
    /**
     * apply is the path the queue would use to replay this call on a view, while live calls go
     * through the loop in the outer method.
     */
    public class OnSecurityQuestionUpdatedCommand extends ViewCommand<ChangeSecurityQuestionMvp> {
        OnSecurityQuestionUpdatedCommand() {
            super("onSecurityQuestionUpdated", SkipStrategy.class);
        }

        @Override
        public void apply(ChangeSecurityQuestionMvp mvpView) {
            mvpView.onSecurityQuestionUpdated();
        }
    }

    @Override
    public void onSecurityQuestionUpdated() {
        OnSecurityQuestionUpdatedCommand command = new OnSecurityQuestionUpdatedCommand();
        // The queue sees the command before any view is checked, so the strategy is consulted even
        // when no view is attached.
        mViewCommands.beforeApply(command);

        // With no views, the method returns before afterApply; for example, an update completed
        // while the fragment is detached reaches neither a view nor the queue's after step.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // All attached views get the same call in the order mViews yields them, and an exception
        // from one view ends the loop and skips afterApply.
        for(ChangeSecurityQuestionMvp mvpView : mViews) {
            mvpView.onSecurityQuestionUpdated();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * This no-argument loading command shares the tag "setUiStateLoading" with
     * SetUiStateLoading1Command below.
     */
    public class SetUiStateLoadingCommand extends ViewCommand<ChangeSecurityQuestionMvp> {
        SetUiStateLoadingCommand() {
            super("setUiStateLoading", SkipStrategy.class);
        }

        @Override
        public void apply(ChangeSecurityQuestionMvp mvpView) {
            mvpView.setUiStateLoading();
        }
    }

    @Override
    public void setUiStateLoading() {
        SetUiStateLoadingCommand command = new SetUiStateLoadingCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ChangeSecurityQuestionMvp mvpView : mViews) {
            mvpView.setUiStateLoading();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Carries the requestId so that apply repeats the exact overload call; the 1 only keeps this
     * class name apart from SetUiStateLoadingCommand.
     */
    public class SetUiStateLoading1Command extends ViewCommand<ChangeSecurityQuestionMvp> {
        public final int requestId;
        SetUiStateLoading1Command(int requestId) {
            // The tag is the method name, not the class name, so both loading overloads report the
            // same tag to the queue.
            super("setUiStateLoading", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(ChangeSecurityQuestionMvp mvpView) {
            mvpView.setUiStateLoading(requestId);
        }
    }

    @Override
    public void setUiStateLoading(int requestId) {
        SetUiStateLoading1Command command = new SetUiStateLoading1Command(requestId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ChangeSecurityQuestionMvp mvpView : mViews) {
            mvpView.setUiStateLoading(requestId);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The UiError is handed to views as it was received, and nothing in this class checks it for
     * null.
     */
    public class SetUiStateErrorCommand extends ViewCommand<ChangeSecurityQuestionMvp> {
        public final UiError error;
        SetUiStateErrorCommand(UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ChangeSecurityQuestionMvp mvpView) {
            mvpView.setUiStateError(error);
        }
    }

    @Override
    public void setUiStateError(UiError error) {
        // A null error passes straight through to each view's setUiStateError, because only mViews
        // is tested here.
        SetUiStateErrorCommand command = new SetUiStateErrorCommand(error);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ChangeSecurityQuestionMvp mvpView : mViews) {
            mvpView.setUiStateError(error);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * This error overload also carries the requestId; both fields are final, so apply always uses
     * the values the command was built with.
     */
    public class SetUiStateError1Command extends ViewCommand<ChangeSecurityQuestionMvp> {
        public final int requestId;
        public final UiError error;
        SetUiStateError1Command(int requestId, UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.requestId = requestId;
            this.error = error;
        }

        @Override
        public void apply(ChangeSecurityQuestionMvp mvpView) {
            mvpView.setUiStateError(requestId, error);
        }
    }

    @Override
    public void setUiStateError(int requestId, UiError error) {
        SetUiStateError1Command command = new SetUiStateError1Command(requestId, error);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ChangeSecurityQuestionMvp mvpView : mViews) {
            mvpView.setUiStateError(requestId, error);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Success exists only in the requestId form, so it has no 1-suffixed twin; its tag is
     * "setUiStateSuccess".
     */
    public class SetUiStateSuccessCommand extends ViewCommand<ChangeSecurityQuestionMvp> {
        public final int requestId;
        SetUiStateSuccessCommand(int requestId) {
            super("setUiStateSuccess", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(ChangeSecurityQuestionMvp mvpView) {
            mvpView.setUiStateSuccess(requestId);
        }
    }

    @Override
    public void setUiStateSuccess(int requestId) {
        SetUiStateSuccessCommand command = new SetUiStateSuccessCommand(requestId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ChangeSecurityQuestionMvp mvpView : mViews) {
            mvpView.setUiStateSuccess(requestId);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Empty-state command without a request id; its tag matches that of SetUiStateEmpty1Command.
     */
    public class SetUiStateEmptyCommand extends ViewCommand<ChangeSecurityQuestionMvp> {
        SetUiStateEmptyCommand() {
            super("setUiStateEmpty", SkipStrategy.class);
        }

        @Override
        public void apply(ChangeSecurityQuestionMvp mvpView) {
            mvpView.setUiStateEmpty();
        }
    }

    @Override
    public void setUiStateEmpty() {
        SetUiStateEmptyCommand command = new SetUiStateEmptyCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ChangeSecurityQuestionMvp mvpView : mViews) {
            mvpView.setUiStateEmpty();
        }

        mViewCommands.afterApply(command);
    }

    public class SetUiStateEmpty1Command extends ViewCommand<ChangeSecurityQuestionMvp> {
        public final int requestId;
        SetUiStateEmpty1Command(int requestId) {
            super("setUiStateEmpty", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(ChangeSecurityQuestionMvp mvpView) {
            mvpView.setUiStateEmpty(requestId);
        }
    }

    @Override
    public void setUiStateEmpty(int requestId) {
        // The requestId is captured in the command before the view check, so the queue's
        // beforeApply sees it even if no view receives it.
        SetUiStateEmpty1Command command = new SetUiStateEmpty1Command(requestId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ChangeSecurityQuestionMvp mvpView : mViews) {
            mvpView.setUiStateEmpty(requestId);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * On a successful update the presenter sends this no-argument content command just before
     * onSecurityQuestionUpdated.
     */
    public class SetUiStateContentCommand extends ViewCommand<ChangeSecurityQuestionMvp> {
        SetUiStateContentCommand() {
            super("setUiStateContent", SkipStrategy.class);
        }

        @Override
        public void apply(ChangeSecurityQuestionMvp mvpView) {
            mvpView.setUiStateContent();
        }
    }

    @Override
    public void setUiStateContent() {
        // After a successful update the presenter calls this and then onSecurityQuestionUpdated,
        // and each call reaches a view only if one is attached at that moment.
        SetUiStateContentCommand command = new SetUiStateContentCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ChangeSecurityQuestionMvp mvpView : mViews) {
            mvpView.setUiStateContent();
        }

        mViewCommands.afterApply(command);
    }

    public class SetUiStateContent1Command extends ViewCommand<ChangeSecurityQuestionMvp> {
        public final int requestId;
        SetUiStateContent1Command(int requestId) {
            super("setUiStateContent", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(ChangeSecurityQuestionMvp mvpView) {
            mvpView.setUiStateContent(requestId);
        }
    }

    @Override
    public void setUiStateContent(int requestId) {
        // The last overload follows the same sequence as the others: build, beforeApply, return if
        // no view, forward, afterApply.
        SetUiStateContent1Command command = new SetUiStateContent1Command(requestId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ChangeSecurityQuestionMvp mvpView : mViews) {
            mvpView.setUiStateContent(requestId);
        }

        mViewCommands.afterApply(command);
    }
}
