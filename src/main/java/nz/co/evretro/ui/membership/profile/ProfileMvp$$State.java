/*
 * Sits between the presenter and its attached ProfileMvp views. Each interface method wraps its
 * arguments in a ViewCommand and passes that command to mViewCommands.beforeApply. It then
 * forwards the same call to every attached view and reports the command through afterApply. Every
 * command uses SkipStrategy, so under Moxy nothing is queued for replay, and a view that attaches
 * later does not receive earlier calls. mViews and mViewCommands are inherited from MvpViewState.
 */
package nz.co.evretro.ui.membership.profile;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import nz.co.evretro.data.network.response.ProfileResponse;
import nz.co.evretro.ui.base.state.UiError;

/**
 * Implements ProfileMvp so the presenter can call it as if it were the view. Each overload, with
 * or without a requestId, has its own command class.
 */
public class ProfileMvp$$State
        extends MvpViewState<ProfileMvp>
        implements ProfileMvp {

    @Override
    public void onProfileLoaded(ProfileResponse.CustomerProfile profile) {
        // The command is built before the view check, so beforeApply sees every call, including
        // one made while no view is attached.
        OnProfileLoadedCommand onProfileLoadedCommand = new OnProfileLoadedCommand(profile);
        mViewCommands.beforeApply(onProfileLoadedCommand);

        // With no attached view the call ends here: no view is touched and afterApply is skipped.
        // Under SkipStrategy this means the call is lost, not delayed.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Views are called in the order mViews iterates them; if one throws, the loop stops and
        // afterApply is never reached.
        for (ProfileMvp view : mViews) {
            view.onProfileLoaded(profile);
        }

        // afterApply runs only once every attached view has handled the call, so the strategy sees
        // the command as completed.
        mViewCommands.afterApply(onProfileLoadedCommand);
    }

    @Override
    public void onProfileUpdated() {
        // Same sequence as onProfileLoaded, with no argument to store.
        OnProfileUpdatedCommand onProfileUpdatedCommand = new OnProfileUpdatedCommand();
        mViewCommands.beforeApply(onProfileUpdatedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileMvp view : mViews) {
            view.onProfileUpdated();
        }

        mViewCommands.afterApply(onProfileUpdatedCommand);
    }

    @Override
    public void initNeedAuthorization(boolean needAuthorization) {
        // The flag is kept in the command so apply can repeat the call with the same value.
        InitNeedAuthorizationCommand initNeedAuthorizationCommand = new InitNeedAuthorizationCommand(needAuthorization);
        mViewCommands.beforeApply(initNeedAuthorizationCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileMvp view : mViews) {
            view.initNeedAuthorization(needAuthorization);
        }

        mViewCommands.afterApply(initNeedAuthorizationCommand);
    }

    @Override
    public void setUiStateLoading() {
        SetUiStateLoadingCommand setUiStateLoadingCommand = new SetUiStateLoadingCommand();
        mViewCommands.beforeApply(setUiStateLoadingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileMvp view : mViews) {
            view.setUiStateLoading();
        }

        mViewCommands.afterApply(setUiStateLoadingCommand);
    }

    @Override
    public void setUiStateLoading(int requestId) {
        // This requestId overload has its own command class but shares the tag setUiStateLoading
        // with the no-argument form, which matters to any strategy that matches commands by tag.
        SetUiStateLoading1Command setUiStateLoading1Command = new SetUiStateLoading1Command(requestId);
        mViewCommands.beforeApply(setUiStateLoading1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileMvp view : mViews) {
            view.setUiStateLoading(requestId);
        }

        mViewCommands.afterApply(setUiStateLoading1Command);
    }

    @Override
    public void setUiStateError(UiError error) {
        SetUiStateErrorCommand setUiStateErrorCommand = new SetUiStateErrorCommand(error);
        mViewCommands.beforeApply(setUiStateErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileMvp view : mViews) {
            view.setUiStateError(error);
        }

        mViewCommands.afterApply(setUiStateErrorCommand);
    }

    @Override
    public void setUiStateError(int requestId, UiError error) {
        // Both the requestId and the error are captured, in the order the view method takes them.
        SetUiStateError1Command setUiStateError1Command = new SetUiStateError1Command(requestId, error);
        mViewCommands.beforeApply(setUiStateError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileMvp view : mViews) {
            view.setUiStateError(requestId, error);
        }

        mViewCommands.afterApply(setUiStateError1Command);
    }

    @Override
    public void setUiStateSuccess(int requestId) {
        // Only the requestId form of setUiStateSuccess exists here, so it has a single command
        // class without a numeric suffix.
        SetUiStateSuccessCommand setUiStateSuccessCommand = new SetUiStateSuccessCommand(requestId);
        mViewCommands.beforeApply(setUiStateSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileMvp view : mViews) {
            view.setUiStateSuccess(requestId);
        }

        mViewCommands.afterApply(setUiStateSuccessCommand);
    }

    @Override
    public void setUiStateEmpty() {
        SetUiStateEmptyCommand setUiStateEmptyCommand = new SetUiStateEmptyCommand();
        mViewCommands.beforeApply(setUiStateEmptyCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileMvp view : mViews) {
            view.setUiStateEmpty();
        }

        mViewCommands.afterApply(setUiStateEmptyCommand);
    }

    @Override
    public void setUiStateEmpty(int requestId) {
        // The requestId overload of setUiStateEmpty; it shares its tag with
        // SetUiStateEmptyCommand.
        SetUiStateEmpty1Command setUiStateEmpty1Command = new SetUiStateEmpty1Command(requestId);
        mViewCommands.beforeApply(setUiStateEmpty1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileMvp view : mViews) {
            view.setUiStateEmpty(requestId);
        }

        mViewCommands.afterApply(setUiStateEmpty1Command);
    }

    @Override
    public void setUiStateContent() {
        SetUiStateContentCommand setUiStateContentCommand = new SetUiStateContentCommand();
        mViewCommands.beforeApply(setUiStateContentCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileMvp view : mViews) {
            view.setUiStateContent();
        }

        mViewCommands.afterApply(setUiStateContentCommand);
    }

    @Override
    public void setUiStateContent(int requestId) {
        // The requestId overload of setUiStateContent; it shares its tag with
        // SetUiStateContentCommand.
        SetUiStateContent1Command setUiStateContent1Command = new SetUiStateContent1Command(requestId);
        mViewCommands.beforeApply(setUiStateContent1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileMvp view : mViews) {
            view.setUiStateContent(requestId);
        }

        mViewCommands.afterApply(setUiStateContent1Command);
    }

    /**
     * Holds the profile passed to onProfileLoaded so that apply can call a view with exactly that
     * argument.
     */
    public class OnProfileLoadedCommand extends ViewCommand<ProfileMvp> {
        public final ProfileResponse.CustomerProfile profile;

        OnProfileLoadedCommand(ProfileResponse.CustomerProfile profile) {
            // The first argument is the command tag, the method name; the second selects
            // SkipStrategy, matching the interface-level annotation.
            super("onProfileLoaded", SkipStrategy.class);
            this.profile = profile;
        }

        /**
         * apply is how the view state repeats a stored command on a view; it makes the original
         * call with the saved argument.
         */
        @Override
        public void apply(ProfileMvp mvpView) {
            mvpView.onProfileLoaded(profile);
        }
    }

    public class OnProfileUpdatedCommand extends ViewCommand<ProfileMvp> {
        OnProfileUpdatedCommand() {
            super("onProfileUpdated", SkipStrategy.class);
        }

        @Override
        public void apply(ProfileMvp mvpView) {
            mvpView.onProfileUpdated();
        }
    }

    public class InitNeedAuthorizationCommand extends ViewCommand<ProfileMvp> {
        public final boolean needAuthorization;

        InitNeedAuthorizationCommand(boolean needAuthorization) {
            // Commands without arguments still pass a tag, so every command of this view state can
            // be told apart by method name.
            super("initNeedAuthorization", SkipStrategy.class);
            this.needAuthorization = needAuthorization;
        }

        @Override
        public void apply(ProfileMvp mvpView) {
            mvpView.initNeedAuthorization(needAuthorization);
        }
    }

    public class SetUiStateLoadingCommand extends ViewCommand<ProfileMvp> {
        SetUiStateLoadingCommand() {
            super("setUiStateLoading", SkipStrategy.class);
        }

        @Override
        public void apply(ProfileMvp mvpView) {
            mvpView.setUiStateLoading();
        }
    }

    /**
     * The suffix 1 only separates this class from the no-argument loading command; both report the
     * tag setUiStateLoading.
     */
    public class SetUiStateLoading1Command extends ViewCommand<ProfileMvp> {
        public final int requestId;

        SetUiStateLoading1Command(int requestId) {
            super("setUiStateLoading", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(ProfileMvp mvpView) {
            mvpView.setUiStateLoading(requestId);
        }
    }

    public class SetUiStateErrorCommand extends ViewCommand<ProfileMvp> {
        public final UiError error;

        SetUiStateErrorCommand(UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ProfileMvp mvpView) {
            mvpView.setUiStateError(error);
        }
    }

    /**
     * Carries both arguments of the two-argument setUiStateError so apply can pass them back in
     * the same order.
     */
    public class SetUiStateError1Command extends ViewCommand<ProfileMvp> {
        public final int requestId;

        public final UiError error;

        SetUiStateError1Command(int requestId, UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.requestId = requestId;
            this.error = error;
        }

        @Override
        public void apply(ProfileMvp mvpView) {
            mvpView.setUiStateError(requestId, error);
        }
    }

    public class SetUiStateSuccessCommand extends ViewCommand<ProfileMvp> {
        public final int requestId;

        /**
         * requestId is stored unchanged; this command does not check or interpret it.
         */
        SetUiStateSuccessCommand(int requestId) {
            super("setUiStateSuccess", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(ProfileMvp mvpView) {
            mvpView.setUiStateSuccess(requestId);
        }
    }

    public class SetUiStateEmptyCommand extends ViewCommand<ProfileMvp> {
        SetUiStateEmptyCommand() {
            super("setUiStateEmpty", SkipStrategy.class);
        }

        @Override
        public void apply(ProfileMvp mvpView) {
            mvpView.setUiStateEmpty();
        }
    }

    /**
     * Suffixed counterpart of SetUiStateEmptyCommand, holding the requestId for the view call.
     */
    public class SetUiStateEmpty1Command extends ViewCommand<ProfileMvp> {
        public final int requestId;

        SetUiStateEmpty1Command(int requestId) {
            super("setUiStateEmpty", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(ProfileMvp mvpView) {
            mvpView.setUiStateEmpty(requestId);
        }
    }

    public class SetUiStateContentCommand extends ViewCommand<ProfileMvp> {
        SetUiStateContentCommand() {
            super("setUiStateContent", SkipStrategy.class);
        }

        @Override
        public void apply(ProfileMvp mvpView) {
            mvpView.setUiStateContent();
        }
    }

    /**
     * Suffixed counterpart of SetUiStateContentCommand; apply forwards the stored requestId to the
     * view.
     */
    public class SetUiStateContent1Command extends ViewCommand<ProfileMvp> {
        public final int requestId;

        SetUiStateContent1Command(int requestId) {
            super("setUiStateContent", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(ProfileMvp mvpView) {
            mvpView.setUiStateContent(requestId);
        }
    }
}
