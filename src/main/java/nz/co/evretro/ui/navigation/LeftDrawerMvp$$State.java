/*
 * View state for the drawer's MVP view. Each LeftDrawerMvp call is turned into a command object,
 * passed to the command queue's beforeApply, replayed on every attached view, and finally passed
 * to afterApply. Every command is built with SkipStrategy, which keeps nothing in the queue. A
 * call made while no view is attached is therefore lost, and a newly attached view does not
 * receive earlier calls. Overloads that take a request id use command classes with a 1 suffix but
 * keep the same command name as their no-argument forms.
 */
package nz.co.evretro.ui.navigation;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import nz.co.evretro.ui.base.state.UiError;

/**
 * Implements LeftDrawerMvp itself, so the presenter calls view methods on this object as if it
 * were the view.
 */
public class LeftDrawerMvp$$State extends MvpViewState<LeftDrawerMvp> implements LeftDrawerMvp {
    @Override
    public void setUiStateLoading() {
        // The command is built even when no view is attached, because beforeApply has to see every
        // call.
        SetUiStateLoadingCommand command = new SetUiStateLoadingCommand();

        mViewCommands.beforeApply(command);
        // With no attached views the method returns before afterApply, so the command reaches the
        // queue only through beforeApply.
        if (mViews == null || mViews.isEmpty()) return;

        // The same call fans out to every attached view in turn.
        for (LeftDrawerMvp view : mViews) {
            view.setUiStateLoading();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateLoading(int requestId) {
        // The request id is captured in the command so the exact value passed here is what each
        // view receives.
        SetUiStateLoading1Command command = new SetUiStateLoading1Command(requestId);

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (LeftDrawerMvp view : mViews) {
            view.setUiStateLoading(requestId);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateError(@NonNull UiError uiError) {
        // The error object is held by reference, so every view receives the same instance.
        SetUiStateErrorCommand command = new SetUiStateErrorCommand(uiError);

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (LeftDrawerMvp view : mViews) {
            view.setUiStateError(uiError);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateError(int requestId, @NonNull UiError uiError) {
        // Both arguments are captured, which lets apply replay the two-argument overload rather
        // than the single-argument one.
        SetUiStateError1Command command = new SetUiStateError1Command(requestId, uiError);

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (LeftDrawerMvp view : mViews) {
            view.setUiStateError(requestId, uiError);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateSuccess(int requestId) {
        SetUiStateSuccessCommand command = new SetUiStateSuccessCommand(requestId);

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (LeftDrawerMvp view : mViews) {
            view.setUiStateSuccess(requestId);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateEmpty() {
        SetUiStateEmptyCommand command = new SetUiStateEmptyCommand();

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (LeftDrawerMvp view : mViews) {
            view.setUiStateEmpty();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateEmpty(int requestId) {
        SetUiStateEmpty1Command command = new SetUiStateEmpty1Command(requestId);

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (LeftDrawerMvp view : mViews) {
            view.setUiStateEmpty(requestId);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateContent() {
        SetUiStateContentCommand command = new SetUiStateContentCommand();

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (LeftDrawerMvp view : mViews) {
            view.setUiStateContent();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateContent(int requestId) {
        SetUiStateContent1Command command = new SetUiStateContent1Command(requestId);

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (LeftDrawerMvp view : mViews) {
            view.setUiStateContent(requestId);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * The final field fixes the request id at construction, so apply always replays the value from
     * the original call.
     */
    public class SetUiStateContent1Command extends ViewCommand<LeftDrawerMvp> {
        public final int requestId;

        SetUiStateContent1Command(int requestId) {
            // The name matches the interface method and is shared with the no-argument command.
            // The strategy class tells the queue how to treat this command.
            super("setUiStateContent", SkipStrategy.class);
            this.requestId = requestId;
        }

        /**
         * apply is the replay path the queue uses. It makes the same interface call the direct
         * loop above makes.
         */
        @Override
        public void apply(LeftDrawerMvp mvpView) {
            mvpView.setUiStateContent(requestId);
        }
    }

    /**
     * Takes no arguments, so every instance replays the same call.
     */
    public class SetUiStateContentCommand extends ViewCommand<LeftDrawerMvp> {
        SetUiStateContentCommand() {
            super("setUiStateContent", SkipStrategy.class);
        }

        @Override
        public void apply(LeftDrawerMvp mvpView) {
            mvpView.setUiStateContent();
        }
    }

    /**
     * Same shape as SetUiStateContent1Command, but it carries the request id for the empty state.
     */
    public class SetUiStateEmpty1Command extends ViewCommand<LeftDrawerMvp> {
        public final int requestId;

        SetUiStateEmpty1Command(int requestId) {
            super("setUiStateEmpty", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(LeftDrawerMvp mvpView) {
            mvpView.setUiStateEmpty(requestId);
        }
    }

    public class SetUiStateEmptyCommand extends ViewCommand<LeftDrawerMvp> {
        SetUiStateEmptyCommand() {
            super("setUiStateEmpty", SkipStrategy.class);
        }

        @Override
        public void apply(LeftDrawerMvp mvpView) {
            mvpView.setUiStateEmpty();
        }
    }

    /**
     * Only a request-id form exists for the success state, so there is no no-argument counterpart.
     */
    public class SetUiStateSuccessCommand extends ViewCommand<LeftDrawerMvp> {
        public final int requestId;

        SetUiStateSuccessCommand(int requestId) {
            super("setUiStateSuccess", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(LeftDrawerMvp mvpView) {
            mvpView.setUiStateSuccess(requestId);
        }
    }

    /**
     * Holds the request id and the error together so apply can call the two-argument overload.
     */
    public class SetUiStateError1Command extends ViewCommand<LeftDrawerMvp> {
        public final int requestId;
        public final UiError error;

        SetUiStateError1Command(int requestId, @NonNull UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.requestId = requestId;
            this.error = error;
        }

        @Override
        public void apply(LeftDrawerMvp mvpView) {
            mvpView.setUiStateError(requestId, error);
        }
    }

    /**
     * Holds only the error, for the overload that has no request id.
     */
    public class SetUiStateErrorCommand extends ViewCommand<LeftDrawerMvp> {
        public final UiError error;

        SetUiStateErrorCommand(@NonNull UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(LeftDrawerMvp mvpView) {
            mvpView.setUiStateError(error);
        }
    }

    /**
     * Carries the request id for the loading overload that takes one.
     */
    public class SetUiStateLoading1Command extends ViewCommand<LeftDrawerMvp> {
        public final int requestId;

        SetUiStateLoading1Command(int requestId) {
            super("setUiStateLoading", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(LeftDrawerMvp mvpView) {
            mvpView.setUiStateLoading(requestId);
        }
    }

    /**
     * This is the command the presenter's logout produces through setUiStateLoading().
     */
    public class SetUiStateLoadingCommand extends ViewCommand<LeftDrawerMvp> {
        SetUiStateLoadingCommand() {
            super("setUiStateLoading", SkipStrategy.class);
        }

        @Override
        public void apply(LeftDrawerMvp mvpView) {
            mvpView.setUiStateLoading();
        }
    }
}
