/*
 * Records and forwards HomeMvp calls, both the location callback and the shared UI-state calls.
 * Each method builds a command holding its arguments, offers it to mViewCommands, calls every
 * attached view, then reports the command applied. Every command is built with SkipStrategy, and
 * overloads share a tag but have separate classes, with the requestId one suffixed 1.
 */
package nz.co.evretro.ui.navigation;

import android.location.Location;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import nz.co.evretro.ui.base.state.UiError;

public class HomeMvp$$State extends MvpViewState<HomeMvp> implements HomeMvp {
    /**
     * Delivers a found location to the views; in HomeFragment, onLocationFound starts a region
     * request.
     */
    @Override
    public void onLocationFound(Location location) {
        OnLocationFoundCommand command = new OnLocationFoundCommand(location);

        // Offered before the view check, so the strategy sees the call even when no view is
        // attached.
        mViewCommands.beforeApply(command);
        // The early return skips afterApply, so a call that reached no view is never marked
        // applied.
        if (mViews == null || mViews.isEmpty()) return;

        // Each attached view is called in turn, in mViews order.
        for (HomeMvp view : mViews) {
            view.onLocationFound(location);
        }

        // Reached only when at least one view was called.
        mViewCommands.afterApply(command);
    }

    /**
     * No request id; shares the setUiStateLoading tag with the overload below.
     */
    @Override
    public void setUiStateLoading() {
        SetUiStateLoadingCommand command = new SetUiStateLoadingCommand();

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (HomeMvp view : mViews) {
            view.setUiStateLoading();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The id goes into the command so a replay repeats the same value.
     */
    @Override
    public void setUiStateLoading(int requestId) {
        SetUiStateLoading1Command command = new SetUiStateLoading1Command(requestId);

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (HomeMvp view : mViews) {
            view.setUiStateLoading(requestId);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateError(@NonNull UiError uiError) {
        SetUiStateErrorCommand command = new SetUiStateErrorCommand(uiError);

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (HomeMvp view : mViews) {
            view.setUiStateError(uiError);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Id first, then error, both passed on unchanged.
     */
    @Override
    public void setUiStateError(int requestId, @NonNull UiError uiError) {
        SetUiStateError1Command command = new SetUiStateError1Command(requestId, uiError);

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (HomeMvp view : mViews) {
            view.setUiStateError(requestId, uiError);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The only success call, and it takes a request id.
     */
    @Override
    public void setUiStateSuccess(int requestId) {
        SetUiStateSuccessCommand command = new SetUiStateSuccessCommand(requestId);

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (HomeMvp view : mViews) {
            view.setUiStateSuccess(requestId);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Empty state without an id; the command has no fields.
     */
    @Override
    public void setUiStateEmpty() {
        SetUiStateEmptyCommand command = new SetUiStateEmptyCommand();

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (HomeMvp view : mViews) {
            view.setUiStateEmpty();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Forwards requestId as given, with no range check.
     */
    @Override
    public void setUiStateEmpty(int requestId) {
        SetUiStateEmpty1Command command = new SetUiStateEmpty1Command(requestId);

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (HomeMvp view : mViews) {
            view.setUiStateEmpty(requestId);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Content without an id; each call builds a new command.
     */
    @Override
    public void setUiStateContent() {
        SetUiStateContentCommand command = new SetUiStateContentCommand();

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (HomeMvp view : mViews) {
            view.setUiStateContent();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Content with an id; both content overloads carry the tag setUiStateContent, so only their
     * classes differ.
     */
    @Override
    public void setUiStateContent(int requestId) {
        SetUiStateContent1Command command = new SetUiStateContent1Command(requestId);

        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (HomeMvp view : mViews) {
            view.setUiStateContent(requestId);
        }

        mViewCommands.afterApply(command);
    }


    /**
     * Holds the Location so apply can pass it to a view again; the reference is kept, not copied.
     */
    public class OnLocationFoundCommand extends ViewCommand<HomeMvp> {
        public final Location location;

        OnLocationFoundCommand(Location location) {
            // Built with SkipStrategy, like every command here.
            super("onLocationFound", SkipStrategy.class);
            this.location = location;
        }

        @Override
        public void apply(HomeMvp mvpView) {
            mvpView.onLocationFound(location);
        }
    }

    /**
     * Stores the id for setUiStateContent(requestId).
     */
    public class SetUiStateContent1Command extends ViewCommand<HomeMvp> {
        public final int requestId;

        SetUiStateContent1Command(int requestId) {
            super("setUiStateContent", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(HomeMvp mvpView) {
            mvpView.setUiStateContent(requestId);
        }
    }

    /**
     * No fields; apply calls the no-argument content overload.
     */
    public class SetUiStateContentCommand extends ViewCommand<HomeMvp> {
        SetUiStateContentCommand() {
            super("setUiStateContent", SkipStrategy.class);
        }

        @Override
        public void apply(HomeMvp mvpView) {
            mvpView.setUiStateContent();
        }
    }

    /**
     * Stores the id for setUiStateEmpty(requestId).
     */
    public class SetUiStateEmpty1Command extends ViewCommand<HomeMvp> {
        public final int requestId;

        SetUiStateEmpty1Command(int requestId) {
            super("setUiStateEmpty", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(HomeMvp mvpView) {
            mvpView.setUiStateEmpty(requestId);
        }
    }

    /**
     * Argument-free empty-state command.
     */
    public class SetUiStateEmptyCommand extends ViewCommand<HomeMvp> {
        SetUiStateEmptyCommand() {
            super("setUiStateEmpty", SkipStrategy.class);
        }

        @Override
        public void apply(HomeMvp mvpView) {
            mvpView.setUiStateEmpty();
        }
    }

    /**
     * Carries the id for the success call.
     */
    public class SetUiStateSuccessCommand extends ViewCommand<HomeMvp> {
        public final int requestId;

        SetUiStateSuccessCommand(int requestId) {
            super("setUiStateSuccess", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(HomeMvp mvpView) {
            mvpView.setUiStateSuccess(requestId);
        }
    }

    /**
     * Keeps the id and error as public final fields, set once.
     */
    public class SetUiStateError1Command extends ViewCommand<HomeMvp> {
        public final int requestId;
        public final UiError error;

        SetUiStateError1Command(int requestId, @NonNull UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.requestId = requestId;
            this.error = error;
        }

        @Override
        public void apply(HomeMvp mvpView) {
            mvpView.setUiStateError(requestId, error);
        }
    }

    /**
     * Error command without an id; apply hands the stored UiError on unchanged.
     */
    public class SetUiStateErrorCommand extends ViewCommand<HomeMvp> {
        public final UiError error;

        SetUiStateErrorCommand(@NonNull UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(HomeMvp mvpView) {
            mvpView.setUiStateError(error);
        }
    }

    /**
     * Loading with an id; the 1 separates it from the argument-free class below.
     */
    public class SetUiStateLoading1Command extends ViewCommand<HomeMvp> {
        public final int requestId;

        SetUiStateLoading1Command(int requestId) {
            super("setUiStateLoading", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(HomeMvp mvpView) {
            mvpView.setUiStateLoading(requestId);
        }
    }

    /**
     * Loading without an id.
     */
    public class SetUiStateLoadingCommand extends ViewCommand<HomeMvp> {
        SetUiStateLoadingCommand() {
            super("setUiStateLoading", SkipStrategy.class);
        }

        @Override
        public void apply(HomeMvp mvpView) {
            mvpView.setUiStateLoading();
        }
    }
}
