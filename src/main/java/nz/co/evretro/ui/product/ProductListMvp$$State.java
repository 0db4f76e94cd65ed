/*
 * Records and forwards every call the presenter makes on the product list view. Each interface
 * method wraps its arguments in a matching command object, hands it to the shared mViewCommands
 * queue, and forwards the call to each view currently in mViews. Every command here uses
 * SkipStrategy, so none is kept for replay, and a view that attaches later starts without them.
 * The nested command classes only capture arguments, and their apply re-invokes the same view
 * method with them.
 */
package nz.co.evretro.ui.product;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import io.realm.RealmResults;

import nz.co.evretro.data.realm.RealmCategory;
import nz.co.evretro.data.realm.product.RealmProduct;
import nz.co.evretro.ui.base.state.UiError;

public class ProductListMvp$$State extends MvpViewState<nz.co.evretro.ui.product.ProductListMvp> implements nz.co.evretro.ui.product.ProductListMvp
{

    @Override
    public void initCategories(RealmResults<RealmCategory> categories) {
        nz.co.evretro.ui.product.ProductListMvp$$State.InitCategoriesCommand initCategoriesCommand
                = new nz.co.evretro.ui.product.ProductListMvp$$State.InitCategoriesCommand(categories);
        // The command is created and passed to beforeApply before the view check, so the strategy
        // sees every call, even one made while no view is attached.
        mViewCommands.beforeApply(initCategoriesCommand);

        // Returning here with no views skips afterApply; under SkipStrategy nothing is kept either
        // way, so a view that attaches later never receives this call.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Each attached view gets the same RealmResults reference, delivered in the iteration
        // order of mViews.
        for (nz.co.evretro.ui.product.ProductListMvp view : mViews) {
            view.initCategories(categories);
        }

        // afterApply runs only after every view has been called, closing the before/after pair
        // that the strategy works with.
        mViewCommands.afterApply(initCategoriesCommand);
    }

    @Override
    public void initMenuList(RealmResults<RealmProduct> menu) {
        nz.co.evretro.ui.product.ProductListMvp$$State.InitMenuListCommand initMenuListCommand
                = new nz.co.evretro.ui.product.ProductListMvp$$State.InitMenuListCommand(menu);
        // Same flow as initCategories: queue first, then every attached view, then afterApply,
        // with the menu results captured in the command.
        mViewCommands.beforeApply(initMenuListCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.product.ProductListMvp view : mViews) {
            view.initMenuList(menu);
        }

        mViewCommands.afterApply(initMenuListCommand);
    }

    @Override
    public void setUiStateLoading() {
        nz.co.evretro.ui.product.ProductListMvp$$State.SetUiStateLoadingCommand setUiStateLoadingCommand
                = new nz.co.evretro.ui.product.ProductListMvp$$State.SetUiStateLoadingCommand();
        // No arguments are captured, so the command needs only its tag and strategy.
        mViewCommands.beforeApply(setUiStateLoadingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.product.ProductListMvp view : mViews) {
            view.setUiStateLoading();
        }

        mViewCommands.afterApply(setUiStateLoadingCommand);
    }

    @Override
    public void setUiStateLoading(int requestId) {
        // The requestId overload gets its own command class, SetUiStateLoading1Command, because
        // its argument list differs from the no-argument setUiStateLoading.
        nz.co.evretro.ui.product.ProductListMvp$$State.SetUiStateLoading1Command setUiStateLoading1Command
                = new nz.co.evretro.ui.product.ProductListMvp$$State.SetUiStateLoading1Command(requestId);
        mViewCommands.beforeApply(setUiStateLoading1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.product.ProductListMvp view : mViews) {
            // The requestId is forwarded unchanged, so a call with 7 reaches each view as
            // setUiStateLoading(7).
            view.setUiStateLoading(requestId);
        }

        mViewCommands.afterApply(setUiStateLoading1Command);
    }

    @Override
    public void setUiStateError(UiError error) {
        nz.co.evretro.ui.product.ProductListMvp$$State.SetUiStateErrorCommand setUiStateErrorCommand
                = new nz.co.evretro.ui.product.ProductListMvp$$State.SetUiStateErrorCommand(error);
        // The UiError object itself is stored and passed on, so every view and the command share
        // one instance.
        mViewCommands.beforeApply(setUiStateErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.product.ProductListMvp view : mViews) {
            view.setUiStateError(error);
        }

        mViewCommands.afterApply(setUiStateErrorCommand);
    }

