/*
 * Forwards the presenter's calls to ComboOptionsMvp views. Each method wraps its arguments in a
 * command, offers it to the command queue, calls the same method on every attached view and then
 * marks the command applied. Every command uses SkipStrategy, so a view that attaches later
 * receives none of them. Each overload has its own command class, told apart by its extra request
 * id or error.
 */
package nz.co.evretro.ui.product;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import nz.co.evretro.data.realm.cart.RealmCartComboItem;
import nz.co.evretro.ui.base.state.UiError;

/**
 * View-state proxy: the presenter calls these methods, and each one is forwarded to every attached
 * view under the command strategy.
 */
public class ComboOptionsMvp$$State extends MvpViewState<ComboOptionsMvp> implements ComboOptionsMvp {
	/**
	 * The item reference is handed to every view unchanged, so a change one view makes to it is
	 * seen by the next.
	 */
	@Override
	public void onComboItemLoaded(RealmCartComboItem item) {
		OnComboItemLoadedCommand command = new OnComboItemLoadedCommand(item);
		// beforeApply runs even when no view is attached, so the strategy sees every command; with
		// SkipStrategy it is not stored and is lost.
		mViewCommands.beforeApply(command);
		// With no attached view the call returns before afterApply, so nothing is delivered and
		// nothing is replayed later.
		if (mViews == null || mViews.isEmpty()) return;
		// Views are called in the set's iteration order, each receiving the same call.
		for (ComboOptionsMvp view : mViews) {
			view.onComboItemLoaded(item);
		}
		// Reached only after every view has been called; if one throws, the command is never
		// reported as applied.
		mViewCommands.afterApply(command);
	}

	@Override
	public void setUiStateLoading() {
		SetUiStateLoadingCommand command = new SetUiStateLoadingCommand();
		mViewCommands.beforeApply(command);
		// A null view set and an empty one are treated alike: the command is offered to the
		// strategy but sent to no one.
		if (mViews == null || mViews.isEmpty()) return;
		for (ComboOptionsMvp view : mViews) {
			view.setUiStateLoading();
		}
		mViewCommands.afterApply(command);
	}

