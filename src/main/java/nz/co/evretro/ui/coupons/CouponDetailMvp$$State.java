/*
 * Acts as the coupon detail view on the presenter's side. Each method wraps its arguments in a
 * ViewCommand and passes it to the shared queue mViewCommands. It then forwards the call to every
 * view in mViews and reports back to the queue. Every command here is built with SkipStrategy,
 * which keeps nothing in the queue, so a call made while no view is attached is dropped rather
 * than replayed. The nested command classes carry the arguments and replay them through apply when
 * the queue hands a command to a view. The requestId overloads of loading, error, empty and
 * content reuse the tag of their no-argument twin.
 */
package nz.co.evretro.ui.coupons;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

/**
 * Implements CouponDetailMvp so the presenter can call it exactly like a view; the setUiState
 * methods come from the MvpView parent interface, since CouponDetailMvp declares only four methods
 * of its own.
 */
public class CouponDetailMvp$$State extends MvpViewState<nz.co.evretro.ui.coupons.CouponDetailMvp> implements nz.co.evretro.ui.coupons.CouponDetailMvp {

    /**
     * Carries one initCoupon call; the coupon reference is kept as passed in, and apply replays it
     * when the command queue hands the command to a view.
     */
    public class InitCouponCommand extends ViewCommand<nz.co.evretro.ui.coupons.CouponDetailMvp> {
        public final nz.co.evretro.data.realm.Coupon.RealmCoupon coupon;

        InitCouponCommand(nz.co.evretro.data.realm.Coupon.RealmCoupon coupon) {
            // The tag is the method name, and SkipStrategy tells the queue not to store this
            // command.
            super("initCoupon", SkipStrategy.class);
            this.coupon = coupon;
        }

        @Override
        public void apply(nz.co.evretro.ui.coupons.CouponDetailMvp mvpView) {
            // Replays the stored coupon onto one view.
            mvpView.initCoupon(coupon);
        }
    }

    @Override
    public void initCoupon(nz.co.evretro.data.realm.Coupon.RealmCoupon coupon) {
        // The command is created before the view check so the queue's strategy hooks see it even
        // when no view is attached.
        nz.co.evretro.ui.coupons.CouponDetailMvp$$State.InitCouponCommand initCouponCommand = new nz.co.evretro.ui.coupons.CouponDetailMvp$$State.InitCouponCommand(coupon);
        // Strategy hook before delivery; SkipStrategy leaves the stored commands as they are.
        mViewCommands.beforeApply(initCouponCommand);

        // With no view attached the method returns before afterApply, and since nothing was queued
        // the coupon is lost for views that attach later.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Each attached view is called directly with the same argument, not through the command's
        // apply.
        for (nz.co.evretro.ui.coupons.CouponDetailMvp view : mViews) {
            view.initCoupon(coupon);
        }

        // Second strategy hook, reached only once every attached view has had the call.
        mViewCommands.afterApply(initCouponCommand);
    }

    /**
     * No payload: the claim notice is the call itself.
     */
    public class OnCouponClaimedCommand extends ViewCommand<nz.co.evretro.ui.coupons.CouponDetailMvp> {
        OnCouponClaimedCommand() {
            super("onCouponClaimed", SkipStrategy.class);
        }

        @Override
        public void apply(nz.co.evretro.ui.coupons.CouponDetailMvp mvpView) {
            mvpView.onCouponClaimed();
        }
    }

    @Override
    public void onCouponClaimed() {
        nz.co.evretro.ui.coupons.CouponDetailMvp$$State.OnCouponClaimedCommand onCouponClaimedCommand = new nz.co.evretro.ui.coupons.CouponDetailMvp$$State.OnCouponClaimedCommand();
        mViewCommands.beforeApply(onCouponClaimedCommand);

        // A claim notice sent while no view is attached is dropped the same way as in initCoupon.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.coupons.CouponDetailMvp view : mViews) {
            view.onCouponClaimed();
        }

