/*
 * Relays every StoresMvp call to the views currently attached, wrapping it as a ViewCommand object
 * that carries the call's arguments. Each public method builds its command and hands it to
 * mViewCommands.beforeApply. It then calls the same method on each view in mViews and finally
 * hands the command to afterApply. Every command here is tagged with SkipStrategy, so under the
 * Moxy library's rules it is not kept in the command queue and is not replayed to a view that
 * attaches later. Only views attached at the moment of the call see it.
 */
package nz.co.evretro.ui.store;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.List;

import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.ui.base.state.UiError;

/**
 * Implements StoresMvp so a presenter can call it as if it were the view; mViews and mViewCommands
 * come from MvpViewState.
 */
public class StoresMvp$$State extends MvpViewState<StoresMvp> implements StoresMvp {

	@Override
	public void initStores(final List<RealmSite> stores) {
		// The command is built even when no view is attached, because beforeApply must see it
		// first so the strategy can decide whether to queue it.
		StoresMvp$$State.InitStoresCommand initStoresCommand = new StoresMvp$$State.InitStoresCommand(stores);
		mViewCommands.beforeApply(initStoresCommand);

		// With no attached view the method returns after beforeApply and never reaches afterApply;
		// under SkipStrategy nothing was queued, so the call is simply lost.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		// Each attached view receives the same list reference that was passed in, since nothing
		// here copies it.
		for (StoresMvp mvpView : mViews) {
			mvpView.initStores(stores);
		}

		// afterApply runs only once every view has been called, letting the strategy act on the
		// command after delivery.
		mViewCommands.afterApply(initStoresCommand);
	}

