/*
 * Records each call the checkout presenter makes on its view as a command object, then forwards
 * the call to every attached CheckoutMvp view. Each public method builds the matching command and
 * passes it to mViewCommands.beforeApply. It returns early when no view is attached; otherwise it
 * calls the same method on each view and then passes the command to afterApply. Every command is
 * created with SkipStrategy, which in Moxy keeps nothing in the queue. A call made while no view
 * is attached is therefore dropped, not replayed when a view attaches later.
 */
package nz.co.evretro.ui.checkout;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import nz.co.evretro.data.model.Cart;
import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.ui.base.state.UiError;

/**
 * Stands in for the view inside the presenter: the presenter's getViewState() returns this object,
 * so its calls reach real views only through the loops below.
 */
public class CheckoutMvp$$State extends MvpViewState<nz.co.evretro.ui.checkout.CheckoutMvp> implements nz.co.evretro.ui.checkout.CheckoutMvp {

    @Override
    public void onOrderCreated(RealmOrder orderDetail) {
        // Wraps the order in a command first, so the strategy sees the call before any view does.
        nz.co.evretro.ui.checkout.CheckoutMvp$$State.OnOrderCreatedCommand onOrderCreatedCommand = new nz.co.evretro.ui.checkout.CheckoutMvp$$State.OnOrderCreatedCommand(orderDetail);
        mViewCommands.beforeApply(onOrderCreatedCommand);

        // With no views attached the method stops here; afterApply is never reached, and under
        // SkipStrategy the command is not stored for later.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Each attached view gets the same RealmOrder instance, one call per view.
        for (nz.co.evretro.ui.checkout.CheckoutMvp view : mViews) {
            view.onOrderCreated(orderDetail);
        }

        // afterApply runs only after every view has been called, letting the strategy act on the
        // command once the call has been delivered.
        mViewCommands.afterApply(onOrderCreatedCommand);
    }

    /**
     * Same before, check, forward, after sequence as onOrderCreated, with a command that carries
     * no data.
     */
    @Override
    public void onNotOpenAtPreferredDate() {
        nz.co.evretro.ui.checkout.CheckoutMvp$$State.OnNotOpenAtPreferredDateCommand onNotOpenAtPreferredDateCommand = new nz.co.evretro.ui.checkout.CheckoutMvp$$State.OnNotOpenAtPreferredDateCommand();
        mViewCommands.beforeApply(onNotOpenAtPreferredDateCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.checkout.CheckoutMvp view : mViews) {
            view.onNotOpenAtPreferredDate();
        }

        mViewCommands.afterApply(onNotOpenAtPreferredDateCommand);
    }

    /**
     * Forwards the cart with its updated order detail; the command stores a reference to the same
     * Cart object, not a copy, so apply passes that object on.
     */
    @Override
    public void onCouponApplied(Cart cart) {
        nz.co.evretro.ui.checkout.CheckoutMvp$$State.OnCouponAppliedCommand onCouponAppliedCommand = new nz.co.evretro.ui.checkout.CheckoutMvp$$State.OnCouponAppliedCommand(cart);
        mViewCommands.beforeApply(onCouponAppliedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.checkout.CheckoutMvp view : mViews) {
            view.onCouponApplied(cart);
        }

        mViewCommands.afterApply(onCouponAppliedCommand);
    }

    /**
     * The setUiState overloads below come from the base view interface that CheckoutMvp extends;
     * each has its own command class, with a 1 suffix on the class for the overload that takes a
     * requestId.
     */
    @Override
    public void setUiStateLoading() {
        nz.co.evretro.ui.checkout.CheckoutMvp$$State.SetUiStateLoadingCommand setUiStateLoadingCommand = new nz.co.evretro.ui.checkout.CheckoutMvp$$State.SetUiStateLoadingCommand();
        mViewCommands.beforeApply(setUiStateLoadingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.checkout.CheckoutMvp view : mViews) {
            view.setUiStateLoading();
        }

        mViewCommands.afterApply(setUiStateLoadingCommand);
    }

