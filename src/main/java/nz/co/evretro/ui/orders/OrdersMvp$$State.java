/*
 * Records and relays every call a presenter makes on its orders view. Each method wraps its
 * arguments in a command object and hands it to the command queue inherited from Moxy's
 * MvpViewState. It then forwards the call to every attached view and finally lets the queue finish
 * with the command. The nested command classes carry those arguments and repeat the same call on a
 * view through apply. Every command is registered with SkipStrategy, so none is kept for views
 * that attach later, and a call made while no view is attached is simply dropped.
 */
package nz.co.evretro.ui.orders;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import io.realm.RealmResults;

import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.ui.base.state.UiError;

/**
 * Implements OrdersMvp itself, so a presenter's getViewState() can be called exactly as if it were
 * the view. The mViews and mViewCommands fields used below come from MvpViewState.
 */
public class OrdersMvp$$State extends MvpViewState<nz.co.evretro.ui.orders.OrdersMvp> implements nz.co.evretro.ui.orders.OrdersMvp
{
    @Override
    public void initOrders(RealmResults<RealmOrder> realmResults)
    {
        // The command is built and passed to beforeApply before the view check, so the queue sees
        // it even when nothing is attached. Under SkipStrategy the queue keeps nothing from it.
        InitOrdersCommand initOrdersCommand = new InitOrdersCommand(realmResults);
        mViewCommands.beforeApply(initOrdersCommand);

        // Returning here also skips afterApply. Because the command was never kept, a view that
        // attaches afterwards never receives these results and needs a fresh call.
        if (mViews == null || mViews.isEmpty())
            return;

        // Every attached view gets the same RealmResults reference, so all of them observe one
        // live result set rather than separate snapshots.
        for(nz.co.evretro.ui.orders.OrdersMvp view : mViews)
        {
            view.initOrders(realmResults);
        }

        // afterApply is reached only once every view has been called; an exception thrown by one
        // view ends the loop before this point.
        mViewCommands.afterApply(initOrdersCommand);
    }

