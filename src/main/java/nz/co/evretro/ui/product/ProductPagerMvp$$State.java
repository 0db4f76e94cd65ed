/*
 * Sits between ProductPagerPresenter and its attached views, turning each view call into a command
 * object and forwarding it. Each method builds a command and offers it to mViewCommands through
 * beforeApply. It returns early when no view is attached; otherwise it calls the same method on
 * every attached view and then reports afterApply. Every command here uses SkipStrategy, so
 * nothing is stored for views that attach later, and calls made while no view is attached are
 * lost.
 */
package nz.co.evretro.ui.product;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.ui.base.state.UiError;

public class ProductPagerMvp$$State extends MvpViewState<ProductPagerMvp> implements ProductPagerMvp {
    @Override
    public void onCanContinueOrder(RealmSite site) {
        // The command holds the site so it could re-issue the same call. Under SkipStrategy it is
        // not kept for replay.
        OnCanContinueOrderCommand onCanContinueOrderCommand
                = new OnCanContinueOrderCommand(site);
        // beforeApply lets the command's strategy decide whether to store it. SkipStrategy stores
        // nothing.
        mViewCommands.beforeApply(onCanContinueOrderCommand);

        // With a null or empty view set, the call is dropped and afterApply is skipped too, so no
        // view ever sees this request.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Views are called directly with the same argument rather than through the command's
        // apply; the effect is the same.
        for(ProductPagerMvp mvpView : mViews) {
            mvpView.onCanContinueOrder(site);
        }

        // afterApply runs only after every attached view has been called, giving the strategy a
        // chance to drop or keep the command.
        mViewCommands.afterApply(onCanContinueOrderCommand);
    }

    @Override
    public void setUiStateLoading() {
        SetUiStateLoadingCommand setUiStateLoadingCommand
                = new SetUiStateLoadingCommand();
        mViewCommands.beforeApply(setUiStateLoadingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ProductPagerMvp mvpView : mViews) {
            mvpView.setUiStateLoading();
        }

        mViewCommands.afterApply(setUiStateLoadingCommand);
    }

    @Override
    public void setUiStateLoading(int requestId) {
        SetUiStateLoading1Command setUiStateLoading1Command
                = new SetUiStateLoading1Command(requestId);
        mViewCommands.beforeApply(setUiStateLoading1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ProductPagerMvp mvpView : mViews) {
            mvpView.setUiStateLoading(requestId);
        }

        mViewCommands.afterApply(setUiStateLoading1Command);
    }

    @Override
    public void setUiStateError(UiError errorType) {
        SetUiStateErrorCommand setUiStateErrorCommand
                = new SetUiStateErrorCommand(errorType);
        mViewCommands.beforeApply(setUiStateErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ProductPagerMvp mvpView : mViews) {
            mvpView.setUiStateError(errorType);
        }

        mViewCommands.afterApply(setUiStateErrorCommand);
    }

    @Override
    public void setUiStateError(int requestId, UiError errorType) {
        SetUiStateError1Command setUiStateError1Command
                = new SetUiStateError1Command(requestId, errorType);
        mViewCommands.beforeApply(setUiStateError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ProductPagerMvp mvpView : mViews) {
            mvpView.setUiStateError(requestId, errorType);
        }

        mViewCommands.afterApply(setUiStateError1Command);
    }

    @Override
    public void setUiStateSuccess(int requestId) {
        SetUiStateSuccessCommand setUiStateSuccessCommand
                = new SetUiStateSuccessCommand(requestId);
        mViewCommands.beforeApply(setUiStateSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ProductPagerMvp mvpView : mViews) {
            mvpView.setUiStateSuccess(requestId);
        }

        mViewCommands.afterApply(setUiStateSuccessCommand);
    }

    @Override
    public void setUiStateEmpty() {
        SetUiStateEmptyCommand setUiStateEmptyCommand
                = new SetUiStateEmptyCommand();
        mViewCommands.beforeApply(setUiStateEmptyCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ProductPagerMvp mvpView : mViews) {
            mvpView.setUiStateEmpty();
        }

        mViewCommands.afterApply(setUiStateEmptyCommand);
    }

    @Override
    public void setUiStateEmpty(int requestId) {
        SetUiStateEmpty1Command setUiStateEmpty1Command
                = new SetUiStateEmpty1Command(requestId);
        mViewCommands.beforeApply(setUiStateEmpty1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ProductPagerMvp mvpView : mViews) {
            mvpView.setUiStateEmpty(requestId);
        }

        mViewCommands.afterApply(setUiStateEmpty1Command);
    }

    @Override
    public void setUiStateContent() {
        SetUiStateContentCommand setUiStateContentCommand
                = new SetUiStateContentCommand();
        mViewCommands.beforeApply(setUiStateContentCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ProductPagerMvp mvpView : mViews) {
            mvpView.setUiStateContent();
        }

        mViewCommands.afterApply(setUiStateContentCommand);
    }

