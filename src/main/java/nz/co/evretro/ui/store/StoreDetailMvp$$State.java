/*
 * Stands in for StoreDetailMvp views on the presenter side. Each view method wraps its arguments
 * in a command object, lets the command queue see it, forwards the call to every attached view,
 * and then marks it applied. Every command here uses SkipStrategy, which in this MVP library means
 * the command is not stored for replay, so a call made while no view is attached is lost, not
 * delivered later. Commands keep their arguments in final fields so that apply can repeat the
 * exact call. Overloads taking a request id get command classes with a 1 suffix but share the tag
 * of the plain form.
 */
package nz.co.evretro.ui.store;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import nz.co.evretro.ui.base.state.UiError;

public class StoreDetailMvp$$State extends MvpViewState<StoreDetailMvp> implements StoreDetailMvp {
    /**
     * The cart-reset dialog command has no arguments, so apply just calls the view method.
     */
    public class ShowCartWillResetDialogCommand extends ViewCommand<StoreDetailMvp> {

        ShowCartWillResetDialogCommand() {
            super("showCartWillResetDialog", SkipStrategy.class);
        }

        @Override
        public void apply(StoreDetailMvp mvpView) {
            mvpView.showCartWillResetDialog();
        }
    }

    @Override
    public void showCartWillResetDialog() {
        ShowCartWillResetDialogCommand showCartWillResetDialogCommand = new ShowCartWillResetDialogCommand();
        // beforeApply runs before the early return, so the queue sees the command even when no
        // view is attached; afterApply is reached only when at least one view got the call.
        mViewCommands.beforeApply(showCartWillResetDialogCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Walks mViews as it stands at call time, and each attached view gets the same call.
        for (StoreDetailMvp view : mViews) {
            view.showCartWillResetDialog();
        }

        mViewCommands.afterApply(showCartWillResetDialogCommand);
    }

    /**
     * With SkipStrategy, a selection reported while the fragment is detached never reaches its
     * navigation code.
     */
    public class OnStoreSelectedCommand extends ViewCommand<StoreDetailMvp> {

        OnStoreSelectedCommand() {
            super("onStoreSelected", SkipStrategy.class);
        }

        @Override
        public void apply(StoreDetailMvp mvpView) {
            mvpView.onStoreSelected();
        }
    }

    @Override
    public void onStoreSelected() {
        // A new command object is built on every call, even when it is then dropped.
        OnStoreSelectedCommand onStoreSelectedCommand = new OnStoreSelectedCommand();
        mViewCommands.beforeApply(onStoreSelectedCommand);

        // Returning here also skips afterApply, as in every method of this class.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (StoreDetailMvp view : mViews) {
            view.onStoreSelected();
        }

        mViewCommands.afterApply(onStoreSelectedCommand);
    }

