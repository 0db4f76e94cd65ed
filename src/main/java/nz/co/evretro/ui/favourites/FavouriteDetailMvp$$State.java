/*
 * Records and forwards the presenter's calls to the favourite-detail view. Each interface method
 * wraps its arguments in a command object and passes it to the command queue through beforeApply.
 * It then calls the same method on every attached view and reports the command through afterApply.
 * Every command here is built with SkipStrategy, which under Moxy's rules keeps it out of the
 * replay queue. So a view that attaches later does not receive it, and a call made while no view
 * is attached is lost. The nested command classes hold the arguments so that apply can repeat a
 * call on one view.
 */
package nz.co.evretro.ui.favourites;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import nz.co.evretro.data.realm.cart.RealmCartItem;
import nz.co.evretro.data.realm.favourite.RealmFavourite;
import nz.co.evretro.data.realm.product.RealmProduct;
import nz.co.evretro.data.realm.product.RealmProductDetail;
import nz.co.evretro.ui.base.state.UiError;

/**
 * The presenter reaches this object through getViewState(), so each view call the presenter makes
 * passes through one of the methods below before it reaches a view.
 */
public class FavouriteDetailMvp$$State extends MvpViewState<FavouriteDetailMvp> implements FavouriteDetailMvp {
    @Override
    public void initProduct(RealmProduct product) {
        // The command is created before the view check, so the queue sees every call, even one
        // that reaches no view.
        InitProductCommand initProductCommand = new InitProductCommand(product);
        // beforeApply lets the queue act on the command's strategy; with SkipStrategy nothing is
        // stored for later.
        mViewCommands.beforeApply(initProductCommand);

        // With no attached view the method returns here, so afterApply is skipped and the product
        // is not delivered when a view attaches later.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every attached view receives the same product object; more than one view can be attached
        // at once.
        for (FavouriteDetailMvp mvpView : mViews) {
            mvpView.initProduct(product);
        }

        // afterApply runs only after every attached view has been called.
        mViewCommands.afterApply(initProductCommand);
    }

    /**
     * Holds the product so that apply can repeat initProduct on whichever view the queue passes
     * in.
     */
    public class InitProductCommand extends ViewCommand<FavouriteDetailMvp> {
        public final RealmProduct product;

        InitProductCommand(RealmProduct product) {
            // The tag names the view method; SkipStrategy keeps the command out of the replay
            // queue.
            super("initProduct", SkipStrategy.class);
            this.product = product;
        }

        @Override
        public void apply(FavouriteDetailMvp mvpView) {
            mvpView.initProduct(product);
        }
    }

    @Override
    public void initProductDetail(RealmProductDetail productDetail) {
        InitProductDetailCommand initProductDetailCommand = new InitProductDetailCommand(productDetail);
        mViewCommands.beforeApply(initProductDetailCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteDetailMvp mvpView : mViews) {
            mvpView.initProductDetail(productDetail);
        }

        mViewCommands.afterApply(initProductDetailCommand);
    }

    /**
     * Carries the product detail for a repeat of initProductDetail on one view.
     */
    public class InitProductDetailCommand extends ViewCommand<FavouriteDetailMvp> {
        public final RealmProductDetail productDetail;

        InitProductDetailCommand(RealmProductDetail productDetail) {
            super("initProductDetail", SkipStrategy.class);
            this.productDetail = productDetail;
        }

        @Override
        public void apply(FavouriteDetailMvp mvpView) {
            mvpView.initProductDetail(productDetail);
        }
    }

    @Override
    public void initCartItem(RealmCartItem cartItem) {
        InitCartItemCommand initCartItemCommand = new InitCartItemCommand(cartItem);
        mViewCommands.beforeApply(initCartItemCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteDetailMvp mvpView : mViews) {
            mvpView.initCartItem(cartItem);
        }

        mViewCommands.afterApply(initCartItemCommand);
    }

    /**
     * Carries the cart item for a repeat of initCartItem on one view.
     */
    public class InitCartItemCommand extends ViewCommand<FavouriteDetailMvp> {
        public final RealmCartItem cartItem;

        InitCartItemCommand(RealmCartItem cartItem) {
            super("initCartItem", SkipStrategy.class);
            this.cartItem = cartItem;
        }

