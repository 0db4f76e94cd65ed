/*
 * Relays each view call from the payment settings presenter to every attached PaymentSettingsMvp
 * view, wrapping the call in a command object first. Each method builds a command from its
 * arguments and hands it to mViewCommands.beforeApply. It returns early when mViews is null or
 * empty; otherwise it calls the same method on each view and then calls mViewCommands.afterApply.
 * Every command carries SkipStrategy, which in Moxy means the command is not kept for replay, so a
 * view that attaches after a call never sees that call.
 */
package nz.co.evretro.ui.settings;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import io.realm.RealmResults;

import nz.co.evretro.data.realm.RealmPaymentMethod;
import nz.co.evretro.ui.base.state.UiError;

/**
 * Implements the view interface so the presenter can call it as if it were a view; mViews and
 * mViewCommands come from MvpViewState.
 */
public class PaymentSettingsMvp$$State extends MvpViewState<PaymentSettingsMvp> implements PaymentSettingsMvp {
    /**
     * Passes the one RealmResults reference to every attached view. When no view is attached, the
     * results are not delivered later either.
     */
    @Override
    public void initPaymentMethods(RealmResults<RealmPaymentMethod> paymentMethods) {
        nz.co.evretro.ui.settings.PaymentSettingsMvp$$State.InitPaymentMethodsCommand initPaymentMethodsCommand = new nz.co.evretro.ui.settings.PaymentSettingsMvp$$State.InitPaymentMethodsCommand(paymentMethods);
        // beforeApply runs before the attached-view check, so the strategy sees the command even
        // when no view is there to receive it.
        mViewCommands.beforeApply(initPaymentMethodsCommand);

        // With no views the method returns here and afterApply is never reached, so only
        // beforeApply sees commands issued while nothing is attached.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Views receive the call in mViews iteration order, and all of them get the same argument
        // objects.
        for(PaymentSettingsMvp view : mViews) {
            view.initPaymentMethods(paymentMethods);
        }

        // afterApply runs only after every view has handled the call; an exception thrown by a
        // view skips it.
        mViewCommands.afterApply(initPaymentMethodsCommand);
    }

    /**
     * The single RealmPaymentMethod object goes to every view. A view that attaches later gets no
     * deletion notice, because SkipStrategy keeps nothing.
     */
    @Override
    public void onPaymentDeleted(RealmPaymentMethod paymentMethod) {
        nz.co.evretro.ui.settings.PaymentSettingsMvp$$State.OnPaymentDeletedCommand onPaymentDeletedCommand = new nz.co.evretro.ui.settings.PaymentSettingsMvp$$State.OnPaymentDeletedCommand(paymentMethod);
        mViewCommands.beforeApply(onPaymentDeletedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PaymentSettingsMvp view : mViews) {
            view.onPaymentDeleted(paymentMethod);
        }

        mViewCommands.afterApply(onPaymentDeletedCommand);
    }

    /**
     * This is the no-argument form. Its command and the int overload's command both use the tag
     * "setUiStateLoading" and differ only in their class and whether a requestId is stored.
     */
    @Override
    public void setUiStateLoading() {
        nz.co.evretro.ui.settings.PaymentSettingsMvp$$State.SetUiStateLoadingCommand setUiStateLoadingCommand = new nz.co.evretro.ui.settings.PaymentSettingsMvp$$State.SetUiStateLoadingCommand();
        mViewCommands.beforeApply(setUiStateLoadingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PaymentSettingsMvp view : mViews) {
            view.setUiStateLoading();
        }

        mViewCommands.afterApply(setUiStateLoadingCommand);
    }

    /**
     * requestId is passed through unchanged with no range check, so if the presenter passes 7,
     * each view gets 7.
     */
    @Override
    public void setUiStateLoading(int requestId) {
        nz.co.evretro.ui.settings.PaymentSettingsMvp$$State.SetUiStateLoading1Command setUiStateLoading1Command = new nz.co.evretro.ui.settings.PaymentSettingsMvp$$State.SetUiStateLoading1Command(requestId);
        mViewCommands.beforeApply(setUiStateLoading1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PaymentSettingsMvp view : mViews) {
            view.setUiStateLoading(requestId);
        }

        mViewCommands.afterApply(setUiStateLoading1Command);
    }

    /**
     * Error relay without a request id; the UiError object is handed to each view as it is.
     */
    @Override
    public void setUiStateError(UiError error) {
        nz.co.evretro.ui.settings.PaymentSettingsMvp$$State.SetUiStateErrorCommand setUiStateErrorCommand = new nz.co.evretro.ui.settings.PaymentSettingsMvp$$State.SetUiStateErrorCommand(error);
        mViewCommands.beforeApply(setUiStateErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PaymentSettingsMvp view : mViews) {
            view.setUiStateError(error);
        }

        mViewCommands.afterApply(setUiStateErrorCommand);
    }