    @Override
    public void setUiStateError(int requestId, UiError error) {
        // Both arguments are captured together so apply passes back the exact pair it was given.
        nz.co.evretro.ui.product.ProductListMvp$$State.SetUiStateError1Command setUiStateError1Command
                = new nz.co.evretro.ui.product.ProductListMvp$$State.SetUiStateError1Command(requestId, error);
        mViewCommands.beforeApply(setUiStateError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.product.ProductListMvp view : mViews) {
            view.setUiStateError(requestId, error);
        }

        mViewCommands.afterApply(setUiStateError1Command);
    }

    @Override
    public void setUiStateSuccess(int requestId) {
        // Success exists only in the requestId form; this class has no no-argument
        // setUiStateSuccess to pair with.
        nz.co.evretro.ui.product.ProductListMvp$$State.SetUiStateSuccessCommand setUiStateSuccessCommand
                = new nz.co.evretro.ui.product.ProductListMvp$$State.SetUiStateSuccessCommand(requestId);
        mViewCommands.beforeApply(setUiStateSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.product.ProductListMvp view : mViews) {
            view.setUiStateSuccess(requestId);
        }

        mViewCommands.afterApply(setUiStateSuccessCommand);
    }

    @Override
    public void setUiStateEmpty() {
        // Empty and content follow the same split as loading: a no-argument command and a numbered
        // variant that carries requestId.
        nz.co.evretro.ui.product.ProductListMvp$$State.SetUiStateEmptyCommand setUiStateEmptyCommand
                = new nz.co.evretro.ui.product.ProductListMvp$$State.SetUiStateEmptyCommand();
        mViewCommands.beforeApply(setUiStateEmptyCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.product.ProductListMvp view : mViews) {
            view.setUiStateEmpty();
        }

        mViewCommands.afterApply(setUiStateEmptyCommand);
    }

    @Override
    public void setUiStateEmpty(int requestId) {
        nz.co.evretro.ui.product.ProductListMvp$$State.SetUiStateEmpty1Command setUiStateEmpty1Command
                = new nz.co.evretro.ui.product.ProductListMvp$$State.SetUiStateEmpty1Command(requestId);
        mViewCommands.beforeApply(setUiStateEmpty1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.product.ProductListMvp view : mViews) {
            view.setUiStateEmpty(requestId);
        }

        mViewCommands.afterApply(setUiStateEmpty1Command);
    }

    @Override
    public void setUiStateContent() {
        nz.co.evretro.ui.product.ProductListMvp$$State.SetUiStateContentCommand setUiStateContentCommand
                = new nz.co.evretro.ui.product.ProductListMvp$$State.SetUiStateContentCommand();
        mViewCommands.beforeApply(setUiStateContentCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.product.ProductListMvp view : mViews) {
            view.setUiStateContent();
        }

        mViewCommands.afterApply(setUiStateContentCommand);
    }