    @Override
    public void setUiStateContent(int requestId) {
        SetUiStateContent1Command setUiStateContent1Command
                = new SetUiStateContent1Command(requestId);
        mViewCommands.beforeApply(setUiStateContent1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ProductPagerMvp mvpView : mViews) {
            mvpView.setUiStateContent(requestId);
        }

        mViewCommands.afterApply(setUiStateContent1Command);
    }

    /**
     * Each command captures the arguments of one call, and apply re-issues that call on a given
     * view. The name and strategy class passed to super are how the library identifies and handles
     * it.
     */
    public class OnCanContinueOrderCommand extends ViewCommand<ProductPagerMvp> {
        public final RealmSite site;

        OnCanContinueOrderCommand(RealmSite site) {
            // SkipStrategy here matches the annotation on the ProductPagerMvp interface.
            super("onCanContinueOrder", SkipStrategy.class);
            this.site = site;
        }

        @Override
        public void apply(ProductPagerMvp mvpView) {
            mvpView.onCanContinueOrder(site);
        }
    }

    public class SetUiStateLoadingCommand extends ViewCommand<ProductPagerMvp> {
        SetUiStateLoadingCommand() {
            super("setUiStateLoading", SkipStrategy.class);
        }

        @Override
        public void apply(ProductPagerMvp mvpView) {
            mvpView.setUiStateLoading();
        }
    }

    /**
     * The 1 suffix marks the request-id overload. Its tag is the method name it shares with
     * SetUiStateLoadingCommand.
     */
    public class SetUiStateLoading1Command extends ViewCommand<ProductPagerMvp> {
        public final int requestId;

        SetUiStateLoading1Command(int requestId) {
            super("setUiStateLoading", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(ProductPagerMvp mvpView) {
            mvpView.setUiStateLoading(requestId);
        }
    }

    public class SetUiStateErrorCommand extends ViewCommand<ProductPagerMvp> {
        public final UiError errorType;

        SetUiStateErrorCommand(UiError errorType) {
            super("setUiStateError", SkipStrategy.class);
            this.errorType = errorType;
        }

        @Override
        public void apply(ProductPagerMvp mvpView) {
            mvpView.setUiStateError(errorType);
        }
    }

    /**
     * Stores both arguments so apply repeats setUiStateError(requestId, errorType) exactly.
     */
    public class SetUiStateError1Command extends ViewCommand<ProductPagerMvp> {
        public final int requestId;
        public final UiError errorType;

        SetUiStateError1Command(int requestId, UiError errorType) {
            super("setUiStateError", SkipStrategy.class);
            this.requestId = requestId;
            this.errorType = errorType;
        }

        @Override
        public void apply(ProductPagerMvp mvpView) {
            mvpView.setUiStateError(requestId, errorType);
        }
    }

    /**
     * Captures the request id for a later apply on one view.
     */
    public class SetUiStateSuccessCommand extends ViewCommand<ProductPagerMvp> {
        public final int requestId;

        SetUiStateSuccessCommand(int requestId) {
            super("setUiStateSuccess", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(ProductPagerMvp mvpView) {
            mvpView.setUiStateSuccess(requestId);
        }
    }

    /**
     * Carries no arguments, so apply always makes the same call.
     */
    public class SetUiStateEmptyCommand extends ViewCommand<ProductPagerMvp> {
        SetUiStateEmptyCommand() {
            super("setUiStateEmpty", SkipStrategy.class);
        }

        @Override
        public void apply(ProductPagerMvp mvpView) {
            mvpView.setUiStateEmpty();
        }
    }

    /**
     * Request-id variant of the empty state, tagged like the argument-free form.
     */
    public class SetUiStateEmpty1Command extends ViewCommand<ProductPagerMvp> {
        public final int requestId;

        SetUiStateEmpty1Command(int requestId) {
            super("setUiStateEmpty", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(ProductPagerMvp mvpView) {
            mvpView.setUiStateEmpty(requestId);
        }
    }

    /**
     * Carries no arguments, so apply always makes the same call.
     */
    public class SetUiStateContentCommand extends ViewCommand<ProductPagerMvp> {
        SetUiStateContentCommand() {
            super("setUiStateContent", SkipStrategy.class);
        }

        @Override
        public void apply(ProductPagerMvp mvpView) {
            mvpView.setUiStateContent();
        }
    }

    /**
     * Request-id variant of the content state, tagged like the argument-free form.
     */
    public class SetUiStateContent1Command extends ViewCommand<ProductPagerMvp> {
        public final int requestId;

        SetUiStateContent1Command(int requestId) {
            super("setUiStateContent", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(ProductPagerMvp mvpView) {
            mvpView.setUiStateContent(requestId);
        }
    }
}
