/*
 * Stands between the presenter and its views. The presenter calls these methods on this object,
 * and each one wraps the call and its arguments in a command, tells the command queue about it,
 * and forwards the call to every attached view. Each command records a tag and a strategy class,
 * and the queue decides from these what to keep. Every method follows the same four steps, and
 * each inner class carries exactly the arguments of one interface method.
 */
package nz.co.evretro.ui.settings;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import nz.co.evretro.data.model.Customer;
import nz.co.evretro.ui.base.state.UiError;

/**
 * Moxy view-state proxy shared by the security settings, login and authorization screens. Each
 * call is forwarded to the attached views; under SkipStrategy a call made while no view is
 * attached is dropped.
 */
public class SecuritySettingsMvp$$State extends MvpViewState<SecuritySettingsMvp> implements SecuritySettingsMvp {

    @Override
    public void onPasscodeEnabled(boolean passcodeEnabled) {
        // A fresh command is built for each call, holding the argument.
        OnPasscodeEnabledCommand onPasscodeEnabledCommand = new OnPasscodeEnabledCommand(passcodeEnabled);
        // beforeApply runs before the view check, so the queue sees every call whether or not a
        // view is attached.
        mViewCommands.beforeApply(onPasscodeEnabledCommand);

        // With no attached view, the call ends here and afterApply is skipped.
        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        // Every attached view receives the same value, one after another on the calling thread.
        for (SecuritySettingsMvp view : mViews) {
            view.onPasscodeEnabled(passcodeEnabled);
        }

        // Reached only after all views have been called.
        mViewCommands.afterApply(onPasscodeEnabledCommand);
    }

    @Override
    public void onFingerprintEnabled(boolean fingerprintEnabled) {
        // Same steps as onPasscodeEnabled but with its own command class, so the two switches
        // never share a command.
        OnFingerprintEnabledCommand onFingerprintEnabledCommand = new OnFingerprintEnabledCommand(fingerprintEnabled);
        mViewCommands.beforeApply(onFingerprintEnabledCommand);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        for (SecuritySettingsMvp view : mViews) {
            view.onFingerprintEnabled(fingerprintEnabled);
        }

        mViewCommands.afterApply(onFingerprintEnabledCommand);
    }

    @Override
    public void onFingerprintAvailable() {
        // There is no argument, so the command records nothing but the method to call.
        OnFingerprintAvailableCommand onFingerprintAvailableCommand = new OnFingerprintAvailableCommand();
        mViewCommands.beforeApply(onFingerprintAvailableCommand);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        for (SecuritySettingsMvp view : mViews) {
            view.onFingerprintAvailable();
        }

        mViewCommands.afterApply(onFingerprintAvailableCommand);
    }

    @Override
    public void initLogin(Customer customer) {
        // The command keeps the same Customer reference the presenter passed, so views receive
        // that very object.
        InitLoginCommand initLoginCommand = new InitLoginCommand(customer);
        mViewCommands.beforeApply(initLoginCommand);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        for (SecuritySettingsMvp view : mViews) {
            view.initLogin(customer);
        }

        mViewCommands.afterApply(initLoginCommand);
    }

    @Override
    public void setUiStateLoading() {
        // This is the no-argument loading call; the overload below with a request id uses a
        // separate command class.
        SetUiStateLoadingCommand setUiStateLoadingCommand = new SetUiStateLoadingCommand();
        mViewCommands.beforeApply(setUiStateLoadingCommand);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        for (SecuritySettingsMvp view : mViews) {
            view.setUiStateLoading();
        }

        mViewCommands.afterApply(setUiStateLoadingCommand);
    }

    @Override
    public void setUiStateLoading(int requestId) {
        // Passes the request id through to each view unchanged.
        SetUiStateLoading1Command setUiStateLoading1Command = new SetUiStateLoading1Command(requestId);
        mViewCommands.beforeApply(setUiStateLoading1Command);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        for (SecuritySettingsMvp view : mViews) {
            view.setUiStateLoading(requestId);
        }

        mViewCommands.afterApply(setUiStateLoading1Command);
    }

    @Override
    public void setUiStateError(UiError error) {
        // Error without a request id; the UiError object reaches the views as given.
        SetUiStateErrorCommand setUiStateErrorCommand = new SetUiStateErrorCommand(error);
        mViewCommands.beforeApply(setUiStateErrorCommand);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        for (SecuritySettingsMvp view : mViews) {
            view.setUiStateError(error);
        }

        mViewCommands.afterApply(setUiStateErrorCommand);
    }

