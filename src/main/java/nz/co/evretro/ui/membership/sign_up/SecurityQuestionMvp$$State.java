/*
 * Stands between SecurityQuestionPresenter and the views attached to it. Each SecurityQuestionMvp
 * call becomes a command object that is offered to the command queue with beforeApply, forwarded
 * to every attached view, and then offered again with afterApply. The strategy named in each
 * command decides whether the queue keeps it for a view that attaches later. All UI-state commands
 * use SkipStrategy and are not kept, while OnSignUpSuccessCommand uses OneExecutionStateStrategy.
 */
package nz.co.evretro.ui.membership.sign_up;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import nz.co.evretro.ui.base.state.UiError;

/**
 * mViews and mViewCommands come from MvpViewState; this class only shapes the calls into commands
 * and forwards them.
 */
public class SecurityQuestionMvp$$State extends MvpViewState<SecurityQuestionMvp> implements SecurityQuestionMvp {

    @Override
    public void onSignUpSuccess() {
        OnSignUpSuccessCommand onSignUpSuccessCommand = new OnSignUpSuccessCommand();
        // beforeApply runs even when no view is attached. OneExecutionStateStrategy keeps the
        // command until a view has had it.
        mViewCommands.beforeApply(onSignUpSuccessCommand);

        // When no view is attached, the method returns early. The kept command goes to the next
        // view that attaches.
        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        // Each attached view runs onSignUpSuccess itself, so with two views attached the
        // navigation in the fragment runs twice.
        for (SecurityQuestionMvp view : mViews) {
            view.onSignUpSuccess();
        }

        mViewCommands.afterApply(onSignUpSuccessCommand);
    }

    /**
     * Example: called while no view is attached, SkipStrategy keeps nothing in beforeApply and the
     * early return skips afterApply, so a view that attaches afterwards never shows this loading
     * state.
     */
    @Override
    public void setUiStateLoading() {
        SetUiStateLoadingCommand setUiStateLoadingCommand = new SetUiStateLoadingCommand();
        mViewCommands.beforeApply(setUiStateLoadingCommand);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        for (SecurityQuestionMvp view : mViews) {
            view.setUiStateLoading();
        }

        mViewCommands.afterApply(setUiStateLoadingCommand);
    }

    /**
     * The requestId is captured in the command so every forwarded call gets the same value. This
     * command shares its tag with the no-argument overload.
     */
    @Override
    public void setUiStateLoading(int requestId) {
        SetUiStateLoading1Command setUiStateLoading1Command = new SetUiStateLoading1Command(requestId);
        mViewCommands.beforeApply(setUiStateLoading1Command);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        for (SecurityQuestionMvp view : mViews) {
            view.setUiStateLoading(requestId);
        }

        mViewCommands.afterApply(setUiStateLoading1Command);
    }

    /**
     * The same UiError instance goes to each attached view; with two views, both receive one
     * object.
     */
    @Override
    public void setUiStateError(UiError error) {
        SetUiStateErrorCommand setUiStateErrorCommand = new SetUiStateErrorCommand(error);
        mViewCommands.beforeApply(setUiStateErrorCommand);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        for (SecurityQuestionMvp view : mViews) {
            view.setUiStateError(error);
        }

        mViewCommands.afterApply(setUiStateErrorCommand);
    }

    /**
     * Same flow as the single-argument form but carries a requestId too. For example,
     * setUiStateError(7, error) made before any view attaches never reaches a view.
     */
    @Override
    public void setUiStateError(int requestId, UiError error) {
        SetUiStateError1Command setUiStateError1Command = new SetUiStateError1Command(requestId, error);
        mViewCommands.beforeApply(setUiStateError1Command);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        for (SecurityQuestionMvp view : mViews) {
            view.setUiStateError(requestId, error);
        }

        mViewCommands.afterApply(setUiStateError1Command);
    }

    /**
     * Unlike the other states, success has only this requestId form here.
     */
    @Override
    public void setUiStateSuccess(int requestId) {
        SetUiStateSuccessCommand setUiStateSuccessCommand = new SetUiStateSuccessCommand(requestId);
        mViewCommands.beforeApply(setUiStateSuccessCommand);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        for (SecurityQuestionMvp view : mViews) {
            view.setUiStateSuccess(requestId);
        }

        mViewCommands.afterApply(setUiStateSuccessCommand);
    }

    /**
     * Like every SkipStrategy method here, the state is shown only by views attached at the moment
     * of the call.
     */
    @Override
    public void setUiStateEmpty() {
        SetUiStateEmptyCommand setUiStateEmptyCommand = new SetUiStateEmptyCommand();
        mViewCommands.beforeApply(setUiStateEmptyCommand);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        for (SecurityQuestionMvp view : mViews) {
            view.setUiStateEmpty();
        }

        mViewCommands.afterApply(setUiStateEmptyCommand);
    }

