/*
 * Moxy view state for PaymentLogMvp. Each view method wraps the call in a command object and
 * forwards it to every attached view. Each method follows the same order: build the command, pass
 * it to mViewCommands.beforeApply, stop if no view is attached, call the method on each view, then
 * pass the command to afterApply. Every command here uses SkipStrategy, which under Moxy's rules
 * keeps nothing in the queue. So a call made while no view is attached is dropped, not replayed
 * when a view attaches later.
 */
package nz.co.evretro.ui.payment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.List;

import nz.co.evretro.data.realm.RealmPaymentLog;
import nz.co.evretro.ui.base.state.UiError;

public class PaymentLogMvp$$State extends MvpViewState<PaymentLogMvp> implements PaymentLogMvp {

    /**
     * Wraps an initPaymentLogs call. apply passes the same list reference to the one view it is
     * given.
     */
    public class InitPaymentLogsCommand extends ViewCommand<PaymentLogMvp> {
        public final List<RealmPaymentLog> paymentLogs;

        InitPaymentLogsCommand(List<RealmPaymentLog> paymentLogs) {
            super("initPaymentLogs", SkipStrategy.class);
            this.paymentLogs = paymentLogs;
        }

        @Override
        public void apply(PaymentLogMvp mvpView) {
            mvpView.initPaymentLogs(paymentLogs);
        }
    }

    @Override
    public void initPaymentLogs(List<RealmPaymentLog> paymentLogs) {
        InitPaymentLogsCommand initPaymentLogsCommand = new InitPaymentLogsCommand(paymentLogs);
        // beforeApply lets the command's strategy update the stored queue; under SkipStrategy the
        // queue stays unchanged.
        mViewCommands.beforeApply(initPaymentLogsCommand);

        // With no attached view the call ends here, and with SkipStrategy it is lost rather than
        // deferred.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every attached view gets the same list object, so a change one view makes to it is
        // visible to the others.
        for (PaymentLogMvp view : mViews) {
            view.initPaymentLogs(paymentLogs);
        }

        // Reached only when at least one view received the call, so the strategy sees afterApply
        // only for commands that were delivered.
        mViewCommands.afterApply(initPaymentLogsCommand);
    }

    /**
     * Loading command with no request id; it is separate from the overload below that carries one.
     */
    public class SetUiStateLoadingCommand extends ViewCommand<PaymentLogMvp> {
        SetUiStateLoadingCommand() {
            super("setUiStateLoading", SkipStrategy.class);
        }

        @Override
        public void apply(PaymentLogMvp mvpView) {
            mvpView.setUiStateLoading();
        }
    }

    @Override
    public void setUiStateLoading() {
        SetUiStateLoadingCommand setUiStateLoadingCommand = new SetUiStateLoadingCommand();
        // The same steps as initPaymentLogs: queue hook, early exit when no view is attached,
        // delivery, then afterApply.
        mViewCommands.beforeApply(setUiStateLoadingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PaymentLogMvp view : mViews) {
            view.setUiStateLoading();
        }

        mViewCommands.afterApply(setUiStateLoadingCommand);
    }

    /**
     * The 1 suffix marks the overload that carries a request id. It shares the "setUiStateLoading"
     * tag with the no-argument form, which matters only to strategies that match commands by tag.
     */
    public class SetUiStateLoading1Command extends ViewCommand<PaymentLogMvp> {
        public final int requestId;

