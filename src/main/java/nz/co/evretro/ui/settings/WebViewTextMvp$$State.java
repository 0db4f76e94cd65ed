/*
 * View-state proxy that the presenter talks to in place of the real views. Each method wraps its
 * arguments in a command and passes it to mViewCommands.beforeApply. It then forwards the call to
 * every attached view in mViews and finally calls afterApply. Every command uses SkipStrategy, so
 * none is kept for replay, and a call made while no view is attached is simply lost. The
 * setUiState methods come from the MvpView base interface, and each overload has its own command
 * class.
 */
package nz.co.evretro.ui.settings;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import nz.co.evretro.data.network.response.TextsResponse;
import nz.co.evretro.ui.base.state.UiError;

public class WebViewTextMvp$$State extends MvpViewState<WebViewTextMvp> implements WebViewTextMvp {

    @Override
    public void initText(TextsResponse.Text text) {
        // The command is built even when no view will receive it, because the strategy hook takes
        // the command object.
        InitTextCommand initTextCommand = new InitTextCommand(text);
        mViewCommands.beforeApply(initTextCommand);

        // With a null or empty mViews the method returns early, so afterApply runs only when at
        // least one view got the call.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every attached view receives the same text object, in the iteration order of mViews.
        for (WebViewTextMvp mView : mViews) {
            mView.initText(text);
        }

        mViewCommands.afterApply(initTextCommand);
    }

    @Override
    public void setUiStateLoading() {
        SetUiStateLoadingCommand setUiStateLoadingCommand = new SetUiStateLoadingCommand();
        mViewCommands.beforeApply(setUiStateLoadingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WebViewTextMvp mView : mViews) {
            mView.setUiStateLoading();
        }

        mViewCommands.afterApply(setUiStateLoadingCommand);
    }

    @Override
    public void setUiStateLoading(int arg0) {
        // This overload carries a request id; its command keeps the id so apply can repeat the
        // same overload.
        SetUiStateLoading1Command setUiStateLoading1Command = new SetUiStateLoading1Command(arg0);
        mViewCommands.beforeApply(setUiStateLoading1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WebViewTextMvp mView : mViews) {
            mView.setUiStateLoading(arg0);
        }

        mViewCommands.afterApply(setUiStateLoading1Command);
    }

    @Override
    public void setUiStateError(UiError arg0) {
        // The error is passed through unchanged to each view and also stored on the command.
        SetUiStateErrorCommand setUiStateErrorCommand = new SetUiStateErrorCommand(arg0);
        mViewCommands.beforeApply(setUiStateErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WebViewTextMvp mView : mViews) {
            mView.setUiStateError(arg0);
        }

        mViewCommands.afterApply(setUiStateErrorCommand);
    }

    @Override
    public void setUiStateError(int arg0, UiError arg1) {
        // The two-argument error overload keeps both the request id and the error on one command.
        SetUiStateError1Command setUiStateError1Command = new SetUiStateError1Command(arg0, arg1);
        mViewCommands.beforeApply(setUiStateError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WebViewTextMvp mView : mViews) {
            mView.setUiStateError(arg0, arg1);
        }

        mViewCommands.afterApply(setUiStateError1Command);
    }

    @Override
    public void setUiStateSuccess(int arg0) {
        // Success has only the request-id form, so there is a single command class for it.
        SetUiStateSuccessCommand setUiStateSuccessCommand = new SetUiStateSuccessCommand(arg0);
        mViewCommands.beforeApply(setUiStateSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WebViewTextMvp mView : mViews) {
            mView.setUiStateSuccess(arg0);
        }

        mViewCommands.afterApply(setUiStateSuccessCommand);
    }

    @Override
    public void setUiStateEmpty() {
        // The no-argument empty state uses its own command class, separate from the request-id
        // form below.
        SetUiStateEmptyCommand setUiStateEmptyCommand = new SetUiStateEmptyCommand();
        mViewCommands.beforeApply(setUiStateEmptyCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WebViewTextMvp mView : mViews) {
            mView.setUiStateEmpty();
        }

        mViewCommands.afterApply(setUiStateEmptyCommand);
    }

    @Override
    public void setUiStateEmpty(int arg0) {
        // The request id given here reaches each view's setUiStateEmpty(int) as is.
        SetUiStateEmpty1Command setUiStateEmpty1Command = new SetUiStateEmpty1Command(arg0);
        mViewCommands.beforeApply(setUiStateEmpty1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WebViewTextMvp mView : mViews) {
            mView.setUiStateEmpty(arg0);
        }

        mViewCommands.afterApply(setUiStateEmpty1Command);
    }

