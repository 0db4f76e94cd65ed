/*
 * Records and forwards every call made on the check-in payment view, so the presenter can talk to
 * one object however many views are attached. Each method wraps its arguments in a command and
 * hands it to mViewCommands.beforeApply so the strategy can decide whether to keep it. It then
 * returns early if no view is attached, or else calls the same method on each attached view and
 * finishes with afterApply. The inner command classes hold those arguments and replay the call
 * onto one view through apply. Every command here is built with SkipStrategy.
 */
package nz.co.evretro.ui.checkout;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import io.realm.RealmResults;

import nz.co.evretro.data.realm.RealmPaymentMethod;
import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.data.realm.order.RealmOrderDetail;
import nz.co.evretro.ui.base.state.UiError;

/**
 * Generated code from Moxy library.
 * Any modifications to this file will be lost.
 */
public class CheckInPaymentMvp$$State extends MvpViewState<CheckInPaymentMvp> implements CheckInPaymentMvp {
    /**
     * Passes the payment-method results on unchanged. Under SkipStrategy the command is not
     * queued, so a view that attaches after this call gets these results only if the method is
     * called again.
     */
    @Override
    public void initPaymentMethods(RealmResults<RealmPaymentMethod> paymentMethods) {
        InitPaymentMethodsCommand initPaymentMethodsCommand = new InitPaymentMethodsCommand(paymentMethods);
        mViewCommands.beforeApply(initPaymentMethodsCommand);
        // This return also skips afterApply, so with no attached view nothing happens beyond what
        // beforeApply did.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        // Every attached view receives the same RealmResults reference that came in; no copy is
        // made per view.
        for (CheckInPaymentMvp view : mViews) {
            view.initPaymentMethods(paymentMethods);
        }
        // Reached only after every attached view has handled the call, so the strategy sees the
        // command after delivery.
        mViewCommands.afterApply(initPaymentMethodsCommand);
    }

    /**
     * Carries one boolean. The presenter sends it only from its first-attach hook, so a view
     * attached later does not get it through this path.
     */
    @Override
    public void initNeedAuthorization(boolean needAuthorization) {
        InitNeedAuthorizationCommand initNeedAuthorizationCommand = new InitNeedAuthorizationCommand(needAuthorization);
        mViewCommands.beforeApply(initNeedAuthorizationCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CheckInPaymentMvp view : mViews) {
            view.initNeedAuthorization(needAuthorization);
        }
        mViewCommands.afterApply(initNeedAuthorizationCommand);
    }

    /**
     * The order arrives with its detail and cart items already set by the presenter; this method
     * only passes it on.
     */
    @Override
    public void initOrder(RealmOrder order) {
        InitOrderCommand initOrderCommand = new InitOrderCommand(order);
        mViewCommands.beforeApply(initOrderCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CheckInPaymentMvp view : mViews) {
            view.initOrder(order);
        }
        mViewCommands.afterApply(initOrderCommand);
    }

    /**
     * The presenter calls this right after initOrder. Because each call is forwarded at once,
     * views see the order first and its detail second.
     */
    @Override
    public void initOrderDetail(RealmOrderDetail orderDetail) {
        InitOrderDetailCommand initOrderDetailCommand = new InitOrderDetailCommand(orderDetail);
        mViewCommands.beforeApply(initOrderDetailCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CheckInPaymentMvp view : mViews) {
            view.initOrderDetail(orderDetail);
        }
        mViewCommands.afterApply(initOrderDetailCommand);
    }

    /**
     * Takes no arguments, so its command has no fields. Like every call here, it reaches only the
     * views attached at that moment.
     */
    @Override
    public void onNoPaymentMethodSelected() {
        OnNoPaymentMethodSelectedCommand onNoPaymentMethodSelectedCommand = new OnNoPaymentMethodSelectedCommand();
        mViewCommands.beforeApply(onNoPaymentMethodSelectedCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CheckInPaymentMvp view : mViews) {
            view.onNoPaymentMethodSelected();
        }
        mViewCommands.afterApply(onNoPaymentMethodSelectedCommand);
    }

    /**
     * Sent after a successful check-in. Since the command is skipped rather than stored, a view
     * that is detached at that moment does not see it on reattach.
     */
    @Override
    public void onPaymentComplete() {
        OnPaymentCompleteCommand onPaymentCompleteCommand = new OnPaymentCompleteCommand();
        mViewCommands.beforeApply(onPaymentCompleteCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CheckInPaymentMvp view : mViews) {
            view.onPaymentComplete();
        }
        mViewCommands.afterApply(onPaymentCompleteCommand);
    }

