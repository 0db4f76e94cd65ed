/*
 * Stands between the presenter and the attached fragments, recording each view call as a command
 * object. Every method builds a command that carries its arguments, hands it to the command queue,
 * forwards the call to every attached view, then tells the queue the command was applied. Each
 * command's strategy decides what survives for views that attach later: onFavouriteAdded uses
 * AddToEndStrategy and is kept, while every UI-state call uses SkipStrategy. The UI-state methods
 * come from the base MvpView interface that AddFavouriteMvp extends.
 */
package nz.co.evretro.ui.favourites;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.Iterator;

import nz.co.evretro.ui.base.state.UiError;

public class AddFavouriteMvp$$State extends MvpViewState<AddFavouriteMvp> implements AddFavouriteMvp
{
    /**
     * Example: the save finishes while the fragment is detached during a rotation. beforeApply
     * queues the command and the empty-view check returns, so the command is still queued for the
     * fragment that attaches next, which then pops.
     */
    @Override
    public void onFavouriteAdded()
    {
        AddFavouriteMvp$$State.OnFavouriteAddedCommand onFavouriteAddedCommand
        = new AddFavouriteMvp$$State.OnFavouriteAddedCommand();

        // Must run before the empty-view check, or a call made while no view is attached would
        // never be recorded.
        this.mViewCommands.beforeApply(onFavouriteAddedCommand);

        // With no views attached the method ends here, so afterApply is skipped and the command is
        // left exactly as beforeApply queued it.
        if (this.mViews == null || this.mViews.isEmpty()) return;

        // Each attached view gets the call in the iteration order of mViews, cast from the raw
        // iterator.
        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext())
        {
            AddFavouriteMvp mvpView = (AddFavouriteMvp)iterator.next();
            mvpView.onFavouriteAdded();
        }