        SetUiStateLoading1Command(int requestId) {
            super("setUiStateLoading", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(PaymentLogMvp mvpView) {
            mvpView.setUiStateLoading(requestId);
        }
    }

    @Override
    public void setUiStateLoading(int requestId) {
        // The request id is stored in the command and passed unchanged to each view, so views can
        // tell which request the state belongs to.
        SetUiStateLoading1Command setUiStateLoading1Command = new SetUiStateLoading1Command(requestId);
        mViewCommands.beforeApply(setUiStateLoading1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PaymentLogMvp view : mViews) {
            view.setUiStateLoading(requestId);
        }

        mViewCommands.afterApply(setUiStateLoading1Command);
    }

    /**
     * Holds the UiError reference the presenter passed in; apply hands that same object to the
     * view.
     */
    public class SetUiStateErrorCommand extends ViewCommand<PaymentLogMvp> {
        public final UiError error;

        SetUiStateErrorCommand(UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(PaymentLogMvp mvpView) {
            mvpView.setUiStateError(error);
        }
    }

    @Override
    public void setUiStateError(UiError error) {
        SetUiStateErrorCommand setUiStateErrorCommand = new SetUiStateErrorCommand(error);
        // Views attached later never see this error under SkipStrategy, so the error state has to
        // be produced again after a reattach.
        mViewCommands.beforeApply(setUiStateErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PaymentLogMvp view : mViews) {
            view.setUiStateError(error);
        }

        mViewCommands.afterApply(setUiStateErrorCommand);
    }

    /**
     * Overload carrying both a request id and an error; both are kept in final fields so apply can
     * pass them through unchanged.
     */
    public class SetUiStateError1Command extends ViewCommand<PaymentLogMvp> {
        public final int requestId;
        public final UiError error;

        SetUiStateError1Command(int requestId, UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.requestId = requestId;
            this.error = error;
        }

        @Override
        public void apply(PaymentLogMvp mvpView) {
            mvpView.setUiStateError(requestId, error);
        }
    }

    @Override
    public void setUiStateError(int requestId, UiError error) {
        // The id and error reach every attached view in one loop; with no views the command is
        // dropped before the loop.
        SetUiStateError1Command setUiStateError1Command = new SetUiStateError1Command(requestId, error);
        mViewCommands.beforeApply(setUiStateError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PaymentLogMvp view : mViews) {
            view.setUiStateError(requestId, error);
        }

        mViewCommands.afterApply(setUiStateError1Command);
    }

    /**
     * Success exists only in the request-id form here; there is no success command without an
     * argument.
     */
    public class SetUiStateSuccessCommand extends ViewCommand<PaymentLogMvp> {
        public final int requestId;

        SetUiStateSuccessCommand(int requestId) {
            super("setUiStateSuccess", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(PaymentLogMvp mvpView) {
            mvpView.setUiStateSuccess(requestId);
        }
    }

    @Override
    public void setUiStateSuccess(int requestId) {
        // Each attached view receives the request id; nothing is stored for later views.
        SetUiStateSuccessCommand setUiStateSuccessCommand = new SetUiStateSuccessCommand(requestId);
        mViewCommands.beforeApply(setUiStateSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PaymentLogMvp view : mViews) {
            view.setUiStateSuccess(requestId);
        }

        mViewCommands.afterApply(setUiStateSuccessCommand);
    }

    /**
     * Empty state with no request id; it shares the "setUiStateEmpty" tag with the overload below.
     */
    public class SetUiStateEmptyCommand extends ViewCommand<PaymentLogMvp> {
        SetUiStateEmptyCommand() {
            super("setUiStateEmpty", SkipStrategy.class);
        }

        @Override
        public void apply(PaymentLogMvp mvpView) {
            mvpView.setUiStateEmpty();
        }
    }

    @Override
    public void setUiStateEmpty() {
        SetUiStateEmptyCommand setUiStateEmptyCommand = new SetUiStateEmptyCommand();
        mViewCommands.beforeApply(setUiStateEmptyCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PaymentLogMvp view : mViews) {
            view.setUiStateEmpty();
        }

        mViewCommands.afterApply(setUiStateEmptyCommand);
    }

    /**
     * Request-id form of the empty state, used when a view must match the empty result to a
     * specific request.
     */
    public class SetUiStateEmpty1Command extends ViewCommand<PaymentLogMvp> {
        public final int requestId;

        SetUiStateEmpty1Command(int requestId) {
            super("setUiStateEmpty", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(PaymentLogMvp mvpView) {
            mvpView.setUiStateEmpty(requestId);
        }
    }

    @Override
    public void setUiStateEmpty(int requestId) {
        SetUiStateEmpty1Command setUiStateEmpty1Command = new SetUiStateEmpty1Command(requestId);
        mViewCommands.beforeApply(setUiStateEmpty1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PaymentLogMvp view : mViews) {
            view.setUiStateEmpty(requestId);
        }

        mViewCommands.afterApply(setUiStateEmpty1Command);
    }

    /**
     * Content state with no request id, paired by tag with the request-id form below.
     */
    public class SetUiStateContentCommand extends ViewCommand<PaymentLogMvp> {
        SetUiStateContentCommand() {
            super("setUiStateContent", SkipStrategy.class);
        }

        @Override
        public void apply(PaymentLogMvp mvpView) {
            mvpView.setUiStateContent();
        }
    }

    @Override
    public void setUiStateContent() {
        SetUiStateContentCommand setUiStateContentCommand = new SetUiStateContentCommand();
        mViewCommands.beforeApply(setUiStateContentCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PaymentLogMvp view : mViews) {
            view.setUiStateContent();
        }

        mViewCommands.afterApply(setUiStateContentCommand);
    }

    /**
     * Request-id form of the content state; the id is kept in a final field for apply.
     */
    public class SetUiStateContent1Command extends ViewCommand<PaymentLogMvp> {
        public final int requestId;

        SetUiStateContent1Command(int requestId) {
            super("setUiStateContent", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(PaymentLogMvp mvpView) {
            mvpView.setUiStateContent(requestId);
        }
    }

    @Override
    public void setUiStateContent(int requestId) {
        // Follows the same order as every other method, so a change to delivery rules here must be
        // repeated in each method to keep them consistent.
        SetUiStateContent1Command setUiStateContent1Command = new SetUiStateContent1Command(requestId);
        mViewCommands.beforeApply(setUiStateContent1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PaymentLogMvp view : mViews) {
            view.setUiStateContent(requestId);
        }

        mViewCommands.afterApply(setUiStateContent1Command);
    }
}