    /**
     * Raised by the location check when the site is out of range, before that check ends with its
     * error.
     */
    @Override
    public void showOutOfRangeDialog() {
        ShowOutOfRangeDialogCommand showOutOfRangeDialogCommand = new ShowOutOfRangeDialogCommand();
        mViewCommands.beforeApply(showOutOfRangeDialogCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CheckInPaymentMvp view : mViews) {
            view.showOutOfRangeDialog();
        }
        mViewCommands.afterApply(showOutOfRangeDialogCommand);
    }

    /**
     * A notice with no payload, forwarded to each attached view.
     */
    @Override
    public void onOrderDiscarded() {
        OnOrderDiscardedCommand onOrderDiscardedCommand = new OnOrderDiscardedCommand();
        mViewCommands.beforeApply(onOrderDiscardedCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CheckInPaymentMvp view : mViews) {
            view.onOrderDiscarded();
        }
        mViewCommands.afterApply(onOrderDiscardedCommand);
    }

    /**
     * Argument-free loading state from the base view interface. The presenter uses it before a
     * network order load, a check-in, or a location check.
     */
    @Override
    public void setUiStateLoading() {
        SetUiStateLoadingCommand setUiStateLoadingCommand = new SetUiStateLoadingCommand();
        mViewCommands.beforeApply(setUiStateLoadingCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CheckInPaymentMvp view : mViews) {
            view.setUiStateLoading();
        }
        mViewCommands.afterApply(setUiStateLoadingCommand);
    }

    /**
     * Overload keyed by a request id. Its command class carries a 1 suffix so the two overloads
     * get separate command classes while sharing one tag string.
     */
    @Override
    public void setUiStateLoading(int requestId) {
        SetUiStateLoading1Command setUiStateLoading1Command = new SetUiStateLoading1Command(requestId);
        mViewCommands.beforeApply(setUiStateLoading1Command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CheckInPaymentMvp view : mViews) {
            view.setUiStateLoading(requestId);
        }
        mViewCommands.afterApply(setUiStateLoading1Command);
    }

    /**
     * Forwards the error object as given; a null error is passed on unchanged.
     */
    @Override
    public void setUiStateError(UiError error) {
        SetUiStateErrorCommand setUiStateErrorCommand = new SetUiStateErrorCommand(error);
        mViewCommands.beforeApply(setUiStateErrorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CheckInPaymentMvp view : mViews) {
            view.setUiStateError(error);
        }
        mViewCommands.afterApply(setUiStateErrorCommand);
    }

    /**
     * Pairs a request id with its error, and both are stored together in one command.
     */
    @Override
    public void setUiStateError(int requestId, UiError error) {
        SetUiStateError1Command setUiStateError1Command = new SetUiStateError1Command(requestId, error);
        mViewCommands.beforeApply(setUiStateError1Command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CheckInPaymentMvp view : mViews) {
            view.setUiStateError(requestId, error);
        }
        mViewCommands.afterApply(setUiStateError1Command);
    }

    /**
     * Only a request-id form of the success state exists here; there is no argument-free version.
     */
    @Override
    public void setUiStateSuccess(int requestId) {
        SetUiStateSuccessCommand setUiStateSuccessCommand = new SetUiStateSuccessCommand(requestId);
        mViewCommands.beforeApply(setUiStateSuccessCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CheckInPaymentMvp view : mViews) {
            view.setUiStateSuccess(requestId);
        }
        mViewCommands.afterApply(setUiStateSuccessCommand);
    }

    /**
     * Argument-free empty state, forwarded like the other state calls.
     */
    @Override
    public void setUiStateEmpty() {
        SetUiStateEmptyCommand setUiStateEmptyCommand = new SetUiStateEmptyCommand();
        mViewCommands.beforeApply(setUiStateEmptyCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CheckInPaymentMvp view : mViews) {
            view.setUiStateEmpty();
        }
        mViewCommands.afterApply(setUiStateEmptyCommand);
    }

    /**
     * Request-id form of the empty state; its command shares the tag of the argument-free form.
     */
    @Override
    public void setUiStateEmpty(int requestId) {
        SetUiStateEmpty1Command setUiStateEmpty1Command = new SetUiStateEmpty1Command(requestId);
        mViewCommands.beforeApply(setUiStateEmpty1Command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CheckInPaymentMvp view : mViews) {
            view.setUiStateEmpty(requestId);
        }
        mViewCommands.afterApply(setUiStateEmpty1Command);
    }

