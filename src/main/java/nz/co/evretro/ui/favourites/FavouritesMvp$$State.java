/*
 * Stands between FavouritesPresenter and its attached views. Every view method is turned into a
 * command object, announced to the command queue, forwarded to each attached view and then marked
 * as applied. All commands use SkipStrategy, so under the MVP library a call made while no view is
 * attached is not kept for replay to a view that attaches later. Overloads of one view method get
 * separate command classes, and the ones with a 1 in the name carry the extra request id. Those
 * overloads share one tag string, so the tag alone does not tell them apart.
 */
package nz.co.evretro.ui.favourites;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import io.realm.RealmResults;

import nz.co.evretro.data.realm.favourite.RealmFavourite;
import nz.co.evretro.ui.base.state.UiError;

public class FavouritesMvp$$State extends MvpViewState<FavouritesMvp> implements FavouritesMvp {

    @Override
    public void initFavourites(RealmResults<RealmFavourite> favourites) {
        // The command holds the same RealmResults reference that the views receive; it does not
        // copy it.
        InitFavouritesCommand initFavouritesCommand = new InitFavouritesCommand(favourites);
        // beforeApply runs before the view check, so the strategy sees the command even when no
        // view is attached.
        mViewCommands.beforeApply(initFavouritesCommand);

        // With no attached view the method returns early, and afterApply is never called for this
        // command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Each attached view gets the call with the same argument, in the set's iteration order.
        for(FavouritesMvp mvp : mViews) {
            mvp.initFavourites(favourites);
        }

        // afterApply runs only after every view has been called.
        mViewCommands.afterApply(initFavouritesCommand);
    }

    @Override
    public void onFavouriteDeleted() {
        OnFavouriteDeletedCommand onFavouriteDeletedCommand = new OnFavouriteDeletedCommand();
        mViewCommands.beforeApply(onFavouriteDeletedCommand);

        // This is the same early return as in initFavourites: with no view attached, the call only
        // reaches beforeApply.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(FavouritesMvp mvp : mViews) {
            // Each view is told once per deletion. The presenter sends this only after the reload
            // has succeeded.
            mvp.onFavouriteDeleted();
        }

