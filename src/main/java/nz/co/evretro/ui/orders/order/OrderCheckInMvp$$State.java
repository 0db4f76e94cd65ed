/*
 * Acts as the view that OrderCheckInPresenter talks to. Each OrderCheckInMvp call is wrapped in a
 * ViewCommand, passed to the command queue, forwarded to every attached view, and then reported
 * back to the queue. Each inner command class stores the call's arguments and replays them through
 * apply(). Every command is built with SkipStrategy, which under Moxy's rules means it is not kept
 * for later replay, so a call made while no view is attached reaches nobody. The overloads that
 * take a requestId have their own command classes but share the command name of the matching
 * overload without one.
 */
package nz.co.evretro.ui.orders.order;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import nz.co.evretro.ui.base.state.UiError;

public class OrderCheckInMvp$$State extends MvpViewState<nz.co.evretro.ui.orders.order.OrderCheckInMvp> implements nz.co.evretro.ui.orders.order.OrderCheckInMvp {
    @Override
    public void showOutOfRangeDialog() {
        // The command is built before the view check, so the queue is told about every call, even
        // one made while no view is attached.
        ShowOutOfRangeDialogCommand command = new ShowOutOfRangeDialogCommand();
        // beforeApply hands the command to its strategy to update the queue; with SkipStrategy the
        // queue is left as it was.
        mViewCommands.beforeApply(command);
        // With no attached view the method returns before afterApply, so the call is delivered to
        // nothing and, under SkipStrategy, is not kept either.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        // Forwards the call to each attached view in turn, in the order the views are held.
        for (nz.co.evretro.ui.orders.order.OrderCheckInMvp mvp : mViews) {
            mvp.showOutOfRangeDialog();
        }
        // afterApply is reached only after all attached views have received the call.
        mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateLoading() {
        // The setUiState methods below come from the base MvpView and follow the same wrap,
        // forward and report pattern as showOutOfRangeDialog.
        SetUiStateLoadingCommand command = new SetUiStateLoadingCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (nz.co.evretro.ui.orders.order.OrderCheckInMvp mvp : mViews) {
            mvp.setUiStateLoading();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateLoading(final int requestId) {
        // The requestId is stored in the command so that apply() forwards exactly the value given
        // here.
        SetUiStateLoading1Command command = new SetUiStateLoading1Command(requestId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (nz.co.evretro.ui.orders.order.OrderCheckInMvp mvp : mViews) {
            mvp.setUiStateLoading(requestId);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateError(final UiError error) {
        SetUiStateErrorCommand command = new SetUiStateErrorCommand(error);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (nz.co.evretro.ui.orders.order.OrderCheckInMvp mvp : mViews) {
            mvp.setUiStateError(error);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateError(final int requestId, final UiError error) {
        // Both arguments are stored in the command in the order the view method takes them, so a
        // replay calls setUiStateError(requestId, error) unchanged.
        SetUiStateError1Command command = new SetUiStateError1Command(requestId, error);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (nz.co.evretro.ui.orders.order.OrderCheckInMvp mvp : mViews) {
            mvp.setUiStateError(requestId, error);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateSuccess(final int requestId) {
        SetUiStateSuccessCommand command = new SetUiStateSuccessCommand(requestId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (nz.co.evretro.ui.orders.order.OrderCheckInMvp mvp : mViews) {
            mvp.setUiStateSuccess(requestId);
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
        for (nz.co.evretro.ui.orders.order.OrderCheckInMvp mvp : mViews) {
            mvp.setUiStateEmpty();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateEmpty(final int requestId) {
        SetUiStateEmpty1Command command = new SetUiStateEmpty1Command(requestId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (nz.co.evretro.ui.orders.order.OrderCheckInMvp mvp : mViews) {
            mvp.setUiStateEmpty(requestId);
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
        for (nz.co.evretro.ui.orders.order.OrderCheckInMvp mvp : mViews) {
            mvp.setUiStateContent();
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateContent(final int requestId) {
        SetUiStateContent1Command command = new SetUiStateContent1Command(requestId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (nz.co.evretro.ui.orders.order.OrderCheckInMvp mvp : mViews) {
            mvp.setUiStateContent(requestId);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Command for the setUiStateContent(int) overload. It is registered under the same name as
     * SetUiStateContentCommand, so the two overloads cannot be told apart by command name alone.
     */
    public class SetUiStateContent1Command extends ViewCommand<OrderCheckInMvp> {
        public final int requestId;
        SetUiStateContent1Command(final int requestId) {
            // The first argument is the command's name in the queue. The second selects
            // SkipStrategy, so this command is never stored for replay to views that attach later.
            super("setUiStateContent", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(OrderCheckInMvp mvp) {
            mvp.setUiStateContent(requestId);
        }
    }

    public class SetUiStateLoading1Command extends ViewCommand<OrderCheckInMvp> {
        public final int requestId;
        SetUiStateLoading1Command(final int requestId) {
            super("setUiStateLoading", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(OrderCheckInMvp mvp) {
            mvp.setUiStateLoading(requestId);
        }
    }

    public class SetUiStateEmpty1Command extends ViewCommand<OrderCheckInMvp> {
        public final int requestId;
        SetUiStateEmpty1Command(final int requestId) {
            super("setUiStateEmpty", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(OrderCheckInMvp mvp) {
            mvp.setUiStateEmpty(requestId);
        }
    }

    /**
     * Holds both the request id and the error so that apply() passes the pair back together.
     */
    public class SetUiStateError1Command extends ViewCommand<OrderCheckInMvp> {
        public final int requestId;
        public final UiError error;
        SetUiStateError1Command(final int requestId, final UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.requestId = requestId;
            this.error = error;
        }

        @Override
        public void apply(OrderCheckInMvp mvp) {
            mvp.setUiStateError(requestId, error);
        }
    }

    public class SetUiStateContentCommand extends ViewCommand<OrderCheckInMvp> {
        SetUiStateContentCommand() {
            super("setUiStateContent", SkipStrategy.class);
        }

        @Override
        public void apply(OrderCheckInMvp mvp) {
            mvp.setUiStateContent();
        }
    }

    /**
     * Carries no arguments; apply() only triggers the dialog call on the given view.
     */
    public class ShowOutOfRangeDialogCommand extends ViewCommand<OrderCheckInMvp> {
        ShowOutOfRangeDialogCommand() {
            super("showOutOfRangeDialog", SkipStrategy.class);
        }

        @Override
        public void apply(OrderCheckInMvp mvp) {
            mvp.showOutOfRangeDialog();
        }
    }

    public class SetUiStateSuccessCommand extends ViewCommand<OrderCheckInMvp> {
        public final int requestId;
        SetUiStateSuccessCommand(final int requestId) {
            super("setUiStateSuccess", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(OrderCheckInMvp mvp) {
            mvp.setUiStateSuccess(requestId);
        }
    }

    public class SetUiStateEmptyCommand extends ViewCommand<OrderCheckInMvp> {
        SetUiStateEmptyCommand() {
            super("setUiStateEmpty", SkipStrategy.class);
        }

        @Override
        public void apply(OrderCheckInMvp mvp) {
            mvp.setUiStateEmpty();
        }
    }

    /**
     * Command for the error overload without a request id. It shares the name setUiStateError with
     * SetUiStateError1Command.
     */
    public class SetUiStateErrorCommand extends ViewCommand<OrderCheckInMvp> {
        public final UiError error;
        SetUiStateErrorCommand(final UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(OrderCheckInMvp mvp) {
            mvp.setUiStateError(error);
        }
    }

    public class SetUiStateLoadingCommand extends ViewCommand<OrderCheckInMvp> {
        SetUiStateLoadingCommand() {
            super("setUiStateLoading", SkipStrategy.class);
        }

        @Override
        public void apply(OrderCheckInMvp mvp) {
            mvp.setUiStateLoading();
        }
    }
}