    /**
     * The presenter uses this to leave the loading state, both when an order is found in local
     * storage and when check-in fails.
     */
    @Override
    public void setUiStateContent() {
        SetUiStateContentCommand setUiStateContentCommand = new SetUiStateContentCommand();
        mViewCommands.beforeApply(setUiStateContentCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CheckInPaymentMvp view : mViews) {
            view.setUiStateContent();
        }
        mViewCommands.afterApply(setUiStateContentCommand);
    }

    /**
     * Request-id form of the content state, kept apart from the argument-free call by its command
     * class.
     */
    @Override
    public void setUiStateContent(int requestId) {
        SetUiStateContent1Command setUiStateContent1Command = new SetUiStateContent1Command(requestId);
        mViewCommands.beforeApply(setUiStateContent1Command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (CheckInPaymentMvp view : mViews) {
            view.setUiStateContent(requestId);
        }
        mViewCommands.afterApply(setUiStateContent1Command);
    }

    /**
     * Keeps the results in a public final field so they stay readable after construction. The tag
     * equals the view method name.
     */
    public class InitPaymentMethodsCommand extends ViewCommand<CheckInPaymentMvp> {
        public final RealmResults<RealmPaymentMethod> paymentMethods;

        InitPaymentMethodsCommand(RealmResults<RealmPaymentMethod> paymentMethods) {
            super("initPaymentMethods", SkipStrategy.class);
            this.paymentMethods = paymentMethods;
        }

        /**
         * Replays the stored call onto one view with the same results reference captured at
         * construction.
         */
        @Override
        public void apply(CheckInPaymentMvp mvpView) {
            mvpView.initPaymentMethods(paymentMethods);
        }
    }

    /**
     * Holds the flag as a primitive, so a replay can never pass null.
     */
    public class InitNeedAuthorizationCommand extends ViewCommand<CheckInPaymentMvp> {
        public final boolean needAuthorization;

        InitNeedAuthorizationCommand(boolean needAuthorization) {
            super("initNeedAuthorization", SkipStrategy.class);
            this.needAuthorization = needAuthorization;
        }

        @Override
        public void apply(CheckInPaymentMvp mvpView) {
            mvpView.initNeedAuthorization(needAuthorization);
        }
    }

    /**
     * Holds the order reference exactly as given to initOrder.
     */
    public class InitOrderCommand extends ViewCommand<CheckInPaymentMvp> {
        public final RealmOrder order;

        InitOrderCommand(RealmOrder order) {
            super("initOrder", SkipStrategy.class);
            this.order = order;
        }

        /**
         * Replays initOrder onto a single view with the captured order.
         */
        @Override
        public void apply(CheckInPaymentMvp mvpView) {
            mvpView.initOrder(order);
        }
    }

    /**
     * Holds the detail reference that initOrderDetail received.
     */
    public class InitOrderDetailCommand extends ViewCommand<CheckInPaymentMvp> {
        public final RealmOrderDetail orderDetail;

        InitOrderDetailCommand(RealmOrderDetail orderDetail) {
            super("initOrderDetail", SkipStrategy.class);
            this.orderDetail = orderDetail;
        }

        /**
         * Replays initOrderDetail onto one view.
         */
        @Override
        public void apply(CheckInPaymentMvp mvpView) {
            mvpView.initOrderDetail(orderDetail);
        }
    }

    /**
     * Has no arguments to capture, so every instance replays the same call.
     */
    public class OnNoPaymentMethodSelectedCommand extends ViewCommand<CheckInPaymentMvp> {
        OnNoPaymentMethodSelectedCommand() {
            super("onNoPaymentMethodSelected", SkipStrategy.class);
        }

        @Override
        public void apply(CheckInPaymentMvp mvpView) {
            mvpView.onNoPaymentMethodSelected();
        }
    }

    /**
     * Stateless command for the payment-complete notice.
     */
    public class OnPaymentCompleteCommand extends ViewCommand<CheckInPaymentMvp> {
        OnPaymentCompleteCommand() {
            super("onPaymentComplete", SkipStrategy.class);
        }

        @Override
        public void apply(CheckInPaymentMvp mvpView) {
            mvpView.onPaymentComplete();
        }
    }

    /**
     * Stateless command that asks the view to show the out-of-range dialog.
     */
    public class ShowOutOfRangeDialogCommand extends ViewCommand<CheckInPaymentMvp> {
        ShowOutOfRangeDialogCommand() {
            super("showOutOfRangeDialog", SkipStrategy.class);
        }

        @Override
        public void apply(CheckInPaymentMvp mvpView) {
            mvpView.showOutOfRangeDialog();
        }
    }

    /**
     * Stateless command for the order-discarded notice.
     */
    public class OnOrderDiscardedCommand extends ViewCommand<CheckInPaymentMvp> {
        OnOrderDiscardedCommand() {
            super("onOrderDiscarded", SkipStrategy.class);
        }

        @Override
        public void apply(CheckInPaymentMvp mvpView) {
            mvpView.onOrderDiscarded();
        }
    }

    /**
     * Shares the tag setUiStateLoading with SetUiStateLoading1Command. The tag alone does not tell
     * the overloads apart; the class does.
     */
    public class SetUiStateLoadingCommand extends ViewCommand<CheckInPaymentMvp> {
        SetUiStateLoadingCommand() {
            super("setUiStateLoading", SkipStrategy.class);
        }

        @Override
        public void apply(CheckInPaymentMvp mvpView) {
            mvpView.setUiStateLoading();
        }
    }

    /**
     * Stores the request id so a replay calls the int overload, not the argument-free one.
     */
    public class SetUiStateLoading1Command extends ViewCommand<CheckInPaymentMvp> {
        public final int requestId;

        SetUiStateLoading1Command(int requestId) {
            super("setUiStateLoading", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(CheckInPaymentMvp mvpView) {
            mvpView.setUiStateLoading(requestId);
        }
    }

    /**
     * Stores only the error, so a replay calls the one-argument error overload.
     */
    public class SetUiStateErrorCommand extends ViewCommand<CheckInPaymentMvp> {
        public final UiError error;

        SetUiStateErrorCommand(UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(CheckInPaymentMvp mvpView) {
            mvpView.setUiStateError(error);
        }
    }

    /**
     * Stores both the request id and the error, and apply passes them in that order.
     */
    public class SetUiStateError1Command extends ViewCommand<CheckInPaymentMvp> {
        public final int requestId;

        public final UiError error;

        SetUiStateError1Command(int requestId, UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.requestId = requestId;
            this.error = error;
        }

        @Override
        public void apply(CheckInPaymentMvp mvpView) {
            mvpView.setUiStateError(requestId, error);
        }
    }

    /**
     * Stores the request id for the only success overload.
     */
    public class SetUiStateSuccessCommand extends ViewCommand<CheckInPaymentMvp> {
        public final int requestId;

        SetUiStateSuccessCommand(int requestId) {
            super("setUiStateSuccess", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(CheckInPaymentMvp mvpView) {
            mvpView.setUiStateSuccess(requestId);
        }
    }

    /**
     * Stateless command for the argument-free empty state.
     */
    public class SetUiStateEmptyCommand extends ViewCommand<CheckInPaymentMvp> {
        SetUiStateEmptyCommand() {
            super("setUiStateEmpty", SkipStrategy.class);
        }

        @Override
        public void apply(CheckInPaymentMvp mvpView) {
            mvpView.setUiStateEmpty();
        }
    }

    /**
     * Captures the request id for the empty-state overload.
     */
    public class SetUiStateEmpty1Command extends ViewCommand<CheckInPaymentMvp> {
        public final int requestId;

        SetUiStateEmpty1Command(int requestId) {
            super("setUiStateEmpty", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(CheckInPaymentMvp mvpView) {
            mvpView.setUiStateEmpty(requestId);
        }
    }

    /**
     * Stateless command for the argument-free content state.
     */
    public class SetUiStateContentCommand extends ViewCommand<CheckInPaymentMvp> {
        SetUiStateContentCommand() {
            super("setUiStateContent", SkipStrategy.class);
        }

        @Override
        public void apply(CheckInPaymentMvp mvpView) {
            mvpView.setUiStateContent();
        }
    }

    /**
     * Captures the request id for the content-state overload; its tag matches
     * SetUiStateContentCommand.
     */
    public class SetUiStateContent1Command extends ViewCommand<CheckInPaymentMvp> {
        public final int requestId;

        SetUiStateContent1Command(int requestId) {
            super("setUiStateContent", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(CheckInPaymentMvp mvpView) {
            mvpView.setUiStateContent(requestId);
        }
    }
}