    /**
     * Same flow as the no-argument loading call, but the requestId travels in the command so apply
     * passes it back unchanged.
     */
    @Override
    public void setUiStateLoading(int requestId) {
        nz.co.evretro.ui.checkout.CheckoutMvp$$State.SetUiStateLoading1Command setUiStateLoading1Command = new nz.co.evretro.ui.checkout.CheckoutMvp$$State.SetUiStateLoading1Command(requestId);
        mViewCommands.beforeApply(setUiStateLoading1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.checkout.CheckoutMvp view : mViews) {
            view.setUiStateLoading(requestId);
        }

        mViewCommands.afterApply(setUiStateLoading1Command);
    }

    /**
     * The UiError is held by the command and handed to each view as it was given.
     */
    @Override
    public void setUiStateError(UiError error) {
        nz.co.evretro.ui.checkout.CheckoutMvp$$State.SetUiStateErrorCommand setUiStateErrorCommand = new nz.co.evretro.ui.checkout.CheckoutMvp$$State.SetUiStateErrorCommand(error);
        mViewCommands.beforeApply(setUiStateErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.checkout.CheckoutMvp view : mViews) {
            view.setUiStateError(error);
        }

        mViewCommands.afterApply(setUiStateErrorCommand);
    }

    /**
     * Keeps both the requestId and the UiError in one command and passes them to each view in that
     * order.
     */
    @Override
    public void setUiStateError(int requestId, UiError error) {
        nz.co.evretro.ui.checkout.CheckoutMvp$$State.SetUiStateError1Command setUiStateError1Command = new nz.co.evretro.ui.checkout.CheckoutMvp$$State.SetUiStateError1Command(requestId, error);
        mViewCommands.beforeApply(setUiStateError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.checkout.CheckoutMvp view : mViews) {
            view.setUiStateError(requestId, error);
        }

        mViewCommands.afterApply(setUiStateError1Command);
    }

    /**
     * Success exists only in the requestId form here; its command stores the id for apply.
     */
    @Override
    public void setUiStateSuccess(int requestId) {
        nz.co.evretro.ui.checkout.CheckoutMvp$$State.SetUiStateSuccessCommand setUiStateSuccessCommand = new nz.co.evretro.ui.checkout.CheckoutMvp$$State.SetUiStateSuccessCommand(requestId);
        mViewCommands.beforeApply(setUiStateSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.checkout.CheckoutMvp view : mViews) {
            view.setUiStateSuccess(requestId);
        }

        mViewCommands.afterApply(setUiStateSuccessCommand);
    }

    /**
     * Same flow with no arguments; the command is built even when no view is attached, since
     * beforeApply runs before the attached-view check.
     */
    @Override
    public void setUiStateEmpty() {
        nz.co.evretro.ui.checkout.CheckoutMvp$$State.SetUiStateEmptyCommand setUiStateEmptyCommand = new nz.co.evretro.ui.checkout.CheckoutMvp$$State.SetUiStateEmptyCommand();
        mViewCommands.beforeApply(setUiStateEmptyCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.checkout.CheckoutMvp view : mViews) {
            view.setUiStateEmpty();
        }

        mViewCommands.afterApply(setUiStateEmptyCommand);
    }

    /**
     * requestId form of the empty state; forwarding mirrors setUiStateLoading(int).
     */
    @Override
    public void setUiStateEmpty(int requestId) {
        nz.co.evretro.ui.checkout.CheckoutMvp$$State.SetUiStateEmpty1Command setUiStateEmpty1Command = new nz.co.evretro.ui.checkout.CheckoutMvp$$State.SetUiStateEmpty1Command(requestId);
        mViewCommands.beforeApply(setUiStateEmpty1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.checkout.CheckoutMvp view : mViews) {
            view.setUiStateEmpty(requestId);
        }

        mViewCommands.afterApply(setUiStateEmpty1Command);
    }

