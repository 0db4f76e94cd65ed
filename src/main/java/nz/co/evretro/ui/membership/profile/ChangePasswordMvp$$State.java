/*
 * Stands between the presenter and the attached ChangePasswordMvp views. The view-state calls made
 * on it are forwarded to those views. Each method wraps its arguments in a small command object
 * and shows it to the command queue's strategy through beforeApply. If any views are attached, it
 * then calls the same method on each view and reports the command through afterApply. Every
 * command uses SkipStrategy, which keeps no commands for later replay. As a result, a call made
 * while no view is attached is dropped, not delivered when a view attaches.
 */
package nz.co.evretro.ui.membership.profile;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import nz.co.evretro.ui.base.state.UiError;

public class ChangePasswordMvp$$State extends MvpViewState<ChangePasswordMvp> implements ChangePasswordMvp {
    /**
     * apply replays the no-argument call on one view. The tag string is shared with the overload
     * that takes a requestId, so a strategy matching by tag would treat both as the same command.
     */
    public class SetUiStateContentCommand extends ViewCommand<ChangePasswordMvp> {
        SetUiStateContentCommand() {
            super("setUiStateContent", SkipStrategy.class);
        }

        @Override
        public void apply(ChangePasswordMvp mvpView) {
            mvpView.setUiStateContent();
        }
    }

    @Override
    public void setUiStateContent() {
        ChangePasswordMvp$$State.SetUiStateContentCommand command = new ChangePasswordMvp$$State.SetUiStateContentCommand();
        // beforeApply runs before the attached-views check, so the strategy sees every call even
        // when no view will receive it.
        this.mViewCommands.beforeApply(command);
        // A null or empty view set skips both delivery and afterApply.
        if(this.mViews != null && !this.mViews.isEmpty()) {
            for (ChangePasswordMvp view : this.mViews) {
                view.setUiStateContent();
            }
            // afterApply runs only after every attached view has received the call.
            this.mViewCommands.afterApply(command);
        }

    }

    public class SetUiStateContent1Command extends ViewCommand<ChangePasswordMvp> {
        /**
         * The request id is captured at call time, so apply hands the view the same value the
         * presenter passed.
         */
        public final int requestId;