        // Tells the strategy that every attached view has received the call.
        this.mViewCommands.afterApply(onFavouriteAddedCommand);
    }

    /**
     * Uses SkipStrategy, so a loading call made while no fragment is attached is lost rather than
     * queued.
     */
    public void setUiStateLoading()
    {
        AddFavouriteMvp$$State.SetUiStateLoadingCommand setUiStateLoadingCommand
        = new AddFavouriteMvp$$State.SetUiStateLoadingCommand();

        this.mViewCommands.beforeApply(setUiStateLoadingCommand);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext())
        {
            AddFavouriteMvp mvpView = (AddFavouriteMvp)iterator.next();
            mvpView.setUiStateLoading();
        }

        this.mViewCommands.afterApply(setUiStateLoadingCommand);
    }

    /**
     * Shares the tag setUiStateLoading with the no-argument overload; the command keeps requestId
     * so apply passes the same value.
     */
    public void setUiStateLoading(int requestId)
    {
        AddFavouriteMvp$$State.SetUiStateLoading1Command setUiStateLoading1Command
        = new AddFavouriteMvp$$State.SetUiStateLoading1Command(requestId);

        this.mViewCommands.beforeApply(setUiStateLoading1Command);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext())
        {
            AddFavouriteMvp mvpView = (AddFavouriteMvp)iterator.next();
            mvpView.setUiStateLoading(requestId);
        }

        this.mViewCommands.afterApply(setUiStateLoading1Command);
    }

    /**
     * The error object is stored in the command and passed as-is to each attached view.
     */
    public void setUiStateError(UiError error)
    {
        AddFavouriteMvp$$State.SetUiStateErrorCommand setUiStateErrorCommand
        = new AddFavouriteMvp$$State.SetUiStateErrorCommand(error);

        this.mViewCommands.beforeApply(setUiStateErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext())
        {
            AddFavouriteMvp mvpView = (AddFavouriteMvp)iterator.next();
            mvpView.setUiStateError(error);
        }

        this.mViewCommands.afterApply(setUiStateErrorCommand);
    }

    /**
     * Same tag as the one-argument error overload; both requestId and error are captured at call
     * time.
     */
    public void setUiStateError(int requestId, UiError error)
    {
        AddFavouriteMvp$$State.SetUiStateError1Command setUiStateError1Command
        = new AddFavouriteMvp$$State.SetUiStateError1Command(requestId, error);

        this.mViewCommands.beforeApply(setUiStateError1Command);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext())
        {
            AddFavouriteMvp mvpView = (AddFavouriteMvp)iterator.next();
            mvpView.setUiStateError(requestId, error);
        }

        this.mViewCommands.afterApply(setUiStateError1Command);
    }

    /**
     * Reports success for one request id to the views attached right now; like the other state
     * calls, it is not kept for later views.
     */
    public void setUiStateSuccess(int requestId)
    {
        AddFavouriteMvp$$State.SetUiStateSuccessCommand setUiStateSuccessCommand
        = new AddFavouriteMvp$$State.SetUiStateSuccessCommand(requestId);

        this.mViewCommands.beforeApply(setUiStateSuccessCommand);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext())
        {
            AddFavouriteMvp mvpView = (AddFavouriteMvp)iterator.next();
            mvpView.setUiStateSuccess(requestId);
        }

        this.mViewCommands.afterApply(setUiStateSuccessCommand);
    }

    /**
     * The empty state without a request id; it shares the tag setUiStateEmpty with the overload
     * below.
     */
    public void setUiStateEmpty()
    {
        AddFavouriteMvp$$State.SetUiStateEmptyCommand setUiStateEmptyCommand
        = new AddFavouriteMvp$$State.SetUiStateEmptyCommand();

        this.mViewCommands.beforeApply(setUiStateEmptyCommand);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext())
        {
            AddFavouriteMvp mvpView = (AddFavouriteMvp)iterator.next();
            mvpView.setUiStateEmpty();
        }

        this.mViewCommands.afterApply(setUiStateEmptyCommand);
    }

    /**
     * The requestId is captured in the command and forwarded unchanged to each view.
     */
    public void setUiStateEmpty(int requestId)
    {
        AddFavouriteMvp$$State.SetUiStateEmpty1Command setUiStateEmpty1Command
        = new AddFavouriteMvp$$State.SetUiStateEmpty1Command(requestId);

        this.mViewCommands.beforeApply(setUiStateEmpty1Command);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext())
        {
            AddFavouriteMvp mvpView = (AddFavouriteMvp)iterator.next();
            mvpView.setUiStateEmpty(requestId);
        }

        this.mViewCommands.afterApply(setUiStateEmpty1Command);
    }

    /**
     * Reaches only the views attached at the moment of the call, because its command is skipped.
     */
    public void setUiStateContent()
    {
        AddFavouriteMvp$$State.SetUiStateContentCommand setUiStateContentCommand
        = new AddFavouriteMvp$$State.SetUiStateContentCommand();

        this.mViewCommands.beforeApply(setUiStateContentCommand);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext())
        {
            AddFavouriteMvp mvpView = (AddFavouriteMvp)iterator.next();
            mvpView.setUiStateContent();
        }

        this.mViewCommands.afterApply(setUiStateContentCommand);
    }

    /**
     * Content overload with a request id, recorded under the tag setUiStateContent.
     */
    public void setUiStateContent(int requestId)
    {
        AddFavouriteMvp$$State.SetUiStateContent1Command setUiStateContent1Command
        = new AddFavouriteMvp$$State.SetUiStateContent1Command(requestId);

        this.mViewCommands.beforeApply(setUiStateContent1Command);

        if (this.mViews == null || this.mViews.isEmpty()) return;

        Iterator iterator = this.mViews.iterator();

        while(iterator.hasNext())
        {
            AddFavouriteMvp mvpView = (AddFavouriteMvp)iterator.next();
            mvpView.setUiStateContent(requestId);
        }

        this.mViewCommands.afterApply(setUiStateContent1Command);
    }

    /**
     * The queue calls apply when it replays this command to a view; AddToEndStrategy appends the
     * command, so it survives detachment.
     */
    public class OnFavouriteAddedCommand extends ViewCommand<AddFavouriteMvp>
    {
        OnFavouriteAddedCommand()
        {
            super("onFavouriteAdded", AddToEndStrategy.class);
        }

        public void apply(AddFavouriteMvp mvpView)
        {
            mvpView.onFavouriteAdded();
        }
    }

    /**
     * The queue calls apply during replay, but SkipStrategy keeps nothing, so these commands are
     * applied only through the direct loop above.
     */
    public class SetUiStateLoadingCommand extends ViewCommand<AddFavouriteMvp>
    {
        SetUiStateLoadingCommand()
        {
            super("setUiStateLoading", SkipStrategy.class);
        }

        public void apply(AddFavouriteMvp mvpView)
        {
            mvpView.setUiStateLoading();
        }
    }

    /**
     * The 1 suffix keeps this class apart from the no-argument loading command; requestId1 is
     * copied into the public final field.
     */
    public class SetUiStateLoading1Command extends ViewCommand<AddFavouriteMvp>
    {
        public final int requestId;

        SetUiStateLoading1Command(int requestId1)
        {
            super("setUiStateLoading", SkipStrategy.class);
            this.requestId = requestId1;
        }

        public void apply(AddFavouriteMvp mvpView)
        {
            mvpView.setUiStateLoading(this.requestId);
        }
    }

    /**
     * Holds the error so the command can reproduce the same call.
     */
    public class SetUiStateErrorCommand extends ViewCommand<AddFavouriteMvp>
    {
        public final UiError error;

        SetUiStateErrorCommand(UiError error1)
        {
            super("setUiStateError", SkipStrategy.class);
            this.error = error1;
        }

        public void apply(AddFavouriteMvp mvpView)
        {
            mvpView.setUiStateError(this.error);
        }
    }

    /**
     * Carries both arguments of the two-argument error call in public final fields.
     */
    public class SetUiStateError1Command extends ViewCommand<AddFavouriteMvp>
    {
        public final int requestId;
        public final UiError error;

        SetUiStateError1Command(int requestId1, UiError error1)
        {
            super("setUiStateError", SkipStrategy.class);
            this.requestId = requestId1;
            this.error = error1;
        }

        public void apply(AddFavouriteMvp mvpView)
        {
            mvpView.setUiStateError(this.requestId, this.error);
        }
    }

    /**
     * Success exists only with a request id in this class, so this single command covers it.
     */
    public class SetUiStateSuccessCommand extends ViewCommand<AddFavouriteMvp>
    {
        public final int requestId;

        SetUiStateSuccessCommand(int requestId1)
        {
            super("setUiStateSuccess", SkipStrategy.class);
            this.requestId = requestId1;
        }

        public void apply(AddFavouriteMvp mvpView)
        {
            mvpView.setUiStateSuccess(this.requestId);
        }
    }

    /**
     * No arguments, so apply only repeats the plain call.
     */
    public class SetUiStateEmptyCommand extends ViewCommand<AddFavouriteMvp>
    {
        SetUiStateEmptyCommand()
        {
            super("setUiStateEmpty", SkipStrategy.class);
        }

        public void apply(AddFavouriteMvp mvpView)
        {
            mvpView.setUiStateEmpty();
        }
    }

    /**
     * Keeps the request id for the empty-state overload.
     */
    public class SetUiStateEmpty1Command extends ViewCommand<AddFavouriteMvp>
    {
        public final int requestId;

        SetUiStateEmpty1Command(int requestId1)
        {
            super("setUiStateEmpty", SkipStrategy.class);
            this.requestId = requestId1;
        }

        public void apply(AddFavouriteMvp mvpView)
        {
            mvpView.setUiStateEmpty(this.requestId);
        }
    }

    /**
     * Argument-free content command, tagged setUiStateContent like its overload.
     */
    public class SetUiStateContentCommand extends ViewCommand<AddFavouriteMvp>
    {
        SetUiStateContentCommand()
        {
            super("setUiStateContent", SkipStrategy.class);
        }

        public void apply(AddFavouriteMvp mvpView)
        {
            mvpView.setUiStateContent();
        }
    }

    /**
     * The last overload command; apply forwards the stored requestId to setUiStateContent.
     */
    public class SetUiStateContent1Command extends ViewCommand<AddFavouriteMvp>
    {
        public final int requestId;

        SetUiStateContent1Command(int requestId1)
        {
            super("setUiStateContent", SkipStrategy.class);
            this.requestId = requestId1;
        }

        public void apply(AddFavouriteMvp mvpView)
        {
            mvpView.setUiStateContent(this.requestId);
        }
    }
}