        mViewCommands.afterApply(onFavouriteDeletedCommand);
    }

    @Override
    public void setUiStateLoading() {
        // This no-argument variant has its own command class, which keeps it apart from
        // setUiStateLoading(int) even though both use the tag setUiStateLoading.
        SetUiStateLoadingCommand setUiStateLoadingCommand = new SetUiStateLoadingCommand();
        mViewCommands.beforeApply(setUiStateLoadingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(FavouritesMvp mvp : mViews) {
            mvp.setUiStateLoading();
        }

        mViewCommands.afterApply(setUiStateLoadingCommand);
    }

    @Override
    public void setUiStateLoading(int requestId) {
        // The request id is stored on the command so apply can pass the same value back; for
        // example, setUiStateLoading(3) applies to a view as setUiStateLoading(3).
        SetUiStateLoading1Command setUiStateLoading1Command = new SetUiStateLoading1Command(requestId);
        mViewCommands.beforeApply(setUiStateLoading1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(FavouritesMvp mvp : mViews) {
            mvp.setUiStateLoading(requestId);
        }

        mViewCommands.afterApply(setUiStateLoading1Command);
    }

    @Override
    public void setUiStateError(UiError error) {
        // The UiError is kept by reference, not copied.
        SetUiStateErrorCommand setUiStateErrorCommand = new SetUiStateErrorCommand(error);
        mViewCommands.beforeApply(setUiStateErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(FavouritesMvp mvp : mViews) {
            mvp.setUiStateError(error);
        }

        mViewCommands.afterApply(setUiStateErrorCommand);
    }

    @Override
    public void setUiStateError(int requestId, UiError error) {
        // Both the request id and the error travel with the command, in the same order as in the
        // call.
        SetUiStateError1Command setUiStateError1Command = new SetUiStateError1Command(requestId, error);
        mViewCommands.beforeApply(setUiStateError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(FavouritesMvp mvp : mViews) {
            mvp.setUiStateError(requestId, error);
        }

        mViewCommands.afterApply(setUiStateError1Command);
    }

    @Override
    public void setUiStateSuccess(int requestId) {
        // Unlike the other state calls here, success has only a request-id form.
        SetUiStateSuccessCommand setUiStateSuccessCommand = new SetUiStateSuccessCommand(requestId);
        mViewCommands.beforeApply(setUiStateSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(FavouritesMvp mvp : mViews) {
            mvp.setUiStateSuccess(requestId);
        }

        mViewCommands.afterApply(setUiStateSuccessCommand);
    }

    @Override
    public void setUiStateEmpty() {
        SetUiStateEmptyCommand setUiStateEmptyCommand = new SetUiStateEmptyCommand();
        mViewCommands.beforeApply(setUiStateEmptyCommand);

        // The no-argument empty state follows the same steps as the others: announce, forward,
        // then confirm.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(FavouritesMvp mvp : mViews) {
            mvp.setUiStateEmpty();
        }

        mViewCommands.afterApply(setUiStateEmptyCommand);
    }

    @Override
    public void setUiStateEmpty(int requestId) {
        SetUiStateEmpty1Command setUiStateEmpty1Command = new SetUiStateEmpty1Command(requestId);
        mViewCommands.beforeApply(setUiStateEmpty1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(FavouritesMvp mvp : mViews) {
            mvp.setUiStateEmpty(requestId);
        }

        mViewCommands.afterApply(setUiStateEmpty1Command);
    }

    @Override
    public void setUiStateContent() {
        SetUiStateContentCommand setUiStateContentCommand = new SetUiStateContentCommand();
        mViewCommands.beforeApply(setUiStateContentCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(FavouritesMvp mvp : mViews) {
            mvp.setUiStateContent();
        }

        mViewCommands.afterApply(setUiStateContentCommand);
    }

    @Override
    public void setUiStateContent(int requestId) {
        SetUiStateContent1Command setUiStateContent1Command = new SetUiStateContent1Command(requestId);
        mViewCommands.beforeApply(setUiStateContent1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(FavouritesMvp mvp : mViews) {
            mvp.setUiStateContent(requestId);
        }

        mViewCommands.afterApply(setUiStateContent1Command);
    }

    /**
     * Command for initFavourites; apply replays the call with the captured result set onto one
     * view.
     */
    public class InitFavouritesCommand extends ViewCommand<FavouritesMvp> {
        public final RealmResults<RealmFavourite> favourites;

        InitFavouritesCommand(RealmResults<RealmFavourite> favourites) {
            // The tag matches the view method name, and SkipStrategy matches the strategy declared
            // on FavouritesMvp.
            super("initFavourites", SkipStrategy.class);
            this.favourites = favourites;
        }

        @Override
        public void apply(FavouritesMvp mvp) {
            mvp.initFavourites(favourites);
        }
    }

    /**
     * Needs no fields because onFavouriteDeleted takes no arguments.
     */
    public class OnFavouriteDeletedCommand extends ViewCommand<FavouritesMvp> {
        OnFavouriteDeletedCommand() {
            super("onFavouriteDeleted", SkipStrategy.class);
        }

        @Override
        public void apply(FavouritesMvp mvp) {
            mvp.onFavouriteDeleted();
        }
    }

    public class SetUiStateLoadingCommand extends ViewCommand<FavouritesMvp> {
        SetUiStateLoadingCommand() {
            super("setUiStateLoading", SkipStrategy.class);
        }

        @Override
        public void apply(FavouritesMvp mvp) {
            mvp.setUiStateLoading();
        }
    }

    /**
     * Second command under the setUiStateLoading tag, holding the int argument of that overload.
     */
    public class SetUiStateLoading1Command extends ViewCommand<FavouritesMvp> {
        public final int requestId;

        SetUiStateLoading1Command(int requestId) {
            super("setUiStateLoading", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(FavouritesMvp mvp) {
            mvp.setUiStateLoading(requestId);
        }
    }

    /**
     * Command for setUiStateError(UiError); it shares its tag with SetUiStateError1Command.
     */
    public class SetUiStateErrorCommand extends ViewCommand<FavouritesMvp> {
        public final UiError error;

        SetUiStateErrorCommand(UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(FavouritesMvp mvp) {
            mvp.setUiStateError(error);
        }
    }

    /**
     * Holds both arguments of setUiStateError(int, UiError), and apply passes them back unchanged.
     */
    public class SetUiStateError1Command extends ViewCommand<FavouritesMvp> {
        public final int requestId;
        public final UiError error;

        SetUiStateError1Command(int requestId, UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.requestId = requestId;
            this.error = error;
        }

        @Override
        public void apply(FavouritesMvp mvp) {
            mvp.setUiStateError(requestId, error);
        }
    }

    public class SetUiStateSuccessCommand extends ViewCommand<FavouritesMvp> {
        public final int requestId;

        SetUiStateSuccessCommand(int requestId) {
            super("setUiStateSuccess", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(FavouritesMvp mvp) {
            mvp.setUiStateSuccess(requestId);
        }
    }

    /**
     * Empty-state command without a request id, paired with SetUiStateEmpty1Command under the tag
     * setUiStateEmpty.
     */
    public class SetUiStateEmptyCommand extends ViewCommand<FavouritesMvp> {
        SetUiStateEmptyCommand() {
            super("setUiStateEmpty", SkipStrategy.class);
        }

        @Override
        public void apply(FavouritesMvp mvp) {
            mvp.setUiStateEmpty();
        }
    }

    public class SetUiStateEmpty1Command extends ViewCommand<FavouritesMvp> {
        public final int requestId;

        SetUiStateEmpty1Command(int requestId) {
            super("setUiStateEmpty", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(FavouritesMvp mvp) {
            mvp.setUiStateEmpty(requestId);
        }
    }

    /**
     * Content-state command without a request id; the form with the id is
     * SetUiStateContent1Command.
     */
    public class SetUiStateContentCommand extends ViewCommand<FavouritesMvp> {
        SetUiStateContentCommand() {
            super("setUiStateContent", SkipStrategy.class);
        }

        @Override
        public void apply(FavouritesMvp mvp) {
            mvp.setUiStateContent();
        }
    }

    /**
     * Last of the request-id commands; like the others, it only stores the id and forwards it in
     * apply.
     */
    public class SetUiStateContent1Command extends ViewCommand<FavouritesMvp> {
        public final int requestId;

        SetUiStateContent1Command(int requestId) {
            super("setUiStateContent", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(FavouritesMvp mvp) {
            mvp.setUiStateContent(requestId);
        }
    }
}
