/*
 * Stands between FeedbackPresenter and its views. The presenter calls these methods, and each one
 * wraps its arguments in a command object. It then lets the command queue see the command through
 * beforeApply, forwards the call to every attached view and finally reports afterApply. Every
 * command here uses SkipStrategy, so under the MVP library's rule the queue does not keep it. A
 * call made while no view is attached is lost and is not replayed when a view attaches later. Each
 * command class holds its arguments in final fields, so apply can repeat the call on a given view.
 */
package nz.co.evretro.ui.settings;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.List;

import nz.co.evretro.data.model.FeedbackForm;
import nz.co.evretro.data.model.Question;
import nz.co.evretro.ui.base.state.UiError;

/**
 * Implements FeedbackMvp so the presenter can call it as if it were the view; besides the three
 * feedback calls it carries the UI-state calls inherited from MvpView.
 */
public class FeedbackMvp$$State extends MvpViewState<nz.co.evretro.ui.settings.FeedbackMvp> implements nz.co.evretro.ui.settings.FeedbackMvp {
    @Override
    public void initQuestions(List<Question> questions) {
        InitQuestionsCommand initQuestionsCommand = new InitQuestionsCommand(questions);
        // beforeApply runs before any view sees the call, so the strategy can update the queue
        // first.
        mViewCommands.beforeApply(initQuestionsCommand);

        // With no view attached the method returns here and afterApply is skipped; under
        // SkipStrategy the questions are then never delivered.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.settings.FeedbackMvp view : mViews) {
            // Every attached view receives the same list reference.
            view.initQuestions(questions);
        }