    @Override
    public void setUiStateEmpty(int requestId) {
        SetUiStateEmpty1Command setUiStateEmpty1Command = new SetUiStateEmpty1Command(requestId);
        mViewCommands.beforeApply(setUiStateEmpty1Command);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        for (SecurityQuestionMvp view : mViews) {
            view.setUiStateEmpty(requestId);
        }

        mViewCommands.afterApply(setUiStateEmpty1Command);
    }

    /**
     * afterApply runs only after every attached view has been called, so any queue change it makes
     * happens once the whole loop ends.
     */
    @Override
    public void setUiStateContent() {
        SetUiStateContentCommand setUiStateContentCommand = new SetUiStateContentCommand();
        mViewCommands.beforeApply(setUiStateContentCommand);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        for (SecurityQuestionMvp view : mViews) {
            view.setUiStateContent();
        }

        mViewCommands.afterApply(setUiStateContentCommand);
    }

    @Override
    public void setUiStateContent(int requestId) {
        SetUiStateContent1Command setUiStateContent1Command = new SetUiStateContent1Command(requestId);
        mViewCommands.beforeApply(setUiStateContent1Command);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        for (SecurityQuestionMvp view : mViews) {
            view.setUiStateContent(requestId);
        }

        mViewCommands.afterApply(setUiStateContent1Command);
    }

    /**
     * Each command stores its arguments as public final fields and replays them in apply. The
     * first constructor argument is the tag and the second is the strategy class the queue
     * consults.
     */
    public class SetUiStateContent1Command extends ViewCommand<SecurityQuestionMvp> {
        public final int requestId;

        SetUiStateContent1Command(int requestId) {
            super("setUiStateContent", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(SecurityQuestionMvp mvpView) {
            mvpView.setUiStateContent(requestId);
        }
    }

    /**
     * Shares the tag setUiStateContent with the requestId variant above. Tags are method names, so
     * overloads are not told apart by tag.
     */
    public class SetUiStateContentCommand extends ViewCommand<SecurityQuestionMvp> {
        SetUiStateContentCommand() {
            super("setUiStateContent", SkipStrategy.class);
        }

        @Override
        public void apply(SecurityQuestionMvp mvpView) {
            mvpView.setUiStateContent();
        }
    }

    public class SetUiStateEmpty1Command extends ViewCommand<SecurityQuestionMvp> {
        public final int requestId;

        SetUiStateEmpty1Command(int requestId) {
            super("setUiStateEmpty", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(SecurityQuestionMvp mvpView) {
            mvpView.setUiStateEmpty(requestId);
        }
    }

    public class SetUiStateEmptyCommand extends ViewCommand<SecurityQuestionMvp> {
        SetUiStateEmptyCommand() {
            super("setUiStateEmpty", SkipStrategy.class);
        }

        @Override
        public void apply(SecurityQuestionMvp mvpView) {
            mvpView.setUiStateEmpty();
        }
    }

    public class SetUiStateSuccessCommand extends ViewCommand<SecurityQuestionMvp> {
        public final int requestId;

        SetUiStateSuccessCommand(int requestId) {
            super("setUiStateSuccess", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(SecurityQuestionMvp mvpView) {
            mvpView.setUiStateSuccess(requestId);
        }
    }

    /**
     * Holds both requestId and error, and apply passes them in the order the presenter gave them.
     */
    public class SetUiStateError1Command extends ViewCommand<SecurityQuestionMvp> {
        public final int requestId;
        public final UiError error;

        SetUiStateError1Command(int requestId, UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.requestId = requestId;
            this.error = error;
        }

        @Override
        public void apply(SecurityQuestionMvp mvpView) {
            mvpView.setUiStateError(requestId, error);
        }
    }

    public class SetUiStateErrorCommand extends ViewCommand<SecurityQuestionMvp> {
        public final UiError error;

        SetUiStateErrorCommand(UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(SecurityQuestionMvp mvpView) {
            mvpView.setUiStateError(error);
        }
    }

    /**
     * Tagged setUiStateLoading like the no-argument variant, and likewise never kept for later
     * views.
     */
    public class SetUiStateLoading1Command extends ViewCommand<SecurityQuestionMvp> {
        public final int requestId;

        SetUiStateLoading1Command(int requestId) {
            super("setUiStateLoading", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(SecurityQuestionMvp mvpView) {
            mvpView.setUiStateLoading(requestId);
        }
    }

    public class SetUiStateLoadingCommand extends ViewCommand<SecurityQuestionMvp> {
        SetUiStateLoadingCommand() {
            super("setUiStateLoading", SkipStrategy.class);
        }

        @Override
        public void apply(SecurityQuestionMvp mvpView) {
            mvpView.setUiStateLoading();
        }
    }

    /**
     * The only command with OneExecutionStateStrategy. If the sign-up finishes while the fragment
     * is detached, the queued command runs when the next view attaches and is then removed, so
     * later attaches do not leave the form again.
     */
    public class OnSignUpSuccessCommand extends ViewCommand<SecurityQuestionMvp> {
        OnSignUpSuccessCommand() {
            super("onSignUpSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SecurityQuestionMvp mvpView) {
            mvpView.onSignUpSuccess();
        }
    }
}