        mViewCommands.afterApply(onCouponClaimedCommand);
    }

    /**
     * Stores the caller's list reference, not a copy, so changes made to that list later would
     * show in a replay.
     */
    public class InitCartItemsCommand extends ViewCommand<nz.co.evretro.ui.coupons.CouponDetailMvp> {
        public final java.util.ArrayList<nz.co.evretro.data.realm.cart.RealmCartItem> cartItems;

        InitCartItemsCommand(java.util.ArrayList<nz.co.evretro.data.realm.cart.RealmCartItem> cartItems) {
            super("initCartItems", SkipStrategy.class);
            this.cartItems = cartItems;
        }

        @Override
        public void apply(nz.co.evretro.ui.coupons.CouponDetailMvp mvpView) {
            mvpView.initCartItems(cartItems);
        }
    }

    @Override
    public void initCartItems(java.util.ArrayList<nz.co.evretro.data.realm.cart.RealmCartItem> cartItems) {
        nz.co.evretro.ui.coupons.CouponDetailMvp$$State.InitCartItemsCommand initCartItemsCommand = new nz.co.evretro.ui.coupons.CouponDetailMvp$$State.InitCartItemsCommand(cartItems);
        // Same before, deliver, after order as initCoupon; afterApply runs only when at least one
        // view got the items.
        mViewCommands.beforeApply(initCartItemsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.coupons.CouponDetailMvp view : mViews) {
            view.initCartItems(cartItems);
        }

        mViewCommands.afterApply(initCartItemsCommand);
    }

    /**
     * Same payload type as InitCartItemsCommand but a separate tag, so the queue treats the two
     * calls as different commands.
     */
    public class InitCartItemsWithProductOptionsCommand extends ViewCommand<nz.co.evretro.ui.coupons.CouponDetailMvp> {
        public final java.util.ArrayList<nz.co.evretro.data.realm.cart.RealmCartItem> cartItems;

        InitCartItemsWithProductOptionsCommand(java.util.ArrayList<nz.co.evretro.data.realm.cart.RealmCartItem> cartItems) {
            super("initCartItemsWithProductOptions", SkipStrategy.class);
            this.cartItems = cartItems;
        }

        @Override
        public void apply(nz.co.evretro.ui.coupons.CouponDetailMvp mvpView) {
            mvpView.initCartItemsWithProductOptions(cartItems);
        }
    }

    @Override
    public void initCartItemsWithProductOptions(java.util.ArrayList<nz.co.evretro.data.realm.cart.RealmCartItem> cartItems) {
        nz.co.evretro.ui.coupons.CouponDetailMvp$$State.InitCartItemsWithProductOptionsCommand initCartItemsWithProductOptionsCommand = new nz.co.evretro.ui.coupons.CouponDetailMvp$$State.InitCartItemsWithProductOptionsCommand(cartItems);
        // The list goes unchanged to every attached view; an empty or null list is passed through
        // as is.
        mViewCommands.beforeApply(initCartItemsWithProductOptionsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.coupons.CouponDetailMvp view : mViews) {
            view.initCartItemsWithProductOptions(cartItems);
        }

        mViewCommands.afterApply(initCartItemsWithProductOptionsCommand);
    }

    /**
     * No-argument loading state; shares its tag with SetUiStateLoading1Command.
     */
    public class SetUiStateLoadingCommand extends ViewCommand<nz.co.evretro.ui.coupons.CouponDetailMvp> {
        SetUiStateLoadingCommand() {
            super("setUiStateLoading", SkipStrategy.class);
        }

        @Override
        public void apply(nz.co.evretro.ui.coupons.CouponDetailMvp mvpView) {
            mvpView.setUiStateLoading();
        }
    }

    @Override
    public void setUiStateLoading() {
        // Every loading call in CouponDetailPresenter uses this no-argument form.
        nz.co.evretro.ui.coupons.CouponDetailMvp$$State.SetUiStateLoadingCommand setUiStateLoadingCommand = new nz.co.evretro.ui.coupons.CouponDetailMvp$$State.SetUiStateLoadingCommand();
        mViewCommands.beforeApply(setUiStateLoadingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.coupons.CouponDetailMvp view : mViews) {
            view.setUiStateLoading();
        }

        mViewCommands.afterApply(setUiStateLoadingCommand);
    }

    /**
     * Overload of setUiStateLoading with a requestId; the 1 only keeps the nested class name apart
     * from the no-argument command.
     */
    public class SetUiStateLoading1Command extends ViewCommand<nz.co.evretro.ui.coupons.CouponDetailMvp> {
        public final int requestId;

        SetUiStateLoading1Command(int requestId) {
            // Same tag as the no-argument command, so both overloads are one command name in the
            // queue; only requestId tells them apart.
            super("setUiStateLoading", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(nz.co.evretro.ui.coupons.CouponDetailMvp mvpView) {
            mvpView.setUiStateLoading(requestId);
        }
    }

    @Override
    public void setUiStateLoading(int requestId) {
        // requestId is an int, so it is captured by value when the command is built.
        nz.co.evretro.ui.coupons.CouponDetailMvp$$State.SetUiStateLoading1Command setUiStateLoading1Command = new nz.co.evretro.ui.coupons.CouponDetailMvp$$State.SetUiStateLoading1Command(requestId);
        mViewCommands.beforeApply(setUiStateLoading1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.coupons.CouponDetailMvp view : mViews) {
            view.setUiStateLoading(requestId);
        }

        mViewCommands.afterApply(setUiStateLoading1Command);
    }

    /**
     * Error state for the whole screen; the UiError object is stored as passed in.
     */
    public class SetUiStateErrorCommand extends ViewCommand<nz.co.evretro.ui.coupons.CouponDetailMvp> {
        public final nz.co.evretro.ui.base.state.UiError uiError;

        SetUiStateErrorCommand(nz.co.evretro.ui.base.state.UiError uiError) {
            super("setUiStateError", SkipStrategy.class);
            this.uiError = uiError;
        }

        @Override
        public void apply(nz.co.evretro.ui.coupons.CouponDetailMvp mvpView) {
            mvpView.setUiStateError(uiError);
        }
    }

    @Override
    public void setUiStateError(nz.co.evretro.ui.base.state.UiError uiError) {
        nz.co.evretro.ui.coupons.CouponDetailMvp$$State.SetUiStateErrorCommand setUiStateErrorCommand = new nz.co.evretro.ui.coupons.CouponDetailMvp$$State.SetUiStateErrorCommand(uiError);
        // Errors sent while no view is attached are not kept; with SkipStrategy a later view does
        // not see them.
        mViewCommands.beforeApply(setUiStateErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.coupons.CouponDetailMvp view : mViews) {
            view.setUiStateError(uiError);
        }

        mViewCommands.afterApply(setUiStateErrorCommand);
    }

    /**
     * Error overload tied to a requestId; the constructor takes its values in the same order as
     * the view method's parameters.
     */
    public class SetUiStateError1Command extends ViewCommand<nz.co.evretro.ui.coupons.CouponDetailMvp> {
        public final int requestId;
        public final nz.co.evretro.ui.base.state.UiError uiError;

        SetUiStateError1Command(int requestId, nz.co.evretro.ui.base.state.UiError uiError) {
            // Tag setUiStateError is shared with SetUiStateErrorCommand.
            super("setUiStateError", SkipStrategy.class);
            this.requestId = requestId;
            this.uiError = uiError;
        }

        @Override
        public void apply(nz.co.evretro.ui.coupons.CouponDetailMvp mvpView) {
            // Replays both values in the same order as the view method takes them.
            mvpView.setUiStateError(requestId, uiError);
        }
    }

    @Override
    public void setUiStateError(int requestId, nz.co.evretro.ui.base.state.UiError uiError) {
        nz.co.evretro.ui.coupons.CouponDetailMvp$$State.SetUiStateError1Command setUiStateError1Command = new nz.co.evretro.ui.coupons.CouponDetailMvp$$State.SetUiStateError1Command(requestId, uiError);
        mViewCommands.beforeApply(setUiStateError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.coupons.CouponDetailMvp view : mViews) {
            view.setUiStateError(requestId, uiError);
        }

        mViewCommands.afterApply(setUiStateError1Command);
    }

    /**
     * Success exists only in the requestId form; no no-argument command is present.
     */
    public class SetUiStateSuccessCommand extends ViewCommand<nz.co.evretro.ui.coupons.CouponDetailMvp> {
        public final int requestId;

        SetUiStateSuccessCommand(int requestId) {
            super("setUiStateSuccess", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(nz.co.evretro.ui.coupons.CouponDetailMvp mvpView) {
            mvpView.setUiStateSuccess(requestId);
        }
    }

    @Override
    public void setUiStateSuccess(int requestId) {
        nz.co.evretro.ui.coupons.CouponDetailMvp$$State.SetUiStateSuccessCommand setUiStateSuccessCommand = new nz.co.evretro.ui.coupons.CouponDetailMvp$$State.SetUiStateSuccessCommand(requestId);
        // The strategy hook runs first, so the queue is consulted before any view shows success.
        mViewCommands.beforeApply(setUiStateSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.coupons.CouponDetailMvp view : mViews) {
            view.setUiStateSuccess(requestId);
        }

        mViewCommands.afterApply(setUiStateSuccessCommand);
    }

    /**
     * Empty state without a requestId; its tag is shared with SetUiStateEmpty1Command.
     */
    public class SetUiStateEmptyCommand extends ViewCommand<nz.co.evretro.ui.coupons.CouponDetailMvp> {
        SetUiStateEmptyCommand() {
            super("setUiStateEmpty", SkipStrategy.class);
        }

        @Override
        public void apply(nz.co.evretro.ui.coupons.CouponDetailMvp mvpView) {
            mvpView.setUiStateEmpty();
        }
    }

    @Override
    public void setUiStateEmpty() {
        nz.co.evretro.ui.coupons.CouponDetailMvp$$State.SetUiStateEmptyCommand setUiStateEmptyCommand = new nz.co.evretro.ui.coupons.CouponDetailMvp$$State.SetUiStateEmptyCommand();
        mViewCommands.beforeApply(setUiStateEmptyCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.coupons.CouponDetailMvp view : mViews) {
            view.setUiStateEmpty();
        }

        mViewCommands.afterApply(setUiStateEmptyCommand);
    }

    /**
     * Empty state for one requestId, carried as a final int.
     */
    public class SetUiStateEmpty1Command extends ViewCommand<nz.co.evretro.ui.coupons.CouponDetailMvp> {
        public final int requestId;

        SetUiStateEmpty1Command(int requestId) {
            super("setUiStateEmpty", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(nz.co.evretro.ui.coupons.CouponDetailMvp mvpView) {
            mvpView.setUiStateEmpty(requestId);
        }
    }

    @Override
    public void setUiStateEmpty(int requestId) {
        nz.co.evretro.ui.coupons.CouponDetailMvp$$State.SetUiStateEmpty1Command setUiStateEmpty1Command = new nz.co.evretro.ui.coupons.CouponDetailMvp$$State.SetUiStateEmpty1Command(requestId);
        mViewCommands.beforeApply(setUiStateEmpty1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.coupons.CouponDetailMvp view : mViews) {
            view.setUiStateEmpty(requestId);
        }

        mViewCommands.afterApply(setUiStateEmpty1Command);
    }

    /**
     * Content state without a requestId, the form CouponDetailPresenter calls after its loads
     * finish.
     */
    public class SetUiStateContentCommand extends ViewCommand<nz.co.evretro.ui.coupons.CouponDetailMvp> {
        SetUiStateContentCommand() {
            super("setUiStateContent", SkipStrategy.class);
        }

        @Override
        public void apply(nz.co.evretro.ui.coupons.CouponDetailMvp mvpView) {
            mvpView.setUiStateContent();
        }
    }

    @Override
    public void setUiStateContent() {
        nz.co.evretro.ui.coupons.CouponDetailMvp$$State.SetUiStateContentCommand setUiStateContentCommand = new nz.co.evretro.ui.coupons.CouponDetailMvp$$State.SetUiStateContentCommand();
        mViewCommands.beforeApply(setUiStateContentCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.coupons.CouponDetailMvp view : mViews) {
            view.setUiStateContent();
        }

        mViewCommands.afterApply(setUiStateContentCommand);
    }

    /**
     * Content state for one requestId; tag shared with SetUiStateContentCommand.
     */
    public class SetUiStateContent1Command extends ViewCommand<nz.co.evretro.ui.coupons.CouponDetailMvp> {
        public final int requestId;

        SetUiStateContent1Command(int requestId) {
            super("setUiStateContent", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(nz.co.evretro.ui.coupons.CouponDetailMvp mvpView) {
            mvpView.setUiStateContent(requestId);
        }
    }

    @Override
    public void setUiStateContent(int requestId) {
        nz.co.evretro.ui.coupons.CouponDetailMvp$$State.SetUiStateContent1Command setUiStateContent1Command = new nz.co.evretro.ui.coupons.CouponDetailMvp$$State.SetUiStateContent1Command(requestId);
        mViewCommands.beforeApply(setUiStateContent1Command);

        // As in every method here, an empty or missing view set ends the call before afterApply.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.coupons.CouponDetailMvp view : mViews) {
            view.setUiStateContent(requestId);
        }

        // Reached only after all attached views have switched to content.
        mViewCommands.afterApply(setUiStateContent1Command);
    }
}