    @Override
    public void setUiStateContent(int requestId) {
        // As with the other requestId variants, the int is copied into a final field, so the
        // command keeps the value it was called with.
        nz.co.evretro.ui.product.ProductListMvp$$State.SetUiStateContent1Command setUiStateContent1Command
                = new nz.co.evretro.ui.product.ProductListMvp$$State.SetUiStateContent1Command(requestId);
        mViewCommands.beforeApply(setUiStateContent1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (nz.co.evretro.ui.product.ProductListMvp view : mViews) {
            view.setUiStateContent(requestId);
        }

        mViewCommands.afterApply(setUiStateContent1Command);
    }

    /**
     * Carries the categories passed to initCategories; the tag and SkipStrategy class given to the
     * ViewCommand base tell the queue how to treat this command.
     */
    public class InitCategoriesCommand extends ViewCommand<nz.co.evretro.ui.product.ProductListMvp> {
        public final RealmResults<RealmCategory> categories;

        InitCategoriesCommand(RealmResults<RealmCategory> categories) {
            super("initCategories", SkipStrategy.class);
            this.categories = categories;
        }

        /**
         * Lets the queue run the stored call on one view, using the captured categories.
         */
        @Override
        public void apply(nz.co.evretro.ui.product.ProductListMvp mvpView) {
            mvpView.initCategories(categories);
        }
    }


    /**
     * Stores the argument under the field name menuList, although the interface parameter is
     * called menu; apply passes it straight back.
     */
    public class InitMenuListCommand extends ViewCommand<nz.co.evretro.ui.product.ProductListMvp> {
        public final RealmResults<RealmProduct> menuList;

        InitMenuListCommand(RealmResults<RealmProduct> menuList) {
            super("initMenuList", SkipStrategy.class);
            this.menuList = menuList;
        }

        @Override
        public void apply(nz.co.evretro.ui.product.ProductListMvp mvpView) {
            mvpView.initMenuList(menuList);
        }
    }


    /**
     * Argument-free commands hold no fields; apply just repeats the call.
     */
    public class SetUiStateLoadingCommand extends ViewCommand<nz.co.evretro.ui.product.ProductListMvp> {
        SetUiStateLoadingCommand() {
            super("setUiStateLoading", SkipStrategy.class);
        }

        @Override
        public void apply(nz.co.evretro.ui.product.ProductListMvp mvpView) {
            mvpView.setUiStateLoading();
        }
    }


    /**
     * Uses the same tag as SetUiStateLoadingCommand, so anything keyed on the tag sees both
     * overloads as setUiStateLoading.
     */
    public class SetUiStateLoading1Command extends ViewCommand<nz.co.evretro.ui.product.ProductListMvp> {
        public final int requestId;

        SetUiStateLoading1Command(int requestId) {
            super("setUiStateLoading", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(nz.co.evretro.ui.product.ProductListMvp mvpView) {
            mvpView.setUiStateLoading(requestId);
        }
    }


    /**
     * Holds one UiError; a null error is stored and passed on as is, since nothing here checks it.
     */
    public class SetUiStateErrorCommand extends ViewCommand<nz.co.evretro.ui.product.ProductListMvp> {
        public final UiError error;

        SetUiStateErrorCommand(UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(nz.co.evretro.ui.product.ProductListMvp mvpView) {
            mvpView.setUiStateError(error);
        }
    }


    /**
     * Keeps requestId and error as separate final fields, set once in the constructor.
     */
    public class SetUiStateError1Command extends ViewCommand<nz.co.evretro.ui.product.ProductListMvp> {
        public final int requestId;
        public final UiError error;

        SetUiStateError1Command(int requestId, UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.requestId = requestId;
            this.error = error;
        }

        @Override
        public void apply(nz.co.evretro.ui.product.ProductListMvp mvpView) {
            mvpView.setUiStateError(requestId, error);
        }
    }


    /**
     * Tag setUiStateSuccess, with the requestId passed back through apply.
     */
    public class SetUiStateSuccessCommand extends ViewCommand<nz.co.evretro.ui.product.ProductListMvp> {
        public final int requestId;

        SetUiStateSuccessCommand(int requestId) {
            super("setUiStateSuccess", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(nz.co.evretro.ui.product.ProductListMvp mvpView) {
            mvpView.setUiStateSuccess(requestId);
        }
    }


    public class SetUiStateEmptyCommand extends ViewCommand<nz.co.evretro.ui.product.ProductListMvp> {
        SetUiStateEmptyCommand() {
            super("setUiStateEmpty", SkipStrategy.class);
        }

        @Override
        public void apply(nz.co.evretro.ui.product.ProductListMvp mvpView) {
            mvpView.setUiStateEmpty();
        }
    }


    /**
     * Shares the setUiStateEmpty tag with the no-argument command.
     */
    public class SetUiStateEmpty1Command extends ViewCommand<nz.co.evretro.ui.product.ProductListMvp> {
        public final int requestId;

        SetUiStateEmpty1Command(int requestId) {
            super("setUiStateEmpty", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(nz.co.evretro.ui.product.ProductListMvp mvpView) {
            mvpView.setUiStateEmpty(requestId);
        }
    }


    public class SetUiStateContentCommand extends ViewCommand<nz.co.evretro.ui.product.ProductListMvp> {
        SetUiStateContentCommand() {
            super("setUiStateContent", SkipStrategy.class);
        }

        @Override
        public void apply(nz.co.evretro.ui.product.ProductListMvp mvpView) {
            mvpView.setUiStateContent();
        }
    }


    /**
     * Last of the numbered variants; apply calls setUiStateContent with the stored requestId.
     */
    public class SetUiStateContent1Command extends ViewCommand<nz.co.evretro.ui.product.ProductListMvp> {
        public final int requestId;

        SetUiStateContent1Command(int requestId) {
            super("setUiStateContent", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(nz.co.evretro.ui.product.ProductListMvp mvpView) {
            mvpView.setUiStateContent(requestId);
        }
    }

}
