/*
 * Stands between the login presenter and its views. Each LoginMvp call is wrapped in a ViewCommand
 * and passed to the command queue's beforeApply. It is then forwarded in turn to every view
 * currently in mViews and passed to afterApply. Each nested command class holds the call's
 * arguments and can repeat the same call on one view through apply. Every command here uses
 * SkipStrategy, so under Moxy's strategy rules no command is kept for replay, and a view that
 * attaches after a call never sees it. When no view is attached, a call is dropped.
 */
package nz.co.evretro.ui.membership;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import nz.co.evretro.data.model.Customer;
import nz.co.evretro.ui.base.state.UiError;

public class LoginMvp$$State extends MvpViewState<nz.co.evretro.ui.membership.LoginMvp> implements nz.co.evretro.ui.membership.LoginMvp {


    /**
     * Holds the customer passed to initLogin so the call can be re-run on one view. The tag
     * "initLogin" and SkipStrategy, given to ViewCommand, decide how the queue treats it.
     */
    public class InitLoginCommand extends ViewCommand<nz.co.evretro.ui.membership.LoginMvp> {
        public final Customer customer;

        InitLoginCommand(Customer customer) {
            super("initLogin", SkipStrategy.class);
            this.customer = customer;
        }

        @Override
        public void apply(nz.co.evretro.ui.membership.LoginMvp mvpView) {
            // Re-issues the call with the captured customer on the single view given, not on every
            // attached view.
            mvpView.initLogin(customer);
        }
    }

    @Override
    public void initLogin(Customer customer) {
        // The command goes to beforeApply before the empty-view check, so the strategy is
        // consulted even when the call reaches no view.
        InitLoginCommand initLoginCommand = new InitLoginCommand(customer);
        mViewCommands.beforeApply(initLoginCommand);

        // With no attached view (mViews null or empty) the method returns before afterApply.
        // Because SkipStrategy stores nothing, the customer is lost rather than delivered on a
        // later attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Calls the view method directly rather than through apply. Every attached view gets the
        // same customer reference, in the set's iteration order.
        for(nz.co.evretro.ui.membership.LoginMvp view : mViews) {
            view.initLogin(customer);
        }


        // Runs only after the loop has called every view; an exception thrown by a view skips it.
        mViewCommands.afterApply(initLoginCommand);
    }

    /**
     * Carries no arguments, so apply only repeats onSetupPasscode.
     */
    public class OnSetupPasscodeCommand extends ViewCommand<nz.co.evretro.ui.membership.LoginMvp> {
        OnSetupPasscodeCommand() {
            super("onSetupPasscode", SkipStrategy.class);
        }

        @Override
        public void apply(nz.co.evretro.ui.membership.LoginMvp mvpView) {
            mvpView.onSetupPasscode();
        }
    }

