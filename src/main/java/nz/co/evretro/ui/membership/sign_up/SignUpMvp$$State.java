/*
 * Stands in for the SignUpMvp view on the presenter's side. Every method wraps its arguments in a
 * command, gives it to mViewCommands.beforeApply, forwards the call to each attached view and then
 * calls afterApply. All commands use SkipStrategy, which keeps none of them, so nothing is
 * replayed to a view that attaches later. Overloads that take a requestId get their own command
 * class, marked with a 1, but share the tag of the plain form.
 */
package nz.co.evretro.ui.membership.sign_up;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;

import nz.co.evretro.data.model.SignUp;
import nz.co.evretro.data.model.Sponsorship;
import nz.co.evretro.ui.base.state.UiError;

/**
 * Moxy view-state proxy for the sign-up form. Each call is forwarded to the attached views;
 * under SkipStrategy a call made while no view is attached is dropped.
 */
public class SignUpMvp$$State extends MvpViewState<SignUpMvp> implements SignUpMvp {

    @Override
    public void showSponsorships(SignUp signUp, ArrayList<Sponsorship> sponsorships) {
        ShowSponsorshipsCommand showSponsorshipsCommand = new ShowSponsorshipsCommand(signUp, sponsorships);
        // The command is built and offered to the strategy before the null and empty check, so the
        // strategy sees every call, with or without attached views.
        mViewCommands.beforeApply(showSponsorshipsCommand);

        // Returning here skips afterApply, so with no views the strategy gets only the before
        // hook.
        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        // Views receive the call in the order mViews iterates them, all on the caller's thread.
        for (SignUpMvp view : mViews) {
            view.showSponsorships(signUp, sponsorships);
        }

        // afterApply runs only after every attached view has handled the call.
        mViewCommands.afterApply(showSponsorshipsCommand);
    }

    @Override
    public void showSecurityQuestion(SignUp signUp) {
        // The SignUp reference itself is stored and forwarded, so later changes to that object are
        // seen by the views.
        ShowSecurityQuestionCommand showSecurityQuestionCommand = new ShowSecurityQuestionCommand(signUp);
        mViewCommands.beforeApply(showSecurityQuestionCommand);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        for (SignUpMvp view : mViews) {
            view.showSecurityQuestion(signUp);
        }

        mViewCommands.afterApply(showSecurityQuestionCommand);
    }

    @Override
    public void setUiStateLoading() {
        // The plain and requestId loading forms use different command classes, so each overload
        // reaches the matching view method.
        SetUiStateLoadingCommand setUiStateLoadingCommand = new SetUiStateLoadingCommand();
        mViewCommands.beforeApply(setUiStateLoadingCommand);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        for (SignUpMvp view : mViews) {
            view.setUiStateLoading();
        }

        mViewCommands.afterApply(setUiStateLoadingCommand);
    }

    @Override
    public void setUiStateLoading(int requestId) {
        // requestId is forwarded without any check, so zero or negative values reach the view
        // unchanged.
        SetUiStateLoading1Command setUiStateLoading1Command = new SetUiStateLoading1Command(requestId);
        mViewCommands.beforeApply(setUiStateLoading1Command);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        for (SignUpMvp view : mViews) {
            view.setUiStateLoading(requestId);
        }

        mViewCommands.afterApply(setUiStateLoading1Command);
    }

    @Override
    public void setUiStateError(UiError error) {
        // error is forwarded as given; a null UiError is passed straight to the views.
        SetUiStateErrorCommand setUiStateErrorCommand = new SetUiStateErrorCommand(error);
        mViewCommands.beforeApply(setUiStateErrorCommand);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        for (SignUpMvp view : mViews) {
            view.setUiStateError(error);
        }

        mViewCommands.afterApply(setUiStateErrorCommand);
    }

    @Override
    public void setUiStateError(int requestId, UiError error) {
        // The two-argument error form carries both values in one command, so they reach each view
        // together.
        SetUiStateError1Command setUiStateError1Command = new SetUiStateError1Command(requestId, error);
        mViewCommands.beforeApply(setUiStateError1Command);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        for (SignUpMvp view : mViews) {
            view.setUiStateError(requestId, error);
        }

        mViewCommands.afterApply(setUiStateError1Command);
    }

    @Override
    public void setUiStateSuccess(int requestId) {
        // setUiStateSuccess exists only in the requestId form in this interface.
        SetUiStateSuccessCommand setUiStateSuccessCommand = new SetUiStateSuccessCommand(requestId);
        mViewCommands.beforeApply(setUiStateSuccessCommand);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        for (SignUpMvp view : mViews) {
            view.setUiStateSuccess(requestId);
        }

        mViewCommands.afterApply(setUiStateSuccessCommand);
    }

    @Override
    public void setUiStateEmpty() {
        SetUiStateEmptyCommand setUiStateEmptyCommand = new SetUiStateEmptyCommand();
        mViewCommands.beforeApply(setUiStateEmptyCommand);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        for (SignUpMvp view : mViews) {
            view.setUiStateEmpty();
        }

        mViewCommands.afterApply(setUiStateEmptyCommand);
    }

    @Override
    public void setUiStateEmpty(int requestId) {
        SetUiStateEmpty1Command setUiStateEmpty1Command = new SetUiStateEmpty1Command(requestId);
        mViewCommands.beforeApply(setUiStateEmpty1Command);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        for (SignUpMvp view : mViews) {
            view.setUiStateEmpty(requestId);
        }

        mViewCommands.afterApply(setUiStateEmpty1Command);
    }