	@Override
	public void initVisibleStores(final List<RealmSite> stores) {
		StoresMvp$$State.InitVisibleStoresCommand initVisibleStoresCommand = new StoresMvp$$State.InitVisibleStoresCommand(stores);
		mViewCommands.beforeApply(initVisibleStoresCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (StoresMvp mvpView : mViews) {
			mvpView.initVisibleStores(stores);
		}

		mViewCommands.afterApply(initVisibleStoresCommand);
	}

	@Override
	public void showCartWillResetDialog() {
		StoresMvp$$State.ShowCartWillResetDialogCommand showCartWillResetDialogCommand = new StoresMvp$$State.ShowCartWillResetDialogCommand();
		mViewCommands.beforeApply(showCartWillResetDialogCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (StoresMvp mvpView : mViews) {
			mvpView.showCartWillResetDialog();
		}

		mViewCommands.afterApply(showCartWillResetDialogCommand);
	}

	@Override
	public void setUiStateLoading() {
		StoresMvp$$State.SetUiStateLoadingCommand setUiStateLoadingCommand = new StoresMvp$$State.SetUiStateLoadingCommand();
		mViewCommands.beforeApply(setUiStateLoadingCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (StoresMvp mvpView : mViews) {
			mvpView.setUiStateLoading();
		}

		mViewCommands.afterApply(setUiStateLoadingCommand);
	}

	@Override
	public void setUiStateLoading(final int requestId) {
		StoresMvp$$State.SetUiStateLoading1Command setUiStateLoading1Command = new StoresMvp$$State.SetUiStateLoading1Command(requestId);
		mViewCommands.beforeApply(setUiStateLoading1Command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (StoresMvp mvpView : mViews) {
			mvpView.setUiStateLoading(requestId);
		}

		mViewCommands.afterApply(setUiStateLoading1Command);
	}

	@Override
	public void setUiStateError(final UiError error) {
		StoresMvp$$State.SetUiStateErrorCommand setUiStateErrorCommand = new StoresMvp$$State.SetUiStateErrorCommand(error);
		mViewCommands.beforeApply(setUiStateErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (StoresMvp mvpView : mViews) {
			mvpView.setUiStateError(error);
		}

		mViewCommands.afterApply(setUiStateErrorCommand);
	}

	@Override
	public void setUiStateError(final int requestId, final UiError error) {
		StoresMvp$$State.SetUiStateError1Command setUiStateError1Command = new StoresMvp$$State.SetUiStateError1Command(requestId, error);
		mViewCommands.beforeApply(setUiStateError1Command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (StoresMvp mvpView : mViews) {
			mvpView.setUiStateError(requestId, error);
		}

		mViewCommands.afterApply(setUiStateError1Command);
	}

	@Override
	public void setUiStateSuccess(final int requestId) {
		StoresMvp$$State.SetUiStateSuccessCommand setUiStateSuccessCommand = new StoresMvp$$State.SetUiStateSuccessCommand(requestId);
		mViewCommands.beforeApply(setUiStateSuccessCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (StoresMvp mvpView : mViews) {
			mvpView.setUiStateSuccess(requestId);
		}

		mViewCommands.afterApply(setUiStateSuccessCommand);
	}

	@Override
	public void setUiStateEmpty() {
		StoresMvp$$State.SetUiStateEmptyCommand setUiStateEmptyCommand = new StoresMvp$$State.SetUiStateEmptyCommand();
		mViewCommands.beforeApply(setUiStateEmptyCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (StoresMvp mvpView : mViews) {
			mvpView.setUiStateEmpty();
		}

		mViewCommands.afterApply(setUiStateEmptyCommand);
	}

	@Override
	public void setUiStateEmpty(final int requestId) {
		StoresMvp$$State.SetUiStateEmpty1Command setUiStateEmpty1Command = new StoresMvp$$State.SetUiStateEmpty1Command(requestId);
		mViewCommands.beforeApply(setUiStateEmpty1Command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (StoresMvp mvpView : mViews) {
			mvpView.setUiStateEmpty(requestId);
		}

		mViewCommands.afterApply(setUiStateEmpty1Command);
	}

	@Override
	public void setUiStateContent() {
		StoresMvp$$State.SetUiStateContentCommand setUiStateContentCommand = new StoresMvp$$State.SetUiStateContentCommand();
		mViewCommands.beforeApply(setUiStateContentCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (StoresMvp mvpView : mViews) {
			mvpView.setUiStateContent();
		}

		mViewCommands.afterApply(setUiStateContentCommand);
	}

	@Override
	public void setUiStateContent(final int requestId) {
		StoresMvp$$State.SetUiStateContent1Command setUiStateContent1Command = new StoresMvp$$State.SetUiStateContent1Command(requestId);
		mViewCommands.beforeApply(setUiStateContent1Command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (StoresMvp mvpView : mViews) {
			mvpView.setUiStateContent(requestId);
		}

		mViewCommands.afterApply(setUiStateContent1Command);
	}

	/**
	 * Records one initStores call; apply replays it on a single view with the list captured at
	 * construction time.
	 */
	public class InitStoresCommand extends ViewCommand<StoresMvp> {
		/**
		 * Public and final, so the list is fixed once the command exists and is readable from
		 * outside the command.
		 */
		public final List<RealmSite> stores;

		InitStoresCommand(final List<RealmSite> stores) {
			// The tag names the method; SkipStrategy.class tells the view state not to keep this
			// command for views that attach afterwards.
			super("initStores", SkipStrategy.class);
			this.stores = stores;
		}

		@Override
		public void apply(final StoresMvp mvpView) {
			mvpView.initStores(this.stores);
		}
	}

	/**
	 * Same shape as InitStoresCommand, but replays initVisibleStores instead.
	 */
	public class InitVisibleStoresCommand extends ViewCommand<StoresMvp> {
		public final List<RealmSite> stores;

		InitVisibleStoresCommand(final List<RealmSite> stores) {
			super("initVisibleStores", SkipStrategy.class);
			this.stores = stores;
		}

		@Override
		public void apply(final StoresMvp mvpView) {
			mvpView.initVisibleStores(this.stores);
		}
	}

	/**
	 * Carries no data because showCartWillResetDialog takes no arguments.
	 */
	public class ShowCartWillResetDialogCommand extends ViewCommand<StoresMvp> {
		ShowCartWillResetDialogCommand() {
			super("showCartWillResetDialog", SkipStrategy.class);
		}

		@Override
		public void apply(final StoresMvp mvpView) {
			mvpView.showCartWillResetDialog();
		}
	}

	public class SetUiStateLoadingCommand extends ViewCommand<StoresMvp> {
		SetUiStateLoadingCommand() {
			super("setUiStateLoading", SkipStrategy.class);
		}

		@Override
		public void apply(final StoresMvp mvpView) {
			mvpView.setUiStateLoading();
		}
	}

	public class SetUiStateLoading1Command extends ViewCommand<StoresMvp> {
		public final int requestId;

		SetUiStateLoading1Command(final int requestId) {
			// Uses the same tag, setUiStateLoading, as the no-argument command, so a strategy that
			// matches on tags would treat both overloads as the same command.
			super("setUiStateLoading", SkipStrategy.class);
			this.requestId = requestId;
		}

		@Override
		public void apply(final StoresMvp mvpView) {
			mvpView.setUiStateLoading(this.requestId);
		}
	}

	public class SetUiStateErrorCommand extends ViewCommand<StoresMvp> {
		public final UiError error;

		SetUiStateErrorCommand(final UiError error) {
			super("setUiStateError", SkipStrategy.class);
			this.error = error;
		}

		@Override
		public void apply(final StoresMvp mvpView) {
			mvpView.setUiStateError(this.error);
		}
	}

	public class SetUiStateError1Command extends ViewCommand<StoresMvp> {
		public final int requestId;

		public final UiError error;

		SetUiStateError1Command(final int requestId, final UiError error) {
			// Shares the setUiStateError tag with SetUiStateErrorCommand while also carrying
			// requestId.
			super("setUiStateError", SkipStrategy.class);
			this.requestId = requestId;
			this.error = error;
		}

		@Override
		public void apply(final StoresMvp mvpView) {
			// Arguments are replayed in the stored order: requestId first, then error.
			mvpView.setUiStateError(this.requestId, this.error);
		}
	}

	public class SetUiStateSuccessCommand extends ViewCommand<StoresMvp> {
		public final int requestId;

		SetUiStateSuccessCommand(final int requestId) {
			// Only the success state has a single, requestId-taking form, so it has no numbered
			// twin.
			super("setUiStateSuccess", SkipStrategy.class);
			this.requestId = requestId;
		}

		@Override
		public void apply(final StoresMvp mvpView) {
			mvpView.setUiStateSuccess(this.requestId);
		}
	}

	public class SetUiStateEmptyCommand extends ViewCommand<StoresMvp> {
		SetUiStateEmptyCommand() {
			super("setUiStateEmpty", SkipStrategy.class);
		}

		@Override
		public void apply(final StoresMvp mvpView) {
			mvpView.setUiStateEmpty();
		}
	}

	public class SetUiStateEmpty1Command extends ViewCommand<StoresMvp> {
		public final int requestId;

		SetUiStateEmpty1Command(final int requestId) {
			super("setUiStateEmpty", SkipStrategy.class);
			this.requestId = requestId;
		}

		@Override
		public void apply(final StoresMvp mvpView) {
			mvpView.setUiStateEmpty(this.requestId);
		}
	}

	public class SetUiStateContentCommand extends ViewCommand<StoresMvp> {
		SetUiStateContentCommand() {
			super("setUiStateContent", SkipStrategy.class);
		}

		@Override
		public void apply(final StoresMvp mvpView) {
			mvpView.setUiStateContent();
		}
	}

	public class SetUiStateContent1Command extends ViewCommand<StoresMvp> {
		public final int requestId;

		SetUiStateContent1Command(final int requestId) {
			// Last of the paired tags: setUiStateContent with and without a requestId share one
			// tag, just as the loading, error and empty pairs do.
			super("setUiStateContent", SkipStrategy.class);
			this.requestId = requestId;
		}

		@Override
		public void apply(final StoresMvp mvpView) {
			mvpView.setUiStateContent(this.requestId);
		}
	}
}