	@Override
	public void setUiStateLoading(int requestId) {
		// The "1" suffix marks the overload that takes a request id; both overloads share one
		// command tag, so the strategy treats them as the same command.
		SetUiStateLoading1Command command = new SetUiStateLoading1Command(requestId);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty()) return;
		for (ComboOptionsMvp view : mViews) {
			view.setUiStateLoading(requestId);
		}
		mViewCommands.afterApply(command);
	}

	/**
	 * The error object goes to each view as it is.
	 */
	@Override
	public void setUiStateError(UiError error) {
		SetUiStateErrorCommand command = new SetUiStateErrorCommand(error);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty()) return;
		for (ComboOptionsMvp view : mViews) {
			view.setUiStateError(error);
		}
		mViewCommands.afterApply(command);
	}

	/**
	 * The request id comes first and the error second, the order in which the command stores and
	 * replays them.
	 */
	@Override
	public void setUiStateError(int requestId, UiError error) {
		SetUiStateError1Command command = new SetUiStateError1Command(requestId, error);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty()) return;
		for (ComboOptionsMvp view : mViews) {
			view.setUiStateError(requestId, error);
		}
		mViewCommands.afterApply(command);
	}

	/**
	 * Success has only this request-id form, unlike loading, error, empty and content, so its
	 * command has no numbered twin.
	 */
	@Override
	public void setUiStateSuccess(int requestId) {
		SetUiStateSuccessCommand command = new SetUiStateSuccessCommand(requestId);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty()) return;
		for (ComboOptionsMvp view : mViews) {
			view.setUiStateSuccess(requestId);
		}
		mViewCommands.afterApply(command);
	}

	@Override
	public void setUiStateEmpty() {
		SetUiStateEmptyCommand command = new SetUiStateEmptyCommand();
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty()) return;
		for (ComboOptionsMvp view : mViews) {
			view.setUiStateEmpty();
		}
		mViewCommands.afterApply(command);
	}

	@Override
	public void setUiStateEmpty(int requestId) {
		SetUiStateEmpty1Command command = new SetUiStateEmpty1Command(requestId);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty()) return;
		for (ComboOptionsMvp view : mViews) {
			view.setUiStateEmpty(requestId);
		}
		mViewCommands.afterApply(command);
	}

	@Override
	public void setUiStateContent() {
		SetUiStateContentCommand command = new SetUiStateContentCommand();
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty()) return;
		for (ComboOptionsMvp view : mViews) {
			view.setUiStateContent();
		}
		mViewCommands.afterApply(command);
	}

	@Override
	public void setUiStateContent(int requestId) {
		SetUiStateContent1Command command = new SetUiStateContent1Command(requestId);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty()) return;
		for (ComboOptionsMvp view : mViews) {
			view.setUiStateContent(requestId);
		}
		mViewCommands.afterApply(command);
	}

	/**
	 * Each command holds the call's arguments so apply can repeat the call on a view; under
	 * SkipStrategy it is never queued, so apply is not called for later views.
	 */
	public class SetUiStateContent1Command extends ViewCommand<ComboOptionsMvp> {
		/**
		 * Final and set once, so each apply passes the id of the original call.
		 */
		public final int requestId;

		SetUiStateContent1Command(int requestId) {
			// The first argument is the tag that commands are grouped by, and the second is the
			// strategy class; every command in this file passes SkipStrategy.
			super("setUiStateContent", SkipStrategy.class);
			this.requestId = requestId;
		}

		@Override
		public void apply(ComboOptionsMvp mvpView) {
			mvpView.setUiStateContent(requestId);
		}
	}

	/**
	 * Declared as inner, non-static classes, so each command object keeps a reference to this view
	 * state while it exists.
	 */
	public class SetUiStateContentCommand extends ViewCommand<ComboOptionsMvp> {
		SetUiStateContentCommand() {
			super("setUiStateContent", SkipStrategy.class);
		}

		@Override
		public void apply(ComboOptionsMvp mvpView) {
			mvpView.setUiStateContent();
		}
	}

	public class SetUiStateEmpty1Command extends ViewCommand<ComboOptionsMvp> {
		public final int requestId;

		SetUiStateEmpty1Command(int requestId) {
			super("setUiStateEmpty", SkipStrategy.class);
			this.requestId = requestId;
		}

		@Override
		public void apply(ComboOptionsMvp mvpView) {
			mvpView.setUiStateEmpty(requestId);
		}
	}

	public class SetUiStateEmptyCommand extends ViewCommand<ComboOptionsMvp> {
		SetUiStateEmptyCommand() {
			super("setUiStateEmpty", SkipStrategy.class);
		}

		@Override
		public void apply(ComboOptionsMvp mvpView) {
			mvpView.setUiStateEmpty();
		}
	}

	/**
	 * apply calls the view with the stored id; nothing here checks it against any earlier loading
	 * call.
	 */
	public class SetUiStateSuccessCommand extends ViewCommand<ComboOptionsMvp> {
		public final int requestId;

		SetUiStateSuccessCommand(int requestId) {
			super("setUiStateSuccess", SkipStrategy.class);
			this.requestId = requestId;
		}

		@Override
		public void apply(ComboOptionsMvp mvpView) {
			mvpView.setUiStateSuccess(requestId);
		}
	}

	public class SetUiStateError1Command extends ViewCommand<ComboOptionsMvp> {
		public final int requestId;

		/**
		 * Stored alongside the request id so apply can pass both exactly as received.
		 */
		public final UiError error;

		SetUiStateError1Command(int requestId, UiError error) {
			super("setUiStateError", SkipStrategy.class);
			this.requestId = requestId;
			this.error = error;
		}

		@Override
		public void apply(ComboOptionsMvp mvpView) {
			mvpView.setUiStateError(requestId, error);
		}
	}

	public class SetUiStateErrorCommand extends ViewCommand<ComboOptionsMvp> {
		/**
		 * Holds only the error; the request-id form is SetUiStateError1Command above.
		 */
		public final UiError error;

		SetUiStateErrorCommand(UiError error) {
			super("setUiStateError", SkipStrategy.class);
			this.error = error;
		}

		@Override
		public void apply(ComboOptionsMvp mvpView) {
			mvpView.setUiStateError(error);
		}
	}

	public class SetUiStateLoading1Command extends ViewCommand<ComboOptionsMvp> {
		public final int requestId;

		SetUiStateLoading1Command(int requestId) {
			super("setUiStateLoading", SkipStrategy.class);
			this.requestId = requestId;
		}

		@Override
		public void apply(ComboOptionsMvp mvpView) {
			mvpView.setUiStateLoading(requestId);
		}
	}

	/**
	 * The plain loading command, with no fields; its apply has nothing to replay but the call
	 * itself.
	 */
	public class SetUiStateLoadingCommand extends ViewCommand<ComboOptionsMvp> {
		SetUiStateLoadingCommand() {
			super("setUiStateLoading", SkipStrategy.class);
		}

		@Override
		public void apply(ComboOptionsMvp mvpView) {
			mvpView.setUiStateLoading();
		}
	}

	/**
	 * Its tag is used by no other command here, so it is never grouped with the UI state commands.
	 */
	public class OnComboItemLoadedCommand extends ViewCommand<ComboOptionsMvp> {
		/**
		 * Holds the same combo item object the presenter passed, so apply works on that object, not
		 * a snapshot of it.
		 */
		public final RealmCartComboItem item;

		OnComboItemLoadedCommand(RealmCartComboItem item) {
			super("onComboItemLoaded", SkipStrategy.class);
			this.item = item;
		}

		@Override
		public void apply(ComboOptionsMvp mvpView) {
			mvpView.onComboItemLoaded(item);
		}
	}
}
