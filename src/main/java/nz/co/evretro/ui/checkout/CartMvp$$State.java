/*
 * Acts as the view state for the cart screen. Each CartMvp call made on it is wrapped in a command
 * object, offered to the inherited mViewCommands queue, and then forwarded to every view in
 * mViews. Every command carries SkipStrategy, so none is kept for a view that attaches later. The
 * nested command classes hold the call arguments and repeat the matching view method in apply.
 */
package nz.co.evretro.ui.checkout;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import io.realm.RealmResults;

public class CartMvp$$State extends com.arellomobile.mvp.viewstate.MvpViewState<nz.co.evretro.ui.checkout.CartMvp> implements nz.co.evretro.ui.checkout.CartMvp
{
    /**
     * Hands the cart query results to the views; the same RealmResults reference the caller passed
     * goes to each view, not a copy.
     */
    @Override
    public void initCartItems(io.realm.RealmResults<nz.co.evretro.data.realm.cart.RealmCartItem> items)
    {
        InitCartItemsCommand initCartItemsCommand = new InitCartItemsCommand(items);
        // beforeApply runs before any view sees the call, so the queue's strategy can store or
        // drop the command first.
        mViewCommands.beforeApply(initCartItemsCommand);

        // With no view attached the method returns before afterApply; under SkipStrategy the
        // command is not stored, so a cart list or checkout issued while the screen is detached is
        // lost rather than replayed.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(nz.co.evretro.ui.checkout.CartMvp view : mViews) {
            // Every attached view gets the identical items reference.
            view.initCartItems(items);
        }