    /**
     * Loading state with no request id; the overload below carries one.
     */
    @Override
    public void setUiStateLoading() {
        SetUiStateLoadingCommand setUiStateLoadingCommand = new SetUiStateLoadingCommand();
        mViewCommands.beforeApply(setUiStateLoadingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (StoreDetailMvp view : mViews) {
            view.setUiStateLoading();
        }

        mViewCommands.afterApply(setUiStateLoadingCommand);
    }

    public class SetUiStateLoadingCommand extends ViewCommand<StoreDetailMvp> {

        SetUiStateLoadingCommand() {
            super("setUiStateLoading", SkipStrategy.class);
        }

        @Override
        public void apply(StoreDetailMvp mvpView) {
            mvpView.setUiStateLoading();
        }
    }

    @Override
    public void setUiStateLoading(int requestId) {
        // Stores requestId in the command so that apply can pass on the same id.
        SetUiStateLoading1Command setUiStateLoading1Command = new SetUiStateLoading1Command(requestId);
        mViewCommands.beforeApply(setUiStateLoading1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (StoreDetailMvp view : mViews) {
            view.setUiStateLoading(requestId);
        }

        mViewCommands.afterApply(setUiStateLoading1Command);
    }

    /**
     * The 1 suffix only separates this class from SetUiStateLoadingCommand; both use the tag
     * "setUiStateLoading".
     */
    public class SetUiStateLoading1Command extends ViewCommand<StoreDetailMvp> {

        public final int requestId;

        SetUiStateLoading1Command(int requestId) {
            super("setUiStateLoading", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(StoreDetailMvp mvpView) {
            mvpView.setUiStateLoading(requestId);
        }
    }

    @Override
    public void setUiStateError(UiError error) {
        // The command keeps the same UiError reference, so apply passes that object rather than a
        // copy.
        SetUiStateErrorCommand setUiStateErrorCommand = new SetUiStateErrorCommand(error);
        mViewCommands.beforeApply(setUiStateErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (StoreDetailMvp view : mViews) {
            view.setUiStateError(error);
        }

        mViewCommands.afterApply(setUiStateErrorCommand);
    }

    public class SetUiStateErrorCommand extends ViewCommand<StoreDetailMvp> {

        public final UiError error;

        SetUiStateErrorCommand(UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(StoreDetailMvp mvpView) {
            mvpView.setUiStateError(error);
        }
    }

    @Override
    public void setUiStateError(int requestId, UiError error) {
        // Stores both requestId and error, matching the two-argument view method.
        SetUiStateError1Command setUiStateError1Command = new SetUiStateError1Command(requestId, error);
        mViewCommands.beforeApply(setUiStateError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (StoreDetailMvp view : mViews) {
            view.setUiStateError(requestId, error);
        }

        mViewCommands.afterApply(setUiStateError1Command);
    }

    /**
     * Shares the tag "setUiStateError" with SetUiStateErrorCommand, so the tag alone does not tell
     * the two overloads apart.
     */
    public class SetUiStateError1Command extends ViewCommand<StoreDetailMvp> {

        public final int requestId;
        public final UiError error;

        SetUiStateError1Command(int requestId, UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.requestId = requestId;
            this.error = error;
        }

        @Override
        public void apply(StoreDetailMvp mvpView) {
            mvpView.setUiStateError(requestId, error);
        }
    }

    @Override
    public void setUiStateSuccess(int requestId) {
        // In this class, success has only the request-id form, with no plain overload or suffixed
        // command.
        SetUiStateSuccessCommand setUiStateSuccessCommand = new SetUiStateSuccessCommand(requestId);
        mViewCommands.beforeApply(setUiStateSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (StoreDetailMvp view : mViews) {
            view.setUiStateSuccess(requestId);
        }

        mViewCommands.afterApply(setUiStateSuccessCommand);
    }

    public class SetUiStateSuccessCommand extends ViewCommand<StoreDetailMvp> {

        public final int requestId;

        SetUiStateSuccessCommand(int requestId) {
            super("setUiStateSuccess", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(StoreDetailMvp mvpView) {
            mvpView.setUiStateSuccess(requestId);
        }
    }

    @Override
    public void setUiStateEmpty() {
        // An empty-state call made before any view attaches is dropped, like every command here.
        SetUiStateEmptyCommand setUiStateEmptyCommand = new SetUiStateEmptyCommand();
        mViewCommands.beforeApply(setUiStateEmptyCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (StoreDetailMvp view : mViews) {
            view.setUiStateEmpty();
        }

        mViewCommands.afterApply(setUiStateEmptyCommand);
    }

    public class SetUiStateEmptyCommand extends ViewCommand<StoreDetailMvp> {

        SetUiStateEmptyCommand() {
            super("setUiStateEmpty", SkipStrategy.class);
        }

        @Override
        public void apply(StoreDetailMvp mvpView) {
            mvpView.setUiStateEmpty();
        }
    }

    @Override
    public void setUiStateEmpty(int requestId) {
        // Same flow as the other request-id forms: record the command, forward it to each view,
        // then mark it applied.
        SetUiStateEmpty1Command setUiStateEmpty1Command = new SetUiStateEmpty1Command(requestId);
        mViewCommands.beforeApply(setUiStateEmpty1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (StoreDetailMvp view : mViews) {
            view.setUiStateEmpty(requestId);
        }

        mViewCommands.afterApply(setUiStateEmpty1Command);
    }

    public class SetUiStateEmpty1Command extends ViewCommand<StoreDetailMvp> {

        public final int requestId;

        SetUiStateEmpty1Command(int requestId) {
            super("setUiStateEmpty", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(StoreDetailMvp mvpView) {
            mvpView.setUiStateEmpty(requestId);
        }
    }

    /**
     * Content state without an id, paired with the request-id form below, just like loading, error
     * and empty.
     */
    @Override
    public void setUiStateContent() {
        SetUiStateContentCommand setUiStateContentCommand = new SetUiStateContentCommand();
        mViewCommands.beforeApply(setUiStateContentCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (StoreDetailMvp view : mViews) {
            view.setUiStateContent();
        }

        mViewCommands.afterApply(setUiStateContentCommand);
    }

    public class SetUiStateContentCommand extends ViewCommand<StoreDetailMvp> {

        SetUiStateContentCommand() {
            super("setUiStateContent", SkipStrategy.class);
        }

        @Override
        public void apply(StoreDetailMvp mvpView) {
            mvpView.setUiStateContent();
        }
    }

    @Override
    public void setUiStateContent(int requestId) {
        SetUiStateContent1Command setUiStateContent1Command = new SetUiStateContent1Command(requestId);
        mViewCommands.beforeApply(setUiStateContent1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (StoreDetailMvp view : mViews) {
            view.setUiStateContent(requestId);
        }

        mViewCommands.afterApply(setUiStateContent1Command);
    }

    /**
     * The last suffixed command; apply passes the stored requestId on to setUiStateContent(int).
     */
    public class SetUiStateContent1Command extends ViewCommand<StoreDetailMvp> {

        public final int requestId;

        SetUiStateContent1Command(int requestId) {
            super("setUiStateContent", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(StoreDetailMvp mvpView) {
            mvpView.setUiStateContent(requestId);
        }
    }
}
