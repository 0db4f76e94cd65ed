/*
 * Sits between PasscodePresenter and its views: every PasscodeMvp call is wrapped in a ViewCommand
 * holding its arguments, handed to mViewCommands.beforeApply, forwarded to each attached view,
 * then passed to afterApply. The strategy named in each command decides what the queue keeps for
 * views that attach later. The four passcode calls use AddToEndStrategy and are kept and replayed
 * in order; the setUiState calls use SkipStrategy, so a view absent at the time never sees them.
 */
package nz.co.evretro.ui.payment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import nz.co.evretro.ui.base.state.UiError;

public class PasscodeMvp$$State extends MvpViewState<PasscodeMvp> implements PasscodeMvp {

	@Override
	public void onPasscodeEntered() {
		OnPasscodeEnteredCommand onPasscodeEnteredCommand = new OnPasscodeEnteredCommand();
		mViewCommands.beforeApply(onPasscodeEnteredCommand);

		// Recorded before the view check, so with no view attached the command still enters the
		// queue and is applied when a view attaches; afterApply runs only when at least one view
		// received the call.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (PasscodeMvp view : mViews) {
			view.onPasscodeEntered();
		}

		mViewCommands.afterApply(onPasscodeEnteredCommand);
	}

	/**
	 * No arguments to keep; apply repeats the call on a view that attaches later.
	 */
	public class OnPasscodeEnteredCommand extends ViewCommand<PasscodeMvp> {
		OnPasscodeEnteredCommand() {
			super("onPasscodeEntered", AddToEndStrategy.class);
		}

		@Override
		public void apply(PasscodeMvp mvpView) {
			mvpView.onPasscodeEntered();
		}
	}

	@Override
	public void onNextPasscodeStep(int passcodeType) {
		// E.g. onNextPasscodeStep(CONFIRM) while the fragment is detached: the command is queued,
		// and on attach apply calls onNextPasscodeStep(2) on the new view, setting its step to
		// CONFIRM and clearing its pad.
		OnNextPasscodeStepCommand onNextPasscodeStepCommand = new OnNextPasscodeStepCommand(passcodeType);
		mViewCommands.beforeApply(onNextPasscodeStepCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (PasscodeMvp view : mViews) {
			view.onNextPasscodeStep(passcodeType);
		}

		mViewCommands.afterApply(onNextPasscodeStepCommand);
	}

	public class OnNextPasscodeStepCommand extends ViewCommand<PasscodeMvp> {
		/**
		 * Stored so a replay passes the same step.
		 */
		public final int passcodeType;

		OnNextPasscodeStepCommand(int passcodeType) {
			// AddToEndStrategy appends without removing earlier commands, so several step changes
			// replay in sequence.
			super("onNextPasscodeStep", AddToEndStrategy.class);
			this.passcodeType = passcodeType;
		}

		@Override
		public void apply(PasscodeMvp mvpView) {
			mvpView.onNextPasscodeStep(passcodeType);
		}
	}

	@Override
	public void onInvalidPasscode() {
		// Each call adds its own command, so two wrong entries while no view is attached replay as
		// two shakes and two toasts.
		OnInvalidPasscodeCommand onInvalidPasscodeCommand = new OnInvalidPasscodeCommand();
		mViewCommands.beforeApply(onInvalidPasscodeCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (PasscodeMvp view : mViews) {
			view.onInvalidPasscode();
		}

		mViewCommands.afterApply(onInvalidPasscodeCommand);
	}

	public class OnInvalidPasscodeCommand extends ViewCommand<PasscodeMvp> {
		OnInvalidPasscodeCommand() {
			super("onInvalidPasscode", AddToEndStrategy.class);
		}

		@Override
		public void apply(PasscodeMvp mvpView) {
			mvpView.onInvalidPasscode();
		}
	}

	@Override
	public void onPasscodeReset() {
		// Queued like the other passcode calls, so a view attaching later still performs the reset
		// to login.
		OnPasscodeResetCommand onPasscodeResetCommand = new OnPasscodeResetCommand();
		mViewCommands.beforeApply(onPasscodeResetCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (PasscodeMvp view : mViews) {
			view.onPasscodeReset();
		}

		mViewCommands.afterApply(onPasscodeResetCommand);
	}

	public class OnPasscodeResetCommand extends ViewCommand<PasscodeMvp> {
		OnPasscodeResetCommand() {
			super("onPasscodeReset", AddToEndStrategy.class);
		}

		@Override
		public void apply(PasscodeMvp mvpView) {
			mvpView.onPasscodeReset();
		}
	}

	@Override
	public void setUiStateLoading() {
		// SkipStrategy keeps nothing: with no view attached the command is dropped, and a later
		// view never sees the loading state.
		SetUiStateLoadingCommand setUiStateLoadingCommand = new SetUiStateLoadingCommand();
		mViewCommands.beforeApply(setUiStateLoadingCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (PasscodeMvp view : mViews) {
			view.setUiStateLoading();
		}

		mViewCommands.afterApply(setUiStateLoadingCommand);
	}

	public class SetUiStateLoadingCommand extends ViewCommand<PasscodeMvp> {
		SetUiStateLoadingCommand() {
			super("setUiStateLoading", SkipStrategy.class);
		}

		@Override
		public void apply(PasscodeMvp mvpView) {
			mvpView.setUiStateLoading();
		}
	}

	@Override
	public void setUiStateLoading(int requestId) {
		// The 1 suffix only separates this overload's command class; both record the name
		// setUiStateLoading.
		SetUiStateLoading1Command setUiStateLoading1Command = new SetUiStateLoading1Command(requestId);
		mViewCommands.beforeApply(setUiStateLoading1Command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (PasscodeMvp view : mViews) {
			view.setUiStateLoading(requestId);
		}

		mViewCommands.afterApply(setUiStateLoading1Command);
	}

	public class SetUiStateLoading1Command extends ViewCommand<PasscodeMvp> {
		public final int requestId;

		SetUiStateLoading1Command(int requestId) {
			super("setUiStateLoading", SkipStrategy.class);
			this.requestId = requestId;
		}

		@Override
		public void apply(PasscodeMvp mvpView) {
			mvpView.setUiStateLoading(requestId);
		}
	}

	@Override
	public void setUiStateError(UiError error) {
		// The error reaches only views attached at this moment.
		SetUiStateErrorCommand setUiStateErrorCommand = new SetUiStateErrorCommand(error);
		mViewCommands.beforeApply(setUiStateErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (PasscodeMvp view : mViews) {
			view.setUiStateError(error);
		}

		mViewCommands.afterApply(setUiStateErrorCommand);
	}

	public class SetUiStateErrorCommand extends ViewCommand<PasscodeMvp> {
		public final UiError error;

		SetUiStateErrorCommand(UiError error) {
			super("setUiStateError", SkipStrategy.class);
			this.error = error;
		}

		@Override
		public void apply(PasscodeMvp mvpView) {
			mvpView.setUiStateError(error);
		}
	}

	@Override
	public void setUiStateError(int requestId, UiError error) {
		// Same skip behaviour as the single-argument overload, with the request id carried
		// alongside the error.
		SetUiStateError1Command setUiStateError1Command = new SetUiStateError1Command(requestId, error);
		mViewCommands.beforeApply(setUiStateError1Command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (PasscodeMvp view : mViews) {
			view.setUiStateError(requestId, error);
		}

		mViewCommands.afterApply(setUiStateError1Command);
	}

	public class SetUiStateError1Command extends ViewCommand<PasscodeMvp> {
		public final int requestId;

		public final UiError error;

		SetUiStateError1Command(int requestId, UiError error) {
			super("setUiStateError", SkipStrategy.class);
			this.requestId = requestId;
			this.error = error;
		}

		@Override
		public void apply(PasscodeMvp mvpView) {
			mvpView.setUiStateError(requestId, error);
		}
	}

	@Override
	public void setUiStateSuccess(int requestId) {
		// Only a success overload with a request id exists here.
		SetUiStateSuccessCommand setUiStateSuccessCommand = new SetUiStateSuccessCommand(requestId);
		mViewCommands.beforeApply(setUiStateSuccessCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (PasscodeMvp view : mViews) {
			view.setUiStateSuccess(requestId);
		}

		mViewCommands.afterApply(setUiStateSuccessCommand);
	}

	public class SetUiStateSuccessCommand extends ViewCommand<PasscodeMvp> {
		public final int requestId;

		SetUiStateSuccessCommand(int requestId) {
			super("setUiStateSuccess", SkipStrategy.class);
			this.requestId = requestId;
		}

		@Override
		public void apply(PasscodeMvp mvpView) {
			mvpView.setUiStateSuccess(requestId);
		}
	}

	@Override
	public void setUiStateEmpty() {
		// Dropped, not queued, when no view is attached.
		SetUiStateEmptyCommand setUiStateEmptyCommand = new SetUiStateEmptyCommand();
		mViewCommands.beforeApply(setUiStateEmptyCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (PasscodeMvp view : mViews) {
			view.setUiStateEmpty();
		}

		mViewCommands.afterApply(setUiStateEmptyCommand);
	}

	public class SetUiStateEmptyCommand extends ViewCommand<PasscodeMvp> {
		SetUiStateEmptyCommand() {
			super("setUiStateEmpty", SkipStrategy.class);
		}

		@Override
		public void apply(PasscodeMvp mvpView) {
			mvpView.setUiStateEmpty();
		}
	}

	@Override
	public void setUiStateEmpty(int requestId) {
		// Passes the request id straight through; nothing is stored for replay.
		SetUiStateEmpty1Command setUiStateEmpty1Command = new SetUiStateEmpty1Command(requestId);
		mViewCommands.beforeApply(setUiStateEmpty1Command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (PasscodeMvp view : mViews) {
			view.setUiStateEmpty(requestId);
		}

		mViewCommands.afterApply(setUiStateEmpty1Command);
	}

	public class SetUiStateEmpty1Command extends ViewCommand<PasscodeMvp> {
		public final int requestId;

		SetUiStateEmpty1Command(int requestId) {
			super("setUiStateEmpty", SkipStrategy.class);
			this.requestId = requestId;
		}

		@Override
		public void apply(PasscodeMvp mvpView) {
			mvpView.setUiStateEmpty(requestId);
		}
	}

	@Override
	public void setUiStateContent() {
		// Like the other setUiState calls, not replayed to a view that attaches later.
		SetUiStateContentCommand setUiStateContentCommand = new SetUiStateContentCommand();
		mViewCommands.beforeApply(setUiStateContentCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (PasscodeMvp view : mViews) {
			view.setUiStateContent();
		}

		mViewCommands.afterApply(setUiStateContentCommand);
	}

	public class SetUiStateContentCommand extends ViewCommand<PasscodeMvp> {
		SetUiStateContentCommand() {
			super("setUiStateContent", SkipStrategy.class);
		}

		@Override
		public void apply(PasscodeMvp mvpView) {
			mvpView.setUiStateContent();
		}
	}

	@Override
	public void setUiStateContent(int requestId) {
		// Forwarded with its request id to every attached view, in the order mViews yields them.
		SetUiStateContent1Command setUiStateContent1Command = new SetUiStateContent1Command(requestId);
		mViewCommands.beforeApply(setUiStateContent1Command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (PasscodeMvp view : mViews) {
			view.setUiStateContent(requestId);
		}

		mViewCommands.afterApply(setUiStateContent1Command);
	}

	public class SetUiStateContent1Command extends ViewCommand<PasscodeMvp> {
		public final int requestId;

		SetUiStateContent1Command(int requestId) {
			super("setUiStateContent", SkipStrategy.class);
			this.requestId = requestId;
		}

		@Override
		public void apply(PasscodeMvp mvpView) {
			mvpView.setUiStateContent(requestId);
		}
	}

}