    /**
     * Keeps requestId and error together in SetUiStateError1Command, so that apply repeats the
     * exact pair in the same order.
     */
    @Override
    public void setUiStateError(int requestId, UiError error) {
        nz.co.evretro.ui.settings.PaymentSettingsMvp$$State.SetUiStateError1Command setUiStateError1Command = new nz.co.evretro.ui.settings.PaymentSettingsMvp$$State.SetUiStateError1Command(requestId, error);
        mViewCommands.beforeApply(setUiStateError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PaymentSettingsMvp view : mViews) {
            view.setUiStateError(requestId, error);
        }

        mViewCommands.afterApply(setUiStateError1Command);
    }

    /**
     * Success exists only in the requestId form; no no-argument overload or command exists for it.
     */
    @Override
    public void setUiStateSuccess(int requestId) {
        nz.co.evretro.ui.settings.PaymentSettingsMvp$$State.SetUiStateSuccessCommand setUiStateSuccessCommand = new nz.co.evretro.ui.settings.PaymentSettingsMvp$$State.SetUiStateSuccessCommand(requestId);
        mViewCommands.beforeApply(setUiStateSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PaymentSettingsMvp view : mViews) {
            view.setUiStateSuccess(requestId);
        }

        mViewCommands.afterApply(setUiStateSuccessCommand);
    }

    /**
     * Empty-state relay without a request id; it shares the tag "setUiStateEmpty" with the int
     * overload below.
     */
    @Override
    public void setUiStateEmpty() {
        nz.co.evretro.ui.settings.PaymentSettingsMvp$$State.SetUiStateEmptyCommand setUiStateEmptyCommand = new nz.co.evretro.ui.settings.PaymentSettingsMvp$$State.SetUiStateEmptyCommand();
        mViewCommands.beforeApply(setUiStateEmptyCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PaymentSettingsMvp view : mViews) {
            view.setUiStateEmpty();
        }

        mViewCommands.afterApply(setUiStateEmptyCommand);
    }

    /**
     * Same relay as the no-argument form, plus the requestId passed unchanged to each view.
     */
    @Override
    public void setUiStateEmpty(int requestId) {
        nz.co.evretro.ui.settings.PaymentSettingsMvp$$State.SetUiStateEmpty1Command setUiStateEmpty1Command = new nz.co.evretro.ui.settings.PaymentSettingsMvp$$State.SetUiStateEmpty1Command(requestId);
        mViewCommands.beforeApply(setUiStateEmpty1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PaymentSettingsMvp view : mViews) {
            view.setUiStateEmpty(requestId);
        }

        mViewCommands.afterApply(setUiStateEmpty1Command);
    }

    /**
     * Content-state relay without a request id; it shares the tag "setUiStateContent" with the int
     * overload.
     */
    @Override
    public void setUiStateContent() {
        nz.co.evretro.ui.settings.PaymentSettingsMvp$$State.SetUiStateContentCommand setUiStateContentCommand = new nz.co.evretro.ui.settings.PaymentSettingsMvp$$State.SetUiStateContentCommand();
        mViewCommands.beforeApply(setUiStateContentCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PaymentSettingsMvp view : mViews) {
            view.setUiStateContent();
        }

        mViewCommands.afterApply(setUiStateContentCommand);
    }