    @Override
    public void setUiStateError(int requestId, UiError error) {
        // The request id and the error travel together in one command.
        SetUiStateError1Command setUiStateError1Command = new SetUiStateError1Command(requestId, error);
        mViewCommands.beforeApply(setUiStateError1Command);

        // An error sent while the screen is detached never reaches it.
        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        for (SecuritySettingsMvp view : mViews) {
            view.setUiStateError(requestId, error);
        }

        mViewCommands.afterApply(setUiStateError1Command);
    }

    @Override
    public void setUiStateSuccess(int requestId) {
        // Success exists only in the form with a request id.
        SetUiStateSuccessCommand setUiStateSuccessCommand = new SetUiStateSuccessCommand(requestId);
        mViewCommands.beforeApply(setUiStateSuccessCommand);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        for (SecuritySettingsMvp view : mViews) {
            view.setUiStateSuccess(requestId);
        }

        mViewCommands.afterApply(setUiStateSuccessCommand);
    }

    @Override
    public void setUiStateEmpty() {
        // Empty state without a request id.
        SetUiStateEmptyCommand setUiStateEmptyCommand = new SetUiStateEmptyCommand();
        mViewCommands.beforeApply(setUiStateEmptyCommand);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        for (SecuritySettingsMvp view : mViews) {
            view.setUiStateEmpty();
        }

        mViewCommands.afterApply(setUiStateEmptyCommand);
    }

    @Override
    public void setUiStateEmpty(int requestId) {
        // Empty state for one request, forwarded with its id.
        SetUiStateEmpty1Command setUiStateEmpty1Command = new SetUiStateEmpty1Command(requestId);
        mViewCommands.beforeApply(setUiStateEmpty1Command);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        for (SecuritySettingsMvp view : mViews) {
            view.setUiStateEmpty(requestId);
        }

        mViewCommands.afterApply(setUiStateEmpty1Command);
    }

    @Override
    public void setUiStateContent() {
        // Content state without a request id.
        SetUiStateContentCommand setUiStateContentCommand = new SetUiStateContentCommand();
        mViewCommands.beforeApply(setUiStateContentCommand);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        for (SecuritySettingsMvp view : mViews) {
            view.setUiStateContent();
        }

        mViewCommands.afterApply(setUiStateContentCommand);
    }

    @Override
    public void setUiStateContent(int requestId) {
        // Content state for one request, forwarded with its id.
        SetUiStateContent1Command setUiStateContent1Command = new SetUiStateContent1Command(requestId);
        mViewCommands.beforeApply(setUiStateContent1Command);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        for (SecuritySettingsMvp view : mViews) {
            view.setUiStateContent(requestId);
        }

        mViewCommands.afterApply(setUiStateContent1Command);
    }

    /**
     * Holds the request id as a final field, so apply can repeat the exact call on any view it is
     * given.
     */
    public class SetUiStateContent1Command extends ViewCommand<SecuritySettingsMvp> {
        public final int requestId;