        @Override
        public void apply(FavouriteDetailMvp mvpView) {
            mvpView.initCartItem(cartItem);
        }
    }

    @Override
    public void initFavourite(RealmFavourite favourite) {
        InitFavouriteCommand initFavouriteCommand = new InitFavouriteCommand(favourite);
        mViewCommands.beforeApply(initFavouriteCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteDetailMvp mvpView : mViews) {
            mvpView.initFavourite(favourite);
        }

        mViewCommands.afterApply(initFavouriteCommand);
    }

    /**
     * Carries the favourite for a repeat of initFavourite on one view.
     */
    public class InitFavouriteCommand extends ViewCommand<FavouriteDetailMvp> {
        public final RealmFavourite favourite;

        InitFavouriteCommand(RealmFavourite favourite) {
            super("initFavourite", SkipStrategy.class);
            this.favourite = favourite;
        }

        @Override
        public void apply(FavouriteDetailMvp mvpView) {
            mvpView.initFavourite(favourite);
        }
    }

    @Override
    public void onFavouriteDeleted() {
        OnFavouriteDeletedCommand onFavouriteDeletedCommand = new OnFavouriteDeletedCommand();
        mViewCommands.beforeApply(onFavouriteDeletedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteDetailMvp mvpView : mViews) {
            mvpView.onFavouriteDeleted();
        }

        mViewCommands.afterApply(onFavouriteDeletedCommand);
    }

    /**
     * Has no fields, because onFavouriteDeleted has no arguments to repeat.
     */
    public class OnFavouriteDeletedCommand extends ViewCommand<FavouriteDetailMvp> {
        OnFavouriteDeletedCommand() {
            super("onFavouriteDeleted", SkipStrategy.class);
        }

        @Override
        public void apply(FavouriteDetailMvp mvpView) {
            mvpView.onFavouriteDeleted();
        }
    }

    @Override
    public void setUiStateLoading() {
        SetUiStateLoadingCommand setUiStateLoadingCommand = new SetUiStateLoadingCommand();
        mViewCommands.beforeApply(setUiStateLoadingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteDetailMvp mvpView : mViews) {
            mvpView.setUiStateLoading();
        }

        mViewCommands.afterApply(setUiStateLoadingCommand);
    }

    public class SetUiStateLoadingCommand extends ViewCommand<FavouriteDetailMvp> {
        SetUiStateLoadingCommand() {
            super("setUiStateLoading", SkipStrategy.class);
        }

        @Override
        public void apply(FavouriteDetailMvp mvpView) {
            mvpView.setUiStateLoading();
        }
    }

    @Override
    public void setUiStateLoading(int requestId) {
        SetUiStateLoading1Command setUiStateLoading1Command = new SetUiStateLoading1Command(requestId);
        mViewCommands.beforeApply(setUiStateLoading1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteDetailMvp mvpView : mViews) {
            mvpView.setUiStateLoading(requestId);
        }

        mViewCommands.afterApply(setUiStateLoading1Command);
    }

    public class SetUiStateLoading1Command extends ViewCommand<FavouriteDetailMvp> {
        public final int requestId;