    @Override
    public void onSetupPasscode() {
        // Same sequence as initLogin: beforeApply, return when no view is attached, a direct call
        // on each view, then afterApply.
        OnSetupPasscodeCommand onSetupPasscodeCommand = new OnSetupPasscodeCommand();
        mViewCommands.beforeApply(onSetupPasscodeCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(nz.co.evretro.ui.membership.LoginMvp view : mViews) {
            view.onSetupPasscode();
        }


        mViewCommands.afterApply(onSetupPasscodeCommand);
    }

    /**
     * Argument-free command for onLoginSuccess. For one login response the presenter sends either
     * this or onSetupPasscode, not both.
     */
    public class OnLoginSuccessCommand extends ViewCommand<nz.co.evretro.ui.membership.LoginMvp> {
        OnLoginSuccessCommand() {
            super("onLoginSuccess", SkipStrategy.class);
        }

        @Override
        public void apply(nz.co.evretro.ui.membership.LoginMvp mvpView) {
            mvpView.onLoginSuccess();
        }
    }

    @Override
    public void onLoginSuccess() {
        OnLoginSuccessCommand onLoginSuccessCommand = new OnLoginSuccessCommand();
        mViewCommands.beforeApply(onLoginSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(nz.co.evretro.ui.membership.LoginMvp view : mViews) {
            view.onLoginSuccess();
        }


        mViewCommands.afterApply(onLoginSuccessCommand);
    }

    /**
     * Loading command without a request id; both login paths in LoginPresenter use this form.
     */
    public class SetUiStateLoadingCommand extends ViewCommand<nz.co.evretro.ui.membership.LoginMvp> {
        SetUiStateLoadingCommand() {
            super("setUiStateLoading", SkipStrategy.class);
        }

        @Override
        public void apply(nz.co.evretro.ui.membership.LoginMvp mvpView) {
            mvpView.setUiStateLoading();
        }
    }

    @Override
    public void setUiStateLoading() {
        SetUiStateLoadingCommand setUiStateLoadingCommand = new SetUiStateLoadingCommand();
        mViewCommands.beforeApply(setUiStateLoadingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(nz.co.evretro.ui.membership.LoginMvp view : mViews) {
            view.setUiStateLoading();
        }


        mViewCommands.afterApply(setUiStateLoadingCommand);
    }

    /**
     * The "1" marks the overload that takes a request id. It reuses the tag "setUiStateLoading",
     * so a strategy that matches by tag would treat it and the no-argument form as the same
     * command.
     */
    public class SetUiStateLoading1Command extends ViewCommand<nz.co.evretro.ui.membership.LoginMvp> {
        public final int requestId;

        SetUiStateLoading1Command(int requestId) {
            super("setUiStateLoading", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(nz.co.evretro.ui.membership.LoginMvp mvpView) {
            mvpView.setUiStateLoading(requestId);
        }
    }

    @Override
    public void setUiStateLoading(int requestId) {
        // requestId is copied into the command and passed unchanged to every view. No range is
        // checked here, so any int, including zero or a negative value, goes through.
        SetUiStateLoading1Command setUiStateLoading1Command = new SetUiStateLoading1Command(requestId);
        mViewCommands.beforeApply(setUiStateLoading1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(nz.co.evretro.ui.membership.LoginMvp view : mViews) {
            view.setUiStateLoading(requestId);
        }


        mViewCommands.afterApply(setUiStateLoading1Command);
    }

    /**
     * Keeps the UiError as given. A null error is stored and forwarded as is, since neither the
     * constructor nor the loop checks it.
     */
    public class SetUiStateErrorCommand extends ViewCommand<nz.co.evretro.ui.membership.LoginMvp> {
        public final UiError error;

        SetUiStateErrorCommand(UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(nz.co.evretro.ui.membership.LoginMvp mvpView) {
            mvpView.setUiStateError(error);
        }
    }

    @Override
    public void setUiStateError(UiError error) {
        SetUiStateErrorCommand setUiStateErrorCommand = new SetUiStateErrorCommand(error);
        mViewCommands.beforeApply(setUiStateErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(nz.co.evretro.ui.membership.LoginMvp view : mViews) {
            view.setUiStateError(error);
        }


        mViewCommands.afterApply(setUiStateErrorCommand);
    }

    /**
     * Pairs a request id with an error. Both are captured in final fields, so apply re-issues
     * exactly the same pair.
     */
    public class SetUiStateError1Command extends ViewCommand<nz.co.evretro.ui.membership.LoginMvp> {
        public final int requestId;
        public final UiError error;

        SetUiStateError1Command(int requestId, UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.requestId = requestId;
            this.error = error;
        }

        @Override
        public void apply(nz.co.evretro.ui.membership.LoginMvp mvpView) {
            mvpView.setUiStateError(requestId, error);
        }
    }

    @Override
    public void setUiStateError(int requestId, UiError error) {
        SetUiStateError1Command setUiStateError1Command = new SetUiStateError1Command(requestId, error);
        mViewCommands.beforeApply(setUiStateError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(nz.co.evretro.ui.membership.LoginMvp view : mViews) {
            view.setUiStateError(requestId, error);
        }


        mViewCommands.afterApply(setUiStateError1Command);
    }

    /**
     * Only a request-id form of setUiStateSuccess exists here. Loading, error, empty and content
     * each have two overloads.
     */
    public class SetUiStateSuccessCommand extends ViewCommand<nz.co.evretro.ui.membership.LoginMvp> {
        public final int requestId;

        SetUiStateSuccessCommand(int requestId) {
            super("setUiStateSuccess", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(nz.co.evretro.ui.membership.LoginMvp mvpView) {
            mvpView.setUiStateSuccess(requestId);
        }
    }

    @Override
    public void setUiStateSuccess(int requestId) {
        SetUiStateSuccessCommand setUiStateSuccessCommand = new SetUiStateSuccessCommand(requestId);
        mViewCommands.beforeApply(setUiStateSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(nz.co.evretro.ui.membership.LoginMvp view : mViews) {
            view.setUiStateSuccess(requestId);
        }


        mViewCommands.afterApply(setUiStateSuccessCommand);
    }

    /**
     * No-argument empty-state command, tagged "setUiStateEmpty".
     */
    public class SetUiStateEmptyCommand extends ViewCommand<nz.co.evretro.ui.membership.LoginMvp> {
        SetUiStateEmptyCommand() {
            super("setUiStateEmpty", SkipStrategy.class);
        }

        @Override
        public void apply(nz.co.evretro.ui.membership.LoginMvp mvpView) {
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

        for(nz.co.evretro.ui.membership.LoginMvp view : mViews) {
            view.setUiStateEmpty();
        }


        mViewCommands.afterApply(setUiStateEmptyCommand);
    }

    /**
     * Shares the tag "setUiStateEmpty" with the no-argument command, as each numbered overload
     * does with its partner.
     */
    public class SetUiStateEmpty1Command extends ViewCommand<nz.co.evretro.ui.membership.LoginMvp> {
        public final int requestId;

        SetUiStateEmpty1Command(int requestId) {
            super("setUiStateEmpty", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(nz.co.evretro.ui.membership.LoginMvp mvpView) {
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

        for(nz.co.evretro.ui.membership.LoginMvp view : mViews) {
            view.setUiStateEmpty(requestId);
        }


        mViewCommands.afterApply(setUiStateEmpty1Command);
    }

    /**
     * Content command without a request id. The presenter sends it after a login response and
     * before the navigation call.
     */
    public class SetUiStateContentCommand extends ViewCommand<nz.co.evretro.ui.membership.LoginMvp> {
        SetUiStateContentCommand() {
            super("setUiStateContent", SkipStrategy.class);
        }

        @Override
        public void apply(nz.co.evretro.ui.membership.LoginMvp mvpView) {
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

        for(nz.co.evretro.ui.membership.LoginMvp view : mViews) {
            view.setUiStateContent();
        }


        mViewCommands.afterApply(setUiStateContentCommand);
    }

    /**
     * Request-id form of the content command; apply passes the stored id back to
     * setUiStateContent.
     */
    public class SetUiStateContent1Command extends ViewCommand<nz.co.evretro.ui.membership.LoginMvp> {
        public final int requestId;

        SetUiStateContent1Command(int requestId) {
            super("setUiStateContent", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(nz.co.evretro.ui.membership.LoginMvp mvpView) {
            mvpView.setUiStateContent(requestId);
        }
    }

    @Override
    public void setUiStateContent(int requestId) {
        // Like every other method here, it forwards only to views attached at call time.
        SetUiStateContent1Command setUiStateContent1Command = new SetUiStateContent1Command(requestId);
        mViewCommands.beforeApply(setUiStateContent1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(nz.co.evretro.ui.membership.LoginMvp view : mViews) {
            view.setUiStateContent(requestId);
        }


        mViewCommands.afterApply(setUiStateContent1Command);
    }
}