    /**
     * Content state without an id; the command it builds is the field-less
     * SetUiStateContentCommand.
     */
    @Override
    public void setUiStateContent() {
        nz.co.evretro.ui.checkout.CheckoutMvp$$State.SetUiStateContentCommand setUiStateContentCommand = new nz.co.evretro.ui.checkout.CheckoutMvp$$State.SetUiStateContentCommand();
        mViewCommands.beforeApply(setUiStateContentCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.checkout.CheckoutMvp view : mViews) {
            view.setUiStateContent();
        }

        mViewCommands.afterApply(setUiStateContentCommand);
    }

    /**
     * requestId form of the content state, wrapped in SetUiStateContent1Command.
     */
    @Override
    public void setUiStateContent(int requestId) {
        nz.co.evretro.ui.checkout.CheckoutMvp$$State.SetUiStateContent1Command setUiStateContent1Command = new nz.co.evretro.ui.checkout.CheckoutMvp$$State.SetUiStateContent1Command(requestId);
        mViewCommands.beforeApply(setUiStateContent1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.checkout.CheckoutMvp view : mViews) {
            view.setUiStateContent(requestId);
        }

        mViewCommands.afterApply(setUiStateContent1Command);
    }

    /**
     * Each command class pairs one view call with its arguments in final fields, so apply can
     * repeat exactly the call that was forwarded.
     */
    public class SetUiStateContent1Command extends ViewCommand<nz.co.evretro.ui.checkout.CheckoutMvp> {
        public final int requestId;

        SetUiStateContent1Command(int requestId) {
            // Overloads share a tag: this command and SetUiStateContentCommand both use
            // "setUiStateContent", so a strategy that groups by tag would treat them as one kind
            // of call.
            super("setUiStateContent", SkipStrategy.class);
            this.requestId = requestId;
        }

        /**
         * apply is what the strategy calls to replay the command on a given view; it makes the
         * same call the forwarding method made.
         */
        @Override
        public void apply(nz.co.evretro.ui.checkout.CheckoutMvp mvpView) {
            mvpView.setUiStateContent(requestId);
        }
    }

    /**
     * No-argument counterpart of SetUiStateContent1Command; with nothing to store it has no
     * fields.
     */
    public class SetUiStateContentCommand extends ViewCommand<nz.co.evretro.ui.checkout.CheckoutMvp> {
        SetUiStateContentCommand() {
            super("setUiStateContent", SkipStrategy.class);
        }

        @Override
        public void apply(nz.co.evretro.ui.checkout.CheckoutMvp mvpView) {
            mvpView.setUiStateContent();
        }
    }

    public class SetUiStateEmpty1Command extends ViewCommand<nz.co.evretro.ui.checkout.CheckoutMvp> {
        public final int requestId;