        SetUiStateLoading1Command(int requestId) {
            // Uses the same tag as the no-argument command, so the two overloads differ by command
            // class, not by tag.
            super("setUiStateLoading", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(FavouriteDetailMvp mvpView) {
            mvpView.setUiStateLoading(requestId);
        }
    }

    @Override
    public void setUiStateError(UiError error) {
        SetUiStateErrorCommand setUiStateErrorCommand = new SetUiStateErrorCommand(error);
        mViewCommands.beforeApply(setUiStateErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteDetailMvp mvpView : mViews) {
            mvpView.setUiStateError(error);
        }

        mViewCommands.afterApply(setUiStateErrorCommand);
    }

    public class SetUiStateErrorCommand extends ViewCommand<FavouriteDetailMvp> {
        /**
         * Holds the error unchanged; the view decides how to show it.
         */
        public final UiError error;

        SetUiStateErrorCommand(UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(FavouriteDetailMvp mvpView) {
            mvpView.setUiStateError(error);
        }
    }

    @Override
    public void setUiStateError(int requestId, UiError error) {
        SetUiStateError1Command setUiStateError1Command = new SetUiStateError1Command(requestId, error);
        mViewCommands.beforeApply(setUiStateError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteDetailMvp mvpView : mViews) {
            mvpView.setUiStateError(requestId, error);
        }

        mViewCommands.afterApply(setUiStateError1Command);
    }

    public class SetUiStateError1Command extends ViewCommand<FavouriteDetailMvp> {
        public final int requestId;
        public final UiError error;

        SetUiStateError1Command(int requestId, UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.requestId = requestId;
            this.error = error;
        }

        @Override
        public void apply(FavouriteDetailMvp mvpView) {
            mvpView.setUiStateError(requestId, error);
        }
    }

    @Override
    public void setUiStateSuccess(int requestId) {
        SetUiStateSuccessCommand setUiStateSuccessCommand = new SetUiStateSuccessCommand(requestId);
        mViewCommands.beforeApply(setUiStateSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteDetailMvp mvpView : mViews) {
            mvpView.setUiStateSuccess(requestId);
        }

        mViewCommands.afterApply(setUiStateSuccessCommand);
    }

    public class SetUiStateSuccessCommand extends ViewCommand<FavouriteDetailMvp> {
        public final int requestId;

        SetUiStateSuccessCommand(int requestId) {
            super("setUiStateSuccess", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(FavouriteDetailMvp mvpView) {
            mvpView.setUiStateSuccess(requestId);
        }
    }

    @Override
    public void setUiStateEmpty() {
        SetUiStateEmptyCommand setUiStateEmptyCommand = new SetUiStateEmptyCommand();
        mViewCommands.beforeApply(setUiStateEmptyCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteDetailMvp mvpView : mViews) {
            mvpView.setUiStateEmpty();
        }

        mViewCommands.afterApply(setUiStateEmptyCommand);
    }

    public class SetUiStateEmptyCommand extends ViewCommand<FavouriteDetailMvp> {
        SetUiStateEmptyCommand() {
            super("setUiStateEmpty", SkipStrategy.class);
        }

        @Override
        public void apply(FavouriteDetailMvp mvpView) {
            mvpView.setUiStateEmpty();
        }
    }

    @Override
    public void setUiStateEmpty(int requestId) {
        SetUiStateEmpty1Command setUiStateEmpty1Command = new SetUiStateEmpty1Command(requestId);
        mViewCommands.beforeApply(setUiStateEmpty1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteDetailMvp mvpView : mViews) {
            mvpView.setUiStateEmpty(requestId);
        }

        mViewCommands.afterApply(setUiStateEmpty1Command);
    }

    public class SetUiStateEmpty1Command extends ViewCommand<FavouriteDetailMvp> {
        public final int requestId;

        SetUiStateEmpty1Command(int requestId) {
            super("setUiStateEmpty", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(FavouriteDetailMvp mvpView) {
            mvpView.setUiStateEmpty(requestId);
        }
    }

    @Override
    public void setUiStateContent() {
        SetUiStateContentCommand setUiStateContentCommand = new SetUiStateContentCommand();
        mViewCommands.beforeApply(setUiStateContentCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteDetailMvp mvpView : mViews) {
            mvpView.setUiStateContent();
        }

        mViewCommands.afterApply(setUiStateContentCommand);
    }

    public class SetUiStateContentCommand extends ViewCommand<FavouriteDetailMvp> {
        SetUiStateContentCommand() {
            super("setUiStateContent", SkipStrategy.class);
        }

        @Override
        public void apply(FavouriteDetailMvp mvpView) {
            mvpView.setUiStateContent();
        }
    }

    @Override
    public void setUiStateContent(int requestId) {
        SetUiStateContent1Command setUiStateContent1Command = new SetUiStateContent1Command(requestId);
        mViewCommands.beforeApply(setUiStateContent1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteDetailMvp mvpView : mViews) {
            mvpView.setUiStateContent(requestId);
        }

        mViewCommands.afterApply(setUiStateContent1Command);
    }

    /**
     * Stores only the request id; apply passes it back to the same view method.
     */
    public class SetUiStateContent1Command extends ViewCommand<FavouriteDetailMvp> {
        public final int requestId;

        SetUiStateContent1Command(int requestId) {
            super("setUiStateContent", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(FavouriteDetailMvp mvpView) {
            mvpView.setUiStateContent(requestId);
        }
    }
}