        /**
         * The 1 suffix only tells this overload, which takes a requestId, apart from the
         * no-argument version that has the same tag.
         */
        SetUiStateContent1Command(int requestId) {
            super("setUiStateContent", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(ChangePasswordMvp mvpView) {
            mvpView.setUiStateContent(requestId);
        }
    }

    @Override
    public void setUiStateContent(int requestId) {
        // Example: setUiStateContent(3) with two attached views calls setUiStateContent(3) on
        // both, then afterApply. With no views attached, nothing reaches a view.
        ChangePasswordMvp$$State.SetUiStateContent1Command command = new ChangePasswordMvp$$State.SetUiStateContent1Command(requestId);
        this.mViewCommands.beforeApply(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            for (ChangePasswordMvp view : this.mViews) {
                view.setUiStateContent(requestId);
            }
            this.mViewCommands.afterApply(command);
        }

    }

    public class SetUiStateEmptyCommand extends ViewCommand<ChangePasswordMvp> {
        SetUiStateEmptyCommand() {
            super("setUiStateEmpty", SkipStrategy.class);
        }

        @Override
        public void apply(ChangePasswordMvp mvpView) {
            mvpView.setUiStateEmpty();
        }
    }

    @Override
    public void setUiStateEmpty() {
        ChangePasswordMvp$$State.SetUiStateEmptyCommand command = new ChangePasswordMvp$$State.SetUiStateEmptyCommand();
        this.mViewCommands.beforeApply(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            for (ChangePasswordMvp view : this.mViews) {
                view.setUiStateEmpty();
            }
            this.mViewCommands.afterApply(command);
        }

    }

    public class SetUiStateEmpty1Command extends ViewCommand<ChangePasswordMvp> {
        public final int requestId;

        SetUiStateEmpty1Command(int requestId) {
            super("setUiStateEmpty", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(ChangePasswordMvp mvpView) {
            mvpView.setUiStateEmpty(requestId);
        }
    }

    @Override
    public void setUiStateEmpty(int requestId) {
        ChangePasswordMvp$$State.SetUiStateEmpty1Command command = new ChangePasswordMvp$$State.SetUiStateEmpty1Command(requestId);
        this.mViewCommands.beforeApply(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            for (ChangePasswordMvp view : this.mViews) {
                view.setUiStateEmpty(requestId);
            }
            this.mViewCommands.afterApply(command);
        }

    }

    /**
     * Unlike content, empty and loading, success exists here only in the form that takes a
     * requestId.
     */
    public class SetUiStateSuccessCommand extends ViewCommand<ChangePasswordMvp> {
        public final int requestId;

        SetUiStateSuccessCommand(int requestId) {
            super("setUiStateSuccess", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(ChangePasswordMvp mvpView) {
            mvpView.setUiStateSuccess(requestId);
        }
    }

    @Override
    public void setUiStateSuccess(int requestId) {
        ChangePasswordMvp$$State.SetUiStateSuccessCommand command = new ChangePasswordMvp$$State.SetUiStateSuccessCommand(requestId);
        this.mViewCommands.beforeApply(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            for (ChangePasswordMvp view : this.mViews) {
                view.setUiStateSuccess(requestId);
            }
            this.mViewCommands.afterApply(command);
        }

    }

    /**
     * Carries both the request id and the error. Its tag equals that of SetUiStateErrorCommand,
     * which carries only the error.
     */
    public class SetUiStateError1Command extends ViewCommand<ChangePasswordMvp> {
        public final int requestId;
        public final UiError error;

        SetUiStateError1Command(int requestId, UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.requestId = requestId;
            this.error = error;
        }

        @Override
        public void apply(ChangePasswordMvp mvpView) {
            mvpView.setUiStateError(requestId, error);
        }
    }

    @Override
    public void setUiStateError(int requestId, UiError error) {
        // The same error object is passed to each attached view, not a copy per view.
        ChangePasswordMvp$$State.SetUiStateError1Command command = new ChangePasswordMvp$$State.SetUiStateError1Command(requestId, error);
        this.mViewCommands.beforeApply(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            for (ChangePasswordMvp view : this.mViews) {
                view.setUiStateError(requestId, error);
            }
            this.mViewCommands.afterApply(command);
        }

    }

    /**
     * Carries only the error, for failures not tied to a request id.
     */
    public class SetUiStateErrorCommand extends ViewCommand<ChangePasswordMvp> {
        public final UiError error;

        SetUiStateErrorCommand(UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ChangePasswordMvp mvpView) {
            mvpView.setUiStateError(error);
        }
    }

    @Override
    public void setUiStateError(UiError error) {
        ChangePasswordMvp$$State.SetUiStateErrorCommand command = new ChangePasswordMvp$$State.SetUiStateErrorCommand(error);
        this.mViewCommands.beforeApply(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            for (ChangePasswordMvp view : this.mViews) {
                view.setUiStateError(error);
            }
            this.mViewCommands.afterApply(command);
        }

    }

    /**
     * Loading with a requestId. The no-argument loading command below has the same tag.
     */
    public class SetUiStateLoading1Command extends ViewCommand<ChangePasswordMvp> {
        public final int requestId;

        SetUiStateLoading1Command(int requestId) {
            super("setUiStateLoading", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(ChangePasswordMvp mvpView) {
            mvpView.setUiStateLoading(requestId);
        }
    }

    @Override
    public void setUiStateLoading(int requestId) {
        ChangePasswordMvp$$State.SetUiStateLoading1Command command = new ChangePasswordMvp$$State.SetUiStateLoading1Command(requestId);
        this.mViewCommands.beforeApply(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            for (ChangePasswordMvp view : this.mViews) {
                view.setUiStateLoading(requestId);
            }
            this.mViewCommands.afterApply(command);
        }

    }

    public class SetUiStateLoadingCommand extends ViewCommand<ChangePasswordMvp> {
        SetUiStateLoadingCommand() {
            super("setUiStateLoading", SkipStrategy.class);
        }

        @Override
        public void apply(ChangePasswordMvp mvpView) {
            mvpView.setUiStateLoading();
        }
    }

    @Override
    public void setUiStateLoading() {
        ChangePasswordMvp$$State.SetUiStateLoadingCommand command = new ChangePasswordMvp$$State.SetUiStateLoadingCommand();
        this.mViewCommands.beforeApply(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            for (ChangePasswordMvp view : this.mViews) {
                view.setUiStateLoading();
            }
            this.mViewCommands.afterApply(command);
        }

    }

    /**
     * The only command for a method declared by ChangePasswordMvp itself. The other methods come
     * from the MvpView interface it extends, since they are marked as overrides.
     */
    public class OnPasswordUpdatedCommand extends ViewCommand<ChangePasswordMvp> {
        OnPasswordUpdatedCommand() {
            super("onPasswordUpdated", SkipStrategy.class);
        }

        @Override
        public void apply(ChangePasswordMvp mvpView) {
            mvpView.onPasswordUpdated();
        }
    }

    /**
     * The presenter calls this after a successful password change, and the fragment reacts by
     * popping its navigator. Under SkipStrategy, a call made while the fragment is detached never
     * reaches it.
     */
    @Override
    public void onPasswordUpdated() {
        ChangePasswordMvp$$State.OnPasswordUpdatedCommand command = new ChangePasswordMvp$$State.OnPasswordUpdatedCommand();
        this.mViewCommands.beforeApply(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            for (ChangePasswordMvp view : this.mViews) {
                view.onPasswordUpdated();
            }
            this.mViewCommands.afterApply(command);
        }

    }
}
