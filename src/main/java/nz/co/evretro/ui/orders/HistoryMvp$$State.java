/*
 * Stands between HistoryPresenter and its attached views. Each view method builds a command object
 * holding its arguments, passes it to the command queue's beforeApply, forwards the call to every
 * attached view, then passes it to afterApply. Every command names SkipStrategy, and its apply
 * method repeats the original call on one given view. When no view is attached, a call returns
 * right after beforeApply, so afterApply never runs for it.
 */
package nz.co.evretro.ui.orders;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import io.realm.RealmResults;

import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.ui.base.state.UiError;

public class HistoryMvp$$State extends MvpViewState<HistoryMvp> implements HistoryMvp {

    @Override
    public void setUiStateLoading() {
        SetUiStateLoadingCommand command = new SetUiStateLoadingCommand();
        // beforeApply runs even with no view attached, so the queue sees every command. The early
        // return below skips only delivery and afterApply.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Attached views receive the same call in turn, so with two views attached both are
        // updated before afterApply runs.
        for (HistoryMvp __view : mViews) {
            __view.setUiStateLoading();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Each overload that takes requestId gets its own command class, suffixed 1, which carries the
     * id. It shares the method-name tag of the overload without the id.
     */
    @Override
    public void setUiStateLoading(int requestId) {
        SetUiStateLoading1Command command = new SetUiStateLoading1Command(requestId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HistoryMvp __view : mViews) {
            __view.setUiStateLoading(requestId);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateError(UiError error) {
        // The error is stored in the command as the same reference, with no copy or null check.
        SetUiStateErrorCommand command = new SetUiStateErrorCommand(error);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HistoryMvp __view : mViews) {
            __view.setUiStateError(error);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateError(int requestId, UiError error) {
        // Both arguments are captured together, so apply can repeat the two-argument call exactly.
        SetUiStateError1Command command = new SetUiStateError1Command(requestId, error);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HistoryMvp __view : mViews) {
            __view.setUiStateError(requestId, error);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Success exists only in a requestId form, so its single command class has no 1 suffix.
     */
    @Override
    public void setUiStateSuccess(int requestId) {
        SetUiStateSuccessCommand command = new SetUiStateSuccessCommand(requestId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HistoryMvp __view : mViews) {
            __view.setUiStateSuccess(requestId);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateEmpty() {
        SetUiStateEmptyCommand command = new SetUiStateEmptyCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HistoryMvp __view : mViews) {
            __view.setUiStateEmpty();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateEmpty(int requestId) {
        SetUiStateEmpty1Command command = new SetUiStateEmpty1Command(requestId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HistoryMvp __view : mViews) {
            __view.setUiStateEmpty(requestId);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateContent() {
        SetUiStateContentCommand command = new SetUiStateContentCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HistoryMvp __view : mViews) {
            __view.setUiStateContent();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateContent(int requestId) {
        SetUiStateContent1Command command = new SetUiStateContent1Command(requestId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HistoryMvp __view : mViews) {
            __view.setUiStateContent(requestId);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void initOrders(RealmResults<RealmOrder> orders) {
        // The same RealmResults reference goes to every attached view, so all adapters built from
        // it share one query result.
        InitOrdersCommand command = new InitOrdersCommand(orders);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (HistoryMvp __view : mViews) {
            __view.initOrders(orders);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * This command has no fields because the no-argument loading call needs nothing from its
     * caller.
     */
    public class SetUiStateLoadingCommand extends ViewCommand<HistoryMvp> {
        SetUiStateLoadingCommand() {
            super("setUiStateLoading", SkipStrategy.class);
        }

        @Override
        public void apply(@NonNull HistoryMvp mvpView) {
            mvpView.setUiStateLoading();
        }
    }

    public class SetUiStateLoading1Command extends ViewCommand<HistoryMvp> {
        /**
         * The id is captured at the call, so apply passes the same value later.
         */
        public final int requestId;

        SetUiStateLoading1Command(int requestId) {
            super("setUiStateLoading", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(@NonNull HistoryMvp mvpView) {
            mvpView.setUiStateLoading(requestId);
        }
    }

    public class SetUiStateErrorCommand extends ViewCommand<HistoryMvp> {
        /**
         * Kept as the caller's reference for apply to pass back unchanged.
         */
        public final UiError error;

        SetUiStateErrorCommand(UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(@NonNull HistoryMvp mvpView) {
            mvpView.setUiStateError(error);
        }
    }

    public class SetUiStateError1Command extends ViewCommand<HistoryMvp> {
        public final int requestId;

        public final UiError error;

        /**
         * The name "setUiStateError" matches the one-argument command, so both error forms carry
         * the same tag.
         */
        SetUiStateError1Command(int requestId, UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.requestId = requestId;
            this.error = error;
        }

        @Override
        public void apply(@NonNull HistoryMvp mvpView) {
            mvpView.setUiStateError(requestId, error);
        }
    }

    public class SetUiStateSuccessCommand extends ViewCommand<HistoryMvp> {
        public final int requestId;

        SetUiStateSuccessCommand(int requestId) {
            super("setUiStateSuccess", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(@NonNull HistoryMvp mvpView) {
            mvpView.setUiStateSuccess(requestId);
        }
    }

    /**
     * This no-argument empty command is kept separate from SetUiStateEmpty1Command because the two
     * calls reach different view methods.
     */
    public class SetUiStateEmptyCommand extends ViewCommand<HistoryMvp> {
        SetUiStateEmptyCommand() {
            super("setUiStateEmpty", SkipStrategy.class);
        }

        @Override
        public void apply(@NonNull HistoryMvp mvpView) {
            mvpView.setUiStateEmpty();
        }
    }

    /**
     * Carries only the id; apply calls the requestId overload of setUiStateEmpty.
     */
    public class SetUiStateEmpty1Command extends ViewCommand<HistoryMvp> {
        public final int requestId;

        SetUiStateEmpty1Command(int requestId) {
            super("setUiStateEmpty", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(@NonNull HistoryMvp mvpView) {
            mvpView.setUiStateEmpty(requestId);
        }
    }

    /**
     * This no-argument content command mirrors SetUiStateEmptyCommand; it stores nothing and
     * repeats setUiStateContent().
     */
    public class SetUiStateContentCommand extends ViewCommand<HistoryMvp> {
        SetUiStateContentCommand() {
            super("setUiStateContent", SkipStrategy.class);
        }

        @Override
        public void apply(@NonNull HistoryMvp mvpView) {
            mvpView.setUiStateContent();
        }
    }

    /**
     * Repeats setUiStateContent with the id captured when the presenter made the call.
     */
    public class SetUiStateContent1Command extends ViewCommand<HistoryMvp> {
        public final int requestId;

        SetUiStateContent1Command(int requestId) {
            super("setUiStateContent", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(@NonNull HistoryMvp mvpView) {
            mvpView.setUiStateContent(requestId);
        }
    }

    public class InitOrdersCommand extends ViewCommand<HistoryMvp> {
        /**
         * Holds the RealmResults reference rather than a copy of its rows.
         */
        public final RealmResults<RealmOrder> orders;

        InitOrdersCommand(RealmResults<RealmOrder> orders) {
            super("initOrders", SkipStrategy.class);
            this.orders = orders;
        }

        @Override
        public void apply(@NonNull HistoryMvp mvpView) {
            mvpView.initOrders(orders);
        }
    }
}