        // Reported only after every attached view has handled the call.
        mViewCommands.afterApply(initQuestionsCommand);
    }

    public class InitQuestionsCommand extends ViewCommand<nz.co.evretro.ui.settings.FeedbackMvp> {
        /**
         * Keeps the list reference so apply can hand the same questions to a view.
         */
        public final List<Question> questions;

        InitQuestionsCommand(List<Question> questions) {
            // The command name matches the view method, and the strategy decides whether the queue
            // keeps the command.
            super("initQuestions", SkipStrategy.class);
            this.questions = questions;
        }

        @Override
        public void apply(nz.co.evretro.ui.settings.FeedbackMvp mvpView) {
            mvpView.initQuestions(questions);
        }
    }

    @Override
    public void onFeedbackSubmitted() {
        OnFeedbackSubmittedCommand onFeedbackSubmittedCommand = new OnFeedbackSubmittedCommand();
        // On the fragment this call pops the screen, so a submit that finishes while no view is
        // attached leaves the screen in place.
        mViewCommands.beforeApply(onFeedbackSubmittedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.settings.FeedbackMvp view : mViews) {
            view.onFeedbackSubmitted();
        }

        mViewCommands.afterApply(onFeedbackSubmittedCommand);
    }

    /**
     * Has no fields because the view call takes no arguments.
     */
    public class OnFeedbackSubmittedCommand extends ViewCommand<nz.co.evretro.ui.settings.FeedbackMvp> {
        OnFeedbackSubmittedCommand() {
            super("onFeedbackSubmitted", SkipStrategy.class);
        }

        @Override
        public void apply(nz.co.evretro.ui.settings.FeedbackMvp mvpView) {
            mvpView.onFeedbackSubmitted();
        }
    }

    @Override
    public void onValidationError(List<FeedbackForm.ValidationError> errors) {
        OnValidationErrorCommand onValidationErrorCommand = new OnValidationErrorCommand(errors);
        // The queue sees the errors before they reach any view.
        mViewCommands.beforeApply(onValidationErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Each view gets the same error list; the fragment reads only its first entry.
        for (nz.co.evretro.ui.settings.FeedbackMvp view : mViews) {
            view.onValidationError(errors);
        }

        mViewCommands.afterApply(onValidationErrorCommand);
    }

    public class OnValidationErrorCommand extends ViewCommand<nz.co.evretro.ui.settings.FeedbackMvp> {
        /**
         * Holds the presenter's error list as passed in.
         */
        public final List<FeedbackForm.ValidationError> errors;

        OnValidationErrorCommand(List<FeedbackForm.ValidationError> errors) {
            super("onValidationError", SkipStrategy.class);
            this.errors = errors;
        }

        @Override
        public void apply(nz.co.evretro.ui.settings.FeedbackMvp mvpView) {
            mvpView.onValidationError(errors);
        }
    }

    @Override
    public void setUiStateLoading() {
        // The loading, error, empty and content calls below come in pairs, a plain form and a form
        // keyed by requestId, each with its own command class.
        SetUiStateLoadingCommand setUiStateLoadingCommand = new SetUiStateLoadingCommand();
        mViewCommands.beforeApply(setUiStateLoadingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.settings.FeedbackMvp view : mViews) {
            view.setUiStateLoading();
        }

        mViewCommands.afterApply(setUiStateLoadingCommand);
    }

    public class SetUiStateLoadingCommand extends ViewCommand<nz.co.evretro.ui.settings.FeedbackMvp> {
        SetUiStateLoadingCommand() {
            super("setUiStateLoading", SkipStrategy.class);
        }

        @Override
        public void apply(nz.co.evretro.ui.settings.FeedbackMvp mvpView) {
            mvpView.setUiStateLoading();
        }
    }

    @Override
    public void setUiStateLoading(int requestId) {
        // The "1" in the class name separates this overload's command from the no-argument one.
        SetUiStateLoading1Command setUiStateLoading1Command = new SetUiStateLoading1Command(requestId);
        mViewCommands.beforeApply(setUiStateLoading1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.settings.FeedbackMvp view : mViews) {
            view.setUiStateLoading(requestId);
        }

        mViewCommands.afterApply(setUiStateLoading1Command);
    }

    public class SetUiStateLoading1Command extends ViewCommand<nz.co.evretro.ui.settings.FeedbackMvp> {
        public final int requestId;

        SetUiStateLoading1Command(int requestId) {
            // Shares the tag "setUiStateLoading" with the no-argument command, so both overloads
            // carry the same command name.
            super("setUiStateLoading", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(nz.co.evretro.ui.settings.FeedbackMvp mvpView) {
            mvpView.setUiStateLoading(requestId);
        }
    }

    @Override
    public void setUiStateError(UiError error) {
        // The error object is forwarded as given, with no checks here.
        SetUiStateErrorCommand setUiStateErrorCommand = new SetUiStateErrorCommand(error);
        mViewCommands.beforeApply(setUiStateErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.settings.FeedbackMvp view : mViews) {
            view.setUiStateError(error);
        }

        mViewCommands.afterApply(setUiStateErrorCommand);
    }

    public class SetUiStateErrorCommand extends ViewCommand<nz.co.evretro.ui.settings.FeedbackMvp> {
        public final UiError error;

        SetUiStateErrorCommand(UiError error) {
            // Tag and strategy match the requestId overload below; only the fields differ.
            super("setUiStateError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(nz.co.evretro.ui.settings.FeedbackMvp mvpView) {
            mvpView.setUiStateError(error);
        }
    }

    @Override
    public void setUiStateError(int requestId, UiError error) {
        // Carries both the request id and the error, in the same order as the view method takes
        // them.
        SetUiStateError1Command setUiStateError1Command = new SetUiStateError1Command(requestId, error);
        mViewCommands.beforeApply(setUiStateError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.settings.FeedbackMvp view : mViews) {
            view.setUiStateError(requestId, error);
        }

        mViewCommands.afterApply(setUiStateError1Command);
    }

    public class SetUiStateError1Command extends ViewCommand<nz.co.evretro.ui.settings.FeedbackMvp> {
        public final int requestId;

        public final UiError error;

        SetUiStateError1Command(int requestId, UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.requestId = requestId;
            this.error = error;
        }

        @Override
        public void apply(nz.co.evretro.ui.settings.FeedbackMvp mvpView) {
            mvpView.setUiStateError(requestId, error);
        }
    }

    @Override
    public void setUiStateSuccess(int requestId) {
        // Success exists only in the form keyed by requestId, so there is a single command class
        // for it.
        SetUiStateSuccessCommand setUiStateSuccessCommand = new SetUiStateSuccessCommand(requestId);
        mViewCommands.beforeApply(setUiStateSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.settings.FeedbackMvp view : mViews) {
            view.setUiStateSuccess(requestId);
        }

        mViewCommands.afterApply(setUiStateSuccessCommand);
    }

    public class SetUiStateSuccessCommand extends ViewCommand<nz.co.evretro.ui.settings.FeedbackMvp> {
        public final int requestId;

        SetUiStateSuccessCommand(int requestId) {
            super("setUiStateSuccess", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(nz.co.evretro.ui.settings.FeedbackMvp mvpView) {
            mvpView.setUiStateSuccess(requestId);
        }
    }

    @Override
    public void setUiStateEmpty() {
        // Same pattern as the other methods: queue first, then each view, then afterApply, or
        // nothing beyond beforeApply when no view is attached.
        SetUiStateEmptyCommand setUiStateEmptyCommand = new SetUiStateEmptyCommand();
        mViewCommands.beforeApply(setUiStateEmptyCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.settings.FeedbackMvp view : mViews) {
            view.setUiStateEmpty();
        }

        mViewCommands.afterApply(setUiStateEmptyCommand);
    }

    public class SetUiStateEmptyCommand extends ViewCommand<nz.co.evretro.ui.settings.FeedbackMvp> {
        SetUiStateEmptyCommand() {
            super("setUiStateEmpty", SkipStrategy.class);
        }

        @Override
        public void apply(nz.co.evretro.ui.settings.FeedbackMvp mvpView) {
            mvpView.setUiStateEmpty();
        }
    }

    @Override
    public void setUiStateEmpty(int requestId) {
        // Keyed form of the empty state, tagged "setUiStateEmpty" like the plain form.
        SetUiStateEmpty1Command setUiStateEmpty1Command = new SetUiStateEmpty1Command(requestId);
        mViewCommands.beforeApply(setUiStateEmpty1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.settings.FeedbackMvp view : mViews) {
            view.setUiStateEmpty(requestId);
        }

        mViewCommands.afterApply(setUiStateEmpty1Command);
    }

    public class SetUiStateEmpty1Command extends ViewCommand<nz.co.evretro.ui.settings.FeedbackMvp> {
        public final int requestId;

        SetUiStateEmpty1Command(int requestId) {
            super("setUiStateEmpty", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(nz.co.evretro.ui.settings.FeedbackMvp mvpView) {
            mvpView.setUiStateEmpty(requestId);
        }
    }

    @Override
    public void setUiStateContent() {
        // Content state without a request id.
        SetUiStateContentCommand setUiStateContentCommand = new SetUiStateContentCommand();
        mViewCommands.beforeApply(setUiStateContentCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.settings.FeedbackMvp view : mViews) {
            view.setUiStateContent();
        }

        mViewCommands.afterApply(setUiStateContentCommand);
    }

    public class SetUiStateContentCommand extends ViewCommand<nz.co.evretro.ui.settings.FeedbackMvp> {
        SetUiStateContentCommand() {
            super("setUiStateContent", SkipStrategy.class);
        }

        @Override
        public void apply(nz.co.evretro.ui.settings.FeedbackMvp mvpView) {
            mvpView.setUiStateContent();
        }
    }

    @Override
    public void setUiStateContent(int requestId) {
        // The last overload follows the same order: beforeApply, then each attached view, then
        // afterApply.
        SetUiStateContent1Command setUiStateContent1Command = new SetUiStateContent1Command(requestId);
        mViewCommands.beforeApply(setUiStateContent1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.settings.FeedbackMvp view : mViews) {
            view.setUiStateContent(requestId);
        }

        mViewCommands.afterApply(setUiStateContent1Command);
    }

    public class SetUiStateContent1Command extends ViewCommand<nz.co.evretro.ui.settings.FeedbackMvp> {
        public final int requestId;

        SetUiStateContent1Command(int requestId) {
            super("setUiStateContent", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(nz.co.evretro.ui.settings.FeedbackMvp mvpView) {
            // Repeats the call with the stored requestId on whichever view the queue passes in.
            mvpView.setUiStateContent(requestId);
        }
    }
}
