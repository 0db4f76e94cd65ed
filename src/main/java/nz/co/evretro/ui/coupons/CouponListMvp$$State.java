/*
 * Stands between the presenter and any attached CouponListMvp views: each view method wraps its
 * call in a command, offers it to the command queue, delivers it to every attached view and then
 * reports it as applied. Each command subclass holds the call's arguments and repeats the same
 * call in apply. All commands use SkipStrategy, so a call made while no view is attached is not
 * kept for a view that attaches later. Overloads with a requestId get command classes with a 1
 * suffix but share the command name of their plain twin.
 */
package nz.co.evretro.ui.coupons;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import io.realm.RealmResults;

import nz.co.evretro.data.realm.Coupon.RealmCoupon;
import nz.co.evretro.ui.base.state.UiError;

public class CouponListMvp$$State extends MvpViewState<CouponListMvp> implements CouponListMvp {
    /**
     * The same RealmResults object is handed to every attached view, so all of them read one
     * result set.
     */
    @Override
    public void initCoupons(RealmResults<RealmCoupon> coupons) {
        InitCouponsCommand initCouponsCommand = new InitCouponsCommand(coupons);
        // beforeApply runs before delivery so the strategy can update the queue first; afterApply
        // is reached only when mViews is non-null and non-empty, so with no view the call goes
        // nowhere.
        mViewCommands.beforeApply(initCouponsCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for(CouponListMvp view : mViews) {
                view.initCoupons(coupons);
            }

            mViewCommands.afterApply(initCouponsCommand);
        }
    }

    /**
     * The loading, error, empty and content methods come in pairs, with and without requestId, and
     * each follows the same pattern as initCoupons.
     */
    @Override
    public void setUiStateLoading() {
        SetUiStateLoadingCommand setUiStateLoadingCommand = new SetUiStateLoadingCommand();
        mViewCommands.beforeApply(setUiStateLoadingCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for(CouponListMvp view : mViews) {
                view.setUiStateLoading();
            }

            mViewCommands.afterApply(setUiStateLoadingCommand);
        }
    }

    /**
     * The 1 suffix only keeps this overload's command class apart from the one without requestId.
     */
    @Override
    public void setUiStateLoading(int requestId) {
        SetUiStateLoading1Command setUiStateLoading1Command = new SetUiStateLoading1Command(requestId);
        mViewCommands.beforeApply(setUiStateLoading1Command);

        if (mViews != null && !mViews.isEmpty()) {
            for(CouponListMvp view : mViews) {
                view.setUiStateLoading(requestId);
            }

            mViewCommands.afterApply(setUiStateLoading1Command);
        }
    }

    @Override
    public void setUiStateError(UiError error) {
        SetUiStateErrorCommand setUiStateErrorCommand = new SetUiStateErrorCommand(error);
        mViewCommands.beforeApply(setUiStateErrorCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for(CouponListMvp view : mViews) {
                view.setUiStateError(error);
            }

            mViewCommands.afterApply(setUiStateErrorCommand);
        }
    }

    @Override
    public void setUiStateError(int requestId, UiError error) {
        SetUiStateError1Command setUiStateError1Command = new SetUiStateError1Command(requestId, error);
        mViewCommands.beforeApply(setUiStateError1Command);

        if (mViews != null && !mViews.isEmpty()) {
            for(CouponListMvp view : mViews) {
                view.setUiStateError(requestId, error);
            }

            mViewCommands.afterApply(setUiStateError1Command);
        }
    }

    @Override
    public void setUiStateSuccess(int requestId) {
        SetUiStateSuccessCommand setUiStateSuccessCommand = new SetUiStateSuccessCommand(requestId);
        mViewCommands.beforeApply(setUiStateSuccessCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for(CouponListMvp view : mViews) {
                view.setUiStateSuccess(requestId);
            }

            mViewCommands.afterApply(setUiStateSuccessCommand);
        }
    }

    @Override
    public void setUiStateEmpty() {
        SetUiStateEmptyCommand setUiStateEmptyCommand = new SetUiStateEmptyCommand();
        mViewCommands.beforeApply(setUiStateEmptyCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for(CouponListMvp view : mViews) {
                view.setUiStateEmpty();
            }

            mViewCommands.afterApply(setUiStateEmptyCommand);
        }
    }

    @Override
    public void setUiStateEmpty(int requestId) {
        SetUiStateEmpty1Command setUiStateEmpty1Command = new SetUiStateEmpty1Command(requestId);
        mViewCommands.beforeApply(setUiStateEmpty1Command);

        if (mViews != null && !mViews.isEmpty()) {
            for(CouponListMvp view : mViews) {
                view.setUiStateEmpty(requestId);
            }

            mViewCommands.afterApply(setUiStateEmpty1Command);
        }
    }