    @Override
    public void orderDidLoad()
    {
        // orderDidLoad carries no data but follows the same beforeApply, forward, afterApply
        // sequence as initOrders.
        OrderDidLoadCommand orderDidLoadCommand = new OrderDidLoadCommand();
        mViewCommands.beforeApply(orderDidLoadCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for(nz.co.evretro.ui.orders.OrdersMvp view : mViews)
        {
            view.orderDidLoad();
        }

        mViewCommands.afterApply(orderDidLoadCommand);
    }

    @Override
    public void setUiStateLoading()
    {
        // The no-argument loading call is forwarded unchanged. Its command class has no fields
        // because there is nothing to replay except the call itself.
        SetUiStateLoadingCommand setUiStateLoadingCommand = new SetUiStateLoadingCommand();
        mViewCommands.beforeApply(setUiStateLoadingCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for(nz.co.evretro.ui.orders.OrdersMvp view : mViews)
        {
            view.setUiStateLoading();
        }

        mViewCommands.afterApply(setUiStateLoadingCommand);
    }

    @Override
    public void setUiStateLoading(int requestId)
    {
        // Both setUiStateLoading overloads use the tag "setUiStateLoading". Only the 1 suffix on
        // the command class and the stored requestId tell this form apart from the no-argument
        // one.
        SetUiStateLoading1Command setUiStateLoading1Command = new SetUiStateLoading1Command(requestId);
        mViewCommands.beforeApply(setUiStateLoading1Command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(nz.co.evretro.ui.orders.OrdersMvp view : mViews)
        {
            view.setUiStateLoading(requestId);
        }

        mViewCommands.afterApply(setUiStateLoading1Command);
    }

    @Override
    public void setUiStateError(UiError uiError)
    {
        // The error object is passed to each view by reference and stored in the command exactly
        // as received, including when it is null.
        SetUiStateErrorCommand setUiStateErrorCommand = new SetUiStateErrorCommand(uiError);
        mViewCommands.beforeApply(setUiStateErrorCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for(nz.co.evretro.ui.orders.OrdersMvp view : mViews)
        {
            view.setUiStateError(uiError);
        }

        mViewCommands.afterApply(setUiStateErrorCommand);
    }

    @Override
    public void setUiStateError(int requestId, UiError uiError)
    {
        // Keeps the request id and the error together, so a replay through apply passes both in
        // the same order as this call.
        SetUiStateError1Command setUiStateError1Command = new SetUiStateError1Command(requestId, uiError);
        mViewCommands.beforeApply(setUiStateError1Command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(nz.co.evretro.ui.orders.OrdersMvp view : mViews)
        {
            view.setUiStateError(requestId, uiError);
        }

        mViewCommands.afterApply(setUiStateError1Command);
    }

    @Override
    public void setUiStateSuccess(int requestId)
    {
        // Success exists only in the request-id form, so there is a single command class for it.
        SetUiStateSuccessCommand setUiStateSuccessCommand = new SetUiStateSuccessCommand(requestId);
        mViewCommands.beforeApply(setUiStateSuccessCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for(nz.co.evretro.ui.orders.OrdersMvp view : mViews)
        {
            view.setUiStateSuccess(requestId);
        }

        mViewCommands.afterApply(setUiStateSuccessCommand);
    }

    @Override
    public void setUiStateEmpty()
    {
        // Same pattern as the other no-argument state calls; the command exists only to be offered
        // to the queue and then released.
        SetUiStateEmptyCommand setUiStateEmptyCommand = new SetUiStateEmptyCommand();
        mViewCommands.beforeApply(setUiStateEmptyCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for(nz.co.evretro.ui.orders.OrdersMvp view : mViews)
        {
            view.setUiStateEmpty();
        }

        mViewCommands.afterApply(setUiStateEmptyCommand);
    }

    @Override
    public void setUiStateEmpty(int requestId)
    {
        // The requestId overload shares the tag "setUiStateEmpty" with the no-argument form.
        SetUiStateEmpty1Command setUiStateEmpty1Command = new SetUiStateEmpty1Command(requestId);
        mViewCommands.beforeApply(setUiStateEmpty1Command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(nz.co.evretro.ui.orders.OrdersMvp view : mViews)
        {
            view.setUiStateEmpty(requestId);
        }

        mViewCommands.afterApply(setUiStateEmpty1Command);
    }

    @Override
    public void setUiStateContent()
    {
        // Content state without a request id. Like the other calls here, it reaches views only if
        // they are attached at this moment.
        SetUiStateContentCommand setUiStateContentCommand = new SetUiStateContentCommand();
        mViewCommands.beforeApply(setUiStateContentCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for(nz.co.evretro.ui.orders.OrdersMvp view : mViews)
        {
            view.setUiStateContent();
        }

        mViewCommands.afterApply(setUiStateContentCommand);
    }

    @Override
    public void setUiStateContent(int requestId)
    {
        // The requestId is copied into the command as an int, so later changes by the caller
        // cannot affect it.
        SetUiStateContent1Command setUiStateContent1Command = new SetUiStateContent1Command(requestId);
        mViewCommands.beforeApply(setUiStateContent1Command);

        if (mViews == null || mViews.isEmpty())
            return;

        for(nz.co.evretro.ui.orders.OrdersMvp view : mViews)
        {
            view.setUiStateContent(requestId);
        }

        mViewCommands.afterApply(setUiStateContent1Command);
    }

    /**
     * Holds the result set so apply can repeat initOrders on a given view. The field is public and
     * final and is set once in the constructor.
     */
    public class InitOrdersCommand extends ViewCommand<nz.co.evretro.ui.orders.OrdersMvp>
    {
        public final RealmResults<RealmOrder> realmResults;

        InitOrdersCommand(RealmResults<RealmOrder> realmResults)
        {
            // The first argument is the tag strategies use to match commands. The second selects
            // the strategy that decides whether the command stays in the queue.
            super("initOrders", SkipStrategy.class);
            this.realmResults = realmResults;
        }

        @Override
        public void apply(nz.co.evretro.ui.orders.OrdersMvp mvpView)
        {
            mvpView.initOrders(realmResults);
        }
    }

    /**
     * Argument-free command whose only job is to call orderDidLoad again on the view passed to
     * apply.
     */
    public class OrderDidLoadCommand extends ViewCommand<nz.co.evretro.ui.orders.OrdersMvp>
    {
        OrderDidLoadCommand()
        {
            super("orderDidLoad", SkipStrategy.class);
        }

        @Override
        public void apply(nz.co.evretro.ui.orders.OrdersMvp mvpView)
        {
            mvpView.orderDidLoad();
        }
    }

    public class SetUiStateLoadingCommand extends ViewCommand<nz.co.evretro.ui.orders.OrdersMvp>
    {
        SetUiStateLoadingCommand()
        {
            super("setUiStateLoading", SkipStrategy.class);
        }

        @Override
        public void apply(nz.co.evretro.ui.orders.OrdersMvp mvpView)
        {
            mvpView.setUiStateLoading();
        }
    }

    /**
     * Uses the same tag as SetUiStateLoadingCommand, so anything matching commands by tag treats
     * both overloads as one command.
     */
    public class SetUiStateLoading1Command extends ViewCommand<nz.co.evretro.ui.orders.OrdersMvp>
    {
        public final int requestId;

        SetUiStateLoading1Command(int requestId)
        {
            super("setUiStateLoading", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(nz.co.evretro.ui.orders.OrdersMvp mvpView)
        {
            mvpView.setUiStateLoading(requestId);
        }
    }

    /**
     * Stores only the error. apply therefore always calls the one-argument setUiStateError.
     */
    public class SetUiStateErrorCommand extends ViewCommand<nz.co.evretro.ui.orders.OrdersMvp>
    {
        public final UiError uiError;

        SetUiStateErrorCommand(UiError uiError)
        {
            super("setUiStateError", SkipStrategy.class);
            this.uiError = uiError;
        }

        @Override
        public void apply(nz.co.evretro.ui.orders.OrdersMvp mvpView)
        {
            mvpView.setUiStateError(uiError);
        }
    }

    /**
     * Stores both the request id and the error, in the order setUiStateError(int, UiError) takes
     * them.
     */
    public class SetUiStateError1Command extends ViewCommand<nz.co.evretro.ui.orders.OrdersMvp>
    {
        public final int requestId;
        public final UiError uiError;

        SetUiStateError1Command(int requestId, UiError uiError)
        {
            super("setUiStateError", SkipStrategy.class);
            this.requestId = requestId;
            this.uiError = uiError;
        }

        @Override
        public void apply(nz.co.evretro.ui.orders.OrdersMvp mvpView)
        {
            mvpView.setUiStateError(requestId, uiError);
        }
    }

    /**
     * The request id is the only state needed to replay a success call.
     */
    public class SetUiStateSuccessCommand extends ViewCommand<nz.co.evretro.ui.orders.OrdersMvp>
    {
        public final int requestId;

        SetUiStateSuccessCommand(int requestId)
        {
            super("setUiStateSuccess", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(nz.co.evretro.ui.orders.OrdersMvp mvpView)
        {
            mvpView.setUiStateSuccess(requestId);
        }
    }

    /**
     * Replays the no-argument empty state.
     */
    public class SetUiStateEmptyCommand extends ViewCommand<nz.co.evretro.ui.orders.OrdersMvp>
    {
        SetUiStateEmptyCommand()
        {
            super("setUiStateEmpty", SkipStrategy.class);
        }

        @Override
        public void apply(nz.co.evretro.ui.orders.OrdersMvp mvpView)
        {
            mvpView.setUiStateEmpty();
        }
    }

    /**
     * Shares the tag "setUiStateEmpty" with SetUiStateEmptyCommand and differs only in the stored
     * request id.
     */
    public class SetUiStateEmpty1Command extends ViewCommand<nz.co.evretro.ui.orders.OrdersMvp>
    {
        public final int requestId;

        SetUiStateEmpty1Command(int requestId)
        {
            super("setUiStateEmpty", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(nz.co.evretro.ui.orders.OrdersMvp mvpView)
        {
            mvpView.setUiStateEmpty(requestId);
        }
    }

    /**
     * Replays the no-argument content state.
     */
    public class SetUiStateContentCommand extends ViewCommand<nz.co.evretro.ui.orders.OrdersMvp>
    {
        SetUiStateContentCommand()
        {
            super("setUiStateContent", SkipStrategy.class);
        }

        @Override
        public void apply(nz.co.evretro.ui.orders.OrdersMvp mvpView)
        {
            mvpView.setUiStateContent();
        }
    }

    /**
     * Last command class; it shares the tag "setUiStateContent" with the no-argument form.
     */
    public class SetUiStateContent1Command extends ViewCommand<nz.co.evretro.ui.orders.OrdersMvp>
    {
        public final int requestId;

        SetUiStateContent1Command(int requestId)
        {
            super("setUiStateContent", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(nz.co.evretro.ui.orders.OrdersMvp mvpView)
        {
            mvpView.setUiStateContent(requestId);
        }
    }
}