    @Override
    public void setUiStateContent() {
        // Content, empty, loading and error calls are independent commands; nothing here clears
        // one state when another is set.
        SetUiStateContentCommand setUiStateContentCommand = new SetUiStateContentCommand();
        mViewCommands.beforeApply(setUiStateContentCommand);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        for (SignUpMvp view : mViews) {
            view.setUiStateContent();
        }

        mViewCommands.afterApply(setUiStateContentCommand);
    }

    @Override
    public void setUiStateContent(int requestId) {
        SetUiStateContent1Command setUiStateContent1Command = new SetUiStateContent1Command(requestId);
        mViewCommands.beforeApply(setUiStateContent1Command);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }


        for (SignUpMvp view : mViews) {
            view.setUiStateContent(requestId);
        }

        mViewCommands.afterApply(setUiStateContent1Command);
    }

    /**
     * Command classes are non-static inner classes, so each instance also holds a reference to
     * this view state.
     */
    public class SetUiStateContent1Command extends ViewCommand<SignUpMvp> {
        public final int requestId;

        SetUiStateContent1Command(int requestId) {
            // The first argument is the command's tag and the second the strategy class. The tag
            // equals that of the no-argument form, so a strategy that groups by tag would treat
            // both as one kind.
            super("setUiStateContent", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(SignUpMvp mvpView) {
            // apply replays the captured arguments on one view, as the view state does when it
            // restores kept commands.
            mvpView.setUiStateContent(requestId);
        }
    }

    public class SetUiStateContentCommand extends ViewCommand<SignUpMvp> {
        SetUiStateContentCommand() {
            super("setUiStateContent", SkipStrategy.class);
        }

        @Override
        public void apply(SignUpMvp mvpView) {
            mvpView.setUiStateContent();
        }
    }

    public class SetUiStateEmpty1Command extends ViewCommand<SignUpMvp> {
        public final int requestId;

        SetUiStateEmpty1Command(int requestId) {
            super("setUiStateEmpty", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(SignUpMvp mvpView) {
            mvpView.setUiStateEmpty(requestId);
        }
    }

    public class SetUiStateEmptyCommand extends ViewCommand<SignUpMvp> {
        SetUiStateEmptyCommand() {
            super("setUiStateEmpty", SkipStrategy.class);
        }

        @Override
        public void apply(SignUpMvp mvpView) {
            mvpView.setUiStateEmpty();
        }
    }

    public class SetUiStateSuccessCommand extends ViewCommand<SignUpMvp> {
        public final int requestId;

        SetUiStateSuccessCommand(int requestId) {
            super("setUiStateSuccess", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(SignUpMvp mvpView) {
            mvpView.setUiStateSuccess(requestId);
        }
    }

    public class SetUiStateError1Command extends ViewCommand<SignUpMvp> {
        /**
         * The fields are public and final, captured once when the presenter makes the call.
         */
        public final int requestId;
        public final UiError error;

        SetUiStateError1Command(int requestId, UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.requestId = requestId;
            this.error = error;
        }

        @Override
        public void apply(SignUpMvp mvpView) {
            mvpView.setUiStateError(requestId, error);
        }
    }

    public class SetUiStateErrorCommand extends ViewCommand<SignUpMvp> {
        public final UiError error;

        SetUiStateErrorCommand(UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(SignUpMvp mvpView) {
            mvpView.setUiStateError(error);
        }
    }

    public class SetUiStateLoading1Command extends ViewCommand<SignUpMvp> {
        public final int requestId;

        SetUiStateLoading1Command(int requestId) {
            super("setUiStateLoading", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(SignUpMvp mvpView) {
            mvpView.setUiStateLoading(requestId);
        }
    }

    public class SetUiStateLoadingCommand extends ViewCommand<SignUpMvp> {
        /**
         * No-argument commands carry no state, but each call still creates a new instance.
         */
        SetUiStateLoadingCommand() {
            super("setUiStateLoading", SkipStrategy.class);
        }

        @Override
        public void apply(SignUpMvp mvpView) {
            mvpView.setUiStateLoading();
        }
    }

    public class ShowSecurityQuestionCommand extends ViewCommand<SignUpMvp> {
        public final SignUp signUp;

        ShowSecurityQuestionCommand(SignUp signUp) {
            // This command stores only the SignUp; SignUpFragment turns it into navigation through
            // its navigator.
            super("showSecurityQuestion", SkipStrategy.class);
            this.signUp = signUp;
        }

        @Override
        public void apply(SignUpMvp mvpView) {
            mvpView.showSecurityQuestion(signUp);
        }
    }

    public class ShowSponsorshipsCommand extends ViewCommand<SignUpMvp> {
        public final SignUp signUp;
        /**
         * The list is kept by reference, not copied, so views receive the presenter's own
         * ArrayList.
         */
        public final ArrayList<Sponsorship> sponsorships;

        ShowSponsorshipsCommand(SignUp signUp, ArrayList<Sponsorship> sponsorships) {
            super("showSponsorships", SkipStrategy.class);
            this.signUp = signUp;
            this.sponsorships = sponsorships;
        }

        @Override
        public void apply(SignUpMvp mvpView) {
            mvpView.showSponsorships(signUp, sponsorships);
        }
    }
}
