/*
 * Records and forwards the screen's UI-state commands. Each setUiState method wraps its arguments
 * in a matching command object and notifies the command queue with beforeApply. If any views are
 * attached, it calls the same method on each of them and then notifies afterApply. Every command
 * is built with SkipStrategy, which tells the queue not to keep it. As a result, a view that
 * attaches later gets none of these states replayed. Each overload that takes a requestId has its
 * own command class with a "1" suffix, but both overloads share the same tag.
 */
package nz.co.evretro.ui.orders.order;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class OrderStatusMvp$$State extends MvpViewState<OrderStatusMvp> implements OrderStatusMvp {
    /**
     * Every method below follows the same order: beforeApply, then the views, then afterApply.
     * Queue bookkeeping must happen before delivery for the strategy to decide what to keep.
     */
    @Override
    public void setUiStateLoading() {
        SetUiStateLoadingCommand command = new SetUiStateLoadingCommand();
        this.mViewCommands.beforeApply(command);

        // If no view is attached, the method returns before afterApply runs. The command then
        // reaches nobody, and under SkipStrategy it is not stored either.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for(OrderStatusMvp view : this.mViews) {
            view.setUiStateLoading();
        }

        // This runs only after every attached view has handled the call.
        this.mViewCommands.afterApply(command);
    }

    /**
     * The requestId is carried in the command so that apply can deliver the same value later. For
     * example, setUiStateLoading(7) results in each view receiving setUiStateLoading(7).
     */
    @Override
    public void setUiStateLoading(int requestId) {
        SetUiStateLoading1Command command = new SetUiStateLoading1Command(requestId);
        this.mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for(OrderStatusMvp view : this.mViews) {
            view.setUiStateLoading(requestId);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateError(nz.co.evretro.ui.base.state.UiError error) {
        SetUiStateErrorCommand command = new SetUiStateErrorCommand(error);
        this.mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for(OrderStatusMvp view : this.mViews) {
            view.setUiStateError(error);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateError(int requestId, nz.co.evretro.ui.base.state.UiError error) {
        SetUiStateError1Command command = new SetUiStateError1Command(requestId, error);
        this.mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for(OrderStatusMvp view : this.mViews) {
            view.setUiStateError(requestId, error);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateSuccess(int requestId) {
        SetUiStateSuccessCommand command = new SetUiStateSuccessCommand(requestId);
        this.mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for(OrderStatusMvp view : this.mViews) {
            view.setUiStateSuccess(requestId);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateEmpty() {
        SetUiStateEmptyCommand command = new SetUiStateEmptyCommand();
        this.mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for(OrderStatusMvp view : this.mViews) {
            view.setUiStateEmpty();
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateEmpty(int requestId) {
        SetUiStateEmpty1Command command = new SetUiStateEmpty1Command(requestId);
        this.mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for(OrderStatusMvp view : this.mViews) {
            view.setUiStateEmpty(requestId);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateContent() {
        SetUiStateContentCommand command = new SetUiStateContentCommand();
        this.mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for(OrderStatusMvp view : this.mViews) {
            view.setUiStateContent();
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateContent(int requestId) {
        SetUiStateContent1Command command = new SetUiStateContent1Command(requestId);
        this.mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for(OrderStatusMvp view : this.mViews) {
            view.setUiStateContent(requestId);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Each command stores exactly the arguments of one interface call. Its apply replays that call
     * on a single view.
     */
    public class SetUiStateContent1Command extends ViewCommand<OrderStatusMvp> {
        public final int requestId;

        SetUiStateContent1Command(int requestId) {
            // The tag is the method name, so this class and SetUiStateContentCommand share
            // "setUiStateContent". The strategy class is what determines whether the command is
            // retained.
            super("setUiStateContent", SkipStrategy.class);
            this.requestId = requestId;
        }

        /**
         * The call is made with the stored requestId, not a current value.
         */
        @Override
        public void apply(OrderStatusMvp mvpView) {
            mvpView.setUiStateContent(requestId);
        }
    }

    public class SetUiStateContentCommand extends ViewCommand<OrderStatusMvp> {
        SetUiStateContentCommand() {
            super("setUiStateContent", SkipStrategy.class);
        }

        @Override
        public void apply(OrderStatusMvp mvpView) {
            mvpView.setUiStateContent();
        }
    }

    public class SetUiStateEmpty1Command extends ViewCommand<OrderStatusMvp> {
        public final int requestId;

        SetUiStateEmpty1Command(int requestId) {
            super("setUiStateEmpty", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(OrderStatusMvp mvpView) {
            mvpView.setUiStateEmpty(requestId);
        }
    }

    public class SetUiStateEmptyCommand extends ViewCommand<OrderStatusMvp> {
        SetUiStateEmptyCommand() {
            super("setUiStateEmpty", SkipStrategy.class);
        }

        @Override
        public void apply(OrderStatusMvp mvpView) {
            mvpView.setUiStateEmpty();
        }
    }

    public class SetUiStateSuccessCommand extends ViewCommand<OrderStatusMvp> {
        public final int requestId;

        SetUiStateSuccessCommand(int requestId) {
            super("setUiStateSuccess", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(OrderStatusMvp mvpView) {
            mvpView.setUiStateSuccess(requestId);
        }
    }

    /**
     * Holds both the request id and the error, so that a replay reproduces the two-argument
     * setUiStateError call.
     */
    public class SetUiStateError1Command extends ViewCommand<OrderStatusMvp> {
        public final int requestId;
        public final nz.co.evretro.ui.base.state.UiError error;

        SetUiStateError1Command(int requestId, nz.co.evretro.ui.base.state.UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.requestId = requestId;
            this.error = error;
        }

        @Override
        public void apply(OrderStatusMvp mvpView) {
            mvpView.setUiStateError(requestId, error);
        }
    }

    public class SetUiStateErrorCommand extends ViewCommand<OrderStatusMvp> {
        public final nz.co.evretro.ui.base.state.UiError error;

        SetUiStateErrorCommand(nz.co.evretro.ui.base.state.UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(OrderStatusMvp mvpView) {
            mvpView.setUiStateError(error);
        }
    }

    public class SetUiStateLoading1Command extends ViewCommand<OrderStatusMvp> {
        public final int requestId;

        SetUiStateLoading1Command(int requestId) {
            super("setUiStateLoading", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(OrderStatusMvp mvpView) {
            mvpView.setUiStateLoading(requestId);
        }
    }

    /**
     * Carries no arguments and calls the parameterless setUiStateLoading overload.
     */
    public class SetUiStateLoadingCommand extends ViewCommand<OrderStatusMvp> {
        SetUiStateLoadingCommand() {
            super("setUiStateLoading", SkipStrategy.class);
        }

        @Override
        public void apply(OrderStatusMvp mvpView) {
            mvpView.setUiStateLoading();
        }
    }
}