        SetUiStateEmpty1Command(int requestId) {
            super("setUiStateEmpty", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(nz.co.evretro.ui.checkout.CheckoutMvp mvpView) {
            mvpView.setUiStateEmpty(requestId);
        }
    }

    public class SetUiStateEmptyCommand extends ViewCommand<nz.co.evretro.ui.checkout.CheckoutMvp> {
        SetUiStateEmptyCommand() {
            super("setUiStateEmpty", SkipStrategy.class);
        }

        @Override
        public void apply(nz.co.evretro.ui.checkout.CheckoutMvp mvpView) {
            mvpView.setUiStateEmpty();
        }
    }

    /**
     * The only success command; its tag "setUiStateSuccess" is not shared with any other command
     * in this class.
     */
    public class SetUiStateSuccessCommand extends ViewCommand<nz.co.evretro.ui.checkout.CheckoutMvp> {
        public final int requestId;

        SetUiStateSuccessCommand(int requestId) {
            super("setUiStateSuccess", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(nz.co.evretro.ui.checkout.CheckoutMvp mvpView) {
            mvpView.setUiStateSuccess(requestId);
        }
    }

    /**
     * Both fields are final and set once in the constructor, so the command always replays the
     * pair it was built with.
     */
    public class SetUiStateError1Command extends ViewCommand<nz.co.evretro.ui.checkout.CheckoutMvp> {
        public final int requestId;
        public final UiError error;

        SetUiStateError1Command(int requestId, UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.requestId = requestId;
            this.error = error;
        }

        @Override
        public void apply(nz.co.evretro.ui.checkout.CheckoutMvp mvpView) {
            mvpView.setUiStateError(requestId, error);
        }
    }

    /**
     * Single-argument error command; it shares the "setUiStateError" tag with
     * SetUiStateError1Command.
     */
    public class SetUiStateErrorCommand extends ViewCommand<nz.co.evretro.ui.checkout.CheckoutMvp> {
        public final UiError error;

        SetUiStateErrorCommand(UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(nz.co.evretro.ui.checkout.CheckoutMvp mvpView) {
            mvpView.setUiStateError(error);
        }
    }

    /**
     * Keeps the requestId given to setUiStateLoading(int) for apply.
     */
    public class SetUiStateLoading1Command extends ViewCommand<nz.co.evretro.ui.checkout.CheckoutMvp> {
        public final int requestId;

        SetUiStateLoading1Command(int requestId) {
            super("setUiStateLoading", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(nz.co.evretro.ui.checkout.CheckoutMvp mvpView) {
            mvpView.setUiStateLoading(requestId);
        }
    }

    /**
     * No-argument loading command; it shares its tag with SetUiStateLoading1Command.
     */
    public class SetUiStateLoadingCommand extends ViewCommand<nz.co.evretro.ui.checkout.CheckoutMvp> {
        SetUiStateLoadingCommand() {
            super("setUiStateLoading", SkipStrategy.class);
        }

        @Override
        public void apply(nz.co.evretro.ui.checkout.CheckoutMvp mvpView) {
            mvpView.setUiStateLoading();
        }
    }

    /**
     * Holds the Cart passed to onCouponApplied; its tag matches the method name.
     */
    public class OnCouponAppliedCommand extends ViewCommand<nz.co.evretro.ui.checkout.CheckoutMvp> {
        public final Cart cart;

        OnCouponAppliedCommand(Cart cart) {
            super("onCouponApplied", SkipStrategy.class);
            this.cart = cart;
        }

        @Override
        public void apply(nz.co.evretro.ui.checkout.CheckoutMvp mvpView) {
            mvpView.onCouponApplied(cart);
        }
    }

    /**
     * Carries no data; the presenter sends it when the cart date fails its opening-hours check.
     */
    public class OnNotOpenAtPreferredDateCommand extends ViewCommand<nz.co.evretro.ui.checkout.CheckoutMvp> {
        OnNotOpenAtPreferredDateCommand() {
            super("onNotOpenAtPreferredDate", SkipStrategy.class);
        }

        @Override
        public void apply(nz.co.evretro.ui.checkout.CheckoutMvp mvpView) {
            mvpView.onNotOpenAtPreferredDate();
        }
    }

    /**
     * Holds the RealmOrder that the presenter looked up after the order was created.
     */
    public class OnOrderCreatedCommand extends ViewCommand<nz.co.evretro.ui.checkout.CheckoutMvp> {
        public final RealmOrder orderDetail;

        OnOrderCreatedCommand(RealmOrder orderDetail) {
            // Tag and strategy are fixed per command class here, matching the SkipStrategy set on
            // CheckoutMvp.
            super("onOrderCreated", SkipStrategy.class);
            this.orderDetail = orderDetail;
        }

        @Override
        public void apply(nz.co.evretro.ui.checkout.CheckoutMvp mvpView) {
            mvpView.onOrderCreated(orderDetail);
        }
    }
}