    /**
     * Same relay as the no-argument form, with requestId handed through to each view.
     */
    @Override
    public void setUiStateContent(int requestId) {
        nz.co.evretro.ui.settings.PaymentSettingsMvp$$State.SetUiStateContent1Command setUiStateContent1Command = new nz.co.evretro.ui.settings.PaymentSettingsMvp$$State.SetUiStateContent1Command(requestId);
        mViewCommands.beforeApply(setUiStateContent1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(PaymentSettingsMvp view : mViews) {
            view.setUiStateContent(requestId);
        }

        mViewCommands.afterApply(setUiStateContent1Command);
    }

    /**
     * Holds the arguments of one initPaymentMethods call; apply replays that call on any given
     * view with the stored results.
     */
    public class InitPaymentMethodsCommand extends ViewCommand<PaymentSettingsMvp> {
        /**
         * Final and set only in the constructor, so the command always replays the exact results
         * reference it was built with.
         */
        public final RealmResults<RealmPaymentMethod> paymentMethods;

        InitPaymentMethodsCommand(RealmResults<RealmPaymentMethod> paymentMethods) {
            // The first argument is the tag naming the call, and the second is the strategy class
            // that decides what mViewCommands does with the command.
            super("initPaymentMethods", SkipStrategy.class);
            this.paymentMethods = paymentMethods;
        }

        @Override
        public void apply(PaymentSettingsMvp mvpView) {
            mvpView.initPaymentMethods(paymentMethods);
        }
    }

    /**
     * Command for onPaymentDeleted; it keeps the deleted record so that apply can pass it back.
     */
    public class OnPaymentDeletedCommand extends ViewCommand<PaymentSettingsMvp> {
        public final RealmPaymentMethod paymentMethod;

        OnPaymentDeletedCommand(RealmPaymentMethod paymentMethod) {
            super("onPaymentDeleted", SkipStrategy.class);
            this.paymentMethod = paymentMethod;
        }

        @Override
        public void apply(PaymentSettingsMvp mvpView) {
            mvpView.onPaymentDeleted(paymentMethod);
        }
    }

    /**
     * Has no fields because the call takes no arguments; every instance applies the identical
     * call.
     */
    public class SetUiStateLoadingCommand extends ViewCommand<PaymentSettingsMvp> {
        SetUiStateLoadingCommand() {
            super("setUiStateLoading", SkipStrategy.class);
        }

        @Override
        public void apply(PaymentSettingsMvp mvpView) {
            mvpView.setUiStateLoading();
        }
    }

    /**
     * The 1 suffix separates this int overload's command from SetUiStateLoadingCommand, although
     * both report the tag "setUiStateLoading".
     */
    public class SetUiStateLoading1Command extends ViewCommand<PaymentSettingsMvp> {
        public final int requestId;

        SetUiStateLoading1Command(int requestId) {
            super("setUiStateLoading", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(PaymentSettingsMvp mvpView) {
            mvpView.setUiStateLoading(requestId);
        }
    }

    /**
     * Stores the UiError so that apply can hand the same object to whichever view it is given.
     */
    public class SetUiStateErrorCommand extends ViewCommand<PaymentSettingsMvp> {
        public final UiError error;

        SetUiStateErrorCommand(UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(PaymentSettingsMvp mvpView) {
            mvpView.setUiStateError(error);
        }
    }

    /**
     * Stores requestId and error in constructor order and passes them back in that order in apply.
     */
    public class SetUiStateError1Command extends ViewCommand<PaymentSettingsMvp> {
        public final int requestId;

        public final UiError error;

        SetUiStateError1Command(int requestId, UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.requestId = requestId;
            this.error = error;
        }

        @Override
        public void apply(PaymentSettingsMvp mvpView) {
            mvpView.setUiStateError(requestId, error);
        }
    }

    /**
     * Only the requestId is stored, because the success call takes nothing else.
     */
    public class SetUiStateSuccessCommand extends ViewCommand<PaymentSettingsMvp> {
        public final int requestId;

        SetUiStateSuccessCommand(int requestId) {
            super("setUiStateSuccess", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(PaymentSettingsMvp mvpView) {
            mvpView.setUiStateSuccess(requestId);
        }
    }

    /**
     * No stored arguments; it shares its tag with SetUiStateEmpty1Command.
     */
    public class SetUiStateEmptyCommand extends ViewCommand<PaymentSettingsMvp> {
        SetUiStateEmptyCommand() {
            super("setUiStateEmpty", SkipStrategy.class);
        }

        @Override
        public void apply(PaymentSettingsMvp mvpView) {
            mvpView.setUiStateEmpty();
        }
    }

    /**
     * Int overload's command for the empty state, keeping requestId for apply.
     */
    public class SetUiStateEmpty1Command extends ViewCommand<PaymentSettingsMvp> {
        public final int requestId;

        SetUiStateEmpty1Command(int requestId) {
            super("setUiStateEmpty", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(PaymentSettingsMvp mvpView) {
            mvpView.setUiStateEmpty(requestId);
        }
    }

    /**
     * No stored arguments; it shares its tag with SetUiStateContent1Command.
     */
    public class SetUiStateContentCommand extends ViewCommand<PaymentSettingsMvp> {
        SetUiStateContentCommand() {
            super("setUiStateContent", SkipStrategy.class);
        }

        @Override
        public void apply(PaymentSettingsMvp mvpView) {
            mvpView.setUiStateContent();
        }
    }

    /**
     * Int overload's command for the content state, keeping requestId for apply.
     */
    public class SetUiStateContent1Command extends ViewCommand<PaymentSettingsMvp> {
        public final int requestId;

        SetUiStateContent1Command(int requestId) {
            super("setUiStateContent", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(PaymentSettingsMvp mvpView) {
            mvpView.setUiStateContent(requestId);
        }
    }
}