    @Override
    public void setUiStateContent() {
        SetUiStateContentCommand setUiStateContentCommand = new SetUiStateContentCommand();
        mViewCommands.beforeApply(setUiStateContentCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for(CouponListMvp view : mViews) {
                view.setUiStateContent();
            }

            mViewCommands.afterApply(setUiStateContentCommand);
        }
    }

    @Override
    public void setUiStateContent(int requestId) {
        SetUiStateContent1Command setUiStateContent1Command = new SetUiStateContent1Command(requestId);
        mViewCommands.beforeApply(setUiStateContent1Command);

        if (mViews != null && !mViews.isEmpty()) {
            for(CouponListMvp view : mViews) {
                view.setUiStateContent(requestId);
            }

            mViewCommands.afterApply(setUiStateContent1Command);
        }
    }

    /**
     * The constructor is package-private, so only this state class builds commands; the name and
     * strategy passed to super are what the queue sees.
     */
    public class InitCouponsCommand extends ViewCommand<CouponListMvp> {
        public final RealmResults<RealmCoupon> coupons;

        InitCouponsCommand(RealmResults<RealmCoupon> coupons) {
            // The first argument is the command name; SkipStrategy matches the strategy declared
            // on CouponListMvp.
            super("initCoupons", SkipStrategy.class);
            this.coupons = coupons;
        }

        @Override
        public void apply(CouponListMvp mvpView) {
            mvpView.initCoupons(coupons);
        }
    }

    public class SetUiStateLoadingCommand extends ViewCommand<CouponListMvp> {
        SetUiStateLoadingCommand() {
            super("setUiStateLoading", SkipStrategy.class);
        }

        @Override
        public void apply(CouponListMvp mvpView) {
            mvpView.setUiStateLoading();
        }
    }

    public class SetUiStateLoading1Command extends ViewCommand<CouponListMvp> {
        public final int requestId;

        SetUiStateLoading1Command(int requestId) {
            // The name equals the one in SetUiStateLoadingCommand, so anything keyed by name
            // treats both overloads as one call.
            super("setUiStateLoading", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(CouponListMvp mvpView) {
            mvpView.setUiStateLoading(requestId);
        }
    }

    public class SetUiStateErrorCommand extends ViewCommand<CouponListMvp> {
        public final UiError error;

        SetUiStateErrorCommand(UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(CouponListMvp mvpView) {
            mvpView.setUiStateError(error);
        }
    }

    /**
     * Keeps requestId and error together so the repeated call reaches the two-argument overload.
     */
    public class SetUiStateError1Command extends ViewCommand<CouponListMvp> {
        public final int requestId;

        public final UiError error;

        SetUiStateError1Command(int requestId, UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.requestId = requestId;
            this.error = error;
        }

        @Override
        public void apply(CouponListMvp mvpView) {
            mvpView.setUiStateError(requestId, error);
        }
    }

    /**
     * Success has only the requestId form; this class has no overload without it.
     */
    public class SetUiStateSuccessCommand extends ViewCommand<CouponListMvp> {
        public final int requestId;

        SetUiStateSuccessCommand(int requestId) {
            super("setUiStateSuccess", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(CouponListMvp mvpView) {
            mvpView.setUiStateSuccess(requestId);
        }
    }

    /**
     * Carries no arguments, so every instance repeats the same call.
     */
    public class SetUiStateEmptyCommand extends ViewCommand<CouponListMvp> {
        SetUiStateEmptyCommand() {
            super("setUiStateEmpty", SkipStrategy.class);
        }

        @Override
        public void apply(CouponListMvp mvpView) {
            mvpView.setUiStateEmpty();
        }
    }

    public class SetUiStateEmpty1Command extends ViewCommand<CouponListMvp> {
        public final int requestId;

        SetUiStateEmpty1Command(int requestId) {
            super("setUiStateEmpty", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(CouponListMvp mvpView) {
            mvpView.setUiStateEmpty(requestId);
        }
    }

    public class SetUiStateContentCommand extends ViewCommand<CouponListMvp> {
        SetUiStateContentCommand() {
            super("setUiStateContent", SkipStrategy.class);
        }

        @Override
        public void apply(CouponListMvp mvpView) {
            mvpView.setUiStateContent();
        }
    }

    /**
     * Like every command here, apply only forwards the stored arguments to the view it is given.
     */
    public class SetUiStateContent1Command extends ViewCommand<CouponListMvp> {
        public final int requestId;

        SetUiStateContent1Command(int requestId) {
            super("setUiStateContent", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(CouponListMvp mvpView) {
            mvpView.setUiStateContent(requestId);
        }
    }
}