    @Override
    public void setUiStateContent() {
        // The no-argument content state follows the same beforeApply, forward, afterApply sequence
        // as the other methods.
        SetUiStateContentCommand setUiStateContentCommand = new SetUiStateContentCommand();
        mViewCommands.beforeApply(setUiStateContentCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WebViewTextMvp mView : mViews) {
            mView.setUiStateContent();
        }

        mViewCommands.afterApply(setUiStateContentCommand);
    }

    @Override
    public void setUiStateContent(int arg0) {
        // Like the other request-id forms, it skips afterApply when no view is attached.
        SetUiStateContent1Command setUiStateContent1Command = new SetUiStateContent1Command(arg0);
        mViewCommands.beforeApply(setUiStateContent1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WebViewTextMvp mView : mViews) {
            mView.setUiStateContent(arg0);
        }

        mViewCommands.afterApply(setUiStateContent1Command);
    }

    /**
     * Holds the text so that apply can call initText again on a given view.
     */
    public class InitTextCommand extends ViewCommand<WebViewTextMvp> {

        public final TextsResponse.Text text;

        InitTextCommand(TextsResponse.Text text) {
            // The first argument is the command's tag, here the method name; the second is the
            // strategy class that decides how the command queue treats it.
            super("initText", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(WebViewTextMvp mViewState) {
            mViewState.initText(text);
        }
    }

    public class SetUiStateLoadingCommand extends ViewCommand<WebViewTextMvp> {

        SetUiStateLoadingCommand() {
            super("setUiStateLoading", SkipStrategy.class);
        }

        @Override
        public void apply(WebViewTextMvp mViewState) {
            mViewState.setUiStateLoading();
        }
    }

    public class SetUiStateLoading1Command extends ViewCommand<WebViewTextMvp> {

        public final int requestId;

        SetUiStateLoading1Command(int requestId) {
            // This command shares the tag "setUiStateLoading" with the no-argument form; the
            // separate class is what keeps the request id apart.
            super("setUiStateLoading", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(WebViewTextMvp mViewState) {
            mViewState.setUiStateLoading(requestId);
        }
    }

    public class SetUiStateErrorCommand extends ViewCommand<WebViewTextMvp> {

        public final UiError error;

        SetUiStateErrorCommand(UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(WebViewTextMvp mViewState) {
            mViewState.setUiStateError(error);
        }
    }

    public class SetUiStateError1Command extends ViewCommand<WebViewTextMvp> {

        public final int requestId;
        public final UiError error;

        SetUiStateError1Command(int requestId, UiError error) {
            // The tag is the same as the single-argument error command, while the fields hold both
            // arguments for apply.
            super("setUiStateError", SkipStrategy.class);
            this.requestId = requestId;
            this.error = error;
        }

        @Override
        public void apply(WebViewTextMvp mViewState) {
            mViewState.setUiStateError(requestId, error);
        }
    }

    public class SetUiStateSuccessCommand extends ViewCommand<WebViewTextMvp> {

        public final int requestId;

        SetUiStateSuccessCommand(int requestId) {
            super("setUiStateSuccess", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(WebViewTextMvp mViewState) {
            mViewState.setUiStateSuccess(requestId);
        }
    }

    public class SetUiStateEmptyCommand extends ViewCommand<WebViewTextMvp> {

        SetUiStateEmptyCommand() {
            super("setUiStateEmpty", SkipStrategy.class);
        }

        @Override
        public void apply(WebViewTextMvp mViewState) {
            mViewState.setUiStateEmpty();
        }
    }

    public class SetUiStateEmpty1Command extends ViewCommand<WebViewTextMvp> {

        public final int requestId;

        SetUiStateEmpty1Command(int requestId) {
            super("setUiStateEmpty", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(WebViewTextMvp mViewState) {
            mViewState.setUiStateEmpty(requestId);
        }
    }

    public class SetUiStateContentCommand extends ViewCommand<WebViewTextMvp> {

        SetUiStateContentCommand() {
            super("setUiStateContent", SkipStrategy.class);
        }

        @Override
        public void apply(WebViewTextMvp mViewState) {
            mViewState.setUiStateContent();
        }
    }

    public class SetUiStateContent1Command extends ViewCommand<WebViewTextMvp> {

        public final int requestId;

        SetUiStateContent1Command(int requestId) {
            // Like the other request-id commands, apply calls the int overload with the stored id.
            super("setUiStateContent", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(WebViewTextMvp mViewState) {
            mViewState.setUiStateContent(requestId);
        }
    }
}