        // Reached only when at least one view received the call.
        mViewCommands.afterApply(initCartItemsCommand);
    }

    /**
     * Forwards a fully built Cart; in this code CartPresenter.checkout assembles it from the cart
     * items.
     */
    @Override
    public void checkout(nz.co.evretro.data.model.Cart cart)
    {
        CheckoutCommand checkoutCommand = new CheckoutCommand(cart);
        mViewCommands.beforeApply(checkoutCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(nz.co.evretro.ui.checkout.CartMvp view : mViews) {
            view.checkout(cart);
        }

        mViewCommands.afterApply(checkoutCommand);
    }

    @Override
    public void setUiStateLoading()
    {
        SetUiStateLoadingCommand setUiStateLoadingCommand = new SetUiStateLoadingCommand();
        mViewCommands.beforeApply(setUiStateLoadingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(nz.co.evretro.ui.checkout.CartMvp view : mViews) {
            view.setUiStateLoading();
        }

        mViewCommands.afterApply(setUiStateLoadingCommand);
    }

    /**
     * The no-argument and requestId overloads of each state method have separate command classes
     * but share one tag string, for example both loading variants use "setUiStateLoading".
     */
    @Override
    public void setUiStateLoading(int requestId)
    {
        SetUiStateLoading1Command setUiStateLoading1Command = new SetUiStateLoading1Command(requestId);
        mViewCommands.beforeApply(setUiStateLoading1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(nz.co.evretro.ui.checkout.CartMvp view : mViews) {
            view.setUiStateLoading(requestId);
        }

        mViewCommands.afterApply(setUiStateLoading1Command);
    }

    /**
     * Error state without a request id; the UiError is passed on unchanged, with no null check
     * here.
     */
    @Override
    public void setUiStateError(nz.co.evretro.ui.base.state.UiError error)
    {
        SetUiStateErrorCommand setUiStateErrorCommand = new SetUiStateErrorCommand(error);
        mViewCommands.beforeApply(setUiStateErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(nz.co.evretro.ui.checkout.CartMvp view : mViews) {
            view.setUiStateError(error);
        }

        mViewCommands.afterApply(setUiStateErrorCommand);
    }

    /**
     * The id and the UiError travel in one command, so apply repeats them as a pair.
     */
    @Override
    public void setUiStateError(int requestId, nz.co.evretro.ui.base.state.UiError error)
    {
        SetUiStateError1Command setUiStateError1Command = new SetUiStateError1Command(requestId, error);
        mViewCommands.beforeApply(setUiStateError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(nz.co.evretro.ui.checkout.CartMvp view : mViews) {
            view.setUiStateError(requestId, error);
        }

        mViewCommands.afterApply(setUiStateError1Command);
    }

    /**
     * Success exists only in the requestId form; there is no argument-free success call in this
     * class.
     */
    @Override
    public void setUiStateSuccess(int requestId)
    {
        SetUiStateSuccessCommand setUiStateSuccessCommand = new SetUiStateSuccessCommand(requestId);
        mViewCommands.beforeApply(setUiStateSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(nz.co.evretro.ui.checkout.CartMvp view : mViews) {
            view.setUiStateSuccess(requestId);
        }

        mViewCommands.afterApply(setUiStateSuccessCommand);
    }

    @Override
    public void setUiStateEmpty()
    {
        SetUiStateEmptyCommand setUiStateEmptyCommand = new SetUiStateEmptyCommand();
        mViewCommands.beforeApply(setUiStateEmptyCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(nz.co.evretro.ui.checkout.CartMvp view : mViews) {
            view.setUiStateEmpty();
        }

        mViewCommands.afterApply(setUiStateEmptyCommand);
    }

    @Override
    public void setUiStateEmpty(int requestId)
    {
        SetUiStateEmpty1Command setUiStateEmpty1Command = new SetUiStateEmpty1Command(requestId);
        mViewCommands.beforeApply(setUiStateEmpty1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(nz.co.evretro.ui.checkout.CartMvp view : mViews) {
            view.setUiStateEmpty(requestId);
        }

        mViewCommands.afterApply(setUiStateEmpty1Command);
    }

    /**
     * Content, like loading, empty and error, has an id-free and an id-taking form; with
     * SkipStrategy neither form's command is stored, so one never replaces the other.
     */
    @Override
    public void setUiStateContent()
    {
        SetUiStateContentCommand setUiStateContentCommand = new SetUiStateContentCommand();
        mViewCommands.beforeApply(setUiStateContentCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(nz.co.evretro.ui.checkout.CartMvp view : mViews) {
            view.setUiStateContent();
        }

        mViewCommands.afterApply(setUiStateContentCommand);
    }

    @Override
    public void setUiStateContent(int requestId)
    {
        SetUiStateContent1Command setUiStateContent1Command = new SetUiStateContent1Command(requestId);
        mViewCommands.beforeApply(setUiStateContent1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(nz.co.evretro.ui.checkout.CartMvp view : mViews) {
            view.setUiStateContent(requestId);
        }

        mViewCommands.afterApply(setUiStateContent1Command);
    }

    /**
     * The 1 suffix separates this class from the command for the same-named overload without the
     * id.
     */
    public  class SetUiStateContent1Command extends ViewCommand<nz.co.evretro.ui.checkout.CartMvp> {
        /**
         * Captured at construction so apply repeats the exact id that was passed in.
         */
        public final int requestId;

        SetUiStateContent1Command(int requestId)
        {
            // The tag is the view method name, and the strategy is SkipStrategy, as in every
            // command class here.
            super("setUiStateContent", SkipStrategy.class);
            this.requestId = requestId;
        }

        /**
         * apply is the replay path used by the queue; it makes the same call the forwarding loop
         * makes directly.
         */
        @Override
        public void apply(nz.co.evretro.ui.checkout.CartMvp mvpView)
        {
            mvpView.setUiStateContent(requestId);
        }
    }

    public  class SetUiStateContentCommand extends ViewCommand<nz.co.evretro.ui.checkout.CartMvp> {
        SetUiStateContentCommand()
        {
            super("setUiStateContent", SkipStrategy.class);
        }

        @Override
        public void apply(nz.co.evretro.ui.checkout.CartMvp mvpView)
        {
            mvpView.setUiStateContent();
        }
    }

    public  class SetUiStateEmpty1Command extends ViewCommand<nz.co.evretro.ui.checkout.CartMvp> {
        public final int requestId;

        SetUiStateEmpty1Command(int requestId)
        {
            super("setUiStateEmpty", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(nz.co.evretro.ui.checkout.CartMvp mvpView)
        {
            mvpView.setUiStateEmpty(requestId);
        }
    }

    public  class SetUiStateEmptyCommand extends ViewCommand<nz.co.evretro.ui.checkout.CartMvp> {
        SetUiStateEmptyCommand()
        {
            super("setUiStateEmpty", SkipStrategy.class);
        }

        @Override
        public void apply(nz.co.evretro.ui.checkout.CartMvp mvpView)
        {
            mvpView.setUiStateEmpty();
        }
    }

    public  class SetUiStateSuccessCommand extends ViewCommand<nz.co.evretro.ui.checkout.CartMvp> {
        public final int requestId;

        SetUiStateSuccessCommand(int requestId)
        {
            super("setUiStateSuccess", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(nz.co.evretro.ui.checkout.CartMvp mvpView)
        {
            mvpView.setUiStateSuccess(requestId);
        }
    }

    /**
     * Holds both arguments of setUiStateError(int, UiError).
     */
    public  class SetUiStateError1Command extends ViewCommand<nz.co.evretro.ui.checkout.CartMvp> {
        public final int requestId;
        public final nz.co.evretro.ui.base.state.UiError error;

        SetUiStateError1Command(int requestId, nz.co.evretro.ui.base.state.UiError error)
        {
            super("setUiStateError", SkipStrategy.class);
            this.requestId = requestId;
            this.error = error;
        }

        @Override
        public void apply(nz.co.evretro.ui.checkout.CartMvp mvpView)
        {
            mvpView.setUiStateError(requestId, error);
        }
    }

    public  class SetUiStateErrorCommand extends ViewCommand<nz.co.evretro.ui.checkout.CartMvp> {
        public final nz.co.evretro.ui.base.state.UiError error;

        SetUiStateErrorCommand(nz.co.evretro.ui.base.state.UiError error)
        {
            super("setUiStateError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(nz.co.evretro.ui.checkout.CartMvp mvpView)
        {
            mvpView.setUiStateError(error);
        }
    }

    public  class SetUiStateLoading1Command extends ViewCommand<nz.co.evretro.ui.checkout.CartMvp> {
        public final int requestId;

        SetUiStateLoading1Command(int requestId)
        {
            super("setUiStateLoading", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(nz.co.evretro.ui.checkout.CartMvp mvpView)
        {
            mvpView.setUiStateLoading(requestId);
        }
    }

    public  class SetUiStateLoadingCommand extends ViewCommand<nz.co.evretro.ui.checkout.CartMvp> {
        SetUiStateLoadingCommand()
        {
            super("setUiStateLoading", SkipStrategy.class);
        }

        @Override
        public void apply(nz.co.evretro.ui.checkout.CartMvp mvpView)
        {
            mvpView.setUiStateLoading();
        }
    }

    /**
     * Keeps a reference to the Cart it was built with.
     */
    public  class CheckoutCommand extends ViewCommand<nz.co.evretro.ui.checkout.CartMvp> {
        public final nz.co.evretro.data.model.Cart cart;

        CheckoutCommand(nz.co.evretro.data.model.Cart cart)
        {
            super("checkout", SkipStrategy.class);
            this.cart = cart;
        }

        @Override
        public void apply(nz.co.evretro.ui.checkout.CartMvp mvpView)
        {
            mvpView.checkout(cart);
        }
    }

    public  class InitCartItemsCommand extends ViewCommand<nz.co.evretro.ui.checkout.CartMvp> {
        /**
         * Holds the RealmResults itself, which Realm keeps live, so apply would give a view the
         * current query contents rather than a snapshot.
         */
        public final RealmResults<nz.co.evretro.data.realm.cart.RealmCartItem> items;

        InitCartItemsCommand(RealmResults<nz.co.evretro.data.realm.cart.RealmCartItem> items)
        {
            super("initCartItems", SkipStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(nz.co.evretro.ui.checkout.CartMvp mvpView)
        {
            mvpView.initCartItems(items);
        }
    }
}