        SetUiStateContent1Command(int requestId) {
            // The tag is the method name and is shared with the no-argument overload; the 1 in the
            // class name only keeps the two classes apart.
            super("setUiStateContent", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(SecuritySettingsMvp mvpView) {
            mvpView.setUiStateContent(requestId);
        }
    }

    /**
     * Has no fields; apply calls the no-argument setUiStateContent.
     */
    public class SetUiStateContentCommand extends ViewCommand<SecuritySettingsMvp> {
        SetUiStateContentCommand() {
            super("setUiStateContent", SkipStrategy.class);
        }

        @Override
        public void apply(SecuritySettingsMvp mvpView) {
            mvpView.setUiStateContent();
        }
    }

    /**
     * Same shape as SetUiStateContent1Command, for the empty state.
     */
    public class SetUiStateEmpty1Command extends ViewCommand<SecuritySettingsMvp> {
        public final int requestId;

        SetUiStateEmpty1Command(int requestId) {
            super("setUiStateEmpty", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(SecuritySettingsMvp mvpView) {
            mvpView.setUiStateEmpty(requestId);
        }
    }

    public class SetUiStateEmptyCommand extends ViewCommand<SecuritySettingsMvp> {
        SetUiStateEmptyCommand() {
            super("setUiStateEmpty", SkipStrategy.class);
        }

        @Override
        public void apply(SecuritySettingsMvp mvpView) {
            mvpView.setUiStateEmpty();
        }
    }

    /**
     * apply passes the stored request id to setUiStateSuccess.
     */
    public class SetUiStateSuccessCommand extends ViewCommand<SecuritySettingsMvp> {
        public final int requestId;

        SetUiStateSuccessCommand(int requestId) {
            super("setUiStateSuccess", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(SecuritySettingsMvp mvpView) {
            mvpView.setUiStateSuccess(requestId);
        }
    }

    /**
     * Both fields are final and set once in the constructor.
     */
    public class SetUiStateError1Command extends ViewCommand<SecuritySettingsMvp> {
        public final int requestId;
        public final UiError error;

        SetUiStateError1Command(int requestId, UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.requestId = requestId;
            this.error = error;
        }

        @Override
        public void apply(SecuritySettingsMvp mvpView) {
            mvpView.setUiStateError(requestId, error);
        }
    }

    /**
     * Holds only the error; apply calls the one-argument setUiStateError.
     */
    public class SetUiStateErrorCommand extends ViewCommand<SecuritySettingsMvp> {
        public final UiError error;

        SetUiStateErrorCommand(UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(SecuritySettingsMvp mvpView) {
            mvpView.setUiStateError(error);
        }
    }

    /**
     * Same shape as the other request-id commands, for the loading state.
     */
    public class SetUiStateLoading1Command extends ViewCommand<SecuritySettingsMvp> {
        public final int requestId;

        SetUiStateLoading1Command(int requestId) {
            super("setUiStateLoading", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(SecuritySettingsMvp mvpView) {
            mvpView.setUiStateLoading(requestId);
        }
    }

    /**
     * Has no fields; apply calls the no-argument setUiStateLoading.
     */
    public class SetUiStateLoadingCommand extends ViewCommand<SecuritySettingsMvp> {
        SetUiStateLoadingCommand() {
            super("setUiStateLoading", SkipStrategy.class);
        }

        @Override
        public void apply(SecuritySettingsMvp mvpView) {
            mvpView.setUiStateLoading();
        }
    }

    /**
     * apply hands the stored Customer to whichever view it is given.
     */
    public class InitLoginCommand extends ViewCommand<SecuritySettingsMvp> {
        public final Customer customer;

        InitLoginCommand(Customer customer) {
            super("initLogin", SkipStrategy.class);
            this.customer = customer;
        }

        @Override
        public void apply(SecuritySettingsMvp mvpView) {
            mvpView.initLogin(customer);
        }
    }

    /**
     * Has no fields, because the notice itself is the whole message.
     */
    public class OnFingerprintAvailableCommand extends ViewCommand<SecuritySettingsMvp> {
        OnFingerprintAvailableCommand() {
            super("onFingerprintAvailable", SkipStrategy.class);
        }

        @Override
        public void apply(SecuritySettingsMvp mvpView) {
            mvpView.onFingerprintAvailable();
        }
    }

    /**
     * The boolean is stored at creation, so a later apply passes the value from the time of the
     * call.
     */
    public class OnFingerprintEnabledCommand extends ViewCommand<SecuritySettingsMvp> {
        public final boolean fingerprintEnabled;

        OnFingerprintEnabledCommand(boolean fingerprintEnabled) {
            super("onFingerprintEnabled", SkipStrategy.class);
            this.fingerprintEnabled = fingerprintEnabled;
        }

        @Override
        public void apply(SecuritySettingsMvp mvpView) {
            mvpView.onFingerprintEnabled(fingerprintEnabled);
        }
    }

    /**
     * Same shape as OnFingerprintEnabledCommand, for the passcode switch.
     */
    public class OnPasscodeEnabledCommand extends ViewCommand<SecuritySettingsMvp> {
        public final boolean passcodeEnabled;

        OnPasscodeEnabledCommand(boolean passcodeEnabled) {
            super("onPasscodeEnabled", SkipStrategy.class);
            this.passcodeEnabled = passcodeEnabled;
        }

        @Override
        public void apply(SecuritySettingsMvp mvpView) {
            mvpView.onPasscodeEnabled(passcodeEnabled);
        }
    }
}
